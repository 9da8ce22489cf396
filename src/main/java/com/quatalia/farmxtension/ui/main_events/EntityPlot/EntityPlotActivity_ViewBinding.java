/*
 * Binds the four views and the layers button of EntityPlotActivity by id, routing button clicks to
 * optionLayer and clearing all of them again in unbind.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

import org.osmdroid.views.MapView;

public class EntityPlotActivity_ViewBinding implements Unbinder {
  private EntityPlotActivity target;

  private View layersButtonView;

  @UiThread
  public EntityPlotActivity_ViewBinding(EntityPlotActivity target) {
    // Uses the window's decor view as the search root, so every required view must be in the
    // layout set before binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntityPlotActivity_ViewBinding(final EntityPlotActivity target, View source) {
    this.target = target;

    View view;
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.rlAdd, "field 'layoutAdd'", RelativeLayout.class);
    target.myLocationButton = Utils.findRequiredViewAsType(source, R.id.btnMyLocation, "field 'myLocationButton'", ImageButton.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.geotrace_mapview, "field 'mapView'", MapView.class);
    // The click goes through a debouncing listener, so quick repeated taps should not open the
    // layers dialog more than once.
    view = Utils.findRequiredView(source, R.id.geoTrace_layers_button, "method 'optionLayer'");
    layersButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.optionLayer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EntityPlotActivity target = this.target;
    // A second call fails because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAdd = null;
    target.myLocationButton = null;
    target.rvList = null;
    target.mapView = null;

    // Removing the listener stops the button from keeping a reference back to the activity once
    // unbinding is done.
    layersButtonView.setOnClickListener(null);
    layersButtonView = null;
  }
}
