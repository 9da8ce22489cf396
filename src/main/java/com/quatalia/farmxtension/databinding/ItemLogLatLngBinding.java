/*
 * Binds item_log_lat_lng, whose root is itself a single AppCompatTextView. The binding therefore
 * exposes that one view twice, as getRoot() and as txLogLatLng. bind casts the root directly
 * instead of searching by id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ItemLogLatLngBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView txLogLatLng;

  private ItemLogLatLngBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView txLogLatLng) {
    this.rootView = rootView;
    this.txLogLatLng = txLogLatLng;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogLatLngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogLatLngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_lat_lng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogLatLngBinding bind(@NonNull View rootView) {
    // Throws an explicit NullPointerException with the message rootView before any cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; the root is the text view, so txLogLatLng and rootView refer to the
    // same object.
    AppCompatTextView txLogLatLng = (AppCompatTextView) rootView;

    return new ItemLogLatLngBinding((AppCompatTextView) rootView, txLogLatLng);
  }
}
