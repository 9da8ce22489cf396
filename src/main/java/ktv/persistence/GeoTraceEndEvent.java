package ktv.persistence;

/**
 * Sent by the geotrace map when a trace was saved: reff is the text shown in the field (for
 * example the area), dataelement and eventUid name the field that asked for it.
 */
public class GeoTraceEndEvent {

    public final String reff;
    public final String dataelement;
    public final String eventUid;

    public GeoTraceEndEvent(String reff, String dataelement, String eventUid) {
        this.reff = reff;
        this.dataelement = dataelement;
        this.eventUid = eventUid;
    }
}
