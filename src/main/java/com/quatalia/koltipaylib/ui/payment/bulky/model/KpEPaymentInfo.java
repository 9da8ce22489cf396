/*
 * Describes a label/value line of payment information tied to a parent and a bulky record, used
 * both as a Gson-mapped value and as rows in the SQLite table ktv_lib_payment_info. Rows are
 * written by building insert text from a JSON object whose keys are the column names.
 * getPaymentInfo reads them back by running a select through KpDbHelper, turning the returned rows
 * into JSON objects and rebuilding instances with fromJson. Only uidParent, Label and Value make
 * that round trip; the other two properties come back null.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.koltipaylib.core.KpDbHelper;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class KpEPaymentInfo{

    @SerializedName("Label")
    @Nullable
    public abstract String Label();

    @SerializedName("Value")
    @Nullable
    public abstract String Value();


    @Nullable
    public abstract String uidParent();

    @Nullable
    public abstract String uidBulky();

    @Nullable
    public abstract String isPaymentBulky();

    public static Builder builder(){
        return new $AutoValue_KpEPaymentInfo.Builder();
    }

    /**
     * Arguments must follow the order Label, Value, uidParent, uidBulky, isPaymentBulky; all are
     * plain strings, so a swap compiles.
     */
    public static KpEPaymentInfo create(String Label, String Value, String uidParent, String uidBulky, String isPaymentBulky){
        return builder().Label(Label).Value(Value).uidParent(uidParent).uidBulky(uidBulky).isPaymentBulky(isPaymentBulky).build();
    }


    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder Label(String Label);
        public abstract Builder Value(String Value);
        public abstract Builder uidParent(String uidParent);
        public abstract Builder uidBulky(String uidBulky);
        public abstract Builder isPaymentBulky(String isPaymentBulky);
        public abstract KpEPaymentInfo build();
    }

    /**
     * Lets Gson serialise this abstract type through the adapter in AutoValue_KpEPaymentInfo,
     * which omits null properties on write.
     */
    public static TypeAdapter<KpEPaymentInfo> typeAdapter(Gson gson) {
        return new AutoValue_KpEPaymentInfo.GsonTypeAdapter(gson);
    }

    /**
     * The column order here fixes the order in which insertTableData must list its values.
     */
    public static final String insertTable(){
        return " insert into "+ KpEPaymentInfo.TABLE_NAME
                +" ( "
                + KpEPaymentInfo.COL_UID_PARENT +","
                + KpEPaymentInfo.COL_UID_BULKY + ","
                + KpEPaymentInfo.COL_LABEL + ","
                + KpEPaymentInfo.COL_VALUE + ","
                + KpEPaymentInfo.COL_IS_PAYMENT_BULKY +") ";
    }

    /**
     * Looks up each column by its exact name in model, so a key that differs even in case is
     * treated as missing and inserted as null.
     */
    public static final String insertTableData(JsonObject model){
        String strQuery = KpEPaymentInfo.insertTable();
        strQuery += " values ( "+sqlLiteral(model.get(KpEPaymentInfo.COL_UID_PARENT)) +","
                +sqlLiteral(model.get(KpEPaymentInfo.COL_UID_BULKY)) +","
                +sqlLiteral(model.get(KpEPaymentInfo.COL_LABEL)) +","
                +sqlLiteral(model.get(KpEPaymentInfo.COL_VALUE)) +","
                +sqlLiteral(model.get(KpEPaymentInfo.COL_IS_PAYMENT_BULKY)) +" );\n";
        return strQuery;
    }

    /**
     * Converts a JSON value to SQL text. A missing value or null becomes null, and a number or
     * boolean stays bare. Anything else is single-quoted with inner quotes doubled.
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

    /**
     * whereClause is appended right after the table name, so it must start with a space, for
     * example " where uidParent = 'p1'"; an empty string selects every row. Any exception ends the
     * loop and returns the items gathered so far.
     */
    public static List<KpEPaymentInfo> getPaymentInfo(String whereClause){
        List<KpEPaymentInfo> data = new ArrayList<>();
        try {
            // IFNULL makes every selected column a string, so fromJson never sees JSON null; a
            // stored null Label reads back as "".
            String strSql ="select "
                    + "IFNULL(" + KpEPaymentInfo.COL_UID_PARENT + ",'') " +KpEPaymentInfo.COL_UID_PARENT +","
                    + "IFNULL(" + KpEPaymentInfo.COL_LABEL + ",'') " +KpEPaymentInfo.COL_LABEL +","
                    + "IFNULL(" + KpEPaymentInfo.COL_VALUE + ",'') " +KpEPaymentInfo.COL_VALUE
                    + "  from " + KpEPaymentInfo.TABLE_NAME;
            strSql += whereClause;
            ArrayList list = KpDbHelper.getInstance().execSql2(strSql);
            // The helper's result list is turned into a JSON array so each row can be read as an
            // object keyed by column alias.
            JsonElement element = new Gson().toJsonTree(list);
            JsonArray elementData = element.getAsJsonArray();
            for (int i = 0; i < elementData.size(); i++) {
                JsonObject model = elementData.get(i).getAsJsonObject();
                KpEPaymentInfo dataModel = fromJson(model);
                data.add(dataModel);
            }
        }catch (Exception e){

        }
        return data;
    }


    /**
     * Copies uidParent, Label and Value, using "" when a key is absent. uidBulky and
     * isPaymentBulky are never set, so they stay null.
     */
    public static KpEPaymentInfo fromJson(JsonObject obj){
        KpEPaymentInfo.Builder builder = KpEPaymentInfo.builder();
        builder.uidParent(obj.get(KpEPaymentInfo.COL_UID_PARENT) != null ? obj.get(KpEPaymentInfo.COL_UID_PARENT).getAsString() : "");
        builder.Label(obj.get(KpEPaymentInfo.COL_LABEL) != null ? obj.get(KpEPaymentInfo.COL_LABEL).getAsString() : "");
        builder.Value(obj.get(KpEPaymentInfo.COL_VALUE) != null ? obj.get(KpEPaymentInfo.COL_VALUE).getAsString() : "");
        return builder.build();
    }

    public static final String TABLE_NAME = "ktv_lib_payment_info";
    public static final String COL_ID = "id";
    public static final String COL_UID_PARENT = "uidParent";
    public static final String COL_UID_BULKY = "uidBulky";
    public static final String COL_LABEL = "Label";
    public static final String COL_VALUE = "Value";
    public static final String COL_IS_PAYMENT_BULKY = "IsPaymentBulky";

    /**
     * Rows get an auto-incrementing id. Every other column is nullable text with no uniqueness, so
     * repeated inserts add duplicate rows.
     */
    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS "+ TABLE_NAME + " ("
                    + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, "
                    + COL_UID_PARENT + " text,"
                    + COL_UID_BULKY + " text,"
                    + COL_LABEL + " text,"
                    + COL_VALUE + " text,"
                    + COL_IS_PAYMENT_BULKY + " text);";
}
