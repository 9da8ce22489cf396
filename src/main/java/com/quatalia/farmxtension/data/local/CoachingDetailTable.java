/*
 * Maps coaching_detail rows to CoachingDetail and back. The same ten columns are read and written,
 * each row carrying a coaching_uid string and an integer question_id. Unlike CoachingTable, this
 * mapping has no updated_at column and no list-query extras.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.CoachingDetail;

/**
 * Row mapping of the table coaching_detail for DatabaseHelper: a cursor row to CoachingDetail and back.
 */
public final class CoachingDetailTable {

    private CoachingDetailTable() {
    }

    /**
     * Reads the row the cursor is on, so the cursor must already be positioned. question_id is
     * read as an integer and every other column except id as a string.
     */
    public static CoachingDetail parseCursor(Cursor cursor) {
        return CoachingDetail.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .coachingUid(TableColumns.getString(cursor, "coaching_uid"))
                .questionId(TableColumns.getInteger(cursor, "question_id"))
                .answer(TableColumns.getString(cursor, "answer"))
                .notes(TableColumns.getString(cursor, "notes"))
                .action(TableColumns.getString(cursor, "action"))
                .status(TableColumns.getString(cursor, "status"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .build();
    }

    /**
     * id is put only when set so new rows get their key from the database. Every other field,
     * including created_at, is written as given, and a null one becomes NULL.
     */
    public static ContentValues toContentValues(CoachingDetail value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("coaching_uid", value.coachingUid());
        values.put("question_id", value.questionId());
        values.put("answer", value.answer());
        values.put("notes", value.notes());
        values.put("action", value.action());
        values.put("status", value.status());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        return values;
    }
}
