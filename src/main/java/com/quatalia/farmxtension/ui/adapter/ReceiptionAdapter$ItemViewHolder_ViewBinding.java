/*
 * Fills the view fields of a ReceiptionAdapter.ItemViewHolder from a row's inflated view, and
 * later clears them again. The constructor looks up each of the eighteen ids in the source view,
 * casts it to the field's widget type and stores it straight into the holder. unbind nulls the
 * same fields and the stored target, so the holder no longer refers to the views. Construction
 * must come first, and unbind can succeed only once per binding.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiptionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It stays non-null until unbind, and a null value marks a
   * binding that was already cleared.
   */
  private ReceiptionAdapter.ItemViewHolder target;

  /**
   * Every lookup is required: ButterKnife's findRequiredViewAsType throws if the id is absent from
   * source or the view is not of the given class, and it uses the quoted field description in the
   * message. A layout missing any of these ids therefore fails here, when the holder is built,
   * rather than on first use.
   */
  @UiThread
  public ReceiptionAdapter$ItemViewHolder_ViewBinding(ReceiptionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.root_row = Utils.findRequiredViewAsType(source, R.id.root_row, "field 'root_row'", LinearLayout.class);
    target.tv_process_code = Utils.findRequiredViewAsType(source, R.id.tv_process_code, "field 'tv_process_code'", TextView.class);
    target.tv_batch_code = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tv_batch_code'", FontTextView.class);
    target.tv_status_process = Utils.findRequiredViewAsType(source, R.id.tv_status_process, "field 'tv_status_process'", FontTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", FontTextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", FontTextView.class);
    target.tv_no_polisi = Utils.findRequiredViewAsType(source, R.id.tv_no_polisi, "field 'tv_no_polisi'", FontTextView.class);
    target.ll_status_sync = Utils.findRequiredViewAsType(source, R.id.ll_status_sync, "field 'll_status_sync'", LinearLayout.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
    target.add_weight = Utils.findRequiredViewAsType(source, R.id.add_weight, "field 'add_weight'", Button.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.btn_add_detail = Utils.findRequiredViewAsType(source, R.id.btn_add_detail, "field 'btn_add_detail'", Button.class);
    target.tv_lbl_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_lbl_driver_name, "field 'tv_lbl_driver_name'", TextView.class);
    target.tv_lbl_no_polisi = Utils.findRequiredViewAsType(source, R.id.tv_lbl_no_polisi, "field 'tv_lbl_no_polisi'", TextView.class);
  }

  /**
   * The target is read and cleared before the fields are nulled. A second call then finds null and
   * throws instead of touching the holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReceiptionAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_row = null;
    target.tv_process_code = null;
    target.tv_batch_code = null;
    target.tv_status_process = null;
    target.tv_date = null;
    target.ll_bean_category = null;
    target.tv_driver_name = null;
    target.tv_no_polisi = null;
    target.ll_status_sync = null;
    target.btn_sync = null;
    target.btnMore = null;
    target.add_weight = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.ll_detail = null;
    target.btn_add_detail = null;
    target.tv_lbl_driver_name = null;
    target.tv_lbl_no_polisi = null;
  }
}
