/*
 * Binds header_loan_bottom_sheet. inflate creates the layout and hands its root to bind, which
 * finds four child views by ID under a ConstraintLayout root and passes them to the private
 * constructor. bind throws a NullPointerException naming the first ID it cannot find, so a
 * returned instance always has all four views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class HeaderLoanBottomSheetBinding implements ViewBinding {

  @NonNull private final ConstraintLayout rootView;
  @NonNull public final CardView cardView2;
  @NonNull public final AppCompatImageButton ibClose;
  @NonNull public final AppCompatTextView txtTitleBottomSheet;
  /**
   * Typed as plain View, so any view class declared in the layout under v_line satisfies the
   * lookup.
   */
  @NonNull public final View vLine;

  private HeaderLoanBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull AppCompatImageButton ibClose,
      @NonNull AppCompatTextView txtTitleBottomSheet, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ibClose = ibClose;
    this.txtTitleBottomSheet = txtTitleBottomSheet;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLoanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root rather than parent; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.header_loan_bottom_sheet, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLoanBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      // ib_close resolves to one app-wide ID constant, so the image_preview binding looks up the
      // same value.
      id = R.id.ib_close;
      AppCompatImageButton ibClose = rootView.findViewById(R.id.ib_close);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.txt_title_bottom_sheet;
      AppCompatTextView txtTitleBottomSheet = rootView.findViewById(R.id.txt_title_bottom_sheet);
      if (txtTitleBottomSheet == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws a ClassCastException.
      return new HeaderLoanBottomSheetBinding((ConstraintLayout) rootView, cardView2, ibClose,
          txtTitleBottomSheet, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
