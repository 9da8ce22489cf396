/*
 * Binds the views of the activity_signin_step2 layout to typed, non-null fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required id in a fixed
 * order and stops at the first one that is absent. It builds the binding through the private
 * constructor only when all lookups succeed. Otherwise it throws a NullPointerException naming the
 * missing view's resource id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;

public final class ActivitySigninStep2Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind stores the same cast object here and in the public
   * rootView field, so the two always match.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLoginBottom;

  @NonNull
  public final LinearLayout cvForm;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextUsername;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout laySsoButton;

  @NonNull
  public final LinearLayout laySsoContainer;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final ProgressBar progressBarCircularSso;

  @NonNull
  public final RelativeLayout rlHelp;

  /**
   * Same object as rootView_. It is the view passed to bind, not the result of a findViewById
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView txtForgotPassword;

  private ActivitySigninStep2Binding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnBack,
      @NonNull TextView btnLoginBottom, @NonNull LinearLayout cvForm,
      @NonNull TextInputEditText edittextPassword, @NonNull TextInputEditText edittextUsername,
      @NonNull ImageView img, @NonNull ImageView imgHelp, @NonNull LinearLayout laySsoButton,
      @NonNull LinearLayout laySsoContainer, @NonNull ProgressBar progressBarCircular,
      @NonNull ProgressBar progressBarCircularSso, @NonNull RelativeLayout rlHelp,
      @NonNull RelativeLayout rootView,
      @NonNull TextView tv, @NonNull TextView tv1, @NonNull TextView txtForgotPassword) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnLoginBottom = btnLoginBottom;
    this.cvForm = cvForm;
    this.edittextPassword = edittextPassword;
    this.edittextUsername = edittextUsername;
    this.img = img;
    this.imgHelp = imgHelp;
    this.laySsoButton = laySsoButton;
    this.laySsoContainer = laySsoContainer;
    this.progressBarCircular = progressBarCircular;
    this.progressBarCircularSso = progressBarCircularSso;
    this.rlHelp = rlHelp;
    this.rootView = rootView;
    this.tv = tv;
    this.tv1 = tv1;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySigninStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here because LayoutInflater returns the parent, not the layout root, when
    // attaching. Attachment is then done by hand below so that bind still receives the root.
    View root = inflater.inflate(R.layout.activity_signin_step2, parent, false);
    // A true flag needs a non-null parent. The one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block, which skips the constructor and leaves id set
    // to the id that was not found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login_bottom;
      TextView btnLoginBottom = rootView.findViewById(id);
      if (btnLoginBottom == null) {
        break missingId;
      }

      id = R.id.cv_form;
      LinearLayout cvForm = rootView.findViewById(id);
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

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lay_sso_button;
      LinearLayout laySsoButton = rootView.findViewById(id);
      if (laySsoButton == null) {
        break missingId;
      }

      id = R.id.lay_sso_container;
      LinearLayout laySsoContainer = rootView.findViewById(id);
      if (laySsoContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular_sso;
      ProgressBar progressBarCircularSso = rootView.findViewById(id);
      if (progressBarCircularSso == null) {
        break missingId;
      }

      id = R.id.rl_help;
      RelativeLayout rlHelp = rootView.findViewById(id);
      if (rlHelp == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here, but only after the
      // lookups above have all passed.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView_ is passed twice, for the private
      // root field and the public rootView field.
      return new ActivitySigninStep2Binding(rootView_, btnBack, btnLoginBottom,
          cvForm, edittextPassword, edittextUsername, img, imgHelp, laySsoButton, laySsoContainer,
          progressBarCircular, progressBarCircularSso, rlHelp, rootView_, tv, tv1,
          txtForgotPassword);
    }
    // Reports the missing view by its full resource name, for example
    // "com.quatalia.farmxtension:id/rl_help".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding lets callers rely on every public field
    // being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
