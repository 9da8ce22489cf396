/*
 * Binds the confirmation activity's six TextView fields and its two button handlers to views under
 * a given root, and undoes all of it in unbind. The constructors run on the UI thread and look up
 * each view by id. findRequiredView throws if an id is missing, so the layout must contain every
 * id used here.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentPulsaPaketDataActivity_ViewBinding implements Unbinder {
  private KpConfirmationPaymentPulsaPaketDataActivity target;

  private View choosePaymentView;

  private View payView;

  @UiThread
  public KpConfirmationPaymentPulsaPaketDataActivity_ViewBinding(
      KpConfirmationPaymentPulsaPaketDataActivity target) {
    // Uses the window's decor view as the root, so views are found anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpConfirmationPaymentPulsaPaketDataActivity_ViewBinding(
      final KpConfirmationPaymentPulsaPaketDataActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that is thrown when the view is missing or
    // is not a TextView.
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // Layout id serviceFee fills the tvServiceFee field, so the id and the field name differ.
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    choosePaymentView = view;
    // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double tap
    // calls pay() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPay, "method 'pay'");
    payView = view;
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
    KpConfirmationPaymentPulsaPaketDataActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvLayanan = null;
    target.tvPhoneNumber = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a reference to the activity.
    choosePaymentView.setOnClickListener(null);
    choosePaymentView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
