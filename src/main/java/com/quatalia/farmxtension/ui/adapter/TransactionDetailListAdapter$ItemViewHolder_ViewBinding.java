/*
 * Connects an ItemViewHolder to the views of one inflated row. The constructor looks up each
 * required child view by id in the given root and stores it in the holder's matching field, and
 * unbind later sets those same fields back to null. The constructor must run before the holder's
 * fields are read, and unbind may be called only once per binding.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class TransactionDetailListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailListAdapter.ItemViewHolder target;

  @UiThread
  public TransactionDetailListAdapter$ItemViewHolder_ViewBinding(TransactionDetailListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the source view or the found view is not of
    // the requested class. The quoted field name identifies which field could not be bound.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.tv_id_trans = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_id_trans, "field 'tv_id_trans'", TextView.class);
    target.tv_val_frm_two = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_two, "field 'tv_val_frm_two'", FontTextView.class);
    target.tv_lbl_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_lbl_frm_three, "field 'tv_lbl_frm_three'", TextView.class);
    target.tv_val_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_three, "field 'tv_val_frm_three'", FontTextView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.ll_farmer_name = Utils.findRequiredViewAsType(source, R.id.ll_farmer_name, "field 'll_farmer_name'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailListAdapter.ItemViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again;
    // every field set in the constructor is then released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.tv_id_trans = null;
    target.tv_val_frm_two = null;
    target.tv_lbl_frm_three = null;
    target.tv_val_frm_three = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.ll_bean_category = null;
    target.ll_farmer_name = null;
  }
}
