/*
 * Connects a loan row holder to its text views. The constructor looks up each view in the row by
 * id and stores it in the matching holder field. unbind clears those fields again and may run only
 * once for each binding.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which also marks the binding as already cleared.
   */
  private LoanListAdapter.ViewHolder target;

  @UiThread
  public LoanListAdapter$ViewHolder_ViewBinding(LoanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the row layout lacks the id or the view is
    // not an AppCompatTextView; the quoted field name goes into that error message.
    target.txtNo = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'txtNo'", AppCompatTextView.class);
    target.txtNoContract = Utils.findRequiredViewAsType(source, R.id.txt_no_contract, "field 'txtNoContract'", AppCompatTextView.class);
    target.txtSubmission = Utils.findRequiredViewAsType(source, R.id.txt_to_submission, "field 'txtSubmission'", AppCompatTextView.class);
    target.txtDateSubmission = Utils.findRequiredViewAsType(source, R.id.txt_date_submission, "field 'txtDateSubmission'", AppCompatTextView.class);
    target.txtStatusSubmission = Utils.findRequiredViewAsType(source, R.id.txt_status_submission, "field 'txtStatusSubmission'", AppCompatTextView.class);
    target.lblStatusSync = Utils.findRequiredViewAsType(source, R.id.lbl_status_sync, "field 'lblStatusSync'", AppCompatTextView.class);
    target.lblNoContract = Utils.findRequiredViewAsType(source, R.id.lbl_no_contract, "field 'lblNoContract'", AppCompatTextView.class);
    target.lblToSubmission = Utils.findRequiredViewAsType(source, R.id.lbl_to_submission, "field 'lblToSubmission'", AppCompatTextView.class);
    target.lblDateSubmission = Utils.findRequiredViewAsType(source, R.id.lbl_date_submission, "field 'lblDateSubmission'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here and throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the row views be released while the holder object lives on.
    target.txtNo = null;
    target.txtNoContract = null;
    target.txtSubmission = null;
    target.txtDateSubmission = null;
    target.txtStatusSubmission = null;
    target.lblStatusSync = null;
    target.lblNoContract = null;
    target.lblToSubmission = null;
    target.lblDateSubmission = null;
  }
}
