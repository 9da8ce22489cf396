/*
 * Immutable pair of a farmer's int id and name that can be passed between Android components as a
 * Parcel. writeToParcel writes the id and then the name, and the Parcel constructor reads them
 * back in that same order.
 */
package com.quatalia.farmxtension.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionFarmer implements Parcelable {
    private final int idFarmer;
    private final String farmerName;

    public TransactionFarmer(int idFarmer, String farmerName) {
        this.idFarmer = idFarmer;
        this.farmerName = farmerName;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public int getIdFarmer() {
        return idFarmer;
    }

    protected TransactionFarmer(Parcel in) {
        idFarmer = in.readInt();
        // Must come after readInt, matching writeToParcel; reversing the two reads would misread
        // the Parcel.
        farmerName = in.readString();
    }

    public static final Creator<TransactionFarmer> CREATOR = new Creator<TransactionFarmer>() {
        @Override
        public TransactionFarmer createFromParcel(Parcel in) {
            return new TransactionFarmer(in);
        }

        @Override
        public TransactionFarmer[] newArray(int size) {
            // Returns an all-null array of the given size.
            return new TransactionFarmer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(idFarmer);
        dest.writeString(farmerName);
    }
}
