package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * A GPS point answer; the value holds the point as text, latitude and longitude the parsed numbers.
 */
public class FormEntityCoordinate extends FormEntityCharSequence {
    private Double latitude;
    private Double longitude;

    public FormEntityCoordinate(String id, String label, String name, Object tag) {
        super(id, label, name, tag);
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.COORDINATE;
    }
}
