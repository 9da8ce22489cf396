/*
 * Stores reference lists from a server response in a local SQLite table, one key-value row per
 * field, and reads them back as payment methods, payment statuses, language IDs and setting
 * values. insertTableData walks each list and turns each field of each object into a row. Each row
 * is tagged with the list name in GroupRef and the item's array position in GroupIDRef. It then
 * hands the batched INSERT text to KpDbHelper. The find methods rebuild records by joining rows
 * that share a GroupIDRef, using the field name in LabelRef to pick each column. The table from
 * CREATE must exist and hold data before the finders return anything; the AutoValue type itself
 * holds one row.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@AutoValue
public abstract class KpEPaymentReference {

    public static final String TABLE_NAME = "ktv_lib_payment_reference";

    public static final String COL_ID = "id";

    public static final String COL_LABEL = "LabelRef";

    public static final String COL_GROUP = "GroupRef";

    public static final String COL_GROUP_ID = "GroupIDRef";

    public static final String COL_VALUE = "ValueRef";


    /**
     * Every value column is text, so numbers written into it come back as strings, which the
     * readers convert with getAsInt or Integer.parseInt.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, "
            + COL_LABEL + " text," + COL_GROUP + " text," + COL_GROUP_ID + " text," + COL_VALUE + " text);";

    @Nullable
    public abstract String Label();

    @Nullable
    public abstract String Group();

    @Nullable
    public abstract String GroupID();

    @Nullable
    public abstract String Value();


    /**
     * Builder for one row; fromJson and create both go through it.
     */
    public static Builder builder() {
        return new $AutoValue_KpEPaymentReference.Builder();
    }

    /**
     * Gson adapter used when this type is read or written through Gson.
     */
    public static TypeAdapter<KpEPaymentReference> typeAdapter(Gson gson) {
        return new AutoValue_KpEPaymentReference.GsonTypeAdapter(gson);
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder Label(String Label);

        public abstract Builder Group(@Nullable String Group);

        public abstract Builder GroupID(@Nullable String GroupID);

        public abstract Builder Value(@Nullable String Value);

        public abstract KpEPaymentReference build();
    }

    /**
     * The argument order is Label, Value, Group, GroupID, unlike the column order in insertTable,
     * so callers must pass the value second.
     */
    public static KpEPaymentReference create(String Label, String Value, String Group, String GroupID) {
        return builder().Label(Label).Value(Value).Group(Group).GroupID(GroupID).build();
    }

    /**
     * Returns only the shared prefix; insertTableDataDb appends one value tuple and a semicolon,
     * so each row becomes its own statement.
     */
    public static final String insertTable() {
        return " insert into " + KpEPaymentReference.TABLE_NAME + " ( " + KpEPaymentReference.COL_LABEL + "," + KpEPaymentReference.COL_GROUP + "," + KpEPaymentReference.COL_GROUP_ID + "," + KpEPaymentReference.COL_VALUE + ") values ";
    }

    // Replaces each reference group present in the response; every key of every item becomes one row
    public static final void insertTableData(JsonObject object) {
        StringBuilder sql = new StringBuilder();
        JsonObject objTemp = new JsonObject();
        JsonObject objTemp2 = new JsonObject();
        JsonArray _arrayTemp = new JsonArray();


        try {
            if (object.get("PaymentMethod") != null) {
                _arrayTemp = object.get("PaymentMethod").getAsJsonArray();
                if (_arrayTemp.size() > 0) {
                    int _len = _arrayTemp.size();
                    // The group's old rows are deleted at once, and only when the new array has at
                    // least one item; an absent or empty array leaves the stored group untouched.
                    // The inserts are collected in sql and run together after all three groups.
                    KpDbHelper.getInstance().execMultiSql(" delete from " + KpEPaymentReference.TABLE_NAME + " where GroupRef = 'PaymentMethod' ");
                    for (int i = 0; i < _len; i++) {
                        JsonElement elm = _arrayTemp.get(i);
                        Set<Map.Entry<String, JsonElement>> mapEntry = elm.getAsJsonObject().entrySet();
                        // Each field of the item becomes one row: item 1 as
                        // {"PaymentMethodID":5,"PaymentMethod":"Cash"} yields rows
                        // (PaymentMethodID,'5') and (PaymentMethod,'Cash'), both with GroupRef
                        // PaymentMethod and GroupIDRef 1.
                        for (Map.Entry<String, JsonElement> e : mapEntry) {

                            objTemp2 = new JsonObject();
                            objTemp2.addProperty("GroupRef", "PaymentMethod");
                            // The array index ties the fields of one item together; the finders
                            // join on this value.
                            objTemp2.addProperty("GroupIDRef", i);
                            objTemp2.addProperty("LabelRef", e.getKey());
                            // Gson renders a JSON number or string as its text, so 5 becomes "5";
                            // a nested object or array cannot convert and throws, which ends this
                            // group's loop in the catch below.
                            objTemp2.addProperty("ValueRef", new Gson().fromJson(e.getValue(), String.class));

                            sql.append(insertTableDataDb(objTemp2));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Each group has its own try, so a malformed PaymentMethod list does not stop
            // PaymentStatus or Language from loading; rows already appended for the failing group
            // stay in sql.
            e.printStackTrace();
        }

        try {
            // Same steps as PaymentMethod, with rows tagged PaymentStatus.
            if (object.get("PaymentStatus") != null) {
                _arrayTemp = object.get("PaymentStatus").getAsJsonArray();
                if (_arrayTemp.size() > 0) {
                    int _len = _arrayTemp.size();
                    KpDbHelper.getInstance().execMultiSql(" delete from " + KpEPaymentReference.TABLE_NAME + " where GroupRef = 'PaymentStatus' ");
                    for (int i = 0; i < _len; i++) {
                        JsonElement elm = _arrayTemp.get(i);
                        Set<Map.Entry<String, JsonElement>> mapEntry = elm.getAsJsonObject().entrySet();
                        for (Map.Entry<String, JsonElement> e : mapEntry) {
                            objTemp2 = new JsonObject();
                            objTemp2.addProperty("GroupRef", "PaymentStatus");
                            objTemp2.addProperty("GroupIDRef", i);
                            objTemp2.addProperty("LabelRef", e.getKey());
                            objTemp2.addProperty("ValueRef", new Gson().fromJson(e.getValue(), String.class));
                            sql.append(insertTableDataDb(objTemp2));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            // Same steps again, with rows tagged Language.
            if (object.get("Language") != null) {
                _arrayTemp = object.get("Language").getAsJsonArray();
                if (_arrayTemp.size() > 0) {
                    int _len = _arrayTemp.size();
                    KpDbHelper.getInstance().execMultiSql(" delete from " + KpEPaymentReference.TABLE_NAME + " where GroupRef = 'Language' ");
                    for (int i = 0; i < _len; i++) {
                        JsonElement elm = _arrayTemp.get(i);
                        Set<Map.Entry<String, JsonElement>> mapEntry = elm.getAsJsonObject().entrySet();
                        for (Map.Entry<String, JsonElement> e : mapEntry) {
                            objTemp2 = new JsonObject();
                            objTemp2.addProperty("GroupRef", "Language");
                            objTemp2.addProperty("GroupIDRef", i);
                            objTemp2.addProperty("LabelRef", e.getKey());
                            objTemp2.addProperty("ValueRef", new Gson().fromJson(e.getValue(), String.class));
                            sql.append(insertTableDataDb(objTemp2));
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The database call is skipped when no group produced rows; a failure here is only
        // printed, and the deletes above have already run.
        if (sql.length() > 0) {
            try {
                KpDbHelper.getInstance().execMultiSql(sql.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Builds one INSERT from a JsonObject holding LabelRef, GroupRef, GroupIDRef and ValueRef,
     * each rendered by sqlLiteral; a missing key becomes NULL.
     */
    public static final String insertTableDataDb(JsonObject data) {
        StringBuilder sql = new StringBuilder();
        sql.append(insertTable()).append(" ( " + sqlLiteral(data.get("LabelRef")) + "," + sqlLiteral(data.get("GroupRef")) + "," + sqlLiteral(data.get("GroupIDRef")) + "," + sqlLiteral(data.get("ValueRef")) + " );\n");
        return sql.toString();
    }

    /**
     * Renders a JSON value as SQL literal text. Null or absent gives NULL, and a number gives its
     * long value unquoted, so 2.9 becomes 2. Anything else is quoted with inner quotes doubled, so
     * it's becomes 'it''s'.
     */
    private static String sqlLiteral(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "NULL";
        }
        // GroupIDRef arrives here as a number, so it is written without quotes.
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return String.valueOf(value.getAsJsonPrimitive().getAsLong());
        }
        return "'" + value.getAsString().replace("'", "''") + "'";
    }


    /**
     * Reads one stored row from JSON; a missing key gives an empty string rather than null, and
     * GroupIDRef is kept as text.
     */
    public static KpEPaymentReference fromJson(JsonObject resp) {

        KpEPaymentReference.Builder builder = KpEPaymentReference.builder();

        builder.Label(resp.get("LabelRef") != null ? resp.get("LabelRef").getAsString() : "");
        builder.Group(resp.get("GroupRef") !=null?resp.get("GroupRef").getAsString() :"");
        builder.GroupID(resp.get("GroupIDRef") !=null?resp.get("GroupIDRef").getAsString():"");
        builder.Value(resp.get("ValueRef") !=null?resp.get("ValueRef").getAsString() :"");

        return builder.build();
    }

    /**
     * Pivots PaymentMethod rows: for each PaymentMethodID row it looks up the PaymentMethod and
     * PaymentGroupID rows with the same GroupIDRef, giving one record per item, sorted by
     * PaymentGroupID. When isAll is true, ID 99 is left out as well as 0.
     */
    public static List<PaymentMethodTrace> findListPaymentMethod(boolean isAll) {

        List<PaymentMethodTrace> pList = new ArrayList<>();
        try {
            String query = "SELECT x.PaymentMethodID, x.PaymentMethod, \n" +
                    "x.PaymentGroupID FROM (Select t.ValueRef PaymentMethodID ,\n" +
                    "(select ValueRef from ktv_lib_payment_reference where GroupIDRef = t.GroupIDRef  \n" +
                    "and LabelRef='PaymentMethod') PaymentMethod,\n" +
                    "(select ValueRef from ktv_lib_payment_reference \n" +
                    "where GroupIDRef = t.GroupIDRef  and LabelRef='PaymentGroupID') PaymentGroupID \n" +
                    "from (select ValueRef,GroupIDRef from ktv_lib_payment_reference \n" +
                    "where GroupRef = 'PaymentMethod' and LabelRef='PaymentMethodID' ) t  ) x \n" +
                    "where x.PaymentMethodID ";

            if (isAll)
                query += " not in(0,99) ";
            else
                query += " not in(0) ";

            query += " ORDER BY x.PaymentGroupID ";

            // The rows from execSql2 are turned into a Gson tree so each row can be read by column
            // alias; a missing column falls back to an empty name or 0.
            ArrayList data = KpDbHelper.getInstance().execSql2(query);
            if (data.size() > 0) {
                JsonArray arrayResp = new Gson().toJsonTree(data).getAsJsonArray();
                JsonObject objectItem = new JsonObject();
                for (int i = 0; i < arrayResp.size(); i++) {
                    objectItem = arrayResp.get(i).getAsJsonObject();
                    PaymentMethodTrace paymentItem = new PaymentMethodTrace();
                    paymentItem.setPaymentMethod(objectItem.get("PaymentMethod") != null ? objectItem.get("PaymentMethod").getAsString() : "");
                    paymentItem.setPaymentMethodID(objectItem.get("PaymentMethodID") != null ? objectItem.get("PaymentMethodID").getAsInt() : 0);
                    paymentItem.setPaymentGroupID(objectItem.get("PaymentGroupID") != null ? objectItem.get("PaymentGroupID").getAsInt() : 0);
                    pList.add(paymentItem);
                }
                // Null, not an empty list, comes back when the query finds no rows or throws, so
                // callers must check for null.
                return pList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same pivot for statuses: each PaymentStatusID row is paired with the PaymentStatus row of
     * the same GroupIDRef. It returns null when there are no rows or an error occurs.
     */
    public static List<KpPaymentStatusItem> findListPaymentStatus() {
        List<KpPaymentStatusItem> pList = new ArrayList<>();
        try {
            String query = "Select t.ValueRef PaymentStatusID \n" +
                    ",(select ValueRef from ktv_lib_payment_reference where GroupIDRef = t.GroupIDRef and LabelRef='PaymentStatus') PaymentStatus\n" +
                    "from (select ValueRef,GroupIDRef from ktv_lib_payment_reference where GroupRef ='PaymentStatus' and LabelRef='PaymentStatusID' ) t order by PaymentStatusID ASC";

            ArrayList data = KpDbHelper.getInstance().execSql2(query);
            if (data.size() > 0) {
                JsonArray arrayResp = new Gson().toJsonTree(data).getAsJsonArray();
                JsonObject objectItem = new JsonObject();
                for (int i = 0; i < arrayResp.size(); i++) {
                    objectItem = arrayResp.get(i).getAsJsonObject();
                    KpPaymentStatusItem paymentItem = new KpPaymentStatusItem();
                    paymentItem.setPaymentStatus(objectItem.get("PaymentStatus") != null ? objectItem.get("PaymentStatus").getAsString() : "");
                    paymentItem.setPaymentStatusID(objectItem.get("PaymentStatusID") != null ? objectItem.get("PaymentStatusID").getAsInt() : 0);

                    pList.add(paymentItem);
                }
                return pList;

            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Starts from the device-locale default, then finds the Language item whose LanguageCode's
     * first two characters equal the lang entry in ktv_setting and returns that item's LanguageID.
     * SQLite's substr with start 0 and length 3 yields two characters, so a code like en-GB
     * matches a setting of en. IFNULL gives 1 for a stored null. If the lookup yields nothing
     * parseable, the exception is caught and the default stays.
     */
    public static int findPaymentLanguageID() {
        int idLang = getLanguageDefaultId();
        try {
            idLang = Integer.parseInt(KpDbHelper.getInstance().getValue("select IFNULL(ValueRef,1) idlang from ktv_lib_payment_reference where GroupIDRef = " +
                    "(select GroupIDRef from ktv_lib_payment_reference r \n" +
                    " where r.LabelRef = 'LanguageCode' and substr(r.ValueRef,0,3)  = " +
                    "(SELECT setting_value from ktv_setting where setting_key='lang')) and LabelRef = 'LanguageID'"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idLang;
    }

    /**
     * Two-step lookup: finds the GroupIDRef whose PaymentStatusID row equals the given ID, then
     * returns that group's PaymentStatus value, with a null stored value read as an empty string.
     * The ID is compared as quoted text with quotes doubled; a null argument becomes the text null
     * through String.valueOf.
     */
    public static String findPaymentStatusName(String PaymentStatusID) {
        String query = "Select IFNULL(ValueRef,'') PaymentStatusName \n" +
                "from ktv_lib_payment_reference \n" +
                "where GroupRef =  'PaymentStatus' \n" +
                "and LabelRef = 'PaymentStatus'\n" +
                "and GroupIDRef = " +
                "(select GroupIDRef from ktv_lib_payment_reference where GroupRef =  'PaymentStatus' and LabelRef = 'PaymentStatusID' and ValueRef = '" + String.valueOf(PaymentStatusID).replace("'", "''") + "') ";
        return KpDbHelper.getInstance().getValue(query);
    }

    public static String findSettingClient(String SettingKey) {
        // Reads one value from ktv_setting by key, with the same quote doubling; what comes back
        // for a missing key depends on KpDbHelper.getValue.
        return KpDbHelper.getInstance().getValue("select setting_value from ktv_setting where setting_key = '" + String.valueOf(SettingKey).replace("'", "''") + "'");
    }

    /**
     * Maps the default locale's language code to a numeric ID: en to 1, in to 2, es to 3, fr to 4,
     * and any other code to 1.
     */
    public static int getLanguageDefaultId() {
        int idLang = 1;
        String currentLang = Locale.getDefault().getLanguage();
        if ("en".equalsIgnoreCase(currentLang)) {
            idLang = 1;
        } else if ("in".equalsIgnoreCase(currentLang)) {
            idLang = 2;
        } else if ("es".equalsIgnoreCase(currentLang)) {
            idLang = 3;
        } else if ("fr".equalsIgnoreCase(currentLang)) {
            idLang = 4;
        }
        return idLang;
    }

}
