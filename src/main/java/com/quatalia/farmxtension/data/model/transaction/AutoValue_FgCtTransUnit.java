/*
 * Moves a three-field unit record, an Integer id and two strings, through an Android Parcel. Every
 * field uses the same flag scheme: an int 1 stands for null, and an int 0 comes before the value.
 * createFromParcel must read the fields in the order writeToParcel writes them: unitID, unitTotal,
 * unitName.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransUnit extends $AutoValue_FgCtTransUnit {

    public static final Parcelable.Creator<AutoValue_FgCtTransUnit> CREATOR = new Parcelable.Creator<AutoValue_FgCtTransUnit>() {
        @Override
        public AutoValue_FgCtTransUnit createFromParcel(Parcel in) {
            return new AutoValue_FgCtTransUnit(
                    in.readInt() == 0 ? (Integer) in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_FgCtTransUnit[] newArray(int size) {
            return new AutoValue_FgCtTransUnit[size];
        }
    };

    AutoValue_FgCtTransUnit(
            @Nullable Integer unitID,
            @Nullable String unitTotal,
            @Nullable String unitName) {
        super(
                unitID,
                unitTotal,
                unitName);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (unitID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // This line is reached only when unitID is non-null, so unboxing it to an int cannot
            // fail.
            dest.writeInt(unitID());
        }
        if (unitTotal() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(unitTotal());
        }
        if (unitName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(unitName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
