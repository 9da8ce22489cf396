/*
 * Wires eight ForecastActivity fields (message icon and text, forecast list, paging row, empty
 * layout, update label and line chart) to views under a root view, and sets the same eight back to
 * null on unbind.
 */
package com.quatalia.farmxtension.ui.forecast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds the activity's fields to the views of activity_forecast.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class ForecastActivity_ViewBinding implements Unbinder {
  private ForecastActivity target;

  @UiThread
  public ForecastActivity_ViewBinding(ForecastActivity target) {
    // Searches the whole window through its decor view, so the activity must have set its layout
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForecastActivity_ViewBinding(ForecastActivity target, View source) {
    // Keeping the activity here is what lets unbind find it later; the null left in this field
    // after unbind is what marks the bindings as cleared.
    this.target = target;

    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mLblMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mLblMessage'", TextView.class);
    target.rvForecast = Utils.findRequiredViewAsType(source, R.id.rvForecast, "field 'rvForecast'", RecyclerView.class);
    target.layPagiSore = Utils.findRequiredViewAsType(source, R.id.layPagiSore, "field 'layPagiSore'", LinearLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.tvUpdated = Utils.findRequiredViewAsType(source, R.id.tvUpdated, "field 'tvUpdated'", TextView.class);
    target.layChart = Utils.findRequiredViewAsType(source, R.id.layChart, "field 'layChart'", RelativeLayout.class);
    // The layout element with id chart must be a hellocharts LineChartView or a subclass of it, or
    // the typed lookup throws.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind stops at the null check above.
    this.target = null;

    // After this the activity holds no view references; code that touches these fields after
    // unbind sees null.
    target.mIvMessage = null;
    target.mLblMessage = null;
    target.rvForecast = null;
    target.layPagiSore = null;
    target.layEmpty = null;
    target.tvUpdated = null;
    target.layChart = null;
    target.chart = null;
  }
}
