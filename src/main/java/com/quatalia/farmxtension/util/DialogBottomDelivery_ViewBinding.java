/*
 * Connects DialogBottomDelivery's annotated fields to views in its inflated layout, and sends
 * clicks on both buttons to the fragment's onclick method. The constructor does all lookups at
 * bind time, and the button views are kept in fields for later cleanup. unbind reverses the
 * binding: it clears every view field and removes both click listeners. It may run only once per
 * binding.
 */
package com.quatalia.farmxtension.util;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class DialogBottomDelivery_ViewBinding implements Unbinder {
  private DialogBottomDelivery target;

  private View btnRegFarmerView;
  private View btnCancelFarmerView;

  @UiThread
  public DialogBottomDelivery_ViewBinding(final DialogBottomDelivery fragment, View source) {
    target = fragment;

    // These lookups are required: a missing id or a view of the wrong type throws instead of
    // leaving the field null.
    fragment.tv_batch_number = Utils.findRequiredViewAsType(source, R.id.tv_batch_number, "field 'tv_batch_number'", TextView.class);
    fragment.tv_batch_date = Utils.findRequiredViewAsType(source, R.id.tv_batch_date, "field 'tv_batch_date'", TextView.class);
    fragment.tv_batch_weight = Utils.findRequiredViewAsType(source, R.id.tv_batch_weight, "field 'tv_batch_weight'", TextView.class);
    fragment.tv_batch_remaining = Utils.findRequiredViewAsType(source, R.id.tv_batch_remaining, "field 'tv_batch_remaining'", TextView.class);
    fragment.et_remaining_add = Utils.findRequiredViewAsType(source, R.id.et_remaining_add, "field 'et_remaining_add'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reg_farmer, "field 'btn_reg_farmer' and method 'onclick'");
    fragment.btn_reg_farmer = Utils.castView(view, R.id.btn_reg_farmer, "field 'btn_reg_farmer'", Button.class);
    btnRegFarmerView = view;
    // DebouncingOnClickListener filters rapid repeated taps before passing the click on to
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_farmer, "field 'btn_cancel_farmer' and method 'onclick'");
    fragment.btn_cancel_farmer = Utils.castView(view, R.id.btn_cancel_farmer, "field 'btn_cancel_farmer'", Button.class);
    btnCancelFarmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onclick(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null. The stored button views let their
   * listeners be removed here.
   */
  @Override
  @CallSuper
  public void unbind() {
    DialogBottomDelivery target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_batch_number = null;
    target.tv_batch_date = null;
    target.tv_batch_weight = null;
    target.tv_batch_remaining = null;
    target.et_remaining_add = null;
    target.btn_reg_farmer = null;
    target.btn_cancel_farmer = null;

    btnRegFarmerView.setOnClickListener(null);
    btnRegFarmerView = null;
    btnCancelFarmerView.setOnClickListener(null);
    btnCancelFarmerView = null;
  }
}
