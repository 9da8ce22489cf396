/*
 * Connects a RetrievalMethodActivity's view fields to the widgets of its layout through
 * ButterKnife, and later releases them. The constructor looks up each field by resource id and
 * casts it to the declared widget type, keeping the activity as the target. unbind clears the
 * target and then sets each of those fields back to null. Binding happens once the layout is in
 * place, and unbind may run only once for each binding.
 */
package com.quatalia.farmxtension.ui.loan.submission.retrieval;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RetrievalMethodActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, which treats
   * null here as already released.
   */
  private RetrievalMethodActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. The
   * activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public RetrievalMethodActivity_ViewBinding(RetrievalMethodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException if the id is absent under the
   * root or the view is not of the requested class. The quoted field name appears in its message.
   * Binding stops at the first failure, and fields assigned before it keep their values.
   */
  @UiThread
  public RetrievalMethodActivity_ViewBinding(RetrievalMethodActivity target, View source) {
    this.target = target;

    // Field names and ids do not always match: pbLoanStage comes from pb_loan_stages. The quoted
    // string names the field, not the id, and only appears in error messages.
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txt_package_name, "field 'txtPackageName'", AppCompatTextView.class);
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.txtFarmerName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'txtFarmerName'", AppCompatTextView.class);
    // The view at this id must be a RoundedImageView or a subclass, or the type check fails.
    target.ivFarmerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_farmer_photo, "field 'ivFarmerPhoto'", RoundedImageView.class);
    target.txtFarmerId = Utils.findRequiredViewAsType(source, R.id.txt_farmer_id, "field 'txtFarmerId'", AppCompatTextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", AppCompatTextView.class);
    target.txtFarmerGroup = Utils.findRequiredViewAsType(source, R.id.txt_farmer_group, "field 'txtFarmerGroup'", AppCompatTextView.class);
    target.txtFarmerAddress = Utils.findRequiredViewAsType(source, R.id.txt_farmer_address, "field 'txtFarmerAddress'", AppCompatTextView.class);
    target.btnNextUploadPhoto = Utils.findRequiredViewAsType(source, R.id.btn_next_upload_photo, "field 'btnNextUploadPhoto'", AppCompatButton.class);
    // Containers are bound as LinearLayoutCompat, so a plain LinearLayout at these ids would fail
    // the cast.
    target.llPickKiosk = Utils.findRequiredViewAsType(source, R.id.ll_pick_to_kiosk, "field 'llPickKiosk'", LinearLayoutCompat.class);
    target.llSendHome = Utils.findRequiredViewAsType(source, R.id.ll_send_to_home, "field 'llSendHome'", LinearLayoutCompat.class);
    target.rb_send_home = Utils.findRequiredViewAsType(source, R.id.rb_send_home, "field 'rb_send_home'", AppCompatRadioButton.class);
    target.rb_pickup_kiosk = Utils.findRequiredViewAsType(source, R.id.rb_pickup_kiosk, "field 'rb_pickup_kiosk'", AppCompatRadioButton.class);
    target.txtSenderAddress = Utils.findRequiredViewAsType(source, R.id.txt_sender_address, "field 'txtSenderAddress'", AppCompatTextView.class);
    target.txtFarmerPhone = Utils.findRequiredViewAsType(source, R.id.txt_farmer_phone, "field 'txtFarmerPhone'", AppCompatTextView.class);
    target.txtTitleSenderAddress = Utils.findRequiredViewAsType(source, R.id.txt_title_sender_address, "field 'txtTitleSenderAddress'", AppCompatTextView.class);
    target.lblPickup = Utils.findRequiredViewAsType(source, R.id.lbl_pickup, "field 'lblPickup'", AppCompatTextView.class);
    target.llPickup = Utils.findRequiredViewAsType(source, R.id.ll_pickup, "field 'llPickup'", LinearLayoutCompat.class);
    target.llSenderAddress = Utils.findRequiredViewAsType(source, R.id.ll_sender_address, "field 'llSenderAddress'", LinearLayoutCompat.class);
    target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayoutCompat.class);
    target.txtWarningMessage = Utils.findRequiredViewAsType(source, R.id.txt_warning_message, "field 'txtWarningMessage'", AppCompatTextView.class);
    target.lblFarmerId = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_id, "field 'lblFarmerId'", AppCompatTextView.class);
    target.lblFarmerPhone = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_phone, "field 'lblFarmerPhone'", AppCompatTextView.class);
    target.lblFarmerGroup = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_group, "field 'lblFarmerGroup'", AppCompatTextView.class);
    target.lblFarmerAddress = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_address, "field 'lblFarmerAddress'", AppCompatTextView.class);
    target.lblSendHome = Utils.findRequiredViewAsType(source, R.id.lbl_send_home, "field 'lblSendHome'", AppCompatTextView.class);
    target.lblPickupKiosk = Utils.findRequiredViewAsType(source, R.id.lbl_pickup_kiosk, "field 'lblPickupKiosk'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievalMethodActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which work through the local copy, so this object drops its
    // reference to the activity.
    this.target = null;

    // Every field assigned in the constructor is reset here. Adding a bound view needs both a
    // lookup and a reset, or the activity keeps a reference to the old widget after unbind.
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
    target.txtPackageName = null;
    target.txtInstitutionName = null;
    target.txtFarmerName = null;
    target.ivFarmerPhoto = null;
    target.txtFarmerId = null;
    target.txtPhoneNumber = null;
    target.txtFarmerGroup = null;
    target.txtFarmerAddress = null;
    target.btnNextUploadPhoto = null;
    target.llPickKiosk = null;
    target.llSendHome = null;
    target.rb_send_home = null;
    target.rb_pickup_kiosk = null;
    target.txtSenderAddress = null;
    target.txtFarmerPhone = null;
    target.txtTitleSenderAddress = null;
    target.lblPickup = null;
    target.llPickup = null;
    target.llSenderAddress = null;
    target.llWarning = null;
    target.txtWarningMessage = null;
    target.lblFarmerId = null;
    target.lblFarmerPhone = null;
    target.lblFarmerGroup = null;
    target.lblFarmerAddress = null;
    target.lblSendHome = null;
    target.lblPickupKiosk = null;
  }
}
