/*
 * Binds the mobile postpaid confirmation activity's fields and click handlers to its layout. The
 * constructor looks up each required view under the given root, assigns it to the activity's
 * field, and attaches debouncing click listeners that call pay and choosePayment. unbind reverses
 * this: it nulls the fields and removes the listeners, and it may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentMobilePostpaidActivity_ViewBinding implements Unbinder {
  private KpConfirmationPaymentMobilePostpaidActivity target;

  private View viewBtnPay;

  private View viewBtnChoosePayment;

  @UiThread
  public KpConfirmationPaymentMobilePostpaidActivity_ViewBinding(
      KpConfirmationPaymentMobilePostpaidActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpConfirmationPaymentMobilePostpaidActivity_ViewBinding(
      final KpConfirmationPaymentMobilePostpaidActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so layout changes
    // fail at bind time rather than later.
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.tvBillPeriod, "field 'tvBillPeriod'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The serviceFee id is bound to the tvServiceFee field even though the names differ.
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'pay'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", Button.class);
    // Keeping the view lets unbind remove the listener after the target reference is cleared.
    viewBtnPay = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps calls pay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    target.titleFooter = Utils.findRequiredViewAsType(source, R.id.titleFooter, "field 'titleFooter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    viewBtnChoosePayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpConfirmationPaymentMobilePostpaidActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBillPeriod = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;
    target.btnPay = null;
    target.titleFooter = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewBtnChoosePayment.setOnClickListener(null);
    viewBtnChoosePayment = null;
  }
}
