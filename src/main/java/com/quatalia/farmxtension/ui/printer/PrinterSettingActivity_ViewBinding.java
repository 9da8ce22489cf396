/*
 * Binds the six view fields of PrinterSettingActivity to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view, and the two-argument
 * one looks up each id under the given root and assigns the typed view. unbind drops the target
 * before nulling every field, so a second call throws because the target is already gone.
 */
package com.quatalia.farmxtension.ui.printer;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.palmoiltraceabilityx.R;

public class PrinterSettingActivity_ViewBinding implements Unbinder {
  private PrinterSettingActivity target;

  @UiThread
  public PrinterSettingActivity_ViewBinding(PrinterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrinterSettingActivity_ViewBinding(PrinterSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // appears in that error.
    target.tvSetBluetoothOn = Utils.findRequiredViewAsType(source, R.id.tv_set_bluetooth_on, "field 'tvSetBluetoothOn'", TextView.class);
    target.tvPairPrinter = Utils.findRequiredViewAsType(source, R.id.tv_pair_printer, "field 'tvPairPrinter'", TextView.class);
    target.tvSelectPrinter = Utils.findRequiredViewAsType(source, R.id.tv_select_printer, "field 'tvSelectPrinter'", TextView.class);
    // btnSave's id is read from a different R class than the other five ids.
    target.btnSave = Utils.findRequiredViewAsType(source, com.quatalia.farmxtension.R.id.btnSave, "field 'btnSave'", Button.class);
    target.tvPrinterName = Utils.findRequiredViewAsType(source, R.id.tv_printer_name, "field 'tvPrinterName'", TextView.class);
    target.tvPrinterAddress = Utils.findRequiredViewAsType(source, R.id.tv_printer_address, "field 'tvPrinterAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrinterSettingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetBluetoothOn = null;
    target.tvPairPrinter = null;
    target.tvSelectPrinter = null;
    target.btnSave = null;
    target.tvPrinterName = null;
    target.tvPrinterAddress = null;
  }
}
