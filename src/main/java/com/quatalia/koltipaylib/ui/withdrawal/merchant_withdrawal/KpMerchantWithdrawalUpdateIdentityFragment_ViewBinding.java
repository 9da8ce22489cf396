/*
 * Copies each view of the identity layout into the matching package-private field of the fragment
 * and routes clicks on the next button to btnSubmit. The constructor looks every view up by id in
 * the given root and throws if one is missing or has the wrong type. unbind reverses all of it, so
 * the fragment keeps no views after its layout is gone. ButterKnife.bind in the fragment creates
 * this object and returns it as the Unbinder the fragment stores.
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

public class KpMerchantWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared.
   */
  private KpMerchantWithdrawalUpdateIdentityFragment target;

  /**
   * Kept only so unbind can remove the click listener from the button.
   */
  private View btnNextView;

  @UiThread
  public KpMerchantWithdrawalUpdateIdentityFragment_ViewBinding(
      final KpMerchantWithdrawalUpdateIdentityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, carrying the quoted field description, if the id
    // is absent from the layout or the view is not of the given class.
    target.lyIdName = Utils.findRequiredViewAsType(source, R.id.lyIdName, "field 'lyIdName'", TextInputLayout.class);
    target.edIdName = Utils.findRequiredViewAsType(source, R.id.edIdName, "field 'edIdName'", TextInputEditText.class);
    target.lyNumberId = Utils.findRequiredViewAsType(source, R.id.lyNumberId, "field 'lyNumberId'", TextInputLayout.class);
    target.edNumberId = Utils.findRequiredViewAsType(source, R.id.edNumberId, "field 'edNumberId'", TextInputEditText.class);
    target.lyAddress = Utils.findRequiredViewAsType(source, R.id.lyAddress, "field 'lyAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.lyDob = Utils.findRequiredViewAsType(source, R.id.lyDob, "field 'lyDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.edDob, "field 'edDob'", TextInputEditText.class);
    target.lytPlaceBirth = Utils.findRequiredViewAsType(source, R.id.lytPlaceBirth, "field 'lytPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.edPlaceBirth, "field 'edPlaceBirth'", TextInputEditText.class);
    target.lyOccupation = Utils.findRequiredViewAsType(source, R.id.lyOccupation, "field 'lyOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.edOccupation, "field 'edOccupation'", TextInputEditText.class);
    target.lyFundResource = Utils.findRequiredViewAsType(source, R.id.lyFundResource, "field 'lyFundResource'", TextInputLayout.class);
    target.edFundResource = Utils.findRequiredViewAsType(source, R.id.edFundResource, "field 'edFundResource'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnSubmit'");
    btnNextView = view;
    // The debouncing listener ignores a second click arriving in the same moment, so a double tap
    // does not call btnSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantWithdrawalUpdateIdentityFragment target = this.target;
    // A second unbind call fails loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyIdName = null;
    target.edIdName = null;
    target.lyNumberId = null;
    target.edNumberId = null;
    target.lyAddress = null;
    target.edAddress = null;
    target.lyDob = null;
    target.edDob = null;
    target.lytPlaceBirth = null;
    target.edPlaceBirth = null;
    target.lyOccupation = null;
    target.edOccupation = null;
    target.lyFundResource = null;
    target.edFundResource = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // click handler.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
