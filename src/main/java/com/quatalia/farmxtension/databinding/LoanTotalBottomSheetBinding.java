/*
 * Gives typed access to the loan_total_bottom_sheet layout: a ConstraintLayout root with two
 * LinearLayoutCompat children. inflate builds the tree and passes the root to bind. bind finds
 * both children by id and returns a holder, or throws an exception naming the first absent id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LoanTotalBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final LinearLayoutCompat llHeaderBottomSheet;

  private LoanTotalBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat3,
      @NonNull LinearLayoutCompat llHeaderBottomSheet) {
    this.rootView = rootView;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.llHeaderBottomSheet = llHeaderBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanTotalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanTotalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; attaching is done only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.loan_total_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanTotalBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Breaking out of this block on the first missing child sends control to the exception, so the
    // return runs only when both views exist.
    missingId: {
      id = R.id.linearLayoutCompat3;
      LinearLayoutCompat linearLayoutCompat3 = rootView.findViewById(id);
      if (linearLayoutCompat3 == null) {
        break missingId;
      }

      id = R.id.ll_header_bottom_sheet;
      LinearLayoutCompat llHeaderBottomSheet = rootView.findViewById(id);
      if (llHeaderBottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LoanTotalBottomSheetBinding((ConstraintLayout) rootView, linearLayoutCompat3,
          llHeaderBottomSheet);
    }
    // id names whichever of the two lookups failed; getResourceName gives it in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
