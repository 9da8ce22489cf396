/*
 * Wires the member withdrawal status activity's views to its fields and its close control to
 * closePage. The constructor finds each required view by id under a root view, checks its type and
 * stores it into the activity. It also attaches a debouncing click listener to the close control.
 * unbind undoes this by nulling every field and detaching the listener. Each binding is built once
 * and unbound once; a second unbind throws.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalStatusActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null after unbind marks the bindings as
   * cleared.
   */
  private KpMemberWithdrawalStatusActivity target;

  /**
   * Kept only so unbind can detach the click listener from the close control.
   */
  private View viewBtnClose;

  @UiThread
  public KpMemberWithdrawalStatusActivity_ViewBinding(KpMemberWithdrawalStatusActivity target) {
    // Uses the window decor view as the search root, so the activity's layout must already be
    // inflated or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMemberWithdrawalStatusActivity_ViewBinding(final KpMemberWithdrawalStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing from the layout or the view
    // has another type; the quoted text names the field in that error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ly1 = Utils.findRequiredViewAsType(source, R.id.ly1, "field 'ly1'", LinearLayout.class);
    target.tvAccName = Utils.findRequiredViewAsType(source, R.id.tvAccName, "field 'tvAccName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.trcId = Utils.findRequiredViewAsType(source, R.id.trcId, "field 'trcId'", TextView.class);
    target.ly2 = Utils.findRequiredViewAsType(source, R.id.ly2, "field 'ly2'", LinearLayout.class);
    target.errorCode = Utils.findRequiredViewAsType(source, R.id.errorCode, "field 'errorCode'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.tvTotalSaldo = Utils.findRequiredViewAsType(source, R.id.tvTotalSaldo, "field 'tvTotalSaldo'", TextView.class);
    target.tvAdminFee = Utils.findRequiredViewAsType(source, R.id.tvAdminFee, "field 'tvAdminFee'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvInquiryId = Utils.findRequiredViewAsType(source, R.id.tvInquiryId, "field 'tvInquiryId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeWindow, "method 'closePage'");
    viewBtnClose = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a fast double tap calls closePage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberWithdrawalStatusActivity target = this.target;
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the guard above.
    this.target = null;

    target.tvStatus = null;
    target.ly1 = null;
    target.tvAccName = null;
    target.tvBankName = null;
    target.tvTotalAmount = null;
    target.dateTime = null;
    target.trcId = null;
    target.ly2 = null;
    target.errorCode = null;
    target.note = null;
    target.tvTotalSaldo = null;
    target.tvAdminFee = null;
    target.imgHeader = null;
    target.tvInquiryId = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
