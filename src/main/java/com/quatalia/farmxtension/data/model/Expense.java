/*
 * Holds one row of the expense table as an immutable AutoValue value, with a builder, a Gson
 * adapter and Parcelable code. Column names and JSON keys share one spelling, but two accessors
 * are named differently from their keys: TransactionCode() holds kode_transaksi and
 * transactionDate() holds tanggal_transaksi. Searches by column name must therefore read the
 * @SerializedName values. Each row stores the category id together with both category name
 * columns.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * An expense of the agent (table expense), keyed by its transaction code (kode_transaksi).
 */
@AutoValue
public abstract class Expense implements Parcelable {

    public static final String TABLE_NAME = "expense";

    public static final String COL_ID = "id";
    public static final String COL_KODE_TRANSAKSI = "kode_transaksi";
    public static final String COL_EXPENSE_CATEGORY_ID = "expense_category_id";
    public static final String COL_EXPENSE_CATEGORY_NAME = "expense_category_name";
    public static final String COL_EXPENSE_CATEGORY_NAME_IN = "expense_category_name_in";
    public static final String COL_TANGGAL_TRANSAKSI = "tanggal_transaksi";
    public static final String COL_TOTAL = "total";
    public static final String COL_NOTES = "notes";
    public static final String COL_STATUS = "status";
    public static final String COL_ACTION = "action";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_UPDATED_BY = "updated_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Expense empty() {
        // build() accepts an empty builder only because every property is @Nullable. A
        // non-nullable property would make it throw IllegalStateException. Value equality makes
        // all empty() results equal.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Expense.Builder();
    }

    public static TypeAdapter<Expense> typeAdapter(Gson gson) {
        // Gson cannot instantiate this abstract class, so JSON goes through this generated
        // adapter, which maps the differently named accessors to their keys. The given Gson
        // supplies the Integer, Double and String adapters.
        return new AutoValue_Expense.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    /**
     * The property is named TransactionCode exactly as written, so the builder setter shares that
     * capitalisation. The JSON key stays kode_transaksi.
     */
    @Nullable
    @SerializedName("kode_transaksi")
    public abstract String TransactionCode();

    @Nullable
    @SerializedName("expense_category_id")
    public abstract Integer expenseCategoryId();

    @Nullable
    @SerializedName("expense_category_name")
    public abstract String expenseCategoryName();

    @Nullable
    @SerializedName("expense_category_name_in")
    public abstract String expenseCategoryNameIn();

    @Nullable
    @SerializedName("tanggal_transaksi")
    public abstract String transactionDate();

    /**
     * total is a nullable Double, and the class checks neither its sign nor its presence. Unboxing
     * an unset total throws NullPointerException.
     */
    @Nullable
    @SerializedName("total")
    public abstract Double total();

    @Nullable
    @SerializedName("notes")
    public abstract String notes();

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
    @SerializedName("updated_by")
    public abstract String updatedBy();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder TransactionCode(@Nullable String TransactionCode);
        public abstract Builder expenseCategoryId(@Nullable Integer expenseCategoryId);
        public abstract Builder expenseCategoryName(@Nullable String expenseCategoryName);
        public abstract Builder expenseCategoryNameIn(@Nullable String expenseCategoryNameIn);
        public abstract Builder transactionDate(@Nullable String transactionDate);
        public abstract Builder total(@Nullable Double total);
        public abstract Builder notes(@Nullable String notes);
        public abstract Builder status(@Nullable String status);
        public abstract Builder action(@Nullable String action);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder updatedBy(@Nullable String updatedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Expense build();
    }
}
