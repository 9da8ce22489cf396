/*
 * Binds the loan_item_list layout to typed references for its two divider views and nine text
 * views. Both inflate overloads end in bind. bind looks up the eleven children in a fixed order
 * and throws naming the first absent id; otherwise it builds a binding whose final fields never
 * change afterwards.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LoanItemListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the supplied root to
   * ConstraintLayout, so other root types are rejected there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divData;

  @NonNull
  public final View divNo;

  @NonNull
  public final AppCompatTextView lblDateSubmission;

  @NonNull
  public final AppCompatTextView lblNoContract;

  @NonNull
  public final AppCompatTextView lblStatusSync;

  @NonNull
  public final AppCompatTextView lblToSubmission;

  @NonNull
  public final AppCompatTextView txtDateSubmission;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtNoContract;

  @NonNull
  public final AppCompatTextView txtStatusSubmission;

  @NonNull
  public final AppCompatTextView txtToSubmission;

  /**
   * Private, so the only way to get an instance is through bind, after every argument has been
   * checked for null.
   */
  private LoanItemListBinding(@NonNull ConstraintLayout rootView, @NonNull View divData,
      @NonNull View divNo, @NonNull AppCompatTextView lblDateSubmission,
      @NonNull AppCompatTextView lblNoContract, @NonNull AppCompatTextView lblStatusSync,
      @NonNull AppCompatTextView lblToSubmission, @NonNull AppCompatTextView txtDateSubmission,
      @NonNull AppCompatTextView txtNo, @NonNull AppCompatTextView txtNoContract,
      @NonNull AppCompatTextView txtStatusSubmission, @NonNull AppCompatTextView txtToSubmission) {
    this.rootView = rootView;
    this.divData = divData;
    this.divNo = divNo;
    this.lblDateSubmission = lblDateSubmission;
    this.lblNoContract = lblNoContract;
    this.lblStatusSync = lblStatusSync;
    this.lblToSubmission = lblToSubmission;
    this.txtDateSubmission = txtDateSubmission;
    this.txtNo = txtNo;
    this.txtNoContract = txtNoContract;
    this.txtStatusSubmission = txtStatusSubmission;
    this.txtToSubmission = txtToSubmission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container and accept that it has no parent-derived layout params.
   */
  @NonNull
  public static LoanItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only so LayoutInflater can build matching layout params, and always passes
   * attachToRoot false so the returned view is the layout root. A true attachToParent then needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static LoanItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each check overwrites id before its lookup, so a break leaves the failing id behind. Example:
   * if div_data and div_no are found but lbl_date_submission is not, the third check breaks out,
   * the eight later ids are never looked up, and the message carries lbl_date_submission's
   * resource name.
   */
  @NonNull
  public static LoanItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div_data;
      View divData = rootView.findViewById(id);
      if (divData == null) {
        break missingId;
      }

      id = R.id.div_no;
      View divNo = rootView.findViewById(id);
      if (divNo == null) {
        break missingId;
      }

      id = R.id.lbl_date_submission;
      AppCompatTextView lblDateSubmission = rootView.findViewById(id);
      if (lblDateSubmission == null) {
        break missingId;
      }

      id = R.id.lbl_no_contract;
      AppCompatTextView lblNoContract = rootView.findViewById(id);
      if (lblNoContract == null) {
        break missingId;
      }

      id = R.id.lbl_status_sync;
      AppCompatTextView lblStatusSync = rootView.findViewById(id);
      if (lblStatusSync == null) {
        break missingId;
      }

      id = R.id.lbl_to_submission;
      AppCompatTextView lblToSubmission = rootView.findViewById(id);
      if (lblToSubmission == null) {
        break missingId;
      }

      id = R.id.txt_date_submission;
      AppCompatTextView txtDateSubmission = rootView.findViewById(id);
      if (txtDateSubmission == null) {
        break missingId;
      }

      id = R.id.txt_no;
      AppCompatTextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_no_contract;
      AppCompatTextView txtNoContract = rootView.findViewById(id);
      if (txtNoContract == null) {
        break missingId;
      }

      id = R.id.txt_status_submission;
      AppCompatTextView txtStatusSubmission = rootView.findViewById(id);
      if (txtStatusSubmission == null) {
        break missingId;
      }

      id = R.id.txt_to_submission;
      AppCompatTextView txtToSubmission = rootView.findViewById(id);
      if (txtToSubmission == null) {
        break missingId;
      }

      // Built only after all eleven lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new LoanItemListBinding((ConstraintLayout) rootView, divData, divNo,
          lblDateSubmission, lblNoContract, lblStatusSync, lblToSubmission, txtDateSubmission,
          txtNo, txtNoContract, txtStatusSubmission, txtToSubmission);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the exception
    // identifies the missing view by name rather than by its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
