package org.hisp.dhis.client.sdk.ui.models;

/**
 * Bus message sent when a child form opened from a LIST_EVENT row returns: the list program, the
 * child event, the list data element and the list value.
 */
public class ListEvent {
    private final String program;
    private final String eventUid;
    private final String dataElementUid;
    private final String listEvent;

    private ListEvent(String program, String eventUid, String dataElementUid, String listEvent) {
        this.program = program;
        this.eventUid = eventUid;
        this.dataElementUid = dataElementUid;
        this.listEvent = listEvent;
    }

    public static ListEvent newInstance(String program, String eventUid, String dataElementUid, String listEvent) {
        return new ListEvent(program, eventUid, dataElementUid, listEvent);
    }

    public String getProgram() {
        return program;
    }

    public String getEventUid() {
        return eventUid;
    }

    public String getDataElementUid() {
        return dataElementUid;
    }

    public String getListEvent() {
        return listEvent;
    }
}
