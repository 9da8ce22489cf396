package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_terms_and_condition_hc_activity.xml.
 * Every lookup is required, so a missing id or a view of another type throws when the binding is
 * made. unbind() works once; a second call throws.
 */
public class KpMerchantTermsAndConditionHcActivity_ViewBinding implements Unbinder {
  private KpMerchantTermsAndConditionHcActivity target;

  @UiThread
  public KpMerchantTermsAndConditionHcActivity_ViewBinding(KpMerchantTermsAndConditionHcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMerchantTermsAndConditionHcActivity_ViewBinding(KpMerchantTermsAndConditionHcActivity target, View source) {
    this.target = target;

    target.mTerms = Utils.findRequiredViewAsType(source, R.id.textTerms, "field 'mTerms'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantTermsAndConditionHcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTerms = null;
  }
}
