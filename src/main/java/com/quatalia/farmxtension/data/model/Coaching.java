/*
 * Describes one coaching record as an immutable value that can be passed in a Parcel. It is
 * created through builder() or empty(), and read from or written to JSON through
 * typeAdapter(gson). The TABLE_NAME and COL_ constants name the database table and its columns.
 * Each column constant has the same text as the SerializedName key of the matching property, so a
 * column and its JSON key share one name.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One coaching visit of a farmer (table coaching).
 */
@AutoValue
public abstract class Coaching implements Parcelable {

    /**
     * Table and column names are kept as constants so queries can refer to them instead of
     * repeating literals.
     */
    public static final String TABLE_NAME = "coaching";

    /**
     * There are fourteen column constants, one for each property, and each matches that property's
     * JSON key letter for letter; a renamed column needs its SerializedName changed to match.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_FARMER_NAME = "farmer_name";
    public static final String COL_COACHING_DATE = "coaching_date";
    public static final String COL_COACHED_BY = "coached_by";
    public static final String COL_GARDEN_NUMBER = "garden_number";
    public static final String COL_MONITOR_COUNT = "monitor_count";
    public static final String COL_MONITOR_TOTAL = "monitor_total";
    public static final String COL_ACTION = "action";
    public static final String COL_STATUS = "status";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Coaching empty() {
        // Calls build() without setting anything, so every accessor returns null; callers that
        // look for a missing row must test a property such as id for null, since the object itself
        // is never null.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Coaching.Builder();
    }

    public static TypeAdapter<Coaching> typeAdapter(Gson gson) {
        return new AutoValue_Coaching.GsonTypeAdapter(gson);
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
    @SerializedName("coaching_date")
    public abstract String coachingDate();

    @Nullable
    @SerializedName("coached_by")
    public abstract String coachedBy();

    /**
     * Held as a String, so letters and leading zeros are kept as written.
     */
    @Nullable
    @SerializedName("garden_number")
    public abstract String gardenNumber();

    /**
     * monitorCount and monitorTotal are nullable boxed Integers; unboxing a null one into an int
     * throws NullPointerException.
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

    /**
     * createdAt and updatedAt are plain strings and are not parsed into dates.
     */
    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    /**
     * One setter per property, each returning the builder for chaining; properties left unset come
     * out null from build().
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder farmerName(@Nullable String farmerName);
        public abstract Builder coachingDate(@Nullable String coachingDate);
        public abstract Builder coachedBy(@Nullable String coachedBy);
        public abstract Builder gardenNumber(@Nullable String gardenNumber);
        public abstract Builder monitorCount(@Nullable Integer monitorCount);
        public abstract Builder monitorTotal(@Nullable Integer monitorTotal);
        public abstract Builder action(@Nullable String action);
        public abstract Builder status(@Nullable String status);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Coaching build();
    }
}
