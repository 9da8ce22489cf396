/*
 * Connects KpLoginActivity's annotated fields to views found under a root view and attaches its
 * three click handlers, then reverses all of it in unbind. Each view is cast to its field's
 * declared type, and a missing view makes the lookup throw with a description naming the field or
 * method. Clicks go through DebouncingOnClickListener, which ignores a click arriving too soon
 * after another one, so a quick double tap on Next sends a single login.
 */
package com.quatalia.koltipaylib.ui.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;

public class KpLoginActivity_ViewBinding implements Unbinder {
  private KpLoginActivity target;

  /**
   * These are kept so unbind can remove the listeners, which hold a reference to the activity.
   */
  private View icShowView;
  private View forgotPasswordView;
  private View btnNextView;

  @UiThread
  public KpLoginActivity_ViewBinding(KpLoginActivity target) {
    // Uses the window's decor view as the root, so the views only exist once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpLoginActivity_ViewBinding(final KpLoginActivity target, View source) {
    this.target = target;

    View view;
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    // icShow is both a field and a click target, so it is looked up once and then cast separately.
    view = Utils.findRequiredView(source, R.id.icShow, "field 'icShow' and method 'showPass1'");
    target.icShow = Utils.castView(view, R.id.icShow, "field 'icShow'", ImageView.class);
    icShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'forgotPassword'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners leaves
   * neither the views nor the handlers holding on to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    KpLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyPhone = null;
    target.edPhone = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.icShow = null;
    target.ccp = null;

    icShowView.setOnClickListener(null);
    icShowView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
