/*
 * Holds the payment summary of a transaction as an immutable AutoValue record and maps it to and
 * from the ktv_sw_trans_payment SQLite table, a JsonObject keyed by column names, and Gson JSON
 * under the @SerializedName keys. toContentValues writes a row, parseCursor reads one back, and
 * fromDb builds a record from a JsonObject, all through the shared COL_ constants. Every value is
 * kept as a String and stored as text.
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
public abstract class FgSwTransPayment implements Parcelable {

    public static final String TABLE_NAME = "ktv_sw_trans_payment";
    public static final String COL_ID = "id";
    public static final String COL_TRANS_NUMBER = "TransNumber";
    public static final String COL_TRANS_PAY_INVOICE = "InvoiceNumber";
    public static final String COL_TRANS_PAY_TOTAL_SACK = "TransTotalSack";
    public static final String COL_TRANS_PAY_TOTAL_WEIGHT = "TransTotalWeight";
    public static final String COL_TRANS_PAY_PRICE_FINAL = "TransPayPriceFinal";
    public static final String COL_TRANS_PAY_PRICE_PERKG = "TransPayPricePerKg";
    /**
     * All data columns are text, and SQLite assigns the id column; neither parseCursor nor
     * toContentValues touches it. The totalUnit property is stored in the TransTotalSack column,
     * so the property name and the column name differ.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " + COL_TRANS_NUMBER + " text," + COL_TRANS_PAY_INVOICE + " text," + COL_TRANS_PAY_TOTAL_SACK + " text," + COL_TRANS_PAY_TOTAL_WEIGHT + " text," + COL_TRANS_PAY_PRICE_FINAL + " text," + COL_TRANS_PAY_PRICE_PERKG + " text);";

    public static Builder builder() {
        return new AutoValue_FgSwTransPayment.Builder();
    }

    /**
     * Parameters run transNumber, invoiceNumber, totalWeight, priceFinal, totalUnit, pricePerKg,
     * which differs from the column order in CREATE. For example, a caller following table order
     * would pass the TransTotalSack value as totalWeight. Null arguments are rejected by the
     * builder with NullPointerException.
     */
    public static FgSwTransPayment create(String transNumber,
                                          String invoiceNumber,
                                          String totalWeight,
                                          String priceFinal,
                                          String totalUnit,
                                          String pricePerKg
    ) {
        return FgSwTransPayment.builder()
                .transNumber(transNumber)
                .invoiceNumber(invoiceNumber)
                .totalWeight(totalWeight)
                .priceFinal(priceFinal)
                .totalUnit(totalUnit)
                .pricePerKg(pricePerKg).build();
    }

    /**
     * Reads the column-named keys and maps TransTotalSack to totalUnit. Any exception thrown while
     * reading or building is printed and yields null, so callers must check the result.
     */
    public static FgSwTransPayment fromDb(JsonObject object) {
        try {
            return FgSwTransPayment.builder()
                    .transNumber(FgCtUtils.checkJo(object.get(COL_TRANS_NUMBER), "STRING").getAsString())
                    .invoiceNumber(FgCtUtils.checkJo(object.get(COL_TRANS_PAY_INVOICE), "STRING").getAsString())
                    .totalWeight(FgCtUtils.checkJo(object.get(COL_TRANS_PAY_TOTAL_WEIGHT), "STRING").getAsString())
                    .priceFinal(FgCtUtils.checkJo(object.get(COL_TRANS_PAY_PRICE_FINAL), "STRING").getAsString())
                    .totalUnit(FgCtUtils.checkJo(object.get(COL_TRANS_PAY_TOTAL_SACK), "STRING").getAsString())
                    .pricePerKg(FgCtUtils.checkJo(object.get(COL_TRANS_PAY_PRICE_PERKG), "STRING").getAsString())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SerializedName("trans_number")
    public abstract String transNumber();

    @SerializedName("invoiceNumber")
    public abstract String invoiceNumber();

    /**
     * Serialized by Gson as totalUnit, but stored in and read from the TransTotalSack column.
     */
    @SerializedName("totalUnit")
    public abstract String totalUnit();

    @SerializedName("totalWeight")
    public abstract String totalWeight();

    @SerializedName("priceFinal")
    public abstract String priceFinal();

    @SerializedName("pricePerKg")
    public abstract String pricePerKg();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder transNumber(String transNumber);

        public abstract Builder invoiceNumber(String invoiceNumber);

        public abstract Builder totalUnit(String totalUnit);

        public abstract Builder totalWeight(String totalWeight);

        public abstract Builder priceFinal(String priceFinal);

        public abstract Builder pricePerKg(String pricePerKg);

        public abstract FgSwTransPayment build();
    }

    /**
     * The setters may run in any order, because only build() checks that every property is set.
     * The cursor must sit on a row whose projection has all six data columns, or
     * getColumnIndexOrThrow throws.
     */
    public static FgSwTransPayment parseCursor(Cursor c) {
        FgSwTransPayment.Builder b = FgSwTransPayment.builder();
        b.transNumber(c.getString(c.getColumnIndexOrThrow(COL_TRANS_NUMBER)));
        b.invoiceNumber(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PAY_INVOICE)));
        b.totalUnit(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PAY_TOTAL_SACK)));
        b.totalWeight(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PAY_TOTAL_WEIGHT)));
        b.pricePerKg(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PAY_PRICE_PERKG)));
        b.priceFinal(c.getString(c.getColumnIndexOrThrow(COL_TRANS_PAY_PRICE_FINAL)));
        return b.build();
    }

    /**
     * Writes the six data columns without id. If the argument is null, the first getter call
     * throws; the exception is printed and an empty ContentValues is returned.
     */
    public static ContentValues toContentValues(FgSwTransPayment fgSwTransPayment) {
        ContentValues values = new ContentValues();
        try {
            values.put(COL_TRANS_NUMBER, fgSwTransPayment.transNumber());
            values.put(COL_TRANS_PAY_INVOICE, fgSwTransPayment.invoiceNumber());
            values.put(COL_TRANS_PAY_TOTAL_SACK, fgSwTransPayment.totalUnit());
            values.put(COL_TRANS_PAY_TOTAL_WEIGHT, fgSwTransPayment.totalWeight());
            values.put(COL_TRANS_PAY_PRICE_FINAL, fgSwTransPayment.priceFinal());
            values.put(COL_TRANS_PAY_PRICE_PERKG, fgSwTransPayment.pricePerKg());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return values;
    }
}
