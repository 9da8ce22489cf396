/*
 * Gives typed access to the child views of the loan_item_product layout through one holder object.
 * Both inflate overloads build the view tree from that layout and pass its root to bind. bind
 * looks up each of the nine child views by id, in field order, and either builds the holder or
 * throws on the first id it cannot find. Each instance only holds references to views of a single
 * tree and shares no state with other instances.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LoanItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbProduct;

  @NonNull
  public final AppCompatImageButton ibMin;

  @NonNull
  public final AppCompatImageButton ibPlus;

  @NonNull
  public final TextInputEditText inpTotal;

  @NonNull
  public final RoundedImageView ivProduct;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPrice;

  @NonNull
  public final AppCompatTextView txtProductStock;

  @NonNull
  public final AppCompatTextView txtProductType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LoanItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbProduct, @NonNull AppCompatImageButton ibMin,
      @NonNull AppCompatImageButton ibPlus, @NonNull TextInputEditText inpTotal,
      @NonNull RoundedImageView ivProduct, @NonNull AppCompatTextView txtProductName,
      @NonNull AppCompatTextView txtProductPrice, @NonNull AppCompatTextView txtProductStock,
      @NonNull AppCompatTextView txtProductType) {
    this.rootView = rootView;
    this.cbProduct = cbProduct;
    this.ibMin = ibMin;
    this.ibPlus = ibPlus;
    this.inpTotal = inpTotal;
    this.ivProduct = ivProduct;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtProductStock = txtProductStock;
    this.txtProductType = txtProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent is still used to build layout params, and the view is added by hand only when
    // asked. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.loan_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A break from this labeled block skips straight to the exception below, so reaching the
    // return means all nine lookups found a view.
    missingId: {
      id = R.id.cb_product;
      AppCompatCheckBox cbProduct = rootView.findViewById(id);
      if (cbProduct == null) {
        break missingId;
      }

      id = R.id.ib_min;
      AppCompatImageButton ibMin = rootView.findViewById(id);
      if (ibMin == null) {
        break missingId;
      }

      id = R.id.ib_plus;
      AppCompatImageButton ibPlus = rootView.findViewById(id);
      if (ibPlus == null) {
        break missingId;
      }

      id = R.id.inp_total;
      TextInputEditText inpTotal = rootView.findViewById(id);
      if (inpTotal == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RoundedImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      AppCompatTextView txtProductName = rootView.findViewById(id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      AppCompatTextView txtProductPrice = rootView.findViewById(id);
      if (txtProductPrice == null) {
        break missingId;
      }

      id = R.id.txt_product_stock;
      AppCompatTextView txtProductStock = rootView.findViewById(id);
      if (txtProductStock == null) {
        break missingId;
      }

      id = R.id.txt_product_type;
      AppCompatTextView txtProductType = rootView.findViewById(id);
      if (txtProductType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new LoanItemProductBinding((ConstraintLayout) rootView, cbProduct, ibMin, ibPlus,
          inpTotal, ivProduct, txtProductName, txtProductPrice, txtProductStock, txtProductType);
    }
    // id still holds the lookup that failed; if ib_plus is absent, for example, the message ends
    // with its full resource name in package:id/ib_plus form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
