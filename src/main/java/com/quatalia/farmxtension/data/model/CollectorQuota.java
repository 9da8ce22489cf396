/*
 * Holds a collector's quota and the amount used for one period as an immutable AutoValue value. It
 * is built through the builder or read from JSON by the generated Gson adapter, and it is not
 * Parcelable.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The buying quota of a collector for a period and how much of it is used.
 */
@AutoValue
public abstract class CollectorQuota {

    public static Builder builder() {
        return new AutoValue_CollectorQuota.Builder();
    }

    /**
     * Gson cannot build the abstract class itself, so JSON goes through this adapter. The given
     * Gson handles the Double, Integer and String properties.
     */
    public static TypeAdapter<CollectorQuota> typeAdapter(Gson gson) {
        return new AutoValue_CollectorQuota.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("collector_id")
    public abstract String collectorId();

    /**
     * quota and used are independent nullable Doubles, and the class derives nothing from them.
     * Arithmetic on either must handle null, since unboxing null throws NullPointerException.
     */
    @Nullable
    @SerializedName("quota")
    public abstract Double quota();

    @Nullable
    @SerializedName("used")
    public abstract Double used();

    @Nullable
    @SerializedName("period")
    public abstract String period();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder collectorId(@Nullable String collectorId);
        public abstract Builder quota(@Nullable Double quota);
        public abstract Builder used(@Nullable Double used);
        public abstract Builder period(@Nullable String period);

        public abstract CollectorQuota build();
    }
}
