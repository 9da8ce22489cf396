/*
 * Binds FragmentStatusCompleted's button, spinner, info text and check image to views in the
 * inflated layout, and sends taps on the home button to the fragment's sendCode. The constructor
 * fills the fragment's fields and attaches the listener; unbind clears them in reverse and may run
 * only once.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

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

public class FragmentStatusCompleted_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; unbind sets this to null so that any later call can
   * detect it.
   */
  private FragmentStatusCompleted target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View btnHomeView;

  @UiThread
  public FragmentStatusCompleted_ViewBinding(final FragmentStatusCompleted fragment, View source) {
    this.target = fragment;

    View view;
    // One lookup serves both the mBtnRegister field and the click handler; findRequiredView throws
    // if the id is absent, and the text names what needed it.
    view = Utils.findRequiredView(source, R.id.btnHome, "field 'mBtnRegister' and method 'sendCode'");
    fragment.mBtnRegister = Utils.castView(view, R.id.btnHome, "field 'mBtnRegister'", Button.class);
    btnHomeView = view;
    // The debouncing listener drops a second tap that lands before the first is handled, so a
    // quick double tap calls sendCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.sendCode();
      }
    });
    fragment.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    fragment.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    fragment.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentStatusCompleted target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRegister = null;
    target.mLoader = null;
    target.tvInfo = null;
    target.imvCheck = null;

    // Removing the listener stops later taps from reaching a fragment whose views have been
    // released.
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
  }
}
