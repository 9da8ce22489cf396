/*
 * Binds the add-bank fragment's sixteen view fields by id from the inflated layout and connects
 * the submit button to target.btnSubmit(); unbind undoes both. Every lookup is required, so a
 * missing id or a view of the wrong type throws, and the quoted field or method description names
 * the culprit. The submit listener is a debouncing one, which drops extra clicks that arrive
 * before the current one is processed, so a quick double tap calls btnSubmit once.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalAddBankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks these bindings as cleared.
   */
  private KpMerchantWithdrawalAddBankFragment target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View btnSubmitView;

  @UiThread
  public KpMerchantWithdrawalAddBankFragment_ViewBinding(final KpMerchantWithdrawalAddBankFragment target,
      View source) {
    this.target = target;

    // Each field is cast to the declared type. For example, if lyBankName were not a
    // TextInputLayout, binding would throw instead of assigning it.
    target.lyBankName = Utils.findRequiredViewAsType(source, R.id.lyBankName, "field 'lyBankName'", TextInputLayout.class);
    target.edBankName = Utils.findRequiredViewAsType(source, R.id.edBankName, "field 'edBankName'", TextInputEditText.class);
    target.lyAccountNumber = Utils.findRequiredViewAsType(source, R.id.lyAccountNumber, "field 'lyAccountNumber'", TextInputLayout.class);
    target.edAccountNumber = Utils.findRequiredViewAsType(source, R.id.edAccountNumber, "field 'edAccountNumber'", TextInputEditText.class);
    target.lyAccountName = Utils.findRequiredViewAsType(source, R.id.lyAccountName, "field 'lyAccountName'", TextInputLayout.class);
    target.edAccountNamer = Utils.findRequiredViewAsType(source, R.id.edAccountNamer, "field 'edAccountNamer'", TextInputEditText.class);
    target.lyIdCard = Utils.findRequiredViewAsType(source, R.id.lyIdCard, "field 'lyIdCard'", TextInputLayout.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.edIdCard, "field 'edIdCard'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.lyAddress, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.lyRelation = Utils.findRequiredViewAsType(source, R.id.lyRelation, "field 'lyRelation'", TextInputLayout.class);
    target.edRelation = Utils.findRequiredViewAsType(source, R.id.edRelation, "field 'edRelation'", TextInputEditText.class);
    target.lyRegencyCode = Utils.findRequiredViewAsType(source, R.id.lyRegencyCode, "field 'lyRegencyCode'", TextInputLayout.class);
    target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.edRegencyCode, "field 'edRegencyCode'", TextInputEditText.class);
    target.lyProvinceCode = Utils.findRequiredViewAsType(source, R.id.lyProvinceCode, "field 'lyProvinceCode'", TextInputLayout.class);
    target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.edProvinceCode, "field 'edProvinceCode'", TextInputEditText.class);
    // The description names the method so that a missing button id points to btnSubmit.
    btnSubmitView = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantWithdrawalAddBankFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment holds no views after its view is gone.
    target.lyBankName = null;
    target.edBankName = null;
    target.lyAccountNumber = null;
    target.edAccountNumber = null;
    target.lyAccountName = null;
    target.edAccountNamer = null;
    target.lyIdCard = null;
    target.edIdCard = null;
    target.lyAddress = null;
    target.edAddress = null;
    target.lyRelation = null;
    target.edRelation = null;
    target.lyRegencyCode = null;
    target.edRegencyCode = null;
    target.lyProvinceCode = null;
    target.edProvinceCode = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // click class.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
