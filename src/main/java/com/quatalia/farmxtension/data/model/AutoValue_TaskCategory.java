/*
 * Lets a record of an id, a categoryName and two optional strings, poin and persenBobot, pass
 * through an Android Parcel. writeToParcel writes the id and categoryName, then for each optional
 * value the flag 0 plus the string, or just 1 when it is null. CREATOR reads the values back in
 * that order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_TaskCategory extends $AutoValue_TaskCategory {

    AutoValue_TaskCategory(
            int id,
            String categoryName,
            @Nullable String poin,
            @Nullable String persenBobot) {
        super(id, categoryName, poin, persenBobot);
    }

    public static final Parcelable.Creator<AutoValue_TaskCategory> CREATOR = new Parcelable.Creator<AutoValue_TaskCategory>() {
        @Override
        public AutoValue_TaskCategory createFromParcel(Parcel in) {
            // The order must mirror writeToParcel. For example, poin "5" with persenBobot null is
            // read as int id, string name, 0, "5", 1.
            return new AutoValue_TaskCategory(
                    in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_TaskCategory[] newArray(int size) {
            return new AutoValue_TaskCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        // categoryName is written without a presence flag, unlike poin and persenBobot below, so
        // its read also has no flag.
        dest.writeString(categoryName());

        if (poin() != null) {
            dest.writeInt(0);
            dest.writeString(poin());
        } else dest.writeInt(1);

        if (persenBobot() != null) {
            dest.writeInt(0);
            dest.writeString(persenBobot());
        } else dest.writeInt(1);
    }
}
