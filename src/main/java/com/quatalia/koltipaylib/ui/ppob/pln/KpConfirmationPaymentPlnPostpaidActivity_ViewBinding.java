/*
 * Connects KpConfirmationPaymentPlnPostpaidActivity's view fields to views found by id. It also
 * routes clicks on the pay and choose-payment buttons to the activity's pay() and choosePayment().
 * Every lookup is required, so a layout missing one of these ids fails while the binding is being
 * constructed. unbind() clears every assignment and may be called only once.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPaymentPlnPostpaidActivity_ViewBinding implements Unbinder {
  private KpConfirmationPaymentPlnPostpaidActivity target;

  private View choosePaymentButton;

  private View payButton;

  @UiThread
  public KpConfirmationPaymentPlnPostpaidActivity_ViewBinding(KpConfirmationPaymentPlnPostpaidActivity target) {
    // Uses the window's decor view as the root, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpConfirmationPaymentPlnPostpaidActivity_ViewBinding(final KpConfirmationPaymentPlnPostpaidActivity target,
      View source) {
    this.target = target;

    View view;
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.tvNomorMeter = Utils.findRequiredViewAsType(source, R.id.tvNomorMeter, "field 'tvNomorMeter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTarif = Utils.findRequiredViewAsType(source, R.id.tvTarif, "field 'tvTarif'", TextView.class);
    target.tvTglTagihan = Utils.findRequiredViewAsType(source, R.id.tglTagihan, "field 'tvTglTagihan'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.lyPlnPostpaid = Utils.findRequiredViewAsType(source, R.id.lyPlnPostpaid, "field 'lyPlnPostpaid'", LinearLayout.class);
    target.rvDetailPlnPostaid = Utils.findRequiredViewAsType(source, R.id.rvDetailPlnPostaid, "field 'rvDetailPlnPostaid'", RecyclerView.class);
    target.sepLyplnPostpaid = Utils.findRequiredViewAsType(source, R.id.sepLyplnPostpaid, "field 'sepLyplnPostpaid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnChoosePayment, "method 'choosePayment'");
    choosePaymentButton = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePayment();
      }
    });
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
    KpConfirmationPaymentPlnPostpaidActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentMethod = null;
    target.tvLayanan = null;
    target.tvNomorMeter = null;
    target.tvName = null;
    target.tvTarif = null;
    target.tvTglTagihan = null;
    target.tvPrice = null;
    target.tvServiceFee = null;
    target.tvTotal = null;
    target.lyPlnPostpaid = null;
    target.rvDetailPlnPostaid = null;
    target.sepLyplnPostpaid = null;

    // Removing the listeners stops the button views from holding the anonymous listeners, which
    // reference the activity.
    choosePaymentButton.setOnClickListener(null);
    choosePaymentButton = null;
    payButton.setOnClickListener(null);
    payButton = null;
  }
}
