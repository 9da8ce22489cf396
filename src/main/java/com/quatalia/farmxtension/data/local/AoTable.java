/*
 * Maps ao rows to Ao and back with stateless static helpers. parseCursor reads thirteen stored
 * columns plus monitor_count and monitor_total. toContentValues writes back only those thirteen,
 * so writing a value read from a list query leaves the two counts out of the table. Dates and
 * audit fields pass through as strings with no parsing or stamping.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Ao;

/**
 * Row mapping of the table ao for DatabaseHelper: a cursor row to Ao and back.
 * Columns that only the list queries add (monitor_count, monitor_total) are read when present and never written.
 */
public final class AoTable {

    private AoTable() {
    }

    /**
     * Reads the current cursor row, which must already be positioned. When the cursor comes from a
     * plain select on ao, monitor_count and monitor_total are not in the row, and what Ao then
     * holds for them is whatever TableColumns.getInteger returns.
     */
    public static Ao parseCursor(Cursor cursor) {
        return Ao.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .farmerName(TableColumns.getString(cursor, "farmer_name"))
                .monitorDate(TableColumns.getString(cursor, "monitor_date"))
                .monitoredBy(TableColumns.getString(cursor, "monitored_by"))
                .gardenNumber(TableColumns.getString(cursor, "garden_number"))
                .plotNumber(TableColumns.getString(cursor, "plot_number"))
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
     * Writes the thirteen stored columns, putting id only when set. created_at and updated_at are
     * copied from the value as given, so the caller has to set updated_at before an update, or the
     * old time, or NULL, is written.
     */
    public static ContentValues toContentValues(Ao value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("farmer_id", value.farmerId());
        values.put("farmer_name", value.farmerName());
        values.put("monitor_date", value.monitorDate());
        values.put("monitored_by", value.monitoredBy());
        values.put("garden_number", value.gardenNumber());
        values.put("plot_number", value.plotNumber());
        values.put("action", value.action());
        values.put("status", value.status());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
