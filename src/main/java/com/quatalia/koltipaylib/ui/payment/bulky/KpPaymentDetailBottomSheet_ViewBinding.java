/*
 * ButterKnife binding for KpPaymentDetailBottomSheet. The constructor assigns each bound field
 * from the sheet layout that onCreateView inflates and passes in, and unbind clears those fields
 * again.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentDetailBottomSheet_ViewBinding implements Unbinder {
  private KpPaymentDetailBottomSheet target;

  @UiThread
  public KpPaymentDetailBottomSheet_ViewBinding(KpPaymentDetailBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or has another view class,
    // naming the field in the message.
    target.rvPayment = Utils.findRequiredViewAsType(source, R.id.rvPayment, "field 'rvPayment'", RecyclerView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.tv_count_payment = Utils.findRequiredViewAsType(source, R.id.tv_count_payment, "field 'tv_count_payment'", TextView.class);
    target.tv_val_total_payment = Utils.findRequiredViewAsType(source, R.id.tv_val_total_payment, "field 'tv_val_total_payment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentDetailBottomSheet target = this.target;
    // A second unbind throws; the target reference is dropped before all five fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayment = null;
    target.ll_content = null;
    target.img_close = null;
    target.tv_count_payment = null;
    target.tv_val_total_payment = null;
  }
}
