/*
 * Connects each view field of a receive-list row holder to its view in the row layout, and
 * disconnects them again. The constructor finds each required view by id under the given root and
 * stores it, cast to the field's type, in the holder. The unbind method later sets every one of
 * those fields back to null. Unbind may run only once per binding.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiveListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; a null value marks the bindings as cleared.
   */
  private ReceiveListAdapter.ItemViewHolder target;

  @UiThread
  public ReceiveListAdapter$ItemViewHolder_ViewBinding(ReceiveListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class, and the quoted field name goes into that error message, so a layout that is missing
    // any of these views fails here rather than later.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.tv_id_trans = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans, "field 'tv_id_trans'", TextView.class);
    target.tv_val_frm_two = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_two, "field 'tv_val_frm_two'", FontTextView.class);
    target.tv_lbl_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_lbl_frm_three, "field 'tv_lbl_frm_three'", TextView.class);
    target.tv_val_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_three, "field 'tv_val_frm_three'", FontTextView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.ll_sack = Utils.findRequiredViewAsType(source, R.id.ll_sack, "field 'll_sack'", LinearLayout.class);
    target.img_farmer = Utils.findRequiredViewAsType(source, R.id.img_farmer, "field 'img_farmer'", ImageView.class);
    target.llFarmerName = Utils.findRequiredViewAsType(source, R.id.ll_farmer_name, "field 'llFarmerName'", LinearLayout.class);
    target.ll_bean = Utils.findRequiredViewAsType(source, R.id.ll_bean, "field 'll_bean'", LinearLayout.class);
    target.tv_lbl_frm_two = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_frm_two, "field 'tv_lbl_frm_two'", TextView.class);
    target.iv_frm_three = Utils.findRequiredViewAsType(source, R.id.iv_frm_three, "field 'iv_frm_three'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveListAdapter.ItemViewHolder target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any further unbind call fails even if clearing a field
    // throws.
    this.target = null;

    // Dropping the view references keeps the holder from holding on to the row's views after
    // unbinding.
    target.btnMore = null;
    target.tv_id_trans = null;
    target.tv_val_frm_two = null;
    target.tv_lbl_frm_three = null;
    target.tv_val_frm_three = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.ll_bean_category = null;
    target.ll_sack = null;
    target.img_farmer = null;
    target.llFarmerName = null;
    target.ll_bean = null;
    target.tv_lbl_frm_two = null;
    target.iv_frm_three = null;
  }
}
