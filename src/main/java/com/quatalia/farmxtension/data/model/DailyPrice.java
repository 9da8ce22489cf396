/*
 * Holds one commodity price on one date as an immutable AutoValue value. It is built through the
 * builder or read from JSON by the generated Gson adapter. It has no table constants and is not
 * Parcelable.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The price of a commodity on one day.
 */
@AutoValue
public abstract class DailyPrice {

    public static Builder builder() {
        return new AutoValue_DailyPrice.Builder();
    }

    public static TypeAdapter<DailyPrice> typeAdapter(Gson gson) {
        return new AutoValue_DailyPrice.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("commodity")
    public abstract String commodity();

    /**
     * price is a nullable Double, and its unit is kept separately as text. The class neither
     * converts units nor requires a price to be present.
     */
    @Nullable
    @SerializedName("price")
    public abstract Double price();

    @Nullable
    @SerializedName("unit")
    public abstract String unit();

    /**
     * date is the text as received. Nothing here parses it.
     */
    @Nullable
    @SerializedName("date")
    public abstract String date();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder commodity(@Nullable String commodity);
        public abstract Builder price(@Nullable Double price);
        public abstract Builder unit(@Nullable String unit);
        public abstract Builder date(@Nullable String date);

        public abstract DailyPrice build();
    }
}
