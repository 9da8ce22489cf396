/*
 * Represents one payment of a transaction as an immutable AutoValue value and moves it between
 * three forms. JSON goes through the generated Gson adapter, a JsonObject keyed by column names
 * through fromDb, and rows of the SQLite table ktv_ct_trans_payment through toContentValues and
 * parseCursor. The COL_ constants name the columns for CREATE and for all three database methods.
 * JSON keys and column names differ: paymentTime is PaymentTime in JSON but paymentDate in the
 * table, and uid is stored under uidPay.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.util.FgCtUtils;

@AutoValue
public abstract class FgCtTransPayment implements Parcelable {

    /**
     * The id column is filled by AUTOINCREMENT; none of the methods below read or write it.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID_PAY = "uidPay";
    public static final String COL_UID_TRANS = "uidTrans";
    public static final String COL_INVOICE_NUMBER = "InvoiceNumber";
    public static final String COL_PRICE_NET = "priceNet";
    public static final String COL_PRICE = "price";
    public static final String COL_PRICE_PERKG = "pricePerKG";
    public static final String COL_PAYMENT_BY = "paymentBy";
    public static final String COL_PAYMENT_DATE = "paymentDate";
    public static final String COL_TOTAL_PAYMENT = "totalPayment";
    public static final String COL_TOTAL_UNIT = "totalUnit";

    /**
     * Every data column is declared text, including paymentBy, which the model keeps as an
     * Integer. parseCursor reads it back with getInt, so the stored text must be a number such as
     * 2.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_trans_payment (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " +
            COL_UID_PAY + " text," +
            COL_UID_TRANS + " text," +
            COL_INVOICE_NUMBER + " text," +
            COL_PRICE_NET + " text," +
            COL_PRICE + " text," +
            COL_PRICE_PERKG + " text," +
            COL_PAYMENT_BY + " text," +
            COL_PAYMENT_DATE + " text," +
            COL_TOTAL_PAYMENT + " text," +
            COL_TOTAL_UNIT + " text" +
            ");";

    @SerializedName("NetPrice")
    @Nullable
    public abstract String netPrice();

    @SerializedName("InvoiceNumber")
    @Nullable
    public abstract String invoiceNumber();

    @SerializedName("Price")
    @Nullable
    public abstract String price();

    /**
     * pricePerKg, totalUnit, uid and uidTrans carry no SerializedName annotation. In the database
     * methods they are filled from the pricePerKG, totalUnit, uidPay and uidTrans columns.
     */
    @Nullable
    public abstract String pricePerKg();

    @SerializedName("PaymentBy")
    @Nullable
    public abstract Integer paymentBy();

    @SerializedName("PaymentTime")
    @Nullable
    public abstract String paymentTime();

    @SerializedName("TotalPayment")
    @Nullable
    public abstract String totalPayment();

    @Nullable
    public abstract String totalUnit();

    @Nullable
    public abstract String uid();

    @Nullable
    public abstract String uidTrans();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder netPrice(String value);

        public abstract Builder invoiceNumber(String value);

        public abstract Builder price(String value);

        public abstract Builder pricePerKg(String value);

        public abstract Builder paymentBy(Integer value);

        public abstract Builder paymentTime(String value);

        public abstract Builder totalPayment(String value);

        public abstract Builder totalUnit(String value);

        public abstract Builder uid(String value);

        public abstract Builder uidTrans(String value);

        public abstract FgCtTransPayment build();

    }

    public static TypeAdapter<FgCtTransPayment> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransPayment.GsonTypeAdapter(gson);
    }

    /**
     * The parameter order matches neither the getters nor the builder, and uidTrans comes before
     * uid. Swapping those two arguments stores the transaction id as the payment id.
     */
    public static FgCtTransPayment create(@Nullable String netPrice, @Nullable Integer paymentBy, @Nullable String price, @Nullable String paymentTime, @Nullable String invoiceNumber, @Nullable String totalPayment, @Nullable String pricePerKg, @Nullable String totalUnit, @Nullable String uidTrans, @Nullable String uid) {
        return builder()
                .netPrice(netPrice)
                .paymentBy(paymentBy)
                .price(price)
                .paymentTime(paymentTime)
                .invoiceNumber(invoiceNumber)
                .totalPayment(totalPayment)
                .pricePerKg(pricePerKg)
                .totalUnit(totalUnit)
                .uidTrans(uidTrans)
                .uid(uid)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransPayment.Builder();
    }

    /**
     * Builds a payment from a JsonObject whose keys are the table column names; each value goes
     * through FgCtUtils.checkJo with its expected type before conversion. Any exception, such as
     * from a null jo or a value that getAsString or getAsInt cannot convert, makes the whole call
     * return null. Callers must check for null, since unlike parseCursor no partial object is
     * returned.
     */
    public static FgCtTransPayment fromDb(JsonObject jo) {
        try {
            return FgCtTransPayment.builder()
                    .uid(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_UID_PAY), "STRING").getAsString())
                    .uidTrans(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_UID_TRANS), "STRING").getAsString())
                    .invoiceNumber(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_INVOICE_NUMBER), "STRING").getAsString())
                    .netPrice(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_PRICE_NET), "STRING").getAsString())
                    .price(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_PRICE), "STRING").getAsString())
                    .pricePerKg(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_PRICE_PERKG), "STRING").getAsString())
                    .paymentBy(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_PAYMENT_BY), "INT").getAsInt())
                    .paymentTime(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_PAYMENT_DATE), "STRING").getAsString())
                    .totalPayment(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_TOTAL_PAYMENT), "STRING").getAsString())
                    .totalUnit(FgCtUtils.checkJo(jo.get(FgCtTransPayment.COL_TOTAL_UNIT), "STRING").getAsString())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Copies the payment's fields into a row, but uidPay, uidTrans and totalUnit come from the
     * arguments, so transPayment's own uid(), uidTrans() and totalUnit() are ignored. If
     * transPayment is null, the first two puts succeed and the NullPointerException on
     * invoiceNumber() is caught. The returned values then hold only uidPay and uidTrans.
     */
    public static ContentValues toContentValues(FgCtTransPayment transPayment, String uidPay, String uidTrans, String totalUnit) {
        ContentValues values = new ContentValues();

        try {
            values.put(FgCtTransPayment.COL_UID_PAY, uidPay);
            values.put(FgCtTransPayment.COL_UID_TRANS, uidTrans);
            values.put(FgCtTransPayment.COL_INVOICE_NUMBER, transPayment.invoiceNumber());
            values.put(FgCtTransPayment.COL_PRICE_NET, transPayment.netPrice());
            values.put(FgCtTransPayment.COL_PRICE, transPayment.price());
            values.put(FgCtTransPayment.COL_PRICE_PERKG, transPayment.pricePerKg());
            // paymentBy may be null, in which case ContentValues keeps a null value and the column
            // is written as SQL NULL.
            values.put(FgCtTransPayment.COL_PAYMENT_BY, transPayment.paymentBy());
            values.put(FgCtTransPayment.COL_PAYMENT_DATE, transPayment.paymentTime());
            values.put(FgCtTransPayment.COL_TOTAL_PAYMENT, transPayment.totalPayment());
            values.put(FgCtTransPayment.COL_TOTAL_UNIT, totalUnit);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return values;
    }

    /**
     * Reads the row at the cursor's current position, so the caller must first move the cursor
     * onto a row. A missing column or an invalid position makes a read throw; the exception is
     * caught and build() still runs. The result keeps the properties set before the failure and
     * null for the rest, which every property allows, so an all-null payment is possible.
     */
    public static FgCtTransPayment parseCursor(Cursor cursor) {
        FgCtTransPayment.Builder builder = FgCtTransPayment.builder();

        try {
            builder
                    .uid(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_UID_PAY)))
                    .uidTrans(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_UID_TRANS)))
                    .invoiceNumber(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_INVOICE_NUMBER)))
                    .netPrice(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_PRICE_NET)))
                    .price(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_PRICE)))
                    .pricePerKg(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_PRICE_PERKG)))
                    .paymentBy(cursor.getInt(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_PAYMENT_BY)))
                    .paymentTime(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_PAYMENT_DATE)))
                    .totalPayment(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_TOTAL_PAYMENT)))
                    .totalUnit(cursor.getString(cursor.getColumnIndexOrThrow(FgCtTransPayment.COL_TOTAL_UNIT)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.build();
    }
}
