/*
 * Holds the package part of a transaction as an immutable AutoValue value with four nullable
 * properties: an id and two weights as BigDecimal, and a total as a String. Each property maps to
 * the JSON key in its SerializedName annotation. Instances come from builder(), from create(), or
 * from the generated Gson adapter that typeAdapter returns.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@AutoValue
public abstract class FgCtTransPackage implements Parcelable {

    @SerializedName("PackageID")
    @Nullable
    public abstract BigDecimal packageID();

    @SerializedName("PackageTotal")
    @Nullable
    public abstract String packageTotal();

    /**
     * BigDecimal keeps decimal weights exact. The generated equals compares them with
     * BigDecimal.equals, so a weight of 1.0 and one of 1.00 make two packages unequal.
     */
    @SerializedName("PackageWeight")
    @Nullable
    public abstract BigDecimal packageWeight();

    @SerializedName("CuttingWeight")
    @Nullable
    public abstract BigDecimal cuttingWeight();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder packageID(BigDecimal value);

        public abstract Builder packageTotal(String value);

        public abstract Builder packageWeight(BigDecimal value);

        public abstract Builder cuttingWeight(BigDecimal value);

        public abstract FgCtTransPackage build();
    }

    public static TypeAdapter<FgCtTransPackage> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransPackage.GsonTypeAdapter(gson);
    }

    /**
     * The parameter order differs from the getter order: packageTotal comes first and packageID
     * last. Positional calls must follow this signature, not the property list.
     */
    public static FgCtTransPackage create(@Nullable String packageTotal, @Nullable BigDecimal cuttingWeight, @Nullable BigDecimal packageWeight, @Nullable BigDecimal packageID) {
        return FgCtTransPackage.builder()
                .packageTotal(packageTotal)
                .cuttingWeight(cuttingWeight)
                .packageWeight(packageWeight)
                .packageID(packageID)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransPackage.Builder();
    }
}
