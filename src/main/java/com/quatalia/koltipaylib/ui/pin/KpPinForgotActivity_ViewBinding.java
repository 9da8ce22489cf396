/*
 * Ties the PIN-reset activity's fields to its layout and routes its clicks. The constructor looks
 * up each required view by id, casts it and stores it in the activity. It gives the four tappable
 * views listeners that call the matching activity methods. It also keeps those views so unbind can
 * detach the listeners and clear the activity's fields, which works only once.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpPinForgotActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, and that is how a second unbind is detected.
     */
    private KpPinForgotActivity target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View icConfirmPinView;
    private View icNewPinView;
    private View submitView;
    private View resendOtpView;

    @UiThread
    public KpPinForgotActivity_ViewBinding(KpPinForgotActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KpPinForgotActivity_ViewBinding(final KpPinForgotActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception message ButterKnife raises if the id is
        // missing or has the wrong type.
        target.otp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'otp'", TextInputEditText.class);
        target.newPin = Utils.findRequiredViewAsType(source, R.id.edNewPin, "field 'newPin'", TextInputEditText.class);
        target.confirmPin = Utils.findRequiredViewAsType(source, R.id.edConfirmPin, "field 'confirmPin'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.icNewPin, "field 'icNewPin' and method 'showNewPin'");
        target.icNewPin = Utils.castView(view, R.id.icNewPin, "field 'icNewPin'", ImageView.class);
        icNewPinView = view;
        // The debouncing listener drops extra clicks until the next frame, so a fast double tap
        // runs showNewPin once instead of twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showNewPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icConfirmPin, "field 'icConfirmPin' and method 'showConfirmPin'");
        target.icConfirmPin = Utils.castView(view, R.id.icConfirmPin, "field 'icConfirmPin'", ImageView.class);
        icConfirmPinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.showConfirmPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'submit' and method 'submitNewPin'");
        target.submit = Utils.castView(view, R.id.btnNext, "field 'submit'", Button.class);
        submitView = view;
        // Submit gets the same debouncing, which keeps a double tap from sending two reset
        // requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.submitNewPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
        target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
        resendOtpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.resendOtp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KpPinForgotActivity target = this.target;
        // Calling unbind again throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the guard above catches a repeat call.
        this.target = null;

        target.otp = null;
        target.newPin = null;
        target.confirmPin = null;
        target.icNewPin = null;
        target.icConfirmPin = null;
        target.submit = null;
        target.resendOtp = null;

        // The listeners are removed as well, because they keep a reference to the activity.
        this.icNewPinView.setOnClickListener(null);
        this.icNewPinView = null;
        this.icConfirmPinView.setOnClickListener(null);
        this.icConfirmPinView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.resendOtpView.setOnClickListener(null);
        this.resendOtpView = null;
    }
}
