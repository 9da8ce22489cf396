/*
 * Holds one detail row as ten nullable fields: an id, an event uid, a program uid, a program
 * stage, a last-update string, a dename, a deorder, a deuid, an icon and a value. Plain getters
 * and setters expose the fields, and the class also implements Parcelable so Android can pass an
 * instance between components. writeToParcel and the protected Parcel constructor must handle the
 * ten fields in exactly the same order. CREATOR is the hook Android uses to rebuild an instance
 * from a Parcel.
 */
package com.quatalia.farmxtension.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FgFarmerDetailDb implements Parcelable {
    /**
     * Integer rather than int, as is deorder, so both can be null; writeValue and readValue carry
     * that null through a Parcel.
     */
    private Integer id;
    private String eventuid;
    private String programuid;
    private String programStage;
    private String lastUpdate;
    private String dename;
    private Integer deorder;
    private String deuid;
    private String icon;
    private String value;

    public String getDename() {
        return dename;
    }

    public Integer getDeorder() {
        return deorder;
    }

    public String getDeuid() {
        return deuid;
    }

    public String getEventuid() {
        return eventuid;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getProgramStage() {
        return programStage;
    }

    public String getProgramuid() {
        return programuid;
    }

    public String getValue() {
        return value;
    }

    public void setDename(String dename) {
        this.dename = dename;
    }

    public void setDeorder(Integer deorder) {
        this.deorder = deorder;
    }

    public void setDeuid(String deuid) {
        this.deuid = deuid;
    }

    public void setEventuid(String eventuid) {
        this.eventuid = eventuid;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setProgramStage(String programStage) {
        this.programStage = programStage;
    }

    public void setProgramuid(String programuid) {
        this.programuid = programuid;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public FgFarmerDetailDb() {
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue tags the value with its type, which lets a null Integer survive; writeInt
        // could not carry null.
        parcel.writeValue(this.id);
        parcel.writeString(this.eventuid);
        parcel.writeString(this.programuid);
        parcel.writeString(this.programStage);
        parcel.writeString(this.lastUpdate);
        parcel.writeValue(this.deorder);
        parcel.writeString(this.deuid);
        parcel.writeString(this.icon);
        // dename is written after icon, not in field declaration order. The Parcel constructor
        // reads it at the same position; if the two sequences drift apart, later strings land in
        // the wrong fields.
        parcel.writeString(this.dename);
        parcel.writeString(this.value);
    }

    protected FgFarmerDetailDb(Parcel in){
        // readValue returns Object, hence the cast; Integer's class loader is enough to resolve a
        // boxed Integer.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.eventuid = in.readString();
        this.programuid = in.readString();
        this.programStage = in.readString();
        this.lastUpdate = in.readString();
        this.deorder = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deuid = in.readString();
        this.icon = in.readString();
        this.dename = in.readString();
        this.value = in.readString();
    }
    public static final Creator<FgFarmerDetailDb> CREATOR = new Creator<FgFarmerDetailDb>() {
        @Override
        public FgFarmerDetailDb createFromParcel(Parcel parcel) {
            // Delegates to the protected Parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new FgFarmerDetailDb(parcel);
        }

        @Override
        public FgFarmerDetailDb[] newArray(int i) {
            // Returns an array of nulls of the requested length, for Android's unparcelling of
            // arrays of this type.
            return new FgFarmerDetailDb[i];
        }
    };
}
