/*
 * Finds each required view under a root view, stores it in the matching field of a
 * SearchEventsActivity, and wires debounced click handlers on the filter and sort labels. The
 * constructor must run before the activity touches those fields. unbind() reverses the work once:
 * it nulls every field and detaches both listeners.
 */
package com.quatalia.farmxtension.ui.questioner;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class SearchEventsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which then uses it to detect a second unbind call.
   */
  private SearchEventsActivity target;

  /**
   * Kept only so unbind() can remove the click listener set on this view.
   */
  private View tvFilterView;

  private View tvSortView;

  @UiThread
  public SearchEventsActivity_ViewBinding(SearchEventsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEventsActivity_ViewBinding(final SearchEventsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names both the field and the handler so the
    // error message points at them.
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'filterClick'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // The debouncing listener filters out rapid repeated taps so filterClick is not run twice for
    // one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSort, "field 'tvSort' and method 'sortProduct'");
    target.tvSort = Utils.castView(view, R.id.tvSort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the filter handler, this one receives no clicked view.
        target.sortProduct();
      }
    });
    // The remaining views get no listeners; each lookup fails if the view is absent or of another
    // type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    // The swipe layout id comes from the palmoiltraceabilityx resource class
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipyRefreshLayout.class);
    target.layEmpty = Utils.findRequiredViewAsType(source, R.id.layEmpty, "field 'layEmpty'", LinearLayout.class);
    target.ivFiltered = Utils.findRequiredViewAsType(source, R.id.ivFiltered, "field 'ivFiltered'", ImageView.class);
    target.lbl_add_quesioner = Utils.findRequiredViewAsType(source, R.id.lbl_add_quesioner, "field 'lbl_add_quesioner'", EditText.class);
    target.lyFilterSort = Utils.findRequiredViewAsType(source, R.id.ly_filter_sort, "field 'lyFilterSort'", LinearLayout.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", TextView.class);
    target.btn_check_all = Utils.findRequiredViewAsType(source, R.id.btn_check_all, "field 'btn_check_all'", TextView.class);
    target.btn_clear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'btn_clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchEventsActivity target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilter = null;
    target.tvSort = null;
    target.rvList = null;
    target.swipLayout = null;
    target.layEmpty = null;
    target.ivFiltered = null;
    target.lbl_add_quesioner = null;
    target.lyFilterSort = null;
    target.btn_select = null;
    target.btn_check_all = null;
    target.btn_clear = null;

    // The anonymous listeners capture the activity, so clearing them drops that reference from the
    // views.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
