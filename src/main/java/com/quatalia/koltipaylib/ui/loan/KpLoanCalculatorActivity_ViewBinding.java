/*
 * Binds KpLoanCalculatorActivity to its layout for ButterKnife. The constructor finds each
 * required view by id under the given root, casts it and writes it into the activity's
 * package-private fields, then wires tv_detail's clicks to onclickPopup. unbind is the counterpart
 * the activity calls from onDestroy through the Unbinder it kept; it clears every field and the
 * click listener. Bindings can be cleared once only, and a second unbind throws.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpLoanCalculatorActivity_ViewBinding implements Unbinder {
  private KpLoanCalculatorActivity target;

  private View viewTvDetail;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, as onCreate does
   * before binding.
   */
  @UiThread
  public KpLoanCalculatorActivity_ViewBinding(KpLoanCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpLoanCalculatorActivity_ViewBinding(final KpLoanCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the message, so a layout change that drops or retypes a view fails at bind time.
    target.rv_root = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'rv_root'", RelativeLayout.class);
    target.tv_lbl_bunga = Utils.findRequiredViewAsType(source, R.id.tv_lbl_bunga, "field 'tv_lbl_bunga'", TextView.class);
    target.tv_val_bungatahun = Utils.findRequiredViewAsType(source, R.id.tv_val_bungatahun, "field 'tv_val_bungatahun'", TextView.class);
    target.tv_val_bungabulan = Utils.findRequiredViewAsType(source, R.id.tv_val_bungabulan, "field 'tv_val_bungabulan'", TextView.class);
    target.tv_lbl_jml_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_lbl_jml_pinjaman, "field 'tv_lbl_jml_pinjaman'", TextView.class);
    target.et_val_pinjaman = Utils.findRequiredViewAsType(source, R.id.et_val_pinjaman, "field 'et_val_pinjaman'", EditText.class);
    target.et_val_period = Utils.findRequiredViewAsType(source, R.id.et_val_period, "field 'et_val_period'", EditText.class);
    target.et_val_tenor = Utils.findRequiredViewAsType(source, R.id.et_val_tenor, "field 'et_val_tenor'", EditText.class);
    target.tv_lbl_perkiraan = Utils.findRequiredViewAsType(source, R.id.tv_lbl_perkiraan, "field 'tv_lbl_perkiraan'", TextView.class);
    target.tv_val_perkiraan = Utils.findRequiredViewAsType(source, R.id.tv_val_perkiraan, "field 'tv_val_perkiraan'", TextView.class);
    target.tv_val_perkiraan_desc = Utils.findRequiredViewAsType(source, R.id.tv_val_perkiraan_desc, "field 'tv_val_perkiraan_desc'", TextView.class);
    target.tv_lbl_pinjaman = Utils.findRequiredViewAsType(source, R.id.tv_lbl_pinjaman, "field 'tv_lbl_pinjaman'", TextView.class);
    target.tv_lbl_tenor_title = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tenor_title, "field 'tv_lbl_tenor_title'", TextView.class);
    target.tv_lbl_tenor = Utils.findRequiredViewAsType(source, R.id.tv_lbl_tenor, "field 'tv_lbl_tenor'", TextView.class);
    target.tv_lbl_period = Utils.findRequiredViewAsType(source, R.id.tv_lbl_period, "field 'tv_lbl_period'", TextView.class);
    target.ll_perkiraan = Utils.findRequiredViewAsType(source, R.id.ll_perkiraan, "field 'll_perkiraan'", LinearLayout.class);
    target.listBunga = Utils.findRequiredViewAsType(source, R.id.list_bunga, "field 'listBunga'", LinearLayout.class);
    // tv_detail needs both the field and the click handler, so the raw view is kept in
    // viewTvDetail to detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onclickPopup'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    viewTvDetail = view;
    // The debouncing listener drops clicks that arrive right after another one, so a quick double
    // tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpLoanCalculatorActivity target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_root = null;
    target.tv_lbl_bunga = null;
    target.tv_val_bungatahun = null;
    target.tv_val_bungabulan = null;
    target.tv_lbl_jml_pinjaman = null;
    target.et_val_pinjaman = null;
    target.et_val_period = null;
    target.et_val_tenor = null;
    target.tv_lbl_perkiraan = null;
    target.tv_val_perkiraan = null;
    target.tv_val_perkiraan_desc = null;
    target.tv_lbl_pinjaman = null;
    target.tv_lbl_tenor_title = null;
    target.tv_lbl_tenor = null;
    target.tv_lbl_period = null;
    target.ll_perkiraan = null;
    target.listBunga = null;
    target.tv_detail = null;

    // Removing the listener drops the click closure that holds the activity.
    viewTvDetail.setOnClickListener(null);
    viewTvDetail = null;
  }
}
