/*
 * Connects a KpMainFragment to the views of its inflated layout and later tears that link down.
 * The constructor looks up each required id in the source view, casts it to the field's widget
 * type and stores it on the fragment. Nine of the views also get a debouncing click listener that
 * forwards the clicked view to the fragment's single onclick method. Those nine views are also
 * kept in fields here, so that unbind, which can run only once, can detach their listeners and
 * then null both the fragment's fields and its own.
 */
package com.quatalia.farmxtension.ui.koltipay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class KpMainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there as the marker that the bindings are still live.
   */
  private KpMainFragment target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove its listener; the
   * five layouts bound for clicks alone (withdrawal, history, wallet, top-up, all-menu) have no
   * field on the fragment.
   */
  private View btnActivePayView;

  private View btnLoginKoltipayView;

  private View lyPpobView;

  private View icInfoOutstandingBalanceView;

  private View lyWithdrawalView;

  private View lyHistoryKoltipayView;

  private View lyMyWalletView;

  private View lyMemberTopupView;

  private View lyAllMenuMemberView;

  @UiThread
  public KpMainFragment_ViewBinding(final KpMainFragment target, View source) {
    this.target = target;

    View view;
    // The same local view is reused for each step: it is cast into the fragment's field,
    // remembered for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.btnActivePay, "field 'btnActivePay' and method 'onclick'");
    target.btnActivePay = Utils.castView(view, R.id.btnActivePay, "field 'btnActivePay'", TextView.class);
    btnActivePayView = view;
    // Ignores further clicks on any debounced view until a re-enable task posted to the main
    // thread has run, then forwards the tapped view to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLoginKoltipay, "field 'btnLoginKoltipay' and method 'onclick'");
    target.btnLoginKoltipay = Utils.castView(view, R.id.btnLoginKoltipay, "field 'btnLoginKoltipay'", Button.class);
    btnLoginKoltipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so unbind only has to
    // null their fields.
    target.lySuccessMerchant = Utils.findRequiredViewAsType(source, R.id.lySuccessMerchant, "field 'lySuccessMerchant'", LinearLayout.class);
    target.lySuccessMember = Utils.findRequiredViewAsType(source, R.id.lySuccessMember, "field 'lySuccessMember'", LinearLayout.class);
    target.lyMerchant = Utils.findRequiredViewAsType(source, R.id.lyMerchant, "field 'lyMerchant'", LinearLayout.class);
    target.lyMemberWithdrawal = Utils.findRequiredViewAsType(source, R.id.lyMemberWithdrawal, "field 'lyMemberWithdrawal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lyPpob, "field 'lyPpob' and method 'onclick'");
    target.lyPpob = Utils.castView(view, R.id.lyPpob, "field 'lyPpob'", LinearLayout.class);
    lyPpobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icInfoOutstandingBalance, "field 'icInfoOutstandingBalance' and method 'onclick'");
    target.icInfoOutstandingBalance = Utils.castView(view, R.id.icInfoOutstandingBalance, "field 'icInfoOutstandingBalance'", ImageView.class);
    icInfoOutstandingBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.img_unggul = Utils.findRequiredViewAsType(source, R.id.img_unggul, "field 'img_unggul'", ImageView.class);
    target.pbHome = Utils.findRequiredViewAsType(source, R.id.pbHome, "field 'pbHome'", ProgressBar.class);
    target.lySaldo = Utils.findRequiredViewAsType(source, R.id.lySaldo, "field 'lySaldo'", RelativeLayout.class);
    target.lyChangeWallet = Utils.findRequiredViewAsType(source, R.id.lyChangeWallet, "field 'lyChangeWallet'", RelativeLayout.class);
    target.txtReadyBalance = Utils.findRequiredViewAsType(source, R.id.txtReadyBalance, "field 'txtReadyBalance'", TextView.class);
    target.txtOutstandingBalance = Utils.findRequiredViewAsType(source, R.id.txtOutstandingBalance, "field 'txtOutstandingBalance'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.cdPremiumMember = Utils.findRequiredViewAsType(source, R.id.cdPremiumMember, "field 'cdPremiumMember'", CardView.class);
    target.bgUpgrade = Utils.findRequiredViewAsType(source, R.id.bgUpgrade, "field 'bgUpgrade'", LinearLayout.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.img_arrow_unggul = Utils.findRequiredViewAsType(source, R.id.img_arrow_unggul, "field 'img_arrow_unggul'", ImageView.class);
    // Bound for the click only: the description names just the method, and no fragment field
    // receives the view.
    view = Utils.findRequiredView(source, R.id.lyWithdrawal, "method 'onclick'");
    lyWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyHistoryKoltipay, "method 'onclick'");
    lyHistoryKoltipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMyWallet, "method 'onclick'");
    lyMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyMemberTopup, "method 'onclick'");
    lyMemberTopupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyAllMenuMember, "method 'onclick'");
    lyAllMenuMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Call when the fragment's view goes away; afterwards the fragment must not touch any of these
   * fields, since they are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    KpMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree.
    target.btnActivePay = null;
    target.btnLoginKoltipay = null;
    target.lySuccessMerchant = null;
    target.lySuccessMember = null;
    target.lyMerchant = null;
    target.lyMemberWithdrawal = null;
    target.lyPpob = null;
    target.icInfoOutstandingBalance = null;
    target.img_unggul = null;
    target.pbHome = null;
    target.lySaldo = null;
    target.lyChangeWallet = null;
    target.txtReadyBalance = null;
    target.txtOutstandingBalance = null;
    target.status = null;
    target.cdPremiumMember = null;
    target.bgUpgrade = null;
    target.tvHeader = null;
    target.tvDesc = null;
    target.img_arrow_unggul = null;

    // Removing each listener breaks the view-to-listener-to-fragment link, and then the stored
    // view is dropped; these fields are non-null here because the constructor set all nine.
    btnActivePayView.setOnClickListener(null);
    btnActivePayView = null;
    btnLoginKoltipayView.setOnClickListener(null);
    btnLoginKoltipayView = null;
    lyPpobView.setOnClickListener(null);
    lyPpobView = null;
    icInfoOutstandingBalanceView.setOnClickListener(null);
    icInfoOutstandingBalanceView = null;
    lyWithdrawalView.setOnClickListener(null);
    lyWithdrawalView = null;
    lyHistoryKoltipayView.setOnClickListener(null);
    lyHistoryKoltipayView = null;
    lyMyWalletView.setOnClickListener(null);
    lyMyWalletView = null;
    lyMemberTopupView.setOnClickListener(null);
    lyMemberTopupView = null;
    lyAllMenuMemberView.setOnClickListener(null);
    lyAllMenuMemberView = null;
  }
}
