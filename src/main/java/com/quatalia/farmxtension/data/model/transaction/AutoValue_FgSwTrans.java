/*
 * Packs a seaweed transaction into a Parcel and rebuilds it: header strings, a nested payment
 * object and a list of detail rows. Unlike the flag-based models, it relies on Parcel's own null
 * handling. writeString, writeParcelable and writeList all accept null, so no separate flag ints
 * are written. createFromParcel reads twelve values in the exact order writeToParcel writes them,
 * and both nested parts are resolved with FgSwTrans's class loader.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;

final class AutoValue_FgSwTrans extends $AutoValue_FgSwTrans {

    public static final Parcelable.Creator<AutoValue_FgSwTrans> CREATOR = new Parcelable.Creator<AutoValue_FgSwTrans>() {
        @Override
        public AutoValue_FgSwTrans createFromParcel(Parcel in) {
            return new AutoValue_FgSwTrans(
                    in.readString(),
                    in.readString(),
                    (FgSwTransPayment) in.readParcelable(FgSwTrans.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(FgSwTrans.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_FgSwTrans[] newArray(int size) {
            return new AutoValue_FgSwTrans[size];
        }
    };

    AutoValue_FgSwTrans(
            String transNumber,
            String transDate,
            FgSwTransPayment transPayment,
            String transFarmerId,
            String transFarmerName,
            String transFarmerAddress,
            String transFarmerPhone,
            @Nullable List<FgSwTransDetail> transDetail,
            String seaweedType,
            String transTotalSack,
            String transTotalWeight,
            String isSync) {
        super(
                transNumber,
                transDate,
                transPayment,
                transFarmerId,
                transFarmerName,
                transFarmerAddress,
                transFarmerPhone,
                transDetail,
                seaweedType,
                transTotalSack,
                transTotalWeight,
                isSync);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transNumber());
        dest.writeString(transDate());
        // The flags argument is passed on so the nested payment writes itself under the same
        // conditions as this object.
        dest.writeParcelable(transPayment(), flags);
        dest.writeString(transFarmerId());
        dest.writeString(transFarmerName());
        dest.writeString(transFarmerAddress());
        dest.writeString(transFarmerPhone());
        // The list is written with a size prefix followed by each element, and readArrayList above
        // depends on that layout.
        dest.writeList(transDetail());
        dest.writeString(seaweedType());
        dest.writeString(transTotalSack());
        dest.writeString(transTotalWeight());
        dest.writeString(isSync());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
