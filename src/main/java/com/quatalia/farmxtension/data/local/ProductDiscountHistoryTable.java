/*
 * Maps a product_discount_history row to a ProductDiscountHistory value and back. Reads go through
 * TableColumns, so absent or NULL columns become null. Writes use the same column names, so the
 * two methods stay symmetric.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductDiscountHistory;

/**
 * Row mapping of the table product_discount_history for DatabaseHelper: a cursor row to ProductDiscountHistory and back.
 */
public final class ProductDiscountHistoryTable {

    private ProductDiscountHistoryTable() {
    }

    /**
     * Reads the cursor's current row only. The discount columns use getDouble, so an integer
     * stored there comes back as a Double, for example 10 as 10.0.
     */
    public static ProductDiscountHistory parseCursor(Cursor cursor) {
        return ProductDiscountHistory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .productUid(TableColumns.getString(cursor, "product_uid"))
                .previousDiscount(TableColumns.getDouble(cursor, "previous_discount"))
                .currentDiscount(TableColumns.getDouble(cursor, "current_discount"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .action(TableColumns.getString(cursor, "action"))
                .build();
    }

    public static ContentValues toContentValues(ProductDiscountHistory value) {
        ContentValues values = new ContentValues();
        // Omitting a null id keeps it out of the map. Every other field, null included, is put as
        // is; no discount value is checked or derived here.
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("product_uid", value.productUid());
        values.put("previous_discount", value.previousDiscount());
        values.put("current_discount", value.currentDiscount());
        values.put("created_at", value.createdAt());
        values.put("stored_by", value.storedBy());
        values.put("action", value.action());
        return values;
    }
}
