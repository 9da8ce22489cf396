/*
 * Immutable AutoValue value for a trader, built through builder() or read from JSON by the
 * generated adapter; every property is @Nullable, so a JSON object lacking a key still parses with
 * that property null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A trader buying from farmers.
 */
@AutoValue
public abstract class Trader {

    public static Builder builder() {
        return new AutoValue_Trader.Builder();
    }

    public static TypeAdapter<Trader> typeAdapter(Gson gson) {
        return new AutoValue_Trader.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder name(@Nullable String name);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder address(@Nullable String address);

        public abstract Trader build();
    }
}
