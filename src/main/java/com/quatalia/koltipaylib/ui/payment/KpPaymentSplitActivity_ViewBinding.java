/*
 * Connects twenty fields of the split-payment activity to the views under ids of the same names:
 * two layouts for the two payment methods, the first payment's EditText, the pay buttons, and the
 * text views for amounts, labels, statuses, the total, the service and errors. The one-argument
 * constructor searches the activity's window, the two-argument one searches any given root, and
 * unbind sets all twenty fields back to null.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_payment_split.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpPaymentSplitActivity_ViewBinding implements Unbinder {
  private KpPaymentSplitActivity target;

  @UiThread
  public KpPaymentSplitActivity_ViewBinding(KpPaymentSplitActivity target) {
    // Uses the decor view as the search root, so this constructor only works after setContentView
    // has put the split-payment layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentSplitActivity_ViewBinding(KpPaymentSplitActivity target, View source) {
    // Target is stored before any lookup, so a failing lookup still leaves this binding holding
    // the activity.
    this.target = target;

    // Each lookup checks that the id exists and that the view can be cast to the given class. The
    // quoted description goes into the exception message, so a failure names the field that could
    // not be bound. Lookups stop at the first failure, leaving earlier fields set.
    target.root_content = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'root_content'", RelativeLayout.class);
    target.tv_hargatrans = Utils.findRequiredViewAsType(source, R.id.tv_hargatrans, "field 'tv_hargatrans'", TextView.class);
    target.rl_sp_paymethod1 = Utils.findRequiredViewAsType(source, R.id.rl_sp_paymethod1, "field 'rl_sp_paymethod1'", RelativeLayout.class);
    target.rl_sp_pay_method2 = Utils.findRequiredViewAsType(source, R.id.rl_sp_pay_method2, "field 'rl_sp_pay_method2'", RelativeLayout.class);
    // The only field bound as an EditText, so its view in the layout must be an EditText or a
    // subclass, or binding throws.
    target.et_sp_1 = Utils.findRequiredViewAsType(source, R.id.et_sp_1, "field 'et_sp_1'", EditText.class);
    target.tv_sp_2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_2, "field 'tv_sp_2'", TextView.class);
    target.tv_sp_paymethod1 = Utils.findRequiredViewAsType(source, R.id.tv_sp_paymethod1, "field 'tv_sp_paymethod1'", TextView.class);
    target.tv_sp_paymethod2 = Utils.findRequiredViewAsType(source, R.id.tv_sp_paymethod2, "field 'tv_sp_paymethod2'", TextView.class);
    target.tv_lbl_jmlpay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jmlpay1, "field 'tv_lbl_jmlpay1'", TextView.class);
    target.tv_lbl_jmlpay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jmlpay2, "field 'tv_lbl_jmlpay2'", TextView.class);
    target.tv_lbl_pay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay1, "field 'tv_lbl_pay1'", TextView.class);
    target.tv_lbl_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay2, "field 'tv_lbl_pay2'", TextView.class);
    target.tv_pay_status1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status1, "field 'tv_pay_status1'", TextView.class);
    target.tv_pay_status2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status2, "field 'tv_pay_status2'", TextView.class);
    // Both pay buttons are bound as Button, so their views must be Button instances or subclasses.
    target.btn_pay_cash = Utils.findRequiredViewAsType(source, R.id.btn_pay_cash, "field 'btn_pay_cash'", Button.class);
    target.btn_pay_va = Utils.findRequiredViewAsType(source, R.id.btn_pay_va, "field 'btn_pay_va'", Button.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_notif_error = Utils.findRequiredViewAsType(source, R.id.tv_notif_error, "field 'tv_notif_error'", TextView.class);
    target.tv_notif_error2 = Utils.findRequiredViewAsType(source, R.id.tv_notif_error2, "field 'tv_notif_error2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes and clears target first, so the field clearing below runs at most once. Afterwards the
    // activity's twenty fields are null, and any later use of them throws a NullPointerException.
    KpPaymentSplitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_content = null;
    target.tv_hargatrans = null;
    target.rl_sp_paymethod1 = null;
    target.rl_sp_pay_method2 = null;
    target.et_sp_1 = null;
    target.tv_sp_2 = null;
    target.tv_sp_paymethod1 = null;
    target.tv_sp_paymethod2 = null;
    target.tv_lbl_jmlpay1 = null;
    target.tv_lbl_jmlpay2 = null;
    target.tv_lbl_pay1 = null;
    target.tv_lbl_pay2 = null;
    target.tv_pay_status1 = null;
    target.tv_pay_status2 = null;
    target.btn_pay_cash = null;
    target.btn_pay_va = null;
    target.tv_total_bayar = null;
    target.tv_service = null;
    target.tv_notif_error = null;
    target.tv_notif_error2 = null;
  }
}
