/*
 * Wires InputOtpFragment to its inflated layout. The constructor finds the OTP field and the phone
 * label by id. It routes the confirm button to btnConfirmCode() and the resend text to resend().
 * unbind() clears the fields and both listeners, and it may run only once.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class InputOtpFragment_ViewBinding implements Unbinder {
  private InputOtpFragment target;

  private View btnConfirmCode;

  private View tvResend;

  @UiThread
  public InputOtpFragment_ViewBinding(final InputOtpFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'btnConfirmCode'");
    btnConfirmCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirmCode();
      }
    });
    // The local variable is reused for the second view, and each view is also kept in its own
    // field so unbind() can clear it.
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resend'");
    tvResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputOtpFragment target = this.target;
    // Clearing target first makes a second unbind() throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvPhone = null;

    // Both listeners are removed, so neither view keeps the fragment reachable through its
    // listener.
    btnConfirmCode.setOnClickListener(null);
    btnConfirmCode = null;
    tvResend.setOnClickListener(null);
    tvResend = null;
  }
}
