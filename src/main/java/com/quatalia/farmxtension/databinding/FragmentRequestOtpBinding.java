/*
 * Binds the views of the OTP request layout, rooted at a LinearLayout, into final fields.
 * Inflation goes through the two-argument inflate, which hands the root to bind. bind resolves the
 * five required children in a fixed order and throws a NullPointerException with the resource name
 * of the first missing one. Otherwise it returns an instance whose getRoot is that LinearLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public final class FragmentRequestOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ProgressBar pbBUtton;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private; reached only from bind after all five lookups succeed.
   */
  private FragmentRequestOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetOtp,
      @NonNull CountryCodePicker ccp, @NonNull EditText inputPhone, @NonNull ProgressBar pbBUtton,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.ccp = ccp;
    this.inputPhone = inputPhone;
    this.pbBUtton = pbBUtton;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the full overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentRequestOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, when given, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestOtpBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order btnGetOtp, ccp, input_phone, pbBUtton, tvPhone; a null result
    // breaks out with id naming that view.
    missingId: {
      id = R.id.btnGetOtp;
      Button btnGetOtp = rootView.findViewById(id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.pbBUtton;
      ProgressBar pbBUtton = rootView.findViewById(id);
      if (pbBUtton == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      return new FragmentRequestOtpBinding((LinearLayout) rootView, btnGetOtp, ccp, inputPhone,
          pbBUtton, tvPhone);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
