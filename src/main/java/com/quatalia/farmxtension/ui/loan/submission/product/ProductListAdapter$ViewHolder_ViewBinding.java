/*
 * Connects each widget field of a ProductListAdapter.ViewHolder to the view with the matching id
 * under the given row view, and releases them again. The constructor fills every field at once,
 * and unbind clears them. Between these two calls the holder's fields point at live row widgets.
 * After unbind, the holder no longer refers to the row's views.
 */
package com.quatalia.farmxtension.ui.loan.submission.product;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It is set to null by unbind, which marks the binding as
   * spent.
   */
  private ProductListAdapter.ViewHolder target;

  @UiThread
  public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and to match the field's widget type,
    // otherwise it fails with an exception whose message names the quoted field.
    target.cbProduct = Utils.findRequiredViewAsType(source, R.id.cb_product, "field 'cbProduct'", AppCompatCheckBox.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", RoundedImageView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_product_type, "field 'txtProductType'", AppCompatTextView.class);
    target.txtProductName = Utils.findRequiredViewAsType(source, R.id.txt_product_name, "field 'txtProductName'", AppCompatTextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txt_product_price, "field 'txtProductPrice'", AppCompatTextView.class);
    target.txtProductStock = Utils.findRequiredViewAsType(source, R.id.txt_product_stock, "field 'txtProductStock'", AppCompatTextView.class);
    target.ibMin = Utils.findRequiredViewAsType(source, R.id.ib_min, "field 'ibMin'", ImageButton.class);
    target.ibPlus = Utils.findRequiredViewAsType(source, R.id.ib_plus, "field 'ibPlus'", ImageButton.class);
    target.inpTotal = Utils.findRequiredViewAsType(source, R.id.inp_total, "field 'inpTotal'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently succeeding, because the first one already nulled
    // the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled in the constructor is cleared here, so the holder stops referring to the
    // row's views.
    target.cbProduct = null;
    target.ivProduct = null;
    target.txtProductType = null;
    target.txtProductName = null;
    target.txtProductPrice = null;
    target.txtProductStock = null;
    target.ibMin = null;
    target.ibPlus = null;
    target.inpTotal = null;
  }
}
