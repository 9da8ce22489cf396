/*
 * Fills seven view fields of a KpMerchantWithdrawalMoneyDetailFragment from the given root view.
 * unbind() later sets the same fields to null, so the fragment stops holding views it no longer
 * shows.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

/**
 * Binds the fragment's fields to the views of fragment_kp_withdrawal_money_detail.xml. Every lookup
 * is required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpMerchantWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind sees that and throws.
   */
  private KpMerchantWithdrawalMoneyDetailFragment target;

  @UiThread
  public KpMerchantWithdrawalMoneyDetailFragment_ViewBinding(KpMerchantWithdrawalMoneyDetailFragment target, View source) {
    // Set before the lookups; if a lookup throws, the fields already written stay set.
    this.target = target;

    // Each lookup goes by id and casts to the given class. The quoted field name appears only in
    // the exception message when the lookup fails.
    target.edNominal = Utils.findRequiredViewAsType(source, R.id.ed_nominal, "field 'edNominal'", TextInputEditText.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.ed_note, "field 'edNote'", TextInputEditText.class);
    // The btnSubmit view is stored in the field named setSettlement.
    target.setSettlement = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'setSettlement'", Button.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    // The id tv_Saldo differs in case from the field tvSaldo, so the two must be changed together.
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tv_Saldo, "field 'tvSaldo'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantWithdrawalMoneyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding instance cannot be used again.
    this.target = null;

    // Each bound field is reset, so the fragment keeps no references to views after unbind.
    target.edNominal = null;
    target.edNote = null;
    target.setSettlement = null;
    target.txtRekDetail = null;
    target.txtAccName = null;
    target.tvSaldo = null;
    target.linear = null;
  }
}
