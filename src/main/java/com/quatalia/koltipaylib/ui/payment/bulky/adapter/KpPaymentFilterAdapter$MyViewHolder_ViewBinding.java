/*
 * Connects a filter row's status label and its clickable container to the fields of its holder.
 * The constructor looks up both by id and fails if either is missing or has another type. unbind
 * nulls them and throws if called a second time.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentFilterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private KpPaymentFilterAdapter.MyViewHolder target;

  @UiThread
  public KpPaymentFilterAdapter$MyViewHolder_ViewBinding(KpPaymentFilterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btn_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'btn_status'", TextView.class);
    target.ll_btn_status = Utils.findRequiredViewAsType(source, R.id.ll_btn_status, "field 'll_btn_status'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentFilterAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_status = null;
    target.ll_btn_status = null;
  }
}
