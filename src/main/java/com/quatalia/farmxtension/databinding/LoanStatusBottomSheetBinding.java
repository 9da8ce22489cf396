/*
 * Gives typed access to the loan_status_bottom_sheet layout: a LinearLayout root holding a
 * LinearLayoutCompat and a RecyclerView. inflate builds the tree and passes the root to bind,
 * which finds both children by id and builds the holder, or throws naming the first id it cannot
 * find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LoanStatusBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final RecyclerView rvStatus;

  private LoanStatusBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull RecyclerView rvStatus) {
    this.rootView = rootView;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.rvStatus = rvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned, then adds it to parent only when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.loan_status_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanStatusBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Two lookups in order; a missing linearLayoutCompat4 breaks out before rv_status is checked.
    missingId: {
      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = rootView.findViewById(id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      // Both children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LoanStatusBottomSheetBinding((LinearLayout) rootView, linearLayoutCompat4,
          rvStatus);
    }
    // Builds the message from the id of the failed lookup, shown as its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
