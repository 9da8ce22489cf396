/*
 * Replaces FusedLocationProviderClient under Robolectric with calls to the GPS provider of the
 * shadowed LocationManager. The last known fix answers getLastLocation, and each requested
 * callback is wrapped in a LocationListener registered for GPS updates. A static map links each
 * callback to its listener so removeLocationUpdates can unregister the same listener.
 */
package com.quatalia.farmxtension.main;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Play services' fused location, which needs the Play services app, answered as a device would:
 * the last fix the device's GPS provider holds, and its fixes as updates (set them through
 * ShadowLocationManager).
 */
@Implements(FusedLocationProviderClient.class)
public class FusedLocationShadow {

    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Implementation
    protected Task<Location> getLastLocation() {
        // Completes at once; the result is null when no GPS fix has been set.
        return Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Each fix reaches the callback as a LocationResult holding just that one location.
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        // Zero minimum time and distance pass on every fix set on the provider, delivered on the
        // caller's looper.
        locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        // A callback never registered, or already removed, finds no listener and is left alone.
        if (listener != null) locationManager().removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
