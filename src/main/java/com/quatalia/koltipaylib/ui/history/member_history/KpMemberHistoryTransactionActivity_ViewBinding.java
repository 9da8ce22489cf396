package com.quatalia.koltipaylib.ui.history.member_history;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_history_transaction_koltipay.xml. Every
 * lookup is required, so a missing id or a view of another type throws when the binding is made.
 * unbind() works once; a second call throws.
 */
public class KpMemberHistoryTransactionActivity_ViewBinding implements Unbinder {
  private KpMemberHistoryTransactionActivity target;

  @UiThread
  public KpMemberHistoryTransactionActivity_ViewBinding(KpMemberHistoryTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMemberHistoryTransactionActivity_ViewBinding(KpMemberHistoryTransactionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.kp_rvKoltipayHistoryTransaction, "field 'recyclerView'", RecyclerView.class);
    target.noTransaction = Utils.findRequiredViewAsType(source, R.id.kp_llKoltipayNoTransaction, "field 'noTransaction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberHistoryTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noTransaction = null;
  }
}
