/*
 * Gives typed access to the views of the request-code layout, whose root is a RelativeLayout. The
 * inflate overloads build the layout and pass its root to bind. bind looks up the six required
 * children, including a CountryCodePicker, and throws a NullPointerException naming the first id
 * it cannot find. An instance can only come from bind, so every field it exposes is non-null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public final class FragmentRequestCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final TextView tvLogin;

  /**
   * Stores views that bind has already checked; it is private so that only bind can call it.
   */
  private FragmentRequestCodeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSendCode,
      @NonNull CountryCodePicker ccp, @NonNull LinearLayout form, @NonNull EditText inputPhone,
      @NonNull LinearLayout lyPhone, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.ccp = ccp;
    this.form = form;
    this.inputPhone = inputPhone;
    this.lyPhone = lyPhone;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true. Inflation never attaches the root itself;
   * it is added afterwards with addView.
   */
  @NonNull
  public static FragmentRequestCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A break here leaves id set to the view that was not found. Views are checked in the order
    // listed, so if several are missing only the first is reported.
    missingId: {
      id = R.id.btnSendCode;
      Button btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = rootView.findViewById(id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type fails with
      // ClassCastException.
      return new FragmentRequestCodeBinding((RelativeLayout) rootView, btnSendCode, ccp, form,
          inputPhone, lyPhone, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
