/*
 * Connects FgReportActivity to its layout. It finds the two date rows, their two labels and the
 * submit button in the given root view, stores them in the activity's fields, and routes clicks on
 * the rows and the button to onclick. unbind undoes this by nulling those fields and removing the
 * listeners, and it may be called only once.
 */
package com.quatalia.farmxtension.ui.report;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FgReportActivity_ViewBinding implements Unbinder {
  private FgReportActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131298863;

  private View view2131298750;

  private View view2131296903;

  @UiThread
  public FgReportActivity_ViewBinding(FgReportActivity target) {
    // With no explicit root, views are searched in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FgReportActivity_ViewBinding(final FgReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout missing
    // any of these views stops binding.
    view = Utils.findRequiredView(source, R.id.ll_start_date, "field 'll_start_date' and method 'onclick'");
    target.ll_start_date = Utils.castView(view, R.id.ll_start_date, "field 'll_start_date'", LinearLayout.class);
    view2131298863 = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier one has been
    // released, so a fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.tv_val_start_date = Utils.findRequiredViewAsType(source, R.id.tv_val_start_date, "field 'tv_val_start_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_date, "field 'll_end_date' and method 'onclick'");
    target.ll_end_date = Utils.castView(view, R.id.ll_end_date, "field 'll_end_date'", LinearLayout.class);
    view2131298750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.tv_val_end_date = Utils.findRequiredViewAsType(source, R.id.tv_val_end_date, "field 'tv_val_end_date'", TextView.class);
    // The button's id is taken from the other R class, matching the id the activity itself uses
    // for btn_submit.
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit'", Button.class);
    view2131296903 = view;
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
    FgReportActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_start_date = null;
    target.tv_val_start_date = null;
    target.ll_end_date = null;
    target.tv_val_end_date = null;
    target.btn_submit = null;

    view2131298863.setOnClickListener(null);
    view2131298863 = null;
    view2131298750.setOnClickListener(null);
    view2131298750 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
  }
}
