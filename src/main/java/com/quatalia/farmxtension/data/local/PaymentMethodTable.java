/*
 * Converts between one payment_method cursor row and a PaymentMethod value. parseCursor reads the
 * current row in place, and toContentValues builds the map for an insert or update.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.PaymentMethod;

/**
 * Row mapping of the table payment_method for DatabaseHelper: a cursor row to PaymentMethod and back.
 */
public final class PaymentMethodTable {

    private PaymentMethodTable() {
    }

    public static PaymentMethod parseCursor(Cursor cursor) {
        return PaymentMethod.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .methodName(TableColumns.getString(cursor, "method_name"))
                .methodNameIn(TableColumns.getString(cursor, "method_name_in"))
                .build();
    }

    public static ContentValues toContentValues(PaymentMethod value) {
        ContentValues values = new ContentValues();
        // id is written only when non-null. The two name columns are always put, so a null name is
        // stored as NULL.
        if (value.id() != null) values.put("id", value.id());
        values.put("method_name", value.methodName());
        values.put("method_name_in", value.methodNameIn());
        return values;
    }
}
