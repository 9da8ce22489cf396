/*
 * Binds the four text views of a garden row holder by resource id and clears them on unbind. The
 * status field reads from lbl_farmer_status, and size and production read from their own lbl_ ids.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class GardenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GardenAdapter.ViewHolder target;

  @UiThread
  public GardenAdapter$ViewHolder_ViewBinding(GardenAdapter.ViewHolder target, View source) {
    this.target = target;

    // The number field comes from txt_no, and each lookup throws if its id is missing from the row
    // layout.
    target.no = Utils.findRequiredViewAsType(source, R.id.txt_no, "field 'no'", AppCompatTextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.lbl_size, "field 'size'", AppCompatTextView.class);
    target.production = Utils.findRequiredViewAsType(source, R.id.lbl_production, "field 'production'", AppCompatTextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_status, "field 'status'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GardenAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.size = null;
    target.production = null;
    target.status = null;
  }
}
