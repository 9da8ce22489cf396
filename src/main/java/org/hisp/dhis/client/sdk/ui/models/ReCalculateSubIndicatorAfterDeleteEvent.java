package org.hisp.dhis.client.sdk.ui.models;

/**
 * Bus message sent after a child event was deleted, so the parent form recomputes the indicators
 * that count its child events.
 */
public class ReCalculateSubIndicatorAfterDeleteEvent {
    private final String program;
    private final String event;

    private ReCalculateSubIndicatorAfterDeleteEvent(String program, String event) {
        this.program = program;
        this.event = event;
    }

    public static ReCalculateSubIndicatorAfterDeleteEvent newInstance(String program, String event) {
        return new ReCalculateSubIndicatorAfterDeleteEvent(program, event);
    }

    public String getProgram() {
        return program;
    }

    public String getEvent() {
        return event;
    }
}
