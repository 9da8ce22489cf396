/*
 * Converts between one product_unit row and a ProductUnit value. parseCursor reads the current row
 * in place, and toContentValues builds the map for an insert or update.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductUnit;

/**
 * Row mapping of the table product_unit for DatabaseHelper: a cursor row to ProductUnit and back.
 */
public final class ProductUnitTable {

    private ProductUnitTable() {
    }

    public static ProductUnit parseCursor(Cursor cursor) {
        return ProductUnit.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .unitName(TableColumns.getString(cursor, "unit_name"))
                .unitNameIn(TableColumns.getString(cursor, "unit_name_in"))
                .build();
    }

    public static ContentValues toContentValues(ProductUnit value) {
        ContentValues values = new ContentValues();
        // id is added only when set; both unit name columns are always put, null included.
        if (value.id() != null) values.put("id", value.id());
        values.put("unit_name", value.unitName());
        values.put("unit_name_in", value.unitNameIn());
        return values;
    }
}
