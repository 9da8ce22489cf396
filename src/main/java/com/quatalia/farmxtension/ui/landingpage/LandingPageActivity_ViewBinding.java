/*
 * Connects a LandingPageActivity to its views. It stores the register and version text views on
 * the activity and routes clicks on the register label, login button and footer image to
 * goToRegister, goToLogin and changeServer. The three clickable views are kept here so that
 * unbind, callable once, can remove their listeners and null everything.
 */
package com.quatalia.farmxtension.ui.landingpage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class LandingPageActivity_ViewBinding implements Unbinder {
  private LandingPageActivity target;

  private View tvRegisterView;

  private View btnLoginView;

  private View ivFooterLandingPageView;

  @UiThread
  public LandingPageActivity_ViewBinding(LandingPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    View view;
    // The register label is both a field and a click target, hence the combined description used
    // in the lookup's error message.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'goToRegister'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRegister();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "method 'goToLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFooterLandingPage, "method 'changeServer'");
    ivFooterLandingPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeServer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingPageActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRegister = null;
    target.tvVersion = null;

    // Detaching the listeners ends their hold on the activity through the anonymous classes.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivFooterLandingPageView.setOnClickListener(null);
    ivFooterLandingPageView = null;
  }
}
