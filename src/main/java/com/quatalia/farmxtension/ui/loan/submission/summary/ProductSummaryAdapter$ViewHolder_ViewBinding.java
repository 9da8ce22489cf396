/*
 * Binds the product image and the name and price text views of one
 * ProductSummaryAdapter.ViewHolder to the views inside its row, and clears them again on unbind.
 * Unlike the activity binding, this class offers only the constructor that takes an explicit
 * source view. A second unbind throws, because the first one has already cleared target.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProductSummaryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSummaryAdapter.ViewHolder target;

  @UiThread
  public ProductSummaryAdapter$ViewHolder_ViewBinding(ProductSummaryAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can null the same holder's fields; the lookups search only within the
    // row view given as source.
    this.target = target;

    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RoundedImageView.class);
    target.txtNameProduct = Utils.findRequiredViewAsType(source, R.id.txt_name_product, "field 'txtNameProduct'", AppCompatTextView.class);
    target.txtPriceProduct = Utils.findRequiredViewAsType(source, R.id.txt_price_product, "field 'txtPriceProduct'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductSummaryAdapter.ViewHolder target = this.target;
    // Guards against unbinding the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These three fields match the three fields assigned in the constructor.
    target.ivProduct = null;
    target.txtNameProduct = null;
    target.txtPriceProduct = null;
  }
}
