/*
 * Immutable AutoValue value holding one optional profile; it is built through builder() or read
 * from JSON by the generated adapter that typeAdapter() returns.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A team member of the ribot template, holding a profile.
 */
@AutoValue
public abstract class Ribot {

    public static Builder builder() {
        return new AutoValue_Ribot.Builder();
    }

    public static TypeAdapter<Ribot> typeAdapter(Gson gson) {
        return new AutoValue_Ribot.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("profile")
    public abstract Profile profile();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder profile(@Nullable Profile profile);

        public abstract Ribot build();
    }
}
