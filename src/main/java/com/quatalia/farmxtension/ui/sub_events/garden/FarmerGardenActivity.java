/*
 * Shows a hybrid Google map of garden plot geometries for one main event and program, with a
 * horizontal list of plot events and a live marker for the device position. Position fixes arrive
 * as "location" broadcasts from the GpsData service; GpsDataReceiver stores them in the d* fields,
 * which My Location, the retake-geotrace action and the first camera zoom all read. Map rows come
 * back through onSuccess and list rows through onListEvent, the FarmerGardenMvpView callbacks,
 * while the presenter's Rx subscriptions are collected in one CompositeSubscription. Taps on
 * plots, markers and list items open forms or GeoTraceActivity, or clear a plot after saving its
 * computed area. Land-use KML overlays are chosen in a dialog, kept as preferences, and read from
 * the Downloads folder, or fetched from S3 first when missing.
 */
package com.quatalia.farmxtension.ui.sub_events.garden;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.SphericalUtil;
import com.google.maps.android.collections.GroundOverlayManager;
import com.google.maps.android.collections.MarkerManager;
import com.google.maps.android.collections.PolygonManager;
import com.google.maps.android.collections.PolylineManager;
import com.google.maps.android.data.Feature;
import com.google.maps.android.data.Geometry;
import com.google.maps.android.data.Layer;
import com.google.maps.android.data.Renderer;
import com.google.maps.android.data.kml.KmlContainer;
import com.google.maps.android.data.kml.KmlLayer;
import com.google.maps.android.data.kml.KmlMultiGeometry;
import com.google.maps.android.data.kml.KmlPlacemark;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.geotrace.GeoTraceActivity;
import com.quatalia.farmxtension.ui.geotrace.GpsData;
import com.quatalia.farmxtension.ui.main_events.EventFilterDialog;
import com.quatalia.farmxtension.ui.main_events.MainEventMenuActivity;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.ViewUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ktv.persistence.GeoTraceStartEvent;
import ktv.persistence.PickLocationRequestEvent;
import ktv.persistence.RxBus;

import org.hisp.dhis.client.sdk.ui.models.Picker;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.xmlpull.v1.XmlPullParserException;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Lifecycle order matters here: onCreate builds the presenter, views, receiver and location
 * service binding, onResume re-subscribes to the event bus and re-attaches the presenter, onPause
 * drops the bus subscription, and onDestroy releases everything that onCreate acquired.
 */
public class FarmerGardenActivity extends BaseActivity implements GoogleMap.OnPolygonClickListener,
        GoogleMap.OnMarkerClickListener, OnMapReadyCallback, IRegisterReceiver,
        EventFilterDialog.OnFilterAppliedListener, FarmerGardenMvpView {
    /**
     * Intent extra keys written by getStartIntent and read back by getArgProgramUid and
     * getArgMainEventUid, so both sides must use these same constants.
     */
    private static final String ARG_PROGRAM_UID = "arg:programUid";
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";

    /**
     * Request code passed to requestPermissions in onCreate and matched in
     * onRequestPermissionsResult to resume the location service start.
     */
    private final int TAG_CODE_PERMISSION_LOCATION = 11;

    @Inject
    FarmerGardenPresenter presenter;

    private TrackingPresenter tracker;

    @Inject
    GardenAdapter adapter;

    RecyclerView recyclerView;

    /**
     * Created in onCreate before anything can add to it; onResume may replace it, and onDestroy
     * unsubscribes it, which cancels every presenter subscription added through it.
     */
    private CompositeSubscription subscription;

    private TextView tvFilter;

    private int LEVEL_ZOOM = 20;
    GoogleMap mMap;
    private SupportMapFragment mapFrag;
    /**
     * True until the first camera zoom happens, so the camera follows the device only once;
     * onSuccess also clears it after drawing any rows, so a later fix does not pull the camera
     * away from the plots.
     */
    private boolean first_start = true;
    /**
     * Latest fix copied from GpsDataReceiver; all stay 0 until the first broadcast, and
     * zoomToPoints treats 0,0 as no fix yet.
     */
    private double dLatitude = 0, dLongitude = 0, dAltitude = 0;
    /**
     * Starts at -1 before any fix; a broadcast without a "daccuracy" extra sets it to 0 instead.
     */
    private float dAccuracy = -1;
    /**
     * SQL where clause built by onFilterApplied, empty when no filter is selected.
     */
    private String filter = "";

    /**
     * Formats hectares with at most two decimals and no trailing zeros, for example 1.2345 becomes
     * "1.23" and 2.5 stays "2.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("###.##");
    /**
     * Set in onCreate from the shared RxBus; setupGeoTrace subscribes to it, so it must be
     * assigned before onResume runs.
     */
    RxBus _rxBus;
    /**
     * Bus subscription for geotrace requests, live only between onResume and onPause.
     */
    private Subscription subscriptionGeo;
    private ImageView btnClose;

    private GpsData gpsData;
    private Marker mPositionMarker;
    public ImageButton btnMyLocation;
    /**
     * getArea reads the size of this list to decide whether an area can be computed.
     */
    private ArrayList<Marker> map_markers = new ArrayList<>();
    public ImageButton layers_button;
    /**
     * Polygon vertices passed to SphericalUtil.computeArea in getArea.
     */
    private List<LatLng> areaPoints = new ArrayList<>();

    /**
     * Bound through the application context in onCreate or after the permission grant; only
     * components whose class name ends in "GpsData" are handled, so other bindings on this
     * connection are ignored.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder binder) {
            String name = className.getClassName();

            if (name.endsWith("GpsData")) {
                // The binder is cast to GpsData.LocationServiceBinder to reach the running
                // service, replacing the GpsData instance created in onCreate.
                gpsData = ((GpsData.LocationServiceBinder) binder).getService();
                // Passes this activity to the service when starting updates; fixes then reach
                // GpsDataReceiver as "location" broadcasts.
                gpsData.startUpdatingLocation(FarmerGardenActivity.this);

            }

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            if (name.getClassName().endsWith("GpsData")) {
                if (gpsData != null) {
                    gpsData.stopUpdatingLocation();
                }

                // Cleared so onDestroy does not call stopUpdatingLocation on a disconnected
                // service.
                gpsData = null;
            }
        }

    };


    @Override
    protected void onRestart() {
        super.onRestart(); // Always call the superclass method first

        // Activity being restarted from stopped state

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The activity is about to become visible.
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            // The activity has become visible (it is now "resumed").

            setupGeoTrace();

            // An active composite is unsubscribed and replaced, which also cancels every
            // subscription already added to it before the presenter is attached again; an already
            // unsubscribed composite is kept as it is.
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = new CompositeSubscription();
            }

            // Re-attaches the presenter each time the activity resumes; ClearConfirmListener also
            // calls this method directly after clearing a plot.
            presenter.attachView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops handling bus events while another activity is in front, so geotrace requests are
        // acted on only by the visible screen.
        if (subscriptionGeo != null)
            subscriptionGeo.unsubscribe();
        // Another activity is taking focus (this activity is about to be "paused").
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The activity is no longer visible (it is now "stopped")
    }


    /**
     * Subscribes to the app-wide RxBus and turns geotrace requests into GeoTraceActivity launches;
     * events of any other type are ignored.
     */
    private void setupGeoTrace() {
        // subscribe rxbus
        if (subscriptionGeo != null)
            subscriptionGeo.unsubscribe();

        // Both event types carry a start position, a data element and an event id that are copied
        // into the same GEOTRACE_* extras.
        Action1<Object> myAction = event -> {
            if (event instanceof GeoTraceStartEvent) {
                try {
                    Log.d("GeoTraceStartEvent", "GeoTraceStartEvent called");
                    Intent intent = new Intent(FarmerGardenActivity.this, GeoTraceActivity.class);
                    intent.putExtra("GEOTRACE_INPUT", "");
                    intent.putExtra("GEOTRACE_LATITUDE", ((GeoTraceStartEvent) event).lat);
                    intent.putExtra("GEOTRACE_LONGITUDE", ((GeoTraceStartEvent) event).lon);

                    intent.putExtra("GEOTRACE_DATAELEMENT", ((GeoTraceStartEvent) event).dataElement);
                    intent.putExtra("GEOTRACE_EVENT", ((GeoTraceStartEvent) event).event);
                    startActivity(intent);
                } catch (Exception err) {
                    err.printStackTrace();
                }

            } else if (event instanceof PickLocationRequestEvent) {
                try {
                    Log.d("GeoTraceStartEvent", "GeoTraceStartEvent called");
                    Intent intent = new Intent(FarmerGardenActivity.this, GeoTraceActivity.class);
                    intent.putExtra("GEOTRACE_INPUT", "");
                    intent.putExtra("GEOTRACE_LATITUDE", ((PickLocationRequestEvent) event).lat);
                    intent.putExtra("GEOTRACE_LONGITUDE", ((PickLocationRequestEvent) event).lon);

                    intent.putExtra("GEOTRACE_DATAELEMENT", ((PickLocationRequestEvent) event).dataElement);
                    intent.putExtra("GEOTRACE_EVENT", ((PickLocationRequestEvent) event).eventUid);
                    // The only difference from GeoTraceStartEvent: this extra asks
                    // GeoTraceActivity for a coordinate, and the event id comes from eventUid
                    // rather than event.
                    intent.putExtra("GET_COORDINATE_ONLY", "true");
                    startActivity(intent);
                } catch (Exception err) {
                    err.printStackTrace();
                }

            }
        };


        // The action runs for every object posted to the bus; failures inside it are printed so
        // the subscription stays alive.
        subscriptionGeo = _rxBus.toObserverable()
                .subscribe(myAction);
    }


    /**
     * Builds the launch intent; the uids become the extras that the map query, the toolbar title
     * and new-form creation read later.
     */
    public static Intent getStartIntent(Context context, String mainEventUid, String programUid) {
        Intent intent = new Intent(context, FarmerGardenActivity.class);
        intent.putExtra(ARG_PROGRAM_UID, programUid);
        intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        return intent;
    }

    public String getArgMainEventUid() {
        return getIntent().getStringExtra(ARG_MAIN_EVENT_UID);
    }

    public String getArgProgramUid() {
        return getIntent().getStringExtra(ARG_PROGRAM_UID);
    }

    private TextView btn_add_quesioner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onMapReady or onResume touch it, which is why it is created ahead of
        // the try block.
        subscription = new CompositeSubscription();
        DataManager dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        presenter = new FarmerGardenPresenter(dataManager);
        tracker = new TrackingPresenter(dataManager);

        try {
            Log.d("Geotrace", "farmergarden called");
            setContentView(R.layout.farmer_garden_activity);

            // Assigned before onResume, whose setupGeoTrace subscribes to this bus.
            _rxBus = RxBus.getRxBus();
            presenter.attachView(this);

            setTitle("Garden Plots");
            // Reads the program uid extra, so it works only after the launch intent is available,
            // which is already true in onCreate.
            updateButtonAndToolbar();

            mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.geotrace_mapview);
            // The map arrives asynchronously in onMapReady; until then mMap is null and no
            // geometry is drawn.
            mapFrag.getMapAsync(this);

            layers_button = (ImageButton) findViewById(R.id.geoTrace_layers_button);
            layers_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLayersDialog();
                }
            });

            tvFilter = (TextView) findViewById(R.id.tvFilter);
            tvFilter.setText(getString(R.string.product_lbl_filter));
            tvFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventFilterDialog editNameDialog = new EventFilterDialog();
                    editNameDialog.setFilterListener(FarmerGardenActivity.this);
                    FragmentManager fm = getSupportFragmentManager();
                    Bundle b = new Bundle();
                    editNameDialog.show(fm, EventFilterDialog.TAG);
                }
            });

            btnMyLocation = (ImageButton) findViewById(R.id.btnMyLocation);
            btnMyLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zooms to the last fix stored by GpsDataReceiver; before any fix the
                    // coordinates are 0,0 and zoomToPoints does nothing.
                    zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                }
            });

            btn_add_quesioner = (TextView) findViewById(R.id.btn_add_quesioner);
            btn_add_quesioner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = FormSectionActivity.getNewEventIntent(FarmerGardenActivity.this, getArgMainEventUid(), getArgProgramUid());
                    // A null intent leads to the warning dialog, so a program without a configured
                    // survey shows a message instead of an empty form.
                    if (intent != null)
                        startActivity(intent);
                    else {
                        DialogFactory.createGenericWarningDialog(FarmerGardenActivity.this, getString(R.string.default_survey_empty), null);
                    }
                }
            });

            gpsData = new GpsData();

            // setup broadcast receiver
            IntentFilter filter = new IntentFilter();
            // Receives the "location" broadcasts that carry each fix; unregistered in onDestroy.
            filter.addAction("location");
            receiver = new GpsDataReceiver();
            registerReceiver(receiver, filter);

            // With fine location already granted the service is started and bound right away;
            // otherwise onRequestPermissionsResult does the same once the user answers.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Intent locationData = new Intent(getApplication(), GpsData.class);
                getApplication().startService(locationData);
                // Binding goes through the application context, so unbinding in onDestroy has to
                // use the application context as well.
                getApplication().bindService(locationData, serviceConnection,
                        Context.BIND_AUTO_CREATE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        TAG_CODE_PERMISSION_LOCATION);
            }

            adapter = new GardenAdapter();
            // The listener receives an action id and the tapped item: -1 opens the event, and the
            // two menu ids start the retake or clear confirmation.
            adapter.setClickListener((action, item) -> {
                String eventUid = item.getEventUid();
                String programStageDataElement_uid = null;
                KtvDbHelper dbHelper = KtvDbHelper.getInstance();
                ArrayList<HashMap<String, Object>> res = null;
                int i = 0;
                try {
                    // Collects uids of data elements whose name contains "Garden"; the loop below
                    // keeps only the one equal to the fixed uid, so programStageDataElement_uid
                    // stays null when none matches.
                    String rawQuery = "SELECT DataElementFlow.uId from DataElementFlow where DataElementFlow.name LIKE '%Garden%'";
                    res = dbHelper.execSql2(rawQuery);

                } catch (Exception e) {
                    e.printStackTrace();

                } finally {
                    dbHelper.closeDb();
                }

                // With duplicates of the matching uid the last one wins, although all of them
                // carry the same value.
                for (i = 0; i < res.size(); i++) {
                    String uid = (String) res.get(i).get("uId");
                    if (uid.equals("zu98l7YBtMy")) {
                        programStageDataElement_uid = uid;
                    }
                }

                // A program whose picker has children has sub-events, so the item opens the
                // sub-event menu; otherwise its form opens directly.
                if(action==-1) {
                    Picker parentPicker = KtvDbHelper.getInstance().getKtvProgram().getPicker(item.getProgramUid());

                    if (parentPicker != null && parentPicker.getChildren().size() > 0) {//has a sub event

                        startActivity(MainEventMenuActivity.getStartIntent(this, item.getEventUid()));

                    } else {

                        startActivity(FormSectionActivity.getOpenEventIntent(this, getArgMainEventUid(), item.getEventUid()));
                    }
                }else if(action==R.id.action_retake_geotrace){
                    TextView title = new TextView(this);
                    title.setText("" + getString(R.string.lbl_are_you_sure_to_retake_polygon));
                    title.setPadding(40, 30, 20, 30);
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                    title.setTextSize(22);
                    title.setTextColor(Color.parseColor("#358f45"));

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
                    alertDialogBuilder.setCustomTitle(title).setMessage("" + getString(R.string.lbl_remove_all_plot_points_and_take_polygon)).
                            setCancelable(false).
                            setNegativeButton("" + getString(R.string.cancel), new RetakeCancelListener(this)).
                            setPositiveButton("" + getString(R.string.yes), new RetakeConfirmListener(this, eventUid, programStageDataElement_uid));
                    // A second setNegativeButton replaces the first on the builder, so Cancel runs
                    // RetakeDismissListener, which also cancels the dialog.
                    alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new RetakeDismissListener(this));
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }else if(action==R.id.action_clear_polygon){
                    TextView title = new TextView(this);
                    title.setText("Are sure want to clear this polygon?");
                    title.setPadding(40, 30, 20, 30);
                    title.setTypeface(title.getTypeface(), Typeface.BOLD);
                    title.setTextSize(22);
                    title.setTextColor(Color.parseColor("#358f45"));

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
                    alertDialogBuilder.setCustomTitle(title).setMessage("Remove all plot points and take polygon again.").
                            setCancelable(false).
                            setNegativeButton("CANCEL", new ClearCancelListener(this)).
                            setPositiveButton("YES", new ClearConfirmListener(this, eventUid, programStageDataElement_uid));

                    // Replaces the earlier CANCEL listener, so Cancel closes the dialog through
                    // ClearDismissListener.
                    alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new ClearDismissListener(this));
                    AlertDialog alertDialog = alertDialogBuilder.create();

                    alertDialog.show();
                }
            });

            setupRecyclerProduk();
            tracker.attachView(this);
            tracker.sendTracking("Garden Plots", "programUid: " + getArgProgramUid() + ", mainEventUid: " + getArgMainEventUid());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The runnable only posts zoomToMyLocation to the main looper, so the worker thread ends
        // right after posting.
        new Thread(centerAroundFix).start();
    }

    /**
     * Static so it does not capture the activity implicitly; the activity reference, event and
     * data element come in through the constructor.
     */
    private static class RetakeConfirmListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;
        private String eventUid;
        private String programStageDataElement_uid;

        public RetakeConfirmListener(FarmerGardenActivity _this, String _eventUid, String _programStageDataElement_uid){
            super();
            parent = _this;
            eventUid=_eventUid;
            programStageDataElement_uid=_programStageDataElement_uid;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            try {
                Intent intent = new Intent(parent, GeoTraceActivity.class);
                intent.putExtra("GEOTRACE_INPUT", "");
                // Reads the fix fields directly from the activity, so the trace starts from the
                // position last broadcast, or 0,0 before any fix.
                intent.putExtra("GEOTRACE_LATITUDE", parent.dLatitude);
                intent.putExtra("GEOTRACE_LONGITUDE", parent.dLongitude);
                intent.putExtra("GEOTRACE_DATAELEMENT", programStageDataElement_uid);
                intent.putExtra("GEOTRACE_EVENT", eventUid);
                parent.startActivity(intent);

            } catch (Exception err) {
                err.printStackTrace();
            }

            // Cancelled after startActivity is called, including when the launch throws.
            dialog.cancel();
        }
    }

    private static class RetakeCancelListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;

        public RetakeCancelListener(FarmerGardenActivity _this){
            super();
            parent = _this;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }

    private static class RetakeDismissListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;

        public RetakeDismissListener(FarmerGardenActivity _this){
            super();
            parent = _this;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }


    private static class ClearConfirmListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;
        private String eventUid;
        private String programStageDataElement_uid;

        public ClearConfirmListener(FarmerGardenActivity _this, String _eventUid, String _programStageDataElement_uid){
            super();
            parent = _this;
            eventUid=_eventUid;
            programStageDataElement_uid=_programStageDataElement_uid;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            try {
                // Saves the area and deletes the coordinates first, then calls onRestart and
                // onResume directly, which re-subscribes the bus and re-attaches the presenter;
                // any failure is ignored.
                parent.clearCoordinate(eventUid, programStageDataElement_uid);
                parent.onRestart();
                parent.onResume();
            } catch (Exception err) {
            }
        }
    }

    /**
     * Never triggered, because ClearDismissListener replaces it on the builder before the dialog
     * is created.
     */
    private static class ClearCancelListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;

        public ClearCancelListener(FarmerGardenActivity _this){
            super();
            parent = _this;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
        }
    }

    private static class ClearDismissListener implements DialogInterface.OnClickListener {
        private FarmerGardenActivity parent;

        public ClearDismissListener(FarmerGardenActivity _this){
            super();
            parent = _this;
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
        }
    }


    /**
     * Quotes a value as an SQL string literal and doubles any single quotes inside it, for example
     * O'Hara becomes 'O''Hara'; a null argument becomes the literal 'null'.
     */
    private static String sqlLiteral(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * The area value is written before the coordinate rows are deleted, both for the same event.
     */
    final void clearCoordinate(String eventUid, String dataElementUid) {
        savePolygonArea(eventUid);

        KtvDbHelper dbHelper = KtvDbHelper.getInstance();
        // Two delete statements in one string, so execMultiSql has to run each statement; each
        // removes the rows for this event and data element from its own table.
        String query =
                "delete from TrackedEntityDataValueFlow where event=" + sqlLiteral(eventUid) + " and dataelement="
                        + sqlLiteral(dataElementUid) + "; delete from ktv_geotrace_trackeddata where event=" + sqlLiteral(eventUid)
                        + " and dataelement=" + sqlLiteral(dataElementUid) + ";";
        try {
            dbHelper.execMultiSql(query);
        } catch (Exception err) {
            err.printStackTrace();
        } finally {
            dbHelper.closeDb();
        }
    }

    /**
     * Writes the current area into the data value linked to the event's program indicator,
     * inserting a new row or updating the existing one.
     */
    private void savePolygonArea(String eventUid) {
        KtvDbHelper dbHelper = KtvDbHelper.getInstance();
        String rawQuery = "";

        try {

            // Left joins keep the event row even when no indicator, stage element or value
            // matches; a missing value comes back as the text 'null', which picks insert over
            // update below.
            rawQuery = "select EventFlow.uid eventUid, ProgramStageDataElementFlow.dataElement, ifnull(TrackedEntityDataValueFlow.value, 'null') value from EventFlow \n" +
                    "left join ProgramIndicatorFlow on ProgramIndicatorFlow.program = EventFlow.program and ProgramIndicatorFlow.expression = 'C{y2ffMJ2jero}'\n" +
                    "left join ProgramStageDataElementFlow on '#{' || ProgramStageDataElementFlow.programStage || '.' || ProgramStageDataElementFlow.dataElement || '}' = ProgramIndicatorFlow.code\n" +
                    "left join TrackedEntityDataValueFlow on TrackedEntityDataValueFlow.event = EventFlow.uid and TrackedEntityDataValueFlow.dataElement = ProgramStageDataElementFlow.dataElement \n" +
                    "where EventFlow.uid = " + sqlLiteral(eventUid);
            ArrayList<HashMap<String, Object>> rawRow = dbHelper.execSql2(rawQuery);

            // Only the first row is used; an event uid with no row writes nothing.
            if (rawRow.size() > 0) {
                HashMap<String, Object> rawColumn = rawRow.get(0);
                String eventUidDB = rawColumn.get("eventUid") + "";
                String dataElement = rawColumn.get("dataElement") + "";
                String value = rawColumn.get("value") + "";

                // The area is a hectare string from getArea, for example "1.23", or "0" when fewer
                // than three markers exist.
                String valueArea = getArea();
                String currUser = AppHelper.getCurrUser();
                String sql = "";

                // "null" means no stored value yet, so a row is inserted with the current user as
                // storedBy; otherwise the existing value is overwritten.
                if ("null".equals(value)) {
                    sql = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values (" + sqlLiteral(eventUidDB) + ", " + sqlLiteral(dataElement) + ", " + sqlLiteral(currUser) + ", " + sqlLiteral(valueArea) + ")";
                } else {
                    sql = "update TrackedEntityDataValueFlow set value = " + sqlLiteral(valueArea) + " where dataElement = " + sqlLiteral(dataElement) + " and event = " + sqlLiteral(eventUidDB);
                }
                dbHelper.execSql(sql);
            }

        } catch (Exception err) {
            err.printStackTrace();
        } finally {
            dbHelper.closeDb();
        }
    }

    /**
     * Joins the area label, the hectare figure, the total-point label and the marker count, for
     * example "Area: 1.23" followed by the point label and " =4".
     */
    final String generateReturnString() {
        String areaC = getArea();
        String jmlMarker = String.valueOf(map_markers.size());

        String bufferString = getString(R.string.lbl_area) + ": " + areaC + getString(R.string.lbl_total_point) + " =" + jmlMarker;


        return bufferString;
    }

    /**
     * Returns only the formatted number; the label written into the buffer is not part of the
     * result.
     */
    private String getArea() {
        StringBuffer buffer = new StringBuffer();

        buffer.append(getString(R.string.lbl_area) + " ");

        double areaC = 0;
        // Fewer than three markers cannot enclose an area, so the result stays 0 and formats as
        // "0".
        if (map_markers.size() >= 3) {
            try {
                areaC = SphericalUtil.computeArea(areaPoints);
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
        // square metres to hectares
        areaC = areaC / 10000;

        // Example: 12345.678 square metres becomes 1.2345678 hectares and formats as "1.23".
        BigDecimal bd = BigDecimal.valueOf(areaC);
        String areaCalc = decimalFormat.format(bd);

        return areaCalc;
    }

    /**
     * The MenuBuilder cast uses a restricted AppCompat API, hence the lint suppression; on other
     * menu types the icons stay hidden.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(Menu menu) {

        // show icons in the overflow menu
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {

            // Opens the same filter dialog as the tvFilter label; its result arrives in
            // onFilterApplied.
            case R.id.action_filter:
                EventFilterDialog editNameDialog =new EventFilterDialog();
                editNameDialog.setFilterListener(this);
                FragmentManager fm = getSupportFragmentManager();
                Bundle b = new Bundle();
                editNameDialog.show(fm, EventFilterDialog.TAG);
                break;

            // Any other item, including the toolbar home button, closes the screen; the method
            // always reports the item as handled.
            default:
                finish();
        }
        return true;
    }

    /**
     * Main-thread handler, so work posted from the background thread in onCreate runs where map
     * calls are allowed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable centerAroundFix = new Runnable() {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    zoomToMyLocation();
                }
            });
        }
    };

    private void zoomToMyLocation() {
    }


    /**
     * True only when the permission is currently granted.
     */
    private boolean hasPermission(final String permission) {
        return ContextCompat.checkSelfPermission(FarmerGardenActivity.this,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean canAccessLocation() {
        return (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        // Only the location request code is handled; after a grant the service is started and
        // bound as in onCreate, after a denial a toast is shown.
        switch (requestCode) {
            case TAG_CODE_PERMISSION_LOCATION:
                if (canAccessLocation()) {
                    Intent locationData = new Intent(getApplication(),
                            GpsData.class);
                    getApplication().startService(locationData);
                    getApplication().bindService(locationData,
                            serviceConnection, Context.BIND_AUTO_CREATE);
                } else {
                    Toast.makeText(FarmerGardenActivity.this, getString(R.string.lbl_cannot_access_location), Toast.LENGTH_LONG).show();
                }
                break;

        }
    }


    /**
     * Markers carry a data value id as their tag; a marker without a tag gives "null" and the
     * click is consumed with no dialog.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        String dataValueId = marker.getTag() + "";
        if ("null".equalsIgnoreCase(dataValueId)) {
            return true;
        }

        StringBuffer stringBuffer = new StringBuffer();
        String result = presenter.getEventDetail(dataValueId);
        // The detail string holds entries separated by "~", each written as "uid|value". The pipe
        // is escaped because split takes a regex. Entries without a '|' are skipped.
        String[] resultTemp = result.split("~");
        // Example: "a|5~b|7~c" yields two lines, for a and b, while c has no pipe and is skipped;
        // each uid is shown by its name from KtvDbHelper.
        for (int i = 0; i < resultTemp.length; i++) {
            String resultTemp2 = resultTemp[i];
            String[] resultTemp3 = resultTemp2.split("\\|", -1);
            if (resultTemp3.length < 2) continue;
            String dataElement_uid = resultTemp3[0];
            String dataElement_value = resultTemp3[1];
            String dataElement_name = KtvDbHelper.getUidtoName(dataElement_uid);

            stringBuffer.append("<b>");
            stringBuffer.append(dataElement_name);
            stringBuffer.append(": </b>");
            stringBuffer.append(dataElement_value);
            stringBuffer.append("<br/>");
        }
        // The detail dialog shows the values as simple HTML, and its button opens the form of the
        // event that owns this data value.
        Dialog getData = DialogFactory.createGenericDetailDialog(FarmerGardenActivity.this, stringBuffer.toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mainEventId = "";
                String subEventId = "";
                try {
                    KtvDbHelper dbHelper = KtvDbHelper.getInstance();
                    ArrayList<HashMap<String, Object>> res;

                    // The self-join also looks up a row whose value equals this row's event, while
                    // the opened form uses only this row's own event.
                    String rawQuery = "select t1.value mainEvent, TrackedEntityDataValueFlow.event subEvent from TrackedEntityDataValueFlow \n" +
                            "left join TrackedEntityDataValueFlow t1 on t1.value = TrackedEntityDataValueFlow.event\n" +
                            "where TrackedEntityDataValueFlow.id = " + sqlLiteral(dataValueId) + " limit 1";
                    res = dbHelper.execSql2(rawQuery);
                    // Without a row for the id the button does nothing, and query errors are only
                    // printed.
                    if (res.size() > 0) {
                        HashMap<String, Object> row = res.get(0);
                        mainEventId = row.get("mainEvent") + "";
                        subEventId = row.get("subEvent") + "";

                        Intent intent = FormSectionActivity.getOpenEventIntent(FarmerGardenActivity.this, subEventId);

                        FarmerGardenActivity.this.startActivity(intent);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        });
        getData.show();

        return true;

    }

    @Override
    public void onPolygonClick(Polygon polygon) {

        // Same tag rule and detail flow as onMarkerClick; polygons have no return value, so a
        // missing tag simply returns.
        String dataValueId = polygon.getTag() + "";
        if ("null".equalsIgnoreCase(dataValueId)) {
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        String result = presenter.getEventDetail(dataValueId);
        String[] resultTemp = result.split("~");
        for (int i = 0; i < resultTemp.length; i++) {
            String resultTemp2 = resultTemp[i];
            String[] resultTemp3 = resultTemp2.split("\\|", -1);
            if (resultTemp3.length < 2) continue;
            String dataElement_uid = resultTemp3[0];
            String dataElement_value = resultTemp3[1];
            String dataElement_name = KtvDbHelper.getUidtoName(dataElement_uid);

            stringBuffer.append("<b>");
            stringBuffer.append(dataElement_name);
            stringBuffer.append(": </b>");
            stringBuffer.append(dataElement_value);
            stringBuffer.append("<br/>");
        }
        Dialog getData = DialogFactory.createGenericDetailDialog(FarmerGardenActivity.this, stringBuffer.toString(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mainEventId = "";
                String subEventId = "";
                try {
                    KtvDbHelper dbHelper = KtvDbHelper.getInstance();
                    ArrayList<HashMap<String, Object>> res;

                    String rawQuery = "select t1.value mainEvent, TrackedEntityDataValueFlow.event subEvent from TrackedEntityDataValueFlow \n" +
                            "left join TrackedEntityDataValueFlow t1 on t1.value = TrackedEntityDataValueFlow.event\n" +
                            "where TrackedEntityDataValueFlow.id = " + sqlLiteral(dataValueId) + " limit 1";
                    res = dbHelper.execSql2(rawQuery);
                    if (res.size() > 0) {
                        HashMap<String, Object> row = res.get(0);
                        mainEventId = row.get("mainEvent") + "";
                        subEventId = row.get("subEvent") + "";

                        Intent intent = FormSectionActivity.getOpenEventIntent(FarmerGardenActivity.this, subEventId);

                        FarmerGardenActivity.this.startActivity(intent);
                    }
                } catch (Exception ex) {
                    System.out.println(ex);
                }
            }
        });
        getData.show();
    }

    /**
     * Images used by KML rendering live in the retained fragment, so they outlast activity
     * recreation.
     */
    private Renderer.ImagesCache getImagesCache() {
        return RetainFragment.obtain(getSupportFragmentManager()).imagesCache;
    }

    /**
     * Once the map exists the listeners are set and the event query starts; onSuccess draws on
     * mMap, which is why the query waits for this callback.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Makes the map view receive taps so marker and polygon clicks reach this activity.
        mapFrag.getView().setClickable(true);

        this.mMap = googleMap;

        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        setupCompassView();

        // Removes anything drawn before, so geometry is drawn only from the query started below.
        mMap.clear();

        mMap.setOnMarkerClickListener(this);
        mMap.setOnPolygonClickListener(this);

        // Adds the presenter's event subscription to the composite, so onResume and onDestroy can
        // cancel it.
        subscription.add(presenter.getEvent(getArgMainEventUid(), getArgProgramUid()));

    }

    /**
     * Enables the compass and moves the fifth child of the container holding the my-location
     * button to the top right, with a top margin five times the side margin.
     */
    private void setupCompassView() {
        try {
            mMap.getUiSettings().setCompassEnabled(true);

            if (mapFrag.getView() != null) {
                // Finds the container through the view tagged "GoogleMapMyLocationButton"; if that
                // view is absent the call throws and the outer catch prints it.
                final ViewGroup container = (ViewGroup) mapFrag.getView().findViewWithTag("GoogleMapMyLocationButton").getParent();
                // Posted so the child is measured first; its height is used for both width and
                // height of the new square params.
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getResources();
                            int pixel20 = ViewUtil.dpToPx(20);
                            View myLocationImageView = container.getChildAt(4);
                            RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(myLocationImageView.getHeight(), myLocationImageView.getHeight());
                            newParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                            newParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            newParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            newParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                            // With 20 dp as pixel20, the margins are 20 dp left, right and bottom
                            // and 100 dp at the top.
                            newParams.setMargins(pixel20, pixel20 * 5, pixel20, pixel20);
                            myLocationImageView.setLayoutParams(newParams);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Headless fragment kept across configuration changes, holding the images cache that KML
     * layers share.
     */
    public static class RetainFragment extends Fragment {
        private static final String TAG = RetainFragment.class.getName();
        // data object we want to retain
        Renderer.ImagesCache imagesCache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // retain this fragment
            setRetainInstance(true);
        }

        /**
         * Returns the fragment registered under TAG or adds a new one; the commit is asynchronous,
         * so a second call before it is applied can add another.
         */
        static RetainFragment obtain(FragmentManager fm) {
            RetainFragment fragment = (RetainFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RetainFragment();
                fm.beginTransaction().add(fragment, TAG).commit();
            }
            return fragment;
        }
    }

    private void updateButtonAndToolbar() {


        String programUid = getArgProgramUid();

        // The toolbar title is the name matched to the program uid extra.
        String name = KtvDbHelper.getUidtoName(programUid);
        setupToolbar2(name);

    }

    private GpsDataReceiver receiver;

    /**
     * Inner class so it can write the activity's fix fields and position marker directly.
     */
    public class GpsDataReceiver extends BroadcastReceiver {

        public static final String PROCESS_RESPONSE = "geotrace.PROCESS_RESPONSE";

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Missing extras default to 0, so a broadcast without coordinates puts the marker
                // at 0,0 and zoomToPoints then ignores it.
                dLatitude = intent.getDoubleExtra("dlatitude", 0);
                dLongitude = intent.getDoubleExtra("dlongitude", 0);
                dAltitude = intent.getDoubleExtra("daltitude", 0);
                dAccuracy = intent.getFloatExtra("daccuracy", 0);
                long time = intent.getLongExtra("dtime", 0);
                String provider = intent.getStringExtra("provider");

                Location mLocationMarkerText = new Location("");
                mLocationMarkerText.setLatitude(dLatitude);
                mLocationMarkerText.setLongitude(dLongitude);
                mLocationMarkerText.setAltitude(dAltitude);
                mLocationMarkerText.setAccuracy(dAccuracy);

                LatLng latLng = new LatLng(dLatitude, dLongitude);
                // The marker is created once and then moved; onSuccess sets it back to null after
                // clearing the map, so the next fix creates it again.
                if (mPositionMarker == null) {
                    MarkerOptions markers = new MarkerOptions().position(latLng)
                            .icon(BitmapDescriptorFactory
                                    .fromResource(R.drawable.pin_field_agent));


                    // If a fix arrives before onMapReady, mMap is null and the exception is caught
                    // and printed, so no marker appears for that fix.
                    mPositionMarker = mMap.addMarker(markers);
                } else {
                    mPositionMarker.setPosition(latLng);
                }

                // Only the first fix moves the camera; later fixes just move the marker.
                if (first_start) {
                    zoomToPoints(dLatitude, dLongitude, (int) dAltitude);
                    first_start = false;
                }
            } catch (Exception err) {
                err.printStackTrace();
            }

        }
    }


    /**
     * Centres the camera on the point at zoom level 14; the third argument is not read in the
     * body.
     */
    public void zoomToPoints(final double lat, final double lng, final int accuracy) {
        // A 0,0 pair is the default before any fix, so it is treated as no position and the camera
        // stays put.
        if (lat == 0 && lng == 0) {
            return;
        }
        // Runs on the UI thread because the receiver and other callers may not be on it, and map
        // camera calls require it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LatLng point = new LatLng(lat, lng);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 14));
            }
        });
    }


    /**
     * Clears the list and hides it; the map is left as it is.
     */
    @Override
    public void onEmptyList() {
        adapter.setProducts(new ArrayList<>());
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
    }


    /**
     * Redraws the map from the query rows: each row's id and value go to
     * MapUtil.geometryToMapFarmerGarden, and a missing key becomes the text "null".
     */
    @Override
    public void onSuccess(List<HashMap> data) {
        String Id = "";
        String value = "";

        // Clearing the map also removes the position marker, so its reference is reset for
        // GpsDataReceiver to rebuild.
        mMap.clear();
        mPositionMarker = null;

        for (int i = 0; i < data.size(); i++) {
            HashMap dataTemp = data.get(i);
            value = "" + dataTemp.get("value");
            Id = "" + dataTemp.get("id");

            boolean bIsTemplate = false;

            MapUtil.geometryToMapFarmerGarden(this, mMap, Id, value, "", bIsTemplate);

            // Any drawn row stops the first-fix zoom, so the camera stays on the plots rather than
            // jumping to the device; with no rows the flag is left as it was.
            first_start = false;
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onError(String error) {

    }



    @Override
    public void destroy() {

    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    private void setupRecyclerProduk() {
        recyclerView = (RecyclerView) findViewById(R.id.rvList);

        // Horizontal list without reversed order, filled later by onListEvent.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);


        recyclerView.setLayoutManager(layoutManager);


        recyclerView.setAdapter(adapter);

    }


    /**
     * Display names of the land-use layers, loaded once on first use by setupLayer or
     * showLayersDialog.
     */
    private CharSequence OffilineOverlays[];

    /**
     * Applies the saved layer preferences: for each enabled layer and each KML master area a file
     * is shown, loaded or downloaded, and for each disabled one a cached layer is removed.
     */
    private void setupLayer() {
        boolean enable;
        if (OffilineOverlays == null)
            OffilineOverlays = getResources().getStringArray(R.array.land_use_layer_name);

        // Keys are indexed by the position in the names array, so both resource arrays must have
        // the same length and order.
        String layer_value[] = getResources().getStringArray(R.array.land_use_layer_key);
        for (int i = 0; i < OffilineOverlays.length; i++) {
            enable = PreferencesHelper.getInstance().getBoolean(layer_value[i], false);
            CharSequence layerName = layer_value[i];

            try {
                // An exception anywhere in this area loop is swallowed and processing moves on to
                // the next layer.
                String kml_master_areas_array[] = KtvSettingModule.getKMLAreaString();
                for (int ml = 0; ml < kml_master_areas_array.length; ml++) {
                    String master_area = kml_master_areas_array[ml];

                    // Example: area "A" with key "land use" gives "A_landuse.kml"; spaces are
                    // removed from the key only.
                    String sfilename = master_area + "_" + layerName.toString().replace(" ", "") + ".kml";
                    if (enable) {
                        // A cached layer is removed and added again, so it is drawn only once on
                        // the map.
                        if (layer.containsKey(sfilename)) {
                            KmlLayer layerKml = layer.get(sfilename);
                            layerKml.removeLayerFromMap();
                            layerKml.addLayerToMap();
                        } else {
                            // Files are cached in the public Downloads folder, where
                            // LoadLocalKmlFile also reads them.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), sfilename);

                            if (file.exists()) {
                                new LoadLocalKmlFile(sfilename).execute();
                            } else {


                                // A missing file is requested from S3 into the same Downloads path
                                // and parsed only once the transfer reports COMPLETED; a failed
                                // transfer loads nothing.
                                TransferObserver observer = S3Util.getInstance().downloadFullBucketPath("quatalia/kml", sfilename, file);
                                observer.setTransferListener(new TransferListener() {

                                    @Override
                                    public void onStateChanged(int id, TransferState state) {
                                        if (TransferState.COMPLETED == state) {

                                            new LoadLocalKmlFile(sfilename).execute();

                                            Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + id);

                                        } else if (TransferState.FAILED == state) {

                                        }
                                    }

                                    @Override
                                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                        // Example: 512 of 2048 bytes gives 25; with both values 0
                                        // the float division yields NaN and the int cast turns it
                                        // into 0.
                                        float percentDonef = ((float) bytesCurrent / (float) bytesTotal) * 100;

                                        int iPercentDone = (int) percentDonef;
                                        int progress = iPercentDone;

                                        Log.e("DOWNLOAD LANDUSE", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + progress + "%");
                                    }

                                    @Override
                                    public void onError(int id, Exception ex) {
                                        ex.printStackTrace();
                                    }

                                });
                            }
                        }

                    } else {
                        // Unchecking a layer both removes it from the map and forgets it, so
                        // enabling it again reloads it from the file.
                        if (layer.containsKey(sfilename)) {
                            KmlLayer layerKml = layer.get(sfilename);
                            layerKml.removeLayerFromMap();
                            layer.remove(sfilename);
                        }
                    }
                }
            } catch (Exception err) {

            }
        }

    }

    /**
     * Multi-choice dialog over the land-use layers, checked from the saved preferences.
     */
    private void showLayersDialog() {
        if (OffilineOverlays == null)
            OffilineOverlays = getResources().getStringArray(R.array.land_use_layer_name);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        alertDialog.setTitle(getString(R.string.lbl_select_map_layer));

        final String layer_value[] = getResources().getStringArray(R.array.land_use_layer_key);
        // One checked state per layer, read with the matching key.
        final boolean[] state = new boolean[OffilineOverlays.length];
        for (int i = 0; i < OffilineOverlays.length; i++) {
            state[i] = PreferencesHelper.getInstance().getBoolean(layer_value[i], false);
        }

        // Each toggle is saved at once, so the new state stays stored even when the dialog is
        // dismissed without OK; only the map update waits for OK.
        alertDialog.setMultiChoiceItems(OffilineOverlays, state, new DialogInterface.OnMultiChoiceClickListener() {
            public void onClick(DialogInterface dialog, int which /* index of chosen item */,
                                boolean isChecked /* true if choice is checked, false otherwise */) {
                PreferencesHelper.getInstance().put(layer_value[which], isChecked);
            }
        });

        alertDialog.setCancelable(true);
        // OK applies all saved choices through setupLayer before closing.
        alertDialog.setPositiveButton(android.R.string.ok,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Load KML files
                        setupLayer();

                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    /**
     * Parses one KML file off the main thread and adds the result to the map in onPostExecute.
     */
    private class LoadLocalKmlFile extends AsyncTask<String, Void, KmlLayer> {

        private int mResourceId;
        private String mFileName;

        LoadLocalKmlFile(String sfilename) {
            // The constructor sets mResourceId to -1, so doInBackground reads the named file from
            // Downloads rather than a raw resource.
            mResourceId = -1;
            mFileName = sfilename;
        }

        @Override
        protected KmlLayer doInBackground(String... params) {

            try {
                KmlLayer layer;
                // The resource branch builds a layer without storing it in the cache map.
                if (mResourceId >= 0) {
                    layer = new KmlLayer(mMap, mResourceId, FarmerGardenActivity.this);
                } else {
                    // The whole file is read into memory and handed to KmlLayer, which gets its
                    // own managers and the retained images cache.
                    ByteArrayInputStream is = new ByteArrayInputStream(FileUtils.readBytesFromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + mFileName));

                    layer = new KmlLayer(mMap, is, FarmerGardenActivity.this, new MarkerManager(mMap), new PolygonManager(mMap),
                            new PolylineManager(mMap), new GroundOverlayManager(mMap), getImagesCache());
                    // The cache map is written from this background thread and read in setupLayer
                    // on the main thread.
                    FarmerGardenActivity.this.layer.put(mFileName, layer);
                }
                return layer;
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception err) {
                err.printStackTrace();
            }
            // Any parse or read failure returns null, and addKmlToMap then skips adding it.
            return null;
        }

        /**
         * Runs on the main thread, and addKmlToMap posts the add to the UI thread again.
         */
        @Override
        protected void onPostExecute(KmlLayer layer) {
            addKmlToMap(layer);
        }
    }


    /**
     * Walks the first container, its first nested container and its first placemark, which must
     * hold a multi-geometry; a different structure throws and the error is printed.
     */
    private void moveCameraToKml(KmlLayer kmlLayer) {
        //Retrieve the first container in the KML layer
        try {
            KmlContainer container = kmlLayer.getContainers().iterator().next();
            //Retrieve a nested container within the first container
            container = container.getContainers().iterator().next();
            //Retrieve the first placemark in the nested container
            KmlPlacemark placemark = container.getPlacemarks().iterator().next();
            //Retrieve a polygon object in a placemark
            KmlMultiGeometry polygon = (KmlMultiGeometry) placemark.getGeometry();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (Geometry geometry : polygon.getGeometryObject()) {
                String type = geometry.getGeometryType();
                System.out.println(type);
            }

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            int padding = 1;
            // Fits the camera to the builder's bounds over the full screen size with 1 pixel of
            // padding.
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Adds a KML Layer to the map.
     */
    private void addKmlToMap(final KmlLayer kmlLayer) {
        // A null layer from a failed load is skipped.
        if (kmlLayer != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    kmlLayer.addLayerToMap();
                    kmlLayer.setOnFeatureClickListener(new Layer.OnFeatureClickListener() {
                        @Override
                        public void onFeatureClick(Feature feature) {
                            Toast.makeText(FarmerGardenActivity.this,
                                    "Feature clicked: " + feature.getId(), Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Sets this activity again as the map's marker and polygon click listener
                    // after the layer is added, so taps keep reaching onMarkerClick and
                    // onPolygonClick.
                    mMap.setOnMarkerClickListener(FarmerGardenActivity.this);

                    mMap.setOnPolygonClickListener(FarmerGardenActivity.this);
                }
            });
        }
    }


    /**
     * Loaded KML layers keyed by file name, shared by setupLayer and LoadLocalKmlFile so a layer
     * is parsed only once while it stays enabled.
     */
    private HashMap<String, KmlLayer> layer = new HashMap<>();

    /**
     * Teardown order: presenter first, then both Rx subscriptions, the receiver, location updates,
     * and finally the started GpsData service is stopped and unbound. Any failure is only printed.
     */
    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();

            presenter.detachView();

            if (subscriptionGeo != null)
                subscriptionGeo.unsubscribe();

            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }

            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            if (gpsData != null) {
                gpsData.stopUpdatingLocation();
            }
            // The service was started as well as bound, so it is stopped explicitly in addition to
            // being unbound.
            stopService(new Intent(this, GpsData.class));
            // Unbound through the application context that bound it; if it was never bound,
            // because permission was denied, the call throws and the catch prints it.
            getApplication().unbindService(serviceConnection);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first selected value is used and the keys list is ignored; an empty or null
     * selection leaves the filter empty.
     */
    @Override
    public void onFilterApplied(List<String> keys, List<String> selectedOrder) {
        filter = "";

        if (selectedOrder != null && selectedOrder.size() > 0) {

            // Example: a selection "Maize" gives " where data like '%Maize%' ", with quotes in the
            // value escaped by sqlLiteral.
            filter += " where " + "data" + " like " + sqlLiteral("%" + selectedOrder.get(0) + "%") + " ";
        }


        // The map query runs only once the map exists; a filter applied before onMapReady is
        // stored but not queried.
        if (mMap != null)
            subscription.add(presenter.getMapEvent(filter, getApplicationContext()));
    }

    /**
     * Fills the horizontal list and shows it again after onEmptyList has hidden it.
     */
    @Override
    public void onListEvent(List<ReportEntity> items) {
        adapter.setProducts(items);
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
    }
}
