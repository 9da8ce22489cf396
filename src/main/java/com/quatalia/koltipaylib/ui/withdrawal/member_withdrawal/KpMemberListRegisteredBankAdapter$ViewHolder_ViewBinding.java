package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_list_registered_bank.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpMemberListRegisteredBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpMemberListRegisteredBankAdapter.ViewHolder target;

  @UiThread
  public KpMemberListRegisteredBankAdapter$ViewHolder_ViewBinding(KpMemberListRegisteredBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.lyRek = Utils.findRequiredViewAsType(source, R.id.lyRek, "field 'lyRek'", LinearLayout.class);
    target.txtAccName = Utils.findRequiredViewAsType(source, R.id.txtAccName, "field 'txtAccName'", TextView.class);
    target.txtRekDetail = Utils.findRequiredViewAsType(source, R.id.txtRekDetail, "field 'txtRekDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpMemberListRegisteredBankAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyRek = null;
    target.txtAccName = null;
    target.txtRekDetail = null;
  }
}
