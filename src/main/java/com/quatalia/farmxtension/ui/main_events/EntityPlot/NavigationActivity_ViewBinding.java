/*
 * Looks up the activity's views by id, stores them in its fields, and attaches click listeners
 * that call currentLocation and optionLayer. unbind clears those fields and listeners and may run
 * only once, because a second call finds target already null and throws.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

import org.osmdroid.views.MapView;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  private View btnMyLocationView;

  private View layersButtonView;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(final NavigationActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, naming the field in the message.
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'layoutAdd'", RelativeLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.geotrace_mapview, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.btnMyLocation, "method 'currentLocation'");
    btnMyLocationView = view;
    // The debouncing listener ignores clicks that follow another too closely before forwarding to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.currentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.geoTrace_layers_button, "method 'optionLayer'");
    layersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.optionLayer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    // target is cleared first, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAdd = null;
    target.rvList = null;
    target.mapView = null;

    // Removing listeners stops the views from keeping references to the activity.
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
    layersButtonView.setOnClickListener(null);
    layersButtonView = null;
  }
}
