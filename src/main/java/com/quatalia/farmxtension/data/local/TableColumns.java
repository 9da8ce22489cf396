package com.quatalia.farmxtension.data.local;

import android.database.Cursor;

/**
 * Null-safe column reads for the *Table row mappings. A column that the query does not return, or
 * a SQL NULL, reads as null.
 */
final class TableColumns {

    private TableColumns() {
    }

    private static int index(Cursor cursor, String column) {
        int i = cursor.getColumnIndex(column);
        return i < 0 || cursor.isNull(i) ? -1 : i;
    }

    static String getString(Cursor cursor, String column) {
        int i = index(cursor, column);
        return i < 0 ? null : cursor.getString(i);
    }

    static Integer getInteger(Cursor cursor, String column) {
        int i = index(cursor, column);
        return i < 0 ? null : cursor.getInt(i);
    }

    static Double getDouble(Cursor cursor, String column) {
        int i = index(cursor, column);
        return i < 0 ? null : cursor.getDouble(i);
    }
}
