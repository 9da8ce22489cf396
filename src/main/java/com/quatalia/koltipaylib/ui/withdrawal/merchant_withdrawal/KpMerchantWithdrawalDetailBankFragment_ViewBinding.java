/*
 * Connects the fields and click handler of KpMerchantWithdrawalDetailBankFragment to views in its
 * inflated layout. The constructor finds each view by id and fails if one is missing or has the
 * wrong type. Clicks on btnSubmit go to the fragment's btnSubmit() through a debouncing listener.
 * unbind() clears those fields and the listener, and it may run once.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
  private KpMerchantWithdrawalDetailBankFragment target;

  private View btnSubmitView;

  @UiThread
  public KpMerchantWithdrawalDetailBankFragment_ViewBinding(final KpMerchantWithdrawalDetailBankFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // Kept so unbind can remove the click listener from this same view.
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSubmit();
      }
    });
    target.lyNoRek = Utils.findRequiredViewAsType(source, R.id.lyNoRek, "field 'lyNoRek'", LinearLayout.class);
    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantWithdrawalDetailBankFragment target = this.target;
    // The first call sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.lyNoRek = null;
    target.lyRek = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
