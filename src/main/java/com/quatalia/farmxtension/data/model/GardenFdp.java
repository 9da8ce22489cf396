/*
 * Describes one garden of a farm development plan both as a row of the garden_fdp table and as
 * server JSON. Each COL_ constant matches the @SerializedName key of its property, so the same
 * strings serve a query projection and the JSON adapter. The value is an immutable AutoValue with
 * ten nullable properties, built through builder(), read through typeAdapter, or taken as empty()
 * when nothing was found. The generated subclass supplies the Parcelable methods, so the value can
 * be written to a Parcel.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One garden of a farm development plan farmer (table garden_fdp), numbered by garden_nr.
 */
@AutoValue
public abstract class GardenFdp implements Parcelable {

    public static final String TABLE_NAME = "garden_fdp";

    /**
     * Every column constant equals the JSON key of the matching property; for example,
     * COL_TREE_COUNT and treeCount() both use "tree_count". Renaming one without the other splits
     * storage from the JSON format.
     */
    public static final String COL_ID = "id";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_GARDEN_NR = "garden_nr";
    public static final String COL_GARDEN_NAME = "garden_name";
    public static final String COL_AREA = "area";
    public static final String COL_COMMODITY = "commodity";
    public static final String COL_TREE_COUNT = "tree_count";
    public static final String COL_LATITUDE = "latitude";
    public static final String COL_LONGITUDE = "longitude";
    public static final String COL_STORED_BY = "stored_by";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static GardenFdp empty() {
        // build() cannot fail here because no property is required. Two empty() values are equal,
        // since AutoValue equality compares their all-null properties.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_GardenFdp.Builder();
    }

    public static TypeAdapter<GardenFdp> typeAdapter(Gson gson) {
        return new AutoValue_GardenFdp.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("garden_nr")
    public abstract String gardenNr();

    @Nullable
    @SerializedName("garden_name")
    public abstract String gardenName();

    @Nullable
    @SerializedName("area")
    public abstract Double area();

    @Nullable
    @SerializedName("commodity")
    public abstract String commodity();

    /**
     * Boxed Integer, so an unknown count stays null instead of 0.
     */
    @Nullable
    @SerializedName("tree_count")
    public abstract Integer treeCount();

    @Nullable
    @SerializedName("latitude")
    public abstract String latitude();

    @Nullable
    @SerializedName("longitude")
    public abstract String longitude();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder gardenNr(@Nullable String gardenNr);
        public abstract Builder gardenName(@Nullable String gardenName);
        public abstract Builder area(@Nullable Double area);
        public abstract Builder commodity(@Nullable String commodity);
        public abstract Builder treeCount(@Nullable Integer treeCount);
        public abstract Builder latitude(@Nullable String latitude);
        public abstract Builder longitude(@Nullable String longitude);
        public abstract Builder storedBy(@Nullable String storedBy);

        /**
         * Returns a new immutable value; later setter calls on the same builder do not change
         * values already built.
         */
        public abstract GardenFdp build();
    }
}
