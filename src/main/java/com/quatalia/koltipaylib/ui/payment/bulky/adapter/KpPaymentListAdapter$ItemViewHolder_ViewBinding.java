/*
 * Copies the views of one payment row into the fields of a KpPaymentListAdapter.ItemViewHolder,
 * looking each one up by its id in the row's layout. The constructor fills every field at once,
 * and unbind later sets the same fields back to null. The two calls must come in that order, and
 * unbind can run only once for each binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder between construction and unbind. It becomes null when unbind runs, and
   * unbind uses that null to detect a second call.
   */
  private KpPaymentListAdapter.ItemViewHolder target;

  @UiThread
  public KpPaymentListAdapter$ItemViewHolder_ViewBinding(KpPaymentListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the layout has no view with this id or the view is
    // not of the given class. The quoted field name appears in that error, so a mismatch between
    // the layout and the holder fails here, when the row is created.
    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CardView.class);
    target.ll_cb = Utils.findRequiredViewAsType(source, R.id.ll_cb, "field 'll_cb'", LinearLayout.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_trans_id = Utils.findRequiredViewAsType(source, R.id.tv_trans_id, "field 'tv_trans_id'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.img_status_delivery = Utils.findRequiredViewAsType(source, R.id.img_status_delivery, "field 'img_status_delivery'", ImageView.class);
    target.tv_status_delivery = Utils.findRequiredViewAsType(source, R.id.tv_status_delivery, "field 'tv_status_delivery'", TextView.class);
    target.tv_lbl_commodity = Utils.findRequiredViewAsType(source, R.id.tv_lbl_commodity, "field 'tv_lbl_commodity'", TextView.class);
    target.tv_val_commodity = Utils.findRequiredViewAsType(source, R.id.tv_val_commodity, "field 'tv_val_commodity'", TextView.class);
    target.tv_lbl_amount = Utils.findRequiredViewAsType(source, R.id.tv_lbl_amount, "field 'tv_lbl_amount'", TextView.class);
    target.tv_val_amount = Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tv_val_amount'", TextView.class);
    target.tv_val_amount_cash = Utils.findRequiredViewAsType(source, R.id.tv_val_amount_cash, "field 'tv_val_amount_cash'", TextView.class);
    target.btn_status_pay = Utils.findRequiredViewAsType(source, R.id.btn_status_pay, "field 'btn_status_pay'", Button.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentListAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the holder no longer points into the row layout. Any later
    // access to these fields through the holder gets null.
    target.cv_content = null;
    target.ll_cb = null;
    target.tv_farmer_name = null;
    target.tv_trans_id = null;
    target.tv_date = null;
    target.img_status_delivery = null;
    target.tv_status_delivery = null;
    target.tv_lbl_commodity = null;
    target.tv_val_commodity = null;
    target.tv_lbl_amount = null;
    target.tv_val_amount = null;
    target.tv_val_amount_cash = null;
    target.btn_status_pay = null;
    target.btn_sync = null;
    target.cb = null;
    target.btnMore = null;
  }
}
