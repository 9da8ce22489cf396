/*
 * Connects FragmentResetPassword to its layout. The two password fields and the strength meter are
 * looked up into the fragment. btnSavePassword is stored as mBtnRegister and also given a
 * debouncing listener that calls sendCode. unbind nulls the four fields and removes that listener,
 * and it throws if the binding was already cleared.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

public class FragmentResetPassword_ViewBinding implements Unbinder {
  private FragmentResetPassword target;

  private View btnSavePasswordView;

  @UiThread
  public FragmentResetPassword_ViewBinding(final FragmentResetPassword target, View source) {
    this.target = target;

    View view;
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // is a Button, so a different widget with this id fails at binding time.
    view = Utils.findRequiredView(source, R.id.btnSavePassword, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnSavePassword, "field 'mBtnRegister'", Button.class);
    btnSavePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendCode();
      }
    });
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentResetPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.mBtnRegister = null;
    target.passwordInputMeter = null;

    // Removing the listener stops the button from calling into a fragment whose fields are now
    // null.
    btnSavePasswordView.setOnClickListener(null);
    btnSavePasswordView = null;
  }
}
