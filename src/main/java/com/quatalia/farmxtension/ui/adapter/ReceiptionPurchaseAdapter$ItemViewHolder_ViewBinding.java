/*
 * Wires the views of one receipt row into a ReceiptionPurchaseAdapter.ItemViewHolder and later
 * releases them. The constructor looks up each required view by id under the row's root view and
 * stores it in the holder's matching field, and unbind clears those same fields. ButterKnife.bind,
 * called from the holder's constructor, finds and builds this class by name, and unbind may
 * succeed only once per instance.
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

public class ReceiptionPurchaseAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks the bindings as cleared.
   */
  private ReceiptionPurchaseAdapter.ItemViewHolder target;

  @UiThread
  public ReceiptionPurchaseAdapter$ItemViewHolder_ViewBinding(
      ReceiptionPurchaseAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not of
    // the given class; the quoted field name is used in that error message.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.tv_id_trans = Utils.findRequiredViewAsType(source, R.id.tv_id_trans, "field 'tv_id_trans'", TextView.class);
    target.tv_val_frm_two = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_two, "field 'tv_val_frm_two'", FontTextView.class);
    target.tv_lbl_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_lbl_frm_three, "field 'tv_lbl_frm_three'", TextView.class);
    target.tv_val_frm_three = Utils.findRequiredViewAsType(source, R.id.tv_val_frm_three, "field 'tv_val_frm_three'", FontTextView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
  }

  /**
   * Must run on the thread that owns the views, like the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiptionPurchaseAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder stops referencing the holder even though the holder
    // itself stays alive.
    this.target = null;

    target.btnMore = null;
    target.tv_id_trans = null;
    target.tv_val_frm_two = null;
    target.tv_lbl_frm_three = null;
    target.tv_val_frm_three = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.ll_bean_category = null;
  }
}
