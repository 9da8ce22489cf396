/*
 * Gives typed access to the nineteen required child views of the activity_new_login layout. These
 * include a CountryCodePicker, two TextInputLayouts, four EditTexts and the lyFormEmail and
 * lyFormPhone containers. Both inflate methods feed the layout root to bind, which resolves each
 * id in turn and stops at the first missing one with a NullPointerException carrying its resource
 * name. The root must be a RelativeLayout, because bind casts it and getRoot returns that type.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

/**
 * Instances never change once built; every field points into the single tree that was passed to
 * bind.
 */
public final class ActivityNewLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrowBack;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as the CountryCodePicker type from the com.hbb20 library, so the view under id ccp
   * must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout containerArrowBack;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final EditText inputPassword1;

  @NonNull
  public final EditText inputPassword2;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout lyFormEmail;

  @NonNull
  public final LinearLayout lyFormPhone;

  @NonNull
  public final LinearLayout lyResetPass;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Private, so a login binding only exists after bind has found all nineteen views; argument
   * order must match the return in bind exactly.
   */
  private ActivityNewLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnArrowBack, @NonNull Button btnLogin, @NonNull CountryCodePicker ccp,
      @NonNull LinearLayout containerArrowBack, @NonNull EditText edUsername,
      @NonNull LinearLayout footer, @NonNull LinearLayout form,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull EditText inputPassword1, @NonNull EditText inputPassword2,
      @NonNull EditText inputPhone, @NonNull LinearLayout lyFormEmail,
      @NonNull LinearLayout lyFormPhone, @NonNull LinearLayout lyResetPass,
      @NonNull TextView toolbarText, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.btnLogin = btnLogin;
    this.ccp = ccp;
    this.containerArrowBack = containerArrowBack;
    this.edUsername = edUsername;
    this.footer = footer;
    this.form = form;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputPassword1 = inputPassword1;
    this.inputPassword2 = inputPassword2;
    this.inputPhone = inputPhone;
    this.lyFormEmail = lyFormEmail;
    this.lyFormPhone = lyFormPhone;
    this.lyResetPass = lyResetPass;
    this.toolbarText = toolbarText;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtForgotPassword = txtForgotPassword;
  }

  /**
   * Returns the RelativeLayout that bind received, narrowed through the covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place getRoot into a
   * hierarchy or set it as content.
   */
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater with true returns the parent, and
    // bind would then search from the parent instead of the login root.
    View root = inflater.inflate(R.layout.activity_new_login, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewLoginBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the block is left early it names the missing
    // view for the message.
    int id;
    // Every lookup below either yields a non-null view or breaks out of this block, so reaching
    // the return means all nineteen were found.
    missingId: {
      id = R.id.btn_arrow_back;
      ImageView btnArrowBack = rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      // findViewById casts to the declared type, so a view under btnLogin that is not a Button
      // throws ClassCastException here rather than a missing-view error.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.container_arrow_back;
      LinearLayout containerArrowBack = rootView.findViewById(id);
      if (containerArrowBack == null) {
        break missingId;
      }

      id = R.id.edUsername;
      EditText edUsername = rootView.findViewById(id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      // The two TextInputLayouts and the two password EditTexts are looked up independently by id,
      // so bind does not check which field sits inside which layout.
      TextInputLayout inputLayout1 = rootView.findViewById(id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = rootView.findViewById(id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_password1;
      EditText inputPassword1 = rootView.findViewById(id);
      if (inputPassword1 == null) {
        break missingId;
      }

      id = R.id.input_password2;
      EditText inputPassword2 = rootView.findViewById(id);
      if (inputPassword2 == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      // lyFormEmail and lyFormPhone are both required, so the layout must contain both containers
      // whichever form is shown.
      id = R.id.lyFormEmail;
      LinearLayout lyFormEmail = rootView.findViewById(id);
      if (lyFormEmail == null) {
        break missingId;
      }

      id = R.id.lyFormPhone;
      LinearLayout lyFormPhone = rootView.findViewById(id);
      if (lyFormPhone == null) {
        break missingId;
      }

      id = R.id.lyResetPass;
      LinearLayout lyResetPass = rootView.findViewById(id);
      if (lyResetPass == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // The root cast runs after every child lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityNewLoginBinding((RelativeLayout) rootView, btnArrowBack, btnLogin, ccp,
          containerArrowBack, edUsername, footer, form, inputLayout1, inputLayout2, inputPassword1,
          inputPassword2, inputPhone, lyFormEmail, lyFormPhone, lyResetPass, toolbarText, tv1, tv2,
          txtForgotPassword);
    }
    // Converts the failed id into its resource name, so a missing txt_forgot_password gives a
    // message ending in package:id/txt_forgot_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
