package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A product category (table product_category); count is the number of products in it when a query
 * adds it (column jumlah).
 */
@AutoValue
public abstract class ProductCategory implements Parcelable {

    public static final String TABLE_NAME = "product_category";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_CATEGORY_ID = "category_id";
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_CATEGORY_NAME_IN = "category_name_in";
    public static final String COL_ICON = "icon";
    public static final String COL_JUMLAH = "jumlah";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ProductCategory empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ProductCategory.Builder();
    }

    public static TypeAdapter<ProductCategory> typeAdapter(Gson gson) {
        return new AutoValue_ProductCategory.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName(value = "category_id", alternate = {"ProductCategoryID"})
    public abstract Integer ProductCategoryID();

    @Nullable
    @SerializedName(value = "category_name", alternate = {"ProductCategoryName"})
    public abstract String ProductCategoryName();

    @Nullable
    @SerializedName(value = "category_name_in", alternate = {"ProductCategoryNameIn"})
    public abstract String ProductCategeoryNameIn();

    @Nullable
    @SerializedName("icon")
    public abstract String Icon();

    @Nullable
    @SerializedName("jumlah")
    public abstract Integer count();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder ProductCategoryID(@Nullable Integer ProductCategoryID);
        public abstract Builder ProductCategoryName(@Nullable String ProductCategoryName);
        public abstract Builder ProductCategeoryNameIn(@Nullable String ProductCategeoryNameIn);
        public abstract Builder Icon(@Nullable String Icon);
        public abstract Builder count(@Nullable Integer count);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static ProductCategory fromJson(JsonObject json) {
            return ProductCategory.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract ProductCategory build();
    }
}
