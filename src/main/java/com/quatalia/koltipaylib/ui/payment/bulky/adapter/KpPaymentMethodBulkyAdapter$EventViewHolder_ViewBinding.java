/*
 * Binds the four views of a payment method row to the fields of an EventViewHolder and releases
 * them again. The constructor looks each view up once in the given root, and unbind may then run
 * only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodBulkyAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodBulkyAdapter.EventViewHolder target;

  @UiThread
  public KpPaymentMethodBulkyAdapter$EventViewHolder_ViewBinding(
      KpPaymentMethodBulkyAdapter.EventViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or its view is of another class, so
    // the layout must contain all four ids with matching types.
    target.tv_name_payment = Utils.findRequiredViewAsType(source, R.id.tv_name_payment, "field 'tv_name_payment'", TextView.class);
    target.tv_saldo = Utils.findRequiredViewAsType(source, R.id.tv_saldo, "field 'tv_saldo'", TextView.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'img_payment'", ImageView.class);
    target.cd_content = Utils.findRequiredViewAsType(source, R.id.cd_content, "field 'cd_content'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodBulkyAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.tv_name_payment = null;
    target.tv_saldo = null;
    target.img_payment = null;
    target.cd_content = null;
  }
}
