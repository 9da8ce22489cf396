/*
 * Connects six TextView fields of the wallet activity to the views found under ids of the same
 * names. The one-argument constructor searches the activity's window, and unbind clears the fields
 * again.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_my_wallet.xml. Every lookup is required,
 * so a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class KpMerchantMyWalletActivity_ViewBinding implements Unbinder {
  private KpMerchantMyWalletActivity target;

  @UiThread
  public KpMerchantMyWalletActivity_ViewBinding(KpMerchantMyWalletActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first; if the
    // binding is built before setContentView, the first lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMerchantMyWalletActivity_ViewBinding(KpMerchantMyWalletActivity target, View source) {
    this.target = target;

    // Lookups run in this order and stop at the first failure. Because target is stored first, the
    // fields assigned before a failing lookup stay set on the activity.
    target.tv_appby = Utils.findRequiredViewAsType(source, R.id.tv_appby, "field 'tv_appby'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.tv_std_point1 = Utils.findRequiredViewAsType(source, R.id.tv_std_point1, "field 'tv_std_point1'", TextView.class);
    target.tv_std_point2 = Utils.findRequiredViewAsType(source, R.id.tv_std_point2, "field 'tv_std_point2'", TextView.class);
    target.tv_unggul_point1 = Utils.findRequiredViewAsType(source, R.id.tv_unggul_point1, "field 'tv_unggul_point1'", TextView.class);
    target.tv_unggul_point2 = Utils.findRequiredViewAsType(source, R.id.tv_unggul_point2, "field 'tv_unggul_point2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before touching the fields, so the clearing runs at most once per
    // binding. Afterwards all six fields are null, and code that dereferences them throws a
    // NullPointerException.
    KpMerchantMyWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_appby = null;
    target.tv_point = null;
    target.tv_std_point1 = null;
    target.tv_std_point2 = null;
    target.tv_unggul_point1 = null;
    target.tv_unggul_point2 = null;
  }
}
