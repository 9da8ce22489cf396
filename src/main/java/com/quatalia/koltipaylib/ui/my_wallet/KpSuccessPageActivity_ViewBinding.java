/*
 * Wires KpSuccessPageActivity to its layout. The constructor looks up the title and description
 * TextViews and the close button, failing if any is missing, and forwards debounced clicks on the
 * button to closePage. unbind reverses this exactly once, clearing the fields and the listener,
 * and a second call throws.
 */
package com.quatalia.koltipaylib.ui.my_wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpSuccessPageActivity_ViewBinding implements Unbinder {
  private KpSuccessPageActivity target;

  private View btnCloseView;

  @UiThread
  public KpSuccessPageActivity_ViewBinding(KpSuccessPageActivity target) {
    // Uses the window's decor view as the root, so the lookups reach everything the activity set
    // with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpSuccessPageActivity_ViewBinding(final KpSuccessPageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpSuccessPageActivity target = this.target;
    // target is nulled on the next line, so this check is what makes a repeated unbind fail
    // instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;

    // The listener captures target, so removing it stops the button from holding on to the
    // activity.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
