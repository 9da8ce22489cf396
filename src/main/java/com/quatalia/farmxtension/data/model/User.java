/*
 * Immutable user account value (id, username, name, email, phone) with every property optional.
 * Instances come from the builder or from the Gson adapter of the AutoValue subclass, which uses
 * the @SerializedName keys. The adapter is handed the Gson instance so it can obtain adapters for
 * the property types.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A user account.
 */
@AutoValue
public abstract class User {

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("username")
    public abstract String username();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("email")
    public abstract String email();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder username(@Nullable String username);
        public abstract Builder name(@Nullable String name);
        public abstract Builder email(@Nullable String email);
        public abstract Builder phone(@Nullable String phone);

        public abstract User build();
    }
}
