/*
 * Links the detail screen's five view fields to views in its layout and clears them again on
 * unbind.
 */
package com.quatalia.farmxtension.ui.reception;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

public class ReceiptionDetailPurchaseActivity_ViewBinding implements Unbinder {
  private ReceiptionDetailPurchaseActivity target;

  @UiThread
  public ReceiptionDetailPurchaseActivity_ViewBinding(ReceiptionDetailPurchaseActivity target) {
    // When only the activity is given, the window's decor view is the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptionDetailPurchaseActivity_ViewBinding(ReceiptionDetailPurchaseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // binding fails at once.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptionDetailPurchaseActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so nothing may touch them later.
    target.rv = null;
    target.tv_nodata = null;
    target.swipLayout = null;
    target.progressbar = null;
    target.btn_submit = null;
  }
}
