/*
 * Writes a four-part weight record of BigDecimal values into a Parcel and reads it back. Each
 * weight is preceded by a flag int, 1 for null and 0 for present. Present values go through Java
 * serialization with writeSerializable and readSerializable, which keeps the exact digits and
 * scale of each BigDecimal. The reader expects the gross, cutting, package and nett weights in
 * that order, the same order writeToParcel uses.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.math.BigDecimal;

final class AutoValue_FgCtTransWeight extends $AutoValue_FgCtTransWeight {

    public static final Parcelable.Creator<AutoValue_FgCtTransWeight> CREATOR = new Parcelable.Creator<AutoValue_FgCtTransWeight>() {
        @Override
        public AutoValue_FgCtTransWeight createFromParcel(Parcel in) {
            return new AutoValue_FgCtTransWeight(
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null,
                    in.readInt() == 0 ? (BigDecimal) in.readSerializable() : null
            );
        }

        @Override
        public AutoValue_FgCtTransWeight[] newArray(int size) {
            return new AutoValue_FgCtTransWeight[size];
        }
    };

    /**
     * Constructor parameters carry a trans prefix while the accessors read back as grossWeight()
     * and so on; position, not name, links each one to its parcel slot.
     */
    AutoValue_FgCtTransWeight(
            @Nullable BigDecimal transGrossWeight,
            @Nullable BigDecimal transCuttingWeight,
            @Nullable BigDecimal transPackageWeight,
            @Nullable BigDecimal transNettWeight) {
        super(
                transGrossWeight,
                transCuttingWeight,
                transPackageWeight,
                transNettWeight);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (grossWeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // Example: a gross weight of 12.50 is written as flag 0 followed by the serialized
            // BigDecimal, and it comes back as 12.50 with scale 2 rather than 12.5.
            dest.writeSerializable(grossWeight());
        }
        if (cuttingWeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(cuttingWeight());
        }
        if (packageWeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(packageWeight());
        }
        if (nettWeight() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(nettWeight());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
