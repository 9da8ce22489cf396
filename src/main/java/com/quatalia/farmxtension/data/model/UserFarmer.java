/*
 * Immutable farmer account with a numeric id, a text farmer_id, a name and a phone, all optional.
 * It is made through the builder, or read and written by the Gson adapter of the AutoValue
 * subclass using the @SerializedName keys.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A farmer user account.
 */
@AutoValue
public abstract class UserFarmer {

    public static Builder builder() {
        return new AutoValue_UserFarmer.Builder();
    }

    public static TypeAdapter<UserFarmer> typeAdapter(Gson gson) {
        return new AutoValue_UserFarmer.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * There are two separate identifiers: id is the Integer under "id", and farmerId is the String
     * under "farmer_id". The JSON key uses an underscore while the method uses camel case.
     */
    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder name(@Nullable String name);
        public abstract Builder phone(@Nullable String phone);

        public abstract UserFarmer build();
    }
}
