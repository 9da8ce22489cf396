/*
 * Carries one commodity price as an immutable AutoValue, built in code through builder() or read
 * from JSON through the generated Gson adapter, with keys matching the property names.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A published commodity price.
 */
@AutoValue
public abstract class PriceInfo {

    public static Builder builder() {
        return new AutoValue_PriceInfo.Builder();
    }

    public static TypeAdapter<PriceInfo> typeAdapter(Gson gson) {
        return new AutoValue_PriceInfo.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("commodity")
    public abstract String commodity();

    /**
     * Kept as a boxed Double so that a JSON price which is absent or null stays null instead of
     * becoming 0.0.
     */
    @Nullable
    @SerializedName("price")
    public abstract Double price();

    /**
     * The date is kept as the raw JSON string; nothing here parses it.
     */
    @Nullable
    @SerializedName("date")
    public abstract String date();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder commodity(@Nullable String commodity);
        public abstract Builder price(@Nullable Double price);
        public abstract Builder date(@Nullable String date);

        public abstract PriceInfo build();
    }
}
