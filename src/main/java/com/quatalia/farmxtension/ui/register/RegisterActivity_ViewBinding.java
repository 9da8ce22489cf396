/*
 * Wires the views of a RegisterActivity layout into the activity's fields and later clears those
 * references. The constructor looks up each view by id under a root view and casts it to the
 * field's type. It also gives the birth-date input a debounced click handler that calls
 * showDatePicker on the activity. unbind nulls every bound field and detaches that click handler.
 * A second call to unbind throws IllegalStateException, so it must run at most once per binding.
 */
package com.quatalia.farmxtension.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held until unbind; null means the bindings have already been
   * cleared.
   */
  private RegisterActivity target;

  /**
   * Kept in its own field so unbind can detach the click listener after the activity's own
   * reference to the view has been nulled.
   */
  private View viewInputBirthDate;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so any id inside the activity's content view can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.mInputFullName = Utils.findRequiredViewAsType(source, R.id.input_fullname, "field 'mInputFullName'", TextInputEditText.class);
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", TextInputEditText.class);
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", TextInputEditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'mInputPassword'", EditText.class);
    // The birth-date view is looked up once and serves both the field and the click listener, so
    // the error text names both uses.
    view = Utils.findRequiredView(source, R.id.input_birthdate, "field 'mInputBirthDate' and method 'showDatePicker'");
    target.mInputBirthDate = Utils.castView(view, R.id.input_birthdate, "field 'mInputBirthDate'", TextInputEditText.class);
    viewInputBirthDate = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap should open the
    // date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mImgLogoQuatalia = Utils.findRequiredViewAsType(source, R.id.img_logo_quatalia, "field 'mImgLogoQuatalia'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    target.mTxtConfirm = Utils.findRequiredViewAsType(source, R.id.txt_confirm_account, "field 'mTxtConfirm'", TextView.class);
    target.mLayoutFullname = Utils.findRequiredViewAsType(source, R.id.layout_fullname, "field 'mLayoutFullname'", TextInputLayout.class);
    target.mTxtGreeting = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'mTxtGreeting'", TextView.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.txt_powered = Utils.findRequiredViewAsType(source, R.id.txt_powered, "field 'txt_powered'", TextView.class);
    target.mLayoutBasic = Utils.findRequiredViewAsType(source, R.id.layout_reg_basic, "field 'mLayoutBasic'", LinearLayout.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_reg_info, "field 'mLayoutInfo'", LinearLayout.class);
    target.mRgGender = Utils.findRequiredViewAsType(source, R.id.rg_gender, "field 'mRgGender'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before any other work, so a repeated call reaches the null
    // check and fails fast instead of nulling twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputFullName = null;
    target.mInputPhone = null;
    target.mInputEmail = null;
    target.mInputPassword = null;
    target.mInputBirthDate = null;
    target.mBtnNext = null;
    target.mBtnRegister = null;
    target.mImgLogo = null;
    target.mImgLogoQuatalia = null;
    target.mLoader = null;
    target.mBtnBack = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.mTxtConfirm = null;
    target.mLayoutFullname = null;
    target.mTxtGreeting = null;
    target.ccp = null;
    target.txt_powered = null;
    target.mLayoutBasic = null;
    target.mLayoutInfo = null;
    target.mRgGender = null;

    // Removing the listener drops the view's reference to the anonymous handler, which captures
    // the activity.
    viewInputBirthDate.setOnClickListener(null);
    viewInputBirthDate = null;
  }
}
