/*
 * Holds an immutable agent record whose six properties may each be null, built through the nested
 * Builder and converted to and from JSON by the Gson adapter. Both static factories return the
 * concrete classes nested in AutoValue_Agent, so callers work only with the abstract types
 * declared here.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A field agent.
 */
@AutoValue
public abstract class Agent {

    public static Builder builder() {
        return new AutoValue_Agent.Builder();
    }

    /**
     * Each call wraps the given Gson in a new adapter, which fetches its Integer and String
     * adapters from that Gson the first time it needs them.
     */
    public static TypeAdapter<Agent> typeAdapter(Gson gson) {
        return new AutoValue_Agent.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @Nullable
    @SerializedName("email")
    public abstract String email();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder name(@Nullable String name);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder email(@Nullable String email);
        public abstract Builder address(@Nullable String address);

        public abstract Agent build();
    }
}
