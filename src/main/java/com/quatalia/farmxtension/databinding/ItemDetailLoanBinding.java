/*
 * Binds the item_detail_loan row, a ConstraintLayout with a rounded product image and text views
 * for the product's name and price. inflate produces the view tree and hands its root to bind.
 * bind resolves the three children by id and returns a holder, or throws naming the first id it
 * could not find.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDetailLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final AppCompatTextView txtNameProduct;

  @NonNull
  public final AppCompatTextView txtPriceProduct;

  private ItemDetailLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivProduct, @NonNull AppCompatTextView txtNameProduct,
      @NonNull AppCompatTextView txtPriceProduct) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.txtNameProduct = txtNameProduct;
    this.txtPriceProduct = txtPriceProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it. Otherwise the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_detail_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLoanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the break path below knows which view was absent.
    // For example, if txt_price_product is missing, id is left at that value after the first two
    // lookups succeed.
    missingId: {
      id = R.id.iv_product;
      RoundedImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txt_name_product;
      AppCompatTextView txtNameProduct = rootView.findViewById(id);
      if (txtNameProduct == null) {
        break missingId;
      }

      id = R.id.txt_price_product;
      AppCompatTextView txtPriceProduct = rootView.findViewById(id);
      if (txtPriceProduct == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException only when every id was found.
      return new ItemDetailLoanBinding((ConstraintLayout) rootView, ivProduct, txtNameProduct,
          txtPriceProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
