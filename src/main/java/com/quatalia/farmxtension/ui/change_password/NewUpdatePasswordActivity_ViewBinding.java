/*
 * Binds the eight view fields of NewUpdatePasswordActivity to the views with the matching ids. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * Each lookup is required and typed and fails when a view is missing or has another type. No click
 * listeners are set here because the activity registers its own.
 */
package com.quatalia.farmxtension.ui.change_password;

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

public class NewUpdatePasswordActivity_ViewBinding implements Unbinder {
  private NewUpdatePasswordActivity target;

  @UiThread
  public NewUpdatePasswordActivity_ViewBinding(NewUpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains all eight ids.
   */
  @UiThread
  public NewUpdatePasswordActivity_ViewBinding(NewUpdatePasswordActivity target, View source) {
    // target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.mTxtRetypePassword = Utils.findRequiredViewAsType(source, R.id.retype_password, "field 'mTxtRetypePassword'", EditText.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mTxtNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mTxtNewPassword'", EditText.class);
    target.mTxtOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mTxtOldPassword'", EditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.logoQuatalia = Utils.findRequiredViewAsType(source, R.id.logoQuatalia, "field 'logoQuatalia'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUpdatePasswordActivity target = this.target;
    // unbind nulls target before it clears the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtRetypePassword = null;
    target.mBtnRegister = null;
    target.mTxtNewPassword = null;
    target.mTxtOldPassword = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mBtnBack = null;
    target.logoQuatalia = null;
  }
}
