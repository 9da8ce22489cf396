/*
 * Mutable, parcelable holder for five strings and a coaching count, so an instance can travel in
 * an Intent or Bundle. The count is not a constructor argument: it starts at zero and changes only
 * through its setter. writeToParcel and the Parcel constructor must handle the fields in the same
 * order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MiniFarmModel implements Parcelable {

    private String mainUid;
    private String eventUid;
    private String farmerId;
    private String gardenNr;
    private String surveyNr;
    private int coachingCount;

    public MiniFarmModel(String mainUid, String eventUid, String farmerId, String gardenNr, String surveyNr) {
        this.mainUid = mainUid;
        this.eventUid = eventUid;
        this.farmerId = farmerId;
        this.gardenNr = gardenNr;
        this.surveyNr = surveyNr;
        coachingCount = 0;
    }

    public int getCoachingCount() {
        return coachingCount;
    }

    public String getEventUid() {
        return eventUid;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getGardenNr() {
        return gardenNr;
    }

    public String getMainUid() {
        return mainUid;
    }

    public String getSurveyNr() {
        return surveyNr;
    }

    public void setCoachingCount(int coachingCount) {
        this.coachingCount = coachingCount;
    }

    public void setEventUid(String eventUid) {
        this.eventUid = eventUid;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setGardenNr(String gardenNr) {
        this.gardenNr = gardenNr;
    }

    public void setMainUid(String mainUid) {
        this.mainUid = mainUid;
    }

    public void setSurveyNr(String surveyNr) {
        this.surveyNr = surveyNr;
    }

    /**
     * Lists every field, coachingCount included, for logging; the count is quoted although it is
     * an int.
     */
    @Override
    public String toString() {
        return "MiniFarmModel{" +
                "mainUid='" + mainUid + '\'' +
                ", eventUid='" + eventUid + '\'' +
                ", farmerId='" + farmerId + '\'' +
                ", gardenNr='" + gardenNr + '\'' +
                ", surveyNr='" + surveyNr + '\'' +
                ", coachingCount='" + coachingCount + '\'' +
                '}';
    }

    /**
     * Writes mainUid, eventUid, farmerId, gardenNr, surveyNr, then coachingCount. The Parcel
     * constructor reads them back in exactly this order, so a new field must go at the same
     * position in both places, or every later field is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainUid);
        dest.writeString(this.eventUid);
        dest.writeString(this.farmerId);
        dest.writeString(this.gardenNr);
        dest.writeString(this.surveyNr);
        dest.writeInt(this.coachingCount);
    }

    /**
     * Parcelable requires this static field to be named CREATOR; it rebuilds single instances and
     * allocates arrays when unparcelling.
     */
    public static final Creator<MiniFarmModel> CREATOR = new Creator<MiniFarmModel>() {
        @Override
        public MiniFarmModel createFromParcel(Parcel source) {
            return new MiniFarmModel(source);
        }

        @Override
        public MiniFarmModel[] newArray(int size) {
            return new MiniFarmModel[size];
        }
    };

    /**
     * Restores coachingCount from the parcel, unlike the public constructor, which resets it to 0.
     */
    protected MiniFarmModel(Parcel in) {
        this.mainUid = in.readString();
        this.eventUid = in.readString();
        this.farmerId = in.readString();
        this.gardenNr = in.readString();
        this.surveyNr = in.readString();
        this.coachingCount = in.readInt();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
