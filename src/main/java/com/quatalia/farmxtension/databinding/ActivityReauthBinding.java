/*
 * Resolves the widgets of the reauth layout once and exposes them as final fields, including a
 * ListView and a ProgressBar. inflate loads R.layout.activity_reauth and passes the root to bind.
 * bind looks up eleven child ids in order and throws a NullPointerException naming the first one
 * missing. The root view is stored twice: privately as rootView_, which getRoot returns, and
 * publicly as rootView; both refer to the object bind received.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;

public final class ActivityReauthBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView, which refers to the same
   * view, would otherwise clash with it.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutUsername;

  @NonNull
  public final ListView listViewCurrentUserDetails;

  @NonNull
  public final ImageView logoQuatalia;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final EditText retypePassword;

  /**
   * Holds the same RelativeLayout as rootView_. It is filled from the cast made in bind rather
   * than from a findViewById lookup, so it is never reported as missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText username;

  private ActivityReauthBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnRegister, @NonNull ImageView imgLogo,
      @NonNull TextInputLayout layoutNewPassword, @NonNull TextInputLayout layoutUsername,
      @NonNull ListView listViewCurrentUserDetails, @NonNull ImageView logoQuatalia,
      @NonNull TextInputEditText newPassword, @NonNull ProgressBar progressBarCircular,
      @NonNull EditText retypePassword, @NonNull RelativeLayout rootView,
      @NonNull TextInputEditText username) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.imgLogo = imgLogo;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutUsername = layoutUsername;
    this.listViewCurrentUserDetails = listViewCurrentUserDetails;
    this.logoQuatalia = logoQuatalia;
    this.newPassword = newPassword;
    this.progressBarCircular = progressBarCircular;
    this.retypePassword = retypePassword;
    this.rootView = rootView;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the private copy; the public rootView field yields the identical object.
    return rootView_;
  }

  @NonNull
  public static ActivityReauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind requires.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_reauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReauthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, which skips construction
    // and reaches the exception at the end.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = (AppCompatButton) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = (ImageView) rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      TextInputLayout layoutNewPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_username;
      TextInputLayout layoutUsername = (TextInputLayout) rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.listViewCurrentUserDetails;
      ListView listViewCurrentUserDetails = (ListView) rootView.findViewById(id);
      if (listViewCurrentUserDetails == null) {
        break missingId;
      }

      id = R.id.logoQuatalia;
      ImageView logoQuatalia = (ImageView) rootView.findViewById(id);
      if (logoQuatalia == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = (TextInputEditText) rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = (ProgressBar) rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.retype_password;
      EditText retypePassword = (EditText) rootView.findViewById(id);
      if (retypePassword == null) {
        break missingId;
      }

      // The root is cast between the retype_password and username lookups. A non-RelativeLayout
      // root throws ClassCastException here, before username is checked. So a root of the wrong
      // type with username also missing reports the cast error, not the missing id.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.username;
      TextInputEditText username = (TextInputEditText) rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Both the first argument and rootView1 are the same cast of the given view, so rootView_
      // and rootView end up identical.
      return new ActivityReauthBinding((RelativeLayout) rootView, btnBack, btnRegister, imgLogo,
          layoutNewPassword, layoutUsername, listViewCurrentUserDetails, logoQuatalia, newPassword,
          progressBarCircular, retypePassword, rootView1, username);
    }
    // Example: if only progress_bar_circular is absent, the first eight lookups succeed, id stays
    // on progress_bar_circular, and the message ends with its resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
