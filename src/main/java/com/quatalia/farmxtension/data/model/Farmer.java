/*
 * Holds one farmer of the farmer table as an immutable AutoValue value, with a builder, a Gson
 * adapter and Parcelable code. Values come either from the builder or from Builder.fromJsonAsset,
 * which hands an already parsed JSON object to the generated adapter. Both paths produce the same
 * immutable class. Column names match the JSON keys, so one spelling serves both.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A farmer of the bundled farmer list (table farmer).
 */
@AutoValue
public abstract class Farmer implements Parcelable {

    public static final String TABLE_NAME = "farmer";

    public static final String COL_ID = "id";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_FARMER_NAME = "farmer_name";
    public static final String COL_GENDER = "gender";
    public static final String COL_PHONE = "phone";
    public static final String COL_ADDRESS = "address";
    public static final String COL_VILLAGE_ID = "village_id";
    public static final String COL_VILLAGE_NAME = "village_name";
    public static final String COL_GROUP_NAME = "group_name";
    public static final String COL_PHOTO = "photo";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Farmer empty() {
        // This builds with nothing set only while every property is @Nullable. AutoValue's build()
        // throws IllegalStateException for an unset non-nullable property. Value equality makes
        // all empty() results equal.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Farmer.Builder();
    }

    public static TypeAdapter<Farmer> typeAdapter(Gson gson) {
        // The generated adapter is how Gson reads and writes this abstract class. The given Gson
        // supplies the adapters for the Integer and String properties.
        return new AutoValue_Farmer.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("farmer_name")
    public abstract String farmerName();

    @Nullable
    @SerializedName("gender")
    public abstract String gender();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    @Nullable
    @SerializedName("village_id")
    public abstract String villageId();

    @Nullable
    @SerializedName("village_name")
    public abstract String villageName();

    @Nullable
    @SerializedName("group_name")
    public abstract String groupName();

    /**
     * photo is kept as the text received. The class does not load or check it.
     */
    @Nullable
    @SerializedName("photo")
    public abstract String photo();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder farmerName(@Nullable String farmerName);
        public abstract Builder gender(@Nullable String gender);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder address(@Nullable String address);
        public abstract Builder villageId(@Nullable String villageId);
        public abstract Builder villageName(@Nullable String villageName);
        public abstract Builder groupName(@Nullable String groupName);
        public abstract Builder photo(@Nullable String photo);

        /**
         * Builds a value from an object of the farmer list shipped with the app. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static Farmer fromJsonAsset(JsonObject json) {
            // A new Gson is made on each call, so no adapters or settings registered on any other
            // Gson apply. fromJsonTree walks the given tree instead of parsing text. Because the
            // method is static, it is called as Farmer.Builder.fromJsonAsset(json) and takes
            // nothing from a builder in progress.
            return Farmer.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract Farmer build();
    }
}
