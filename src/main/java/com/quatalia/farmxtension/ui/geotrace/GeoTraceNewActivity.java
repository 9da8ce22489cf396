/*
 * Records a field boundary polygon, or a single GPS coordinate, on an osmdroid map and stores each
 * point in the local database. Location readings arrive two ways: the local broadcast receiver
 * keeps the current position, accuracy badge and location overlay up to date and, while automatic
 * recording plays, adds filtered markers; the sticky EventBus subscriber adds a marker for each
 * accepted SendDataLatLng. Accepted points are inserted into ktv_geotrace_trackeddata and kept in
 * lists that feed the markers, the red path and the area computation, and a dragged marker updates
 * its row through the row id held in its title. Saving or closing sends the result over RxBus and
 * writes the area into the event's data values, and a polygon can be backed up to, or restored
 * from, an encrypted JSON file.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.Manifest;
import android.app.Activity;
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
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.SendDataLatLng;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AESCrypt;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.security.GeneralSecurityException;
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
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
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
 * Implements IRegisterReceiver so the activity itself can be handed to the offline TilesOverlay
 * built in showLayersDialog; the required destroy override does nothing.
 */
public class GeoTraceNewActivity extends BaseActivity implements IRegisterReceiver {

    private final static String TAG = GeoTraceNewActivity.class.getSimpleName();

    /**
     * Request code for the fine-location prompt at the end of onCreate; onRequestPermissionsResult
     * reacts only to this value.
     */
    private final int TAG_CODE_PERMISSION_LOCATION = 11;

    private MapView mapView;
    private ITileSource baseTiles;
    private PreferencesHelper prefs;
    private ImageView btnMenu, btnClose,btnClear;
    public ImageButton geoTrace_direction_button;
    public ImageButton btnMyLocation;

    private TextView geotrace_export;

    private LinearLayout bottom_info;

    /**
     * Working zoom level; onCreate sets the map to it and allows one level more, 21, as the
     * maximum.
     */
    private int LEVEL_ZOOM =20;
    /**
     * Title of the marker being dragged, captured on drag start; on drag end a non-empty value is
     * parsed as the row id to update and is then reset to empty.
     */
    private String markerDraggedTitle = "";
    public ImageButton layers_button;
    /**
     * Placed vertices in capture order. Together with map_points and lst it usually grows by one
     * per point: map_points also feeds the red path and may carry a closing copy of the first
     * point, and lst holds the same coordinates as LatLng for SphericalUtil.computeArea.
     * clearLocationMarker empties all three.
     */
    private ArrayList<Marker> map_markers = new ArrayList<>();
    private Polyline pathOverlay;
    private List<LatLng> lst = new ArrayList<>();
    private List<GeoPoint> map_points = new ArrayList<>();
    /**
     * Set once an offline layer is chosen; from then on updateMapOverLayOrder moves the tile, path
     * and location overlays to the top of the overlay list.
     */
    public Boolean layerStatus = false;
    /**
     * Current offline tile overlay; it is removed before a new one is added and whenever a base
     * map is chosen, so only one offline layer is shown.
     */
    private TilesOverlay mbTileOverlay;
    private MBTileProvider mbprovider;
    /**
     * Index of the last entry picked in the layer dialog, passed back as its checked item; -1
     * shows nothing checked.
     */
    private int selected_layer=-1;

    private ProgressDialog progress;

    /**
     * Latest location from the broadcast receiver, rounded to six decimals for position and two
     * for altitude. Zero latitude and longitude mean no reading yet, which zoomToPoints ignores.
     */
    private double dLatitude = 0, dLongitude = 0, dAltitude = 0;
    /**
     * Averaged position while the hold flag is set: startHoldGpsTimer seeds it with the current
     * location and each broadcast then moves it halfway toward the newest reading, e.g. 1.00000
     * followed by a reading at 1.00004 gives 1.00002.
     */
    private double dRateLatitude = 0, dRateLongitude = 0, dRateAltitude = 0;
    /**
     * Accuracy of the latest reading in metres; -1 until the first broadcast, which
     * setButtonStatus shows as the worst class and addLocationMarker rejects in automatic mode
     * because it is below 1.
     */
    private float dAccuracy = -1;

    /**
     * Event and data element the trace belongs to, taken from the launching intent; every database
     * read and write on this screen is keyed on this pair.
     */
    private String eventUid = "";
    private String dataElementUid = "";
    /**
     * The text "true" switches the screen to picking a single coordinate; any other value,
     * including the empty default, means polygon mode.
     */
    String coordinateOnly = "";
    /**
     * Compared with "true" by validationFromNotif after each point from the sticky event.
     */
    String fromNotification = "";

    private LocationManager locationManager;
    private TextView txt_longitude, txt_latitude, btn_action, txt_point, txt_area, txt_info, txt_subinfo;
    private LinearLayout lay_area, lay_info;
    private TextView txt_inuse, save_button;
    /**
     * Recording flag: set on each press in manual mode, toggled by presses in automatic mode and
     * set from the start in coordinate mode; setButtonStatus and the broadcast receiver branch on
     * it.
     */
    private boolean isPlay;

    /**
     * take_mode holds the GPS mode preference: "manual" adds one point per button press, and any
     * other value records points from incoming readings.
     */
    private String take_mode = "", gps_period = "";

    /**
     * Set when the screen opens without stored points or when the menu's edit entry is chosen;
     * drags are only written back while it is true, and it lets the export button appear.
     */
    private boolean edit_mode = false;
    /**
     * True for about two seconds after a manual or coordinate capture; setButtonStatus keeps the
     * action button disabled while it holds.
     */
    private boolean hold_gps_and_rate_location = false;

    private ToneGenerator toneG;

    @Override
    public void destroy(){
    }

    /**
     * Hold timer created by startHoldGpsTimer; its own task cancels it and sets the field back to
     * null.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Area in hectares with at most two decimals; onCreate forces a dot separator so the stored
     * text reads the same in every locale.
     */
    DecimalFormat areaFormat = new DecimalFormat("###.##");

    private double automaticLastAccuracy;
    /**
     * Last accepted automatic point. The sticky-event filter and addLocationMarker both measure
     * the next candidate against it, and dragging the newest marker moves it as well.
     */
    private double automaticLastLatitude, automaticLastLongitude, automaticLastAltitude;
    private double automaticBestLatitude, automaticBestLongitude, automaticBestAltitude;
    private double automaticBestAccuracy;
    private long automaticBestTimestamp;
    private boolean compassFound = false;
    /**
     * Time of the last beep during automatic recording; the receiver beeps at most once per five
     * seconds.
     */
    private long tone_last_time;

    /**
     * Rotation last applied to the compass icon, used as the start angle of the next animation.
     */
    private float currentAzimuth;
    private float bearing = 0;
    private ImageView compassIcon;
    private Compass compass;
    /**
     * Results leave the screen through this bus: GeoTraceEndEvent for polygons,
     * PickLocationResponseEvent for coordinates.
     */
    private RxBus _rxBus;

    /**
     * Request codes that tell onActivityResult whether the document picker returned a backup
     * target or a file to restore.
     */
    private static final int BACKUP_POLY_REQ = 777;
    private static final int RESTORE_POLY_REQ = 778;
    /**
     * Identity values filled by getInfoFromTables and used for the backup file name, the backup
     * content and the restore preview.
     */
    private String farmerUid;
    private String farmerId;
    private String farmerName;
    private String gardenNr;
    private String gardenUid;
    private String surveyNr;
    /**
     * Popup labels by position: 0 edit, 1 clear, 2 backup, 3 restore; the menu listener in
     * onCreate dispatches on these indexes.
     */
    String[] popupMenuItems;
    boolean[] popupMenuEnabled;
    private MyReceiver myReceiver;
    /**
     * Layer dialog entries: two base map labels followed by offline .mbtiles file names, so
     * indexes from 2 up are turned into file paths by getMBTileFromItem.
     */
    private String OffilineOverlays[];
    /**
     * Raw strings from the intent; in coordinate mode they give the start point, and the
     * directions button uses them as the destination.
     */
    private String intentLat;
    private String intentLng;
    /**
     * Lets the first broadcast reading recentre the map once; cleared early when a start
     * coordinate or stored points already set the view.
     */
    boolean firstFixPending = true;
    private PowerManager powerManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Location broadcasts on the app's local action reach MyReceiver, which updates the
        // current position; onDestroy unregisters it.
        myReceiver = new MyReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver,
                new IntentFilter("com.quatalia.palmoiltraceabilityx.broadcast"));


        _rxBus = RxBus.getRxBus();

        // Registration makes onReceiverLocationService receive SendDataLatLng events, including
        // the last sticky one; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Dot as decimal and comma as grouping separator, so 12345.678 m², i.e. 1.2345678 ha,
        // prints as 1.23 whatever the device locale.
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols();
        otherSymbols.setDecimalSeparator('.');
        otherSymbols.setGroupingSeparator(',');
        areaFormat.setDecimalFormatSymbols(otherSymbols);

        // Menu labels are resolved once here, so the popup shows the language active when the
        // screen was created.
        popupMenuItems = new String[]{getString(R.string.lbl_edit_geo_trace_point),
                getString(R.string.lbl_clear_polygon),
                getString(R.string.lbl_backup_polygon),
                getString(R.string.lbl_restore_polygon)};

        popupMenuEnabled = new boolean[]{true, true, true, true};

        try {
            Log.d("Geotrace","geotraceactivity called");
            prefs = BoilerplateApplication.get(this).getPreferences();
            // Preference defaults apply when unset: manual capture and a period of "2".
            take_mode = prefs.get(getString(R.string.gps_mode_key), "manual");
            gps_period = prefs.get(getString(R.string.periodic_key), "2");

            setContentView(R.layout.geotrace_layout);

            setTitle(getString(R.string.geotrace_title));
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();

            // Tile source and network use for tiles come from preferences; the same steps run
            // again after this try block and in onResume, so a base map stored by the layer dialog
            // is reapplied.
            Boolean online_tiles = prefs.getBoolean("online_maps_key", true);
            String baseMap = prefs.getString("map_basemap", "Satellite View");


            baseTiles = MapHelper.getTileSource(baseMap);

            mapView = findViewById(R.id.geotrace_mapview);
            mapView.setTileSource(baseTiles);
            mapView.setMultiTouchControls(true);
            mapView.setBuiltInZoomControls(false);
            mapView.setUseDataConnection(online_tiles);
            mapView.getController().setZoom(LEVEL_ZOOM);
            mapView.setMaxZoomLevel((double) (LEVEL_ZOOM + 1));

            // The overlay is created here but only added to the map by setGPSStatus, when the GPS
            // provider is enabled.
            mMyLocationOverlay = new KtvLocationNewOverlay(this, mapView);


            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            float density = metrics.density;

            layers_button = findViewById(R.id.geoTrace_layers_button);
            layers_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLayersDialog();
                }
            });

            // ToneGenerator construction can throw a RuntimeException when audio resources are
            // unavailable; the failure is only logged.
            try {
                toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 100);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Shown near the end of onCreate and dismissed when centerAroundFix runs its posted
            // step on the main thread.
            progress = new ProgressDialog(this,R.style.AppTheme_Dialog);
            progress.setTitle(getString(R.string.getting_location));
            progress.setMessage(getString(R.string.please_wait_long));
            progress.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                }
            });

            bottom_info = findViewById(R.id.bottom_info);

            txt_longitude = findViewById(R.id.txt_longitude);
            txt_latitude = findViewById(R.id.txt_latitude);
            btn_action = findViewById(R.id.btn_action);
            lay_area = findViewById(R.id.lay_area);
            txt_point = findViewById(R.id.txt_point);
            txt_area = findViewById(R.id.txt_area);
            txt_inuse = findViewById(R.id.txt_inuse);
            txt_inuse.setPadding(10, 2, 10, 2);
            lay_info = findViewById(R.id.layout_info);
            txt_info = findViewById(R.id.txt_info);
            txt_subinfo = findViewById(R.id.txt_subinfo);
            lay_area.setVisibility(View.GONE);


            btn_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Coordinate mode keeps a single point: the map is recentred on the current
                    // location and wiped, then startHoldGpsTimer places the one marker there.
                    if ("true".equals(coordinateOnly)) {
                        zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                        clearLocationMarker();
                        startHoldGpsTimer();
                        Log.d("respon iscoordinate"," ");
                    } else {
                        // Manual mode leaves recording on and captures one point per press through
                        // the hold timer, so each press adds one vertex at the current location.
                        if ("manual".equals(take_mode)) {
                            isPlay = true;
                            startHoldGpsTimer();
                        } else {
                            // Automatic mode toggles between recording and paused; the receiver
                            // adds points only while isPlay is true.
                            isPlay = !isPlay;
                        }
                        // On pause, getArea is called for its side effect of refreshing the area
                        // and point labels.
                        if (!isPlay) {
                            String s12 = getArea();
                        }
                    }
                    setButtonStatus();
                }
            });

            // Looks up the garden and farmer identifiers the same way getInfoFromTables does, but
            // into local variables, and passes them with the event and data element to
            // MapUtil.eventToKml.
            geotrace_export = findViewById(R.id.geotrace_export);
            geotrace_export.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v) {
                    String sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'garden uid%' and tedv.event = "+quote(eventUid)+" limit 1 -- GardenUid";
                    String gardenUid=KtvDbHelper.getInstance().getValue(sql);

                    sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer uid%' and tedv.event = "+quote(eventUid)+" limit 1 -- Farmer UID";
                    String farmerUid=KtvDbHelper.getInstance().getValue(sql);

                    // Farmer id and name sit on the farmer's own record, so the farmer uid found
                    // above is used as the event key; garden number and survey number likewise use
                    // the garden uid.
                    sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmerid%' and tedv.event = "+quote(farmerUid)+" limit 1 -- Farmer UID";
                    String farmerId=KtvDbHelper.getInstance().getValue(sql);

                    sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'farmer name%' and tedv.event = "+quote(farmerUid)+" limit 1 -- Farmer Name";
                    String farmerName=KtvDbHelper.getInstance().getValue(sql);

                    sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'gardennr%' and tedv.event = "+quote(gardenUid)+" limit 1 -- GardenNr";
                    String gardenNr=KtvDbHelper.getInstance().getValue(sql);

                    sql="select tedv.value from DataElementFlow de\n" +
                            "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                            "where de.name like 'surveynr%' and tedv.event = "+quote(gardenUid)+" limit 1 -- SurveyNr";
                    String surveyNr=KtvDbHelper.getInstance().getValue(sql);

                    MapUtil.eventToKml(GeoTraceNewActivity.this, eventUid, dataElementUid,farmerId,farmerUid,farmerName,gardenNr,surveyNr);
                }

            });


            save_button = findViewById(R.id.geotrace_save);
            save_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    returnLocation();
                }
            });

            btnMyLocation = findViewById(R.id.btnMyLocation);
            btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Centres on the latest broadcast location; before the first reading nothing
                    // happens because zoomToPoints ignores 0,0.
                    zoomToPoints(dLatitude, dLongitude, (int) dAltitude);

                }
            });


            btnClear = findViewById(R.id.btnClear);
            // Confirms before wiping the map, the stored value and every tracked point of this
            // event and data element.
            btnClear.setOnClickListener(
                    new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            TextView textView = new TextView(GeoTraceNewActivity.this);
                            textView.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                            textView.setPadding(40, 30, 20, 30);
                            textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                            textView.setTextSize(22);
                            textView.setTextColor(Color.parseColor("#358f45"));
                            AlertDialog.Builder builder = new AlertDialog.Builder(GeoTraceNewActivity.this, R.style.Theme_AppCompat_DayNight_Dialog);

                            builder.setCustomTitle(textView)
                                    .setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon))
                                    .setCancelable(false)
                                    .setNegativeButton(getString(R.string.cancel),new DialogInterface.OnClickListener(){
                                        public void onClick(DialogInterface dialog,int id){
                                            dialog.dismiss();
                                        }
                                    })
                                    .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The map lists are emptied first, so the area that
                                            // clearCoordinate stores through savePolygonArea is
                                            // computed from no points and comes out as 0.
                                            clearLocationMarker();
                                            clearCoordinate(eventUid, dataElementUid);
                                            if(!"true".equals(coordinateOnly)){
                                                String newVal = generateReturnString();
                                                String sUpdate2 = "update trackedentitydatavalueflow set value="+quote(newVal)+" where event="+quote(eventUid)+" and dataelement="+quote(dataElementUid)+";";

                                                KtvDbHelper db = KtvDbHelper.getInstance();
                                                try {
                                                    db.execSql2(sUpdate2);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }finally{
                                                    db.closeDb();
                                                }
                                            }

                                            // Recording controls return and the menu hides,
                                            // leaving the screen ready for a new polygon.
                                            bottom_info.setVisibility(View.VISIBLE);
                                            btnMenu.setVisibility(View.GONE);
                                            save_button.setVisibility(View.VISIBLE);
                                            setButtonStatus();

                                        }
                        });

                            // This second negative button replaces the one set in the chain above,
                            // so Cancel calls dialog.cancel.
                            builder.setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });

                            TranslationUtil.setUpTranslationDialog(builder.show());
                        }
                    }
            );

            btnMenu = findViewById(R.id.geotrace_menu);
            btnMenu.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){

                    MyPopupDialog.MyPopupDialogListener listener = new MyPopupDialog.MyPopupDialogListener() {
                        @Override
                        public void onSelectionListener(int menuPosition) {
                            // Position 1 repeats the clear confirmation; this variant neither
                            // rewrites the stored value nor refreshes the action button.
                            if (menuPosition == 1) {
                                TextView textView = new TextView(GeoTraceNewActivity.this);
                                textView.setText(getString(R.string.lbl_are_you_sure_clear_polygon));
                                textView.setPadding(40, 30, 20, 30);
                                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                                textView.setTextSize(22);
                                textView.setTextColor(Color.parseColor("#358f45"));
                                AlertDialog.Builder builder = new AlertDialog.Builder(GeoTraceNewActivity.this, R.style.Theme_AppCompat_DayNight_Dialog);

                                builder.setCustomTitle(textView)
                                        .setMessage(getString(R.string.lbl_remove_all_plot_points_and_take_polygon))
                                        .setCancelable(false)
                                        .setNegativeButton(getString(R.string.cancel),new DialogInterface.OnClickListener(){
                                            public void onClick(DialogInterface dialog,int id){
                                                dialog.dismiss();
                                            }})
                                        .setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                clearLocationMarker();
                                                clearCoordinate(eventUid, dataElementUid);

                                                bottom_info.setVisibility(View.VISIBLE);
                                                btnMenu.setVisibility(View.GONE);
                                                save_button.setVisibility(View.VISIBLE);

                                            }
                                        });
                                builder.setNegativeButton(getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                            }else if(menuPosition == 2){
                                backupPolygonToFile();
                            }else if(menuPosition == 3){
                                restorePolygonFromFile();
                            }else {
                                // Any other position, in practice 0, enters edit mode: recording
                                // controls reappear and every marker becomes draggable, so drags
                                // are saved through draglistner.
                                edit_mode = true;

                                bottom_info.setVisibility(View.VISIBLE);
                                btnMenu.setVisibility(View.GONE);
                                save_button.setVisibility(View.VISIBLE);

                                for (Marker marker : map_markers) {
                                    marker.setDraggable(true);
                                }
                            }
                        }
                    };
                    // All four entries are enabled; the listener receives the tapped index.
                    MyPopupDialog.showPopupDialog(btnMenu, R.drawable.bg_menu_dialog, popupMenuItems, popupMenuEnabled, listener);
                }
            });

            // Closing in polygon mode stores the area and sends the current summary through
            // GeoTraceEndEvent without the four-point check that returnLocation applies;
            // coordinate mode just closes.
            btnClose=findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
            btnClose.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    if(!"true".equals(coordinateOnly)){
                        String ret_str = generateReturnString();
                        savePolygonArea(eventUid);
                        _rxBus.send(new GeoTraceEndEvent(ret_str, dataElementUid,eventUid));
                    }
                    finish();
                }
            });

            mapView.setBuiltInZoomControls(false);


            // Creates pathOverlay, which must exist before the start coordinate or the stored
            // trace below call pathOverlay.addPoint.
            overlayMapLayerListner();


            // Extras are read only when the intent carries any; otherwise coordinateOnly and
            // fromNotification keep their empty defaults and polygon mode applies.
            Intent inIntent = getIntent();
            if(inIntent!=null){
                if(inIntent.getExtras()!=null){
                    coordinateOnly = inIntent.getStringExtra("GET_COORDINATE_ONLY");
                    fromNotification = inIntent.getStringExtra("GET_FROM_NOTIF");

                    intentLat = inIntent.getStringExtra("GEOTRACE_LATITUDE");
                    intentLng = inIntent.getStringExtra("GEOTRACE_LONGITUDE");

                    eventUid = inIntent.getStringExtra("GEOTRACE_EVENT");
                    dataElementUid = inIntent.getStringExtra("GEOTRACE_DATAELEMENT");
                }
            }

            // Opens a maps link through ACTION_VIEW with the intent's latitude and longitude as
            // the destination address.
            geoTrace_direction_button = findViewById(R.id.geoTrace_direction_button);
            geoTrace_direction_button.setOnClickListener(new View.OnClickListener(){
                public void onClick(View v){
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr="+intentLat+","+intentLng)));
                }
            });

            // Coordinate mode: directions shown, menu hidden, save visible and recording on from
            // the start.
            if ("true".equals(coordinateOnly)) {

                LogUtil.info(AppHelper.getCurrUser()+" # "+eventUid+" # open geotrace for coordinate ");

                geoTrace_direction_button.setVisibility(View.VISIBLE);

                btnMenu.setVisibility(View.GONE);
                save_button.setVisibility(View.VISIBLE);
                isPlay = true;

                // An unparsable coordinate leaves 0, and a zero latitude or longitude skips the
                // start marker entirely.
                double lat = 0;
                double lng = 0;
                try {
                    lat = Double.parseDouble(intentLat);
                    lng = Double.parseDouble(intentLng);
                } catch (Exception ex) {
                }

                if(lat!=0 && lng!=0){
                    GeoPoint startPoint = new GeoPoint(lat, lng);
                    dLatitude = lat;
                    dLongitude = lng;

                    // The intent's coordinate becomes the single marker and path vertex, and
                    // dLatitude and dLongitude start from it, so the directions and my-location
                    // buttons work before any GPS reading.
                    Marker startMarker = new Marker(mapView);
                    startMarker.setTitle(String.valueOf(System.currentTimeMillis()));
                    map_markers.add(startMarker);

                    Drawable currentDraw = getResources().getDrawable(R.drawable.pin_gps_location);
                    startMarker.setIcon(currentDraw);
                    startMarker.setAnchor(.5f, .5f);
                    startMarker.setDraggable(false);

                    startMarker.setOnMarkerClickListener(nullmarkerlistner);

                    startMarker.setPosition(startPoint);
                    mapView.getOverlays().add(startMarker);
                    pathOverlay.addPoint(startMarker.getPosition());

                    map_points.add(startMarker.getPosition());

                    // Cleared so the first GPS reading does not pull the view away from the start
                    // point.
                    firstFixPending = false;
                    mapView.getController().setZoom(LEVEL_ZOOM);
                    zoomToPoints(lat, lng, (int) dAltitude);
                }



            } else {

                LogUtil.info(AppHelper.getCurrUser()+" # "+eventUid+" # open geotrace for polygon ");

                // A stored trace opens read-only: menu shown, save, export and recording controls
                // hidden, view centred on its first point.
                try {
                    overlayIntentTrace();

                    if (map_markers.size() > 0) {
                        Marker mk = map_markers.get(0);
                        zoomToPoints(mk.getPosition().getLatitude(), mk.getPosition().getLongitude(), (int) mk.getPosition().getAltitude());
                        firstFixPending = false;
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
                } catch (Exception fex) {
                    fex.printStackTrace();
                }

            }

            // Runs after the mode is known, because labels and enabled state depend on
            // coordinateOnly, isPlay and the marker count.
            setButtonStatus();
            // Adds the location overlay when GPS is on, otherwise asks the user to turn it on.
            setGPSStatus();
            progress.show();
            powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            mapView.invalidate();
            // Only asks for fine location when it is not yet granted; the answer arrives in
            // onRequestPermissionsResult.
            int permission = ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION);
            if(permission !=PackageManager.PERMISSION_GRANTED){
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},TAG_CODE_PERMISSION_LOCATION);
                android.util.Log.d("request permission",""+" ");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        mapView.getOverlays().remove(mbTileOverlay);
        Boolean online_tiles = prefs.getBoolean("online_maps_key", true);
        String baseMap = prefs.getString("map_basemap", "Satellite View");

        baseTiles = MapHelper.getTileSource(baseMap);
        mapView.setTileSource(baseTiles);
        mapView.setUseDataConnection(online_tiles);
        mapView.invalidate();


        // The thread only posts back to the main looper, so zooming and dismissing the progress
        // dialog happen after onCreate returns.
        new Thread(centerAroundFix).start();

        // Creates the compass that onStart, onResume, onPause and onStop start and stop.
        setupCompass();

        TranslationUtil.setUpTranslationActivity(this);
    }

    /**
     * Reads the live permission state rather than the grantResults array.
     */
    private boolean canAccessLocation() {
        return(hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Only a denial produces feedback, a long toast; a grant is left without action.
        if (requestCode == TAG_CODE_PERMISSION_LOCATION) {
            if (canAccessLocation()) {
            } else {

                Toast.makeText(this, getString(R.string.lbl_cannot_access_location), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Adds one point for each SendDataLatLng event. In automatic mode a reading is dropped when it
     * lies under 8 m from the last accepted point, or, when farther, its accuracy is not above 0
     * and under 30 m. Example: a reading 5 m away is skipped; one 12 m away with 10 m accuracy is
     * accepted; the same with 35 m accuracy is dropped. Manual mode takes every event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverLocationService(SendDataLatLng getLocation) {
        double acc = getLocation.getLocation().getAccuracy();
        double lat = getLocation.getLocation().getLatitude();
        double lng = getLocation.getLocation().getLongitude();

        int min_distance = 8;
        int min_acc = 30;

        if (!"manual".equalsIgnoreCase(take_mode)) {

            // Zero last latitude and longitude mean nothing accepted yet, so the first reading is
            // taken and only seeds the reference point.
            if ((automaticLastLatitude != 0 && automaticLastLongitude != 0)) {
                double dis = getDistanceInMeters(lat,lng,automaticLastLatitude,automaticLastLongitude);
                if (dis < min_distance) {
                    //skip location because it's same as before
                    automaticBestAccuracy = 99;
                    automaticBestTimestamp = System.currentTimeMillis();

                    return;
                } else {
                    if (acc > 0 && acc < min_acc) {
                        automaticBestTimestamp = System.currentTimeMillis();
                        automaticLastLatitude = lat;
                        automaticLastLongitude = lng;
                        automaticLastAccuracy = acc;
                    } else {
                        return;
                    }
                }
            } else {
                automaticLastLatitude = lat;
                automaticLastLongitude = lng;
                automaticLastAccuracy = acc;
            }

        }

        // Unlike addLocationMarker, this path always stores the point before any map work,
        // whatever the mode.
        double dLat = lat;
        double dLong =lng;

        Marker newMarker = new Marker(mapView);
        newMarker.setTitle(String.valueOf(System.currentTimeMillis()));

        GeoPoint gp = new GeoPoint(dLat, dLong);
        gp.setAltitude((int) getLocation.getLocation().getAltitude());
        newMarker.setPosition(gp);

        // The time-based title is passed as the id, but with is_update false saveCoordinate
        // inserts and ignores it.
        saveCoordinate(eventUid, dataElementUid, dLat, dLong, (int) getLocation.getLocation().getAltitude(), Long.parseLong(newMarker.getTitle()), false);
        // the stored row id becomes the title, which a drag uses in the update
        String rowId = DatabaseUtils.stringForQuery(KtvDbHelper.getInstance().getDb(), "select max(id) from ktv_geotrace_trackeddata where event=? and dataelement=?", new String[]{eventUid, dataElementUid});
        if (rowId != null) newMarker.setTitle(rowId);

        map_points.add(gp);

        lst.add(new LatLng(newMarker.getPosition().getLatitude(), newMarker.getPosition().getLongitude()));

        // Coordinate mode uses the GPS pin, polygon mode the vertex marker; both are anchored at
        // their centre and draggable.
        if ("true".equals(coordinateOnly)) {
            newMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
        } else {
            newMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.map_marker));
        }
        newMarker.setAnchor(.5f, .5f);
        newMarker.setDraggable(true);
        newMarker.setOnMarkerDragListener(draglistner);
        newMarker.setSubDescription(Float.toString(dAccuracy));

        // Only automatic mode puts the marker in map_markers; in manual mode it still goes to the
        // map, the path, lst and the database, but does not count toward the point total or the
        // three-point area threshold.
        if(!take_mode.equals("manual")){
            map_markers.add(newMarker);
        }


        newMarker.setOnMarkerClickListener(nullmarkerlistner);

        Log.d("respon Position on",""+newMarker.getPosition());

        mapView.getOverlays().add(newMarker);
        pathOverlay.addPoint(newMarker.getPosition());

        mapView.getMapCenter();
        mapView.animate();
        IMapController mapController = mapView.getController();
        // Pans to the new point with animation at the current zoom.
        mapController.animateTo(gp);

        toneG.startTone(37);
        // getArea refreshes the labels, and a new path overlay is built from map_points, which
        // already includes this point.
        runOnUiThread(() -> {
            String s12 = getArea();
            overlayMapLayerListner();
        });

        // When opened from a notification, each new point brings the bottom panel and save button
        // back into view.
        validationFromNotif();
    }

    private void setGPSStatus() {
        upMyLocationOverlayLayers();
    }



    /**
     * Builds the summary sent with GeoTraceEndEvent: area 1.23 with 5 markers gives "<area label>:
     * 1.23<total point label> =5". The getArea call also refreshes the on-screen labels.
     */
    private String generateReturnString() {
        String numMarker = String.valueOf(map_markers.size());

        return getString(R.string.lbl_area) + ": " + getArea() + getString(R.string.lbl_total_point) + " =" + numMarker + "";

    }

    /**
     * Centres the map without changing zoom. A 0,0 position counts as no reading and is ignored;
     * the work is posted to the UI thread so callers on other threads may use it.
     */
    public void zoomToPoints(double lat, double lng, int alt) {
        if ((lat == 0) && (lng == 0)) { return; }

        runOnUiThread(() -> {
            GeoPoint newLocation = new GeoPoint(lat, lng);
            newLocation.setAltitude(alt);
            mapView.getController().setCenter(newLocation);
            mapView.invalidate();

        });
    }

    /**
     * Straight-line distance in kilometres: Location.distanceTo gives metres, so 1500 m returns
     * 1.5.
     */
    public static float getDistance(LatLng StartP, LatLng EndP) {
        Location locationA = new Location("point A");

        locationA.setLatitude(StartP.latitude);
        locationA.setLongitude(StartP.longitude);

        Location locationB = new Location("point B");

        locationB.setLatitude(EndP.latitude);
        locationB.setLongitude(EndP.longitude);

        float distance = locationA.distanceTo(locationB) / 1000;

        return Math.abs(distance);
    }

    /**
     * Distance in metres from Location.distanceBetween, which puts the distance in the first slot
     * of the array.
     */
    private float getDistanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] distances = new float[2];
        Location.distanceBetween(lat1, lng1, lat2, lng2, distances);
        float ret = distances[0];
        return Math.abs(ret);
    }

    /**
     * Area of the polygon in lst, in hectares with at most two decimals, or 0 below three markers.
     * computeArea treats the path as closed and returns square metres, so 25000 m² becomes 2.5 and
     * prints as "2.5". It also writes the area and point labels, so it has to run on the main
     * thread, which is why other callers wrap it in runOnUiThread.
     */
    private String getArea() {
        String s = getString(R.string.lbl_area) + " ";

        double areaVal = 0;
        if (map_markers.size() >= 3) {
            try {
                areaVal = SphericalUtil.computeArea(lst);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // 10000 m² per hectare.
        double areaVal2 = areaVal / 10000.0; //to ha

        // DecimalFormat rounds half-even, so exactly 1.245 ha and 1.235 ha both print as 1.24;
        // BigDecimal.valueOf keeps the double's decimal text, so the rounding sees 1.245 rather
        // than a binary approximation.
        String sText = areaFormat.format(BigDecimal.valueOf(areaVal2));

        txt_area.setText(getString(R.string.lbl_area) + ": " + sText + " Ha");
        txt_point.setText(map_markers.size() + " point");

        return sText;
    }

    /**
     * Main-looper handler through which centerAroundFix, started on a worker thread, reaches the
     * map and the dialog.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable centerAroundFix = new Runnable() {
        public void run() {
            mHandler.post(new Runnable() {
                public void run() {
                    zoomToMyLocation();
                    progress.dismiss();
                }
            });
        }
    };


    /**
     * Sets the working zoom and, when the overlay already holds a position, centres on it.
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
     * Switches the base map or adds an offline .mbtiles layer. Entries 0 and 1 store the fixed
     * names "Street View" or "Satellite View" in preferences, because MapHelper.getTileSource
     * takes those keys while the dialog shows translated labels at the same indexes, and reapply
     * the base tiles. Later entries keep the base map and lay an offline tile overlay over it.
     */
    private void showLayersDialog() {
        String[] names = new String[]{"Street View", "Satellite View"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);

        builder.setTitle(getString(R.string.lbl_select_map_layer));

        OffilineOverlays = getOnlineLayerList();

        builder.setSingleChoiceItems(OffilineOverlays, selected_layer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                prefs.getString("map_basemap", "Satellite View");

                // Only the two base map entries have a stored name; offline entries leave the base
                // map preference unchanged.
                if (i < names.length){
                    String strName = names[i];
                    prefs.put("map_basemap", strName);
                }


                // Choosing a base map also drops any offline overlay and re-adds the location
                // overlay when GPS is on.
                if (i == 0|| i==1) {
                    mapView.getOverlays().remove(mbTileOverlay);
                    Boolean online_tiles2 = prefs.getBoolean("online_maps_key", true);
                    String baseMap2 = prefs.getString("map_basemap", "Satellite View");

                    baseTiles = MapHelper.getTileSource(baseMap2);
                    mapView.setTileSource(baseTiles);
                    mapView.setUseDataConnection(online_tiles2);
                    mapView.invalidate();
                    setGPSStatus();
                }
                else{
                    // The previous offline overlay goes before the new one is added;
                    // updateMapOverLayOrder then lifts the path, location overlay and markers
                    // above the new tiles.
                    layerStatus = true;
                    mapView.getOverlays().remove(mbTileOverlay);
                    String mapDefaultName = getMBTileFromItem(i);
                    File mapDatabase = new File(mapDefaultName);
                    mbprovider = new MBTileProvider(GeoTraceNewActivity.this, mapDatabase);
                    mbTileOverlay = new TilesOverlay(mbprovider, GeoTraceNewActivity.this);
                    mbTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
                    mapView.getOverlays().add(mbTileOverlay);
                    updateMapOverLayOrder();
                    mapView.invalidate();
                    setGPSStatus();
                }
                // Remembered so the dialog opens with this entry checked next time.
                selected_layer = i;
                dialogInterface.dismiss();

                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    mapView.invalidate();
                }, 400);
            }
        });

        TranslationUtil.setUpTranslationDialog(builder.show());

    }
    /**
     * Turns a dialog index into a path under MapHelper.OFFLINE_LAYERS; meaningful only from index
     * 2, where file names sit.
     */
    private String getMBTileFromItem(int itemPosition) {
        String name = OffilineOverlays[itemPosition];

        return MapHelper.OFFLINE_LAYERS + File.separator + name;
    }

    /**
     * Base map labels come first, then offline files, so offline file k (counting from 0) sits at
     * dialog index k + 2.
     */
    private String[] getOnlineLayerList() {
        List<String> res = new ArrayList<>();

        String names[] = {getString(R.string.lbl_street_view), getString(R.string.lbl_satellite_view)};

        String[] offlineList = getOfflineLayerList();

        for (int i = 0; i < names.length; i++) {
            String t = names[i];
            res.add(t);
        }

        for (String t : offlineList) {
            res.add(t);
        }


        return res.toArray(new String[res.size()]);
    }

    /**
     * Names in the offline layer directory containing ".mbtiles" anywhere. File.list returns null
     * when the directory does not exist, and the resulting exception leaves the list empty; the
     * order is whatever the file system reports.
     */
    private String[] getOfflineLayerList() {
        File sdCardRoot = new File(MapHelper.OFFLINE_LAYERS);
        List<String> res = new ArrayList<>();


        try {
            for (String f : sdCardRoot.list()) {
                if (f.indexOf(".mbtiles") >= 0) {
                    res.add(f);
                }
            }
        } catch (Exception ex) {

        }
        return res.toArray(new String[res.size()]);

    }

    /**
     * Loads the stored polygon value and draws it. The value is stripped of "POLYGON" and
     * parentheses and split on commas, each pair read as "lat lng" with latitude first, so
     * "POLYGON((1.1 2.2, 1.3 2.4))" yields markers at (1.1, 2.2) and (1.3, 2.4). When no tracked
     * rows exist yet, one row per pair is inserted first so markers can be tied to rows. Any parse
     * or database error is logged and leaves whatever was already drawn.
     */
    public void overlayIntentTrace() {

        KtvDbHelper.getInstance();
        try {
            String sql = "select value from trackedentitydatavalueflow where event="+quote(eventUid)+" and dataelement="+quote(dataElementUid);
            String trackedId = KtvDbHelper.getInstance().getValue(sql);
            trackedId = trackedId.replace("POLYGON", "").replace("(", "").replace(")", "");

            String[] latlng_values = trackedId.split(",");
            Log.e("GEO",trackedId);

            if (latlng_values.length > 0) {
                String sql2 = "SELECT COUNT(*) FROM ktv_geotrace_trackeddata WHERE event = "+quote(eventUid)+" AND dataElement = "+quote(dataElementUid)+" ";
                String cntval = KtvDbHelper.getInstance().getValue(sql2);
                // Integer.parseInt throws on a non-numeric count, which ends the load through the
                // outer catch.
                int tot_row = Integer.parseInt(cntval);
                if (tot_row <= 0) {
                    //no tracked points stored yet, insert them from the polygon value
                    Log.e("GEO","NO KTV_TRACKED VALUE, INSERT NEW");
                    StringBuilder sbInsert = new StringBuilder();
                    for (String s2 : latlng_values) {
                        String s3 = s2.trim();
                        String[] arrLatLng = s3.split(" ");

                        // Coordinates are inserted as the text taken from the value, with altitude
                        // 0 and accuracy 1, the same fixed accuracy saveCoordinate writes.
                        String insert = "insert into ktv_geotrace_trackeddata(event, dataelement, latitude, longitude, altitude, accuracy) values("
                                +quote(eventUid)+","+quote(dataElementUid)+","+quote(arrLatLng[0])+","+quote(arrLatLng[1])+",0,1);\n";
                        sbInsert.append(insert);
                    }
                    if(sbInsert.length()>0){
                        KtvDbHelper.getInstance().execMultiSql(sbInsert.toString());
                    }
                }

                // the point rows in polygon order: each loaded marker takes its row id as the title
                List<String> rowIds = new ArrayList<>();
                try (Cursor rows = KtvDbHelper.getInstance().getDb().rawQuery("SELECT id FROM ktv_geotrace_trackeddata WHERE event = ? AND dataElement = ? ORDER BY id", new String[]{eventUid, dataElementUid})) {
                    while (rows.moveToNext()) rowIds.add(rows.getString(0));
                }
                // Counts markers from 1 and indexes rowIds with id - 1, pairing the n-th pair of
                // the value with the n-th row in id order.
                int id = 0;
                for (String s : latlng_values) {
                    double[] points = new double[4];
                    s = s.trim();
                    String[] arrLatLng = s.split(" ");

                    String lat = arrLatLng[0];
                    String lng = arrLatLng[1];

                    points[0] = Double.parseDouble(lat);
                    points[1] = Double.parseDouble(lng);

                    Marker startMarker = new Marker(mapView);
                    GeoPoint startPoint = new GeoPoint(points[0], points[1]);

                    startMarker.setPosition(startPoint);
                    id++;
                    // Loaded and newly taken points are titled with their stored row id. The drag
                    // handler parses the title with Long.parseLong as the row id for an update; the
                    // ring's closing point has no row of its own, and its empty title saves no drag.
                    startMarker.setTitle(id <= rowIds.size() ? rowIds.get(id - 1) : "");
                    startMarker.setOnMarkerClickListener(nullmarkerlistner);
                    // Loaded markers start fixed; the menu's edit entry makes them draggable.
                    startMarker.setDraggable(false);
                    startMarker.setOnMarkerDragListener(draglistner);

                    Drawable currentDraw = getResources().getDrawable(R.drawable.map_marker);
                    startMarker.setIcon(currentDraw);
                    // Anchored at the bottom centre, unlike freshly captured markers, which are
                    // anchored at their centre.
                    startMarker.setAnchor(.5f, 1.0f);

                    map_markers.add(startMarker);
                    map_points.add(startPoint);

                    lst.add(new LatLng(startMarker.getPosition().getLatitude(), startMarker.getPosition().getLongitude()));

                    pathOverlay.addPoint(startMarker.getPosition());

                    mapView.getOverlays().add(startMarker);
                    pathOverlay.setVisible(true);
                }

                // Repeats the first vertex on the path and in map_points to close the ring on
                // screen; map_markers and lst get no copy, so the point count and area are
                // unaffected.
                if (map_markers.size() > 0) {
                    pathOverlay.addPoint(map_markers.get(0).getPosition());
                    map_points.add(map_markers.get(0).getPosition());
                }

                mapView.invalidate();


            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Recomputes the action button's label, icon, background and enabled state, the info texts and
     * the save and export buttons from isPlay, the mode, the latest accuracy, the hold flag and
     * the marker count. Later blocks override earlier ones: a weak signal, then the hold period,
     * can each disable the button.
     */
    public void setButtonStatus() {
        int lay_id = R.drawable.bg_button_poly_go;
        String action = "";
        String info = "";
        String subinfo = "";

        int vis1 = View.VISIBLE;
        int vis2 = View.GONE;

        int image_id = R.drawable.ic_record_taking_polygon;

        // Not recording: the button offers to start the polygon, or to take a point in coordinate
        // mode, and the info panel replaces the area panel.
        if (!isPlay) {
            lay_id = R.drawable.bg_button_poly_go;

            if ("true".equals(coordinateOnly)) {
                action = getString(R.string.lbl_take_location_point);
                image_id = R.drawable.ic_take_gps;

                info = getString(R.string.lbl_mulai_ambil_titik_gps);
                subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);
            } else {
                action = getString(R.string.lbl_start_polygon);
                image_id = R.drawable.ic_start_polygon_active;

                info = getString(R.string.lbl_mulai_ambil_polygon);
                subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);

            }
            vis1 = View.GONE;
            vis2 = View.VISIBLE;
        } else {
            lay_id = R.drawable.bg_button_poly_record;
            // Coordinate mode while active keeps the info panel and the take-point label.
            if ("true".equals(coordinateOnly)) {
                action = getString(R.string.lbl_take_location_point);

                info = getString(R.string.lbl_ambil_titik_gps);
                subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                vis1 = View.GONE;
                vis2 = View.VISIBLE;
            } else {
                // In manual mode recording stays on after the first press, so the button keeps
                // offering the next point and the area panel shows.
                if ("manual".equals(take_mode)) {
                    action = getString(R.string.lbl_record_taking_polygon);
                    image_id = R.drawable.ic_record_taking_polygon;

                    info = getString(R.string.lbl_mulai_ambil_polygon);
                    subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                    vis1 = View.VISIBLE;
                    vis2 = View.GONE;
                } else {
                    if (!isPlay) {
                        action = getString(R.string.lbl_record_taking_polygon);
                        image_id = R.drawable.ic_record_taking_polygon;

                        info = getString(R.string.lbl_mulai_ambil_polygon);
                        subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                        vis1 = View.GONE;
                        vis2 = View.VISIBLE;
                    } else {
                        // Automatic recording in progress: the button offers to pause and the area
                        // panel shows.
                        lay_id = R.drawable.bg_button_poly_pause;
                        action = getString(R.string.lbl_pause_taking_polygon);
                        image_id = R.drawable.ic_pause_taking_polygon;

                        info = getString(R.string.lbl_mulai_ambil_polygon);
                        subinfo = getString(R.string.lbl_pastikan_posisi_memandang_langit);

                        vis1 = View.VISIBLE;
                        vis2 = View.GONE;
                    }
                }
            }
        }

        {//check GPS accuracy reading

            String acc_str = "";
            // Badge class from the latest accuracy: below 0 (no reading) worst, 14 m or more poor,
            // 8 to under 14 medium, under 8 good; e.g. 10.5 m shows medium.
            if (dAccuracy < 0) {
                txt_inuse.setBackgroundResource(R.drawable.bg_button_bad);
                acc_str = getString(R.string.lbl_sangat_buruk);
            } else if (dAccuracy >= 14) {
                txt_inuse.setBackgroundResource(R.drawable.bg_button_poor);
                acc_str = getString(R.string.lbl_buruk);
            } else if (dAccuracy >= 8 && dAccuracy < 14) {
                txt_inuse.setBackgroundResource(R.drawable.bg_button_medium);
                acc_str = getString(R.string.lbl_medium);
            } else if (dAccuracy < 8) {
                txt_inuse.setBackgroundResource(R.drawable.bg_button_good);
                acc_str = getString(R.string.lbl_baik);
            }
            txt_inuse.setText(getString(R.string.lbl_akurasi) + " : " + dAccuracy + "m " + acc_str);

            boolean isAccuracyMinimumMet = false;

            PreferencesHelper pref = BoilerplateApplication.get(this).getPreferences();
            // The accuracy preference sets the limit a reading must meet: high needs under 8 m,
            // medium under 14 m, any other value at most 20 m, and always above 0. With medium, 12
            // m passes and 15 m fails.
            String accuracy = pref.get(getString(R.string.gps_accuracy_key), getString(R.string.gps_accuracy_value_default));
            if (accuracy.equalsIgnoreCase("high")) {
                if (dAccuracy > 0 && dAccuracy < 8) {
                    isAccuracyMinimumMet = true;
                }
            } else if (accuracy.equalsIgnoreCase("medium")) {
                if (dAccuracy > 0 && dAccuracy < 14) {
                    isAccuracyMinimumMet = true;
                }
            } else {
                if (dAccuracy > 0 && dAccuracy <= 20) {
                    isAccuracyMinimumMet = true;
                }
            }
            // The start label is exempt, so starting a polygon is never blocked by accuracy.
            if(action.equalsIgnoreCase(getString(R.string.lbl_start_polygon))){
                isAccuracyMinimumMet=true;
            }

            // Only manual and coordinate captures are blocked by a weak signal; automatic
            // recording filters readings as they arrive.
            if (!isAccuracyMinimumMet && ("manual".equals(take_mode) || "true".equals(coordinateOnly))) {
                info = getString(R.string.lbl_akurasi_sinyal_buruk);
                subinfo = getString(R.string.lbl_pastikan_tidak_ada_halangan);

                image_id = R.drawable.ic_take_gps_disable;
                lay_id = R.drawable.bg_button_poly_start;

                if ("true".equals(coordinateOnly)) {
                    image_id = R.drawable.ic_take_gps_disable;
                } else {
                    image_id = R.drawable.ic_start_polygon_disable;
                }

                btn_action.setEnabled(false);
                vis1 = View.GONE;
                vis2 = View.VISIBLE;


            } else {
                btn_action.setEnabled(true);
            }


        }

        // During the hold period after a capture the button stays disabled with the keep-still
        // texts, whatever the accuracy.
        if (hold_gps_and_rate_location) {
            if ("manual".equals(take_mode) || "true".equals(coordinateOnly)) {
                info = getString(R.string.lbl_tetap_pada_posisi_anda);
                subinfo = getString(R.string.lbl_pengambilan_gps_berlangsung);
                lay_id = R.drawable.bg_button_poly_start;

                if ("true".equals(coordinateOnly)) {
                    image_id = R.drawable.ic_take_gps_disable;
                } else {
                    image_id = R.drawable.ic_start_polygon_disable;
                }

                btn_action.setEnabled(false);
                vis1 = View.GONE;
                vis2 = View.VISIBLE;
            }
        }

        // All the choices above are applied in one place, so each branch only has to set the local
        // values.
        btn_action.setText(action);
        btn_action.setCompoundDrawablesWithIntrinsicBounds(image_id, 0, 0, 0);

        btn_action.setBackgroundResource(lay_id);
        txt_info.setText(info);
        txt_subinfo.setText(subinfo);

        lay_area.setVisibility(vis1);
        lay_info.setVisibility(vis2);

        txt_inuse.setPadding(10, 2, 10, 2);

        {
            // Save button colour shows whether the polygon has enough points: up to 3 markers
            // shows the bad background and hides export, 4 or more shows good and, in edit mode,
            // the export button; e.g. 4 markers in edit mode reveal export.
            if (map_markers.size() <= 3) {
                lay_id = R.drawable.bg_button_bad;
                geotrace_export.setVisibility(View.GONE);
            } else {
                if (edit_mode)
                    geotrace_export.setVisibility(View.VISIBLE);
                lay_id = R.drawable.bg_button_good;
            }

            // In coordinate mode a single marker is enough for the good colour.
            if ("true".equals(coordinateOnly) && map_markers.size() > 0) {
                lay_id = R.drawable.bg_button_good;
            }

            save_button.setBackgroundResource(lay_id);
            save_button.setTextColor(ContextCompat.getColor(this, R.color.white));
            save_button.setPadding(20, 20, 20, 20);
        }

    }


    /**
     * Captures a point at the current location and sets the hold flag. The task's first run, after
     * 2000 ms, clears the flag and cancels the timer, so the hold lasts about two seconds; the
     * button is next refreshed when a location broadcast calls setButtonStatus.
     */
    public void startHoldGpsTimer() {
        hold_gps_and_rate_location = true;

        dRateLatitude = dLatitude;
        dRateLongitude = dLongitude;
        dRateAltitude = dAltitude;
        // Placed immediately from the copied location; addLocationMarker's filters still apply, so
        // in manual mode a second press at the same spot adds nothing, while coordinate mode skips
        // the distance check.
        addLocationMarker(dRateLatitude, dRateLongitude, dRateAltitude, dAccuracy);

        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                hold_gps_and_rate_location = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                android.util.Log.d("respon Timer task"," ");

            }
        };

        timer.schedule(timerTask, 2000, 2000);

    }


    /**
     * Handles each broadcast location: stores it as the current position, refreshes the coordinate
     * labels, button state and location overlay, recentres once on the first reading, and during
     * automatic polygon recording adds a point for it.
     */
    private class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = intent.getParcelableExtra("com.quatalia.palmoiltraceabilityx" + ".location");
            if (location != null) {


                // Formatting uses the default locale, so a comma decimal separator is swapped for
                // a dot before parsing, e.g. "3,141593" becomes 3.141593. Latitude and longitude
                // keep six decimals, altitude and accuracy two.
                String s = String.format("%.6f", location.getLatitude());
                String s2 = s.replace(",", ".");
                String sLatitude = s2;

                s = String.format("%.6f", location.getLongitude());
                s2 = s.replace(",", ".");
                String sLongitude = s2;

                s = String.format("%.2f", location.getAltitude());
                s2 = s.replace(",", ".");
                String sAltitude = s2;

                s = String.format("%.2f", location.getAccuracy());
                s2 = s.replace(",", ".");
                String sAccuracy = s2;

                try {
                    dLatitude = Double.parseDouble(sLatitude);
                    dLongitude = Double.parseDouble(sLongitude);
                    dAltitude = Double.parseDouble(sAltitude);
                    dAccuracy = Float.parseFloat(sAccuracy);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


                // While the hold flag is set, each reading is averaged into the rate fields, the
                // newest reading always carrying half the weight.
                if (hold_gps_and_rate_location) {
                    dRateLatitude = (dLatitude + dRateLatitude) / 2;
                    dRateLongitude = (dLongitude + dRateLongitude) / 2;
                    dRateAltitude = (dAltitude + dRateAltitude) / 2;
                }

                //we update location
                Location newLocation = new Location("");
                // The overlay gets a new Location built from the rounded values rather than the
                // broadcast object.
                newLocation.setLatitude(dLatitude);
                newLocation.setLongitude(dLongitude);
                newLocation.setAltitude(dAltitude);
                newLocation.setAccuracy(dAccuracy);

                txt_longitude.setText(getString(R.string.longitude)+" "+dLongitude);
                txt_latitude.setText(getString(R.string.latitude)+" "+dLatitude);
                setButtonStatus();

                mMyLocationOverlay.updateLocation(newLocation);

                // Only the first reading recentres, so later movement does not fight the user's
                // panning.
                if (firstFixPending) {
                    zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                    firstFixPending = false;
                }

                // Automatic polygon recording only; manual and coordinate captures go through
                // startHoldGpsTimer instead.
                if (isPlay) {
                    if (!"manual".equals(take_mode) && !"true".equals(coordinateOnly)) {
                        addLocationMarker(dLatitude, dLongitude, dAltitude, dAccuracy);

                        try{
                            // Beeps at most once per 5 s; tone_last_time starts at 0, so the first
                            // recorded reading always beeps. E.g. a beep at 0 s, a reading at 3 s
                            // stays silent, one at 6 s beeps.
                            long dif = System.currentTimeMillis() - tone_last_time;
                            if(dif> (5000)){

                                toneG.startTone(24);
                                tone_last_time = System.currentTimeMillis();

                            }

                        }catch(Exception ex){
                            ex.printStackTrace();
                        }

                    }
                }

            }

        }
    }

    /**
     * Only acts when the screen was opened from a notification.
     */
    private void validationFromNotif() {
        if(fromNotification.equals("true")){
            bottom_info.setVisibility(View.VISIBLE);
            save_button.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds a captured point after filtering: automatic mode rejects accuracy under 1 m, which
     * includes the -1 of no reading, and outside coordinate mode the point must move more than
     * 0.00003 degrees in latitude or longitude from the last accepted point, roughly 3.3 m in
     * latitude. An accepted point becomes the new reference, is stored, takes its row id as title
     * and joins the three lists, the map and the path.
     */
    private void addLocationMarker(double new_latitude, double new_longitude, double new_altitude, float new_accuracy) {

        try {
            //ignore when in automatic mode and accuracy is below standard minimum
            if (!"manual".equalsIgnoreCase(take_mode)) {
                if (new_accuracy < 1) {
                    return;
                }
            }

            double d1 = new_latitude - automaticLastLatitude;
            double d2 = new_longitude - automaticLastLongitude;
            double d3 = new_altitude - automaticLastAltitude;

            if (!"true".equals(coordinateOnly)) {
                // Example: last point at 1.00000, 2.00000 and a new one at 1.00002, 2.00001 stays
                // within the threshold both ways and is ignored; a latitude of 1.00004 passes.
                if (!((d1 < -0.00003 || d1 > 0.00003) || (d2 < -0.00003 || d2 > 0.00003) || (d3 < -0.3 && d3 > 0.3))) {
                    //ignore this distance change
                    return;
                }
                if (new_latitude == automaticLastLatitude && new_longitude == automaticLastLongitude) {
                    return;
                }
            }

            // From here on the point counts as accepted, and the reference fields move to it
            // before anything is drawn.
            automaticBestTimestamp = System.currentTimeMillis();

            automaticLastLatitude = new_latitude;
            automaticLastLongitude = new_longitude;
            automaticLastAltitude = new_altitude;
            automaticLastAccuracy = new_accuracy;

            Marker newMarker = new Marker(mapView);
            newMarker.setTitle(String.valueOf(System.currentTimeMillis()));

            GeoPoint gp = new GeoPoint(new_latitude, new_longitude);
            gp.setAltitude((int) new_altitude);
            newMarker.setPosition(gp);

            saveCoordinate(eventUid, dataElementUid, new_latitude, new_longitude, (int) new_altitude, Long.parseLong(newMarker.getTitle()), false);
            // the stored row id becomes the title, which a drag uses in the update
            String rowId = DatabaseUtils.stringForQuery(KtvDbHelper.getInstance().getDb(), "select max(id) from ktv_geotrace_trackeddata where event=? and dataelement=?", new String[]{eventUid, dataElementUid});
            if (rowId != null) newMarker.setTitle(rowId);

            map_markers.add(newMarker);
            map_points.add(gp);

            lst.add(new LatLng(newMarker.getPosition().getLatitude(), newMarker.getPosition().getLongitude()));

            if ("true".equals(coordinateOnly)) {
                newMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.pin_gps_location));
            } else {
                newMarker.setIcon(ContextCompat.getDrawable(this, R.drawable.map_marker));
            }
            newMarker.setAnchor(.5f, .5f);
            newMarker.setDraggable(true);
            newMarker.setOnMarkerDragListener(draglistner);
            newMarker.setSubDescription(Float.toString(dAccuracy));

            // Remembered so that dragging this newest marker also moves the reference point of the
            // distance filter.
            lastMarker = newMarker;

            newMarker.setOnMarkerClickListener(nullmarkerlistner);

            Log.d("respon Position",""+newMarker.getPosition());

            // A new path overlay is built from map_points, which already holds this point, before
            // the marker is added, so the marker is drawn above it.
            overlayMapLayerListner();
            mapView.getOverlays().add(newMarker);
            pathOverlay.addPoint(newMarker.getPosition());

            toneG.startTone(37);
            runOnUiThread(() -> {
                String s12 = getArea();
                mapView.invalidate();
            });

        } catch (Exception ex) {
            ex.printStackTrace();

            Log.d("respon exception "," " +ex.getMessage());
        }
    }
    /**
     * Creates a red path overlay from the current map_points and adds it to the map; it becomes
     * the pathOverlay that later addPoint calls extend.
     */
    private void overlayMapLayerListner() {
        pathOverlay = new Polyline(mapView);
        pathOverlay.setPoints(map_points);
        Paint paint = pathOverlay.getOutlinePaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.RED);
        paint.setStrokeWidth(9f);
        mapView.getOverlays().add(pathOverlay);
        mapView.invalidate();

    }
    /**
     * No markers gives a toast and the screen stays. Coordinate mode sends the current location,
     * not the marker's position, as a PickLocationResponseEvent. Polygon mode counts the stored
     * rows and needs at least 4: with 3 it warns and stays; otherwise it stores the area, sends
     * GeoTraceEndEvent with the summary and closes.
     */
    private void returnLocation() {

        try {
            if (map_markers.size() <= 0) {
                Toast.makeText(this, getString(R.string.lbl_no_marker_selected), Toast.LENGTH_LONG).show();
            } else {
                String ret_str = generateReturnString();

                if ("true".equals(coordinateOnly)) {
                    LogUtil.info(AppHelper.getCurrUser()+" # "+eventUid+" # save geotrace for coordinate lat: "+dLatitude+", long: "+dLongitude+", alt: "+dAltitude);
                    _rxBus.send(new PickLocationResponseEvent("" + dLatitude, "" + dLongitude, "" + dAltitude, dataElementUid,eventUid));
                } else {
                    // The count comes from the stored rows, not from map_markers, so manual
                    // points, which are stored but not added to map_markers, count here.
                    String sql = "select count(*) from ktv_geotrace_trackeddata \n"+
                            "where event = "+quote(eventUid)+" and dataElement = "+quote(dataElementUid);
                    String numStr = KtvDbHelper.getInstance().getValue(sql);
                    int number = 0;
                        try {
                            number = Integer.parseInt(numStr);
                        } catch (Exception e) {
                            System.out.println(e);
                        }


                    // A parse failure leaves number at 0, which also shows the warning.
                    if(number<4){
                        DialogFactory.createGenericWarningDialog(
                                GeoTraceNewActivity.this,
                                getString(R.string.geotrace_polygon_warning),
                                null).show();
                        return;
                    }

                    savePolygonArea(eventUid);
                    _rxBus.send(new GeoTraceEndEvent(ret_str, dataElementUid,eventUid));
                }

                finish();

            }

        }catch (Exception ex) {
            System.out.println(ex);
        }
    }

    /**
     * Removes every overlay, including the path and location overlay, and empties the three point
     * lists. setGPSStatus puts the location overlay back when GPS is on, and it is fed the current
     * position so the user shows at once; a new path appears with the next captured point.
     */
    private void clearLocationMarker() {

        mapView.getOverlays().clear();

        map_points.clear();

        map_markers.clear();
        lst.clear();

        setGPSStatus();

        // refresh the GPS position on the location overlay
        Location newLocation = new Location("");
        newLocation.setLatitude(dLatitude);
        newLocation.setLongitude(dLongitude);
        newLocation.setAltitude(dAltitude);
        newLocation.setAccuracy(dAccuracy);

        mMyLocationOverlay.updateLocation(newLocation);

        mapView.invalidate();

    }
    /**
     * Stores the area first, then deletes the stored value and every tracked point of the pair in
     * one batch. Callers empty the markers before, so the area stored is 0.
     */
    private void clearCoordinate(String eventUid, String dataElementUid) {

        savePolygonArea(eventUid);

        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("delete from TrackedEntityDataValueFlow where event="+quote(eventUid)+" and dataelement="+quote(dataElementUid)+"; ");
            sb.append("delete from ktv_geotrace_trackeddata where event="+quote(eventUid)+" and dataelement="+quote(dataElementUid)+";");
            db.execMultiSql(sb.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally{
            db.closeDb();
        }
    }

    /**
     * Wraps a value in single quotes with embedded quotes doubled, e.g. a'b becomes 'a''b'.
     * Because of String.valueOf, a null value becomes the text 'null', not SQL NULL.
     */
    private static String quote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Inserts a new point for the event and data element, or with is_update moves the row with the
     * given id. Latitude and longitude go in as quoted text, altitude as a number and accuracy as
     * a fixed 1; id is only read by the update.
     */
    private void saveCoordinate(String eventUid, String dataElementUid, double dLatitude, double dLongitude, double dAltitude, long id, boolean is_update) {

        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            if (!is_update) {
                String sconfirm = "insert into ktv_geotrace_trackeddata(event,dataelement,latitude,longitude,altitude,accuracy) values("
                        + quote(eventUid) + "," + quote(dataElementUid) + ",'" + dLatitude + "','" + dLongitude + "'," + dAltitude + ",1)";
                db.execSql(sconfirm);
            } else {
                String sconfirm = "update ktv_geotrace_trackeddata set latitude='" + dLatitude + "', longitude ='" + dLongitude + "', altitude=" + dAltitude + " where id=" + id;
                db.execSql(sconfirm);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }finally{
            db.closeDb();
        }
    }

    /**
     * Writes the current area into the event's data value that a program indicator with a fixed
     * expression points to. The indicator's code has the form #{programStage.dataElement}, which
     * the join uses to find that data element, and ifnull turns an absent value into the text
     * "null".
     */
    private void savePolygonArea (String eventUid) {
        KtvDbHelper db = KtvDbHelper.getInstance();
        try {
            String sql = "select EventFlow.uid eventUid, ProgramStageDataElementFlow.dataElement, ifnull(TrackedEntityDataValueFlow.value, 'null') value from EventFlow \n"+
                    "left join ProgramIndicatorFlow on ProgramIndicatorFlow.program = EventFlow.program and ProgramIndicatorFlow.expression = 'C{y2ffMJ2jero}'\n"+
                    "left join ProgramStageDataElementFlow on '#{' || ProgramStageDataElementFlow.programStage || '.' || ProgramStageDataElementFlow.dataElement || '}' = ProgramIndicatorFlow.code\n"+
                    "left join TrackedEntityDataValueFlow on TrackedEntityDataValueFlow.event = EventFlow.uid and TrackedEntityDataValueFlow.dataElement = ProgramStageDataElementFlow.dataElement \n"+
                    "where EventFlow.uid = "+quote(eventUid);
            ArrayList<HashMap<String, Object>> data = db.execSql2(sql);
            // No row for the event leaves everything unchanged.
            if(data.size()>0){
                HashMap<String, Object> item = data.get(0);
                String event = ""+item.get("eventUid");
                String dataElement = ""+item.get("dataElement");
                String value = ""+item.get("value");
                String areaStr = getArea();
                String createdBy = AppHelper.getCurrUser();

                // No matching indicator also yields "null" for dataElement, through the string
                // concatenation above, and then nothing is written.
                if(!"null".equals(dataElement)){
                    LogUtil.info(AppHelper.getCurrUser()+ " # "+eventUid+" # save geotrace for polygon area: "+areaStr);
                    String sConfirm="";
                    // A value that does not exist yet is inserted with the current user as
                    // storedBy; an existing one is updated in place.
                    if("null".equals(value)){
                        sConfirm = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ("+quote(event)+", "+quote(dataElement)+", "+quote(createdBy)+", "+quote(areaStr)+")";
                    } else {
                        sConfirm = "update TrackedEntityDataValueFlow set value = "+quote(areaStr)+" where dataElement = "+quote(dataElement)+" and event = "+quote(event);
                    }
                    db.execSql(sConfirm);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }finally{
            db.closeDb();
        }

    }

    /**
     * Draws the device position as a pin bitmap with a translucent accuracy circle and limits
     * redraws to the area the old and new position cover. Nothing is drawn until updateLocation
     * has stored a position.
     */
    class KtvLocationNewOverlay extends Overlay implements Overlay.Snappable {
        public final int MENU_MY_LOCATION = Overlay.getSafeMenuId();
        private int mScale = 1;
        private boolean isLocationFromMock = false;

        private Location mLocation;

        protected final Paint bitmapPaint = new Paint();
        protected final MapView mapView;
        protected final Bitmap pinBitmap;
        protected final Bitmap directionBitmap;
        protected final float bitmapOffsetX, bitmapOffsetY;
        protected final Paint accuracyPaint = new Paint();
        /**
         * Position in projected pixels, set by updateLocation and converted to screen pixels on
         * each draw, rectangle computation and snap check.
         */
        private final PointL mMapCoordsProjected = new PointL();
        private final Point mMapCoordsTranslated = new Point();
        private final GeoPoint mGeoPoint = new GeoPoint(0, 0);
        private boolean mIsLocationEnabled = true;

        private final IMapController mMapController;
        protected boolean followLocation = false;
        protected boolean drawAccuracyEnabled = true;

        private boolean mOptionsMenuEnabled = true;

        private final float[] mMatrixValues = new float[9];
        private final Matrix mMatrix = new Matrix();

        private final Rect mMyLocationRect = new Rect();
        private final Rect mMyLocationPreviousRect = new Rect();

        private PointF personHotspot;

        public KtvLocationNewOverlay(Context context, final MapView mapView) {
            super(context);

            this.mapView = mapView;

            mMapController = mapView.getController();

            // Alpha starts at 0; drawMyLocation sets 50 for the fill and 150 for the outline on
            // every draw.
            accuracyPaint.setARGB(0, 100, 100, 255);
            accuracyPaint.setAntiAlias(true);

            this.bitmapPaint.setFilterBitmap(true);

            this.pinBitmap = BitmapFactory.decodeResource(GeoTraceNewActivity.this.getResources(), R.drawable.pin_field_agent);
            this.directionBitmap = BitmapFactory.decodeResource(GeoTraceNewActivity.this.getResources(), R.drawable.pin_field_agent);

            // Centre of the bitmap, the pivot when it is turned to the bearing.
            this.bitmapOffsetX = directionBitmap.getWidth()/2.0f - 0.5f;
            this.bitmapOffsetY = directionBitmap.getHeight()/2.0f - 0.5f;

            // Pin pixel that marks the position: 24.5, 39.5 at scale 1; drawing subtracts it so
            // that pixel lands on the location.
            this.personHotspot = new PointF(24.0f * mScale + 0.5f, 39.0f * mScale + 0.5f);

        }

        protected void drawMyLocation(final Canvas canvas, final MapView mapView,
                                      final Location lastFix) {
            mapView.getProjection().toPixelsFromProjected(mMapCoordsProjected,
                    mMapCoordsTranslated);

            if (this.drawAccuracyEnabled) {
                // Radius in pixels is accuracy in metres divided by metres per pixel at that
                // latitude and zoom; e.g. 10 m at about 0.15 m per pixel gives roughly 67 px.
                final float radius = lastFix.getAccuracy()
                        / (float) TileSystem.GroundResolution(lastFix.getLatitude(),
                        mapView.getZoomLevel());

                this.accuracyPaint.setAlpha(50);
                this.accuracyPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(mMapCoordsTranslated.x, mMapCoordsTranslated.y, radius,
                        this.accuracyPaint);

                this.accuracyPaint.setAlpha(150);
                this.accuracyPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(mMapCoordsTranslated.x, mMapCoordsTranslated.y, radius,
                        this.accuracyPaint);
            }


            // The canvas may carry a scale; the factors are the lengths of the matrix columns, and
            // drawing under their inverse keeps the pin the same size on screen.
            canvas.getMatrix(mMatrix);
            mMatrix.getValues(mMatrixValues);

            final float scaleX = (float) Math.sqrt(mMatrixValues[Matrix.MSCALE_X]
                    * mMatrixValues[Matrix.MSCALE_X] + mMatrixValues[Matrix.MSKEW_Y]
                    * mMatrixValues[Matrix.MSKEW_Y]);
            final float scaleY = (float) Math.sqrt(mMatrixValues[Matrix.MSKEW_X]
                    * mMatrixValues[Matrix.MSKEW_X] + mMatrixValues[Matrix.MSCALE_Y]
                    * mMatrixValues[Matrix.MSCALE_Y]);

            // With a bearing the bitmap is turned to it around its centre.
            if (lastFix.hasBearing()) {
                canvas.save();
                canvas.rotate(lastFix.getBearing(), mMapCoordsTranslated.x, mMapCoordsTranslated.y);
                canvas.scale(1 / scaleX, 1 / scaleY, mMapCoordsTranslated.x,
                        mMapCoordsTranslated.y);
                canvas.drawBitmap(directionBitmap, mMapCoordsTranslated.x - this.bitmapOffsetX, mMapCoordsTranslated.y - this.bitmapOffsetY,bitmapPaint);
                canvas.restore();
            } else {
                canvas.save();
                // Without a bearing the pin is counter-rotated against the map orientation so it
                // stays upright on a rotated map.
                float mapRotation = -this.mapView.getMapOrientation();

                canvas.rotate(mapRotation, mMapCoordsTranslated.x, mMapCoordsTranslated.y);
                canvas.scale(1 / scaleX, 1 / scaleY, mMapCoordsTranslated.x,
                        mMapCoordsTranslated.y);
                canvas.drawBitmap(pinBitmap, mMapCoordsTranslated.x - this.personHotspot.x, mMapCoordsTranslated.y - this.personHotspot.y, bitmapPaint);
                canvas.restore();
            }

        }

        @Override
        public void draw(final Canvas canvas, final MapView mapView, final boolean shadow) {
            // Skipped before the first position or when disabled.
            if (mLocation == null || !isMyLocationEnabled())
                return;

            drawMyLocation(canvas, mapView, mLocation);
        }
        /**
         * Screen rectangle the position drawing covers, used for partial invalidation.
         */
        protected Rect computeLocationRect(final int zoomLevel, final Location lastFix, final Rect reuse) {
            final Rect rect = reuse != null ? reuse : new Rect();
            mapView.getProjection().toPixelsFromProjected(mMapCoordsProjected,
                    mMapCoordsTranslated);

            if (lastFix.hasBearing()) {
                // A bitmap rotated to any angle fits in a square of its longest side times √2,
                // centred on the point; e.g. a 48 px side gives ceil(67.88) = 68 px.
                final int boundsSize = (int) Math.ceil(Math.max(directionBitmap.getWidth(), directionBitmap.getHeight()) * Math.sqrt(2));
                rect.set(mMapCoordsTranslated.x, mMapCoordsTranslated.y,
                        mMapCoordsTranslated.x + boundsSize, mMapCoordsTranslated.y + boundsSize);
                rect.offset(-(boundsSize / 2), -(boundsSize / 2));
            } else {
                rect.set(mMapCoordsTranslated.x, mMapCoordsTranslated.y,
                        mMapCoordsTranslated.x + pinBitmap.getWidth(), mMapCoordsTranslated.y
                                + pinBitmap.getHeight());
                rect.offset((int) (-this.personHotspot.x + 0.5f),
                        (int) (-this.personHotspot.y + 0.5f));
            }

            // The accuracy circle is added when enabled, then the rectangle grows by one stroke
            // width on each side, with a zero stroke width counted as 1.
            if (this.drawAccuracyEnabled) {
                final int radius = (int) Math.ceil(lastFix.getAccuracy()
                        / (float) TileSystem.GroundResolution(lastFix.getLatitude(), zoomLevel));
                rect.union(mMapCoordsTranslated.x - radius, mMapCoordsTranslated.y - radius,
                        mMapCoordsTranslated.x + radius, mMapCoordsTranslated.y + radius);

                final int strokeWidth = accuracyPaint.getStrokeWidth() == 0 ? 1
                        : (int) Math.ceil(accuracyPaint.getStrokeWidth());
                rect.inset(-strokeWidth, -strokeWidth);
            }

            return rect;
        }

        /**
         * Stores the position and its projected pixel coordinates, which drawing and the
         * rectangles read.
         */
        protected void updateLocation(final Location location) {
            final Location previousLocation = mLocation;
            if (previousLocation != null) {
                computeLocationRect(mapView.getZoomLevel(), previousLocation,
                        mMyLocationPreviousRect);
            }
            mLocation = location;

            // Coordinates are passed in microdegrees: degrees times 1E6, truncated to int.
            mapView.getProjection()
                    .toProjectedPixels((int) (mLocation.getLatitude() * 1E6),
                            (int) (mLocation.getLongitude() * 1E6), mMapCoordsProjected);

            if (followLocation) {
                mGeoPoint.setLatitude((int) (mLocation.getLatitude() * 1E6));
                mGeoPoint.setLongitude((int) (mLocation.getLongitude() * 1E6));
                mMapController.animateTo(mGeoPoint);
            } else {
                // Without following, the old and new drawing areas are invalidated together, so
                // the old pin is erased and the new one drawn in one pass.
                computeLocationRect(mapView.getZoomLevel(), mLocation,
                        mMyLocationRect);
                if (previousLocation != null) {
                    mMyLocationRect.union(mMyLocationPreviousRect);
                }
                mapView.invalidateMapCoordinates(mMyLocationRect.left, mMyLocationRect.top,
                        mMyLocationRect.right, mMyLocationRect.bottom);
            }
        }

        /**
         * A new GeoPoint from the stored position, or null before the first updateLocation.
         */
        public GeoPoint getMyLocation() {
            if (mLocation != null) {
                return new GeoPoint(mLocation);
            } else {
                return null;
            }

        }
        public boolean isDrawAccuracyEnabled() {
            return this.drawAccuracyEnabled;
        }

        public boolean isMyLocationEnabled() {
            return mIsLocationEnabled;
        }

        @Override
        public void onDetach(final MapView mapView) {
            super.onDetach(mapView);
        }

        /**
         * Sets snapPoint to the position whenever one exists and reports a snap when the touch is
         * within 8 px, a squared distance under 64; e.g. 5 px right and 5 px down gives 50 and
         * snaps.
         */
        @Override
        public boolean onSnapToItem(final int x, final int y, final Point snapPoint,
                                    final IMapView mapView) {

            boolean result = false;
            if (mLocation != null) {
                this.mapView.getProjection().toPixelsFromProjected(mMapCoordsProjected,
                        mMapCoordsTranslated);

                snapPoint.x = mMapCoordsTranslated.x;
                snapPoint.y = mMapCoordsTranslated.y;
                final double squaredDistanceToUs = (x - mMapCoordsTranslated.x)
                        * (x - mMapCoordsTranslated.x) + (y - mMapCoordsTranslated.y)
                        * (y - mMapCoordsTranslated.y);
                result = (squaredDistanceToUs) < 64;
            }

            return result;
        }

        public void setDrawAccuracyEnabled(final boolean drawAccuracyEnabled) {
            this.drawAccuracyEnabled = drawAccuracyEnabled;
        }
        public void setPersonHotspot(final float x, final float y) {
            this.personHotspot.set(x, y);
        }

    }
    public KtvLocationNewOverlay mMyLocationOverlay;

    /**
     * Picks the compass artwork for "en" or "in" languages, keeps the layout's image otherwise,
     * and routes each new azimuth to adjustArrow.
     */
    private void setupCompass(){
        compassIcon = findViewById(R.id.img_compass);
        String locale = Locale.getDefault().getLanguage();
        if("en".equalsIgnoreCase(locale)){
            compassIcon.setImageResource(R.drawable.ic_compass_en);
        }else if("in".equalsIgnoreCase(locale)){
            compassIcon.setImageResource(R.drawable.ic_compass_id);
        }

        compass = new Compass(this);
        Compass.CompassListener cl = new Compass.CompassListener() {

            @Override
            public void onNewAzimuth(float azimuth) {
                adjustArrow(azimuth);
            }

            @Override
            public void onMagField(float magField) {

            }
        };

        compass.setListener(cl);
        if(compass!=null) {

            compass.setListener(cl);

            // Only a true status marks the compass as found; otherwise a toast reports it.
            if (compass.getStatus()) {
                compassFound = true;
            }

        }

        if(!compassFound){
            showToast2("sensor compass not found");
        }
    }

    /**
     * Rotates the compass icon around its centre from the previous angle to the new one over 500
     * ms and keeps the end state. With bearing 0, a previous rotation of 30 and an azimuth of 45
     * animate from -30° to -45°.
     */
    private void adjustArrow(float azimuth) {
        if(compass.getSensorData()){
            // Rotation is the azimuth less the bearing, and the icon turns the opposite way.
            float rotation = -(bearing - azimuth);

            Animation an = new RotateAnimation(-currentAzimuth, -rotation,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            currentAzimuth = rotation;
            an.setDuration(500);
            an.setFillAfter(true);
            compassIcon.startAnimation(an);
        }else{
            showToast2("sensor not found");
        }

    }

    /**
     * Loads the identity fields, then asks the user where to create the JSON backup; the file is
     * written in onActivityResult under BACKUP_POLY_REQ, which reads the fields loaded here.
     */
    private void backupPolygonToFile(){
        getInfoFromTables();

        Log.e("BACKUPGEO", "farmerId: "+farmerId);
        Log.e("BACKUPGEO", "farmerName: "+farmerName);
        Log.e("BACKUPGEO", "surveyNr: "+surveyNr);
        Log.e("BACKUPGEO", "gardenNr: "+gardenNr);
        long timemil = System.currentTimeMillis();
        // Suggested name, e.g.
        // polygon-<farmerId>-<farmerName>-<gardenNr>-<surveyNr>-<millis>.json; the user may change
        // it in the picker.
        String filename = "polygon-"+farmerId+"-"+farmerName+"-"+gardenNr+"-"+surveyNr+"-"+timemil+".json";
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, filename);

        startActivityForResult(intent, BACKUP_POLY_REQ);

    }

    /**
     * Reads garden uid and farmer uid from this event's values, then uses them as event keys:
     * farmer id and name come from the farmer uid's record, garden number and survey number from
     * the garden uid's. The first two queries therefore have to run first.
     */
    private void getInfoFromTables(){
        String sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'garden uid%' and tedv.event = "+quote(eventUid)+" limit 1 -- GardenUid";
        gardenUid=KtvDbHelper.getInstance().getValue(sql);

        sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'farmer uid%' and tedv.event = "+quote(eventUid)+" limit 1 -- Farmer UID";
        farmerUid=KtvDbHelper.getInstance().getValue(sql);

        sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'farmerid%' and tedv.event = "+quote(farmerUid)+" limit 1 -- Farmer UID";
        farmerId=KtvDbHelper.getInstance().getValue(sql);

        sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'farmer name%' and tedv.event = "+quote(farmerUid)+" limit 1 -- Farmer Name";
        farmerName=KtvDbHelper.getInstance().getValue(sql);

        sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'gardennr%' and tedv.event = "+quote(gardenUid)+" limit 1 -- GardenNr";
        gardenNr=KtvDbHelper.getInstance().getValue(sql);

        sql="select tedv.value from DataElementFlow de\n" +
                "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = de.uId\n" +
                "where de.name like 'surveynr%' and tedv.event = "+quote(gardenUid)+" limit 1 -- SurveyNr";
        surveyNr=KtvDbHelper.getInstance().getValue(sql);
    }

    /**
     * Opens a chooser for a JSON file; the pick is handled in onActivityResult under
     * RESTORE_POLY_REQ.
     */
    private void restorePolygonFromFile(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/json");
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), RESTORE_POLY_REQ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("GEO","code: "+requestCode+", res: "+resultCode);
        // Writes the identity fields and this event's tracked points as four-space indented JSON,
        // encrypts the text with AESCrypt under the pass phrase string resource, and writes it to
        // the chosen document using the platform default charset.
        if (requestCode == BACKUP_POLY_REQ && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getData();
            try {
                ParcelFileDescriptor pfd = getContentResolver().
                        openFileDescriptor(uri, "w");

                FileOutputStream fileOutputStream =
                        new FileOutputStream(pfd.getFileDescriptor());

                JSONObject parentObj = new JSONObject();

                parentObj.put("EventUid", eventUid);
                parentObj.put("FarmerUid", farmerUid);
                parentObj.put("GardenUid", gardenUid);
                parentObj.put("FarmerId", farmerId);
                parentObj.put("FarmerName", farmerName);
                parentObj.put("GardenNr", gardenNr);
                parentObj.put("SurveyNr", surveyNr);

                // Points are selected for this event and one fixed data element, in row id order,
                // so the file keeps the capture order.
                String sql = "select DataElementFlow.valueType, DataElementFlow.displayFormName, \n" +
                        "longitude, latitude, altitude\n" +
                        "from ktv_geotrace_trackeddata\n" +
                        "left join DataElementFlow on DataElementFlow.uid = ktv_geotrace_trackeddata.dataElement\n" +
                        "where event = " + quote(eventUid) + " and dataElement = 'zu98l7YBtMy' order by ktv_geotrace_trackeddata.id asc";

                JSONArray coordArr = new JSONArray();

                ArrayList<HashMap<String, Object>> data2 = KtvDbHelper.getInstance().execSql2(sql);
                for (HashMap<String, Object> item2 : data2) {
                    // a coordinate that cannot be written is skipped, the rest of the backup goes on
                    try {
                        JSONObject childObj = new JSONObject();
                        childObj.put("latitude", (String) item2.get("latitude"));
                        childObj.put("longitude", (String) item2.get("longitude"));
                        childObj.put("altitude", (String) item2.get("altitude"));
                        coordArr.put(childObj);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                parentObj.put("coordinates", coordArr);
                String encryptedMsg = AESCrypt.encrypt(BoilerplateApplication.mContext.getString(R.string.pass_phrase), parentObj.toString(4));
                fileOutputStream.write(encryptedMsg.getBytes());
                fileOutputStream.close();
                pfd.close();

                LogUtil.info(AppHelper.getCurrUser()+" # "+eventUid+" # backup geotrace value");

                Toast.makeText(this, R.string.backup_polygon_completed, Toast.LENGTH_SHORT).show();

            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        else if (requestCode == RESTORE_POLY_REQ && resultCode == Activity.RESULT_OK){
            // Reads the whole file, decrypts it with the same pass phrase and requires a non-empty
            // coordinates array. A valid backup opens PolygonPreviewDialog with the event, the
            // decrypted JSON and the current identity values; an empty array or a file without the
            // key only shows a toast.
            Uri uri = data.getData();

            try {
                ParcelFileDescriptor pfd =
                        getContentResolver().openFileDescriptor(uri, "r");

                FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());

                InputStreamReader inputStreamReader =
                        new InputStreamReader(fis);
                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // Lines are joined without separators, so any line breaks in the file are dropped
                // before decryption.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }

                String decryptedMessage = "";
                String passPhrase = BoilerplateApplication.mContext.getString(R.string.pass_phrase);
                String encryptedMsg = stringBuilder.toString();
                try {
                    decryptedMessage = AESCrypt.decrypt(passPhrase, encryptedMsg);
                    JSONObject parentObj = new JSONObject(decryptedMessage);

                    if(parentObj.has("coordinates")){

                        JSONArray items = parentObj.getJSONArray("coordinates");
                        if(items.length() > 0){
                            getInfoFromTables();
                            PolygonPreviewDialog dialog = new PolygonPreviewDialog(this);
                            Bundle bundle = new Bundle();
                            bundle.putString("event", eventUid);
                            bundle.putString("polygon", decryptedMessage);
                            bundle.putString("farmer_uid", farmerUid);
                            bundle.putString("garden_nr", gardenNr);
                            bundle.putString("survey_nr", surveyNr);
                            dialog.setArguments(bundle);

                            dialog.setOnCloseListener(new PolygonPreviewDialog.OnCloseListener() {
                                @Override
                                public void handleClose(DialogInterface dialog, boolean success){
                                    // After a successful restore the map is rebuilt from the
                                    // stored rows: markers cleared, overlayIntentTrace reloads the
                                    // value, area and path refreshed, and when points exist the
                                    // view opens read-only on the first one and the area is
                                    // stored.
                                    if(success){
                                        Toast.makeText(GeoTraceNewActivity.this, R.string.polygon_restored_success, Toast.LENGTH_SHORT).show();

                                        clearLocationMarker();
                                        overlayIntentTrace();
                                        runOnUiThread(() -> {
                                            String s12 = getArea();
                                            overlayMapLayerListner();
                                        });

                                        if (map_markers.size() > 0) {
                                            Marker mk = map_markers.get(0);
                                            zoomToPoints(mk.getPosition().getLatitude(), mk.getPosition().getLongitude(), (int) mk.getPosition().getAltitude());
                                            firstFixPending = false;
                                            btnMenu.setVisibility(View.VISIBLE);
                                            save_button.setVisibility(View.GONE);
                                            geotrace_export.setVisibility(View.GONE);
                                            bottom_info.setVisibility(View.GONE);

                                            savePolygonArea(eventUid);
                                        }
                                    }
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "PREVIEWGEO");
                        }else{
                            Toast.makeText(this, "Polygon data from your backup file is empty.", Toast.LENGTH_SHORT).show();
                            return;
                        }


                    }else{
                        Toast.makeText(this, "Invalid backup file.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                } catch (GeneralSecurityException e) {
                    // A wrong pass phrase or damaged ciphertext ends here with a toast; read and
                    // JSON errors are only logged.
                    e.printStackTrace();
                    Toast.makeText(this,"Decryption Error, "+e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Redraws the path after a drag: the old path overlay is removed, a new one is made, and
     * map_points is refilled from the marker positions in list order, without the closing copy
     * overlayIntentTrace adds.
     */
    private void update_polygon(){
        mapView.getOverlays().remove(pathOverlay);
        overlayMapLayerListner();
        map_points.clear();

        for(int i = 0; i< map_markers.size(); i++){
            pathOverlay.addPoint(map_markers.get(i).getPosition());
            map_points.add(map_markers.get(i).getPosition());
        }

        mapView.invalidate();

    }

    /**
     * Location updates start as soon as the service connects; mBound tells onStop whether to
     * unbind.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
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
    private LocationUpdatesService mService = null;
    private boolean mBound = false;

    /**
     * Undoes the registrations made in onCreate and asks the service to stop location updates.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mService.removeLocationUpdates();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        compass = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        compass.stop();
    }

    /**
     * Reapplies the base map from preferences, which the layer dialog may have changed, and
     * restarts the compass; errors are only logged so the screen still resumes.
     */
    @Override
    protected void onResume() {
            try {
                super.onResume();

                Boolean online_tiles = prefs.getBoolean("online_maps_key", true);
                String baseMap = prefs.getString("map_basemap", "Satellite View");

                baseTiles = MapHelper.getTileSource(baseMap);
                mapView.setTileSource(baseTiles);
                mapView.setUseDataConnection(online_tiles);
                mapView.invalidate();

                compass.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Binds the location service each time the screen becomes visible, and onStop unbinds it; the
     * compass created in onCreate is started here and again in onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        Intent intent = new Intent(this, LocationUpdatesService.class);
        bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        compass.start();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinds only after a connection was made, since mBound is set in onServiceConnected.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        compass.stop();
    }


    private boolean hasPermission(String perm) {
        return(PackageManager.PERMISSION_GRANTED==ContextCompat.checkSelfPermission(this, perm));
    }

    /**
     * Checks the GPS provider each time: when on, the location overlay is added; when off, a
     * dialog leads to the location settings.
     */
    private void upMyLocationOverlayLayers(){
        try{
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                overlayMyLocationLayers();
            } else {
               showGPSDisabledAlertToUser();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Adds the position overlay to the map and enables it; failures are logged.
     */
    private void overlayMyLocationLayers() {
        try{

        mapView.getOverlays().add(mMyLocationOverlay);
        mMyLocationOverlay.setEnabled(true);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Non-cancellable prompt: the positive button opens the system location settings, the negative
     * one closes the dialog.
     */
    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        builder.setMessage(getString(R.string.enable_gps_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.enable_gps),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id) {
                                Intent callGPSSettingIntent = new Intent(
                                        android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(callGPSSettingIntent, 0);
                            }
                        });
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * osmdroid draws overlays in list order, later ones on top. With an offline layer active, the
     * tile overlay, path and location overlay move to the end in that order, so the path and
     * position sit over the offline tiles.
     */
    private void updateMapOverLayOrder() {
        List<Overlay> lay = mapView.getOverlays();
        if (layerStatus) {
            mapView.getOverlays().remove(mbTileOverlay);
            mapView.getOverlays().remove(pathOverlay);
            mapView.getOverlays().remove(mMyLocationOverlay);


            mapView.getOverlays().add(mbTileOverlay);
            mapView.getOverlays().add(pathOverlay);
            mapView.getOverlays().add(mMyLocationOverlay);

        }


        // Each Marker is removed and re-added through two posts with the same 100 ms delay, which
        // run in posting order and move it to the end of the list, above the tiles and path.
        for(Overlay o: lay) {
            if(o!=null && o.getClass() == Marker.class) {
                final Overlay finalO = o;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapView.getOverlays().remove(finalO);
                        mapView.invalidate();
                    }
                }, 100);

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapView.getOverlays().add(finalO);
                        mapView.invalidate();
                    }
                }, 100);

            }
        }

        mapView.invalidate();

    }

    /**
     * Click listener shared by all markers; it replaces the default marker click handling and
     * returns false, leaving the tap unconsumed.
     */
    private Marker.OnMarkerClickListener nullmarkerlistner = new Marker.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker, MapView mapView) {
            return false;
        }
    };


    /**
     * Newest point added by addLocationMarker, compared by identity in onMarkerDragEnd.
     */
    private Marker lastMarker;
    /**
     * Saves a moved vertex and keeps the path in step with the markers.
     */
    private Marker.OnMarkerDragListener draglistner = new Marker.OnMarkerDragListener() {
        @Override
        public void onMarkerDragStart(Marker marker) {
            // Captured at the start because onMarkerDragEnd needs the row id after the drag.
            markerDraggedTitle = marker.getTitle();
        }

        @Override
        public void onMarkerDragEnd(Marker marker) {

            // Outside edit mode a drag is neither stored nor redrawn on release.
            if (!edit_mode)
                return;

            // An empty title has no row to update, so the path is only redrawn.
            if (markerDraggedTitle.length() == 0) {
                update_polygon();
                return;
            }

            // Moving the newest point moves the distance filter's reference with it, so the next
            // automatic reading is measured from the new spot.
            if (lastMarker == marker) {
                automaticLastLatitude = marker.getPosition().getLatitude();
                automaticLastLongitude = marker.getPosition().getLongitude();
                automaticLastAltitude = marker.getPosition().getAltitude();
            }

            // The parsed title is the row id, and is_update makes saveCoordinate update that row
            // instead of inserting.
            saveCoordinate(eventUid, dataElementUid, marker.getPosition().getLatitude(), marker.getPosition().getLongitude(), marker.getPosition().getAltitude(), Long.parseLong(markerDraggedTitle), true);

            markerDraggedTitle = "";
            update_polygon();
        }

        @Override
        public void onMarkerDrag(Marker marker) {
            // Redrawn on every drag step so the path follows the marker live.
            update_polygon();
        }
    };
}
