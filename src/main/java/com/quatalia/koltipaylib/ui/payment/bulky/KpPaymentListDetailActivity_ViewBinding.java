/*
 * Binds the views of KpPaymentListDetailActivity's layout to its fields and later releases them.
 * The constructor resolves thirty-three views by resource id under a root view, and unbind nulls
 * the same thirty-three fields and drops the activity. Every lookup is required, so the layout set
 * on the activity must contain each id, with a view of the expected class, before the binding is
 * built. Once unbind has run, the activity's view fields are null, and any later use of them in
 * the activity sees null instead of a view.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListDetailActivity_ViewBinding implements Unbinder {
  private KpPaymentListDetailActivity target;

  @UiThread
  public KpPaymentListDetailActivity_ViewBinding(KpPaymentListDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window. This one-argument form fits an activity whose content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentListDetailActivity_ViewBinding(KpPaymentListDetailActivity target, View source) {
    // The target is kept so that unbind can later clear the fields of this same instance.
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the given class. A
    // missing id or a wrong view type throws, and the quoted text names the field in the exception
    // message.
    target.img_farmer = Utils.findRequiredViewAsType(source, R.id.img_farmer, "field 'img_farmer'", ImageView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'img_payment'", ImageView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, R.id.tv_farmer_id, "field 'tv_farmer_id'", TextView.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.btn_status_pay = Utils.findRequiredViewAsType(source, R.id.btn_status_pay, "field 'btn_status_pay'", Button.class);
    target.tv_val_trans_date = Utils.findRequiredViewAsType(source, R.id.tv_val_trans_date, "field 'tv_val_trans_date'", TextView.class);
    target.tv_val_trans_number = Utils.findRequiredViewAsType(source, R.id.tv_val_trans_number, "field 'tv_val_trans_number'", TextView.class);
    target.tv_val_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_total_amount, "field 'tv_val_total_amount'", TextView.class);
    target.ll_content_info = Utils.findRequiredViewAsType(source, R.id.ll_content_info, "field 'll_content_info'", LinearLayout.class);
    target.cd_pay_info = Utils.findRequiredViewAsType(source, R.id.cd_pay_info, "field 'cd_pay_info'", CardView.class);
    target.tv_val_invoice = Utils.findRequiredViewAsType(source, R.id.tv_val_invoice, "field 'tv_val_invoice'", TextView.class);
    target.tv_see_invoice = Utils.findRequiredViewAsType(source, R.id.tv_see_invoice, "field 'tv_see_invoice'", TextView.class);
    target.ll_warning_exp_date = Utils.findRequiredViewAsType(source, R.id.ll_warning_exp_date, "field 'll_warning_exp_date'", LinearLayout.class);
    target.rv_payment = Utils.findRequiredViewAsType(source, R.id.rv_payment, "field 'rv_payment'", RecyclerView.class);
    target.cd_pay_method_info = Utils.findRequiredViewAsType(source, R.id.cd_pay_method_info, "field 'cd_pay_method_info'", CardView.class);
    target.cd_pay_invoice = Utils.findRequiredViewAsType(source, R.id.cd_pay_invoice, "field 'cd_pay_invoice'", CardView.class);
    // The img_card field receives a CardView, so the activity must declare it with a type that a
    // CardView can be assigned to.
    target.img_card = Utils.findRequiredViewAsType(source, R.id.img_card, "field 'img_card'", CardView.class);
    target.tv_payment_via = Utils.findRequiredViewAsType(source, R.id.tv_payment_via, "field 'tv_payment_via'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tv_info_offline, "field 'tv_info_offline'", TextView.class);
    target.ll_bottom_waiting = Utils.findRequiredViewAsType(source, R.id.ll_bottom_waiting, "field 'll_bottom_waiting'", LinearLayout.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.ll_warning_offline, "field 'll_warning_offline'", LinearLayout.class);
    target.rl_trans_date = Utils.findRequiredViewAsType(source, R.id.rl_trans_date, "field 'rl_trans_date'", RelativeLayout.class);
    target.rl_trans_number = Utils.findRequiredViewAsType(source, R.id.rl_trans_number, "field 'rl_trans_number'", RelativeLayout.class);
    target.btn_how_pay = Utils.findRequiredViewAsType(source, R.id.btn_how_pay, "field 'btn_how_pay'", Button.class);
    target.btn_cancel_pay = Utils.findRequiredViewAsType(source, R.id.btn_cancel_pay, "field 'btn_cancel_pay'", Button.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    // This lookup has no class argument, so line_dash_top_content is bound as a plain View and any
    // view type with this id is accepted. It still throws if the id is missing.
    target.line_dash_top_content = Utils.findRequiredView(source, R.id.line_dash_top_content, "field 'line_dash_top_content'");
    target.tv_status_delivery = Utils.findRequiredViewAsType(source, R.id.tv_status_delivery, "field 'tv_status_delivery'", TextView.class);
    target.img_status_delivery = Utils.findRequiredViewAsType(source, R.id.img_status_delivery, "field 'img_status_delivery'", ImageView.class);
    target.rl_status_delivery = Utils.findRequiredViewAsType(source, R.id.rl_status_delivery, "field 'rl_status_delivery'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind are expected to call this implementation so these fields still
   * get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind finds null and
    // throws IllegalStateException instead of repeating the work.
    KpPaymentListDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity drop its references to the layout. These
    // assignments must mirror the constructor's list, or a view would stay held after unbind.
    target.img_farmer = null;
    target.img_payment = null;
    target.tv_farmer_name = null;
    target.tv_farmer_id = null;
    target.btn_sync = null;
    target.btn_status_pay = null;
    target.tv_val_trans_date = null;
    target.tv_val_trans_number = null;
    target.tv_val_total_amount = null;
    target.ll_content_info = null;
    target.cd_pay_info = null;
    target.tv_val_invoice = null;
    target.tv_see_invoice = null;
    target.ll_warning_exp_date = null;
    target.rv_payment = null;
    target.cd_pay_method_info = null;
    target.cd_pay_invoice = null;
    target.img_card = null;
    target.tv_payment_via = null;
    target.tv_info = null;
    target.tv_info_offline = null;
    target.ll_bottom_waiting = null;
    target.ll_warning_offline = null;
    target.rl_trans_date = null;
    target.rl_trans_number = null;
    target.btn_how_pay = null;
    target.btn_cancel_pay = null;
    target.btn_submit = null;
    target.tv_ignore = null;
    target.line_dash_top_content = null;
    target.tv_status_delivery = null;
    target.img_status_delivery = null;
    target.rl_status_delivery = null;
  }
}
