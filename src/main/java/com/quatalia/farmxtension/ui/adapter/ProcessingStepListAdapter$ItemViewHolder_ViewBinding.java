/*
 * Connects the views of one processing-step row to the fields of
 * ProcessingStepListAdapter.ItemViewHolder. The constructor finds each view by id inside the row
 * view and assigns it to the matching holder field. unbind later sets those same fields back to
 * null. The target field records whether binding is still active, so construction must come before
 * unbind, and unbind can run only once.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingStepListAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; set to null by unbind, which marks the bindings as
   * cleared.
   */
  private ProcessingStepListAdapter.ItemViewHolder target;

  @UiThread
  public ProcessingStepListAdapter$ItemViewHolder_ViewBinding(
      ProcessingStepListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view and the view to match the field's
    // type. For example, tv_batch_code must be a FontTextView, while tv_process_code may be any
    // TextView. The quoted field name is used in the error that ButterKnife raises when a lookup
    // fails.
    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", CardView.class);
    target.tv_process_code = Utils.findRequiredViewAsType(source, R.id.tv_process_code, "field 'tv_process_code'", TextView.class);
    target.tv_batch_code = Utils.findRequiredViewAsType(source, R.id.tv_batch_code, "field 'tv_batch_code'", FontTextView.class);
    target.tv_status_process = Utils.findRequiredViewAsType(source, R.id.tv_status_process, "field 'tv_status_process'", FontTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", FontTextView.class);
    target.tv_date_end = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tv_date_end'", FontTextView.class);
    target.tv_tot_bean_process = Utils.findRequiredViewAsType(source, R.id.tv_tot_bean_process, "field 'tv_tot_bean_process'", FontTextView.class);
    target.ll_bean_category = Utils.findRequiredViewAsType(source, R.id.ll_bean_category, "field 'll_bean_category'", LinearLayout.class);
    target.tv_wet_gross = Utils.findRequiredViewAsType(source, R.id.tv_wet_gross, "field 'tv_wet_gross'", TextView.class);
    target.tv_dry_netto = Utils.findRequiredViewAsType(source, R.id.tv_dry_netto, "field 'tv_dry_netto'", TextView.class);
    target.ll_status_sync = Utils.findRequiredViewAsType(source, R.id.ll_status_sync, "field 'll_status_sync'", LinearLayout.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, R.id.btn_sync, "field 'btn_sync'", Button.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field 'btnMore'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessingStepListAdapter.ItemViewHolder target = this.target;
    // A second unbind call finds target already null and throws, because the previous call cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to the row's views, so after unbinding the holder reads
    // null for every bound field.
    target.root_view = null;
    target.tv_process_code = null;
    target.tv_batch_code = null;
    target.tv_status_process = null;
    target.tv_date = null;
    target.tv_date_end = null;
    target.tv_tot_bean_process = null;
    target.ll_bean_category = null;
    target.tv_wet_gross = null;
    target.tv_dry_netto = null;
    target.ll_status_sync = null;
    target.btn_sync = null;
    target.btnMore = null;
  }
}
