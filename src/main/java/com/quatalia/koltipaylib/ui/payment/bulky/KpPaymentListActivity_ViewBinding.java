/*
 * Connects a KpPaymentListActivity to the views of its layout. The constructor looks up each view
 * by its resource id and stores it in the matching activity field, and unbind sets all those
 * fields back to null. The layout must already be set when the binding is built, because every
 * lookup is required and fails if the id is absent or the view has another type. A binding can be
 * unbound only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListActivity_ViewBinding implements Unbinder {
  private KpPaymentListActivity target;

  @UiThread
  public KpPaymentListActivity_ViewBinding(KpPaymentListActivity target) {
    // With no explicit root, the window's decor view is the search root, so every id is looked up
    // across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentListActivity_ViewBinding(KpPaymentListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is not found under source
    // or the view is not of the given class. The layout must therefore hold all thirteen views
    // with these types.
    target.cb_all = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cb_all'", CheckBox.class);
    target.rv_pay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rv_pay'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.rl_bottom_amount = Utils.findRequiredViewAsType(source, R.id.rl_bottom_amount, "field 'rl_bottom_amount'", RelativeLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_lbl_amount = Utils.findRequiredViewAsType(source, R.id.tv_lbl_amount, "field 'tv_lbl_amount'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tv_val_amount'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.ll_warning_offline, "field 'll_warning_offline'", LinearLayout.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tv_info_offline, "field 'tv_info_offline'", TextView.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    // The field name and the id differ here: swipeLayout is bound from swipe_layout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentListActivity target = this.target;
    // Reading and clearing target before the fields are nulled makes a second unbind throw rather
    // than silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_all = null;
    target.rv_pay = null;
    target.rv_filter = null;
    target.rl_bottom_amount = null;
    target.tv_add = null;
    target.tv_lbl_amount = null;
    target.tv_val_amount = null;
    target.tv_empty = null;
    target.btn_submit = null;
    target.ll_warning_offline = null;
    target.tv_info_offline = null;
    target.tv_ignore = null;
    target.swipeLayout = null;
  }
}
