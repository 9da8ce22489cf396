/*
 * Records one change to a product's discount as an immutable, Parcelable AutoValue. It holds the
 * product it concerns through productUid, the discount before and after, and who stored it and
 * when. Values come from builder(), from the Gson adapter, or from empty() when nothing is found.
 * The COL_ constants repeat the JSON keys, so column and field names match.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One discount change of a product (table product_discount_history).
 */
@AutoValue
public abstract class ProductDiscountHistory implements Parcelable {

    public static final String TABLE_NAME = "product_discount_history";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    /**
     * Refers to a product by its uid string rather than its integer id, the key Product stores
     * under COL_UID.
     */
    public static final String COL_PRODUCT_UID = "product_uid";
    public static final String COL_PREVIOUS_DISCOUNT = "previous_discount";
    public static final String COL_CURRENT_DISCOUNT = "current_discount";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_ACTION = "action";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ProductDiscountHistory empty() {
        // This works because every property is nullable, so build() needs no setter calls.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ProductDiscountHistory.Builder();
    }

    public static TypeAdapter<ProductDiscountHistory> typeAdapter(Gson gson) {
        return new AutoValue_ProductDiscountHistory.GsonTypeAdapter(gson);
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
     * The before and after discounts are kept exactly as given; nothing here checks that they
     * differ or lie in a range.
     */
    @Nullable
    @SerializedName("previous_discount")
    public abstract Double previousDiscount();

    @Nullable
    @SerializedName("current_discount")
    public abstract Double currentDiscount();

    /**
     * Timestamps stay strings. This table names its column created_at, while the price and stock
     * histories use date_created.
     */
    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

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
        public abstract Builder productUid(@Nullable String productUid);
        public abstract Builder previousDiscount(@Nullable Double previousDiscount);
        public abstract Builder currentDiscount(@Nullable Double currentDiscount);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder action(@Nullable String action);

        public abstract ProductDiscountHistory build();
    }
}
