/*
 * Fills each of ProcessingFormActivity's bound view fields from its layout and clears them again
 * on unbind. The constructor searches under a root view, by default the window's decor view. Each
 * of the 22 lookups throws if its id is absent or the view is not of the expected class. So a
 * layout lacking any one of them fails at bind time instead of leaving a null field. No click
 * listeners are attached here, so unbind only has fields to clear.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingFormActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned; unbind nulls it, and a null value there marks the binding
   * as already cleared.
   */
  private ProcessingFormActivity target;

  @UiThread
  public ProcessingFormActivity_ViewBinding(ProcessingFormActivity target) {
    // Defaults the search root to the decor view, so the activity must have called setContentView
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessingFormActivity_ViewBinding(ProcessingFormActivity target, View source) {
    // The target is stored before any lookup, but if a lookup throws, the constructor fails and no
    // binding object reaches the caller.
    this.target = target;

    // Each call checks the view's class, so the layout element must match the declared field type
    // exactly or be a subclass of it.
    target.ll_purchase_form = Utils.findRequiredViewAsType(source, R.id.ll_purchase_form, "field 'll_purchase_form'", LinearLayout.class);
    // Ids come from both the imported R and com.quatalia.farmxtension.R; in either case the view
    // must be present under source.
    target.ll_fermentation_form = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_fermentation_form, "field 'll_fermentation_form'", LinearLayout.class);
    // This field requires a FontTextView; a plain TextView with this id would make the cast fail.
    target.tv_purch1_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_purch1_val_1, "field 'tv_purch1_val_1'", FontTextView.class);
    target.et_purch2_val_1 = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.et_purch2_val_1, "field 'et_purch2_val_1'", EditText.class);
    target.ll_bean_type = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_bean_type, "field 'll_bean_type'", LinearLayout.class);
    target.tv_bean_type = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_bean_type, "field 'tv_bean_type'", TextView.class);
    target.ll_ferm1_date = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_ferm1_date, "field 'll_ferm1_date'", LinearLayout.class);
    target.tv_ferm1_date = Utils.findRequiredViewAsType(source, R.id.tv_ferm1_date, "field 'tv_ferm1_date'", TextView.class);
    target.ll_ferm2_date = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_ferm2_date, "field 'll_ferm2_date'", LinearLayout.class);
    target.tv_ferm2_date = Utils.findRequiredViewAsType(source, R.id.tv_ferm2_date, "field 'tv_ferm2_date'", TextView.class);
    target.et_ferm3_val_1 = Utils.findRequiredViewAsType(source, R.id.et_ferm3_val_1, "field 'et_ferm3_val_1'", EditText.class);
    target.et_ferm3_val_2 = Utils.findRequiredViewAsType(source, R.id.et_ferm3_val_2, "field 'et_ferm3_val_2'", EditText.class);
    target.ll_process_step_round = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_process_step_round, "field 'll_process_step_round'", LinearLayout.class);
    target.tv_process_step = Utils.findRequiredViewAsType(source, R.id.tv_process_step, "field 'tv_process_step'", TextView.class);
    target.et_notes = Utils.findRequiredViewAsType(source, R.id.et_notes, "field 'et_notes'", EditText.class);
    target.tv_unit_before = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_unit_before, "field 'tv_unit_before'", TextView.class);
    target.tv_unit_after = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_unit_after, "field 'tv_unit_after'", TextView.class);
    target.tv_purch_val_1a = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_purch_val_1a, "field 'tv_purch_val_1a'", TextView.class);
    // The submit button is bound without any listener, so clicks on it are handled only if the
    // activity attaches a listener itself.
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_process_step_roasting = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_process_step_roasting, "field 'll_process_step_roasting'", LinearLayout.class);
    target.ll_process_roasting = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_process_roasting, "field 'll_process_roasting'", LinearLayout.class);
    target.tv_processor = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_processor, "field 'tv_processor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingFormActivity target = this.target;
    // A second unbind throws IllegalStateException rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated call is caught even if a later step fails.
    this.target = null;

    // Only the activity's references are dropped; the views and the layout itself are left
    // untouched.
    target.ll_purchase_form = null;
    target.ll_fermentation_form = null;
    target.tv_purch1_val_1 = null;
    target.et_purch2_val_1 = null;
    target.ll_bean_type = null;
    target.tv_bean_type = null;
    target.ll_ferm1_date = null;
    target.tv_ferm1_date = null;
    target.ll_ferm2_date = null;
    target.tv_ferm2_date = null;
    target.et_ferm3_val_1 = null;
    target.et_ferm3_val_2 = null;
    target.ll_process_step_round = null;
    target.tv_process_step = null;
    target.et_notes = null;
    target.tv_unit_before = null;
    target.tv_unit_after = null;
    target.tv_purch_val_1a = null;
    target.btn_submit = null;
    target.ll_process_step_roasting = null;
    target.ll_process_roasting = null;
    target.tv_processor = null;
  }
}
