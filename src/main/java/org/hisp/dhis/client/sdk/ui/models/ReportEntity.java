package org.hisp.dhis.client.sdk.ui.models;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import org.hisp.dhis.client.sdk.models.event.Event;

/**
 * One event as a list row: its program, uid, sync state (Status, from StateFlow.action) and
 * survey state (Event.EventStatus), plus the values shown in the row. The values come as one text
 * of entries "dataElementUid|value|icon|valueType" joined by "~" (the first field of an entry may
 * also be a ready label); getData* read entry i of it.
 */
public class ReportEntity implements Parcelable {

    /**
     * Sync state of an event (StateFlow.action).
     */
    public enum Status {
        SYNCED, TO_POST, TO_UPDATE, ERROR, IN_PROCESS;

        /**
         * Case-insensitive; unknown or empty text is TO_POST (not sent yet).
         */
        public static Status fromString(String text) {
            if (text != null) {
                for (Status status : values()) {
                    if (status.name().equalsIgnoreCase(text.trim())) {
                        return status;
                    }
                }
            }
            return TO_POST;
        }
    }

    private static final String ENTRY_SEPARATOR = "~";
    private static final String FIELD_SEPARATOR = "\\|";

    private final String programUid;
    private final String eventUid;
    private final String lastUpdated;
    private final String id;
    private Status status;
    private Event.EventStatus eventStatus;
    private String data;
    private String[][] dataEntries = new String[0][];
    private String dueDate;
    private String location;
    private String polygon;
    private String subCount;
    private String subAction;
    private String subStatus;

    public ReportEntity(String programUid, String eventUid, String lastUpdated, String id,
                        Status status, Event.EventStatus eventStatus) {
        this.programUid = programUid;
        this.eventUid = eventUid;
        this.lastUpdated = lastUpdated;
        this.id = id;
        this.status = status;
        this.eventStatus = eventStatus;
    }

    protected ReportEntity(Parcel in) {
        programUid = in.readString();
        eventUid = in.readString();
        lastUpdated = in.readString();
        id = in.readString();
        String statusName = in.readString();
        status = statusName == null ? null : Status.valueOf(statusName);
        String eventStatusName = in.readString();
        eventStatus = eventStatusName == null ? null : Event.EventStatus.valueOf(eventStatusName);
        dueDate = in.readString();
        location = in.readString();
        polygon = in.readString();
        subCount = in.readString();
        subAction = in.readString();
        subStatus = in.readString();
        setData(in.readString());
    }

    public static final Creator<ReportEntity> CREATOR = new Creator<ReportEntity>() {
        @Override
        public ReportEntity createFromParcel(Parcel in) {
            return new ReportEntity(in);
        }

        @Override
        public ReportEntity[] newArray(int size) {
            return new ReportEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(programUid);
        dest.writeString(eventUid);
        dest.writeString(lastUpdated);
        dest.writeString(id);
        dest.writeString(status == null ? null : status.name());
        dest.writeString(eventStatus == null ? null : eventStatus.name());
        dest.writeString(dueDate);
        dest.writeString(location);
        dest.writeString(polygon);
        dest.writeString(subCount);
        dest.writeString(subAction);
        dest.writeString(subStatus);
        dest.writeString(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProgramUid() {
        return programUid;
    }

    public String getEventUid() {
        return eventUid;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getId() {
        return id;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Event.EventStatus getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(Event.EventStatus eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * The sync state as shown to the user.
     */
    public String getStatusString(Context context) {
        if (status == null) {
            return context.getString(R.string.unsynced);
        }
        switch (status) {
            case SYNCED:
                return context.getString(R.string.synced);
            case ERROR:
                return context.getString(R.string.error);
            case IN_PROCESS:
                return context.getString(R.string.in_process);
            case TO_POST:
            case TO_UPDATE:
            default:
                return context.getString(R.string.unsynced);
        }
    }

    /**
     * The survey state as shown to the user: completed or not yet completed.
     */
    public String getEventStatusString(Context context) {
        if (eventStatus == Event.EventStatus.COMPLETED) {
            return context.getString(R.string.completed);
        }
        return context.getString(R.string.incompleted);
    }

    /**
     * Takes the "~"-joined value entries of the row (see the class comment).
     */
    public void setData(String data) {
        this.data = data;
        if (TextUtils.isEmpty(data)) {
            dataEntries = new String[0][];
            return;
        }
        String[] entries = data.split(ENTRY_SEPARATOR, -1);
        dataEntries = new String[entries.length][];
        for (int i = 0; i < entries.length; i++) {
            dataEntries[i] = entries[i].split(FIELD_SEPARATOR, -1);
        }
    }

    public int getDataSize() {
        return dataEntries.length;
    }

    private String field(int index, int field) {
        if (index < 0 || index >= dataEntries.length || field >= dataEntries[index].length) {
            return "";
        }
        String value = dataEntries[index][field];
        return value == null ? "" : value;
    }

    /**
     * The data element uid of entry i, or "" when there is no such entry.
     */
    public String getDataelementUid(int index) {
        return field(index, 0);
    }

    /**
     * The value of entry i, or "" when there is no such entry.
     */
    public String getDataValue(int index) {
        return field(index, 1);
    }

    /**
     * The label of entry i: the translated name of its data element (or the first field itself
     * when that is already a label).
     */
    public String getDataLabel(int index) {
        String first = field(index, 0);
        if (TextUtils.isEmpty(first)) {
            return "";
        }
        return KtvDbHelper.getUidtoName(first);
    }

    /**
     * The value type of entry i (e.g. "TEXT", "SEARCH_EVENT"), or "" when unknown.
     */
    public String getDataType(int index) {
        return field(index, 3);
    }

    /**
     * The drawable named by the icon field of entry i, or -1 when there is none.
     */
    public int getDataResourceIcon(Context context, int index) {
        String icon = field(index, 2).trim();
        if (TextUtils.isEmpty(icon) || context == null) {
            return -1;
        }
        int resId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
        return resId == 0 ? -1 : resId;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPolygon() {
        return polygon;
    }

    public void setPolygon(String polygon) {
        this.polygon = polygon;
    }

    /**
     * The number of child events of other programs still open for this event ("" or a number).
     */
    public String getSubCount() {
        return subCount;
    }

    public void setSubCount(String subCount) {
        this.subCount = subCount;
    }

    public String getSubAction() {
        return subAction;
    }

    public void setSubAction(String subAction) {
        this.subAction = subAction;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    /**
     * True when the event reached the server at least once (a SYNCED entry in its state log), so
     * it may no longer be deleted locally.
     */
    public boolean alreadySyncedAtLeastOnce() {
        if (status == Status.SYNCED) {
            return true;
        }
        if (TextUtils.isEmpty(eventUid)) {
            return false;
        }
        try (Cursor cursor = KtvDbHelper.getInstance().getDb().rawQuery(
                "SELECT COUNT(*) FROM StateDetailFlow WHERE eventUid = ? AND status = ?",
                new String[]{eventUid, Status.SYNCED.name()})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
