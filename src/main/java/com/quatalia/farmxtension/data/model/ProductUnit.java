package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A unit products are sold in (table product_unit).
 */
@AutoValue
public abstract class ProductUnit implements Parcelable {

    public static final String TABLE_NAME = "product_unit";

    public static final String COL_ID = "id";
    public static final String COL_UNIT_NAME = "unit_name";
    public static final String COL_UNIT_NAME_IN = "unit_name_in";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ProductUnit empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ProductUnit.Builder();
    }

    public static TypeAdapter<ProductUnit> typeAdapter(Gson gson) {
        return new AutoValue_ProductUnit.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("unit_name")
    public abstract String unitName();

    @Nullable
    @SerializedName("unit_name_in")
    public abstract String unitNameIn();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder unitName(@Nullable String unitName);
        public abstract Builder unitNameIn(@Nullable String unitNameIn);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static ProductUnit fromJson(JsonObject json) {
            return ProductUnit.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract ProductUnit build();
    }
}
