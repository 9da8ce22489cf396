/*
 * Connects the status activity's seventeen view fields and its close button to views found in a
 * source view, and reverses that in unbind. The constructor sets TextView, ImageView and
 * LinearLayout fields on the target activity by id, and attaches a click listener that calls
 * closePage. unbind may run only once: it nulls every field, removes the listener and drops the
 * target.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpStatusPlnActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here marks the bindings as already cleared.
   */
  private KpStatusPlnActivity target;

  /**
   * Kept so unbind can detach the close button's listener.
   */
  private View viewBtnClose;

  @UiThread
  public KpStatusPlnActivity_ViewBinding(KpStatusPlnActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpStatusPlnActivity_ViewBinding(final KpStatusPlnActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is of another type, naming the field in
    // the error.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    target.tvServices = Utils.findRequiredViewAsType(source, R.id.tvServices, "field 'tvServices'", TextView.class);
    target.tvServiceFee = Utils.findRequiredViewAsType(source, R.id.tvServiceFee, "field 'tvServiceFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvTransaction = Utils.findRequiredViewAsType(source, R.id.tvTransaction, "field 'tvTransaction'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.tvLayanan = Utils.findRequiredViewAsType(source, R.id.tvLayanan, "field 'tvLayanan'", TextView.class);
    // The lyToken, lyHargaLayanan and lyBiayaAdmin rows are bound as LinearLayouts, because the
    // activity only toggles their visibility.
    target.lyToken = Utils.findRequiredViewAsType(source, R.id.lyToken, "field 'lyToken'", LinearLayout.class);
    target.tvToken = Utils.findRequiredViewAsType(source, R.id.tvToken, "field 'tvToken'", TextView.class);
    target.lyHargaLayanan = Utils.findRequiredViewAsType(source, R.id.lyHargaLayanan, "field 'lyHargaLayanan'", LinearLayout.class);
    target.lyBiayaAdmin = Utils.findRequiredViewAsType(source, R.id.lyBiayaAdmin, "field 'lyBiayaAdmin'", LinearLayout.class);
    target.tvMyntAccount = Utils.findRequiredViewAsType(source, R.id.tvMyntAccount, "field 'tvMyntAccount'", TextView.class);
    target.tvMyntName = Utils.findRequiredViewAsType(source, R.id.tvMyntName, "field 'tvMyntName'", TextView.class);
    target.tvCommitId = Utils.findRequiredViewAsType(source, R.id.tvCommitId, "field 'tvCommitId'", TextView.class);
    target.labelCommitId = Utils.findRequiredViewAsType(source, R.id.labelCommitId, "field 'labelCommitId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'closePage'");
    viewBtnClose = view;
    // The debouncing listener drops a second tap that comes before the first has been handled, so
    // closePage starts one activity per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closePage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpStatusPlnActivity target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.imgHeader = null;
    target.tvServices = null;
    target.tvServiceFee = null;
    target.tvTotalAmount = null;
    target.tvTransaction = null;
    target.dateTime = null;
    target.tvPhoneNumber = null;
    target.tvLayanan = null;
    target.lyToken = null;
    target.tvToken = null;
    target.lyHargaLayanan = null;
    target.lyBiayaAdmin = null;
    target.tvMyntAccount = null;
    target.tvMyntName = null;
    target.tvCommitId = null;
    target.labelCommitId = null;

    // Removing the listener releases the anonymous class that holds the activity, so the button no
    // longer references it.
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
