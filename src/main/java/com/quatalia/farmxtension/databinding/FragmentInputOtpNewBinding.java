/*
 * Binds the four required views of the fragment_input_otp_new layout to final fields, with a
 * ScrollView as root. Either inflate overload creates the tree and calls bind. bind looks the
 * views up by id one after another and either returns a new instance or throws
 * NullPointerException naming the first id that was not found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentInputOtpNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnConfirmCode;

  @NonNull
  public final EditText edOtp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvResend;

  private FragmentInputOtpNewBinding(@NonNull ScrollView rootView,
      @NonNull Button btnConfirmCode, @NonNull EditText edOtp, @NonNull TextView tvPhone,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnConfirmCode = btnConfirmCode;
    this.edOtp = edOtp;
    this.tvPhone = tvPhone;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching the root to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_otp_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputOtpNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirmCode;
      // Declared as a plain Button, so any Button subclass in the layout, AppCompatButton
      // included, binds here.
      Button btnConfirmCode = rootView.findViewById(id);
      if (btnConfirmCode == null) {
        break missingId;
      }

      id = R.id.edOtp;
      EditText edOtp = rootView.findViewById(id);
      if (edOtp == null) {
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

      // Reached only when all four views were found; the root must itself be a ScrollView for this
      // cast to succeed.
      return new FragmentInputOtpNewBinding((ScrollView) rootView, btnConfirmCode, edOtp, tvPhone,
          tvResend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
