/*
 * Connects each annotated view field of DeliveryDetailActivity to its view in a layout, and clears
 * those fields again. The one-argument constructor takes the activity's decor view as the search
 * root and passes it to the two-argument constructor. That constructor looks up each id and casts
 * the result to the field's type. unbind then nulls the same fields. An instance serves one target
 * and can be unbound only once, so binding again needs a new instance.
 */
package com.quatalia.farmxtension.ui.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which lets a repeat call be detected and drops
   * this object's reference to the activity.
   */
  private DeliveryDetailActivity target;

  /**
   * Meant for the UI thread only, since it reads the window and its views.
   */
  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    // The decor view covers the whole window, so ids placed by setContentView are found there. The
    // content must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong view type throws IllegalStateException, and the quoted field description names
    // the field in the message. Fields assigned before the failure stay set, and later fields stay
    // unset.
    target.ll_field_1 = Utils.findRequiredViewAsType(source, R.id.ll_field_1, "field 'll_field_1'", LinearLayout.class);
    target.tv_lbl_1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_1, "field 'tv_lbl_1'", TextView.class);
    // The cast needs a FontTextView (or a subclass) at this id; a plain TextView in the layout
    // fails the bind.
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", FontTextView.class);
    target.ll_field_2 = Utils.findRequiredViewAsType(source, R.id.ll_field_2, "field 'll_field_2'", LinearLayout.class);
    target.tv_lbl_2 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_2, "field 'tv_lbl_2'", TextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", FontTextView.class);
    target.ll_field_3 = Utils.findRequiredViewAsType(source, R.id.ll_field_3, "field 'll_field_3'", LinearLayout.class);
    target.tv_lbl_3 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_3, "field 'tv_lbl_3'", TextView.class);
    target.tv_val_3 = Utils.findRequiredViewAsType(source, R.id.tv_val_3, "field 'tv_val_3'", FontTextView.class);
    target.ll_field_4 = Utils.findRequiredViewAsType(source, R.id.ll_field_4, "field 'll_field_4'", LinearLayout.class);
    target.tv_lbl_4 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_4, "field 'tv_lbl_4'", TextView.class);
    target.tv_val_4 = Utils.findRequiredViewAsType(source, R.id.tv_val_4, "field 'tv_val_4'", FontTextView.class);
    target.ll_field_5 = Utils.findRequiredViewAsType(source, R.id.ll_field_5, "field 'll_field_5'", LinearLayout.class);
    target.tv_lbl_5 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_5, "field 'tv_lbl_5'", TextView.class);
    target.tv_val_5 = Utils.findRequiredViewAsType(source, R.id.tv_val_5, "field 'tv_val_5'", FontTextView.class);
    // The id value is taken from com.quatalia.farmxtension.R here, not the imported R, so it must
    // match the id used in the inflated layout.
    target.ll_field_6 = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_field_6, "field 'll_field_6'", LinearLayout.class);
    target.btn_add_delivery = Utils.findRequiredViewAsType(source, R.id.btn_add_delivery, "field 'btn_add_delivery'", Button.class);
    target.btn_add_purchase = Utils.findRequiredViewAsType(source, R.id.btn_add_purchase, "field 'btn_add_purchase'", Button.class);
    target.ll_content_purchase = Utils.findRequiredViewAsType(source, R.id.ll_content_purchase, "field 'll_content_purchase'", LinearLayout.class);
    // Each lookup uses the same R class as its @BindView annotation. For example, tv_gross comes
    // from com.quatalia.farmxtension.R and tv_tot_purchase from the imported R. Changing one side
    // without the other breaks the lookup.
    target.tv_gross = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_gross, "field 'tv_gross'", TextView.class);
    target.tv_net = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_net, "field 'tv_net'", TextView.class);
    target.tv_pack_type = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_pack_type, "field 'tv_pack_type'", TextView.class);
    target.tv_pack_weight = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_pack_weight, "field 'tv_pack_weight'", TextView.class);
    target.tv_ship_weight = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_ship_weight, "field 'tv_ship_weight'", TextView.class);
    target.tv_tot_purchase = Utils.findRequiredViewAsType(source, R.id.tv_tot_purchase, "field 'tv_tot_purchase'", TextView.class);
    target.ll_content_information = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_content_information, "field 'll_content_information'", LinearLayout.class);
    target.tv_bean_type = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_bean_type, "field 'tv_bean_type'", TextView.class);
    target.tv_objectives = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_objectives, "field 'tv_objectives'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_estimate_time = Utils.findRequiredViewAsType(source, R.id.tv_estimate_time, "field 'tv_estimate_time'", TextView.class);
    target.tv_po_number = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_po_number, "field 'tv_po_number'", TextView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_license_nopol = Utils.findRequiredViewAsType(source, R.id.tv_license_nopol, "field 'tv_license_nopol'", TextView.class);
    target.tv_transport_type = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tv_transport_type'", TextView.class);
    // The layout must declare an androidx CardView at this id for the cast to succeed.
    target.cv_delivery_info = Utils.findRequiredViewAsType(source, R.id.cv_delivery_info, "field 'cv_delivery_info'", CardView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first while the fields are still reached. The
    // null check turns a repeat unbind into a clear IllegalStateException rather than a
    // NullPointerException.
    DeliveryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity holds no view
    // references afterwards. Any use of these fields after unbind throws NullPointerException.
    target.ll_field_1 = null;
    target.tv_lbl_1 = null;
    target.tv_val_1 = null;
    target.ll_field_2 = null;
    target.tv_lbl_2 = null;
    target.tv_val_2 = null;
    target.ll_field_3 = null;
    target.tv_lbl_3 = null;
    target.tv_val_3 = null;
    target.ll_field_4 = null;
    target.tv_lbl_4 = null;
    target.tv_val_4 = null;
    target.ll_field_5 = null;
    target.tv_lbl_5 = null;
    target.tv_val_5 = null;
    target.ll_field_6 = null;
    target.btn_add_delivery = null;
    target.btn_add_purchase = null;
    target.ll_content_purchase = null;
    target.tv_gross = null;
    target.tv_net = null;
    target.tv_pack_type = null;
    target.tv_pack_weight = null;
    target.tv_ship_weight = null;
    target.tv_tot_purchase = null;
    target.ll_content_information = null;
    target.tv_bean_type = null;
    target.tv_objectives = null;
    target.tv_date = null;
    target.tv_estimate_time = null;
    target.tv_po_number = null;
    target.tv_driver_name = null;
    target.tv_driver_phone = null;
    target.tv_license_nopol = null;
    target.tv_transport_type = null;
    target.cv_delivery_info = null;
    target.btn_submit = null;
  }
}
