/*
 * Connects KpLoanActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each view by id in the source view and stores it in the activity's field. It then
 * attaches a debouncing click listener that calls the matching handler, and keeps the clickable
 * views here so unbind can detach their listeners. unbind clears every field it set and may run
 * only once.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanActivity_ViewBinding implements Unbinder {
    private KpLoanActivity target;
    private View viewKur;
    private View viewPlan;
    private View viewCalculator;
    private View viewHistory;
    private View viewHowto;

    @UiThread
    public KpLoanActivity_ViewBinding(KpLoanActivity target) {
        // With no source given, lookups search the whole decor view of the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpLoanActivity_ViewBinding(final KpLoanActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the layout lacks the id or the
        // view has another type, so a layout change shows up at bind time rather than as a later
        // null.
        target.tv_limit = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
        target.tv_kur_desc = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_kur_desc, "field 'tv_kur_desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rv_kur, "field 'rv_kur' and method 'onclickKur'");
        target.rv_kur = Utils.castView(view, R.id.rv_kur, "field 'rv_kur'", RelativeLayout.class);
        viewKur = view;
        // DebouncingOnClickListener drops a click that comes right after another one, so a quick
        // double tap opens the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclickKur();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_plan, "field 'rv_plan' and method 'onclickPlan'");
        target.rv_plan = Utils.castView(view, R.id.rv_plan, "field 'rv_plan'", RelativeLayout.class);
        viewPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclickPlan();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_calculator, "field 'rv_calculator' and method 'onclickCalculator'");
        target.rv_calculator = Utils.castView(view, R.id.rv_calculator, "field 'rv_calculator'", RelativeLayout.class);
        viewCalculator = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclickCalculator();
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_history, "field 'rv_history' and method 'onclickHistory'");
        target.rv_history = Utils.castView(view, R.id.rv_history, "field 'rv_history'", RelativeLayout.class);
        viewHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclickHistory();
            }
        });
        // The how-to row reuses the loan-details handler, so both open the requirements screen.
        view = Utils.findRequiredView(source, R.id.rv_howto, "field 'rv_howto' and method 'onclickKur'");
        target.rv_howto = Utils.castView(view, R.id.rv_howto, "field 'rv_howto'", RelativeLayout.class);
        viewHowto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onclickKur();
            }
        });
    }

    @CallSuper
    public void unbind() {
        KpLoanActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws, so callers must unbind exactly
            // once.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_limit = null;
            target.tv_kur_desc = null;
            target.rv_kur = null;
            target.rv_plan = null;
            target.rv_calculator = null;
            target.rv_history = null;
            target.rv_howto = null;
            // Listeners are detached before the references are dropped, so the views no longer
            // hold handlers that call into the activity.
            this.viewKur.setOnClickListener(null);
            this.viewKur = null;
            this.viewPlan.setOnClickListener(null);
            this.viewPlan = null;
            this.viewCalculator.setOnClickListener(null);
            this.viewCalculator = null;
            this.viewHistory.setOnClickListener(null);
            this.viewHistory = null;
            this.viewHowto.setOnClickListener(null);
            this.viewHowto = null;
        }
    }
}
