/*
 * Binds the activity_bill_history layout to a holder of eight text views under a ConstraintLayout
 * root. The inflate overloads create the view tree and pass its root to bind, which looks up each
 * view in a fixed order and either builds the holder or throws, naming the first id that could not
 * be found. Instances come only from bind, so every field is non-null once a binding exists.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  /**
   * Field names are camel-case forms of the snake_case layout ids, so txtBillTotal maps to
   * R.id.txt_bill_total.
   */
  @NonNull
  public final AppCompatTextView txtBillTotal;

  @NonNull
  public final AppCompatTextView txtPaymentStatus;

  @NonNull
  public final AppCompatTextView txtPaymentTotal;

  @NonNull
  public final AppCompatTextView txtRestOfBill;

  /**
   * Only called from bind after all eight lookups succeed; the argument order must match the order
   * bind passes the views.
   */
  private ActivityBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView txtBillTotal,
      @NonNull AppCompatTextView txtPaymentStatus,
      @NonNull AppCompatTextView txtPaymentTotal,
      @NonNull AppCompatTextView txtRestOfBill) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.txtBillTotal = txtBillTotal;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtPaymentTotal = txtPaymentTotal;
    this.txtRestOfBill = txtRestOfBill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView so that bind receives the layout root itself;
    // passing true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds exactly the id that failed.
    int id;
    // Lookups run in declaration order, and if several views are missing only the first in this
    // order is reported; with txt_payment_status and txt_rest_of_bill both absent, the block
    // breaks at txt_payment_status.
    missingId: {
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

      id = R.id.txt_bill_total;
      AppCompatTextView txtBillTotal = rootView.findViewById(id);
      if (txtBillTotal == null) {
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

      id = R.id.txt_rest_of_bill;
      AppCompatTextView txtRestOfBill = rootView.findViewById(id);
      if (txtRestOfBill == null) {
        break missingId;
      }

      // All eight views were found, so the holder is built; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new ActivityBillHistoryBinding((ConstraintLayout) rootView, appCompatTextView4,
          appCompatTextView5, appCompatTextView6, appCompatTextView7, txtBillTotal,
          txtPaymentStatus, txtPaymentTotal, txtRestOfBill);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, for example
    // one ending in id/txt_payment_status, which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
