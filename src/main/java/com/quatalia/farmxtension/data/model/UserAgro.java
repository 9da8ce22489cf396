/*
 * Immutable agronomist account with an id, a username, a name and a region, all optional. The
 * builder and the Gson adapter of the AutoValue subclass are the two ways to create it. The JSON
 * keys come from @SerializedName and match the Java names.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An agronomist user account.
 */
@AutoValue
public abstract class UserAgro {

    public static Builder builder() {
        return new AutoValue_UserAgro.Builder();
    }

    public static TypeAdapter<UserAgro> typeAdapter(Gson gson) {
        return new AutoValue_UserAgro.GsonTypeAdapter(gson);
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
    @SerializedName("region")
    public abstract String region();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder username(@Nullable String username);
        public abstract Builder name(@Nullable String name);
        public abstract Builder region(@Nullable String region);

        public abstract UserAgro build();
    }
}
