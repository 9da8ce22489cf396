/*
 * Copies one seaweed transaction detail row, eight strings in all, into a Parcel and back. Fields
 * are written with writeString, which accepts null, so no presence flags are used.
 * createFromParcel reads the strings back by position. The order is transNumber, idPackaging,
 * numberSack, totalPayment, grade, totalWeight, the seaweed type id, then pricePerKg.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FgSwTransDetail extends $AutoValue_FgSwTransDetail {

    public static final Parcelable.Creator<AutoValue_FgSwTransDetail> CREATOR = new Parcelable.Creator<AutoValue_FgSwTransDetail>() {
        @Override
        public AutoValue_FgSwTransDetail createFromParcel(Parcel in) {
            // Reads are positional, so swapping two writes in writeToParcel would swap their
            // values without any error, because every slot is a string.
            return new AutoValue_FgSwTransDetail(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString());
        }

        @Override
        public AutoValue_FgSwTransDetail[] newArray(int size) {
            return new AutoValue_FgSwTransDetail[size];
        }
    };

    AutoValue_FgSwTransDetail(
            String transNumber,
            String idPackaging,
            String numberSack,
            String totalPayment,
            String grade,
            String totalWeight,
            String seaweedTypeId,
            String pricePerKg) {
        super(
                transNumber,
                idPackaging,
                numberSack,
                totalPayment,
                grade,
                totalWeight,
                seaweedTypeId,
                pricePerKg);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transNumber());
        dest.writeString(idPackaging());
        dest.writeString(numberSack());
        dest.writeString(totalPayment());
        dest.writeString(grade());
        dest.writeString(totalWeight());
        // The seaweed type id is written from the seawedTypeId() accessor. It fills the seventh
        // slot, which the reader passes to the seaweedTypeId constructor parameter.
        dest.writeString(seawedTypeId());
        dest.writeString(pricePerKg());

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
