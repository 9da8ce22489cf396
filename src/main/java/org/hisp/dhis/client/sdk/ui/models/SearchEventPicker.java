/*
 * Holds four strings, a caller program, a selected uid, an event and a data element, with getters,
 * setters and a toString that prints all four. Alongside the ordinary constructors, newInstance
 * manages one shared static instance: the first call creates it and later calls overwrite all four
 * fields on that same object and return it. Every object from newInstance is therefore the same
 * reference, and a later call changes the values seen by anyone who kept an earlier result. The
 * three-argument constructor and newInstance fill callerProgram with an empty string.
 */
package org.hisp.dhis.client.sdk.ui.models;

import androidx.annotation.NonNull;

public class SearchEventPicker {
    private String callerProgram;
    private String selectedUid;
    private String event;
    private String dataElement;

    public SearchEventPicker(String callerProgram, String selectedUid, String event, String dataElement) {
        this.callerProgram = callerProgram;
        this.selectedUid = selectedUid;
        this.event = event;
        this.dataElement = dataElement;
    }

    /**
     * Leaves callerProgram as an empty string rather than null.
     */
    public SearchEventPicker(String selectedUid, String event, String dataElement) {
        this("", selectedUid, event, dataElement);
    }

    /**
     * Shared instance, null until the first newInstance call; the constructors do not set it.
     */
    public static SearchEventPicker searchEventPicker = null;

    /**
     * First call creates the instance; a later call newInstance("p", "u2", "e2", "d2") reuses that
     * object and overwrites its fields, so a holder of the first result now also sees "u2".
     */
    public static SearchEventPicker newInstance(String caller, String selectedUid, String event, String dataElement) {
        if(searchEventPicker == null) {
            searchEventPicker = new SearchEventPicker(caller, selectedUid, event, dataElement);
        }else{
            // All four fields are overwritten, including with null or empty values.
            searchEventPicker.setCallerProgram(caller);
            searchEventPicker.setSelectedUid(selectedUid);
            searchEventPicker.setEvent(event);
            searchEventPicker.setDataElement(dataElement);
        }
        return searchEventPicker;
    }

    public static SearchEventPicker newInstance(String selectedUid, String event, String dataElement) {
        // Passes an empty caller, which also clears any caller set by an earlier call.
        return newInstance("", selectedUid, event, dataElement);
    }

    public String getCallerProgram() {
        return callerProgram;
    }

    public void setCallerProgram(String callerProgram) {
        this.callerProgram = callerProgram;
    }

    public String getDataElement() {
        return dataElement;
    }

    public void setDataElement(String dataElement) {
        this.dataElement = dataElement;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getSelectedUid() {
        return selectedUid;
    }

    public void setSelectedUid(String selectedUid) {
        this.selectedUid = selectedUid;
    }

    @Override
    @NonNull
    public String toString() {
        return "SearchEventPicker{" +
                "callerProgram='" + callerProgram + '\'' +
                ", selectedUid='" + selectedUid + '\'' +
                ", event='" + event + '\'' +
                ", dataElement='" + dataElement + '\'' +
                '}';
    }
}
