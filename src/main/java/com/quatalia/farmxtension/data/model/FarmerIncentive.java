/*
 * Models one farmer incentive as an immutable AutoValue value. The generated
 * AutoValue_FarmerIncentive subclass holds the four properties and gives equals, hashCode and
 * toString over all of them. Values are made by hand through builder() or from server JSON through
 * the adapter from typeAdapter, which reads each property under its @SerializedName key.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An incentive paid to a farmer for a period.
 */
@AutoValue
public abstract class FarmerIncentive {

    public static Builder builder() {
        return new AutoValue_FarmerIncentive.Builder();
    }

    /**
     * The passed Gson supplies the adapters for the property types. A key absent from the JSON
     * leaves that property unset, and it reads back as null.
     */
    public static TypeAdapter<FarmerIncentive> typeAdapter(Gson gson) {
        return new AutoValue_FarmerIncentive.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("amount")
    public abstract Double amount();

    @Nullable
    @SerializedName("period")
    public abstract String period();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder amount(@Nullable Double amount);
        public abstract Builder period(@Nullable String period);

        public abstract FarmerIncentive build();
    }
}
