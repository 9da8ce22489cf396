/*
 * Converts between one sale_detail row and a SaleDetail value. parseCursor reads the cursor's
 * current row, and toContentValues builds the map for an insert or update. jumlah is read as
 * Integer and the money columns as Double.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.SaleDetail;

/**
 * Row mapping of the table sale_detail for DatabaseHelper: a cursor row to SaleDetail and back.
 * Columns that only the list queries add (description, product_name) are read when present and never written.
 */
public final class SaleDetailTable {

    private SaleDetailTable() {
    }

    /**
     * The field produkUid is read from the column product_uid. Both methods must keep this
     * pairing, because the field and column names differ.
     */
    public static SaleDetail parseCursor(Cursor cursor) {
        return SaleDetail.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .kodeTransaksi(TableColumns.getString(cursor, "kode_transaksi"))
                .produkUid(TableColumns.getString(cursor, "product_uid"))
                .jumlah(TableColumns.getInteger(cursor, "jumlah"))
                .harga(TableColumns.getDouble(cursor, "harga"))
                .potongan(TableColumns.getDouble(cursor, "potongan"))
                .total(TableColumns.getDouble(cursor, "total"))
                .productName(TableColumns.getString(cursor, "product_name"))
                .description(TableColumns.getString(cursor, "description"))
                .build();
    }

    public static ContentValues toContentValues(SaleDetail value) {
        ContentValues values = new ContentValues();
        // id is put only when set. total is stored as given; nothing here derives it from jumlah,
        // harga and potongan, so the caller must supply a consistent value.
        if (value.id() != null) values.put("id", value.id());
        values.put("kode_transaksi", value.kodeTransaksi());
        values.put("product_uid", value.produkUid());
        values.put("jumlah", value.jumlah());
        values.put("harga", value.harga());
        values.put("potongan", value.potongan());
        values.put("total", value.total());
        return values;
    }
}
