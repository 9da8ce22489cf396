/*
 * Holds one farmer supply transaction as an immutable AutoValue record that groups payment,
 * weight, unit, farmer and package parts with a list of detail rows, and moves it between JSON,
 * SQLite rows and Gson. fromDb reads a JsonObject keyed by the COL_ column names, and parseCursor
 * reads the current row of a Cursor; both fill the same Builder. toContentValues turns a record
 * back into column values for an insert or update. All three converters catch and print exceptions
 * instead of throwing, with one gap: parseCursor calls build() outside its try, so that call can
 * still throw. On failure, fromDb returns null, parseCursor returns a partly filled record, and
 * toContentValues returns partial ContentValues.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class FgCtTrans implements Parcelable {

    /**
     * Names a table other than ktv_ct_trans_download, which is the table CREATE defines.
     */
    public final static String TABLE_NAME_QUALITY = "ktv_ct_quality";

    /**
     * Each COL_ constant is used in two ways: as a SQLite column name in toContentValues and
     * parseCursor, and as a JSON key in fromDb. Each must match the column in CREATE character for
     * character.
     */
    public final static String COL_SUPPLY_TRANS_ID = "SupplyTransID";
    public final static String COL_SUPPLY_TRANS_NUMBER = "TransNumber";
    public final static String COL_TRANS_DATE = "DateTransaction";
    public final static String COL_TRANS_TYPE = "TransTypeID";
    public final static String COL_COMMODITY_TYPE = "CommodityTypeID";
    public final static String COL_COMMODITY_ID = "CommodityID";
    public final static String COL_SUPPLY_TYPE_ID = "SupplyTypeID";
    public final static String COL_SUPPLY_TYPE = "SupplyType";
    public final static String COL_SUPPLY_ID = "SupplyID";
    public final static String COL_FARMER_ID = "FarmerID";
    public final static String COL_FARMER_NAME = "FarmerName";
    public final static String COL_FARMER_CODE = "FarmerCode";
    public final static String COL_FARMER_HPTYPE = "HandphoneType";
    public final static String COL_FARMER_NOHP = "Handphone";
    public final static String COL_FARMER_ADDRESS = "FarmerAddress";
    public final static String COL_WEIGHT_GROSS = "WeightGroos";
    public final static String COL_WEIGHT_PACK = "WeightPack";
    /**
     * WeightCutting and CuttingWeight are two separate columns. Only WeightCutting reaches the
     * weight record, as its second value.
     */
    public final static String COL_WEIGHT_CUTTING = "WeightCutting";
    public final static String COL_CUTTING_WEIGHT = "CuttingWeight";
    public final static String COL_WEIGHT_NET = "WeightNett";
    public final static String COL_UNIT_ID = "UnitID";
    public final static String COL_UNIT_TOTAL = "UnitTotal";
    public final static String COL_UNIT_NAME = "UnitName";
    public final static String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
    public final static String COL_INVOICE_NUMBER = "InvoiceNumber";
    public final static String COL_PACKAGE_ID = "PackageID";
    public final static String COL_PACKAGE_TOTAL = "PackageTotal";
    public final static String COL_PACKAGE_WEIGHT = "PackageWeight";
    public final static String COL_PRICE = "Price";
    public final static String COL_PRICE_NET = "NetPrice";
    public final static String COL_TOTAL_UNIT = "TotalUnit";
    public final static String COL_TOTAL_PAYMENT = "TotalPayment";
    public final static String COL_PARTNER_ID = "PartnerID";
    public final static String COL_BEAN_TYPE = "BeanType";
    public final static String COL_DATE_CREATED = "DateCreated";
    public final static String COL_CREATE_BY = "CreatedBy";
    public final static String COL_LAST_MODIF = "LastModifiedBy";
    public final static String COL_DATE_UPDATE = "DateUpdated";
    public final static String COL_PAYMENT_DATE = "PaymentDate";
    public final static String COL_PAYMENT_BY = "PaymentBy";
    public final static String COL_UID = "uid";
    public final static String COL_IS_SYNC = "IsSync";
    public final static String COL_PURCHASE_SELECT = "PurchaseSelect";
    public final static String COL_ID = "id";
    public final static String COL_ID_QUALITY = "QualityId";
    public final static String COL_SUPPLY_CHAIN_ID = "SupplychainID";
    public final static String COL_IS_PROCESS = "isProcess";
    public final static String COL_IS_DELIVERY = "isDelivery";
    public final static String COL_REMAINING = "remaining";
    public final static String COL_REMAINING_ADD = "remainingAdd";
    public final static String COL_SIGNATURE_TTD="SignatureTtd";

    /**
     * IF NOT EXISTS leaves an existing table untouched, so a column added to this string is not
     * added to a table that already exists. Price and NetPrice are declared double, while the
     * other amounts and weights are declared text. The pricePerKG column has no COL_ constant, and
     * the other methods refer to it by its literal name.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_trans_download (id integer PRIMARY KEY AUTOINCREMENT, SupplyTransID integer,SupplychainID integer,PartnerID integer,SupplyBatchID integer,DateTransaction integer,TransNumber text,BeanType integer," +
            "SupplyTypeID text,SupplyType text,SupplyID integer,TransTypeID integer,PackageID integer,PackageWeight text,CuttingWeight text," +
            "PackageTotal text,UnitID integer,UnitTotal text,UnitName text,WeightGroos text,WeightPack text,WeightCutting text,WeightNett text," +
            "InvoiceNumber text,Price double,NetPrice double,TotalPayment text,PaymentDate text,pricePerKG text,PaymentBy text,FarmerID integer,FarmerName text,FarmerCode text,HandphoneType integer,Handphone text,FarmerAddress text,DateCreated text,CreatedBy text,DateUpdated text,LastModifiedBy integer,uid text,IsSync text,PurchaseSelect text,isProcess integer, isDelivery integer, remaining text,remainingAdd text,TotalUnit text,SignatureTtd text);";


    public static TypeAdapter<FgCtTrans> typeAdapter(Gson gson) {
        return new $AutoValue_FgCtTrans.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_FgCtTrans.Builder();
    }

    /**
     * Builds a record from a flat JsonObject whose keys are the column names. Each value passes
     * through FgCtUtils.checkJo with a type tag before getAs* reads it. The caller's details list
     * is stored as given. Any exception outside the inner try is printed and null is returned.
     * Examples: a weight string that BigDecimal cannot parse, or a PaymentBy value that
     * Integer.valueOf rejects.
     */
    public static FgCtTrans fromDb(JsonObject jsCtTrans, List<FgCtTransDetail> details) {

        // Starts as null so that any failure before the builder finishes returns null.
        FgCtTrans fgCtTransDetails = null;

        try {

            // the cutting weight falls back to "0" when missing
            String weightSasak = "0";
            String weightCut = "0";
            String weightPack = "0";
            String packageId = "0";
            // JsonObject.get returns null for an absent key, so isJsonNull then throws
            // NullPointerException. This inner catch keeps that from aborting the whole parse, but
            // every read after the failing key keeps its "0". For example, with no CuttingWeight
            // key the first check throws, and weightSasak stays "0" even when WeightCutting is
            // present.
            try {
                if (!jsCtTrans.get(COL_CUTTING_WEIGHT).isJsonNull()) {
                    weightCut = FgCtUtils.checkJo(jsCtTrans.get(COL_CUTTING_WEIGHT), "STRING").getAsString();
                }
                if (!jsCtTrans.get(COL_WEIGHT_CUTTING).isJsonNull()) {
                    weightSasak = FgCtUtils.checkJo(jsCtTrans.get(COL_WEIGHT_CUTTING), "STRING").getAsString();
                }
                if (!jsCtTrans.get(COL_PACKAGE_WEIGHT).isJsonNull()) {
                    weightPack = FgCtUtils.checkJo(jsCtTrans.get(COL_PACKAGE_WEIGHT), "STRING").getAsString();
                }
                if (!jsCtTrans.get(COL_PACKAGE_ID).isJsonNull()) {
                    packageId = FgCtUtils.checkJo(jsCtTrans.get(COL_PACKAGE_ID), "STRING").getAsString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flat farmer fields are grouped in the order FgCtTransFarmer.create takes them:
            // code, phone type, phone, id, address, name.
            FgCtTransFarmer fgCtTransFarmer = FgCtTransFarmer.create(
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_CODE), "STRING").getAsString(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_HPTYPE), "INT").getAsInt(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_NOHP), "STRING").getAsString(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_ID), "INT").getAsInt(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_ADDRESS), "STRING").getAsString(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_NAME), "STRING").getAsString()
            );

            FgCtTransUnit fgCtTransUnit = FgCtTransUnit.create(
                    FgCtUtils.checkJo(jsCtTrans.get(COL_UNIT_ID), "INT").getAsInt(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_UNIT_TOTAL), "STRING").getAsString(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_UNIT_NAME), "STRING").getAsString()
            );

            // The four values are gross, cutting, package and net. Only the cutting value has the
            // "0" fallback. Gross, package (read again from PackageWeight) and net are read as
            // text and parsed by BigDecimal, which keeps their scale. For example, "120.50"
            // becomes 120.50, not 120.5.
            FgCtTransWeight fgCtTransWeight = FgCtTransWeight.create(
                    new BigDecimal(FgCtUtils.checkJo(jsCtTrans.get(COL_WEIGHT_GROSS), "INT").getAsString()),
                    new BigDecimal(weightSasak),
                    new BigDecimal(FgCtUtils.checkJo(jsCtTrans.get(COL_PACKAGE_WEIGHT), "INT").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(jsCtTrans.get(COL_WEIGHT_NET), "INT").getAsString())
            );

            // Price and net price are read as doubles and then turned into strings, so a JSON
            // 15000 is stored as "15000.0". PaymentBy arrives as a string and must hold an
            // integer. The keys pricePerKG, uidTrans and uidPay are read by literal name.
            FgCtTransPayment fgCtTransPayment = FgCtTransPayment.create(
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get(COL_PRICE_NET), "DOUBLE").getAsDouble()),
                    Integer.valueOf(FgCtUtils.checkJo(jsCtTrans.get(COL_PAYMENT_BY), "STRING").getAsString()),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get(COL_PRICE), "DOUBLE").getAsDouble()),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_PAYMENT_DATE), "INT").getAsString(),
                    FgCtUtils.checkJo(jsCtTrans.get(COL_INVOICE_NUMBER), "STRING").getAsString(),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get(COL_TOTAL_PAYMENT), "STRING").getAsString()),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get("pricePerKG"), "STRING").getAsString()),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get(COL_TOTAL_UNIT), "STRING").getAsString()),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get("uidTrans"), "STRING").getAsString()),
                    String.valueOf(FgCtUtils.checkJo(jsCtTrans.get("uidPay"), "STRING").getAsString())
            );

            // farmerName and farmerAddress are also set at the top level from the same keys used
            // for the farmer part. remainingAdd, fgCtTransPackage and supplierType are left unset;
            // all three are nullable, so build() still succeeds.
            fgCtTransDetails = FgCtTrans.builder()
                    .transDetail(details)
                    .supplyTransID(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_TRANS_ID), "INT").getAsInt())
                    .supplychainID(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_CHAIN_ID), "INT").getAsInt())
                    .partnerID(FgCtUtils.checkJo(jsCtTrans.get(COL_PARTNER_ID), "INT").getAsInt())
                    .supplyBatchID(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_BATCH_ID), "INT").getAsInt())
                    .dateTransaction(FgCtUtils.checkJo(jsCtTrans.get(COL_TRANS_DATE), "STRING").getAsString())
                    .transNumber(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_TRANS_NUMBER), "STRING").getAsString())
                    .beanTypeID(FgCtUtils.checkJo(jsCtTrans.get(COL_BEAN_TYPE), "INT").getAsInt())
                    .supplyTypeID(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_TYPE_ID), "INT").getAsInt())
                    .supplyType(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_TYPE), "STRING").getAsString())
                    .supplyID(FgCtUtils.checkJo(jsCtTrans.get(COL_SUPPLY_ID), "INT").getAsInt())
                    .transTypeID(FgCtUtils.checkJo(jsCtTrans.get(COL_TRANS_TYPE), "INT").getAsInt())
                    .fgCtTransPayment(fgCtTransPayment)
                    .fgCtTransWeight(fgCtTransWeight)
                    .fgCtTransUnit(fgCtTransUnit)
                    .fgCtTransFarmer(fgCtTransFarmer)
                    .farmerName(FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_NAME), "STRING").getAsString())
                    .farmerAddress(FgCtUtils.checkJo(jsCtTrans.get(COL_FARMER_ADDRESS), "STRING").getAsString())
                    .dateCreated(FgCtUtils.checkJo(jsCtTrans.get(COL_DATE_CREATED), "STRING").getAsString())
                    .createdBy(FgCtUtils.checkJo(jsCtTrans.get(COL_CREATE_BY), "INT").getAsInt())
                    .dateUpdated(FgCtUtils.checkJo(jsCtTrans.get(COL_DATE_UPDATE), "STRING").getAsString())
                    .lastModifiedBy(FgCtUtils.checkJo(jsCtTrans.get(COL_LAST_MODIF), "INT").getAsInt())
                    .uid(FgCtUtils.checkJo(jsCtTrans.get(COL_UID), "STRING").getAsString())
                    .isSync(FgCtUtils.checkJo(jsCtTrans.get(COL_IS_SYNC), "STRING").getAsString())
                    .purchaseSelect(FgCtUtils.checkJo(jsCtTrans.get(COL_PURCHASE_SELECT), "STRING").getAsString())
                    .isProcess(FgCtUtils.checkJo(jsCtTrans.get(COL_IS_PROCESS), "INT").getAsInt())
                    .isDelivery(FgCtUtils.checkJo(jsCtTrans.get(COL_IS_DELIVERY), "INT").getAsInt())
                    .remaining(FgCtUtils.checkJo(jsCtTrans.get(COL_REMAINING), "STRING").getAsString())
                    .totalUnit(FgCtUtils.checkJo(jsCtTrans.get(COL_TOTAL_UNIT), "STRING").getAsString())
                    .SignatureEnc(FgCtUtils.checkJo(jsCtTrans.get(COL_SIGNATURE_TTD), "STRING").getAsString())
                    .build();

        } catch (Exception e) {
            // Any failure, including a builder exception for a required property, is printed and
            // swallowed here. The method then returns null.
            e.printStackTrace();
        }

        return fgCtTransDetails;
    }

    /**
     * Passes each argument to exactly one builder setter, and several names do not match their
     * property. yearMont goes to dateUpdated, mystamp to dateCreated, idFarm to supplyTypeID,
     * namesFarm to supplyType, amont to totalUnit, and idUser to lastModifiedBy. Unlike the other
     * factories, nothing here is caught. A null fgCtTransFarmer, fgCtTransPayment or idFarm makes
     * the generated builder throw NullPointerException to the caller.
     */
    public static FgCtTrans create(String date, Integer idUser, FgCtTransUnit fgCtTransUnit, Integer createdBy, FgCtTransFarmer fgCtTransFarmer,
                                   String yearMont, FgCtTransPackage fgCtTransPackage, Integer partnerId, String Tra_num, String mystamp, Integer idFarm, String uid, Integer supplyTrans,
                                   Integer transType, Integer isProcess, Integer isdelivery, String remaining, Double remainingAdd, String namesFarm, String amont, FgCtTransWeight fgCtTransWeight,
                                   Integer supplyChainID, Integer supplyBatchID, Integer suplyid, FgCtTransPayment fgCtTransPayment, List<FgCtTransDetail> transDetail, String farmerName, String farmerAddress
            , String isSync, String puechaseSelect, Integer beanTypeID, String SignatureEnc) {
        // supplierType is the only property this chain leaves unset.
        return builder()
                .dateTransaction(date)
                .lastModifiedBy(idUser)
                .fgCtTransUnit(fgCtTransUnit)
                .createdBy(createdBy)
                .fgCtTransFarmer(fgCtTransFarmer)
                .dateUpdated(yearMont)
                .fgCtTransPackage(fgCtTransPackage)
                .partnerID(partnerId)
                .beanTypeID(beanTypeID)
                .transNumber(Tra_num)
                .dateCreated(mystamp)
                .supplyTypeID(idFarm)
                .uid(uid)
                .supplyTransID(supplyTrans)
                .transTypeID(transType)
                .isProcess(isProcess)
                .isDelivery(isdelivery)
                .remaining(remaining)
                .remainingAdd(remainingAdd)
                .supplyType(namesFarm)
                .totalUnit(amont)
                .fgCtTransWeight(fgCtTransWeight)
                .supplychainID(supplyChainID)
                .supplyBatchID(supplyBatchID)
                .supplyID(suplyid)
                .fgCtTransPayment(fgCtTransPayment)
                .transDetail(transDetail)
                .farmerName(farmerName)
                .farmerAddress(farmerAddress)
                .isSync(isSync)
                .purchaseSelect(puechaseSelect)
                .SignatureEnc(SignatureEnc)
                .build();

    }

    /**
     * Most columns come from the record. Five come from respon by key instead: supplyTransID,
     * ISSYNC, ISPURCHASE, isProcess and IsDelivery, so a caller-supplied map must hold all five.
     * Columns are put in order, and the first exception stops the rest. The values put so far are
     * still returned.
     */
    public static ContentValues toContentValues(FgCtTrans fgCtTrans, HashMap respon) {
        ContentValues contentValues = new ContentValues();
        try {
            // without a response map, the values are taken from the transaction itself
            if (respon == null) {
                // With no map given, the five keyed values are copied from the record, so the
                // record's own sync, purchase, process and delivery flags are written.
                respon = new HashMap();

                try {

                    respon.put("FARMER_NAME", fgCtTrans.fgCtTransFarmer().FarmerName());
                    respon.put("FARMER_ADDRESS", fgCtTrans.fgCtTransFarmer().FarmerAddress());
                    respon.put("ISSYNC", fgCtTrans.isSync());
                    respon.put("ISPURCHASE", fgCtTrans.purchaseSelect());
                    respon.put("supplyTransID", fgCtTrans.supplyTransID());
                    respon.put("isProcess", fgCtTrans.isProcess());
                    respon.put("IsDelivery", fgCtTrans.isDelivery());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            Log.d("respon Signature", " " + fgCtTrans.SignatureEnc());

            // The value is converted with toString and parsed back, so the map may hold either 42
            // or "42". A missing or null supplyTransID throws before any column is put, which
            // leaves the returned ContentValues empty.
            contentValues.put(COL_SUPPLY_TRANS_ID, Integer.valueOf(respon.get("supplyTransID").toString()));
            contentValues.put(COL_SUPPLY_CHAIN_ID, fgCtTrans.supplychainID());
            contentValues.put(COL_PARTNER_ID, fgCtTrans.partnerID());
            contentValues.put(COL_SUPPLY_BATCH_ID, fgCtTrans.supplyBatchID());
            contentValues.put(COL_TRANS_DATE, fgCtTrans.dateTransaction());
            contentValues.put(COL_SUPPLY_TRANS_NUMBER, fgCtTrans.transNumber());
            contentValues.put(COL_BEAN_TYPE, fgCtTrans.beanTypeID());
            contentValues.put(COL_SUPPLY_TYPE_ID, fgCtTrans.supplyTypeID());
            contentValues.put(COL_SUPPLY_TYPE, fgCtTrans.supplyType());
            contentValues.put(COL_SUPPLY_ID, fgCtTrans.supplyID());
            contentValues.put(COL_TRANS_TYPE, fgCtTrans.transTypeID());
            // Weights are stored as BigDecimal text, which parseCursor parses back.
            // fgCtTransWeight is nullable, and if it is null this line throws, so only the columns
            // above it are returned.
            contentValues.put(COL_WEIGHT_GROSS, fgCtTrans.fgCtTransWeight().grossWeight().toString());
            contentValues.put(COL_WEIGHT_PACK, fgCtTrans.fgCtTransWeight().packageWeight().toString());
            contentValues.put(COL_WEIGHT_CUTTING, fgCtTrans.fgCtTransWeight().cuttingWeight().toString());
            contentValues.put(COL_WEIGHT_NET, fgCtTrans.fgCtTransWeight().nettWeight().toString());
            contentValues.put(COL_INVOICE_NUMBER, fgCtTrans.fgCtTransPayment().invoiceNumber());
            contentValues.put(COL_PRICE, fgCtTrans.fgCtTransPayment().price());
            contentValues.put(COL_PRICE_NET, fgCtTrans.fgCtTransPayment().netPrice());
            contentValues.put(COL_TOTAL_PAYMENT, fgCtTrans.fgCtTransPayment().totalPayment());
            contentValues.put(COL_PAYMENT_DATE, fgCtTrans.fgCtTransPayment().paymentTime());
            contentValues.put(COL_PAYMENT_BY, fgCtTrans.fgCtTransPayment().paymentBy());
            contentValues.put("pricePerKG", fgCtTrans.fgCtTransPayment().pricePerKg());
            contentValues.put(COL_TOTAL_UNIT, fgCtTrans.fgCtTransPayment().totalUnit());
            contentValues.put(COL_DATE_CREATED, fgCtTrans.dateCreated());
            contentValues.put(COL_CREATE_BY, fgCtTrans.createdBy());
            contentValues.put(COL_DATE_UPDATE, fgCtTrans.dateUpdated());
            contentValues.put(COL_LAST_MODIF, fgCtTrans.lastModifiedBy());
            contentValues.put(COL_UID, fgCtTrans.uid());
            // A null flag here throws NullPointerException from toString. Every column from IsSync
            // onward is then missing from the result.
            contentValues.put(COL_IS_SYNC, respon.get("ISSYNC").toString());
            contentValues.put(COL_PURCHASE_SELECT, respon.get("ISPURCHASE").toString());
            contentValues.put(COL_IS_PROCESS, respon.get("isProcess").toString());
            contentValues.put(COL_IS_DELIVERY, respon.get("IsDelivery").toString());
            contentValues.put(COL_REMAINING, fgCtTrans.remaining());
            // RemainingAdd is always written as 0, whatever remainingAdd() holds.
            contentValues.put(COL_REMAINING_ADD, 0);
            // ContentValues.put replaces the earlier TotalUnit value taken from the payment. The
            // stored TotalUnit is therefore the record's own totalUnit().
            contentValues.put(COL_TOTAL_UNIT, fgCtTrans.totalUnit());
            contentValues.put(COL_FARMER_ID, fgCtTrans.fgCtTransFarmer().farmerID());
            contentValues.put(COL_FARMER_NAME, fgCtTrans.fgCtTransFarmer().FarmerName());
            contentValues.put(COL_FARMER_CODE, fgCtTrans.fgCtTransFarmer().farmerCode());
            contentValues.put(COL_FARMER_ADDRESS, fgCtTrans.fgCtTransFarmer().FarmerAddress());
            contentValues.put(COL_FARMER_HPTYPE, fgCtTrans.fgCtTransFarmer().handphoneType());
            contentValues.put(COL_FARMER_NOHP, fgCtTrans.fgCtTransFarmer().handphone());
            contentValues.put(COL_SIGNATURE_TTD, fgCtTrans.SignatureEnc());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The returned ContentValues may be partial or empty if a step above failed.
        return contentValues;
    }

    /**
     * The cursor must already be on a row. It must also expose every column read here, including
     * pricePerKG, uidTrans and uidPay, because getColumnIndexOrThrow throws
     * IllegalArgumentException for any column it cannot find. The unit, package and detail list
     * stay null in the result.
     */
    public static FgCtTrans parseCursor(Cursor c) {

        // The builder is created outside the try so that build() still runs after a failure,
        // keeping whatever was set before the exception.
        Builder builder = FgCtTrans.builder();

        try {
            // the cutting weight falls back to "0" when the column is null
            String weightSasak = "0";
            String weightCut = "0";
            String weightPack = "0";
            String packageId = "0";

            // getString returns null for an SQL NULL. The check keeps the "0" defaults in that
            // case.
            if (c.getString(c.getColumnIndexOrThrow(COL_CUTTING_WEIGHT)) != null) {
                weightCut = c.getString(c.getColumnIndexOrThrow(COL_CUTTING_WEIGHT));
            }
            if (c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_CUTTING)) != null) {
                weightSasak = c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_CUTTING));
            }
            if (c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_WEIGHT)) != null) {
                weightPack = c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_WEIGHT));
            }
            if (c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_ID)) != null) {
                packageId = c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_ID));
            }

            FgCtTransFarmer fgCtTransFarmer = FgCtTransFarmer.create(
                    c.getString(c.getColumnIndexOrThrow(COL_FARMER_CODE)),
                    c.getInt(c.getColumnIndexOrThrow(COL_FARMER_HPTYPE)),
                    c.getString(c.getColumnIndexOrThrow(COL_FARMER_NOHP)),
                    c.getInt(c.getColumnIndexOrThrow(COL_FARMER_ID)),
                    c.getString(c.getColumnIndexOrThrow(COL_FARMER_ADDRESS)),
                    c.getString(c.getColumnIndexOrThrow(COL_FARMER_NAME))
            );

            // Unlike fromDb, the package value here comes from the WeightPack column. Gross, pack
            // and net have no fallback: a NULL in any of them makes new BigDecimal throw
            // NullPointerException.
            FgCtTransWeight fgCtTransWeight = FgCtTransWeight.create(
                    new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_GROSS))),
                    new BigDecimal(weightSasak),
                    new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_PACK))),
                    new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_NET)))
            );

            // PaymentBy is read with getInt here, while fromDb parses it from text. Price and
            // NetPrice come back as strings, even though the table declares them double.
            FgCtTransPayment fgCtTransPayment = FgCtTransPayment.create(
                    c.getString(c.getColumnIndexOrThrow(COL_PRICE_NET)),
                    c.getInt(c.getColumnIndexOrThrow(COL_PAYMENT_BY)),
                    c.getString(c.getColumnIndexOrThrow(COL_PRICE)),
                    c.getString(c.getColumnIndexOrThrow(COL_PAYMENT_DATE)),
                    c.getString(c.getColumnIndexOrThrow(COL_INVOICE_NUMBER)),
                    c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT)),
                    c.getString(c.getColumnIndexOrThrow("pricePerKG")),
                    c.getString(c.getColumnIndexOrThrow(COL_TOTAL_UNIT)),
                    c.getString(c.getColumnIndexOrThrow("uidTrans")),
                    c.getString(c.getColumnIndexOrThrow("uidPay"))
            );
            builder.supplyTransID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_TRANS_ID)));
            builder.supplychainID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_CHAIN_ID)));
            builder.partnerID(c.getInt(c.getColumnIndexOrThrow(COL_PARTNER_ID)));
            builder.supplyBatchID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)));
            builder.dateTransaction(c.getString(c.getColumnIndexOrThrow(COL_TRANS_DATE)));
            builder.transNumber(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_TRANS_NUMBER)));
            builder.beanTypeID(c.getInt(c.getColumnIndexOrThrow(COL_BEAN_TYPE)));
            builder.supplyTypeID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_TYPE_ID)));
            builder.supplyType(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_TYPE)));
            builder.supplyID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_ID)));
            builder.transTypeID(c.getInt(c.getColumnIndexOrThrow(COL_TRANS_TYPE)));

            // Farmer and payment are the last required properties set, along with supplyTypeID
            // above. A failure before this point leaves them unset, so the final build() throws
            // IllegalStateException. A failure after this point returns a record with the
            // remaining fields null.
            builder.fgCtTransFarmer(fgCtTransFarmer);
            builder.fgCtTransWeight(fgCtTransWeight);
            builder.fgCtTransPayment(fgCtTransPayment);

            builder.dateCreated(c.getString(c.getColumnIndexOrThrow(COL_DATE_CREATED)));
            builder.createdBy(c.getInt(c.getColumnIndexOrThrow(COL_CREATE_BY)));
            builder.dateUpdated(c.getString(c.getColumnIndexOrThrow(COL_DATE_UPDATE)));
            builder.lastModifiedBy(c.getInt(c.getColumnIndexOrThrow(COL_LAST_MODIF)));

            builder.uid(c.getString(c.getColumnIndexOrThrow(COL_UID)));
            builder.isSync(c.getString(c.getColumnIndexOrThrow(COL_IS_SYNC)));
            builder.purchaseSelect(c.getString(c.getColumnIndexOrThrow(COL_PURCHASE_SELECT)));

            builder.farmerName(c.getString(c.getColumnIndexOrThrow(COL_FARMER_NAME)));
            builder.farmerAddress(c.getString(c.getColumnIndexOrThrow(COL_FARMER_ADDRESS)));

            builder.isProcess(c.getInt(c.getColumnIndexOrThrow(COL_IS_PROCESS)));
            builder.isDelivery(c.getInt(c.getColumnIndexOrThrow(COL_IS_DELIVERY)));
            builder.remaining(c.getString(c.getColumnIndexOrThrow(COL_REMAINING)));
            // Rows written by toContentValues hold 0 in this column, so they read back as 0.0.
            builder.remainingAdd(c.getDouble(c.getColumnIndexOrThrow(COL_REMAINING_ADD)));
            builder.totalUnit(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_UNIT)));
            builder.SignatureEnc(c.getString(c.getColumnIndexOrThrow(COL_SIGNATURE_TTD)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try. It throws when the failure came before the farmer and payment were
        // set.
        return builder.build();

    }

    @Nullable
    @SerializedName("uid")
    public abstract String uid();

    @SerializedName("DateTransaction")
    @Nullable
    public abstract String dateTransaction();

    @Nullable
    @SerializedName("PartnerID")
    public abstract Integer partnerID();

    @SerializedName("TransNumber")
    @Nullable
    public abstract String transNumber();

    @SerializedName("SupplyTransID")
    @Nullable
    public abstract Integer supplyTransID();

    /**
     * Required property: build() throws if it is unset, and its setter rejects null.
     */
    @SerializedName("Payment")
    public abstract FgCtTransPayment fgCtTransPayment();


    @SerializedName("Weight")
    @Nullable
    public abstract FgCtTransWeight fgCtTransWeight();

    @SerializedName("Unit")
    @Nullable
    public abstract FgCtTransUnit fgCtTransUnit();

    /**
     * Required property. toContentValues reads farmer fields from it directly, without a null
     * check.
     */
    @SerializedName("Farmer")
    public abstract FgCtTransFarmer fgCtTransFarmer();


    /**
     * Has no JSON name and no column. Of the three factories, only create sets it.
     */
    @Nullable
    public abstract FgCtTransPackage fgCtTransPackage();

    @Nullable
    @SerializedName("CreatedBy")
    public abstract Integer createdBy();

    @SerializedName("SupplyType")
    @Nullable
    public abstract String supplyType();

    @SerializedName("TransTypeID")
    @Nullable
    public abstract Integer transTypeID();

    @SerializedName("SupplyID")
    @Nullable
    public abstract Integer supplyID();

    /**
     * Required, like payment and farmer. Both fromDb and parseCursor set it from a primitive read,
     * so it is never null there.
     */
    @SerializedName("SupplyTypeID")
    public abstract Integer supplyTypeID();

    /**
     * The JSON key is SeaweedTypeID, but the column and the fromDb key are BeanType.
     */
    @SerializedName("SeaweedTypeID")
    @Nullable
    public abstract Integer beanTypeID();

    @SerializedName("SupplyBatchID")
    @Nullable
    public abstract Integer supplyBatchID();


    @Nullable
    @SerializedName("SupplychainID")
    public abstract Integer supplychainID();

    @Nullable
    @SerializedName("LastModifiedBy")
    public abstract Integer lastModifiedBy();

    @Nullable
    @SerializedName("DateUpdated")
    public abstract String dateUpdated();

    @Nullable
    @SerializedName("DateCreated")
    public abstract String dateCreated();

    /**
     * The JSON key is IsProcess, while the column is isProcess.
     */
    @Nullable
    @SerializedName("IsProcess")
    public abstract Integer isProcess();

    @Nullable
    @SerializedName("IsDelivery")
    public abstract Integer isDelivery();

    @Nullable
    public abstract String purchaseSelect();

    @Nullable
    public abstract String isSync();

    @Nullable
    public abstract String farmerName();

    @Nullable
    public abstract String farmerAddress();

    @Nullable
    @SerializedName("Remaining")
    public abstract String remaining();

    /**
     * Not persisted as given: toContentValues always writes 0 for it.
     */
    @Nullable
    public abstract Double remainingAdd();


    /**
     * A separate value from the payment's totalUnit. This one is what ends up in the TotalUnit
     * column.
     */
    @Nullable
    @SerializedName("TotalUnit")
    public abstract String totalUnit();


    /**
     * Set only by fromDb and create, from the caller's list. toContentValues does not write it,
     * and parseCursor leaves it null.
     */
    @Nullable
    @SerializedName("trans_detail")
    public abstract List<FgCtTransDetail> transDetail();

    /**
     * Stored in the SignatureTtd column. toContentValues logs its value at debug level before
     * writing it.
     */
    @Nullable
    @SerializedName("SignatureEnc")
    public abstract String SignatureEnc();


    /**
     * None of fromDb, create or parseCursor sets this property, so it is null unless the builder
     * or the Gson adapter supplies it.
     */
    @Nullable
    @SerializedName("SupplierType")
    public abstract String supplierType();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder supplierType(String supplierType);

        public abstract Builder uid(String uid);

        public abstract Builder dateTransaction(String dateTransaction);

        public abstract Builder partnerID(Integer partnerID);

        public abstract Builder transNumber(String transNumber);

        public abstract Builder supplyTransID(Integer supplyTransID);

        public abstract Builder fgCtTransPayment(FgCtTransPayment fgCtTransPayment);

        public abstract Builder fgCtTransWeight(FgCtTransWeight fgCtTransWeight);

        public abstract Builder fgCtTransUnit(FgCtTransUnit fgCtTransUnit);

        public abstract Builder fgCtTransFarmer(FgCtTransFarmer fgCtTransFarmer);

        public abstract Builder fgCtTransPackage(FgCtTransPackage fgCtTransPackage);

        public abstract Builder createdBy(Integer createdBy);

        public abstract Builder supplyType(String supplyType);

        public abstract Builder transTypeID(Integer transTypeID);

        public abstract Builder supplyID(Integer supplyID);

        public abstract Builder supplyTypeID(Integer supplyTypeID);

        public abstract Builder beanTypeID(Integer beanTypeID);

        public abstract Builder supplyBatchID(Integer supplyBatchID);

        public abstract Builder supplychainID(Integer supplychainID);

        public abstract Builder lastModifiedBy(Integer idUser);

        public abstract Builder dateUpdated(String dateUpdated);

        public abstract Builder dateCreated(String dateCreated);

        public abstract Builder isProcess(Integer isProcess);

        public abstract Builder isDelivery(Integer isDelivery);

        public abstract Builder purchaseSelect(String purchaseSelect);

        public abstract Builder isSync(String isSync);

        public abstract Builder farmerName(String farmerName);

        public abstract Builder farmerAddress(String farmerAddress);

        public abstract Builder remaining(String remaining);

        public abstract Builder remainingAdd(Double remainingAdd);


        public abstract Builder totalUnit(String totalUnit);


        public abstract Builder transDetail(List<FgCtTransDetail> listCtTransDetail);

        public abstract Builder SignatureEnc(String SignatureEnc);


        /**
         * Throws IllegalStateException when supplyTypeID, fgCtTransPayment or fgCtTransFarmer was
         * never set.
         */
        public abstract FgCtTrans build();
    }


}
