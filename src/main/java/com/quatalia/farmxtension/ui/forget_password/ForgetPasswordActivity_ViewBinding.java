/*
 * Wires six ForgetPasswordActivity fields (register and back buttons, loading spinner, farmer-id
 * and e-mail inputs, logo) to views under a root view, and sets the same six back to null on
 * unbind.
 */
package com.quatalia.farmxtension.ui.forget_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_forget_password.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the whole window through its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    // Kept so unbind can find the activity; its null after unbind marks the bindings as cleared.
    this.target = target;

    // The field mBtnRegister is bound to the view with id btn_register, which must be an
    // AppCompatButton.
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // The loader is the view with id progress_bar_circular.
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mInputFarmerId = Utils.findRequiredViewAsType(source, R.id.input_farmerid, "field 'mInputFarmerId'", EditText.class);
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'mInputEmail'", EditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind stop at the null check above.
    this.target = null;

    // From here on the activity holds no view references; later use of these fields sees null.
    target.mBtnRegister = null;
    target.mBtnBack = null;
    target.mLoader = null;
    target.mInputFarmerId = null;
    target.mInputEmail = null;
    target.mImgLogo = null;
  }
}
