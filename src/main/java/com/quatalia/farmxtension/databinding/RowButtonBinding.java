/*
 * Wraps the row_button layout, a RelativeLayout row with an image, a title and a subtitle. inflate
 * produces the row and forwards it to bind. bind treats the root as dashBtn and finds the three
 * inner views by id, throwing with the missing id's name if any is absent. On success, the binding
 * exposes the root both through getRoot and as dashBtn.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dashBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final TextView subTitleBtn;

  @NonNull
  public final TextView titleBtn;

  private RowButtonBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dashBtn,
      @NonNull ImageView imgBtn, @NonNull TextView subTitleBtn, @NonNull TextView titleBtn) {
    this.rootView = rootView;
    this.dashBtn = dashBtn;
    this.imgBtn = imgBtn;
    this.subTitleBtn = subTitleBtn;
    this.titleBtn = titleBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached. The flag below decides whether it is added to parent, which
    // must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.row_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowButtonBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // dashBtn is the root cast to RelativeLayout, not found by id, so it cannot trigger the
      // missing-view error. A root of another type throws a ClassCastException instead.
      RelativeLayout dashBtn = (RelativeLayout) rootView;

      // Each lookup assigns id first, so a missing img_btn, sub_title_btn or title_btn is reported
      // by its own name; the first one absent in this order wins.
      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.sub_title_btn;
      TextView subTitleBtn = rootView.findViewById(id);
      if (subTitleBtn == null) {
        break missingId;
      }

      id = R.id.title_btn;
      TextView titleBtn = rootView.findViewById(id);
      if (titleBtn == null) {
        break missingId;
      }

      // The same RelativeLayout fills both rootView and dashBtn.
      return new RowButtonBinding((RelativeLayout) rootView, dashBtn, imgBtn, subTitleBtn, titleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
