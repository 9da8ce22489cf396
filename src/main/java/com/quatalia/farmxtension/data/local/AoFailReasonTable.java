/*
 * Maps ao_fail_reason rows to AoFailReason and back with stateless static helpers. The same five
 * columns are both read and written, so a value read here can be written back without losing a
 * field.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.AoFailReason;

/**
 * Row mapping of the table ao_fail_reason for DatabaseHelper: a cursor row to AoFailReason and back.
 */
public final class AoFailReasonTable {

    private AoFailReasonTable() {
    }

    public static AoFailReason parseCursor(Cursor cursor) {
        return AoFailReason.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .failReasonName(TableColumns.getString(cursor, "fail_reason_name"))
                .possibleFix(TableColumns.getString(cursor, "possible_fix"))
                .failReasonNameId(TableColumns.getString(cursor, "fail_reason_name_id"))
                .possibleFixId(TableColumns.getString(cursor, "possible_fix_id"))
                .build();
    }

    /**
     * id goes in only when non-null, leaving the key to the database for new rows. The four text
     * fields are always put, so a null field is written as NULL rather than left unchanged on
     * update.
     */
    public static ContentValues toContentValues(AoFailReason value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("fail_reason_name", value.failReasonName());
        values.put("possible_fix", value.possibleFix());
        values.put("fail_reason_name_id", value.failReasonNameId());
        values.put("possible_fix_id", value.possibleFixId());
        return values;
    }
}
