package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_row_pick_payment.xml. Every lookup is required,
 * so a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class KpPaymentMethodAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private KpPaymentMethodAdapter.EventViewHolder target;

  @UiThread
  public KpPaymentMethodAdapter$EventViewHolder_ViewBinding(KpPaymentMethodAdapter.EventViewHolder target, View source) {
    this.target = target;

    target.llPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'llPaymentMethod'", LinearLayout.class);
    target.tv_name_payment = Utils.findRequiredViewAsType(source, R.id.tv_name_payment, "field 'tv_name_payment'", TextView.class);
    target.tv_saldo = Utils.findRequiredViewAsType(source, R.id.tv_saldo, "field 'tv_saldo'", TextView.class);
    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.img_payment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'img_payment'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPaymentMethod = null;
    target.tv_name_payment = null;
    target.tv_saldo = null;
    target.radioButton = null;
    target.img_payment = null;
  }
}
