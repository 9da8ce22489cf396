/*
 * Holds the weight figures of a transaction (gross, package, cutting and net) as an immutable
 * AutoValue value of nullable BigDecimal properties. The properties map to JSON keys through their
 * SerializedName annotations. Instances come from builder(), create() or the generated Gson
 * adapter returned by typeAdapter. Nothing here computes or checks one weight from the others; the
 * caller decides how they relate.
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
public abstract class FgCtTransWeight implements Parcelable {

    /**
     * The generated equals compares these BigDecimals with BigDecimal.equals, so a scale
     * difference such as 5.0 against 5.00 makes two otherwise equal weights unequal.
     */
    @SerializedName("GrossWeight")
    @Nullable
    public abstract BigDecimal grossWeight();

    @SerializedName("PackageWeight")
    @Nullable
    public abstract BigDecimal packageWeight();

    @SerializedName("CuttingWeight")
    @Nullable
    public abstract BigDecimal cuttingWeight();

    @SerializedName("NettWeight")
    @Nullable
    public abstract BigDecimal nettWeight();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder grossWeight(BigDecimal value);

        public abstract Builder packageWeight(BigDecimal value);

        public abstract Builder cuttingWeight(BigDecimal value);

        public abstract Builder nettWeight(BigDecimal value);

        public abstract FgCtTransWeight build();
    }

    public static TypeAdapter<FgCtTransWeight> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransWeight.GsonTypeAdapter(gson);
    }

    /**
     * cuttingWeight comes before packageWeight in the parameters, the reverse of the getter order.
     * Positional arguments must follow this signature.
     */
    public static FgCtTransWeight create(@Nullable BigDecimal grossWeight, @Nullable BigDecimal cuttingWeight, @Nullable BigDecimal packageWeight, @Nullable BigDecimal nettWeight) {
        return FgCtTransWeight.builder()
                .grossWeight(grossWeight)
                .packageWeight(packageWeight)
                .cuttingWeight(cuttingWeight)
                .nettWeight(nettWeight)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransWeight.Builder();
    }

}
