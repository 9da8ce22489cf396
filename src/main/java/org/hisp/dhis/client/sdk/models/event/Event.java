/*
 * Carries one event as a plain bean. The nested enum maps stored status text back to a constant.
 * Program, stage, org unit and tracked entity instance are held as uid strings rather than linked
 * objects. The four timestamps use joda DateTime. The data values list ties each answer to its
 * data element by uid, and each answer can point back to its event through its own event field.
 */
package org.hisp.dhis.client.sdk.models.event;

import java.util.List;

import org.hisp.dhis.client.sdk.models.common.Coordinates;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.joda.time.DateTime;

/**
 * One event (a filled questionnaire) of a program stage. Program, stage and org unit are kept as
 * uids; the answers are its data values.
 */
public class Event {

    /**
     * Status of an event as stored in EventFlow.status.
     */
    public enum EventStatus {
        ACTIVE, COMPLETED, SCHEDULE, SKIPPED, VISITED, FUTURE_VISIT, OVERDUE;

        /**
         * Case-insensitive lookup of the stored status text; null when it matches no status.
         */
        public static EventStatus fromString(String text) {
            if (text != null) {
                for (EventStatus status : values()) {
                    // Each constant name is compared with the trimmed text, ignoring case, so "
                    // completed " yields COMPLETED; unlike valueOf, an unknown text never throws.
                    if (status.name().equalsIgnoreCase(text.trim())) {
                        return status;
                    }
                }
            }
            // Reached for null input and for text that matches no constant, so callers must be
            // ready for a null status.
            return null;
        }
    }

    /**
     * Numeric id, separate from the uid string; it stays 0 until set.
     */
    private long id;
    private String uId;
    private String program;
    private String programStage;
    private String orgUnit;
    private String trackedEntityInstance;
    /**
     * Can be null, for example when fromString found no match.
     */
    private EventStatus status;
    private DateTime created;
    private DateTime lastUpdated;
    /**
     * eventDate and dueDate are independent; nothing here orders them or requires either one.
     */
    private DateTime eventDate;
    private DateTime dueDate;
    /**
     * Null until set, as are all reference fields after the no-argument constructor.
     */
    private Coordinates coordinates;
    /**
     * Starts null rather than empty, so iterate only after a null check.
     */
    private List<TrackedEntityDataValue> dataValues;

    public Event() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUId() {
        return uId;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getProgramStage() {
        return programStage;
    }

    public void setProgramStage(String programStage) {
        this.programStage = programStage;
    }

    public String getOrgUnit() {
        return orgUnit;
    }

    public void setOrgUnit(String orgUnit) {
        this.orgUnit = orgUnit;
    }

    public String getTrackedEntityInstance() {
        return trackedEntityInstance;
    }

    public void setTrackedEntityInstance(String trackedEntityInstance) {
        this.trackedEntityInstance = trackedEntityInstance;
    }

    public EventStatus getStatus() {
        return status;
    }

    public void setStatus(EventStatus status) {
        this.status = status;
    }

    public DateTime getCreated() {
        return created;
    }

    public void setCreated(DateTime created) {
        this.created = created;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public DateTime getEventDate() {
        return eventDate;
    }

    public void setEventDate(DateTime eventDate) {
        this.eventDate = eventDate;
    }

    public DateTime getDueDate() {
        return dueDate;
    }

    public void setDueDate(DateTime dueDate) {
        this.dueDate = dueDate;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public List<TrackedEntityDataValue> getDataValues() {
        return dataValues;
    }

    public void setDataValues(List<TrackedEntityDataValue> dataValues) {
        this.dataValues = dataValues;
    }
}
