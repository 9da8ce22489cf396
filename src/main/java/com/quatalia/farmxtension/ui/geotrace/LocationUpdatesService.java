/*
 * Gives fused location fixes to screens of the same process through LocalBroadcastManager.
 * onCreate makes the fused client and one LocationCallback, and requestLocationUpdates and
 * removeLocationUpdates both need them, so they work only after the service is created. A bound
 * client gets the instance from LocalBinder and starts updates. Each fused result and the cached
 * last location go through onNewLocation, which wraps the Location in an ACTION_BROADCAST intent.
 * onDestroy removes the updates.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Bound location service of the navigation and Kolti geotrace screens: while updates are
 * requested, each fused location fix is broadcast locally (ACTION_BROADCAST) with the Location in
 * EXTRA_LOCATION.
 */
public class LocationUpdatesService extends Service {
    /**
     * Receivers must register with LocalBroadcastManager, not a Context, to get this action.
     */
    public static final String ACTION_BROADCAST = "com.quatalia.palmoiltraceabilityx.broadcast";
    /**
     * Location is Parcelable, so the whole object travels as this extra.
     */
    public static final String EXTRA_LOCATION = "com.quatalia.palmoiltraceabilityx.location";
    private static final String TAG = LocationUpdatesService.class.getSimpleName();
    /**
     * Asked-for interval of 4 s. The fastest interval is half of it, 2000 ms, so fixes that other
     * apps request can arrive every 2 s.
     */
    private static final long UPDATE_INTERVAL_MS = 4000;

    private final IBinder binder = new LocalBinder();
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * The same instance is passed to request and to remove; that is how removeLocationUpdates
     * finds the request to cancel.
     */
    private LocationCallback locationCallback;

    public class LocalBinder extends Binder {
        public LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // Only the newest location of a batch is broadcast; earlier fixes in the same
                // result are dropped.
                onNewLocation(locationResult.getLastLocation());
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Starts the fused location updates (every 4 s, high accuracy).
     */
    public void requestLocationUpdates() {
        // Only fine location is checked; without it the call returns and nothing is broadcast.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "no location permission");
            return;
        }
        LocationRequest request = LocationRequest.create()
                .setInterval(UPDATE_INTERVAL_MS)
                .setFastestInterval(UPDATE_INTERVAL_MS / 2)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        try {
            // Callbacks run on the main looper, so onNewLocation runs on the main thread.
            fusedLocationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            // Fetched on its own, so the cached fix may be broadcast before or after the first
            // live update. It is null when the device has no cached fix.
            fusedLocationClient.getLastLocation().addOnSuccessListener(last -> {
                if (last != null) {
                    onNewLocation(last);
                }
            });
        } catch (SecurityException e) {
            Log.e(TAG, "location updates: " + e.getMessage());
        }
    }

    /**
     * Uses the callback from onCreate; clients call it, and onDestroy calls it as well.
     */
    public void removeLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    private void onNewLocation(Location newLocation) {
        // Both the fused callback and the last-location listener may hand over null.
        if (newLocation == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BROADCAST);
        intent.putExtra(EXTRA_LOCATION, newLocation);
        // Delivered only inside this app's process.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Stops the fused updates before the service ends, so the client holds no callback into a
        // dead service.
        removeLocationUpdates();
        super.onDestroy();
    }
}
