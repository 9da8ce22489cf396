/*
 * Immutable AutoValue value for one sale row. It can be read from the database by column name or
 * from JSON under the same names, and passed between Android components as a Parcelable. Each COL_
 * constant equals the @SerializedName key of one property, so one string names both the SQL column
 * and the JSON field, and renaming one without the other separates them. Every property is
 * @Nullable, so a value builds with any subset set, which empty() relies on.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One sale or purchase of the retail cart (table sale). kodeTransaksi is the transaction code;
 * type is SELL, SELL_RETUR, BUY or BUY_RETUR (column tipe); status is Draft, Active or Nullified.
 */
@AutoValue
public abstract class Sale implements Parcelable {

    /**
     * Name of the SQL table whose columns the COL_ constants below name.
     */
    public static final String TABLE_NAME = "sale";

    public static final String COL_ID = "id";
    public static final String COL_KODE_TRANSAKSI = "kode_transaksi";
    public static final String COL_CUSTOMER_UID = "customer_uid";
    public static final String COL_PAYMENT_METHOD_ID = "payment_method_id";
    public static final String COL_TOTAL_PRODUK = "total_produk";
    public static final String COL_TOTAL_HARGA = "total_harga";
    public static final String COL_POTONGAN = "potongan";
    public static final String COL_TOTAL_BAYAR = "total_bayar";
    public static final String COL_PAYMENT = "payment";
    public static final String COL_CHANGE = "change";
    /**
     * The column is tipe while the accessor is type(); the JSON key and this constant both use
     * tipe, so no lookup should use a column called type.
     */
    public static final String COL_TIPE = "tipe";
    /**
     * A second transaction-code column, separate from kode_transaksi, so one sale row can carry a
     * reference to another transaction code.
     */
    public static final String COL_REFF_KODE_TRANSAKSI = "reff_kode_transaksi";
    public static final String COL_RETUR_REASON = "retur_reason";
    public static final String COL_REPRINT = "reprint";
    public static final String COL_ACTION = "action";
    public static final String COL_STATUS = "status";
    public static final String COL_STORED_BY = "stored_by";
    public static final String COL_UPDATED_BY = "updated_by";
    public static final String COL_CREATED_AT = "created_at";
    public static final String COL_UPDATED_AT = "updated_at";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Sale empty() {
        // Works only while every property stays @Nullable: AutoValue's build() throws
        // IllegalStateException for any unset non-nullable property, so adding one would make
        // empty() fail.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Sale.Builder();
    }

    public static TypeAdapter<Sale> typeAdapter(Gson gson) {
        return new AutoValue_Sale.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("kode_transaksi")
    public abstract String kodeTransaksi();

    @Nullable
    @SerializedName("customer_uid")
    public abstract String customerUid();

    @Nullable
    @SerializedName("payment_method_id")
    public abstract Integer paymentMethodId();

    @Nullable
    @SerializedName("total_produk")
    public abstract Integer totalProduk();

    /**
     * Money amounts are boxed Double, so an absent value stays null rather than 0, and arithmetic
     * on them needs a null check before unboxing.
     */
    @Nullable
    @SerializedName("total_harga")
    public abstract Double totalHarga();

    @Nullable
    @SerializedName("potongan")
    public abstract Double potongan();

    @Nullable
    @SerializedName("total_bayar")
    public abstract Double totalBayar();

    @Nullable
    @SerializedName("payment")
    public abstract Double payment();

    @Nullable
    @SerializedName("change")
    public abstract Double change();

    /**
     * The accessor is named type() but is serialized as tipe, matching COL_TIPE; the builder
     * setter is also type().
     */
    @Nullable
    @SerializedName("tipe")
    public abstract String type();

    @Nullable
    @SerializedName("reff_kode_transaksi")
    public abstract String reffKodeTransaksi();

    @Nullable
    @SerializedName("retur_reason")
    public abstract String returReason();

    @Nullable
    @SerializedName("reprint")
    public abstract Integer reprint();

    @Nullable
    @SerializedName("action")
    public abstract String action();

    @Nullable
    @SerializedName("status")
    public abstract String status();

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

    /**
     * Setters may be called in any order and more than once, with the last call winning; build()
     * validates nothing because all properties are nullable.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder kodeTransaksi(@Nullable String kodeTransaksi);
        public abstract Builder customerUid(@Nullable String customerUid);
        public abstract Builder paymentMethodId(@Nullable Integer paymentMethodId);
        public abstract Builder totalProduk(@Nullable Integer totalProduk);
        public abstract Builder totalHarga(@Nullable Double totalHarga);
        public abstract Builder potongan(@Nullable Double potongan);
        public abstract Builder totalBayar(@Nullable Double totalBayar);
        public abstract Builder payment(@Nullable Double payment);
        public abstract Builder change(@Nullable Double change);
        public abstract Builder type(@Nullable String type);
        public abstract Builder reffKodeTransaksi(@Nullable String reffKodeTransaksi);
        public abstract Builder returReason(@Nullable String returReason);
        public abstract Builder reprint(@Nullable Integer reprint);
        public abstract Builder action(@Nullable String action);
        public abstract Builder status(@Nullable String status);
        public abstract Builder storedBy(@Nullable String storedBy);
        public abstract Builder updatedBy(@Nullable String updatedBy);
        public abstract Builder createdAt(@Nullable String createdAt);
        public abstract Builder updatedAt(@Nullable String updatedAt);

        public abstract Sale build();
    }
}
