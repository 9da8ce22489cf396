package com.quatalia.koltipaylib.ui.profile.member;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_profile_member_emoney.xml. Every lookup
 * is required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpProfileMemberMemberEmoneyActivity_ViewBinding implements Unbinder {
  private KpProfileMemberMemberEmoneyActivity target;

  @UiThread
  public KpProfileMemberMemberEmoneyActivity_ViewBinding(KpProfileMemberMemberEmoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpProfileMemberMemberEmoneyActivity_ViewBinding(KpProfileMemberMemberEmoneyActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.accType = Utils.findRequiredViewAsType(source, R.id.acc_type, "field 'accType'", TextView.class);
    target.saldo = Utils.findRequiredViewAsType(source, R.id.saldo, "field 'saldo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpProfileMemberMemberEmoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.accType = null;
    target.saldo = null;
  }
}
