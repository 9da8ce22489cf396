/*
 * Maps garden_fdp rows to GardenFdp and back. The same eleven columns are read and written. area
 * is a double and tree_count an integer, while latitude and longitude are kept as strings, and
 * this table has no created_at or updated_at.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.GardenFdp;

/**
 * Row mapping of the table garden_fdp for DatabaseHelper: a cursor row to GardenFdp and back.
 */
public final class GardenFdpTable {

    private GardenFdpTable() {
    }

    /**
     * The cursor must be on a row. area is read with getDouble and tree_count with getInteger,
     * while latitude and longitude stay strings and are not parsed.
     */
    public static GardenFdp parseCursor(Cursor cursor) {
        return GardenFdp.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .gardenNr(TableColumns.getString(cursor, "garden_nr"))
                .gardenName(TableColumns.getString(cursor, "garden_name"))
                .area(TableColumns.getDouble(cursor, "area"))
                .commodity(TableColumns.getString(cursor, "commodity"))
                .treeCount(TableColumns.getInteger(cursor, "tree_count"))
                .latitude(TableColumns.getString(cursor, "latitude"))
                .longitude(TableColumns.getString(cursor, "longitude"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .build();
    }

    /**
     * id is put only when set, so new gardens get their key from the database. Every other field
     * is written as given, nulls becoming NULL.
     */
    public static ContentValues toContentValues(GardenFdp value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("farmer_id", value.farmerId());
        values.put("garden_nr", value.gardenNr());
        values.put("garden_name", value.gardenName());
        values.put("area", value.area());
        values.put("commodity", value.commodity());
        values.put("tree_count", value.treeCount());
        values.put("latitude", value.latitude());
        values.put("longitude", value.longitude());
        values.put("stored_by", value.storedBy());
        return values;
    }
}
