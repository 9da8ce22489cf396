/*
 * Shows the map plot for one event. Given an event uid in its start intent, it asks a presenter
 * for that event's report entities and draws each one as a pin, plus any polygon as red vertex
 * pins joined by a line. A horizontal snapping list recenters the map on whichever item is
 * scrolled into view. Results arrive through the EntityPlotMvpView callbacks after setupMap
 * subscribes to the presenter, and the subscription is torn down in onDestroy. Tapping a pin
 * offers either an external navigation intent or, after a permission and location-settings check,
 * a NavigationActivity aimed at that pin.
 */
package com.quatalia.farmxtension.ui.main_events.EntityPlot;

import android.Manifest;
import android.Manifest.permission;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.geotrace.MBTileProvider;
import com.quatalia.farmxtension.ui.geotrace.MapHelper;
import com.quatalia.farmxtension.ui.review_events.ReviewEventsActivity;
import com.quatalia.farmxtension.util.PermissionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.osmdroid.api.IMapController;
import org.osmdroid.tileprovider.IRegisterReceiver;
import org.osmdroid.tileprovider.tilesource.ITileSource;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.osmdroid.views.overlay.TilesOverlay;

import rx.subscriptions.CompositeSubscription;

public class EntityPlotActivity extends BaseActivity implements EntityPlotMvpView, IRegisterReceiver, PermissionUtils.PermissionResultCallback {
    /**
     * Intent extra key read in onCreate and written by openEntityPlot, so both sides must use this
     * constant.
     */
    public static final String ARG_EVENT_UID = "eventUID";
    /**
     * Request code for the app-details settings screen opened by showLocationDenied;
     * onActivityResult rechecks permissions when it comes back.
     */
    private final static int DEFAULT_SETTINGS_REQ_CODE = 29;
    /**
     * Request code for the location-settings resolution dialog started in requestActivateLocation
     * and handled in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1;
    /**
     * Request code used for both the rationale-dialog permission request and the PermissionUtils
     * request; onPermissionGranted does not act on it.
     */
    private static final int REQUEST_FOREGROUND = 30;
    /**
     * The only request code onPermissionGranted reacts to, by going on to the location-settings
     * check.
     */
    private static final int REQUEST_FOREGROUND_AND_BACKGROUND = 31;
    private static final String TAG = EntityPlotActivity.class.getSimpleName();
    private EntityPlotPresenter presenter;
    private String eventUID;
    @BindView(R.id.geotrace_mapview)
    MapView mapView;
    @BindView(R.id.btnMyLocation)
    ImageButton myLocationButton;

    private PreferencesHelper prefs;
    private ITileSource baseTiles;

    private TilesOverlay mbTileOverlay;
    private MBTileProvider mbprovider;
    /**
     * Filled by getOnlineLayerList each time the layers dialog opens: indexes 0 and 1 are the
     * online base maps, later indexes are MBTiles file names.
     */
    private String[] OffilineOverlays;
    /**
     * Initial zoom; setupMap also caps the map's maximum zoom at one level above it.
     */
    private int LEVEL_ZOOM = 20;
    /**
     * Index of the layer last picked in the dialog; -1 leaves no item preselected the first time
     * it opens.
     */
    private int selected_layer = -1;

    /**
     * Becomes true once an MBTiles overlay has been added, which tells updateMapOverLayOrder to
     * move that overlay to the end of the list.
     */
    public Boolean layerStatus = false;

    /**
     * Target values for NavigationActivity, set from the tapped pin just before the permission and
     * settings checks run.
     */
    private double targetLat;
    private double targetLng;
    private double targetAlt;

    /**
     * True when the tapped pin was the first entity in the list, which is the one drawn with the
     * farmer icon.
     */
    private boolean isFarmer = true;

    private PermissionUtils permissionUtils;
    private CompositeSubscription subscription;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.rlAdd)
    RelativeLayout layoutAdd;
    private MainEventAdapterNewUI adapterProduct;

    /**
     * Both fine and coarse location must be granted; if either is missing, requestPermissions asks
     * for both together.
     */
    private boolean checkPermissions(){
        int permissionState1 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (permissionState1 == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Reads a "POINT(a b)" style string by removing the keyword and parentheses and splitting on a
     * space, taking the first number as latitude. For example "POINT(1.5 103.2)" gives latitude
     * 1.5 and longitude 103.2. Any parse failure, including null input, yields (0, 0), which
     * zoomToPoints ignores.
     */
    private GeoPoint getGeoPoint(String location) {
        GeoPoint geoPoint = null;
        try {
            // The trim also removes the leading space that polygon tokens carry after splitting on
            // commas.
            String loc=location.replace("POINT","").replace("(","").replace(")","").trim();
            String[] locationArray = loc.split(" ");
            double lat = Double.parseDouble(locationArray[0]);
            double longi = Double.parseDouble(locationArray[1]);
            geoPoint = new GeoPoint(lat, longi);
        }catch (Exception e){
            geoPoint = new GeoPoint(0.0, 0.0);
        }
        return geoPoint;
    }

    /**
     * The position is an index into the list built by getOnlineLayerList, so it is only meaningful
     * for indexes 2 and up, which name files inside the offline layers directory.
     */
    private String getMBTileFromItem(int layer_position) {
        String layer_name = OffilineOverlays[layer_position];
        String dest_file = MapHelper.OFFLINE_LAYERS;
        dest_file += File.separator + layer_name;
        return dest_file;
    }

    private String[] getOfflineLayerList(){
        String layer_path = MapHelper.OFFLINE_LAYERS;
        File dir = new File (layer_path);
        ArrayList<String> allFiles = new ArrayList<>();
        try {
            // If the directory is missing, list() yields null; the resulting exception is
            // swallowed and the method returns an empty array.
            for (String file : dir.list()) {
                if (file.indexOf(".mbtiles") >= 0) {
                    allFiles.add(file);
                }
            }
        }catch (Exception e) {
        }
        // Any name that contains ".mbtiles" anywhere is kept, in the order the directory listing
        // returns them.
        return allFiles.toArray(new String[allFiles.size()]);
    }

    /**
     * Builds the layer names shown in the dialog. Online names come first, so the dialog's index 0
     * and 1 branch depends on this order.
     */
    private String[] getOnlineLayerList(){
        ArrayList<String> allLayers = new ArrayList<>();
        String [] onlineLayers = {
                getString(R.string.lbl_street_view),
                getString(R.string.lbl_satellite_view)
        };

        String [] offlineLayers = getOfflineLayerList();
        for(String layer: onlineLayers) allLayers.add(layer);
        for(String layer: offlineLayers) allLayers.add(layer);
        return allLayers.toArray(new String[allLayers.size()]);
    }

    @Override
    public void destroy() {
    }

    private void hideViews(){
        layoutAdd.setVisibility(View.GONE);
        myLocationButton.setVisibility(View.GONE);
    }

    /**
     * Sets up the read-only horizontal list of entities under the map. A snap helper settles each
     * scroll on one item so that the first visible position matches the card being shown.
     */
    private void setupRecyclerProduk() {
        adapterProduct = new MainEventAdapterNewUI();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapterProduct);
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvList);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only when scrolling has stopped is the map recentered on that item's
                    // location; items with an empty location leave the map where it is.
                    int position = layoutManager.findFirstVisibleItemPosition();

                    ReportEntity  reportEntity = adapterProduct.getProducts().get(position);
                    String location=reportEntity.getLocation();
                    if(!TextUtils.isEmpty(location)){
                        GeoPoint geoPoint=getGeoPoint(location);
                        zoomToPoints(geoPoint.getLatitude(),geoPoint.getLongitude(),(int)geoPoint.getAltitude());
                    }
                }
            }
        });
        adapterProduct.setClickListener(new MainEventAdapterNewUI.onPopUpclickListener() {
            @Override
            public void onClick(int view, ReportEntity reportEntity) {
                switch (view) {
                    case R.id.action_review_event:
                        // Only the review action is handled; it opens the review screen for that
                        // entity's event uid.
                        Intent mIntent =  ReviewEventsActivity.getStartIntent(EntityPlotActivity.this, reportEntity.getEventUid());
                        startActivity(mIntent);
                        break;
                }
            }

            @Override
            public void onClickSelected(int view, ReportEntity reportEntity) {

            }
        });
        adapterProduct.setReadonly(true);
    }

    /**
     * Checks that device location settings meet a high-accuracy request updating every 1000 ms
     * (500 ms at fastest). On success it opens NavigationActivity directly; otherwise the outcome
     * depends on the status code.
     */
    private void requestActivateLocation(){
        final SettingsClient mSettingsClient = LocationServices.getSettingsClient(this);
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(500);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        final Task<LocationSettingsResponse> locationSettingsResponseTask = mSettingsClient.checkLocationSettings(builder.build());

        locationSettingsResponseTask.addOnSuccessListener(this, locationSettingsResponse -> {
            showActivityLocation();
        }).addOnFailureListener(this, e -> {
            // Status codes other than the two handled below do nothing.
            int statusCode = ((ApiException) e).getStatusCode();

            switch (statusCode) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    Log.i(TAG, "Location settings are not satisfied. Attempting to upgrade " +
                            "location settings ");
                    try {
                        // Show the dialog by calling startResolutionForResult(), and check the
                        // result in onActivityResult().
                        ResolvableApiException rae = (ResolvableApiException) e;
                        // The user's answer comes back in onActivityResult under
                        // REQUEST_CHECK_SETTINGS, which opens NavigationActivity on RESULT_OK.
                        rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException sie) {
                        Log.i(TAG, "PendingIntent unable to execute request.");
                        sie.printStackTrace();
                        Toast.makeText(this, getString(R.string.msg_location_activate), Toast.LENGTH_LONG).show();
                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    // Location settings are not satisfied. However, we have no way to fix the
                    // settings so we won't show the dialog.
                    Toast.makeText(this, getString(R.string.msg_location_setting_unavailable), Toast.LENGTH_LONG).show();
                    break;
            }

        });
    }

    /**
     * Asks only for fine location through requestFineLocation; the flag is passed on as whether to
     * show the rationale.
     */
    private void requestBgLocation(boolean hasFineLocation) {
        requestFineLocation(hasFineLocation);
    }

    private void requestFineLocation(boolean showRationale) {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(permission.ACCESS_FINE_LOCATION);
        // PermissionUtils reports the outcome through the PermissionResultCallback methods of this
        // activity, using REQUEST_FOREGROUND as the request code.
        permissionUtils.checkPermission(permissions, getString(R.string.location_rationale_description), REQUEST_FOREGROUND, showRationale);
    }

    /**
     * Shows an explanation dialog first, and only its OK button triggers the system prompt for
     * fine and coarse location.
     */
    private void requestPermissions(){
        String description = getString(R.string.msg_permission_location_old);
        final String[] permissions = { permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION };
        new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.title_msg_permission_location))
                .setMessage(description)
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    ActivityCompat.requestPermissions(this, permissions, REQUEST_FOREGROUND);
                })
                .show();
    }

    /**
     * Must run after presenter, subscription and eventUID are set in onCreate, because its last
     * step starts loading the plot. It also assigns prefs, which showLayersDialog later reads and
     * writes.
     */
    private void setupMap() {
        prefs = BoilerplateApplication.get(this).getPreferences();
        // Base map name and online flag come from shared preferences; the layers dialog updates
        // the "map_basemap" key.
        Boolean useOnlineMaps = prefs.getBoolean("online_maps_key", true);
        String basemap = prefs.getString("map_basemap", "Satellite View");

        baseTiles = MapHelper.getTileSource(basemap);

        mapView = (MapView) findViewById(R.id.geotrace_mapview);
        mapView.setTileSource(baseTiles);
        mapView.setMultiTouchControls(true);
        mapView.setBuiltInZoomControls(false);
        mapView.setUseDataConnection(useOnlineMaps); //controls whether the mapView may load online tiles over the network.

        IMapController mapController = mapView.getController();
        mapController.setZoom(LEVEL_ZOOM);
        mapView.setMaxZoomLevel(LEVEL_ZOOM+1.0);
        // The load ends in onSuccess, onEmpty or onError. Adding it to the composite subscription
        // lets onDestroy cancel it.
        subscription.add(presenter.getPlot(eventUID));
    }

    /**
     * Uses the target fields and isFarmer last set by a pin tap, so it has to follow that tap.
     */
    private void showActivityLocation() {
        Intent intent = new Intent(getApplicationContext(), NavigationActivity.class);
        intent.putExtra("isFarmer", isFarmer);
        intent.putExtra("targetLat", targetLat);
        intent.putExtra("targetLng", targetLng);
        intent.putExtra("targetAlt", targetAlt);
        startActivity(intent);
    }

    @Override
    public void onSuccess(List<ReportEntity> data) {
        // The list and the map are filled from the same data, so list position i and pin i refer
        // to the same entity.
        adapterProduct.setProducts(data);
        adapterProduct.notifyDataSetChanged();
        for (int i = 0; i < data.size(); i++) {

            ReportEntity mDataElement = data.get(i);
            String location = mDataElement.getLocation();
            String polygon = mDataElement.getPolygon();

            // Each entity gets one pin titled with its first data value; the first entity uses the
            // farmer icon and all later ones the garden icon.
            Marker marker = new Marker(mapView);
            final GeoPoint geoPoint = getGeoPoint(location);
            marker.setPosition(geoPoint);
            marker.setTitle(mDataElement.getDataValue(0));
            marker.setDraggable(false);
            // The loop index is copied into an effectively final local so the click lambda can
            // tell whether this pin was the first entity.
            int finalI = i;
            marker.setOnMarkerClickListener((marker1, mapView) -> {
                String[] menuItems = new String[]{getString(R.string.direction),getString(R.string.view_path)};
                MaterialAlertDialogBuilder dialogBuilder =  new MaterialAlertDialogBuilder(this);
                dialogBuilder.setItems(menuItems, (dialogInterface, i1) -> {
                        // Option 0 sends an external navigation intent with "lat,lng"; option 1
                        // stores the target and runs the permission and settings chain, which ends
                        // in NavigationActivity.
                        if(i1==0){
                            Uri gmmIntentUri = Uri.parse("google.navigation:q="+geoPoint.getLatitude()+","+geoPoint.getLongitude());
                            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                            mapIntent.setPackage("com.google.android.apps.maps");
                            startActivity(mapIntent);
                        }else {
                            // isFarmer and the target coordinates must be set before the checks,
                            // because showActivityLocation may run asynchronously later and reads
                            // them then.
                            isFarmer = finalI == 0;
                            targetLat = geoPoint.getLatitude();
                            targetLng = geoPoint.getLongitude();
                            targetAlt = geoPoint.getAltitude();
                            if (!checkPermissions()) {
                                requestPermissions();
                            } else {
                                requestActivateLocation();
                            }

                        }
                }).show();


                // Returning false reports the tap as not consumed by this listener.
                return false;
            });
            int icon_id = R.drawable.pin_farmer;
            if (i != 0) {
               icon_id = R.drawable.pin_garden;
            }

            Drawable farmIcon = ContextCompat.getDrawable(this,icon_id);
            marker.setIcon(farmIcon);
            // An anchor of (0.5, 1.0) places the bottom middle of the icon on the coordinate, so
            // the pin's tip marks the spot.
            marker.setAnchor(0.5f, 1.0f);
            mapView.getOverlays().add(marker);
            // The map is centered on the first entity only; the list scroll listener moves it to
            // other items later.
            if (i == 0) {
                zoomToPoints(geoPoint.getLatitude(),geoPoint.getLongitude(),(int)geoPoint.getAltitude());
            }
            // Polygons that are empty or contain "null" in any letter case are skipped.
            if(!TextUtils.isEmpty(polygon) && !polygon.toLowerCase().contains("null")){
                String pt = polygon;
                pt = pt.replace("POLYGON","");
                pt = pt.replace("(","");
                pt = pt.replace(")","");
                pt = pt.trim();
                // Splitting "POLYGON((1 2, 3 4, 5 6))" after stripping gives "1 2", " 3 4" and " 5
                // 6", and each one goes through getGeoPoint.
                String[] tkn = pt.split(",");
                // The line joins the vertices in string order and only closes if the string
                // repeats the first point at the end.
                Polyline line = new Polyline(mapView);

                Paint verticeLineColourPaint = line.getOutlinePaint();
                verticeLineColourPaint.setStyle(Paint.Style.FILL);
                verticeLineColourPaint.setColor(Color.RED);
                verticeLineColourPaint.setStrokeWidth(9);
                List<GeoPoint> geoPoints = new ArrayList<>();
                for(String t: tkn){
                    Marker vertice = new Marker(mapView);
                    final GeoPoint gP = getGeoPoint(t);
                    vertice.setPosition(gP);
                    vertice.setDraggable(false);
                    Drawable icon= ContextCompat.getDrawable(this, R.drawable.pin_empty);
                    vertice.setIcon(icon);
                    vertice.setAnchor(0.5f, 1.0f);
                    // A null info window means tapping a vertex pin opens no popup.
                    vertice.setInfoWindow(null);
                    geoPoints.add(gP);
                    mapView.getOverlays().add(vertice);
                }
                line.setPoints(geoPoints);
                line.setVisible(true);
                line.setInfoWindow(null);
                mapView.getOverlays().add(line);
            }

        }
    }

    /**
     * With no data, the map is centered on a fixed fallback point. The 17 becomes the point's
     * altitude, not a zoom level, so the zoom stays as set in setupMap.
     */
    @Override
    public void onEmpty() {
        showToast2(getString(R.string.location_empty));
        zoomToPoints(-6.1753871,106.8249641,17);
    }

    /**
     * Same fallback centering as onEmpty, after showing the presenter's error text.
     */
    @Override
    public void onError(String error) {
        showToast2(error);
        zoomToPoints(-6.1753871,106.8249641,17);
    }

    @OnClick(R.id.geoTrace_layers_button)
    void optionLayer() {
        showLayersDialog();
    }

    /**
     * Rebuilds the layer list on every opening so that MBTiles files added since the last time
     * appear.
     */
    private void showLayersDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AppTheme_Dialog);
        builder.setTitle(getString(R.string.lbl_select_map_layer));
        OffilineOverlays = getOnlineLayerList();
        builder.setSingleChoiceItems(OffilineOverlays, selected_layer, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                String basemap = prefs.getString("map_basemap", "Satellite View");
                if(which < OffilineOverlays.length){
                    String layerPath = OffilineOverlays[which];
                    // The chosen name is saved as the base map for every choice, including MBTiles
                    // file names, so setupMap reads it on the next launch.
                    prefs.put("map_basemap", layerPath);
                }
                // Indexes 0 and 1 resolve a tile source from the stored name and drop any MBTiles
                // overlay; higher indexes load that file as an overlay above the base tiles.
                if(which==0 || which==1) {
                    mapView.getOverlays().remove(mbTileOverlay);
                    Boolean useOnlineMaps = prefs.getBoolean("online_maps_key", true);
                    String basemap2 = prefs.getString("map_basemap", "Satellite View");
                    baseTiles = MapHelper.getTileSource(basemap2);
                    mapView.setTileSource(baseTiles);
                    mapView.setUseDataConnection(useOnlineMaps);
                    mapView.invalidate();
                } else {
                    // Any previous MBTiles overlay is removed before the new one is added, so at
                    // most one is attached at a time.
                    layerStatus = true;
                    mapView.getOverlays().remove(mbTileOverlay);
                    String mbTilePath = getMBTileFromItem(which);

                    File mbTiles = new File(mbTilePath);
                    mbprovider = new MBTileProvider(EntityPlotActivity.this,mbTiles);
                    mbTileOverlay = new TilesOverlay(mbprovider, EntityPlotActivity.this);
                    // A transparent loading background lets the base tiles show through while
                    // MBTiles tiles are loading and where the file has none.
                    mbTileOverlay.setLoadingBackgroundColor(Color.TRANSPARENT);
                    mapView.getOverlays().add(mbTileOverlay);
                    // Puts the new overlay above the base map while moving the markers back on top
                    // of it.
                    updateMapOverLayOrder();
                    mapView.invalidate();
                }
                selected_layer = which;
                dialog.dismiss();
                // A second redraw 400 ms after the dialog closes repaints the map once the dialog
                // is gone.
                Handler handler = new Handler();
                handler.postDelayed((Runnable) () -> mapView.invalidate(),400);
            }
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entity_plot);
        ButterKnife.bind(this);
        // Presenter and subscription must exist before setupMap, which calls presenter.getPlot and
        // adds the result to subscription.
        presenter = new EntityPlotPresenter();
        presenter.attachView(this);
        subscription = new CompositeSubscription();
        setupToolbar2(getString(R.string.map));

        eventUID = getIntent().getStringExtra(ARG_EVENT_UID);
        permissionUtils = new PermissionUtils(this, this);
        setupMap();
        hideViews();
        setupRecyclerProduk();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // Cancels an unfinished plot load so its callbacks do not reach this activity after it is
        // destroyed.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When returning from the app settings screen, the location settings check runs only if
        // both fine and background location are now granted.
        if (requestCode == DEFAULT_SETTINGS_REQ_CODE
                && permissionUtils.havePermission(permission.ACCESS_FINE_LOCATION)
                && permissionUtils.havePermission(permission.ACCESS_BACKGROUND_LOCATION)) {
            requestActivateLocation();
        }
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        Log.i(TAG, "User agreed to make required location settings changes.");
                        showActivityLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        Log.i(TAG, "User chose not to make required location settings changes.");
                        Toast.makeText(this, getString(R.string.msg_location_activate), Toast.LENGTH_LONG).show();
                        break;
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only grants made under REQUEST_FOREGROUND_AND_BACKGROUND continue to the location
        // settings check; other request codes do nothing here.
        if (requestCode == REQUEST_FOREGROUND_AND_BACKGROUND) {
            requestActivateLocation();
        }
    }

    @Override
    public void onPartialPermissionGranted(int requestCode, ArrayList<String> granted_permission) {
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        Log.e("MAIN", "Permission Denied");
    }

    @Override
    public void onNeverAskAgain(int requestCode) {
        Log.e("MAIN", "Never ask again, go to settings and enable permissions");
    }

    /**
     * Explains how to allow location and, on OK, opens the app details settings screen for a
     * result under DEFAULT_SETTINGS_REQ_CODE.
     */
    private void showLocationDenied(){
        Spanned description;
        // On API 24 and up the variant that takes flags is used; older versions only have the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            description = Html.fromHtml(getString(R.string.please_allow_location_settings), Html.FROM_HTML_MODE_LEGACY);
        } else {
            description = Html.fromHtml(getString(R.string.please_allow_location_settings));
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.title_msg_permission_location)
                .setMessage(description)
                .setIcon(R.drawable.ic_settings_idle)
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    dialog.dismiss();
                })
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", "com.quatalia.palmoiltraceabilityx", null));
                    startActivityForResult(intent, DEFAULT_SETTINGS_REQ_CODE);
                })
                .show();
    }

    /**
     * Moving the MBTiles overlay to the end of the list puts it above earlier overlays. Each plain
     * Marker is then removed and added back, which places it after the tile overlay and so draws
     * it on top.
     */
    private void updateMapOverLayOrder() {
        List<Overlay> overlays = mapView.getOverlays();
        if (layerStatus) {
            mapView.getOverlays().remove(mbTileOverlay);
            mapView.getOverlays().add(mbTileOverlay);
        }
        // Only objects whose class is exactly Marker are moved; the polygon Polyline keeps its
        // earlier position in the list.
        for (final Overlay overlay : overlays) {
            if (overlay != null && overlay.getClass() == Marker.class) {
                Handler handler = new Handler();
                final Long delay = 100L;
                // The list is changed only inside posted runnables, not while the loop is
                // iterating. Both posts use the same 100 ms delay, so the removal runs before the
                // re-add for each marker.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapView.getOverlays().remove(overlay);
                        mapView.invalidate();
                    }
                }, delay);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mapView.getOverlays().add(overlay);
                        mapView.invalidate();
                    }
                }, delay);
            }
        }
        mapView.invalidate();
    }

    /**
     * Centers the map without changing its zoom; the altitude is only stored on the point.
     */
    public void zoomToPoints(double lat,double lng,int altitude){
        // (0, 0) is the value getGeoPoint returns when parsing fails, so such points leave the map
        // where it is.
        if(lat==0 && lng==0){
            return;
        }
        GeoPoint geoPoint = new GeoPoint(lat,lng);
        geoPoint.setAltitude(altitude);
        mapView.getController().setCenter(geoPoint);
    }

    /**
     * Builds the start intent; onCreate reads the uid back under ARG_EVENT_UID.
     */
    public static Intent openEntityPlot(Context context, String eventUid) {
        Intent mIntent = new Intent(context, EntityPlotActivity.class);
        mIntent.putExtra(ARG_EVENT_UID, eventUid);
        return mIntent;
    }
}
