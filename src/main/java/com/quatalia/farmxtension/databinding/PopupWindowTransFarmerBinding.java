/*
 * Binds the popup_window_trans_farmer layout, whose root must be a RelativeLayout, to typed
 * references for its close container and farmer RecyclerView. inflate inflates and optionally
 * attaches the layout, then defers to bind. bind looks up both children by id, in order, and
 * throws naming the first one missing.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class PopupWindowTransFarmerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView rvFarmer;

  private PopupWindowTransFarmerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView rvFarmer) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.rvFarmer = rvFarmer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTransFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTransFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_window_trans_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTransFarmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rvFarmer;
      RecyclerView rvFarmer = rootView.findViewById(id);
      if (rvFarmer == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
      // ClassCastException here after both lookups succeed.
      return new PopupWindowTransFarmerBinding((RelativeLayout) rootView, llClose, rvFarmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name, for example the ll_close entry when that lookup
    // came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
