/*
 * Binds each view field of LoanSummaryActivity to the widget with the matching id in a view tree,
 * and later clears those fields again. The one-argument constructor uses the window's decor view
 * as that tree and hands off to the two-argument constructor, which does the lookups. Each lookup
 * goes through Utils.findRequiredViewAsType, which fails if the id is missing or the view has
 * another type. So binding must run after the layout holding these ids is in the window. unbind
 * drops the stored activity and nulls every field the constructor set, and it may be called only
 * once per binding.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanSummaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private LoanSummaryActivity target;

  /**
   * Searches from the decor view, so the lookups cover the whole window, including the content
   * layout set on the activity.
   */
  @UiThread
  public LoanSummaryActivity_ViewBinding(LoanSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanSummaryActivity_ViewBinding(LoanSummaryActivity target, View source) {
    // Stored before any lookup so that unbind can later reach the same activity whose fields are
    // assigned below.
    this.target = target;

    // Each lookup finds the view by id below source and casts it to the given class, and the
    // quoted text names the field in the error if the lookup fails. A failure partway through
    // leaves the fields bound above it already assigned.
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txt_package_name, "field 'txtPackageName'", AppCompatTextView.class);
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.cbTAC = Utils.findRequiredViewAsType(source, R.id.cb_term_and_condition, "field 'cbTAC'", AppCompatCheckBox.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btn_agree, "field 'btnAgree'", AppCompatButton.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", AppCompatTextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", AppCompatTextView.class);
    target.txtApplicantName = Utils.findRequiredViewAsType(source, R.id.txt_applicant_name, "field 'txtApplicantName'", AppCompatTextView.class);
    target.txtApplicantId = Utils.findRequiredViewAsType(source, R.id.txt_applicant_id, "field 'txtApplicantId'", AppCompatTextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, R.id.txt_gender, "field 'txtGender'", AppCompatTextView.class);
    target.txtBirthDate = Utils.findRequiredViewAsType(source, R.id.txt_birth_date, "field 'txtBirthDate'", AppCompatTextView.class);
    // The bank name is the only Spinner here, so its layout view must be a Spinner, not a text
    // view.
    target.spBankName = Utils.findRequiredViewAsType(source, R.id.sp_bank_name, "field 'spBankName'", Spinner.class);
    // The bank branch, bank id, bank account, kilogram total and transaction total fields are
    // editable AppCompatEditText views, unlike the read-only AppCompatTextView fields around them.
    target.inpBankBranch = Utils.findRequiredViewAsType(source, R.id.inp_bank_branch, "field 'inpBankBranch'", AppCompatEditText.class);
    target.inpBankId = Utils.findRequiredViewAsType(source, R.id.inp_bank_id, "field 'inpBankId'", AppCompatEditText.class);
    target.inpBankAccount = Utils.findRequiredViewAsType(source, R.id.inp_bank_account, "field 'inpBankAccount'", AppCompatEditText.class);
    target.inpKgTotal = Utils.findRequiredViewAsType(source, R.id.inp_kg_total, "field 'inpKgTotal'", AppCompatEditText.class);
    target.inpTransactionTotal = Utils.findRequiredViewAsType(source, R.id.inp_transaction_total, "field 'inpTransactionTotal'", AppCompatEditText.class);
    target.txtPeriodOfTime = Utils.findRequiredViewAsType(source, R.id.txt_period_of_time, "field 'txtPeriodOfTime'", AppCompatTextView.class);
    target.txtCashTotal = Utils.findRequiredViewAsType(source, R.id.txt_cash_total, "field 'txtCashTotal'", AppCompatTextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.txtProductTotal = Utils.findRequiredViewAsType(source, R.id.txt_product_total, "field 'txtProductTotal'", AppCompatTextView.class);
    target.txtMarginValue = Utils.findRequiredViewAsType(source, R.id.txt_margin_value, "field 'txtMarginValue'", AppCompatTextView.class);
    target.txtProvisionLabel = Utils.findRequiredViewAsType(source, R.id.txt_provision_label, "field 'txtProvisionLabel'", AppCompatTextView.class);
    target.txtProvisionValue = Utils.findRequiredViewAsType(source, R.id.txt_provision_value, "field 'txtProvisionValue'", AppCompatTextView.class);
    target.txtSendingCost = Utils.findRequiredViewAsType(source, R.id.txt_sending_cost, "field 'txtSendingCost'", AppCompatTextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'txtTotal'", AppCompatTextView.class);
    target.txtInstallment = Utils.findRequiredViewAsType(source, R.id.txt_installment, "field 'txtInstallment'", AppCompatTextView.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", AppCompatTextView.class);
    target.txtMarginLabel = Utils.findRequiredViewAsType(source, R.id.txt_margin_label, "field 'txtMarginLabel'", AppCompatTextView.class);
    target.lblPlaceLoanSummary = Utils.findRequiredViewAsType(source, R.id.lbl_place_loan_summary, "field 'lblPlaceLoanSummary'", AppCompatTextView.class);
    // layoutGarden and llPickup are bound as LinearLayoutCompat containers, so the layout must
    // declare those ids on that type.
    target.layoutGarden = Utils.findRequiredViewAsType(source, R.id.layout_garden, "field 'layoutGarden'", LinearLayoutCompat.class);
    // The field name differs from its id: rcGarden is found under rv_agricultural_area, so
    // renaming either side alone breaks the lookup.
    target.rcGarden = Utils.findRequiredViewAsType(source, R.id.rv_agricultural_area, "field 'rcGarden'", RecyclerView.class);
    // rvProduct, rcGarden and rvDocument are the three RecyclerViews the activity gets from this
    // binding.
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rvDocument'", RecyclerView.class);
    target.llPickup = Utils.findRequiredViewAsType(source, R.id.ll_pickup, "field 'llPickup'", LinearLayoutCompat.class);
    // The lbl fields bound from here on are the label views paired with the value views bound
    // above.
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
    target.lblLoanDocument = Utils.findRequiredViewAsType(source, R.id.lbl_loan_document, "field 'lblLoanDocument'", AppCompatTextView.class);
    target.lblTermAndCondition = Utils.findRequiredViewAsType(source, R.id.lbl_term_and_condition, "field 'lblTermAndCondition'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the activity's fields are still
    // reachable.
    LoanSummaryActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means the binding no longer holds the activity, even if code below is
    // changed to stop early.
    this.target = null;

    // The nulling below mirrors the constructor field for field, so the activity keeps no
    // references to its old views; a field added to the constructor needs a matching line here.
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
    target.txtPackageName = null;
    target.txtInstitutionName = null;
    target.cbTAC = null;
    target.btnAgree = null;
    target.txtAddress = null;
    target.txtPhoneNumber = null;
    target.txtApplicantName = null;
    target.txtApplicantId = null;
    target.txtGender = null;
    target.txtBirthDate = null;
    target.spBankName = null;
    target.inpBankBranch = null;
    target.inpBankId = null;
    target.inpBankAccount = null;
    target.inpKgTotal = null;
    target.inpTransactionTotal = null;
    target.txtPeriodOfTime = null;
    target.txtCashTotal = null;
    target.rvProduct = null;
    target.txtProductTotal = null;
    target.txtMarginValue = null;
    target.txtProvisionLabel = null;
    target.txtProvisionValue = null;
    target.txtSendingCost = null;
    target.txtTotal = null;
    target.txtInstallment = null;
    target.txtShopName = null;
    target.txtMarginLabel = null;
    target.lblPlaceLoanSummary = null;
    target.layoutGarden = null;
    target.rcGarden = null;
    target.rvDocument = null;
    target.llPickup = null;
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
    target.lblLoanDocument = null;
    target.lblTermAndCondition = null;
  }
}
