/*
 * Records field geometry on an osmdroid map, either one GPS coordinate or a polygon of points,
 * stores it in a local SQLite trace table and reports the area in hectares. A bound GpsData
 * service broadcasts "location" intents, and GpsDataReceiver copies each fix into the d* fields,
 * moves the position overlay and refreshes the buttons. Button taps, the hold timer or the
 * scheduler turn the current fix into a marker through addLocationMarker, which inserts a row,
 * extends the path and recomputes the area. map_markers, map_points and lst hold the same points
 * in three forms. Saving or closing writes the area and posts an RxBus event.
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
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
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
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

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
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Implementing IRegisterReceiver lets the activity itself be passed as the receiver registrar to
 * MBTileProvider and TilesOverlay when an offline tile layer is loaded; its destroy() does
 * nothing.
 */
public class GeoTraceActivity extends BaseActivity implements
        IRegisterReceiver {

    private MapView mapView;

    private ImageView btnClear, btnMenu, btnClose;

    public ImageButton layers_button, geoTrace_direction_button;

    public ImageButton btnMyLocation;

    private LinearLayout bottom_info;
    private TextView txt_longitude, txt_latitude, btn_action, geotrace_export, save_button;
    private LinearLayout lay_area, lay_info;
    private TextView txt_point, txt_area, txt_inuse, txt_info, txt_subinfo;

    /**
     * The red path joining the recorded points; overlayMapLayerListner replaces it with a new
     * Polyline, so it must be created before any addPoint call.
     */
    private Polyline pathOverlay;
    /**
     * Overlay drawing the chosen offline MBTiles file above the base map; removed whenever the
     * layer selection changes.
     */
    private TilesOverlay mbTileOverlay;
    private MBTileProvider mbprovider;
    private ITileSource baseTiles;

    /**
     * Draws the current fix as a pin with an accuracy circle; GpsDataReceiver and
     * clearLocationMarker feed it through setLocation.
     */
    public KtvLocationNewOverlay mMyLocationOverlay;

    /**
     * Request code that onRequestPermissionsResult matches to know the fine-location request has
     * been answered.
     */
    private final int TAG_CODE_PERMISSION_LOCATION = 11;
    /**
     * Zoom level used for initial and recentring zooms; the map's maximum is set one level above
     * it.
     */
    private int LEVEL_ZOOM = 20;

    /**
     * isPlay is true while recording is active (and from the start in coordinate-only mode);
     * isPause is meaningful only for automatic polygon recording, where the action button toggles
     * it.
     */
    private boolean isPause, isPlay;
    private LocationManager locationManager;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Single worker thread for periodic automatic recording; its task only posts work back to the
     * UI thread.
     */
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Handle of the running periodic task; non-null means automatic recording is scheduled, which
     * startRecordAutomatic uses to avoid scheduling twice.
     */
    private ScheduledFuture schedulerHandler;
    /**
     * Title of the marker being dragged, captured at drag start and parsed as a row id at drag
     * end; empty means no drag is pending.
     */
    private String markerDraggedTitle = "";
    /**
     * Recorded markers in capture order; their count drives the point label, the area rule (three
     * or more) and the save button colour.
     */
    private ArrayList<Marker> map_markers = new ArrayList<>();
    /**
     * The same points as Google LatLng values, which SphericalUtil.computeArea needs for the area
     * in getArea.
     */
    private List<LatLng> lst = new ArrayList<>();
    /**
     * The same points as osmdroid GeoPoints for the path; overlayIntentTrace appends the first
     * point again to close the ring, so it can hold one more entry than map_markers.
     */
    private List<GeoPoint> map_points = new ArrayList<>();
    private PreferencesHelper prefs;
    /**
     * Set once an offline file layer has been added; updateMapOverLayOrder then moves the path and
     * position overlays above it.
     */
    public Boolean layerStatus = Boolean.FALSE;
    /**
     * Checked row in the layer dialog; -1 shows no row checked until the user picks one.
     */
    private int selected_layer = -1;
    /**
     * Labels shown in the layer dialog: two basemap names first, then offline file names, so an
     * index of 2 or more names a file.
     */
    private String[] OffilineOverlays;
    /**
     * Latest fix from GpsDataReceiver, rounded to six decimals (altitude to two); 0,0 is treated
     * as no fix by zoomToPoints.
     */
    private double dLatitude = 0.0;
    private double dLongitude = 0.0;
    private double dAltitude = 0.0;

    /**
     * Running average of fixes while a manual hold is active; each fix moves it halfway toward the
     * new value.
     */
    private double dRateLatitude = 0.0;
    private double dRateLongitude = 0.0;
    private double dRateAltitude = 0.0;

    /**
     * Last accepted automatic sample; a zero latitude or longitude means nothing has been accepted
     * yet, which addLocationMarker and onReceiverLocationService use to seed it.
     */
    private double automaticBestAccuracy;
    private double automaticBestAltitude;
    private double automaticBestLatitude;
    private double automaticBestLongitude;
    private long automaticBestTimestamp;
    private double automaticLastAccuracy;
    private double automaticLastAltitude;
    private double automaticLastLatitude;
    private double automaticLastLongitude;

    /**
     * Accuracy in metres of the latest fix; -1 until one arrives, which setButtonStatus shows as
     * the worst accuracy class.
     */
    private float dAccuracy = -1;
    /**
     * Keys of the event and data element whose trace rows and area value this screen reads and
     * writes.
     */
    private String eventUid = "", dataElementUid = "";
    /**
     * Intent flags compared against the text "true": coordinateOnly selects single-point mode,
     * fromNotif makes validationFromNotif reveal the save controls.
     */
    String coordinateOnly = "", fromNotif = "";
    private ToneGenerator toneG;
    /**
     * Time of the last recording beep, used to space beeps at least five seconds apart.
     */
    private long tone_last_time;
    private PowerManager powerManager;
    private ProgressDialog progress;
    /**
     * take_mode selects manual or automatic capture; gps_period is the automatic interval in
     * seconds as text.
     */
    private String take_mode="", gps_period="";
    /**
     * When true, marker drags are saved to the database and the export button may be shown.
     */
    private boolean edit_mode=false;
    /**
     * True for about two seconds after a manual capture; it enables averaging in GpsDataReceiver
     * and disables the action button in setButtonStatus.
     */
    private boolean hold_gps_and_rate_location = false;
    /**
     * Formats hectares with at most two decimals; onCreate sets a dot separator so the text does
     * not depend on device locale.
     */
    DecimalFormat areaFormat = new DecimalFormat("###.##");
    /**
     * Target coordinates from the intent, used for the preset marker and the directions link.
     */
    private String intentLat, intentLng;
    private boolean compassFound = false;
    /**
     * Subtracted from each compass azimuth in adjustArrow; it stays 0 in the shown code.
     */
    private float bearing =0;
    private RxBus _rxBus;
    private Compass compass;
    private ImageView compassIcon;

    /**
     * Last angle the compass icon was rotated to, the start of the next rotation animation.
     */
    private float currentAzimuth;

    private GpsData gpsData;
    private GpsDataReceiver receiver;
    /**
     * True until the first fix centres the map; preset or stored points clear it so their view is
     * kept.
     */
    boolean firstFix = true;

    /**
     * Connects to the GpsData service started in onCreate or after permission is granted, starting
     * location updates once bound.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // Matching the class name suffix confirms the binder belongs to GpsData before casting
            // it.
            if (name.getClassName().endsWith("GpsData")) {
                gpsData = ((GpsData.LocationServiceBinder) binder).getService();
                gpsData.startUpdatingLocation(GeoTraceActivity.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // On disconnect, location updates are stopped and the reference dropped so later calls
            // do not use a dead service.
            if (name.getClassName().equals("GpsData")) {
                if (gpsData != null) {
                    gpsData.stopUpdatingLocation();
                }
                gpsData = null;
            }
        }
    };

    /**
     * Receives the "location" broadcasts registered in onCreate and turns each one into the
     * current fix, labels, button state and overlay position.
     */
    public class GpsDataReceiver extends BroadcastReceiver {
        public static final String PROCESS_RESPONSE = "geotrace.PROCESS_RESPONSE";

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Missing extras fall back to 0, so an empty broadcast yields a 0,0 fix that
                // zoomToPoints ignores.
                dLatitude = intent.getDoubleExtra("dlatitude", 0.0);
                dLongitude = intent.getDoubleExtra("dlongitude", 0.0);
                dAltitude = intent.getDoubleExtra("daltitude", 0.0);
                dAccuracy = intent.getFloatExtra("daccuracy", 0);
                long dtime = intent.getLongExtra("dtime", 0);
                String strProvider = intent.getStringExtra("provider");

                Log.d("respon dlatituede", " "+dLatitude);
                // Rounds through text with Locale.US so the decimal point parses back; for example
                // 1.23456789 becomes 1.234568 and an altitude of 12.345 becomes 12.35.
                dLatitude = Double.parseDouble(String.format(Locale.US, "%.6f", dLatitude));
                dLongitude = Double.parseDouble(String.format(Locale.US, "%.6f", dLongitude));
                dAltitude = Double.parseDouble(String.format(Locale.US, "%.2f", dAltitude));

                // While a manual hold is active each fix is averaged with the running value: from
                // 10.0, fixes of 12.0 then 12.0 give 11.0 then 11.5.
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

                txt_longitude.setText(getString(R.string.longitude) + " " + dLongitude);
                txt_latitude.setText(getString(R.string.latitude) + " " + dLatitude);

                // Re-evaluated on each fix because the button's enabled state and accuracy label
                // depend on dAccuracy.
                setButtonStatus();

                mMyLocationOverlay.setLocation(loc);
                // Only the first fix recentres the map, so later fixes do not pull the view away
                // while the user pans.
                if (firstFix) {
                    zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                    firstFix = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // While recording, a beep plays at most once per five seconds: fixes at 0 s, 3 s and
            // 5.2 s beep at 0 s and 5.2 s only.
            if (isPlay) {
                try {
                    long current_time = System.currentTimeMillis();
                    if (current_time - tone_last_time > 5000) {
                        toneG.startTone(ToneGenerator.TONE_PROP_BEEP);
                        tone_last_time = current_time;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _rxBus = RxBus.getRxBus();
        EventBus.getDefault().register(this);

        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(',');
        areaFormat.setDecimalFormatSymbols(otherSymbols);

        try {
            Log.d("Geotrace", "geotraceactivity called");
            prefs = BoilerplateApplication.get(this).getPreferences();
            // The stored mode is read and then replaced with manual on the next lines, so later
            // take_mode checks see manual.
            take_mode = prefs.get(getString(R.string.gps_mode_key), "manual");
            gps_period = prefs.get(getString(R.string.periodic_key), "2");
            take_mode = "manual";

            setContentView(R.layout.geotrace_layout);
            setTitle(getString(R.string.geotrace_title));
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            Boolean onlineMaps = prefs.getBoolean("online_maps_key", true);
            String backgroundMap = prefs.getString("map_basemap", "Satellite View");
            baseTiles = MapHelper.getTileSource(backgroundMap);

            mapView = (MapView) findViewById(R.id.geotrace_mapview);
            mapView.setTileSource(baseTiles);
            mapView.setMultiTouchControls(true);
            mapView.setBuiltInZoomControls(false);
            mapView.setUseDataConnection(onlineMaps);
            // Initial zoom is LEVEL_ZOOM with the maximum one above it, so users can zoom in by at
            // most one level.
            mapView.getController().setZoom(LEVEL_ZOOM);
            mapView.setMaxZoomLevel((double) (LEVEL_ZOOM + 1));

            // Created before the intent is read because zoomToPoints, setGPSStatus and
            // clearLocationMarker all rely on it.
            mMyLocationOverlay = new KtvLocationNewOverlay(this, mapView);

            DisplayMetrics dm = getResources().getDisplayMetrics();
            int mapW = dm.widthPixels;
            float dpi = dm.density;

            layers_button = (ImageButton) findViewById(R.id.geoTrace_layers_button);
            layers_button.setOnClickListener(view -> showLayersDialog());

            try {
                // A failure here leaves toneG null; the beep call in GpsDataReceiver has its own
                // try, but the marker code calls it directly.
                toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
            } catch (Exception e) {
                e.printStackTrace();
            }

            progress = new ProgressDialog(this, R.style.AppTheme_Dialog);
            progress.setTitle(getString(R.string.getting_location));
            progress.setMessage(getString(R.string.please_wait_long));
            progress.setOnCancelListener(dialog -> {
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

            lay_area.setVisibility(View.GONE);

            // First tap starts recording; later taps depend on mode: coordinate-only recentres,
            // clears and captures; manual polygon captures one point; automatic polygon toggles
            // pause. Coordinate-only mode sets isPlay in onCreate, so its first tap already takes
            // the later-tap branch.
            btn_action.setOnClickListener(v -> {

                if (!isPlay) {
                    Log.d("respon if ", " yes ");
                    isPlay = true;
                    isPause = false;

                    getArea();

                    if (!take_mode.equals("manual")) {
                        // An unparseable period falls back to 5 seconds; the stored default text
                        // "2" parses to 2.
                        long gb = 5;
                        try {
                            gb = Long.parseLong(gps_period);
                        } catch (Exception e) {
                            System.out.println(e);
                        }

                        if (!"true".equals(coordinateOnly))
                            startRecordAutomatic(gb);
                    }

                } else {
                    Log.d("respon else ", " yes " + isPause + " and play " + isPlay);
                    if ("true".equals(coordinateOnly)) {
                        zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                        clearLocationMarker();
                        startHoldGpsTimer();
                        Log.d("respon iscoordinate", " ");
                    } else {   // polygon mode
                        if ("manual".equals(take_mode)) {
                            startHoldGpsTimer();
                        } else {   // auto mode
                            if (isPause) {
                                long gb = 5;
                                try {
                                    gb = Long.parseLong(gps_period);
                                } catch (Exception e) {
                                    System.out.println(e);
                                }

                                isPause = false;
                                startRecordAutomatic(gb);
                            } else {
                                isPause = true;
                                stopRecordAutomatic();
                            }
                        }
                    }
                }

                // Refreshed after every tap because the label, icon and enabled state depend on
                // isPlay and isPause.
                setButtonStatus();
            });

            geotrace_export = (TextView) findViewById(R.id.geotrace_export);
            // Gathers identifiers for the KML export by hopping across events: garden and farmer
            // uids come from this event, farmer id and name from the farmer event, garden and
            // survey numbers from the garden event.
            geotrace_export.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    KtvDbHelper db = KtvDbHelper.getInstance();
                    // Each query returns the first value whose data element name starts with the
                    // given text; a missing earlier result becomes the quoted text 'null' in the
                    // next lookup and matches nothing.
                    String gardenUid = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'garden uid%' and tedv.event = " + sqlQuote(eventUid) + " limit 1 -- GardenUid");
                    String farmerUid = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer uid%' and tedv.event = " + sqlQuote(eventUid) + " limit 1 -- Farmer UID");
                    String farmerId = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmerid%' and tedv.event = " + sqlQuote(farmerUid) + " limit 1 -- Farmer UID");
                    String farmerName = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer name%' and tedv.event = " + sqlQuote(farmerUid) + " limit 1 -- Farmer Name");
                    String gardenNr = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'gardennr%' and tedv.event = " + sqlQuote(gardenUid) + " limit 1 -- GardenNr");
                    String surveyNr = db.getValue("select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'surveynr%' and tedv.event = " + sqlQuote(gardenUid) + " limit 1 -- SurveyNr");

                    MapUtil.eventToKml(GeoTraceActivity.this, eventUid, dataElementUid, farmerId, farmerUid, farmerName, gardenNr, surveyNr);
                }
            });

            save_button = (TextView) findViewById(R.id.geotrace_save);
            // Stops any automatic capture first so no point is added while returnLocation
            // validates and finishes.
            save_button.setOnClickListener(v -> {
                isPlay = false;
                stopRecordAutomatic();

                if ("true".equals(coordinateOnly)) {
                    returnLocation();
                } else {
                    returnLocation();
                }
            });

            btnMyLocation = (ImageButton) findViewById(R.id.btnMyLocation);
            btnMyLocation.setOnClickListener(v -> {
                zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
            });

            btnClear = (ImageView) findViewById(R.id.btnClear);
            // Asks for confirmation, then stops recording, wipes markers and stored rows, and
            // returns to capture mode with the save button shown.
            btnClear.setOnClickListener(v -> {

                TextView tvTitle = new TextView(this);
                tvTitle.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                tvTitle.setPadding(40, 30, 20, 30);
                tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
                tvTitle.setTextSize(22);
                tvTitle.setTextColor(Color.parseColor("#358f45"));

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
                alertDialog.setCustomTitle(tvTitle)
                        .setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon))
                        .setCancelable(false)
                        .setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                            // The on-screen markers are cleared before clearCoordinate, so the
                            // area it saves is computed from an empty list and is 0.
                            stopRecordAutomatic();
                            clearLocationMarker();
                            clearCoordinate(eventUid, dataElementUid);

                            if (!"true".equals(coordinateOnly)) {
                                // Writes the summary text built from the now-empty marker list
                                // into the data value for this event and element.
                                String sql = "update trackedentitydatavalueflow set value=" + sqlQuote(generateReturnString()) + " " +
                                        "where event=" + sqlQuote(eventUid) + " and dataelement=" + sqlQuote(dataElementUid) + ";";
                                KtvDbHelper db = KtvDbHelper.getInstance();
                                try {
                                    db.execSql2(sql);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    db.closeDb();
                                }
                            }

                            bottom_info.setVisibility(View.VISIBLE);
                            btnMenu.setVisibility(View.GONE);
                            save_button.setVisibility(View.VISIBLE);

                            setButtonStatus();
                        });

                // A builder keeps only the last negative button set, so this one, which cancels
                // the dialog, replaces the one set above.
                alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                    dialog.cancel();
                });
                AlertDialog alert = alertDialog.create();
                alert.show();
            });

            btnMenu = (ImageView) findViewById(R.id.geotrace_menu);
            btnMenu.setOnClickListener(v -> {

                // The popup passes the index of the tapped item: 1 is the clear entry, any other
                // index enables editing.
                MyPopupDialog.MyPopupDialogListener listner = pos -> {
                    if (pos == 1) {

                        TextView tvTitle = new TextView(this);
                        tvTitle.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                        tvTitle.setPadding(40, 30, 20, 30);
                        tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
                        tvTitle.setTextSize(22);
                        tvTitle.setTextColor(Color.parseColor("#358f45"));

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
                        alertDialog.setCustomTitle(tvTitle)
                                .setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon))
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                                    dialog.dismiss();
                                })
                                .setPositiveButton(getString(R.string.yes), (dialog, id) -> {
                                    // Unlike btnClear, this path neither stops automatic recording
                                    // nor writes the summary value after clearing.
                                    clearLocationMarker();
                                    clearCoordinate(eventUid, dataElementUid);

                                    bottom_info.setVisibility(View.VISIBLE);
                                    btnMenu.setVisibility(View.GONE);
                                    save_button.setVisibility(View.VISIBLE);
                                });

                        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, id) -> {
                            dialog.cancel();
                        });
                        AlertDialog alert = alertDialog.create();
                        alert.show();

                    } else {
                        // Edit mode makes every existing marker draggable and lets drag ends be
                        // saved by id.
                        edit_mode = true;

                        bottom_info.setVisibility(View.VISIBLE);
                        btnMenu.setVisibility(View.GONE);
                        save_button.setVisibility(View.VISIBLE);

                        for (Marker mMarker : map_markers) {
                            mMarker.setDraggable(true);
                        }
                    }
                };

                String[] items = new String[]{getString(R.string.lbl_edit_geo_trace_point), getString(R.string.lbl_clear_polygon)};
                MyPopupDialog.showPopupDialog(btnMenu, R.drawable.bg_menu_dialog, items, listner);
            });

            btnClose = (ImageView) findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            // Closing from polygon mode saves the area and sends the end event without the minimum
            // point check that returnLocation applies.
            btnClose.setOnClickListener(v -> {
                isPlay = false;
                stopRecordAutomatic();
                if (!"true".equals(coordinateOnly)) {
                    String returnString = generateReturnString();
                    savePolygonArea(eventUid);
                    _rxBus.send(new GeoTraceEndEvent(returnString, dataElementUid, eventUid));
                }
                finish();
            });

            mapView.setBuiltInZoomControls(false);

            // Creates pathOverlay; it must run before the preset marker or overlayIntentTrace
            // below, which call pathOverlay.addPoint.
            overlayMapLayerListner();

            Intent intent = getIntent();
            if (null != intent && null != intent.getExtras()) {
                coordinateOnly = intent.getStringExtra("GET_COORDINATE_ONLY");
                fromNotif = intent.getStringExtra("GET_FROM_NOTIF");
                intentLat = intent.getStringExtra("GEOTRACE_LATITUDE");
                intentLng = intent.getStringExtra("GEOTRACE_LONGITUDE");
                eventUid = intent.getStringExtra("GEOTRACE_EVENT");
                dataElementUid = intent.getStringExtra("GEOTRACE_DATAELEMENT");
            }

            geoTrace_direction_button = (ImageButton) findViewById(R.id.geoTrace_direction_button);
            geoTrace_direction_button.setOnClickListener(v -> {
                // Opens the intent's target coordinates as a driving destination in whatever app
                // handles the maps link.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + intentLat + "," + intentLng)));
            });

            if ("true".equals(coordinateOnly)) {

                LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # open geotrace for coordinate ");

                geoTrace_direction_button.setVisibility(View.VISIBLE);
                btnMenu.setVisibility(View.GONE);

                save_button.setVisibility(View.VISIBLE);

                isPlay = true;

                // Unparseable coordinates leave 0.0, and a zero latitude or longitude skips the
                // preset marker.
                double lat = 0.0, lng = 0.0;
                try {
                    lat = Double.parseDouble(intentLat);
                    lng = Double.parseDouble(intentLng);
                } catch (Exception e) {

                }
                if (lat != 0.0 && lng != 0.0) {

                    GeoPoint gp = new GeoPoint(lat, lng);

                    dLatitude = lat;
                    dLongitude = lng;

                    Marker mMarker = new Marker(mapView);
                    // The timestamp title is only a unique label here; this marker is not
                    // draggable, so it is never parsed as a row id.
                    mMarker.setTitle(String.valueOf(System.currentTimeMillis()));

                    map_markers.add(mMarker);

                    mMarker.setIcon(getResources().getDrawable(R.drawable.pin_gps_location));
                    mMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                    mMarker.setDraggable(false);
                    mMarker.setOnMarkerClickListener(nullmarkerlistner);

                    mMarker.setPosition(gp);
                    mapView.getOverlays().add(mMarker);
                    pathOverlay.addPoint(mMarker.getPosition());

                    map_points.add(mMarker.getPosition());

                    // Clearing firstFix keeps the view on the preset point instead of jumping to
                    // the first GPS fix.
                    firstFix = false;

                    mapView.getController().setZoom(LEVEL_ZOOM);
                    zoomToPoints(lat, lng, (int) dAltitude);
                }

            } else {  // polygon

                LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # open geotrace for polygon ");

                try {
                    // Loads stored points; if any exist the screen opens in view mode (menu shown,
                    // save and export hidden), otherwise in edit mode ready to capture.
                    overlayIntentTrace();

                    if (map_markers.size() > 0) {
                        Marker mMarker = map_markers.get(0);
                        zoomToPoints(mMarker.getPosition().getLatitude(),
                                mMarker.getPosition().getLongitude(), (int) mMarker.getPosition().getAltitude());
                        firstFix = false;
                        btnMenu.setVisibility(View.VISIBLE);
                        save_button.setVisibility(View.GONE);

                        geotrace_export.setVisibility(View.GONE);
                        bottom_info.setVisibility(View.GONE);
                    } else {
                        edit_mode = true;

                        zoomToPoints(dLatitude, dLongitude, (int) dAltitude);

                        btnMenu.setVisibility(View.GONE);
                        save_button.setVisibility(View.VISIBLE);
                        bottom_info.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            setButtonStatus();
            setGPSStatus();

            progress.show();
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);

            mapView.invalidate();

            // Registering the receiver before the service starts means broadcasts from the
            // service's first fixes are received.
            gpsData = new GpsData();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("location");
            receiver = new GpsDataReceiver();
            registerReceiver(receiver, intentFilter);
        // Without the fine-location permission the service is not started here;
        // onRequestPermissionsResult starts and binds it once granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Intent intent2 = new Intent(getApplication(), GpsData.class);
            getApplication().startService(intent2);
            getApplication().bindService(intent2, serviceConnection, BIND_AUTO_CREATE);
            Log.d("respon start service", " ");
        } else {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    TAG_CODE_PERMISSION_LOCATION
            );
        }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the base tiles are reapplied from preferences and any
        // offline overlay is removed even if setup partly failed.
        mapView.getOverlays().remove(mbTileOverlay);
        Boolean onlineMaps = prefs.getBoolean("online_maps_key", true);
        String backgroundMap = prefs.getString("map_basemap", "Satellite View");
        baseTiles = MapHelper.getTileSource(backgroundMap);
        mapView.setTileSource(baseTiles);
        mapView.setUseDataConnection(onlineMaps);
        mapView.invalidate();

        // centerAroundFix only posts to the main looper, so the new thread just hands the zoom and
        // dialog dismissal to the UI thread.
        new Thread(centerAroundFix).start();

        // Creates the compass last in onCreate; onStart and onResume call compass.start, which
        // need it to exist.
        setupCompass();
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            // In coordinate-only and manual modes recording is forced off so the receiver is
            // unregistered and the service stopped below; otherwise they stay active while isPlay
            // is true.
            if ("true".equals(coordinateOnly)) {
                isPlay = false;

            } else if ("manual".equalsIgnoreCase(take_mode)) {
                isPlay = false;

            }

            stopRecordAutomatic();

            if (!isPlay) {
                if (receiver != null) {
                    unregisterReceiver(receiver);
                }
                if (gpsData != null) {
                    this.gpsData.stopUpdatingLocation();
                }
                stopService(new Intent(this, GpsData.class));
            }
            compass = null;
            // Unbinding runs in every mode; if the service was never bound the exception is caught
            // below.
            getApplication().unbindService(serviceConnection);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


        // Stops compass updates while paused; onResume and onStart restart them.
        compass.stop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // Reapplies the basemap so a preference changed elsewhere takes effect when the screen
            // returns.
            Boolean onlineMaps = prefs.getBoolean("online_maps_key", true);
            String backgroundMap = prefs.getString("map_basemap", "Satellite View");
            baseTiles = MapHelper.getTileSource(backgroundMap);
            mapView.setTileSource(baseTiles);
            mapView.setUseDataConnection(onlineMaps);
            mapView.invalidate();
            compass.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        compass.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        compass.stop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Sticky subscription on the main thread, so a SendDataLatLng posted before registration is
     * delivered right after onCreate registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverLocationService(SendDataLatLng data) {
        double accuracy = data.getLocation().getAccuracy();
        double dlatitude = data.getLocation().getLatitude();
        double dlongitude = data.getLocation().getLongitude();
        // Automatic mode filters samples: the first seeds the last position; a later one under 8 m
        // away is dropped, one farther with accuracy between 0 and 30 m is accepted, anything else
        // is dropped. Moving 5 m drops the sample; moving 12 m at 10 m accuracy keeps it.
        if (!"manual".equalsIgnoreCase(take_mode)) {
            if (automaticLastLatitude == 0 || automaticLastLongitude == 0) {
                automaticLastLatitude = dlatitude;
                automaticLastLongitude = dlongitude;
                automaticLastAccuracy = accuracy;

            } else {
                double f = getDistanceInMeters(dlatitude, dlongitude, automaticLastLatitude, automaticLastLongitude);
                float threshold_distance = 8;
                if (f < threshold_distance) {
                    automaticBestAccuracy = 99;
                    automaticBestTimestamp = System.currentTimeMillis();
                    return;

                } else if (accuracy > 0.0 && accuracy < 30) {
                    automaticBestTimestamp = System.currentTimeMillis();
                    automaticLastLatitude = dlatitude;
                    automaticLastLongitude = dlongitude;
                    automaticLastAccuracy = accuracy;

                } else {
                    return;
                }
            }
        }

        Marker mMarker = new Marker(mapView);
        mMarker.setTitle(String.valueOf(System.currentTimeMillis()));
        GeoPoint gp = new GeoPoint(dlatitude, dlongitude);
        double altitude = data.getLocation().getAltitude();
        gp.setAltitude(altitude);
        mMarker.setPosition(gp);
        // The insert does not use the timestamp id; it is passed only because saveCoordinate takes
        // one.
        saveCoordinate(eventUid, dataElementUid, dlatitude, dlongitude, altitude, Long.parseLong(mMarker.getTitle()), false);

        map_points.add(gp);
        lst.add(new LatLng(mMarker.getPosition().getLatitude(), mMarker.getPosition().getLongitude()));

        if ("true".equals(coordinateOnly)) {
            mMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
        } else {
            mMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.map_marker));
        }
        mMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
        mMarker.setDraggable(true);
        mMarker.setOnMarkerDragListener(draglistner);
        mMarker.setSubDescription(Float.toString(dAccuracy));
        // The marker joins map_markers only in automatic mode, so in manual mode it is drawn and
        // stored but not counted in the area or saved result.
        if(!take_mode.equals("manual")) map_markers.add(mMarker);
        mMarker.setOnMarkerClickListener(nullmarkerlistner);
        Log.d("respon Position on", "" + mMarker.getPosition());
        mapView.getOverlays().add(mMarker);
        pathOverlay.addPoint(mMarker.getPosition());

        mapView.getMapCenter();
        mapView.animate();
        mapView.getController().animateTo(gp);

        toneG.startTone(37);


        // Area and path refresh are posted to the UI thread; overlayMapLayerListner adds a new
        // path built from map_points.
        GeoTraceActivity.this.runOnUiThread(() -> {
            getArea();
            overlayMapLayerListner();
        });

        validationFromNotif();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,  int[] grantResults) {
        // Only the request issued in onCreate is handled; a grant starts and binds the GPS service
        // as onCreate would have.
        if (requestCode == TAG_CODE_PERMISSION_LOCATION) {
            if (canAccessLocation()) {
                Intent intent = new Intent(getApplication(), GpsData.class);
                getApplication().startService(intent);
                getApplication().bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            } else {
                Toast.makeText(this, getString(R.string.lbl_cannot_access_location), Toast.LENGTH_LONG).show();

            }
        }
    }

    /**
     * Picks a compass face by device language (English or Indonesian, else the layout's default),
     * registers the azimuth callback and warns when no compass sensor is reported.
     */
    private void setupCompass() {

        compassIcon = (ImageView) findViewById(R.id.img_compass);

        String deviceLang = Locale.getDefault().getLanguage();
        if ("en".equalsIgnoreCase(deviceLang)) {
            compassIcon.setImageResource(R.drawable.ic_compass_en);

        } else if ("in".equalsIgnoreCase(deviceLang)) {
            compassIcon.setImageResource(R.drawable.ic_compass_id);

        }

        compass = new Compass(this);

        Compass.CompassListener cl = new Compass.CompassListener() {

            @Override
            public void onNewAzimuth(final float azimuth) {
                adjustArrow(azimuth);
            }

            @Override
            public void onMagField(final float field) {
            }

        };

        compass.setListener(cl);

        if(compass!=null) {
            compass.setListener(cl);
            if(compass.getStatus())
                compassFound = true;
        }

        if(!compassFound){
           showToast2("sensor compass not found");
        }

    }

    /**
     * Rotates the compass icon to the new azimuth minus bearing; with bearing 0, moving from 30 to
     * 90 degrees animates from -30 to -90 around the icon centre over 500 ms, and fillAfter keeps
     * the final angle.
     */
    private void adjustArrow(float azimuth) {

        if (!compass.getSensorData())
            showToast2("sensor not found");
        else {
            azimuth = (bearing - azimuth) * -1;

            Animation an = new RotateAnimation(-currentAzimuth, -azimuth,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            currentAzimuth = azimuth;
            an.setDuration(500);
            an.setFillAfter(true);
            compassIcon.startAnimation(an);
        }
    }

    /**
     * Straight-line distance in kilometres between two points using Location.distanceTo; 1500 m
     * gives 1.5.
     */
    public static float getDistance(LatLng p1, LatLng p2) {
        Location l1 = new Location("point A");
        l1.setLatitude(p1.latitude);
        l1.setLongitude(p1.longitude);

        Location l2 = new Location("point B");
        l2.setLatitude(p2.latitude);
        l2.setLongitude(p2.longitude);
        return Math.abs(((l1.distanceTo(l2)) / 1000));
    }

    /**
     * Quotes a value for inline SQL: DatabaseUtils wraps it in single quotes and doubles any inner
     * quote, so O'Neil becomes 'O''Neil', and a null becomes the text 'null'.
     */
    private static String sqlQuote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Distance in metres from Location.distanceBetween; results[0] holds the distance, the second
     * slot receives the initial bearing.
     */
    private float getDistanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[2];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return Math.abs(results[0]);
    }

    /**
     * Builds the file path from the offline layer folder and the dialog entry, so pos must index a
     * file name (2 or more), not a basemap label.
     */
    private String getMBTileFromItem(int pos) {
        return MapHelper.OFFLINE_LAYERS + File.separator + OffilineOverlays[pos];
    }

    /**
     * Lists basemaps and offline files; picking one stores its label as the basemap preference,
     * then either swaps the base tiles or loads the file as an overlay.
     */
    private void showLayersDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        builder.setTitle(getString(R.string.lbl_select_map_layer));
        OffilineOverlays = getOnlineLayerList();

        builder.setSingleChoiceItems(OffilineOverlays, selected_layer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                String backgroundMap = prefs.getString("map_basemap", "Satellite View");

                if (item < OffilineOverlays.length) {
                    String filePath = OffilineOverlays[item];
                    prefs.put("map_basemap", filePath);
                }

                // Indices 0 and 1 switch the basemap; any other index loads that entry as an
                // MBTiles file overlay.
                if (item == 0 || item == 1) {

                    mapView.getOverlays().remove(mbTileOverlay);

                    Boolean onlineMaps = prefs.getBoolean("online_maps_key", true);
                    backgroundMap = prefs.getString("map_basemap", "Satellite View");
                    baseTiles = MapHelper.getTileSource(backgroundMap);
                    mapView.setTileSource(baseTiles);
                    mapView.setUseDataConnection(onlineMaps);
                    mapView.invalidate();
                    setGPSStatus();

                } else {

                    layerStatus = Boolean.TRUE;

                    mapView.getOverlays().remove(mbTileOverlay);

                    String fileName = getMBTileFromItem(item);
                    File f = new File(fileName);
                    mbprovider = new MBTileProvider(GeoTraceActivity.this, f);
                    mbTileOverlay = new TilesOverlay(mbprovider, GeoTraceActivity.this);
                    mbTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
                    mapView.getOverlays().add(mbTileOverlay);

                    updateMapOverLayOrder();

                    mapView.invalidate();
                    setGPSStatus();

                }

                selected_layer = item;

                dialog.dismiss();

                // A delayed redraw after the dialog closes lets the new tiles appear once the
                // dialog is gone.
                new Handler().postDelayed(() -> mapView.invalidate(), 400);

            }
        });
        builder.show();
    }

    /**
     * Returns the two basemap labels followed by the offline file names; the order matters because
     * showLayersDialog treats indices 0 and 1 as basemaps.
     */
    private String[] getOnlineLayerList() {
        ArrayList<String> list = new ArrayList<>();
        String[] defaultOverlays = new String[] {
                getString(R.string.lbl_street_view),
                getString(R.string.lbl_satellite_view)
        };

        String[] offlineFiles = getOfflineLayerList();

        for (String v : defaultOverlays) {    //default overlays
            list.add(v);
        }

        for (String v : offlineFiles) {   //offline overlays
            list.add(v);
        }

        return list.toArray(new String[list.size()]);
    }

    /**
     * File.list returns null when the folder is missing, which throws inside the loop and yields
     * an empty list; any name containing ".mbtiles" is listed, for example farm.mbtiles.bak.
     */
    private String[] getOfflineLayerList() {
        String folderName = MapHelper.OFFLINE_LAYERS;
        File f = new File(folderName);
        ArrayList<String> list = new ArrayList<>();

        try {
            String[] allFiles = f.list();
            for (String filName : allFiles) {
                if (filName.indexOf(".mbtiles") >= 0)
                    list.add(filName);
            }
        } catch (Exception e) {
        }

        return list.toArray(new String[list.size()]);
    }

    private void updateMapOverLayOrder() {
        //moving all markers, polyline and my_location overlay to top
        List<Overlay> overlays = mapView.getOverlays();

        // After adding a file overlay, the path and position overlays are moved to the end of the
        // list so they draw above the new tiles.
        if (layerStatus) {
            mapView.getOverlays().remove(mbTileOverlay);
            mapView.getOverlays().remove(pathOverlay);
            mapView.getOverlays().remove(mMyLocationOverlay);
            mapView.getOverlays().add(mbTileOverlay);
            mapView.getOverlays().add(pathOverlay);
            mapView.getOverlays().add(mMyLocationOverlay);
        }

        // Each marker is removed and re-added after 100 ms; the posts run in order, so every
        // marker ends up at the end of the list, above the tile overlay.
        for (Overlay overlay : overlays) {
            boolean isMarker = (null != overlay) && (overlay.getClass() == Marker.class);
            if (!isMarker) continue;

            //refresh marker
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mapView.getOverlays().remove(overlay);
                    mapView.invalidate();
                }
            }, 100);

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mapView.getOverlays().add(overlay);
                    mapView.invalidate();
                }
            }, 100);
        }

        mapView.invalidate();
    }

    /**
     * Centres on the overlay's fix if there is one; otherwise only the zoom is set.
     */
    private void zoomToMyLocation() {

        if (mMyLocationOverlay.getMyLocation() != null) {
            mapView.getController().setZoom(LEVEL_ZOOM);
            mapView.getController().setCenter(mMyLocationOverlay.getMyLocation());
        } else {
            mapView.getController().setZoom(LEVEL_ZOOM);
        }

    }

    /**
     * A 0,0 position means no fix and is ignored; otherwise centring is posted to the UI thread,
     * so it may be called from any thread.
     */
    public void zoomToPoints(double lat, double longi, int al) {

        if (lat == 0.0 && longi == 0.0) {

        } else {

            GeoTraceActivity.this.runOnUiThread(() -> {
                GeoPoint gp = new GeoPoint(lat, longi);
                gp.setAltitude(al);
                mapView.getController().setCenter(gp);
                mapView.invalidate();
            });

        }
    }

    private void setGPSStatus() {
        upMyLocationOverlayLayers();
    }

    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        alertDialogBuilder
                .setMessage(getString(R.string.enable_gps_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.enable_gps),
                        (dialog, id) -> {
                            Intent callGPSSettingIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(callGPSSettingIntent, 0);
                        });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * When the GPS provider is off the user is offered the location settings; otherwise the
     * position overlay is added and enabled.
     */
    private void upMyLocationOverlayLayers() {
        try {
            //check GPS state
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!isGPSEnabled) {
                showGPSDisabledAlertToUser();

            } else {
                overlayMyLocationLayers();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void overlayMyLocationLayers() {
        try {
            mapView.getOverlays().add(mMyLocationOverlay);
            mMyLocationOverlay.setEnabled(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onZoom(final int zoomLevel) {
    }

    /**
     * Centres on the current fix and closes the progress dialog; run right after the service
     * starts, the overlay may have no fix yet, so often only the zoom is applied.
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

    @Override
    public void destroy() {
    }

    private boolean hasPermission(final String permission) {
        return ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean canAccessLocation() {
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /**
     * Records a fix as a marker only after it has moved past the thresholds from the last recorded
     * point; each recorded point gets a database row, a marker, a path vertex and a new area.
     */
    private void addLocationMarker(double lat, double lng, double alt, float accuracy){
        try {
            // In automatic mode, once a point has been recorded, fixes with accuracy under 1 m
            // (including 0 and the initial -1) are skipped; the first fix only seeds the last
            // position.
            if (!"manual".equalsIgnoreCase(take_mode)) {
                if (automaticLastLatitude != 0 && automaticLastLongitude != 0) {
                    if (accuracy < 1) {
                        return;
                    }
                } else {
                    automaticLastLatitude = lat;
                    automaticLastLongitude = lng;
                    automaticLastAccuracy = accuracy;
                }
            }

            double dLat = lat - automaticLastLatitude;
            double dLng = lng - automaticLastLongitude;
            double dAlt = alt - automaticLastAltitude;

            // Thresholds are 0.00003 degrees (about 3.3 m of latitude) and 0.3 m of altitude; from
            // 1.000000 a fix at 1.000020 with the same longitude and altitude adds nothing.
            double thresholdLat = 0.00003;
            double thresholdLng = 0.00003;
            double thresholdAlt = 0.3;

            // only record a point once the position has moved beyond the thresholds
            if (dLat < -thresholdLat || dLat > thresholdLat || dLng < -thresholdLng || dLng > thresholdLng || dAlt < -thresholdAlt || dAlt > thresholdAlt) {

                // Passing the test with identical latitude and longitude means only the altitude
                // moved, which does not add a point.
                if (lat == automaticLastLatitude && lng == automaticLastLongitude) {
                    return;
                }

                automaticBestTimestamp = System.currentTimeMillis();
                automaticLastLatitude = lat;
                automaticLastLongitude = lng;
                automaticLastAltitude = alt;
                automaticLastAccuracy = accuracy;

                final Marker mMarker = new Marker(mapView);
                mMarker.setTitle(String.valueOf(System.currentTimeMillis()));

                GeoPoint gp = new GeoPoint(lat, lng);
                // Altitude is truncated to whole metres before storing, so 12.87 is saved as 12.0.
                double altitude = (int) alt;
                gp.setAltitude(altitude);

                mMarker.setPosition(gp);

                // The title must parse as a long. It is passed on here, then replaced by the
                // stored row id, which a drag uses in the update.
                saveCoordinate(eventUid, dataElementUid, lat, lng, altitude, Long.parseLong(mMarker.getTitle()), false);   // store location to database
                // Reads back the highest id for this event and element to find the new row; a drag
                // end parses this title to update that row, and a null result leaves the timestamp
                // title.
                String rowId = DatabaseUtils.stringForQuery(KtvDbHelper.getInstance().getDb(), "select max(id) from ktv_geotrace_trackeddata where event=? and dataelement=?", new String[]{eventUid, dataElementUid});
                if (rowId != null) mMarker.setTitle(rowId);

                map_markers.add(mMarker);
                map_points.add(gp);
                lst.add(new LatLng(mMarker.getPosition().getLatitude(), mMarker.getPosition().getLongitude()));

                if ("true".equals(coordinateOnly)) {
                    mMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
                } else {
                    mMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.map_marker));
                }
                mMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER);
                mMarker.setDraggable(true);
                mMarker.setOnMarkerDragListener(draglistner);
                mMarker.setSubDescription(Float.toString(dAccuracy));

                mMarker.setOnMarkerClickListener(nullmarkerlistner);
                Log.d("respon Position", "" + mMarker.getPosition());

                overlayMapLayerListner();

                mapView.getOverlays().add(mMarker);
                pathOverlay.addPoint(mMarker.getPosition());
                toneG.startTone(37);

                GeoTraceActivity.this.runOnUiThread(() -> {
                    getArea();
                    mapView.invalidate();
                });
            }

        }catch (Exception ex){
            ex.printStackTrace();
            Log.d("respon exception ", " "+ex.getMessage());
        }
    }

    /**
     * Builds a new red Polyline from map_points, adds it and makes it pathOverlay; it does not
     * remove the previous one, which only update_polygon does.
     */
    private void overlayMapLayerListner() {

        pathOverlay = new Polyline(mapView);
        pathOverlay.setPoints(map_points);

        Paint paint = pathOverlay.getOutlinePaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(9);

        mapView.getOverlays().add(pathOverlay);

        mapView.invalidate();
    }

    /**
     * Area in hectares from SphericalUtil's square metres divided by 10000, or 0 with fewer than
     * three markers; 12345.678 m² shows as 1.23. Also refreshes the area and point-count labels.
     */
    private String getArea(){

        String area1 = getString(R.string.lbl_area) + " ";
        Double area = 0.0;

        if (map_markers.size() >= 3) {
            try {
                area = SphericalUtil.computeArea(lst);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        area = area / 10000;

        String display = areaFormat.format(BigDecimal.valueOf(area));

        txt_area.setText(getString(R.string.lbl_area) + ": " + display + " Ha");
        txt_point.setText(map_markers.size() + " point");

        return display;
    }

    /**
     * Summary sent back on save and close: the area label, hectares, the total point label and the
     * marker count.
     */
    private String generateReturnString() {
        String total_point = String.valueOf(map_markers.size());

        return getString(R.string.lbl_area) + ": " + getArea() + getString(R.string.lbl_total_point) +" =" + total_point;
    }

    /**
     * Coordinate-only mode returns the latest fix rather than a marker position; polygon mode
     * needs at least four stored rows, for example three rows warn and stay open. Nothing is
     * returned when no marker exists.
     */
    private void returnLocation() {

        try {
            if (map_markers.size() > 0) {
                String area_polygon = generateReturnString();

                if ("true".equals(coordinateOnly)) { // save coordinate for current location only

                    LogUtil.info(AppHelper.getCurrUser() + " # " + eventUid + " # save geotrace for coordinate lat: " + dLatitude + ", long: " + dLongitude + ", alt: " + dAltitude);

                    _rxBus.send(new PickLocationResponseEvent(dLatitude + "", dLongitude + "", dAltitude + "", dataElementUid, eventUid));

                } else {

                    KtvDbHelper db = KtvDbHelper.getInstance();
                    String countGeo = db.getValue("select count(*) from ktv_geotrace_trackeddata \n" +
                            "where event = " + sqlQuote(eventUid) + " and dataElement = " + sqlQuote(dataElementUid));

                    // A count that fails to parse stays 0 and so triggers the polygon warning.
                    int geoCount = 0;
                    try {
                        geoCount = Integer.parseInt(countGeo);
                    } catch (Exception e) {
                        System.out.println(e);
                    }

                    if (geoCount < 4) {
                        DialogFactory.createGenericWarningDialog(this, getString(R.string.geotrace_polygon_warning), null).show();
                        return;
                    } else {
                        savePolygonArea(eventUid);
                        _rxBus.send(new GeoTraceEndEvent(area_polygon, dataElementUid, eventUid));
                    }
                }

                finish();
            } else {
                Toast.makeText(this, getString(R.string.lbl_no_marker_selected), Toast.LENGTH_LONG).show();
            }

        }catch (Exception ex){
            System.out.println(ex);
        }
    }

    private void validationFromNotif() {
        if (fromNotif.equals("true")) {
            bottom_info.setVisibility(View.VISIBLE);
            save_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds markers and path from stored rows; each marker's title is its row id so an edit
     * drag updates that row, and markers stay fixed until edit mode is chosen.
     */
    public void overlayIntentTrace() {
        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            ArrayList values = db.execSql2("select * from ktv_geotrace_trackeddata where event=" + sqlQuote(eventUid) + " and dataelement=" + sqlQuote(dataElementUid));

            for (int i = 0; i < values.size(); i++) {
                HashMap map = (HashMap) values.get(i);

                double[] coords = new double[4];
                String latitude = (String) map.get("latitude");
                String longitude = (String) map.get("longitude");
                coords[0] = Double.parseDouble(latitude);
                coords[1] = Double.parseDouble(longitude);

                Marker mMarker = new Marker(mapView);
                GeoPoint gp = new GeoPoint(coords[0], coords[1]);
                mMarker.setPosition(gp);
                mMarker.setTitle((String) map.get("id"));
                mMarker.setOnMarkerClickListener(nullmarkerlistner);
                mMarker.setDraggable(false);
                mMarker.setOnMarkerDragListener(draglistner);
                mMarker.setIcon(getResources().getDrawable(R.drawable.map_marker));
                mMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM);

                map_markers.add(mMarker);
                map_points.add(gp);
                lst.add(new LatLng(mMarker.getPosition().getLatitude(), mMarker.getPosition().getLongitude()));

                pathOverlay.addPoint(mMarker.getPosition());
                mapView.getOverlays().add(mMarker);
                pathOverlay.setVisible(true);
            }

            // close the polygon back to the first point
            if (map_markers.size() > 0) {
                pathOverlay.addPoint(map_markers.get(0).getPosition());
                map_points.add(map_markers.get(0).getPosition());
            }

            mapView.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-looper handler used by centerAroundFix to move work from a background thread to the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns false from a tap so osmdroid's default marker tap handling still runs.
     */
    private Marker.OnMarkerClickListener nullmarkerlistner = new Marker.OnMarkerClickListener() {

        @Override
        public boolean onMarkerClick(Marker marker, MapView mapView) {
            return false;
        }

    };

    /**
     * Redraws the path on every drag step; the new position is written only at drag end and only
     * in edit mode, using the title saved at drag start as the row id.
     */
    private Marker.OnMarkerDragListener draglistner = new Marker.OnMarkerDragListener() {
        @Override
        public void onMarkerDrag(Marker marker) {
            update_polygon();
        }

        @Override
        public void onMarkerDragEnd(Marker marker) {
            if (!edit_mode) return;

            if (markerDraggedTitle.length() != 0) {
                saveCoordinate(eventUid, dataElementUid, marker.getPosition().getLatitude(),
                        marker.getPosition().getLongitude(), marker.getPosition().getAltitude(), Long.parseLong(markerDraggedTitle), true);
                markerDraggedTitle = "";
            }

            update_polygon();
        }

        @Override
        public void onMarkerDragStart(Marker marker) {
            markerDraggedTitle = marker.getTitle();
        }
    };

    /**
     * Replaces the path with a new one and rebuilds map_points from the markers in order, which
     * drops the closing point that overlayIntentTrace added.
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
     * Schedules a capture every gb seconds, first after gb seconds; the task runs on the worker
     * thread but does its work on the UI thread, and returns early if one is already scheduled.
     */
    public void startRecordAutomatic(long gb) {
        btnClear.setVisibility(View.GONE);

        if (schedulerHandler != null) return;

        final Runnable myTask = () -> GeoTraceActivity.this.runOnUiThread(() -> {
            addLocationMarker(dLatitude, dLongitude, dAltitude, dAccuracy);
            Log.d("respon Scheduler", " yes fe");
        });
        schedulerHandler = scheduler.scheduleAtFixedRate(myTask, gb, gb, TimeUnit.SECONDS);
    }

    /**
     * Cancels the periodic task, interrupting it if it is running, and clears the handle so a
     * later start can schedule again; it also shows the clear button again.
     */
    public void stopRecordAutomatic() {
        btnClear.setVisibility(View.VISIBLE);

        if(null != schedulerHandler) schedulerHandler.cancel(true);
        schedulerHandler = null;
    }

    /**
     * Captures the current fix at once, then holds the averaging flag for two seconds; the timer's
     * first run clears the flag and cancels itself, so it fires once.
     */
    public void startHoldGpsTimer() {
        hold_gps_and_rate_location = true;

        dRateLatitude = dLatitude;
        dRateLongitude = dLongitude;
        dRateAltitude = dAltitude;

        addLocationMarker(dRateLatitude, dRateLongitude, dRateAltitude,dAccuracy);

        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                hold_gps_and_rate_location = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                Log.d("respon Timer task", " ");
            }
        };

        timer.schedule(timerTask, 2000, 2000);
    }

    /**
     * Derives the action button label, icon, colours and info texts from mode and recording state,
     * then overrides them when accuracy is poor or a hold is active, and finally colours the save
     * button by point count.
     */
    public void setButtonStatus() {
        int bg_action = R.drawable.bg_button_poly_go;
        int drawable_action = R.drawable.ic_record_taking_polygon;
        boolean status = false;
        String btn_label = "", info_label = "", subinfo_label = "";
        int layout_area_sts = View.GONE, layout_info_sts = View.VISIBLE;

        if (!isPlay) {
            drawable_action = R.drawable.ic_record_taking_polygon;
            bg_action = R.drawable.bg_button_poly_go;

            if ("true".equals(coordinateOnly)) {

                btn_label = getString(R.string.lbl_take_location_point);
                drawable_action = R.drawable.ic_take_gps;

                info_label = getString(R.string.lbl_mulai_ambil_titik_gps);
                subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);
            } else {
                btn_label = getString(R.string.lbl_start_polygon);
                drawable_action = R.drawable.ic_start_polygon_active;

                info_label = getString(R.string.lbl_mulai_ambil_polygon);
                subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);
            }
            layout_area_sts = View.GONE;
            layout_info_sts = View.VISIBLE;

        } else {
            bg_action = R.drawable.bg_button_poly_record;

            if ("true".equals(coordinateOnly)) {
                btn_label = getString(R.string.lbl_take_location_point);

                info_label = getString(R.string.lbl_ambil_titik_gps);
                subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                layout_area_sts = View.GONE;
                layout_info_sts = View.VISIBLE;
            } else {
                if ("manual".equals(take_mode)) {
                    btn_label = getString(R.string.lbl_record_taking_polygon);

                    info_label = getString(R.string.lbl_mulai_ambil_polygon);
                    subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                    layout_area_sts = View.VISIBLE;
                    layout_info_sts = View.GONE;

                } else {

                    if (isPause) {
                        btn_label = getString(R.string.lbl_record_taking_polygon);
                        info_label = getString(R.string.lbl_mulai_ambil_polygon);
                        subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                        layout_area_sts = View.GONE;
                        layout_info_sts = View.VISIBLE;
                    } else {
                        bg_action = R.drawable.bg_button_poly_pause;
                        btn_label = getString(R.string.lbl_pause_taking_polygon);
                        drawable_action = R.drawable.ic_pause_taking_polygon;

                        info_label = getString(R.string.lbl_mulai_ambil_polygon);
                        subinfo_label = getString(R.string.lbl_pastikan_posisi_memandang_langit);
                        layout_area_sts = View.VISIBLE;
                        layout_info_sts = View.GONE;
                    }
                }
            }
        }

        String ts = "";
        // Accuracy classes: below 0 (no fix) very bad, 14 m and above poor, 8 to under 14 m
        // medium, under 8 m good; 10 m shows medium.
        if (dAccuracy < 0) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_bad);
            ts = getString(R.string.lbl_sangat_buruk);
        } else if (dAccuracy >= 14) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_poor);
            ts = getString(R.string.lbl_buruk);
        } else if (dAccuracy >= 8 && dAccuracy < 14) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_medium);
            ts = getString(R.string.lbl_medium);
        } else if (dAccuracy < 8) {
            txt_inuse.setBackgroundResource(R.drawable.bg_button_good);
            ts = getString(R.string.lbl_baik);
        }

        txt_inuse.setText(getString(R.string.lbl_akurasi) + " : " + dAccuracy + "m " + ts);

        String gps_accuracy_key = BoilerplateApplication.get(this).getPreferences().get(getString(R.string.gps_accuracy_key), getString(R.string.gps_accuracy_value_default));

        // The preference sets the required accuracy: high under 8 m, medium under 14 m, otherwise
        // at most 20 m; with 10 m, medium enables the button and high disables it.
        if (gps_accuracy_key.equalsIgnoreCase("high")) {
            if (dAccuracy > 0 && dAccuracy < 8) {
                status = true;
            }
        } else if (gps_accuracy_key.equalsIgnoreCase("medium")) {
            if (dAccuracy > 0 && dAccuracy < 14) {
                status = true;
            }
        } else {
            if (dAccuracy > 0 && dAccuracy <= 20) {
                status = true;
            }
        }

        // The start-polygon state is always enabled, so recording can begin before a good fix; the
        // check compares the localized label text.
        if (btn_label.equalsIgnoreCase(getString(R.string.lbl_start_polygon))) status = true;

        if (!status) {
            info_label = getString(R.string.lbl_akurasi_sinyal_buruk);
            subinfo_label = getString(R.string.lbl_pastikan_tidak_ada_halangan);

            if ("true".equals(coordinateOnly)) {
                drawable_action = R.drawable.ic_take_gps_disable;
            } else {
                drawable_action = R.drawable.ic_start_polygon_disable;
            }

            btn_action.setEnabled(false);
            bg_action = R.drawable.bg_button_poly_start;
            layout_area_sts = View.GONE;
            layout_info_sts = View.VISIBLE;

        } else {
            btn_action.setEnabled(true);
        }

        // During a manual or coordinate hold the button is disabled and the info asks the user to
        // stay still, whatever the accuracy.
        if (hold_gps_and_rate_location && ("manual".equals(take_mode) || "true".equals(coordinateOnly))) {
            info_label = getString(R.string.lbl_tetap_pada_posisi_anda);
            subinfo_label = getString(R.string.lbl_pengambilan_gps_berlangsung);

            if ("true".equals(coordinateOnly)) {
                drawable_action = R.drawable.ic_take_gps_disable;
            } else {
                drawable_action = R.drawable.ic_start_polygon_disable;
            }

            btn_action.setEnabled(false);
            bg_action = R.drawable.bg_button_poly_start;
            layout_area_sts = View.GONE;
            layout_info_sts = View.VISIBLE;
        }

        // set status Record button
        btn_action.setText(btn_label);
        btn_action.setCompoundDrawablesWithIntrinsicBounds(drawable_action, 0, 0, 0);
        btn_action.setBackgroundResource(bg_action);

        txt_info.setText(info_label);
        txt_subinfo.setText(subinfo_label);

        lay_area.setVisibility(layout_area_sts);
        lay_info.setVisibility(layout_info_sts);

        txt_inuse.setPadding(10, 2, 10, 2);

        // bg_action is reused for the save button after the action button has been styled: three
        // or fewer markers show bad and hide export, more show good and reveal export in edit
        // mode.
        if (map_markers.size() <= 3) {
            geotrace_export.setVisibility(View.GONE);
            bg_action = R.drawable.bg_button_bad;
        } else {
            if (edit_mode) {
                geotrace_export.setVisibility(View.VISIBLE);
            }
            bg_action = R.drawable.bg_button_good;
        }

        if ("true".equals(coordinateOnly)) {
            if (map_markers.size() > 0) {
                bg_action = R.drawable.bg_button_good;
            }
        }

        save_button.setBackgroundResource(bg_action);
        save_button.setTextColor(ContextCompat.getColor(this, R.color.white));

        save_button.setPadding(20, 20, 20, 20);
    }

    /**
     * Removes every overlay, including the path and position overlay, and empties the three point
     * lists; setGPSStatus re-adds the position overlay and the last fix is put back on it.
     */
    private void clearLocationMarker() {
        mapView.getOverlays().clear();
        map_points.clear();
        map_markers.clear();
        lst.clear();
        setGPSStatus();

        Location loc = new Location("");
        loc.setLatitude(dLatitude);
        loc.setLongitude(dLongitude);
        loc.setAltitude(dAltitude);
        loc.setAccuracy(dAccuracy);
        mMyLocationOverlay.setLocation(loc);

        mapView.invalidate();
    }

    /**
     * Saves the current area first, then deletes this element's data value and all trace rows for
     * the event and element in one multi-statement call.
     */
    private void clearCoordinate(String event_id, String dataElement) {
        savePolygonArea(event_id);

        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            String sql = "delete from TrackedEntityDataValueFlow where event=" + sqlQuote(event_id) + " and dataelement=" + sqlQuote(dataElement) + "; delete from ktv_geotrace_trackeddata where event=" + sqlQuote(event_id) + " and dataelement=" + sqlQuote(dataElement) + ";";
            db.execMultiSql(sql);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.closeDb();
        }
    }

    /**
     * Inserts a new trace row with accuracy fixed at 1, or updates latitude, longitude and
     * altitude of the row whose id is marker_title_id; coordinates are stored as quoted text.
     */
    private void saveCoordinate(String eventUid, String dataElementUid, double latitude, double longitude, double altitude, long marker_title_id, boolean is_update) {
        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            String sql = "";
            if (!is_update) {
                sql = "insert into ktv_geotrace_trackeddata(event,dataelement,latitude,longitude,altitude,accuracy) values(" + sqlQuote(eventUid) + "," + sqlQuote(dataElementUid) + ",'" + latitude + "','" + longitude + "'," + altitude + ",1)";
            } else {
                sql = "update ktv_geotrace_trackeddata set latitude='" + latitude + "', longitude ='" + longitude + "', altitude=" + altitude + " where id=" + marker_title_id;
            }

            db.execSql(sql);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.closeDb();
        }
    }

    /**
     * Finds the event's area data element through the program indicator with a fixed expression
     * and matching stage element code; the value is 'null' when unset, which selects insert over
     * update. Only the first result row is used.
     */
    private void savePolygonArea(String event_id) {

        // sync polygon geotrace to tedvf
        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            String sql_getdata = "select EventFlow.uid eventUid, ProgramStageDataElementFlow.dataElement, ifnull(TrackedEntityDataValueFlow.value, 'null') value from EventFlow \n" +
                    "left join ProgramIndicatorFlow on ProgramIndicatorFlow.program = EventFlow.program and ProgramIndicatorFlow.expression = 'C{y2ffMJ2jero}'\n" +
                    "left join ProgramStageDataElementFlow on '#{' || ProgramStageDataElementFlow.programStage || '.' || ProgramStageDataElementFlow.dataElement || '}' = ProgramIndicatorFlow.code\n" +
                    "left join TrackedEntityDataValueFlow on TrackedEntityDataValueFlow.event = EventFlow.uid and TrackedEntityDataValueFlow.dataElement = ProgramStageDataElementFlow.dataElement \n" +
                    "where EventFlow.uid = " + sqlQuote(event_id);

            ArrayList values = db.execSql2(sql_getdata);
            if (values.size() > 0) {
                HashMap map = (HashMap) values.get(0);

                String eventUid = map.get("eventUid") + "";
                String dataElementUid = map.get("dataElement") + "";
                String currValue = map.get("value") + "";

                String areaVal = getArea();
                String currUser = AppHelper.getCurrUser();

                LogUtil.info(AppHelper.getCurrUser() + " # " + event_id + " # save geotrace for polygon area: " + areaVal);

                if ("null".equals(currValue)) {
                    String sql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlQuote(eventUid) + ", " + sqlQuote(dataElementUid) + ", " + sqlQuote(currUser) + ", " + sqlQuote(areaVal) + ")";
                    db.execSql(sql);
                } else {
                    String sql = "update TrackedEntityDataValueFlow set value = " + sqlQuote(areaVal) + " where dataElement = " + sqlQuote(dataElementUid) + " and event = " + sqlQuote(eventUid);
                    db.execSql(sql);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            db.closeDb();
        }
    }

    /**
     * Position overlay that draws a pin and an accuracy circle for a Location pushed in by
     * setLocation, keeping the icon the same screen size when the map canvas is scaled or rotated.
     */
    class KtvLocationNewOverlay extends Overlay implements Overlay.Snappable {

        private Location mLocation;
        public final int MENU_MY_LOCATION = Overlay.getSafeMenuId();
        private int mScale = 1;
        private boolean isLocationFromMock = false;
        protected final Paint bitmapPaint = new Paint();
        protected final Paint accuracyPaint = new Paint();

        private final PointL mMapCoordsProjected = new PointL();
        private final Point mMapCoordsTranslated = new Point();

        private final GeoPoint mGeoPoint = new GeoPoint(0, 0);
        private boolean mIsLocationEnabled = true;
        protected boolean followLocation = false;
        protected boolean accuracyEnabled = true;

        private boolean mOptionsMenuEnabled = true;
        private final float[] mMatrixValues = new float[9];
        private final Matrix mMatrix = new Matrix();
        private final Rect mMyLocationRect = new Rect();
        private final Rect mMyLocationPreviousRect = new Rect();

        protected final MapView mapView;
        private final IMapController mMapController;

        public KtvLocationNewOverlay(final Context ctx, final MapView mapView) {
            super(ctx);
            this.mapView = mapView;
            this.mMapController = mapView.getController();

            // The accuracy colour starts fully transparent; drawMyLocation sets alpha 50 for the
            // fill and 150 for the outline.
            this.accuracyPaint.setARGB(0, 100, 100, 255);
            this.accuracyPaint.setAntiAlias(true);
            this.bitmapPaint.setFilterBitmap(true);

            this.personBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_field_agent);
            this.directionBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pin_field_agent);
            // Offsets centre the direction bitmap on the fix; the person hotspot is pixel (24, 39)
            // of the pin at scale 1, shifted by 0.5 to (24.5, 39.5).
            this.bitmapOffsetX = (this.directionBitmap.getWidth() / 2.0f) - 0.5f;
            this.bitmapOffsetY = (this.directionBitmap.getHeight() / 2.0f) - 0.5f;
            this.personHotspot = new PointF(24.0f * this.mScale + 0.5f, 39.0f * this.mScale + 0.5f);
        }

        protected final Bitmap personBitmap;
        protected final Bitmap directionBitmap;
        protected final float bitmapOffsetX, bitmapOffsetY;
        protected final PointF personHotspot;

        protected void drawMyLocation(final Canvas canvas, final MapView mapView, final Location lastFix) {
            mapView.getProjection().toPixelsFromProjected(this.mMapCoordsProjected, this.mMapCoordsTranslated);

            if (this.accuracyEnabled) {
                // Converts accuracy in metres to pixels by dividing by metres per pixel at this
                // latitude and zoom; at 0.5 m per pixel a 10 m accuracy draws a 20 px circle.
                float radius = lastFix.getAccuracy() / (float) TileSystem.GroundResolution(lastFix.getLatitude(), mapView.getZoomLevel());
                this.accuracyPaint.setAlpha(50);
                this.accuracyPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y, radius, this.accuracyPaint);
                this.accuracyPaint.setAlpha(150);
                this.accuracyPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y, radius, this.accuracyPaint);
            }

            // undo the canvas scaling so the icon keeps its size
            canvas.getMatrix(this.mMatrix);
            this.mMatrix.getValues(this.mMatrixValues);
            // The scale factor is the length of the matrix's column vector, correct even when the
            // canvas is rotated; drawing at its inverse keeps the bitmap at its pixel size.
            final float mapScaleX = (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X] * mMatrixValues[Matrix.MSCALE_X] + mMatrixValues[Matrix.MSKEW_Y] * mMatrixValues[Matrix.MSKEW_Y]);
            final float mapScaleY = (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_Y] * mMatrixValues[Matrix.MSCALE_Y] + mMatrixValues[Matrix.MSKEW_X] * mMatrixValues[Matrix.MSKEW_X]);
            // With a bearing the direction icon is rotated to it; without one the canvas is
            // counter-rotated by the map orientation so the pin stays upright.
            if (lastFix.hasBearing()) {
                canvas.save();
                canvas.rotate(lastFix.getBearing(), this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.scale(1 / mapScaleX, 1 / mapScaleY, this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.drawBitmap(this.directionBitmap, this.mMapCoordsTranslated.x - this.bitmapOffsetX, this.mMapCoordsTranslated.y - this.bitmapOffsetY, this.bitmapPaint);
                canvas.restore();
            } else {
                canvas.save();
                canvas.rotate(-this.mapView.getMapOrientation(), this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.scale(1 / mapScaleX, 1 / mapScaleY, this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y);
                canvas.drawBitmap(this.personBitmap, this.mMapCoordsTranslated.x - this.personHotspot.x, this.mMapCoordsTranslated.y - this.personHotspot.y, this.bitmapPaint);
                canvas.restore();
            }
        }

        @Override
        public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {
            if (this.mLocation != null && this.isMyLocationEnabled())
                drawMyLocation(canvas, mapView, this.mLocation);
        }

        /**
         * Caches the fix's projected pixels, then either animates to it when following or redraws
         * only the area covering the old and new pins.
         */
        protected void setLocation(final Location location) {
            final Location previousLocation = this.mLocation;
            if (previousLocation != null) {
                getLocationRect(mapView.getZoomLevel(), previousLocation, mMyLocationPreviousRect);
            }
            this.mLocation = location;
            // Coordinates are passed as integer millionths of a degree, so 1.234567 becomes
            // 1234567.
            mapView.getProjection().toProjectedPixels((int) (this.mLocation.getLatitude() * 1E6),
                    (int) (this.mLocation.getLongitude() * 1E6), this.mMapCoordsProjected);

            if (this.followLocation) {
                mGeoPoint.setLatitude((int) (mLocation.getLatitude() * 1E6));
                mGeoPoint.setLongitude((int) (mLocation.getLongitude() * 1E6));
                mMapController.animateTo(mGeoPoint);
            } else {
                getLocationRect(mapView.getZoomLevel(), mLocation, mMyLocationRect);

                if (previousLocation != null) {
                    mMyLocationRect.union(mMyLocationPreviousRect);
                }
                mapView.invalidateMapCoordinates(mMyLocationRect.left, mMyLocationRect.top,
                        mMyLocationRect.right, mMyLocationRect.bottom);
            }
        }

        /**
         * Screen bounds of the drawn pin plus the accuracy circle and stroke padding (1 px when
         * stroke width is 0); a rotated icon reserves its side times √2, so a 48 px icon gets a 68
         * px box offset by -34.
         */
        protected Rect getLocationRect(final int zoomLevel, final Location location, Rect reuse) {
            if (reuse == null) reuse = new Rect();

            mapView.getProjection().toPixelsFromProjected(this.mMapCoordsProjected, this.mMapCoordsTranslated);

            if (location.hasBearing()) {
                int size = (int) Math.ceil(Math.max(this.directionBitmap.getWidth(), this.directionBitmap.getHeight()) * Math.sqrt(2.0));
                reuse.set(this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y, this.mMapCoordsTranslated.x + size, this.mMapCoordsTranslated.y + size);
                int hs = -size / 2;
                reuse.offset(hs, hs);
            } else {
                reuse.set(this.mMapCoordsTranslated.x, this.mMapCoordsTranslated.y, this.mMapCoordsTranslated.x + this.personBitmap.getWidth(),
                        this.mMapCoordsTranslated.y + this.personBitmap.getHeight());
                reuse.offset((int) (-this.personHotspot.x + 0.5f), (int) (-this.personHotspot.y + 0.5f));
            }

            if (this.accuracyEnabled) {
                int radius = (int) Math.ceil(location.getAccuracy() / (float) TileSystem.GroundResolution(location.getLatitude(), zoomLevel));
                reuse.union(this.mMapCoordsTranslated.x - radius, this.mMapCoordsTranslated.y - radius, this.mMapCoordsTranslated.x + radius, this.mMapCoordsTranslated.y + radius);
                int pad = (int) Math.ceil(this.accuracyPaint.getStrokeWidth() == 0 ? 1.0 : this.accuracyPaint.getStrokeWidth());
                reuse.inset(-pad, -pad);
            }

            return reuse;
        }

        public void setDrawAccuracyEnabled(final boolean pDrawAccuracyEnabled) {
            this.accuracyEnabled = pDrawAccuracyEnabled;
        }

        public boolean isDrawAccuracyEnabled() {
            return this.accuracyEnabled;
        }

        public boolean isMyLocationEnabled() {
            return this.mIsLocationEnabled;
        }

        @Override
        public void onDetach(final MapView mapView) {
            super.onDetach(mapView);
        }

        /**
         * Snaps to the fix when the tap is within 8 px (squared distance under 64): an offset of
         * (5, 5) gives 50 and snaps, (6, 6) gives 72 and does not.
         */
        @Override
        public boolean onSnapToItem(final int x, final int y, final Point snapPoint, final IMapView view) {

            boolean found = false;

            if (this.mLocation != null) {
                this.mapView.getProjection().toPixelsFromProjected(this.mMapCoordsProjected, this.mMapCoordsTranslated);

                snapPoint.x = this.mMapCoordsTranslated.x;
                snapPoint.y = this.mMapCoordsTranslated.y;

                double dx = x - this.mMapCoordsTranslated.x;
                double dy = y - this.mMapCoordsTranslated.y;
                found = dx * dx + dy * dy < 64;
            }

            return found;
        }

        public GeoPoint getMyLocation() {
            // Returns a new GeoPoint built from the stored fix, or null before any fix has been
            // set.
            return mLocation == null ? null : new GeoPoint(mLocation);
        }

        public void setPersonHotspot(final float x, final float y) {
            this.personHotspot.set(x, y);
        }
    }

}
