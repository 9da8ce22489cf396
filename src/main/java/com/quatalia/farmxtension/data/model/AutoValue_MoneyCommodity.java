/*
 * Lets a record of an int id and an optional commodityName pass through an Android Parcel.
 * writeToParcel writes the id, then either the flag 0 followed by the name or just the flag 1 when
 * it is null. CREATOR reads the values back in the same order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_MoneyCommodity extends $AutoValue_MoneyCommodity {

    AutoValue_MoneyCommodity(
            int id,
            @Nullable String commodityName) {
        super(id, commodityName);
    }

    public static final Parcelable.Creator<AutoValue_MoneyCommodity> CREATOR = new Parcelable.Creator<AutoValue_MoneyCommodity>() {
        @Override
        public AutoValue_MoneyCommodity createFromParcel(Parcel in) {
            // Reads must follow the write order exactly: the id first, then the presence flag. A
            // flag of 0 means a string follows, and any other value gives null without reading
            // further.
            return new AutoValue_MoneyCommodity(
                    in.readInt(),
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_MoneyCommodity[] newArray(int size) {
            return new AutoValue_MoneyCommodity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        if (commodityName() != null) {
            dest.writeInt(0);
            dest.writeString(commodityName());
        } else dest.writeInt(1);
    }
}
