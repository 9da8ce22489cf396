/*
 * Binds FragmentConfirmOtp to its inflated view. It fills edOtp and tvPhone and routes clicks on
 * the confirm button and the resend text to sendCode() and resendOtp() through debouncing
 * listeners. It keeps both clicked views so unbind() can remove their listeners and clear the
 * fields.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FragmentConfirmOtp_ViewBinding implements Unbinder {
    private FragmentConfirmOtp target;

    private View view7f0901ac;

    private View view7f090f25;

    @UiThread
    public FragmentConfirmOtp_ViewBinding(final FragmentConfirmOtp target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view has another type, so a
        // layout mismatch fails as soon as the fragment binds.
        target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
        view7f0901ac = view;
        // The debouncing listener ignores clicks that follow too closely, so a rapid double tap
        // does not start two validations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
        view7f090f25 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.resendOtp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentConfirmOtp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a later unbind throw. The fields and listeners are then
        // released so the views stop pointing at the fragment.
        this.target = null;

        target.edOtp = null;
        target.tvPhone = null;

        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f090f25.setOnClickListener(null);
        view7f090f25 = null;
    }
}
