/*
 * Parcels an FgCtSummary made of four nullable values: a string, two longs and an int. Each value
 * is written with a presence flag so that nulls survive the round trip. createFromParcel reads
 * them back in the order val0() to val3() were written and passes them to the constructor in that
 * order.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtSummary extends $AutoValue_FgCtSummary {
    AutoValue_FgCtSummary(
            @Nullable String task_name,
            @Nullable Long start_date_task,
            @Nullable Long end_date_task,
            @Nullable Integer task_status
    ) {
        super(task_name, start_date_task, end_date_task, task_status);
    }

    public static final Parcelable.Creator<AutoValue_FgCtSummary> CREATOR
            = new Parcelable.Creator<AutoValue_FgCtSummary>() {
        @Override
        public AutoValue_FgCtSummary createFromParcel(Parcel in) {
            // Each read starts with an int flag: 0 means a value follows, any other flag means
            // null with nothing after it. For example, a null third value is just flag 1, so the
            // next int read is already the fourth value's flag.
            return new AutoValue_FgCtSummary(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readLong() : null,
                    in.readInt() == 0 ? in.readInt() : null
            );
        }

        @Override
        public AutoValue_FgCtSummary[] newArray(int size) {
            return new AutoValue_FgCtSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Each value is written as flag 1 for null, or flag 0 followed by the value, matching the
        // reads in createFromParcel.
        if (val0() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(val0());
        }


        if (val1() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(val1());
        }


        if (val2() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeLong(val2());
        }


        if (val3() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(val3());
        }
    }
}
