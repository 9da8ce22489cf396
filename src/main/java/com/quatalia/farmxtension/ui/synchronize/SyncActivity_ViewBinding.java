/*
 * Connects a SyncActivity's view fields to the views in its layout. The constructors look up each
 * view by id from a root view and store it in the activity. unbind later sets all of them back to
 * null. Binding has to happen after the activity's content view is set, and unbind may run only
 * once per binding object.
 */
package com.quatalia.farmxtension.ui.synchronize;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SyncActivity_ViewBinding implements Unbinder {
  private SyncActivity target;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's current content.
   */
  @UiThread
  public SyncActivity_ViewBinding(SyncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncActivity_ViewBinding(SyncActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when a view with the id is missing or has a different type. The
    // quoted field name is used in that failure message.
    target.wizard_1 = Utils.findRequiredViewAsType(source, R.id.ll_wizard_1, "field 'wizard_1'", LinearLayout.class);
    target.wizard_2 = Utils.findRequiredViewAsType(source, R.id.ll_wizard_2, "field 'wizard_2'", LinearLayout.class);
    target.wizard_3 = Utils.findRequiredViewAsType(source, R.id.ll_wizard_3, "field 'wizard_3'", LinearLayout.class);
    // This id comes from the R class of another package, not from the R imported above.
    target.btnClose = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.bar_step_1 = Utils.findRequiredViewAsType(source, R.id.bar_step1, "field 'bar_step_1'", LinearLayout.class);
    target.bar_step_2 = Utils.findRequiredViewAsType(source, R.id.bar_step2, "field 'bar_step_2'", LinearLayout.class);
    target.bar_step_3 = Utils.findRequiredViewAsType(source, R.id.bar_step3, "field 'bar_step_3'", LinearLayout.class);
    target.rgOnOffline = Utils.findRequiredViewAsType(source, R.id.rg_wizard_2, "field 'rgOnOffline'", RadioGroup.class);
    target.radMetadata = Utils.findRequiredViewAsType(source, R.id.rbMetadata, "field 'radMetadata'", RadioButton.class);
    target.radData = Utils.findRequiredViewAsType(source, R.id.rbData, "field 'radData'", RadioButton.class);
    target.radOnline = Utils.findRequiredViewAsType(source, R.id.rbOnline, "field 'radOnline'", RadioButton.class);
    target.radOffline = Utils.findRequiredViewAsType(source, R.id.rbOffline, "field 'radOffline'", RadioButton.class);
    target.spinnerRole = Utils.findRequiredViewAsType(source, R.id.spinnerRole, "field 'spinnerRole'", RelativeLayout.class);
    target.txtRoles = Utils.findRequiredViewAsType(source, R.id.txtRoles, "field 'txtRoles'", TextView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnRight'", TextView.class);
    target.txtSyncProgress = Utils.findRequiredViewAsType(source, R.id.tvSyncProgress, "field 'txtSyncProgress'", TextView.class);
    target.txtSyncProgressDescription = Utils.findRequiredViewAsType(source, R.id.tvSyncInfo, "field 'txtSyncProgressDescription'", TextView.class);
    target.pbSync = Utils.findRequiredViewAsType(source, R.id.pbSync, "field 'pbSync'", ProgressBar.class);
  }

  /**
   * Clears target before clearing the fields. A second call therefore finds null and throws
   * instead of clearing the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SyncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the activity from keeping its views alive after unbinding.
    target.wizard_1 = null;
    target.wizard_2 = null;
    target.wizard_3 = null;
    target.btnClose = null;
    target.bar_step_1 = null;
    target.bar_step_2 = null;
    target.bar_step_3 = null;
    target.rgOnOffline = null;
    target.radMetadata = null;
    target.radData = null;
    target.radOnline = null;
    target.radOffline = null;
    target.spinnerRole = null;
    target.txtRoles = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.txtSyncProgress = null;
    target.txtSyncProgressDescription = null;
    target.pbSync = null;
  }
}
