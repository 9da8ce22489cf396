/*
 * Connects the activity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id under a root view and casts it to the field's type, and unbind
 * nulls the same fields. Both lists must match the activity's @BindView fields, and those fields
 * must not be private because they are assigned directly.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodInstructionActivity_ViewBinding implements Unbinder {
  private KpPaymentMethodInstructionActivity target;

  @UiThread
  public KpPaymentMethodInstructionActivity_ViewBinding(
      KpPaymentMethodInstructionActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does before ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentMethodInstructionActivity_ViewBinding(KpPaymentMethodInstructionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or the view has another type, naming the
    // quoted field. A layout missing any of these ids fails at bind time.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.ll_warning_exp_date = Utils.findRequiredViewAsType(source, R.id.ll_warning_exp_date, "field 'll_warning_exp_date'", LinearLayout.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'img_payment'", ImageView.class);
    target.img_copy_amount = Utils.findRequiredViewAsType(source, R.id.img_copy_amount, "field 'img_copy_amount'", ImageView.class);
    target.img_copy_va = Utils.findRequiredViewAsType(source, R.id.img_copy_va, "field 'img_copy_va'", ImageView.class);
    target.tv_payment_via = Utils.findRequiredViewAsType(source, R.id.tv_payment_via, "field 'tv_payment_via'", TextView.class);
    target.tv_val_no_va = Utils.findRequiredViewAsType(source, R.id.tv_val_no_va, "field 'tv_val_no_va'", TextView.class);
    target.tv_lbl_va = Utils.findRequiredViewAsType(source, R.id.tv_lbl_va, "field 'tv_lbl_va'", TextView.class);
    target.tv_val_trans_code = Utils.findRequiredViewAsType(source, R.id.tv_val_trans_code, "field 'tv_val_trans_code'", TextView.class);
    target.tv_val_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_total_amount, "field 'tv_val_total_amount'", TextView.class);
    target.tv_val_destination_name = Utils.findRequiredViewAsType(source, R.id.tv_val_destination_name, "field 'tv_val_destination_name'", TextView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodInstructionActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a repeated call is caught by the check
    // above.
    this.target = null;

    target.tv_count = null;
    target.ll_warning_exp_date = null;
    target.tv_info = null;
    target.img_payment = null;
    target.img_copy_amount = null;
    target.img_copy_va = null;
    target.tv_payment_via = null;
    target.tv_val_no_va = null;
    target.tv_lbl_va = null;
    target.tv_val_trans_code = null;
    target.tv_val_total_amount = null;
    target.tv_val_destination_name = null;
    target.expandableListView = null;
    target.btn_submit = null;
  }
}
