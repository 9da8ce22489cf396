package com.quatalia.farmxtension.data.model;

import android.location.Location;

/**
 * The event the location service posts (sticky, on the EventBus) for each new location fix; the
 * geotrace screens take the fix from it.
 */
public class SendDataLatLng {

    private final Location location;

    public SendDataLatLng(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
