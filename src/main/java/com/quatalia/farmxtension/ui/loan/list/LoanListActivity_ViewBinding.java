/*
 * Binds the eight view fields of LoanListActivity to their layout views by id, and clears them
 * again on unbind. The one-argument constructor looks the views up under the activity window's
 * decor view, so it needs the layout to be set first. findRequiredViewAsType throws an exception
 * naming the field when a view is missing or of another type. unbind nulls the same fields, and
 * the held target marks whether bindings are still live.
 */
package com.quatalia.farmxtension.ui.loan.list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;

public class LoanListActivity_ViewBinding implements Unbinder {
    private LoanListActivity target;

    @UiThread
    public LoanListActivity_ViewBinding(LoanListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoanListActivity_ViewBinding(LoanListActivity target, View source) {
        this.target = target;

        target.inpSearch = Utils.findRequiredViewAsType(source, R.id.inp_search, "field 'inpSearch'", AppCompatEditText.class);
        target.lstFilter = Utils.findRequiredViewAsType(source, R.id.lst_filter, "field 'lstFilter'", RecyclerView.class);
        target.lstData = Utils.findRequiredViewAsType(source, R.id.lst_data, "field 'lstData'", RecyclerView.class);
        target.lblEmpty = Utils.findRequiredViewAsType(source, R.id.lbl_empty, "field 'lblEmpty'", AppCompatTextView.class);
        target.actAdd = Utils.findRequiredViewAsType(source, R.id.act_add, "field 'actAdd'", ExtendedFloatingActionButton.class);
        target.pbListLoan = Utils.findRequiredViewAsType(source, R.id.pb_list_loan, "field 'pbListLoan'", ProgressBar.class);
        target.llProgressBar = Utils.findRequiredViewAsType(source, R.id.ll_progress_bar, "field 'llProgressBar'", LinearLayoutCompat.class);
        target.srlListData = Utils.findRequiredViewAsType(source, R.id.srl_list_data, "field 'srlListData'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanListActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.inpSearch = null;
        target.lstFilter = null;
        target.lstData = null;
        target.lblEmpty = null;
        target.actAdd = null;
        target.pbListLoan = null;
        target.llProgressBar = null;
        target.srlListData = null;
    }
}
