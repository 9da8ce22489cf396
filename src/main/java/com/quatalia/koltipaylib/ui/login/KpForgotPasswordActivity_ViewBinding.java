/*
 * Connects the activity's annotated fields to the views in its layout and routes five clicks to
 * the activity's handler methods. The constructor looks up each view by id, fails if one is
 * missing or has the wrong type, and wraps each click handler in a debouncing listener that holds
 * the activity. unbind undoes this once: it clears every field, removes the listeners and drops
 * the activity reference, and a second call throws.
 */
package com.quatalia.koltipaylib.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

/**
 * Keeps the activity and each clickable view, so that unbind can detach exactly the listeners
 * installed here.
 */
public class KpForgotPasswordActivity_ViewBinding implements Unbinder {
  private KpForgotPasswordActivity target;

  private View btnGetOtpView;

  private View resendOtpView;

  private View icPass1View;

  private View icPass2View;

  private View btnSetNewPasswordView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public KpForgotPasswordActivity_ViewBinding(KpForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is fetched as a plain View, cast into its activity field, kept in its own
   * field here and then given a listener, so that unbind can remove the listener later.
   */
  @UiThread
  public KpForgotPasswordActivity_ViewBinding(final KpForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type.
    target.formInputPhone = Utils.findRequiredViewAsType(source, R.id.formInputPhone, "field 'formInputPhone'", RelativeLayout.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnGetOtp, "field 'btnGetOtp' and method 'getOtp'");
    target.btnGetOtp = Utils.castView(view, R.id.btnGetOtp, "field 'btnGetOtp'", Button.class);
    btnGetOtpView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself after the current click is handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOtp();
      }
    });
    target.clOtp = Utils.findRequiredViewAsType(source, R.id.clOtp, "field 'clOtp'", ConstraintLayout.class);
    target.se1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'se1'", EditText.class);
    target.se2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'se2'", EditText.class);
    target.se3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'se3'", EditText.class);
    target.se4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'se4'", EditText.class);
    target.se5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'se5'", EditText.class);
    target.se6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'se6'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.statusOtp, "field 'statusOtp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.formSetPassword = Utils.findRequiredViewAsType(source, R.id.formSetPassword, "field 'formSetPassword'", RelativeLayout.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    target.lyConfirmPassword = Utils.findRequiredViewAsType(source, R.id.lyConfirmPassword, "field 'lyConfirmPassword'", TextInputLayout.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'edConfirmPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.icPass1, "field 'icPass1' and method 'showPass1'");
    target.icPass1 = Utils.castView(view, R.id.icPass1, "field 'icPass1'", ImageView.class);
    icPass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icPass2, "field 'icPass2' and method 'showPass2'");
    target.icPass2 = Utils.castView(view, R.id.icPass2, "field 'icPass2'", ImageView.class);
    icPass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetNewPassword, "field 'btnSetNewPassword' and method 'btnSetNewPassword'");
    target.btnSetNewPassword = Utils.castView(view, R.id.btnSetNewPassword, "field 'btnSetNewPassword'", Button.class);
    btnSetNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetNewPassword();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    // otpNumber is bound from the koltipaypin id, not from an id matching its name.
    target.otpNumber = Utils.findRequiredViewAsType(source, R.id.koltipaypin, "field 'otpNumber'", KpPinView.class);
  }

  /**
   * A second call throws because target is cleared first; the fields of the saved reference are
   * then set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    KpForgotPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formInputPhone = null;
    target.lyPhone = null;
    target.edPhone = null;
    target.btnGetOtp = null;
    target.clOtp = null;
    target.se1 = null;
    target.se2 = null;
    target.se3 = null;
    target.se4 = null;
    target.se5 = null;
    target.se6 = null;
    target.txtDescription = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.formSetPassword = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.lyConfirmPassword = null;
    target.edConfirmPassword = null;
    target.icPass1 = null;
    target.icPass2 = null;
    target.btnSetNewPassword = null;
    target.ccp = null;
    target.otpNumber = null;

    // Removing the listeners releases the anonymous handlers, each of which holds the activity.
    btnGetOtpView.setOnClickListener(null);
    btnGetOtpView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    icPass1View.setOnClickListener(null);
    icPass1View = null;
    icPass2View.setOnClickListener(null);
    icPass2View = null;
    btnSetNewPasswordView.setOnClickListener(null);
    btnSetNewPasswordView = null;
  }
}
