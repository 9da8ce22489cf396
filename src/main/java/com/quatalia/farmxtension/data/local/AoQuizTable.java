/*
 * Maps ao_quiz rows to AoQuiz and back; all five columns are both read and written. question_id
 * and category_id are held as strings here, while AoDetailTable reads its question_id as an
 * integer.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.AoQuiz;

/**
 * Row mapping of the table ao_quiz for DatabaseHelper: a cursor row to AoQuiz and back.
 */
public final class AoQuizTable {

    private AoQuizTable() {
    }

    public static AoQuiz parseCursor(Cursor cursor) {
        return AoQuiz.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .question(TableColumns.getString(cursor, "question"))
                .questionId(TableColumns.getString(cursor, "question_id"))
                .category(TableColumns.getString(cursor, "category"))
                .categoryId(TableColumns.getString(cursor, "category_id"))
                .build();
    }

    /**
     * id is written only when set. The other four fields always go in, and a null one becomes NULL
     * in the row.
     */
    public static ContentValues toContentValues(AoQuiz value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("question", value.question());
        values.put("question_id", value.questionId());
        values.put("category", value.category());
        values.put("category_id", value.categoryId());
        return values;
    }
}
