/*
 * Connects MainEventsActivityNewUI to its layout. The constructor looks up each required view
 * under a root view and writes it into the matching activity field. For the filter and sort labels
 * it also installs debouncing click listeners that call back into the activity. unbind nulls the
 * activity fields and detaches those two listeners. To release the links between views and
 * activity, the object that made the binding must call unbind, and only once.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_main_events_new_ui.xml and sets its click
 * listeners. Every lookup is required, so a missing id or a view of another type throws when the
 * binding is made. unbind() works once; a second call throws.
 */
public class MainEventsActivityNewUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it as its only-once guard.
   */
  private MainEventsActivityNewUI target;

  /**
   * The same view as target.tvFilter, kept here because unbind nulls the activity field but still
   * needs the view to remove its listener.
   */
  private View tvFilterView;

  private View tvSortView;

  @UiThread
  public MainEventsActivityNewUI_ViewBinding(MainEventsActivityNewUI target) {
    // Uses the window's decor view as the root, so setContentView must already have run, or every
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEventsActivityNewUI_ViewBinding(final MainEventsActivityNewUI target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView throws IllegalStateException. The description string
    // is only used to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // After one click, further clicks on any debouncing listener are ignored until the main thread
    // runs a posted re-enable step, so a double tap calls filterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on. sortProduct, below, takes no argument.
        target.filterClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortProduct();
      }
    });
    target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered, "field 'ivFiltered'", ImageView.class);
    target.layLoader = Utils.findRequiredViewAsType(source, R.id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // This id is read from the R class of the com.quatalia.palmoiltraceabilityx package, not from
    // this module's R.
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.lbl_add_quesioner = Utils.findRequiredViewAsType(source, R.id.lbl_add_quesioner, "field 'lbl_add_quesioner'", TextView.class);
    target.lyFilterSort = Utils.findRequiredViewAsType(source, R.id.ly_filter_sort, "field 'lyFilterSort'", LinearLayout.class);
    target.fab_add_quesioner = Utils.findRequiredViewAsType(source, R.id.fab_add_quesioner, "field 'fab_add_quesioner'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventsActivityNewUI target = this.target;
    // A second unbind finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvSort = null;
    target.ivFiltered = null;
    target.layLoader = null;
    target.layEmpty = null;
    target.rvList = null;
    target.swipLayout = null;
    target.lbl_add_quesioner = null;
    target.lyFilterSort = null;
    target.fab_add_quesioner = null;

    // The anonymous listeners hold the activity. Removing them here stops the two views from
    // keeping it alive after unbind.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
