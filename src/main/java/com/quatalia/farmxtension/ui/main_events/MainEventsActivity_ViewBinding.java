/*
 * Connects MainEventsActivity to its layout: the two-argument constructor looks up each required
 * view under a root view, stores it in the activity's fields, and wires the filter and sort labels
 * to the activity's click handlers. unbind later nulls those fields and detaches the two
 * listeners, and it may run only once per binding. The one-argument constructor uses the activity
 * window's decor view as the root, so the activity's content must already be set when it is
 * called.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R.id;
import com.quatalia.palmoiltraceabilityx.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MainEventsActivity_ViewBinding implements Unbinder {
  private MainEventsActivity target;

  /**
   * The filter and sort views are also kept here so that unbind can still clear their listeners
   * after the activity's fields have been nulled.
   */
  private View tvFilterView;

  private View tvSortView;

  @UiThread
  public MainEventsActivity_ViewBinding(MainEventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEventsActivity_ViewBinding(final MainEventsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description if the id is absent, so a
    // layout without tvFilter fails here rather than with a later null pointer.
    view = Utils.findRequiredView(source, id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so a double tap
    // calls filterClick once, with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortProduct();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, id.rvList, "field 'rvList'", RecyclerView.class);
    // swipe_layout is resolved from a different R class than the other ids, so it must exist in
    // that package's resources.
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.layLoader = Utils.findRequiredViewAsType(source, id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.ivFiltered = Utils.findRequiredViewAsType(source, id.ivFiltered, "field 'ivFiltered'", ImageView.class);
    target.btn_add_quesioner = Utils.findRequiredViewAsType(source, id.btn_add_quesioner, "field 'btn_add_quesioner'", TextView.class);
    target.lbl_add_quesioner = Utils.findRequiredViewAsType(source, id.lbl_add_quesioner, "field 'lbl_add_quesioner'", TextView.class);
    target.lyFilterSort = Utils.findRequiredViewAsType(source, id.ly_filter_sort, "field 'lyFilterSort'", LinearLayout.class);
    target.lay_add_quesioner = Utils.findRequiredViewAsType(source, id.lay_add_quesioner, "field 'lay_add_quesioner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventsActivity target = this.target;
    // Clearing target first makes a second unbind throw this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvSort = null;
    target.rvList = null;
    target.swipLayout = null;
    target.layEmpty = null;
    target.layLoader = null;
    target.ivFiltered = null;
    target.btn_add_quesioner = null;
    target.lbl_add_quesioner = null;
    target.lyFilterSort = null;
    target.lay_add_quesioner = null;

    // The listeners are removed so the views stop calling into the activity.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
