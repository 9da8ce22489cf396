/*
 * Describes one row of the ao table as an immutable value whose fifteen properties may each be
 * null, including the two counters. Values come from builder(), from empty() when nothing is set,
 * or from the Gson adapter. Each COL_ constant equals the JSON key on the matching accessor. The
 * class declares Parcelable without its methods, so the concrete subclass must supply them.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One agronomic observation visit of a farmer (table ao). monitorCount of monitorTotal questions
 * are answered (columns added by the list queries).
 */
@AutoValue
public abstract class Ao implements Parcelable {

    public static final String TABLE_NAME = "ao";

    /**
     * Fifteen column constants, one per accessor and builder setter, listed in the same order as
     * those members.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_FARMER_NAME = "farmer_name";
    public static final String COL_MONITOR_DATE = "monitor_date";
    public static final String COL_MONITORED_BY = "monitored_by";
    public static final String COL_GARDEN_NUMBER = "garden_number";
    public static final String COL_PLOT_NUMBER = "plot_number";
    public static final String COL_MONITOR_COUNT = "monitor_count";
    public static final String COL_MONITOR_TOTAL = "monitor_total";
    public static final String COL_ACTION = "action";
    public static final String COL_STATUS = "status";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Ao empty() {
        // build() succeeds with nothing set only because every property is @Nullable; a property
        // made non-null would make this call throw IllegalStateException unless empty() also sets
        // it.
        return builder().build();
    }

    public static Builder builder() {
        // Each call starts a fresh builder with all properties null, and setters left uncalled
        // stay null in the built value.
        return new AutoValue_Ao.Builder();
    }

    public static TypeAdapter<Ao> typeAdapter(Gson gson) {
        return new AutoValue_Ao.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("farmer_name")
    public abstract String farmerName();

    @Nullable
    @SerializedName("monitor_date")
    public abstract String monitorDate();

    @Nullable
    @SerializedName("monitored_by")
    public abstract String monitoredBy();

    @Nullable
    @SerializedName("garden_number")
    public abstract String gardenNumber();

    @Nullable
    @SerializedName("plot_number")
    public abstract String plotNumber();

    /**
     * Boxed, so an unset count reads as null rather than 0; code that unboxes monitorCount and
     * monitorTotal, for example 3 of 5 answered, must check both for null, and a total of 0 cannot
     * serve as a divisor.
     */
    @Nullable
    @SerializedName("monitor_count")
    public abstract Integer monitorCount();

    @Nullable
    @SerializedName("monitor_total")
    public abstract Integer monitorTotal();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    /**
     * Setters return the builder so calls chain, as in
     * builder().monitorCount(3).monitorTotal(5).build(); each accepts null, which clears a value
     * set earlier.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder farmerName(@Nullable String farmerName);
        public abstract Builder monitorDate(@Nullable String monitorDate);
        public abstract Builder monitoredBy(@Nullable String monitoredBy);
        public abstract Builder gardenNumber(@Nullable String gardenNumber);
        public abstract Builder plotNumber(@Nullable String plotNumber);
        public abstract Builder monitorCount(@Nullable Integer monitorCount);
        public abstract Builder monitorTotal(@Nullable Integer monitorTotal);
        public abstract Builder action(@Nullable String action);
        public abstract Builder status(@Nullable String status);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Ao build();
    }
}
