/*
 * Finds AuthDetailActivity's six view fields by id under a root view, each required and cast to
 * its declared type, and clears them on unbind. Unlike the settings binding it installs no
 * listeners; the activity registers its own in onCreate.
 */
package com.quatalia.farmxtension.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;

public class AuthDetailActivity_ViewBinding implements Unbinder {
  private AuthDetailActivity target;

  @UiThread
  public AuthDetailActivity_ViewBinding(AuthDetailActivity target) {
    // The decor view is the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthDetailActivity_ViewBinding(AuthDetailActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not of the requested type.
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'mTxtUserName'", TextInputEditText.class);
    target.mTxtNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mTxtNewPassword'", TextInputEditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthDetailActivity target = this.target;
    // Guards against a second unbind; the target is cleared first so later calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mTxtUserName = null;
    target.mTxtNewPassword = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mBtnBack = null;
  }
}
