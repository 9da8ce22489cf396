/*
 * Binds the fragment_input_data layout, whose root is a RelativeLayout, and exposes ten child
 * views as final fields. Among them is a CountryCodePicker from the imported com.hbb20 package,
 * alongside ordinary platform views. The inflate overloads create the tree and call bind. bind
 * looks the children up by id, in alphabetical order of their field names, and throws at the first
 * one that is absent; only a complete set reaches the private constructor.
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

public final class FragmentInputDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCotp;

  /**
   * The layout element with the ccp id must be a CountryCodePicker or a subclass, because bind
   * assigns the lookup result to this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edFullname;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final LinearLayout lyFormEmail;

  @NonNull
  public final LinearLayout lyLogin;

  @NonNull
  public final TextView txtConfirmAccount;

  @NonNull
  public final TextView txtLogin;

  /**
   * Parameter order matches the call at the end of bind; several neighbours share a type, so
   * swapping them would compile yet bind the wrong views.
   */
  private FragmentInputDataBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCotp,
      @NonNull CountryCodePicker ccp, @NonNull EditText edEmail, @NonNull EditText edFullname,
      @NonNull LinearLayout form, @NonNull EditText inputPhone, @NonNull LinearLayout lyFormEmail,
      @NonNull LinearLayout lyLogin, @NonNull TextView txtConfirmAccount,
      @NonNull TextView txtLogin) {
    this.rootView = rootView;
    this.btnGetCotp = btnGetCotp;
    this.ccp = ccp;
    this.edEmail = edEmail;
    this.edFullname = edFullname;
    this.form = form;
    this.inputPhone = inputPhone;
    this.lyFormEmail = lyFormEmail;
    this.lyLogin = lyLogin;
    this.txtConfirmAccount = txtConfirmAccount;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_input_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDataBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // After a break, id holds the last id assigned: with btnGetCotp, ccp and edEmail found but
    // edFullname missing, id is R.id.edFullname and the exception names that resource.
    missingId: {
      id = R.id.btnGetCotp;
      Button btnGetCotp = rootView.findViewById(R.id.btnGetCotp);
      if (btnGetCotp == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = rootView.findViewById(R.id.ccp);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = rootView.findViewById(R.id.edEmail);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edFullname;
      EditText edFullname = rootView.findViewById(R.id.edFullname);
      if (edFullname == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(R.id.form);
      if (form == null) {
        break missingId;
      }

      id = R.id.input_phone;
      EditText inputPhone = rootView.findViewById(R.id.input_phone);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.lyFormEmail;
      LinearLayout lyFormEmail = rootView.findViewById(R.id.lyFormEmail);
      if (lyFormEmail == null) {
        break missingId;
      }

      id = R.id.lyLogin;
      LinearLayout lyLogin = rootView.findViewById(R.id.lyLogin);
      if (lyLogin == null) {
        break missingId;
      }

      id = R.id.txt_confirm_account;
      TextView txtConfirmAccount = rootView.findViewById(R.id.txt_confirm_account);
      if (txtConfirmAccount == null) {
        break missingId;
      }

      id = R.id.txt_login;
      TextView txtLogin = rootView.findViewById(R.id.txt_login);
      if (txtLogin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentInputDataBinding((RelativeLayout) rootView, btnGetCotp, ccp, edEmail,
          edFullname, form, inputPhone, lyFormEmail, lyLogin, txtConfirmAccount, txtLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
