/*
 * Connects each view field of LoanDetailActivity to its view in the inflated layout and
 * disconnects them again on unbind. The one-argument constructor uses the window's decor view as
 * the search root and delegates to the two-argument one, which assigns the fields one after
 * another by id. Only field references are assigned; no click listeners, adapters or text are set
 * here. unbind may run at most once per binding, since it clears its target and a second call
 * throws.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanDetailActivity_ViewBinding implements Unbinder {
  private LoanDetailActivity target;

  @UiThread
  public LoanDetailActivity_ViewBinding(LoanDetailActivity target) {
    // Searching from the decor view covers the whole window, so the layout must already be set
    // with setContentView before this runs, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id, or a view of another type, throws at once. Ids
   * come from com.quatalia.farmxtension.R, so every id must exist in the layout the activity
   * inflates.
   */
  @UiThread
  public LoanDetailActivity_ViewBinding(LoanDetailActivity target, View source) {
    // Kept so unbind can reach the same activity later; it is the only state this binding holds.
    this.target = target;

    // Lookups run in this order and each throws on failure, so if one fails, the fields above it
    // are already set and those below keep their previous values.
    target.txtLoanApplicationId = Utils.findRequiredViewAsType(source, R.id.txt_loan_application_id, "field 'txtLoanApplicationId'", AppCompatTextView.class);
    target.txtLoanStatus = Utils.findRequiredViewAsType(source, R.id.txt_loan_status, "field 'txtLoanStatus'", AppCompatTextView.class);
    target.txtLoanInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_loan_institution_name, "field 'txtLoanInstitutionName'", AppCompatTextView.class);
    target.txtLoanContractNo = Utils.findRequiredViewAsType(source, R.id.txt_loan_contract_no, "field 'txtLoanContractNo'", AppCompatTextView.class);
    // The message text and its container llWarning are separate fields, so code that toggles the
    // warning can address either one.
    target.txtWarningMessage = Utils.findRequiredViewAsType(source, R.id.txt_warning_message, "field 'txtWarningMessage'", AppCompatTextView.class);
    // Applicant values pair with the lbl fields bound further down; values and labels are separate
    // views, so each can be set on its own.
    target.txtApplicantName = Utils.findRequiredViewAsType(source, R.id.txt_applicant_name, "field 'txtApplicantName'", AppCompatTextView.class);
    target.txtApplicantId = Utils.findRequiredViewAsType(source, R.id.txt_applicant_id, "field 'txtApplicantId'", AppCompatTextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", AppCompatTextView.class);
    target.txtBirthDate = Utils.findRequiredViewAsType(source, R.id.txt_birth_date, "field 'txtBirthDate'", AppCompatTextView.class);
    // The field is txtPeriodTime but the id is txt_period_of_time; the lookup goes by id alone,
    // and the quoted name only appears in the error message.
    target.txtPeriodTime = Utils.findRequiredViewAsType(source, R.id.txt_period_of_time, "field 'txtPeriodTime'", AppCompatTextView.class);
    // Amount fields down to txtInstallment are plain text views; any number formatting is left to
    // whoever sets their text.
    target.txtCashTotal = Utils.findRequiredViewAsType(source, R.id.txt_cash_total, "field 'txtCashTotal'", AppCompatTextView.class);
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txt_product_total, "field 'txtProductTotal'", AppCompatTextView.class);
    // Margin and provision values are bound here, while their labels txtMarginLabel and
    // txtProvisionLabel are bound lower down as fields of their own.
    target.txtMarginValue = Utils.findRequiredViewAsType(source, R.id.txt_margin_value, "field 'txtMarginValue'", AppCompatTextView.class);
    target.txtProvisionValue = Utils.findRequiredViewAsType(source, R.id.txt_provision_value, "field 'txtProvisionValue'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", AppCompatTextView.class);
    target.txtInstallment = Utils.findRequiredViewAsType(source, R.id.txt_installment, "field 'txtInstallment'", AppCompatTextView.class);
    // These four bank fields are edit texts, unlike the text views around them, so the view at
    // each id must be an AppCompatEditText or a subclass of it.
    target.inpBankName = Utils.findRequiredViewAsType(source, R.id.inp_bank_name, "field 'inpBankName'", AppCompatEditText.class);
    target.inpBankBranch = Utils.findRequiredViewAsType(source, R.id.inp_bank_branch, "field 'inpBankBranch'", AppCompatEditText.class);
    target.inpBankId = Utils.findRequiredViewAsType(source, R.id.inp_bank_id, "field 'inpBankId'", AppCompatEditText.class);
    target.inpBankAccount = Utils.findRequiredViewAsType(source, R.id.inp_bank_account, "field 'inpBankAccount'", AppCompatEditText.class);
    // Collection point details, bound apart from the llKiosk container further down.
    target.txtCollectionName = Utils.findRequiredViewAsType(source, R.id.txt_collection_name, "field 'txtCollectionName'", AppCompatTextView.class);
    // The field txtKioskAddress reads from the id txt_pickup_address, so a search by field name
    // will not find its layout entry.
    target.txtKioskAddress = Utils.findRequiredViewAsType(source, R.id.txt_pickup_address, "field 'txtKioskAddress'", AppCompatTextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", AppCompatTextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txtDistance'", AppCompatTextView.class);
    target.txtProvisionLabel = Utils.findRequiredViewAsType(source, R.id.txt_provision_label, "field 'txtProvisionLabel'", AppCompatTextView.class);
    target.txtMarginLabel = Utils.findRequiredViewAsType(source, R.id.txt_margin_label, "field 'txtMarginLabel'", AppCompatTextView.class);
    // Only the reference is stored; its visibility and progress start as the layout defines them.
    target.pbStatus = Utils.findRequiredViewAsType(source, R.id.pb_status, "field 'pbStatus'", ProgressBar.class);
    // Both lists are bound without an adapter or layout manager, and a RecyclerView with no
    // adapter shows no rows.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rvDocument'", RecyclerView.class);
    // llKiosk, llWarning and llLoanStatus are bound as LinearLayoutCompat containers, apart from
    // the text views inside them.
    target.llKiosk = Utils.findRequiredViewAsType(source, R.id.ll_kiosk, "field 'llKiosk'", LinearLayoutCompat.class);
    target.txtCall = Utils.findRequiredViewAsType(source, R.id.txt_call, "field 'txtCall'", AppCompatTextView.class);
    // The refresh layout is only located; no refresh listener is attached here.
    target.srDetailLoan = Utils.findRequiredViewAsType(source, R.id.sr_detail_loan, "field 'srDetailLoan'", SwipeRefreshLayout.class);
    target.lblLoanSummary = Utils.findRequiredViewAsType(source, R.id.lbl_loan_summary, "field 'lblLoanSummary'", AppCompatTextView.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayoutCompat.class);
    target.llLoanStatus = Utils.findRequiredViewAsType(source, R.id.ll_loan_status, "field 'llLoanStatus'", LinearLayoutCompat.class);
    // The resubmit button gets its reference only; no click handler is attached here.
    target.btnResubmit = Utils.findRequiredViewAsType(source, R.id.btn_resubmit, "field 'btnResubmit'", Button.class);
    // From here on, label fields follow their value fields, so each value and its label are
    // separate entries that must both exist in the layout.
    target.lblContractNumber = Utils.findRequiredViewAsType(source, R.id.lbl_contract_number, "field 'lblContractNumber'", AppCompatTextView.class);
    // txtInstitutionName is bound in addition to txtLoanInstitutionName above; they use two
    // different ids, txt_institution_name and txt_loan_institution_name.
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.lblBasicInfo = Utils.findRequiredViewAsType(source, R.id.lbl_basic_info, "field 'lblBasicInfo'", AppCompatTextView.class);
    target.lblApplicantName = Utils.findRequiredViewAsType(source, R.id.lbl_applicant_name, "field 'lblApplicantName'", AppCompatTextView.class);
    target.lblApplicantId = Utils.findRequiredViewAsType(source, R.id.lbl_applicant_id, "field 'lblApplicantId'", AppCompatTextView.class);
    target.lblGender = Utils.findRequiredViewAsType(source, R.id.lbl_gender, "field 'lblGender'", AppCompatTextView.class);
    target.lblBirthDate = Utils.findRequiredViewAsType(source, R.id.lbl_birth_date, "field 'lblBirthDate'", AppCompatTextView.class);
    target.lblBankAccount = Utils.findRequiredViewAsType(source, R.id.lbl_bank_account, "field 'lblBankAccount'", AppCompatTextView.class);
    target.lblBankName = Utils.findRequiredViewAsType(source, R.id.lbl_bank_name, "field 'lblBankName'", AppCompatTextView.class);
    target.lblBankId = Utils.findRequiredViewAsType(source, R.id.lbl_bank_id, "field 'lblBankId'", AppCompatTextView.class);
    target.lblBankNoAccount = Utils.findRequiredViewAsType(source, R.id.lbl_bank_no_account, "field 'lblBankNoAccount'", AppCompatTextView.class);
    target.lblLoanDetail = Utils.findRequiredViewAsType(source, R.id.lbl_loan_detail, "field 'lblLoanDetail'", AppCompatTextView.class);
    target.lblPeriodOfTime = Utils.findRequiredViewAsType(source, R.id.lbl_period_of_time, "field 'lblPeriodOfTime'", AppCompatTextView.class);
    target.lblCashTotal = Utils.findRequiredViewAsType(source, R.id.lbl_cash_total, "field 'lblCashTotal'", AppCompatTextView.class);
    target.lblAgriculturalTotal = Utils.findRequiredViewAsType(source, R.id.lbl_agricultural_total, "field 'lblAgriculturalTotal'", AppCompatTextView.class);
    target.lblInstallment = Utils.findRequiredViewAsType(source, R.id.lbl_installment, "field 'lblInstallment'", AppCompatTextView.class);
    // The field lblTransactionNumber maps to txt_lbl_transaction_number, an id with a txt_ prefix,
    // unlike the other lbl_ ids.
    target.lblTransactionNumber = Utils.findRequiredViewAsType(source, R.id.txt_lbl_transaction_number, "field 'lblTransactionNumber'", AppCompatTextView.class);
    target.lblLoanDocument = Utils.findRequiredViewAsType(source, R.id.lbl_loan_document, "field 'lblLoanDocument'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local first so the field can be cleared before the views are
    // released.
    LoanDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first makes any later unbind call hit the null check above and throw.
    this.target = null;

    // Each field assigned in the constructor is set back to null, in the same order, so the
    // activity holds no view references after unbind; a field added above needs a matching line
    // here.
    target.txtLoanApplicationId = null;
    target.txtLoanStatus = null;
    target.txtLoanInstitutionName = null;
    target.txtLoanContractNo = null;
    target.txtWarningMessage = null;
    target.txtApplicantName = null;
    target.txtApplicantId = null;
    target.txtGender = null;
    target.txtBirthDate = null;
    target.txtPeriodTime = null;
    target.txtCashTotal = null;
    target.txtProductTotal = null;
    target.txtMarginValue = null;
    target.txtProvisionValue = null;
    target.txtTotal = null;
    target.txtInstallment = null;
    target.inpBankName = null;
    target.inpBankBranch = null;
    target.inpBankId = null;
    target.inpBankAccount = null;
    target.txtCollectionName = null;
    target.txtKioskAddress = null;
    target.txtPhoneNumber = null;
    target.txtDistance = null;
    target.txtProvisionLabel = null;
    target.txtMarginLabel = null;
    target.pbStatus = null;
    target.rvProduct = null;
    target.rvDocument = null;
    target.llKiosk = null;
    target.txtCall = null;
    target.srDetailLoan = null;
    target.lblLoanSummary = null;
    target.llWarning = null;
    target.llLoanStatus = null;
    target.btnResubmit = null;
    target.lblContractNumber = null;
    target.txtInstitutionName = null;
    target.lblBasicInfo = null;
    target.lblApplicantName = null;
    target.lblApplicantId = null;
    target.lblGender = null;
    target.lblBirthDate = null;
    target.lblBankAccount = null;
    target.lblBankName = null;
    target.lblBankId = null;
    target.lblBankNoAccount = null;
    target.lblLoanDetail = null;
    target.lblPeriodOfTime = null;
    target.lblCashTotal = null;
    target.lblAgriculturalTotal = null;
    target.lblInstallment = null;
    target.lblTransactionNumber = null;
    target.lblLoanDocument = null;
  }
}
