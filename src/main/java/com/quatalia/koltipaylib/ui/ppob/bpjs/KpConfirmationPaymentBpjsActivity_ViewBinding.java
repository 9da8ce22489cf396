/*
 * Binds the confirmation screen's seven summary text views into the activity's fields and wires
 * the pay button to pay(). Each lookup requires its id to exist in the layout already set on the
 * activity. unbind nulls the fields and the listener and clears the target, so it can run only
 * once.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentBpjsActivity_ViewBinding implements Unbinder {
  private KpConfirmationPaymentBpjsActivity target;

  private View payButton;

  @UiThread
  public KpConfirmationPaymentBpjsActivity_ViewBinding(KpConfirmationPaymentBpjsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpConfirmationPaymentBpjsActivity_ViewBinding(final KpConfirmationPaymentBpjsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a TextView, and fails with the field
    // name otherwise.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBpjsNumber = Utils.findRequiredViewAsType(source, R.id.tvBpjsNumber, "field 'tvBpjsNumber'", TextView.class);
    target.tvTotalPeserta = Utils.findRequiredViewAsType(source, R.id.tvTotalPeserta, "field 'tvTotalPeserta'", TextView.class);
    target.tvPeriode = Utils.findRequiredViewAsType(source, R.id.tvPeriode, "field 'tvPeriode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvtotal = Utils.findRequiredViewAsType(source, R.id.tvtotal, "field 'tvtotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    payButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpConfirmationPaymentBpjsActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Code that touches
    // them after unbind sees null.
    target.tvName = null;
    target.tvBpjsNumber = null;
    target.tvTotalPeserta = null;
    target.tvPeriode = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvtotal = null;

    payButton.setOnClickListener(null);
    payButton = null;
  }
}
