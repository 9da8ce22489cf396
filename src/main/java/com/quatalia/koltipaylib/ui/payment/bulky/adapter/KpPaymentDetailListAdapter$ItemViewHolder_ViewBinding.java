/*
 * Wires the views of a payment detail row into the fields of its holder, and clears them again.
 * The constructor looks up each of the seven views by id in the row's root view and stores it in
 * the holder. unbind sets those fields back to null and may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentDetailListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private KpPaymentDetailListAdapter.ItemViewHolder target;

  @UiThread
  public KpPaymentDetailListAdapter$ItemViewHolder_ViewBinding(
      KpPaymentDetailListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the row
    // layout or the view has another type, so the layout must carry all seven ids.
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tv_trans_id'", TextView.class);
    target.tv_val_commodity = Utils.findRequiredViewAsType(source, R.id.tv_val_commodity, "field 'tv_val_commodity'", TextView.class);
    target.tv_commodity_weight = Utils.findRequiredViewAsType(source, R.id.tv_commodity_weight, "field 'tv_commodity_weight'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tv_val_amount'", TextView.class);
    target.tv_val_amount_cash = Utils.findRequiredViewAsType(source, R.id.tv_val_amount_cash, "field 'tv_val_amount_cash'", TextView.class);
    target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentDetailListAdapter.ItemViewHolder target = this.target;
    // A second call finds the target already null and throws, because the target reference is
    // cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_val_commodity = null;
    target.tv_commodity_weight = null;
    target.tv_val_amount = null;
    target.tv_val_amount_cash = null;
    target.btn_invoice = null;
  }
}
