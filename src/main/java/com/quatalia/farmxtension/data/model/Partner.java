/*
 * Holds a partner record as an immutable AutoValue with three nullable properties. Values come
 * from builder() or from the Gson adapter that typeAdapter() returns, and both paths leave any
 * property that was not supplied as null.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A partner organisation.
 */
@AutoValue
public abstract class Partner {

    /**
     * Every property is nullable, so build() succeeds even when no setter was called.
     */
    public static Builder builder() {
        return new AutoValue_Partner.Builder();
    }

    public static TypeAdapter<Partner> typeAdapter(Gson gson) {
        return new AutoValue_Partner.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("code")
    public abstract String code();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder name(@Nullable String name);
        public abstract Builder code(@Nullable String code);

        public abstract Partner build();
    }
}
