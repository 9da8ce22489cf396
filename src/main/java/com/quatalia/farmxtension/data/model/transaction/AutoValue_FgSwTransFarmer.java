/*
 * Parcels a farmer contact record: a handphone type, a handphone string and two integer farmer
 * ids. writeToParcel and createFromParcel share the order handphoneType, handphone, farmerID,
 * farmerIDApp, which mixes ints and one string.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FgSwTransFarmer extends $AutoValue_FgSwTransFarmer {

    public static final Parcelable.Creator<AutoValue_FgSwTransFarmer> CREATOR = new Parcelable.Creator<AutoValue_FgSwTransFarmer>() {
        @Override
        public AutoValue_FgSwTransFarmer createFromParcel(Parcel in) {
            return new AutoValue_FgSwTransFarmer(
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_FgSwTransFarmer[] newArray(int size) {
            return new AutoValue_FgSwTransFarmer[size];
        }
    };

    AutoValue_FgSwTransFarmer(
            int handphoneType,
            String handphone,
            int farmerID,
            int farmerIDApp) {
        super(
                handphoneType,
                handphone,
                farmerID,
                farmerIDApp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(handphoneType());
        dest.writeString(handphone());
        dest.writeInt(farmerID());
        dest.writeInt(farmerIDApp());

    }

    @Override
    public int describeContents() {
        return 0;
    }
}
