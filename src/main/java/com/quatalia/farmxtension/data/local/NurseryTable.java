/*
 * Maps a nursery row to a Nursery value and back. parseCursor reads the cursor's current row
 * through TableColumns, so a column missing from the query, or holding SQL NULL, comes out as null
 * instead of failing. toContentValues writes the same column names, so a value read and then
 * written back keeps its id and every field.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Nursery;

/**
 * Row mapping of the table nursery for DatabaseHelper: a cursor row to Nursery and back.
 */
public final class NurseryTable {

    private NurseryTable() {
    }

    /**
     * Only reads; the caller must place the cursor on a row, for example with moveToNext, before
     * each call.
     */
    public static Nursery parseCursor(Cursor cursor) {
        return Nursery.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .nurseryName(TableColumns.getString(cursor, "nursery_name"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .seedlingCount(TableColumns.getInteger(cursor, "seedling_count"))
                .plantingDate(TableColumns.getString(cursor, "planting_date"))
                .notes(TableColumns.getString(cursor, "notes"))
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }

    public static ContentValues toContentValues(Nursery value) {
        ContentValues values = new ContentValues();
        // A null id leaves the id key out of the map. Every other field is put even when null, so
        // an update with this map sets those columns to NULL instead of leaving them unchanged.
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("nursery_name", value.nurseryName());
        values.put("farmer_id", value.farmerId());
        // seedling_count is read back with getInteger, so it stays a whole number both ways.
        values.put("seedling_count", value.seedlingCount());
        values.put("planting_date", value.plantingDate());
        values.put("notes", value.notes());
        values.put("status", value.status());
        values.put("action", value.action());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
