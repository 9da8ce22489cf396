/*
 * Lets a field user record a land polygon, or a single GPS point, for one event and data element
 * on an osmdroid map. Each point is stored as a row in ktv_geotrace_trackeddata, and a summary is
 * stored in TrackedEntityDataValueFlow. Location fixes arrive three ways: through a bound
 * LocationUpdatesService, a local broadcast handled by MyReceiver, and a sticky EventBus event;
 * the broadcast updates the d* fields that the action button, hold timer and accuracy banner read.
 * Points come from the action button, from map taps in drawing mode or from automatic fixes, and
 * most go through addLocationMarker, which keeps map_markers, map_points and lst in step and draws
 * them as a red polyline. Saving re-inserts the points, requires at least four stored rows, writes
 * the area in hectares and posts a GeoTraceEndEvent or PickLocationResponseEvent on RxBus before
 * finishing.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.google.maps.android.SphericalUtil;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.SendDataLatLng;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.MapUtil;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import ktv.persistence.GeoTraceEndEvent;
import ktv.persistence.PickLocationResponseEvent;
import ktv.persistence.RxBus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.osmdroid.api.IMapController;
import org.osmdroid.api.IMapView;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.util.PointL;
import org.osmdroid.util.TileSystem;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polygon;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Map screen for taking a polygon or a single coordinate. It implements IRegisterReceiver so it
 * can be handed to TilesOverlay as the receiver registrar when an offline mbtiles layer is built.
 */
public class GeoKoltitraceActivity extends BaseActivity implements IRegisterReceiver {
    /**
     * Request code for the fine-location permission; onCreate passes the same value as the literal
     * 11, and onRequestPermissionsResult matches on this constant.
     */
    private final int TAG_CODE_PERMISSION_LOCATION = 11;
    private MBTileProvider mbprovider;
    private TilesOverlay mbTileOverlay;
    /**
     * Set once an offline mbtiles layer has been chosen; after that, updateMapOverLayOrder moves
     * the tile, path and location overlays to the top of the overlay list.
     */
    public Boolean layerStatus = false;
    private ITileSource baseTiles;
    private static final String TAG = GeoKoltitraceActivity.class.getSimpleName();
    private PreferencesHelper prefs;
    public KtvLocationNewOverlay mMyLocationOverlay;
    private PowerManager powerManager;
    private MapView mapView;
    private LocationManager locationManager;
    private ImageView btnClear, btnMenu, btnConfirm, btnClose;
    private CardView cvOptionGeoTrace, cvMoving, cvDrawing, cvStartOption, cvBtnRecord;
    private LinearLayout llMoving, llDrawing, llRecording, bottom_info, bottomStarting;
    private ImageView ivMoving, ivDrawing, ivEdit, ivStartOption;
    private TextView tvMoving, tvDrawing, tvTitle, tvDescription, tvStartOption;
    /**
     * Used both as the starting zoom and, plus one, as the map's maximum zoom (21).
     */
    private int LEVEL_ZOOM = 20;
    private TimerTask timerTask;
    private Timer timer;
    private Polyline pathOverlay;
    /**
     * map_points, map_markers and lst are kept in the same order, one entry per recorded point:
     * map_points feeds the polyline, map_markers holds the draggable markers and their row-id
     * titles, and lst is the LatLng copy that getArea measures.
     */
    private List<GeoPoint> map_points = new ArrayList<>();
    private ArrayList<Marker> map_markers = new ArrayList<>();
    private List<LatLng> lst = new ArrayList<LatLng>();
    private ToneGenerator toneG;
    private LinearLayout lay_area, lay_info;
    private TextView txt_latitude, geotrace_export, txt_inuse, txt_longitude, txt_point, btn_action, txt_area, txt_info, txt_subinfo, save_button;
    private Marker lastMarker;
    public ImageButton layers_button, btnMyLocation, geoTrace_direction_button;
    private ProgressDialog progress;
    /**
     * Labels shown in the layer dialog; the dialog's item index is used directly as an index into
     * this array, so it must be rebuilt before each dialog.
     */
    private String[] OffilineOverlays;
    private MyReceiver myReceiver;
    /**
     * Index of the checked layer in the layer dialog; -1 means no item is pre-checked.
     */
    private int selected_layer = -1;
    /**
     * 0 means tracing by moving (recording GPS fixes), 1 means tracing by drawing (tapping the
     * map); taps are turned into points only when this is not 0.
     */
    private int option_geo_trace = 0;
    /**
     * isStartDrawing enables tap-to-add points; the back dialog re-saves points through
     * returnLocation only when isStartDrawing or isStartMoving is set.
     */
    private boolean isStartDrawing = false, isStartMoving = false;
    /**
     * The d* values hold the latest broadcast fix after rounding. The dRate* values snapshot that
     * fix when a hold starts and are then averaged with each new fix until the hold timer ends.
     */
    private double dLatitude = 0, dLongitude = 0, dAltitude = 0, dRateLatitude = 0, dRateLongitude = 0, dRateAltitude  = 0;
    /**
     * Starts at -1 so that, before any fix arrives, setButtonStatus shows the lowest accuracy band
     * and no accuracy preference counts as satisfied.
     */
    private float dAccuracy = -1;
    /**
     * Copied from the launching intent in onCreate. coordinateOnly equal to "true" switches every
     * branch to single-point mode, and eventUid with dataElementUid select the rows this screen
     * reads and writes.
     */
    private String eventUid = "", dataElementUid = "", coordinateOnly = "", fromNotif = "";
    private String take_mode = "", gps_period = "";
    /**
     * When edit_mode is true, finishing a drag writes the marker's new position to its stored row.
     * hold_gps_and_rate_location is true for the two seconds after a manual point is taken, and
     * the action button stays disabled while it is set.
     */
    private boolean edit_mode = false, hold_gps_and_rate_location = false;
    /**
     * Title of the marker being dragged, captured at drag start; the drag-end handler treats a
     * non-empty value as the row id to update and then resets it to empty.
     */
    private String markerDraggedTitle = "";

    /**
     * Position of the last accepted point. addLocationMarker compares new points against it to
     * drop near-duplicates, and the automatic-mode event handler measures the 8 m minimum step
     * from it.
     */
    private double automaticLastLatitude, automaticLastLongitude, automaticLastAltitude, automaticLastAccuracy;
    private double automaticBestLatitude, automaticBestLongitude, automaticBestAltitude, automaticBestAccuracy;
    private long automaticBestTimestamp = 0;
    private String intentLat, intentLng;

    /**
     * Time of the last periodic beep in automatic recording, so that the beep sounds at most once
     * every 5 seconds.
     */
    private long tone_last_time;
    AlertDialog dialog;
    View dialogView;
    LayoutInflater inflater;
    boolean isRecordingActive;

    /**
     * mService and mBound are set by the connection below when the service bound in onStart
     * attaches, and cleared again on disconnect or in onStop.
     */
    private LocationUpdatesService mService = null;
    private boolean mBound = false;
    private RxBus _rxBus;
    /**
     * As soon as the bind succeeds, the connection asks the service to start location updates; the
     * fixes reach this screen through the local broadcast handled by MyReceiver.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast holds only for a binder returned by LocationUpdatesService; binding any
            // other service here would throw ClassCastException.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            mService = binder.getService();
            mBound = true;
            mService.requestLocationUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    //compass
    private Compass compass;
    private ImageView compassIcon;
    /**
     * Area in hectares with at most two decimals; onCreate forces '.' as the decimal separator so
     * the stored text does not depend on the device locale.
     */
    DecimalFormat areaFormat = new DecimalFormat("###.##");

    private boolean compassFound = false;
    /**
     * bearing stays 0 in the shown code, so adjustArrow rotates the compass by the raw azimuth.
     */
    private float currentAzimuth, bearing = 0;

    /**
     * Cleared once the map has been centred, either on a stored point in onCreate or on the first
     * broadcast fix, so later fixes do not pull the view back.
     */
    boolean needInitialZoom = true;

    /**
     * Records one point. It filters near-duplicates, inserts a row, titles the marker with that
     * row's id and appends the point to all three parallel lists and the map. Example: with the
     * last point at latitude -2.500000, a new point at -2.500020 with the same longitude differs
     * by only 0.00002 degrees in both axes, so it is dropped unless in coordinate-only mode.
     */
    private void addLocationMarker(double lat, double lng, double alt, float acc) {
        Log.d("addLocationMarker ", "add");

        try {
            // In non-manual modes, a fix whose accuracy is below 1 m is treated as unusable and
            // skipped; manual points pass whatever their accuracy.
            if (!"manual".equalsIgnoreCase(take_mode) && (acc < 1)) {
                return;
            }

            double latdiff = lat - automaticLastLatitude;
            double lngdiff = lng - automaticLastLongitude;
            double altdiff = alt - automaticLastAltitude;

            // Single-point mode skips the distance filter, because each new point replaces the
            // previous one.
            if (!"true".equals(coordinateOnly)) {
                if ((latdiff < -0.00003) || (latdiff > 0.00003) || (lngdiff < -0.00003) || (lngdiff > 0.00003) || ((altdiff < -0.3) && (altdiff > 0.3))) {
                    if ((lat == automaticLastLatitude) && (lng == automaticLastLongitude)) {
                        return;
                    }
                } else {
                    return;
                }
            }

            // The point becomes the new reference for the next filter check before it is stored.
            automaticBestTimestamp = System.currentTimeMillis();
            automaticLastLatitude = lat;
            automaticLastLongitude = lng;
            automaticLastAltitude = alt;
            automaticLastAccuracy = acc;

            Marker startMarker = new Marker(mapView);
            startMarker.setTitle(String.valueOf(System.currentTimeMillis()));
            GeoPoint startPoint = new GeoPoint(lat, lng);
            startPoint.setAltitude((int)alt);
            startMarker.setPosition(startPoint);

            // Inserts a new row (isUpdate is false, so the rowid argument is not used) with
            // altitude truncated to whole metres.
            saveCoordinate(eventUid, dataElementUid, lat, lng, (int)alt, Long.parseLong(startMarker.getTitle()), false);
            // the stored row id becomes the title, which a drag uses in the update
            String rowId = DatabaseUtils.stringForQuery(KtvDbHelper.getInstance().getDb(), "select max(id) from ktv_geotrace_trackeddata where event=? and dataelement=?", new String[]{eventUid, dataElementUid});
            // If the lookup returns null, the marker keeps its millisecond title, and a later drag
            // update would use that number as the row id.
            if (rowId != null) startMarker.setTitle(rowId);

            map_markers.add(startMarker);
            map_points.add(startPoint);
            // lst must get the same point, because getArea measures lst, not the markers.
            lst.add(new LatLng(startMarker.getPosition().getLatitude(), startMarker.getPosition().getLongitude()));


            if ("true".equals(coordinateOnly)) {
                startMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
            } else {
                startMarker.setTextIcon("1");
                startMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_map_marker));
            }
            // A styled Polygon overlay is added to the map with each point, but no points are
            // given to it here.
            Polygon polygon = new Polygon();
            polygon.setFillColor(Color.argb(75, 255, 0, 0));
            polygon.setVisible(true);
            polygon.setStrokeWidth(2);
            startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
            startMarker.setDraggable(true);
            startMarker.setOnMarkerDragListener(draglistner);
            // Stores the current broadcast accuracy, not the acc argument, as the marker's
            // sub-description.
            startMarker.setSubDescription(Float.toString(dAccuracy));
            lastMarker = startMarker;
            startMarker.setOnMarkerClickListener(nullmarkerlistner);
            Log.d("respon Position", "" + startMarker.getPosition());

            // Builds a fresh red polyline from map_points, so the new point is already in
            // map_points before this call.
            overlayMapLayerListner();

            //Show the Start point Marker on Map
            mapView.getOverlays().add(startMarker);
            //show the polygon on map
            mapView.getOverlays().add(polygon);
            pathOverlay.addPoint(startMarker.getPosition());
            //Play Tone on every Geotrace Point
            toneG.startTone(37);
            //Calculate the new Area and show
            runOnUiThread(() -> {
                getArea();
                mapView.invalidate();
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d("respon exception ", " " + ex.getMessage());
        }
    }

    /**
     * Takes a manual point. It snapshots the current fix into dRate*, adds it at once, and keeps
     * the hold flag set for 2 seconds; while the flag is on, MyReceiver keeps averaging new fixes
     * into dRate* and setButtonStatus disables the action button.
     */
    public void startHoldGpsTimer() {
        this.hold_gps_and_rate_location = true;
        this.dRateLatitude = this.dLatitude;
        this.dRateLongitude = this.dLongitude;
        this.dRateAltitude = this.dAltitude;

        addLocationMarker(dRateLatitude, dRateLongitude, dRateAltitude, dAccuracy);

        // Each call makes a new Timer; the task cancels the timer on its first run, so although it
        // is scheduled every 2000 ms it fires only once, 2 s after the point.
        this.timer = new Timer();
        this.timerTask = new TimerTask() {
            public void run() {
                // Runs on the Timer thread; the button comes back when MyReceiver next calls
                // setButtonStatus.
                hold_gps_and_rate_location = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                Log.d("respon Timer task", " ");
            }
        };

        this.timer.schedule(this.timerTask, 2000, 2000);
    }

    //centers the map on the current location on the main thread and dismisses the progress dialog
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Started on a plain thread at the end of onCreate. It posts straight back to the main looper,
     * so the zoom and progress dismissal happen right after creation, not after a fix arrives.
     */
    private Runnable centerAroundFix = new Runnable() {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    zoomToMyLocation();
                    progress.dismiss();
                }
            });
        }
    };


    /**
     * Creates a new Polyline over map_points (red, 9 px outline) and adds it on top of the
     * overlays. Each call adds another overlay; update_polygon removes the previous one first.
     */
    private void overlayMapLayerListner() {
        pathOverlay = new Polyline(mapView);
        pathOverlay.setPoints(map_points);

        Paint paint = pathOverlay.getOutlinePaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(9.0f);

        mapView.getOverlays().add(pathOverlay);
        mapView.invalidate();
    }

    private void overlayMyLocationLayers() {
        try {
            mapView.getOverlays().add(this.mMyLocationOverlay);
            mMyLocationOverlay.setEnabled(true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The zoom level is always reset, and the map is centred only if the location overlay already
     * holds a fix.
     */
    private void zoomToMyLocation() {
        if (this.mMyLocationOverlay.getMyLocation() != null) {
            mapView.getController().setZoom(LEVEL_ZOOM);
            mapView.getController().setCenter(this.mMyLocationOverlay.getMyLocation());
        } else {
            mapView.getController().setZoom(LEVEL_ZOOM);
        }
    }

    /**
     * A (0, 0) pair is taken to mean no fix yet and is ignored. Otherwise the map is centred on
     * the point from the UI thread, so the method can be called from any thread.
     */
    public void zoomToPoints(final double latitude, final double longitude, final int altitude) {
        if (latitude == 0 && longitude == 0) {
            return;
        }
        runOnUiThread(() -> {
            GeoPoint geoPoint = new GeoPoint(latitude, longitude);
            geoPoint.setAltitude(altitude);
            mapView.getController().setCenter(geoPoint);
            mapView.invalidate();
        });
    }

    /**
     * Recomputes the action button text, icon, background and enabled state, the info bar, and the
     * accuracy badge from isPlay, the mode, dAccuracy, the accuracy preference and the hold flag.
     * Later blocks override earlier ones: accuracy rules first, then the hold flag. The visibility
     * numbers are Android's View values: 0 is VISIBLE and 8 is GONE.
     */
    public void setButtonStatus() {
        int btn_start_texid, btn_icon_rid = R.drawable.ic_record_taking_polygon, info_bar_vis = 8, area_vis = 0;
        String btn_text = "";
        String info_bar_text = "";
        String info_bar_subtext = "";
        String select_point = "";

        // Not recording yet: both single-point and polygon modes show the start style.
        if (isPlay == false) {
            btn_start_texid = R.drawable.bg_button_poly_go;
            if ("true".equals(coordinateOnly)) {
                btn_text = getString(R.string.lbl_take_location_point);
                btn_icon_rid = R.drawable.ic_take_gps;
                info_bar_text = getString(R.string.lbl_mulai_ambil_titik_gps);
                info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                area_vis = 8;
                info_bar_vis = 0;
            } else {
                btn_text = getString(R.string.lbl_start_polygon);
                btn_icon_rid = R.drawable.ic_start_polygon_active;
                info_bar_text = getString(R.string.lbl_mulai_ambil_polygon);
                info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                area_vis = 8;
                info_bar_vis = 0;
            }
        } else {
            btn_start_texid = R.drawable.bg_button_poly_record;
            if ("true".equals(coordinateOnly)) {
                btn_text = getString(R.string.lbl_take_location_point);
                info_bar_text = getString(R.string.lbl_ambil_titik_gps);
                info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                area_vis = 8;
                info_bar_vis = 0;
            } else {
                // In the shown flow take_mode is always "manual", so recording polygons take this
                // branch. The next branch cannot match because isPlay is true here, and the last
                // one applies to automatic recording.
                if ("manual".equals(take_mode)) {
                    btn_text = getString(R.string.lbl_record_taking_polygon);
                    info_bar_text = getString(R.string.lbl_mulai_ambil_polygon);
                    info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                    area_vis = 0;
                    info_bar_vis = 8;
                } else if (isPlay == false) {
                    btn_text = getString(R.string.lbl_record_taking_polygon);
                    info_bar_text = getString(R.string.lbl_mulai_ambil_polygon);
                    info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                    area_vis = 8;
                    info_bar_vis = 0;
                } else {
                    btn_start_texid = R.drawable.bg_button_poly_pause;
                    btn_text = getString(R.string.lbl_pause_taking_polygon);
                    btn_icon_rid = R.drawable.ic_pause_taking_polygon;
                    info_bar_text = getString(R.string.lbl_mulai_ambil_polygon);
                    info_bar_subtext = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                    area_vis = 0;
                    info_bar_vis = 8;
                }
            }
        }

        // Accuracy badge bands in metres: negative (no fix yet), 14 and above, 8 up to 14, and
        // below 8. Example: 10.5 falls in the 8 to 14 band.
        if (dAccuracy < 0) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_bad);
            select_point = getString(R.string.lbl_sangat_buruk);
        } else if (dAccuracy >= 14) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_poor);
            select_point = getString(R.string.lbl_buruk);
        } else if (dAccuracy >= 8 && dAccuracy < 14) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_medium);
            select_point = getString(R.string.lbl_medium);
        } else if (dAccuracy < 8) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_good);
            select_point = getString(R.string.lbl_baik);
        }

        txt_inuse.setText(getString(R.string.lbl_akurasi) + " : " + dAccuracy + "m " + select_point);

        // The preferred accuracy sets the threshold for enabling the button: "high" needs 0 <
        // accuracy < 8, "medium" needs 0 < accuracy < 14, and any other value needs 0 < accuracy
        // <= 20. Example: 10 m passes "medium" but fails "high".
        String current_gps_accuracy = BoilerplateApplication.get(this).getPreferences().get(getString(R.string.gps_accuracy_key), getString(R.string.gps_accuracy_value_default));
        boolean gps_accuracy_satisfied = false;
        if (current_gps_accuracy.equalsIgnoreCase("high")) {
            if (dAccuracy > 0 && dAccuracy < 8)
                gps_accuracy_satisfied = true;
        } else if (current_gps_accuracy.equalsIgnoreCase("medium")) {
            if (dAccuracy > 0 && dAccuracy < 14)
                gps_accuracy_satisfied = true;
        } else {
            if (dAccuracy > 0 && dAccuracy <= 20)
                gps_accuracy_satisfied = true;
        }

        // always enable start pic selection
        if (btn_text.equalsIgnoreCase(getString(R.string.lbl_start_polygon))) {
            gps_accuracy_satisfied = true;
        }

        // Only manual and single-point taking depend on accuracy; in automatic recording the
        // button stays enabled so the user can always pause.
        if (!gps_accuracy_satisfied && ("manual".equals(take_mode) || "true".equals(coordinateOnly))) {
            if ("true".equals(coordinateOnly)) {
                btn_icon_rid = R.drawable.ic_take_gps_disable;
            } else {
                btn_icon_rid = R.drawable.ic_start_polygon_disable;
            }
            btn_start_texid = R.drawable.bg_button_poly_start;
            info_bar_text = getString(R.string.lbl_akurasi_sinyal_buruk);
            info_bar_subtext = getString(R.string.lbl_pastikan_tidak_ada_halangan);
            area_vis = 8;
            info_bar_vis = 0;

            btn_action.setEnabled(false);
        } else {
            btn_action.setEnabled(true);
        }

        // During the 2 s hold after a manual point, the button is disabled even when accuracy is
        // good, so the same position is not taken twice.
        if (hold_gps_and_rate_location && ("manual".equals(take_mode) || "true".equals(coordinateOnly))) {
            if ("true".equals(coordinateOnly)) {
                btn_icon_rid = R.drawable.ic_take_gps_disable;
            } else {
                btn_icon_rid = R.drawable.ic_start_polygon_disable;
            }
            btn_start_texid = R.drawable.bg_button_poly_start;

            info_bar_text = getString(R.string.lbl_tetap_pada_posisi_anda);
            info_bar_subtext = getString(R.string.lbl_pengambilan_gps_berlangsung);

            area_vis = 8;
            info_bar_vis = 0;

            btn_action.setEnabled(false);
        }

        btn_action.setText(btn_text);
        btn_action.setCompoundDrawablesWithIntrinsicBounds(btn_icon_rid, 0, 0, 0);
        btn_action.setBackgroundResource(btn_start_texid);
        txt_info.setText(info_bar_text);
        txt_subinfo.setText(info_bar_subtext);

        // lay_area is set to the computed visibility and then forced visible on the next line, so
        // only lay_info follows info_bar_vis.
        lay_area.setVisibility(area_vis);
        lay_info.setVisibility(info_bar_vis);

        lay_area.setVisibility(View.VISIBLE);
        txt_inuse.setPadding(10, 2, 10, 2);

        //hide export & save until the polygon has more than three points
        if (map_markers.size() <= 3) {
            geotrace_export.setVisibility(View.GONE);
            save_button.setVisibility(View.GONE);
        }
    }

    /**
     * Lists the two online base maps followed by any offline .mbtiles files. Picking index 0 or 1
     * swaps the base tile source. A higher index loads that file as a transparent overlay above
     * the base map. The chosen label is saved under map_basemap and re-read by onResume.
     */
    private void showLayersDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(GeoKoltitraceActivity.this, R.style.AppTheme_Dialog);
        builder.setTitle(getString(R.string.lbl_select_map_layer));
        OffilineOverlays = getOnlineLayerList();
        builder.setSingleChoiceItems(OffilineOverlays, selected_layer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                prefs.getString("map_basemap", "Satellite View");
                // The label is stored before the switch below, because the online branch reads the
                // base map name back from the preferences.
                if (which < OffilineOverlays.length) {
                    final String selected_layer = OffilineOverlays[which];
                    prefs.put("map_basemap", selected_layer);
                }

                if (which == 0 || which == 1) {
                    // Any previously added offline overlay is removed first, so at most one
                    // mbtiles layer is shown at a time.
                    mapView.getOverlays().remove(mbTileOverlay);
                    Boolean isUseDataConnection = prefs.getBoolean("online_maps_key", true);
                    String map_basemap = prefs.getString("map_basemap", "Satellite View");
                    baseTiles = MapHelper.getTileSource(map_basemap);
                    mapView.setTileSource(baseTiles);
                    mapView.setUseDataConnection(isUseDataConnection);
                    mapView.invalidate();
                    setGPSStatus();
                } else {
                    layerStatus = true;
                    mapView.getOverlays().remove(mbTileOverlay);

                    String mbTile = getMBTileFromItem(which);
                    final File mbTileLayerFile = new File(mbTile);
                    mbprovider = new MBTileProvider(GeoKoltitraceActivity.this, mbTileLayerFile);
                    mbTileOverlay = new TilesOverlay(mbprovider, GeoKoltitraceActivity.this);
                    mbTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);

                    mapView.getOverlays().add(mbTileOverlay);

                    updateMapOverLayOrder();
                    mapView.invalidate();

                    setGPSStatus();
                }
                selected_layer = which;

                dialog.dismiss();

                // A second redraw 400 ms later lets tiles that were still loading appear after the
                // dialog closes.
                Handler refresh_completed_handler = new Handler();
                refresh_completed_handler.postDelayed(() -> {
                    mapView.invalidate();
                }, 400);

            }
        });

        builder.show();
    }


    /**
     * Builds the dialog labels in index order: 0 street view, 1 satellite view, then the offline
     * files, so showLayersDialog can treat which >= 2 as a file.
     */
    private String[] getOnlineLayerList() {
        List<String> offlineLayers = new ArrayList<String>();
        String mbTiles[] = {getString(R.string.lbl_street_view), getString(R.string.lbl_satellite_view)};
        String offlineLayersArray[] = getOfflineLayerList();
        for (int i = 0; i < mbTiles.length; i++) {
            offlineLayers.add(mbTiles[i]);
        }
        for (int i = 0; i < offlineLayersArray.length; i++) {
            offlineLayers.add(offlineLayersArray[i]);
        }
        return offlineLayers.toArray(new String[offlineLayers.size()]);
    }

    /**
     * Returns the file names in the offline layer folder that contain ".mbtiles" anywhere in the
     * name. If the folder is missing, File.list returns null; the loop then throws, and the catch
     * leaves the empty array.
     */
    private String[] getOfflineLayerList() {
        File files = new File(MapHelper.OFFLINE_LAYERS);
        List<String> s = new ArrayList<String>();
        String[] downloadedLayers = {};
        try {
            for (String file : (files.list())) {
                if (file.indexOf(".mbtiles") >= 0) {
                    s.add(file);
                }
            }
            downloadedLayers = s.toArray(new String[s.size()]);
        } catch (Exception e) {
        }
        return downloadedLayers;
    }

    /**
     * Restores drawing order after a tile overlay is added. Removing and re-adding moves an
     * overlay to the end of the list, which osmdroid draws last (on top). Markers are moved the
     * same way in two tasks posted 100 ms later, remove first, then add.
     */
    private void updateMapOverLayOrder() {
        final List<Overlay> mOverlays = mapView.getOverlays();

        // Order after this block: offline tiles, then the path, then the location pin, each above
        // the previous.
        if (layerStatus) {
            mapView.getOverlays().remove(mbTileOverlay);
            mapView.getOverlays().remove(pathOverlay);
            mapView.getOverlays().remove(mMyLocationOverlay);
            mapView.getOverlays().add(mbTileOverlay);
            mapView.getOverlays().add(pathOverlay);
            mapView.getOverlays().add(mMyLocationOverlay);
        }

        // Only exact Marker instances are moved; the handlers post the list changes instead of
        // making them while this loop walks the same list.
        for (final Overlay overlay : mOverlays) {
            if (overlay != null) {
                if (overlay.getClass() == Marker.class) {
                    Handler removeMarker_Handler = new Handler();
                    removeMarker_Handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapView.getOverlays().remove(overlay);
                            mapView.invalidate();
                        }
                    }, 100);

                    Handler addMarker_Handler = new Handler();
                    addMarker_Handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mapView.getOverlays().add(overlay);
                            mapView.invalidate();
                        }
                    }, 100);
                }
            }
        }

        mapView.invalidate();
    }

    /**
     * Builds the full path by joining the offline layer folder and the chosen file name; which
     * must be 2 or higher for a file entry.
     */
    private String getMBTileFromItem(int which) {
        String mbTileLayer = "";
        String mbTile = OffilineOverlays[which];
        mbTileLayer = MapHelper.OFFLINE_LAYERS + File.separator + mbTile;
        return mbTileLayer;
    }

    private void showGPSDisabledAlertToUser() {

        AlertDialog.Builder builder = new AlertDialog.Builder(GeoKoltitraceActivity.this, R.style.AppTheme_Dialog);
        // The positive button opens the system location-source settings; the result code 0 is not
        // handled in the shown code.
        builder.setMessage(getString(R.string.enable_gps_message)).setCancelable(false).setPositiveButton(getString(R.string.enable_gps), (di, which) -> {
            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(callGPSSettingIntent, 0);
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog1, id) -> dialog1.cancel());
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Adds the location overlay only when the GPS provider is on, and otherwise asks the user to
     * enable it. It is called from several places, and each call with GPS on adds the overlay
     * again.
     */
    private void upMyLocationOverlayLayers() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showGPSDisabledAlertToUser();
            } else {
                overlayMyLocationLayers();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets the compass icon and wires compass azimuth updates to adjustArrow. compassFound becomes
     * true only when Compass.getStatus reports a sensor; otherwise a toast tells the user.
     */
    private void setupCompass() {
        compassIcon = findViewById(R.id.img_compass);

        String lang = Locale.getDefault().getLanguage();

        if ("en".equalsIgnoreCase(lang)) {
            compassIcon.setImageResource(R.drawable.ic_compas_new);
        } else if ("in".equalsIgnoreCase(lang)) {
            compassIcon.setImageResource(R.drawable.ic_compas_new);
        }

        compass = new Compass(this);
        Compass.CompassListener cl = new Compass.CompassListener() {

            @Override
            public void onNewAzimuth(float azimuth) {
                adjustArrow(azimuth);
            }

            @Override
            public void onMagField(float strength) {

            }
        };

        compass.setListener(cl);

        if (compass != null) {
            compass.setListener(cl);

            if(compass.getStatus()){
                compassFound = true;
            }
        }

        if(compassFound == false){
            showToast2("sensor compass not found");
        }
    }

    /**
     * Rotates the compass icon from the previous angle to the new one around its centre.
     * newAzimuth equals azimuth minus bearing. Example: with currentAzimuth 30 and azimuth 45
     * (bearing 0), the icon animates from -30 to -45 degrees; fillAfter keeps it there for the
     * next animation.
     */
    private void adjustArrow(float azimuth) {
        if (compass.getSensorData() == true) {
            float newAzimuth = (bearing - azimuth) * (-1);

            Animation an = new RotateAnimation(-currentAzimuth, -newAzimuth,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            currentAzimuth = newAzimuth;

            an.setDuration(500);

            an.setFillAfter(true);

            compassIcon.startAnimation(an);
        } else {
            showToast2("sensor not found");
        }
    }

    /**
     * Handles the main record button. In single-point mode it recentres, clears all points and
     * takes one new held point. In manual polygon mode it takes a held point. In automatic mode it
     * toggles recording, and pausing refreshes the area. The button state is recomputed at the end
     * in every case.
     */
    private void onCLickBtnAction() {
        if ("true".equals(coordinateOnly)) {
            zoomToPoints(dLatitude, dLongitude, (int)dAltitude);
            clearLocationMarker();
            // clearLocationMarker runs before this, so the single point replaces any earlier one
            // on the map; the stored rows are not deleted here.
            startHoldGpsTimer();

            Log.d("respon iscoordinate", " ");
        } else {
            if ("manual".equals(take_mode)) {
                isPlay = true;
                startHoldGpsTimer();
            } else {
                isPlay = !isPlay;
            }

            if (isPlay == false) {
                getArea();
            }
        }

        setButtonStatus();
    }

    /**
     * Makes every current marker draggable. Drag ends are written to the database only if
     * edit_mode is also true.
     */
    private void handleEdit() {
        for (Marker marker : map_markers) {
            marker.setDraggable(true);
        }
    }

    /**
     * While a marker moves, the polyline is rebuilt from marker positions. On release, the stored
     * row (id taken from the title) is updated in edit mode. If the released marker is the last
     * accepted one, the duplicate filter's reference point is moved with it.
     */
    Marker.OnMarkerDragListener draglistner = new Marker.OnMarkerDragListener() {

        public void onMarkerDrag(Marker marker) {
            update_polygon();
        }

        public void onMarkerDragEnd(Marker marker) {
            isStartDrawing = true;

            Log.d("onMarkerDragEnd ", "markerDraggedTitle= " +markerDraggedTitle);
            Log.d("onMarkerDragEnd ", "lastMarker= " +lastMarker);
            Log.d("onMarkerDragEnd ", "arg0= " +marker);
            Log.d("onMarkerDragEnd ", "edit_mode= " +edit_mode);
            Log.d("onMarkerDragEnd ", "map_markers= " + map_markers.size());

            // An empty captured title means no drag start was seen, so nothing is written.
            if (markerDraggedTitle.length() != 0) {

                if (lastMarker == marker) {
                    automaticLastLatitude = marker.getPosition().getLatitude();
                    automaticLastLongitude = marker.getPosition().getLongitude();
                    automaticLastAltitude = marker.getPosition().getAltitude();
                    Log.d("onMarkerDragEnd ", "automaticLastLatitude= " + automaticLastLatitude + " " + automaticLastLongitude);
                }

                // The title must be a number, because it is parsed as the row id; markers loaded
                // or added through addLocationMarker carry a row id from the table.
                if (edit_mode)
                    saveCoordinate(eventUid, dataElementUid, marker.getPosition().getLatitude(), marker.getPosition().getLongitude(), marker.getPosition().getAltitude(), Long.parseLong(markerDraggedTitle), true);

                markerDraggedTitle = "";
            }

            update_polygon();
            // Dragging can complete a four-point polygon, so the confirm button is rechecked.
            enableButtonCheckSave();
        }

        public void onMarkerDragStart(Marker marker) {
            markerDraggedTitle = marker.getTitle();
        }
    };

    /**
     * Returning true marks the tap as handled, so osmdroid's default marker tap handling does not
     * run.
     */
    Marker.OnMarkerClickListener nullmarkerlistner = new Marker.OnMarkerClickListener() {

        public boolean onMarkerClick(Marker marker, MapView mapView) {
            Log.d("OnMarkerClickListener ", "--");
            Log.d("OnMarkerClickListener ", "-----");

            return true;
        }
    };

    /**
     * The edit icon is shown only when there is at least one point to edit.
     */
    private void checkSizeMarker() {
        if (map_markers.size() > 0) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the selected trace option (0 by moving in green, otherwise by drawing in blue)
     * and sets the matching title, description and start label. The start icon is shown only for
     * moving.
     */
    private void checkSelectedGeoTrace() {
        if (option_geo_trace == 0) {
            llMoving.setBackgroundColor(Color.parseColor("#2BBE72"));
            tvMoving.setTextColor(Color.parseColor("#FFFFFF"));
            cvMoving.setCardBackgroundColor(Color.WHITE);
            ivMoving.setColorFilter(Color.parseColor("#2BBE72"));

            llDrawing.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvDrawing.setTextColor(Color.parseColor("#D1D1D1"));
            cvDrawing.setCardBackgroundColor(Color.parseColor("#D1D1D1"));
            ivDrawing.setColorFilter(Color.WHITE);

            tvTitle.setText(KtvDbHelper.getTranslation(this, R.string.take_polygon_by_mooving, ""));
            tvDescription.setText(KtvDbHelper.getTranslation(this, R.string.description_take_by_moving, ""));

            ivStartOption.setVisibility(View.VISIBLE);
            tvStartOption.setText(KtvDbHelper.getTranslation(this, R.string.btn_start_moving, ""));
            cvStartOption.setCardBackgroundColor(Color.parseColor("#2BBE72"));
        } else {
            llMoving.setBackgroundColor(Color.parseColor("#F5F5F5"));
            tvMoving.setTextColor(Color.parseColor("#D1D1D1"));
            cvMoving.setCardBackgroundColor(Color.parseColor("#D1D1D1"));
            ivMoving.setColorFilter(Color.WHITE);

            llDrawing.setBackgroundColor(Color.parseColor("#4A90E2"));
            tvDrawing.setTextColor(Color.parseColor("#FFFFFF"));
            cvDrawing.setCardBackgroundColor(Color.WHITE);
            ivDrawing.setColorFilter(Color.parseColor("#4A90E2"));

            tvTitle.setText(KtvDbHelper.getTranslation(this, R.string.take_polygon_drawing, ""));
            tvDescription.setText(KtvDbHelper.getTranslation(this, R.string.description_drawing_option, ""));

            ivStartOption.setVisibility(View.GONE);
            tvStartOption.setText(KtvDbHelper.getTranslation(this, R.string.btn_start_drawing, ""));
            cvStartOption.setCardBackgroundColor(Color.parseColor("#4A90E2"));
        }
    }

    /**
     * Four or more points turn the confirm button green and attach its click handler; with fewer,
     * the button keeps whatever state it had.
     */
    private void enableButtonCheckSave() {
        if (map_markers.size() > 3) {
            btnConfirm.setColorFilter(Color.parseColor("#2BBE72"));
            setUpClickConfirm();
        }
    }

    /**
     * Back never closes the screen directly; it always asks whether to save first.
     */
    @Override
    public void onBackPressed() {
        showDialogBackPress();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Bind Local Brod Cast and Register
        myReceiver = new MyReceiver();
        // Receives the fixes broadcast locally by the location service; it is unregistered in
        // onDestroy with the same receiver instance.
        LocalBroadcastManager.getInstance(GeoKoltitraceActivity.this).registerReceiver(myReceiver, new IntentFilter("com.quatalia.palmoiltraceabilityx.broadcast"));
        _rxBus = RxBus.getRxBus();
        // Registering here delivers the most recent sticky SendDataLatLng straight away and then
        // each new one, on the main thread.
        EventBus.getDefault().register(this);

        // Forces '.' decimals and ',' grouping so area text is the same on every device, for
        // example 1.24 rather than 1,24.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(',');
        areaFormat.setDecimalFormatSymbols(otherSymbols);

        try {
            Log.d("Geotrace", "geotraceactivity called");
            prefs = BoilerplateApplication.get(this).getPreferences();
            take_mode = prefs.get(getString(R.string.gps_mode_key), "manual");
            gps_period = prefs.get(getString(R.string.periodic_key), "2");
            // The stored mode is read and then replaced, so take_mode is always "manual" from here
            // on, and the automatic branches in the location handlers are not reached.
            take_mode = "manual";

            setContentView(R.layout.geo_koltitrace_layout);
            setTitle(getString(R.string.geotrace_title));

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            Boolean isUseDataConnection = prefs.getBoolean("online_maps_key", true);
            String map_basemap = prefs.getString("map_basemap", "Satellite View");

            baseTiles = MapHelper.getTileSource(map_basemap);
            mapView = (MapView) findViewById(R.id.geotrace_mapview);
            mapView.setTileSource(baseTiles);
            mapView.setMultiTouchControls(true);
            mapView.setBuiltInZoomControls(false);
            mapView.setUseDataConnection(isUseDataConnection);

            mapView.getController().setZoom(LEVEL_ZOOM);
            // Caps zooming at one level above the working zoom (21 with LEVEL_ZOOM 20).
            mapView.setMaxZoomLevel(Double.valueOf(LEVEL_ZOOM + 1));
            // The overlay is created here but added to the map only by setGPSStatus, and only
            // while GPS is on.
            mMyLocationOverlay = new KtvLocationNewOverlay(GeoKoltitraceActivity.this, mapView);
            DisplayMetrics screen = getResources().getDisplayMetrics();

            int mScreenWidth = screen.widthPixels;
            float mScreenDensity = screen.density;

            layers_button = (ImageButton) findViewById(R.id.geoTrace_layers_button);
            layers_button.setOnClickListener(v -> showLayersDialog());

            // If the tone generator cannot be created, toneG stays null, and the later startTone
            // calls in addLocationMarker and the event handler fail inside their try blocks.
            try {
                toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            } catch (Exception e) {
                e.printStackTrace();
            }

            progress = new ProgressDialog(this, R.style.AppTheme_Dialog);
            progress.setTitle(getString(R.string.getting_location));
            progress.setMessage(getString(R.string.please_wait_long));
            progress.setOnCancelListener(dialog1 -> {
            });

            bottom_info = (LinearLayout) findViewById(R.id.bottom_info);
            txt_longitude = (TextView) findViewById(R.id.txt_longitude);
            txt_latitude = (TextView) findViewById(R.id.txt_latitude);
            btn_action = (TextView) findViewById(R.id.btn_action);
            lay_area = (LinearLayout) findViewById(R.id.lay_area);
            txt_point = (TextView) findViewById(R.id.txt_point);
            txt_area = (TextView) findViewById(R.id.txt_area);
            txt_inuse = (TextView) findViewById(R.id.txt_inuse);
            txt_inuse.setPadding(10, 2, 10, 2);
            lay_info = (LinearLayout) findViewById(R.id.layout_info);
            txt_info = (TextView) findViewById(R.id.txt_info);
            txt_subinfo = (TextView) findViewById(R.id.txt_subinfo);


            lay_area.setVisibility(View.VISIBLE);
            btn_action.setOnClickListener(v -> {
                onCLickBtnAction();
            });

            geotrace_export = (TextView) findViewById(R.id.geotrace_export);
            geotrace_export.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TEP_GARDEN_UID Geotrace
                    String TEP_GARDEN_UID = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'garden uid%' and tedv.event = '" + eventUid + "' limit 1 -- GardenUid");
                    String TEP_FARMER_UID = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer uid%' and tedv.event = '" + eventUid + "' limit 1 -- Farmer UID");
                    String FARMER_UID = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmerid%' and tedv.event = '" + TEP_FARMER_UID + "' limit 1 -- Farmer UID");
                    String FARMER_NAME = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer name%' and tedv.event = '" + TEP_FARMER_UID + "' limit 1 -- Farmer Name");
                    String GARDEN_NR = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'gardennr%' and tedv.event = '" + TEP_GARDEN_UID + "' limit 1 -- GardenNr");
                    String SURVEY_NR = KtvDbHelper.getInstance().getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'surveynr%' and tedv.event = '" + TEP_GARDEN_UID + "' limit 1 -- SurveyNr");
                    MapUtil.eventToKml(GeoKoltitraceActivity.this, eventUid, dataElementUid, FARMER_UID, TEP_FARMER_UID, FARMER_NAME, GARDEN_NR, SURVEY_NR);
                }
            });

            save_button = (TextView) findViewById(R.id.geotrace_save);
            save_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnLocation();
                }
            });

            btnMyLocation = (ImageButton) findViewById(R.id.btnMyLocation);
            btnMyLocation.setOnClickListener(v -> {
                zoomToPoints(dLatitude, dLongitude, (int)dAltitude);
            });

            btnClear = (ImageView) findViewById(R.id.btnClear);
            // Asks for confirmation, then removes every point from the map and the database and
            // writes the empty summary. It also hides the menu, shows the record card again when
            // tracing by moving, greys the confirm button and refreshes the layout.
            btnClear.setOnClickListener(v -> {
                TextView title = new TextView(this);
                title.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                title.setPadding(40, 30, 20, 30);
                title.setTypeface(title.getTypeface(), Typeface.BOLD);
                title.setTextSize(22);
                title.setTextColor(Color.parseColor("#358f45"));

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
                builder.setCustomTitle(title).setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon)).setCancelable(false).setNegativeButton(getString(R.string.cancel), (di, which) -> {
                    di.dismiss();
                }).setPositiveButton(getString(R.string.yes), (di, which) -> {
                    clearLocationMarker();
                    clearCoordinate(eventUid, dataElementUid);
                    if (!"true".equals(coordinateOnly)) {
                        // Runs after clearLocationMarker, so generateReturnString reports an area
                        // of 0 and zero points.
                        String sqlunpaid = "update trackedentitydatavalueflow set value='" + generateReturnString() + "' where event='" + eventUid + "' and dataelement='" + dataElementUid + "';";
                        KtvDbHelper db = KtvDbHelper.getInstance();
                        try {
                            db.execSql2(sqlunpaid);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        } finally {
                            db.closeDb();
                        }
                    }
                    btnMenu.setVisibility(View.GONE);
                    if (option_geo_trace == 0) {
                        cvBtnRecord.setVisibility(View.VISIBLE);
                    }
                    btnConfirm.setColorFilter(Color.parseColor("#D1D1D1"));

                    setButtonStatus();
                    setMarginBottomInfo();
                    checkSizeMarker();
                });
                // This negative button replaces the one set in the chain above, so cancel closes
                // the dialog through cancel.
                builder.setNegativeButton(getString(R.string.cancel), (dialog, id) -> dialog.cancel());
                builder.create().show();
            });

            btnMenu = (ImageView) findViewById(R.id.geotrace_menu);
            btnMenu.setOnClickListener(v -> {
                // Popup item 0 is edit and item 1 is clear, matching the label array passed below.
                // Clear asks for confirmation and deletes points and rows; edit enables edit_mode
                // and makes all markers draggable.
                MyPopupDialog.MyPopupDialogListener listener = which -> {
                    if (which == 1) {
                        TextView title = new TextView(GeoKoltitraceActivity.this);
                        title.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                        title.setPadding(40, 30, 20, 30);
                        title.setTypeface(title.getTypeface(), Typeface.BOLD);
                        title.setTextSize(22);
                        title.setTextColor(Color.parseColor("#358f45"));

                        AlertDialog.Builder builder = new AlertDialog.Builder(GeoKoltitraceActivity.this, R.style.Theme_AppCompat_DayNight_Dialog);
                        builder.setCustomTitle(title).setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon)).setCancelable(false).setNegativeButton(getString(R.string.cancel), (di, which1) -> {
                            di.dismiss();
                        }).setPositiveButton(getString(R.string.yes), (di, which1) -> {
                            clearLocationMarker();
                            clearCoordinate(eventUid, dataElementUid);
                            bottom_info.setVisibility(View.VISIBLE);
                            btnMenu.setVisibility(View.GONE);
                        });
                        builder.setNegativeButton(getString(R.string.cancel), (dialog1, id) -> dialog1.cancel());
                        builder.create().show();
                    } else {
                        edit_mode = true;
                        bottom_info.setVisibility(View.VISIBLE);
                        btnMenu.setVisibility(View.GONE);
                        for (Marker marker : map_markers) {
                            marker.setDraggable(true);
                        }
                    }
                };
                MyPopupDialog.showPopupDialog(btnMenu, R.drawable.bg_menu_dialog, new String[]{getString(R.string.lbl_edit_geo_trace_point), getString(R.string.lbl_clear_polygon)}, listener);
            });

            btnClose = (ImageView) findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            btnClose.setOnClickListener(v -> {
                showDialogBackPress();
            });

            mapView.setBuiltInZoomControls(false);
            overlayMapLayerListner();

            Intent callingIntent = getIntent();
            // Extras that are missing come back as null; the code compares coordinateOnly only
            // through "true".equals, so a null value means polygon mode.
            if (callingIntent != null) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    coordinateOnly = callingIntent.getStringExtra("GET_COORDINATE_ONLY");
                    fromNotif = callingIntent.getStringExtra("GET_FROM_NOTIF");

                    intentLat = callingIntent.getStringExtra("GEOTRACE_LATITUDE");
                    intentLng = callingIntent.getStringExtra("GEOTRACE_LONGITUDE");
                    eventUid = callingIntent.getStringExtra("GEOTRACE_EVENT");
                    dataElementUid = callingIntent.getStringExtra("GEOTRACE_DATAELEMENT");
                }
            }

            geoTrace_direction_button = (ImageButton) findViewById(R.id.geoTrace_direction_button);
            // Opens an external view intent with the original coordinate from the intent as the
            // destination, so the user can navigate back to it.
            geoTrace_direction_button.setOnClickListener(v -> {
                Intent navigation = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + intentLat + "," + intentLng));
                startActivity(navigation);
            });

            if ("true".equals(coordinateOnly)) {
                LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # open geotrace for coordinate ");

                geoTrace_direction_button.setVisibility(View.VISIBLE);
                btnMenu.setVisibility(View.GONE);

                // Single-point mode counts as recording from the start, so setButtonStatus shows
                // the take-point state and not the start state.
                isPlay = true;

                double p_lat = 0.0;
                double p_lng = 0.0;
                try {
                    p_lat = Double.parseDouble(intentLat);
                    p_lng = Double.parseDouble(intentLng);
                } catch (Exception e) {
                }

                // A previously stored point is shown only when both latitude and longitude parse
                // as non-zero. It becomes the first marker but is not written to the table, and it
                // keeps a millisecond title.
                if (p_lat != 0 && p_lng != 0) {
                    GeoPoint point = new GeoPoint(p_lat, p_lng);

                    dLatitude = p_lat;
                    dLongitude = p_lng;

                    Marker startMarker = new Marker(mapView);
                    startMarker.setTitle(String.valueOf(System.currentTimeMillis()));

                    //Add as first marker point into global class arrays
                    map_markers.add(startMarker);

                    startMarker.setIcon(getResources().getDrawable(R.drawable.pin_gps_location));
                    startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                    startMarker.setDraggable(true);
                    startMarker.setOnMarkerClickListener(nullmarkerlistner);
                    startMarker.setPosition(point);
                    mapView.getOverlays().add(startMarker);

                    pathOverlay.addPoint(startMarker.getPosition());
                    map_points.add(startMarker.getPosition());

                    needInitialZoom = false;

                    mapView.getController().setZoom(LEVEL_ZOOM);
                    zoomToPoints(p_lat, p_lng, (int)dAltitude);

                }
            } else {
                LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # open geotrace for polygon ");
                //Show Day point Marker from the Database(will run upon start of the activity) on Map
                try {
                    // Loads the stored polygon for this event. If points exist, the map starts on
                    // the first one with save, export and the bottom panel hidden. With no points,
                    // edit_mode is switched on so drags of new points are written back.
                    overlayIntentTrace();

                    if (map_markers.size() > 0) {
                        Marker startMarker = map_markers.get(0);
                        zoomToPoints(startMarker.getPosition().getLatitude(), startMarker.getPosition().getLongitude(), (int)startMarker.getPosition().getAltitude());

                        needInitialZoom = false;

                        save_button.setVisibility(View.GONE);
                        geotrace_export.setVisibility(View.GONE);
                        bottom_info.setVisibility(View.GONE);

                    } else {
                        edit_mode = true;

                        zoomToPoints(dLatitude, dLongitude, (int)dAltitude);

                        btnMenu.setVisibility(View.GONE);
                        bottom_info.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setButtonStatus();
            setGPSStatus();

            progress.show();

            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

            mapView.invalidate();

            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permission != PackageManager.PERMISSION_GRANTED) {

                // Only the request is made here; the outcome is reported in
                // onRequestPermissionsResult, which shows a toast when access is still denied.
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                        }
                        , 11);
                Log.d("request permission", " ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs outside the try above, so the tile source is applied again from the preferences
        // even if part of the setup failed.
        mapView.getOverlays().remove(mbTileOverlay);
        Boolean isUseDataConnection = prefs.getBoolean("online_maps_key", true);
        String map_basemap = prefs.getString("map_basemap", "Satellite View");
        baseTiles = MapHelper.getTileSource(map_basemap);
        mapView.setTileSource(baseTiles);
        mapView.setUseDataConnection(isUseDataConnection);
        mapView.invalidate();

        // Dismisses the progress dialog shown above once the posted recentring runs.
        Thread thread = new Thread(centerAroundFix);
        thread.start();

        setupCompass();
        setUpOptionGeoTrace();
    }

    /**
     * Fewer than four points gives the bottom panel a 24 px margin on all sides; four or more
     * removes the margin.
     */
    private void setMarginBottomInfo() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (map_markers.size() <= 3) {
            params.setMargins(24, 24, 24, 24);
        } else {
            params.setMargins(0, 0, 0, 0);
        }
        bottom_info.setLayoutParams(params);
    }

    /**
     * Confirm ends recording only when there are at least four points. It then shows the save
     * button and hides the recording controls; the check is repeated at click time because points
     * can be cleared after the handler is attached.
     */
    private void setUpClickConfirm() {
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (map_markers.size() > 3) {
                    isRecordingActive = false;
                    save_button.setVisibility(View.VISIBLE);
                    setMarginBottomInfo();
                    llRecording.setVisibility(View.GONE);
                    cvBtnRecord.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setUpOnClickEdit() {
        ivEdit.setOnClickListener(view -> {
            showDialogEdit();

        });
    }

    /**
     * The record card takes a point like the main button and marks the session as started by
     * moving. That makes the back dialog's save path re-store points through returnLocation.
     */
    private void setUpOnClickRecord() {
        cvBtnRecord.setOnClickListener(view -> {
            onCLickBtnAction();

            isStartMoving = true;

            if (map_markers.size() <= 3) {
                cvBtnRecord.setVisibility(View.VISIBLE);
                save_button.setVisibility(View.GONE);
            } else {
                btnConfirm.setColorFilter(Color.parseColor("#2BBE72"));
                setUpClickConfirm();
            }
        });
    }

    /**
     * Starts the chosen flow. Moving hides the option card and takes the first point right away.
     * Drawing hides the recording controls, enables map taps through isStartDrawing and explains
     * tapping in a dialog.
     */
    private void setUpOnClickStarting() {
        cvStartOption.setOnClickListener(view -> {
            if (option_geo_trace == 0) {
                bottomStarting.setVisibility(View.GONE);
                bottom_info.setVisibility(View.VISIBLE);

                onCLickBtnAction();

                cvOptionGeoTrace.setVisibility(View.GONE);
                llRecording.setVisibility(View.VISIBLE);
            } else {
                bottomStarting.setVisibility(View.GONE);
                bottom_info.setVisibility(View.VISIBLE);
                cvOptionGeoTrace.setVisibility(View.GONE);
                llRecording.setVisibility(View.GONE);
                cvBtnRecord.setVisibility(View.GONE);

                lay_area.setVisibility(View.VISIBLE);

                isStartDrawing = true;
                showDialogInfo();

            }
        });
    }
    /**
     * Choosing moving also turns off tap-to-add; choosing drawing leaves isStartDrawing unchanged
     * until the start button is pressed.
     */
    private void setUpOnSelectedGeoTrace() {
        llMoving.setOnClickListener(view -> {
            option_geo_trace = 0;
            isStartDrawing = false;

            checkSelectedGeoTrace();

        });

        llDrawing.setOnClickListener(view -> {
            option_geo_trace = 1;

            checkSelectedGeoTrace();
        });
    }

    /**
     * Finds the option panel views and wires their handlers. Drawing stays disabled unless the
     * setting allow_polygon_by_drawing equals "true" ignoring case; a null or empty setting keeps
     * it disabled.
     */
    private void setUpOptionGeoTrace() {
        cvOptionGeoTrace = (CardView) findViewById(R.id.cv_option_geo_trace);
        llMoving = (LinearLayout) findViewById(R.id.ll_by_moving);
        llDrawing = (LinearLayout) findViewById(R.id.ll_by_drawing);
        llDrawing.setEnabled(false);

        String allowDraw = KtvDbHelper.getKtvSetting("allow_polygon_by_drawing");
        if (!TextUtils.isEmpty(allowDraw)) {
            llDrawing.setEnabled(allowDraw.equalsIgnoreCase("true"));
        }
        bottomStarting = (LinearLayout) findViewById(R.id.bottom_starting);
        cvMoving = (CardView) findViewById(R.id.cv_moving);
        cvDrawing = (CardView) findViewById(R.id.cv_drawing);
        ivMoving = (ImageView) findViewById(R.id.iv_moving);
        ivDrawing = (ImageView) findViewById(R.id.iv_drawing);
        tvMoving = (TextView) findViewById(R.id.tv_moving);
        tvDrawing = (TextView) findViewById(R.id.tv_drawing);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvDescription = (TextView) findViewById(R.id.tv_description);
        cvStartOption = (CardView) findViewById(R.id.cv_start_option);
        ivStartOption = (ImageView) findViewById(R.id.iv_start_option);
        tvStartOption = (TextView) findViewById(R.id.tv_start_option);
        cvBtnRecord = (CardView) findViewById(R.id.cv_btn_record);
        btnConfirm = (ImageView) findViewById(R.id.btnConfirm);
        llRecording = (LinearLayout) findViewById(R.id.ll_recording);
        ivEdit = (ImageView) findViewById(R.id.btnEdit);

        tvMoving.setText(KtvDbHelper.getTranslation(this, R.string.lbl_by_moving, ""));
        tvDrawing.setText(KtvDbHelper.getTranslation(this, R.string.lbl_by_drawing, ""));

        cvOptionGeoTrace.setVisibility(View.VISIBLE);
        checkSelectedGeoTrace();
        setUpOnSelectedGeoTrace();
        checkSelectedGeoTrace();
        setUpOnClickStarting();
        setUpOnClickRecord();
        setUpOnClickEdit();

        checkSizeMarker();
    }

    /**
     * Lets the user resume an existing polygon by moving or by drawing. Both choices switch on
     * edit_mode and make all markers draggable. The dialog field is assigned below before show, so
     * the listeners dismiss this dialog.
     */
    private void showDialogEdit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        inflater = this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_edit_geotrace_info, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("");

        Button btnYes = (MaterialButton) dialogView.findViewById(R.id.btn_by_moving);
        Button btnNo = (MaterialButton) dialogView.findViewById(R.id.btn_by_drawing);

        btnYes.setOnClickListener(view -> {
                option_geo_trace = 0;
                isStartDrawing = false;
                edit_mode = true;

                ivEdit.setVisibility(View.GONE);

                // option_geo_trace was set to 0 just above, so only the first branch runs here; in
                // the drawing handler below, only the else branch runs.
                if (option_geo_trace == 0) {
                    bottomStarting.setVisibility(View.GONE);
                    bottom_info.setVisibility(View.VISIBLE);
                    cvOptionGeoTrace.setVisibility(View.GONE);
                    llRecording.setVisibility(View.VISIBLE);
                    cvBtnRecord.setVisibility(View.VISIBLE);
                } else {
                    bottomStarting.setVisibility(View.GONE);
                    bottom_info.setVisibility(View.VISIBLE);
                    cvOptionGeoTrace.setVisibility(View.GONE);
                    llRecording.setVisibility(View.GONE);
                    cvBtnRecord.setVisibility(View.GONE);

                    lay_area.setVisibility(View.VISIBLE);
                }

                dialog.dismiss();

                handleEdit();
                getArea();
        });
        btnNo.setOnClickListener(view -> {
            option_geo_trace = 1;
            isStartDrawing = true;
            edit_mode = true;

            ivEdit.setVisibility(View.GONE);

            if (option_geo_trace == 0) {
                bottomStarting.setVisibility(View.GONE);
                bottom_info.setVisibility(View.VISIBLE);
                cvOptionGeoTrace.setVisibility(View.GONE);
                llRecording.setVisibility(View.VISIBLE);
            } else {
                bottomStarting.setVisibility(View.GONE);
                bottom_info.setVisibility(View.VISIBLE);
                cvOptionGeoTrace.setVisibility(View.GONE);
                llRecording.setVisibility(View.GONE);
                cvBtnRecord.setVisibility(View.GONE);

                lay_area.setVisibility(View.VISIBLE);
            }

            dialog.dismiss();

            handleEdit();
            getArea();
        });

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Yes saves and closes, and No closes without saving. If a session was started by moving or
     * drawing, saving goes through returnLocation, which can refuse with fewer than four points
     * and keep the screen open. Otherwise, in polygon mode, it stores the area and sends the
     * summary without re-storing the points.
     */
    private void showDialogBackPress() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        inflater = this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_confirm_save, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("");

        Button btnYes = (MaterialButton) dialogView.findViewById(R.id.btn_yes);
        Button btnNo = (MaterialButton) dialogView.findViewById(R.id.btn_no);
        TextView tvText = (TextView) dialogView.findViewById(R.id.textView19);
        tvText.setText(KtvDbHelper.getTranslation(this, R.string.do_you_want_to_save_polygon, ""));

        btnYes.setOnClickListener(view -> {
            dialog.dismiss();

            if (isStartMoving || isStartDrawing) {
                returnLocation();
            } else {
                if (!"true".equals(coordinateOnly)) {
                    String returnString = generateReturnString();
                    savePolygonArea(eventUid);
                    _rxBus.send(new GeoTraceEndEvent(returnString, dataElementUid, eventUid));
                }

                finish();
            }
        });
        btnNo.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the drawing instructions after drawing mode starts; the dialog field is replaced with
     * this dialog.
     */
    private void showDialogInfo() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        inflater = this.getLayoutInflater();
        dialogView = inflater.inflate(R.layout.layout_drawing_info, null);
        builder.setView(dialogView);
        builder.setCancelable(true);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("");

        Button btnGotIt = (MaterialButton) dialogView.findViewById(R.id.btn_got_it);
        TextView tvText = (TextView) dialogView.findViewById(R.id.textView19);
        tvText.setText(KtvDbHelper.getTranslation(this, R.string.msg_please_tap_anywhere, ""));

        btnGotIt.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Rebuilds the path from marker positions in list order. The old polyline is removed, a new
     * one is created, and map_points is refilled so it again matches map_markers, for example
     * after a drag.
     */
    private void update_polygon() {
        mapView.getOverlays().remove(pathOverlay);
        overlayMapLayerListner();

        map_points.clear();

        for (int i = 0; i < map_markers.size(); i++) {
            pathOverlay.addPoint(map_markers.get(i).getPosition());
            map_points.add(map_markers.get(i).getPosition());
        }

        mapView.invalidate();
    }


    /**
     * Loads a stored polygon text and creates one draggable marker per entry except the last.
     * Example: "POLYGON((-2.1 113.5, -2.2 113.6, -2.3 113.7, -2.1 113.5))" splits into 4 entries,
     * so max_idx is 3 and three markers are made. If the table has no rows for this pair, every
     * entry, including the last, is inserted first.
     */
    public void overlayIntentTrace() {
        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            String unpack = "select value from trackedentitydatavalueflow where event='" + eventUid + "' and dataelement='" + dataElementUid + "'";
            String u_polygon = db.getValue(unpack);
            String polygon_canvas = u_polygon;
            // If the stored value is null, the replace below throws and the catch leaves the map
            // empty. An empty string gives a single empty entry, so max_idx is 0 and nothing is
            // loaded.
            int max_idx = 0;
            polygon_canvas = polygon_canvas.replace("POLYGON", "");
            polygon_canvas = polygon_canvas.replace("(", "");
            polygon_canvas = polygon_canvas.replace(")", "");
            String polygon_pack[] = polygon_canvas.split(",");
            if (polygon_pack.length > 0) {
                max_idx = polygon_pack.length - 1;
            } else {
                max_idx = polygon_pack.length;
            }

            if (max_idx > 0) {
                int cnt = Integer.parseInt(KtvDbHelper.getInstance().getValue("SELECT COUNT(*) FROM ktv_geotrace_trackeddata WHERE event = '" + eventUid + "' AND dataElement = '" + dataElementUid + "' "));
                if (cnt <= 0) {
                    Log.v("GEO", "NO KTV_TRACKED VALUE, INSERT NEW");
                    StringBuilder sb = new StringBuilder();
                    for (String p : polygon_pack) {
                        // Each entry is expected to be "lat lon" separated by one space after
                        // trimming; a missing second token throws here and the catch stops the
                        // load.
                        String[] split = p.trim().split(" ");
                        sb.append("insert into ktv_geotrace_trackeddata(event, dataelement, latitude, longitude, altitude, accuracy) values('" + eventUid + "','" + dataElementUid + "','" + split[0] + "','" + split[1] + "',0,1);\n");
                    }
                    if (sb.length() > 0) {
                        KtvDbHelper.getInstance().execMultiSql(sb.toString());
                    }
                }
            }

            // the point rows in polygon order: each loaded marker takes its row id as the title
            List<String> rowIds = new ArrayList<>();
            // Row ids come back in ascending id order, which matches the insertion order, so the
            // nth entry's marker gets the nth row's id. If rows and entries differ in number,
            // titles can point at the wrong row, or the get below runs past the end and the catch
            // stops the load.
            try (Cursor rows = KtvDbHelper.getInstance().getDb().rawQuery("SELECT id FROM ktv_geotrace_trackeddata WHERE event = ? AND dataElement = ? ORDER BY id", new String[]{eventUid, dataElementUid})) {
                while (rows.moveToNext()) rowIds.add(rows.getString(0));
            }
            int point = 0;
            while (point < max_idx) {
                double[] geopoint = {0, 0, 0, 0};
                String[] split = polygon_pack[point].trim().split(" ");
                String lat = split[0];
                String lon = split[1];

                geopoint[0] = Double.parseDouble(lat);
                geopoint[1] = Double.parseDouble(lon);

                Marker startMarker = new Marker(mapView);

                GeoPoint startPoint = new GeoPoint(geopoint[0], geopoint[1]);
                startMarker.setPosition(startPoint);
                startMarker.setTitle(rowIds.get(point++));
                startMarker.setOnMarkerClickListener(nullmarkerlistner);
                startMarker.setDraggable(true);
                startMarker.setOnMarkerDragListener(draglistner);

                startMarker.setIcon(getResources().getDrawable(R.drawable.ic_map_marker));
                // Anchored at the bottom centre of the icon, unlike points added live, which are
                // anchored at the centre.
                startMarker.setAnchor(Marker.ANCHOR_CENTER, 1.0f);
                map_markers.add(startMarker);

                map_points.add(startPoint);
                lst.add(new LatLng(startMarker.getPosition().getLatitude(), startMarker.getPosition().getLongitude()));
                pathOverlay.addPoint(startMarker.getPosition());

                mapView.getOverlays().add(startMarker);
                pathOverlay.setVisible(true);
            }

            map_markers.size();

            mapView.invalidate();
            // Rebuilds the polyline from the markers just loaded, replacing the path overlay that
            // was added before loading.
            update_polygon();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Inserts a new row, in which rowid is not used, or updates the row whose id equals rowid. The
     * accuracy column is always written as 1, and altitude is written unquoted as a number.
     */
    private void saveCoordinate(String eventUid, String dataElementUid, double latitude, double longitude, double altitude, long rowid, boolean isUpdate) {
        KtvDbHelper db = KtvDbHelper.getInstance();

        try {
            if (!isUpdate) {
                String sqlpack = "insert into ktv_geotrace_trackeddata(event,dataelement,latitude,longitude,altitude,accuracy) values('" + eventUid + "','" + dataElementUid + "','" + latitude + "','" + longitude + "'," + altitude + ",1)";
                db.execSql(sqlpack);
            } else {
                String sqlunpaid = "update ktv_geotrace_trackeddata set latitude='" + latitude + "', longitude ='" + longitude + "', altitude=" + altitude + " where id=" + rowid;
                db.execSql(sqlunpaid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.closeDb();
        }
    }

    /**
     * Stores the area of the current points first, then deletes this pair's data value and every
     * tracked point row. The two deletes run as one multi-statement call.
     */
    private void clearCoordinate(String eventUid, String dataElementUid) {
        savePolygonArea(eventUid);

        String sqlfieldunpack = "delete from TrackedEntityDataValueFlow where event='" + eventUid + "' and dataelement='" + dataElementUid + "'; delete from ktv_geotrace_trackeddata where event='" + eventUid + "' and dataelement='" + dataElementUid + "';";

        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            db.execMultiSql(sqlfieldunpack);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.closeDb();
        }
    }

    /**
     * Saves the session. The points are copied, the map and all rows are cleared, and the points
     * are re-added through addLocationMarker so the table holds fresh rows in on-screen order with
     * the dragged positions. Then either the last point is returned, or, for a polygon with at
     * least four rows, the area is stored, the summary is sent and the screen closes.
     */
    private void returnLocation() {
        ArrayList<Marker> map_markers_tmp = new ArrayList<>();
        int i = 0;
        for (i = 0; i < map_markers.size(); i++) {
            map_markers_tmp.add(map_markers.get(i));
        }

        Log.d("returnLocation ", "endddd=1 " + map_markers_tmp.size());

        // Clearing before clearCoordinate means the area stored inside clearCoordinate is 0; the
        // real area is stored again below after the points are re-added.
        clearLocationMarker();
        clearCoordinate(eventUid, dataElementUid);
        Log.d("returnLocation ", "endddd=2 " + map_markers_tmp.size());

        for (i = 0; i < map_markers_tmp.size(); i++) {
            Log.d("returnLocation ", "map_markers_tmp= " +map_markers_tmp.get(i));
            // Points go through the same filter as live ones. A point within 0.00003 degrees in
            // both axes of the one before it (or, for the first, of the last point accepted before
            // clearing) is dropped, so the saved count can be lower than the count on screen.
            addLocationMarker(map_markers_tmp.get(i).getPosition().getLatitude(), map_markers_tmp.get(i).getPosition().getLongitude(), map_markers_tmp.get(i).getPosition().getAltitude(), dAccuracy);
        }
        mapView.invalidate();

        update_polygon();
        Log.d("returnLocation ", "endddd= " + map_markers_tmp.size());

        try {
            int map_marker_size = map_markers.size();

            if (map_marker_size <= 0) {
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(GeoKoltitraceActivity.this, getString(R.string.lbl_no_marker_selected), duration);
                toast.show();
            } else {
                String returnString = generateReturnString();

                if ("true".equals(coordinateOnly)) {

                    // In single-point mode the last marker is the picked point; its latitude,
                    // longitude and altitude are sent as text.
                    GeoPoint pickedPoint = map_markers.get(map_marker_size - 1).getPosition();
                    LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # save geotrace for coordinate " + "lat: " + pickedPoint.getLatitude() + ", long: " + pickedPoint.getLongitude() + ", alt: " + pickedPoint.getAltitude()  );

                    _rxBus.send(new PickLocationResponseEvent(pickedPoint.getLatitude() + "", pickedPoint.getLongitude() + "", pickedPoint.getAltitude() + "", dataElementUid, eventUid));

                } else {

                    // The minimum is checked against the stored rows, not the markers. Example:
                    // three rows show the warning and the screen stays open with the points
                    // re-added.
                    String cntPointStr = KtvDbHelper.getInstance().getValue("select count(*) from ktv_geotrace_trackeddata \n" +
                            "where event = '" + eventUid + "' and dataElement = '" + dataElementUid + "'");
                    int cntPoint = 0;
                    try {
                        cntPoint = Integer.parseInt(cntPointStr);
                    } catch (Exception e) {
                        System.out.println(e);
                    }
                    if (cntPoint < 4) {
                        DialogFactory.createGenericWarningDialog(GeoKoltitraceActivity.this, getString(R.string.geotrace_polygon_warning), null).show();
                        return;
                    }

                    savePolygonArea(eventUid);
                    _rxBus.send(new GeoTraceEndEvent(returnString, dataElementUid, eventUid));
                }

                finish();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Writes the area text from getArea into the value of the data element linked to the event's
     * program indicator. If that value does not exist yet (ifnull turns it into 'null'), a row is
     * inserted; otherwise it is updated. Only the first matching row is used, and nothing is
     * written when the query returns no rows.
     */
    private void savePolygonArea(String eventUid) {
        KtvDbHelper db = KtvDbHelper.getInstance();

        try {
            String sql = "select EventFlow.uid eventUid, ProgramStageDataElementFlow.dataElement, ifnull(TrackedEntityDataValueFlow.value, 'null') value from EventFlow \n" + "left join ProgramIndicatorFlow on ProgramIndicatorFlow.program = EventFlow.program and ProgramIndicatorFlow.expression = 'C{y2ffMJ2jero}'\n" + "left join ProgramStageDataElementFlow on '#{' || ProgramStageDataElementFlow.programStage || '.' || ProgramStageDataElementFlow.dataElement || '}' = ProgramIndicatorFlow.code\n" + "left join TrackedEntityDataValueFlow on TrackedEntityDataValueFlow.event = EventFlow.uid and TrackedEntityDataValueFlow.dataElement = ProgramStageDataElementFlow.dataElement \n" + "where EventFlow.uid = '" + eventUid + "'";
            ArrayList<java.util.HashMap<String,String>> pack = db.execSql2(sql);
            if (pack.size() > 0) {
                HashMap<String, String> geotraceData = pack.get(0);
                String evtUid = geotraceData.get("eventUid") + "";
                String de = geotraceData.get("dataElement") + "";
                String val = geotraceData.get("value") + "";

                String data = getArea();
                String storedBy = AppHelper.getCurrUser();

                LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # save geotrace for polygon area: " + data );

                sql = "null".equals(val)?
                    "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + evtUid + "', '" + de + "', '" + storedBy + "', '" + data + "')":
                    "update TrackedEntityDataValueFlow set value = '" + data + "' where dataElement = '" + de + "' and event = '" + evtUid + "'";
                db.execSql(sql);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            db.closeDb();
        }

    }

    /**
     * The IRegisterReceiver destroy hook does nothing here.
     */
    @Override
    public void destroy() {

    }

    /**
     * Clears every overlay, including the path and the location pin, and empties the three point
     * lists. It then re-adds the location overlay through setGPSStatus and puts the last known fix
     * back on it, so the user's position stays visible.
     */
    private void clearLocationMarker() {
        mapView.getOverlays().clear();
        map_points.clear();
        map_markers.clear();
        lst.clear();
        setGPSStatus();

        // Uses the last broadcast values, so before any fix this sets (0, 0) with accuracy -1.
        Location location = new Location("");
        location.setLatitude(dLatitude);
        location.setLongitude(dLongitude);
        location.setAltitude(dAltitude);
        location.setAccuracy(dAccuracy);
        mMyLocationOverlay.setLocation(location);

        mapView.invalidate();
    }

    private void setGPSStatus() {
        upMyLocationOverlayLayers();
    }

    /**
     * When opened from a notification, the save controls are shown as soon as location events
     * arrive.
     */
    private void validationFromNotif() {
        if (fromNotif.equals("true")) {
            bottom_info.setVisibility(View.VISIBLE);
            save_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reapplies the base map from the preferences each time the screen returns, so a layer chosen
     * elsewhere takes effect, and restarts the compass stopped in onPause.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();

            Boolean isUseDataConnection = prefs.getBoolean("online_maps_key", true);
            String map_basemap = prefs.getString("map_basemap", "Satellite View");

            baseTiles = MapHelper.getTileSource(map_basemap);
            mapView.setTileSource(baseTiles);
            mapView.setUseDataConnection(isUseDataConnection);
            mapView.invalidate();

            compass.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean canAccessLocation() {
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private boolean hasPermission(String perm) {
        return (ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Only the location request code is handled; a denial only shows a toast and the screen stays
     * open.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case TAG_CODE_PERMISSION_LOCATION: {
                if (!canAccessLocation()) {
                    Toast.makeText(this, getString(R.string.lbl_cannot_access_location), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Stops the location updates requested in onServiceConnected; this needs mService to still
        // be set.
        mService.removeLocationUpdates();

        LocalBroadcastManager.getInstance(GeoKoltitraceActivity.this).unregisterReceiver(myReceiver);

        compass = null;
    }

    /**
     * Handles location events from EventBus. In manual mode (the mode onCreate sets) it only shows
     * the notification save controls. In automatic mode it accepts a fix only if it is at least 8
     * m from the last accepted one with accuracy between 0 and 30 m, or if it is the very first
     * fix. Each accepted fix is stored and drawn as a marker.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverLocationService(SendDataLatLng event) {
        double coord_accuracy = event.getLocation().getAccuracy();
        double coord_latitude = event.getLocation().getLatitude();
        double coord_longitude = event.getLocation().getLongitude();

        if (!"manual".equalsIgnoreCase(take_mode)) {
            if (automaticLastLatitude != 0 && automaticLastLongitude != 0) {
                float distance = getDistanceInMeters(coord_latitude, coord_longitude, automaticLastLatitude, automaticLastLongitude);

                // Example: a fix 5 m from the last accepted point is dropped and only the
                // timestamp is refreshed. A fix 12 m away with accuracy 6 m is accepted and
                // becomes the new reference.
                if (distance < 8.0f) {
                    automaticBestAccuracy = 99;
                    automaticBestTimestamp = System.currentTimeMillis();
                    return;
                } else if (coord_accuracy > 0 && coord_accuracy < 30) {
                    automaticBestTimestamp = System.currentTimeMillis();
                    automaticLastLatitude = coord_latitude;
                    automaticLastLongitude = coord_longitude;
                    automaticLastAccuracy = coord_accuracy;
                } else {
                    return;
                }
            } else {
                automaticLastLatitude = coord_latitude;
                automaticLastLongitude = coord_longitude;
                automaticLastAccuracy = coord_accuracy;
            }
        } else {
            validationFromNotif();
            return;
        }

        Marker startMarker = new Marker(mapView);
        startMarker.setTitle(String.valueOf(System.currentTimeMillis()));
        GeoPoint startPoint = new GeoPoint(coord_latitude, coord_longitude);

        startPoint.setAltitude((int) event.getLocation().getAltitude());
        startMarker.setPosition(startPoint);
        // Stores the point, then titles the marker with the highest row id for this pair, so a
        // later drag updates the right row.
        saveCoordinate(eventUid, dataElementUid, coord_latitude, coord_longitude, (int) event.getLocation().getAltitude(), Long.parseLong(startMarker.getTitle()), false);
        // the stored row id becomes the title, which a drag uses in the update
        String rowId = DatabaseUtils.stringForQuery(KtvDbHelper.getInstance().getDb(), "select max(id) from ktv_geotrace_trackeddata where event=? and dataelement=?", new String[]{eventUid, dataElementUid});
        if (rowId != null) startMarker.setTitle(rowId);

        map_points.add(startPoint);
        lst.add(new LatLng(startMarker.getPosition().getLatitude(), startMarker.getPosition().getLongitude()));

        if ("true".equals(coordinateOnly)) {
            startMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
        } else {
            startMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_map_marker));
        }
        startMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        startMarker.setDraggable(true);
        startMarker.setOnMarkerDragListener(draglistner);
        startMarker.setSubDescription(Float.toString(dAccuracy));
        // Only non-manual mode reaches this point, so the marker is always added to the list here.
        if (!take_mode.equals("manual")) {
            map_markers.add(startMarker);
        }

        startMarker.setOnMarkerClickListener(nullmarkerlistner);
        Log.d("respon Position on", "" + startMarker.getPosition());
        //Show the Start point Marker on Map
        mapView.getOverlays().add(startMarker);

        pathOverlay.addPoint(startMarker.getPosition());

        mapView.getMapCenter();
        mapView.animate();
        mapView.getController().animateTo(startPoint);

        //Play Tone on every Geotrace Point
        toneG.startTone(37);

        //Calculate the new Area and show
        runOnUiThread(() -> {
            getArea();
            // A new polyline is built from map_points on the UI thread after each accepted point.
            overlayMapLayerListner();
        });

        validationFromNotif();

    }

    /**
     * Binding here and unbinding in onStop keeps the service attached only while the screen is
     * visible. The compass also starts here; if setupCompass failed, compass is null and this
     * throws.
     */
    @Override
    public void onStart() {
        super.onStart();

        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        compass.start();

    }

    /**
     * distanceBetween writes the distance in metres into element 0; elements 1 and 2, which would
     * hold bearings, are not used.
     */
    private float getDistanceInMeters(double coord1_lt, double coord1_lg, double coord2_lt, double coord2_lg) {
        float[] distance = new float[2];
        android.location.Location.distanceBetween(coord1_lt, coord1_lg, coord2_lt, coord2_lg, distance);
        distance[0] = Math.abs(distance[0]);

        return distance[0];
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }

        compass.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        compass.stop();
    }

    /**
     * Straight-line distance in kilometres. Example: two points 1500 m apart give 1.5.
     */
    public static float getDistance(LatLng LatLng1, LatLng LatLng2) {
        android.location.Location startPoint = new android.location.Location("point A");

        startPoint.setLatitude(LatLng1.latitude);
        startPoint.setLongitude(LatLng1.longitude);

        android.location.Location endPoint = new android.location.Location("point B");
        endPoint.setLatitude(LatLng2.latitude);
        endPoint.setLongitude(LatLng2.longitude);

        double distance = startPoint.distanceTo(endPoint) / 1000; //converts to KM
        return Math.abs((float) distance);
    }

    /**
     * Summary stored and sent with the polygon: the area label, the hectare text, the total-point
     * label and " =" with the marker count. Example: area "1.24" with 5 markers gives lbl_area +
     * "1.24" + lbl_total_point + " =5".
     */
    private String generateReturnString() {
        String area = getArea();
        String totalPoint = String.valueOf(map_markers.size());
        return getString(R.string.lbl_area) + area + getString(R.string.lbl_total_point) + " =" + totalPoint;
    }

    /**
     * Computes the spherical area of lst in square metres once there are at least three markers,
     * converts it to hectares and formats it. Example: 12345 m² gives 1.2345 ha, shown as "1.23
     * Ha". It also refreshes the area and point labels, so every caller updates the screen as a
     * side effect.
     */
    private String getArea() {
        String s = getString(R.string.lbl_area) + " ";
        int size = map_markers.size();
        double geopolygonarea = 0.0;
        if (size >= 3) {
            try {
                geopolygonarea = SphericalUtil.computeArea(lst);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        double hares = geopolygonarea / 10000;
        String getRekArea1 = areaFormat.format(BigDecimal.valueOf(hares));

        txt_area.setText(getString(R.string.lbl_area) + getRekArea1 + " Ha");
        txt_point.setText(map_markers.size() + " point");
        return getRekArea1;
    }

    /**
     * True while recording. Automatic mode toggles it, manual mode sets it on the first point, and
     * single-point mode starts with it set.
     */
    private boolean isPlay = false;

    /**
     * Turns each broadcast fix into the screen's current position, refreshes the button state and
     * the pin, and centres the map on the first fix. During automatic polygon recording it also
     * adds the fix as a point.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("com.quatalia.palmoiltraceabilityx.location");

            if (location != null) {
                Log.e(TAG, "New location: " + location.toString());

                // Rounds to 6 decimals for position and 2 for altitude and accuracy. Replacing ','
                // with '.' lets the text parse in locales that format decimals with a comma, for
                // example "3,141593" becomes "3.141593".
                String sdLatitude = String.format("%.6f", location.getLatitude());
                sdLatitude = sdLatitude.replace(",", ".");
                String sdLongitude = String.format("%.6f", location.getLongitude());
                sdLongitude = sdLongitude.replace(",", ".");
                String sdAltitude = String.format("%.2f", location.getAltitude());
                sdAltitude = sdAltitude.replace(",", ".");
                String sdAccuracy = String.format("%.2f", location.getAccuracy());
                sdAccuracy = sdAccuracy.replace(",", ".");

                try {
                    dLatitude = Double.parseDouble(sdLatitude);
                    dLongitude = Double.parseDouble(sdLongitude);
                    dAltitude = Double.parseDouble(sdAltitude);
                    dAccuracy = Float.parseFloat(sdAccuracy);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // During a hold, each fix moves the averaged position halfway toward itself.
                // Example: 10.0 averaged with 10.2 gives 10.1, then with 10.2 again gives 10.15.
                if (hold_gps_and_rate_location) {
                    dRateLatitude = (dLatitude + dRateLatitude) / 2;
                    dRateLongitude = (dLongitude + dRateLongitude) / 2;
                    dRateAltitude = (dAltitude + dRateAltitude) / 2;
                }

                Location loc = new Location("");
                loc.setLatitude(dLatitude);
                loc.setLongitude(dLongitude);
                loc.setAltitude(dAltitude);
                loc.setAccuracy(dAccuracy);

                txt_longitude.setText(String.valueOf(dLongitude));
                txt_latitude.setText(String.valueOf(dLatitude));

                setButtonStatus();
                mMyLocationOverlay.setLocation(loc);

                if (needInitialZoom) {
                    zoomToPoints(dLatitude, dLongitude, (int)dAltitude);
                    needInitialZoom = false;
                }

                // Only automatic polygon recording adds points from broadcasts; manual and
                // single-point modes add them through the button.
                if (isPlay && !"manual".equals(take_mode) && !"true".equals(coordinateOnly)) {
                    Log.d("onReceive ", "is  play!manual");

                    addLocationMarker(dLatitude, dLongitude, dAltitude, dAccuracy);
                    try {
                        long currMillis = System.currentTimeMillis();
                        // Limits the periodic beep to once every 5 seconds, in addition to the
                        // tone addLocationMarker plays for every point.
                        if (currMillis - tone_last_time > 5000) {
                            toneG.startTone(24);
                            tone_last_time = currMillis;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * Map overlay that draws the current fix as a pin, or as a bearing icon when the fix has a
     * bearing, with an optional accuracy circle. In drawing mode it also converts taps into
     * points. setLocation caches the fix's projected pixel position, which draw,
     * computeLocationRect and onSnapToItem then reuse.
     */
    class KtvLocationNewOverlay extends Overlay implements Overlay.Snappable {

        private Location mLocation;

        /**
         * Menu id reserved through Overlay.getSafeMenuId so it does not collide with other
         * overlays' ids.
         */
        public final int MENU_MY_LOCATION = Overlay.getSafeMenuId();

        private int mScale = 1;

        private boolean isLocationFromMock = false;


        protected final Paint bitmapPaint = new Paint();
        protected final Paint circlePaint = new Paint();
        /**
         * Projected coordinates of the current fix, set in setLocation; mMapCoordsTranslated is
         * recomputed from it for the current view before each use.
         */
        private final PointL mMapCoordsProjected = new PointL();
        private final Point mMapCoordsTranslated = new Point();
        private final GeoPoint mGeoPoint = new GeoPoint(0, 0);
        private boolean mIsLocationEnabled = true;
        /**
         * Stays false in the shown code, so setLocation invalidates the changed area and does not
         * move the map.
         */
        protected boolean followLocation = false; // we can follow the location while somebody walks around
        protected boolean drawAccuracy = true;
        private boolean mOptionsMenuEnabled = true;
        // These are in screen pixels.
        private final float[] mMatrixValues = new float[9];
        private final Matrix mMatrix = new Matrix();
        private final Rect mMyLocationRect = new Rect();
        private final Rect mMyLocationPreviousRect = new Rect();
        protected final MapView mapView;
        private final IMapController mMapController;


        protected final Bitmap pinBitmap;
        protected final Bitmap bearingBitmap;

        // hotspot for bearingBitmap
        protected final float hotspotX, hotspotY;
        protected final PointF personHotspot;

        // ===========================================================
        // Constructors
        // ===========================================================

        public KtvLocationNewOverlay(Context context, MapView mapView) {
            super(context);
            this.mapView = mapView;
            this.mMapController = mapView.getController();

            // Alpha starts at 0 but is set to 50 for the fill and 150 for the outline on every
            // draw.
            this.circlePaint.setARGB(0, 100, 100, 255);
            this.circlePaint.setAntiAlias(true);
            this.bitmapPaint.setFilterBitmap(true);

            pinBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_field_agent);
            bearingBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_field_agent);

            // Hotspot at the bitmap centre, so the bearing icon rotates around its middle.
            hotspotX = (float) bearingBitmap.getWidth() / 2 - 0.5f;
            hotspotY = (float) bearingBitmap.getHeight() / 2 - 0.5f;

            //On fait pointer la punaise sur le point de la pointe
            personHotspot = new PointF(24.0f * mScale + 0.5f, 39.0f * mScale + 0.5f);
        }

        // ===========================================================
        // Getter & Setter
        // ===========================================================

        /**
         * Définit si l'on doit afficher une cercle autour de la localisation donnée par le GPS
         */
        public void setDrawAccuracyEnabled(final boolean pEnabled) {
            this.drawAccuracy = pEnabled;
        }

        /**
         * Retourne un booléen selon si l'on doit afficher un cercle autour de l'emplacement donnée.
         */
        public boolean isDrawAccuracyEnabled() {
            return this.drawAccuracy;
        }

        public boolean isMyLocationEnabled() {
            return mIsLocationEnabled;
        }

        public void setPersonHotspot(final float x, final float y) {
            this.personHotspot.set(x, y);
        }

        // ===========================================================
        // Methods from SuperClass/Interfaces
        // ===========================================================

        @Override
        public void onDetach(final MapView mapView) {
            super.onDetach(mapView);
        }

        /**
         * Adds a point where the user tapped, but only when the drawing option is selected and
         * drawing has started. The tap uses the averaged altitude, and it is rounded through
         * micro-degree integers, so the stored coordinates keep 6 decimals.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
            if (option_geo_trace != 0) {//only when tracing by drawing
                if (isStartDrawing) {
                    GeoPoint eventPos = (GeoPoint) mapView.getProjection().fromPixels((int) event.getX(), (int) event.getY());

                    double lon = ((double) eventPos.getLongitudeE6()) / 1000000;
                    double lat = ((double) eventPos.getLatitudeE6()) / 1000000;
                    Log.d("onSingleTapConfirmed ", "Lat=>> " +lat);
                    Log.d("onSingleTapConfirmed ", "long=>> " +lon);


                    addLocationMarker(lat, lon, dRateAltitude, dAccuracy);
                    enableButtonCheckSave();

                    // After adding the point, the base Overlay result is returned; in every other
                    // case the tap is not consumed.
                    return super.onSingleTapConfirmed(event, mapView);
                } else {
                    return false;
                }
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(final MotionEvent event, final MapView mapView) {
            return super.onSingleTapUp(event, mapView);

        }

        @Override
        public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {
            // Nothing is drawn until setLocation has supplied a fix.
            if (mLocation != null && this.isMyLocationEnabled()) {
                drawMyLocation(canvas, mapView, mLocation);
            }
        }


        /**
         * Snaps to the fix when the touch is within 8 pixels, since the squared distance must be
         * below 64. Example: a touch 5 px right and 5 px below gives 50, so it snaps.
         */
        @Override
        public boolean onSnapToItem(final int x, final int y, final Point snapPoint, final IMapView mapView) {
            if (mLocation == null) {
                return false;
            }
            this.mapView.getProjection().toPixelsFromProjected(mMapCoordsProjected, mMapCoordsTranslated);
            snapPoint.x = mMapCoordsTranslated.x;
            snapPoint.y = mMapCoordsTranslated.y;


            double squaredDistanceToFix = (x - mMapCoordsTranslated.x) * (x - mMapCoordsTranslated.x) + (y - mMapCoordsTranslated.y) * (y - mMapCoordsTranslated.y);
            return squaredDistanceToFix < 64;
        }

        // ===========================================================
        // Methods
        // ===========================================================
        protected void drawMyLocation(final Canvas canvas, final MapView mapView, final Location lastFix) {
            // The cached projected position is converted to screen pixels for the current pan and
            // zoom before anything is drawn.
            final Projection pj = mapView.getProjection();
            pj.toPixelsFromProjected(mMapCoordsProjected, mMapCoordsTranslated);


            if (drawAccuracy) {
                // Compute and draw the accuracy area
                final float radius = lastFix.getAccuracy() / (float) TileSystem.GroundResolution(lastFix.getLatitude(), mapView.getZoomLevel());

                circlePaint.setAlpha(50);
                circlePaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mMapCoordsTranslated.x, mMapCoordsTranslated.y, radius, circlePaint);

                circlePaint.setAlpha(150);
                circlePaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(mMapCoordsTranslated.x, mMapCoordsTranslated.y, radius, circlePaint);
            }


            // Compute the transformation matrix for the itemizedIconOverlay (canvas) on the basis of the osmdroid mapview.  Needed for  rotation and scaling of the bitmaps.
            canvas.getMatrix(mMatrix);
            mMatrix.getValues(mMatrixValues);
            // The canvas matrix's x and y scale factors, held in these two variables, are inverted
            // below so the icon keeps its bitmap size whatever scale the canvas carries.
            final float mapOrientation = (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X] * mMatrixValues[Matrix.MSCALE_X] + mMatrixValues[Matrix.MSKEW_Y] * mMatrixValues[Matrix.MSKEW_Y]);
            final float viewOrientation = (float) Math.sqrt(mMatrixValues[Matrix.MSKEW_X] * mMatrixValues[Matrix.MSKEW_X] + mMatrixValues[Matrix.MSCALE_Y] * mMatrixValues[Matrix.MSCALE_Y]);
            //angle en degre (demande par l'API), voir la doc ce n'est pas en radian
            if (lastFix.hasBearing()) {
                canvas.save();

                // With a bearing, the icon turns by the bearing and is centred on the fix through
                // the hotspot.
                canvas.rotate(lastFix.getBearing(), this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.scale(1 / mapOrientation, 1 / viewOrientation, this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.drawBitmap(bearingBitmap, mMapCoordsTranslated.x - hotspotX, mMapCoordsTranslated.y - hotspotY, this.bitmapPaint);
                canvas.restore();
            } else {
                canvas.save();

                // Without a bearing, the pin is counter-rotated by the map's rotation so it stays
                // upright, and its tip is placed on the fix.
                canvas.rotate(-this.mapView.getMapOrientation(), this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.scale(1 / mapOrientation, 1 / viewOrientation, this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.drawBitmap(pinBitmap, mMapCoordsTranslated.x - personHotspot.x, mMapCoordsTranslated.y - personHotspot.y, this.bitmapPaint);
                canvas.restore();
            }
        }

        /**
         * Screen rectangle covering the icon and, if enabled, the accuracy circle, used to
         * invalidate only that area. With a bearing the box side is the largest bitmap side times
         * √2, so any rotation fits. Example: a 48 px icon gives ceil(67.88) = 68 px, centred on
         * the fix.
         */
        protected Rect computeLocationRect(final int zoom, final Location lastFix, final Rect reuse) {
            final Rect rect = reuse != null ? reuse : new Rect();
            mapView.getProjection().toPixelsFromProjected(mMapCoordsProjected, mMapCoordsTranslated);

            if (lastFix.hasBearing()) {
                final int largestDrawableSide = (int) Math.ceil(Math.max(bearingBitmap.getWidth(), bearingBitmap.getHeight()) * Math.sqrt(2));
                rect.set(mMapCoordsTranslated.x, mMapCoordsTranslated.y, mMapCoordsTranslated.x + largestDrawableSide, mMapCoordsTranslated.y + largestDrawableSide);
                rect.offset(-largestDrawableSide / 2, -largestDrawableSide / 2);
            } else {
                rect.set(mMapCoordsTranslated.x, mMapCoordsTranslated.y, mMapCoordsTranslated.x + pinBitmap.getWidth(), mMapCoordsTranslated.y + pinBitmap.getHeight());
                rect.offset((int) (-personHotspot.x + 0.5f), (int) (-personHotspot.y + 0.5f));
            }

            if (drawAccuracy) {
                final int radius = (int) Math.ceil(lastFix.getAccuracy() / (float) TileSystem.GroundResolution(lastFix.getLatitude(), zoom));
                rect.union(mMapCoordsTranslated.x - radius, mMapCoordsTranslated.y - radius, mMapCoordsTranslated.x + radius, mMapCoordsTranslated.y + radius);
                // A negative inset grows the box by the circle's stroke width, or by 1 px when the
                // stroke width is 0, so the outline is not clipped.
                final int width = -(int) Math.ceil(circlePaint.getStrokeWidth() == 0 ? 1 : circlePaint.getStrokeWidth());
                rect.inset(width, width);
            }
            return rect;
        }

        /**
         * Stores a new fix and projects it once for drawing and snapping. The box around the old
         * fix is computed before the projection changes, then joined with the new box so both the
         * old and new positions are redrawn.
         */
        protected void setLocation(final Location location) {
            final Location previousFix = mLocation;
            if (previousFix != null)
                computeLocationRect(mapView.getZoomLevel(), previousFix, mMyLocationPreviousRect);

            this.mLocation = location;
            // Projection takes integer micro-degrees, so the position is truncated to 6 decimal
            // places.
            mapView.getProjection().toProjectedPixels((int) (mLocation.getLatitude() * 1E6), (int) (mLocation.getLongitude() * 1E6), mMapCoordsProjected);

            if (this.followLocation) {
                mGeoPoint.setLatitude((int) (mLocation.getLatitude() * 1E6));
                mGeoPoint.setLongitude((int) (mLocation.getLongitude() * 1E6));
                mMapController.animateTo(mGeoPoint);
            } else {
                computeLocationRect(mapView.getZoomLevel(), mLocation, mMyLocationRect);
                if (previousFix != null) {
                    mMyLocationRect.union(mMyLocationPreviousRect);
                }
                this.mapView.invalidateMapCoordinates(mMyLocationRect.left, mMyLocationRect.top, mMyLocationRect.right, mMyLocationRect.bottom);
            }
        }

        /**
         * Retourne une copie de la position actuelle.
         */
        public GeoPoint getMyLocation() {
            // Returns a new GeoPoint built from the stored fix, or null before the first fix;
            // zoomToMyLocation relies on that null to skip centring.
            return (this.mLocation == null ? null : new GeoPoint(this.mLocation));
        }

    }

}
