package com.quatalia.koltipaylib.ui.ppob.pln;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_detail_pln_postpaid.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpDetailPlnPostpaidAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpDetailPlnPostpaidAdapter.ViewHolder target;

  @UiThread
  public KpDetailPlnPostpaidAdapter$ViewHolder_ViewBinding(KpDetailPlnPostpaidAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBillPeriod = Utils.findRequiredViewAsType(source, R.id.tvBillPeriod, "field 'tvBillPeriod'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tvDueDate, "field 'tvDueDate'", TextView.class);
    target.tvTotalBill = Utils.findRequiredViewAsType(source, R.id.tvTotalBill, "field 'tvTotalBill'", TextView.class);
    target.tvPenalty = Utils.findRequiredViewAsType(source, R.id.tvPenalty, "field 'tvPenalty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDetailPlnPostpaidAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBillPeriod = null;
    target.tvDueDate = null;
    target.tvTotalBill = null;
    target.tvPenalty = null;
  }
}
