/*
 * Describes a pairing of a payment uid with a bulky uid, both as a Parcelable value with a builder
 * and as rows of the SQLite table ktv_lib_payment_cart. create fills the builder, and CREATE
 * defines the table. insertTableData turns a JSON object keyed by the column names into a one-row
 * insert statement by appending rendered values to the prefix from insertTable.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

@AutoValue
public abstract class KpEPaymentCart implements Parcelable {

    @Nullable
    public abstract String uidPayment();
    @Nullable
    public abstract String uidBulky();

    public static Builder builder(){
        return new $AutoValue_KpEPaymentCart.Builder();
    }

    /**
     * Parameters come bulky first and payment second, the reverse of the accessor order; either
     * may be null.
     */
    public static KpEPaymentCart create(String uidBulky, String uidPayment){
        return KpEPaymentCart.builder().uidBulky(uidBulky).uidPayment(uidPayment).build();
    }

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder uidPayment(String uidPayment);
        public abstract Builder uidBulky(String uidBulky);
        public abstract KpEPaymentCart build();
    }

    public static final String TABLE_NAME = "ktv_lib_payment_cart";
    public static final String COL_ID = "id";
    public static final String COL_uid_payment = "uidPayment";
    public static final String COL_uid_bulky = "uidBulky";

    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + " ("
                    + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, "
                    + COL_uid_payment + " text,"
                    + COL_uid_bulky + " text);";

    public static final String insertTable(){
        // Returns only the table, the column list and the values keyword; callers append one
        // parenthesised row.
        return " insert into "+ TABLE_NAME +" ( "+ COL_uid_payment +","+ COL_uid_bulky +") values ";
    }

    /**
     * Reads uidPayment and uidBulky from model, because the JSON keys are the column names. For
     * example, {"uidPayment":"p1"} becomes the row ( 'p1',null ) followed by a semicolon and
     * newline.
     */
    public static final String insertTableData(JsonObject model){
        String strQuery = KpEPaymentCart.insertTable();
        strQuery +=    " ( "+sqlLiteral(model.get(KpEPaymentCart.COL_uid_payment)) +","
                +sqlLiteral(model.get(KpEPaymentCart.COL_uid_bulky)) +" ) ;\n";
        return strQuery;
    }

    /**
     * Renders a JSON value as SQL text. A missing value or JSON null gives null, and numbers and
     * booleans are written bare. Strings are single-quoted with each quote doubled, so O'Neil
     * becomes 'O''Neil'. Objects and arrays are quoted as their JSON text.
     */
    private static String sqlLiteral(JsonElement value){
        if (value == null || value.isJsonNull()) {
            return "null";
        }
        if (value.isJsonPrimitive() && !value.getAsJsonPrimitive().isString()) {
            return value.toString();
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return "'" + text.replace("'", "''") + "'";
    }
}
