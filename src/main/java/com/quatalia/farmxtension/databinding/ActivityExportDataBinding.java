/*
 * Binds the export screen: a LinearLayout root with a scroll view, eight checkboxes that select
 * data sets, and a footer with an export button. The inflate overloads produce the tree and pass
 * it to bind, which checks the eleven children in declaration order. On success, bind builds the
 * holder through the private constructor. On the first absent id, it throws a NullPointerException
 * naming that id. Callers read each checkbox's state through the public fields.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExportCsv;

  @NonNull
  public final CheckBox cbAo;

  @NonNull
  public final CheckBox cbCoaching;

  @NonNull
  public final CheckBox cbCustomer;

  @NonNull
  public final CheckBox cbCustomerFdp;

  @NonNull
  public final CheckBox cbExpense;

  @NonNull
  public final CheckBox cbProduct;

  @NonNull
  public final CheckBox cbSupplier;

  @NonNull
  public final CheckBox cbTransaction;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so the only path to an instance runs through bind's null checks. All eleven fields
   * are therefore non-null.
   */
  private ActivityExportDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnExportCsv,
      @NonNull CheckBox cbAo, @NonNull CheckBox cbCoaching, @NonNull CheckBox cbCustomer,
      @NonNull CheckBox cbCustomerFdp, @NonNull CheckBox cbExpense, @NonNull CheckBox cbProduct,
      @NonNull CheckBox cbSupplier, @NonNull CheckBox cbTransaction,
      @NonNull LinearLayout llFooter, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnExportCsv = btnExportCsv;
    this.cbAo = cbAo;
    this.cbCoaching = cbCoaching;
    this.cbCustomer = cbCustomer;
    this.cbCustomerFdp = cbCustomerFdp;
    this.cbExpense = cbExpense;
    this.cbProduct = cbProduct;
    this.cbSupplier = cbSupplier;
    this.cbTransaction = cbTransaction;
    this.llFooter = llFooter;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the return value is the inflated root. When attachToParent is true it is
    // added just after, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportDataBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. A break therefore exits with id naming the first view
    // not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_export_csv;
      Button btnExportCsv = rootView.findViewById(id);
      if (btnExportCsv == null) {
        break missingId;
      }

      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of failing the null check.
      id = R.id.cb_ao;
      CheckBox cbAo = rootView.findViewById(id);
      if (cbAo == null) {
        break missingId;
      }

      id = R.id.cb_coaching;
      CheckBox cbCoaching = rootView.findViewById(id);
      if (cbCoaching == null) {
        break missingId;
      }

      id = R.id.cb_customer;
      CheckBox cbCustomer = rootView.findViewById(id);
      if (cbCustomer == null) {
        break missingId;
      }

      id = R.id.cb_customer_fdp;
      CheckBox cbCustomerFdp = rootView.findViewById(id);
      if (cbCustomerFdp == null) {
        break missingId;
      }

      id = R.id.cb_expense;
      CheckBox cbExpense = rootView.findViewById(id);
      if (cbExpense == null) {
        break missingId;
      }

      id = R.id.cb_product;
      CheckBox cbProduct = rootView.findViewById(id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.cb_supplier;
      CheckBox cbSupplier = rootView.findViewById(id);
      if (cbSupplier == null) {
        break missingId;
      }

      id = R.id.cb_transaction;
      CheckBox cbTransaction = rootView.findViewById(id);
      if (cbTransaction == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      // This lookup takes its id from the com.hbb20 R class, unlike the other ten. It finds a
      // child only if that child's int id equals this constant.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // All eight checkboxes share one type, so the argument order here must match the
      // constructor's exactly. A swap would compile and bind the wrong boxes.
      return new ActivityExportDataBinding((LinearLayout) rootView, btnExportCsv, cbAo, cbCoaching,
          cbCustomer, cbCustomerFdp, cbExpense, cbProduct, cbSupplier, cbTransaction, llFooter,
          scrollView);
    }
    // For example, if cb_expense is absent, id still holds R.id.cb_expense and the message ends
    // with its package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
