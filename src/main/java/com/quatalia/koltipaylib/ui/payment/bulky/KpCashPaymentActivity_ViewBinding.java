/*
 * Looks up the six views the activity declares and assigns each to its matching field. It searches
 * from a given root view, or from the window's decor view when no root is passed.
 * findRequiredViewAsType throws if an id is missing or the view has another type, and its message
 * names the field. unbind nulls every bound field and the target.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpCashPaymentActivity_ViewBinding implements Unbinder {
    private KpCashPaymentActivity target;

    @UiThread
    public KpCashPaymentActivity_ViewBinding(KpCashPaymentActivity target) {
        // The decor view is the root of the whole window, so any view in the activity's content is
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpCashPaymentActivity_ViewBinding(KpCashPaymentActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        target.tv_val_total_cash = Utils.findRequiredViewAsType(source, R.id.tv_val_total_cash, "field 'tv_val_total_cash'", TextView.class);
        target.tv_val_remaining = Utils.findRequiredViewAsType(source, R.id.tv_val_remaining, "field 'tv_val_remaining'", TextView.class);
        target.ll_remaining = Utils.findRequiredViewAsType(source, R.id.ll_remaining, "field 'll_remaining'", LinearLayout.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpCashPaymentActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of writing to a detached
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.tv_empty = null;
        target.tv_val_total_cash = null;
        target.tv_val_remaining = null;
        target.ll_remaining = null;
        target.btn_submit = null;
    }
}
