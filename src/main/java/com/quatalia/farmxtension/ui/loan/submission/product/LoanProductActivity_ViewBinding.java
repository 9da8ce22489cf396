/*
 * Finds the 23 views of the loan product screen and stores them in the activity's fields, then
 * nulls the same fields on unbind. Either constructor must run before those fields are read.
 * Unbind is allowed once: afterwards the stored target is null and a repeated call throws.
 */
package com.quatalia.farmxtension.ui.loan.submission.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanProductActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between binding and unbinding; null means the views were already
   * released.
   */
  private LoanProductActivity target;

  /**
   * Searches the whole window from its decor view, so this must run after the activity's content
   * is set or the required lookups below fail.
   */
  @UiThread
  public LoanProductActivity_ViewBinding(LoanProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup throws with a message naming the field if an id is missing from source or
   * the view has another class, so layout mismatches surface at bind time rather than on first
   * use.
   */
  @UiThread
  public LoanProductActivity_ViewBinding(LoanProductActivity target, View source) {
    this.target = target;

    target.lstLoanProduct = Utils.findRequiredViewAsType(source, R.id.lst_loan_product, "field 'lstLoanProduct'", RecyclerView.class);
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
    target.txtWarningMessage = Utils.findRequiredViewAsType(source, R.id.txt_warning_message, "field 'txtWarningMessage'", AppCompatTextView.class);
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txt_package_name, "field 'txtPackageName'", AppCompatTextView.class);
    target.lblMaxLoan = Utils.findRequiredViewAsType(source, R.id.lbl_max_loan, "field 'lblMaxLoan'", AppCompatTextView.class);
    target.txtTotalLoan = Utils.findRequiredViewAsType(source, R.id.txt_total_loan, "field 'txtTotalLoan'", AppCompatTextView.class);
    target.btnSelectFarmer = Utils.findRequiredViewAsType(source, R.id.btn_select_farmer, "field 'btnSelectFarmer'", AppCompatButton.class);
    target.inpCashAmount = Utils.findRequiredViewAsType(source, R.id.inp_amount, "field 'inpCashAmount'", AppCompatEditText.class);
    target.spTenor = Utils.findRequiredViewAsType(source, R.id.sp_tenor, "field 'spTenor'", Spinner.class);
    target.inpInstallment = Utils.findRequiredViewAsType(source, R.id.inp_installment, "field 'inpInstallment'", AppCompatEditText.class);
    target.inpOverDueDate = Utils.findRequiredViewAsType(source, R.id.inp_over_due_date, "field 'inpOverDueDate'", AppCompatEditText.class);
    target.llOverDueDate = Utils.findRequiredViewAsType(source, R.id.ll_over_due_date, "field 'llOverDueDate'", LinearLayout.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", AppCompatImageView.class);
    target.lblAmount = Utils.findRequiredViewAsType(source, R.id.lbl_amount, "field 'lblAmount'", AppCompatTextView.class);
    target.llAmount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'llAmount'", LinearLayoutCompat.class);
    target.lblInstallment = Utils.findRequiredViewAsType(source, R.id.lbl_installment, "field 'lblInstallment'", AppCompatTextView.class);
    target.lblPeriod = Utils.findRequiredViewAsType(source, R.id.lbl_period, "field 'lblPeriod'", AppCompatTextView.class);
    target.lblDueDate = Utils.findRequiredViewAsType(source, R.id.lbl_due_date, "field 'lblDueDate'", AppCompatTextView.class);
    target.lblLoanTotal = Utils.findRequiredViewAsType(source, R.id.lbl_loan_total, "field 'lblLoanTotal'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProductActivity target = this.target;
    // Checked before anything is cleared so a repeated unbind fails loudly instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first so the binding itself no longer keeps the activity reachable.
    this.target = null;

    // All 23 view fields are nulled so the activity stops holding its views after unbind.
    target.lstLoanProduct = null;
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
    target.txtWarningMessage = null;
    target.txtInstitutionName = null;
    target.txtPackageName = null;
    target.lblMaxLoan = null;
    target.txtTotalLoan = null;
    target.btnSelectFarmer = null;
    target.inpCashAmount = null;
    target.spTenor = null;
    target.inpInstallment = null;
    target.inpOverDueDate = null;
    target.llOverDueDate = null;
    target.ivUp = null;
    target.lblAmount = null;
    target.llAmount = null;
    target.lblInstallment = null;
    target.lblPeriod = null;
    target.lblDueDate = null;
    target.lblLoanTotal = null;
  }
}
