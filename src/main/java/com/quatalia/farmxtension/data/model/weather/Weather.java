/*
 * Immutable weather condition of a forecast entry, built through builder() or read through the
 * adapter from typeAdapter(Gson). id is a primitive int and is the one value the builder requires,
 * while the JSON adapter and Forecast.parseCursor both fall back to 0 for it. The three texts may
 * be null.
 */
package com.quatalia.farmxtension.data.model.weather;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One weather condition of an OpenWeatherMap forecast entry: condition id, group, text and icon
 * code.
 */
@AutoValue
public abstract class Weather {

    public static Builder builder() {
        return new AutoValue_Weather.Builder();
    }

    public static TypeAdapter<Weather> typeAdapter(Gson gson) {
        return new AutoValue_Weather.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @Nullable
    @SerializedName("main")
    public abstract String main();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    @Nullable
    @SerializedName("icon")
    public abstract String icon();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder main(@Nullable String main);
        public abstract Builder description(@Nullable String description);
        public abstract Builder icon(@Nullable String icon);

        public abstract Weather build();
    }
}
