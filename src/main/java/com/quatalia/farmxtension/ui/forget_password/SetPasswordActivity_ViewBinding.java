package com.quatalia.farmxtension.ui.forget_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_set_password.xml. Every lookup is required,
 * so a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class SetPasswordActivity_ViewBinding implements Unbinder {
  private SetPasswordActivity target;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
    this.target = target;

    target.btnSetPassword = Utils.findRequiredViewAsType(source, R.id.ForgotPassword_button, "field 'btnSetPassword'", Button.class);
    target.editTextForgotPasswordCode = Utils.findRequiredViewAsType(source, R.id.editTextForgotPasswordCode, "field 'editTextForgotPasswordCode'", EditText.class);
    target.editTextForgotPasswordPass = Utils.findRequiredViewAsType(source, R.id.editTextForgotPasswordPass, "field 'editTextForgotPasswordPass'", EditText.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'mLoader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSetPassword = null;
    target.editTextForgotPasswordCode = null;
    target.editTextForgotPasswordPass = null;
    target.mLoader = null;
  }
}
