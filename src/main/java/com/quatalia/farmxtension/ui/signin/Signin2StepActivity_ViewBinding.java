/*
 * Binds ten view fields of a sign-in activity to views looked up by resource ID, and clears them
 * again. The one-argument constructor searches the activity's window and hands off to the
 * two-argument one, which finds each view, checks its type and stores it in the matching activity
 * field. unbind nulls the saved target and then every bound field, so it works once per binding.
 */
package com.quatalia.farmxtension.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;

public class Signin2StepActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private Signin2StepActivity target;

  @UiThread
  public Signin2StepActivity_ViewBinding(Signin2StepActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must be set
    // before this runs or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Signin2StepActivity_ViewBinding(Signin2StepActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the ID is absent or the view has a
    // different type, so the layout must hold all ten IDs.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mProgressBar'", ProgressBar.class);
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mInputEmail'", TextInputEditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'mInputPassword'", TextInputEditText.class);
    target.mbtn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mbtn_back'", ImageView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mForgetPassword'", TextView.class);
    target.mTxtLogin = Utils.findRequiredViewAsType(source, R.id.btn_login_bottom, "field 'mTxtLogin'", TextView.class);
    target.rl_help = Utils.findRequiredViewAsType(source, R.id.rl_help, "field 'rl_help'", RelativeLayout.class);
    target.lay_sso_container = Utils.findRequiredViewAsType(source, R.id.lay_sso_container, "field 'lay_sso_container'", LinearLayout.class);
    target.lay_sso_button = Utils.findRequiredViewAsType(source, R.id.lay_sso_button, "field 'lay_sso_button'", LinearLayout.class);
    target.mProgressBarSSO = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular_sso, "field 'mProgressBarSSO'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Signin2StepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second call fail at the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mInputEmail = null;
    target.mInputPassword = null;
    target.mbtn_back = null;
    target.mForgetPassword = null;
    target.mTxtLogin = null;
    target.rl_help = null;
    target.lay_sso_container = null;
    target.lay_sso_button = null;
    target.mProgressBarSSO = null;
  }
}
