/*
 * Holds one row of customer_fdp as an immutable AutoValue value, with a builder, a Gson adapter
 * and Parcelable code, plus table and column names. Its columns repeat the id, uid, farmer, name,
 * phone, address, stored_by and created_at columns of customer and add garden_count. The class
 * holds no reference to a Customer value and copies nothing from one.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A farmer with a farm development plan (table customer_fdp).
 */
@AutoValue
public abstract class CustomerFdp implements Parcelable {

    public static final String TABLE_NAME = "customer_fdp";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_CUSTOMER_NAME = "customer_name";
    public static final String COL_PHONE = "phone";
    public static final String COL_ADDRESS = "address";
    public static final String COL_GARDEN_COUNT = "garden_count";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static CustomerFdp empty() {
        // This builds with nothing set only while every property is @Nullable. A non-nullable
        // property would make build() throw IllegalStateException here.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_CustomerFdp.Builder();
    }

    /**
     * The given Gson handles the Integer and String properties for this generated adapter.
     */
    public static TypeAdapter<CustomerFdp> typeAdapter(Gson gson) {
        return new AutoValue_CustomerFdp.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    @SerializedName("farmer_id")
    public abstract String farmerId();

    @Nullable
    @SerializedName("customer_name")
    public abstract String customerName();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    /**
     * gardenCount is a nullable Integer stored exactly as given. Nothing in the class checks it
     * against any list of gardens.
     */
    @Nullable
    @SerializedName("garden_count")
    public abstract Integer gardenCount();

    @Nullable
    @SerializedName("stored_by")
    public abstract String storedBy();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder customerName(@Nullable String customerName);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder address(@Nullable String address);
        public abstract Builder gardenCount(@Nullable Integer gardenCount);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract CustomerFdp build();
    }
}
