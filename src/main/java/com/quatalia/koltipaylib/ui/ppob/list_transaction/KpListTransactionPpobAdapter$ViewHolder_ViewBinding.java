package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_list_transaction_ppob.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpListTransactionPpobAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpListTransactionPpobAdapter.ViewHolder target;

  @UiThread
  public KpListTransactionPpobAdapter$ViewHolder_ViewBinding(KpListTransactionPpobAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lyTransaction = Utils.findRequiredViewAsType(source, R.id.ly_transaction, "field 'lyTransaction'", LinearLayout.class);
    target.tvTypePpob = Utils.findRequiredViewAsType(source, R.id.tv_typeppob, "field 'tvTypePpob'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_payment, "field 'totalPayment'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date_ppob, "field 'date'", TextView.class);
    target.statusPayment = Utils.findRequiredViewAsType(source, R.id.tv_status_payment, "field 'statusPayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpListTransactionPpobAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTransaction = null;
    target.tvTypePpob = null;
    target.tvNumber = null;
    target.totalPayment = null;
    target.date = null;
    target.statusPayment = null;
  }
}
