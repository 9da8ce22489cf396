/*
 * Converts one supply transaction record between JSON input, an SQLite table and an immutable
 * AutoValue value object. fromJson, fromDb and fromJSONOBJ each fill the same builder: fromJson
 * reads a Gson object whose package, unit, weight, payment and most farmer fields sit in nested
 * objects, fromDb reads a flat Gson object keyed by the column constants, and fromJSONOBJ reads a
 * flat org.json object. Each returns null when it catches an exception. toContentValues and
 * parseCursor move an instance into and out of the table that CREATE defines, using the same
 * column constants, and neither of them touches the id column.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.util.FgCtUtils;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class FgCtTransDownloadTable implements Parcelable {

    /**
     * Name of the autoincrement key column. No factory reads it and toContentValues never writes
     * it, so instances built by this class carry a null id.
     */
    public static final String COL_ID = "id";

    /**
     * Each constant is both an SQLite column name and a key that fromDb and fromJSONOBJ look up,
     * so renaming one changes the stored schema and the accepted input together. fromJson reuses
     * only some of them and reads literal keys for the rest.
     */
    public static final String COL_SUPPLY_TRANS_ID = "SupplyTransID";
    public static final String COL_SUPPLY_CHAIN_ID = "SupplychainID";
    public static final String COL_PARTNER_ID = "PartnerID";
    public static final String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
    /**
     * DateTransaction is a String property, but this column is declared integer. SQLite treats a
     * declared type only as an affinity, and parseCursor reads the column back with getString.
     */
    public static final String COL_TRANS_DATE = "DateTransaction";
    public static final String COL_SUPPLY_TRANS_NUMBER = "TransNumber";
    public static final String COL_COMMODITY_ID = "CommodityID";
    public static final String COL_COMMODITY_TYPE = "CommodityTypeID";
    /**
     * Column for the BeanTypeID property. fromDb, toContentValues and parseCursor use this key;
     * fromJson reads the literal key BeanTypeID instead; fromJSONOBJ tries this key first and
     * falls back to BeanTypeID.
     */
    public static final String COL_BEAN_TYPE = "BeanType";
    public static final String COL_SUPPLY_TYPE_ID = "SupplyTypeID";
    /**
     * Declared text in CREATE, although the SupplyTypeID property is an Integer that every path
     * reads and writes as a number.
     */
    public static final String COL_SUPPLY_TYPE = "SupplyType";
    public static final String COL_SUPPLY_ID = "SupplyID";
    public static final String COL_TRANS_TYPE = "TransTypeID";
    public static final String COL_PACKAGE_ID = "PackageID";
    /**
     * fromJson reads this key from the nested Package object for PackageWeight, and reads a
     * separate literal PackageWeight key from the Weight object for WeightPackage, so the two
     * properties come from different objects.
     */
    public static final String COL_PACKAGE_WEIGHT = "PackageWeight";
    /**
     * Column for the PackageCutting property. fromJson reads it from the nested Package object,
     * while WeightCutting comes from the CuttingWeight key of the Weight object.
     */
    public static final String COL_CUTTING_WEIGHT = "CuttingWeight";
    public static final String COL_PACKAGE_TOTAL = "PackageTotal";
    public static final String COL_UNIT_ID = "UnitID";
    public static final String COL_UNIT_TOTAL = "UnitTotal";
    /**
     * Column for WeightGross, spelled exactly as it stands here. fromJson reads GrossWeight from
     * the nested Weight object instead, so the JSON key and the column name differ.
     */
    public static final String COL_WEIGHT_GROSS = "WeightGroos";
    public static final String COL_WEIGHT_PACK = "WeightPack";
    public static final String COL_WEIGHT_CUTTING = "WeightCutting";
    public static final String COL_WEIGHT_NET = "WeightNett";
    public static final String COL_INVOICE_NUMBER = "InvoiceNumber";
    /**
     * Price and NetPrice are declared double, which SQLite gives real affinity. They are the only
     * fractional properties, and every path reads them as double.
     */
    public static final String COL_PRICE = "Price";
    public static final String COL_PRICE_NET = "NetPrice";
    public static final String COL_TOTAL_PAYMENT = "TotalPayment";
    /**
     * Column that holds the PaymentTime property. fromJson reads the literal key PaymentTime from
     * the Payment object, while fromDb and fromJSONOBJ use this PaymentDate key.
     */
    public static final String COL_PAYMENT_DATE = "PaymentDate";
    public static final String COL_PAYMENT_BY = "PaymentBy";
    /**
     * Of the farmer fields, fromJson reads FarmerID, FarmerCode, HandphoneType and Handphone from
     * the nested Farmer object, but FarmerName and FarmerAddress from the top level.
     */
    public static final String COL_FARMER_ID = "FarmerID";
    public static final String COL_FARMER_NAME = "FarmerName";
    public static final String COL_FARMER_CODE = "FarmerCode";
    public static final String COL_FARMER_HPTYPE = "HandphoneType";
    public static final String COL_FARMER_NOHP = "Handphone";
    public static final String COL_FARMER_ADDRESS = "FarmerAddress";
    public static final String COL_DATE_CREATED = "DateCreated";
    public static final String COL_CREATE_BY = "CreatedBy";
    public static final String COL_DATE_UPDATE = "DateUpdated";
    public static final String COL_LAST_MODIF = "LastModifiedBy";
    /**
     * uid, IsSync and PurchaseSelect are declared text and handled as Strings by every factory, by
     * toContentValues and by parseCursor, so these flag values are text, not booleans.
     */
    public static final String COL_UID = "uid";
    public static final String COL_IS_SYNC = "IsSync";
    public static final String COL_PURCHASE_SELECT = "PurchaseSelect";

    /**
     * Starting point for every factory below. None of them sets id, so a built instance's id stays
     * null unless a caller sets it on a builder obtained here.
     */
    public static Builder builder() {
        return new $AutoValue_FgCtTransDownloadTable.Builder();
    }

    /**
     * Re-running this statement leaves an existing table untouched because of IF NOT EXISTS, so a
     * change here does not alter a table that already exists. Only id has a constraint and no
     * column is NOT NULL, so toContentValues can store nulls, such as those fgempty() returns.
     */
    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS ktv_ct_trans_download (" +
                    "id integer PRIMARY KEY AUTOINCREMENT, " +
                    COL_SUPPLY_TRANS_ID + " integer," +
                    COL_SUPPLY_CHAIN_ID + " integer," +
                    COL_PARTNER_ID + " integer," +
                    COL_SUPPLY_BATCH_ID + " integer," +
                    COL_TRANS_DATE + " integer," +
                    COL_SUPPLY_TRANS_NUMBER + " text," +
                    COL_COMMODITY_ID + " integer," +
                    COL_COMMODITY_TYPE + " integer," +
                    COL_BEAN_TYPE + " integer," +
                    COL_SUPPLY_TYPE_ID + " text," +
                    COL_SUPPLY_TYPE + " text," +
                    COL_SUPPLY_ID + " integer," +
                    COL_TRANS_TYPE + " integer," +
                    COL_PACKAGE_ID + " integer," +
                    COL_PACKAGE_WEIGHT + " integer," +
                    COL_CUTTING_WEIGHT + " integer," +
                    COL_PACKAGE_TOTAL + " integer," +
                    COL_UNIT_ID + " integer," +
                    COL_UNIT_TOTAL + " integer," +
                    COL_WEIGHT_GROSS + " integer," +
                    COL_WEIGHT_PACK + " integer," +
                    COL_WEIGHT_CUTTING + " integer," +
                    COL_WEIGHT_NET + " integer," +
                    COL_INVOICE_NUMBER + " text," +
                    COL_PRICE + " double," +
                    COL_PRICE_NET + " double," +
                    COL_TOTAL_PAYMENT + " integer," +
                    COL_PAYMENT_DATE + " text," +
                    COL_PAYMENT_BY + " text," +
                    COL_FARMER_ID + " integer," +
                    COL_FARMER_NAME + " text," +
                    COL_FARMER_CODE + " text," +
                    COL_FARMER_HPTYPE + " integer," +
                    COL_FARMER_NOHP + " text," +
                    COL_FARMER_ADDRESS + " text," +
                    COL_DATE_CREATED + " text," +
                    COL_CREATE_BY + " text," +
                    COL_DATE_UPDATE + " text," +
                    COL_LAST_MODIF + " integer," +
                    COL_UID + " text," +
                    COL_IS_SYNC + " text," +
                    COL_PURCHASE_SELECT + " text);";

    /**
     * Nullable and never set by any factory in this class, so instances parsed from JSON or from a
     * cursor carry null here even when the row has a key.
     */
    @Nullable public abstract Integer id();

    @Nullable public abstract Integer SupplyTransID();
    /**
     * From here on each property is required: passing null to its setter throws
     * NullPointerException, and build() throws IllegalStateException if one is unset. fromJson and
     * fromDb turn either exception into a null return.
     */
    public abstract Integer SupplychainID();
    public abstract Integer PartnerID();
    public abstract Integer SupplyBatchID();
    public abstract String DateTransaction();
    public abstract String TransNumber();
    public abstract Integer CommodityID();
    public abstract Integer CommodityTypeID();
    public abstract Integer BeanTypeID();
    public abstract Integer SupplyTypeID();
    public abstract String SupplyType();
    public abstract Integer SupplyID();
    public abstract Integer TransTypeID();
    public abstract Integer PackageID();
    public abstract Integer PackageWeight();
    public abstract Integer PackageCutting();
    public abstract Integer PackageTotal();
    public abstract Integer UnitID();
    /**
     * UnitTotal is a String on every path and is stored in a text column, while PackageTotal is an
     * Integer.
     */
    public abstract String UnitTotal();
    public abstract Integer WeightGross();
    public abstract Integer WeightPackage();
    public abstract Integer WeightCutting();
    public abstract Integer WeightNett();
    public abstract String InvoiceNumber();
    public abstract Double Price();
    public abstract Double NetPrice();
    public abstract Integer TotalPayment();
    public abstract String PaymentTime();
    public abstract String PaymentBy();
    public abstract Integer FarmerID();
    public abstract String FarmerName();
    public abstract String FarmerCode();
    public abstract Integer HandphoneType();
    public abstract String Handphone();
    public abstract String FarmerAddress();
    public abstract String DateCreated();
    public abstract String CreatedBy();
    public abstract String DateUpdated();
    /**
     * LastModifiedBy is an Integer in an integer column, whereas CreatedBy is a String in a text
     * column.
     */
    public abstract Integer LastModifiedBy();
    public abstract String uid();
    public abstract String isSync();
    public abstract String purchaseSelect();

    /** Returns an instance whose every value is null and which writes nothing to a parcel. */
    public FgCtTransDownloadTable fgempty() {
        // This anonymous subclass is built without the builder, so none of AutoValue's null checks
        // apply, and equals, hashCode and toString are Object's identity-based defaults rather
        // than value comparisons. Because fgempty() is an instance method, a caller needs an
        // existing instance to get one.
        return new FgCtTransDownloadTable() {
            @Override
            @Nullable
            public Integer id() { return null; }

            @Override
            public Integer SupplyTransID() { return null; }
            @Override
            public Integer SupplychainID() { return null; }
            @Override
            public Integer PartnerID() { return null; }
            @Override
            public Integer SupplyBatchID() { return null; }
            @Override
            public String DateTransaction() { return null; }
            @Override
            public String TransNumber() { return null; }
            @Override
            public Integer CommodityID() { return null; }
            @Override
            public Integer CommodityTypeID() { return null; }
            @Override
            public Integer BeanTypeID() { return null; }
            @Override
            public Integer SupplyTypeID() { return null; }
            @Override
            public String SupplyType() { return null; }
            @Override
            public Integer SupplyID() { return null; }
            @Override
            public Integer TransTypeID() { return null; }
            @Override
            public Integer PackageID() { return null; }
            @Override
            public Integer PackageWeight() { return null; }
            @Override
            public Integer PackageCutting() { return null; }
            @Override
            public Integer PackageTotal() { return null; }
            @Override
            public Integer UnitID() { return null; }
            @Override
            public String UnitTotal() { return null; }
            @Override
            public Integer WeightGross() { return null; }
            @Override
            public Integer WeightPackage() { return null; }
            @Override
            public Integer WeightCutting() { return null; }
            @Override
            public Integer WeightNett() { return null; }
            @Override
            public String InvoiceNumber() { return null; }
            @Override
            public Double Price() { return null; }
            @Override
            public Double NetPrice() { return null; }
            @Override
            public Integer TotalPayment() { return null; }
            @Override
            public String PaymentTime() { return null; }
            @Override
            public String PaymentBy() { return null; }
            @Override
            public Integer FarmerID() { return null; }
            @Override
            public String FarmerName() { return null; }
            @Override
            public String FarmerCode() { return null; }
            @Override
            public Integer HandphoneType() { return null; }
            @Override
            public String Handphone() { return null; }
            @Override
            public String FarmerAddress() { return null; }
            @Override
            public String DateCreated() { return null; }
            @Override
            public String CreatedBy() { return null; }
            @Override
            public String DateUpdated() { return null; }
            @Override
            public Integer LastModifiedBy() { return null; }
            @Override
            public String uid() { return null; }
            @Override
            public String isSync() { return null; }
            @Override
            public String purchaseSelect() { return null; }

            // Returning 0 declares that the parcel contents include no file descriptors.
            @Override
            public int describeContents() {
                return 0;
            }

            // Left empty, so the parcel is left as the caller passed it, and the flags argument i
            // is ignored.
            @Override
            public void writeToParcel(Parcel parcel, int i) {

            }
        };
    }

    /**
     * Parses the nested JSON shape. Identifiers, dates and audit fields sit at the top level,
     * while the package, unit, weight, payment and most farmer fields come from the nested
     * Package, Unit, Weight, Payment and Farmer objects. Each raw element passes through
     * FgCtUtils.checkJo with a type tag before the matching Gson getAs conversion.
     */
    public static FgCtTransDownloadTable fromJson(JsonObject jsonObject) {
        // Any exception in any field, including Gson's ClassCastException when a nested member is
        // not an object, ends the whole parse with null; no partial instance is returned.
        try {
            // Example: with Package {PackageID: 5, PackageWeight: 2, CuttingWeight: 1,
            // PackageTotal: 10}, the four package calls set PackageID 5, PackageWeight 2,
            // PackageCutting 1 and PackageTotal 10. If Package is absent, getAsJsonObject returns
            // null and the chained get throws NullPointerException, which the catch turns into
            // null.
            return builder()
                    .SupplyTransID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_ID), "INT").getAsInt())
                    .SupplychainID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_CHAIN_ID), "INT").getAsInt())
                    .PartnerID(FgCtUtils.checkJo(jsonObject.get(COL_PARTNER_ID), "INT").getAsInt())
                    .SupplyBatchID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_ID), "INT").getAsInt())
                    .DateTransaction(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_DATE), "STRING").getAsString())
                    .TransNumber(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_NUMBER), "STRING").getAsString())
                    .CommodityID(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_ID), "INT").getAsInt())
                    .CommodityTypeID(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_TYPE), "INT").getAsInt())
                    .BeanTypeID(FgCtUtils.checkJo(jsonObject.get("BeanTypeID"), "INT").getAsInt())
                    .SupplyTypeID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TYPE_ID), "INT").getAsInt())
                    .SupplyType(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TYPE), "STRING").getAsString())
                    .SupplyID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_ID), "INT").getAsInt())
                    .TransTypeID(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_TYPE), "INT").getAsInt())
                    .PackageID(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Package").get("PackageID"), "INT").getAsInt())
                    .PackageWeight(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Package").get(COL_PACKAGE_WEIGHT), "INT").getAsInt())
                    .PackageCutting(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Package").get(COL_CUTTING_WEIGHT), "INT").getAsInt())
                    .PackageTotal(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Package").get(COL_PACKAGE_TOTAL), "INT").getAsInt())
                    .UnitID(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Unit").get(COL_UNIT_ID), "INT").getAsInt())
                    .UnitTotal(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Unit").get(COL_UNIT_TOTAL), "STRING").getAsString())
                    .WeightGross(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Weight").get("GrossWeight"), "INT").getAsInt())
                    .WeightPackage(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Weight").get("PackageWeight"), "INT").getAsInt())
                    .WeightCutting(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Weight").get("CuttingWeight"), "INT").getAsInt())
                    .WeightNett(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Weight").get("NettWeight"), "INT").getAsInt())
                    .InvoiceNumber(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get(COL_INVOICE_NUMBER), "STRING").getAsString())
                    .Price(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get(COL_PRICE), "DOUBLE").getAsDouble())
                    .NetPrice(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get("NetPrice"), "DOUBLE").getAsDouble())
                    .TotalPayment(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get(COL_TOTAL_PAYMENT), "INT").getAsInt())
                    .PaymentTime(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get("PaymentTime"), "STRING").getAsString())
                    .PaymentBy(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Payment").get(COL_PAYMENT_BY), "STRING").getAsString())
                    .FarmerID(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Farmer").get(COL_FARMER_ID), "INT").getAsInt())
                    .FarmerName(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_NAME), "STRING").getAsString())
                    .FarmerCode(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Farmer").get(COL_FARMER_CODE), "STRING").getAsString())
                    .FarmerAddress(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_ADDRESS), "STRING").getAsString())
                    .HandphoneType(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Farmer").get(COL_FARMER_HPTYPE), "INT").getAsInt())
                    .Handphone(FgCtUtils.checkJo(jsonObject.getAsJsonObject("Farmer").get(COL_FARMER_NOHP), "STRING").getAsString())
                    .DateCreated(FgCtUtils.checkJo(jsonObject.get(COL_DATE_CREATED), "STRING").getAsString())
                    .CreatedBy(FgCtUtils.checkJo(jsonObject.get(COL_CREATE_BY), "STRING").getAsString())
                    .DateUpdated(FgCtUtils.checkJo(jsonObject.get(COL_DATE_UPDATE), "STRING").getAsString())
                    .LastModifiedBy(FgCtUtils.checkJo(jsonObject.get(COL_LAST_MODIF), "INT").getAsInt())
                    .uid(FgCtUtils.checkJo(jsonObject.get(COL_UID), "STRING").getAsString())
                    .isSync(FgCtUtils.checkJo(jsonObject.get(COL_IS_SYNC), "STRING").getAsString())
                    .purchaseSelect(FgCtUtils.checkJo(jsonObject.get(COL_PURCHASE_SELECT), "STRING").getAsString())
                    .build();
        } catch (Exception tr) {
            // Prints the trace and returns null, so callers must check the result before passing
            // it to toContentValues, which dereferences its argument.
            tr.printStackTrace();
            return null;
        }
    }

    /**
     * Reads a flat Gson object whose keys are exactly the column constants, the same shape the
     * table uses. Unlike fromJson, it reads the BeanType key and finds every field at the top
     * level.
     */
    public static FgCtTransDownloadTable fromDb(JsonObject jsonObject) {
        try {
            // Each value is converted by the Gson getter matching its property type: getAsInt for
            // the Integer properties, getAsString for the Strings, and getAsDouble for Price and
            // NetPrice.
            return builder()
                    .SupplyTransID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_ID), "INT").getAsInt())
                    .SupplychainID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_CHAIN_ID), "INT").getAsInt())
                    .PartnerID(FgCtUtils.checkJo(jsonObject.get(COL_PARTNER_ID), "INT").getAsInt())
                    .SupplyBatchID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_BATCH_ID), "INT").getAsInt())
                    .DateTransaction(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_DATE), "STRING").getAsString())
                    .TransNumber(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_NUMBER), "STRING").getAsString())
                    .CommodityID(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_ID), "INT").getAsInt())
                    .CommodityTypeID(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_TYPE), "INT").getAsInt())
                    .BeanTypeID(FgCtUtils.checkJo(jsonObject.get(COL_BEAN_TYPE), "INT").getAsInt())
                    .SupplyTypeID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TYPE_ID), "INT").getAsInt())
                    .SupplyType(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TYPE), "STRING").getAsString())
                    .SupplyID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_ID), "INT").getAsInt())
                    .TransTypeID(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_TYPE), "INT").getAsInt())
                    .PackageID(FgCtUtils.checkJo(jsonObject.get(COL_PACKAGE_ID), "INT").getAsInt())
                    .PackageWeight(FgCtUtils.checkJo(jsonObject.get(COL_PACKAGE_WEIGHT), "INT").getAsInt())
                    .PackageCutting(FgCtUtils.checkJo(jsonObject.get(COL_CUTTING_WEIGHT), "INT").getAsInt())
                    .PackageTotal(FgCtUtils.checkJo(jsonObject.get(COL_PACKAGE_TOTAL), "INT").getAsInt())
                    .UnitID(FgCtUtils.checkJo(jsonObject.get(COL_UNIT_ID), "INT").getAsInt())
                    .UnitTotal(FgCtUtils.checkJo(jsonObject.get(COL_UNIT_TOTAL), "STRING").getAsString())
                    .WeightGross(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_GROSS), "INT").getAsInt())
                    .WeightPackage(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_PACK), "INT").getAsInt())
                    .WeightCutting(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_CUTTING), "INT").getAsInt())
                    .WeightNett(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_NET), "INT").getAsInt())
                    .InvoiceNumber(FgCtUtils.checkJo(jsonObject.get(COL_INVOICE_NUMBER), "STRING").getAsString())
                    .Price(FgCtUtils.checkJo(jsonObject.get(COL_PRICE), "DOUBLE").getAsDouble())
                    .NetPrice(FgCtUtils.checkJo(jsonObject.get(COL_PRICE_NET), "DOUBLE").getAsDouble())
                    .TotalPayment(FgCtUtils.checkJo(jsonObject.get(COL_TOTAL_PAYMENT), "INT").getAsInt())
                    .PaymentTime(FgCtUtils.checkJo(jsonObject.get(COL_PAYMENT_DATE), "INT").getAsString())
                    .PaymentBy(FgCtUtils.checkJo(jsonObject.get(COL_PAYMENT_BY), "STRING").getAsString())
                    .FarmerID(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_ID), "INT").getAsInt())
                    .FarmerName(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_NAME), "STRING").getAsString())
                    .FarmerCode(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_CODE), "STRING").getAsString())
                    .FarmerAddress(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_ADDRESS), "STRING").getAsString())
                    .HandphoneType(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_HPTYPE), "INT").getAsInt())
                    .Handphone(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_NOHP), "STRING").getAsString())
                    .DateCreated(FgCtUtils.checkJo(jsonObject.get(COL_DATE_CREATED), "STRING").getAsString())
                    .CreatedBy(FgCtUtils.checkJo(jsonObject.get(COL_CREATE_BY), "STRING").getAsString())
                    .DateUpdated(FgCtUtils.checkJo(jsonObject.get(COL_DATE_UPDATE), "STRING").getAsString())
                    .LastModifiedBy(FgCtUtils.checkJo(jsonObject.get(COL_LAST_MODIF), "INT").getAsInt())
                    .uid(FgCtUtils.checkJo(jsonObject.get(COL_UID), "STRING").getAsString())
                    .isSync(FgCtUtils.checkJo(jsonObject.get(COL_IS_SYNC), "STRING").getAsString())
                    .purchaseSelect(FgCtUtils.checkJo(jsonObject.get(COL_PURCHASE_SELECT), "STRING").getAsString())
                    .build();
        } catch (Exception tr) {
            tr.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the same flat key set as fromDb, but from an org.json object, calling getInt,
     * getString and getDouble directly with no checkJo step. These getters throw JSONException
     * when a key is absent or its value cannot be converted. They also coerce values: a string
     * "12" given for an Integer field becomes 12.
     */
    public static FgCtTransDownloadTable fromJSONOBJ(JSONObject jsonObject) {
        try {
            // Chooses the key for BeanTypeID. isNull is true when BeanType is absent or JSON null,
            // so {"BeanTypeID": 3} reads 3 and {"BeanType": 2, "BeanTypeID": 3} reads 2. If
            // neither key is present, getInt throws and the method returns null.
            String BeanType = "BeanType";
            if (jsonObject.isNull(BeanType)) BeanType = "BeanTypeID";

            return builder()
                    .SupplyTransID(jsonObject.getInt(COL_SUPPLY_TRANS_ID))
                    .SupplychainID(jsonObject.getInt(COL_SUPPLY_CHAIN_ID))
                    .PartnerID(jsonObject.getInt(COL_PARTNER_ID))
                    .SupplyBatchID(jsonObject.getInt(COL_SUPPLY_BATCH_ID))
                    .DateTransaction(jsonObject.getString(COL_TRANS_DATE))
                    .TransNumber(jsonObject.getString(COL_SUPPLY_TRANS_NUMBER))
                    .CommodityID(jsonObject.getInt(COL_COMMODITY_ID))
                    .CommodityTypeID(jsonObject.getInt(COL_COMMODITY_TYPE))
                    .BeanTypeID(jsonObject.getInt(BeanType))
                    .SupplyTypeID(jsonObject.getInt(COL_SUPPLY_TYPE_ID))
                    .SupplyType(jsonObject.getString(COL_SUPPLY_TYPE))
                    .SupplyID(jsonObject.getInt(COL_SUPPLY_ID))
                    .TransTypeID(jsonObject.getInt(COL_TRANS_TYPE))
                    .PackageID(jsonObject.getInt(COL_PACKAGE_ID))
                    .PackageWeight(jsonObject.getInt(COL_PACKAGE_WEIGHT))
                    .PackageCutting(jsonObject.getInt(COL_CUTTING_WEIGHT))
                    .PackageTotal(jsonObject.getInt(COL_PACKAGE_TOTAL))
                    .UnitID(jsonObject.getInt(COL_UNIT_ID))
                    .UnitTotal(jsonObject.getString(COL_UNIT_TOTAL))
                    .WeightGross(jsonObject.getInt(COL_WEIGHT_GROSS))
                    .WeightPackage(jsonObject.getInt(COL_WEIGHT_PACK))
                    .WeightCutting(jsonObject.getInt(COL_WEIGHT_CUTTING))
                    .WeightNett(jsonObject.getInt(COL_WEIGHT_NET))
                    .InvoiceNumber(jsonObject.getString(COL_INVOICE_NUMBER))
                    .Price(jsonObject.getDouble(COL_PRICE))
                    .NetPrice(jsonObject.getDouble(COL_PRICE_NET))
                    .TotalPayment(jsonObject.getInt(COL_TOTAL_PAYMENT))
                    .PaymentTime(jsonObject.getString(COL_PAYMENT_DATE))
                    .PaymentBy(jsonObject.getString(COL_PAYMENT_BY))
                    .FarmerID(jsonObject.getInt(COL_FARMER_ID))
                    .FarmerName(jsonObject.getString(COL_FARMER_NAME))
                    .FarmerCode(jsonObject.getString(COL_FARMER_CODE))
                    .FarmerAddress(jsonObject.getString(COL_FARMER_ADDRESS))
                    .HandphoneType(jsonObject.getInt(COL_FARMER_HPTYPE))
                    .Handphone(jsonObject.getString(COL_FARMER_NOHP))
                    .DateCreated(jsonObject.getString(COL_DATE_CREATED))
                    .CreatedBy(jsonObject.getString(COL_CREATE_BY))
                    .DateUpdated(jsonObject.getString(COL_DATE_UPDATE))
                    .LastModifiedBy(jsonObject.getInt(COL_LAST_MODIF))
                    .uid(jsonObject.getString(COL_UID))
                    .isSync(jsonObject.getString(COL_IS_SYNC))
                    .purchaseSelect(jsonObject.getString(COL_PURCHASE_SELECT))
                    .build();
        } catch (JSONException e) {
            // Only JSONException is caught here; any other exception thrown while building
            // propagates to the caller instead of becoming null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies every property except id into ContentValues keyed by the column constants. The
     * argument must be non-null. Null property values, such as those from fgempty(), are put as
     * SQL NULL.
     */
    public static ContentValues toContentValues(final FgCtTransDownloadTable transDownload) {
        final ContentValues cv = new ContentValues();
        // id is left out, so inserting these values lets the AUTOINCREMENT key assign it.
        cv.put(COL_SUPPLY_TRANS_ID, transDownload.SupplyTransID());
        cv.put(COL_SUPPLY_CHAIN_ID, transDownload.SupplychainID());
        cv.put(COL_PARTNER_ID, transDownload.PartnerID());
        cv.put(COL_SUPPLY_BATCH_ID, transDownload.SupplyBatchID());
        cv.put(COL_TRANS_DATE, transDownload.DateTransaction());
        cv.put(COL_SUPPLY_TRANS_NUMBER, transDownload.TransNumber());
        cv.put(COL_COMMODITY_ID, transDownload.CommodityID());
        cv.put(COL_COMMODITY_TYPE, transDownload.CommodityTypeID());
        // BeanTypeID is stored under the BeanType column, the name that fromDb and parseCursor
        // read back.
        cv.put(COL_BEAN_TYPE, transDownload.BeanTypeID());
        cv.put(COL_SUPPLY_TYPE_ID, transDownload.SupplyTypeID());
        cv.put(COL_SUPPLY_TYPE, transDownload.SupplyType());
        cv.put(COL_SUPPLY_ID, transDownload.SupplyID());
        cv.put(COL_TRANS_TYPE, transDownload.TransTypeID());
        cv.put(COL_PACKAGE_ID, transDownload.PackageID());
        cv.put(COL_PACKAGE_WEIGHT, transDownload.PackageWeight());
        cv.put(COL_CUTTING_WEIGHT, transDownload.PackageCutting());
        cv.put(COL_PACKAGE_TOTAL, transDownload.PackageTotal());
        cv.put(COL_UNIT_ID, transDownload.UnitID());
        cv.put(COL_UNIT_TOTAL, transDownload.UnitTotal());
        cv.put(COL_WEIGHT_GROSS, transDownload.WeightGross());
        cv.put(COL_WEIGHT_PACK, transDownload.WeightPackage());
        cv.put(COL_WEIGHT_CUTTING, transDownload.WeightCutting());
        cv.put(COL_WEIGHT_NET, transDownload.WeightNett());
        cv.put(COL_INVOICE_NUMBER, transDownload.InvoiceNumber());
        // Price and NetPrice go through the Double overload of put, so their fractional parts
        // reach the real-affinity columns.
        cv.put(COL_PRICE, transDownload.Price());
        cv.put(COL_PRICE_NET, transDownload.NetPrice());
        cv.put(COL_TOTAL_PAYMENT, transDownload.TotalPayment());
        cv.put(COL_PAYMENT_DATE, transDownload.PaymentTime());
        cv.put(COL_PAYMENT_BY, transDownload.PaymentBy());
        cv.put(COL_FARMER_ID, transDownload.FarmerID());
        cv.put(COL_FARMER_NAME, transDownload.FarmerName());
        cv.put(COL_FARMER_CODE, transDownload.FarmerCode());
        cv.put(COL_FARMER_ADDRESS, transDownload.FarmerAddress());
        cv.put(COL_FARMER_HPTYPE, transDownload.HandphoneType());
        cv.put(COL_FARMER_NOHP, transDownload.Handphone());
        cv.put(COL_DATE_CREATED, transDownload.DateCreated());
        cv.put(COL_CREATE_BY, transDownload.CreatedBy());
        cv.put(COL_DATE_UPDATE, transDownload.DateUpdated());
        cv.put(COL_LAST_MODIF, transDownload.LastModifiedBy());
        cv.put(COL_UID, transDownload.uid());
        cv.put(COL_IS_SYNC, transDownload.isSync());
        cv.put(COL_PURCHASE_SELECT, transDownload.purchaseSelect());

        return cv;
    }

    /**
     * Builds an instance from the cursor's current row, which the caller must already have moved
     * to. Each column is looked up by name, so column order in the query does not matter. The id
     * column is not read, so the result's id is null. If getString yields null for a text column,
     * the builder throws NullPointerException, which this method does not catch.
     */
    public static FgCtTransDownloadTable parseCursor(Cursor c) {
        Builder builder = builder();
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent from the
        // cursor, so the query must select every column listed here.
        builder.SupplyTransID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_TRANS_ID)));
        builder.SupplychainID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_CHAIN_ID)));
        builder.PartnerID(c.getInt(c.getColumnIndexOrThrow(COL_PARTNER_ID)));
        builder.SupplyBatchID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)));
        builder.DateTransaction(c.getString(c.getColumnIndexOrThrow(COL_TRANS_DATE)));
        builder.TransNumber(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_TRANS_NUMBER)));
        builder.CommodityID(c.getInt(c.getColumnIndexOrThrow(COL_COMMODITY_ID)));
        builder.CommodityTypeID(c.getInt(c.getColumnIndexOrThrow(COL_COMMODITY_TYPE)));
        builder.BeanTypeID(c.getInt(c.getColumnIndexOrThrow(COL_BEAN_TYPE)));
        builder.SupplyTypeID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_TYPE_ID)));
        builder.SupplyType(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_TYPE)));
        builder.SupplyID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_ID)));
        builder.TransTypeID(c.getInt(c.getColumnIndexOrThrow(COL_TRANS_TYPE)));
        builder.PackageID(c.getInt(c.getColumnIndexOrThrow(COL_PACKAGE_ID)));
        builder.PackageWeight(c.getInt(c.getColumnIndexOrThrow(COL_PACKAGE_WEIGHT)));
        builder.PackageCutting(c.getInt(c.getColumnIndexOrThrow(COL_CUTTING_WEIGHT)));
        builder.PackageTotal(c.getInt(c.getColumnIndexOrThrow(COL_PACKAGE_TOTAL)));
        builder.UnitID(c.getInt(c.getColumnIndexOrThrow(COL_UNIT_ID)));
        builder.UnitTotal(c.getString(c.getColumnIndexOrThrow(COL_UNIT_TOTAL)));
        builder.WeightGross(c.getInt(c.getColumnIndexOrThrow(COL_WEIGHT_GROSS)));
        builder.WeightPackage(c.getInt(c.getColumnIndexOrThrow(COL_WEIGHT_PACK)));
        builder.WeightCutting(c.getInt(c.getColumnIndexOrThrow(COL_WEIGHT_CUTTING)));
        builder.WeightNett(c.getInt(c.getColumnIndexOrThrow(COL_WEIGHT_NET)));
        builder.InvoiceNumber(c.getString(c.getColumnIndexOrThrow(COL_INVOICE_NUMBER)));
        builder.Price(c.getDouble(c.getColumnIndexOrThrow(COL_PRICE)));
        builder.NetPrice(c.getDouble(c.getColumnIndexOrThrow(COL_PRICE_NET)));
        builder.TotalPayment(c.getInt(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT)));
        builder.PaymentTime(c.getString(c.getColumnIndexOrThrow(COL_PAYMENT_DATE)));
        builder.PaymentBy(c.getString(c.getColumnIndexOrThrow(COL_PAYMENT_BY)));
        builder.FarmerID(c.getInt(c.getColumnIndexOrThrow(COL_FARMER_ID)));
        builder.FarmerName(c.getString(c.getColumnIndexOrThrow(COL_FARMER_NAME)));
        builder.FarmerCode(c.getString(c.getColumnIndexOrThrow(COL_FARMER_CODE)));
        builder.FarmerAddress(c.getString(c.getColumnIndexOrThrow(COL_FARMER_ADDRESS)));
        builder.HandphoneType(c.getInt(c.getColumnIndexOrThrow(COL_FARMER_HPTYPE)));
        builder.Handphone(c.getString(c.getColumnIndexOrThrow(COL_FARMER_NOHP)));
        builder.DateCreated(c.getString(c.getColumnIndexOrThrow(COL_DATE_CREATED)));
        builder.CreatedBy(c.getString(c.getColumnIndexOrThrow(COL_CREATE_BY)));
        builder.DateUpdated(c.getString(c.getColumnIndexOrThrow(COL_DATE_UPDATE)));
        builder.LastModifiedBy(c.getInt(c.getColumnIndexOrThrow(COL_LAST_MODIF)));
        builder.uid(c.getString(c.getColumnIndexOrThrow(COL_UID)));
        builder.isSync(c.getString(c.getColumnIndexOrThrow(COL_IS_SYNC)));
        builder.purchaseSelect(c.getString(c.getColumnIndexOrThrow(COL_PURCHASE_SELECT)));

        // build() succeeds only because every required property was set above; removing any setter
        // call here makes it throw IllegalStateException.
        return builder.build();
    }

    /**
     * Builder whose setters share the property names. Each setter returns the builder so the
     * factories can chain calls.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * The only setter that none of the factories call; an instance carries its table key only
         * if a caller sets it here.
         */
        public abstract Builder id(Integer id);

        public abstract Builder SupplyTransID(Integer value);
        public abstract Builder SupplychainID(Integer value);
        public abstract Builder PartnerID(Integer value);
        public abstract Builder SupplyBatchID(Integer value);
        public abstract Builder DateTransaction(String value);
        public abstract Builder TransNumber(String value);
        public abstract Builder CommodityID(Integer value);
        public abstract Builder CommodityTypeID(Integer value);
        public abstract Builder BeanTypeID(Integer value);
        public abstract Builder SupplyTypeID(Integer value);
        public abstract Builder SupplyType(String value);
        public abstract Builder SupplyID(Integer value);
        public abstract Builder TransTypeID(Integer value);
        public abstract Builder PackageID(Integer value);
        public abstract Builder PackageWeight(Integer value);
        public abstract Builder PackageCutting(Integer value);
        public abstract Builder PackageTotal(Integer value);
        public abstract Builder UnitID(Integer value);
        public abstract Builder UnitTotal(String value);
        public abstract Builder WeightGross(Integer value);
        public abstract Builder WeightPackage(Integer value);
        public abstract Builder WeightCutting(Integer value);
        public abstract Builder WeightNett(Integer value);
        public abstract Builder InvoiceNumber(String value);
        public abstract Builder Price(Double value);
        public abstract Builder NetPrice(Double value);
        public abstract Builder TotalPayment(Integer value);
        public abstract Builder PaymentTime(String value);
        public abstract Builder PaymentBy(String value);
        public abstract Builder FarmerID(Integer value);
        public abstract Builder FarmerName(String value);
        public abstract Builder FarmerCode(String value);
        public abstract Builder FarmerAddress(String value);
        public abstract Builder HandphoneType(Integer value);
        public abstract Builder Handphone(String value);
        public abstract Builder DateCreated(String value);
        public abstract Builder CreatedBy(String value);
        public abstract Builder DateUpdated(String value);
        public abstract Builder LastModifiedBy(Integer value);
        public abstract Builder uid(String value);
        public abstract Builder isSync(String value);
        public abstract Builder purchaseSelect(String value);

        /**
         * Checks that every required property was set, and otherwise throws IllegalStateException
         * naming the unset ones.
         */
        public abstract FgCtTransDownloadTable build();
    }
}
