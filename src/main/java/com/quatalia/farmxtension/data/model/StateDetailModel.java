/*
 * Immutable holder of one sync-history entry that can travel in a Bundle or Intent as a
 * Parcelable. writeToParcel and the Parcel constructor move the seven fields in one fixed order:
 * id, eventUid, date, time, status, source, description. Any change to one must be mirrored in the
 * other, or fields are read back shifted into the wrong slots.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the sync history of an event (a row of StateDetailFlow): when it happened, the
 * state it reached, where that came from and a description.
 */
public class StateDetailModel implements Parcelable {

    private final int id;
    private final String eventUid;
    private final String date;
    private final String time;
    private final String status;
    private final String source;
    private final String description;

    public StateDetailModel(int id, String eventUid, String date, String time, String status, String source,
                            String description) {
        this.id = id;
        this.eventUid = eventUid;
        this.date = date;
        this.time = time;
        this.status = status;
        this.source = source;
        this.description = description;
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them; readString returns null for
     * a string that was written as null.
     */
    protected StateDetailModel(Parcel in) {
        id = in.readInt();
        eventUid = in.readString();
        date = in.readString();
        time = in.readString();
        status = in.readString();
        source = in.readString();
        description = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<StateDetailModel> CREATOR = new Creator<StateDetailModel>() {
        @Override
        public StateDetailModel createFromParcel(Parcel in) {
            return new StateDetailModel(in);
        }

        @Override
        public StateDetailModel[] newArray(int size) {
            return new StateDetailModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getEventUid() {
        return eventUid;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getStatus() {
        return status;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written as they are, nulls included, and the Parcel constructor restores
        // them as null.
        dest.writeInt(id);
        dest.writeString(eventUid);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(status);
        dest.writeString(source);
        dest.writeString(description);
    }
}
