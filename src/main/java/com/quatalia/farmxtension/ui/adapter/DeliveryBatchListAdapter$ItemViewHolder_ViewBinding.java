/*
 * Binds the sixteen row views of a DeliveryBatchListAdapter.ItemViewHolder from an inflated row
 * and later clears them. The constructor looks up each id in the given source view and assigns the
 * view to the matching holder field. unbind() nulls the same fields once and drops the holder
 * reference, so a second unbind() fails.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class DeliveryBatchListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private DeliveryBatchListAdapter.ItemViewHolder target;

  /**
   * Must run on the UI thread, and source must be the inflated row that contains every id listed
   * below.
   */
  @UiThread
  public DeliveryBatchListAdapter$ItemViewHolder_ViewBinding(DeliveryBatchListAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error. Ids come from two R classes,
    // com.quatalia.palmoiltraceabilityx.R and com.quatalia.farmxtension.R, so each id must exist
    // in the class used on its line.
    target.root_row = Utils.findRequiredViewAsType(source, R.id.root_row, "field 'root_row'", LinearLayout.class);
    target.tv_process_code = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_process_code, "field 'tv_process_code'", TextView.class);
    target.tv_batch_code = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_batch_code, "field 'tv_batch_code'", FontTextView.class);
    target.tv_status_process = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_status_process, "field 'tv_status_process'", FontTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", FontTextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.ll_checkbox = Utils.findRequiredViewAsType(source, R.id.ll_checkbox, "field 'll_checkbox'", LinearLayout.class);
    target.ll_status_sync = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_status_sync, "field 'll_status_sync'", LinearLayout.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.cb_purchase = Utils.findRequiredViewAsType(source, R.id.cb_purchase, "field 'cb_purchase'", CheckBox.class);
    target.add_weight = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.add_weight, "field 'add_weight'", Button.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.btn_add_detail = Utils.findRequiredViewAsType(source, R.id.btn_add_detail, "field 'btn_add_detail'", Button.class);
  }

  /**
   * Subclasses that override unbind() must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliveryBatchListAdapter.ItemViewHolder target = this.target;
    // A second call finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder even
    // though the fields are released afterwards.
    this.target = null;

    target.root_row = null;
    target.tv_process_code = null;
    target.tv_batch_code = null;
    target.tv_status_process = null;
    target.tv_date = null;
    target.ll_bean_category = null;
    target.ll_checkbox = null;
    target.ll_status_sync = null;
    target.btn_sync = null;
    target.btnMore = null;
    target.cb_purchase = null;
    target.add_weight = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.ll_detail = null;
    target.btn_add_detail = null;
  }
}
