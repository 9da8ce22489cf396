/*
 * Binds the btnNext view of KpDataConfirmationFragment to its btnNext method through a debounced
 * click listener. The fragment has no bound view fields, so unbind only detaches the listener and
 * clears the references.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpDataConfirmationFragment_ViewBinding implements Unbinder {
  private KpDataConfirmationFragment target;

  private View btnNextView;

  @UiThread
  public KpDataConfirmationFragment_ViewBinding(final KpDataConfirmationFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws at bind time if the layout has no btnNext view.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpDataConfirmationFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of touching the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
