/*
 * Wraps the settings screen layout so callers get each of its fourteen LinearLayout rows as a
 * typed, non-null field instead of looking them up by id. Both inflate methods end in bind, and
 * bind can also be handed a view that was inflated elsewhere. bind looks each row up under the
 * root in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayout, so a layout whose top
   * element is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one row matched by id in bind; none is ever null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout btnAccountExportDb;

  @NonNull
  public final LinearLayout btnAccountImportDb;

  @NonNull
  public final LinearLayout btnAccountScan;

  @NonNull
  public final LinearLayout btnAccountSetting;

  @NonNull
  public final LinearLayout btnDigitalscale;

  @NonNull
  public final LinearLayout btnGeneratePayloadSoc;

  @NonNull
  public final LinearLayout btnGpsAccuracy;

  @NonNull
  public final LinearLayout btnGpsMode;

  @NonNull
  public final LinearLayout btnInitMetadata;

  @NonNull
  public final LinearLayout btnPriceInfo;

  @NonNull
  public final LinearLayout btnPrinterSetting;

  @NonNull
  public final LinearLayout btnRestoreDb;

  @NonNull
  public final LinearLayout btnSendLogReport;

  @NonNull
  public final LinearLayout btnSyncAllDataFbs;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAccountExportDb, @NonNull LinearLayout btnAccountImportDb,
      @NonNull LinearLayout btnAccountScan, @NonNull LinearLayout btnAccountSetting,
      @NonNull LinearLayout btnDigitalscale, @NonNull LinearLayout btnGeneratePayloadSoc,
      @NonNull LinearLayout btnGpsAccuracy, @NonNull LinearLayout btnGpsMode,
      @NonNull LinearLayout btnInitMetadata, @NonNull LinearLayout btnPriceInfo,
      @NonNull LinearLayout btnPrinterSetting, @NonNull LinearLayout btnRestoreDb,
      @NonNull LinearLayout btnSendLogReport, @NonNull LinearLayout btnSyncAllDataFbs) {
    this.rootView = rootView;
    this.btnAccountExportDb = btnAccountExportDb;
    this.btnAccountImportDb = btnAccountImportDb;
    this.btnAccountScan = btnAccountScan;
    this.btnAccountSetting = btnAccountSetting;
    this.btnDigitalscale = btnDigitalscale;
    this.btnGeneratePayloadSoc = btnGeneratePayloadSoc;
    this.btnGpsAccuracy = btnGpsAccuracy;
    this.btnGpsMode = btnGpsMode;
    this.btnInitMetadata = btnInitMetadata;
    this.btnPriceInfo = btnPriceInfo;
    this.btnPrinterSetting = btnPrinterSetting;
    this.btnRestoreDb = btnRestoreDb;
    this.btnSendLogReport = btnSendLogReport;
    this.btnSyncAllDataFbs = btnSyncAllDataFbs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters of the parent's type.
    // Attaching stays with addView, so bind receives this layout's root rather than the parent
    // that a true flag would return.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Every break jumps past the return to the throw after the block, so the code after the block
    // runs only when a lookup failed.
    missingId: {
      // The order here decides which id is reported. If btn_gps_mode and btn_restore_db are both
      // absent, only btn_gps_mode is named, because its check runs first.
      id = R.id.btn_account_export_db;
      LinearLayout btnAccountExportDb = rootView.findViewById(id);
      if (btnAccountExportDb == null) {
        break missingId;
      }

      id = R.id.btn_account_import_db;
      LinearLayout btnAccountImportDb = rootView.findViewById(id);
      if (btnAccountImportDb == null) {
        break missingId;
      }

      id = R.id.btn_account_scan;
      LinearLayout btnAccountScan = rootView.findViewById(id);
      if (btnAccountScan == null) {
        break missingId;
      }

      id = R.id.btn_account_setting;
      LinearLayout btnAccountSetting = rootView.findViewById(id);
      if (btnAccountSetting == null) {
        break missingId;
      }

      id = R.id.btn_digitalscale;
      LinearLayout btnDigitalscale = rootView.findViewById(id);
      if (btnDigitalscale == null) {
        break missingId;
      }

      id = R.id.btn_generate_payload_soc;
      LinearLayout btnGeneratePayloadSoc = rootView.findViewById(id);
      if (btnGeneratePayloadSoc == null) {
        break missingId;
      }

      id = R.id.btn_gps_accuracy;
      LinearLayout btnGpsAccuracy = rootView.findViewById(id);
      if (btnGpsAccuracy == null) {
        break missingId;
      }

      id = R.id.btn_gps_mode;
      LinearLayout btnGpsMode = rootView.findViewById(id);
      if (btnGpsMode == null) {
        break missingId;
      }

      id = R.id.btn_init_metadata;
      LinearLayout btnInitMetadata = rootView.findViewById(id);
      if (btnInitMetadata == null) {
        break missingId;
      }

      id = R.id.btn_price_info;
      LinearLayout btnPriceInfo = rootView.findViewById(id);
      if (btnPriceInfo == null) {
        break missingId;
      }

      id = R.id.btn_printer_setting;
      LinearLayout btnPrinterSetting = rootView.findViewById(id);
      if (btnPrinterSetting == null) {
        break missingId;
      }

      id = R.id.btn_restore_db;
      LinearLayout btnRestoreDb = rootView.findViewById(id);
      if (btnRestoreDb == null) {
        break missingId;
      }

      id = R.id.btn_send_log_report;
      LinearLayout btnSendLogReport = rootView.findViewById(id);
      if (btnSendLogReport == null) {
        break missingId;
      }

      id = R.id.btn_sync_all_data_fbs;
      LinearLayout btnSyncAllDataFbs = rootView.findViewById(id);
      if (btnSyncAllDataFbs == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view.
      return new FragmentSettingBinding((LinearLayout) rootView, btnAccountExportDb,
          btnAccountImportDb, btnAccountScan, btnAccountSetting, btnDigitalscale,
          btnGeneratePayloadSoc, btnGpsAccuracy, btnGpsMode, btnInitMetadata, btnPriceInfo,
          btnPrinterSetting, btnRestoreDb, btnSendLogReport, btnSyncAllDataFbs);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so a missing
    // btn_price_info is reported with a name ending in id/btn_price_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
