package com.quatalia.farmxtension.main;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' fused location, which needs the Play services app, answered as a device would:
 * the last fix the device's GPS provider holds (set it through ShadowLocationManager).
 */
@Implements(FusedLocationProviderClient.class)
public class FusedLocationShadow {

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        return Tasks.forResult(lm.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }
}
