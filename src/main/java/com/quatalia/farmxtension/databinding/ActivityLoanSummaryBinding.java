/*
 * Binds the views of the activity_loan_summary layout to typed, non-null fields, so callers can
 * reach each widget without doing their own lookups. A caller either inflates the layout through
 * one of the two inflate methods or passes an already inflated root to bind. Both routes end in
 * bind, which looks up all 47 child views by id in a fixed order and only then calls the private
 * constructor. If any id is absent, bind stops at that id and throws, so an instance never exists
 * with a view missing. The instance holds the views and nothing else, and getRoot hands back the
 * root for setContentView or a parent container.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Meets the ViewBinding getRoot contract by returning the ConstraintLayout root; instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityLoanSummaryBinding implements ViewBinding {
  /**
   * The root passed to bind, held as a ConstraintLayout; bind casts it, so a root of any other
   * type fails with ClassCastException before an instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_agree; like every public view field, it is final, set once in the
   * constructor, and non-null because bind throws before construction if the lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final AppCompatCheckBox cbTermAndCondition;

  /**
   * Bind looks up the five AppCompatEditText fields in declaration order; a view found under one
   * of these ids that is not an AppCompatEditText fails the implicit cast in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatEditText inpBankAccount;

  @NonNull
  public final AppCompatEditText inpBankBranch;

  @NonNull
  public final AppCompatEditText inpBankId;

  @NonNull
  public final AppCompatEditText inpKgTotal;

  @NonNull
  public final AppCompatEditText inpTransactionTotal;

  @NonNull
  public final LinearLayoutCompat layoutGarden;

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
  public final AppCompatTextView lblNo;

  @NonNull
  public final AppCompatTextView lblPlaceLoanSummary;

  @NonNull
  public final AppCompatTextView lblProduction;

  @NonNull
  public final AppCompatTextView lblSize;

  @NonNull
  public final AppCompatTextView lblStatus;

  @NonNull
  public final AppCompatTextView lblTermAndCondition;

  @NonNull
  public final AppCompatTextView lblTransactionTotal;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat10;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  @NonNull
  public final LinearLayoutCompat llPickup;

  /**
   * Found by R.id.rv_agricultural_area; this binding sets no adapter or layout manager on it or on
   * rvDocument, so both are left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAgriculturalArea;

  @NonNull
  public final RecyclerView rvDocument;

  /**
   * Found by R.id.sp_bank_name; typed as the framework Spinner rather than an AppCompat widget, so
   * the view in the layout must be a Spinner or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Spinner spBankName;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtApplicantId;

  @NonNull
  public final AppCompatTextView txtApplicantName;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  @NonNull
  public final AppCompatTextView txtGender;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtPhoneNumber;

  @NonNull
  public final AppCompatTextView txtShopName;

  private ActivityLoanSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull CardView cardView5,
      @NonNull AppCompatCheckBox cbTermAndCondition, @NonNull AppCompatEditText inpBankAccount,
      @NonNull AppCompatEditText inpBankBranch, @NonNull AppCompatEditText inpBankId,
      @NonNull AppCompatEditText inpKgTotal, @NonNull AppCompatEditText inpTransactionTotal,
      @NonNull LinearLayoutCompat layoutGarden, @NonNull AppCompatTextView lbl6Month,
      @NonNull AppCompatTextView lblAgriculturalArea, @NonNull AppCompatTextView lblApplicantId,
      @NonNull AppCompatTextView lblApplicantName, @NonNull AppCompatTextView lblBankAccount,
      @NonNull AppCompatTextView lblBankBranch, @NonNull AppCompatTextView lblBankId,
      @NonNull AppCompatTextView lblBankName, @NonNull AppCompatTextView lblBankNoAccount,
      @NonNull AppCompatTextView lblBasicInfo, @NonNull AppCompatTextView lblBirthDate,
      @NonNull AppCompatTextView lblFarmerStatus, @NonNull AppCompatTextView lblGender,
      @NonNull AppCompatTextView lblKgTotal, @NonNull AppCompatTextView lblLoanDetail,
      @NonNull AppCompatTextView lblLoanDocument, @NonNull AppCompatTextView lblNo,
      @NonNull AppCompatTextView lblPlaceLoanSummary, @NonNull AppCompatTextView lblProduction,
      @NonNull AppCompatTextView lblSize, @NonNull AppCompatTextView lblStatus,
      @NonNull AppCompatTextView lblTermAndCondition, @NonNull AppCompatTextView lblTransactionTotal,
      @NonNull LinearLayoutCompat linearLayoutCompat10,
      @NonNull LinearLayoutCompat linearLayoutCompat9, @NonNull LinearLayoutCompat llPickup,
      @NonNull RecyclerView rvAgriculturalArea, @NonNull RecyclerView rvDocument,
      @NonNull Spinner spBankName, @NonNull AppCompatTextView txtAddress,
      @NonNull AppCompatTextView txtApplicantId, @NonNull AppCompatTextView txtApplicantName,
      @NonNull AppCompatTextView txtBirthDate, @NonNull AppCompatTextView txtGender,
      @NonNull AppCompatTextView txtInstitutionName, @NonNull AppCompatTextView txtPackageName,
      @NonNull AppCompatTextView txtPhoneNumber, @NonNull AppCompatTextView txtShopName) {
    // Plain reference assignments with no checks; the non-null guarantee rests entirely on the
    // checks bind has already made.
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.cardView5 = cardView5;
    this.cbTermAndCondition = cbTermAndCondition;
    this.inpBankAccount = inpBankAccount;
    this.inpBankBranch = inpBankBranch;
    this.inpBankId = inpBankId;
    this.inpKgTotal = inpKgTotal;
    this.inpTransactionTotal = inpTransactionTotal;
    this.layoutGarden = layoutGarden;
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
    this.lblFarmerStatus = lblFarmerStatus;
    this.lblGender = lblGender;
    this.lblKgTotal = lblKgTotal;
    this.lblLoanDetail = lblLoanDetail;
    this.lblLoanDocument = lblLoanDocument;
    this.lblNo = lblNo;
    this.lblPlaceLoanSummary = lblPlaceLoanSummary;
    this.lblProduction = lblProduction;
    this.lblSize = lblSize;
    this.lblStatus = lblStatus;
    this.lblTermAndCondition = lblTermAndCondition;
    this.lblTransactionTotal = lblTransactionTotal;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.llPickup = llPickup;
    this.rvAgriculturalArea = rvAgriculturalArea;
    this.rvDocument = rvDocument;
    this.spBankName = spBankName;
    this.txtAddress = txtAddress;
    this.txtApplicantId = txtApplicantId;
    this.txtApplicantName = txtApplicantName;
    this.txtBirthDate = txtBirthDate;
    this.txtGender = txtGender;
    this.txtInstitutionName = txtInstitutionName;
    this.txtPackageName = txtPackageName;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtShopName = txtShopName;
  }

  /**
   * Returns the same root object that bind received, so an activity can pass it to setContentView;
   * repeated calls return that one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no container: null parent and no attaching, so the inflater builds no
   * layout params for the root from a parent until something later adds it to a container.
   */
  @NonNull
  public static ActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build the root's layout params even though
   * attaching is deferred; when attachToParent is true, parent must be non-null, because addView
   * is then called on it.
   */
  @NonNull
  public static ActivityLoanSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; bind needs that root both to find the child views and to cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_loan_summary, parent, false);
    // Attaching by hand after inflating keeps the returned value as the layout root in both cases;
    // for example, with attachToParent true the root becomes the parent's last child, and bind
    // still receives the root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as a NullPointerException from bind, possibly after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the ids, such as a root inflated elsewhere; findViewById
   * searches rootView and its descendants, and rootView itself must be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static ActivityLoanSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labelled block: each failed lookup breaks to the code after the block with id still
    // holding the failed id, while the return inside the block is reached only when all 47 lookups
    // succeed.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is ever
      // reported; if both btn_agree and txt_shop_name were absent, the message would name only
      // btn_agree.
      id = R.id.btn_agree;
      // findViewById is generic and its result is cast to the declared type; a view with this id
      // but an unrelated class throws ClassCastException here instead of breaking out of the
      // block.
      AppCompatButton btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cb_term_and_condition;
      AppCompatCheckBox cbTermAndCondition = rootView.findViewById(id);
      if (cbTermAndCondition == null) {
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

      // Containers such as this one are bound like any leaf widget; their children are not touched
      // here unless they carry one of the ids listed in this method.
      id = R.id.layout_garden;
      LinearLayoutCompat layoutGarden = rootView.findViewById(id);
      if (layoutGarden == null) {
        break missingId;
      }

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

      id = R.id.lbl_no;
      AppCompatTextView lblNo = rootView.findViewById(id);
      if (lblNo == null) {
        break missingId;
      }

      id = R.id.lbl_place_loan_summary;
      AppCompatTextView lblPlaceLoanSummary = rootView.findViewById(id);
      if (lblPlaceLoanSummary == null) {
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

      id = R.id.lbl_term_and_condition;
      AppCompatTextView lblTermAndCondition = rootView.findViewById(id);
      if (lblTermAndCondition == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_total;
      AppCompatTextView lblTransactionTotal = rootView.findViewById(id);
      if (lblTransactionTotal == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat10;
      LinearLayoutCompat linearLayoutCompat10 = rootView.findViewById(id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat9;
      LinearLayoutCompat linearLayoutCompat9 = rootView.findViewById(id);
      if (linearLayoutCompat9 == null) {
        break missingId;
      }

      id = R.id.ll_pickup;
      LinearLayoutCompat llPickup = rootView.findViewById(id);
      if (llPickup == null) {
        break missingId;
      }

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

      // The only lookup whose declared type is a framework widget rather than an AppCompat or
      // AndroidX one; the null check and break work the same way as for every other id.
      id = R.id.sp_bank_name;
      Spinner spBankName = rootView.findViewById(id);
      if (spBankName == null) {
        break missingId;
      }

      id = R.id.txt_address;
      AppCompatTextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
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

      id = R.id.txt_birth_date;
      AppCompatTextView txtBirthDate = rootView.findViewById(id);
      if (txtBirthDate == null) {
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

      id = R.id.txt_package_name;
      AppCompatTextView txtPackageName = rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      // Example: a layout missing only txt_phone_number passes the first 45 lookups, fails this
      // 46th one, and leaves id as R.id.txt_phone_number for the message.
      id = R.id.txt_phone_number;
      AppCompatTextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txt_shop_name;
      AppCompatTextView txtShopName = rootView.findViewById(id);
      if (txtShopName == null) {
        break missingId;
      }

      // The cast is checked only at run time, so a rootView that is not a ConstraintLayout throws
      // ClassCastException here, and only after all 47 child lookups have passed.
      return new ActivityLoanSummaryBinding((ConstraintLayout) rootView, btnAgree, cardView5,
          cbTermAndCondition, inpBankAccount, inpBankBranch, inpBankId, inpKgTotal,
          inpTransactionTotal, layoutGarden, lbl6Month, lblAgriculturalArea, lblApplicantId,
          lblApplicantName, lblBankAccount, lblBankBranch, lblBankId, lblBankName,
          lblBankNoAccount, lblBasicInfo, lblBirthDate, lblFarmerStatus, lblGender, lblKgTotal,
          lblLoanDetail, lblLoanDocument, lblNo, lblPlaceLoanSummary, lblProduction, lblSize,
          lblStatus, lblTermAndCondition, lblTransactionTotal, linearLayoutCompat10,
          linearLayoutCompat9, llPickup, rvAgriculturalArea, rvDocument, spBankName, txtAddress,
          txtApplicantId, txtApplicantName, txtBirthDate, txtGender, txtInstitutionName,
          txtPackageName, txtPhoneNumber, txtShopName);
    }
    // Reached only through a break, so id is the lookup that failed; getResourceName turns it into
    // a package:type/entry string, and throws Resources.NotFoundException instead if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the @NonNull contract on the fields; the message carries the
    // full resource name, for example one ending in id/txt_phone_number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
