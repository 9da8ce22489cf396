/*
 * Draws a map with a target pin, taken from intent extras, and the user's current position, joined
 * by a red dashed line. Location comes from a bound LocationUpdatesService whose fixes arrive as
 * local broadcasts. MyReceiver stores each fix and calls zoomToPoints, which replaces the current
 * marker and the line. pathPoints always holds the target first and the latest position second. A
 * layer dialog switches between two online base maps and .mbtiles files from the offline folder,
 * saving the choice in preferences.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.geotrace.LocationUpdatesService;
import com.quatalia.farmxtension.ui.geotrace.MBTileProvider;
import com.quatalia.farmxtension.ui.geotrace.MapHelper;
import com.quatalia.farmxtension.util.DialogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;

/**
 * Shows a target marker and a dashed path from the current location,
 * received from LocationUpdatesService, to that target on the map.
 */
public class NavigationActivity extends BaseActivity implements IRegisterReceiver {

    private static final String TAG = NavigationActivity.class.getSimpleName();

    /**
     * Both overlays are rebuilt on every location update; these references let the previous ones
     * be removed first.
     */
    private Marker currentMarker;
    private Polyline polyline;
    private PreferencesHelper prefs;
    private Dialog dlg;
    private MyReceiver myReceiver;

    /**
     * A latitude and longitude of exactly zero mean no fix has arrived yet.
     */
    private double currentLat;
    private double currentLng;
    private double currentAlt;

    @BindView(R.id.rlAdd)
    RelativeLayout layoutAdd;
    @BindView(R.id.rvList)
    RecyclerView rvList;

    /**
     * Initial zoom; setupMap caps the maximum zoom one level higher.
     */
    private int LEVEL_ZOOM = 20;
    /**
     * -1 leaves no item checked the first time the layer dialog opens.
     */
    private int selected_layer = -1;
    /**
     * Set once an offline tile overlay has been added, so updateMapOverLayOrder moves it.
     */
    public Boolean layerStatus = false;
    /**
     * Item list of the open layer dialog; the click handler and getMBTileFromItem map a clicked
     * index back to a name through it.
     */
    private String[] OffilineOverlays;

    @BindView(R.id.geotrace_mapview)
    MapView mapView;
    private ITileSource baseTiles;
    private TilesOverlay mbTileOverlay;
    private MBTileProvider mbprovider;

    private boolean isFarmer;
    private double targetLat;
    private double targetLng;
    private double targetAlt;
    /**
     * Index 0 is the target, added by addMarker; index 1 is the latest current position.
     */
    List<GeoPoint> pathPoints = new ArrayList<>();


    /**
     * Non-null only between onServiceConnected and onServiceDisconnected.
     */
    private LocationUpdatesService mService = null;

    private boolean mBound = false;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            LocationUpdatesService.LocalBinder localBinder = (LocationUpdatesService.LocalBinder) binder;
            mService = localBinder.getService();
            mBound = true;
            // Fixes are not returned through this connection; they arrive as broadcasts handled by
            // MyReceiver.
            mService.requestLocationUpdates();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
            mBound = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_plot);
        ButterKnife.bind(this);
        // Stays visible until zoomToPoints receives a non-zero location.
        dlg = DialogFactory.createProgressDialog(this, getString(R.string.loading_location), false);
        dlg.show();
        // Receives the location updates broadcast by LocationUpdatesService.

        myReceiver = new MyReceiver();
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // activity's life.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, new IntentFilter("com.quatalia.palmoiltraceabilityx.broadcast"));

        setupToolbar2(getString(R.string.view_path));

        // The flag defaults to true and only selects the target pin icon; missing coordinates
        // default to 0.
        isFarmer = getIntent().getBooleanExtra("isFarmer", true);
        targetLat = getIntent().getDoubleExtra("targetLat", 0);
        targetLng = getIntent().getDoubleExtra("targetLng", 0);
        targetAlt = getIntent().getDoubleExtra("targetAlt", 0);

        // addMarker must run before any location update so the target takes index 0 of pathPoints.
        addMarker();
        setupMap();
        hideViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // BIND_AUTO_CREATE starts the service if needed; onStop undoes this binding.
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Guarded because unbinding a connection that is not bound throws.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
    }

    @OnClick(R.id.btnMyLocation)
    void currentLocation() {
        zoomToPoints();
    }

    @OnClick(R.id.geoTrace_layers_button)
    void optionLayer() {
        showLayersDialog();
    }

    private void addMarker() {

        Marker sourceMarker = new Marker(mapView);
        GeoPoint point = new GeoPoint(targetLat, targetLng, targetAlt);
        sourceMarker.setPosition(point);
        sourceMarker.setDraggable(false);

        Drawable sourceDrawable = ContextCompat.getDrawable(this, isFarmer ? R.drawable.pin_farmer : R.drawable.pin_garden);
        sourceMarker.setIcon(sourceDrawable);
        // Anchoring at bottom centre puts the pin's tip on the coordinate; the null info window
        // stops taps from opening a popup.
        sourceMarker.setAnchor(0.5f, 1f);
        sourceMarker.setInfoWindow(null);
        mapView.getOverlays().add(sourceMarker);

        pathPoints.add(point);

    }

    /**
     * Called for every broadcast fix and by the location button. It returns early without a fix,
     * otherwise redraws the current marker and path and centres the map.
     */
    public void zoomToPoints() {
        try {
            // Also skips a real fix at exactly 0,0.
            if (currentLat == 0 && currentLng == 0) {
                return;
            }

            dlg.dismiss();

            GeoPoint gPt = new GeoPoint(currentLat, currentLng);
            gPt.setAltitude(currentAlt);

            if (currentMarker != null) {
                mapView.getOverlays().remove(currentMarker);
            }

            currentMarker = new Marker(mapView);
            GeoPoint point = new GeoPoint(currentLat, currentLng, currentAlt);
            currentMarker.setPosition(point);
            currentMarker.setDraggable(false);

            Drawable drawableStart = ContextCompat.getDrawable(this, R.drawable.pin_field_agent);
            currentMarker.setIcon(drawableStart);
            currentMarker.setAnchor(0.5f, 1f);
            currentMarker.setInfoWindow(null);
            mapView.getOverlays().add(currentMarker);


            if (polyline != null) {
                mapView.getOverlays().remove(polyline);
            }
            polyline = new Polyline(mapView);
            Paint paint = polyline.getOutlinePaint();
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Dashes are 10 pixels drawn, then 7 pixels blank.
            paint.setPathEffect(new DashPathEffect(new float[]{10, 7}, 0));
            paint.setColor(Color.RED);
            paint.setStrokeWidth(9.0f);
            // Drops the old current position so the list stays [target, current]. For example, [T,
            // P1] becomes [T], then [T, P2].
            if (pathPoints.size() > 1) {
                pathPoints.remove(1);
            }
            pathPoints.add(gPt);
            polyline.setPoints(pathPoints);
            polyline.setVisible(true);
            polyline.setInfoWindow(null);
            mapView.getOverlays().add(polyline);

            // Centres on the current position only; the zoom level is left unchanged.
            mapView.getController().setCenter(gPt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideViews() {
        layoutAdd.setVisibility(View.GONE);
    }

    private void setupMap() {
        Boolean useMapTile;
        prefs = BoilerplateApplication.get(this).getPreferences();
        // online_maps_key, default true, decides whether the map may fetch tiles over the network.
        useMapTile = prefs.getBoolean("online_maps_key", true);
        String basemap = prefs.getString("map_basemap", "Satellite View");

        baseTiles = MapHelper.getTileSource(basemap);
        mapView = (MapView)findViewById(R.id.geotrace_mapview);
        mapView.setTileSource(baseTiles);
        mapView.setMultiTouchControls(true);
        mapView.setBuiltInZoomControls(false);
        mapView.setUseDataConnection(useMapTile);
        IMapController mapController = mapView.getController();
        mapController.setZoom(LEVEL_ZOOM);
        // With LEVEL_ZOOM at 20 the maximum zoom becomes 21.
        mapView.setMaxZoomLevel((double) LEVEL_ZOOM + 1);
    }

    private void showLayersDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);
        builder.setTitle(getString(R.string.lbl_select_map_layer));

        // The list is rebuilt on every opening, so newly copied .mbtiles files appear; index 0 and
        // 1 are the fixed online views.
        OffilineOverlays = getOnlineLayerList();
        builder.setSingleChoiceItems(OffilineOverlays, selected_layer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String currentLayer = prefs.getString("map_basemap", "Satellite View");
                // The chosen label is stored as the new basemap preference, including for offline
                // files.
                if (which < OffilineOverlays.length) {
                    String item =  OffilineOverlays[which];
                    prefs.put("map_basemap", item);

                }
                // An online choice removes any offline overlay and reloads the base tile source
                // from the preference just saved.
                if(which==0 || which==1){
                    mapView.getOverlays().remove(mbTileOverlay);
                    Boolean useMapTile = prefs.getBoolean("online_maps_key", true);
                    String basemap = prefs.getString("map_basemap", "Satellite View");
                    baseTiles = MapHelper.getTileSource(basemap);
                    mapView.setTileSource(baseTiles);
                    mapView.setUseDataConnection(useMapTile);
                    mapView.invalidate();
                }else{
                    layerStatus = true;
                    mapView.getOverlays().remove(mbTileOverlay);

                    String selectedItem  = getMBTileFromItem(which);
                    File file = new File(selectedItem);
                    mbprovider = new MBTileProvider(NavigationActivity.this, file);
                    mbTileOverlay = new TilesOverlay(mbprovider, NavigationActivity.this);
                    mbTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
                    mapView.getOverlays().add(mbTileOverlay);
                    updateMapOverLayOrder();
                    mapView.invalidate();
                }
                selected_layer = which;
                dialog.dismiss();
                // A second redraw after 400 ms repaints once the changes have settled.
                new Handler().postDelayed(
                        () -> {
                            mapView.invalidate();
                        }, 400);

            }
        });

        builder.show();
    }

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a location extra are ignored.
            Location location = intent.getParcelableExtra("com.quatalia.palmoiltraceabilityx.location");
            if (location != null) {
                Log.e(TAG, "New location: " + location);
                currentLat = location.getLatitude();
                currentLng = location.getLongitude();
                currentAlt = location.getAltitude();
                zoomToPoints();
            }
        }
    }

    /**
     * Moves the offline overlay to the end of the overlay list, so it draws above the base map.
     */
    private void updateMapOverLayOrder() {
        final List<Overlay> slayers = mapView.getOverlays();
        if(layerStatus){
            mapView.getOverlays().remove(mbTileOverlay);
            mapView.getOverlays().add(mbTileOverlay);
        }

        // Re-add markers so they are drawn above the tile overlay
        for (final Overlay overlay : slayers) {
            // The exact-class check skips Marker subclasses. Removal and re-adding are posted
            // rather than done here, so the list is not changed while it is iterated.
            if (overlay != null && overlay.getClass() == Marker.class) {

                Handler handler = new Handler();
                // Both posts use the same 100 ms delay and run in posting order, so each marker is
                // removed and then re-added at the end of the list, above the tile overlay.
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
        }
        mapView.invalidate();
    }


    //  button view layers ------------------------------------------------
    private String getMBTileFromItem(int which){
        // Resolves the clicked label to a file path inside the offline layers folder.
        String offlineMapTitle = OffilineOverlays[which];
        return MapHelper.OFFLINE_LAYERS +File.separator+offlineMapTitle;
    }

    /**
     * The two fixed labels come first, so indices 0 and 1 are the online choices that
     * showLayersDialog checks for.
     */
    private String[] getOnlineLayerList(){
        ArrayList<Object> list = new ArrayList<>();

        String[] fixed = new String[]{
                getString(R.string.lbl_street_view), getString(R.string.lbl_satellite_view)
        };

        String[] offlineOverlays = getOfflineLayerList();
        for(int i=0;i<fixed.length;i++){
            list.add(fixed[i]);
        }
        for(String layer : offlineOverlays){
            list.add(layer);
        }

        return list.toArray(new String[list.size()]);
    }
    /**
     * Accepts any file name containing ".mbtiles". If the folder is missing, list() returns null;
     * the exception is swallowed and an empty array is returned.
     */
    private String[] getOfflineLayerList(){
        File sdcard = new File(MapHelper.OFFLINE_LAYERS);
        ArrayList<String> offlineOverlayers = new ArrayList<String>();
        try{
            for(String name : sdcard.list()){
                if(name.indexOf(".mbtiles") >= 0){
                    offlineOverlayers.add(name);
                }
            }
        }catch(Exception e){

        }
        return offlineOverlayers.toArray(new String[offlineOverlayers.size()]);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing the registration made in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
        super.onDestroy();
    }

    @Override
    public void destroy() {

    }
}
