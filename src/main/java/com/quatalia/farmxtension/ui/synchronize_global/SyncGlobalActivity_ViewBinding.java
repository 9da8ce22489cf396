/*
 * Binds the sync screen's wizard container, close button, back and next text buttons, progress
 * texts and progress bar to the activity's fields with ButterKnife, and clears them on unbind. The
 * constructor looks each view up by id inside the source view. unbind nulls the same seven fields,
 * so the two lists must stay in step or a view reference would outlive the screen.
 */
package com.quatalia.farmxtension.ui.synchronize_global;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SyncGlobalActivity_ViewBinding implements Unbinder {
  private SyncGlobalActivity target;

  @UiThread
  public SyncGlobalActivity_ViewBinding(SyncGlobalActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view has to be
    // set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SyncGlobalActivity_ViewBinding(SyncGlobalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name is used in that error message.
    target.wizard_3 = Utils.findRequiredViewAsType(source, R.id.ll_wizard_3, "field 'wizard_3'", LinearLayout.class);
    target.btnClose = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.btnClose, "field 'btnClose'", ImageView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnLeft'", TextView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnRight'", TextView.class);
    target.txtSyncProgress = Utils.findRequiredViewAsType(source, R.id.tvSyncProgress, "field 'txtSyncProgress'", TextView.class);
    target.txtSyncProgressDescription = Utils.findRequiredViewAsType(source, R.id.tvSyncInfo, "field 'txtSyncProgressDescription'", TextView.class);
    target.pbSync = Utils.findRequiredViewAsType(source, R.id.pbSync, "field 'pbSync'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SyncGlobalActivity target = this.target;
    // A second unbind call fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wizard_3 = null;
    target.btnClose = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.txtSyncProgress = null;
    target.txtSyncProgressDescription = null;
    target.pbSync = null;
  }
}
