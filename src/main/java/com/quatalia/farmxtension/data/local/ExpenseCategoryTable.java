/*
 * Maps expense_category rows to ExpenseCategory and back. All four columns are both read and
 * written, category_name and category_name_in being separate text columns.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.ExpenseCategory;

/**
 * Row mapping of the table expense_category for DatabaseHelper: a cursor row to ExpenseCategory and back.
 */
public final class ExpenseCategoryTable {

    private ExpenseCategoryTable() {
    }

    public static ExpenseCategory parseCursor(Cursor cursor) {
        return ExpenseCategory.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .categoryName(TableColumns.getString(cursor, "category_name"))
                .categoryNameIn(TableColumns.getString(cursor, "category_name_in"))
                .categoryType(TableColumns.getString(cursor, "category_type"))
                .build();
    }

    /**
     * id is put only when set; the three text fields always go in, null as NULL.
     */
    public static ContentValues toContentValues(ExpenseCategory value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("category_name", value.categoryName());
        values.put("category_name_in", value.categoryNameIn());
        values.put("category_type", value.categoryType());
        return values;
    }
}
