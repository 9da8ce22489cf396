/*
 * Connects the activity's nine view fields to views by id and later clears them. Construction must
 * happen after the layout is set, because each field is looked up in the view tree at once;
 * findRequiredViewAsType throws, naming the field, if an id is missing or its view has a different
 * type. unbind nulls all nine fields and may run only once per binding.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpPaymentSuccessActivity_ViewBinding implements Unbinder {
  private KpPaymentSuccessActivity target;

  @UiThread
  public KpPaymentSuccessActivity_ViewBinding(KpPaymentSuccessActivity target) {
    // Searches the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPaymentSuccessActivity_ViewBinding(KpPaymentSuccessActivity target, View source) {
    this.target = target;

    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_pay_method = Utils.findRequiredViewAsType(source, R.id.img_pay_method, "field 'img_pay_method'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.ll_info_bottom = Utils.findRequiredViewAsType(source, R.id.ll_info_bottom, "field 'll_info_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPaymentSuccessActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.btn_back = null;
    target.tv_price = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_type = null;
    target.img_pay_method = null;
    target.rv = null;
    target.ll_info_bottom = null;
  }
}
