/*
 * Maps a sale row to a Sale value and back, column by column. parseCursor reads the cursor's
 * current row through TableColumns, so absent or NULL columns become null. toContentValues writes
 * the same twenty columns, leaving id out when it is null.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Sale;

/**
 * Row mapping of the table sale for DatabaseHelper: a cursor row to Sale and back.
 */
public final class SaleTable {

    private SaleTable() {
    }

    /**
     * The field type is read from the column tipe. Both methods rely on this name mismatch, so
     * renaming either side breaks the round trip.
     */
    public static Sale parseCursor(Cursor cursor) {
        return Sale.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .kodeTransaksi(TableColumns.getString(cursor, "kode_transaksi"))
                .customerUid(TableColumns.getString(cursor, "customer_uid"))
                .paymentMethodId(TableColumns.getInteger(cursor, "payment_method_id"))
                .totalProduk(TableColumns.getInteger(cursor, "total_produk"))
                .totalHarga(TableColumns.getDouble(cursor, "total_harga"))
                .potongan(TableColumns.getDouble(cursor, "potongan"))
                .totalBayar(TableColumns.getDouble(cursor, "total_bayar"))
                .payment(TableColumns.getDouble(cursor, "payment"))
                .change(TableColumns.getDouble(cursor, "change"))
                .type(TableColumns.getString(cursor, "tipe"))
                .reffKodeTransaksi(TableColumns.getString(cursor, "reff_kode_transaksi"))
                .returReason(TableColumns.getString(cursor, "retur_reason"))
                .reprint(TableColumns.getInteger(cursor, "reprint"))
                .action(TableColumns.getString(cursor, "action"))
                .status(TableColumns.getString(cursor, "status"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .updatedBy(TableColumns.getString(cursor, "updated_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }

    public static ContentValues toContentValues(Sale value) {
        ContentValues values = new ContentValues();
        // A null id keeps the key out of the map. Every other field is always put, null included,
        // so an update with this map overwrites all columns.
        if (value.id() != null) values.put("id", value.id());
        values.put("kode_transaksi", value.kodeTransaksi());
        values.put("customer_uid", value.customerUid());
        values.put("payment_method_id", value.paymentMethodId());
        values.put("total_produk", value.totalProduk());
        // The money fields are copied as they are. This method never computes total_bayar from
        // total_harga and potongan, or change from payment and total_bayar.
        values.put("total_harga", value.totalHarga());
        values.put("potongan", value.potongan());
        values.put("total_bayar", value.totalBayar());
        values.put("payment", value.payment());
        values.put("change", value.change());
        // The value's type() goes to column tipe, matching the read in parseCursor.
        values.put("tipe", value.type());
        values.put("reff_kode_transaksi", value.reffKodeTransaksi());
        values.put("retur_reason", value.returReason());
        values.put("reprint", value.reprint());
        values.put("action", value.action());
        values.put("status", value.status());
        values.put("stored_by", value.storedBy());
        values.put("updated_by", value.updatedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
