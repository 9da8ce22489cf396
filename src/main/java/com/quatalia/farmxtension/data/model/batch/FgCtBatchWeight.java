/*
 * Holds a batch line's four weights as immutable BigDecimal values, named GrossWeight,
 * PackageWeight, NettWeight and CuttingWeight in JSON. FgCtBatchTransaction builds it through
 * create when reading a transaction detail, a JsonObject or a Cursor row. When saving, it writes
 * each weight as text and stores "0" for any weight that is null.
 */
package com.quatalia.farmxtension.data.model.batch;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

@AutoValue
public abstract class FgCtBatchWeight {
    @SerializedName("GrossWeight")
    @Nullable
    public abstract BigDecimal grossWeight();

    @SerializedName("PackageWeight")
    @Nullable
    public abstract BigDecimal packageWeight();

    @SerializedName("NettWeight")
    @Nullable
    public abstract BigDecimal nettWeight();

    @SerializedName("CuttingWeight")
    @Nullable
    public abstract BigDecimal cuttingWeight();

    public static FgCtBatchWeight.Builder builder() {
        return new AutoValue_FgCtBatchWeight.Builder();
    }

    /**
     * Arguments run gross, cutting, package, nett, which is not the getter order; all four are
     * BigDecimal, so swapping two of them compiles without warning.
     */
    public static FgCtBatchWeight create(
            BigDecimal grossWeight,
            BigDecimal cuttingWeight,
            BigDecimal packageWeight,
            BigDecimal nettWeight) {
        return builder()
                .grossWeight(grossWeight)
                .cuttingWeight(cuttingWeight)
                .packageWeight(packageWeight)
                .nettWeight(nettWeight)
                .build();
    }

    /**
     * Returns the AutoValue-generated Gson adapter for the four weight names above.
     */
    public static TypeAdapter<FgCtBatchWeight> typeAdapter(Gson gson) {
        return new AutoValue_FgCtBatchWeight.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract FgCtBatchWeight.Builder grossWeight(BigDecimal data);
        public abstract FgCtBatchWeight.Builder packageWeight(BigDecimal data);
        public abstract FgCtBatchWeight.Builder nettWeight(BigDecimal data);
        public abstract FgCtBatchWeight.Builder cuttingWeight(BigDecimal data);

        public abstract FgCtBatchWeight build();
    }

}
