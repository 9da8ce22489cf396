/*
 * Wires InputDataFragment to its inflated layout. The constructor finds the phone field, the
 * country picker and the name field by id, and routes taps on the send-code button to submit().
 * unbind() clears everything again and may run only once.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class InputDataFragment_ViewBinding implements Unbinder {
  private InputDataFragment target;

  private View btnSendCode;

  @UiThread
  public InputDataFragment_ViewBinding(final InputDataFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.edFullname = Utils.findRequiredViewAsType(source, R.id.edFullname, "field 'edFullname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSendCode, "method 'submit'");
    btnSendCode = view;
    // Repeated quick taps are dropped, so a burst of taps does not start two number checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDataFragment target = this.target;
    // Clearing target first makes a second unbind() fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;
    target.edFullname = null;

    btnSendCode.setOnClickListener(null);
    btnSendCode = null;
  }
}
