/*
 * Connects nine TextView fields of the detail activity to views in its window, and clears them
 * again. The one-argument constructor searches the activity's decor view, so setContentView must
 * already have run. Each lookup casts the view it finds to TextView. unbind() nulls its own target
 * before the fields, and that is how a second call is detected.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_detail_transfer_merchant_to_member.xml.
 * Every lookup is required, so a missing id or a view of another type throws when the binding is
 * made. unbind() works once; a second call throws.
 */
public class DetailTransferMerchantToMemberActivity_ViewBinding implements Unbinder {
  private DetailTransferMerchantToMemberActivity target;

  @UiThread
  public DetailTransferMerchantToMemberActivity_ViewBinding(DetailTransferMerchantToMemberActivity target) {
    // The decor view covers the whole window, not only the content layout, so the search starts
    // from the top of the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailTransferMerchantToMemberActivity_ViewBinding(DetailTransferMerchantToMemberActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception message when this id is missing or is not a
    // TextView.
    target.tvTransactionType = Utils.findRequiredViewAsType(source, R.id.tvTransactionType, "field 'tvTransactionType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvTransactionId = Utils.findRequiredViewAsType(source, R.id.tvTransactionId, "field 'tvTransactionId'", TextView.class);
    target.tvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tvTransactionStatus, "field 'tvTransactionStatus'", TextView.class);
    target.tvTransactionDate = Utils.findRequiredViewAsType(source, R.id.tvTransactionDate, "field 'tvTransactionDate'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tvAccountPhone, "field 'tvAccountPhone'", TextView.class);
    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.tvNominal, "field 'tvNominal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTransferMerchantToMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the null check above instead of clearing the fields
    // again.
    this.target = null;

    // From here on the activity's fields are null, so any code that runs later, such as a late
    // callback, must not touch them.
    target.tvTransactionType = null;
    target.tvAmount = null;
    target.tvTransactionId = null;
    target.tvTransactionStatus = null;
    target.tvTransactionDate = null;
    target.tvAccountName = null;
    target.tvAccountPhone = null;
    target.tvNominal = null;
    target.tvTotal = null;
  }
}
