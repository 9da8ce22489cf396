/*
 * Holds a point as two plain doubles, with a no-argument constructor and setters so a mapper can
 * fill it field by field; nothing here checks that the values lie in a valid degree range.
 */
package org.hisp.dhis.client.sdk.models.common;

/**
 * A point given as latitude and longitude in decimal degrees.
 */
public class Coordinates {
    private double latitude;
    private double longitude;

    public Coordinates() {
    }

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
