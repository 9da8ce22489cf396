/*
 * Carries the nineteen nullable string values of a demoplot action across an Android Parcel. The
 * constructor passes the values straight to the superclass, which holds them and exposes them
 * through accessors. writeToParcel writes each accessor's value in a fixed order. CREATOR reads
 * the values back in that same order to rebuild an equal instance. The read order and the write
 * order must change together, or values land in the wrong fields.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Final class of the DemoplotAction value chain: the Parcelable methods.
 */
final class AutoValue_DemoplotAction extends $AutoValue_DemoplotAction {

    /**
     * Takes the nineteen values in the same order that both the superclass constructor and the
     * Parcel layout use. Any argument may be null, and nothing here checks or changes it.
     */
    AutoValue_DemoplotAction(
            @Nullable String demoplotId,
            @Nullable String actionDate,
            @Nullable String actLand,
            @Nullable String actPestcontrol,
            @Nullable String actOther,
            @Nullable String actFertilizing,
            @Nullable String actGrafting,
            @Nullable String actProdprune,
            @Nullable String actReplacing,
            @Nullable String actCropshap,
            @Nullable String actWeeding,
            @Nullable String actPlanting,
            @Nullable String actHarvesting,
            @Nullable String actSanitation,
            @Nullable String actFlowering,
            @Nullable String actRorak,
            @Nullable String treatmentType,
            @Nullable String actionName,
            @Nullable String actionDesc) {
        super(demoplotId, actionDate, actLand, actPestcontrol, actOther, actFertilizing, actGrafting, actProdprune, actReplacing, actCropshap, actWeeding, actPlanting, actHarvesting, actSanitation, actFlowering, actRorak, treatmentType, actionName, actionDesc);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<AutoValue_DemoplotAction> CREATOR = new Parcelable.Creator<AutoValue_DemoplotAction>() {
        @Override
        public AutoValue_DemoplotAction createFromParcel(Parcel in) {
            // Each readValue call takes the next value in the order writeToParcel wrote it, so the
            // first value read becomes demoplotId and the nineteenth becomes actionDesc. readValue
            // restores a written null as null, so absent values survive the round trip.
            return new AutoValue_DemoplotAction(
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()),
                    (String) in.readValue(AutoValue_DemoplotAction.class.getClassLoader()));
        }

        @Override
        public AutoValue_DemoplotAction[] newArray(int size) {
            // Returns an array whose slots are all null.
            return new AutoValue_DemoplotAction[size];
        }
    };

    /**
     * Uses writeValue rather than writeString, so each entry carries a type tag and null values
     * are allowed. The sequence here is the contract that createFromParcel reads back, one entry
     * per property.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(demoplotId());
        dest.writeValue(actionDate());
        dest.writeValue(actLand());
        dest.writeValue(actPestcontrol());
        dest.writeValue(actOther());
        dest.writeValue(actFertilizing());
        dest.writeValue(actGrafting());
        dest.writeValue(actProdprune());
        dest.writeValue(actReplacing());
        dest.writeValue(actCropshap());
        dest.writeValue(actWeeding());
        dest.writeValue(actPlanting());
        dest.writeValue(actHarvesting());
        dest.writeValue(actSanitation());
        dest.writeValue(actFlowering());
        dest.writeValue(actRorak());
        dest.writeValue(treatmentType());
        dest.writeValue(actionName());
        dest.writeValue(actionDesc());
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, which fits because every value is a
        // String or null.
        return 0;
    }
}
