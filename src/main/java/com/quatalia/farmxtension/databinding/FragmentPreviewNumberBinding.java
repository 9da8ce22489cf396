/*
 * Gives typed access to the fragment_preview_number layout: a LinearLayout root holding a Button
 * and a TextView. inflate creates the views and passes the root to bind, which finds both children
 * by id and builds the binding, or throws naming the first missing one.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentPreviewNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final TextView tvPhone;

  private FragmentPreviewNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePhone, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so bind gets the inflated LinearLayout rather than the
    // parent; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preview_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewNumberBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // If btnChangePhone is missing, the block exits with id still R.id.btnChangePhone, and tvPhone
    // is never looked up.
    missingId: {
      id = R.id.btnChangePhone;
      Button btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; a root of any other type fails this cast.
      return new FragmentPreviewNumberBinding((LinearLayout) rootView, btnChangePhone, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
