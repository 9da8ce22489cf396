/*
 * Gives location fixes from the platform LocationManager to any receiver of the "location"
 * broadcast. A client binds, gets the instance through LocationServiceBinder.getService, then
 * calls startUpdatingLocation, which registers this service as the listener for the enabled GPS
 * and network providers on the main looper and sends the last known GPS fix straight away. Every
 * fix then passes through onLocationChanged, which drops network fixes for 10 s after a GPS fix
 * and broadcasts the rest through the application context. The updating flag, lastGpsFix and
 * broadcastContext are shared by these calls. stopUpdatingLocation, also run by onDestroy,
 * unregisters the listener.
 */
package com.quatalia.farmxtension.ui.geotrace;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * Location service of the map and geotrace screens. While updating, every location fix (GPS, or
 * network while there is no GPS fix) is broadcast as an intent with action "location" and the
 * extras dlatitude, dlongitude, daltitude (double), daccuracy (float), dtime (long) and provider.
 */
public class GpsData extends Service implements LocationListener {
    /**
     * This goes out as a normal Context.sendBroadcast, not a local one, so receivers must register
     * a filter on this action.
     */
    public static final String ACTION_LOCATION = "location";
    private static final String TAG = GpsData.class.getSimpleName();
    /**
     * Shortest time between updates asked of each provider. It is also the unit of the GPS
     * preference window: 10 × 1000 ms = 10 s.
     */
    private static final long MIN_TIME_MS = 1000;
    /**
     * A distance of 0 m asks for updates whether or not the device moves.
     */
    private static final float MIN_DISTANCE_M = 0;

    private final IBinder binder = new LocationServiceBinder();
    private LocationManager locationManager;
    /**
     * The application context of the last caller, so no activity is held. Null until the first
     * start, which keeps onLocationChanged from broadcasting before then.
     */
    private Context broadcastContext;
    /**
     * Stops the listener from being registered twice. It is set only after the requests return,
     * and stopUpdatingLocation clears it.
     */
    private boolean updating;
    /**
     * Wall-clock time in ms of the last GPS fix. It starts at 0, so network fixes pass until the
     * first GPS fix arrives, because now − 0 is far above 10 s.
     */
    private long lastGpsFix;

    /**
     * The binder handed to bound activities; gives the running service.
     */
    public class LocationServiceBinder extends Binder {
        /**
         * Bound clients use this to reach startUpdatingLocation and stopUpdatingLocation.
         */
        public GpsData getService() {
            return GpsData.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate this service after killing it; fixes flow only while a
        // client has started updates.
        return START_NOT_STICKY;
    }

    /**
     * Starts listening to the GPS and network providers; the fixes are broadcast through the given
     * context. Without location permission nothing is requested.
     */
    public void startUpdatingLocation(Context context) {
        // Set before the updating check, so a repeated call while updating only changes which
        // context sends the broadcasts.
        broadcastContext = context.getApplicationContext();
        if (updating) {
            return;
        }
        // Only fine location is checked; with coarse permission alone no updates are requested.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "no location permission");
            return;
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        try {
            // Each provider is asked for only if it is enabled right now. A provider enabled later
            // is not picked up, because onProviderEnabled is empty.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Callbacks come on the main looper, so onLocationChanged and the fields it
                // touches stay on one thread.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                // The cached GPS fix is broadcast at once. It also stamps lastGpsFix with the
                // current time rather than the fix's time, so network fixes are held back for 10 s
                // after start even when the cached fix is old.
                Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (last != null) {
                    onLocationChanged(last);
                }
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
            }
            // Set even when neither provider was enabled, so a later start returns early until
            // stopUpdatingLocation is called.
            updating = true;
        } catch (SecurityException | IllegalArgumentException e) {
            // A SecurityException (permission revoked after the check) or an
            // IllegalArgumentException leaves updating false, so a later call tries again.
            Log.e(TAG, "location updates: " + e.getMessage());
        }
    }

    public void stopUpdatingLocation() {
        // Null when startUpdatingLocation never got past the permission check.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        updating = false;
    }

    @Override
    public void onLocationChanged(Location location) {
        // onLocationChanged is public and may be called directly; without a broadcast context
        // nothing can be sent.
        if (location == null || broadcastContext == null) {
            return;
        }
        // Example: a GPS fix at t = 0 and a network fix at t = 4000 ms: 4000 < 10000, so the
        // network fix is dropped. A network fix at t = 12000 ms is broadcast.
        boolean isGps = LocationManager.GPS_PROVIDER.equals(location.getProvider());
        if (isGps) {
            lastGpsFix = System.currentTimeMillis();
        } else if (System.currentTimeMillis() - lastGpsFix < 10 * MIN_TIME_MS) {
            // a recent GPS fix is more precise than a network one
            return;
        }
        Intent intent = new Intent(ACTION_LOCATION);
        intent.putExtra("dlatitude", location.getLatitude());
        intent.putExtra("dlongitude", location.getLongitude());
        intent.putExtra("daltitude", location.getAltitude());
        intent.putExtra("daccuracy", location.getAccuracy());
        // The fix's own timestamp, not the time of the broadcast.
        intent.putExtra("dtime", location.getTime());
        intent.putExtra("provider", location.getProvider());
        // Sent on the main thread at most once per fix; receivers read the extras by the keys
        // above.
        broadcastContext.sendBroadcast(intent);
    }

    /**
     * Provider status and enable/disable events are ignored; the set of providers is fixed when
     * updates start.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onDestroy() {
        // Unregisters the listener before the service goes away, so the LocationManager keeps no
        // reference to a dead service.
        stopUpdatingLocation();
        super.onDestroy();
    }
}
