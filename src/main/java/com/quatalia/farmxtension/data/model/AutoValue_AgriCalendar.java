/*
 * Adds Parcel support to the AgriCalendar value. writeToParcel writes the 27 properties one after
 * another, and CREATOR reads them back in the same order to call the constructor, which hands them
 * unchanged to the superclass. The write list and the read list must stay aligned position by
 * position, because a Parcel stores no field names.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;

/**
 * Final class of the AgriCalendar value chain: the Parcelable methods.
 */
final class AutoValue_AgriCalendar extends $AutoValue_AgriCalendar {

    /**
     * Takes the 27 properties in the order the parcel read uses; taskCategoryId, locationId,
     * commodityId, unitId and taskStatusId are primitive ints and so cannot be null.
     */
    AutoValue_AgriCalendar(
            @Nullable Integer id,
            String uid,
            int taskCategoryId,
            int locationId,
            int commodityId,
            String quantity,
            int unitId,
            Double price,
            String startDate,
            String endDate,
            int taskStatusId,
            String notes,
            @Nullable String action,
            @Nullable String statusCode,
            @Nullable String reminder,
            String createdBy,
            @Nullable String dateCreated,
            @Nullable String modifiedBy,
            @Nullable String dateModified,
            @Nullable Double pricePerUnit,
            @Nullable Integer numberOfDays,
            @Nullable String poin,
            @Nullable String persenBobot,
            @Nullable String taskCategoryName,
            @Nullable String taskStatusName,
            @Nullable String commodityName,
            @Nullable String unitName) {
        super(id, uid, taskCategoryId, locationId, commodityId, quantity, unitId, price, startDate, endDate, taskStatusId, notes, action, statusCode, reminder, createdBy, dateCreated, modifiedBy, dateModified, pricePerUnit, numberOfDays, poin, persenBobot, taskCategoryName, taskStatusName, commodityName, unitName);
    }

    public static final Parcelable.Creator<AutoValue_AgriCalendar> CREATOR = new Parcelable.Creator<AutoValue_AgriCalendar>() {
        @Override
        public AutoValue_AgriCalendar createFromParcel(Parcel in) {
            // Reads each boxed or String property with readValue, which restores the type written
            // by writeValue and returns null for a written null, then casts it; the five int
            // properties use readInt. Reading out of order either passes a value to the wrong
            // parameter or fails a cast with ClassCastException.
            return new AutoValue_AgriCalendar(
                    (Integer) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    in.readInt(),
                    (Double) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    in.readInt(),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (Double) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (Integer) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()),
                    (String) in.readValue(AutoValue_AgriCalendar.class.getClassLoader()));
        }

        @Override
        public AutoValue_AgriCalendar[] newArray(int size) {
            // Part of the Creator contract: allocates an array of the given size with every slot
            // null.
            return new AutoValue_AgriCalendar[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and also records null, so Strings and boxed
        // numbers round-trip null as null; for example, a null price is read back as null, not
        // 0.0.
        dest.writeValue(id());
        dest.writeValue(uid());
        // writeInt stores only the number, matching readInt on the read side; these five
        // properties are primitive, so there is no null to record.
        dest.writeInt(taskCategoryId());
        dest.writeInt(locationId());
        dest.writeInt(commodityId());
        dest.writeValue(quantity());
        dest.writeInt(unitId());
        dest.writeValue(price());
        dest.writeValue(startDate());
        dest.writeValue(endDate());
        dest.writeInt(taskStatusId());
        dest.writeValue(notes());
        dest.writeValue(action());
        dest.writeValue(statusCode());
        dest.writeValue(reminder());
        dest.writeValue(createdBy());
        dest.writeValue(dateCreated());
        dest.writeValue(modifiedBy());
        dest.writeValue(dateModified());
        dest.writeValue(pricePerUnit());
        dest.writeValue(numberOfDays());
        dest.writeValue(poin());
        dest.writeValue(persenBobot());
        dest.writeValue(taskCategoryName());
        dest.writeValue(taskStatusName());
        dest.writeValue(commodityName());
        dest.writeValue(unitName());
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel carries no file descriptors.
        return 0;
    }
}
