/*
 * Maps a supplier row to a Supplier value and back. parseCursor reads the stored columns plus the
 * joined name columns when the query returns them; if they are absent, TableColumns yields null.
 * toContentValues writes only the twelve stored columns, so a read-then-write round trip does not
 * fail because of joined names.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Supplier;

/**
 * Row mapping of the table supplier for DatabaseHelper: a cursor row to Supplier and back.
 * Columns that only the list queries add (category_name, category_name_in, district_name, legal_status_name, legal_status_name_in, province_name) are read when present and never written.
 */
public final class SupplierTable {

    private SupplierTable() {
    }

    /**
     * The value's SupplierUid comes from the column uid, and legal_status_id and village_id are
     * read as text. category_ids is one string column read as a single value.
     */
    public static Supplier parseCursor(Cursor cursor) {
        return Supplier.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .SupplierUid(TableColumns.getString(cursor, "uid"))
                .supplierName(TableColumns.getString(cursor, "supplier_name"))
                .phone(TableColumns.getString(cursor, "phone"))
                .address(TableColumns.getString(cursor, "address"))
                .legalStatusId(TableColumns.getString(cursor, "legal_status_id"))
                .categoryIds(TableColumns.getString(cursor, "category_ids"))
                .villageId(TableColumns.getString(cursor, "village_id"))
                .legalStatusName(TableColumns.getString(cursor, "legal_status_name"))
                .legalStatusNameIn(TableColumns.getString(cursor, "legal_status_name_in"))
                .categoryName(TableColumns.getString(cursor, "category_name"))
                .categoryNameIn(TableColumns.getString(cursor, "category_name_in"))
                .provinceName(TableColumns.getString(cursor, "province_name"))
                .districtName(TableColumns.getString(cursor, "district_name"))
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .build();
    }

    public static ContentValues toContentValues(Supplier value) {
        ContentValues values = new ContentValues();
        // A null id is left out of the map. The joined name fields are never put, so changing them
        // on a value has no effect on the row.
        if (value.id() != null) values.put("id", value.id());
        // SupplierUid is written to column uid, mirroring the read in parseCursor.
        values.put("uid", value.SupplierUid());
        values.put("supplier_name", value.supplierName());
        values.put("phone", value.phone());
        values.put("address", value.address());
        values.put("legal_status_id", value.legalStatusId());
        values.put("category_ids", value.categoryIds());
        values.put("village_id", value.villageId());
        values.put("status", value.status());
        values.put("action", value.action());
        values.put("stored_by", value.storedBy());
        values.put("created_at", value.createdAt());
        return values;
    }
}
