/*
 * Connects KpMemberKoltipaySettingActivity to its layout. The constructor finds the account-number
 * TextView and four clickable rows, throwing if any id is missing. Each row gets a debounced
 * listener that passes the tapped view to onclick, which then branches on the view's id. The four
 * row views are kept so that unbind can remove their listeners, and unbind may run only once.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberKoltipaySettingActivity_ViewBinding implements Unbinder {
  private KpMemberKoltipaySettingActivity target;

  /**
   * Each row is kept so unbind can detach its listener; otherwise the rows would keep a reference
   * that calls into the activity after unbinding.
   */
  private View lyTorView;

  private View lyChangePasswordView;

  private View lyForgotPinView;

  private View lyChangePinView;

  @UiThread
  public KpMemberKoltipaySettingActivity_ViewBinding(KpMemberKoltipaySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMemberKoltipaySettingActivity_ViewBinding(final KpMemberKoltipaySettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.accNumber = Utils.findRequiredViewAsType(source, R.id.accNumber, "field 'accNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lyTor, "method 'onclick'");
    lyTorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share one handler, so passing p0 is what lets onclick tell them apart by
        // view id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyChangePassword, "method 'onclick'");
    lyChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyForgotPIn, "method 'onclick'");
    lyForgotPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyChangePin, "method 'onclick'");
    lyChangePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberKoltipaySettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind call fails at the check above.
    this.target = null;

    target.accNumber = null;

    // Every listener references target, so clearing them releases the activity from these views.
    lyTorView.setOnClickListener(null);
    lyTorView = null;
    lyChangePasswordView.setOnClickListener(null);
    lyChangePasswordView = null;
    lyForgotPinView.setOnClickListener(null);
    lyForgotPinView = null;
    lyChangePinView.setOnClickListener(null);
    lyChangePinView = null;
  }
}
