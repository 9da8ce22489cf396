/*
 * Immutable AutoValue value for a supplier, read from a cursor or JSON by name and passable as a
 * Parcelable. Each COL_ constant equals the @SerializedName key of one property, so one string
 * names both the SQL column or query alias and the JSON field, and the two must be renamed
 * together. Every property is @Nullable, so a row from a query that leaves out the joined name
 * columns still builds, with those properties null.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * A supplier (SME) the retail cart buys from (table supplier). Legal status, category and region
 * names come from the joined tables.
 */
@AutoValue
public abstract class Supplier implements Parcelable {

    public static final String TABLE_NAME = "supplier";

    public static final String COL_ID = "id";
    /**
     * The uid column maps to the accessor SupplierUid, whose capital S is part of the generated
     * property name; the builder setter uses the same spelling.
     */
    public static final String COL_UID = "uid";
    public static final String COL_SUPPLIER_NAME = "supplier_name";
    public static final String COL_PHONE = "phone";
    public static final String COL_ADDRESS = "address";
    public static final String COL_LEGAL_STATUS_ID = "legal_status_id";
    /**
     * Category ids are held as one String rather than a list, and this class does no splitting of
     * it into separate ids.
     */
    public static final String COL_CATEGORY_IDS = "category_ids";
    public static final String COL_VILLAGE_ID = "village_id";
    /**
     * Each of these names has an _in twin read as a separate property; one may be set while the
     * other is null.
     */
    public static final String COL_LEGAL_STATUS_NAME = "legal_status_name";
    public static final String COL_LEGAL_STATUS_NAME_IN = "legal_status_name_in";
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_CATEGORY_NAME_IN = "category_name_in";
    public static final String COL_PROVINCE_NAME = "province_name";
    public static final String COL_DISTRICT_NAME = "district_name";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_CREATED_AT = "created_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Supplier empty() {
        // Works only while every property remains @Nullable; AutoValue's build() throws for any
        // unset non-nullable property.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Supplier.Builder();
    }

    public static TypeAdapter<Supplier> typeAdapter(Gson gson) {
        return new AutoValue_Supplier.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("uid")
    public abstract String SupplierUid();

    @Nullable
    @SerializedName("supplier_name")
    public abstract String supplierName();

    @Nullable
    @SerializedName("phone")
    public abstract String phone();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    /**
     * legalStatusId and villageId are Strings, not Integers like id, so comparing them with
     * numeric ids needs a conversion.
     */
    @Nullable
    @SerializedName("legal_status_id")
    public abstract String legalStatusId();

    @Nullable
    @SerializedName("category_ids")
    public abstract String categoryIds();

    @Nullable
    @SerializedName("village_id")
    public abstract String villageId();

    @Nullable
    @SerializedName("legal_status_name")
    public abstract String legalStatusName();

    @Nullable
    @SerializedName("legal_status_name_in")
    public abstract String legalStatusNameIn();

    @Nullable
    @SerializedName("category_name")
    public abstract String categoryName();

    @Nullable
    @SerializedName("category_name_in")
    public abstract String categoryNameIn();

    @Nullable
    @SerializedName("province_name")
    public abstract String provinceName();

    @Nullable
    @SerializedName("district_name")
    public abstract String districtName();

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

    /**
     * Setters accept null and can be called in any order; build() checks nothing, since no
     * property is required.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder SupplierUid(@Nullable String SupplierUid);
        public abstract Builder supplierName(@Nullable String supplierName);
        public abstract Builder phone(@Nullable String phone);
        public abstract Builder address(@Nullable String address);
        public abstract Builder legalStatusId(@Nullable String legalStatusId);
        public abstract Builder categoryIds(@Nullable String categoryIds);
        public abstract Builder villageId(@Nullable String villageId);
        public abstract Builder legalStatusName(@Nullable String legalStatusName);
        public abstract Builder legalStatusNameIn(@Nullable String legalStatusNameIn);
        public abstract Builder categoryName(@Nullable String categoryName);
        public abstract Builder categoryNameIn(@Nullable String categoryNameIn);
        public abstract Builder provinceName(@Nullable String provinceName);
        public abstract Builder districtName(@Nullable String districtName);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder createdAt(@Nullable String createdAt);

        public abstract Supplier build();
    }
}
