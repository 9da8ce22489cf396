/*
 * Binds the fragment_status_change_phone_number layout: a home button, a circular progress bar and
 * an info text under a LinearLayout root. Both inflate methods finish in bind, which finds the
 * three views in order and throws on the first missing one, so the holder's fields are never null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentStatusChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvInfo;

  private FragmentStatusChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnHome, @NonNull ProgressBar progressBarCircular,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.progressBarCircular = progressBarCircular;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameter type, but attaching is left to addView so bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.fragment_status_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusChangePhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Each break skips the return and reaches the throw after the block.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      // This id uses underscores while the other two use camel case; each must match the layout
      // exactly.
      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Built only once all three views were found; the cast needs a LinearLayout root.
      return new FragmentStatusChangePhoneNumberBinding((LinearLayout) rootView, btnHome,
          progressBarCircular, tvInfo);
    }
    // If tvInfo is missing, id still holds R.id.tvInfo and the message ends with id/tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
