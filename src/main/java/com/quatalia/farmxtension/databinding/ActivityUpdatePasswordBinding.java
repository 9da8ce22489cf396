/*
 * Binds activity_update_password to typed fields. It is a RelativeLayout holding old, new and
 * retype password inputs, a button, images, a list and a progress bar. inflate loads the layout
 * without attaching it, adds it to a parent on request, and passes the root to bind. bind looks up
 * twelve children in a fixed order and throws NullPointerException with the resource name of the
 * first one not found. The root itself fills the final rootView field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field below.
   * bind gives both fields the same RelativeLayout.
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
  public final LinearLayout layOldPassword;

  @NonNull
  public final TextInputLayout layoutNewPassword;

  @NonNull
  public final TextInputLayout layoutOldPassword;

  @NonNull
  public final ListView listViewCurrentUserDetails;

  @NonNull
  public final ImageView logoQuatalia;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText oldPassword;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final EditText retypePassword;

  /**
   * This is set from the root view in bind, not from a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ActivityUpdatePasswordBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView btnBack, @NonNull AppCompatButton btnRegister, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layOldPassword, @NonNull TextInputLayout layoutNewPassword,
      @NonNull TextInputLayout layoutOldPassword, @NonNull ListView listViewCurrentUserDetails,
      @NonNull ImageView logoQuatalia, @NonNull TextInputEditText newPassword,
      @NonNull TextInputEditText oldPassword, @NonNull ProgressBar progressBarCircular,
      @NonNull EditText retypePassword, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.btnRegister = btnRegister;
    this.imgLogo = imgLogo;
    this.layOldPassword = layOldPassword;
    this.layoutNewPassword = layoutNewPassword;
    this.layoutOldPassword = layoutOldPassword;
    this.listViewCurrentUserDetails = listViewCurrentUserDetails;
    this.logoQuatalia = logoQuatalia;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.progressBarCircular = progressBarCircular;
    this.retypePassword = retypePassword;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lay_old_password;
      LinearLayout layOldPassword = rootView.findViewById(id);
      if (layOldPassword == null) {
        break missingId;
      }

      id = R.id.layout_new_password;
      // TextInputLayout and TextInputEditText come from the Material components library, so the
      // layout must use those classes at these ids. A different view type with the same id would
      // throw ClassCastException on assignment.
      TextInputLayout layoutNewPassword = rootView.findViewById(id);
      if (layoutNewPassword == null) {
        break missingId;
      }

      id = R.id.layout_old_password;
      TextInputLayout layoutOldPassword = rootView.findViewById(id);
      if (layoutOldPassword == null) {
        break missingId;
      }

      id = R.id.listViewCurrentUserDetails;
      ListView listViewCurrentUserDetails = rootView.findViewById(id);
      if (listViewCurrentUserDetails == null) {
        break missingId;
      }

      id = R.id.logoQuatalia;
      ImageView logoQuatalia = rootView.findViewById(id);
      if (logoQuatalia == null) {
        break missingId;
      }

      id = R.id.new_password;
      TextInputEditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.old_password;
      TextInputEditText oldPassword = rootView.findViewById(id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.retype_password;
      // retypePassword is typed as a plain EditText, while the other two password fields use
      // TextInputEditText. Because TextInputEditText extends EditText, either class at this id
      // satisfies the lookup.
      EditText retypePassword = rootView.findViewById(id);
      if (retypePassword == null) {
        break missingId;
      }

      // The same root object is cast twice, once for rootView_ and once as rootLayout for the
      // public rootView field. A root that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The arguments must follow the constructor order. Neighbours share types (three ImageViews,
      // two TextInputLayouts, two TextInputEditTexts), so swapped arguments would compile and put
      // the wrong view in a field.
      return new ActivityUpdatePasswordBinding((RelativeLayout) rootView, btnBack, btnRegister,
          imgLogo, layOldPassword, layoutNewPassword, layoutOldPassword, listViewCurrentUserDetails,
          logoQuatalia, newPassword, oldPassword, progressBarCircular, retypePassword, rootLayout);
    }
    // The id reaching here is the last one assigned before the break. For example, if only
    // new_password is absent, the message names new_password and not old_password, which comes
    // later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
