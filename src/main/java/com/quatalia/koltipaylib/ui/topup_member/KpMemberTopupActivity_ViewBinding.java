package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_member_topup.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpMemberTopupActivity_ViewBinding implements Unbinder {
  private KpMemberTopupActivity target;

  @UiThread
  public KpMemberTopupActivity_ViewBinding(KpMemberTopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpMemberTopupActivity_ViewBinding(KpMemberTopupActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberTopupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
