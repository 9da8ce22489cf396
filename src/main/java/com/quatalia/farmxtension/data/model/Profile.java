/*
 * Holds a user profile as an immutable AutoValue with six nullable properties, built with
 * builder() or read from JSON by the generated Gson adapter.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A person profile of the ribot template: name, e-mail, favourite colour, birth date, bio and
 * avatar URL.
 */
@AutoValue
public abstract class Profile {

    public static Builder builder() {
        return new AutoValue_Profile.Builder();
    }

    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    /**
     * name is a nested Name value, so the Gson passed to typeAdapter() must be able to read that
     * type for this key to parse.
     */
    @Nullable
    @SerializedName("name")
    public abstract Name name();

    @Nullable
    @SerializedName("email")
    public abstract String email();

    /**
     * These JSON keys are camelCase, unlike the snake_case keys of the farm models, and must match
     * the JSON spelling exactly.
     */
    @Nullable
    @SerializedName("hexColor")
    public abstract String hexColor();

    /**
     * The birth date stays an unparsed string.
     */
    @Nullable
    @SerializedName("dateOfBirth")
    public abstract String dateOfBirth();

    @Nullable
    @SerializedName("bio")
    public abstract String bio();

    @Nullable
    @SerializedName("avatar")
    public abstract String avatar();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder name(@Nullable Name name);
        public abstract Builder email(@Nullable String email);
        public abstract Builder hexColor(@Nullable String hexColor);
        public abstract Builder dateOfBirth(@Nullable String dateOfBirth);
        public abstract Builder bio(@Nullable String bio);
        public abstract Builder avatar(@Nullable String avatar);

        public abstract Profile build();
    }
}
