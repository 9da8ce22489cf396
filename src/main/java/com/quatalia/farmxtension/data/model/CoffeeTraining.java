/*
 * Holds one training session as an immutable AutoValue value, with a builder and a generated Gson
 * adapter. Every property is nullable, and the class is not Parcelable.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A coffee training session.
 */
@AutoValue
public abstract class CoffeeTraining {

    /**
     * Each call returns a fresh builder. Properties never set are null in the built value.
     */
    public static Builder builder() {
        return new AutoValue_CoffeeTraining.Builder();
    }

    /**
     * The given Gson supplies the adapters for the Integer and String properties.
     */
    public static TypeAdapter<CoffeeTraining> typeAdapter(Gson gson) {
        return new AutoValue_CoffeeTraining.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("title")
    public abstract String title();

    @Nullable
    @SerializedName("trainer")
    public abstract String trainer();

    /**
     * date is the text as received. The class neither parses nor checks its format.
     */
    @Nullable
    @SerializedName("date")
    public abstract String date();

    @Nullable
    @SerializedName("location")
    public abstract String location();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder title(@Nullable String title);
        public abstract Builder trainer(@Nullable String trainer);
        public abstract Builder date(@Nullable String date);
        public abstract Builder location(@Nullable String location);

        public abstract CoffeeTraining build();
    }
}
