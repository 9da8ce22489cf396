/*
 * Immutable AutoValue value, built by builder() or read from JSON by the generated adapter; every
 * property is @Nullable, so a JSON object missing any key still parses and leaves that property
 * null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A survey taken in the field.
 */
@AutoValue
public abstract class Survey {

    public static Builder builder() {
        return new AutoValue_Survey.Builder();
    }

    public static TypeAdapter<Survey> typeAdapter(Gson gson) {
        return new AutoValue_Survey.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("title")
    public abstract String title();

    /**
     * The date stays the raw String from JSON; no parsing or format check happens here.
     */
    @Nullable
    @SerializedName("date")
    public abstract String date();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder title(@Nullable String title);
        public abstract Builder date(@Nullable String date);

        public abstract Survey build();
    }
}
