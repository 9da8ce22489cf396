/*
 * Binds the views of ProcessingAddStepActivity. The constructor finds each required view by id,
 * casts it into the activity's field, and routes clicks on the submit and add-step buttons to
 * onclick through debouncing listeners that ignore rapid repeat taps. unbind reverses this by
 * nulling every field and removing both click listeners, and it can run only once.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.view.View;
import android.widget.Button;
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

import com.quatalia.palmoiltraceabilityx.R;

public class ProcessingAddStepActivity_ViewBinding implements Unbinder {
  private ProcessingAddStepActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the same views.
   */
  private View view991, view990;

  @UiThread
  public ProcessingAddStepActivity_ViewBinding(ProcessingAddStepActivity target) {
    // Searches the window's decor view, so setContentView must already have run; otherwise
    // findRequiredView fails on the missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingAddStepActivity_ViewBinding(final ProcessingAddStepActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without this id makes binding fail at once rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.ll_nodata = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.btn_add_step, "field 'btn_add_step' and method 'onclick'");
    target.btn_add_step = Utils.castView(view, com.quatalia.farmxtension.R.id.btn_add_step, "field 'btn_add_step'", Button.class);
    view990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingAddStepActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.progressbar = null;
    target.swipLayout = null;
    target.rv = null;
    target.tv_nodata = null;
    target.ll_nodata = null;
    target.btn_add_step = null;

    // Removing the listeners stops the views from holding the activity through the anonymous click
    // handlers.
    view991.setOnClickListener(null);
    view991 = null;
    view990.setOnClickListener(null);
    view990 = null;
  }
}
