/*
 * Connects FragmentRequestCode to its layout. The phone field, the country picker and the lyPhone
 * container are looked up into the fragment's fields. Clicks on btnSendCode and tvLogin go to
 * sendCode and login through debouncing listeners that drop repeated taps. Both clicked views are
 * kept so unbind can remove their listeners after nulling the fragment fields, and a second unbind
 * throws.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.R;

public class FragmentRequestCode_ViewBinding implements Unbinder {
  private FragmentRequestCode target;

  private View btnSendCodeView;

  private View tvLoginView;

  @UiThread
  public FragmentRequestCode_ViewBinding(final FragmentRequestCode target, View source) {
    this.target = target;

    View view;
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    // Each required lookup throws at binding time if the id is absent or the view is not the
    // requested type. A layout without ccp therefore fails here rather than later in sendCode.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSendCode, "method 'sendCode'");
    btnSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'login'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRequestCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputPhone = null;
    target.ccp = null;
    target.lyPhone = null;

    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
