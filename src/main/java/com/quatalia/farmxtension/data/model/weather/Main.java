/*
 * Immutable main block of one forecast entry, read from JSON through typeAdapter(Gson) and also
 * rebuilt from table columns by Forecast.parseCursor. Every reading is a primitive double and none
 * is nullable, so an absent value can only appear as 0. That is what parseCursor supplies for NULL
 * or missing columns.
 */
package com.quatalia.farmxtension.data.model.weather;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The "main" block of an OpenWeatherMap forecast entry: temperatures (in the requested units),
 * pressure in hPa and humidity in percent.
 */
@AutoValue
public abstract class Main {

    public static Builder builder() {
        return new AutoValue_Main.Builder();
    }

    public static TypeAdapter<Main> typeAdapter(Gson gson) {
        return new AutoValue_Main.GsonTypeAdapter(gson);
    }

    @SerializedName("temp")
    public abstract double temp();

    @SerializedName("temp_min")
    public abstract double temp_min();

    @SerializedName("temp_max")
    public abstract double temp_max();

    @SerializedName("pressure")
    public abstract double pressure();

    @SerializedName("humidity")
    public abstract double humidity();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Forecast.parseCursor sets all five values before calling build().
         */
        public abstract Builder temp(double temp);
        public abstract Builder temp_min(double temp_min);
        public abstract Builder temp_max(double temp_max);
        public abstract Builder pressure(double pressure);
        public abstract Builder humidity(double humidity);

        public abstract Main build();
    }
}
