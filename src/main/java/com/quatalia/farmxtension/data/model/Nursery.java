/*
 * Describes one seedling nursery both as a row of the nursery table and as server JSON. Each COL_
 * constant matches the @SerializedName key of its property, so column and key names are
 * interchangeable. Values are immutable AutoValue objects with twelve nullable properties, built
 * through builder(), read through typeAdapter, or taken as empty() when a lookup finds nothing.
 * The generated subclass supplies the Parcelable methods.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A seedling nursery (table nursery).
 */
@AutoValue
public abstract class Nursery implements Parcelable {

    public static final String TABLE_NAME = "nursery";

    /**
     * Column names double as JSON keys; for example, COL_SEEDLING_COUNT and seedlingCount() both
     * use "seedling_count". Change both together.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_NURSERY_NAME = "nursery_name";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_SEEDLING_COUNT = "seedling_count";
    public static final String COL_PLANTING_DATE = "planting_date";
    public static final String COL_NOTES = "notes";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Nursery empty() {
        // build() cannot throw here because nothing is required. Every call gives a value equal to
        // any other empty() value, so it can be detected with equals.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Nursery.Builder();
    }

    public static TypeAdapter<Nursery> typeAdapter(Gson gson) {
        return new AutoValue_Nursery.GsonTypeAdapter(gson);
    }

    /**
     * Both a numeric id and a text uid are carried; neither is required, so either may be null on
     * a given value.
     */
    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("nursery_name")
    public abstract String nurseryName();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    /**
     * Boxed Integer: an unknown count is null, not 0, and unboxing it without a check throws
     * NullPointerException.
     */
    @Nullable
    @SerializedName("seedling_count")
    public abstract Integer seedlingCount();

    @Nullable
    @SerializedName("planting_date")
    public abstract String plantingDate();

    @Nullable
    @SerializedName("notes")
    public abstract String notes();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    /**
     * Timestamps stay as the text received; nothing here parses them or sets them.
     */
    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder nurseryName(@Nullable String nurseryName);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder seedlingCount(@Nullable Integer seedlingCount);
        public abstract Builder plantingDate(@Nullable String plantingDate);
        public abstract Builder notes(@Nullable String notes);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        /**
         * Returns a new immutable value; the builder can be reused, and values built earlier are
         * not affected.
         */
        public abstract Nursery build();
    }
}
