/*
 * Holds typed references to the six required views of the fragment_input_data_new layout, whose
 * root is a LinearLayout. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks each view up by id in a fixed order and calls the private constructor only when all
 * six are found; the first missing view ends in a NullPointerException that names its id.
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

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public final class FragmentInputDataNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edFullname;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout lyFormEmail;

  private FragmentInputDataNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendCode,
      @NonNull CountryCodePicker ccp, @NonNull EditText edFullname, @NonNull LinearLayout form,
      @NonNull EditText inputPhone, @NonNull LinearLayout lyFormEmail) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.ccp = ccp;
    this.edFullname = edFullname;
    this.form = form;
    this.inputPhone = inputPhone;
    this.lyFormEmail = lyFormEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add getRoot to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params can be applied to the root. Attaching is
    // done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_data_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDataNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.edFullname;
      EditText edFullname = rootView.findViewById(id);
      if (edFullname == null) {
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

      id = R.id.lyFormEmail;
      LinearLayout lyFormEmail = rootView.findViewById(id);
      if (lyFormEmail == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentInputDataNewBinding((LinearLayout) rootView, btnSendCode, ccp, edFullname,
          form, inputPhone, lyFormEmail);
    }
    // For example, if btnSendCode, ccp and edFullname are found but form is not, id is R.id.form
    // here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
