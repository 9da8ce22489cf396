/*
 * Describes a certification as an immutable value with four nullable properties: id, name, code
 * and validUntil. builder() returns a new builder for setting them, and typeAdapter(gson) returns
 * a JSON adapter bound to the given Gson. The SerializedName values give the JSON keys, so
 * validUntil travels as valid_until.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A certification a farmer or group holds.
 */
@AutoValue
public abstract class Certification {

    public static Builder builder() {
        return new AutoValue_Certification.Builder();
    }

    public static TypeAdapter<Certification> typeAdapter(Gson gson) {
        return new AutoValue_Certification.GsonTypeAdapter(gson);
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

    /**
     * Kept as a String, so the date is carried as text in whatever format it arrives.
     */
    @Nullable
    @SerializedName("valid_until")
    public abstract String validUntil();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder name(@Nullable String name);
        public abstract Builder code(@Nullable String code);
        public abstract Builder validUntil(@Nullable String validUntil);

        /**
         * Every property is nullable, so build() works even when nothing was set.
         */
        public abstract Certification build();
    }
}
