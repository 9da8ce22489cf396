/*
 * Binds R.layout.activity_printer_setting, whose root is a LinearLayout, to one Button and six
 * TextView fields. inflate builds the view tree without letting the inflater attach it, optionally
 * adds it to the parent, and passes the root to bind. bind checks the seven ids in order and
 * returns a binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Binds R.layout.activity_printer_setting. btnSave and textView are looked up through this
 * module's R, and the five tv* views through com.quatalia.palmoiltraceabilityx.R.
 */
public final class ActivityPrinterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only Button in the binding; like textView it is required, so the layout must keep both
   * ids.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView textView;

  /**
   * The five tv* TextView fields below are all required; a layout missing any of them fails in
   * bind rather than leaving a null field.
   */
  @NonNull
  public final TextView tvPairPrinter;

  @NonNull
  public final TextView tvPrinterAddress;

  @NonNull
  public final TextView tvPrinterName;

  @NonNull
  public final TextView tvSelectPrinter;

  @NonNull
  public final TextView tvSetBluetoothOn;

  private ActivityPrinterSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView textView, @NonNull TextView tvPairPrinter,
      @NonNull TextView tvPrinterAddress, @NonNull TextView tvPrinterName,
      @NonNull TextView tvSelectPrinter, @NonNull TextView tvSetBluetoothOn) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.textView = textView;
    this.tvPairPrinter = tvPairPrinter;
    this.tvPrinterAddress = tvPrinterAddress;
    this.tvPrinterName = tvPrinterName;
    this.tvSelectPrinter = tvSelectPrinter;
    this.tvSetBluetoothOn = tvSetBluetoothOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrinterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, not the parent, so bind searches and casts the
    // right view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_printer_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrinterSettingBinding bind(@NonNull View rootView) {
    // Left at the last id tried; after a break, the throw below turns it into a resource name, so
    // a missing tv_printer_name is reported by that name even though btnSave and the earlier views
    // were found.
    int id;
    missingId: {
      id = R.id.btnSave;
      // A view with this id but a different class makes the assignment throw ClassCastException,
      // not the missing-view exception.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // From here on the ids come from com.quatalia.palmoiltraceabilityx.R.id. The layout's
      // views must use those ids, or bind() stops at the first one and names it.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_pair_printer;
      TextView tvPairPrinter = rootView.findViewById(id);
      if (tvPairPrinter == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_printer_address;
      TextView tvPrinterAddress = rootView.findViewById(id);
      if (tvPrinterAddress == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_printer_name;
      TextView tvPrinterName = rootView.findViewById(id);
      if (tvPrinterName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_select_printer;
      TextView tvSelectPrinter = rootView.findViewById(id);
      if (tvSelectPrinter == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_set_bluetooth_on;
      TextView tvSetBluetoothOn = rootView.findViewById(id);
      if (tvSetBluetoothOn == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root itself must be a LinearLayout, or
      // this cast throws.
      return new ActivityPrinterSettingBinding((LinearLayout) rootView, btnSave, textView,
          tvPairPrinter, tvPrinterAddress, tvPrinterName, tvSelectPrinter, tvSetBluetoothOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
