/*
 * Wraps the item_bill_history layout, a ConstraintLayout root with four text views and a view
 * named vDashed, in a holder with one final field per child. inflate turns the layout resource
 * into a view tree and hands the root to bind. bind resolves each child in a fixed order and
 * either returns a fully populated binding or throws, so a caller never receives a holder with a
 * null field.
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

public final class ItemBillHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtMethodPayment;

  @NonNull
  public final AppCompatTextView txtPaymentAmount;

  @NonNull
  public final AppCompatTextView txtStatusPayment;

  @NonNull
  public final View vDashed;

  private ItemBillHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView txtDateTime, @NonNull AppCompatTextView txtMethodPayment,
      @NonNull AppCompatTextView txtPaymentAmount, @NonNull AppCompatTextView txtStatusPayment,
      @NonNull View vDashed) {
    this.rootView = rootView;
    this.txtDateTime = txtDateTime;
    this.txtMethodPayment = txtMethodPayment;
    this.txtPaymentAmount = txtPaymentAmount;
    this.txtStatusPayment = txtStatusPayment;
    this.vDashed = vDashed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under the caller's flag.
    // The parent is still used for layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a break out of this block carries that id to the error path
    // below. For example, if txt_method_payment is absent, the first lookup succeeds, id is left
    // at txt_method_payment, and the exception names that resource.
    missingId: {
      id = R.id.txt_date_time;
      AppCompatTextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_method_payment;
      AppCompatTextView txtMethodPayment = rootView.findViewById(id);
      if (txtMethodPayment == null) {
        break missingId;
      }

      id = R.id.txt_payment_amount;
      AppCompatTextView txtPaymentAmount = rootView.findViewById(id);
      if (txtPaymentAmount == null) {
        break missingId;
      }

      id = R.id.txt_status_payment;
      AppCompatTextView txtStatusPayment = rootView.findViewById(id);
      if (txtStatusPayment == null) {
        break missingId;
      }

      id = R.id.v_dashed;
      View vDashed = rootView.findViewById(id);
      if (vDashed == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root of another type fails
      // here with a ClassCastException rather than a missing-id error.
      return new ItemBillHistoryBinding((ConstraintLayout) rootView, txtDateTime,
          txtMethodPayment, txtPaymentAmount, txtStatusPayment, vDashed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
