/*
 * Binds the submission_success_bottom_sheet layout: a ConstraintLayout root holding an image view,
 * a next button and three text views. inflate creates the view tree and passes it to bind, which
 * resolves the five children by ID in a fixed order and only then builds the instance through the
 * private constructor. A missing child aborts with a NullPointerException naming the first absent
 * ID, so any binding that is returned has all five fields set.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class SubmissionSuccessBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView lblLoanIsProcess;

  @NonNull
  public final AppCompatTextView txtIdApplicationLoan;

  @NonNull
  public final AppCompatTextView txtMessageSuccessSubmitLoan;

  /**
   * Stores the views without checks; it is reachable only from bind, which has already ruled out
   * nulls.
   */
  private SubmissionSuccessBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatButton btnNext,
      @NonNull AppCompatTextView lblLoanIsProcess,
      @NonNull AppCompatTextView txtIdApplicationLoan,
      @NonNull AppCompatTextView txtMessageSuccessSubmitLoan) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnNext = btnNext;
    this.lblLoanIsProcess = lblLoanIsProcess;
    this.txtIdApplicationLoan = txtIdApplicationLoan;
    this.txtMessageSuccessSubmitLoan = txtMessageSuccessSubmitLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmissionSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmissionSuccessBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching is left to the flag below so the
    // binding's root is the ConstraintLayout and not parent.
    View root = inflater.inflate(R.layout.submission_success_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmissionSuccessBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the missing view for
    // the error message.
    int id;
    // Leaving this labeled block by break skips the return and lands on the throw; the block never
    // completes normally because it ends in a return.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = rootView.findViewById(R.id.appCompatImageView5);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lbl_loan_is_process;
      AppCompatTextView lblLoanIsProcess = rootView.findViewById(R.id.lbl_loan_is_process);
      if (lblLoanIsProcess == null) {
        break missingId;
      }

      id = R.id.txt_id_application_loan;
      AppCompatTextView txtIdApplicationLoan = rootView.findViewById(R.id.txt_id_application_loan);
      if (txtIdApplicationLoan == null) {
        break missingId;
      }

      id = R.id.txt_message_success_submit_loan;
      AppCompatTextView txtMessageSuccessSubmitLoan = rootView.findViewById(R.id.txt_message_success_submit_loan);
      if (txtMessageSuccessSubmitLoan == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast also requires the inflated root to
      // be a ConstraintLayout.
      return new SubmissionSuccessBottomSheetBinding((ConstraintLayout) rootView,
          appCompatImageView5, btnNext, lblLoanIsProcess, txtIdApplicationLoan,
          txtMessageSuccessSubmitLoan);
    }
    // If btn_next is absent, id still holds R.id.btn_next because it was assigned before that
    // lookup, and its resource name follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
