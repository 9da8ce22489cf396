package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

/**
 * Bus message sent after a sub-program indicator was computed: the program, the event, the
 * target data element and the new value.
 */
public class CalculateSubIndicatorEvent {
    private final String program;
    private final String event;
    private final String dataElement;
    private final String value;

    public CalculateSubIndicatorEvent(String program, String event, String dataElement, String value) {
        this.program = program;
        this.event = event;
        this.dataElement = dataElement;
        this.value = value;
    }

    public String getProgram() {
        return program;
    }

    public String getEvent() {
        return event;
    }

    public String getDataElement() {
        return dataElement;
    }

    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "CalculateSubIndicatorEvent{program='" + program + "', event='" + event
                + "', dataElement='" + dataElement + "', value='" + value + "'}";
    }
}
