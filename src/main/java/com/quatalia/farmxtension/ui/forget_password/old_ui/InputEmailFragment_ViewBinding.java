/*
 * Binds InputEmailFragment's email field, send button and spinner to the layout, sends taps on the
 * send button to next and taps on the login link to login. unbind clears the fields, detaches both
 * listeners and may run only once.
 */
package com.quatalia.farmxtension.ui.forget_password.old_ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class InputEmailFragment_ViewBinding implements Unbinder {
  private InputEmailFragment target;

  /**
   * Kept so unbind can remove the send button's listener.
   */
  private View btnSendCodeView;

  /**
   * The login link is not a field on the fragment, so this reference is the only handle unbind has
   * for its listener.
   */
  private View tvLoginView;

  @UiThread
  public InputEmailFragment_ViewBinding(final InputEmailFragment fragment, View source) {
    this.target = fragment;

    View view;
    fragment.edEmail = Utils.findRequiredViewAsType(source, R.id.edEmail, "field 'edEmail'", EditText.class);
    // A single lookup serves both the btnSendCode field and the click handler; it throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.btnSendCode, "field 'btnSendCode' and method 'next'");
    fragment.btnSendCode = Utils.castView(view, R.id.btnSendCode, "field 'btnSendCode'", AppCompatButton.class);
    btnSendCodeView = view;
    // The debounced listener stops a fast double tap from calling next twice and sending two reset
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.next();
      }
    });
    fragment.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    // The login link is wired only for clicks, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tvLogin, "method 'login'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.login();
      }
    });
    }

  @Override
  @CallSuper
  public void unbind() {
    InputEmailFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEmail = null;
    target.btnSendCode = null;
    target.mLoader = null;

    // Both listeners are removed, so no tap can reach the fragment after unbind.
    btnSendCodeView.setOnClickListener(null);
    btnSendCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
