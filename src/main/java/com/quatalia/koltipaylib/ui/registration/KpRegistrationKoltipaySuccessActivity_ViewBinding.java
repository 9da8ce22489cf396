/*
 * Binds the success screen's two text views and its close button to the activity, routing clicks
 * to btnClose. unbind clears those references and the click listener, and may run only once per
 * binding.
 */
package com.quatalia.koltipaylib.ui.registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpRegistrationKoltipaySuccessActivity_ViewBinding implements Unbinder {
  private KpRegistrationKoltipaySuccessActivity target;

  private View btnCloseView;

  @UiThread
  public KpRegistrationKoltipaySuccessActivity_ViewBinding(
      KpRegistrationKoltipaySuccessActivity target) {
    // Uses the window's decor view as the root, so views are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpRegistrationKoltipaySuccessActivity_ViewBinding(
      final KpRegistrationKoltipaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'btnClose'");
    btnCloseView = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap calls
    // btnClose only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpRegistrationKoltipaySuccessActivity target = this.target;
    // A second unbind call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;

    // Removing the listener drops its captured reference to the activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
