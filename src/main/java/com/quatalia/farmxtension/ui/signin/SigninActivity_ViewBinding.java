/*
 * Besides the twenty-three view fields, it wires the scan_qrcode view's click to
 * SigninActivity.scan(). That view is kept in scanQRCodeView because unbind() must remove the
 * listener from it after the fields are nulled; the listener refers to the activity, so leaving it
 * set would keep the activity reachable from the view.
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
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;

/**
 * Binds the activity's fields to the views of activity_signin2.xml and sets its click listeners.
 * Every lookup is required, so a missing id or a view of another type throws when the binding is
 * made. unbind() works once; a second call throws.
 */
public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  /**
   * The only view holding a listener set here; unbind() needs it because target's own field is
   * nulled first.
   */
  private View scanQRCodeView;

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target) {
    // Reads from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    // target is final so the click listener below can call it.
    this.target = target;

    View view;
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mInputEmail'", TextInputEditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'mInputPassword'", TextInputEditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mTxtLogin = Utils.findRequiredViewAsType(source, R.id.tx_login, "field 'mTxtLogin'", TextView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mForgetPassword'", TextView.class);
    target.mTxtVersi = Utils.findRequiredViewAsType(source, R.id.txt_versi, "field 'mTxtVersi'", TextView.class);
    target.mTxtTerms = Utils.findRequiredViewAsType(source, R.id.txt_terms, "field 'mTxtTerms'", TextView.class);
    target.mTxtPrivacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'mTxtPrivacy'", TextView.class);
    target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", TextView.class);
    target.mImgLanguage = Utils.findRequiredViewAsType(source, R.id.img_lang, "field 'mImgLanguage'", ImageView.class);
    target.mImgLogoQuatalia = Utils.findRequiredViewAsType(source, R.id.img_logo_quatalia, "field 'mImgLogoQuatalia'", ImageView.class);
    target.mTxtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'mTxtRegister'", TextView.class);
    target.mTxtGreeting = Utils.findRequiredViewAsType(source, R.id.txt_greeting, "field 'mTxtGreeting'", TextView.class);
    target.mTxtLang = Utils.findRequiredViewAsType(source, R.id.tv_lang, "field 'mTxtLang'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mProgressBar'", ProgressBar.class);
    // button_log_in is bound as an ImageView, so the layout must hold an ImageView at that id.
    target.mFrameLogin = Utils.findRequiredViewAsType(source, R.id.button_log_in, "field 'mFrameLogin'", ImageView.class);
    target.mForm = Utils.findRequiredViewAsType(source, R.id.cv_form, "field 'mForm'", CardView.class);
    // Typed as plain View, so any view at view2 passes the type check.
    target.mView = Utils.findRequiredViewAsType(source, R.id.view2, "field 'mView'", View.class);
    target.mLayLanguage = Utils.findRequiredViewAsType(source, R.id.lay_language, "field 'mLayLanguage'", LinearLayout.class);
    target.mBtnLang = Utils.findRequiredViewAsType(source, R.id.lin_lang, "field 'mBtnLang'", LinearLayout.class);
    target.rlSignin = Utils.findRequiredViewAsType(source, R.id.rlSignin, "field 'rlSignin'", RelativeLayout.class);
    target.mbtn_login_bottom = Utils.findRequiredViewAsType(source, R.id.btn_login_bottom, "field 'mbtn_login_bottom'", TextView.class);
    // Found untyped first because the same view is needed both for the field and for the listener;
    // the description names the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.scan_qrcode, "field 'scanQRCode' and method 'scan'");
    // castView throws if the view found is not a TextView.
    target.scanQRCode = Utils.castView(view, R.id.scan_qrcode, "field 'scanQRCode'", TextView.class);
    scanQRCodeView = view;
    // The debouncing listener ignores clicks that arrive while an earlier one is still pending, so
    // a quick double tap calls scan() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call throws at the check above and never reaches scanQRCodeView.
    this.target = null;

    target.mInputEmail = null;
    target.mInputPassword = null;
    target.mImgLogo = null;
    target.mTxtLogin = null;
    target.mForgetPassword = null;
    target.mTxtVersi = null;
    target.mTxtTerms = null;
    target.mTxtPrivacy = null;
    target.mTxtLanguage = null;
    target.mImgLanguage = null;
    target.mImgLogoQuatalia = null;
    target.mTxtRegister = null;
    target.mTxtGreeting = null;
    target.mTxtLang = null;
    target.mProgressBar = null;
    target.mFrameLogin = null;
    target.mForm = null;
    target.mView = null;
    target.mLayLanguage = null;
    target.mBtnLang = null;
    target.rlSignin = null;
    target.mbtn_login_bottom = null;
    // The field is nulled before the listener goes, which is why the view is taken from
    // scanQRCodeView below.
    target.scanQRCode = null;

    // scanQRCodeView is non-null here, since reaching this line means the constructor set it and
    // no earlier unbind() ran.
    scanQRCodeView.setOnClickListener(null);
    scanQRCodeView = null;
  }
}
