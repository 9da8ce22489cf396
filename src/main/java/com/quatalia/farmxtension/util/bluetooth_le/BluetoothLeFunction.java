package com.quatalia.farmxtension.util.bluetooth_le;

import android.content.Context;
import android.location.LocationManager;

/**
 * Device checks needed before a BLE scan.
 */
public final class BluetoothLeFunction {

    private BluetoothLeFunction() {
    }

    /**
     * True when the GPS location provider is switched on; BLE scans find nothing on many devices
     * while location is off.
     */
    public static boolean getStatusGps(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
