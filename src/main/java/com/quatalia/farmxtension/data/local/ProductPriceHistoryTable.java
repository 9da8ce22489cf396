/*
 * Maps a product_price_history row to a ProductPriceHistory value and back. Prices are read as
 * Double, and absent or NULL columns as null.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductPriceHistory;

/**
 * Row mapping of the table product_price_history for DatabaseHelper: a cursor row to ProductPriceHistory and back.
 */
public final class ProductPriceHistoryTable {

    private ProductPriceHistoryTable() {
    }

    /**
     * The timestamp column here is date_created, not created_at as in the discount history table.
     * The same name must be used in both methods.
     */
    public static ProductPriceHistory parseCursor(Cursor cursor) {
        return ProductPriceHistory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .productUid(TableColumns.getString(cursor, "product_uid"))
                .previousPrice(TableColumns.getDouble(cursor, "previous_price"))
                .currentPrice(TableColumns.getDouble(cursor, "current_price"))
                .dateCreated(TableColumns.getString(cursor, "date_created"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .action(TableColumns.getString(cursor, "action"))
                .build();
    }

    public static ContentValues toContentValues(ProductPriceHistory value) {
        ContentValues values = new ContentValues();
        // A null id is left out of the map. previous_price and current_price are stored exactly as
        // the value holds them; nothing compares or computes them here.
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("product_uid", value.productUid());
        values.put("previous_price", value.previousPrice());
        values.put("current_price", value.currentPrice());
        values.put("date_created", value.dateCreated());
        values.put("stored_by", value.storedBy());
        values.put("action", value.action());
        return values;
    }
}
