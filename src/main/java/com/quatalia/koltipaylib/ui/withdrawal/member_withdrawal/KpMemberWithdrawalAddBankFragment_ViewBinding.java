/*
 * Connects the add-bank fragment's annotated fields to the views in its inflated layout and wires
 * the submit button to btnSubmit. ButterKnife.bind in the fragment's onViewCreated returns an
 * instance of this class, and onDestroyView calls unbind on it. unbind nulls every field again and
 * removes the click listener.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalAddBankFragment_ViewBinding implements Unbinder {
  private KpMemberWithdrawalAddBankFragment target;

  /**
   * Kept only so unbind can remove the submit listener later.
   */
  private View view3308;

  @UiThread
  public KpMemberWithdrawalAddBankFragment_ViewBinding(final KpMemberWithdrawalAddBankFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has the wrong type, so a layout mismatch fails at bind time.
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
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmit'");
    view3308 = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession, so
    // a fast double tap calls btnSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberWithdrawalAddBankFragment target = this.target;
    // A second unbind throws, so double teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the exception above.
    this.target = null;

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

    // Removing the listener drops its hold on the fragment through the captured target.
    view3308.setOnClickListener(null);
    view3308 = null;
  }
}
