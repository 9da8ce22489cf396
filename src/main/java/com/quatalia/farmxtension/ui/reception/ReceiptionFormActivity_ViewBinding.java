/*
 * Finds the views of the receipt form layout, stores them in fields of a ReceiptionFormActivity,
 * and sends clicks on six of them to the activity's single onclick(View) method. The constructor
 * must run after the activity's content view is set, because every lookup throws when an id is
 * missing. This object keeps its own references to the clickable views so that unbind can remove
 * their listeners later. unbind then nulls every activity field, and it may be called only once
 * per instance.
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

public class ReceiptionFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private ReceiptionFormActivity target;

  /**
   * Kept only so unbind can remove the click listener; views without a handler need no reference
   * here.
   */
  private View llField2View;

  private View llField3View;

  private View llField3TimeView;

  private View llPackView;

  private View llUnitView;

  private View btnSubmitView;

  @UiThread
  public ReceiptionFormActivity_ViewBinding(ReceiptionFormActivity target) {
    // Searches the whole window through its decor view, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptionFormActivity_ViewBinding(final ReceiptionFormActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.ll_field_1 = Utils.findRequiredViewAsType(source, R.id.ll_field_1, "field 'll_field_1'", LinearLayout.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, R.id.tv_val_1, "field 'tv_val_1'", FontTextView.class);
    // A view with a click handler is looked up once and used for both the field and the listener,
    // so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_field_2, "field 'll_field_2' and method 'onclick'");
    target.ll_field_2 = Utils.castView(view, R.id.ll_field_2, "field 'll_field_2'", LinearLayout.class);
    llField2View = view;
    // Every clickable view calls the same onclick(v), and the activity tells them apart by the
    // View passed in. The debouncing listener drops clicks that arrive before the re-enable task
    // it posts on the main thread has run, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_val_2 = Utils.findRequiredViewAsType(source, R.id.tv_val_2, "field 'tv_val_2'", FontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field_3, "field 'll_field_3' and method 'onclick'");
    target.ll_field_3 = Utils.castView(view, R.id.ll_field_3, "field 'll_field_3'", LinearLayout.class);
    llField3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Some ids come from com.quatalia.farmxtension.R and others from the imported R; each one must
    // still exist in the inflated layout.
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_field_3_time, "field 'll_field_3_time' and method 'onclick'");
    target.ll_field_3_time = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_field_3_time, "field 'll_field_3_time'", LinearLayout.class);
    llField3TimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_val_3_time = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_3_time, "field 'tv_val_3_time'", FontTextView.class);
    target.tv_val_3 = Utils.findRequiredViewAsType(source, R.id.tv_val_3, "field 'tv_val_3'", FontTextView.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_pack, "field 'll_pack' and method 'onclick'");
    target.ll_pack = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_pack, "field 'll_pack'", LinearLayout.class);
    llPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // tv_val_pack, tv_val_unit and the price and weight labels are bound as plain TextView, while
    // tv_val_1 to tv_val_3 use FontTextView. The class given must match the layout's view, or the
    // cast throws.
    target.tv_val_pack = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_pack, "field 'tv_val_pack'", TextView.class);
    target.et_val_sack = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.et_val_sack, "field 'et_val_sack'", EditText.class);
    target.et_val_weight = Utils.findRequiredViewAsType(source, R.id.et_val_weight, "field 'et_val_weight'", EditText.class);
    target.et_val_priceperkg = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.et_val_priceperkg, "field 'et_val_priceperkg'", EditText.class);
    target.tv_price_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    target.tv_weight_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_weight_unit, "field 'tv_weight_unit'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_unit, "field 'll_unit' and method 'onclick'");
    target.ll_unit = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_unit, "field 'll_unit'", LinearLayout.class);
    llUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tv_val_unit = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.tv_val_unit, "field 'tv_val_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptionFormActivity target = this.target;
    // A second call on the same instance fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity is read into a local before target is cleared, so its fields can still be
    // nulled after this binding is marked as unbound.
    this.target = null;

    target.ll_field_1 = null;
    target.tv_val_1 = null;
    target.ll_field_2 = null;
    target.tv_val_2 = null;
    target.ll_field_3 = null;
    target.ll_field_3_time = null;
    target.tv_val_3_time = null;
    target.tv_val_3 = null;
    target.ll_pack = null;
    target.tv_val_pack = null;
    target.et_val_sack = null;
    target.et_val_weight = null;
    target.et_val_priceperkg = null;
    target.tv_price_unit = null;
    target.tv_weight_unit = null;
    target.tv_final_price = null;
    target.ll_unit = null;
    target.tv_val_unit = null;
    target.btn_submit = null;

    // Removing each listener drops the anonymous listener that holds the activity, so these views
    // no longer reference it.
    llField2View.setOnClickListener(null);
    llField2View = null;
    llField3View.setOnClickListener(null);
    llField3View = null;
    llField3TimeView.setOnClickListener(null);
    llField3TimeView = null;
    llPackView.setOnClickListener(null);
    llPackView = null;
    llUnitView.setOnClickListener(null);
    llUnitView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
