/*
 * Binds KpChangePasswordActivity's annotated fields and click handlers to views in its layout, and
 * undoes that in unbind. The constructor finds each view by id and stores it in the activity's
 * field. It gives the three eye icons and the Next button a DebouncingOnClickListener that calls
 * the matching activity method. It keeps its own references to those four views so that unbind can
 * remove their listeners. unbind clears every bound field and listener and can run only once.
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
import com.quatalia.koltipaylib.R;

public class KpChangePasswordActivity_ViewBinding implements Unbinder {
  private KpChangePasswordActivity target;

  private View icOldPasswordView;
  private View icNewPasswordView;
  private View icConfirmPasswordView;
  private View btnNextView;

  @UiThread
  public KpChangePasswordActivity_ViewBinding(KpChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the layout has to be set on the activity
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpChangePasswordActivity_ViewBinding(final KpChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has the
    // wrong type, and the quoted text names the field or method in that error.
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.edOldPassword, "field 'oldPassword'", TextInputEditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'newPassword'", TextInputEditText.class);
    target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'confirmPassword'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.icOldPassword, "field 'icOldPassword' and method 'showOldPin'");
    target.icOldPassword = Utils.castView(view, R.id.icOldPassword, "field 'icOldPassword'", ImageView.class);
    icOldPasswordView = view;
    // DebouncingOnClickListener ignores a second click that comes before the first is handled, so
    // a fast double tap calls showOldPin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOldPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.icNewPassword, "field 'icNewPassword' and method 'showNewPin'");
    target.icNewPassword = Utils.castView(view, R.id.icNewPassword, "field 'icNewPassword'", ImageView.class);
    icNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showNewPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.icConfirmPassword, "field 'icConfirmPassword' and method 'showConfirmPin'");
    target.icConfirmPassword = Utils.castView(view, R.id.icConfirmPassword, "field 'icConfirmPassword'", ImageView.class);
    icConfirmPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmPin();
      }
    });
    // The Next button has no field in the activity, so only the listener and the local reference
    // are kept.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'submitNewPassword'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitNewPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
    target.icOldPassword = null;
    target.icNewPassword = null;
    target.icConfirmPassword = null;

    // Listeners are removed so that these views no longer call back into the activity.
    icOldPasswordView.setOnClickListener(null);
    icOldPasswordView = null;
    icNewPasswordView.setOnClickListener(null);
    icNewPasswordView = null;
    icConfirmPasswordView.setOnClickListener(null);
    icConfirmPasswordView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
