/*
 * Binds the item_chip_training_manual_filter layout, a LinearLayout that serves as the chip
 * background and holds two text views for the filter and its count. bind reuses the root as
 * layBackground rather than searching for it, then looks up the two text views by id and builds
 * the holder.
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

public final class ItemChipTrainingManualFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layBackground;

  @NonNull
  public final TextView tvCountFilter;

  @NonNull
  public final TextView tvFilter;

  private ItemChipTrainingManualFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layBackground, @NonNull TextView tvCountFilter,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.layBackground = layBackground;
    this.tvCountFilter = tvCountFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipTrainingManualFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipTrainingManualFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chip_training_manual_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipTrainingManualFilterBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so rootView and layBackground are the same object. A
    // root that is not a LinearLayout throws ClassCastException before any id is checked.
    LinearLayout layBackground = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvCountFilter;
      TextView tvCountFilter = rootView.findViewById(id);
      if (tvCountFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ItemChipTrainingManualFilterBinding((LinearLayout) rootView, layBackground,
          tvCountFilter, tvFilter);
    }
    // Reached only through a break, with id naming the text view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
