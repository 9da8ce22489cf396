/*
 * Holds one transaction detail line as an immutable AutoValue record and moves it between three
 * forms: a row in the ktv_sw_trans_detail SQLite table, a JsonObject keyed by the same column
 * names, and Gson JSON under the @SerializedName keys. toContentValues writes a row, parseCursor
 * reads one back, and fromDb builds a record from a JsonObject. All three go through the shared
 * COL_ constants, so renaming one changes the schema and every read and write path together. Every
 * value, including weights and payments, is kept as a String and stored as text.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.util.FgCtUtils;

@AutoValue
public abstract class FgSwTransDetail implements Parcelable {

    public static final String TABLE_NAME = "ktv_sw_trans_detail";
    public static final String COL_ID = "id";
    public static final String COL_TRANS_NUMBER = "TransNumber";
    public static final String COL_TRANS_PACK_ID = "PackId";
    public static final String COL_TRANS_NUMBER_SACK = "TransNumberSack";
    public static final String COL_TRANS_TOTAL_PAYMENT = "TransTotalPayment";
    public static final String COL_TRANS_GRADE = "TransGrade";
    public static final String COL_TRANS_TOTAL_WEIGHT = "TransTotalWeight";
    public static final String COL_TRANS_SEAWEED_TYPE_ID = "TransSeaweedTypeId";
    public static final String COL_TRANS_PRICE_PERKG = "TransPricePerKg";
    /**
     * Every data column is text, so numbers such as weight and price are stored and compared as
     * strings in SQL. SQLite fills the id column on insert, and no method here reads or writes it,
     * so a record carries no row id.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " + COL_TRANS_NUMBER + " text," + COL_TRANS_PACK_ID + " text," + COL_TRANS_NUMBER_SACK + " text," + COL_TRANS_TOTAL_PAYMENT + " text," + COL_TRANS_GRADE + " text," + COL_TRANS_TOTAL_WEIGHT + " text," + COL_TRANS_SEAWEED_TYPE_ID + " text," + COL_TRANS_PRICE_PERKG + " text);";

    /**
     * All eight properties must be set before build(), because AutoValue's build() throws
     * IllegalStateException when a required property is missing.
     */
    public static Builder builder() {
        return new AutoValue_FgSwTransDetail.Builder();
    }

    /**
     * Arguments are positional and all Strings, so swapping two of them still compiles; their
     * order matches the column order in CREATE. A null argument is rejected by the builder setter
     * with NullPointerException, since no property is marked nullable.
     */
    public static FgSwTransDetail create(String transNumber,
                                         String idPackaging,
                                         String numberSack,
                                         String totalPayment,
                                         String grade,
                                         String totalWeight,
                                         String seawedTypeId,
                                         String pricePerKg
    ) {
        return FgSwTransDetail.builder()
                .transNumber(transNumber)
                .idPackaging(idPackaging)
                .numberSack(numberSack)
                .totalPayment(totalPayment)
                .grade(grade)
                .totalWeight(totalWeight)
                .seawedTypeId(seawedTypeId)
                .pricePerKg(pricePerKg).build();
    }

    /**
     * Reads keys named after the table columns, such as TransNumber, rather than the Gson keys
     * such as trans_number, so it expects JSON shaped like a database row. Each value goes through
     * FgCtUtils.checkJo with the "STRING" tag before getAsString. Any exception thrown while
     * reading a value or building is printed and turned into a null return, so callers must check
     * for null.
     */
    public static FgSwTransDetail fromDb(JsonObject object) {
        try {
            return FgSwTransDetail.builder()
                    .transNumber(FgCtUtils.checkJo(object.get(COL_TRANS_NUMBER), "STRING").getAsString())
                    .idPackaging(FgCtUtils.checkJo(object.get(COL_TRANS_PACK_ID), "STRING").getAsString())
                    .numberSack(FgCtUtils.checkJo(object.get(COL_TRANS_NUMBER_SACK), "STRING").getAsString())
                    .totalPayment(FgCtUtils.checkJo(object.get(COL_TRANS_TOTAL_PAYMENT), "STRING").getAsString())
                    .grade(FgCtUtils.checkJo(object.get(COL_TRANS_GRADE), "STRING").getAsString())
                    .totalWeight(FgCtUtils.checkJo(object.get(COL_TRANS_TOTAL_WEIGHT), "STRING").getAsString())
                    .seawedTypeId(FgCtUtils.checkJo(object.get(COL_TRANS_SEAWEED_TYPE_ID), "STRING").getAsString())
                    .pricePerKg(FgCtUtils.checkJo(object.get(COL_TRANS_PRICE_PERKG), "STRING").getAsString())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The Gson key differs from the column name: this property is trans_number in JSON but
     * TransNumber in the table and in fromDb's input.
     */
    @SerializedName("trans_number")
    public abstract String transNumber();

    @SerializedName("idPackaging")
    public abstract String idPackaging();

    @SerializedName("numberSack")
    public abstract String numberSack();

    @SerializedName("totalPayment")
    public abstract String totalPayment();

    @SerializedName("grade")
    public abstract String grade();

    @SerializedName("totalWeight")
    public abstract String totalWeight();

    @SerializedName("seawedTypeId")
    public abstract String seawedTypeId();

    @SerializedName("pricePerKg")
    public abstract String pricePerKg();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder transNumber(String transNumber);

        public abstract Builder idPackaging(String idPackaging);

        public abstract Builder numberSack(String numberSack);

        public abstract Builder totalPayment(String totalPayment);

        public abstract Builder grade(String grade);

        public abstract Builder totalWeight(String totalWeight);

        public abstract Builder seawedTypeId(String seawedTypeId);

        public abstract Builder pricePerKg(String pricePerKg);

        public abstract FgSwTransDetail build();
    }

    /**
     * The cursor must already sit on a row, and its projection must include all eight columns,
     * because getColumnIndexOrThrow throws IllegalArgumentException for any missing one. A SQL
     * NULL that comes back as null makes the builder setter throw NullPointerException. Unlike
     * fromDb, this method lets such failures propagate to the caller.
     */
    public static FgSwTransDetail parseCursor(Cursor c) {
        FgSwTransDetail.Builder b = FgSwTransDetail.builder();
        b.transNumber(c.getString(c.getColumnIndexOrThrow(COL_TRANS_NUMBER)));
        b.idPackaging(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PACK_ID)));
        b.numberSack(c.getString(c.getColumnIndexOrThrow(COL_TRANS_NUMBER_SACK)));
        b.totalPayment(c.getString(c.getColumnIndexOrThrow(COL_TRANS_TOTAL_PAYMENT)));
        b.grade(c.getString(c.getColumnIndexOrThrow(COL_TRANS_GRADE)));
        b.totalWeight(c.getString(c.getColumnIndexOrThrow(COL_TRANS_TOTAL_WEIGHT)));
        b.seawedTypeId(c.getString(c.getColumnIndexOrThrow(COL_TRANS_SEAWEED_TYPE_ID)));
        b.pricePerKg(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PRICE_PERKG)));
        return b.build();
    }

    /**
     * Puts the eight data columns but not id, so the result suits an insert that lets SQLite
     * choose the id. If the argument is null, the first getter call throws; the exception is
     * printed and an empty ContentValues is returned.
     */
    public static ContentValues toContentValues(FgSwTransDetail fgSwTransDetail) {
        ContentValues values = new ContentValues();
        try {
            values.put(COL_TRANS_NUMBER, fgSwTransDetail.transNumber());
            values.put(COL_TRANS_PACK_ID, fgSwTransDetail.idPackaging());
            values.put(COL_TRANS_NUMBER_SACK, fgSwTransDetail.numberSack());
            values.put(COL_TRANS_TOTAL_PAYMENT, fgSwTransDetail.totalPayment());
            values.put(COL_TRANS_GRADE, fgSwTransDetail.grade());
            values.put(COL_TRANS_TOTAL_WEIGHT, fgSwTransDetail.totalWeight());
            values.put(COL_TRANS_SEAWEED_TYPE_ID, fgSwTransDetail.seawedTypeId());
            values.put(COL_TRANS_PRICE_PERKG, fgSwTransDetail.pricePerKg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }
}
