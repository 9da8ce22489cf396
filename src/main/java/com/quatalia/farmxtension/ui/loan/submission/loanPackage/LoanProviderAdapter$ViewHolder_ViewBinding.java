/*
 * Looks up the nine views of one loan provider row inside that row's root view and assigns them to
 * the holder's fields, then nulls those same fields when unbound. The constructor must run first,
 * and unbind may run only once after it.
 */
package com.quatalia.farmxtension.ui.loan.submission.loanPackage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder between binding and unbinding; a null value here means the bindings were
   * already cleared.
   */
  private LoanProviderAdapter.ViewHolder target;

  /**
   * Each lookup fails at once with a message naming the field if the id is missing from source or
   * the view has another class, so a layout mismatch shows up when the row is created rather than
   * at first use.
   */
  @UiThread
  public LoanProviderAdapter$ViewHolder_ViewBinding(LoanProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.txtLoanPackage = Utils.findRequiredViewAsType(source, R.id.txt_loan_package, "field 'txtLoanPackage'", AppCompatTextView.class);
    target.txtMargin = Utils.findRequiredViewAsType(source, R.id.txt_margin, "field 'txtMargin'", AppCompatTextView.class);
    target.txtLoanMax = Utils.findRequiredViewAsType(source, R.id.txt_loan_max, "field 'txtLoanMax'", AppCompatTextView.class);
    target.txtInstitutionStatus = Utils.findRequiredViewAsType(source, R.id.txt_institution_status, "field 'txtInstitutionStatus'", AppCompatTextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    target.ivInstitution = Utils.findRequiredViewAsType(source, R.id.iv_institution, "field 'ivInstitution'", AppCompatImageView.class);
    target.lblMargin = Utils.findRequiredViewAsType(source, R.id.lbl_margin, "field 'lblMargin'", AppCompatTextView.class);
    target.lblMaxLoan = Utils.findRequiredViewAsType(source, R.id.lbl_max_loan, "field 'lblMaxLoan'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProviderAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer keeps the holder reachable.
    this.target = null;

    target.txtInstitutionName = null;
    target.txtLoanPackage = null;
    target.txtMargin = null;
    target.txtLoanMax = null;
    target.txtInstitutionStatus = null;
    target.btnSubmit = null;
    target.ivInstitution = null;
    target.lblMargin = null;
    target.lblMaxLoan = null;
  }
}
