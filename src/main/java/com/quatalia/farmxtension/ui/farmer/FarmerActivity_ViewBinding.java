/*
 * Binds the farmer screen's views to fields of a FarmerActivity and sends clicks on the three sort
 * rows and the add-farmer button to its onclick method. The constructor looks up each view by id
 * in the source view and stores it on the target. It also keeps its own reference to each
 * clickable view, so that unbind can later null the target's fields and remove those listeners.
 * The one-argument constructor uses the activity's window decor view as the source. Construction
 * must come before unbind, and unbind succeeds only once.
 */
package com.quatalia.farmxtension.ui.farmer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FarmerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as a sign that it has
   * already run.
   */
  private FarmerActivity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's own field has
   * been nulled.
   */
  private View viewSortAll;

  private View viewSortArabica;

  private View viewSortRobusta;

  private View viewAddFarmer;

  @UiThread
  public FarmerActivity_ViewBinding(FarmerActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FarmerActivity_ViewBinding(final FarmerActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if an id is missing or has the wrong type, so a layout
    // without one of these views fails here rather than leaving a null field. The quoted text only
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvFarmer, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_all, "field 'll_sort_all' and method 'onclick'");
    target.ll_sort_all = Utils.castView(view, R.id.ll_sort_all, "field 'll_sort_all'", LinearLayout.class);
    viewSortAll = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a rapid double tap on any of these four views reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share target.onclick, which must tell them apart by the view
        // passed in.
        target.onclick(p0);
      }
    });
    target.tv_sort_val_all = Utils.findRequiredViewAsType(source, R.id.tv_sort_val_all, "field 'tv_sort_val_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_arabica, "field 'll_sort_arabica' and method 'onclick'");
    target.ll_sort_arabica = Utils.castView(view, R.id.ll_sort_arabica, "field 'll_sort_arabica'", LinearLayout.class);
    viewSortArabica = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_sort_val_arabica = Utils.findRequiredViewAsType(source, R.id.tv_sort_val_arabica, "field 'tv_sort_val_arabica'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort_robusta, "field 'll_sort_robusta' and method 'onclick'");
    target.ll_sort_robusta = Utils.castView(view, R.id.ll_sort_robusta, "field 'll_sort_robusta'", LinearLayout.class);
    viewSortRobusta = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_sort_val_robusta = Utils.findRequiredViewAsType(source, R.id.tv_sort_val_robusta, "field 'tv_sort_val_robusta'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_farmer, "field 'btn_add_farmer' and method 'onclick'");
    target.btn_add_farmer = Utils.castView(view, R.id.btn_add_farmer, "field 'btn_add_farmer'", Button.class);
    viewAddFarmer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.swipeFarmer = Utils.findRequiredViewAsType(source, R.id.swipeFarmer, "field 'swipeFarmer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently; this.target is
    // cleared before the fields so the check holds on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ll_sort_all = null;
    target.tv_sort_val_all = null;
    target.ll_sort_arabica = null;
    target.tv_sort_val_arabica = null;
    target.ll_sort_robusta = null;
    target.tv_sort_val_robusta = null;
    target.btn_add_farmer = null;
    target.swipeFarmer = null;

    // Listeners are removed through the saved references, because the activity's fields were
    // nulled above; afterwards clicks no longer reach the old target.
    viewSortAll.setOnClickListener(null);
    viewSortAll = null;
    viewSortArabica.setOnClickListener(null);
    viewSortArabica = null;
    viewSortRobusta.setOnClickListener(null);
    viewSortRobusta = null;
    viewAddFarmer.setOnClickListener(null);
    viewAddFarmer = null;
  }
}
