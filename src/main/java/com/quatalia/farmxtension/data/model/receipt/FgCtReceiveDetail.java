/*
 * Holds one receive detail line as an immutable AutoValue object and converts it between a server
 * JSON object, a ktv_ct_receive_detail table row read through a Cursor, and ContentValues for
 * writing. fromJson and parseCursor both fill the generated Builder field by field. empty()
 * instead returns a hand-written instance whose accessors all return null. The quality list is
 * kept in its column as Gson JSON text, written by toContentValues and decoded by parseCursor.
 * From the server it arrives as a string that validateQuality strips of backslashes before
 * decoding.
 */
package com.quatalia.farmxtension.data.model.receipt;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.util.FgCtUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * All accessors are Nullable, so the builder may leave any field unset and that field reads as
 * null. None of them carries a SerializedName, and the class declares no Gson type adapter.
 */
@AutoValue
public abstract class FgCtReceiveDetail {

    /**
     * Static properties
     **/

    /* Columns */
    public static final String COL_ID = "id";
    /**
     * Column names double as the JSON keys that fromJson reads. The quality key here is QualityId,
     * spelled differently from the receipt detail table's QualityID. Only SeaweedTypeId is an
     * integer column; every other value is stored as text.
     */
    public static final String COL_UID_RECEIPT = "uidReceipt";
    public static final String COL_UID = "uid";
    public static final String COL_RECEIVE_CODE = "ReceiveCode";
    public static final String COL_QUALITY_ID = "QualityId";
    public static final String COL_MOISTURE = "Moisture";
    public static final String COL_WEIGHT = "Weight";
    public static final String COL_PACKAGE_NUMBER = "PackageNumber";
    public static final String COL_PACKAGE_CODE = "PackageCode";
    public static final String COL_PRICE = "Price";
    public static final String COL_TOTAL_PAYMENT = "TotalPayment";
    public static final String COL_SEAWEED_TYPE_ID = "SeaweedTypeId";


    /* Create table statement */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_receive_detail (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " +
            COL_UID_RECEIPT + " text," +
            COL_UID + " text," +
            COL_RECEIVE_CODE + " text," +
            COL_QUALITY_ID + " text," +
            COL_MOISTURE + " text," +
            COL_WEIGHT + " text," +
            COL_PACKAGE_NUMBER + " text," +
            COL_PACKAGE_CODE + " text," +
            COL_PRICE + " text," +
            COL_TOTAL_PAYMENT + " text," +
            COL_SEAWEED_TYPE_ID + " integer" +
            ");";

    /* Variables  */
    @Nullable
    public abstract String uidReceipt();

    @Nullable
    public abstract String uid();
    @Nullable
    public abstract String ReceiveCode();

    @Nullable
    public abstract List<AddQualityItem> QualityId();

    @Nullable
    public abstract String Moisture();

    @Nullable
    public abstract String Weight();

    @Nullable
    public abstract String PackageNumber();

    @Nullable
    public abstract String PackageCode();

    @Nullable
    public abstract String Price();

    /**
     * The accessor name is lower case while its column and JSON key are TotalPayment. The three
     * converters map it by hand, not by name.
     */
    @Nullable
    public abstract String totalPayment();

    @Nullable
    public abstract Integer SeaweedTypeId();


    /* Builder */
    public static Builder builder() {
        return new AutoValue_FgCtReceiveDetail.Builder();
    }

    /**
     * Each setter is tied to its accessor by method name; parameter names play no part.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder uidReceipt(String uid);

        public abstract Builder uid(String val);

        public abstract Builder ReceiveCode(String lastModifiedBy);

        public abstract Builder QualityId(List<AddQualityItem> createdBy);

        public abstract Builder Moisture(String year);

        public abstract Builder Weight(String year);

        public abstract Builder PackageNumber(String year);

        public abstract Builder PackageCode(String year);

        public abstract Builder Price(String year);

        public abstract Builder totalPayment(String year);

        public abstract Builder SeaweedTypeId(Integer year);

        public abstract FgCtReceiveDetail build();
    }


    /* Function for creating the object */
    public static FgCtReceiveDetail create(
            String uidReceipt,
            String uid,
            String ReceiveCode,
            List<AddQualityItem> QualityId,
            String Moisture,
            String Weight,
            String PackageNumber,
            String Price,
            String totalPayment,
            Integer SeaweedTypeId,
            String packageCode) {

        // Arguments are positional, and PackageCode comes last even though it precedes Price in
        // the table, so callers must follow this signature order.
        return FgCtReceiveDetail.builder()
                .uidReceipt(uidReceipt)
                .uid(uid)
                .ReceiveCode(ReceiveCode)
                .QualityId(QualityId)
                .Moisture(Moisture)
                .Weight(Weight)
                .PackageNumber(PackageNumber)
                .Price(Price)
                .totalPayment(totalPayment)
                .SeaweedTypeId(SeaweedTypeId)
                .PackageCode(packageCode)
                .build();
    }

    /* Function to handle JsonObject */
    public static FgCtReceiveDetail fromJson(JsonObject jo) {
        // Each scalar key passes through FgCtUtils.checkJo with a type tag before getAsString or
        // getAsInt. The quality list takes a separate path through validateQuality, which yields
        // null when the key is missing or is a JSON null.
        FgCtReceiveDetail.Builder b = FgCtReceiveDetail.builder();

        b.uidReceipt(FgCtUtils.checkJo(jo.get(COL_UID_RECEIPT), "INT").getAsString());
        b.uid(FgCtUtils.checkJo(jo.get(COL_UID), "STRING").getAsString());
        b.ReceiveCode(FgCtUtils.checkJo(jo.get(COL_RECEIVE_CODE), "STRING").getAsString());
        b.QualityId(validateQuality(jo));
        b.Moisture(FgCtUtils.checkJo(jo.get(COL_MOISTURE), "STRING").getAsString());
        b.Weight(FgCtUtils.checkJo(jo.get(COL_WEIGHT), "STRING").getAsString());
        b.PackageNumber(FgCtUtils.checkJo(jo.get(COL_PACKAGE_NUMBER), "STRING").getAsString());
        b.PackageCode(FgCtUtils.checkJo(jo.get(COL_PACKAGE_CODE), "STRING").getAsString());
        b.Price(FgCtUtils.checkJo(jo.get(COL_PRICE), "STRING").getAsString());
        b.totalPayment(FgCtUtils.checkJo(jo.get(COL_TOTAL_PAYMENT), "STRING").getAsString());
        b.SeaweedTypeId(FgCtUtils.checkJo(jo.get(COL_SEAWEED_TYPE_ID), "INT").getAsInt());

        return b.build();

    }

    /* Function to parse the Cursor */
    public static FgCtReceiveDetail parseCursor(Cursor cursor) {
        // The cursor must sit on a row, and its projection must include every column read below,
        // since getColumnIndexOrThrow throws IllegalArgumentException for an absent name.
        FgCtReceiveDetail.Builder b = FgCtReceiveDetail.builder();

        int i = cursor.getColumnIndexOrThrow(COL_UID_RECEIPT);
        b.uidReceipt(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_UID);
        b.uid(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_RECEIVE_CODE);
        b.ReceiveCode(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_QUALITY_ID);
        // Decodes the JSON text written by toContentValues: a NULL column or the text "null" gives
        // a null list, and "[]" gives an empty one. The TypeToken subclass keeps the ArrayList
        // element type at runtime, so Gson builds AddQualityItem objects.
        String input = cursor.getString(i);
        Gson gson = new Gson();
        TypeToken<ArrayList<AddQualityItem>> token = new TypeToken<ArrayList<AddQualityItem>>() {
        };
        List<AddQualityItem> value = gson.fromJson(input, token.getType());
        b.QualityId(value);
        i = cursor.getColumnIndexOrThrow(COL_MOISTURE);
        b.Moisture(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_WEIGHT);
        b.Weight(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_PACKAGE_NUMBER);
        b.PackageNumber(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_PACKAGE_CODE);
        b.PackageCode(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_PRICE);
        b.Price(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT);
        b.totalPayment(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_SEAWEED_TYPE_ID);
        // getInt returns a primitive, so a NULL value here becomes a number rather than null.
        b.SeaweedTypeId(cursor.getInt(i));


        return b.build();

    }

    /* Function to convert FgCtReceiveDetail to ContentValues */
    public static ContentValues toContentValues(FgCtReceiveDetail value) {
        // Leaves out the autoincrement id so SQLite assigns it on insert. A null field puts a NULL
        // value in its column.
        ContentValues cv = new ContentValues();
        cv.put(COL_UID_RECEIPT, value.uidReceipt());
        cv.put(COL_UID, value.uid());
        cv.put(COL_RECEIVE_CODE, value.ReceiveCode());
        // The list is written as Gson JSON text, so a null list is stored as the text "null",
        // which parseCursor reads back as null.
        cv.put(COL_QUALITY_ID, new Gson().toJson(value.QualityId()));
        cv.put(COL_MOISTURE, value.Moisture());
        cv.put(COL_WEIGHT, value.Weight());
        cv.put(COL_PACKAGE_NUMBER, value.PackageNumber());
        cv.put(COL_PACKAGE_CODE, value.PackageCode());
        cv.put(COL_PRICE, value.Price());
        cv.put(COL_TOTAL_PAYMENT, value.totalPayment());
        cv.put(COL_SEAWEED_TYPE_ID, value.SeaweedTypeId());

        return cv;

    }

    /**
     * Removes every backslash before parsing. A value holding [{\"k\":1}] with literal backslashes
     * becomes [{"k":1}], and backslashes inside item values are removed as well. A missing key or
     * a JSON null gives a null list.
     */
    private static List<AddQualityItem> validateQuality(JsonObject jo) {
        if (!jo.has(COL_QUALITY_ID) || jo.get(COL_QUALITY_ID).isJsonNull()) {
            return null;
        }
        // Works only when the value is a JSON string holding the encoded list. getAsString on a
        // nested JSON object throws instead of returning text.
        String jolist = jo.get(COL_QUALITY_ID).getAsString()
                .replace("\\", "");
        Gson gson = new Gson();
        // Gson builds an ArrayList for the List type, the same concrete type that parseCursor asks
        // for.
        TypeToken<List<AddQualityItem>> token = new TypeToken<List<AddQualityItem>>() {
        };
        return gson.fromJson(jolist, token.getType());
    }


    /**
     * Returns an anonymous subclass, not the generated AutoValue class, so calling equals on it
     * falls back to Object's identity check. Two empty() results therefore never compare equal,
     * and empty().equals of a built instance with all fields null is false.
     */
    public static FgCtReceiveDetail empty() {
        return new FgCtReceiveDetail() {
            @Nullable
            @Override
            public String uidReceipt() {
                return null;
            }

            @Nullable
            @Override
            public String uid() {
                return null;
            }

            @Nullable
            @Override
            public String ReceiveCode() {
                return null;
            }

            @Nullable
            @Override
            public List<AddQualityItem> QualityId() {
                return null;
            }

            @Nullable
            @Override
            public String Moisture() {
                return null;
            }

            @Nullable
            @Override
            public String Weight() {
                return null;
            }

            @Nullable
            @Override
            public String PackageNumber() {
                return null;
            }

            @Nullable
            @Override
            public String PackageCode() {
                return null;
            }

            @Nullable
            @Override
            public String Price() {
                return null;
            }

            @Nullable
            @Override
            public String totalPayment() {
                return null;
            }

            @Nullable
            @Override
            public Integer SeaweedTypeId() {
                return null;
            }
        };
    }
}
