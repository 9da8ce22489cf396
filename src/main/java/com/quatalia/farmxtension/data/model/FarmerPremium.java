/*
 * Models one premium payment as an immutable AutoValue value with four nullable properties.
 * Equality compares all of them, so two records with the same id but a different period are not
 * equal. Values come from builder() or from the JSON adapter returned by typeAdapter, which maps
 * the amount to the key "premium".
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A certification premium paid to a farmer for a period.
 */
@AutoValue
public abstract class FarmerPremium {

    public static Builder builder() {
        return new AutoValue_FarmerPremium.Builder();
    }

    /**
     * Each call builds a new adapter around the given Gson, which it uses for the Integer, String
     * and Double properties.
     */
    public static TypeAdapter<FarmerPremium> typeAdapter(Gson gson) {
        return new AutoValue_FarmerPremium.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("premium")
    public abstract Double premium();

    @Nullable
    @SerializedName("period")
    public abstract String period();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder premium(@Nullable Double premium);
        public abstract Builder period(@Nullable String period);

        /**
         * Any setter may be skipped or given null; build() still succeeds and that property reads
         * back as null.
         */
        public abstract FarmerPremium build();
    }
}
