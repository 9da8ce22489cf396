/*
 * Previews a backed-up polygon on a hybrid map and, after confirmation, writes it back as an
 * event's geotrace. onCreate reads the event, the backup JSON and the expected farmer, garden and
 * survey values from the arguments. onCreateView starts the map and calls showPolygonInfo, which
 * fills the info fields, enables Restore only when the backup matches and builds a POLYGON string
 * in geometry. onMapReady draws that string. After Yes, restorePolygonData rewrites the stored
 * value and the tracked points, marks the event for update and dismisses, passing the restored
 * flag to the close listener.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.MapUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PolygonPreviewDialog extends DialogFragment implements View.OnClickListener, OnMapReadyCallback {

    /**
     * These are the argument keys read in onCreate. The fragment must be given an arguments
     * Bundle, since getArguments is used without a null check.
     */
    public static final String KEY_EVENT = "event";
    public static final String KEY_POLYGON = "polygon";

    public static final String KEY_FARMER_UID = "farmer_uid";
    public static final String KEY_GARDEN_NR = "garden_nr";
    public static final String KEY_SURVEY_NR = "survey_nr";

    private String eventUid = "";
    private String data = "";
    private String farmerUid = "", gardenNr = "", surveyNr = "";

    private GoogleMap mMap;
    private MapView mapFrag;
    private Button btnRestore, btnCancel;
    private ImageView ibClose;
    private TextView tvError;

    private OnCloseListener onCloseListener;

    /**
     * Built by showPolygonInfo and read by onMapReady and restorePolygonData. It stays empty when
     * the backup does not match or has no coordinates.
     */
    private StringBuilder geometry = new StringBuilder();

    /**
     * Passed to the close listener. It becomes true only after restorePolygonData runs through
     * without an exception.
     */
    private boolean restored = false;

    private Context mContext;

    public PolygonPreviewDialog() {
    }

    /**
     * mContext is set only here; confirmRestore builds its AlertDialog with the host's context.
     */
    public PolygonPreviewDialog(Context mContext) {
        this.mContext = mContext;
    }

    private void confirmRestore() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // setCancelable(false) stops the back key and outside taps from closing the confirmation,
        // so only Cancel or Yes end it.
        builder.setIcon(R.drawable.ic_warning_yellow_24dp)
                .setTitle(getString(R.string.lbl_restore_polygon))
                .setMessage(getString(R.string.remove_all_plot_points_and_restore))
                .setCancelable(false)
                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.yes), ((dialog, id) -> {
                    restorePolygonData();
                }));
        // This second setNegativeButton replaces the first, so Cancel calls cancel on the
        // confirmation dialog.
        builder.setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());

        builder.create().show();
    }

    // Escapes single quotes for use inside an SQL string literal.
    private static String escapeSql(String value) {
        // String.valueOf turns null into the text "null". Doubling quotes turns O'Brien into
        // O''Brien, so the value stays one SQL literal.
        return String.valueOf(value).replace("'", "''");
    }

    private void restorePolygonData() {
        try {
            String safeEventUid = escapeSql(eventUid);
            // Counts the existing rows for this event and data element, which decides between
            // INSERT and UPDATE below.
            String countSubmission = "SELECT COUNT(*) FROM TrackedentityDataValueFlow WHERE event='" + safeEventUid + "' and dataelement ='zu98l7YBtMy'";

            String currUser = AppHelper.getCurrUser();
            String safeCurrUser = escapeSql(currUser);
            String safeGeometry = escapeSql(geometry.toString());
            String query = "";

            // A non-numeric result makes parseInt throw. The catch below then leaves the dialog
            // open with restored still false.
            int count = Integer.parseInt(KtvDbHelper.getInstance().getValue(countSubmission));

            // Zero rows means the event has no stored value yet, so one is inserted. Otherwise the
            // existing value is overwritten, which keeps a single row per event and element.
            if (count <= 0) {
                query += "INSERT INTO TrackedentityDataValueFlow(event, dataElement, storedBy, value)\n" +
                        "VALUES('" + safeEventUid + "', 'zu98l7YBtMy', '" + safeCurrUser + "', '" + safeGeometry + "');\n";
            } else {
                query += "UPDATE TrackedentityDataValueFlow SET value = '" + safeGeometry + "'\n" +
                        "WHERE event = '" + safeEventUid + "' AND dataElement = 'zu98l7YBtMy';\n";
            }

            // Locale.US keeps the timestamp digits in ASCII whatever the device language.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            // mark the event and its state as updated


            query += "UPDATE StateFlow set `action` = 'TO_UPDATE' WHERE eventuid = '" + safeEventUid + "';\n";
            query += "UPDATE EventFlow set status='ACTIVE', modifiedBy='" + safeCurrUser + "',lastupdated='" + dateFormat.format(new Date()) + "' WHERE uid='" + safeEventUid + "';\n";

            // delete previously tracked points
            query += "DELETE FROM ktv_geotrace_trackeddata WHERE event = '" + safeEventUid + "' and dataElement = 'zu98l7YBtMy';\n";
            // This first batch sets the value, the state and the event, and deletes the old
            // tracked points. It runs before the new points are inserted, so the old points are
            // gone first.
            KtvDbHelper.getInstance().execMultiSql(query);

            StringBuilder queryTracked = new StringBuilder();

            // One INSERT is appended for each point MapUtil.geometryToLatLng returns, and all of
            // them run together as a second batch.
            List<LatLng> latLngList = MapUtil.geometryToLatLng(geometry.toString());
            for (LatLng lt : latLngList) {
                queryTracked.append("INSERT INTO ktv_geotrace_trackeddata(event, dataElement, latitude, longitude, altitude, accuracy) " +
                        "VALUES('" + safeEventUid + "', 'zu98l7YBtMy', '" + lt.latitude + "', '" + lt.longitude + "', '0', '1');\n");
            }

            KtvDbHelper.getInstance().execMultiSql(queryTracked.toString());

            // add to logs
            KtvDbHelper.getInstance().insertStateDetail(eventUid, "GEOTRACE", "Restore Geotrace", "Geotrace restored from backup file.");

            LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # restore geotrace for backup area: " + geometry.toString());

            // Set before dismiss so the overridden dismiss passes true to the listener.
            restored = true;
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPolygonInfo(View view) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv4 = view.findViewById(R.id.tv4);
        TextView tv5 = view.findViewById(R.id.tv5);
        TextView val5 = view.findViewById(R.id.val5);
        TextView val1 = view.findViewById(R.id.val1);
        TextView val2 = view.findViewById(R.id.val2);
        TextView val3 = view.findViewById(R.id.val3);
        TextView val4 = view.findViewById(R.id.val4);

        // Labels come from KtvDbHelper.getKeyNametoName. Values come from the backup JSON, where
        // optString yields an empty string for a missing key.
        tv1.setText(KtvDbHelper.getKeyNametoName("Farmer ID"));
        tv2.setText(KtvDbHelper.getKeyNametoName("Farmer Name"));
        tv3.setText(KtvDbHelper.getKeyNametoName("Garden Nr"));
        tv4.setText(KtvDbHelper.getKeyNametoName("SurveyNr"));
        tv5.setText(R.string.point_count);

        // The point count shows "-" until a coordinates array is found.
        val5.setText("-");

        try {
            JSONObject polyData = new JSONObject(data);

            String mFarmerUid = polyData.optString("FarmerUid");
            String mGardenNr = polyData.optString("GardenNr");
            String mSurveyNr = polyData.optString("SurveyNr");

            String farmerId = polyData.optString("FarmerId");
            String farmerName = polyData.optString("FarmerName");

            val1.setText(farmerId);
            val2.setText(farmerName);
            val3.setText(mGardenNr);
            val4.setText(mSurveyNr);

            if (polyData.has("coordinates")) {
                JSONArray ary = polyData.getJSONArray("coordinates");
                val5.setText(ary.length() + "");
            }

            // If any of the three backup identifiers differs from the arguments, Restore is
            // disabled and backup_not_match is shown, returning before geometry is rebuilt. A
            // missing argument is null, which never equals a string, so it also counts as a
            // mismatch.
            if (!mFarmerUid.equals(farmerUid) || !mGardenNr.equals(gardenNr) || !mSurveyNr.equals(surveyNr)) {
                btnRestore.setEnabled(false);
                tvError.setText(R.string.backup_not_match);
                return;
            }

            btnRestore.setEnabled(true);
            tvError.setText("");

            // Clearing first stops a repeated call from appending a second polygon.
            geometry.setLength(0);

            if (polyData.has("coordinates")) {
                JSONArray ary = polyData.getJSONArray("coordinates");

                geometry.append("POLYGON((");

                for (int i = 0; i < ary.length(); i++) {
                    JSONObject lnglat = ary.getJSONObject(i);
                    // Entries without both keys are skipped, with latitude written before
                    // longitude. For example, [{latitude:1.5, longitude:2.5}, {latitude:3,
                    // longitude:4}] gives "POLYGON((1.5 2.5,3 4))".
                    if (lnglat.has("latitude") && lnglat.has("longitude")) {
                        geometry.append(lnglat.get("latitude")).append(" ").append(lnglat.get("longitude")).append(",");
                    }
                }

                // Trims the comma after the last point. With no usable points the result is
                // "POLYGON(())".
                if (geometry.toString().endsWith(",")) {
                    geometry.setLength(geometry.length() - 1);
                }

                geometry.append("))");

                Log.e("PREVIEWGEO", geometry.toString());

                // mMap is set only in onMapReady, which getMapAsync delivers later, so it can
                // still be null here. onMapReady draws the same geometry once the map arrives.
                MapUtil.geometryToMap(mMap, "", geometry.toString(), true);
            }

        } catch (JSONException e) {
            // A parse failure shows its message in tvError instead of closing the dialog.
            tvError.setText("Invalid Backup, " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onCloseListener != null)
            onCloseListener.handleClose(getDialog(), restored);
    }

    public boolean isRestored() {
        return restored;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnRestore:
                // Restore only opens the confirmation; nothing is written until Yes is pressed.
                confirmRestore();
                break;
            case R.id.btnCancel:
            case R.id.ibClose:
                restored = false;
                dismiss();
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Values are stored as given, so a key absent from the Bundle leaves the field null.
        eventUid = args.getString(KEY_EVENT);
        data = args.getString(KEY_POLYGON);
        farmerUid = args.getString(KEY_FARMER_UID);
        gardenNr = args.getString(KEY_GARDEN_NR);
        surveyNr = args.getString(KEY_SURVEY_NR);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_AlertDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_preview_restore_poly, container, false);

        btnRestore = view.findViewById(R.id.btnRestore);
        btnCancel = view.findViewById(R.id.btnCancel);
        ibClose = view.findViewById(R.id.ibClose);
        tvError = view.findViewById(R.id.tvError);

        mapFrag = view.findViewById(R.id.map);
        // MapView shows a map only after its onCreate and onResume are called. getMapAsync then
        // hands the map to onMapReady.
        mapFrag.onCreate(null);
        mapFrag.onResume();
        mapFrag.getMapAsync(this);

        // Restore starts disabled, and only a matching backup in showPolygonInfo enables it.
        btnRestore.setEnabled(false);

        // Runs after the views above are found, because it writes to btnRestore and tvError.
        showPolygonInfo(view);

        btnRestore.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        ibClose.setOnClickListener(this);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.mMap = googleMap;
        // Hybrid shows satellite imagery with road and place labels.
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        MapUtil.geometryToMap(this.mMap, "", geometry.toString(), true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            // Stretches the dialog window to the full screen width while its height follows the
            // content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    /**
     * Called from dismiss with the fragment's dialog and whether the restore completed.
     */
    public interface OnCloseListener {
        void handleClose(DialogInterface dialog, boolean restored);
    }
}
