package com.quatalia.koltipaylib.ui.history.member_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_history_transaction_koltipay.xml. Every
 * lookup is required, so a missing id or a view of another type throws when the binding is made.
 * unbind() works once; a second call throws.
 */
public class KpMemberHistoryTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberHistoryTransactionAdapter.ViewHolder target;

  @UiThread
  public KpMemberHistoryTransactionAdapter$ViewHolder_ViewBinding(KpMemberHistoryTransactionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.icInfo = Utils.findRequiredViewAsType(source, R.id.icInfo, "field 'icInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberHistoryTransactionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTransaction = null;
    target.tvDate = null;
    target.tvAmount = null;
    target.icInfo = null;
  }
}
