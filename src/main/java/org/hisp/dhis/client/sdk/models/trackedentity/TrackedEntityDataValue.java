package org.hisp.dhis.client.sdk.models.trackedentity;

import org.hisp.dhis.client.sdk.models.event.Event;

/**
 * One answer of an event: the value of a data element, who stored it, and the event it belongs
 * to (a row of TrackedEntityDataValueFlow).
 */
public class TrackedEntityDataValue {
    private long id;
    private Event event;
    private String dataElement;
    private String storedBy;
    private String value;
    private boolean providedElsewhere;

    public TrackedEntityDataValue() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getDataElement() {
        return dataElement;
    }

    public void setDataElement(String dataElement) {
        this.dataElement = dataElement;
    }

    public String getStoredBy() {
        return storedBy;
    }

    public void setStoredBy(String storedBy) {
        this.storedBy = storedBy;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isProvidedElsewhere() {
        return providedElsewhere;
    }

    public void setProvidedElsewhere(boolean providedElsewhere) {
        this.providedElsewhere = providedElsewhere;
    }

    /**
     * "TrackedEntityDataValue{event=E, dataElement=D, storedBy=U, value=V}": the rows read the
     * event uid after the first "=" and the data element after the second.
     */
    @Override
    public String toString() {
        return "TrackedEntityDataValue{event=" + (event == null ? null : event.getUId()) + ", dataElement=" + dataElement
                + ", storedBy=" + storedBy + ", value=" + value + "}";
    }
}
