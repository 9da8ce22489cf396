/*
 * Connects a payment-entry fragment to its inflated layout. The constructor looks up each required
 * view by id in the source view, casts it, and stores it in the matching field of the target. It
 * also routes the pay button's clicks to the target's onclick method. unbind undoes all of this;
 * it must be called once, after the constructor, and a second call throws. The ids come from two
 * resource classes, this app's R and the one under com.quatalia.palmoiltraceabilityx, so each id
 * must exist in the class it is read from.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class TransAddPaymentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, which is also how a second
   * unbind call is detected.
   */
  private TransAddPaymentFragment target;

  /**
   * Kept only so unbind can remove the pay button's click listener after the button's field on the
   * target has been cleared.
   */
  private View viewBtnSavePay;

  /**
   * Must run on the UI thread after the layout is inflated. Each lookup throws if its id is absent
   * from source or the view has a different type, and the quoted field text names the field in
   * that error.
   */
  @UiThread
  public TransAddPaymentFragment_ViewBinding(final TransAddPaymentFragment target, View source) {
    this.target = target;

    // Reused for the one view that needs both a field and a click listener.
    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RelativeLayout.class);
    target.img_foto_farmer = Utils.findRequiredViewAsType(source, R.id.img_foto_farmer, "field 'img_foto_farmer'", ImageView.class);
    target.tv_farmer_name = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmer_name, "field 'tv_farmer_name'", TextView.class);
    target.tv_farmer_id = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_farmer_id, "field 'tv_farmer_id'", TextView.class);
    target.fb_bean = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.fb_bean, "field 'fb_bean'", LinearLayout.class);
    target.tv_lbl_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1, "field 'tv_lbl_1'", TextView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_1, "field 'tv_val_1'", TextView.class);
    target.ll_field_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_1, "field 'll_field_1'", LinearLayout.class);
    target.ll_field_2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_2, "field 'll_field_2'", LinearLayout.class);
    target.ll_field_3 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_3, "field 'll_field_3'", LinearLayout.class);
    target.ll_field_4 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_4, "field 'll_field_4'", LinearLayout.class);
    target.ll_field_5 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_5, "field 'll_field_5'", LinearLayout.class);
    target.ll_group_1 = Utils.findRequiredViewAsType(source, R.id.ll_group_1, "field 'll_group_1'", LinearLayout.class);
    target.ll_group_2 = Utils.findRequiredViewAsType(source, R.id.ll_group_2, "field 'll_group_2'", LinearLayout.class);
    target.ll_group_3 = Utils.findRequiredViewAsType(source, R.id.ll_group_3, "field 'll_group_3'", LinearLayout.class);
    target.ll_group_4 = Utils.findRequiredViewAsType(source, R.id.ll_group_4, "field 'll_group_4'", LinearLayout.class);
    target.ll_group_5 = Utils.findRequiredViewAsType(source, R.id.ll_group_5, "field 'll_group_5'", LinearLayout.class);
    target.ll_field_1a = Utils.findRequiredViewAsType(source, R.id.ll_field_1_a, "field 'll_field_1a'", LinearLayout.class);
    target.ll_field_1b = Utils.findRequiredViewAsType(source, R.id.ll_field_1_b, "field 'll_field_1b'", LinearLayout.class);
    target.tv_lbl_2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2, "field 'tv_lbl_2'", TextView.class);
    target.et_val_2 = Utils.findRequiredViewAsType(source, R.id.et_val_2, "field 'et_val_2'", EditText.class);
    target.tv_lbl_3 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_3, "field 'tv_lbl_3'", TextView.class);
    target.et_val_3 = Utils.findRequiredViewAsType(source, R.id.et_val_3, "field 'et_val_3'", EditText.class);
    target.tv_lbl_4 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_4, "field 'tv_lbl_4'", TextView.class);
    target.et_val_4 = Utils.findRequiredViewAsType(source, R.id.et_val_4, "field 'et_val_4'", EditText.class);
    target.tv_lbl_5 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_5, "field 'tv_lbl_5'", TextView.class);
    target.tv_val_5 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_5, "field 'tv_val_5'", TextView.class);
    target.tv_final_price = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tv_final_price'", TextView.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.ll_tot_payment = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_tot_payment, "field 'll_tot_payment'", LinearLayout.class);
    // Looked up as a plain View because it is used twice: once cast for the field, and once kept
    // uncast for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save_pay, "field 'btn_save_pay' and method 'onclick'");
    target.btn_save_pay = Utils.castView(view, R.id.btn_save_pay, "field 'btn_save_pay'", Button.class);
    viewBtnSavePay = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a fast double tap on the pay button reaches onclick once. This anonymous class captures
    // target, so the fragment stays reachable from the button until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Bound only as a field, with no click handler attached, so clicks on this button reach no
    // handler from this binding.
    target.btn_save_pack = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btn_save_pack, "field 'btn_save_pack'", Button.class);
  }

  /**
   * Subclasses that override this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransAddPaymentFragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial unbind marks the binding as used.
    this.target = null;

    target.rvContent = null;
    target.img_foto_farmer = null;
    target.tv_farmer_name = null;
    target.tv_farmer_id = null;
    target.fb_bean = null;
    target.tv_lbl_1 = null;
    target.tv_val_1 = null;
    target.ll_field_1 = null;
    target.ll_field_2 = null;
    target.ll_field_3 = null;
    target.ll_field_4 = null;
    target.ll_field_5 = null;
    target.ll_group_1 = null;
    target.ll_group_2 = null;
    target.ll_group_3 = null;
    target.ll_group_4 = null;
    target.ll_group_5 = null;
    target.ll_field_1a = null;
    target.ll_field_1b = null;
    target.tv_lbl_2 = null;
    target.et_val_2 = null;
    target.tv_lbl_3 = null;
    target.et_val_3 = null;
    target.tv_lbl_4 = null;
    target.et_val_4 = null;
    target.tv_lbl_5 = null;
    target.tv_val_5 = null;
    target.tv_final_price = null;
    target.ll_save = null;
    target.ll_tot_payment = null;
    target.btn_save_pay = null;
    target.btn_save_pack = null;

    // Detaching the listener drops the last link from the button back to the fragment. Without
    // this step the view would keep the fragment alive after unbinding.
    viewBtnSavePay.setOnClickListener(null);
    viewBtnSavePay = null;
  }
}
