/*
 * Binds CreateForgotPasswordFragment's two password fields and its strength meter to the layout,
 * and calls its save method when the save button is tapped. unbind clears the fields, detaches the
 * listener and may run only once.
 */
package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

public class CreateForgotPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CreateForgotPasswordFragment target;

  /**
   * The save button is not a field on the fragment, so this reference is all unbind has for
   * removing its listener.
   */
  private View btnSavePasswordView;

  @UiThread
  public CreateForgotPasswordFragment_ViewBinding(final CreateForgotPasswordFragment fragment,
      View source) {
    this.target = fragment;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these views fails here and not later inside save.
    fragment.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    fragment.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    fragment.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
    view = Utils.findRequiredView(source, R.id.btnSavePassword, "method 'save'");
    btnSavePasswordView = view;
    // The debounced listener keeps a fast double tap from running save twice and committing two
    // transactions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.save();
      }
    });
    }

  @Override
  @CallSuper
  public void unbind() {
    CreateForgotPasswordFragment target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.passwordInputMeter = null;

    // Detaching the listener stops taps from reaching save after the fragment's views are gone.
    btnSavePasswordView.setOnClickListener(null);
    btnSavePasswordView = null;
  }
}
