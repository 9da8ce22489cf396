/*
 * Fills and clears the view fields of a FarmerListAdapter.ViewHolder. The constructor looks up
 * each view by id in the given row view and stores it in the holder's matching field. unbind later
 * nulls those same fields and drops the held reference, so the two must run in that order and
 * unbind only once.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FarmerListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and that null is how a second
     * unbind call is detected.
     */
    private FarmerListAdapter.ViewHolder target;

    @UiThread
    public FarmerListAdapter$ViewHolder_ViewBinding(FarmerListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field if the id is
        // missing from source or the view has another type. The row layout must therefore contain
        // every id below with these exact types.
        target.txtFarmerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_farmer_photo, "field 'txtFarmerPhoto'", AppCompatImageView.class);
        target.txtFarmerName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'txtFarmerName'", AppCompatTextView.class);
        target.txtFarmerId = Utils.findRequiredViewAsType(source, R.id.txt_farmer_id, "field 'txtFarmerId'", AppCompatTextView.class);
        target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", AppCompatTextView.class);
        target.txtFarmerGroup = Utils.findRequiredViewAsType(source, R.id.txt_farmer_group, "field 'txtFarmerGroup'", AppCompatTextView.class);
        target.txtFarmerAddress = Utils.findRequiredViewAsType(source, R.id.txt_farmer_address, "field 'txtFarmerAddress'", AppCompatTextView.class);
        // This id comes from com.quatalia.palmoiltraceabilityx.R, not from this package's R.
        target.btnSubmit = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
        target.clFarmer = Utils.findRequiredViewAsType(source, R.id.cl_farmer, "field 'clFarmer'", ConstraintLayout.class);
        target.lblFarmerId = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_id, "field 'lblFarmerId'", AppCompatTextView.class);
        target.lblFarmerPhone = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_phone, "field 'lblFarmerPhone'", AppCompatTextView.class);
        target.lblFarmerGroup = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_group, "field 'lblFarmerGroup'", AppCompatTextView.class);
        target.lblFarmerAddress = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_address, "field 'lblFarmerAddress'", AppCompatTextView.class);
    }

    /**
     * Must be called after the constructor and at most once. The first call clears the reference
     * and all twelve fields; a later call finds target null and throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reads the reference into a local first, so the fields can still be nulled after
        // this.target is cleared.
        FarmerListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtFarmerPhoto = null;
        target.txtFarmerName = null;
        target.txtFarmerId = null;
        target.txtPhoneNumber = null;
        target.txtFarmerGroup = null;
        target.txtFarmerAddress = null;
        target.btnSubmit = null;
        target.clFarmer = null;
        target.lblFarmerId = null;
        target.lblFarmerPhone = null;
        target.lblFarmerGroup = null;
        target.lblFarmerAddress = null;
    }
}
