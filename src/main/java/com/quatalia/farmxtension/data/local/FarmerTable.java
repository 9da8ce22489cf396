/*
 * Maps farmer rows to Farmer and back. The same ten columns are read and written, all as strings
 * apart from id. village_name is stored in the farmer row itself next to village_id, so the two
 * are written together and nothing here keeps them in agreement.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Farmer;

/**
 * Row mapping of the table farmer for DatabaseHelper: a cursor row to Farmer and back.
 */
public final class FarmerTable {

    private FarmerTable() {
    }

    /**
     * Reads the row the cursor points at, so the cursor must be positioned. photo is read as a
     * plain string like the other text columns.
     */
    public static Farmer parseCursor(Cursor cursor) {
        return Farmer.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .farmerName(TableColumns.getString(cursor, "farmer_name"))
                .gender(TableColumns.getString(cursor, "gender"))
                .phone(TableColumns.getString(cursor, "phone"))
                .address(TableColumns.getString(cursor, "address"))
                .villageId(TableColumns.getString(cursor, "village_id"))
                .villageName(TableColumns.getString(cursor, "village_name"))
                .groupName(TableColumns.getString(cursor, "group_name"))
                .photo(TableColumns.getString(cursor, "photo"))
                .build();
    }

    /**
     * id goes in only when non-null. The nine other fields are always put, so an update with a
     * null field clears that column.
     */
    public static ContentValues toContentValues(Farmer value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("farmer_id", value.farmerId());
        values.put("farmer_name", value.farmerName());
        values.put("gender", value.gender());
        values.put("phone", value.phone());
        values.put("address", value.address());
        values.put("village_id", value.villageId());
        values.put("village_name", value.villageName());
        values.put("group_name", value.groupName());
        values.put("photo", value.photo());
        return values;
    }
}
