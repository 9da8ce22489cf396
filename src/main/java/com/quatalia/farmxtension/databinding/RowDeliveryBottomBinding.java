/*
 * Wraps the row_delivery_bottom layout: a ConstraintLayout root with eleven children. These are a
 * FrameLayout with the ID bottom_sheet, two Buttons, an EditText, a header and a history
 * container, a ScrollView and four batch TextViews. Every binding is built through bind, whether
 * it comes from either inflate overload or from a caller that already holds a root, and bind
 * requires all eleven IDs to be present. The binding holds no listeners or other state beyond
 * these final view references; wiring the buttons and reading the EditText is left to its users.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowDeliveryBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final Button btnCancelFarmer;

  @NonNull
  public final Button btnRegFarmer;

  /**
   * Only an input field here. The binding neither reads nor validates its text, so callers receive
   * whatever getText returns.
   */
  @NonNull
  public final EditText etRemainingAdd;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout layHistory;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvBatchDate;

  @NonNull
  public final TextView tvBatchNumber;

  @NonNull
  public final TextView tvBatchRemaining;

  @NonNull
  public final TextView tvBatchWeight;

  private RowDeliveryBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull Button btnCancelFarmer,
      @NonNull Button btnRegFarmer, @NonNull EditText etRemainingAdd,
      @NonNull LinearLayout layHeader, @NonNull RelativeLayout layHistory, @NonNull ScrollView sv,
      @NonNull TextView tvBatchDate, @NonNull TextView tvBatchNumber,
      @NonNull TextView tvBatchRemaining, @NonNull TextView tvBatchWeight) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnCancelFarmer = btnCancelFarmer;
    this.btnRegFarmer = btnRegFarmer;
    this.etRemainingAdd = etRemainingAdd;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.sv = sv;
    this.tvBatchDate = tvBatchDate;
    this.tvBatchNumber = tvBatchNumber;
    this.tvBatchRemaining = tvBatchRemaining;
    this.tvBatchWeight = tvBatchWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-based LayoutParams and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps inflate returning the ConstraintLayout itself, which bind
    // needs for its cast. Attaching afterwards with addView gives the same end result as
    // attachToRoot true. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_delivery_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDeliveryBottomBinding bind(@NonNull View rootView) {
    int id;
    // Checks run top to bottom and stop at the first null. For instance, a layout without
    // et_remaining_add breaks after bottom_sheet and both buttons were found, leaving id as
    // R.id.et_remaining_add.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_cancel_farmer;
      Button btnCancelFarmer = rootView.findViewById(id);
      if (btnCancelFarmer == null) {
        break missingId;
      }

      id = R.id.btn_reg_farmer;
      Button btnRegFarmer = rootView.findViewById(id);
      if (btnRegFarmer == null) {
        break missingId;
      }

      id = R.id.et_remaining_add;
      EditText etRemainingAdd = rootView.findViewById(id);
      if (etRemainingAdd == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layHistory;
      RelativeLayout layHistory = rootView.findViewById(id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_batch_date;
      TextView tvBatchDate = rootView.findViewById(id);
      if (tvBatchDate == null) {
        break missingId;
      }

      id = R.id.tv_batch_number;
      TextView tvBatchNumber = rootView.findViewById(id);
      if (tvBatchNumber == null) {
        break missingId;
      }

      id = R.id.tv_batch_remaining;
      TextView tvBatchRemaining = rootView.findViewById(id);
      if (tvBatchRemaining == null) {
        break missingId;
      }

      id = R.id.tv_batch_weight;
      TextView tvBatchWeight = rootView.findViewById(id);
      if (tvBatchWeight == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every constructor argument is
      // non-null.
      return new RowDeliveryBottomBinding((ConstraintLayout) rootView, bottomSheet,
          btnCancelFarmer, btnRegFarmer, etRemainingAdd, layHeader, layHistory, sv, tvBatchDate,
          tvBatchNumber, tvBatchRemaining, tvBatchWeight);
    }
    // getResourceName converts the failing ID into package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
