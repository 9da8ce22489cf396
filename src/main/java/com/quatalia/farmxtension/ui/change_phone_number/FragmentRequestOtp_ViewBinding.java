/*
 * Connects FragmentRequestOtp to its inflated layout. The constructor assigns the phone input and
 * the country picker and sends clicks on the OTP button to getOtp(). unbind clears those fields
 * and the listener.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class FragmentRequestOtp_ViewBinding implements Unbinder {
    private FragmentRequestOtp target;

    private View view7f0901c8;

    @UiThread
    public FragmentRequestOtp_ViewBinding(final FragmentRequestOtp target, View source) {
        this.target = target;

        View view;
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
        // Both lookups are required and checked by type, so a missing view, or a view of the wrong
        // class, fails here and not later in the fragment.
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        view = Utils.findRequiredView(source, R.id.btnGetOtp, "method 'getOtp'");
        view7f0901c8 = view;
        // Debouncing drops repeat taps until the first has been handled, so one tap starts only
        // one length check and presenter request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOtp();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FragmentRequestOtp target = this.target;
        // After this guard the target reference is dropped first, so a second unbind hits the
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputPhone = null;
        target.ccp = null;

        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
    }
}
