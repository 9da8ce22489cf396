/*
 * Converts ao_detail rows to AoDetail values and back through two static helpers that go by column
 * name, using TableColumns for reading and ContentValues for writing. The class keeps no state,
 * and its private constructor means it is only used through these helpers. Reading and then
 * writing a row is not a full round trip, because only seven of the eleven columns read are put
 * back.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.AoDetail;

/**
 * Row mapping of the table ao_detail for DatabaseHelper: a cursor row to AoDetail and back.
 * Columns that only the list queries add (fail_reason_name, fail_reason_name_id, possible_fix, possible_fix_id) are read when present and never written.
 */
public final class AoDetailTable {

    private AoDetailTable() {
    }

    /**
     * Reads the row the cursor currently points at, so the caller must have moved the cursor onto
     * a row first. question_id and fail_reason_id are read as integers and the rest as strings.
     */
    public static AoDetail parseCursor(Cursor cursor) {
        return AoDetail.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .aoUid(TableColumns.getString(cursor, "ao_uid"))
                .questionId(TableColumns.getInteger(cursor, "question_id"))
                .monitoring(TableColumns.getString(cursor, "monitoring"))
                .competence(TableColumns.getString(cursor, "competence"))
                .failReasonId(TableColumns.getInteger(cursor, "fail_reason_id"))
                .notes(TableColumns.getString(cursor, "notes"))
                .failReasonName(TableColumns.getString(cursor, "fail_reason_name"))
                .possibleFix(TableColumns.getString(cursor, "possible_fix"))
                .failReasonNameId(TableColumns.getString(cursor, "fail_reason_name_id"))
                .possibleFixId(TableColumns.getString(cursor, "possible_fix_id"))
                .build();
    }

    /**
     * id is put only when set, so a new AoDetail leaves the key to the database and an existing
     * one keeps its id. Every other field is put even when null, which stores NULL, so an update
     * must carry all seven fields or the missing ones are cleared.
     */
    public static ContentValues toContentValues(AoDetail value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("ao_uid", value.aoUid());
        values.put("question_id", value.questionId());
        values.put("monitoring", value.monitoring());
        values.put("competence", value.competence());
        values.put("fail_reason_id", value.failReasonId());
        values.put("notes", value.notes());
        return values;
    }
}
