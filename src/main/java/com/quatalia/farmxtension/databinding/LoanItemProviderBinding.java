/*
 * Gives typed access to the eleven child views of the loan_item_provider layout, among them a
 * submit button, two plain dividers and several labels and values. inflate builds the tree from
 * that layout and hands the root to bind. bind finds each child by id in a fixed order, then
 * either wraps the root and the children in a holder or throws an exception naming the first id
 * that is absent. The holder only keeps references and adds no behaviour of its own.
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

import com.quatalia.palmoiltraceabilityx.R;

public final class LoanItemProviderBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as plain View, so any view class at this id passes the lookup; the same holds for
   * divPackage.
   */
  @NonNull
  public final View divMargin;

  @NonNull
  public final View divPackage;

  @NonNull
  public final AppCompatImageView ivInstitution;

  @NonNull
  public final AppCompatTextView lblMargin;

  @NonNull
  public final AppCompatTextView lblMaxLoan;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtInstitutionStatus;

  @NonNull
  public final AppCompatTextView txtLoanMax;

  @NonNull
  public final AppCompatTextView txtLoanPackage;

  @NonNull
  public final AppCompatTextView txtMargin;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private LoanItemProviderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull View divMargin, @NonNull View divPackage,
      @NonNull AppCompatImageView ivInstitution, @NonNull AppCompatTextView lblMargin,
      @NonNull AppCompatTextView lblMaxLoan, @NonNull AppCompatTextView txtInstitutionName,
      @NonNull AppCompatTextView txtInstitutionStatus, @NonNull AppCompatTextView txtLoanMax,
      @NonNull AppCompatTextView txtLoanPackage, @NonNull AppCompatTextView txtMargin) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divMargin = divMargin;
    this.divPackage = divPackage;
    this.ivInstitution = ivInstitution;
    this.lblMargin = lblMargin;
    this.lblMaxLoan = lblMaxLoan;
    this.txtInstitutionName = txtInstitutionName;
    this.txtInstitutionStatus = txtInstitutionStatus;
    this.txtLoanMax = txtLoanMax;
    this.txtLoanPackage = txtLoanPackage;
    this.txtMargin = txtMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes get no container to resolve against, so
    // callers that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. The parent only supplies layout
    // params, and adding the view to it is done below. A true attachToParent with a null parent
    // throws from addView.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.loan_item_provider, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The lookups run in field order; the first null breaks out of the block, so later ids are
    // never checked once one is missing.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.div_margin;
      View divMargin = rootView.findViewById(id);
      if (divMargin == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.div_package;
      View divPackage = rootView.findViewById(id);
      if (divPackage == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.iv_institution;
      AppCompatImageView ivInstitution = rootView.findViewById(id);
      if (ivInstitution == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_margin;
      AppCompatTextView lblMargin = rootView.findViewById(id);
      if (lblMargin == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_max_loan;
      AppCompatTextView lblMaxLoan = rootView.findViewById(id);
      if (lblMaxLoan == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_institution_status;
      AppCompatTextView txtInstitutionStatus = rootView.findViewById(id);
      if (txtInstitutionStatus == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_loan_max;
      AppCompatTextView txtLoanMax = rootView.findViewById(id);
      if (txtLoanMax == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_loan_package;
      AppCompatTextView txtLoanPackage = rootView.findViewById(id);
      if (txtLoanPackage == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.txt_margin;
      AppCompatTextView txtMargin = rootView.findViewById(id);
      if (txtMargin == null) {
        break missingId;
      }

      // All eleven views are known to be non-null here; a root of another class than
      // ConstraintLayout throws ClassCastException.
      return new LoanItemProviderBinding((ConstraintLayout) rootView, btnSubmit, divMargin,
          divPackage, ivInstitution, lblMargin, lblMaxLoan, txtInstitutionName,
          txtInstitutionStatus, txtLoanMax, txtLoanPackage, txtMargin);
    }
    // id is the one whose lookup just failed, turned into its full resource name so the message
    // names the absent view, for example one ending in id/txt_margin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
