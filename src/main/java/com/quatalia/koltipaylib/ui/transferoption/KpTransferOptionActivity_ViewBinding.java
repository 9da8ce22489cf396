/*
 * Wires the two option cards to the activity's click handlers and removes that wiring again in
 * unbind.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpTransferOptionActivity_ViewBinding implements Unbinder {
  private KpTransferOptionActivity target;

  private View transferBankView;

  private View transferKoltipayMemberView;

  @UiThread
  public KpTransferOptionActivity_ViewBinding(KpTransferOptionActivity target) {
    // With no root view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpTransferOptionActivity_ViewBinding(final KpTransferOptionActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.cvTransferBank, "method 'gotoTransferBank'");
    transferBankView = view;
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTransferBank();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvTransferKoltipayMember, "method 'gotoTransferKoltipayMember'");
    transferKoltipayMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoTransferKoltipayMember();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpTransferOptionActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    transferBankView.setOnClickListener(null);
    transferBankView = null;
    transferKoltipayMemberView.setOnClickListener(null);
    transferKoltipayMemberView = null;
  }
}
