/*
 * Binds the views of KpIdSelfDataFragment. The constructor looks up each bound view by id, assigns
 * it to the matching field, and wires the Next button to btnNext(). unbind() reverses this by
 * nulling those fields and removing the click listener, and it may run only once.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpIdSelfDataFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a second unbind can tell the bindings are already cleared.
   */
  private KpIdSelfDataFragment target;

  /**
   * Kept so unbind can remove the listener, which holds a reference to the fragment.
   */
  private View btnNextView;

  @UiThread
  public KpIdSelfDataFragment_ViewBinding(final KpIdSelfDataFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.layoutName = Utils.findRequiredViewAsType(source, R.id.layoutName, "field 'layoutName'", TextInputLayout.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", TextInputEditText.class);
    target.layoutGender = Utils.findRequiredViewAsType(source, R.id.layoutGender, "field 'layoutGender'", TextInputLayout.class);
    target.edGender = Utils.findRequiredViewAsType(source, R.id.edGender, "field 'edGender'", TextInputEditText.class);
    target.layoutOccupation = Utils.findRequiredViewAsType(source, R.id.layoutOccupation, "field 'layoutOccupation'", TextInputLayout.class);
    target.edOccupation = Utils.findRequiredViewAsType(source, R.id.edOccupation, "field 'edOccupation'", TextInputEditText.class);
    target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layoutEmail, "field 'layoutEmail'", TextInputLayout.class);
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", TextInputEditText.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.layoutPlaceBirth = Utils.findRequiredViewAsType(source, R.id.layoutPlaceBirth, "field 'layoutPlaceBirth'", TextInputLayout.class);
    target.edPlaceBirth = Utils.findRequiredViewAsType(source, R.id.edPlaceBirth, "field 'edPlaceBirth'", TextInputEditText.class);
    target.layoutDob = Utils.findRequiredViewAsType(source, R.id.layoutDob, "field 'layoutDob'", TextInputLayout.class);
    target.edDob = Utils.findRequiredViewAsType(source, R.id.edDob, "field 'edDob'", TextInputEditText.class);
    target.layoutAddress = Utils.findRequiredViewAsType(source, R.id.layoutAddress, "field 'layoutAddress'", TextInputLayout.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", TextInputEditText.class);
    target.layoutDistrict = Utils.findRequiredViewAsType(source, R.id.layoutDistrict, "field 'layoutDistrict'", TextInputLayout.class);
    target.edDistrict = Utils.findRequiredViewAsType(source, R.id.edDistrict, "field 'edDistrict'", TextInputEditText.class);
    target.layoutProvince = Utils.findRequiredViewAsType(source, R.id.layoutProvince, "field 'layoutProvince'", TextInputLayout.class);
    target.edProvince = Utils.findRequiredViewAsType(source, R.id.edProvince, "field 'edProvince'", TextInputEditText.class);
    target.layoutCitizenship = Utils.findRequiredViewAsType(source, R.id.layoutCitizenship, "field 'layoutCitizenship'", TextInputLayout.class);
    target.edCitizenship = Utils.findRequiredViewAsType(source, R.id.edCitizenship, "field 'edCitizenship'", TextInputEditText.class);
    // The "method 'btnNext'" text only names the click target in the error if the button is
    // missing.
    View view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so btnNext does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpIdSelfDataFragment target = this.target;
    // A second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutName = null;
    target.edName = null;
    target.layoutGender = null;
    target.edGender = null;
    target.layoutOccupation = null;
    target.edOccupation = null;
    target.layoutEmail = null;
    target.edEmail = null;
    target.layoutPhone = null;
    target.edPhone = null;
    target.layoutPlaceBirth = null;
    target.edPlaceBirth = null;
    target.layoutDob = null;
    target.edDob = null;
    target.layoutAddress = null;
    target.edAddress = null;
    target.layoutDistrict = null;
    target.edDistrict = null;
    target.layoutProvince = null;
    target.edProvince = null;
    target.layoutCitizenship = null;
    target.edCitizenship = null;

    // Clearing the listener drops the anonymous class's reference to the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
