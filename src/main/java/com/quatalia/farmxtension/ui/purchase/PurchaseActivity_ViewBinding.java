/*
 * Looks up the activity's views by id, stores them in its fields and clears them on unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup uses findRequiredViewAsType, so a missing id or a view of another type
 * throws at once rather than leaving a null field.
 */
package com.quatalia.farmxtension.ui.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to detect a second
   * call.
   */
  private PurchaseActivity target;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // The decor view holds the layout's views only after setContentView has inflated them, so this
    // constructor finds nothing useful before that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    this.target = target;

    target.ll_cb_all = Utils.findRequiredViewAsType(source, R.id.ll_cb_all, "field 'll_cb_all'", LinearLayout.class);
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_all_sum = Utils.findRequiredViewAsType(source, R.id.tv_select_all_sum, "field 'tv_select_all_sum'", TextView.class);
    target.tv_select_sum = Utils.findRequiredViewAsType(source, R.id.tv_select_sum, "field 'tv_select_sum'", TextView.class);
    // These five ids come from the other resource class, matching the annotations on the
    // activity's fields.
    target.rv = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.swipLayout = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.swipe_layout, "field 'swipLayout'", SwipeRefreshLayout.class);
    target.progressbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no view references, and any use of these fields fails with
    // NullPointerException.
    target.ll_cb_all = null;
    target.cb_all = null;
    target.tv_select_all_sum = null;
    target.tv_select_sum = null;
    target.rv = null;
    target.tv_nodata = null;
    target.swipLayout = null;
    target.progressbar = null;
    target.btn_submit = null;
  }
}
