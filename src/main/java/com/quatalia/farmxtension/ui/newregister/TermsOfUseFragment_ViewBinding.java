/*
 * Links TermsOfUseFragment's two view fields to views found by id under the given root, and clears
 * them again on unbind. The constructor throws if either view is missing or has another type.
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class TermsOfUseFragment_ViewBinding implements Unbinder {

    private TermsOfUseFragment target;

    @UiThread
    public TermsOfUseFragment_ViewBinding(TermsOfUseFragment target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when the lookup fails.
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
        target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btnContinue, "field 'btnContinue'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TermsOfUseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbAgree = null;
        target.btnContinue = null;
    }
}
