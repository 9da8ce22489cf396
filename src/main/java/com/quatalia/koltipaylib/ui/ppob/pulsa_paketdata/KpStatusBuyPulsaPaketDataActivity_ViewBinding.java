/*
 * Connects a KpStatusBuyPulsaPaketDataActivity to its layout: the constructor finds thirteen views
 * by id under a root view, casts each to its field's type and assigns it to the activity, then
 * routes btnClose clicks to closePage(). unbind() nulls every one of those fields and removes the
 * click listener, and may run only once, because a second call finds the target already nulled and
 * throws. A required id missing from the layout makes construction fail, with the quoted field or
 * method name as the description.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusBuyPulsaPaketDataActivity_ViewBinding implements Unbinder {
  private KpStatusBuyPulsaPaketDataActivity target;

  private View btnCloseView;

  @UiThread
  public KpStatusBuyPulsaPaketDataActivity_ViewBinding(
      KpStatusBuyPulsaPaketDataActivity target) {
    // Without a root view the window's decor view is searched, so setContentView must come before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpStatusBuyPulsaPaketDataActivity_ViewBinding(
      final KpStatusBuyPulsaPaketDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts, so a view with the right id but a different
    // class also fails here with the quoted description.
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
    View view;
    // btnClose has no field on the activity; it is kept here only so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    btnCloseView = view;
    // Debouncing keeps a quick double tap from calling closePage() twice.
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
    KpStatusBuyPulsaPaketDataActivity target = this.target;
    // The target is checked and nulled first so a repeated unbind() fails at once instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops the anonymous class's hold on the activity, so the button can no
    // longer call closePage() afterwards.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
