/*
 * Wires the views of the loan document screen's layout into fields of a LoanDocumentActivity, and
 * later clears them again. Construction looks up each view by id under a root view, assigns it to
 * the matching activity field and keeps a reference to the activity. unbind then nulls those same
 * fields and drops the reference. Construction must come first. unbind may run only once per
 * instance, because a second call finds no target and throws.
 */
package com.quatalia.farmxtension.ui.loan.submission.document;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class LoanDocumentActivity_ViewBinding implements Unbinder {
  private LoanDocumentActivity target;

  @UiThread
  public LoanDocumentActivity_ViewBinding(LoanDocumentActivity target) {
    // This form uses the window's decor view as the root, so every id is searched across the whole
    // activity window. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanDocumentActivity_ViewBinding(LoanDocumentActivity target, View source) {
    // Stored so that unbind can reach the activity again; once it is null, the bindings count as
    // cleared.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a view of another type throws, and the message names the field, so the layout and these
    // fields must stay in step.
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txt_package_name, "field 'txtPackageName'", AppCompatTextView.class);
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.btnSaveDraft = Utils.findRequiredViewAsType(source, R.id.btn_save_draft, "field 'btnSaveDraft'", AppCompatButton.class);
    target.btnNextToSummary = Utils.findRequiredViewAsType(source, R.id.btn_next_to_summary, "field 'btnNextToSummary'", AppCompatButton.class);
    target.llFarmerPhoto = Utils.findRequiredViewAsType(source, R.id.ll_farmer_photo, "field 'llFarmerPhoto'", LinearLayoutCompat.class);
    target.ivFarmerPhoto = Utils.findRequiredViewAsType(source, R.id.iv_farmer_photo, "field 'ivFarmerPhoto'", RoundedImageView.class);
    target.txtFarmerName = Utils.findRequiredViewAsType(source, R.id.txt_farmer_name, "field 'txtFarmerName'", AppCompatTextView.class);
    target.ivFarmerPhotoCurrent = Utils.findRequiredViewAsType(source, R.id.iv_farmer_photo_current, "field 'ivFarmerPhotoCurrent'", RoundedImageView.class);
    target.txtFarmerId = Utils.findRequiredViewAsType(source, R.id.txt_farmer_id, "field 'txtFarmerId'", AppCompatTextView.class);
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", AppCompatTextView.class);
    target.txtFarmerGroup = Utils.findRequiredViewAsType(source, R.id.txt_farmer_group, "field 'txtFarmerGroup'", AppCompatTextView.class);
    target.txtFarmerAddress = Utils.findRequiredViewAsType(source, R.id.txt_farmer_address, "field 'txtFarmerAddress'", AppCompatTextView.class);
    target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_bar, "field 'llProgressBar'", LinearLayoutCompat.class);
    target.rvDocument = Utils.findRequiredViewAsType(source, R.id.rv_document, "field 'rvDocument'", RecyclerView.class);
    target.lblUploadExample = Utils.findRequiredViewAsType(source, R.id.lbl_upload_photo_example, "field 'lblUploadExample'", AppCompatTextView.class);
    target.txtWarningMessage = Utils.findRequiredViewAsType(source, R.id.txt_warning_message, "field 'txtWarningMessage'", AppCompatTextView.class);

    // The label views are bound in the same way and are released by the second group of
    // assignments in unbind.
    target.lblFarmerId = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_id, "field 'lblFarmerId'", AppCompatTextView.class);
    target.lblFarmerPhone = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_phone, "field 'lblFarmerPhone'", AppCompatTextView.class);
    target.lblFarmerGroup = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_group, "field 'lblFarmerGroup'", AppCompatTextView.class);
    target.lblFarmerAddress = Utils.findRequiredViewAsType(source, R.id.lbl_farmer_address, "field 'lblFarmerAddress'", AppCompatTextView.class);
    target.lblUploadPhoto = Utils.findRequiredViewAsType(source, R.id.lbl_upload_photo, "field 'lblUploadPhoto'", AppCompatTextView.class);
    target.lblUploadDescription = Utils.findRequiredViewAsType(source, R.id.lbl_upload_description, "field 'lblUploadDescription'", AppCompatTextView.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its views can still be
    // nulled after the binding marks itself cleared.
    LoanDocumentActivity target = this.target;
    // A repeated unbind ends here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call trips the check above, even if a
    // step below fails.
    this.target = null;

    // Nulling each field lets the views be released while the activity object lives on; any use of
    // these fields after unbind sees null.
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
    target.txtPackageName = null;
    target.txtInstitutionName = null;
    target.btnSaveDraft = null;
    target.btnNextToSummary = null;
    target.llFarmerPhoto = null;
    target.ivFarmerPhoto = null;
    target.txtFarmerName = null;
    target.ivFarmerPhotoCurrent = null;
    target.txtFarmerId = null;
    target.txtPhoneNumber = null;
    target.txtFarmerGroup = null;
    target.txtFarmerAddress = null;
    target.llProgressBar = null;
    target.rvDocument = null;
    target.lblUploadExample = null;
    target.txtWarningMessage = null;

    target.lblFarmerId = null;
    target.lblFarmerPhone = null;
    target.lblFarmerGroup = null;
    target.lblFarmerAddress = null;
    target.lblUploadPhoto = null;
    target.lblUploadDescription = null;

  }
}
