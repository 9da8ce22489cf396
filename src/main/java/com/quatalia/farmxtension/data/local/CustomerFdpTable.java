/*
 * Reads customer_fdp rows in two ways: parseCursor builds a CustomerFdp, and parseCursorAsCustomer
 * builds a Customer so such a row can stand where a Customer is expected. Only the CustomerFdp
 * form is written back, through toContentValues. Neither reader moves the cursor itself, so the
 * caller positions it on a row first.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.CustomerFdp;

import com.quatalia.farmxtension.data.model.Customer;

/**
 * Row mapping of the table customer_fdp for DatabaseHelper: a cursor row to CustomerFdp and back.
 */
public final class CustomerFdpTable {

    private CustomerFdpTable() {
    }

    /**
     * Reads the same nine columns that toContentValues writes, including the integer garden_count.
     */
    public static CustomerFdp parseCursor(Cursor cursor) {
        return CustomerFdp.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .customerName(TableColumns.getString(cursor, "customer_name"))
                .phone(TableColumns.getString(cursor, "phone"))
                .address(TableColumns.getString(cursor, "address"))
                .gardenCount(TableColumns.getInteger(cursor, "garden_count"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .build();
    }

    /**
     * id is put only when set, so new rows get a database key. The other eight fields are always
     * written, nulls becoming NULL.
     */
    public static ContentValues toContentValues(CustomerFdp value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("uid", value.uid());
        values.put("farmer_id", value.farmerId());
        values.put("customer_name", value.customerName());
        values.put("phone", value.phone());
        values.put("address", value.address());
        values.put("garden_count", value.gardenCount());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        return values;
    }

    /** A customer_fdp row read as a Customer: a registered farmer with a farm development plan. */
    public static Customer parseCursorAsCustomer(Cursor cursor) {
        // statusFdp is fixed at 1 whatever the row holds, so every Customer built here reports
        // status_fdp 1, while CustomerTable.parseCursor takes status_fdp from the row. village_id,
        // status, action and updated_at are read though toContentValues never writes them to
        // customer_fdp. garden_count is not carried into the Customer.
        return Customer.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .uid(TableColumns.getString(cursor, "uid"))
                .farmerId(TableColumns.getString(cursor, "farmer_id"))
                .customerName(TableColumns.getString(cursor, "customer_name"))
                .phone(TableColumns.getString(cursor, "phone"))
                .address(TableColumns.getString(cursor, "address"))
                .villageId(TableColumns.getString(cursor, "village_id"))
                .statusFdp(1)
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }
}
