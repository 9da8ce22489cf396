/*
 * Binds the five text views of the row_print_head_custom layout, whose top-level view must be a
 * LinearLayout, into typed final fields. inflate inflates the layout, attaches it by hand when
 * asked and hands the root to bind; bind finds each view by ID in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a returned binding holds no null view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowPrintHeadCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDateCustom;

  @NonNull
  public final TextView tvLblKodeCustom;

  @NonNull
  public final TextView tvTimeCustom;

  @NonNull
  public final TextView tvTittleCustom;

  @NonNull
  public final TextView tvValKodeCustom;

  private RowPrintHeadCustomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateCustom,
      @NonNull TextView tvLblKodeCustom, @NonNull TextView tvTimeCustom,
      @NonNull TextView tvTittleCustom, @NonNull TextView tvValKodeCustom) {
    this.rootView = rootView;
    this.tvDateCustom = tvDateCustom;
    this.tvLblKodeCustom = tvLblKodeCustom;
    this.tvTimeCustom = tvTimeCustom;
    this.tvTittleCustom = tvTittleCustom;
    this.tvValKodeCustom = tvValKodeCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrintHeadCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrintHeadCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated row itself, which bind needs; the
    // parent only supplies LayoutParams and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_print_head_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrintHeadCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the throw below; reaching the return means all five views
    // exist. For example, with tv_time_custom absent, the first two lookups pass and the message
    // names tv_time_custom.
    missingId: {
      id = R.id.tv_date_custom;
      TextView tvDateCustom = rootView.findViewById(id);
      if (tvDateCustom == null) {
        break missingId;
      }

      id = R.id.tv_lbl_kode_custom;
      TextView tvLblKodeCustom = rootView.findViewById(id);
      if (tvLblKodeCustom == null) {
        break missingId;
      }

      id = R.id.tv_time_custom;
      TextView tvTimeCustom = rootView.findViewById(id);
      if (tvTimeCustom == null) {
        break missingId;
      }

      id = R.id.tv_tittle_custom;
      TextView tvTittleCustom = rootView.findViewById(id);
      if (tvTittleCustom == null) {
        break missingId;
      }

      id = R.id.tv_val_kode_custom;
      TextView tvValKodeCustom = rootView.findViewById(id);
      if (tvValKodeCustom == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new RowPrintHeadCustomBinding((LinearLayout) rootView, tvDateCustom, tvLblKodeCustom,
          tvTimeCustom, tvTittleCustom, tvValKodeCustom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
