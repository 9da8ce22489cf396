/*
 * Binds the thirteen views of a payment result row to the fields of an ItemViewHolder and clears
 * them on unbind. These are the name text plus four layout groups, each with its label and value
 * texts. The lookups run once in the constructor, and unbind may then be called only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentSuccessAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private KpPaymentSuccessAdapter.ItemViewHolder target;

  @UiThread
  public KpPaymentSuccessAdapter$ItemViewHolder_ViewBinding(
      KpPaymentSuccessAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from source or its view is not of the given class,
    // so the row layout must hold all thirteen ids with matching types.
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.rl_paid = Utils.findRequiredViewAsType(source, R.id.rl_paid, "field 'rl_paid'", RelativeLayout.class);
    target.tv_lbl_paid = Utils.findRequiredViewAsType(source, R.id.tv_lbl_paid, "field 'tv_lbl_paid'", TextView.class);
    target.tv_val_paid = Utils.findRequiredViewAsType(source, R.id.tv_val_paid, "field 'tv_val_paid'", TextView.class);
    target.rl_date = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rl_date'", RelativeLayout.class);
    target.tv_lbl_date = Utils.findRequiredViewAsType(source, R.id.tv_lbl_date, "field 'tv_lbl_date'", TextView.class);
    target.tv_val_date = Utils.findRequiredViewAsType(source, R.id.tv_val_date, "field 'tv_val_date'", TextView.class);
    target.rl_remaining = Utils.findRequiredViewAsType(source, R.id.rl_remaining, "field 'rl_remaining'", RelativeLayout.class);
    target.tv_lbl_remaining = Utils.findRequiredViewAsType(source, R.id.tv_lbl_remaining, "field 'tv_lbl_remaining'", TextView.class);
    target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.tv_val_remaining, "field 'tv_val_remaining'", TextView.class);
    target.rl_invoice = Utils.findRequiredViewAsType(source, R.id.rl_invoice, "field 'rl_invoice'", RelativeLayout.class);
    target.tv_lbl_invoice = Utils.findRequiredViewAsType(source, R.id.tv_lbl_invoice, "field 'tv_lbl_invoice'", TextView.class);
    target.tv_val_invoice = Utils.findRequiredViewAsType(source, R.id.tv_val_invoice, "field 'tv_val_invoice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentSuccessAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    // After this the holder references no row view, and reading any of these fields gives null.
    target.tv_farmer_name = null;
    target.rl_paid = null;
    target.tv_lbl_paid = null;
    target.tv_val_paid = null;
    target.rl_date = null;
    target.tv_lbl_date = null;
    target.tv_val_date = null;
    target.rl_remaining = null;
    target.tv_lbl_remaining = null;
    target.tv_val_remaining = null;
    target.rl_invoice = null;
    target.tv_lbl_invoice = null;
    target.tv_val_invoice = null;
  }
}
