/*
 * Maps coaching rows to Coaching and back with stateless static helpers. parseCursor reads twelve
 * stored columns plus monitor_count and monitor_total, while toContentValues writes only the
 * twelve. Compared with AoTable, it has coaching_date and coached_by in place of monitor_date and
 * monitored_by, and no plot_number.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Coaching;

/**
 * Row mapping of the table coaching for DatabaseHelper: a cursor row to Coaching and back.
 * Columns that only the list queries add (monitor_count, monitor_total) are read when present and never written.
 */
public final class CoachingTable {

    private CoachingTable() {
    }

    /**
     * The cursor must sit on a row. When it comes from a plain select on coaching rather than a
     * list query, monitor_count and monitor_total are absent from the row, and their values here
     * depend on TableColumns.getInteger.
     */
    public static Coaching parseCursor(Cursor cursor) {
        return Coaching.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .farmerName(TableColumns.getString(cursor, "farmer_name"))
                .coachingDate(TableColumns.getString(cursor, "coaching_date"))
                .coachedBy(TableColumns.getString(cursor, "coached_by"))
                .gardenNumber(TableColumns.getString(cursor, "garden_number"))
                .monitorCount(TableColumns.getInteger(cursor, "monitor_count"))
                .monitorTotal(TableColumns.getInteger(cursor, "monitor_total"))
                .action(TableColumns.getString(cursor, "action"))
                .status(TableColumns.getString(cursor, "status"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }

    /**
     * Writes the twelve stored columns, putting id only when non-null. The timestamps are copied
     * as given, not set here, and null fields are stored as NULL, so updates need fully populated
     * values.
     */
    public static ContentValues toContentValues(Coaching value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("farmer_id", value.farmerId());
        values.put("farmer_name", value.farmerName());
        values.put("coaching_date", value.coachingDate());
        values.put("coached_by", value.coachedBy());
        values.put("garden_number", value.gardenNumber());
        values.put("action", value.action());
        values.put("status", value.status());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
