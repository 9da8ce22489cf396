/*
 * Maps customer rows to Customer and back. The same thirteen columns are both read and written, so
 * a value read here can be written back whole. status_fdp is stored and read as an integer from
 * this table, unlike CustomerFdpTable.parseCursorAsCustomer, which fixes it at 1.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Customer;

/**
 * Row mapping of the table customer for DatabaseHelper: a cursor row to Customer and back.
 */
public final class CustomerTable {

    private CustomerTable() {
    }

    /**
     * Reads the row the cursor is on, which must be positioned first. status_fdp is read as an
     * integer; every other column except id is read as a string.
     */
    public static Customer parseCursor(Cursor cursor) {
        return Customer.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .customerName(TableColumns.getString(cursor, "customer_name"))
                .phone(TableColumns.getString(cursor, "phone"))
                .address(TableColumns.getString(cursor, "address"))
                .villageId(TableColumns.getString(cursor, "village_id"))
                .statusFdp(TableColumns.getInteger(cursor, "status_fdp"))
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }

    /**
     * id goes in only when non-null. All twelve other fields are put as given, so a null field, or
     * a stale updated_at, is written over what the row held.
     */
    public static ContentValues toContentValues(Customer value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("farmer_id", value.farmerId());
        values.put("customer_name", value.customerName());
        values.put("phone", value.phone());
        values.put("address", value.address());
        values.put("village_id", value.villageId());
        values.put("status_fdp", value.statusFdp());
        values.put("status", value.status());
        values.put("action", value.action());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
