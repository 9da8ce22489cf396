/*
 * Holds one row of the customer table as an immutable value generated by AutoValue, with a
 * builder, a Gson adapter and Parcelable code. Table and column names sit beside the properties,
 * and each column name equals the JSON key of its property, so one spelling serves both SQL and
 * JSON. Every property is nullable, which is what lets empty() build a value with nothing set.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A buyer of the retail cart (table customer). A customer with a farmer_id is a registered farmer;
 * status_fdp 1 marks a farmer with a farm development plan.
 */
@AutoValue
public abstract class Customer implements Parcelable {

    public static final String TABLE_NAME = "customer";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_FARMER_ID = "farmer_id";
    public static final String COL_CUSTOMER_NAME = "customer_name";
    public static final String COL_PHONE = "phone";
    public static final String COL_ADDRESS = "address";
    public static final String COL_VILLAGE_ID = "village_id";
    public static final String COL_STATUS_FDP = "status_fdp";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Customer empty() {
        // AutoValue's build() throws IllegalStateException for an unset non-nullable property, so
        // this works only while every property stays @Nullable. Value equality makes all empty()
        // results equal.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Customer.Builder();
    }

    public static TypeAdapter<Customer> typeAdapter(Gson gson) {
        // The generated adapter is the only way Gson can read or write this abstract class. The
        // given Gson supplies the adapters for the Integer and String properties.
        return new AutoValue_Customer.GsonTypeAdapter(gson);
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

    @Nullable
    @SerializedName("village_id")
    public abstract String villageId();

    /**
     * statusFdp is a nullable Integer. A check like statusFdp() == 1 unboxes it and throws
     * NullPointerException when it is unset. Integer.valueOf(1).equals(statusFdp()) is simply
     * false for null.
     */
    @Nullable
    @SerializedName("status_fdp")
    public abstract Integer statusFdp();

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
        public abstract Builder uid(@Nullable String uid);
        public abstract Builder farmerId(@Nullable String farmerId);
        public abstract Builder customerName(@Nullable String customerName);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder address(@Nullable String address);
        public abstract Builder villageId(@Nullable String villageId);
        public abstract Builder statusFdp(@Nullable Integer statusFdp);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Customer build();
    }
}
