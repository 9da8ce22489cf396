/*
 * Binds the six view fields of a KpPaymentMethodActivity to its layout. The constructor looks each
 * one up by id under a root view, and unbind sets them back to null and forgets the activity.
 * Every lookup is required, so the layout must hold all six ids with views of the stated classes.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentMethodActivity_ViewBinding implements Unbinder {
  private KpPaymentMethodActivity target;

  @UiThread
  public KpPaymentMethodActivity_ViewBinding(KpPaymentMethodActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentMethodActivity_ViewBinding(KpPaymentMethodActivity target, View source) {
    this.target = target;

    // This lookup throws an exception naming field 'rv' if the view is missing or is not a
    // RecyclerView. The same holds for each lookup below.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rl_bottom_amount = Utils.findRequiredViewAsType(source, R.id.rl_bottom_amount, "field 'rl_bottom_amount'", RelativeLayout.class);
    target.tv_val_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_total_amount, "field 'tv_val_total_amount'", TextView.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.ll_warning_offline, "field 'll_warning_offline'", LinearLayout.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tv_info_offline, "field 'tv_info_offline'", TextView.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentMethodActivity target = this.target;
    // A binding can be unbound only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rl_bottom_amount = null;
    target.tv_val_total_amount = null;
    target.ll_warning_offline = null;
    target.tv_info_offline = null;
    target.tv_ignore = null;
  }
}
