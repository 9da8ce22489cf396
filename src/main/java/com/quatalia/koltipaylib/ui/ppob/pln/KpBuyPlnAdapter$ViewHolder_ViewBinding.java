package com.quatalia.koltipaylib.ui.ppob.pln;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the view holder's fields to the views of kp_item_pln_postpaid_ppob.xml. Every lookup is
 * required, so a missing id or a view of another type throws when the binding is made. unbind()
 * works once; a second call throws.
 */
public class KpBuyPlnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KpBuyPlnAdapter.ViewHolder target;

  @UiThread
  public KpBuyPlnAdapter$ViewHolder_ViewBinding(KpBuyPlnAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNominal = Utils.findRequiredViewAsType(source, R.id.v_nominal, "field 'tvNominal'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.v_pay_cardview, "field 'cardView'", CardView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.v_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpBuyPlnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNominal = null;
    target.cardView = null;
    target.tvPrice = null;
  }
}
