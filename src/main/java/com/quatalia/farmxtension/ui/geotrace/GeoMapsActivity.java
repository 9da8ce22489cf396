/*
 * Shows a hybrid Google map with downloadable land-use KML layers, mapped events from the
 * presenter, and the device position from a bound GPS service. On each resume, every land-use
 * layer preference is reset to off and the KML file names are listed from the S3 bucket in the
 * background. After that, any missing files are downloaded and events are requested with the
 * current filter. The onSuccess and onEmpty callbacks clear the map and call setupLayer, which
 * adds, parses or removes KmlLayer objects according to the checked preferences. The kmlFileNames
 * list, the layer cache map and the PreferencesHelper booleans keyed by the land_use_layer_key
 * array are the shared state linking the layers dialog, legend, download pass and layer setup.
 */
package com.quatalia.farmxtension.ui.geotrace;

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
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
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
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main_events.EventFilterDialog;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.osmdroid.tileprovider.IRegisterReceiver;

import rx.subscriptions.CompositeSubscription;

/**
 * Registers itself as the map's marker and polygon click listener, as the map-ready callback, as
 * the filter dialog's listener and as the presenter's view, so most entry points land back in this
 * one activity.
 */
public class GeoMapsActivity extends BaseActivity implements GoogleMap.OnPolygonClickListener, GoogleMap.OnMarkerClickListener, OnMapReadyCallback, IRegisterReceiver, EventFilterDialog.OnFilterAppliedListener, GeoMapsMvpView {
    public ImageButton btnMyLocation;
    /**
     * Created and attached in onCreate, attached again on every resume and detached in onDestroy.
     */
    private GeoMapsPresenter mPresenter;
    EventFilterDialog filterDialog;
    /**
     * Replaced by the bound service instance in onServiceConnected; onDestroy uses whichever
     * instance is current to stop location updates.
     */
    private GpsData gpsData;
    private GpsDataReceiver receiver;
    /**
     * True only when bindService reported success, so onDestroy unbinds only a connection that
     * exists.
     */
    private boolean serviceBound = false;
    public ImageButton legend_button;
    public ImageButton layers_button;
    private TextView tvFilter;
    /**
     * Display names from land_use_layer_name, loaded lazily by whichever of setupLayer,
     * downloadingLayer or showLayersDialog runs first. Index i pairs with land_use_layer_key[i],
     * so both arrays must list layers in the same order and the key array must be at least as
     * long.
     */
    private CharSequence[] OffilineOverlays;
    /**
     * Last position received by GpsDataReceiver; stays 0,0 until the first broadcast, which
     * zoomToPoints treats as no fix.
     */
    private double dLatitude, dLongitude, dAltitude;
    /**
     * These four managers are created in onMapReady and passed to every KmlLayer built from a
     * downloaded file, so KML features share one set of map collections.
     */
    private MarkerManager markerManager;
    private PolygonManager polygonManager;
    private PolylineManager polylineManager;
    private GroundOverlayManager groundOverlayManager;
    /**
     * Request code matched in onRequestPermissionsResult to restart the GPS service after the user
     * answers.
     */
    private final int TAG_CODE_PERMISSION_LOCATION = 11;
    private GoogleMap mMap;
    private Dialog dlg;
    private Dialog dlg_setup_layer;
    /**
     * Stays -1 until the first location broadcast overwrites it.
     */
    private float dAccuracy = -1.0F;
    private int LEVEL_ZOOM = 20;
    private SupportMapFragment mapFrag;
    /**
     * True until the camera has been moved once, either to the first GPS fix or because onSuccess
     * drew an event. After that, later fixes only move the marker.
     */
    private boolean first_start = true;
    /**
     * Re-created at each new position and after the map is cleared.
     */
    private Marker mPositionMarker;
    /**
     * totalDownload counts S3 transfers started in one downloadingLayer pass, and countDownload
     * counts finished or failed ones. The download dialog closes when the two are equal, for
     * example after the third callback when three files were missing.
     */
    private int totalDownload = 0, countDownload = 0;
    private static final String ARG_MAIN_EVENT_UID = "arg:mainEventUid";
    /**
     * Where-clause fragment built by onFilterApplied and passed to every getMapEvent call; the
     * empty string requests events without a filter.
     */
    private String filter = "";
    /**
     * Replaced wholesale by LoadKmlFileList's result, which is an empty list when listing fails,
     * so every loop over it then does nothing.
     */
    List<String> kmlFileNames = new ArrayList<>();
    /**
     * Collects presenter subscriptions; it is recreated in onResume while still live and
     * unsubscribed in onDestroy.
     */
    private CompositeSubscription subscription;
    /**
     * Builds the collection managers, sets hybrid tiles, compass and zoom level 10, and moves the
     * built-in control. It then clears the map, registers click listeners and requests events with
     * the current filter, whose result arrives through onSuccess or onEmpty.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        mapFrag.getView().setClickable(true);
        mMap = googleMap;
        markerManager = new MarkerManager(mMap);
        polygonManager = new PolygonManager(mMap);
        polylineManager = new PolylineManager(mMap);
        groundOverlayManager = new GroundOverlayManager(mMap);
        mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setCompassEnabled(true);
        mMap.animateCamera(CameraUpdateFactory.zoomTo(10));
        setupCompassView();
        // The map is cleared before listeners are set, so anything visible afterwards comes from
        // the event request, layer setup or a GPS broadcast.
        mMap.clear();
        mMap.setOnMarkerClickListener(this);
        mMap.setOnPolygonClickListener(this);

        mMap.setOnGroundOverlayClickListener(new GoogleMap.OnGroundOverlayClickListener() {
            @Override
            public void onGroundOverlayClick(@NonNull GroundOverlay groundOverlay) {
                System.out.println("aa");
            }



        });
        Log.d("pantau","getMapEvent3");
        // When the file list finishes loading before the map is ready, resume_started skips its
        // event request and this call covers it instead.
        subscription.add(mPresenter.getMapEvent(filter,getApplicationContext()));
    }

    /**
     * Created once on the first setupLayer call and reused by every KML layer; a click on any KML
     * feature opens the legend.
     */
    Layer.OnFeatureClickListener featureClickListener;
    /**
     * Rebuilds KML layers from the current preferences. It shows the setup progress dialog and
     * puts the position marker back on the cleared map. Then, 500 ms later, it starts
     * setuplayerTask, whose onPostExecute closes the dialog again.
     */
    private void setupLayer() {
        if (featureClickListener == null) {
            featureClickListener = new Layer.OnFeatureClickListener() {

                @Override
                public void onFeatureClick(Feature feature) {
                    showLegendDialog();
                }

            };
        }


        // Loaded here too because setupLayer can run from onSuccess or onEmpty before any other
        // method has filled the array.
        if (OffilineOverlays==null)
        OffilineOverlays = getResources().getStringArray(R.array.land_use_layer_name);



        Log.d("pantau","getKMLAreaString3_");
        Log.d("pantau","getKMLAreaString3_DONE="+kmlFileNames.size());
        // The isShowing check keeps a second setupLayer call from stacking a show on a dialog that
        // is already up.
        if (!dlg_setup_layer.isShowing()) {
            Log.d("pantau","dlg_setup_layershow");
            dlg_setup_layer.show();
        }

        // onEmpty and onSuccess call mMap.clear() before setupLayer, which takes the marker off
        // the map while this reference stays set. The marker is therefore removed and added again
        // at the last known position, but only if one already existed.
        if (mPositionMarker!=null) {
            LatLng position = new LatLng(dLatitude, dLongitude);
            if (mPositionMarker != null) {
                mPositionMarker.remove();
                mPositionMarker = null;
            }

            if (mPositionMarker == null) {
                Log.d("mPositionMarker", "isnull");
                MarkerOptions mOptions = new MarkerOptions()
                        .position(position)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_field_agent));
                mPositionMarker = mMap.addMarker(mOptions);
            }
        }

        Handler mlb = new Handler();
        mlb.postDelayed(() -> {

            // Passes this activity's own layer map, so the task and onEmpty/onSuccess read and
            // change the same cache.
            new setuplayerTask(OffilineOverlays,this,kmlFileNames,layer,featureClickListener,mMap,getImagesCache()).execute();
        }, 500);
    }
    /**
     * Background task that walks every land-use key, finds the file names containing "_" plus the
     * key with spaces removed, and syncs the map with each key's checked preference. Checked keys
     * get a cached layer re-added or the local file parsed into a new KmlLayer, and unchecked keys
     * lose their layer. Every map change is posted with runOnUiThread.
     */
    public class setuplayerTask extends AsyncTask<String, Integer, String> {
        Context context;
        List<String> kmlFileNames;
        HashMap<String, KmlLayer> layers;
        Layer.OnFeatureClickListener featureClickListener;
        GoogleMap map;
        Renderer.ImagesCache imagesCache;
        /**
         * Stores references to the caller's list, map and listener, so changes the task makes to
         * layers are visible to the activity's layer field.
         */
        public setuplayerTask(CharSequence[] resources,GeoMapsActivity context,List<String> kmlFileNames,  HashMap<String, KmlLayer> layers, Layer.OnFeatureClickListener featureClickListener,GoogleMap map,Renderer.ImagesCache imagesCache) {
            this.kmlFileNames = kmlFileNames;
            this.layers = layers;
            this.featureClickListener = featureClickListener;
            this.map = map;
            this.imagesCache = imagesCache;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... arg0) {

            // Indexed in step with OffilineOverlays, giving the preference key for display name i.
            String[] keyStrings =getResources().getStringArray(R.array.land_use_layer_key);
            for (int i = 0; i < OffilineOverlays.length; i++) {
                // A key with no stored preference counts as unchecked; onResume writes false for
                // every key anyway.
                boolean isChecked = PreferencesHelper.getInstance().getBoolean(keyStrings[i], false);
                Log.d("isChecked=",OffilineOverlays[i].toString()+"="+isChecked);
                final CharSequence layerName = keyStrings[i];
                try {

                    for (int ket = 0; ket < kmlFileNames.size(); ket++) {
                        String mFileName = kmlFileNames.get(ket);
                        // Example: key "Protected Forest" becomes "ProtectedForest" and matches a
                        // file such as "area_ProtectedForest.kml". The leading underscore stops
                        // "Conservation" from matching "_MarineConservation".
                        if (mFileName.contains("_" + layerName.toString().replace(" ", ""))) {
                            if (isChecked) {
                                // A cached layer is only re-added when the map no longer shows it;
                                // a layer already on the map is left as it is.
                                if (layers.containsKey(mFileName)) {
                                    if (!layers.get(mFileName).isLayerOnMap()) {
                                        final KmlLayer layer = layers.get(mFileName);
                                        runOnUiThread(() -> {
                                            layer.addLayerToMap();
                                            layer.setOnFeatureClickListener(featureClickListener);
                                            // Registers the activity again as marker and polygon
                                            // click listener once a layer is added, so taps on
                                            // event shapes keep reaching onMarkerClick and
                                            // onPolygonClick.
                                            map.setOnMarkerClickListener(GeoMapsActivity.this);
                                            map.setOnPolygonClickListener(GeoMapsActivity.this);

                                            map.setOnGroundOverlayClickListener(new GoogleMap.OnGroundOverlayClickListener() {
                                                @Override
                                                public void onGroundOverlayClick(@NonNull GroundOverlay groundOverlay) {
                                                    System.out.println("");
                                                }
                                            });
                                        });
                                    }
                                } else {
                                    String mdirDownload;
                                    // From API level 30 the files live in the app directory, and
                                    // below that in the download directory. downloadingLayer, both
                                    // dialogs and LoadKml use the same rule, so a file is read
                                    // from where it was saved.
                                    if (Build.VERSION.SDK_INT >= 30) {
                                        mdirDownload = FileUtils.getAppDir();
                                    }else {
                                        mdirDownload = FileUtils.getDirDownload();
                                    }
                                    File mFile = new File(mdirDownload, mFileName);
                                    // Files not downloaded yet are skipped without notice; they
                                    // appear only when setupLayer runs again after
                                    // downloadingLayer has saved them.
                                    if (mFile.exists()) {
                                        try {
                                            byte[] buf = FileUtils.readBytesFromFile(mdirDownload + "/" + mFileName);
                                            InputStream input = new ByteArrayInputStream(buf);

                                            // A per-file polygon manager whose click first does
                                            // the library's own handling and then opens the legend
                                            // dialog.
                                            PolygonManager polygonManager = new PolygonManager(map) {
                                                @Override
                                                public void onPolygonClick(Polygon polygon) {
                                                    super.onPolygonClick(polygon);
                                                    showLegendDialog();
                                                }
                                            };

                                                Log.d("mFileName","="+mFileName);

                                            final KmlLayer layer = new KmlLayer(map, input, context, markerManager, polygonManager, polylineManager,groundOverlayManager,imagesCache);
                                            // The layer is cached here, on the background thread,
                                            // before the UI runnable adds it. A later pass then
                                            // finds it under its file name instead of parsing the
                                            // file again.
                                            layers.put(mFileName, layer);
                                            runOnUiThread(new Runnable() {

                                                @Override

                                                public void run() {
                                                    addKmlToMap(layerName.toString(),layer);

                                                }

                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                }
                            } else {
                                // For an unchecked key, a cached layer is taken off the map and
                                // removed from the cache, so checking it again parses the file
                                // anew.
                                Log.d("isChecked false=",mFileName);
                                if (layers.containsKey(mFileName)) {
                                    Log.d("layer", "contains");
                                    final KmlLayer layer = layers.get(mFileName);
                                    runOnUiThread(() -> {
                                        if (layer.isLayerOnMap()) {
                                            layer.removeLayerFromMap();
                                        }
                                        // The cache removal runs inside the UI runnable, after the
                                        // map change, rather than on the background thread.
                                        layers.remove(mFileName);
                                    });

                                }

                            }
                        }
                    }

                } catch (Exception e) {
                    System.out.println("");
                    Log.d("pantau_error",e.getMessage());
                }
            }
            return "";
        }

        @Override
        protected void onPostExecute(String data) {
            Log.d("pantau","dlg_setup_layerdismiss");
            // Closes the dialog that setupLayer opened; the returned empty string is not used.
            if (dlg_setup_layer.isShowing())
                dlg_setup_layer.dismiss();
        }
    }
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs once the file list has loaded. It starts the background download pass and, when the map
     * is already ready, requests events; otherwise onMapReady makes that request.
     */
    private void resume_started() {
        new LoadLocalKmlFile("").execute();
        if (mMap != null) {
            Log.d("pantau","getMapEvent1");
            subscription.add(mPresenter.getMapEvent(filter,getApplicationContext()));
        }
    }
    private boolean canAccessLocation() {
        return(hasPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    private boolean hasPermission(final String perm) {
        return(PackageManager.PERMISSION_GRANTED==ContextCompat.checkSelfPermission(this, perm));
    }
    /**
     * On every resume the presenter is attached again and stale subscriptions are dropped. Every
     * layer preference is then switched off, so no land-use layer stays selected across a resume.
     * The file listing starts behind a loading dialog that LoadKmlFileList closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d("GeoMapsActivity","Onresume");
        mPresenter.attachView(this);
        // While the container is still live, its subscriptions are cancelled and a fresh container
        // replaces it, so results from an earlier resume no longer reach this view.
        if(!subscription.isUnsubscribed()){
            subscription.unsubscribe();
            subscription =new CompositeSubscription();
        }
        String[] keyStrings =getResources().getStringArray(R.array.land_use_layer_key);
        for (String layerName : keyStrings) {
            PreferencesHelper.getInstance().put(layerName.toString(), false);
        }
        ProgressDialogTask.showDialog(this,getString(R.string.loading),getString(R.string.please_wait));

        new LoadKmlFileList().execute();
    }

    /**
     * Checks the permission again instead of reading grantResults. When it is granted, the GPS
     * service is started and bound exactly as in onCreate; otherwise a toast says location cannot
     * be read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == TAG_CODE_PERMISSION_LOCATION) {
            if (canAccessLocation()) {
                Intent gps = new Intent(getApplication(), GpsData.class);
                getApplication().startService(gps);
                serviceBound = getApplication().bindService(gps, serviceConnection,
                        Context.BIND_AUTO_CREATE);
            } else {
                Toast.makeText(this, getString(R.string.lbl_cannot_access_location), Toast.LENGTH_LONG).show();
            }
        }
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }



    private Renderer.ImagesCache getImagesCache() {
        // Use RetainFragment to store ImagesCache so that it isn't destroyed on configuration
        // change e.g. rotation.
        RetainFragment retainFragment =
                RetainFragment.obtain(getSupportFragmentManager());
        return retainFragment.imagesCache;

    }


    /**
     * Fragment without a view, found by its class-name tag, which carries the KML image cache
     * across configuration changes.
     */
    public static class RetainFragment extends Fragment {

        private static final String TAG = RetainFragment.class.getName();



        /**

         * Image cache for use with the Kml to speed up loading when screen restarts e.g. rotating.

         */
        Renderer.ImagesCache imagesCache;



        /**
         * Returns the fragment already registered under TAG, or creates one and adds it with an
         * asynchronous commit.
         */
        static RetainFragment obtain(FragmentManager fragmentManager) {

            RetainFragment fragment = (RetainFragment) fragmentManager

                    .findFragmentByTag(TAG);

            if (fragment == null) {
                fragment = new RetainFragment();
                fragmentManager.beginTransaction().add(fragment, TAG).commit();
            }
            return fragment;

        }



        @Override

        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);

            // Keeps this fragment object, and with it imagesCache, alive when the activity is
            // recreated.
            setRetainInstance(true);

        }

    }
    /**
     * Runs on a background thread from LoadLocalKmlFile. For every key-matched file name that has
     * no local file yet, it starts an S3 download into the app or download directory. Both
     * counters are reset first, and the download dialog opens when the first missing file is
     * found.
     */
    private void downloadingLayer() {
        totalDownload = 0;
        countDownload = 0;
        if (OffilineOverlays==null)
            OffilineOverlays = getResources().getStringArray(R.array.land_use_layer_name);
        String[] keyStrings =getResources().getStringArray(R.array.land_use_layer_key);
        Log.d("pantau","getKMLAreaString2_");

        Log.d("pantau", "getKMLAreaString2_DONE=" + kmlFileNames.size());

        for (int i = 0; i < OffilineOverlays.length; i++) {

            final CharSequence layerName = keyStrings[i];
            try {
                for (int j = 0; j < kmlFileNames.size(); j++) {
                    String mFileName = kmlFileNames.get(j);
                    if (mFileName.contains("_" + layerName.toString().replace(" ", ""))) {
                        String mdirDownload;
                        if (Build.VERSION.SDK_INT >= 30) {
                            mdirDownload = FileUtils.getAppDir();
                        }else {
                            mdirDownload = FileUtils.getDirDownload();
                        }
                        File mFile = new File(mdirDownload, mFileName);
                        if (!mFile.exists()) {
                            // The dialog is shown only for the first missing file; later files
                            // only raise the total.
                            if (totalDownload == 0) {
                                runOnUiThread(new Runnable() {

                                    @Override

                                    public void run() {
                                        dlg.show();
                                    }
                                });
                            }
                            totalDownload += 1;
                            // The transfer network-loss handler is obtained before each transfer
                            // starts; the returned instance is not kept.
                            TransferNetworkLossHandler networkLossHandler = TransferNetworkLossHandler.getInstance(GeoMapsActivity.this);
                            S3Util.getInstance().downloadFullBucketPath("quatalia/kml", mFileName, mFile).setTransferListener(new TransferListener() {
                                @Override
                                public void onError(int i, Exception e) {
                                    e.printStackTrace();
                                    PreferencesHelper.getInstance().put(layerName.toString(), false);
                                    checkProgressDownload();
                                }

                                @Override
                                public void onProgressChanged(int i, long current, long total) {
                                    // Logs progress as a whole percent; for example, 512 of 2048
                                    // bytes gives (int)(0.25 * 100) = 25%.
                                    Log.e("DOWNLOAD LANDUSE", "ID:" + i + "|bytesCurrent: " + current
                                            + "|bytesTotal: " + total + "|" + (int) ((float) current / total * 100) + "%");
                                }

                                @Override
                                public void onStateChanged(int id, TransferState transferState) {
                                    // Only COMPLETED and FAILED are counted; other states such as
                                    // in-progress or paused change nothing. FAILED also switches
                                    // the key's preference off.
                                    if (TransferState.COMPLETED == transferState) {
                                        checkProgressDownload();
                                        Log.e("DOWNLOADNEWS", "TransferState.COMPLETED " + id);
                                    } else if (TransferState.FAILED == transferState) {
                                        PreferencesHelper.getInstance().put(layerName.toString(), false);
                                        checkProgressDownload();
                                    }
                                }
                            });
                        }
                    }
                }
            } catch (Exception e) {
                // An exception for one key is logged, and the remaining keys are still processed.
                Log.d("Pantau_S3_error_3",e.getMessage());
            }

        }
    }

    /**
     * The increment runs on the UI thread, so callbacks from several transfers update
     * countDownload one at a time. The dialog closes when the count reaches the number of
     * transfers started.
     */
    private void checkProgressDownload() {
        runOnUiThread(new Runnable() {

            @Override

            public void run() {
                countDownload += 1;
                if (dlg.isShowing() && countDownload == totalDownload)
                    dlg.dismiss();
            }
        });

    }
    @Override
    public void destroy() {
    }

    /**
     * Every cached layer is taken off the map before clear(). Otherwise isLayerOnMap would still
     * report true after clear(), and setupLayer would skip re-adding the checked layers.
     */
    @Override
    public void onEmpty() {
        for (KmlLayer cached : layer.values()) {
            if (cached.isLayerOnMap()) cached.removeLayerFromMap();
        }
        mMap.clear();
        Log.d("pantau","setupLayer2");
        setupLayer();
    }
    /**
     * Resets the map the same way as onEmpty, then draws each returned row through MapUtil. The
     * row's "id" is passed with its "value" geometry string; a missing entry becomes the text
     * "null" because of the string concatenation.
     */
    @Override
    public void onSuccess(List<HashMap> listRaw) {
        for (KmlLayer cached : layer.values()) {
            if (cached.isLayerOnMap()) cached.removeLayerFromMap();
        }
        mMap.clear();
        Log.d("pantau","setupLayer3");
        setupLayer();
        for (int i = 0; i < listRaw.size(); i++) {
            HashMap mData = listRaw.get(i);
            String Polygonejson = ""+mData.get("value");
            String col_id = ""+mData.get("id");
            String col_name = ""+mData.get("name");
            MapUtil.geometryToMap(mMap,col_id, Polygonejson, false);

            // Any drawn row ends first_start, so a GPS fix arriving later no longer moves the
            // camera.
            first_start=false;

        }

    }

    /**
     * Errors from the presenter leave the map as it is.
     */
    @Override
    public void onError(String message) {

    }

    /**
     * Shows details for a tapped event polygon. A polygon whose tag is null gives the text "null"
     * and is ignored. The detail string holds rows split by "~", each "uid|value". For example,
     * "u1|5~u2|Rice" becomes two bold-labelled lines whose labels come from
     * KtvDbHelper.getUidtoName.
     */
    @Override
    public void onPolygonClick(Polygon polygon) {
        int mZindex = (int)polygon.getZIndex();
        String mGeometryType =  polygon.getId();
        String col_id =""+polygon.getTag();
        if("null".equalsIgnoreCase(col_id)){
            return;
        }
        String sData =  mPresenter.getEventDetail(col_id );
        String[] sRow = sData.split("~");
        StringBuffer sHtml = new StringBuffer();
        Log.d("respon Polygone"," yes ");

        for(int i=0;i<sRow.length;i++) {
            // split takes a regular expression, so the pipe is escaped to split on a literal "|".
            // Each row must contain one, or sCol[1] throws.
            String[] sCol = sRow[i].split("\\|");
            String col_name = KtvDbHelper.getUidtoName(sCol[0]);
            String col_val = sCol[1];
            sHtml.append("<b>");
            sHtml.append(col_name);
            sHtml.append(": </b>");
            sHtml.append(col_val);
            sHtml.append("<br/>");
        }

        // The dialog's action looks up the row with this id and reads its event as subEvent, plus
        // the row whose value equals that event as mainEvent. It then opens the form for the
        // sub-event.
        DialogFactory.createGenericDetailDialog(this,sHtml.toString(),(View) -> {
            try {
                String sHtml2 = "select t1.value mainEvent, TrackedEntityDataValueFlow.event subEvent from TrackedEntityDataValueFlow \n" +
                        "left join TrackedEntityDataValueFlow t1 on t1.value = TrackedEntityDataValueFlow.event\n" +
                        "where TrackedEntityDataValueFlow.id = "+col_id +" limit 1";

                ArrayList lst = KtvDbHelper.getInstance().execSql2(sHtml2);
                if(lst.size()>0){
                    HashMap dndedeData = (HashMap) lst.get(0);
                    String mainEventUid = ""+dndedeData.get("mainEvent");
                    String dndedeEvent_uid = ""+dndedeData.get("subEvent");
                    Intent intent = FormSectionActivity.getOpenEventIntent(this, dndedeEvent_uid);
                    startActivity(intent);
                }
            }catch(Exception ex){
                System.out.println(ex);
            }

        }).show();
    }

    /**
     * Works like onPolygonClick for markers. Returning true consumes the tap, so the map shows no
     * info window and does not move the camera, even for markers without a tag.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        String col_id = ""+marker.getTag();
        if("null".equalsIgnoreCase(col_id)){
            return true;
        }
        String sData =  mPresenter.getEventDetail(col_id );
        String[] sRow = sData.split("~");
        StringBuffer sHtml = new StringBuffer();

        for(int i=0;i<sRow.length;i++) {
            String[] sCol = sRow[i].split("\\|");
            String col_name = KtvDbHelper.getUidtoName(sCol[0]);
            String col_val = sCol[1];
            sHtml.append("<b>");
            sHtml.append(col_name);
            sHtml.append(": </b>");
            sHtml.append(col_val);
            sHtml.append("<br/>");
        }
        DialogFactory.createGenericDetailDialog(this,sHtml.toString(), (View) -> {

            try {
                String sHtml2 = "select t1.value mainEvent, TrackedEntityDataValueFlow.event subEvent from TrackedEntityDataValueFlow \n" +
                        "left join TrackedEntityDataValueFlow t1 on t1.value = TrackedEntityDataValueFlow.event\n" +
                        "where TrackedEntityDataValueFlow.id = "+col_id +" limit 1";

                ArrayList lst = KtvDbHelper.getInstance().execSql2(sHtml2);
                if(lst.size()>0){
                    HashMap dndedeData = (HashMap) lst.get(0);
                    String mainEventUid = ""+dndedeData.get("mainEvent");
                    String dndedeEvent_uid = ""+dndedeData.get("subEvent");
                    Intent intent = FormSectionActivity.getOpenEventIntent(this, dndedeEvent_uid);
                    startActivity(intent);
                }
            }catch(Exception ex){
                System.out.println(ex);
            }
            }).show();

        return true;
    }
    /**
     * A 0,0 position means no fix has arrived yet and is ignored. Otherwise the camera moves to
     * the point at zoom 10, with the move posted to the UI thread.
     */
    public void zoomToPoints(double Latitude, double longitude, int level) {
        if(Latitude==0 && longitude==0)
            return;
        final  double lat = Latitude;
        final  double lng = longitude;

        runOnUiThread (new Runnable() {
            public void run() {
                LatLng latLng = new LatLng(lat,lng);
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,10));
            }});

    }

    /**
     * Finds the parent layout of the map's built-in controls through the My Location button's view
     * tag. If that tag is not found, the null parent throws and the outer catch prints it.
     */
    private void setupCompassView(){
        try {
            mMap.getUiSettings().setCompassEnabled(true);

            if (mapFrag.getView() != null) {

                // Parent layout of the map's built-in controls
                ViewGroup layoutParents = ((ViewGroup) mapFrag.getView().findViewWithTag("GoogleMapMyLocationButton").getParent());

                // Posted so it runs after layout; before that, getHeight() returns 0 and the moved
                // control would get zero size.
                layoutParents.post(() -> {
                    try {
                        // Move the control at child index 4 to the top right corner with a 20dp margin
                        int mDpValue = (int) TypedValue
                                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                                        getResources().getDisplayMetrics());

                        View GPSLocationImageButton = layoutParents.getChildAt(4);
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(GPSLocationImageButton.getHeight(),  GPSLocationImageButton.getHeight() );
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

                        layoutParams.setMargins(mDpValue, mDpValue, mDpValue, mDpValue);

                        GPSLocationImageButton.setLayoutParams(layoutParams);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets up the subscription container before anything can add to it, then the presenter, both
     * progress dialogs, the layout and the asynchronous map request. It wires the legend, layers,
     * filter and my-location buttons, registers the location receiver, and starts the GPS service
     * or asks for permission.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscription = new CompositeSubscription();
        DataManager dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        mPresenter = new GeoMapsPresenter(dataManager);
        mPresenter.attachView(this);
        dlg = DialogFactory.createProgressDialog(this, getString(R.string.downloading_layer), false);
        dlg_setup_layer = DialogFactory.createProgressDialog(this, getString(R.string.please_wait), false);

        try {
            Log.d("Geotrace","geomapeactivity called");
            setContentView(R.layout.geomaps_layout);
            updateButtonAndToolbar();

            mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.geotrace_mapview);
            mapFrag.getMapAsync(this);
            legend_button = findViewById(R.id.legend_button);

            legend_button.setOnClickListener ((View view) -> {
                showLegendDialog();
            });
            layers_button = findViewById(R.id.geoTrace_layers_button);
            layers_button.setOnClickListener ((View view) -> {
                showLayersDialog()  ;
            });
            tvFilter = findViewById(R.id.tvFilter);
            tvFilter.setText(getString(R.string.product_lbl_filter));
            tvFilter.setOnClickListener((view) -> {
                if (filterDialog == null) {
                    filterDialog = new EventFilterDialog();
                }
                filterDialog.setFilterListener(this);
                FragmentManager fm = getSupportFragmentManager();
                Bundle args = new Bundle();
                filterDialog.show(fm, EventFilterDialog.TAG);
            });


            btnMyLocation = findViewById(R.id.btnMyLocation);
            btnMyLocation.setOnClickListener(view -> {
                zoomToPoints(dLatitude,dLongitude,(int)dAltitude);

            });
            gpsData = new GpsData();
            IntentFilter filter = new IntentFilter();
            filter.addAction("location");
            receiver = new GpsDataReceiver();
            // Receives broadcasts with action "location"; onDestroy unregisters it.
            registerReceiver(receiver, filter);

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // start the GpsData service
                Intent gps = new Intent(getApplication(), GpsData.class);
                // The service is both started and bound, so it outlives the binding until
                // onDestroy calls stopService.
                getApplication().startService(gps);

                serviceBound = getApplication().bindService(gps, serviceConnection,
                        Context.BIND_AUTO_CREATE);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        TAG_CODE_PERMISSION_LOCATION);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        TranslationUtil.setUpTranslationActivity(this);
    }





    /**
     * Uses the restricted MenuBuilder API so overflow menu items show their icons.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean onCreateOptionsMenu(final Menu menu) {
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Expects the activity to have been started with extras; getIntent(context) without a uid adds
     * none, and then getExtras() is null.
     */
    private String getArgMainEventUid() {
        return getIntent().getExtras().getString(ARG_MAIN_EVENT_UID, null);
    }
    /**
     * Follows the first container, then its first sub-container and its first placemark, whose
     * geometry must be a multi-geometry. It fits the camera around the first coordinate it finds,
     * with 10 px padding within the screen size. An empty container or a different geometry type
     * throws, which is printed, and the camera stays put.
     */
    private void moveCameraToKml(KmlLayer kmlLayer) {

        try {
            KmlContainer dd = (KmlContainer)kmlLayer.getContainers().iterator().next();
            KmlContainer dd2 = (KmlContainer)dd.getContainers().iterator().next();

            KmlPlacemark o =

                    (KmlPlacemark) dd2.getPlacemarks().iterator().next();
            KmlMultiGeometry o2 = (KmlMultiGeometry) o.getGeometry();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            try{

                boolean bFound=false;
                for (Iterator<Geometry> it = o2.getGeometryObject().iterator(); it.hasNext(); ) {

                    Geometry _o = it.next();

                    // A polygon member's object is a list of rings, each a list of LatLng, so the
                    // first branch takes the first point of the outer ring; a line is a flat
                    // LatLng list and takes the second branch. A point's object is not a list, so
                    // the cast fails and ends the search.
                    Object _lst = _o.getGeometryObject();
                    ArrayList lst = (ArrayList)_lst;
                    if(lst.size()>0) {
                        if (lst.get(0) instanceof ArrayList) {
                            ArrayList lst2 = (ArrayList) lst.get(0);
                            if (lst2.size() > 0) {
                                if (lst2.get(0) instanceof LatLng) {
                                    bFound = true;
                                    builder.include((LatLng) lst2.get(0));
                                    break;
                                }
                            }
                        } else if (lst.get(0) instanceof LatLng) {
                            bFound = true;
                            builder.include((LatLng) lst.get(0));
                            break;
                        }
                    }

                    String txt = _o.getGeometryType();
                    System.out.println(txt);
                }

                if(bFound) {
                    int width = getResources().getDisplayMetrics().widthPixels;
                    int height = getResources().getDisplayMetrics().heightPixels;

                    mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 10));
                }

            }catch(Exception ex){
                System.out.println(ex);
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Cache of parsed KML layers keyed by file name. setuplayerTask fills and prunes it, and
     * onEmpty and onSuccess use it to take layers off the map.
     */
    HashMap<String, KmlLayer> layer = new HashMap<String, KmlLayer>();

    /**
     * Takes a layer off the map first if it is already shown, then adds it, attaches the shared
     * feature listener and registers the activity's marker and polygon listeners again.
     */
    private void addKmlToMap(String NamaLayer,KmlLayer layer) {

        if (layer != null) {
            if (layer.isLayerOnMap()) {
                layer.removeLayerFromMap();
            }
            layer.addLayerToMap();
            layer.setOnFeatureClickListener(featureClickListener);
            mMap.setOnMarkerClickListener(this);
            mMap.setOnPolygonClickListener(this);

            mMap.setOnGroundOverlayClickListener(new GoogleMap.OnGroundOverlayClickListener() {
                @Override
                public void onGroundOverlayClick(@NonNull GroundOverlay groundOverlay) {
                    System.out.println("aa");

                }
            });

        }
    }

    /**
     * A negative resource id means NamaLayer is a file name: the file is read from the app or
     * download directory, parsed with the shared managers and cached under that name. Otherwise a
     * raw resource is parsed and not cached. Any failure returns null.
     */
    public KmlLayer LoadKml(String mFileName,
                             Renderer.ImagesCache imagesCache, HashMap<String, KmlLayer> layers,
                             int mResourceId,String NamaLayer, GoogleMap map, Context context) {


        KmlLayer layer = null;
        try {
            if (mResourceId < 0) {
                String mdirDownload;
                if (Build.VERSION.SDK_INT >= 30) {
                    mdirDownload = FileUtils.getAppDir();
                }else {
                    mdirDownload = FileUtils.getDirDownload();
                }
                byte[] buf = FileUtils.readBytesFromFile(mdirDownload+"/" +NamaLayer);
                InputStream input = new ByteArrayInputStream(buf);
                PolygonManager polygonManager = new PolygonManager(map) {
                    @Override
                    public void onPolygonClick(Polygon polygon) {
                        super.onPolygonClick(polygon);
                        showLegendDialog();
                    }
                };

                Log.d("mFileName","="+NamaLayer);
                layer = new KmlLayer(map, input, context, markerManager, polygonManager, polylineManager,groundOverlayManager,imagesCache);
                layers.put(NamaLayer, layer);
            } else {
                layer = new KmlLayer(map,mResourceId, context);
            }
            return layer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Builds the filter from the first value only, doubling single quotes, so O'Neil becomes "
     * where data like '%O''Neil%' ". A null or empty list clears the filter. If the map is not
     * ready yet, the new filter is kept and onMapReady uses it.
     */
    @Override
    public void onFilterApplied(List<String> filterKeys,List<String> filterValues) {
        filter = "";
        if(filterValues!=null && filterValues.size()>0){

            filter+= " where data like '%"+String.valueOf((Object) filterValues.get(0)).replace("'", "''") +"%' ";
        }
        if (mMap!=null){
            Log.d("pantau","getMapEvent2");
            subscription.add(mPresenter.getMapEvent(filter,getApplicationContext()));
        }

    }
    /**
     * Releases in order: presenter, subscriptions, receiver, location updates, service binding and
     * the service itself. An exception in any step is printed and skips the steps after it.
     */
    @Override
    protected void onDestroy() {
        try{
            super.onDestroy();
            mPresenter.detachView();
            if(!subscription.isUnsubscribed()){
                subscription.unsubscribe();
            }
            if(receiver!=null)
                unregisterReceiver(receiver);
            if (gpsData != null) {
                gpsData.stopUpdatingLocation();
            }
            if (serviceBound) {
                serviceBound = false;
                getApplication().unbindService(serviceConnection);
            }
            stopService(new Intent(this, GpsData.class));
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }



    public static Intent getIntent(Context context) {
        return getIntent(context, null);
    }

    /**
     * The event uid extra is only added when non-null, so getArgMainEventUid works only for
     * intents built with a uid.
     */
    public static Intent getIntent(Context context, String mainEventUid) {
        Intent intent = new Intent(context, GeoMapsActivity.class);
        if (mainEventUid != null) {
            intent.putExtra(ARG_MAIN_EVENT_UID, mainEventUid);
        }
        return intent;
    }

    private void updateButtonAndToolbar() {
        setupToolbar2(getString(R.string.garden_lbl_land_use));
    }



    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The filter item opens the same dialog as the filter label; every other item, including home,
     * closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            if (filterDialog == null) {
                filterDialog = new EventFilterDialog();
            }
            filterDialog.setFilterListener(this);
            FragmentManager fm = getSupportFragmentManager();
            Bundle args = new Bundle();
            filterDialog.show(fm, EventFilterDialog.TAG);
        } else {
            finish();
        }
        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds the set of keys that have at least one downloaded file and shows the legend row for
     * each. The unique map ensures a key with several files is counted once. OffilineOverlays must
     * already be loaded, since its length drives the loop.
     */
    private void showLegendDialog(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_map_legend);
        String[] keyStrings =getResources().getStringArray(R.array.land_use_layer_key);
        ArrayList<CharSequence> listaa = new ArrayList<CharSequence>();
        ArrayList<CharSequence> lista = new ArrayList<CharSequence>();
        HashMap<String,String> unique = new HashMap<String,String>();
        for (int i = 0; i < OffilineOverlays.length; i++) {

            final CharSequence layerName = keyStrings[i];
                for (int j = 0; j < kmlFileNames.size(); j++) {
                    String mFileName = kmlFileNames.get(j);
                    if (mFileName.contains("_" + layerName.toString().replace(" ", ""))) {
                        String mdirDownload;
                        if (Build.VERSION.SDK_INT >= 30) {
                            mdirDownload = FileUtils.getAppDir();
                        }else {
                            mdirDownload = FileUtils.getDirDownload();
                        }
                        File mFile = new File(mdirDownload, mFileName);
                        if (mFile.exists()) {
                            if (unique.get(keyStrings[i].toString())==null) {
                                unique.put(keyStrings[i].toString(),keyStrings[i].toString());
                                listaa.add(OffilineOverlays[i]);
                                lista.add(keyStrings[i]);
                            }
                        }

                    }
                }
        }


        ImageView btnClose = (ImageView) dialog.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);

        // Each key string shows the legend view whose id has the same name; keys outside this list
        // show nothing.
        for( CharSequence element : lista){
            if (element.equals("ConversionProductionForest")){
                dialog.findViewById(R.id.ConversionProductionForest).setVisibility(View.VISIBLE);
            }

            if (element.equals("ProtectedForest")){
                dialog.findViewById(R.id.ProtectedForest).setVisibility(View.VISIBLE);
            }

            if (element.equals("NatureConservationForest")){
                dialog.findViewById(R.id.NatureConservationForest).setVisibility(View.VISIBLE);
            }
            if (element.equals("NatureConservationTourismForest")){
                dialog.findViewById(R.id.NatureConservationTourismForest).setVisibility(View.VISIBLE);
            }
            if (element.equals("ForestedPark")){
                dialog.findViewById(R.id.ForestedPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("HuntingPark")){
                dialog.findViewById(R.id.HuntingPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("MarineTourismPark")){
                dialog.findViewById(R.id.MarineTourismPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("MarineNatureTourismPark")){
                dialog.findViewById(R.id.MarineNatureTourismPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("MarineNationalPark")){
                dialog.findViewById(R.id.MarineNationalPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("NationalPark")){
                dialog.findViewById(R.id.NationalPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("NatureTourismPark")){
                dialog.findViewById(R.id.NatureTourismPark).setVisibility(View.VISIBLE);
            }
            if (element.equals("NatureConservationArea")){
                dialog.findViewById(R.id.NatureConservationArea).setVisibility(View.VISIBLE);
            }
            if (element.equals("MarineNatureConservationArea")){
                dialog.findViewById(R.id.MarineNatureConservationArea).setVisibility(View.VISIBLE);
            }
            if (element.equals("Conservation")){
                dialog.findViewById(R.id.Conservation).setVisibility(View.VISIBLE);
            }
            if (element.equals("MarineConservation")){
                dialog.findViewById(R.id.MarineConservation).setVisibility(View.VISIBLE);
            }
            if (element.equals("WildlifeConservation")){
                dialog.findViewById(R.id.WildlifeConservation).setVisibility(View.VISIBLE);
            }
            if (element.equals("FixedProduction")){
                dialog.findViewById(R.id.FixedProduction).setVisibility(View.VISIBLE);
            }
            if (element.equals("Lake")){
                dialog.findViewById(R.id.Lake).setVisibility(View.VISIBLE);
            }
            if (element.equals("Peatlands")){
                dialog.findViewById(R.id.Peatlands).setVisibility(View.VISIBLE);
            }
            if (element.equals("Wetlands")){
                dialog.findViewById(R.id.Wetlands).setVisibility(View.VISIBLE);
            }
            if (element.equals("OtherUsageArea")){
                dialog.findViewById(R.id.OtherUsageArea).setVisibility(View.VISIBLE);
            }
        }

        btnClose.setOnClickListener((View) -> {
            dialog.dismiss();
        });
        dialog.show();
        TranslationUtil.setUpTranslationDialog(dialog);
    }



    /**
     * Lists the bucket's object names in the background; any exception yields an empty list, so no
     * layers are offered or downloaded.
     */
    private class LoadKmlFileList extends AsyncTask<String, Void, List<String>> {


        LoadKmlFileList(){


        }

        @Override
        protected List<String> doInBackground(String... result) {

            try{
                return S3Util.getInstance().listBucketObjects("quatalia",BoilerplateApplication.mContext);
            }catch (Exception ex){
                Log.d("pantau_s3_2","error"+ex.getMessage());
                return new ArrayList<String>();
            }

        }

        @Override
        protected void onPostExecute(List<String> result) {

            // The new list replaces kmlFileNames on the UI thread before resume_started uses it
            // for downloads.
            kmlFileNames = result;
            ProgressDialogTask.dismisDialog();
            resume_started();



        }
    }
    /**
     * Only runs downloadingLayer off the UI thread; it returns null, and onPostExecute does
     * nothing.
     */
    private class LoadLocalKmlFile extends AsyncTask<String, Void, KmlLayer> {
        private String mFileName;
        private int mResourceId = -1;

        LoadLocalKmlFile(String fileName){
            this.mFileName = fileName;

        }

        @Override
        protected KmlLayer doInBackground(String... urls) {
            downloadingLayer();
            return null;
        }

        @Override
        protected void onPostExecute(KmlLayer result) {
        }
    }
    /**
     * Offers only keys that have a downloaded file, each checked according to its preference. Each
     * tap writes the preference right away, but the map changes only when OK calls setupLayer.
     * Cancelling keeps the new choices until the next setupLayer or resume.
     */
    private void showLayersDialog(){

        if (OffilineOverlays==null)
            OffilineOverlays = getResources().getStringArray(R.array.land_use_layer_name);
        AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.AppTheme_Dialog);

        alert.setTitle(getString(R.string.lbl_select_map_layer));
        final String[] keyStrings =getResources().getStringArray(R.array.land_use_layer_key);


        final ArrayList<CharSequence> listaa = new ArrayList<CharSequence>();
        final ArrayList<CharSequence> lista = new ArrayList<CharSequence>();
        ArrayList<String> listItems = new ArrayList<>();
        HashMap<String,String> unique = new HashMap<String,String>();

        Log.d("pantau","getKMLAreaString1");
        for (int i = 0; i < OffilineOverlays.length; i++) {

            final CharSequence layerName = keyStrings[i];
                for (int j = 0; j < kmlFileNames.size(); j++) {
                    String mFileName = kmlFileNames.get(j);
                    if (mFileName.contains("_" + layerName.toString().replace(" ", ""))) {

                        String mdirDownload;
                        if (Build.VERSION.SDK_INT >= 30) {
                            mdirDownload = FileUtils.getAppDir();
                        }else {
                            mdirDownload = FileUtils.getDirDownload();
                        }
                        File mFile = new File(mdirDownload, mFileName);
                        if (mFile.exists()) {
                            if (unique.get(keyStrings[i].toString())==null) {
                            unique.put(keyStrings[i].toString(),keyStrings[i].toString());
                            listaa.add(OffilineOverlays[i]);

                            lista.add(keyStrings[i]);
                            }
                        }

                    }
                }
        }

        // checkedItems, listaa and lista share indexes, so selectedItemId in the click listener
        // maps straight back to its key.
        boolean[] checkedItems=new boolean[listaa.size()];
        for (int i = 0; i < checkedItems.length; i++) {
            checkedItems[i] = PreferencesHelper.getInstance().getBoolean(lista.get(i).toString(), false);
        }

        alert.setMultiChoiceItems(listaa.toArray(new CharSequence[0]), checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedItemId, boolean isSelected) {
                PreferencesHelper.getInstance().put(lista.get(selectedItemId).toString(), isSelected);
            }
        });

        alert.setCancelable(true);
        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {



                Log.d("pantau","setupLayer1");
                setupLayer();

                dialog.cancel();
            }
        });

        AlertDialog dialog = alert.show();
        TranslationUtil.setUpTranslationDialog(dialog);
    }

    /**
     * Handles "location" broadcasts on the main thread. It stores the position, replaces the
     * position marker and moves the camera on the first fix. Missing extras default to 0, and an
     * exception such as a map that is not ready yet is only printed.
     */
    public  class GpsDataReceiver extends BroadcastReceiver {

        public static final String PROCESS_RESPONSE = "geotrace.PROCESS_RESPONSE";

        @Override

        public void onReceive(Context context, Intent intent) {
            try {

                Log.d("onReceive","onReceive");
                dLatitude = intent.getDoubleExtra("dlatitude",0);
                dLongitude = intent.getDoubleExtra("dlongitude",0);
                dAltitude = intent.getDoubleExtra("daltitude",0);
                dAccuracy = intent.getFloatExtra("daccuracy",0);
                long dTime = intent.getLongExtra("dtime",0);
                String provider = intent.getStringExtra("provider");
                Location mLocation = new Location("");
                mLocation.setLatitude(dLatitude);
                mLocation.setLongitude(dLongitude);
                mLocation.setAltitude(dAltitude);
                mLocation.setAccuracy(dAccuracy);
                LatLng position = new LatLng(dLatitude, dLongitude);
                if (mPositionMarker != null) {
                    mPositionMarker.remove();
                    mPositionMarker = null;
                }

                if (mPositionMarker == null) {
                    Log.d("mPositionMarker", "isnull");
                    MarkerOptions mOptions = new MarkerOptions()
                            .position(position)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_field_agent));
                    mPositionMarker = mMap.addMarker(mOptions);
                } else {
                    Log.d("mPositionMarker", "not null");
                    mPositionMarker.setPosition(position);
                }
                if (first_start) {

                    GeoMapsActivity.this.zoomToPoints(dLatitude,dLongitude,(int)dAltitude);
                    first_start = false;
                }

            }catch(Exception ex){
                ex.printStackTrace();
            }

        }

    }
    /**
     * Accepts only a connection whose component class name ends in "GpsData". It takes the service
     * from the binder and starts location updates, which arrive as broadcasts handled by
     * GpsDataReceiver.
     */
    private ServiceConnection serviceConnection=new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder rawBinder) {
            if (className.getClassName().endsWith("GpsData")) {
                gpsData = ((GpsData.LocationServiceBinder)rawBinder).getService();

                gpsData.startUpdatingLocation(GeoMapsActivity.this);
            }

        }
        @Override
        public void onServiceDisconnected(ComponentName className) {
            if (className.getClassName().equals("GpsData")) {
                if (gpsData != null)
                    gpsData.stopUpdatingLocation();

                gpsData = null;
            }


        }
    };
}
