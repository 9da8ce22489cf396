/*
 * Binds the views of the activity_signin2 layout to typed fields, so callers can reach the sign-in
 * form, buttons, progress bars and labels without repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a view tree that is already inflated. bind looks up each required
 * ID in a fixed order, stops at the first lookup that returns null, and throws with that ID's
 * resource name. So an instance exists only when every listed view was found. The resulting object
 * never changes, and its fields point at views that stay part of the inflated hierarchy.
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

/**
 * Implements ViewBinding, so code typed against that interface can reach the top RelativeLayout
 * through getRoot without knowing this class.
 */
public final class ActivitySignin2Binding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same RelativeLayout for this field and for the public rootView
   * field, so the two always refer to one object.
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
   * Not looked up by ID. bind fills it with the root view itself, so it is identical to what
   * getRoot returns.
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

  /**
   * Typed as plain View, so any widget carrying the view2 ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has succeeded. That is why all the public fields can be marked NonNull.
   */
  private ActivitySignin2Binding(@NonNull RelativeLayout rootView_, @NonNull TextView btnLoginBottom,
      @NonNull ImageView buttonLogIn, @NonNull CardView cvForm,
      @NonNull TextInputEditText edittextPassword, @NonNull TextInputEditText edittextUsername,
      @NonNull LinearLayout footer, @NonNull FrameLayout frLogin, @NonNull ImageView imgLang,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoQuatalia,
      @NonNull LinearLayout layLanguage, @NonNull RelativeLayout layLogIn,
      @NonNull LinearLayout layRegister, @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputLayout layoutUsername, @NonNull LinearLayout linLang,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarCircular,
      @NonNull RelativeLayout rlSignin, @NonNull RelativeLayout rootView, @NonNull TextView scanQrcode,
      @NonNull TextView tvLang, @NonNull TextView txLogin, @NonNull TextView txtDesc,
      @NonNull TextView txtForgotPassword, @NonNull TextView txtGreeting,
      @NonNull TextView txtLanguage, @NonNull TextView txtMode, @NonNull TextView txtPowered,
      @NonNull TextView txtPrivacy, @NonNull TextView txtRegister, @NonNull TextView txtTerms,
      @NonNull TextView txtVersi, @NonNull View view2) {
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
    // Returns the root passed to the constructor, the same view that bind received.
    return rootView_;
  }

  @NonNull
  public static ActivitySignin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The layout's root gets no parent-based layout params, and the
    // caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. With attach set
    // to true, LayoutInflater would return the parent instead of the layout root, and bind needs
    // the layout root. Passing the parent still lets the root's layout params be built against it.
    View root = inflater.inflate(R.layout.activity_signin2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignin2Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block. Each failed lookup breaks out of it, skipping construction and falling
    // through to the error at the end. Only a complete set of lookups reaches the return.
    missingId: {
      // The order of lookups only decides which missing view gets reported. If both
      // btn_login_bottom and txt_terms are absent, btn_login_bottom is named.
      id = R.id.btn_login_bottom;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // If several views share an ID, the first match found is used.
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

      // The root must be a RelativeLayout. Any other root type throws ClassCastException here
      // rather than the missing-view error. Because this cast comes after the earlier lookups, a
      // missing view among those is reported first.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups continue after the root cast. A root of the wrong type therefore masks any missing
      // view in the remaining part of the sequence.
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

      // rootView is cast once more for rootView_, while root is the earlier cast of the same
      // object. Both fields end up holding the identical RelativeLayout.
      return new ActivitySignin2Binding((RelativeLayout) rootView, btnLoginBottom, buttonLogIn,
          cvForm, edittextPassword, edittextUsername, footer, frLogin, imgLang, imgLogo,
          imgLogoQuatalia, layLanguage, layLogIn, layRegister, layoutPassword, layoutUsername,
          linLang, progressBar, progressBarCircular, rlSignin, root, scanQrcode, tvLang, txLogin,
          txtDesc, txtForgotPassword, txtGreeting, txtLanguage, txtMode, txtPowered, txtPrivacy,
          txtRegister, txtTerms, txtVersi, view2);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, if
    // txt_versi is absent, getResourceName turns that ID into its full resource name,
    // package:id/txt_versi, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a view this class treats as required is absent. A layout
    // variant that drops or renames any listed ID fails here on binding, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
