/*
 * Holds one receipt detail row as an immutable AutoValue object and converts it between three
 * forms: a Gson JSON object from the server, a row of the ktv_ct_receipt_detail SQLite table read
 * through a Cursor, and ContentValues for writing that row. Instances come from builder(),
 * create() or one of the two parsers, and all of these fill the same generated Builder. The
 * quality list is the one field whose stored form differs from its in-memory form. It is a list in
 * memory but a Gson JSON text in its column, written by toContentValues and decoded again by
 * parseCursor, so both must agree on the same Gson mapping.
 */
package com.quatalia.farmxtension.data.model.receipt;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.util.FgCtUtils;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every property is marked Nullable, so build() accepts any subset of setters and leaves the rest
 * null. AutoValue generates the concrete subclass, its equals and hashCode, and the Builder
 * implementation.
 */
@AutoValue
public abstract class FgCtReceiptDetail {

    /**
     * Static properties
     **/

    /* Columns */
    public static final String COL_ID = "id";
    /**
     * Column names are also the JSON keys that fromJson reads, so renaming one changes both the
     * table schema built into CREATE and the server key expected. The CREATE statement uses IF NOT
     * EXISTS, so an existing table keeps its old columns.
     */
    public static final String COL_DELIVERY_ID = "DeliveryID";
    public static final String COL_UID = "uid";
    public static final String COL_UID_PARENT = "uidParent";
    public static final String COL_LAST_MODIF = "LastModifiedBy";
    public static final String COL_CREATED_BY = "CreatedBy";
    public static final String COL_DATEUPDATE = "DateUpdated";
    public static final String COL_DELIVERYDETAILID = "DeliveryDetailID";
    public static final String COL_SOURCETYPE = "SourceType";
    public static final String COL_SOURCEID = "SourceID";
    public static final String COL_DATECREATED = "DateCreated";
    public static final String COL_WEIGHT = "Weight";
    public static final String COL_SOURCE_NUMBER = "SourceNumber";
    public static final String COL_SEAWEED_TYPE_ID = "SeaweedTypeID";
    public static final String COL_QUALITY_ID = "QualityID";
    public static final String COL_PACKAGE_ID = "PackageID";
    public static final String COL_TOTAL_PAYMENT_CHANGE = "TotalPaymentChange";
    public static final String COL_PACKAGE_TOTAL = "PackageTotal";
    public static final String COL_TOTAL_PAYMENT = "TotalPayment";
    /**
     * Declared last here but placed before PackageID in the CREATE column list. Column order in
     * the statement does not matter to the readers, which look columns up by name through
     * getColumnIndexOrThrow.
     */
    public static final String COL_UNIT_ID = "UnitID";

    /* Create table statement */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_receipt_detail (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " +
            COL_DELIVERY_ID + " integer," +
            COL_UID + " text," +
            COL_UID_PARENT + " text," +
            COL_LAST_MODIF + " integer," +
            COL_CREATED_BY + " text," +
            COL_DATEUPDATE + " text," +
            COL_DELIVERYDETAILID + " integer," +
            COL_SOURCETYPE + " integer," +
            COL_SOURCEID + " integer," +
            COL_DATECREATED + " text," +
            COL_SOURCE_NUMBER + " text," +
            COL_WEIGHT + " text," +
            COL_SEAWEED_TYPE_ID + " text," +
            COL_QUALITY_ID + " text," +
            COL_UNIT_ID + " text," +
            COL_PACKAGE_ID + " text," +
            COL_TOTAL_PAYMENT_CHANGE + " text," +
            COL_PACKAGE_TOTAL + " text," +
            COL_TOTAL_PAYMENT + " text" +
            ");";

    /* Variables  */
    @Nullable
    @SerializedName("DeliveryID")
    public abstract Integer DeliveryID();

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @Nullable
    public abstract String uidParent();
    @Nullable
    @SerializedName("LastModifiedBy")
    public abstract Integer LastModifiedBy();

    @Nullable
    @SerializedName("CreatedBy")
    public abstract Integer CreatedBy();

    @Nullable
    @SerializedName("DateUpdated")
    public abstract String DateUpdated();

    @Nullable
    @SerializedName("DeliveryDetailID")
    public abstract Integer DeliveryDetailID();

    @Nullable
    @SerializedName("SourceType")
    public abstract Integer SourceType();

    @Nullable
    @SerializedName("SourceID")
    public abstract Integer SourceID();

    @Nullable
    @SerializedName("DateCreated")
    public abstract String DateCreated();

    @Nullable
    @SerializedName("Weight")
    public abstract String Weight();

    @Nullable
    @SerializedName("SourceNumber")
    public abstract String SourceNumber();

    @Nullable
    @SerializedName("SeaweedTypeID")
    public abstract Integer SeaweedTypeID();

    /**
     * Held as a parsed list in memory, while in the table it is a single text column holding the
     * list as Gson JSON.
     */
    @Nullable
    @SerializedName("QualityID")
    public abstract List<AddQualityItem> QualityID();

    @Nullable
    @SerializedName("UnitID")
    public abstract Integer UnitID();


    @Nullable
    @SerializedName("PackageID")
    public abstract Integer PackageID();

    @Nullable
    @SerializedName("TotalPaymentChange")
    public abstract String TotalPaymentChange();

    @Nullable
    @SerializedName("PackageTotal")
    public abstract String PackageTotal();

    @Nullable
    @SerializedName("TotalPayment")
    public abstract String TotalPayment();

    /**
     * Has a serialized name but no table column, so it survives a JSON round trip through
     * typeAdapter yet is always null after parseCursor.
     */
    @Nullable
    @SerializedName("SourceTypeName")
    public abstract String SourceTypeName();


    /* Builder */
    public static Builder builder() {
        return new AutoValue_FgCtReceiptDetail.Builder();
    }

    /**
     * AutoValue matches each setter to its accessor by method name; the parameter names play no
     * part.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder DeliveryID(Integer deliveryID);

        public abstract Builder uid(String uid);

        public abstract Builder uidParent(String uid);

        public abstract Builder LastModifiedBy(Integer lastModifiedBy);

        public abstract Builder CreatedBy(Integer createdBy);

        public abstract Builder DateUpdated(String year);

        public abstract Builder DeliveryDetailID(Integer year);

        public abstract Builder SourceType(Integer year);

        public abstract Builder SourceID(Integer year);

        public abstract Builder DateCreated(String year);

        public abstract Builder Weight(String year);

        public abstract Builder SourceNumber(String year);

        public abstract Builder SeaweedTypeID(Integer year);

        public abstract Builder QualityID(List<AddQualityItem> year);

        public abstract Builder UnitID(Integer year);


        public abstract Builder PackageID(Integer year);

        public abstract Builder TotalPaymentChange(String year);

        public abstract Builder PackageTotal(String year);

        public abstract Builder TotalPayment(String year);

        public abstract Builder SourceTypeName(String year);

        public abstract FgCtReceiptDetail build();
    }


    /* JSON Adapter */
    public static TypeAdapter<FgCtReceiptDetail> typeAdapter(Gson gson) {
        // Returns the Gson adapter generated alongside the AutoValue class, which maps properties
        // by their SerializedName keys. uidParent has no such annotation and is matched by its
        // property name.
        return new AutoValue_FgCtReceiptDetail.GsonTypeAdapter(gson);
    }

    /* Function for creating the object */
    public static FgCtReceiptDetail create(
            Integer deliveryDetailID,
            Integer deliveryID,
            Integer sourceType,
            Integer sourceID,
            String weight,
            String uid,
            String dateCreated,
            Integer createdBy,
            String dateUpdated,
            Integer lastModifiedBy,
            String sourceTypeName,
            String sourceNumber,
            String totalPayment,
            Integer seaweedTypeID,
            List<AddQualityItem> quality,
            Integer unitID,
            Integer packageID,
            String totalPaymentChange,
            String packageTotal,
            String uidParent) {

        // Arguments are positional, and their order differs from both the column list and the
        // builder, so callers must follow this signature exactly. The quality argument becomes
        // QualityID, and uidParent is set last.
        return FgCtReceiptDetail.builder()
                .DeliveryDetailID(deliveryDetailID)
                .DeliveryID(deliveryID)
                .SourceType(sourceType)
                .SourceID(sourceID)
                .Weight(weight)
                .uid(uid)
                .DateCreated(dateCreated)
                .CreatedBy(createdBy)
                .DateUpdated(dateUpdated)
                .LastModifiedBy(lastModifiedBy)
                .SourceTypeName(sourceTypeName)
                .SourceNumber(sourceNumber)
                .TotalPayment(totalPayment)
                .SeaweedTypeID(seaweedTypeID)
                .QualityID(quality)
                .UnitID(unitID)
                .PackageID(packageID)
                .TotalPaymentChange(totalPaymentChange)
                .PackageTotal(packageTotal)
                .uidParent(uidParent)
                .build();
    }

    /* Function to handle JsonObject */
    public static FgCtReceiptDetail fromJson(JsonObject jo) {
        // Reads each field under its column-name key, passing the raw element and a type tag to
        // FgCtUtils.checkJo before converting it with getAsInt or getAsString. QualityID and
        // SourceTypeName are not read here, so they are null in the result.
        FgCtReceiptDetail.Builder b = FgCtReceiptDetail.builder();

        b.DeliveryID(FgCtUtils.checkJo(jo.get(COL_DELIVERY_ID), "INT").getAsInt());
        b.uid(FgCtUtils.checkJo(jo.get(COL_UID), "STRING").getAsString());
        b.uidParent(FgCtUtils.checkJo(jo.get(COL_UID_PARENT), "STRING").getAsString());
        b.LastModifiedBy(FgCtUtils.checkJo(jo.get(COL_LAST_MODIF), "STRING").getAsInt());
        b.CreatedBy(FgCtUtils.checkJo(jo.get(COL_CREATED_BY), "INT").getAsInt());
        b.DateUpdated(FgCtUtils.checkJo(jo.get(COL_DATEUPDATE), "STRING").getAsString());
        b.DeliveryDetailID(FgCtUtils.checkJo(jo.get(COL_DELIVERYDETAILID), "INT").getAsInt());
        b.SourceType(FgCtUtils.checkJo(jo.get(COL_SOURCETYPE), "INT").getAsInt());
        b.SourceID(FgCtUtils.checkJo(jo.get(COL_SOURCEID), "INT").getAsInt());
        b.DateCreated(FgCtUtils.checkJo(jo.get(COL_DATECREATED), "STRING").getAsString());
        b.Weight(FgCtUtils.checkJo(jo.get(COL_WEIGHT), "STRING").getAsString());
        b.SourceNumber(FgCtUtils.checkJo(jo.get(COL_SOURCE_NUMBER), "STRING").getAsString());
        b.SeaweedTypeID(FgCtUtils.checkJo(jo.get(COL_SEAWEED_TYPE_ID), "INT").getAsInt());
        b.UnitID(FgCtUtils.checkJo(jo.get(COL_UNIT_ID), "INT").getAsInt());
        b.PackageID(FgCtUtils.checkJo(jo.get(COL_PACKAGE_ID), "INT").getAsInt());
        b.TotalPaymentChange(FgCtUtils.checkJo(jo.get(COL_TOTAL_PAYMENT_CHANGE), "STRING").getAsString());
        b.PackageTotal(FgCtUtils.checkJo(jo.get(COL_PACKAGE_TOTAL), "STRING").getAsString());
        b.TotalPayment(FgCtUtils.checkJo(jo.get(COL_TOTAL_PAYMENT), "STRING").getAsString());

        // build() cannot fail on an unset value here, because every property is nullable.
        return b.build();

    }

    /* Function to parse the Cursor */
    public static FgCtReceiptDetail parseCursor(Cursor cursor) {
        // Expects the cursor to be positioned on a row. getColumnIndexOrThrow throws
        // IllegalArgumentException when a column is absent, so the query's projection must include
        // every column read below.
        FgCtReceiptDetail.Builder b = FgCtReceiptDetail.builder();

        int i = cursor.getColumnIndexOrThrow(COL_DELIVERY_ID);
        // getInt returns a primitive, so a NULL integer column comes back as a number rather than
        // null, even though the accessor is a nullable Integer.
        b.DeliveryID(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_UID);
        b.uid(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_UID_PARENT);
        b.uidParent(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_LAST_MODIF);
        b.LastModifiedBy(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_CREATED_BY);
        b.CreatedBy(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_DATEUPDATE);
        b.DateUpdated(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_DELIVERYDETAILID);
        b.DeliveryDetailID(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_SOURCETYPE);
        b.SourceType(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_SOURCEID);
        b.SourceID(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_DATECREATED);
        b.DateCreated(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_WEIGHT);
        b.Weight(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_SOURCE_NUMBER);
        b.SourceNumber(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_SEAWEED_TYPE_ID);
        b.SeaweedTypeID(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_QUALITY_ID);

        // Decodes the JSON text written by toContentValues. A NULL column or the stored text
        // "null" yields a null list, and "[]" yields an empty list.
        String input = cursor.getString(i);
        Gson gson = new Gson();
        // The anonymous subclass keeps the generic element type at runtime, so Gson knows to build
        // AddQualityItem elements.
        TypeToken<ArrayList<AddQualityItem>> token = new TypeToken<ArrayList<AddQualityItem>>() {
        };
        List<AddQualityItem> value = gson.fromJson(input, token.getType());
        b.QualityID(value);
        i = cursor.getColumnIndexOrThrow(COL_UNIT_ID);
        b.UnitID(cursor.getInt(i));

        i = cursor.getColumnIndexOrThrow(COL_PACKAGE_ID);
        b.PackageID(cursor.getInt(i));
        i = cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_CHANGE);
        b.TotalPaymentChange(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_PACKAGE_TOTAL);
        b.PackageTotal(cursor.getString(i));
        i = cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT);
        b.TotalPayment(cursor.getString(i));

        // Every value has already been copied out of the cursor, so the cursor may be moved or
        // closed once this returns.
        return b.build();

    }

    /* Function to convert FgCtReceiptDetail to ContentValues */
    public static ContentValues toContentValues(FgCtReceiptDetail value, String uidParent) {
        // Writes every column except the autoincrement id, so SQLite assigns the id on insert. A
        // null Integer or String field puts a NULL value in its column.
        ContentValues cv = new ContentValues();
        cv.put(COL_DELIVERY_ID, value.DeliveryID());
        cv.put(COL_UID, value.uid());
        // The parent uid comes from the argument, not from value.uidParent(). Passing a different
        // uid stores the same detail under another parent.
        cv.put(COL_UID_PARENT, uidParent);
        cv.put(COL_LAST_MODIF, value.LastModifiedBy());
        cv.put(COL_CREATED_BY, value.CreatedBy());
        cv.put(COL_DATEUPDATE, value.DateUpdated());
        cv.put(COL_DELIVERYDETAILID, value.DeliveryDetailID());
        cv.put(COL_SOURCETYPE, value.SourceType());
        cv.put(COL_SOURCEID, value.SourceID());
        cv.put(COL_DATECREATED, value.DateCreated());
        cv.put(COL_WEIGHT, value.Weight());
        cv.put(COL_SOURCE_NUMBER, value.SourceNumber());
        cv.put(COL_SEAWEED_TYPE_ID, value.SeaweedTypeID());
        // Gson turns a null list into the text "null" and a two-item list into a JSON array text
        // of two objects. parseCursor turns either form back into the list.
        cv.put(COL_QUALITY_ID, new Gson().toJson(value.QualityID()));
        cv.put(COL_UNIT_ID, value.UnitID());

        cv.put(COL_PACKAGE_ID, value.PackageID());
        cv.put(COL_TOTAL_PAYMENT_CHANGE, value.TotalPaymentChange());
        cv.put(COL_PACKAGE_TOTAL, value.PackageTotal());
        cv.put(COL_TOTAL_PAYMENT, value.TotalPayment());

        return cv;

    }
}
