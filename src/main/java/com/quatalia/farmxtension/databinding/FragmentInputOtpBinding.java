/*
 * Gives typed access to the eight required views of the fragment_input_otp layout, whose root is a
 * ScrollView. inflate builds the tree without attaching it, adds it to a parent if asked, and
 * delegates to bind. bind resolves every id in declaration order and calls the private constructor
 * only after all are found; otherwise it throws NullPointerException for the first id that came
 * back null. The references are final, so a changed or re-inflated layout needs a new instance.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentInputOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnConfirmCode;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final EditText edUsername;

  @NonNull
  public final LinearLayout lyResend;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final LinearLayout txtEmail;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentInputOtpBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnConfirmCode, @NonNull EditText edOtp,
      @NonNull EditText edUsername, @NonNull LinearLayout lyResend,
      @NonNull ProgressBar progressBarCircular, @NonNull TextView tvPhone,
      @NonNull TextView tvResend, @NonNull LinearLayout txtEmail) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.edOtp = edOtp;
    this.edUsername = edUsername;
    this.lyResend = lyResend;
    this.progressBarCircular = progressBarCircular;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot to a container itself. Passing the
    // parent anyway lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_input_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirmCode;
      // The order of these lookups decides which id is reported when several views are missing: if
      // both edOtp and tvResend are absent, only edOtp is named.
      AppCompatButton btnConfirmCode = rootView.findViewById(id);
      if (btnConfirmCode == null) {
        break missingId;
      }

      id = R.id.edOtp;
      EditText edOtp = rootView.findViewById(id);
      if (edOtp == null) {
        break missingId;
      }

      id = R.id.edUsername;
      EditText edUsername = rootView.findViewById(id);
      if (edUsername == null) {
        break missingId;
      }

      id = R.id.lyResend;
      LinearLayout lyResend = rootView.findViewById(id);
      if (lyResend == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      LinearLayout txtEmail = rootView.findViewById(id);
      if (txtEmail == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, even though every child view was
      // found.
      return new FragmentInputOtpBinding((ScrollView) rootView, btnConfirmCode, edOtp, edUsername,
          lyResend, progressBarCircular, tvPhone, tvResend, txtEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
