/*
 * Binds the ConstraintLayout-rooted loan_condition_bottom_sheet layout and exposes one child, a
 * LinearLayoutCompat, beside the root. inflate hands the new tree to bind. bind throws
 * NullPointerException naming linearLayoutCompat5 when that view is absent, and ClassCastException
 * when the root is not a ConstraintLayout.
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

public final class LoanConditionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  private LoanConditionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat5) {
    this.rootView = rootView;
    this.linearLayoutCompat5 = linearLayoutCompat5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanConditionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the sheet itself rather than the parent. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.loan_condition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanConditionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = rootView.findViewById(R.id.linearLayoutCompat5);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      return new LoanConditionBottomSheetBinding((ConstraintLayout) rootView, linearLayoutCompat5);
    }
    // Reached only when the lookup fails, so id always equals R.id.linearLayoutCompat5, the single
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
