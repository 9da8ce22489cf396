/*
 * Describes one stored picture of a product as an immutable, Parcelable AutoValue, linked to its
 * product through productUid and naming the image by fileName. Values are made with builder(),
 * read from JSON by the Gson adapter, or produced by empty(). The COL_ constants equal the
 * SerializedName keys, so column and JSON names match.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A picture of a product (table product_image).
 */
@AutoValue
public abstract class ProductImage implements Parcelable {

    public static final String TABLE_NAME = "product_image";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    /**
     * Holds a product uid string, the same kind of value Product exposes as ProductUid.
     */
    public static final String COL_PRODUCT_UID = "product_uid";
    public static final String COL_FILE_NAME = "file_name";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_CREATED_AT = "created_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static ProductImage empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_ProductImage.Builder();
    }

    public static TypeAdapter<ProductImage> typeAdapter(Gson gson) {
        return new AutoValue_ProductImage.GsonTypeAdapter(gson);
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
     * Only the stored file name string is held; this class builds no path or URL from it.
     */
    @Nullable
    @SerializedName("file_name")
    public abstract String fileName();

    /**
     * status and action are free strings; no set of allowed values is enforced here.
     */
    @Nullable
    @SerializedName("status")
    public abstract String status();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder productUid(@Nullable String productUid);
        public abstract Builder fileName(@Nullable String fileName);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract ProductImage build();
    }
}
