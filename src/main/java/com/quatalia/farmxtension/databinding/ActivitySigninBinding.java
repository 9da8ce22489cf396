/*
 * Binds the views of the activity_signin layout to typed, non-null fields so that callers can
 * reach each widget without doing their own lookups. Both inflate overloads build the layout and
 * hand its root to bind. bind looks up each required id in a fixed order and stops at the first
 * one that is absent. Only when every lookup succeeds does bind call the private constructor,
 * which stores each view once and keeps no other state. A missing view ends in a
 * NullPointerException that names its resource id; bind never returns a binding with null fields.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;

public final class ActivitySigninBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind fills both this field and the public rootView field
   * from the same cast object, so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView btnLoginBottom;

  @NonNull
  public final ImageView buttonLogIn;

  @NonNull
  public final CardView cvForm;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextUsername;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frLogin;

  @NonNull
  public final ImageView imgLang;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoQuatalia;

  @NonNull
  public final LinearLayout layLanguage;

  @NonNull
  public final RelativeLayout layLogIn;

  @NonNull
  public final LinearLayout layRegister;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final LinearLayout linLang;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final RelativeLayout rlSignin;

  /**
   * Same object as rootView_. Unlike the other public fields, it is not found by findViewById; it
   * is the view that was passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView scanQrcode;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView txLogin;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtGreeting;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMode;

  @NonNull
  public final TextView txtPowered;

  @NonNull
  public final TextView txtPrivacy;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtVersi;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself stores the references without any checks.
   */
  private ActivitySigninBinding(@NonNull RelativeLayout rootView_, @NonNull TextView btnLoginBottom,
      @NonNull ImageView buttonLogIn, @NonNull CardView cvForm,
      @NonNull TextInputEditText edittextPassword, @NonNull TextInputEditText edittextUsername,
      @NonNull LinearLayout footer, @NonNull FrameLayout frLogin, @NonNull ImageView imgLang,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoQuatalia, @NonNull LinearLayout layLanguage,
      @NonNull RelativeLayout layLogIn, @NonNull LinearLayout layRegister,
      @NonNull TextInputLayout layoutPassword, @NonNull TextInputLayout layoutUsername,
      @NonNull LinearLayout linLang, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarCircular, @NonNull RelativeLayout rlSignin,
      @NonNull RelativeLayout rootView,
      @NonNull TextView scanQrcode, @NonNull TextView tvLang, @NonNull TextView txLogin,
      @NonNull TextView txtDesc, @NonNull TextView txtForgotPassword,
      @NonNull TextView txtGreeting, @NonNull TextView txtLanguage, @NonNull TextView txtMode,
      @NonNull TextView txtPowered, @NonNull TextView txtPrivacy, @NonNull TextView txtRegister,
      @NonNull TextView txtTerms, @NonNull TextView txtVersi, @NonNull View view2) {
    this.rootView_ = rootView_;
    this.btnLoginBottom = btnLoginBottom;
    this.buttonLogIn = buttonLogIn;
    this.cvForm = cvForm;
    this.edittextPassword = edittextPassword;
    this.edittextUsername = edittextUsername;
    this.footer = footer;
    this.frLogin = frLogin;
    this.imgLang = imgLang;
    this.imgLogo = imgLogo;
    this.imgLogoQuatalia = imgLogoQuatalia;
    this.layLanguage = layLanguage;
    this.layLogIn = layLogIn;
    this.layRegister = layRegister;
    this.layoutPassword = layoutPassword;
    this.layoutUsername = layoutUsername;
    this.linLang = linLang;
    this.progressBar = progressBar;
    this.progressBarCircular = progressBarCircular;
    this.rlSignin = rlSignin;
    this.rootView = rootView;
    this.scanQrcode = scanQrcode;
    this.tvLang = tvLang;
    this.txLogin = txLogin;
    this.txtDesc = txtDesc;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGreeting = txtGreeting;
    this.txtLanguage = txtLanguage;
    this.txtMode = txtMode;
    this.txtPowered = txtPowered;
    this.txtPrivacy = txtPrivacy;
    this.txtRegister = txtRegister;
    this.txtTerms = txtTerms;
    this.txtVersi = txtVersi;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true LayoutInflater returns
    // the parent instead of the new layout root, and bind needs the root. The parent, when given,
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_signin, parent, false);
    // attachToParent true requires a non-null parent. The one-argument overload passes a null
    // parent, so it keeps this flag false and addView is never reached with null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the constructor call
    // and leaves id holding the id that was not found, which the code after the block turns into
    // the error message.
    missingId: {
      id = R.id.btn_login_bottom;
      TextView btnLoginBottom = rootView.findViewById(id);
      if (btnLoginBottom == null) {
        break missingId;
      }

      id = R.id.button_log_in;
      ImageView buttonLogIn = rootView.findViewById(id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.cv_form;
      CardView cvForm = rootView.findViewById(id);
      if (cvForm == null) {
        break missingId;
      }

      id = R.id.edittext_password;
      TextInputEditText edittextPassword = rootView.findViewById(id);
      if (edittextPassword == null) {
        break missingId;
      }

      id = R.id.edittext_username;
      TextInputEditText edittextUsername = rootView.findViewById(id);
      if (edittextUsername == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.fr_login;
      FrameLayout frLogin = rootView.findViewById(id);
      if (frLogin == null) {
        break missingId;
      }

      id = R.id.img_lang;
      ImageView imgLang = rootView.findViewById(id);
      if (imgLang == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_logo_quatalia;
      ImageView imgLogoQuatalia = rootView.findViewById(id);
      if (imgLogoQuatalia == null) {
        break missingId;
      }

      id = R.id.lay_language;
      LinearLayout layLanguage = rootView.findViewById(id);
      if (layLanguage == null) {
        break missingId;
      }

      id = R.id.lay_log_in;
      RelativeLayout layLogIn = rootView.findViewById(id);
      if (layLogIn == null) {
        break missingId;
      }

      id = R.id.lay_register;
      LinearLayout layRegister = rootView.findViewById(id);
      if (layRegister == null) {
        break missingId;
      }

      id = R.id.layout_password;
      TextInputLayout layoutPassword = rootView.findViewById(id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.layout_username;
      TextInputLayout layoutUsername = rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.lin_lang;
      LinearLayout linLang = rootView.findViewById(id);
      if (linLang == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.rlSignin;
      RelativeLayout rlSignin = rootView.findViewById(id);
      if (rlSignin == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the layout root is not a RelativeLayout, this throws
      // ClassCastException, but only after the lookups above have succeeded, so a view missing
      // earlier in the order is reported first.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scan_qrcode;
      TextView scanQrcode = rootView.findViewById(id);
      if (scanQrcode == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = rootView.findViewById(id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tx_login;
      TextView txLogin = rootView.findViewById(id);
      if (txLogin == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txt_greeting;
      TextView txtGreeting = rootView.findViewById(id);
      if (txtGreeting == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_mode;
      TextView txtMode = rootView.findViewById(id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txt_powered;
      TextView txtPowered = rootView.findViewById(id);
      if (txtPowered == null) {
        break missingId;
      }

      id = R.id.txt_privacy;
      TextView txtPrivacy = rootView.findViewById(id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_register;
      TextView txtRegister = rootView.findViewById(id);
      if (txtRegister == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_versi;
      TextView txtVersi = rootView.findViewById(id);
      if (txtVersi == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView_ is passed twice, filling both
      // the private root field and the public rootView field.
      return new ActivitySigninBinding(rootView_, btnLoginBottom, buttonLogIn,
          cvForm, edittextPassword, edittextUsername, footer, frLogin, imgLang, imgLogo,
          imgLogoQuatalia, layLanguage, layLogIn, layRegister, layoutPassword, layoutUsername,
          linLang, progressBar, progressBarCircular, rlSignin, rootView_, scanQrcode, tvLang,
          txLogin, txtDesc, txtForgotPassword, txtGreeting, txtLanguage, txtMode, txtPowered,
          txtPrivacy, txtRegister, txtTerms, txtVersi, view2);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.quatalia.farmxtension:id/txt_mode", so the message names the view as it appears in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding means code using this class can rely on
    // every public field being non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
