package com.quatalia.koltipaylib.ui.payment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

/**
 * Binds the activity's fields to the views of activity_kp_payment_kp.xml. Every lookup is required,
 * so a missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class KpPaymentActivity_ViewBinding implements Unbinder {
  private KpPaymentActivity target;

  @UiThread
  public KpPaymentActivity_ViewBinding(KpPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentActivity_ViewBinding(KpPaymentActivity target, View source) {
    this.target = target;

    // The activity names some views by raw numbers from an older id table: tv_farmer_id (4352),
    // tv_farmer_name (4353), rl_service (4023), rl_pay_method (4020), root_content (4035),
    // recyclerView (3991). They are looked up under the ids named like their fields.
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, R.id.tv_farmer_id, "field 'tv_farmer_id'", TextView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.rl_service = Utils.findRequiredViewAsType(source, R.id.rl_service, "field 'rl_service'", RelativeLayout.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    target.rl_pay_method = Utils.findRequiredViewAsType(source, R.id.rl_pay_method, "field 'rl_pay_method'", RelativeLayout.class);
    target.tv_payment_method = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tv_payment_method'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.root_content = Utils.findRequiredViewAsType(source, R.id.root_content, "field 'root_content'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_farmer_id = null;
    target.tv_farmer_name = null;
    target.rl_service = null;
    target.tv_service = null;
    target.tv_total_bayar = null;
    target.rl_pay_method = null;
    target.tv_payment_method = null;
    target.btn_submit = null;
    target.root_content = null;
    target.recyclerView = null;
  }
}
