package ktv.persistence;

/**
 * The coordinate picked on the map, for the field named by dataelement and eventUid.
 */
public class PickLocationResponseEvent {

    public final String lat;
    public final String lon;
    public final String alt;
    public final String dataelement;
    public final String eventUid;

    public PickLocationResponseEvent(String lat, String lon, String alt, String dataelement, String eventUid) {
        this.lat = lat;
        this.lon = lon;
        this.alt = alt;
        this.dataelement = dataelement;
        this.eventUid = eventUid;
    }
}
