/*
 * Holds typed references to the views of the fragment_create_password layout, so callers use
 * fields instead of repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up six child views by id in a fixed order and throws at the first one
 * that is absent. Only when all six are found does the private constructor store them in final
 * fields. bind can also be called on a view inflated elsewhere, and getRoot returns the root
 * LinearLayout.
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

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the view it is given to LinearLayout, so a layout
   * with a different root type fails there with ClassCastException.
   */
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

  @NonNull
  public final PasswordStrengthMeter passwordInputMeter;

  private FragmentCreatePasswordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the next step; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it names the view not found: if the first
    // three exist but inputLayout2 does not, id is R.id.inputLayout2 and the message ends with its
    // full name in package:id/inputLayout2 form.
    missingId: {
      id = R.id.btnSavePassword;
      // The generic findViewById result is cast to Button on assignment, so a view with this id
      // but another type throws ClassCastException instead of taking the missing-view path.
      Button btnSavePassword = rootView.findViewById(R.id.btnSavePassword);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.input_confirmPassword;
      EditText inputConfirmPassword = rootView.findViewById(R.id.input_confirmPassword);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.inputLayout1;
      TextInputLayout inputLayout1 = rootView.findViewById(R.id.inputLayout1);
      if (inputLayout1 == null) {
        break missingId;
      }

      id = R.id.inputLayout2;
      TextInputLayout inputLayout2 = rootView.findViewById(R.id.inputLayout2);
      if (inputLayout2 == null) {
        break missingId;
      }

      id = R.id.input_password;
      EditText inputPassword = rootView.findViewById(R.id.input_password);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.passwordInputMeter;
      PasswordStrengthMeter passwordInputMeter = rootView.findViewById(R.id.passwordInputMeter);
      if (passwordInputMeter == null) {
        break missingId;
      }

      return new FragmentCreatePasswordBinding((LinearLayout) rootView, btnSavePassword,
          inputConfirmPassword, inputLayout1, inputLayout2, inputPassword, passwordInputMeter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
