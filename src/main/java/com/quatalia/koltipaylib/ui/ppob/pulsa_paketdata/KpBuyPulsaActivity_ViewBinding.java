/*
 * Connects KpBuyPulsaActivity's fields to views in its layout by id, failing if any required view
 * is missing, and sends every text change of the phone field to textChangePhoneNumber. The phone
 * view and its watcher are kept so unbind can detach the watcher later. unbind clears the target's
 * view fields and removes the watcher. A second unbind throws because target is already null.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpBuyPulsaActivity_ViewBinding implements Unbinder {
  private KpBuyPulsaActivity target;

  private View phoneNumberView;

  private TextWatcher phoneNumberTextWatcher;

  @UiThread
  public KpBuyPulsaActivity_ViewBinding(KpBuyPulsaActivity target) {
    // Uses the window's decor view as the root of every lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpBuyPulsaActivity_ViewBinding(final KpBuyPulsaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edPhoneNumber, "field 'edPhoneNumber' and method 'textChangePhoneNumber'");
    target.edPhoneNumber = Utils.castView(view, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    phoneNumberView = view;
    // Only onTextChanged has a body, and it fires on every edit, including the activity's own
    // setText calls.
    phoneNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.textChangePhoneNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneNumberTextWatcher);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    target.recyclerViewPulsa = Utils.findRequiredViewAsType(source, R.id.recyclerViewPulsa, "field 'recyclerViewPulsa'", RecyclerView.class);
    target.recyclerViewPaketData = Utils.findRequiredViewAsType(source, R.id.recyclerViewPaketData, "field 'recyclerViewPaketData'", RecyclerView.class);
    target.noTrans = Utils.findRequiredViewAsType(source, R.id.lyNodata, "field 'noTrans'", LinearLayout.class);
    target.btnPulsa = Utils.findRequiredViewAsType(source, R.id.btnPulsa, "field 'btnPulsa'", TextView.class);
    target.linePulsa = Utils.findRequiredView(source, R.id.linePulsa, "field 'linePulsa'");
    target.btnPaketData = Utils.findRequiredViewAsType(source, R.id.btnPaketData, "field 'btnPaketData'", TextView.class);
    target.linePaketData = Utils.findRequiredView(source, R.id.linePaketData, "field 'linePaketData'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KpBuyPulsaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above rather than clearing
    // the fields twice.
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;
    target.recyclerViewPulsa = null;
    target.recyclerViewPaketData = null;
    target.noTrans = null;
    target.btnPulsa = null;
    target.linePulsa = null;
    target.btnPaketData = null;
    target.linePaketData = null;

    ((TextView) phoneNumberView).removeTextChangedListener(phoneNumberTextWatcher);
    phoneNumberTextWatcher = null;
    phoneNumberView = null;
  }
}
