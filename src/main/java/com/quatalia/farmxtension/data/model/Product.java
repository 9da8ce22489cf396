/*
 * Models one catalogue product as an immutable AutoValue that is also Parcelable, so it can be
 * passed between Android components. Values are created through builder(), read from JSON by the
 * generated Gson adapter, or stood in by empty(). The COL_ constants repeat each SerializedName
 * key, so column and JSON field names are the same strings. hargaDiskon() is the one derived
 * value, computed from salePrice and discount on each call.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the retail catalogue (table product). discount is a percentage of salePrice.
 */
@AutoValue
public abstract class Product implements Parcelable {

    /**
     * Names the table whose columns the COL_ constants below list.
     */
    public static final String TABLE_NAME = "product";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_CATEGORY_ID = "category_id";
    public static final String COL_PRODUCT_NAME = "product_name";
    public static final String COL_DESCRIPTION = "description";
    public static final String COL_UNIT_ID = "unit_id";
    public static final String COL_STOCK = "stock";
    public static final String COL_BASE_PRICE = "base_price";
    public static final String COL_SALE_PRICE = "sale_price";
    public static final String COL_DISCOUNT = "discount";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Product empty() {
        // Every property is nullable, so build() with no setters succeeds and each accessor of the
        // result returns null.
        return builder().build();
    }

    /** The sale price after the percentage discount, e.g. 10000 with discount 5 gives 9500. */
    public double hargaDiskon() {
        // A missing sale price counts as 0, so the result is 0 whatever the discount.
        double price = salePrice() == null ? 0.0 : salePrice();
        // A missing discount counts as 0 percent, e.g. salePrice 20000 with discount null returns
        // 20000.
        double percent = discount() == null ? 0.0 : discount();
        // The discount is applied as a percentage with no bounds check: discount 100 gives 0, and
        // discount 12.5 on 8000 gives 8000 - 1000 = 7000.
        return price - (percent * price / 100);
    }

    public static Builder builder() {
        return new AutoValue_Product.Builder();
    }

    /**
     * The Gson instance passed in is handed to the generated adapter, which maps each property to
     * the key in its SerializedName.
     */
    public static TypeAdapter<Product> typeAdapter(Gson gson) {
        return new AutoValue_Product.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * The accessor is named ProductUid and reads JSON key uid; the builder setter has the same
     * capitalised name, and AutoValue needs the two names to match.
     */
    @Nullable
    @SerializedName("uid")
    public abstract String ProductUid();

    @Nullable
    @SerializedName("category_id")
    public abstract Integer categoryId();

    @Nullable
    @SerializedName("product_name")
    public abstract String productName();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    @Nullable
    @SerializedName("unit_id")
    public abstract String unitId();

    /**
     * Stock is a whole-number count, boxed so that an unknown stock stays null.
     */
    @Nullable
    @SerializedName("stock")
    public abstract Integer stock();

    @Nullable
    @SerializedName("base_price")
    public abstract Double basePrice();

    /**
     * salePrice and discount are the only inputs to hargaDiskon().
     */
    @Nullable
    @SerializedName("sale_price")
    public abstract Double salePrice();

    @Nullable
    @SerializedName("discount")
    public abstract Double discount();

    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder ProductUid(@Nullable String ProductUid);
        public abstract Builder categoryId(@Nullable Integer categoryId);
        public abstract Builder productName(@Nullable String productName);
        public abstract Builder description(@Nullable String description);
        public abstract Builder unitId(@Nullable String unitId);
        public abstract Builder stock(@Nullable Integer stock);
        public abstract Builder basePrice(@Nullable Double basePrice);
        public abstract Builder salePrice(@Nullable Double salePrice);
        public abstract Builder discount(@Nullable Double discount);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Product build();
    }
}
