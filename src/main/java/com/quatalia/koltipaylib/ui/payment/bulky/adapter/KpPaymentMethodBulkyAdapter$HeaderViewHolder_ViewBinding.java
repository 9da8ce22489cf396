/*
 * Binds the title TextView of a header row to the holder's txt_header field and clears it again on
 * unbind, which may run only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodBulkyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodBulkyAdapter.HeaderViewHolder target;

  @UiThread
  public KpPaymentMethodBulkyAdapter$HeaderViewHolder_ViewBinding(
      KpPaymentMethodBulkyAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The field is filled from the view with id tv_title_payment; the quoted text names the field
    // in the error raised when that view is missing or not a TextView.
    target.txt_header = Utils.findRequiredViewAsType(source, R.id.tv_title_payment, "field 'txt_header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodBulkyAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_header = null;
  }
}
