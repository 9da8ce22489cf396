/*
 * Connects KpStatusBpjsActivity's view fields to the layout by id and routes clicks on btnClose to
 * closePage. unbind undoes both. The single-argument constructor uses the window's decor view as
 * the search root, and the other accepts any root view.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusBpjsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here means the bindings have already been released.
   */
  private KpStatusBpjsActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View btnClose;

  @UiThread
  public KpStatusBpjsActivity_ViewBinding(KpStatusBpjsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpStatusBpjsActivity_ViewBinding(final KpStatusBpjsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the error text names the
    // field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    target.tvMyntAccount = Utils.findRequiredViewAsType(source, R.id.tvMyntAccount, "field 'tvMyntAccount'", TextView.class);
    target.tvMyntName = Utils.findRequiredViewAsType(source, R.id.tvMyntName, "field 'tvMyntName'", TextView.class);
    target.tvCommitId = Utils.findRequiredViewAsType(source, R.id.tvCommitId, "field 'tvCommitId'", TextView.class);
    target.labelCommitId = Utils.findRequiredViewAsType(source, R.id.labelCommitId, "field 'labelCommitId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    btnClose = view;
    // The debouncing listener ignores a click that comes right after another one, so a quick
    // double tap calls closePage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpStatusBpjsActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding on to views after unbinding.
    target.tvStatus = null;
    target.imgHeader = null;
    target.tvServices = null;
    target.tvServiceFee = null;
    target.tvTotalAmount = null;
    target.tvTransaction = null;
    target.dateTime = null;
    target.tvPhoneNumber = null;
    target.tvLayanan = null;
    target.tvMyntAccount = null;
    target.tvMyntName = null;
    target.tvCommitId = null;
    target.labelCommitId = null;

    // Removing the listener drops its reference to the activity before the button reference is
    // released.
    btnClose.setOnClickListener(null);
    btnClose = null;
  }
}
