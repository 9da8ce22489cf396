/*
 * Holds typed references to the six required views of the fragment_input_email layout, whose root
 * is a RelativeLayout. inflate builds the tree and passes it to bind, which finds each view by id
 * in a fixed order and builds the instance only when none is missing; otherwise it throws
 * NullPointerException naming the first missing id. Id names that other layouts also use, such as
 * btnSendCode and progress_bar_circular, cause no clash, because each lookup searches only this
 * root and its descendants.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentInputEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final LinearLayout lyEmail;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvLogin;

  private FragmentInputEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull EditText edEmail, @NonNull LinearLayout form,
      @NonNull LinearLayout lyEmail, @NonNull ProgressBar progressBarCircular,
      @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.edEmail = edEmail;
    this.form = form;
    this.lyEmail = lyEmail;
    this.progressBarCircular = progressBarCircular;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // bind needs that root. Attaching is then done with addView, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSendCode;
      // The result of findViewById is cast to the declared type, so a view with this id that is
      // not an AppCompatButton fails with ClassCastException instead of giving null.
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }

      id = R.id.lyEmail;
      LinearLayout lyEmail = rootView.findViewById(id);
      if (lyEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new FragmentInputEmailBinding((RelativeLayout) rootView, btnSendCode, edEmail, form,
          lyEmail, progressBarCircular, tvLogin);
    }
    // For example, if the first five lookups succeed and tvLogin does not, id is R.id.tvLogin
    // here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
