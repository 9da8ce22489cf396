/*
 * ButterKnife binding for MainEventFragmentTablet. The constructor looks up each required view in
 * the inflated source tree by id, casts it to the field's type and assigns it to the fragment. It
 * also attaches debouncing click listeners to tvFilter and tvSort, which forward to filterClick
 * and sortProduct. unbind nulls every bound field and detaches both listeners, and it may run only
 * once per binding. Every listed id must be present in the layout, because a missing one makes the
 * lookup throw and the fragment's view setup fails.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class MainEventFragmentTablet_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected and rejected.
   */
  private MainEventFragmentTablet target;

  /**
   * Kept apart from the fragment's tvFilter field so unbind can still reach the view and remove
   * its listener after that field is cleared.
   */
  private View viewTvFilter;

  private View viewTvSort;

  @UiThread
  public MainEventFragmentTablet_ViewBinding(final MainEventFragmentTablet target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when the view is not found.
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    viewTvFilter = view;
    // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
    // re-enables it on a posted callback, so a burst of taps delivers only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // filterClick receives the tapped view, while sortProduct on tvSort takes no argument.
        target.filterClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    viewTvSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sortProduct();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one step, and throws if the view
    // is absent or of another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // swipe_layout and toolbar are resolved through the com.quatalia.palmoiltraceabilityx R class,
    // not this package's R.
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.layLoader = Utils.findRequiredViewAsType(source, R.id.layLoader, "field 'layLoader'", RelativeLayout.class);
    target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered, "field 'ivFiltered'", ImageView.class);
    target.lbl_add_quesioner = Utils.findRequiredViewAsType(source, R.id.lbl_add_quesioner, "field 'lbl_add_quesioner'", TextView.class);
    target.lyFilterSort = Utils.findRequiredViewAsType(source, R.id.ly_filter_sort, "field 'lyFilterSort'", LinearLayout.class);
    target.mTopToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mTopToolbar'", Toolbar.class);
    target.fab_add_quesioner = Utils.findRequiredViewAsType(source, R.id.fab_add_quesioner, "field 'fab_add_quesioner'", ExtendedFloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEventFragmentTablet target = this.target;
    // Prevents a double unbind, which would otherwise fail later with a NullPointerException on
    // the saved click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvSort = null;
    target.rvList = null;
    target.swipLayout = null;
    target.layEmpty = null;
    target.layLoader = null;
    target.ivFiltered = null;
    target.lbl_add_quesioner = null;
    target.lyFilterSort = null;
    target.mTopToolbar = null;
    target.fab_add_quesioner = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment, so the views
    // no longer keep it reachable.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvSort.setOnClickListener(null);
    viewTvSort = null;
  }
}
