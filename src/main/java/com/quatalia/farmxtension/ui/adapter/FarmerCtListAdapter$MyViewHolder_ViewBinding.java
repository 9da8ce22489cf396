/*
 * Fills the view fields of a FarmerCtListAdapter.MyViewHolder from its row view and clears them
 * again. The constructor looks up each of the twelve fields once by ID. unbind nulls the same
 * twelve fields and can run only once per binding.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.quatalia.farmxtension.R;

public class FarmerCtListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, kept so unbind can reach it; unbind sets it to null to mark the binding
   * as cleared.
   */
  private FarmerCtListAdapter.MyViewHolder target;

  @UiThread
  public FarmerCtListAdapter$MyViewHolder_ViewBinding(FarmerCtListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the source view for the ID and casts the view to the given class.
    // ButterKnife throws if the view is absent, and the quoted field name goes into that error
    // message.
    target.layHistory = Utils.findRequiredViewAsType(source, R.id.layHistory, "field 'layHistory'", RelativeLayout.class);
    // Several IDs come from the com.quatalia.palmoiltraceabilityx R class instead of this
    // package's R, so the inflated row layout has to contain views with those IDs.
    target.tvFarmerName = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName, "field 'tvFarmerName'", TextView.class);
    target.tv_farmerID = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmerID, "field 'tv_farmerID'", TextView.class);
    target.tv_farmerPhone = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmerPhone, "field 'tv_farmerPhone'", TextView.class);
    target.tv_farmerGroup = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmerGroup, "field 'tv_farmerGroup'", TextView.class);
    target.tv_farmerAddress = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmerAddress, "field 'tv_farmerAddress'", TextView.class);
    // The btnMore field is bound to ib_product_more, so the ID and the field name differ.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.ib_product_more, "field 'btnMore'", ImageButton.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", Button.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    target.ll_bean = Utils.findRequiredViewAsType(source, R.id.ll_bean, "field 'll_bean'", LinearLayout.class);
    target.fb_bean = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.fb_bean, "field 'fb_bean'", FlexboxLayout.class);
    target.btn_sync = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btn_sync, "field 'btn_sync'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FarmerCtListAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layHistory = null;
    target.tvFarmerName = null;
    target.tv_farmerID = null;
    target.tv_farmerPhone = null;
    target.tv_farmerGroup = null;
    target.tv_farmerAddress = null;
    target.btnMore = null;
    target.btn_select = null;
    target.ll_select = null;
    target.ll_bean = null;
    target.fb_bean = null;
    target.btn_sync = null;
  }
}
