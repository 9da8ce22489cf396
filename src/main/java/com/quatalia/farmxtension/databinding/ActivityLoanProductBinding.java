/*
 * Holds typed references to the views of the loan product layout, so callers can use fields
 * instead of repeated lookups. An instance comes from inflate, which builds
 * R.layout.activity_loan_product and then binds its root, or from bind when the view tree already
 * exists. bind looks up each of the twenty required children by ID in a fixed order. It constructs
 * the object only once all are found; otherwise it throws, naming the first ID it could not find.
 * getRoot returns the top ConstraintLayout that the lookups were made from.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityLoanProductBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so getRoot can return the narrower type; bind casts the
   * root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so after construction each one
   * refers to a view that bind found, and none is null.
   */
  @NonNull
  public final AppCompatButton btnSelectFarmer;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatEditText inpAmount;

  @NonNull
  public final AppCompatEditText inpInstallment;

  @NonNull
  public final AppCompatEditText inpOverDueDate;

  @NonNull
  public final AppCompatImageView ivUp;

  @NonNull
  public final AppCompatTextView lblAmount;

  @NonNull
  public final AppCompatTextView lblDueDate;

  @NonNull
  public final AppCompatTextView lblInstallment;

  @NonNull
  public final AppCompatTextView lblLoanTotal;

  @NonNull
  public final AppCompatTextView lblMaxLoan;

  @NonNull
  public final AppCompatTextView lblPeriod;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final LinearLayoutCompat llAmount;

  @NonNull
  public final LinearLayout llOverDueDate;

  @NonNull
  public final RecyclerView lstLoanProduct;

  @NonNull
  public final Spinner spTenor;

  @NonNull
  public final AppCompatTextView txtInstitutionName;

  @NonNull
  public final AppCompatTextView txtPackageName;

  @NonNull
  public final AppCompatTextView txtTotalLoan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityLoanProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectFarmer, @NonNull CardView cardView3,
      @NonNull AppCompatEditText inpAmount, @NonNull AppCompatEditText inpInstallment,
      @NonNull AppCompatEditText inpOverDueDate, @NonNull AppCompatImageView ivUp,
      @NonNull AppCompatTextView lblAmount, @NonNull AppCompatTextView lblDueDate,
      @NonNull AppCompatTextView lblInstallment, @NonNull AppCompatTextView lblLoanTotal,
      @NonNull AppCompatTextView lblMaxLoan, @NonNull AppCompatTextView lblPeriod,
      @NonNull LinearLayoutCompat linearLayoutCompat6, @NonNull LinearLayoutCompat llAmount,
      @NonNull LinearLayout llOverDueDate, @NonNull RecyclerView lstLoanProduct,
      @NonNull Spinner spTenor, @NonNull AppCompatTextView txtInstitutionName,
      @NonNull AppCompatTextView txtPackageName, @NonNull AppCompatTextView txtTotalLoan) {
    this.rootView = rootView;
    this.btnSelectFarmer = btnSelectFarmer;
    this.cardView3 = cardView3;
    this.inpAmount = inpAmount;
    this.inpInstallment = inpInstallment;
    this.inpOverDueDate = inpOverDueDate;
    this.ivUp = ivUp;
    this.lblAmount = lblAmount;
    this.lblDueDate = lblDueDate;
    this.lblInstallment = lblInstallment;
    this.lblLoanTotal = lblLoanTotal;
    this.lblMaxLoan = lblMaxLoan;
    this.lblPeriod = lblPeriod;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.llAmount = llAmount;
    this.llOverDueDate = llOverDueDate;
    this.lstLoanProduct = lstLoanProduct;
    this.spTenor = spTenor;
    this.txtInstitutionName = txtInstitutionName;
    this.txtPackageName = txtPackageName;
    this.txtTotalLoan = txtTotalLoan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container, and the
   * view comes back detached.
   */
  @NonNull
  public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build the root's layout parameters. With
    // true, the inflater would return parent itself, and bind would then search parent instead of
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_loan_product, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanProductBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below and skips the constructor
    // entirely.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.btn_select_farmer;
      // findViewById searches rootView and all its descendants. If a view of another class carries
      // this ID, the cast throws ClassCastException before the null check is reached.
      AppCompatButton btnSelectFarmer = (AppCompatButton) rootView.findViewById(id);
      if (btnSelectFarmer == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.inp_amount;
      AppCompatEditText inpAmount = (AppCompatEditText) rootView.findViewById(id);
      if (inpAmount == null) {
        break missingId;
      }

      id = R.id.inp_installment;
      AppCompatEditText inpInstallment = (AppCompatEditText) rootView.findViewById(id);
      if (inpInstallment == null) {
        break missingId;
      }

      id = R.id.inp_over_due_date;
      AppCompatEditText inpOverDueDate = (AppCompatEditText) rootView.findViewById(id);
      if (inpOverDueDate == null) {
        break missingId;
      }

      id = R.id.iv_up;
      AppCompatImageView ivUp = (AppCompatImageView) rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.lbl_amount;
      AppCompatTextView lblAmount = (AppCompatTextView) rootView.findViewById(id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_due_date;
      AppCompatTextView lblDueDate = (AppCompatTextView) rootView.findViewById(id);
      if (lblDueDate == null) {
        break missingId;
      }

      id = R.id.lbl_installment;
      AppCompatTextView lblInstallment = (AppCompatTextView) rootView.findViewById(id);
      if (lblInstallment == null) {
        break missingId;
      }

      id = R.id.lbl_loan_total;
      AppCompatTextView lblLoanTotal = (AppCompatTextView) rootView.findViewById(id);
      if (lblLoanTotal == null) {
        break missingId;
      }

      id = R.id.lbl_max_loan;
      AppCompatTextView lblMaxLoan = (AppCompatTextView) rootView.findViewById(id);
      if (lblMaxLoan == null) {
        break missingId;
      }

      id = R.id.lbl_period;
      AppCompatTextView lblPeriod = (AppCompatTextView) rootView.findViewById(id);
      if (lblPeriod == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat6;
      LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) rootView.findViewById(id);
      if (linearLayoutCompat6 == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayoutCompat llAmount = (LinearLayoutCompat) rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_over_due_date;
      LinearLayout llOverDueDate = (LinearLayout) rootView.findViewById(id);
      if (llOverDueDate == null) {
        break missingId;
      }

      // Lookups run in declaration order, so when several views are absent only the first is
      // reported. For example, if both lst_loan_product and sp_tenor are missing, the break
      // happens here with id set to R.id.lst_loan_product.
      id = R.id.lst_loan_product;
      RecyclerView lstLoanProduct = (RecyclerView) rootView.findViewById(id);
      if (lstLoanProduct == null) {
        break missingId;
      }

      id = R.id.sp_tenor;
      Spinner spTenor = (Spinner) rootView.findViewById(id);
      if (spTenor == null) {
        break missingId;
      }

      id = R.id.txt_institution_name;
      AppCompatTextView txtInstitutionName = (AppCompatTextView) rootView.findViewById(id);
      if (txtInstitutionName == null) {
        break missingId;
      }

      id = R.id.txt_package_name;
      AppCompatTextView txtPackageName = (AppCompatTextView) rootView.findViewById(id);
      if (txtPackageName == null) {
        break missingId;
      }

      id = R.id.txt_total_loan;
      AppCompatTextView txtTotalLoan = (AppCompatTextView) rootView.findViewById(id);
      if (txtTotalLoan == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityLoanProductBinding((ConstraintLayout) rootView, btnSelectFarmer,
          cardView3, inpAmount, inpInstallment, inpOverDueDate, ivUp, lblAmount, lblDueDate,
          lblInstallment, lblLoanTotal, lblMaxLoan, lblPeriod, linearLayoutCompat6, llAmount,
          llOverDueDate, lstLoanProduct, spTenor, txtInstitutionName, txtPackageName,
          txtTotalLoan);
    }
    // Turns the numeric ID left by the failed lookup into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
