/*
 * Connects each view field of KpPaymentListCashAdapter.ItemViewHolder to the matching view in an
 * inflated cash payment row, and disconnects them again. The constructor fills all ten fields from
 * the source view in one pass. unbind nulls the same ten fields, so the two lists must stay in
 * step whenever a view is added to or removed from the holder. unbind can succeed only once per
 * binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListCashAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which marks this binding as cleared.
   */
  private KpPaymentListCashAdapter.ItemViewHolder target;

  @UiThread
  public KpPaymentListCashAdapter$ItemViewHolder_ViewBinding(KpPaymentListCashAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout has no view with that
    // id, or when the view is not of the requested class, so the layout and the holder fields must
    // agree.
    target.img_row = Utils.findRequiredViewAsType(source, R.id.img_row, "field 'img_row'", ImageView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tv_trans_id'", TextView.class);
    target.tv_date_trans = Utils.findRequiredViewAsType(source, R.id.tv_date_trans, "field 'tv_date_trans'", TextView.class);
    target.tv_lbl_weight = Utils.findRequiredViewAsType(source, R.id.tv_lbl_weight, "field 'tv_lbl_weight'", TextView.class);
    target.tv_val_weight = Utils.findRequiredViewAsType(source, R.id.tv_val_weight, "field 'tv_val_weight'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tv_val_amount'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.et_val_pick_cash = Utils.findRequiredViewAsType(source, R.id.et_val_pick_cash, "field 'et_val_pick_cash'", EditText.class);
    target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.tv_val_remaining, "field 'tv_val_remaining'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentListCashAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_row = null;
    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_date_trans = null;
    target.tv_lbl_weight = null;
    target.tv_val_weight = null;
    target.tv_val_amount = null;
    target.ll_pay = null;
    target.et_val_pick_cash = null;
    target.tv_val_remaining = null;
  }
}
