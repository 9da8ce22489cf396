/*
 * Holds one demonstration plot as an immutable AutoValue value, linked to a farmer only through
 * the farmerId text. It is built through the builder or read from JSON by the generated Gson
 * adapter, and it is not Parcelable.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A demonstration plot run with a farmer.
 */
@AutoValue
public abstract class Demoplot {

    /**
     * Each call returns a fresh builder. Properties never set are null in the built value.
     */
    public static Builder builder() {
        return new AutoValue_Demoplot.Builder();
    }

    /**
     * The given Gson supplies the adapters for the Integer and String properties.
     */
    public static TypeAdapter<Demoplot> typeAdapter(Gson gson) {
        return new AutoValue_Demoplot.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("location")
    public abstract String location();

    /**
     * startDate is the text as received. The class does not parse it.
     */
    @Nullable
    @SerializedName("start_date")
    public abstract String startDate();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder name(@Nullable String name);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder location(@Nullable String location);
        public abstract Builder startDate(@Nullable String startDate);

        public abstract Demoplot build();
    }
}
