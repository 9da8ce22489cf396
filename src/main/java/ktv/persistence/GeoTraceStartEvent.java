package ktv.persistence;

/**
 * Asks the host screen to open the geotrace map for one polygon field: the field's current text
 * (reff), the event's stored coordinates and the uids the GeoTraceEndEvent answer is matched on.
 */
public class GeoTraceStartEvent {

    public final String reff;
    public final String lat;
    public final String lon;
    public final String dataElement;
    public final String event;

    public GeoTraceStartEvent(String reff, String lat, String lon, String dataElement, String event) {
        this.reff = reff;
        this.lat = lat;
        this.lon = lon;
        this.dataElement = dataElement;
        this.event = event;
    }
}
