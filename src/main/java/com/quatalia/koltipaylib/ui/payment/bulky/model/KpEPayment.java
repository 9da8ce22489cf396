/*
 * Models one payment record as an immutable value and moves it between JSON, the local table
 * ktv_lib_payment and Android cursors. On the write path, setDbPayment and setDbPaymentFromClient
 * take server JSON and turn each payment into INSERT text through insertTableData. Any PaymentInfo
 * children become KpEPaymentInfo inserts, and the whole text runs as one execMultiSql batch. On
 * the read path, findByUid and getPaymentList query through KpDbHelper.execSql2, turn the row maps
 * into a Gson tree and build objects with fromJson. The summary methods return one aggregated row
 * as a map. Rows written by the loaders carry Sync '1', which setDbPayment clears before each
 * reload.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.model;

import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.util.KpDateUtil;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@AutoValue
public abstract class KpEPayment implements Parcelable {

    /**
     * Some queries below spell out "ktv_lib_payment" literally instead of using this constant, so
     * renaming the table means editing those strings too.
     */
    public static final String TABLE_NAME = "ktv_lib_payment";
    /**
     * The autoincrement primary key exists only in the table. fromJson never reads it, and the
     * summary queries use it only through count(id).
     */
    public static final String COL_ID = "id";

    /**
     * These names do double duty: they are the table's column names and also the JSON keys
     * fromJson looks up. Rows from execSql2 become JSON objects keyed by column name, so changing
     * a constant changes both at once.
     */
    public static final String COL_uid = "uid";
    public static final String COL_uid_bulky = "uidBulky";
    public static final String COL_TransID = "TransID";
    public static final String COL_TransNumber = "TransNumber";
    public static final String COL_SupplierName = "SupplierName";
    public static final String COL_SupplierID = "SupplierID";
    public static final String COL_SupplierPhoto = "SupplierPhoto";
    public static final String COL_SupplierHandphone = "SupplierHandphone";
    public static final String COL_SupplierTypeName = "SupplierTypeName";
    public static final String COL_BankCode = "BankCode";
    public static final String COL_BankName = "BankName";
    public static final String COL_AccountNumber = "AccountNumber";
    public static final String COL_AccountName = "AccountName";
    public static final String COL_DateTransaction = "DateTransaction";
    public static final String COL_Commodity = "Commodity";
    public static final String COL_CommodityType = "CommodityType";
    public static final String COL_IsDelivered = "IsDelivered";
    public static final String COL_IsPartiallyPay = "IsPartiallyPay";
    public static final String COL_PaymentStatusID = "PaymentStatusID";
    public static final String COL_PaymentStatusName = "PaymentStatusName";
    public static final String COL_TotalPaid = "TotalPaid";
    public static final String COL_TotalPaidPayment = "TotalPaidPayment";
    public static final String COL_TotalPaidCash = "TotalPaidCash";
    public static final String COL_NettWeight = "NettWeight";
    public static final String COL_UnitType = "UnitType";
    public static final String COL_SYNC = "Sync";

    /**
     * Stored as text. fromJson defaults it to "0" when absent, and the summary queries let callers
     * filter on it.
     */
    public static final String COL_PURCHASE_SELECT  = "PurchaseSelect";

    public static final String COL_InvoiceNumber = "InvoiceNumber";
    public static final String COL_PaymentDetailID = "PaymentDetailID";
    public static final String COL_transDateConv = "transDateConv";
    /**
     * PaymentExpired, PaymentType and PaymentCart appear neither in CREATE nor in the insertTable
     * column list. Their values only come from JSON handed straight to fromJson; objects read back
     * from the table get fromJson's "0" defaults for them.
     */
    public static final String COL_PAYMENT_EXP = "PaymentExpired";
    public static final String COL_PAYMENT_TYPE = "PaymentType";
    public static final String COL_PAYMENT_CART = "PaymentCart";


    /**
     * Start from here when only some properties are known, as parseCursor does; whatever is not
     * set stays null.
     */
    public static Builder builder() {
        return new AutoValue_KpEPayment.Builder();
    }

    public static TypeAdapter<KpEPayment> typeAdapter(Gson gson) {
        return new AutoValue_KpEPayment.GsonTypeAdapter(gson);
    }


    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    /**
     * Parent rows written by the loaders below always get an empty uidBulky. Their PaymentInfo
     * children keep the incoming value instead.
     */
    @Nullable
    public abstract String uidBulky();

    @Nullable
    @SerializedName("DateTransaction")
    public abstract String DateTransaction();

    @Nullable
    @SerializedName("TotalPaidCash")
    public abstract String TotalPaidCash();

    @Nullable
    @SerializedName("TotalPaidPayment")
    public abstract String TotalPaidPayment();

    @Nullable
    @SerializedName("TransNumber")
    public abstract String TransNumber();

    /**
     * fromJson and parseCursor never set this list, so objects read from the table hold null here.
     * The child rows live in a separate table written through KpEPaymentInfo.
     */
    @Nullable
    @SerializedName("PaymentInfo")
    public abstract List<KpEPaymentInfo> PaymentInfo();

    @Nullable
    @SerializedName("SupplierPhoto")
    public abstract String SupplierPhoto();

    /**
     * The values '1' and '2' change which amounts purchaseSelectSummarytoView adds up for a row.
     * Any other value, or null, is counted like '1'.
     */
    @Nullable
    @SerializedName("IsPartiallyPay")
    public abstract String IsPartiallyPay();

    @Nullable
    @SerializedName("IsDelivered")
    public abstract String IsDelivered();

    @Nullable
    @SerializedName("SupplierID")
    public abstract String SupplierID();

    @Nullable
    @SerializedName("Commodity")
    public abstract String Commodity();

    @Nullable
    @SerializedName("CommodityType")
    public abstract String CommodityType();

    @Nullable
    @SerializedName("UnitType")
    public abstract String UnitType();

    @Nullable
    @SerializedName("SupplierName")
    public abstract String SupplierName();

    @Nullable
    @SerializedName("SupplierTypeName")
    public abstract String SupplierTypeName();

    @Nullable
    @SerializedName("SupplierHandphone")
    public abstract String SupplierHandphone();

    /**
     * Amounts are kept as strings because the columns are text. The summary queries CAST them to
     * decimal before summing.
     */
    @Nullable
    @SerializedName("TotalPaid")
    public abstract String TotalPaid();

    @Nullable
    @SerializedName("InvoiceNumber")
    public abstract String InvoiceNumber();

    @Nullable
    @SerializedName("TransID")
    public abstract String TransID();

    @Nullable
    @SerializedName("NettWeight")
    public abstract String NettWeight();

    @Nullable
    @SerializedName("PaymentStatusID")
    public abstract String PaymentStatusID();

    @Nullable
    @SerializedName("PaymentStatusName")
    public abstract String PaymentStatusName();

    @Nullable
    @SerializedName("PaymentDetailID")
    public abstract String PaymentDetailID();


    @Nullable
    @SerializedName("BankCode")
    public abstract String BankCode();

    @Nullable
    @SerializedName("BankName")
    public abstract String BankName();

    @Nullable
    @SerializedName("AccountNumber")
    public abstract String AccountNumber();

    @Nullable
    @SerializedName("AccountName")
    public abstract String AccountName();

    /**
     * setDbPayment and setDbPaymentFromClient write "1" here. setDbPayment deletes every Sync '1'
     * row, together with its info rows, before loading a fresh list.
     */
    @Nullable
    public abstract String sync();

    @Nullable
    public abstract String paymentType();

    @Nullable
    public abstract String paymentExpired();

    @Nullable
    public abstract String paymentCart();

    @Nullable
    public abstract String purchaseSelect();

    /**
     * Each setter returns the builder so calls chain. Setting the same property twice keeps the
     * last value.
     */
    public abstract static class Builder {

        public abstract Builder BankCode(String BankCode);

        public abstract Builder BankName(String BankName);

        public abstract Builder AccountNumber(String AccountNumber);

        public abstract Builder AccountName(String AccountName);

        public abstract Builder uid(String uid);

        public abstract Builder uidBulky(String uidBulky);

        public abstract Builder DateTransaction(String DateTransaction);

        public abstract Builder TotalPaidCash(String TotalPaidCash);

        public abstract Builder TotalPaidPayment(String TotalPaidPayment);

        public abstract Builder TransNumber(String TransNumber);

        public abstract Builder PaymentInfo(List<KpEPaymentInfo> PaymentInfo);

        public abstract Builder SupplierPhoto(String SupplierPhoto);

        public abstract Builder IsPartiallyPay(String IsPartiallyPay);

        public abstract Builder IsDelivered(String IsDelivered);

        public abstract Builder SupplierID(String SupplierID);

        public abstract Builder Commodity(String Commodity);

        public abstract Builder CommodityType(String CommodityType);

        public abstract Builder UnitType(String UnitType);

        public abstract Builder SupplierName(String SupplierName);

        public abstract Builder SupplierTypeName(String SupplierTypeName);

        public abstract Builder SupplierHandphone(String SupplierHandphone);

        public abstract Builder TotalPaid(String TotalPaid);

        public abstract Builder InvoiceNumber(String InvoiceNumber);

        public abstract Builder TransID(String TransID);

        public abstract Builder NettWeight(String NettWeight);

        public abstract Builder PaymentStatusID(String PaymentStatusID);

        public abstract Builder PaymentStatusName(String PaymentStatusName);

        public abstract Builder PaymentDetailID(String PaymentDetailID);

        public abstract Builder sync(String sync);

        public abstract Builder paymentType(String paymentType);
        public abstract Builder paymentExpired(String PaymentExpired);
        public abstract Builder paymentCart(String paymentCart);

        public abstract Builder purchaseSelect(String purchaseSelect);

        public abstract KpEPayment build();
    }


    /**
     * All 33 parameters are Strings except PaymentInfo, so swapping two arguments still compiles.
     * Callers must follow this exact order: uid is ninth, uidBulky is 28th, and purchaseSelect
     * comes before paymentExpired, paymentType and paymentCart.
     */
    public static KpEPayment create(
            String DateTransaction,
            String TotalPaidCash,
            String TotalPaidPayment,
            String TransNumber,
            List<KpEPaymentInfo> PaymentInfo,
            String SupplierPhoto,
            String IsPartiallyPay,
            String IsDelivered,
            String uid,
            String SupplierID,
            String Commodity,
            String CommodityType,
            String UnitType,
            String SupplierName,
            String SupplierTypeName,
            String SupplierHandphone,
            String TotalPaid,
            String InvoiceNumber,
            String TransID,
            String NettWeight,
            String PaymentStatusID,
            String PaymentStatusName,
            String BankCode,
            String BankName,
            String AccountNumber,
            String AccountName,
            String PaymentDetailID,
            String uidBulky,
            String sync,
            String purchaseSelect,
            String paymentExpired,
            String paymentType,
            String paymentCart) {
        return builder().
                DateTransaction(DateTransaction).
                TotalPaidCash(TotalPaidCash).
                TotalPaidPayment(TotalPaidPayment).
                TransNumber(TransNumber).
                PaymentInfo(PaymentInfo)
                .SupplierPhoto(SupplierPhoto)
                .IsPartiallyPay(IsPartiallyPay)
                .IsDelivered(IsDelivered)
                .uid(uid)
                .SupplierID(SupplierID)
                .Commodity(Commodity)
                .CommodityType(CommodityType)
                .UnitType(UnitType)
                .SupplierName(SupplierName)
                .SupplierTypeName(SupplierTypeName)
                .SupplierHandphone(SupplierHandphone)
                .TotalPaid(TotalPaid)
                .InvoiceNumber(InvoiceNumber)
                .TransID(TransID)
                .NettWeight(NettWeight)
                .PaymentStatusID(PaymentStatusID)
                .PaymentStatusName(PaymentStatusName)
                .BankCode(BankCode)
                .BankName(BankName)
                .AccountNumber(AccountNumber)
                .AccountName(AccountName)
                .PaymentDetailID(PaymentDetailID)
                .uidBulky(uidBulky)
                .sync(sync)
                .purchaseSelect(purchaseSelect)
                .paymentExpired(paymentExpired)
                .paymentType(paymentType)
                .paymentCart(paymentCart)
                .build();
    }

    /**
     * Looks up the first row whose uid equals the argument and builds it with fromJson, leaving
     * the amounts unparsed. String.valueOf turns a null uid into the text "null", which is then
     * searched for literally. Any exception is swallowed and yields null, the same result as no
     * match.
     */
    public static KpEPayment findByUid(String uid){

        try{

            // single quotes are doubled so the value stays inside the SQL literal
            ArrayList<HashMap> updateFromMaster = KpDbHelper.getInstance().execSql2("select * from ktv_lib_payment" +
                    " where uid = '"+String.valueOf(uid).replace("'", "''")+"'");
            // No matching row leaves the list empty, and the method falls through to null.
            if (updateFromMaster.size() > 0) {

                Gson gson = new Gson();
                // Gson turns the list of column-to-value maps into a JsonArray of objects, which
                // is the shape fromJson expects.
                JsonElement element = gson.toJsonTree(updateFromMaster);

                JsonArray jsonArray = element.getAsJsonArray();

                // false keeps the stored amount strings as they are; select * also brings
                // transDateConv, so fromJson can reformat the date.
                return fromJson(jsonArray.get(0).getAsJsonObject(), false);

            }


        }catch (Exception e){}


        return null;
    }

    /**
     * Builds one payment from a JSON object keyed by column names. A missing key gets a default:
     * "0" for the amounts and flags, "" for the text fields. A key present with a JSON null value
     * makes getAsString throw, and that exception reaches the caller. PaymentInfo, InvoiceNumber
     * and PaymentDetailID are never set here, so they come out null.
     */
    public static KpEPayment fromJson(JsonObject object,boolean parseCurrency){

        Builder build = builder();

        // These defaults apply when the key is absent. With parseCurrency set, they are also what
        // gets passed to kpParseCurrencyValue.
        String TotalPaidPayment="0";
        String TotalPaidCash="0";
        String TotalPaid="0";
        String DateTransaction= "";


        if(object.get("TotalPaidPayment")!= null){
            TotalPaidPayment = object.get("TotalPaidPayment").getAsString();
        }

        if(object.get("TotalPaidCash")!= null){
            TotalPaidCash = object.get("TotalPaidCash").getAsString();
        }

        if(object.get("TotalPaid")!= null){
            TotalPaid = object.get("TotalPaid").getAsString();
        }

        if(object.get(COL_DateTransaction)!=null){
            DateTransaction = object.get(COL_DateTransaction).getAsString();
        }

        // When parseCurrency is false, the three totals stay exactly as they came in. When it is
        // true, each goes through kpParseCurrencyValue and is kept as the toString of its result.
        if(parseCurrency){
            TotalPaidPayment = KpUtils.kpParseCurrencyValue(TotalPaidPayment).toString();
            TotalPaidCash = KpUtils.kpParseCurrencyValue(TotalPaidCash).toString();
            TotalPaid = KpUtils.kpParseCurrencyValue(TotalPaid).toString();
        }

        // DateTransaction is replaced only when transDateConv is present and parses with
        // "yyyy-MM-dd HH:mm", the form parseDateFromDateDisplay writes. Otherwise object.get
        // returns null or the parse fails, the exception is printed, and the raw DateTransaction
        // stays. The getPaymentList query never selects transDateConv, so its rows always keep the
        // raw value.
        try{
            DateTransaction= KpDateUtil.getDateStringFromDateTime(
                    KpDateUtil.stringToDate("yyyy-MM-dd HH:mm", object.get(COL_transDateConv).getAsString()));

        }catch (Exception e){
            e.printStackTrace();
        }

        build.uid(object.get("uid") != null ? object.get("uid").getAsString() : "");

        build.uidBulky(object.get(COL_uid_bulky) != null ? object.get(COL_uid_bulky).getAsString() : "");
        build.TransID(object.get(COL_TransID) != null ? object.get(COL_TransID).getAsString() : "");
        build.TransNumber(object.get(COL_TransNumber) != null ? object.get(COL_TransNumber).getAsString() : "");
        build.SupplierName(object.get(COL_SupplierName) != null ? object.get(COL_SupplierName).getAsString() : "");
        build.SupplierID(object.get(COL_SupplierID) != null ? object.get(COL_SupplierID).getAsString() : "");
        build.SupplierPhoto(object.get(COL_SupplierPhoto) != null ? object.get(COL_SupplierPhoto).getAsString() : "");
        build.SupplierHandphone(object.get(COL_SupplierHandphone) != null ? object.get(COL_SupplierHandphone).getAsString() : "");
        build.SupplierTypeName(object.get(COL_SupplierTypeName) != null ? object.get(COL_SupplierTypeName).getAsString() : "");
        build.BankCode(object.get(COL_BankCode) != null ? object.get(COL_BankCode).getAsString() : "");
        build.BankName(object.get(COL_BankName) != null ? object.get(COL_BankName).getAsString() : "");
        build.AccountNumber(object.get(COL_AccountNumber) != null ? object.get(COL_AccountNumber).getAsString() : "");
        build.AccountName(object.get(COL_AccountName) != null ? object.get(COL_AccountName).getAsString() : "");
        build.DateTransaction(DateTransaction);

        // The builder keeps the last value set, so this is replaced by the paymentExpired call
        // further down. That later call uses "0" rather than "" for a missing key.
        build.paymentExpired(object.get(COL_PAYMENT_EXP)!=null?object.get(COL_PAYMENT_EXP).getAsString():"");
        build.Commodity(object.get(COL_Commodity) != null ? object.get(COL_Commodity).getAsString() : "");
        build.CommodityType(object.get(COL_CommodityType) != null ? object.get(COL_CommodityType).getAsString() : "");
        build.UnitType(object.get(COL_UnitType) != null ? object.get(COL_UnitType).getAsString() : "");
        // IsDelivered, IsPartiallyPay and NettWeight default to "0" rather than "" so that numeric
        // use downstream sees a zero.
        build.IsDelivered(object.get(COL_IsDelivered) != null ? object.get(COL_IsDelivered).getAsString() : "0");
        build.IsPartiallyPay(object.get(COL_IsPartiallyPay) != null ? object.get(COL_IsPartiallyPay).getAsString() : "0");
        build.PaymentStatusID(object.get(COL_PaymentStatusID) != null ? object.get(COL_PaymentStatusID).getAsString() : "");
        build.PaymentStatusName(object.get(COL_PaymentStatusName) != null ? object.get(COL_PaymentStatusName).getAsString() : "");
        build.NettWeight(object.get(COL_NettWeight) != null ? object.get(COL_NettWeight).getAsString() : "0");

        build.TotalPaidPayment(TotalPaidPayment);
        build.TotalPaidCash(TotalPaidCash);
        build.TotalPaid(TotalPaid);

        // PurchaseSelect and Sync are read under their column names, and the three table-less
        // properties under their constants. Each falls back to "0".
        build.purchaseSelect(object.get(COL_PURCHASE_SELECT) != null ? object.get(COL_PURCHASE_SELECT).getAsString() : "0");
        build.sync(object.get(COL_SYNC) != null ? object.get(COL_SYNC).getAsString() : "0");
        build.paymentType(object.get(COL_PAYMENT_TYPE) != null ? object.get(COL_PAYMENT_TYPE).getAsString() : "0");
        build.paymentExpired(object.get(COL_PAYMENT_EXP) != null ? object.get(COL_PAYMENT_EXP).getAsString() : "0");
        build.paymentCart(object.get(COL_PAYMENT_CART) != null ? object.get(COL_PAYMENT_CART).getAsString() : "0");

        return build.build();
    }


    /**
     * selection is appended directly after the table name, so it must begin with a space, for
     * example " where Sync = '1'"; an empty string lists every row. useParent is passed to
     * fromJson as its parseCurrency flag. On any exception the rows converted so far are returned,
     * possibly none.
     */
    public static List<KpEPayment> getPaymentList(String selection,boolean useParent) {

        List<KpEPayment> acList =new ArrayList<>();


        try{

            JsonArray array2 ;
            // IFNULL makes every selected column present in each row, so fromJson's absent-key
            // defaults only matter for columns this query does not select. Those are
            // InvoiceNumber, PaymentDetailID, SupplierID, SupplierTypeName and transDateConv;
            // SupplierID and SupplierTypeName therefore come out "". PaymentStatusID defaults to
            // '0' here, whereas fromJson would give "".
            String MYSQL_LIST_QUERY ="select " +
                    "IFNULL(uid,'') uid," +
                    "IFNULL(uidBulky,'') uidBulky," +
                    "IFNULL(TransID,'') TransID," +
                    "IFNULL(TransNumber,'') TransNumber," +
                    "IFNULL(SupplierName,'') SupplierName," +
                    "IFNULL(SupplierPhoto,'') SupplierPhoto," +
                    "IFNULL(SupplierHandphone,'') SupplierHandphone," +
                    "IFNULL(BankCode,'') BankCode," +
                    "IFNULL(BankName,'') BankName," +
                    "IFNULL(AccountNumber,'') AccountNumber," +
                    "IFNULL(AccountName,'') AccountName," +
                    "IFNULL(DateTransaction,'') DateTransaction," +
                    "IFNULL(Commodity,'') Commodity," +
                    "IFNULL(CommodityType,'') CommodityType," +
                    "IFNULL(IsDelivered,'0') IsDelivered," +
                    "IFNULL(IsPartiallyPay,'0') IsPartiallyPay," +
                    "IFNULL(PaymentStatusID,'0') PaymentStatusID," +
                    "IFNULL(PaymentStatusName,'') PaymentStatusName," +
                    "IFNULL(TotalPaid,'0') TotalPaid," +
                    "IFNULL(TotalPaidPayment,'0') TotalPaidPayment," +
                    "IFNULL(TotalPaidCash,'0') TotalPaidCash," +
                    "IFNULL(NettWeight,'0') NettWeight," +
                    "IFNULL(UnitType,'0') UnitType," +
                    "IFNULL(PurchaseSelect,'0') PurchaseSelect," +
                    "IFNULL(Sync,'0') Sync from ktv_lib_payment"+selection;

            ArrayList<HashMap> listUpdateFromMaster = KpDbHelper.getInstance().execSql2(MYSQL_LIST_QUERY);

            Gson gson = new Gson();
            JsonElement element = gson.toJsonTree(listUpdateFromMaster);

            JsonArray jsonArray = element.getAsJsonArray();
            if (jsonArray != null) {
                array2  = jsonArray;
            }else{
                array2 = null;
            }


            // Each row object is converted in query order. An exception partway through leaves the
            // earlier rows in acList.
            for (int i = 0; i < array2.size(); i++) {
                acList.add(fromJson(array2.get(i).getAsJsonObject(),useParent));

            }

        } catch (Exception e) {
        }


        return acList;
    }

    /**
     * The 29 columns here fix the order of the values clause in insertTableData. Adding or moving
     * a column means changing both in step. PaymentDetailID is not in this list, so inserted rows
     * leave it null.
     */
    public static final String insertTable(){
        return " insert into "+ TABLE_NAME+ " " +
                "( uid,uidBulky,TransNumber,TransID,InvoiceNumber,SupplierID,SupplierName,SupplierTypeName,SupplierPhoto,SupplierHandphone," +
                "BankCode,BankName,AccountNumber,AccountName,DateTransaction,transDateConv,TotalPaidCash,TotalPaidPayment,CommodityType," +
                "Commodity,UnitType,TotalPaid,NettWeight,IsPartiallyPay,IsDelivered,PaymentStatusID,PaymentStatusName,PurchaseSelect,Sync) ";
    }

    /**
     * Renders a JSON value as an SQL literal. A missing or JSON null value becomes null. Numbers
     * and booleans are written bare, so 12.5 gives 12.5 and true gives true. Strings are quoted
     * with single quotes doubled, so O'Neil gives 'O''Neil'. Objects and arrays are written as
     * their JSON text inside quotes.
     */
    private static String sqlLiteral(JsonElement element){
        if (element == null || element.isJsonNull()) {
            return "null";
        }
        if (element.isJsonPrimitive() && !element.getAsJsonPrimitive().isString()) {
            return element.getAsJsonPrimitive().toString();
        }
        String value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * Builds one INSERT ending in ";\n" so several can be joined and run in one execMultiSql call.
     * The IsPartiallyPay column takes the object's own IsPartiallyPay. onSync is written inside
     * quotes as given, without quote doubling.
     */
    public static final String insertTableData(JsonObject object, String onSync){
        // Supplies 28 values from the object, plus onSync as the 29th, in the same order as
        // insertTable. A key the object lacks is inserted as SQL null rather than failing.
        return   insertTable()+" values " +
                "( " +
                sqlLiteral(object.get("uid")) +","+
                sqlLiteral(object.get("uidBulky")) +","+
                sqlLiteral(object.get("TransNumber")) +","+
                sqlLiteral(object.get("TransID")) +","+
                sqlLiteral(object.get("InvoiceNumber")) +","+
                sqlLiteral(object.get("SupplierID")) +","+
                sqlLiteral(object.get("SupplierName")) +","+
                sqlLiteral(object.get("SupplierTypeName")) +","+
                sqlLiteral(object.get("SupplierPhoto")) +","+
                sqlLiteral(object.get("SupplierHandphone")) +","+
                sqlLiteral(object.get("BankCode")) +","+
                sqlLiteral(object.get("BankName")) +","+
                sqlLiteral(object.get("AccountNumber")) +","+
                sqlLiteral(object.get("AccountName")) +","+
                sqlLiteral(object.get("DateTransaction")) +","+
                sqlLiteral(object.get("transDateConv")) +","+
                sqlLiteral(object.get("TotalPaidCash")) +","+
                sqlLiteral(object.get("TotalPaidPayment")) +","+
                sqlLiteral(object.get("CommodityType")) +","+
                sqlLiteral(object.get("Commodity")) +","+
                sqlLiteral(object.get("UnitType")) +","+
                sqlLiteral(object.get("TotalPaid")) +","+
                sqlLiteral(object.get("NettWeight")) +","+
                sqlLiteral(object.get("IsPartiallyPay")) +","+
                sqlLiteral(object.get("IsDelivered")) +","+
                sqlLiteral(object.get("PaymentStatusID")) +","+
                sqlLiteral(object.get("PaymentStatusName")) +","+
                sqlLiteral(object.get("PurchaseSelect")) +",'"+
                onSync+
                "' " +
                ") ;\n" ;
    }

    /**
     * Appends one UPDATE per array element, each ending in ";" with no newline. For example,
     * {uid:"a", PaymentStatusID:"2", PaymentStatus:"Paid"} sets PaymentStatusID '2' and
     * PaymentStatusName 'Paid' on the row whose uid is 'a'. An empty array gives "".
     */
    public static final String updateTableData(JsonArray array, String uid){

        StringBuilder builder = new StringBuilder();

        try {

            for (int i = 0; i < array.size(); i++) {
                // The status name is read from the key "PaymentStatus", not "PaymentStatusName".
                // All three keys must be present, or the exception below stops the loop.
                JsonObject jsonObject = array.get(i).getAsJsonObject();
                // single quotes are doubled so the values stay inside the SQL literals
                builder.append(" update "+TABLE_NAME+" " +
                        " set " +
                        "PaymentStatusID = '" + jsonObject.get("PaymentStatusID").getAsString().replace("'", "''") + "'," +
                        "PaymentStatusName = '" + jsonObject.get("PaymentStatus").getAsString().replace("'", "''") + "' " +
                        " where uid = '"+jsonObject.get("uid").getAsString().replace("'", "''")+"';");
            }
        }catch (Exception e){
            // The loop stops at the first bad element. Statements built for earlier elements are
            // still returned.
            e.printStackTrace();
        }


        return builder.toString();
    }


    /**
     * Reads only uid, SupplierName, TransNumber and TotalPaid from the cursor's current row; all
     * other properties stay null. The caller must have moved the cursor onto a row. A cursor
     * lacking one of these columns makes getColumnIndexOrThrow throw IllegalArgumentException.
     */
    public static KpEPayment parseCursor(Cursor cursor){
        KpEPayment.Builder builder = KpEPayment.builder();


        builder.uid(cursor.getString(
                cursor.getColumnIndexOrThrow(COL_uid)
        ));
        builder.SupplierName(cursor.getString(
                cursor.getColumnIndexOrThrow(COL_SupplierName)
        ));
        builder.TransNumber(cursor.getString(
                cursor.getColumnIndexOrThrow(COL_TransNumber)
        ));
        builder.TotalPaid(cursor.getString(
                cursor.getColumnIndexOrThrow(COL_TotalPaid)
        ));

        return builder.build();
    }

    /**
     * Replaces every Sync '1' payment, together with its info rows, by the contents of jArr.
     * Returns true only when the insert batch has run. An empty array still clears the old rows
     * but returns false. Any exception outside the per-item child handling also returns false.
     */
    public static boolean setDbPayment(JsonArray jArr){

        StringBuilder summary = new StringBuilder();

        try{

            // Child rows go first because the subquery finds them through parent rows that still
            // carry Sync '1'. Deleting the parents first would leave those children behind.
            KpDbHelper.getInstance().execMultiSql("delete from ktv_lib_payment_info where uidParent in (select uid from "+
                    KpEPayment.TABLE_NAME+" where Sync = '1') ");

            KpDbHelper.getInstance().execMultiSql("delete from "+KpEPayment.TABLE_NAME+" where Sync = '1'");


            // The deletes above have already run at this point, so an empty jArr leaves the table
            // without Sync '1' rows.
            if(jArr.size()>0){
                for (int i = 0; i < jArr.size(); i++) {
                    JsonObject object = jArr.get(i).getAsJsonObject();

                    try{

                        // A missing PaymentInfo key gives null and a non-array value gives
                        // ClassCastException. Both land in the catch below, so the payment itself
                        // is still inserted, just without children.
                        JsonArray arrChild = object.getAsJsonArray("PaymentInfo");
                        if(arrChild.size()>0){

                            String uid = new Gson().fromJson(object.get("uid"), String.class);

                            // single quotes are doubled so the value stays inside the SQL literal
                            KpDbHelper.getInstance().execMultiSql("delete from ktv_lib_payment_info where uidParent = '"+String.valueOf(uid).replace("'", "''")+"';");

                            // That delete ran immediately rather than in the batch. Info rows
                            // already stored for this uid are gone before the new ones are
                            // inserted, even ones not marked Sync.
                            for (int i2 = 0; i2 < arrChild.size(); i2++) {

                                if(arrChild.get(i2).isJsonObject()){
                                    JsonObject obj2 = arrChild.get(i2).getAsJsonObject();
                                    // add parent key
                                    obj2.addProperty("uidParent",new Gson().fromJson(object.get("uid"), String.class));

                                    // The child takes the incoming uidBulky here, before the
                                    // parent object's own uidBulky is blanked further down.
                                    // Reordering those steps would give the children an empty
                                    // value.
                                    obj2.addProperty("uidBulky",object.get("uidBulky")==null?"":new Gson().fromJson(object.get("uidBulky"), String.class));


                                    // Marks these info rows as coming from a single payment rather
                                    // than a bulky one.
                                    obj2.addProperty("IsPaymentBulky","false");

                                    summary.append(KpEPaymentInfo.insertTableData(obj2));
                                }
                            }
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    // The parent row is always stored with an empty uidBulky. transDateConv is
                    // derived from the display-format DateTransaction, so fromJson can later turn
                    // it back into a date.
                    object.addProperty("uidBulky","");
                    object.addProperty(COL_transDateConv,parseDateFromDateDisplay(new Gson().fromJson(object.get(COL_DateTransaction), String.class),Locale.getDefault()));

                    summary.append(KpEPayment.insertTableData(object,"1"));
                }

                // Every child and parent insert runs in this one execMultiSql call. If the batch
                // throws, the outer catch returns false.
                if(summary.length()>0){
                    KpDbHelper.getInstance().execMultiSql(summary.toString());
                    return true;
                }

                return false;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Stores one payment and its PaymentInfo children with the same steps as one item of
     * setDbPayment. It deletes nothing beforehand, neither Sync rows nor existing info rows for
     * the uid.
     */
    public static boolean setDbPaymentFromClient(JsonObject object){

        if(object==null) return false;

        StringBuilder summary = new StringBuilder();

        try{

            try{

                JsonArray arrChild = object.getAsJsonArray("PaymentInfo");
                if(arrChild.size()>0){

                    for (int i2 = 0; i2 < arrChild.size(); i2++) {

                        if(arrChild.get(i2).isJsonObject()){
                            JsonObject obj2 = arrChild.get(i2).getAsJsonObject();
                            // add parent key
                            obj2.addProperty("uidParent",new Gson().fromJson(object.get("uid"), String.class));

                            obj2.addProperty("uidBulky",object.get("uidBulky")==null?"":new Gson().fromJson(object.get("uidBulky"), String.class));


                            obj2.addProperty("IsPaymentBulky","false");

                            summary.append(KpEPaymentInfo.insertTableData(obj2));
                        }
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
            }

           // Blanking uidBulky here comes after the children copied it, the same order
           // setDbPayment relies on.
           object.addProperty("uidBulky","");
           object.addProperty(COL_transDateConv,parseDateFromDateDisplay(new Gson().fromJson(object.get(COL_DateTransaction), String.class),Locale.getDefault()));


            summary.append(KpEPayment.insertTableData(object,"1"));


            // The parent insert text is never empty, so once it is appended this check holds. The
            // method returns false only for a null object or an exception.
            if(summary.length()>0){
                KpDbHelper.getInstance().execMultiSql(summary.toString());
                return true;
            }

            return false;

        }catch (Exception e){
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Converts a display date such as a month abbreviation, day, year and 12-hour time, matching
     * "MMM dd,yyyy, hh:mm", into "yyyy-MM-dd HH:mm". The pattern has no AM/PM marker, so hours are
     * read as morning: "03:30" stays 03:30 and "12:10" becomes 00:10. Month names are read in the
     * device default locale.
     */
    public static String parseDateFromDateDisplay(String displayDate, Locale locale){
        final SimpleDateFormat outSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault());
        final SimpleDateFormat inSDF = new SimpleDateFormat("MMM dd,yyyy, hh:mm",Locale.getDefault());
        String date="";

        try {
            // A string that does not match the pattern is printed as a ParseException and the
            // method returns "".
            date = outSDF.format(inSDF.parse(displayDate));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * s is appended after "from ktv_lib_payment ", so it can be a where clause such as "where
     * PurchaseSelect = '1'". It returns the single aggregate row as a map with TotalPaid,
     * TotalPaidCash, TotalPaidPayment, NettWeight and countId. Any exception, including bad SQL in
     * s, returns null.
     */
    public static HashMap purchaseSelectSummary(String s){

        try{


            // TotalPaidPayment is 0 when the cash sum is 0, and otherwise the total minus the
            // cash. Rows with TotalPaid 100 and 200 and cash 50 and 0 give TotalPaid 300,
            // TotalPaidCash 50 and TotalPaidPayment 250. With no cash at all, TotalPaidPayment is
            // 0, not 300.
            String MYSQL_LIST_QUERY = " select " +
                    " IFNULL(sum(CAST(TotalPaid as decimal)),'0') TotalPaid, " +
                    "IFNULL(sum(CAST(TotalPaidCash as decimal)),'0') TotalPaidCash," +
                    "                    case IFNULL(sum(CAST(TotalPaidCash as decimal)),0)  \n" +
                    "                                    WHEN  0\n" +
                    "                                    THEN 0\n" +
                    "                                    ELSE IFNULL(CAST((IFNULL(sum(TotalPaid),0) - IFNULL(sum(TotalPaidCash),0)) as decimal),0 )\n" +
                    "                                    END TotalPaidPayment,\n" +
                    " IFNULL(sum(CAST(NettWeight as decimal)),'0') as NettWeight, IFNULL(count(id), 0) countId " +
                    " from ktv_lib_payment " +s;


            ArrayList<HashMap> listUpdateFromMaster = KpDbHelper.getInstance().execSql2(MYSQL_LIST_QUERY);

            // An aggregate query without GROUP BY yields exactly one row even when nothing
            // matches. The sums then fall back through IFNULL and countId is 0.
            return listUpdateFromMaster.get(0);
        }catch (Exception e){
                e.printStackTrace();
            }


        return null;
    }

    /**
     * The subquery first picks the amounts per row, then s filters it. s can therefore only name
     * the columns the subquery exposes: id, TotalPaid, TotalPaidCash, NettWeight, PurchaseSelect,
     * uidBulky and uid. It returns one aggregate row, or null on an exception.
     */
    public static HashMap purchaseSelectSummarytoView(String s){

        try{

            // For IsPartiallyPay '2', both amounts take TotalPaidPayment and cancel out in the
            // difference. The outer TotalPaid is the total minus the cash. For example, row A has
            // flag '2' and TotalPaidPayment 80; row B has flag '0', TotalPaid 100 and cash 30.
            // Together they give countId 2, TotalPaid 70, TotalPaidCash 110 and TotalPaidPayment
            // 70.
            String MYSQL_LIST_QUERY = "select\n" +
                    "            IFNULL(count(t1.id), 0) countId,\n" +
                    "                    IFNULL(CAST((IFNULL(sum(t1.TotalPaid),0) -  IFNULL(sum(t1.TotalPaidCash),0)) as decimal),0 )  TotalPaid,\n" +
                    "                    IFNULL(sum(CAST(t1.TotalPaidCash as decimal)),'0')  TotalPaidCash,\n" +
                    "                    case IFNULL(sum(CAST(t1.TotalPaidCash as decimal)),0)  \n" +
                    "                                    WHEN  0\n" +
                    "                                    THEN 0\n" +
                    "                                    ELSE IFNULL(CAST((IFNULL(sum(t1.TotalPaid),0) -  IFNULL(sum(t1.TotalPaidCash),0)) as decimal),0 )\n" +
                    "                                    END TotalPaidPayment,\n" +
                    "                    IFNULL(sum(CAST(t1.NettWeight as decimal)),'0') as NettWeight\n" +
                    "            from (select\n" +
                    "                    id,\n" +
                    "            case\n" +
                    "                    IFNULL(IsPartiallyPay,0)\n" +
                    "                WHEN  '1'\n" +
                    "                THEN IFNULL(TotalPaid,'0')\n" +
                    "                WHEN  '2'\n" +
                    "                THEN IFNULL(TotalPaidPayment,'0')\n" +
                    "                ELSE IFNULL(TotalPaid,'0')\n" +
                    "                END TotalPaid,\n" +
                    "            case\n" +
                    "                    IFNULL(IsPartiallyPay,0)\n" +
                    "                WHEN  '1'\n" +
                    "                THEN IFNULL(TotalPaidCash,'0')\n" +
                    "                WHEN  '2'\n" +
                    "                THEN IFNULL(TotalPaidPayment,'0')\n" +
                    "                ELSE IFNULL(TotalPaidCash,'0')\n" +
                    "                END TotalPaidCash,\n" +
                    "                IFNULL(NettWeight,'0') NettWeight,\n" +
                    "                PurchaseSelect,\n" +
                    "                uidBulky,"+
                    "                uid"+
                    "                from ktv_lib_payment ) t1 " +s;


            ArrayList<HashMap> listUpdateFromMaster = KpDbHelper.getInstance().execSql2(MYSQL_LIST_QUERY);

            return listUpdateFromMaster.get(0);
        }catch (Exception e){
            e.printStackTrace();
        }


        return null;
    }

    /**
     * Every value column is text, which is why amounts are kept as strings and CAST in the
     * summaries. IF NOT EXISTS leaves an existing table, and its columns, unchanged.
     */
    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ("
                    + COL_ID+" integer PRIMARY KEY AUTOINCREMENT, "
                    + COL_uid+" text,"
                    + COL_uid_bulky+" text,"
                    + COL_PaymentDetailID+" text,"
                    + COL_TransNumber+" text,"
                    + COL_TransID+" text,"
                    + COL_InvoiceNumber+" text,"
                    + COL_SupplierID+" text,"
                    + COL_SupplierName+" text,"
                    + COL_SupplierTypeName+" text,"
                    + COL_SupplierPhoto+" text,"
                    + COL_SupplierHandphone+" text,"
                    + COL_BankCode+" text,"
                    + COL_BankName+" text,"
                    + COL_AccountNumber+" text,"
                    + COL_AccountName+" text,"
                    + COL_DateTransaction+" text,"
                    + COL_transDateConv+" text,"
                    + COL_TotalPaidCash+" text,"
                    + COL_TotalPaidPayment+" text,"
                    + COL_CommodityType+" text,"
                    + COL_Commodity+" text,"
                    + COL_UnitType+" text,"
                    + COL_TotalPaid+" text,"
                    + COL_NettWeight+" text,"
                    + COL_IsPartiallyPay+" text,"
                    + COL_IsDelivered +" text,"
                    + COL_PaymentStatusID+" text,"
                    + COL_PaymentStatusName+" text,"
                    + COL_PURCHASE_SELECT+" text,"
                    + COL_SYNC+" text"
                    + " );";

}
