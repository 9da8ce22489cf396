/*
 * Immutable city block of a forecast response, with optional id, name and country that stay null
 * when the JSON leaves them out. builder() hands out a builder for the implementing class.
 * typeAdapter(Gson) hands out its adapter, which lets OpenWeatherMap read its city member.
 */
package com.quatalia.farmxtension.data.model.weather;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The place an OpenWeatherMap forecast is for.
 */
@AutoValue
public abstract class City {

    public static Builder builder() {
        return new AutoValue_City.Builder();
    }

    public static TypeAdapter<City> typeAdapter(Gson gson) {
        return new AutoValue_City.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("country")
    public abstract String country();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder name(@Nullable String name);
        public abstract Builder country(@Nullable String country);

        public abstract City build();
    }
}
