/*
 * Holds one coffee garden of a farmer as an immutable AutoValue value. It is built through its
 * builder and read or written as JSON through the generated Gson adapter. It has no table or
 * column constants and is not Parcelable, so it cannot be put into a Bundle as a Parcelable.
 */
package com.quatalia.farmxtension.data.model;

import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A coffee garden of a farmer.
 */
@AutoValue
public abstract class CoffeeGarden {

    public static Builder builder() {
        return new AutoValue_CoffeeGarden.Builder();
    }

    /**
     * The generated adapter is the only path between JSON and this abstract class. The given Gson
     * handles the Integer, Double and String properties.
     */
    public static TypeAdapter<CoffeeGarden> typeAdapter(Gson gson) {
        return new AutoValue_CoffeeGarden.GsonTypeAdapter(gson);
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

    /**
     * area is a nullable Double. Unboxing an unset area into a double throws NullPointerException.
     */
    @Nullable
    @SerializedName("area")
    public abstract Double area();

    @Nullable
    @SerializedName("variety")
    public abstract String variety();

    @Nullable
    @SerializedName("tree_count")
    public abstract Integer treeCount();

    /**
     * Coordinates are kept as text. Numeric use needs a null check and parsing, e.g.
     * Double.parseDouble("-8.12") gives -8.12.
     */
    @Nullable
    @SerializedName("latitude")
    public abstract String latitude();

    @Nullable
    @SerializedName("longitude")
    public abstract String longitude();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder gardenNr(@Nullable String gardenNr);
        public abstract Builder area(@Nullable Double area);
        public abstract Builder variety(@Nullable String variety);
        public abstract Builder treeCount(@Nullable Integer treeCount);
        public abstract Builder latitude(@Nullable String latitude);
        public abstract Builder longitude(@Nullable String longitude);

        public abstract CoffeeGarden build();
    }
}
