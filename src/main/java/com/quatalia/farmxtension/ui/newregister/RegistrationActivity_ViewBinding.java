/*
 * Connects RegistrationActivity's annotated fields and click method to views: the constructor
 * finds each required view under a root, stores it in the activity's field, and routes the
 * footer's click to footer(). Unbind undoes all of this.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View view7f090541;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Without an explicit root, lookups start from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
    // Kept so that unbind can remove the listener from this same view.
    view7f090541 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run footer()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.footer();
      }
    });
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'btnBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.toolbarText = null;
    target.btnBack = null;

    view7f090541.setOnClickListener(null);
    view7f090541 = null;
  }
}
