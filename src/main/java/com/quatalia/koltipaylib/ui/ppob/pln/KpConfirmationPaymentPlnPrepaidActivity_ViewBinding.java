/*
 * Connects the payment confirmation activity's views to its fields and buttons, then undoes that
 * connection. The constructor looks up eight TextViews by id and assigns each to a field of the
 * target activity. It also attaches click listeners that call choosePayment and pay. unbind must
 * run at most once: it clears the fields, removes both listeners and drops the target.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentPlnPrepaidActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, and that null marks the bindings as
   * cleared.
   */
  private KpConfirmationPaymentPlnPrepaidActivity target;

  /**
   * Kept so that unbind can remove this button's listener.
   */
  private View viewBtnChoosePayment;

  private View viewBtnPay;

  @UiThread
  public KpConfirmationPaymentPlnPrepaidActivity_ViewBinding(
      KpConfirmationPaymentPlnPrepaidActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpConfirmationPaymentPlnPrepaidActivity_ViewBinding(
      final KpConfirmationPaymentPlnPrepaidActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different type, and
    // uses the quoted description in its error message.
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.tvNomorMeter = Utils.findRequiredViewAsType(source, R.id.tvNomorMeter, "field 'tvNomorMeter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTarif = Utils.findRequiredViewAsType(source, R.id.tvTarif, "field 'tvTarif'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    viewBtnChoosePayment = view;
    // A DebouncingOnClickListener drops clicks that arrive before the previous one has finished
    // being handled, so a double tap calls choosePayment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.choosePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpConfirmationPaymentPlnPrepaidActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvLayanan = null;
    target.tvNomorMeter = null;
    target.tvName = null;
    target.tvTarif = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    viewBtnChoosePayment.setOnClickListener(null);
    viewBtnChoosePayment = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
