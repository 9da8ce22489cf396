/*
 * Connects a KpMemberWithdrawalMoneyDetailFragment to the views of its inflated layout. The
 * constructor looks up each required view by id, casts it and stores it in the fragment's fields,
 * then wires submit-button clicks to the fragment's btnNext. unbind reverses this by clearing the
 * fields and the listener. It may run only once per binding, because a second call finds no target
 * and throws.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalMoneyDetailFragment_ViewBinding implements Unbinder {
  private KpMemberWithdrawalMoneyDetailFragment target;

  /**
   * Kept apart from target.setSettlement so that unbind can still detach the click listener after
   * the fragment's fields have been nulled.
   */
  private View viewBtnSubmit;

  @UiThread
  public KpMemberWithdrawalMoneyDetailFragment_ViewBinding(final KpMemberWithdrawalMoneyDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Utils puts the description string into the exception it throws when the id is absent from
    // source, so a layout without this view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'setSettlement' and method 'btnNext'");
    target.setSettlement = Utils.castView(view, R.id.btnSubmit, "field 'setSettlement'", Button.class);
    viewBtnSubmit = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so quick double taps on submit do
    // not start btnNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.edNominal = Utils.findRequiredViewAsType(source, R.id.edNominal, "field 'edNominal'", TextInputEditText.class);
    target.edNote = Utils.findRequiredViewAsType(source, R.id.edNote, "field 'edNote'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local first lets the null check detect a repeated unbind, and the
    // local keeps the fragment reachable below after the field is cleared.
    KpMemberWithdrawalMoneyDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSettlement = null;
    target.linear = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
    target.tvSaldo = null;
    target.edNominal = null;
    target.edNote = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
