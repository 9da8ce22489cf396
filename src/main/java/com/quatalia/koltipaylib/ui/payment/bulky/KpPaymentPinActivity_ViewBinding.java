/*
 * Links the activity's pinView and recyclerView fields to the layout views with ids koltipaypin
 * and rvkeyboard. findRequiredViewAsType throws if either view is missing or has the wrong type,
 * and the quoted field names appear in that error. unbind nulls both fields and drops the target,
 * so a second unbind throws IllegalStateException.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpPaymentPinActivity_ViewBinding implements Unbinder {
  private KpPaymentPinActivity target;

  @UiThread
  public KpPaymentPinActivity_ViewBinding(KpPaymentPinActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentPinActivity_ViewBinding(KpPaymentPinActivity target, View source) {
    this.target = target;

    target.pinView = Utils.findRequiredViewAsType(source, R.id.koltipaypin, "field 'pinView'", KpPinView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvkeyboard, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the check above instead of
    // touching the activity again.
    this.target = null;

    target.pinView = null;
    target.recyclerView = null;
  }
}
