/*
 * Connects the OTP activity's fields to views found by id under a root view, and routes clicks on
 * the resend link and the verify button to the activity through debouncing click listeners. unbind
 * reverses this: it nulls the activity's view fields and removes both click listeners. It may be
 * called only once, because it clears its reference to the activity and a second call throws.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpOtpKoltipayActivity_ViewBinding implements Unbinder {
  private KpOtpKoltipayActivity target;

  private View resendOtpView;

  private View btnVerifyView;

  @UiThread
  public KpOtpKoltipayActivity_ViewBinding(KpOtpKoltipayActivity target) {
    // With no root view given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpOtpKoltipayActivity_ViewBinding(final KpOtpKoltipayActivity target, View source) {
    this.target = target;

    View view;
    target.epc1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'epc1'", EditText.class);
    target.epc2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'epc2'", EditText.class);
    target.epc3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'epc3'", EditText.class);
    target.epc4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'epc4'", EditText.class);
    target.epc5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'epc5'", EditText.class);
    target.epc6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'epc6'", EditText.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.statusOtp, "field 'statusOtp'", TextView.class);
    // The resend view is looked up once, cast to TextView for the activity field, and also kept
    // here so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.koltipaypin, "field 'pinView'", KpPinView.class);
    // The verify button has no field in the activity; it is kept only here so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'otpVrification'");
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otpVrification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpOtpKoltipayActivity target = this.target;
    // The target is cleared first, so a repeated unbind reaches this exception instead of clearing
    // the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epc1 = null;
    target.epc2 = null;
    target.epc3 = null;
    target.epc4 = null;
    target.epc5 = null;
    target.epc6 = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.pinView = null;

    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
