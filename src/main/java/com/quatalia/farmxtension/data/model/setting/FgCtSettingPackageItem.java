/*
 * Immutable package record read from the JSON keys "IsBatch", "IsTransaction", "PackageID",
 * "PackageType" and "PackageWeight". Instances come from create or builder, from typeAdapter's
 * Gson adapter, or from empty as a placeholder.
 */
package com.quatalia.farmxtension.data.model.setting;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSettingPackageItem {
    /**
     * Held as a String rather than a boolean or int, so callers compare text; empty returns null
     * here.
     */
    @SerializedName("IsBatch")
    abstract public String isBatch();

    @SerializedName("IsTransaction")
    abstract public String isTransaction();

    @SerializedName("PackageID")
    abstract public int packageID();

    @SerializedName("PackageType")
    abstract public String packageType();

    /**
     * An int, so a fractional weight cannot be held.
     */
    @SerializedName("PackageWeight")
    abstract public int packageWeight();

    /**
     * All String fields are null and both ints are 0. Each call makes a new object that keeps
     * Object's identity equals and hashCode.
     */
    public static FgCtSettingPackageItem empty() {
        return new FgCtSettingPackageItem() {
            @Override
            public String isBatch() {
                return null;
            }

            @Override
            public String isTransaction() {
                return null;
            }

            @Override
            public int packageID() {
                return 0;
            }

            @Override
            public String packageType() {
                return null;
            }

            @Override
            public int packageWeight() {
                return 0;
            }
        };
    }

    /**
     * The order differs from the accessors: isTransaction comes before isBatch, and packageWeight
     * before packageID. Each pair shares a type, so a swap compiles silently. For example,
     * create("1", "0", "Bag", 50, 4) gives isTransaction "1", isBatch "0", weight 50 and ID 4.
     */
    public static FgCtSettingPackageItem create(String isTransaction, String isBatch, String packageType, int packageWeight, int packageID) {
        return builder()
                .isTransaction(isTransaction)
                .isBatch(isBatch)
                .packageType(packageType)
                .packageWeight(packageWeight)
                .packageID(packageID)
                .build();
    }

    public static FgCtSettingPackageItem.Builder builder() {
        return new $AutoValue_FgCtSettingPackageItem.Builder();
    }

    public static TypeAdapter<FgCtSettingPackageItem> typeAdapter(Gson gson) {
        return new AutoValue_FgCtSettingPackageItem.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder isBatch(String isBatch);

        public abstract Builder isTransaction(String isTransaction);

        public abstract Builder packageID(int packageID);

        public abstract Builder packageType(String packageType);

        public abstract Builder packageWeight(int packageWeight);

        public abstract FgCtSettingPackageItem build();


    }
}
