package com.quatalia.koltipaylib.ui.topup_member;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_list_member_topup.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpMemberTopupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberTopupAdapter.ViewHolder target;

  @UiThread
  public KpMemberTopupAdapter$ViewHolder_ViewBinding(KpMemberTopupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAtm = Utils.findRequiredViewAsType(source, R.id.tvAtm, "field 'tvAtm'", TextView.class);
    target.lyAtm = Utils.findRequiredViewAsType(source, R.id.lyAtm, "field 'lyAtm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberTopupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAtm = null;
    target.lyAtm = null;
  }
}
