/*
 * Binds the fragment's annotated fields to views in its inflated layout and forwards clicks on the
 * submit button to the fragment's btnSubmit method. The constructor resolves each required view by
 * id; Utils fails with a message naming the field when a view is absent or has the wrong type.
 * unbind undoes every assignment and the listener.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberWithdrawalDetailBankFragment_ViewBinding implements Unbinder {
    private KpMemberWithdrawalDetailBankFragment target;

    @UiThread
    public KpMemberWithdrawalDetailBankFragment_ViewBinding(KpMemberWithdrawalDetailBankFragment target, View source) {
        this.target = target;

        // The submit view is kept in viewSource so that unbind can later remove its listener.
        View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        viewSource = view;
        // The debouncing listener drops clicks that arrive before its reset has run on the main
        // thread, so a quick double tap calls btnSubmit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnSubmit();
            }
        });
        target.lyNoRek = Utils.findRequiredViewAsType(source, R.id.lyNoRek, "field 'lyNoRek'", LinearLayout.class);
        target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
        target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
        target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
        target.rvBank = Utils.findRequiredViewAsType(source, R.id.rvBank, "field 'rvBank'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMemberWithdrawalDetailBankFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnSubmit = null;
        target.lyNoRek = null;
        target.lyRek = null;
        target.txtAccName = null;
        target.txtRekDetail = null;
        target.rvBank = null;

        // Removing the listener drops the view's reference to the anonymous listener, which points
        // back at the fragment.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }

    private View viewSource;
}
