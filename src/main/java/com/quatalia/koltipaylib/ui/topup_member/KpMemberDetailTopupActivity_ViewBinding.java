/*
 * Connects KpMemberDetailTopupActivity to its layout. The constructor looks up tvVa, lyInstruction
 * and btnCopy in the source view, stores the first two on the activity and sends copy button
 * clicks to copyVa; unbind reverses all of this.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpMemberDetailTopupActivity_ViewBinding implements Unbinder {
  private KpMemberDetailTopupActivity target;

  private View copyButtonView;

  @UiThread
  public KpMemberDetailTopupActivity_ViewBinding(KpMemberDetailTopupActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMemberDetailTopupActivity_ViewBinding(final KpMemberDetailTopupActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvVa = Utils.findRequiredViewAsType(source, R.id.tvVa, "field 'tvVa'", TextView.class);
    target.lyInstruction = Utils.findRequiredViewAsType(source, R.id.lyInstruction, "field 'lyInstruction'", LinearLayout.class);
    // Kept in a field so that unbind can remove the listener later.
    view = Utils.findRequiredView(source, R.id.btnCopy, "method 'copyVa'");
    copyButtonView = view;
    // The debouncing listener keeps rapid repeated taps from each calling copyVa.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyVa();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberDetailTopupActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVa = null;
    target.lyInstruction = null;

    copyButtonView.setOnClickListener(null);
    copyButtonView = null;
  }
}
