/*
 * Gives typed access to the views of the activity_login layout. inflate builds the layout from
 * R.layout.activity_login and passes its root to bind. bind can also be called directly on a view
 * tree that already exists. bind looks up eleven child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find; only when all eleven are found does it
 * call the private constructor. Every field is final, so a binding stays tied to the one tree it
 * was built from.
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
import com.quatalia.farmxtension.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrowBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout containerArrowBack;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final EditText inputPassword2;

  @NonNull
  public final LinearLayout lyFormEmail;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnArrowBack,
      @NonNull Button btnLogin, @NonNull LinearLayout containerArrowBack,
      @NonNull EditText edUsername, @NonNull LinearLayout footer, @NonNull LinearLayout form,
      @NonNull TextInputLayout inputLayout2, @NonNull EditText inputPassword2,
      @NonNull LinearLayout lyFormEmail, @NonNull TextView toolbarText,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.btnLogin = btnLogin;
    this.containerArrowBack = containerArrowBack;
    this.edUsername = edUsername;
    this.footer = footer;
    this.form = form;
    this.inputLayout2 = inputLayout2;
    this.inputPassword2 = inputPassword2;
    this.lyFormEmail = lyFormEmail;
    this.toolbarText = toolbarText;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root, but a non-null parent still supplies
    // layout params; attaching is left to the next step. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before calling findViewById, so at any break id holds the id that was not
    // found. For example, if btn_arrow_back is found but btnLogin is not, the break leaves id =
    // R.id.btnLogin and no later lookup runs.
    missingId: {
      id = R.id.btn_arrow_back;
      ImageView btnArrowBack = rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = rootView.findViewById(id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_password2;
      EditText inputPassword2 = rootView.findViewById(id);
      if (inputPassword2 == null) {
        break missingId;
      }

      id = R.id.lyFormEmail;
      LinearLayout lyFormEmail = rootView.findViewById(id);
      if (lyFormEmail == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views. rootView itself must be a
      // RelativeLayout; a root of any other type throws ClassCastException here even though every
      // child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnArrowBack, btnLogin,
          containerArrowBack, edUsername, footer, form, inputLayout2, inputPassword2, lyFormEmail,
          toolbarText, txtForgotPassword);
    }
    // Turns the integer id into its full resource name in package:type/entry form, so the message
    // shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
