/*
 * Holds the farmer part of a transaction as an immutable AutoValue value. Its six nullable
 * properties map to the JSON keys named in their SerializedName annotations. Instances come from
 * builder(), from create() (which passes every argument through the builder), from the Gson
 * adapter that typeAdapter returns, or from empty(), a hand-written subclass whose getters all
 * return null.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtTransFarmer implements Parcelable {

    @SerializedName("FarmerCode")
    @Nullable
    public abstract String farmerCode();

    @SerializedName("HandphoneType")
    @Nullable
    public abstract Integer handphoneType();

    @SerializedName("Handphone")
    @Nullable
    public abstract String handphone();

    @SerializedName("FarmerID")
    @Nullable
    public abstract Integer farmerID();

    /**
     * FarmerAddress and FarmerName keep their upper-case first letter in both the getter and the
     * builder setter. AutoValue pairs each setter with its getter by exact name, so renaming only
     * one side breaks generation.
     */
    @SerializedName("FarmerAddress")
    @Nullable
    public abstract String FarmerAddress();

    @SerializedName("FarmerName")
    @Nullable
    public abstract String FarmerName();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder farmerCode(String value);

        public abstract Builder handphoneType(Integer value);

        public abstract Builder handphone(String value);

        public abstract Builder farmerID(Integer value);

        public abstract Builder FarmerAddress(String value);

        public abstract Builder FarmerName(String value);

        public abstract FgCtTransFarmer build();
    }

    /**
     * Returns the adapter generated by the AutoValue Gson extension, which reads and writes the
     * keys named in the SerializedName annotations.
     */
    public static TypeAdapter<FgCtTransFarmer> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransFarmer.GsonTypeAdapter(gson);
    }

    /**
     * Skips the generated class, so the result uses Object's equals and hashCode. It is therefore
     * not equal to create(null, null, null, null, null, null), nor to the result of another
     * empty() call. Its Parcelable methods are defined below and write nothing to the parcel.
     */
    public static FgCtTransFarmer empty() {
        return new FgCtTransFarmer() {
            @Nullable
            @Override
            public String farmerCode() {
                return null;
            }

            @Nullable
            @Override
            public Integer handphoneType() {
                return null;
            }

            @Nullable
            @Override
            public String handphone() {
                return null;
            }

            @Override
            public Integer farmerID() {
                return null;
            }

            @Nullable
            @Override
            public String FarmerAddress() {
                return null;
            }

            @Nullable
            @Override
            public String FarmerName() {
                return null;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };
    }

    public static FgCtTransFarmer create(@Nullable String farmerCode, @Nullable Integer handphoneType, @Nullable String handphone, @Nullable Integer farmerID, @Nullable String FarmerAddress, @Nullable String FarmerName) {
        return FgCtTransFarmer.builder()
                .farmerCode(farmerCode)
                .handphoneType(handphoneType)
                .handphone(handphone)
                .farmerID(farmerID)
                .FarmerAddress(FarmerAddress)
                .FarmerName(FarmerName)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransFarmer.Builder();
    }

}
