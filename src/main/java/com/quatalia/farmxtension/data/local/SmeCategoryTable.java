/*
 * Converts between one sme_category row and a SmeCategory value. parseCursor reads the current row
 * in place, and toContentValues builds the map for an insert or update.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.SmeCategory;

/**
 * Row mapping of the table sme_category for DatabaseHelper: a cursor row to SmeCategory and back.
 */
public final class SmeCategoryTable {

    private SmeCategoryTable() {
    }

    public static SmeCategory parseCursor(Cursor cursor) {
        return SmeCategory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .categoryName(TableColumns.getString(cursor, "category_name"))
                .categoryNameIn(TableColumns.getString(cursor, "category_name_in"))
                .build();
    }

    public static ContentValues toContentValues(SmeCategory value) {
        ContentValues values = new ContentValues();
        // id is written only when non-null; both category name columns are always put.
        if (value.id() != null) values.put("id", value.id());
        values.put("category_name", value.categoryName());
        values.put("category_name_in", value.categoryNameIn());
        return values;
    }
}
