/*
 * Connects ProcessingPurchaseFragment's view fields to the views with matching ids in the inflated
 * layout and routes clicks on the submit button to its onclick method. The constructor does every
 * lookup at once, so the fragment can use the fields as soon as ButterKnife.bind returns. unbind
 * reverses this by nulling each field and removing the click listener, and a second unbind throws
 * IllegalStateException.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ProcessingPurchaseFragment_ViewBinding implements Unbinder {
  private ProcessingPurchaseFragment target;

  /**
   * Keeps the submit button so unbind can remove its listener after the fragment's btn_submit
   * field is nulled.
   */
  private View view7f090287;

  @UiThread
  public ProcessingPurchaseFragment_ViewBinding(final ProcessingPurchaseFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout has no view with that id or the view has another
    // type, so a layout change shows up at bind time.
    target.ll_cb_all = Utils.findRequiredViewAsType(source, R.id.ll_cb_all, "field 'll_cb_all'", LinearLayout.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_all_sum = Utils.findRequiredViewAsType(source, R.id.tv_select_all_sum, "field 'tv_select_all_sum'", TextView.class);
    target.tv_select_sum = Utils.findRequiredViewAsType(source, R.id.tv_select_sum, "field 'tv_select_sum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f090287 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingPurchaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the check above.
    this.target = null;

    target.ll_cb_all = null;
    target.cb_all = null;
    target.tv_select_all_sum = null;
    target.tv_select_sum = null;
    target.rv = null;
    target.tv_nodata = null;
    target.swipLayout = null;
    target.progressbar = null;
    target.btn_submit = null;

    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
