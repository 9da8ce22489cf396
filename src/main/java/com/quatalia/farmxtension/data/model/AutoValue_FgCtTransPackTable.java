/*
 * Parcels an FgCtTransPackTable as a nullable id with a presence flag, then three strings and
 * three ints without flags. createFromParcel reads the same seven values in the same order and
 * passes them positionally to the constructor, so reordering either side shifts every later value.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_FgCtTransPackTable extends $AutoValue_FgCtTransPackTable {
    AutoValue_FgCtTransPackTable(
            @Nullable Integer commodity,
            String tran_id,
            String unit,
            Integer total_unit,
            String totalWare,
            Integer totalHarga,
            Integer hargaJual
    ) {
        super(commodity, tran_id, unit, total_unit, totalWare, totalHarga, hargaJual);
    }


    public static final Parcelable.Creator<AutoValue_FgCtTransPackTable> CREATOR
            = new Parcelable.Creator<AutoValue_FgCtTransPackTable>() {
        @Override
        public AutoValue_FgCtTransPackTable createFromParcel(Parcel in) {
            // Only the first value is flagged (0 = present, otherwise null); the rest are read
            // unconditionally, so the three ints always come back non-null.
            return new AutoValue_FgCtTransPackTable(
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_FgCtTransPackTable[] newArray(int size) {
            return new AutoValue_FgCtTransPackTable[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // Flag 1 marks a null id; flag 0 is followed by the id value.
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }
        dest.writeString(transNumber());
        dest.writeString(unit());
        // totalUnit(), weight() and pricePerKg() are unboxed by writeInt, so they must be non-null
        // here; the strings may be null because writeString carries null.
        dest.writeInt(totalUnit());
        dest.writeString(waste());
        dest.writeInt(weight());
        dest.writeInt(pricePerKg());
    }
}
