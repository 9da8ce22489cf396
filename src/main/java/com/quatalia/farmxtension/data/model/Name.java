/*
 * Holds a first and last name as an immutable AutoValue value, made by builder() or read from the
 * JSON keys "first" and "last" through the adapter from typeAdapter.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A first and last name (ribot template).
 */
@AutoValue
public abstract class Name {

    public static Builder builder() {
        return new AutoValue_Name.Builder();
    }

    public static TypeAdapter<Name> typeAdapter(Gson gson) {
        return new AutoValue_Name.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("first")
    public abstract String first();

    @Nullable
    @SerializedName("last")
    public abstract String last();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder first(@Nullable String first);
        public abstract Builder last(@Nullable String last);

        /**
         * Both parts are optional, so a value with only a first name builds without error.
         */
        public abstract Name build();
    }
}
