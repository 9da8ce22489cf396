/*
 * Converts between one product_image row and a ProductImage value. parseCursor reads the current
 * row without moving the cursor, and toContentValues writes the same seven columns back.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductImage;

/**
 * Row mapping of the table product_image for DatabaseHelper: a cursor row to ProductImage and back.
 */
public final class ProductImageTable {

    private ProductImageTable() {
    }

    public static ProductImage parseCursor(Cursor cursor) {
        return ProductImage.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .productUid(TableColumns.getString(cursor, "product_uid"))
                .fileName(TableColumns.getString(cursor, "file_name"))
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .build();
    }

    public static ContentValues toContentValues(ProductImage value) {
        ContentValues values = new ContentValues();
        // id appears in the map only when set. The other six keys are always present, so a null
        // fileName or status becomes NULL on update.
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("product_uid", value.productUid());
        values.put("file_name", value.fileName());
        values.put("status", value.status());
        values.put("action", value.action());
        values.put("created_at", value.createdAt());
        return values;
    }
}
