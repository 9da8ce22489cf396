/*
 * Wires CreatePasswordFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's field and routes taps on the save button to save(). unbind()
 * reverses all of this, and it may run only once per binding.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

public class CreatePasswordFragment_ViewBinding implements Unbinder {
  private CreatePasswordFragment target;

  private View btnSavePassword;

  @UiThread
  public CreatePasswordFragment_ViewBinding(final CreatePasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The layout must therefore contain all three views.
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
    view = Utils.findRequiredView(source, R.id.btnSavePassword, "method 'save'");
    btnSavePassword = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so one burst of
    // taps does not run save() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatePasswordFragment target = this.target;
    // A second unbind() fails here because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.passwordInputMeter = null;

    // Removing the listener drops the anonymous listener's reference to the fragment along with
    // the button reference.
    btnSavePassword.setOnClickListener(null);
    btnSavePassword = null;
  }
}
