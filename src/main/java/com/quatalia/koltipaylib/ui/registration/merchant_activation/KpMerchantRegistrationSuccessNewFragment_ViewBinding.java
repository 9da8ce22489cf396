/*
 * Binds the success fragment's title and description views and sends debounced btnNext clicks to
 * its btnNext method; unbind clears those fields and the listener, and throws if called twice.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMerchantRegistrationSuccessNewFragment_ViewBinding implements Unbinder {
  private KpMerchantRegistrationSuccessNewFragment target;

  private View viewce3;

  @UiThread
  public KpMerchantRegistrationSuccessNewFragment_ViewBinding(KpMerchantRegistrationSuccessNewFragment target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // The button has no field of its own; viewce3 keeps it only so that unbind can remove its
    // listener.
    View view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewce3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMerchantRegistrationSuccessNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;

    viewce3.setOnClickListener(null);
    viewce3 = null;
  }
}
