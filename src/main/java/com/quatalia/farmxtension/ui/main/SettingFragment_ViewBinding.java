/*
 * Fills the row and toolbar fields of a SettingFragment from an inflated view and clears them
 * again on unbind. The constructor looks up each id in the source view and assigns it with the
 * expected widget type. unbind drops the fragment reference before nulling the same fields, so
 * each binding can be released only once.
 */
package com.quatalia.farmxtension.ui.main;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  @UiThread
  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the layout or its view has another
    // type, so a layout lacking one of these rows fails at bind time rather than later on a null
    // field.
    target.mSettingView = Utils.findRequiredViewAsType(source, R.id.btn_account_setting, "field 'mSettingView'", LinearLayout.class);
    target.mInitMeta = Utils.findRequiredViewAsType(source, R.id.btn_init_metadata, "field 'mInitMeta'", LinearLayout.class);
    target.mGpsAccuracy = Utils.findRequiredViewAsType(source, R.id.btn_gps_accuracy, "field 'mGpsAccuracy'", LinearLayout.class);
    target.mGpsMode = Utils.findRequiredViewAsType(source, R.id.btn_gps_mode, "field 'mGpsMode'", LinearLayout.class);
    target.mExportDb = Utils.findRequiredViewAsType(source, R.id.btn_account_export_db, "field 'mExportDb'", LinearLayout.class);
    target.mImportDb = Utils.findRequiredViewAsType(source, R.id.btn_account_import_db, "field 'mImportDb'", LinearLayout.class);
    target.mPrinterSetting = Utils.findRequiredViewAsType(source, R.id.btn_printer_setting, "field 'mPrinterSetting'", LinearLayout.class);
    target.mSendLog = Utils.findRequiredViewAsType(source, R.id.btn_send_log_report, "field 'mSendLog'", LinearLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRestoreDb = Utils.findRequiredViewAsType(source, R.id.btn_restore_db, "field 'mRestoreDb'", LinearLayout.class);
    target.mDigitalScale = Utils.findRequiredViewAsType(source, R.id.btn_digitalscale, "field 'mDigitalScale'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind finds target already null and throws, because the reference is cleared
    // before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a destroyed layout.
    target.mSettingView = null;
    target.mInitMeta = null;
    target.mGpsAccuracy = null;
    target.mGpsMode = null;
    target.mExportDb = null;
    target.mImportDb = null;
    target.mPrinterSetting = null;
    target.mSendLog = null;
    target.mToolbar = null;
    target.mRestoreDb = null;
    target.mDigitalScale = null;
  }
}
