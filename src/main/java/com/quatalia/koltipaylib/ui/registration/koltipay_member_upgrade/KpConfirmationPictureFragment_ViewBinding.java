/*
 * Connects KpConfirmationPictureFragment to its inflated layout. It assigns the idCard image view
 * and routes taps on the submit and retake buttons to submitFoto and retakeFoto; unbind undoes all
 * of it.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpConfirmationPictureFragment_ViewBinding implements Unbinder {
  private KpConfirmationPictureFragment target;

  private View submitView;

  private View retakeView;

  @UiThread
  public KpConfirmationPictureFragment_ViewBinding(final KpConfirmationPictureFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the id, so a layout missing idCard, submit or
    // retake fails at bind time rather than later.
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'submitFoto'");
    submitView = view;
    // DebouncingOnClickListener drops taps that follow too quickly, so a double tap does not
    // commit two fragment replacements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitFoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.retake, "method 'retakeFoto'");
    retakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retakeFoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpConfirmationPictureFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCard = null;

    submitView.setOnClickListener(null);
    submitView = null;
    retakeView.setOnClickListener(null);
    retakeView = null;
  }
}
