/*
 * ButterKnife binding that assigns BillHistoryActivity's toolbar field from the window's views and
 * clears it again in unbind.
 */
package com.quatalia.farmxtension.ui.loan.bill_history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

public class BillHistoryActivity_ViewBinding implements Unbinder {
  private BillHistoryActivity target;

  @UiThread
  public BillHistoryActivity_ViewBinding(BillHistoryActivity target) {
    // The decor view is the window's root, so the lookup searches all content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillHistoryActivity_ViewBinding(BillHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillHistoryActivity target = this.target;
    // A second unbind throws here, because the target is cleared right below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
