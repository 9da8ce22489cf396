/*
 * Connects StatusRegistrationFragment's fields and home() to views under the given root: each
 * required view is found and cast, and the Home button's click is routed to home(). Unbind clears
 * the fields and removes the listener.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class StatusRegistrationFragment_ViewBinding implements Unbinder {
  private StatusRegistrationFragment target;

  private View view7f0901c9;

  @UiThread
  public StatusRegistrationFragment_ViewBinding(final StatusRegistrationFragment target,
      View source) {
    this.target = target;

    View view;
    // The btnHome view fills the mBtnRegister field and also receives the home() click; a missing
    // or wrongly typed view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'mBtnRegister' and method 'home'");
    target.mBtnRegister = Utils.castView(view, R.id.btnHome, "field 'mBtnRegister'", Button.class);
    // Stored so that unbind can detach the listener from this same view.
    view7f0901c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.home();
      }
    });
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusRegistrationFragment target = this.target;
    // Unbinding twice throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mLoader = null;
    target.tvInfo = null;
    target.tvDesc = null;
    // Clearing the fields drops the fragment's references to its old views once they are unbound.
    target.imvCheck = null;

    view7f0901c9.setOnClickListener(null);
    view7f0901c9 = null;
  }
}
