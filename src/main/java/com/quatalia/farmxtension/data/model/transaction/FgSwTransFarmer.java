/*
 * Immutable AutoValue record of four values, a handphone string and three ints, whose JSON keys
 * are the capitalized names given by @SerializedName; unlike the detail and payment models, it has
 * no table mapping.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgSwTransFarmer implements Parcelable {
    public static Builder builder() {
        return new AutoValue_FgSwTransFarmer.Builder();
    }

    /**
     * The three int properties are primitives and can never be null. All four properties must be
     * set before build(), and a null handphone is rejected by the builder with
     * NullPointerException.
     */
    public static FgSwTransFarmer create(int handphoneType, String handphone, int farmerID, int farmerIDApp) {
        return FgSwTransFarmer.builder()
                .handphoneType(handphoneType)
                .handphone(handphone)
                .farmerID(farmerID)
                .farmerIDApp(farmerIDApp).build();
    }

    @SerializedName("HandphoneType")
    public abstract int handphoneType();

    @SerializedName("Handphone")
    public abstract String handphone();

    @SerializedName("FarmerID")
    public abstract int farmerID();

    @SerializedName("FarmerIDApp")
    public abstract int farmerIDApp();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder handphoneType(int handphoneType);

        public abstract Builder handphone(String handphone);

        public abstract Builder farmerID(int farmerID);

        public abstract Builder farmerIDApp(int farmerIDApp);

        public abstract FgSwTransFarmer build();
    }
}
