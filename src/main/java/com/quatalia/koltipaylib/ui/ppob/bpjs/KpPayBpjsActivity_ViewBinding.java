/*
 * Binds the BPJS number field and the next button of the inquiry screen, and calls next() on each
 * debounced click. The activity stores the Unbinder from ButterKnife.bind and calls unbind in
 * onDestroy. unbind nulls the field, removes the listener and clears the target; a second unbind
 * throws.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.koltipaylib.R;

public class KpPayBpjsActivity_ViewBinding implements Unbinder {
  private KpPayBpjsActivity target;

  private View nextButton;

  @UiThread
  public KpPayBpjsActivity_ViewBinding(KpPayBpjsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPayBpjsActivity_ViewBinding(final KpPayBpjsActivity target, View source) {
    this.target = target;

    View view;
    // The field is typed as TextInputEditText, so the lookup fails if the view with id
    // edNumberBpjs is of another type.
    target.edNumberBpjs = Utils.findRequiredViewAsType(source, R.id.edNumberBpjs, "field 'edNumberBpjs'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'next'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPayBpjsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's edNumberBpjs is null, so next() must not run later.
    target.edNumberBpjs = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
