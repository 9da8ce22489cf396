/*
 * Connects FragmentConfirmCode to its inflated layout. The constructor fills the edOtp and tvPhone
 * fields and sends clicks on btnConfirmCode to sendCode and clicks on tvResend to resendOtp. It
 * keeps both clicked views so unbind can detach their listeners. unbind clears the fragment fields
 * and removes both listeners, and a second call is refused.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class FragmentConfirmCode_ViewBinding implements Unbinder {
  private FragmentConfirmCode target;

  private View btnConfirmCodeView;

  private View tvResendView;

  @UiThread
  public FragmentConfirmCode_ViewBinding(final FragmentConfirmCode target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type. The
    // quoted text only names the field in that error.
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
    btnConfirmCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resendOtp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConfirmCode target = this.target;
    // A second unbind ends here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvPhone = null;

    btnConfirmCodeView.setOnClickListener(null);
    btnConfirmCodeView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
