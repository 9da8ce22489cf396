/*
 * Maps rows of the ktv_ct_payment SQLite table, which records a payment for a transaction number
 * with an invoice number, payment date and final price, to an immutable value and back.
 * parseCursor reads rows and toContentValues writes them, both keyed by the COL_ constants that
 * also build CREATE. Schema, getters, builder and both converters must therefore change together.
 */
package com.quatalia.farmxtension.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FgCtTransPayTable implements Parcelable {

    // --------------------------------------------
    // constant
    // --------------------------------------------
    public static final String TABLE_NAME = "ktv_ct_payment";
    public static final String COL_ID = "id";
    public static final String COL_TRANS_NUMBER = "transNumber";
    public static final String COL_INVOICE_NUMBER = "invoiceNumber";
    /**
     * The payment date is stored as plain text, and no date format is checked in this class.
     */
    public static final String COL_PAYMENT_DATE = "paymentDate";
    public static final String COL_FINAL_PRICE = "finalPrice";

    // --------------------------------------------
    // sql statement
    // --------------------------------------------
    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
                    + COL_TRANS_NUMBER + " text,"
                    + COL_INVOICE_NUMBER + " text,"
                    + COL_PAYMENT_DATE + " text,"
                    + COL_FINAL_PRICE + " integer"
                    + ");";

    // --------------------------------------------
    // getter
    // --------------------------------------------

    @Nullable
    public abstract Integer id();

    public abstract String transNumber();

    public abstract String invoiceNumber();

    public abstract String paymentDate();

    public abstract Integer finalPrice();

    // --------------------------------------------
    // builder - mini constructor
    // --------------------------------------------
    public static Builder builder() {
        return new AutoValue_FgCtTransPayTable.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder transNumber(String transNumber);

        public abstract Builder invoiceNumber(String invoiceNumber);

        public abstract Builder paymentDate(String paymentDate);

        public abstract Builder finalPrice(Integer finalPrice);

        public abstract FgCtTransPayTable build();
    }

    // --------------------------------------------
    // methods - action
    // --------------------------------------------

    public static FgCtTransPayTable parseCursor(Cursor cursor) {
        FgCtTransPayTable.Builder builder = FgCtTransPayTable.builder();
        // id is read with getInt, so every parsed value carries a non-null id.
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.transNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_TRANS_NUMBER)));
        builder.invoiceNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_INVOICE_NUMBER)));
        builder.paymentDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_PAYMENT_DATE)));
        // finalPrice is an SQL integer read through getInt, so it must fit in a Java int.
        builder.finalPrice(cursor.getInt(cursor.getColumnIndexOrThrow(COL_FINAL_PRICE)));
        return builder.build();
    }

    /**
     * With a null id, SQLite assigns a fresh AUTOINCREMENT key when the map from toContentValues
     * is inserted.
     */
    public static FgCtTransPayTable create(Integer id,
                                    String transNumber,
                                    String invoiceNumber,
                                    String paymentDate,
                                    Integer finalPrice) {
        return builder()
                .id(id)
                .transNumber(transNumber)
                .invoiceNumber(invoiceNumber)
                .paymentDate(paymentDate)
                .finalPrice(finalPrice)
                .build();
    }

    public static ContentValues toContentValues(FgCtTransPayTable paymentTable) {
        final ContentValues values = new ContentValues();

        // A null id is still put into the map, which lets SQLite choose the key on insert. A set
        // id makes the insert use that exact key.
        values.put(COL_ID, paymentTable.id());
        values.put(COL_TRANS_NUMBER, paymentTable.transNumber());
        values.put(COL_INVOICE_NUMBER, paymentTable.invoiceNumber());
        values.put(COL_PAYMENT_DATE, paymentTable.paymentDate());
        values.put(COL_FINAL_PRICE, paymentTable.finalPrice());

        return values;
    }
}
