/*
 * Connects the invoice activity's view fields to views in its layout by id and clears them again
 * on unbind. A binding must be created after the content view is set, and unbind may be called
 * only once.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentInvoiceActivity_ViewBinding implements Unbinder {

    private KpPaymentInvoiceActivity target;

    @UiThread
    public KpPaymentInvoiceActivity_ViewBinding(KpPaymentInvoiceActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpPaymentInvoiceActivity_ViewBinding(KpPaymentInvoiceActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
        target.tv_val_pay_date = Utils.findRequiredViewAsType(source, R.id.tv_val_pay_date, "field 'tv_val_pay_date'", TextView.class);
        target.ll_field_header = Utils.findRequiredViewAsType(source, R.id.ll_field_header, "field 'll_field_header'", LinearLayout.class);
        target.ll_field_content = Utils.findRequiredViewAsType(source, R.id.ll_field_content, "field 'll_field_content'", LinearLayout.class);
        target.ll_field_bottom = Utils.findRequiredViewAsType(source, R.id.ll_field_bottom, "field 'll_field_bottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KpPaymentInvoiceActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.tv_title_desc = null;
        target.tv_val_pay_date = null;
        target.ll_field_header = null;
        target.ll_field_content = null;
        target.ll_field_bottom = null;
    }
}
