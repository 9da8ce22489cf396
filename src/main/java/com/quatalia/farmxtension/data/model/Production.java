/*
 * Holds one harvest record as an immutable AutoValue, created through builder() or read from JSON
 * by the generated Gson adapter. Unlike the product models, it is not Parcelable and declares no
 * table or column constants.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A harvest quantity of a farmer.
 */
@AutoValue
public abstract class Production {

    public static Builder builder() {
        return new AutoValue_Production.Builder();
    }

    public static TypeAdapter<Production> typeAdapter(Gson gson) {
        return new AutoValue_Production.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * The farmer is referenced by a String id, while this record's own id is an Integer.
     */
    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("commodity")
    public abstract String commodity();

    /**
     * quantity is a boxed Double, so fractional amounts fit, and unit names what it is measured in
     * as a plain string.
     */
    @Nullable
    @SerializedName("quantity")
    public abstract Double quantity();

    @Nullable
    @SerializedName("unit")
    public abstract String unit();

    @Nullable
    @SerializedName("harvest_date")
    public abstract String harvestDate();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder commodity(@Nullable String commodity);
        public abstract Builder quantity(@Nullable Double quantity);
        public abstract Builder unit(@Nullable String unit);
        public abstract Builder harvestDate(@Nullable String harvestDate);

        public abstract Production build();
    }
}
