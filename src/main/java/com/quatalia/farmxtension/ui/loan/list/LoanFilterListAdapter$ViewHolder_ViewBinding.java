/*
 * ButterKnife binding for one row holder of LoanFilterListAdapter: the constructor finds the
 * act_filter text view under the row's view, and unbind clears it.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LoanFilterListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanFilterListAdapter.ViewHolder target;

  /**
   * There is no one-argument form; the caller passes the row's inflated view as the search root.
   */
  @UiThread
  public LoanFilterListAdapter$ViewHolder_ViewBinding(LoanFilterListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.actFilter = Utils.findRequiredViewAsType(source, R.id.act_filter, "field 'actFilter'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanFilterListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target makes a repeat unbind throw.
    this.target = null;

    target.actFilter = null;
  }
}
