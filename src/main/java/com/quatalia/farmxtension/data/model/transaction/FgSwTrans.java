/*
 * Represents a transaction stored in the local table ktv_sw_trans as an immutable AutoValue value.
 * It converts between JSON, through the generated Gson adapter, and SQLite rows, through
 * toContentValues and parseCursor. A transaction nests an FgSwTransPayment and an optional list of
 * FgSwTransDetail, but only the scalar fields map to columns of this table. When reading, the
 * payment is rebuilt from extra columns the query must supply. Every property except transDetail
 * lacks @Nullable, so the builder rejects null for them.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class FgSwTrans implements Parcelable {

    /**
     * CREATE builds its statement from TABLE_NAME, so the table name lives only in this constant.
     */
    public static final String TABLE_NAME = "ktv_sw_trans";
    public static final String COL_ID = "id";
    public static final String COL_TRANS_NUMBER = "TransNumber";
    public static final String COL_TRANS_DATE = "TransDate";
    public static final String COL_TRANS_FARMER_ID = "TransFarmerID";
    public static final String COL_TRANS_FARMER_NAME = "TransFarmerName";
    public static final String COL_TRANS_FARMER_ADDRESS = "TransFarmerAddress";
    public static final String COL_TRANS_FARMER_PHONE = "TransFarmerPhone";
    public static final String COL_TRANS_SEAWEED_TYPE = "TransSeaweedType";
    public static final String COL_TRANS_TOTAL_SACK = "TransTotalSack";
    public static final String COL_TRANS_TOTAL_WEIGHT = "TransTotalWeight";
    public static final String COL_TRANS_ISSYNC = "TransIsSync";

    /**
     * All data columns are text, so totals such as TransTotalSack and TransTotalWeight are stored
     * and read back as strings with no numeric check.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + FgSwTrans.TABLE_NAME +
            " (" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " +
            COL_TRANS_NUMBER + " text," +
            COL_TRANS_DATE + " text," +
            COL_TRANS_FARMER_ID + " text," +
            COL_TRANS_FARMER_NAME + " text," +
            COL_TRANS_FARMER_ADDRESS + " text," +
            COL_TRANS_FARMER_PHONE + " text," +
            COL_TRANS_SEAWEED_TYPE + " text," +
            COL_TRANS_TOTAL_SACK + " text," +
            COL_TRANS_TOTAL_WEIGHT + " text," +
            COL_TRANS_ISSYNC + " text" +
            ");";


    @SerializedName("trans_number")
    public abstract String transNumber();

    @SerializedName("trans_date")
    public abstract String transDate();

    @SerializedName("trans_payment")
    public abstract FgSwTransPayment transPayment();

    @SerializedName("trans_farmer_id")
    public abstract String transFarmerId();

    @SerializedName("trans_farmer_name")
    public abstract String transFarmerName();

    @SerializedName("trans_farmer_address")
    public abstract String transFarmerAddress();

    @SerializedName("trans_farmer_phone")
    public abstract String transFarmerPhone();

    /**
     * transDetail is the only nullable property. parseCursor never sets it, so a transaction read
     * from the table has a null detail list.
     */
    @SerializedName("trans_detail")
    @Nullable
    public abstract List<FgSwTransDetail> transDetail();

    @SerializedName("trans_seaweed_type")
    public abstract String seaweedType();

    @SerializedName("trans_totalSack")
    public abstract String transTotalSack();

    @SerializedName("trans_totalWeight")
    public abstract String transTotalWeight();

    @SerializedName("isSync")
    public abstract String isSync();

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder transNumber(String value);

        public abstract Builder transDate(String value);

        public abstract Builder transPayment(FgSwTransPayment value);

        public abstract Builder transFarmerId(String value);

        public abstract Builder transFarmerName(String value);

        public abstract Builder transFarmerAddress(String value);

        public abstract Builder transFarmerPhone(String value);

        public abstract Builder transDetail(List<FgSwTransDetail> value);

        public abstract Builder seaweedType(String value);

        public abstract Builder transTotalSack(String value);

        public abstract Builder transTotalWeight(String value);

        public abstract Builder isSync(String value);

        public abstract FgSwTrans build();

    }

    public static TypeAdapter<FgSwTrans> typeAdapter(Gson gson) {
        return new AutoValue_FgSwTrans.GsonTypeAdapter(gson);
    }

    /**
     * Passing null for any argument other than transDetail throws NullPointerException from the
     * generated builder before build() is reached.
     */
    public static FgSwTrans create(String transNumber, String transDate, FgSwTransPayment transPayment, String transFarmerId, String transFarmerName, String transFarmerAddress, String transFarmerPhone, List<FgSwTransDetail> transDetail, String seaweedType, String transTotalSack, String transTotalWeight, String isSync) {
        return builder()
                .transNumber(transNumber)
                .transDate(transDate)
                .transPayment(transPayment)
                .transFarmerId(transFarmerId)
                .transFarmerName(transFarmerName)
                .transFarmerAddress(transFarmerAddress)
                .transFarmerPhone(transFarmerPhone)
                .transDetail(transDetail)
                .seaweedType(seaweedType)
                .transTotalSack(transTotalSack)
                .transTotalWeight(transTotalWeight)
                .isSync(isSync)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgSwTrans.Builder();
    }

    /**
     * Reads the current cursor row and throws instead of catching, unlike
     * FgCtTransPayment.parseCursor. Besides this table's columns, the cursor must carry
     * InvoiceNumber, TransPayPriceFinal and TransPayPricePerKg, which CREATE does not define. The
     * cursor must therefore come from a query that provides them, or getColumnIndexOrThrow throws
     * IllegalArgumentException.
     */
    public static FgSwTrans parseCursor(Cursor cursor) {
        // The payment is assembled from six columns. TransNumber, TransTotalWeight and
        // TransTotalSack are read both here and for the transaction below, so one row feeds both
        // objects.
        FgSwTransPayment transPayment = FgSwTransPayment.create(cursor.getString(cursor.getColumnIndexOrThrow("TransNumber")),
                cursor.getString(cursor.getColumnIndexOrThrow("InvoiceNumber")),
                cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_TOTAL_WEIGHT)),
                cursor.getString(cursor.getColumnIndexOrThrow("TransPayPriceFinal")),
                cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_TOTAL_SACK)),
                cursor.getString(cursor.getColumnIndexOrThrow("TransPayPricePerKg")));

        // A column holding SQL NULL makes getString return null, and the non-nullable setter then
        // throws NullPointerException. Every column listed here must therefore be filled in the
        // row.
        FgSwTrans.Builder builder = FgSwTrans.builder()
                .transNumber(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_NUMBER)))
                .transDate(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_DATE)))
                .transFarmerId(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_FARMER_ID)))
                .transFarmerName(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_FARMER_NAME)))
                .transFarmerAddress(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_FARMER_ADDRESS)))
                .transFarmerPhone(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_FARMER_PHONE)))
                .seaweedType(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_SEAWEED_TYPE)))
                .transTotalSack(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_TOTAL_SACK)))
                .transTotalWeight(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_TOTAL_WEIGHT)))
                .transPayment(transPayment)
                .isSync(cursor.getString(cursor.getColumnIndexOrThrow(FgSwTrans.COL_TRANS_ISSYNC)));

        return builder.build();
    }

    /**
     * Writes only the ten scalar columns: transPayment and transDetail are not part of this row,
     * and id is left to AUTOINCREMENT. A null trans makes the first put throw; the catch then
     * returns an empty ContentValues.
     */
    public static ContentValues toContentValues(FgSwTrans trans) {
        ContentValues values = new ContentValues();

        try {
            values.put(FgSwTrans.COL_TRANS_NUMBER, trans.transNumber());
            values.put(FgSwTrans.COL_TRANS_DATE, trans.transDate());
            values.put(FgSwTrans.COL_TRANS_FARMER_ID, trans.transFarmerId());
            values.put(FgSwTrans.COL_TRANS_FARMER_NAME, trans.transFarmerName());
            values.put(FgSwTrans.COL_TRANS_FARMER_ADDRESS, trans.transFarmerAddress());
            values.put(FgSwTrans.COL_TRANS_FARMER_PHONE, trans.transFarmerPhone());
            values.put(FgSwTrans.COL_TRANS_SEAWEED_TYPE, trans.seaweedType());
            values.put(FgSwTrans.COL_TRANS_TOTAL_SACK, trans.transTotalSack());
            values.put(FgSwTrans.COL_TRANS_TOTAL_WEIGHT, trans.transTotalWeight());
            values.put(FgSwTrans.COL_TRANS_ISSYNC, trans.isSync());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return values;
    }
}
