/*
 * Wraps the password reset layout, rooted at a LinearLayout, in an object with typed, non-null
 * fields for its six required children, including a PasswordStrengthMeter. inflate creates the
 * views and hands the root to bind. bind finds each child by id in a fixed sequence and throws a
 * NullPointerException carrying the resource name of the first one absent. getRoot returns the
 * LinearLayout for placing on screen.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.password_strength.PasswordStrengthMeter;

/**
 * Immutable once built: the fields are final and set only by the private constructor that bind
 * calls.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSavePassword;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final TextInputLayout inputLayout1;

  @NonNull
  public final TextInputLayout inputLayout2;

  @NonNull
  public final EditText inputPassword;

  /**
   * Typed as PasswordStrengthMeter, so if the view with this id is of another type, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSavePassword, @NonNull EditText inputConfirmPassword,
      @NonNull TextInputLayout inputLayout1, @NonNull TextInputLayout inputLayout2,
      @NonNull EditText inputPassword, @NonNull PasswordStrengthMeter passwordInputMeter) {
    this.rootView = rootView;
    this.btnSavePassword = btnSavePassword;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.inputPassword = inputPassword;
    this.passwordInputMeter = passwordInputMeter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Both EditTexts are looked up separately from their TextInputLayouts, so each needs its own
    // id in the layout; a break leaves id on the first one that is absent.
    missingId: {
      id = R.id.btnSavePassword;
      Button btnSavePassword = rootView.findViewById(id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.input_confirmPassword;
      EditText inputConfirmPassword = rootView.findViewById(id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = rootView.findViewById(id);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = rootView.findViewById(id);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.passwordInputMeter;
      PasswordStrengthMeter passwordInputMeter = rootView.findViewById(id);
      if (passwordInputMeter == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; casting rootView requires the bound view to be a
      // LinearLayout.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btnSavePassword,
          inputConfirmPassword, inputLayout1, inputLayout2, inputPassword, passwordInputMeter);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
