/*
 * Binds LoanFarmerActivity's view fields to the views with matching ids in a layout, and clears
 * them again on unbind. The one-argument constructor searches the activity's decor view, so
 * setContentView must already have run.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class LoanFarmerActivity_ViewBinding implements Unbinder {
  private LoanFarmerActivity target;

  @UiThread
  public LoanFarmerActivity_ViewBinding(LoanFarmerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanFarmerActivity_ViewBinding(LoanFarmerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent or the
    // view is of another class.
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
    target.txtPackageName = Utils.findRequiredViewAsType(source, R.id.txt_package_name, "field 'txtPackageName'", AppCompatTextView.class);
    target.txtInstitutionName = Utils.findRequiredViewAsType(source, R.id.txt_institution_name, "field 'txtInstitutionName'", AppCompatTextView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.inp_search, "field 'edt_search'", AppCompatEditText.class);
    target.swpLoanFarmer = Utils.findRequiredViewAsType(source, R.id.swp_loan_farmer, "field 'swpLoanFarmer'", SwipyRefreshLayout.class);
    target.lstLoanFarmer = Utils.findRequiredViewAsType(source, R.id.lst_loan_farmer, "field 'lstLoanFarmer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFarmerActivity target = this.target;
    // Once target is cleared, a second unbind throws here, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
    target.txtPackageName = null;
    target.txtInstitutionName = null;
    target.edt_search = null;
    target.swpLoanFarmer = null;
    target.lstLoanFarmer = null;
  }
}
