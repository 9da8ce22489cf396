/*
 * Binds the warning_info_loan layout, a ConstraintLayout root holding two required children;
 * inflate builds the view tree, and bind resolves both children or throws for the first one that
 * is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class WarningInfoLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llWarning;

  @NonNull
  public final AppCompatTextView txtWarningMessage;

  private WarningInfoLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llWarning, @NonNull AppCompatTextView txtWarningMessage) {
    this.rootView = rootView;
    this.llWarning = llWarning;
    this.txtWarningMessage = txtWarningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningInfoLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningInfoLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout's own root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.warning_info_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ll_warning is checked before txt_warning_message, so if both are missing only ll_warning is
   * named; a root that is not a ConstraintLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static WarningInfoLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_warning;
      LinearLayoutCompat llWarning = rootView.findViewById(R.id.ll_warning);
      if (llWarning == null) {
        break missingId;
      }

      id = R.id.txt_warning_message;
      AppCompatTextView txtWarningMessage = rootView.findViewById(R.id.txt_warning_message);
      if (txtWarningMessage == null) {
        break missingId;
      }

      return new WarningInfoLoanBinding((ConstraintLayout) rootView, llWarning, txtWarningMessage);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
