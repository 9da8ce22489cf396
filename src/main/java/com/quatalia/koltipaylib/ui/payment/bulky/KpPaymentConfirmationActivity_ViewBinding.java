/*
 * ButterKnife binding for KpPaymentConfirmationActivity. The constructor looks up each bound id in
 * the given view tree and assigns the typed view to the activity's package-visible field, and
 * unbind clears those fields again. ButterKnife.bind creates it after setContentView, so the
 * lookups find the inflated layout.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentConfirmationActivity_ViewBinding implements Unbinder {
  private KpPaymentConfirmationActivity target;

  @UiThread
  public KpPaymentConfirmationActivity_ViewBinding(KpPaymentConfirmationActivity target) {
    // Uses the decor view as the root so the whole window layout is searched; before
    // setContentView the ids are absent and the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentConfirmationActivity_ViewBinding(KpPaymentConfirmationActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view is
    // not of the given class, and it names the field in the message using the quoted text.
    target.cd_pay_all = Utils.findRequiredViewAsType(source, R.id.cd_pay_all, "field 'cd_pay_all'", CardView.class);
    target.title_pay_all = Utils.findRequiredViewAsType(source, R.id.title_pay_all, "field 'title_pay_all'", TextView.class);
    target.title_desc_all = Utils.findRequiredViewAsType(source, R.id.title_desc_all, "field 'title_desc_all'", TextView.class);
    target.cd_pay_split = Utils.findRequiredViewAsType(source, R.id.cd_pay_split, "field 'cd_pay_split'", CardView.class);
    target.title_pay_split = Utils.findRequiredViewAsType(source, R.id.title_pay_split, "field 'title_pay_split'", TextView.class);
    target.title_desc_split = Utils.findRequiredViewAsType(source, R.id.title_desc_split, "field 'title_desc_split'", TextView.class);
    target.tv_bottom_amount = Utils.findRequiredViewAsType(source, R.id.tv_bottom_amount, "field 'tv_bottom_amount'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.ll_warning_offline = Utils.findRequiredViewAsType(source, R.id.ll_warning_offline, "field 'll_warning_offline'", LinearLayout.class);
    target.tv_info_offline = Utils.findRequiredViewAsType(source, R.id.tv_info_offline, "field 'tv_info_offline'", TextView.class);
    target.tv_ignore = Utils.findRequiredViewAsType(source, R.id.tv_ignore, "field 'tv_ignore'", TextView.class);
    target.ll_split_disabled = Utils.findRequiredViewAsType(source, R.id.ll_split_disabled, "field 'll_split_disabled'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentConfirmationActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, and then every bound field is nulled so the activity
    // no longer holds its views through these fields.
    this.target = null;

    target.cd_pay_all = null;
    target.title_pay_all = null;
    target.title_desc_all = null;
    target.cd_pay_split = null;
    target.title_pay_split = null;
    target.title_desc_split = null;
    target.tv_bottom_amount = null;
    target.rl_bottom = null;
    target.ll_warning_offline = null;
    target.tv_info_offline = null;
    target.tv_ignore = null;
    target.ll_split_disabled = null;
  }
}
