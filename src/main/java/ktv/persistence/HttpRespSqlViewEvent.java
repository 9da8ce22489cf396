package ktv.persistence;

/**
 * The response body of an SQL-view request made for a filterable field, addressed to that field's
 * data element.
 */
public class HttpRespSqlViewEvent {

    public final String dataElementUid;
    public final String response;

    public HttpRespSqlViewEvent(String dataElementUid, String response) {
        this.dataElementUid = dataElementUid;
        this.response = response;
    }
}
