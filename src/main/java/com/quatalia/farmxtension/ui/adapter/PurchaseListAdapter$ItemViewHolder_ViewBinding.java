/*
 * Looks up each view of a purchase row by id inside a root view and stores it in the matching
 * field of an ItemViewHolder, then clears those fields again on unbind. The constructor does all
 * the binding in one pass, and unbind may run only once: a second call finds the target already
 * cleared and throws. Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which
 * fails when the id is absent from the layout or the view is not of the expected class, naming the
 * quoted field in its message.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class PurchaseListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PurchaseListAdapter.ItemViewHolder target;

  /**
   * Must run on the UI thread; source is the inflated row view that every id is searched in, and
   * all nineteen fields are assigned here.
   */
  @UiThread
  public PurchaseListAdapter$ItemViewHolder_ViewBinding(PurchaseListAdapter.ItemViewHolder target,
      View source) {
    // Kept so that unbind can null the same holder's fields later.
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class stops the constructor
    // here and leaves the later fields unset.
    target.root_row = Utils.findRequiredViewAsType(source, R.id.root_row, "field 'root_row'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_id_trans = Utils.findRequiredViewAsType(source, R.id.tv_id_trans, "field 'tv_id_trans'", TextView.class);
    target.ll_checkbox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'll_checkbox'", LinearLayout.class);
    target.cb_purchase = Utils.findRequiredViewAsType(source, R.id.cb_purchase, "field 'cb_purchase'", CheckBox.class);
    target.tv_lbl_frm_two = Utils.findRequiredViewAsType(source, R.id.tv_lbl_frm_two, "field 'tv_lbl_frm_two'", TextView.class);
    target.tv_val_frm_two = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_frm_two, "field 'tv_val_frm_two'", FontTextView.class);
    target.iv_frm_three = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.iv_frm_three, "field 'iv_frm_three'", ImageView.class);
    target.tv_lbl_frm_three = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_lbl_frm_three, "field 'tv_lbl_frm_three'", TextView.class);
    target.tv_val_frm_three = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_frm_three, "field 'tv_val_frm_three'", FontTextView.class);
    target.iv_frm_four = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.iv_frm_four, "field 'iv_frm_four'", ImageView.class);
    target.tv_lbl_frm_four = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_lbl_frm_four, "field 'tv_lbl_frm_four'", TextView.class);
    target.tv_val_frm_four = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_frm_four, "field 'tv_val_frm_four'", FontTextView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.tv_val_payment = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_payment, "field 'tv_val_payment'", TextView.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseListAdapter.ItemViewHolder target = this.target;
    // A second call lands here because the first call nulled this.target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on every later call.
    this.target = null;

    // Nulls the same nineteen fields that the constructor set, so a field added there needs a
    // matching line here.
    target.root_row = null;
    target.tv_date = null;
    target.tv_id_trans = null;
    target.ll_checkbox = null;
    target.cb_purchase = null;
    target.tv_lbl_frm_two = null;
    target.tv_val_frm_two = null;
    target.iv_frm_three = null;
    target.tv_lbl_frm_three = null;
    target.tv_val_frm_three = null;
    target.iv_frm_four = null;
    target.tv_lbl_frm_four = null;
    target.tv_val_frm_four = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.tv_val_payment = null;
    target.btn_sync = null;
    target.ll_bean_category = null;
    target.tv_status = null;
  }
}
