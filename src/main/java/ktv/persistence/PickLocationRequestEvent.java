package ktv.persistence;

/**
 * Asks the host screen to open the map to pick one coordinate for a field, starting at lat/lon.
 */
public class PickLocationRequestEvent {

    public final String lat;
    public final String lon;
    public final String dataElement;
    public final String eventUid;

    public PickLocationRequestEvent(String lat, String lon, String dataElement, String eventUid) {
        this.lat = lat;
        this.lon = lon;
        this.dataElement = dataElement;
        this.eventUid = eventUid;
    }
}
