/*
 * Binds the loan_details layout to typed view references, so callers can reach its labels, values,
 * product list and divider views without repeated lookups. Both inflate overloads build the view
 * tree from R.layout.loan_details and pass its root to bind. bind looks up every required child by
 * id and throws an exception naming the first one absent; otherwise it passes all twenty-one
 * children to the private constructor. Every field is final and set once, so a caller inflates or
 * binds once and then only reads the fields.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LoanDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so only a
   * tree whose root is a ConstraintLayout can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lblAgriculturalTotal;

  @NonNull
  public final AppCompatTextView lblCashTotal;

  @NonNull
  public final AppCompatTextView lblInstallment;

  @NonNull
  public final AppCompatTextView lblPeriodOfTime;

  @NonNull
  public final AppCompatTextView lblSendingCost;

  @NonNull
  public final AppCompatTextView lblTotal;

  /**
   * The only list child in this layout. Nothing here sets its adapter or layout manager, so the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final AppCompatTextView txtCashTotal;

  @NonNull
  public final AppCompatTextView txtInstallment;

  @NonNull
  public final AppCompatTextView txtMarginLabel;

  @NonNull
  public final AppCompatTextView txtMarginValue;

  @NonNull
  public final AppCompatTextView txtPeriodOfTime;

  @NonNull
  public final AppCompatTextView txtProductTotal;

  @NonNull
  public final AppCompatTextView txtProvisionLabel;

  @NonNull
  public final AppCompatTextView txtProvisionValue;

  @NonNull
  public final AppCompatTextView txtSendingCost;

  @NonNull
  public final AppCompatTextView txtTotal;

  /**
   * Typed only as View because bind reads these four without a narrower cast. They are still
   * required: a missing one fails bind like any other child.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before this runs.
   */
  private LoanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lblAgriculturalTotal, @NonNull AppCompatTextView lblCashTotal,
      @NonNull AppCompatTextView lblInstallment, @NonNull AppCompatTextView lblPeriodOfTime,
      @NonNull AppCompatTextView lblSendingCost, @NonNull AppCompatTextView lblTotal,
      @NonNull RecyclerView rvProduct, @NonNull AppCompatTextView txtCashTotal,
      @NonNull AppCompatTextView txtInstallment, @NonNull AppCompatTextView txtMarginLabel,
      @NonNull AppCompatTextView txtMarginValue, @NonNull AppCompatTextView txtPeriodOfTime,
      @NonNull AppCompatTextView txtProductTotal, @NonNull AppCompatTextView txtProvisionLabel,
      @NonNull AppCompatTextView txtProvisionValue, @NonNull AppCompatTextView txtSendingCost,
      @NonNull AppCompatTextView txtTotal, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.lblAgriculturalTotal = lblAgriculturalTotal;
    this.lblCashTotal = lblCashTotal;
    this.lblInstallment = lblInstallment;
    this.lblPeriodOfTime = lblPeriodOfTime;
    this.lblSendingCost = lblSendingCost;
    this.lblTotal = lblTotal;
    this.rvProduct = rvProduct;
    this.txtCashTotal = txtCashTotal;
    this.txtInstallment = txtInstallment;
    this.txtMarginLabel = txtMarginLabel;
    this.txtMarginValue = txtMarginValue;
    this.txtPeriodOfTime = txtPeriodOfTime;
    this.txtProductTotal = txtProductTotal;
    this.txtProvisionLabel = txtProvisionLabel;
    this.txtProvisionValue = txtProvisionValue;
    this.txtSendingCost = txtSendingCost;
    this.txtTotal = txtTotal;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Returns the same root that was given to bind. Attaching it to a container is left to the
   * caller unless inflate was asked to do it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * parent, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params come from it, but always with attachToRoot
   * false. With false, LayoutInflater returns the layout root itself rather than the parent, which
   * is what bind expects. Attaching is then done by hand, so a true attachToParent needs a
   * non-null parent for addView.
   */
  @NonNull
  public static LoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order inside the labelled block. id always holds the id being
   * checked, so a break leaves it set to the first view not found. Example: if
   * lbl_agricultural_total is absent, the very first check breaks, none of the later ids are
   * looked up, and the exception names that resource.
   */
  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lbl_agricultural_total;
      AppCompatTextView lblAgriculturalTotal = rootView.findViewById(id);
      if (lblAgriculturalTotal == null) {
        break missingId;
      }

      id = R.id.lbl_cash_total;
      AppCompatTextView lblCashTotal = rootView.findViewById(id);
      if (lblCashTotal == null) {
        break missingId;
      }

      id = R.id.lbl_installment;
      AppCompatTextView lblInstallment = rootView.findViewById(id);
      if (lblInstallment == null) {
        break missingId;
      }

      id = R.id.lbl_period_of_time;
      AppCompatTextView lblPeriodOfTime = rootView.findViewById(id);
      if (lblPeriodOfTime == null) {
        break missingId;
      }

      id = R.id.lbl_sending_cost;
      AppCompatTextView lblSendingCost = rootView.findViewById(id);
      if (lblSendingCost == null) {
        break missingId;
      }

      id = R.id.lbl_total;
      AppCompatTextView lblTotal = rootView.findViewById(id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.txt_cash_total;
      AppCompatTextView txtCashTotal = rootView.findViewById(id);
      if (txtCashTotal == null) {
        break missingId;
      }

      id = R.id.txt_installment;
      AppCompatTextView txtInstallment = rootView.findViewById(id);
      if (txtInstallment == null) {
        break missingId;
      }

      id = R.id.txt_margin_label;
      AppCompatTextView txtMarginLabel = rootView.findViewById(id);
      if (txtMarginLabel == null) {
        break missingId;
      }

      id = R.id.txt_margin_value;
      AppCompatTextView txtMarginValue = rootView.findViewById(id);
      if (txtMarginValue == null) {
        break missingId;
      }

      id = R.id.txt_period_of_time;
      AppCompatTextView txtPeriodOfTime = rootView.findViewById(id);
      if (txtPeriodOfTime == null) {
        break missingId;
      }

      id = R.id.txt_product_total;
      AppCompatTextView txtProductTotal = rootView.findViewById(id);
      if (txtProductTotal == null) {
        break missingId;
      }

      id = R.id.txt_provision_label;
      AppCompatTextView txtProvisionLabel = rootView.findViewById(id);
      if (txtProvisionLabel == null) {
        break missingId;
      }

      id = R.id.txt_provision_value;
      AppCompatTextView txtProvisionValue = rootView.findViewById(id);
      if (txtProvisionValue == null) {
        break missingId;
      }

      id = R.id.txt_sending_cost;
      AppCompatTextView txtSendingCost = rootView.findViewById(id);
      if (txtSendingCost == null) {
        break missingId;
      }

      id = R.id.txt_total;
      AppCompatTextView txtTotal = rootView.findViewById(id);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if the supplied root is not a ConstraintLayout.
      return new LoanDetailsBinding((ConstraintLayout) rootView, lblAgriculturalTotal, lblCashTotal,
          lblInstallment, lblPeriodOfTime, lblSendingCost, lblTotal, rvProduct, txtCashTotal,
          txtInstallment, txtMarginLabel, txtMarginValue, txtPeriodOfTime, txtProductTotal,
          txtProvisionLabel, txtProvisionValue, txtSendingCost, txtTotal, view4, view5, view6,
          view7);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
