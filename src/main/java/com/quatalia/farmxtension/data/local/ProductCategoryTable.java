package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ProductCategory;

/**
 * Row mapping of the table product_category for DatabaseHelper: a cursor row to ProductCategory and back.
 * Columns that only the list queries add (jumlah) are read when present and never written.
 */
public final class ProductCategoryTable {

    private ProductCategoryTable() {
    }

    public static ProductCategory parseCursor(Cursor cursor) {
        return ProductCategory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .ProductCategoryID(TableColumns.getInteger(cursor, "category_id"))
                .ProductCategoryName(TableColumns.getString(cursor, "category_name"))
                .ProductCategeoryNameIn(TableColumns.getString(cursor, "category_name_in"))
                .Icon(TableColumns.getString(cursor, "icon"))
                .count(TableColumns.getInteger(cursor, "jumlah"))
                .build();
    }

    public static ContentValues toContentValues(ProductCategory value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("category_id", value.ProductCategoryID());
        values.put("category_name", value.ProductCategoryName());
        values.put("category_name_in", value.ProductCategeoryNameIn());
        values.put("icon", value.Icon());
        return values;
    }
}
