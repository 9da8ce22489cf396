/*
 * Holds typed references to the views of the loan detail screen so activity code can use them
 * without looking each one up itself. The single-argument inflate calls the three-argument
 * inflate. That method inflates R.layout.activity_loan_detail without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind finds every required view under
 * the root by id. If all are present it casts the root to ConstraintLayout and passes everything
 * to the private constructor; otherwise it throws a NullPointerException naming the first id that
 * was not found. Once built, an instance only holds these final references and never changes them.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * The constructor is private, so callers can only get an instance through inflate or bind, and
 * because every field is final the set of bound views is fixed for the life of the object.
 */
public final class ActivityLoanDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so a
   * layout whose top element is another type fails with a ClassCastException at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These four text views are bound from R.id.appCompatTextView4 through R.id.appCompatTextView7,
   * and each field name matches its id exactly.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Declared as a plain android.widget.Button rather than an AppCompat widget, so code that
   * changes its type in the layout must also change this field, the constructor parameter and the
   * local in bind.
   */
  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final AppCompatImageButton ibArrowRight;

  /**
   * The inp-prefixed fields are AppCompatEditText views bound from ids such as inp_bank_account;
   * the snake_case id becomes the camelCase field name.
   */
  @NonNull
  public final AppCompatEditText inpBankAccount;

  @NonNull
  public final AppCompatEditText inpBankBranch;

  @NonNull
  public final AppCompatEditText inpBankId;

  @NonNull
  public final AppCompatEditText inpBankName;

  @NonNull
  public final AppCompatEditText inpKgTotal;

  @NonNull
  public final AppCompatEditText inpTransactionTotal;

  /**
   * The lbl-prefixed fields are text views bound from lbl_ ids; for example, lbl_6_month becomes
   * lbl6Month, with the digit kept as its own segment.
   */
  @NonNull
  public final AppCompatTextView lbl6Month;

  @NonNull
  public final AppCompatTextView lblAgriculturalArea;

  @NonNull
  public final AppCompatTextView lblApplicantId;

  @NonNull
  public final AppCompatTextView lblApplicantName;

  @NonNull
  public final AppCompatTextView lblBankAccount;

  @NonNull
  public final AppCompatTextView lblBankBranch;

  @NonNull
  public final AppCompatTextView lblBankId;

  @NonNull
  public final AppCompatTextView lblBankName;

  @NonNull
  public final AppCompatTextView lblBankNoAccount;

  @NonNull
  public final AppCompatTextView lblBasicInfo;

  @NonNull
  public final AppCompatTextView lblBirthDate;

  @NonNull
  public final AppCompatTextView lblContractNumber;

  @NonNull
  public final AppCompatTextView lblFarmerStatus;

  @NonNull
  public final AppCompatTextView lblGender;

  @NonNull
  public final AppCompatTextView lblKgTotal;

  @NonNull
  public final AppCompatTextView lblLoanDetail;

  @NonNull
  public final AppCompatTextView lblLoanDocument;

  @NonNull
  public final AppCompatTextView lblLoanStatus;

  @NonNull
  public final AppCompatTextView lblLoanSummary;

  @NonNull
  public final AppCompatTextView lblNo;

  @NonNull
  public final AppCompatTextView lblProduction;

  @NonNull
  public final AppCompatTextView lblSize;

  @NonNull
  public final AppCompatTextView lblStatus;

  @NonNull
  public final AppCompatTextView lblTransactionTotal;

  /**
   * linearLayoutCompat11 keeps its numbered id as the field name, while llKiosk and llLoanStatus
   * come from ll_kiosk and ll_loan_status.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat11;

  @NonNull
  public final LinearLayoutCompat llKiosk;

  @NonNull
  public final LinearLayoutCompat llLoanStatus;

  @NonNull
  public final ProgressBar pbStatus;

  /**
   * The binding supplies only the RecyclerView itself; a caller must set a layout manager and an
   * adapter before any rows are laid out.
   */
  @NonNull
  public final RecyclerView rvAgriculturalArea;

  @NonNull
  public final RecyclerView rvDocument;

  /**
   * No refresh listener is attached here, so pulling to refresh does nothing until a caller sets
   * one on this SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srDetailLoan;

  @NonNull
  public final AppCompatTextView txtApplicantId;

  @NonNull
  public final AppCompatTextView txtApplicantName;

  @NonNull
  public final AppCompatTextView txtBillTotal;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  @NonNull
  public final AppCompatTextView txtCall;

  @NonNull
  public final AppCompatTextView txtCollectionName;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  /**
   * Bound from txt_lbl_transaction_number; the id carries both the txt and lbl prefixes, and the
   * field name keeps both.
   */
  @NonNull
  public final AppCompatTextView txtLblTransactionNumber;

  @NonNull
  public final AppCompatTextView txtLoanApplicationId;

  @NonNull
  public final AppCompatTextView txtLoanContractNo;

  @NonNull
  public final AppCompatTextView txtLoanInstitutionName;

  @NonNull
  public final AppCompatTextView txtLoanStatus;

  @NonNull
  public final AppCompatTextView txtPaymentStatus;

  @NonNull
  public final AppCompatTextView txtPaymentTotal;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtPickupAddress;

  @NonNull
  public final AppCompatTextView txtRestOfBill;

  /**
   * Only bind calls this constructor. Many parameters share the type AppCompatTextView, so if two
   * arguments at the call in bind are swapped, the code still compiles but the fields point at the
   * wrong views; the argument order there must match this parameter list.
   */
  private ActivityLoanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull Button btnResubmit, @NonNull AppCompatImageButton ibArrowRight,
      @NonNull AppCompatEditText inpBankAccount, @NonNull AppCompatEditText inpBankBranch,
      @NonNull AppCompatEditText inpBankId, @NonNull AppCompatEditText inpBankName,
      @NonNull AppCompatEditText inpKgTotal, @NonNull AppCompatEditText inpTransactionTotal,
      @NonNull AppCompatTextView lbl6Month, @NonNull AppCompatTextView lblAgriculturalArea,
      @NonNull AppCompatTextView lblApplicantId, @NonNull AppCompatTextView lblApplicantName,
      @NonNull AppCompatTextView lblBankAccount, @NonNull AppCompatTextView lblBankBranch,
      @NonNull AppCompatTextView lblBankId, @NonNull AppCompatTextView lblBankName,
      @NonNull AppCompatTextView lblBankNoAccount, @NonNull AppCompatTextView lblBasicInfo,
      @NonNull AppCompatTextView lblBirthDate, @NonNull AppCompatTextView lblContractNumber,
      @NonNull AppCompatTextView lblFarmerStatus, @NonNull AppCompatTextView lblGender,
      @NonNull AppCompatTextView lblKgTotal, @NonNull AppCompatTextView lblLoanDetail,
      @NonNull AppCompatTextView lblLoanDocument, @NonNull AppCompatTextView lblLoanStatus,
      @NonNull AppCompatTextView lblLoanSummary, @NonNull AppCompatTextView lblNo,
      @NonNull AppCompatTextView lblProduction, @NonNull AppCompatTextView lblSize,
      @NonNull AppCompatTextView lblStatus, @NonNull AppCompatTextView lblTransactionTotal,
      @NonNull LinearLayoutCompat linearLayoutCompat11, @NonNull LinearLayoutCompat llKiosk,
      @NonNull LinearLayoutCompat llLoanStatus, @NonNull ProgressBar pbStatus,
      @NonNull RecyclerView rvAgriculturalArea, @NonNull RecyclerView rvDocument,
      @NonNull SwipeRefreshLayout srDetailLoan, @NonNull AppCompatTextView txtApplicantId,
      @NonNull AppCompatTextView txtApplicantName, @NonNull AppCompatTextView txtBillTotal,
      @NonNull AppCompatTextView txtBirthDate, @NonNull AppCompatTextView txtCall,
      @NonNull AppCompatTextView txtCollectionName, @NonNull AppCompatTextView txtDistance,
      @NonNull AppCompatTextView txtGender, @NonNull AppCompatTextView txtInstitutionName,
      @NonNull AppCompatTextView txtLblTransactionNumber,
      @NonNull AppCompatTextView txtLoanApplicationId,
      @NonNull AppCompatTextView txtLoanContractNo,
      @NonNull AppCompatTextView txtLoanInstitutionName,
      @NonNull AppCompatTextView txtLoanStatus, @NonNull AppCompatTextView txtPaymentStatus,
      @NonNull AppCompatTextView txtPaymentTotal, @NonNull AppCompatTextView txtPhoneNumber,
      @NonNull AppCompatTextView txtPickupAddress, @NonNull AppCompatTextView txtRestOfBill) {
    // Each assignment copies one parameter into the field of the same name; none of them checks
    // for null, because bind has already rejected every null lookup.
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.btnResubmit = btnResubmit;
    this.ibArrowRight = ibArrowRight;
    this.inpBankAccount = inpBankAccount;
    this.inpBankBranch = inpBankBranch;
    this.inpBankId = inpBankId;
    this.inpBankName = inpBankName;
    this.inpKgTotal = inpKgTotal;
    this.inpTransactionTotal = inpTransactionTotal;
    this.lbl6Month = lbl6Month;
    this.lblAgriculturalArea = lblAgriculturalArea;
    this.lblApplicantId = lblApplicantId;
    this.lblApplicantName = lblApplicantName;
    this.lblBankAccount = lblBankAccount;
    this.lblBankBranch = lblBankBranch;
    this.lblBankId = lblBankId;
    this.lblBankName = lblBankName;
    this.lblBankNoAccount = lblBankNoAccount;
    this.lblBasicInfo = lblBasicInfo;
    this.lblBirthDate = lblBirthDate;
    this.lblContractNumber = lblContractNumber;
    this.lblFarmerStatus = lblFarmerStatus;
    this.lblGender = lblGender;
    this.lblKgTotal = lblKgTotal;
    this.lblLoanDetail = lblLoanDetail;
    this.lblLoanDocument = lblLoanDocument;
    this.lblLoanStatus = lblLoanStatus;
    this.lblLoanSummary = lblLoanSummary;
    this.lblNo = lblNo;
    this.lblProduction = lblProduction;
    this.lblSize = lblSize;
    this.lblStatus = lblStatus;
    this.lblTransactionTotal = lblTransactionTotal;
    this.linearLayoutCompat11 = linearLayoutCompat11;
    this.llKiosk = llKiosk;
    this.llLoanStatus = llLoanStatus;
    this.pbStatus = pbStatus;
    this.rvAgriculturalArea = rvAgriculturalArea;
    this.rvDocument = rvDocument;
    this.srDetailLoan = srDetailLoan;
    this.txtApplicantId = txtApplicantId;
    this.txtApplicantName = txtApplicantName;
    this.txtBillTotal = txtBillTotal;
    this.txtBirthDate = txtBirthDate;
    this.txtCall = txtCall;
    this.txtCollectionName = txtCollectionName;
    this.txtDistance = txtDistance;
    this.txtGender = txtGender;
    this.txtInstitutionName = txtInstitutionName;
    this.txtLblTransactionNumber = txtLblTransactionNumber;
    this.txtLoanApplicationId = txtLoanApplicationId;
    this.txtLoanContractNo = txtLoanContractNo;
    this.txtLoanInstitutionName = txtLoanInstitutionName;
    this.txtLoanStatus = txtLoanStatus;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPaymentTotal = txtPaymentTotal;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPickupAddress = txtPickupAddress;
    this.txtRestOfBill = txtRestOfBill;
  }

  /**
   * Satisfies ViewBinding; the returned ConstraintLayout is the view an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false for attaching. With no parent, the layout_ attributes on the
   * root element have nothing to be resolved against when inflating.
   */
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it without checking.
   */
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater.inflate returns the parent instead of the
    // new view when it attaches, and this code needs the inflated root itself to pass to bind. The
    // parent is still supplied so that the root's layout params are generated for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_loan_detail, parent, false);
    // Attaching is done by hand after inflation, so the returned root is the same view whether or
    // not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing both inflate overloads through bind means every path runs the same checks for
    // required views.
    return bind(root);
  }

  /**
   * Can also be called on a view tree that was inflated elsewhere, as long as it contains every
   * required id and has a ConstraintLayout at the root.
   */
  @NonNull
  public static ActivityLoanDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    int id;
    // id is assigned just before each lookup, so when a break leaves this labeled block, id holds
    // exactly the resource id that failed and the message after the block can name it.
    missingId: {
      // findViewById searches rootView and all its descendants, returning the first view with that
      // id or null. The result is cast to the declared local type, so a view of an unexpected
      // class fails with a ClassCastException rather than reaching the null check.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = rootView.findViewById(id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = rootView.findViewById(id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = rootView.findViewById(id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      // Same pattern as the lookups above; a missing btn_resubmit breaks out with id set to
      // R.id.btn_resubmit, and no view after it is looked up.
      id = R.id.btn_resubmit;
      Button btnResubmit = rootView.findViewById(id);
      if (btnResubmit == null) {
        break missingId;
      }

      id = R.id.ib_arrow_right;
      AppCompatImageButton ibArrowRight = rootView.findViewById(id);
      if (ibArrowRight == null) {
        break missingId;
      }

      id = R.id.inp_bank_account;
      AppCompatEditText inpBankAccount = rootView.findViewById(id);
      if (inpBankAccount == null) {
        break missingId;
      }

      id = R.id.inp_bank_branch;
      AppCompatEditText inpBankBranch = rootView.findViewById(id);
      if (inpBankBranch == null) {
        break missingId;
      }

      id = R.id.inp_bank_id;
      AppCompatEditText inpBankId = rootView.findViewById(id);
      if (inpBankId == null) {
        break missingId;
      }

      id = R.id.inp_bank_name;
      AppCompatEditText inpBankName = rootView.findViewById(id);
      if (inpBankName == null) {
        break missingId;
      }

      id = R.id.inp_kg_total;
      AppCompatEditText inpKgTotal = rootView.findViewById(id);
      if (inpKgTotal == null) {
        break missingId;
      }

      id = R.id.inp_transaction_total;
      AppCompatEditText inpTransactionTotal = rootView.findViewById(id);
      if (inpTransactionTotal == null) {
        break missingId;
      }

      // The id lbl_6_month maps to the local and field lbl6Month; the resource name in any error
      // message keeps the underscore form.
      id = R.id.lbl_6_month;
      AppCompatTextView lbl6Month = rootView.findViewById(id);
      if (lbl6Month == null) {
        break missingId;
      }

      id = R.id.lbl_agricultural_area;
      AppCompatTextView lblAgriculturalArea = rootView.findViewById(id);
      if (lblAgriculturalArea == null) {
        break missingId;
      }

      id = R.id.lbl_applicant_id;
      AppCompatTextView lblApplicantId = rootView.findViewById(id);
      if (lblApplicantId == null) {
        break missingId;
      }

      id = R.id.lbl_applicant_name;
      AppCompatTextView lblApplicantName = rootView.findViewById(id);
      if (lblApplicantName == null) {
        break missingId;
      }

      id = R.id.lbl_bank_account;
      AppCompatTextView lblBankAccount = rootView.findViewById(id);
      if (lblBankAccount == null) {
        break missingId;
      }

      id = R.id.lbl_bank_branch;
      AppCompatTextView lblBankBranch = rootView.findViewById(id);
      if (lblBankBranch == null) {
        break missingId;
      }

      id = R.id.lbl_bank_id;
      AppCompatTextView lblBankId = rootView.findViewById(id);
      if (lblBankId == null) {
        break missingId;
      }

      id = R.id.lbl_bank_name;
      AppCompatTextView lblBankName = rootView.findViewById(id);
      if (lblBankName == null) {
        break missingId;
      }

      id = R.id.lbl_bank_no_account;
      AppCompatTextView lblBankNoAccount = rootView.findViewById(id);
      if (lblBankNoAccount == null) {
        break missingId;
      }

      id = R.id.lbl_basic_info;
      AppCompatTextView lblBasicInfo = rootView.findViewById(id);
      if (lblBasicInfo == null) {
        break missingId;
      }

      id = R.id.lbl_birth_date;
      AppCompatTextView lblBirthDate = rootView.findViewById(id);
      if (lblBirthDate == null) {
        break missingId;
      }

      id = R.id.lbl_contract_number;
      AppCompatTextView lblContractNumber = rootView.findViewById(id);
      if (lblContractNumber == null) {
        break missingId;
      }

      id = R.id.lbl_farmer_status;
      AppCompatTextView lblFarmerStatus = rootView.findViewById(id);
      if (lblFarmerStatus == null) {
        break missingId;
      }

      id = R.id.lbl_gender;
      AppCompatTextView lblGender = rootView.findViewById(id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lbl_kg_total;
      AppCompatTextView lblKgTotal = rootView.findViewById(id);
      if (lblKgTotal == null) {
        break missingId;
      }

      id = R.id.lbl_loan_detail;
      AppCompatTextView lblLoanDetail = rootView.findViewById(id);
      if (lblLoanDetail == null) {
        break missingId;
      }

      id = R.id.lbl_loan_document;
      AppCompatTextView lblLoanDocument = rootView.findViewById(id);
      if (lblLoanDocument == null) {
        break missingId;
      }

      id = R.id.lbl_loan_status;
      AppCompatTextView lblLoanStatus = rootView.findViewById(id);
      if (lblLoanStatus == null) {
        break missingId;
      }

      id = R.id.lbl_loan_summary;
      AppCompatTextView lblLoanSummary = rootView.findViewById(id);
      if (lblLoanSummary == null) {
        break missingId;
      }

      id = R.id.lbl_no;
      AppCompatTextView lblNo = rootView.findViewById(id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lbl_production;
      AppCompatTextView lblProduction = rootView.findViewById(id);
      if (lblProduction == null) {
        break missingId;
      }

      id = R.id.lbl_size;
      AppCompatTextView lblSize = rootView.findViewById(id);
      if (lblSize == null) {
        break missingId;
      }

      id = R.id.lbl_status;
      AppCompatTextView lblStatus = rootView.findViewById(id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_total;
      AppCompatTextView lblTransactionTotal = rootView.findViewById(id);
      if (lblTransactionTotal == null) {
        break missingId;
      }

      // The three LinearLayoutCompat containers are looked up the same way; if a layout has only a
      // plain LinearLayout under that id, the cast to LinearLayoutCompat fails.
      id = R.id.linearLayoutCompat11;
      LinearLayoutCompat linearLayoutCompat11 = rootView.findViewById(id);
      if (linearLayoutCompat11 == null) {
        break missingId;
      }

      id = R.id.ll_kiosk;
      LinearLayoutCompat llKiosk = rootView.findViewById(id);
      if (llKiosk == null) {
        break missingId;
      }

      id = R.id.ll_loan_status;
      LinearLayoutCompat llLoanStatus = rootView.findViewById(id);
      if (llLoanStatus == null) {
        break missingId;
      }

      // pb_status must resolve to a ProgressBar or a subclass of it, because the result is
      // assigned to a ProgressBar local.
      id = R.id.pb_status;
      ProgressBar pbStatus = rootView.findViewById(id);
      if (pbStatus == null) {
        break missingId;
      }

      // The two RecyclerView lookups come next; neither is configured here, so they are returned
      // empty.
      id = R.id.rv_agricultural_area;
      RecyclerView rvAgriculturalArea = rootView.findViewById(id);
      if (rvAgriculturalArea == null) {
        break missingId;
      }

      id = R.id.rv_document;
      RecyclerView rvDocument = rootView.findViewById(id);
      if (rvDocument == null) {
        break missingId;
      }

      // sr_detail_loan is found by a search under the root, so this SwipeRefreshLayout can sit at
      // any depth rather than being the root, which must be the ConstraintLayout.
      id = R.id.sr_detail_loan;
      SwipeRefreshLayout srDetailLoan = rootView.findViewById(id);
      if (srDetailLoan == null) {
        break missingId;
      }

      id = R.id.txt_applicant_id;
      AppCompatTextView txtApplicantId = rootView.findViewById(id);
      if (txtApplicantId == null) {
        break missingId;
      }

      id = R.id.txt_applicant_name;
      AppCompatTextView txtApplicantName = rootView.findViewById(id);
      if (txtApplicantName == null) {
        break missingId;
      }

      id = R.id.txt_bill_total;
      AppCompatTextView txtBillTotal = rootView.findViewById(id);
      if (txtBillTotal == null) {
        break missingId;
      }

      id = R.id.txt_birth_date;
      AppCompatTextView txtBirthDate = rootView.findViewById(id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txt_call;
      AppCompatTextView txtCall = rootView.findViewById(id);
      if (txtCall == null) {
        break missingId;
      }

      id = R.id.txt_collection_name;
      AppCompatTextView txtCollectionName = rootView.findViewById(id);
      if (txtCollectionName == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      AppCompatTextView txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      AppCompatTextView txtGender = rootView.findViewById(id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      // This lookup follows the same pattern; the id txt_lbl_transaction_number gives the local
      // txtLblTransactionNumber.
      id = R.id.txt_lbl_transaction_number;
      AppCompatTextView txtLblTransactionNumber = rootView.findViewById(id);
      if (txtLblTransactionNumber == null) {
        break missingId;
      }

      id = R.id.txt_loan_application_id;
      AppCompatTextView txtLoanApplicationId = rootView.findViewById(id);
      if (txtLoanApplicationId == null) {
        break missingId;
      }

      id = R.id.txt_loan_contract_no;
      AppCompatTextView txtLoanContractNo = rootView.findViewById(id);
      if (txtLoanContractNo == null) {
        break missingId;
      }

      id = R.id.txt_loan_institution_name;
      AppCompatTextView txtLoanInstitutionName = rootView.findViewById(id);
      if (txtLoanInstitutionName == null) {
        break missingId;
      }

      id = R.id.txt_loan_status;
      AppCompatTextView txtLoanStatus = rootView.findViewById(id);
      if (txtLoanStatus == null) {
        break missingId;
      }

      id = R.id.txt_payment_status;
      AppCompatTextView txtPaymentStatus = rootView.findViewById(id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = R.id.txt_payment_total;
      AppCompatTextView txtPaymentTotal = rootView.findViewById(id);
      if (txtPaymentTotal == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_pickup_address;
      AppCompatTextView txtPickupAddress = rootView.findViewById(id);
      if (txtPickupAddress == null) {
        break missingId;
      }

      // This is the final required lookup; reaching the return below means every earlier lookup
      // found a non-null view.
      id = R.id.txt_rest_of_bill;
      AppCompatTextView txtRestOfBill = rootView.findViewById(id);
      if (txtRestOfBill == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups succeed. A layout with every id present but a
      // non-ConstraintLayout root therefore fails with a ClassCastException, not the
      // NullPointerException below.
      return new ActivityLoanDetailBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView5, appCompatTextView6, appCompatTextView7, btnResubmit,
          ibArrowRight, inpBankAccount, inpBankBranch, inpBankId, inpBankName, inpKgTotal,
          inpTransactionTotal, lbl6Month, lblAgriculturalArea, lblApplicantId, lblApplicantName,
          lblBankAccount, lblBankBranch, lblBankId, lblBankName, lblBankNoAccount, lblBasicInfo,
          lblBirthDate, lblContractNumber, lblFarmerStatus, lblGender, lblKgTotal, lblLoanDetail,
          lblLoanDocument, lblLoanStatus, lblLoanSummary, lblNo, lblProduction, lblSize, lblStatus,
          lblTransactionTotal, linearLayoutCompat11, llKiosk, llLoanStatus, pbStatus,
          rvAgriculturalArea, rvDocument, srDetailLoan, txtApplicantId, txtApplicantName,
          txtBillTotal, txtBirthDate, txtCall, txtCollectionName, txtDistance, txtGender,
          txtInstitutionName, txtLblTransactionNumber, txtLoanApplicationId, txtLoanContractNo,
          txtLoanInstitutionName, txtLoanStatus, txtPaymentStatus, txtPaymentTotal, txtPhoneNumber,
          txtPickupAddress, txtRestOfBill);
    }
    // Only reached through a break. getResourceName returns the package:type/entry form, so a
    // missing txt_call gives "com.quatalia.farmxtension:id/txt_call".
    String missingId = rootView.getResources().getResourceName(id);
    // Because it throws instead of returning null or a partly filled binding, any caller that gets
    // an instance can use every field without checking it for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
