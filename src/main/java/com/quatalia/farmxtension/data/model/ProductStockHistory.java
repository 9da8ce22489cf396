/*
 * Records one change of a product's stock as an immutable, Parcelable AutoValue: the stock before
 * and after, an optional note, the product's uid, who stored it and when. Values come from
 * builder(), from the generated Gson adapter, or from empty() when nothing is found. Each COL_
 * constant equals the matching SerializedName key.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One stock change of a product (table product_stock_history).
 */
@AutoValue
public abstract class ProductStockHistory implements Parcelable {

    public static final String TABLE_NAME = "product_stock_history";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_PRODUCT_UID = "product_uid";
    /**
     * These are the column names for the before and after counts; as in the price history, the
     * date column here is date_created.
     */
    public static final String COL_PREVIOUS_STOCK = "previous_stock";
    public static final String COL_CURRENT_STOCK = "current_stock";
    public static final String COL_NOTES = "notes";
    public static final String COL_DATE_CREATED = "date_created";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_ACTION = "action";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ProductStockHistory empty() {
        // Needs no setter calls because every property is nullable.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ProductStockHistory.Builder();
    }

    public static TypeAdapter<ProductStockHistory> typeAdapter(Gson gson) {
        return new AutoValue_ProductStockHistory.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("product_uid")
    public abstract String productUid();

    /**
     * Stock counts are boxed Integers, matching Product.stock(). For example, previousStock 40 and
     * currentStock 25 describe a drop of 15, which this class stores but never computes.
     */
    @Nullable
    @SerializedName("previous_stock")
    public abstract Integer previousStock();

    @Nullable
    @SerializedName("current_stock")
    public abstract Integer currentStock();

    /**
     * notes is the only free-text remark field among the history types.
     */
    @Nullable
    @SerializedName("notes")
    public abstract String notes();

    @Nullable
    @SerializedName("date_created")
    public abstract String dateCreated();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        /**
         * Refers to the product by its uid string rather than its integer id.
         */
        public abstract Builder productUid(@Nullable String productUid);
        public abstract Builder previousStock(@Nullable Integer previousStock);
        public abstract Builder currentStock(@Nullable Integer currentStock);
        public abstract Builder notes(@Nullable String notes);
        public abstract Builder dateCreated(@Nullable String dateCreated);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder action(@Nullable String action);

        public abstract ProductStockHistory build();
    }
}
