package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_list_transaction_ppob.xml. Every lookup
 * is required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpListTransactionPpobActivity_ViewBinding implements Unbinder {
  private KpListTransactionPpobActivity target;

  @UiThread
  public KpListTransactionPpobActivity_ViewBinding(KpListTransactionPpobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpListTransactionPpobActivity_ViewBinding(KpListTransactionPpobActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvl_content, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpListTransactionPpobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
  }
}
