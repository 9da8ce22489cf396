/*
 * Immutable AutoValue value for one sale line, filled from a cursor or JSON by the names in the
 * COL_ constants, which match the @SerializedName keys. Every property is @Nullable, so a partial
 * row, such as one without the joined product columns, still builds.
 */
package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a sale (table sale_detail): product, quantity (jumlah), unit price (harga), discount
 * (potongan) and line total. productName and description come from the joined product row.
 */
@AutoValue
public abstract class SaleDetail implements Parcelable {

    public static final String TABLE_NAME = "sale_detail";

    public static final String COL_ID = "id";
    public static final String COL_KODE_TRANSAKSI = "kode_transaksi";
    /**
     * The column and JSON key are product_uid, while the accessor and setter are spelled
     * produkUid; lookups by name must use this constant, not the accessor name.
     */
    public static final String COL_PRODUCT_UID = "product_uid";
    public static final String COL_JUMLAH = "jumlah";
    public static final String COL_HARGA = "harga";
    public static final String COL_POTONGAN = "potongan";
    public static final String COL_TOTAL = "total";
    /**
     * These two names resolve only when the query exposes the product's columns under them; in
     * JSON, an absent key leaves the property null.
     */
    public static final String COL_PRODUCT_NAME = "product_name";
    public static final String COL_DESCRIPTION = "description";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static SaleDetail empty() {
        // Succeeds only because every property is @Nullable; a non-nullable property left unset
        // would make build() throw.
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_SaleDetail.Builder();
    }

    public static TypeAdapter<SaleDetail> typeAdapter(Gson gson) {
        return new AutoValue_SaleDetail.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("kode_transaksi")
    public abstract String kodeTransaksi();

    @Nullable
    @SerializedName("product_uid")
    public abstract String produkUid();

    @Nullable
    @SerializedName("jumlah")
    public abstract Integer jumlah();

    /**
     * harga and potongan are boxed Double, so a missing price or discount is null, not 0.
     */
    @Nullable
    @SerializedName("harga")
    public abstract Double harga();

    @Nullable
    @SerializedName("potongan")
    public abstract Double potongan();

    @Nullable
    @SerializedName("total")
    public abstract Double total();

    @Nullable
    @SerializedName("product_name")
    public abstract String productName();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder kodeTransaksi(@Nullable String kodeTransaksi);
        public abstract Builder produkUid(@Nullable String produkUid);
        public abstract Builder jumlah(@Nullable Integer jumlah);
        public abstract Builder harga(@Nullable Double harga);
        public abstract Builder potongan(@Nullable Double potongan);
        public abstract Builder total(@Nullable Double total);
        public abstract Builder productName(@Nullable String productName);
        public abstract Builder description(@Nullable String description);

        public abstract SaleDetail build();
    }
}
