/*
 * Binds the edit screen's labels, value fields, inputs and submit button to its activity. Taps on
 * seven of these views are routed to the activity's single onclick method. Those seven views are
 * also kept here so that unbind can remove their listeners. The ids come from two R classes, and
 * each class must define the ids read from it.
 */
package com.quatalia.farmxtension.ui.reception;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ReceiptionEditTransActivity_ViewBinding implements Unbinder {
  private ReceiptionEditTransActivity target;

  /**
   * These seven fields hold the clickable views so that unbind can detach their listeners. The
   * activity's own fields are cleared separately.
   */
  private View llField2View;

  private View llField3View;

  private View llField3TimeView;

  private View llField4View;

  private View llPackView;

  private View llUnitView;

  private View btnSubmitView;

  @UiThread
  public ReceiptionEditTransActivity_ViewBinding(ReceiptionEditTransActivity target) {
    // The decor view serves as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptionEditTransActivity_ViewBinding(final ReceiptionEditTransActivity target,
      View source) {
    this.target = target;

    // Reused as scratch: each clickable view is found once as a plain View, cast into its field
    // and then given a listener.
    View view;
    target.ll_field_1 = Utils.findRequiredViewAsType(source, R.id.ll_field_1, "field 'll_field_1'", LinearLayout.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", FontTextView.class);
    // findRequiredView throws when the id is absent, and its message names both the field and the
    // onclick method.
    view = Utils.findRequiredView(source, R.id.ll_field_2, "field 'll_field_2' and method 'onclick'");
    target.ll_field_2 = Utils.castView(view, R.id.ll_field_2, "field 'll_field_2'", LinearLayout.class);
    llField2View = view;
    // The debouncing listener drops a repeat tap that arrives before its re-enable, posted to the
    // main thread, has run. A fast double tap therefore reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method with itself, so onclick must tell them apart,
        // for example by view id.
        target.onclick(p0);
      }
    });
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_3, "field 'll_field_3' and method 'onclick'");
    target.ll_field_3 = Utils.castView(view, R.id.ll_field_3, "field 'll_field_3'", LinearLayout.class);
    llField3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // This id is read from com.quatalia.farmxtension.R rather than the imported R, and that class
    // must define it.
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_field_3_time, "field 'll_field_3_time' and method 'onclick'");
    target.ll_field_3_time = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_field_3_time, "field 'll_field_3_time'", LinearLayout.class);
    llField3TimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Only seven views get listeners. Value views like this one are bound as plain fields.
    target.tv_val_3_time = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_3_time, "field 'tv_val_3_time'", FontTextView.class);
    target.tv_val_3 = Utils.findRequiredViewAsType(source, R.id.tv_val_3, "field 'tv_val_3'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_4, "field 'll_field_4' and method 'onclick'");
    target.ll_field_4 = Utils.castView(view, R.id.ll_field_4, "field 'll_field_4'", LinearLayout.class);
    llField4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_val_4 = Utils.findRequiredViewAsType(source, R.id.tv_val_4, "field 'tv_val_4'", FontTextView.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_pack, "field 'll_pack' and method 'onclick'");
    target.ll_pack = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_pack, "field 'll_pack'", LinearLayout.class);
    llPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_val_pack = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_pack, "field 'tv_val_pack'", TextView.class);
    // The three inputs are typed as EditText, so a layout that uses another widget for these ids
    // fails at bind time.
    target.et_val_sack = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.et_val_sack, "field 'et_val_sack'", EditText.class);
    target.et_val_weight = Utils.findRequiredViewAsType(source, R.id.et_val_weight, "field 'et_val_weight'", EditText.class);
    target.et_val_priceperkg = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.et_val_priceperkg, "field 'et_val_priceperkg'", EditText.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_unit, "field 'll_unit' and method 'onclick'");
    target.ll_unit = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
    llUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_val_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_unit, "field 'tv_val_unit'", TextView.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    // ll_weight, like ll_field_1, is bound without a click handler.
    target.ll_weight = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    // The submit button goes through the same onclick as the rows above.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptionEditTransActivity target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 22 fields, one for each binding made in the constructor.
    target.ll_field_1 = null;
    target.tv_val_1 = null;
    target.ll_field_2 = null;
    target.tv_val_2 = null;
    target.ll_field_3 = null;
    target.ll_field_3_time = null;
    target.tv_val_3_time = null;
    target.tv_val_3 = null;
    target.ll_field_4 = null;
    target.tv_val_4 = null;
    target.ll_pack = null;
    target.tv_val_pack = null;
    target.et_val_sack = null;
    target.et_val_weight = null;
    target.et_val_priceperkg = null;
    target.tv_final_price = null;
    target.ll_unit = null;
    target.tv_val_unit = null;
    target.tv_price_unit = null;
    target.tv_weight_unit = null;
    target.ll_weight = null;
    target.btn_submit = null;

    // Removing each listener drops the reference from the view back to the activity before the
    // stored view is released.
    llField2View.setOnClickListener(null);
    llField2View = null;
    llField3View.setOnClickListener(null);
    llField3View = null;
    llField3TimeView.setOnClickListener(null);
    llField3TimeView = null;
    llField4View.setOnClickListener(null);
    llField4View = null;
    llPackView.setOnClickListener(null);
    llPackView = null;
    llUnitView.setOnClickListener(null);
    llUnitView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
