/*
 * Immutable top-level forecast response, read through the adapter from typeAdapter(Gson), which
 * relies on the nested City and Forecast adapters. Every member is nullable, so a body that lacks
 * list or city still parses, and callers must check before iterating.
 */
package com.quatalia.farmxtension.data.model.weather;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The body of the OpenWeatherMap 5 day / 3 hour forecast: cnt entries in list, for city.
 */
@AutoValue
public abstract class OpenWeatherMap {

    public static Builder builder() {
        return new AutoValue_OpenWeatherMap.Builder();
    }

    public static TypeAdapter<OpenWeatherMap> typeAdapter(Gson gson) {
        return new AutoValue_OpenWeatherMap.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("cod")
    public abstract String cod();

    @Nullable
    @SerializedName("message")
    public abstract Double message();

    @Nullable
    @SerializedName("cnt")
    public abstract Integer cnt();

    /**
     * Each element is one entry that Forecast.toContentValues can turn into a table row together
     * with a download time.
     */
    @Nullable
    @SerializedName("list")
    public abstract List<Forecast> list();

    @Nullable
    @SerializedName("city")
    public abstract City city();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder cod(@Nullable String cod);
        public abstract Builder message(@Nullable Double message);
        public abstract Builder cnt(@Nullable Integer cnt);
        public abstract Builder list(@Nullable List<Forecast> list);
        public abstract Builder city(@Nullable City city);

        public abstract OpenWeatherMap build();
    }
}
