package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_row_pick_payment_header.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpPaymentMethodAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodAdapter.HeaderViewHolder target;

  @UiThread
  public KpPaymentMethodAdapter$HeaderViewHolder_ViewBinding(KpPaymentMethodAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.txt_header = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'txt_header'", TextView.class);
    target.llPaymentHeader = Utils.findRequiredViewAsType(source, R.id.ll_payment_header, "field 'llPaymentHeader'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_header = null;
    target.llPaymentHeader = null;
  }
}
