/*
 * Immutable AutoValue record of one delivery-detail entry, whose thirteen properties are all
 * nullable strings, weights included, with conversions to and from Gson JSON, SQLite rows and
 * ContentValues. JSON enters through two paths. fromJson builds an instance from it, while
 * insertTableData skips the object and emits literal insert SQL whose column list comes from
 * insertTable and whose values come from sqlValue. Rows come back through parseCursor, writes by
 * column name go through toContentValues, and CREATE defines the table. The COL_ constants are
 * shared by every path and equal the @SerializedName keys, so one set of names serves both JSON
 * and SQL.
 */
package com.quatalia.farmxtension.data.model.delivery;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.util.FgCtUtils;

@AutoValue
public abstract class FgCtDeliveryDetail implements Parcelable {

    @Nullable
    public abstract String uid();

    @Nullable
    public abstract String uidParent();

    @SerializedName("DeliveryID")
    @Nullable
    public abstract String DeliveryID();

    @SerializedName("DeliveryDetailID")
    @Nullable
    public abstract String DeliveryDetailID();

    @SerializedName("DeliveryIDApp")
    @Nullable
    public abstract String DeliveryIDApp();

    @SerializedName("SupplyBatchID")
    @Nullable
    public abstract String SupplyBatchID();

    @SerializedName("Weight")
    @Nullable
    public abstract String Weight();

    @SerializedName("FFBWeight")
    @Nullable
    public abstract String FFBWeight();

    @SerializedName("BrondolanWeight")
    @Nullable
    public abstract String BrondolanWeight();

    @SerializedName("StatusCode")
    @Nullable
    public abstract String StatusCode();

    @SerializedName("DateCreated")
    @Nullable
    public abstract String DateCreated();

    @SerializedName("CreatedBy")
    @Nullable
    public abstract String CreatedBy();

    @SerializedName("uidBatch")
    @Nullable
    public abstract String uidBatch();


    public static Builder builder() {
        return new AutoValue_FgCtDeliveryDetail.Builder();
    }

    /**
     * Parameter order matches neither the property order nor the table order: FFBWeight comes
     * first and uid, uidParent and uidBatch come last. Because all thirteen are Strings, swapped
     * arguments still compile; each one is routed to its setter by name.
     */
    public static FgCtDeliveryDetail create(String FFBWeight, String DeliveryDetailID, String DeliveryID, String CreatedBy, String DeliveryIDApp, String DateCreated,
                                String BrondolanWeight, String SupplyBatchID, String StatusCode, String Weight, String uid, String uidParent, String uidBatch
    ) {
        return new AutoValue_FgCtDeliveryDetail.Builder()
                .FFBWeight(FFBWeight)
                .DeliveryDetailID(DeliveryDetailID)
                .DeliveryID(DeliveryID)
                .CreatedBy(CreatedBy)
                .DeliveryIDApp(DeliveryIDApp)
                .DateCreated(DateCreated)
                .BrondolanWeight(BrondolanWeight)
                .SupplyBatchID(SupplyBatchID)
                .StatusCode(StatusCode)
                .Weight(Weight)
                .uid(uid)
                .uidParent(uidParent)
                .uidBatch(uidBatch)
                .build();
    }

    /**
     * Looks up each property by its COL_ constant and passes the element through FgCtUtils.checkJo
     * with the "STRING" tag before getAsString. The values are set on a fresh builder, and the
     * JSON object is left unchanged.
     */
    public static FgCtDeliveryDetail fromJson(JsonObject jsonObject) {
        Builder builder = FgCtDeliveryDetail.builder();

        builder.uid(FgCtUtils.checkJo(jsonObject.get(COL_UID), "STRING").getAsString());

        builder.uidParent(FgCtUtils.checkJo(jsonObject.get(COL_UID_PARENT), "STRING").getAsString());

        builder.DeliveryID(FgCtUtils.checkJo(jsonObject.get(COL_DELIVERY_ID), "STRING").getAsString());

        builder.DeliveryDetailID(FgCtUtils.checkJo(jsonObject.get(COL_DELIVERY_DETAIL_ID), "STRING").getAsString());

        builder.DeliveryIDApp(FgCtUtils.checkJo(jsonObject.get(COL_DELIVERY_ID_APP), "STRING").getAsString());

        builder.SupplyBatchID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_ID), "STRING").getAsString());

        builder.Weight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT), "STRING").getAsString());

        builder.FFBWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_FFB), "STRING").getAsString());

        builder.BrondolanWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_BRONDOLAN), "STRING").getAsString());

        builder.StatusCode(FgCtUtils.checkJo(jsonObject.get(COL_STATUS_CODE), "STRING").getAsString());

        builder.DateCreated(FgCtUtils.checkJo(jsonObject.get(COL_CREATED_DATE), "STRING").getAsString());

        builder.CreatedBy(FgCtUtils.checkJo(jsonObject.get(COL_CREATED_BY), "STRING").getAsString());

        builder.uidBatch(FgCtUtils.checkJo(jsonObject.get(COL_UID_BATCH), "STRING").getAsString());

        return builder.build();
    }

    /**
     * Writes the values in exactly the order of insertTable's column list, which ends with
     * uidBatch then CreatedBy, so a new column must go in the same position in both methods.
     * Missing keys become NULL. Example: {"uid":"a1","Weight":12.5} gives (
     * 'a1',NULL,NULL,NULL,NULL,NULL,12.5,NULL,NULL,NULL,NULL,NULL,NULL ) ;
     */
    public static String insertTableData(JsonObject jsonObject) {
        return insertTable() +
                " ( " +
                sqlValue(jsonObject.get(COL_UID)) + "," +
                sqlValue(jsonObject.get(COL_UID_PARENT)) + "," +
                sqlValue(jsonObject.get(COL_DELIVERY_ID)) + "," +
                sqlValue(jsonObject.get(COL_DELIVERY_DETAIL_ID)) + "," +
                sqlValue(jsonObject.get(COL_DELIVERY_ID_APP)) + "," +
                sqlValue(jsonObject.get(COL_SUPPLY_BATCH_ID)) + "," +
                sqlValue(jsonObject.get(COL_WEIGHT)) + "," +
                sqlValue(jsonObject.get(COL_WEIGHT_FFB)) + "," +
                sqlValue(jsonObject.get(COL_WEIGHT_BRONDOLAN)) + "," +
                sqlValue(jsonObject.get(COL_STATUS_CODE)) + "," +
                sqlValue(jsonObject.get(COL_CREATED_DATE)) + "," +
                sqlValue(jsonObject.get(COL_UID_BATCH)) + "," +
                sqlValue(jsonObject.get(COL_CREATED_BY)) +
                " ) ;\n";
    }

    /**
     * Renders one JSON element as an SQLite literal. An absent key or JSON null becomes bare NULL.
     * Strings and booleans are quoted by sqlEscapeString, which doubles inner quotes, so O'Neil
     * becomes 'O''Neil' and true becomes 'true'. Objects and arrays are stored as their quoted
     * JSON text.
     */
    private static String sqlValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return "NULL";
        }
        if (element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isNumber()) {
                // A number goes in unquoted only if its text is a plain signed decimal with an
                // optional fraction and exponent, such as 12.5 or -3e2. Text that fails the
                // pattern, such as NaN or Infinity from a Double, is quoted instead. Unquoted
                // numbers still end up as text because every value column is declared text.
                return primitive.getAsNumber().toString().matches("-?[0-9]+(\\.[0-9]+)?([eE][+-]?[0-9]+)?")
                        ? primitive.getAsNumber().toString()
                        : DatabaseUtils.sqlEscapeString(primitive.getAsString());
            }
            return DatabaseUtils.sqlEscapeString(primitive.getAsString());
        }
        return DatabaseUtils.sqlEscapeString(element.toString());
    }


    /**
     * Reads the row the cursor is on without moving it. getColumnIndexOrThrow throws
     * IllegalArgumentException when a column is missing from the projection, so the query must
     * select all thirteen value columns; id is never read. DeliveryIDApp and the three weights go
     * through emptyStringNolIfNull, and the rest through emptyStringIfNull.
     */
    public static FgCtDeliveryDetail parseCursor(Cursor cursor) {
        Builder builder = new AutoValue_FgCtDeliveryDetail.Builder();

        builder.uid(FgCtUtils.emptyStringIfNull(cursor.getString(
                cursor.getColumnIndexOrThrow(COL_UID))));

        builder.uidParent(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID_PARENT))));

        builder.DeliveryID(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_ID))));

        builder.DeliveryDetailID(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_DETAIL_ID))));

        builder.DeliveryIDApp(FgCtUtils.emptyStringNolIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_DELIVERY_ID_APP))));

        builder.SupplyBatchID(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID))));

        builder.Weight(FgCtUtils.emptyStringNolIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT))));

        builder.FFBWeight(FgCtUtils.emptyStringNolIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_FFB))));

        builder.BrondolanWeight(FgCtUtils.emptyStringNolIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_BRONDOLAN))));

        builder.StatusCode(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS_CODE))));

        builder.DateCreated(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_DATE))));

        builder.CreatedBy(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_BY))));

        builder.uidBatch(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID_BATCH))));

        return builder.build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uid(String uid);

        public abstract Builder uidParent(String uidParent);

        public abstract Builder DeliveryID(String DeliveryID);

        public abstract Builder DeliveryDetailID(String DeliveryDetailID);

        public abstract Builder DeliveryIDApp(String DeliveryIDApp);

        public abstract Builder SupplyBatchID(String SupplyBatchID);

        public abstract Builder Weight(String Weight);

        public abstract Builder FFBWeight(String FFBWeight);

        public abstract Builder BrondolanWeight(String BrondolanWeight);

        public abstract Builder StatusCode(String StatusCode);

        public abstract Builder DateCreated(String DateCreated);

        public abstract Builder CreatedBy(String CreatedBy);

        public abstract Builder uidBatch(String uidBatch);

        public abstract FgCtDeliveryDetail build();
    }

    public static TypeAdapter<FgCtDeliveryDetail> typeAdapter(Gson gson) {
        return new AutoValue_FgCtDeliveryDetail.GsonTypeAdapter(gson);
    }

    /**
     * Produces " insert into ktv_ct_delivery_detail ( uid,uidParent,...,uidBatch,CreatedBy) values
     * ". insertTableData relies on this column order for its values.
     */
    public static String insertTable() {
        return " insert into " + TABLE_NAME +
                " ( " + COL_UID +
                "," + COL_UID_PARENT +
                "," + COL_DELIVERY_ID +
                "," + COL_DELIVERY_DETAIL_ID +
                "," + COL_DELIVERY_ID_APP +
                "," + COL_SUPPLY_BATCH_ID +
                "," + COL_WEIGHT +
                "," + COL_WEIGHT_FFB +
                "," + COL_WEIGHT_BRONDOLAN +
                "," + COL_STATUS_CODE +
                "," + COL_CREATED_DATE +
                "," + COL_UID_BATCH +
                "," + COL_CREATED_BY +
                ") values ";
    }

    /**
     * Puts values by column name, so order does not matter here. uidBatch comes from the argument
     * rather than obj.uidBatch(), so the object's own value is ignored. id is left out so SQLite
     * assigns it, and null properties are stored as SQL NULL.
     */
    public static ContentValues toContentValues(FgCtDeliveryDetail obj, String uidBatch) {
        ContentValues val = new ContentValues();

        val.put(COL_UID, obj.uid());
        val.put(COL_UID_PARENT, obj.uidParent());
        val.put(COL_DELIVERY_ID, obj.DeliveryID());
        val.put(COL_DELIVERY_DETAIL_ID, obj.DeliveryDetailID());
        val.put(COL_DELIVERY_ID_APP, obj.DeliveryIDApp());
        val.put(COL_SUPPLY_BATCH_ID, obj.SupplyBatchID());
        val.put(COL_WEIGHT, obj.Weight());
        val.put(COL_WEIGHT_FFB, obj.FFBWeight());
        val.put(COL_WEIGHT_BRONDOLAN, obj.BrondolanWeight());
        val.put(COL_STATUS_CODE, obj.StatusCode());
        val.put(COL_CREATED_DATE, obj.DateCreated());
        val.put(COL_CREATED_BY, obj.CreatedBy());
        val.put(COL_UID_BATCH, uidBatch);

        return val;
    }

    private static final String TABLE_NAME = "ktv_ct_delivery_detail";

    /**
     * Autoincrement key; none of the converters here read or write it.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";

    public static final String COL_UID_BATCH = "uidBatch";

    public static final String COL_UID_PARENT = "uidParent";

    /**
     * These names are both table columns and JSON keys, so renaming one changes the schema and the
     * JSON contract together.
     */
    public static final String COL_DELIVERY_ID = "DeliveryID";
    public static final String COL_DELIVERY_DETAIL_ID = "DeliveryDetailID";
    public static final String COL_DELIVERY_ID_APP = "DeliveryIDApp";
    public static final String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
    public static final String COL_WEIGHT = "Weight";
    public static final String COL_WEIGHT_FFB = "FFBWeight";
    public static final String COL_WEIGHT_BRONDOLAN = "BrondolanWeight";
    public static final String COL_STATUS_CODE = "StatusCode";
    public static final String COL_CREATED_DATE = "DateCreated";
    public static final String COL_CREATED_BY = "CreatedBy";

    /**
     * id is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite hands out rising ids that are
     * never reused. IF NOT EXISTS makes re-running harmless, but it also means a changed
     * definition is not applied to an existing table. CreatedBy comes before uidBatch here, unlike
     * insertTable, which is fine because inserts name their columns.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT, " +
            COL_UID + " text," +
            COL_UID_PARENT + " text," +
            COL_DELIVERY_ID + " text," +
            COL_DELIVERY_DETAIL_ID + " text," +
            COL_DELIVERY_ID_APP + " text," +
            COL_SUPPLY_BATCH_ID + " text," +
            COL_WEIGHT + " text," +
            COL_WEIGHT_FFB + " text," +
            COL_WEIGHT_BRONDOLAN + " text," +
            COL_STATUS_CODE + " text," +
            COL_CREATED_DATE + " text," +
            COL_CREATED_BY + " text," +
            COL_UID_BATCH + " text);";

}
