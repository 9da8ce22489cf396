/*
 * Wires the payment instruction screen's widget fields to views in its layout and clears them
 * again. The one-argument constructor searches from the activity window's decor view; the
 * two-argument one takes any root view, looks up each id under it and assigns the typed view to
 * the matching activity field. unbind() nulls the same fields and the stored target, so it can run
 * once per binding, and a second call throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentInstructionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private KpPaymentInstructionActivity target;

  @UiThread
  public KpPaymentInstructionActivity_ViewBinding(KpPaymentInstructionActivity target) {
    // The decor view is the window's top view, so every view of the activity's content is
    // reachable from it; the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentInstructionActivity_ViewBinding(KpPaymentInstructionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // so the layout must contain every one of these ids; the quoted string only names the field in
    // that error.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.cv_cash_sp = Utils.findRequiredViewAsType(source, R.id.cv_cash_sp, "field 'cv_cash_sp'", CardView.class);
    target.tv_title_payment = Utils.findRequiredViewAsType(source, R.id.tv_title_payment, "field 'tv_title_payment'", TextView.class);
    target.tv_status_payment = Utils.findRequiredViewAsType(source, R.id.tv_status_payment, "field 'tv_status_payment'", TextView.class);
    target.tv_status_payment_sp = Utils.findRequiredViewAsType(source, R.id.tv_status_payment_sp, "field 'tv_status_payment_sp'", TextView.class);
    target.tv_val_tagihan_sp = Utils.findRequiredViewAsType(source, R.id.tv_val_tagihan_sp, "field 'tv_val_tagihan_sp'", TextView.class);
    // Field name and id differ here, and the error text uses the field name, not the id.
    target.tvVa = Utils.findRequiredViewAsType(source, R.id.tv_va, "field 'tvVa'", TextView.class);
    target.tv_kodebank = Utils.findRequiredViewAsType(source, R.id.tv_kodebank, "field 'tv_kodebank'", TextView.class);
    target.tv_kodetrans = Utils.findRequiredViewAsType(source, R.id.tv_kodetrans, "field 'tv_kodetrans'", TextView.class);
    target.tv_val_tagihan = Utils.findRequiredViewAsType(source, R.id.tv_val_tagihan, "field 'tv_val_tagihan'", TextView.class);
    target.tv_copy_tagihan = Utils.findRequiredViewAsType(source, R.id.tv_copy_tagihan, "field 'tv_copy_tagihan'", TextView.class);
    target.tv_copy_va = Utils.findRequiredViewAsType(source, R.id.tv_copy_va, "field 'tv_copy_va'", TextView.class);
    target.tv_copy_kodetransaksi = Utils.findRequiredViewAsType(source, R.id.tv_copy_kodetransaksi, "field 'tv_copy_kodetransaksi'", TextView.class);
    target.tv_copy_receiptid = Utils.findRequiredViewAsType(source, R.id.tv_copy_receiptid, "field 'tv_copy_receiptid'", TextView.class);
    target.rl_kode = Utils.findRequiredViewAsType(source, R.id.rl_kode, "field 'rl_kode'", RelativeLayout.class);
    target.ll_va = Utils.findRequiredViewAsType(source, R.id.ll_va, "field 'll_va'", LinearLayout.class);
    target.btn_checkstatus = Utils.findRequiredViewAsType(source, R.id.btn_checkstatus, "field 'btn_checkstatus'", Button.class);
    target.btn_changepayment = Utils.findRequiredViewAsType(source, R.id.btn_changepayment, "field 'btn_changepayment'", Button.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.rl_va = Utils.findRequiredViewAsType(source, R.id.rl_va, "field 'rl_va'", RelativeLayout.class);
    target.ll_view_koltipay = Utils.findRequiredViewAsType(source, R.id.ll_view_koltipay, "field 'll_view_koltipay'", LinearLayout.class);
    target.ll_parent_exp = Utils.findRequiredViewAsType(source, R.id.ll_parent_exp, "field 'll_parent_exp'", LinearLayout.class);
    target.ll_parent_exp_sp = Utils.findRequiredViewAsType(source, R.id.ll_parent_exp_sp, "field 'll_parent_exp_sp'", LinearLayout.class);
    target.kp_tv_kodetransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_kodetransaksi, "field 'kp_tv_kodetransaksi'", TextView.class);
    target.kp_tv_tgltransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_tgltransaksi, "field 'kp_tv_tgltransaksi'", TextView.class);
    target.kp_tv_tipetransaksi = Utils.findRequiredViewAsType(source, R.id.kp_tv_tipetransaksi, "field 'kp_tv_tipetransaksi'", TextView.class);
    target.kp_tv_idakunpenerima = Utils.findRequiredViewAsType(source, R.id.kp_tv_idakunpenerima, "field 'kp_tv_idakunpenerima'", TextView.class);
    target.kp_tv_namapenerima = Utils.findRequiredViewAsType(source, R.id.kp_tv_namapenerima, "field 'kp_tv_namapenerima'", TextView.class);
    target.tv_lbl_pay2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay2, "field 'tv_lbl_pay2'", TextView.class);
    target.tv_lbl_pay1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pay1, "field 'tv_lbl_pay1'", TextView.class);
    target.kp_tv_receiptid = Utils.findRequiredViewAsType(source, R.id.kp_tv_receiptid, "field 'kp_tv_receiptid'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views, so a second call
    // sees null and throws instead of running again.
    KpPaymentInstructionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected with the activity; this list must stay
    // in step with the fields assigned in the constructor.
    target.ll_content = null;
    target.cv_cash_sp = null;
    target.tv_title_payment = null;
    target.tv_status_payment = null;
    target.tv_status_payment_sp = null;
    target.tv_val_tagihan_sp = null;
    target.tvVa = null;
    target.tv_kodebank = null;
    target.tv_kodetrans = null;
    target.tv_val_tagihan = null;
    target.tv_copy_tagihan = null;
    target.tv_copy_va = null;
    target.tv_copy_kodetransaksi = null;
    target.tv_copy_receiptid = null;
    target.rl_kode = null;
    target.ll_va = null;
    target.btn_checkstatus = null;
    target.btn_changepayment = null;
    target.img = null;
    target.rl_bottom = null;
    target.rl_va = null;
    target.ll_view_koltipay = null;
    target.ll_parent_exp = null;
    target.ll_parent_exp_sp = null;
    target.kp_tv_kodetransaksi = null;
    target.kp_tv_tgltransaksi = null;
    target.kp_tv_tipetransaksi = null;
    target.kp_tv_idakunpenerima = null;
    target.kp_tv_namapenerima = null;
    target.tv_lbl_pay2 = null;
    target.tv_lbl_pay1 = null;
    target.kp_tv_receiptid = null;
  }
}
