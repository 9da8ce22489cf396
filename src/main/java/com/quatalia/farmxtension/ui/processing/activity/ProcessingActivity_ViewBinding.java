/*
 * Binds ProcessingActivity's view fields to views in its layout and wires the submit button's
 * click to onclick. The one-argument constructor searches the window's decor view; the
 * two-argument one does the lookups, each throwing if the view is missing or has the wrong type.
 * unbind nulls the fields and removes the click listener, and because target is cleared on the
 * first call, a second call throws.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.view.View;
import android.widget.Button;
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

public class ProcessingActivity_ViewBinding implements Unbinder {
  private ProcessingActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener after the field on the
   * activity has been cleared.
   */
  private View view7f090287;

  @UiThread
  public ProcessingActivity_ViewBinding(ProcessingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingActivity_ViewBinding(final ProcessingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    view7f090287 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has handled the
    // previous one, so a double tap calls onclick once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingActivity target = this.target;
    // target being null means unbind already ran; this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.progressbar = null;
    target.swipLayout = null;
    target.rv = null;
    target.tv_nodata = null;

    view7f090287.setOnClickListener(null);
    view7f090287 = null;
  }
}
