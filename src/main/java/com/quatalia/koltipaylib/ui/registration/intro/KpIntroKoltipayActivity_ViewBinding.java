/*
 * Binds the intro screen's activate button to both its field and a click handler that calls
 * goToRegistration. unbind clears the field and the listener, and may run only once.
 */
package com.quatalia.koltipaylib.ui.registration.intro;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIntroKoltipayActivity_ViewBinding implements Unbinder {
  private KpIntroKoltipayActivity target;

  private View btnActiveView;

  @UiThread
  public KpIntroKoltipayActivity_ViewBinding(KpIntroKoltipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpIntroKoltipayActivity_ViewBinding(final KpIntroKoltipayActivity target, View source) {
    this.target = target;

    View view;
    // A single required lookup serves both the field and the click method, and it throws if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.btnActive, "field 'btnActive' and method 'goToRegistration'");
    // castView throws if the view with this id is not a Button.
    target.btnActive = Utils.castView(view, R.id.btnActive, "field 'btnActive'", Button.class);
    btnActiveView = view;
    // Debouncing drops further clicks until the next frame, so a quick double tap cannot start
    // registration twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRegistration();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpIntroKoltipayActivity target = this.target;
    // A repeated unbind call throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnActive = null;

    btnActiveView.setOnClickListener(null);
    btnActiveView = null;
  }
}
