/*
 * Immutable training record holding an id, title, date and location, all optional. Callers either
 * build one through the builder or let Gson read and write it through the adapter of the AutoValue
 * subclass, which maps each property to the JSON key named in its @SerializedName.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A training session.
 */
@AutoValue
public abstract class Training {

    public static Builder builder() {
        return new AutoValue_Training.Builder();
    }

    public static TypeAdapter<Training> typeAdapter(Gson gson) {
        return new AutoValue_Training.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("title")
    public abstract String title();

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
        public abstract Builder date(@Nullable String date);
        public abstract Builder location(@Nullable String location);

        public abstract Training build();
    }
}
