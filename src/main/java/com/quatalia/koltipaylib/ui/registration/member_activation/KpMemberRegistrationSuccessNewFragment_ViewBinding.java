/*
 * Connects KpMemberRegistrationSuccessNewFragment to its inflated layout by finding txtTitle and
 * txtDescription by id and routing btnNext clicks to fragment.btnNext(). unbind nulls these fields
 * and removes the listener, and it throws if the binding was already cleared.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberRegistrationSuccessNewFragment_ViewBinding implements Unbinder {
    private KpMemberRegistrationSuccessNewFragment target;

    /**
     * Held so unbind can detach the click listener.
     */
    private View btnNextView;

    @UiThread
    public KpMemberRegistrationSuccessNewFragment_ViewBinding(final KpMemberRegistrationSuccessNewFragment fragment,
            View source) {
        target = fragment;

        fragment.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        fragment.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
        btnNextView = view;
        // Rapid repeated taps are dropped, so a double tap does not start KpPinActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.btnNext();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpMemberRegistrationSuccessNewFragment target = this.target;
        // Guards against a second unbind, since the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDescription = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
