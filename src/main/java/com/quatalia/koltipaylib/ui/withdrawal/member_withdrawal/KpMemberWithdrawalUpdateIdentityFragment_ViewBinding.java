/*
 * Wires the identity fragment's text fields and input layouts to its fields and its next button to
 * btnSubmit. The constructor needs the fragment's inflated view as root. It looks up each required
 * view by id, checks its type and assigns it to the fragment. It also keeps the next button so a
 * debouncing listener can call btnSubmit. unbind nulls every field and detaches that listener. It
 * must run at most once per binding; a second call throws. Between binding and unbinding, the
 * fragment's views are non-null.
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

public class KpMemberWithdrawalUpdateIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; set to null by unbind to mark the bindings
   * cleared.
   */
  private KpMemberWithdrawalUpdateIdentityFragment target;

  /**
   * Stored so unbind can remove the click listener from the next button.
   */
  private View viewBtnNext;

  @UiThread
  public KpMemberWithdrawalUpdateIdentityFragment_ViewBinding(
      final KpMemberWithdrawalUpdateIdentityFragment target, View source) {
    // Unlike the activity binding, there is no one-argument constructor; the caller supplies the
    // fragment's own root view.
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent from the layout or the view has
    // another type; the quoted text names the field in that error.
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
    target.lyRegencyCode = Utils.findRequiredViewAsType(source, R.id.lyRegencyCode, "field 'lyRegencyCode'", TextInputLayout.class);
    target.edRegencyCode = Utils.findRequiredViewAsType(source, R.id.edRegencyCode, "field 'edRegencyCode'", TextInputEditText.class);
    target.lyProvinceCode = Utils.findRequiredViewAsType(source, R.id.lyProvinceCode, "field 'lyProvinceCode'", TextInputLayout.class);
    target.edProvinceCode = Utils.findRequiredViewAsType(source, R.id.edProvinceCode, "field 'edProvinceCode'", TextInputEditText.class);
    // The quoted method name appears in the error raised if the next button is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnSubmit'");
    viewBtnNext = view;
    // The debouncing listener ignores taps that come before the previous click has been handled,
    // so a double tap runs btnSubmit once instead of sending the request twice.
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
    KpMemberWithdrawalUpdateIdentityFragment target = this.target;
    // Throws if the bindings have already been cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the guard above.
    this.target = null;

    // After this point, any code in the fragment that touches these fields would hit null.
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
    target.lyRegencyCode = null;
    target.edRegencyCode = null;
    target.lyProvinceCode = null;
    target.edProvinceCode = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // listener.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
