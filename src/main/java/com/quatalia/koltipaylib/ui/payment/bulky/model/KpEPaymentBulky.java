/*
 * Keeps one grouped payment record as an immutable value and moves it between JSON and a local
 * SQLite table through string-built SQL. Incoming JSON arrays go through setDbPayment, which adds
 * derived fields and collects insert statements for each new record and its detail and info rows,
 * then runs them as one batch through KpDbHelper. Reads run a select, turn the list of row maps
 * into a Gson tree, and either rebuild a value with fromJson or return the row as JSON with its
 * detail rows attached. updateTableData and insertTableData only build SQL text, and every quoted
 * value passes through escapeSql first.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.util.KpDateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * AutoValue generates the concrete subclass with the fields, equals and hashCode, so new values
 * come only from builder(), create, fromJson or fromJsonToPayload.
 */
@AutoValue
public abstract class KpEPaymentBulky {
    /**
     * These names serve both as SQLite column names and as the JSON keys that fromJson and
     * fromJsonToPayload read, so renaming one changes both the schema and the parsing.
     */
    public static final String COL_ID = "id";
    public static final String COL_uid = "uid";
    public static final String COL_PaymentMethodID = "PaymentMethodID";
    public static final String COL_PaymentMethodName = "PaymentMethodName";
    public static final String COL_PaymentStatusID = "PaymentStatusID";
    public static final String COL_PaymentStatusName = "PaymentStatusName";
    public static final String COL_PaymentCountDown = "PaymentCountDown";
    public static final String COL_EmoneyToken = "EmoneyToken";
    public static final String COL_VirtualAccount = "VirtualAccount";
    public static final String COL_Notes = "Notes";
    public static final String COL_CompanyCode = "CompanyCode";
    public static final String COL_PartnerName = "PartnerName";
    public static final String COL_ExpiredDate = "ExpiredDate";
    public static final String COL_SumTotalPaid = "SumTotalPaid";
    public static final String COL_PIN = "PIN";
    public static final String COL_BuyingUnitName = "BuyingUnitName";
    public static final String COL_BuyingUnitID = "BuyingUnitID";
    public static final String COL_SumNettWeight = "SumNettWeight";
    /**
     * transDateConv has no accessor on the value type; it is only written to the table, by
     * setDbPayment from PaymentDate and by updateTableData from the current time.
     */
    public static final String COL_transDateConv = "transDateConv";
    public static final String COL_TransactionCode = "TransactionCode";
    public static final String COL_PaymentDate = "PaymentDate";
    public static final String COL_TotalPaidPaymentWithServiceCharge = "TotalPaidPaymentWithServiceCharge";
    public static final String COL_SumTotalPaidCash = "SumTotalPaidCash";
    public static final String COL_SumTotalPaidPayment = "SumTotalPaidPayment";
    public static final String COL_TotalServiceCharge = "TotalServiceCharge";
    /**
     * Sync is stored as text; setDbPayment and updateTableData both write "1" into it.
     */
    public static final String COL_Sync = "Sync";

    /**
     * The same table name is used by every select, insert and update built in this class.
     */
    public static final String TABLE_NAME = "ktv_lib_payment_bulky";

    /**
     * Every column except the autoincrement id is text, so amounts and weights are stored as
     * strings; uid has no unique constraint, so setDbPayment avoids duplicates by counting rows
     * with the uid before it inserts.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " integer PRIMARY KEY AUTOINCREMENT, "
            + COL_uid + " text ,"
            + COL_PaymentMethodID + " text ,"
            + COL_PaymentMethodName + " text ,"
            + COL_PaymentStatusID + " text ,"
            + COL_PaymentStatusName + " text ,"
            + COL_PaymentCountDown + " text ,"
            + COL_EmoneyToken + " text ,"
            + COL_VirtualAccount + " text ,"
            + COL_Notes + " text ,"
            + COL_CompanyCode + " text ,"
            + COL_PartnerName + " text ,"
            + COL_ExpiredDate + " text ,"
            + COL_SumTotalPaid + " text ,"
            + COL_PIN + " text ,"
            + COL_BuyingUnitName + " text ,"
            + COL_BuyingUnitID + " text ,"
            + COL_SumTotalPaidCash + " text ,"
            + COL_SumTotalPaidPayment + " text ,"
            + COL_SumNettWeight + " text ,"
            + COL_TransactionCode + " text ,"
            + COL_TotalServiceCharge + " text ,"
            + COL_PaymentDate + " text ,"
            + COL_transDateConv + " text ,"
            + COL_TotalPaidPaymentWithServiceCharge + " text, "
            + COL_Sync + " text "
            + ");";
    /**
     * No-argument constructor that the generated AutoValue subclass calls.
     */
    public KpEPaymentBulky() {
    }

    /**
     * Every property is nullable because the builders in this class leave some of them unset; the
     * SerializedName values repeat the JSON keys used elsewhere in the class.
     */
    @SerializedName("uid")
    @Nullable
    public abstract String uid();

    @SerializedName("TransactionCode")
    @Nullable
    public abstract String TransactionCode();

    @SerializedName("PaymentDate")
    @Nullable
    public abstract String PaymentDate();

    @SerializedName("PaymentMethodID")
    @Nullable
    public abstract String PaymentMethodID();

    @SerializedName("PaymentMethodName")
    @Nullable
    public abstract String PaymentMethodName();

    @SerializedName("PaymentStatusID")
    @Nullable
    public abstract String PaymentStatusID();

    @SerializedName("PaymentStatusName")
    @Nullable
    public abstract String PaymentStatusName();

    @SerializedName("PaymentCountDown")
    @Nullable
    public abstract String PaymentCountDown();

    @SerializedName("EmoneyToken")
    @Nullable
    public abstract String EmoneyToken();

    @SerializedName("VirtualAccount")
    @Nullable
    public abstract String VirtualAccount();

    @SerializedName("Notes")
    @Nullable
    public abstract String Notes();

    @SerializedName("CompanyCode")
    @Nullable
    public abstract String CompanyCode();

    @SerializedName("PartnerName")
    @Nullable
    public abstract String PartnerName();

    @SerializedName("ExpiredDate")
    @Nullable
    public abstract String ExpiredDate();

    @SerializedName("SumTotalPaid")
    @Nullable
    public abstract String SumTotalPaid();

    @SerializedName("PIN")
    @Nullable
    public abstract String PIN();

    @SerializedName("BuyingUnitName")
    @Nullable
    public abstract String BuyingUnitName();

    @SerializedName("BuyingUnitID")
    @Nullable
    public abstract String BuyingUnitID();

    @SerializedName("SumNettWeight")
    @Nullable
    public abstract String SumNettWeight();

    @SerializedName("SumTotalPaidCash")
    @Nullable
    public abstract String SumTotalPaidCash();

    @SerializedName("SumTotalPaidPayment")
    @Nullable
    public abstract String SumTotalPaidPayment();

    /**
     * The two list properties have no table columns; fromJson and fromJsonToPayload never set
     * them, so values read back from the database carry null lists.
     */
    @SerializedName("PaymentInstruction")
    @Nullable
    public abstract List<KpEPaymentInstruction> PaymentInstruction();

    @SerializedName("PaymentDetail")
    @Nullable
    public abstract List<KpEPayment> PaymentDetail();

    @SerializedName("TotalServiceCharge")
    @Nullable
    public abstract String TotalServiceCharge();

    @SerializedName("TotalPaidPaymentWithServiceCharge")
    @Nullable
    public abstract String TotalPaidPaymentWithServiceCharge();
    
    /**
     * Sync is the only scalar property without a SerializedName annotation.
     */
    @Nullable
    public abstract String Sync();


    /**
     * Returns a fresh generated builder; unset nullable properties stay null when build() is
     * called.
     */
    public static Builder builder() {
        return new AutoValue_KpEPaymentBulky.Builder();
    }

    /**
     * Setters return the builder for chaining, and build() takes a snapshot of whatever has been
     * set so far.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder uid(String uid);

        public abstract Builder TransactionCode(String TransactionCode);

        public abstract Builder PaymentDate(String PaymentDate);

        public abstract Builder EmoneyToken(String EmoneyToken);

        public abstract Builder PaymentMethodID(String PaymentMethodID);

        public abstract Builder VirtualAccount(String VirtualAccount);

        public abstract Builder TotalServiceCharge(String TotalServiceCharge);

        public abstract Builder PartnerName(String PartnerName);

        public abstract Builder ExpiredDate(String ExpiredDate);

        public abstract Builder SumTotalPaid(String SumTotalPaid);

        public abstract Builder PIN(String PIN);

        public abstract Builder PaymentStatusID(String PaymentStatusID);

        public abstract Builder BuyingUnitName(String BuyingUnitName);

        public abstract Builder BuyingUnitID(String BuyingUnitID);

        public abstract Builder SumTotalPaidCash(String SumTotalPaidCash);

        public abstract Builder SumTotalPaidPayment(String SumTotalPaidPayment);

        public abstract Builder SumNettWeight(String SumNettWeight);

        public abstract Builder Notes(String Notes);

        public abstract Builder CompanyCode(String CompanyCode);

        public abstract Builder PaymentCountDown(String PaymentCountDown);

        public abstract Builder TotalPaidPaymentWithServiceCharge(String TotalPaidPaymentWithServiceCharge);

        public abstract Builder PaymentMethodName(String PaymentMethodName);

        public abstract Builder PaymentInstruction(List<KpEPaymentInstruction> PaymentInstruction);

        public abstract Builder PaymentDetail(List<KpEPayment> PaymentDetail);

        public abstract Builder PaymentStatusName(String PaymentStatusName);

        public abstract Builder Sync(String Sync);

        public abstract KpEPaymentBulky build();
    }

    // Doubles single quotes so a value can be placed inside a quoted SQL literal.
    private static String escapeSql(String value) {
        // Example: the text O'Neil becomes O''Neil, which SQLite reads back as the original text
        // inside single quotes. A null input returns null, and Java string concatenation then
        // writes the text null between the surrounding quotes.
        return value != null ? value.replace("'", "''") : null;
    }

    // Renders a JSON value as a quoted SQL literal, or null when absent.
    private static String toSqlLiteral(JsonElement value) {
        // A missing key and a JSON null both become the unquoted SQL keyword null, so the column
        // is stored as NULL rather than as text.
        if (value == null || value.isJsonNull()) {
            return "null";
        }
        // A primitive gives its raw text, so the number 12.5 becomes '12.5' and a JSON string has
        // no JSON quotes; an object or array is written as its JSON text.
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return "'" + escapeSql(text) + "'";
    }

    /**
     * Fills all 26 properties in one call. Every parameter is a String or a List, so swapping two
     * arguments compiles silently; the parameter order here differs from the column order in
     * insertTable.
     */
    public static KpEPaymentBulky create(String emoneyToken,
                                         String paymentMethodId,
                                         String paymentMethodName,
                                         String virtualAccount,
                                         String totalServiceCharge,
                                         String partnerName,
                                         String expiredDate,
                                         String sumTotalPaid,
                                         String uid,
                                         String pin,
                                         String paymentStatusId,
                                         String paymentStatusName,
                                         String buyingUnitName,
                                         String sumTotalPaidCash,
                                         String sumTotalPaidPayment,
                                         String sumNettWeight,
                                         String notes,
                                         String companyCode,
                                         String PaymentCountDown,
                                         String TotalPaidPaymentWithServiceCharge,
                                         List<KpEPaymentInstruction> PaymentInstruction,
                                         List<KpEPayment> PaymentDetail,
                                         String TransactionCode,
                                         String PaymentDate,
                                         String BuyingUnitID,
                                         String Sync
    ) {
        // Each argument goes to the builder setter of the same meaning, and null arguments simply
        // leave that property null.
        return KpEPaymentBulky.builder()
                .EmoneyToken(emoneyToken)
                .PaymentMethodID(paymentMethodId)
                .PaymentMethodName(paymentMethodName)
                .VirtualAccount(virtualAccount)
                .TotalServiceCharge(totalServiceCharge)
                .PartnerName(partnerName)
                .ExpiredDate(expiredDate)
                .SumTotalPaid(sumTotalPaid)
                .uid(uid)
                .PIN(pin)
                .PaymentStatusID(paymentStatusId)
                .PaymentStatusName(paymentStatusName)
                .BuyingUnitName(buyingUnitName)
                .SumTotalPaidCash(sumTotalPaidCash)
                .SumTotalPaidPayment(sumTotalPaidPayment)
                .SumNettWeight(sumNettWeight)
                .Notes(notes)
                .CompanyCode(companyCode)
                .PaymentCountDown(PaymentCountDown)
                .TotalPaidPaymentWithServiceCharge(TotalPaidPaymentWithServiceCharge)
                .PaymentInstruction(PaymentInstruction)
                .PaymentDetail(PaymentDetail)
                .TransactionCode(TransactionCode)
                .PaymentDate(PaymentDate)
                .BuyingUnitID(BuyingUnitID)
                .Sync(Sync)
                .build();
    }

    /**
     * Returns the first row whose uid matches, rebuilt through fromJson, or null when no row
     * matches or any step throws.
     */
    public static KpEPaymentBulky findByUid(String uid) {
        try {
            String sql = "select * from " + TABLE_NAME + " where uid = '" + escapeSql(uid) + "'";
            // execSql2 returns one HashMap per row, keyed by column name.
            ArrayList<HashMap<String, Object>> findByUid = KpDbHelper.getInstance().execSql2(sql);
            if (findByUid.size() > 0) {
                // Converting the row maps to a Gson tree lets fromJson read columns by their COL_
                // names.
                JsonArray ja = new Gson().toJsonTree(findByUid).getAsJsonArray();
                // Only the first row is used, so if the uid appears more than once, later rows are
                // ignored.
                JsonObject jo = ja.get(0).getAsJsonObject();
                return KpEPaymentBulky.fromJson(jo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds {"data": row} for the matching uid, with the row's PaymentDetail replaced by the
     * detail rows linked through uidBulky; returns an empty object when nothing matches or an
     * exception is caught.
     */
    public static JsonObject findPayload(String uid) {
        JsonObject payload = new JsonObject();
        try {
            String sql = "select * from " + TABLE_NAME + " where uid = '" + escapeSql(uid) + "'";
            ArrayList<HashMap<String, Object>> findByUid = KpDbHelper.getInstance().execSql2(sql);
            if (findByUid.size() > 0) {
                JsonArray ja = new Gson().toJsonTree(findByUid).getAsJsonArray();
                JsonObject jo = ja.get(0).getAsJsonObject();

                // Detail rows come from KpEPayment.getPaymentList filtered on the uidBulky column,
                // which setDbPayment fills with the parent uid when it inserts details.
                JsonArray ja_pd = new Gson().toJsonTree(KpEPayment.getPaymentList(" where uidBulky = '" + escapeSql(uid) + "'",true)).getAsJsonArray();
                jo.add("PaymentDetail", ja_pd);
                payload.add("data", jo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * Both branches return {"PaymentBulky": [{"uid": ...}, ...]}; a non-empty uid is wrapped as is
     * without touching the database, and a null uid throws here because equalsIgnoreCase is called
     * on it.
     */
    public static JsonObject findPayloadCheckApi(String uid) {
        JsonObject payload = new JsonObject();
        if (uid.equalsIgnoreCase("")) {
            try {
                // An empty uid selects the uid of every row whose PaymentStatusID is '2' or '5'.
                String sql = "SELECT uid FROM " + TABLE_NAME + " WHERE PaymentStatusID IN('2','5'); ";
                ArrayList<HashMap<String, Object>> findByUid = KpDbHelper.getInstance().execSql2(sql);
                // If execSql2 returns null the payload stays empty; an empty result still adds an
                // empty PaymentBulky array.
                if (findByUid != null) {
                    JsonArray ja_Pyment_Bulky = new JsonArray();
                    for (int i = 0; i < findByUid.size(); i++) {
                        HashMap<String, Object> x = findByUid.get(i);

                        JsonObject valuex = new JsonObject();
                        // A row whose uid is null throws here, and the catch then leaves payload
                        // without the PaymentBulky key, because the array is added only after the
                        // loop.
                        valuex.addProperty("uid",x.get("uid").toString());
                        ja_Pyment_Bulky.add(valuex);
                    }

                    payload.add("PaymentBulky", ja_Pyment_Bulky);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            JsonObject valuex = new JsonObject();
            JsonArray ja_Pyment_Bulky = new JsonArray();
            valuex.addProperty("uid",uid);
            ja_Pyment_Bulky.add(valuex);
            payload.add("PaymentBulky", ja_Pyment_Bulky);
        }
        return payload;
    }

    /**
     * Each property falls back to an empty string when its key is missing, while a key holding
     * JSON null makes getAsString throw. Example: {"uid":"A1"} gives uid "A1", every other string
     * "", and null lists.
     */
    public static KpEPaymentBulky fromJson(JsonObject jsonObject) {
        Builder builder = builder();
        builder.uid(jsonObject.get(COL_uid) != null ? jsonObject.get(COL_uid).getAsString() : "");
        builder.TransactionCode(jsonObject.get(COL_TransactionCode) != null ? jsonObject.get(COL_TransactionCode).getAsString() : "");
        builder.PaymentDate(jsonObject.get(COL_PaymentDate) != null ? jsonObject.get(COL_PaymentDate).getAsString() : "");
        builder.EmoneyToken(jsonObject.get(COL_EmoneyToken) != null ? jsonObject.get(COL_EmoneyToken).getAsString() : "");
        builder.PaymentMethodID(jsonObject.get(COL_PaymentMethodID) != null ? jsonObject.get(COL_PaymentMethodID).getAsString() : "");
        builder.VirtualAccount(jsonObject.get(COL_VirtualAccount) != null ? jsonObject.get(COL_VirtualAccount).getAsString() : "");
        builder.TotalServiceCharge(jsonObject.get(COL_TotalServiceCharge) != null ? jsonObject.get(COL_TotalServiceCharge).getAsString() : "");
        builder.PartnerName(jsonObject.get(COL_PartnerName) != null ? jsonObject.get(COL_PartnerName).getAsString() : "");
        builder.ExpiredDate(jsonObject.get(COL_ExpiredDate) != null ? jsonObject.get(COL_ExpiredDate).getAsString() : "");
        builder.PIN(jsonObject.get(COL_PIN) != null ? jsonObject.get(COL_PIN).getAsString() : "");
        builder.PaymentStatusID(jsonObject.get(COL_PaymentStatusID) != null ? jsonObject.get(COL_PaymentStatusID).getAsString() : "");
        builder.BuyingUnitName(jsonObject.get(COL_BuyingUnitName) != null ? jsonObject.get(COL_BuyingUnitName).getAsString() : "");
        builder.BuyingUnitID(jsonObject.get(COL_BuyingUnitID) != null ? jsonObject.get(COL_BuyingUnitID).getAsString() : "");
        builder.SumTotalPaid(jsonObject.get(COL_SumTotalPaid) != null ? jsonObject.get(COL_SumTotalPaid).getAsString() : "");
        builder.SumTotalPaidCash(jsonObject.get(COL_SumTotalPaidCash) != null ? jsonObject.get(COL_SumTotalPaidCash).getAsString() : "");
        builder.SumTotalPaidPayment(jsonObject.get(COL_SumTotalPaidPayment) != null ? jsonObject.get(COL_SumTotalPaidPayment).getAsString() : "");
        builder.SumNettWeight(jsonObject.get(COL_SumNettWeight) != null ? jsonObject.get(COL_SumNettWeight).getAsString() : "");
        builder.Notes(jsonObject.get(COL_Notes) != null ? jsonObject.get(COL_Notes).getAsString() : "");
        builder.CompanyCode(jsonObject.get(COL_CompanyCode) != null ? jsonObject.get(COL_CompanyCode).getAsString() : "");
        builder.PaymentCountDown(jsonObject.get(COL_PaymentCountDown) != null ? jsonObject.get(COL_PaymentCountDown).getAsString() : "");
        builder.TotalPaidPaymentWithServiceCharge(jsonObject.get(COL_TotalPaidPaymentWithServiceCharge) != null ? jsonObject.get(COL_TotalPaidPaymentWithServiceCharge).getAsString() : "");
        builder.PaymentMethodName(jsonObject.get(COL_PaymentMethodName) != null ? jsonObject.get(COL_PaymentMethodName).getAsString() : "");
        builder.PaymentStatusName(jsonObject.get(COL_PaymentStatusName) != null ? jsonObject.get(COL_PaymentStatusName).getAsString() : "");
        builder.Sync(jsonObject.get(COL_Sync) != null ? jsonObject.get(COL_Sync).getAsString() : "");
        return builder.build();
    }

    /**
     * Reads the same keys as fromJson but never sets TransactionCode, PaymentDate, SumNettWeight,
     * Sync or the two lists, so those stay null in the result.
     */
    public static KpEPaymentBulky fromJsonToPayload(JsonObject jsonObject) {
        Builder builder = builder();
        builder.uid(jsonObject.get(COL_uid) != null ? jsonObject.get(COL_uid).getAsString() : "");
        builder.EmoneyToken(jsonObject.get(COL_EmoneyToken) != null ? jsonObject.get(COL_EmoneyToken).getAsString() : "");
        builder.PaymentMethodID(jsonObject.get(COL_PaymentMethodID) != null ? jsonObject.get(COL_PaymentMethodID).getAsString() : "");
        builder.VirtualAccount(jsonObject.get(COL_VirtualAccount) != null ? jsonObject.get(COL_VirtualAccount).getAsString() : "");
        builder.TotalServiceCharge(jsonObject.get(COL_TotalServiceCharge) != null ? jsonObject.get(COL_TotalServiceCharge).getAsString() : "");
        builder.PartnerName(jsonObject.get(COL_PartnerName) != null ? jsonObject.get(COL_PartnerName).getAsString() : "");
        builder.ExpiredDate(jsonObject.get(COL_ExpiredDate) != null ? jsonObject.get(COL_ExpiredDate).getAsString() : "");
        builder.SumTotalPaid(jsonObject.get(COL_SumTotalPaid) != null ? jsonObject.get(COL_SumTotalPaid).getAsString() : "");
        builder.PIN(jsonObject.get(COL_PIN) != null ? jsonObject.get(COL_PIN).getAsString() : "");
        builder.PaymentStatusID(jsonObject.get(COL_PaymentStatusID) != null ? jsonObject.get(COL_PaymentStatusID).getAsString() : "");
        builder.BuyingUnitName(jsonObject.get(COL_BuyingUnitName) != null ? jsonObject.get(COL_BuyingUnitName).getAsString() : "");
        builder.BuyingUnitID(jsonObject.get(COL_BuyingUnitID) != null ? jsonObject.get(COL_BuyingUnitID).getAsString() : "");
        builder.SumTotalPaidCash(jsonObject.get(COL_SumTotalPaidCash) != null ? jsonObject.get(COL_SumTotalPaidCash).getAsString() : "");
        builder.SumTotalPaidPayment(jsonObject.get(COL_SumTotalPaidPayment) != null ? jsonObject.get(COL_SumTotalPaidPayment).getAsString() : "");
        builder.Notes(jsonObject.get(COL_Notes) != null ? jsonObject.get(COL_Notes).getAsString() : "");
        builder.CompanyCode(jsonObject.get(COL_CompanyCode) != null ? jsonObject.get(COL_CompanyCode).getAsString() : "");
        builder.PaymentCountDown(jsonObject.get(COL_PaymentCountDown) != null ? jsonObject.get(COL_PaymentCountDown).getAsString() : "");
        builder.TotalPaidPaymentWithServiceCharge(jsonObject.get(COL_TotalPaidPaymentWithServiceCharge) != null ? jsonObject.get(COL_TotalPaidPaymentWithServiceCharge).getAsString() : "");
        builder.PaymentMethodName(jsonObject.get(COL_PaymentMethodName) != null ? jsonObject.get(COL_PaymentMethodName).getAsString() : "");
        builder.PaymentStatusName(jsonObject.get(COL_PaymentStatusName) != null ? jsonObject.get(COL_PaymentStatusName).getAsString() : "");
        return builder.build();
    }

    /**
     * Lists the 25 non-id columns, and insertTableData appends its values in exactly this order,
     * so both lists must change together.
     */
    public static final String insertTable() {
        String sql =  " insert into " + TABLE_NAME + " ( "
                +   COL_uid
                + "," + COL_TransactionCode
                + "," + COL_PaymentDate
                + "," + COL_transDateConv
                + "," + COL_PaymentMethodID
                + "," + COL_PaymentMethodName
                + "," + COL_PaymentStatusID
                + "," + COL_PaymentStatusName
                + "," + COL_PaymentCountDown
                + "," + COL_EmoneyToken
                + "," + COL_VirtualAccount
                + "," + COL_Notes
                + "," + COL_CompanyCode
                + "," + COL_PartnerName
                + "," + COL_ExpiredDate
                + "," + COL_SumTotalPaid
                + "," + COL_PIN
                + "," + COL_BuyingUnitName
                + "," + COL_BuyingUnitID
                + "," + COL_SumNettWeight
                + "," + COL_SumTotalPaidCash
                + "," + COL_SumTotalPaidPayment
                + "," + COL_TotalServiceCharge
                + "," + COL_Sync
                + "," + COL_TotalPaidPaymentWithServiceCharge
                + ") ";

        return sql;
    }

    /**
     * Appends one value per column in insertTable order and ends with a semicolon and newline, so
     * many of these strings can be joined and run as one batch. Example: {"uid":"B7","Sync":"1"}
     * gives values ('B7', null, ..., '1', null).
     */
    public static final String insertTableData(JsonObject data) {
        String sql = insertTable()
                + " values ( "
                +   toSqlLiteral(data.get("uid"))
                + "," + toSqlLiteral(data.get("TransactionCode"))
                + "," + toSqlLiteral(data.get("PaymentDate"))
                + "," + toSqlLiteral(data.get("transDateConv"))
                + "," + toSqlLiteral(data.get("PaymentMethodID"))
                + "," + toSqlLiteral(data.get("PaymentMethodName"))
                + "," + toSqlLiteral(data.get("PaymentStatusID"))
                + "," + toSqlLiteral(data.get("PaymentStatusName"))
                + "," + toSqlLiteral(data.get("PaymentCountDown"))
                + "," + toSqlLiteral(data.get("EmoneyToken"))
                + "," + toSqlLiteral(data.get("VirtualAccount"))
                + "," + toSqlLiteral(data.get("Notes"))
                + "," + toSqlLiteral(data.get("CompanyCode"))
                + "," + toSqlLiteral(data.get("PartnerName"))
                + "," + toSqlLiteral(data.get("ExpiredDate"))
                + "," + toSqlLiteral(data.get("SumTotalPaid"))
                + "," + toSqlLiteral(data.get("PIN"))
                + "," + toSqlLiteral(data.get("BuyingUnitName"))
                + "," + toSqlLiteral(data.get("BuyingUnitID"))
                + "," + toSqlLiteral(data.get("SumNettWeight"))
                + "," + toSqlLiteral(data.get("SumTotalPaidCash"))
                + "," + toSqlLiteral(data.get("SumTotalPaidPayment"))
                + "," + toSqlLiteral(data.get("TotalServiceCharge"))
                + "," + toSqlLiteral(data.get("Sync"))
                + "," + toSqlLiteral(data.get("TotalPaidPaymentWithServiceCharge"))
                + " ) ;\n";

        return sql;
    }

    // Inserts bulk payments not stored yet, together with their instructions, details and payment info.
    public static boolean setDbPayment(JsonArray JsonDataPayment) {
        try {
            // The loop mutates each incoming JsonObject by adding Sync and transDateConv, so the
            // caller's array is changed.
            if (JsonDataPayment.size() > 0) {
                // q collects the insert statements for all records; they run together only after
                // the loop.
                String q = "";
                for (int i = 0; i < JsonDataPayment.size(); i++) {
                    JsonObject x = JsonDataPayment.get(i).getAsJsonObject();
                    x.addProperty("Sync", "1");
                    // The stored sort date is derived from PaymentDate with the device default
                    // locale; a missing PaymentDate key reaches the parser as null because Gson
                    // returns null for a null element.
                    String transDateConv = KpEPayment.parseDateFromDateDisplay(
                                  new Gson().fromJson(x.get("PaymentDate"), String.class),Locale.getDefault());
                    x.addProperty("transDateConv", transDateConv);
                    String uid = "";
                    if (x.get("uid") != null)
                        uid = new Gson().fromJson(x.get("uid"), String.class);

                    // getValue returns the count as text; only when it equals "0" is the record
                    // processed, so a uid already in the table is skipped without any update.
                    String cek = KpDbHelper.getInstance().getValue("select IFNULL(count(id),'0') from " + TABLE_NAME + " where uid = '" + escapeSql(uid) + "'");
                    if (cek.equalsIgnoreCase("0")) {
                        try {
                            // A missing PaymentDetail throws here, and the inner catch skips this
                            // record only, so the other records are still processed.
                            JsonArray pm = x.get("PaymentDetail").getAsJsonArray();
                            // A record with an empty detail list is not inserted, and neither are
                            // its instructions.
                            if (pm.size() > 0) {
                                String methodName = "";
                                if (x.get("PaymentMethodName") != null)
                                    methodName = new Gson().fromJson(x.get("PaymentMethodName"), String.class);

                                // Instructions are passed straight to
                                // KpEPaymentInstruction.insertTableDataArray instead of being
                                // appended to q, so they are not part of the final batch; a
                                // missing PaymentInstruction key throws before anything for this
                                // record is appended.
                                JsonArray PaymentInstruction = x.get("PaymentInstruction").getAsJsonArray();
                                KpEPaymentInstruction.insertTableDataArray(PaymentInstruction, uid, methodName);

                                for (int a = 0; a < pm.size(); a++) {
                                    // Entries that are not JSON objects are skipped without error.
                                    if (pm.get(a).isJsonObject()) {
                                        JsonObject d = pm.get(a).getAsJsonObject();
                                        // uidBulky links each detail to its parent record;
                                        // findPayload later filters detail rows on it.
                                        d.addProperty("uidBulky", new Gson().fromJson(x.get("uid"), String.class));

                                        // Details take their own sort date from DateTransaction,
                                        // not from the parent's PaymentDate.
                                        String DateTransaction = KpEPayment.parseDateFromDateDisplay(
                                                new Gson().fromJson(d.get("DateTransaction"), String.class),Locale.getDefault());
                                        d.addProperty("transDateConv", DateTransaction);
                                        // The detail insert is appended before its PaymentInfo
                                        // rows, so a failure while reading PaymentInfo below still
                                        // keeps the detail.
                                        q += KpEPayment.insertTableData(d,"1");

                                        try {
                                            // getAsJsonArray returns null when PaymentInfo is
                                            // absent, and the following size() call then throws
                                            // into the catch below, which skips only the info
                                            // rows.
                                            JsonArray pi = d.getAsJsonArray("PaymentInfo");
                                            if (pi.size() > 0) {
                                                // The delete runs immediately, not in the batch,
                                                // clearing old info rows for this detail uid so that
                                                // the appended inserts replace them once the batch
                                                // runs.
                                                KpDbHelper.getInstance().execMultiSql("delete from ktv_lib_payment_info where uidParent = '" +
                                                       escapeSql(new Gson().fromJson(d.get("uid"), String.class)) + "' ");
                                                for (int b = 0; b < pi.size(); b++) {
                                                    if (pi.get(b).isJsonObject()) {
                                                        JsonObject i_d = pi.get(b).getAsJsonObject();
                                                        // Each info row is tied to its detail through
                                                        // uidParent and to the grouped record through
                                                        // uidBulky, with IsPaymentBulky stored as the text
                                                        // "true".
                                                        i_d.addProperty("uidParent", new Gson().fromJson(d.get("uid"), String.class));
                                                        i_d.addProperty("uidBulky", (x.get("uid") != null) ? new Gson().fromJson(x.get("uid"), String.class) : "");
                                                        i_d.addProperty("IsPaymentBulky", "true");
                                                        q += KpEPaymentInfo.insertTableData(i_d);
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                // The parent insert is appended after all of its children, and
                                // only when the detail list was non-empty.
                                q += insertTableData(x);
                            }
                        } catch (Exception e) {
                            // If an exception is thrown after some detail statements were
                            // appended, those statements stay in q while the parent insert is not
                            // added.
                            e.printStackTrace();
                        }
                    }
                }

                // An empty q means every record was skipped, so no SQL runs and the method falls
                // through to false.
                if (q.length() > 0) {
                    KpDbHelper.getInstance().execMultiSql(q);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds, but does not run, an update for the row whose uid matches data's uid. The two totals
     * default to "0" and the other fields to "".
     */
    public static final String updateTableData(JsonObject data) {
        String totalPaidPaymentWithServiceCharge = "0";
        String totalServiceCharge = "0";
        String sumTotalPaidCash = "";
        String PaymentCountDown = "";
        String VirtualAccount = "";
        String CompanyCode = "";
        String ExpiredDate = "";
        String PaymentMethodID = "";
        String PaymentStatusID = "";
        String PaymentStatusName = "";
        String TransactionCode = "";

        // These two keys may be absent, but if one holds JSON null, getAsString throws.
        if (data.get("TotalPaidPaymentWithServiceCharge") != null)
            totalPaidPaymentWithServiceCharge = data.get("TotalPaidPaymentWithServiceCharge").getAsString();

        if (data.get("TotalServiceCharge") != null)
            totalServiceCharge = data.get("TotalServiceCharge").getAsString();

        // From here on, each key must be present, even if only as JSON null, because calling
        // isJsonNull on a missing key throws and nothing in this method catches it.
        if (!data.get("PaymentCountDown").isJsonNull())
            PaymentCountDown = data.get("PaymentCountDown").getAsString();

        if (!data.get("VirtualAccount").isJsonNull())
            VirtualAccount = data.get("VirtualAccount").getAsString();

        if (!data.get("CompanyCode").isJsonNull())
            CompanyCode = data.get("CompanyCode").getAsString();
        if (!data.get("ExpiredDate").isJsonNull())
            ExpiredDate = data.get("ExpiredDate").getAsString();
        if (!data.get("PaymentMethodID").isJsonNull())
            PaymentMethodID = data.get("PaymentMethodID").getAsString();
        if (!data.get("PaymentStatusID").isJsonNull())
            PaymentStatusID = data.get("PaymentStatusID").getAsString();
        if (!data.get("PaymentStatusName").isJsonNull())
            PaymentStatusName = data.get("PaymentStatusName").getAsString();

        if (!data.get("TransactionCode").isJsonNull()) {
            TransactionCode = data.get("TransactionCode").getAsString();
        }

        try {
            // Example: PaymentStatusID "1", PaymentMethodID "1" and total "15000" give the
            // fragment SumTotalPaidCash = '15000', followed by a comma. Otherwise the fragment
            // stays empty and the SET list goes straight from TotalServiceCharge to Sync.
            if (PaymentStatusID.equalsIgnoreCase("1") && PaymentMethodID.equalsIgnoreCase("1")) {
                sumTotalPaidCash = "SumTotalPaidCash = '" + escapeSql(totalPaidPaymentWithServiceCharge) + "', ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // PaymentDate and transDateConv are set from the current clock, not from data, and Sync is
        // set to '1'. The trailing ", " before sumTotalPaidCash relies on that fragment ending in
        // its own comma, so a non-empty fragment must keep that form. A missing or null uid in
        // data makes the final getAsString throw.
        String sql = " update "
                + TABLE_NAME
                + " set "
                + "PaymentCountDown = '" + escapeSql(PaymentCountDown) + "'"
                + ",VirtualAccount = '" + escapeSql(VirtualAccount) + "'"
                + ",CompanyCode = '" + escapeSql(CompanyCode) + "'"
                + ",ExpiredDate = '" + escapeSql(ExpiredDate) + "'"
                + ",PaymentStatusID = '" + escapeSql(PaymentStatusID) + "'"
                + ",PaymentStatusName = '" + escapeSql(PaymentStatusName) + "'"
                + ",TransactionCode = '" + escapeSql(TransactionCode) + "'"
                + ", TotalPaidPaymentWithServiceCharge = '" + escapeSql(totalPaidPaymentWithServiceCharge) + "'"
                + ", TotalServiceCharge = '" + escapeSql(totalServiceCharge) + "'"
                + ", PaymentDate = '" + KpDateUtil.getDateStringFromDateTime(new Date()) + "'"
                + ", transDateConv = '" + KpDateUtil.dateToString("yyyy-MM-dd HH:mm", new Date()) + "'"
                + ", " + sumTotalPaidCash
                + "Sync = '1' "
                + " WHERE " + COL_uid + " = '" + escapeSql(data.get("uid").getAsString()) + "';";
        return sql;
    }
}
