/*
 * Wires a KpInputPhoneNumberActivity to its layout: the constructor finds the phone-number and
 * operator text fields and the next button under a root view, stores the fields on the activity
 * and routes button clicks to next(). unbind() undoes this and may run only once, because a second
 * call finds the target already cleared and throws.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpInputPhoneNumberActivity_ViewBinding implements Unbinder {
  private KpInputPhoneNumberActivity target;

  private View btnNextView;

  @UiThread
  public KpInputPhoneNumberActivity_ViewBinding(KpInputPhoneNumberActivity target) {
    // With no root view given, the activity window's decor view is searched, so the layout must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpInputPhoneNumberActivity_ViewBinding(final KpInputPhoneNumberActivity target,
      View source) {
    this.target = target;

    target.edPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edPhoneNumber, "field 'edPhoneNumber'", TextInputEditText.class);
    target.edOperator = Utils.findRequiredViewAsType(source, R.id.edOperator, "field 'edOperator'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'next'");
    btnNextView = view;
    // Debouncing keeps a quick double tap from calling next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpInputPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhoneNumber = null;
    target.edOperator = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
