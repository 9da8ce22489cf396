/*
 * Fills view fields of a ReceptionDetailActivity from its layout and later clears them. The
 * constructor looks up each view by id under a root view and assigns it to the matching activity
 * field, and unbind() sets every one of those fields back to null. The one-argument constructor
 * searches the window's decor view, so the activity's content must already be set when it runs. A
 * single instance binds once, and a second unbind() throws.
 */
package com.quatalia.farmxtension.ui.reception;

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

/**
 * Keeps the activity it filled so that unbind() can reach the same fields; the view references
 * themselves live in the activity, not here.
 */
public class ReceptionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live and set to null by unbind(), which is how a repeated unbind
   * is detected.
   */
  private ReceptionDetailActivity target;

  @UiThread
  public ReceptionDetailActivity_ViewBinding(ReceptionDetailActivity target) {
    // Delegates with the whole window's decor view as the search root, so views anywhere in the
    // activity's layout are found; called before the content view is set, the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceptionDetailActivity_ViewBinding(ReceptionDetailActivity target, View source) {
    // Stored before any lookup; if a lookup throws, the constructor fails and no Unbinder is
    // handed back.
    this.target = target;

    // Each ButterKnife lookup throws if the id is absent under source or the view is not of the
    // given class, with the quoted text naming the field in the message. Rows 1 to 5 follow one
    // pattern: a container, a label and a value.
    target.ll_field_1 = Utils.findRequiredViewAsType(source, R.id.ll_field_1, "field 'll_field_1'", LinearLayout.class);
    target.tv_lbl_1 = Utils.findRequiredViewAsType(source, R.id.tv_lbl_1, "field 'tv_lbl_1'", TextView.class);
    // Value views are cast to FontTextView, so the layout must declare those ids with that view
    // type or the lookup fails.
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
    // Ids are resolved from two R classes: the imported one, and com.quatalia.farmxtension.R named
    // in full. Moving a view's id to the other resource package means changing the reference on
    // its line here.
    target.ll_field_6 = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_field_6, "field 'll_field_6'", LinearLayout.class);
    // Only ll_field_6 stands alone in the numbered series; no label or value view is bound for a
    // sixth row.
    target.ll_content_purchase = Utils.findRequiredViewAsType(source, R.id.ll_content_purchase, "field 'll_content_purchase'", LinearLayout.class);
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
    // Only references are assigned here; no click listeners are attached to this card or to the
    // buttons below.
    target.cv_choose_purchase = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.cv_choose_purchase, "field 'cv_choose_purchase'", CardView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    target.btn_view = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.btn_view, "field 'btn_view'", Button.class);
    target.btn_add_receive = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.btn_add_receive, "field 'btn_add_receive'", Button.class);
    // The purchase, information and receive sections are each bound as a LinearLayout container
    // next to their own text views, so the activity can act on a whole section or on single
    // values.
    target.ll_content_receive = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_content_receive, "field 'll_content_receive'", LinearLayout.class);
    target.tv_rec_quality = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_rec_quality, "field 'tv_rec_quality'", TextView.class);
    target.tv_rec_pack = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_rec_pack, "field 'tv_rec_pack'", TextView.class);
    target.tv_rec_weight = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_rec_weight, "field 'tv_rec_weight'", TextView.class);
    // This is the last lookup; the list of fields assigned here must match the list cleared in
    // unbind() one for one.
    target.tv_rec_totalpayment = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_rec_totalpayment, "field 'tv_rec_totalpayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the stored reference be cleared first while the activity's fields are
    // still reachable through it.
    ReceptionDetailActivity target = this.target;
    // Guards against a repeated call, so unbind() must run only once per binding, for example from
    // a single teardown callback.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field resets means a failure partway through still leaves this binding
    // marked as cleared.
    this.target = null;

    // Dropping each reference stops the activity from holding views after teardown; any later use
    // of these fields sees null.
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
    target.cv_choose_purchase = null;
    target.btn_submit = null;
    target.btn_view = null;
    target.btn_add_receive = null;
    target.ll_content_receive = null;
    target.tv_rec_quality = null;
    target.tv_rec_pack = null;
    target.tv_rec_weight = null;
    // Every field assigned in the constructor is nulled here; a new binding needs a lookup there
    // and a reset here, or a view reference survives unbind.
    target.tv_rec_totalpayment = null;
  }
}
