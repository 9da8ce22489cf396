/*
 * Binds the ConstraintLayout-rooted loan_confirm_bottom_sheet layout: a confirmation message text
 * view, yes and no text views, and an included header wrapped in its own
 * HeaderLoanBottomSheetBinding. bind resolves the header first and binds it with the found view as
 * that binding's root, then looks up the three text views. The first missing id ends the lookup
 * with a NullPointerException naming it.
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

public final class LoanConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderLoanBottomSheetBinding headerLoanBs;

  @NonNull
  public final AppCompatTextView txtConfirmMessage;

  @NonNull
  public final AppCompatTextView txtNo;

  @NonNull
  public final AppCompatTextView txtYes;

  private LoanConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLoanBottomSheetBinding headerLoanBs,
      @NonNull AppCompatTextView txtConfirmMessage, @NonNull AppCompatTextView txtNo,
      @NonNull AppCompatTextView txtYes) {
    this.rootView = rootView;
    this.headerLoanBs = headerLoanBs;
    this.txtConfirmMessage = txtConfirmMessage;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the sheet itself. attachToParent true needs a non-null parent
    // or this throws NullPointerException.
    View root = inflater.inflate(R.layout.loan_confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanConfirmBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_loan_bs;
      // The view found under header_loan_bs becomes the root handed to the nested bind, so it must
      // contain the views that binding requires.
      View headerLoanBs = rootView.findViewById(R.id.header_loan_bs);
      if (headerLoanBs == null) {
        break missingId;
      }
      // Runs before the text views are checked. Any exception the header's own bind raises
      // propagates first, even if txt_confirm_message, txt_no or txt_yes are also missing.
      HeaderLoanBottomSheetBinding binding_headerLoanBs = HeaderLoanBottomSheetBinding.bind(headerLoanBs);

      id = R.id.txt_confirm_message;
      AppCompatTextView txtConfirmMessage = rootView.findViewById(R.id.txt_confirm_message);
      if (txtConfirmMessage == null) {
        break missingId;
      }

      id = R.id.txt_no;
      AppCompatTextView txtNo = rootView.findViewById(R.id.txt_no);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_yes;
      AppCompatTextView txtYes = rootView.findViewById(R.id.txt_yes);
      if (txtYes == null) {
        break missingId;
      }

      // Stores the nested binding rather than the raw header view. Header children are reached
      // through headerLoanBs, and the header view itself through its getRoot.
      return new LoanConfirmBottomSheetBinding((ConstraintLayout) rootView, binding_headerLoanBs,
          txtConfirmMessage, txtNo, txtYes);
    }
    // id names the first failed lookup. A failure inside the nested bind never gets here because
    // it leaves this method directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
