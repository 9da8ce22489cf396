/*
 * Converts between one product_stock_history row and a ProductStockHistory value. parseCursor
 * reads the current row in place through the null-safe TableColumns readers, and toContentValues
 * writes the same nine columns back.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductStockHistory;

/**
 * Row mapping of the table product_stock_history for DatabaseHelper: a cursor row to ProductStockHistory and back.
 */
public final class ProductStockHistoryTable {

    private ProductStockHistoryTable() {
    }

    /**
     * previous_stock and current_stock go through getInteger, so stock comes back as Integer. The
     * price and discount history tables use Double instead.
     */
    public static ProductStockHistory parseCursor(Cursor cursor) {
        return ProductStockHistory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .productUid(TableColumns.getString(cursor, "product_uid"))
                .previousStock(TableColumns.getInteger(cursor, "previous_stock"))
                .currentStock(TableColumns.getInteger(cursor, "current_stock"))
                .notes(TableColumns.getString(cursor, "notes"))
                .dateCreated(TableColumns.getString(cursor, "date_created"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .action(TableColumns.getString(cursor, "action"))
                .build();
    }

    public static ContentValues toContentValues(ProductStockHistory value) {
        ContentValues values = new ContentValues();
        // id is written only when non-null. notes and the other fields are always put, so clearing
        // a note stores NULL.
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("product_uid", value.productUid());
        values.put("previous_stock", value.previousStock());
        values.put("current_stock", value.currentStock());
        values.put("notes", value.notes());
        values.put("date_created", value.dateCreated());
        values.put("stored_by", value.storedBy());
        values.put("action", value.action());
        return values;
    }
}
