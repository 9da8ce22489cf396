/*
 * Converts between one legal_status cursor row and a LegalStatus value. parseCursor reads the
 * cursor's current row without moving it, and toContentValues builds the column map for an insert
 * or update.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.LegalStatus;

/**
 * Row mapping of the table legal_status for DatabaseHelper: a cursor row to LegalStatus and back.
 */
public final class LegalStatusTable {

    private LegalStatusTable() {
    }

    public static LegalStatus parseCursor(Cursor cursor) {
        return LegalStatus.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .legalStatusName(TableColumns.getString(cursor, "legal_status_name"))
                .legalStatusNameIn(TableColumns.getString(cursor, "legal_status_name_in"))
                .build();
    }

    public static ContentValues toContentValues(LegalStatus value) {
        ContentValues values = new ContentValues();
        // id is added only when set, so a value with a null id gives a map with no id key. Both
        // name columns are always put, even when null.
        if (value.id() != null) values.put("id", value.id());
        values.put("legal_status_name", value.legalStatusName());
        values.put("legal_status_name_in", value.legalStatusNameIn());
        return values;
    }
}
