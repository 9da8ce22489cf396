/*
 * Binds header_loan_stage. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds a ProgressBar and three AppCompatTextViews by ID beneath a LinearLayoutCompat root.
 * The lookups run in a fixed order, and the first one that returns null aborts binding with a
 * NullPointerException naming that ID. As a result, the private constructor only ever receives
 * views that are present.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class HeaderLoanStageBinding implements ViewBinding {

  @NonNull private final LinearLayoutCompat rootView;
  /**
   * The view under pb_loan_stages must be a ProgressBar or a subclass; otherwise the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull public final ProgressBar pbLoanStages;
  @NonNull public final AppCompatTextView txtLoanNextStage;
  @NonNull public final AppCompatTextView txtLoanStage;
  @NonNull public final AppCompatTextView txtLoanStageTitle;

  private HeaderLoanStageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbLoanStages, @NonNull AppCompatTextView txtLoanNextStage,
      @NonNull AppCompatTextView txtLoanStage, @NonNull AppCompatTextView txtLoanStageTitle) {
    this.rootView = rootView;
    this.pbLoanStages = pbLoanStages;
    this.txtLoanNextStage = txtLoanNextStage;
    this.txtLoanStage = txtLoanStage;
    this.txtLoanStageTitle = txtLoanStageTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoanStageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout params from a parent, so
    // the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoanStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_loan_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoanStageBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.pb_loan_stages;
      ProgressBar pbLoanStages = rootView.findViewById(R.id.pb_loan_stages);
      if (pbLoanStages == null) {
        break missingId;
      }

      id = R.id.txt_loan_next_stage;
      AppCompatTextView txtLoanNextStage = rootView.findViewById(R.id.txt_loan_next_stage);
      if (txtLoanNextStage == null) {
        break missingId;
      }

      id = R.id.txt_loan_stage;
      AppCompatTextView txtLoanStage = rootView.findViewById(R.id.txt_loan_stage);
      if (txtLoanStage == null) {
        break missingId;
      }

      id = R.id.txt_loan_stage_title;
      AppCompatTextView txtLoanStageTitle = rootView.findViewById(R.id.txt_loan_stage_title);
      if (txtLoanStageTitle == null) {
        break missingId;
      }

      return new HeaderLoanStageBinding((LinearLayoutCompat) rootView, pbLoanStages,
          txtLoanNextStage, txtLoanStage, txtLoanStageTitle);
    }
    // Converts the numeric ID to its resource name for the message. For example, a missing
    // txt_loan_stage yields a name ending in id/txt_loan_stage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
