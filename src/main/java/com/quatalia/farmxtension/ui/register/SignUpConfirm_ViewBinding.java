/*
 * Wires SignUpConfirm's two text fields, their two input layouts, the progress bar, the confirm
 * button and two text views to its fields. target is held only so unbind() can reach the activity
 * and null the same eight fields; clearing it first is what makes a second unbind() fail.
 */
package com.quatalia.farmxtension.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_sign_up_confirm.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class SignUpConfirm_ViewBinding implements Unbinder {
  private SignUpConfirm target;

  @UiThread
  public SignUpConfirm_ViewBinding(SignUpConfirm target) {
    // The window's decor view holds only what setContentView has placed, so this constructor must
    // run after it; before that, every lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpConfirm_ViewBinding(SignUpConfirm target, View source) {
    this.target = target;

    // The quoted description names the field and goes into the exception text when the id is
    // missing or the view has the wrong type.
    target.username = Utils.findRequiredViewAsType(source, R.id.editTextConfirmUserId, "field 'username'", EditText.class);
    target.confCode = Utils.findRequiredViewAsType(source, R.id.editTextConfirmCode, "field 'confCode'", EditText.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'loader'", ProgressBar.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm_button, "field 'confirm'", Button.class);
    target.reqCode = Utils.findRequiredViewAsType(source, R.id.resend_confirm_req, "field 'reqCode'", TextView.class);
    target.screenSubtext = Utils.findRequiredViewAsType(source, R.id.textViewConfirmSubtext_1, "field 'screenSubtext'", TextView.class);
    target.layoutConfirmUserId = Utils.findRequiredViewAsType(source, R.id.layoutConfirmUserId, "field 'layoutConfirmUserId'", TextInputLayout.class);
    target.layoutConfirmCode = Utils.findRequiredViewAsType(source, R.id.layoutConfirmCode, "field 'layoutConfirmCode'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call meets the check above.
    this.target = null;

    target.username = null;
    target.confCode = null;
    target.loader = null;
    target.confirm = null;
    target.reqCode = null;
    target.screenSubtext = null;
    target.layoutConfirmUserId = null;
    target.layoutConfirmCode = null;
  }
}
