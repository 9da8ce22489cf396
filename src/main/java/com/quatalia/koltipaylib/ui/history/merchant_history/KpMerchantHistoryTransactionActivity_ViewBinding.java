package com.quatalia.koltipaylib.ui.history.merchant_history;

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
public class KpMerchantHistoryTransactionActivity_ViewBinding implements Unbinder {
  private KpMerchantHistoryTransactionActivity target;

  @UiThread
  public KpMerchantHistoryTransactionActivity_ViewBinding(KpMerchantHistoryTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMerchantHistoryTransactionActivity_ViewBinding(KpMerchantHistoryTransactionActivity target, View source) {
    this.target = target;

    target.noTransaction = Utils.findRequiredViewAsType(source, R.id.noTransaction, "field 'noTransaction'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantHistoryTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTransaction = null;
    target.recyclerView = null;
  }
}
