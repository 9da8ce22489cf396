/*
 * Binds LoanProviderActivity's provider list and four stage-header views to views in a layout, and
 * clears them on unbind. The one-argument constructor searches the activity's decor view, so the
 * content view must be set first.
 */
package com.quatalia.farmxtension.ui.loan.submission.loanPackage;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanProviderActivity_ViewBinding implements Unbinder {
  private LoanProviderActivity target;

  @UiThread
  public LoanProviderActivity_ViewBinding(LoanProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanProviderActivity_ViewBinding(LoanProviderActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another class.
    target.lstLoanProvider = Utils.findRequiredViewAsType(source, R.id.lst_loan_provider, "field 'lstLoanProvider'", RecyclerView.class);
    target.pbLoanStage = Utils.findRequiredViewAsType(source, R.id.pb_loan_stages, "field 'pbLoanStage'", ProgressBar.class);
    target.txtLoanStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage, "field 'txtLoanStage'", AppCompatTextView.class);
    target.txtLoanStageTitle = Utils.findRequiredViewAsType(source, R.id.txt_loan_stage_title, "field 'txtLoanStageTitle'", AppCompatTextView.class);
    target.txtLoanNextStage = Utils.findRequiredViewAsType(source, R.id.txt_loan_next_stage, "field 'txtLoanNextStage'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanProviderActivity target = this.target;
    // A repeat unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.lstLoanProvider = null;
    target.pbLoanStage = null;
    target.txtLoanStage = null;
    target.txtLoanStageTitle = null;
    target.txtLoanNextStage = null;
  }
}
