/*
 * Maps expense rows to Expense and back with stateless static helpers. The kode_transaksi column
 * feeds TransactionCode and tanggal_transaksi feeds transactionDate, so the column names and field
 * names differ. total is stored as a double. The two category name columns come only from list
 * queries, so expense itself holds just expense_category_id.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Expense;

/**
 * Row mapping of the table expense for DatabaseHelper: a cursor row to Expense and back.
 * Columns that only the list queries add (expense_category_name, expense_category_name_in) are read when present and never written.
 */
public final class ExpenseTable {

    private ExpenseTable() {
    }

    /**
     * The cursor must be on a row. expense_category_id is read as an integer and total as a
     * double. When the cursor comes from a plain select on expense, the two category name columns
     * are absent, and their values depend on TableColumns.
     */
    public static Expense parseCursor(Cursor cursor) {
        return Expense.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .TransactionCode(TableColumns.getString(cursor, "kode_transaksi"))
                .expenseCategoryId(TableColumns.getInteger(cursor, "expense_category_id"))
                .expenseCategoryName(TableColumns.getString(cursor, "expense_category_name"))
                .expenseCategoryNameIn(TableColumns.getString(cursor, "expense_category_name_in"))
                .transactionDate(TableColumns.getString(cursor, "tanggal_transaksi"))
                .total(TableColumns.getDouble(cursor, "total"))
                .notes(TableColumns.getString(cursor, "notes"))
                .status(TableColumns.getString(cursor, "status"))
                .action(TableColumns.getString(cursor, "action"))
                .storedBy(TableColumns.getString(cursor, "stored_by"))
                .updatedBy(TableColumns.getString(cursor, "updated_by"))
                .createdAt(TableColumns.getString(cursor, "created_at"))
                .updatedAt(TableColumns.getString(cursor, "updated_at"))
                .build();
    }

    /**
     * Writes twelve columns: id only when set, the rest always, with nulls stored as NULL. Both
     * updated_by and updated_at are copied from the value, so the caller has to set them before an
     * update.
     */
    public static ContentValues toContentValues(Expense value) {
        ContentValues values = new ContentValues();
        if (value.id() != null) values.put("id", value.id());
        values.put("kode_transaksi", value.TransactionCode());
        values.put("expense_category_id", value.expenseCategoryId());
        values.put("tanggal_transaksi", value.transactionDate());
        values.put("total", value.total());
        values.put("notes", value.notes());
        values.put("status", value.status());
        values.put("action", value.action());
        values.put("stored_by", value.storedBy());
        values.put("updated_by", value.updatedBy());
        values.put("created_at", value.createdAt());
        values.put("updated_at", value.updatedAt());
        return values;
    }
}
