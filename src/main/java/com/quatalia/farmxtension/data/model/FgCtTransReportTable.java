/*
 * Holds one row of the ktv_ct_report table as an immutable AutoValue value and converts it between
 * SQLite rows, ContentValues and two JSON shapes. Rows come in from an org.json object keyed by
 * camelCase accessor names (fromJSONOBJ), from a Gson object keyed by the column-name constants
 * (fromJson), or from a cursor (parseCursor). They go back to the table through toContentValues,
 * after CREATE has made the table. Every factory fills the same Builder, so the nullability rules
 * on the accessors apply to all of them.
 */
package com.quatalia.farmxtension.data.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

@AutoValue
public abstract class FgCtTransReportTable implements Serializable {

    public static final String TABLE_NAME = "ktv_ct_report";

    /**
     * Apart from COL_ID, which fromJson never reads, each column name also serves as the JSON key
     * that fromJson looks up. Renaming a constant changes both the schema and the expected server
     * field. These keys differ from the camelCase keys that fromJSONOBJ reads.
     */
    public static final String COL_ID = "id";
    public static final String COL_SUPPLY_TRANS_ID = "SupplyTransID";
    public static final String COL_SUPPLY_TRANS_NUMBER = "SupplyTransNumber";
    public static final String COL_SUPPLY_TYPE_ID = "SupplyTypeID";
    public static final String COL_TRANS_DATE = "DateTransaction";
    public static final String COL_TRANS_TYPE_NAME = "TransTypeName";

    public static final String COL_FARMER_ID = "FarmerID";
    public static final String COL_FARMER_CODE = "FarmerCode";
    public static final String COL_FARMER = "Farmer";
    public static final String COL_BEAN_TYPE = "BeanType";
    public static final String COL_COMMODITY_TYPE = "CommodityTypeName";
    public static final String COL_COMMODITY_NAME = "CommodityName";
    public static final String COL_UNIT_NAME = "UnitName";

    public static final String COL_TOTAL_PACKAGE = "PackageTotal";

    /**
     * The four weights are whole numbers in both the integer columns and the Integer properties.
     * The net weight is stored as given and is not derived from the other three.
     */
    public static final String COL_WEIGHT_GROSS = "GrossWeight";
    public static final String COL_WEIGHT_BAG = "BagWeight";
    public static final String COL_WEIGHT_CUTTING = "CuttingWeight";
    public static final String COL_WEIGHT_NET = "NettWeight";

    public static final String COL_INVOICE_NUMBER = "InvoiceNumber";

    /**
     * Prices are the only floating-point values; they use double columns and are read with
     * getDouble.
     */
    public static final String COL_PRICE = "Price";
    public static final String COL_PRICE_NET = "NetPrice";

    public static final String COL_TOTAL_PAYMENT = "TotalPayment";
    public static final String COL_COLLECTOR = "Collector";
    public static final String COL_REG_ID = "RegID";

    public static final String COL_VILLAGE = "Village";
    public static final String COL_SUB_DISTRICT = "SubDistrict";
    public static final String COL_DISTRICT = "District";
    public static final String COL_PROVINCE = "Province";
    /**
     * IsSync is a text column, not an integer flag; it holds whatever string the source supplies.
     */
    public static final String COL_IS_SYNC = "IsSync";
    public static final String COL_FARMER_NOHP = "FarmerHp";
    public static final String COL_PURCHASE_SELECT = "PurchaseSelect";

    /**
     * id is nullable because rows built from JSON have none until SQLite assigns one;
     * toContentValues never writes it.
     */
    @Nullable public abstract Integer id();
    @Nullable public abstract Integer supplyTransId();
    public abstract String isSync();
    public abstract String supplyTransNumber();
    @Nullable public abstract Integer supplyTypeID();
    public abstract String dateTransaction();
    public abstract String transTypeName();

    @Nullable public abstract Integer farmerID();
    public abstract String farmerCode();
    public abstract String farmer();
    public abstract String beanType();
    public abstract String commodityTypeName();
    public abstract String commodityName();
    public abstract String unitName();

    public abstract Integer packageTotal();

    public abstract Integer grossWeight();
    public abstract Integer bagWeight();
    public abstract Integer cuttingWeight();
    public abstract Integer nettWeight();

    @Nullable public abstract String invoiceNumber();
    @Nullable public abstract Double price();
    @Nullable public abstract Double netPrice();

    @Nullable public abstract Integer totalPayment();
    public abstract String collector();
    public abstract Integer regID();

    /**
     * village is the only optional address part; subDistrict, district and province must be
     * present.
     */
    @Nullable public abstract String village();
    public abstract String subDistrict();
    public abstract String district();
    public abstract String province();
    public abstract String farmerNoHp();
    public abstract String purchaseSelect();

    public static FgCtTransReportTable create(Integer id,
                                              String isSync,
                                              Integer supplyTransId,
                                              String supplyTransNumber,
                                              Integer supplyTypeID,
                                              String dateTransaction,
                                              String transTypeName,
                                              Integer farmerID,
                                              String farmerCode,
                                              String farmer,
                                              String beanType,
                                              String commodityTypeName,
                                              String commodityName,
                                              String unitName,

                                              Integer packageTotal,

                                              Integer grossWeight,
                                              Integer bagWeight,
                                              Integer cuttingWeight,
                                              Integer nettWeight,

                                              String invoiceNumber,
                                              Double price,
                                              Double netPrice,

                                              Integer totalPayment,
                                              String collector,
                                              Integer regID,

                                              String village,
                                              String subDistrict,
                                              String district,
                                              String province,
                                              String farmerNOHp,
                                              String purchaseSelect) {
        // Setter order in the chain has no effect; what matters is that every required property is
        // reached before build().
        return builder()
                .id(id)
                .isSync(isSync)
                .supplyTransId(supplyTransId)
                .supplyTransNumber(supplyTransNumber)
                .supplyTypeID(supplyTypeID)
                .dateTransaction(dateTransaction)
                .transTypeName(transTypeName)
                .farmerID(farmerID)
                .farmerCode(farmerCode)
                .farmer(farmer)
                .beanType(beanType)
                .commodityTypeName(commodityTypeName)
                .commodityName(commodityName)
                .unitName(unitName)
                .packageTotal(packageTotal)
                .grossWeight(grossWeight)
                .bagWeight(bagWeight)
                .cuttingWeight(cuttingWeight)
                .nettWeight(nettWeight)
                .invoiceNumber(invoiceNumber)
                .price(price)
                .netPrice(netPrice)
                .totalPayment(totalPayment)
                .collector(collector)
                .regID(regID)
                .village(village)
                .subDistrict(subDistrict)
                .district(district)
                .province(province)
                .farmerNoHp(farmerNOHp)
                .purchaseSelect(purchaseSelect)
                .build();
    }

    public static Builder builder() {
        return new AutoValue_FgCtTransReportTable.Builder();
    }

    /**
     * IF NOT EXISTS lets this run against an existing database without error, but it will not add
     * columns to an older table, so a schema change needs its own ALTER or drop step. The column
     * order here differs from the accessors, which does not matter to parseCursor because it looks
     * columns up by name.
     */
    public static final String CREATE =  "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_SUPPLY_TRANS_ID + " integer," +
            COL_SUPPLY_TRANS_NUMBER + " text," +
            COL_SUPPLY_TYPE_ID + " integer," +
            COL_TRANS_DATE + " text," +
            COL_TRANS_TYPE_NAME + " text," +
            COL_FARMER_ID + " integer," +
            COL_FARMER_CODE + " text," +
            COL_FARMER + " text," +
            COL_BEAN_TYPE + " text," +
            COL_COMMODITY_TYPE + " text," +
            COL_COMMODITY_NAME + " text," +
            COL_UNIT_NAME + " text," +
            COL_TOTAL_PACKAGE + " integer," +

            COL_WEIGHT_GROSS + " integer," +
            COL_WEIGHT_BAG + " integer," +
            COL_WEIGHT_CUTTING + " integer," +
            COL_WEIGHT_NET + " integer," +

            COL_INVOICE_NUMBER + " text," +
            COL_PRICE + " double," +
            COL_PRICE_NET + " double," +
            COL_TOTAL_PAYMENT + " integer," +
            COL_COLLECTOR + " text," +
            COL_REG_ID + " integer," +
            COL_VILLAGE + " text," +
            COL_SUB_DISTRICT + " text," +
            COL_DISTRICT + " text," +
            COL_PROVINCE + " text," +
            COL_IS_SYNC + " text," +
            COL_FARMER_NOHP + " text," +
            COL_PURCHASE_SELECT + " text);";

    /**
     * Reads an org.json object keyed by camelCase names matching the accessors, not by the COL_
     * constants, and leaves id unset. Any getter that fails because a key is absent or its value
     * cannot be converted throws JSONException. That exception is logged and turns the whole
     * result into null, so callers must null-check.
     */
    public static FgCtTransReportTable fromJSONOBJ(JSONObject jsonobj) {
        Builder builder = FgCtTransReportTable.builder();
        try {
            // org.json getInt coerces a double by truncation: for example, a grossWeight of 12.7
            // in the JSON is stored as 12.
            builder.supplyTransId(jsonobj.getInt("supplyTransId"))
                    .supplyTransNumber(jsonobj.getString("supplyTransNumber"))
                    .supplyTypeID(jsonobj.getInt("supplyTypeID"))
                    .dateTransaction(jsonobj.getString("dateTransaction"))
                    .transTypeName(jsonobj.getString("transTypeName"))
                    .farmerID(jsonobj.getInt("farmerID"))
                    .farmerCode(jsonobj.getString("farmerCode"))
                    .farmer(jsonobj.getString("farmer"))
                    .beanType(jsonobj.getString("beanType"))
                    .commodityTypeName(jsonobj.getString("commodityTypeName"))
                    .commodityName(jsonobj.getString("commodityName"))
                    .unitName(jsonobj.getString("unitName"))

                    .packageTotal(jsonobj.getInt("packageTotal"))

                    .grossWeight(jsonobj.getInt("grossWeight"))
                    .bagWeight(jsonobj.getInt("bagWeight"))
                    .cuttingWeight(jsonobj.getInt("cuttingWeight"))
                    .nettWeight(jsonobj.getInt("nettWeight"))

                    .invoiceNumber(jsonobj.getString("invoiceNumber"))
                    .price(jsonobj.getDouble("price"))
                    .netPrice(jsonobj.getDouble("netPrice"))
                    .totalPayment(jsonobj.getInt("totalPayment"))
                    .collector(jsonobj.getString("collector"))
                    .regID(jsonobj.getInt("regID"))
                    .village(jsonobj.getString("village"))
                    .subDistrict(jsonobj.getString("subDistrict"))
                    .district(jsonobj.getString("district"))
                    .province(jsonobj.getString("province"))
                    .isSync(jsonobj.getString("isSync"))
                    .farmerNoHp(jsonobj.getString("farmerNoHp"))
                    .purchaseSelect(jsonobj.getString("purchaseSelect"));
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null discards every field already read, so a partial record is never
            // returned.
            return null;
        }

        // By this point the chain has set every property except id, which is nullable, so build()
        // has no unset required property to reject.
        return builder.build();
    }

    /**
     * Reads a Gson object keyed by the column-name constants, so its key spelling differs from
     * fromJSONOBJ (SupplyTransID here versus supplyTransId there). Each element passes through
     * FgCtUtils.checkJo with a tag (INT, STRING or DOUBLE) naming the getter that follows, so the
     * tag and the getter must change together. There is no catch, so any exception propagates
     * instead of yielding null, and id stays unset.
     */
    public static FgCtTransReportTable fromJson(JsonObject jsonObject) {
        return FgCtTransReportTable.builder()
                .supplyTransId(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_ID), "INT").getAsInt())
                .supplyTransNumber(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TRANS_NUMBER), "STRING").getAsString())
                .supplyTypeID(FgCtUtils.checkJo(jsonObject.get(COL_SUPPLY_TYPE_ID), "INT").getAsInt())
                .dateTransaction(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_DATE), "STRING").getAsString())
                .transTypeName(FgCtUtils.checkJo(jsonObject.get(COL_TRANS_TYPE_NAME), "STRING").getAsString())
                .farmerID(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_ID), "INT").getAsInt())
                .farmerCode(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_CODE), "STRING").getAsString())
                .farmer(FgCtUtils.checkJo(jsonObject.get(COL_FARMER), "STRING").getAsString())
                .beanType(FgCtUtils.checkJo(jsonObject.get(COL_BEAN_TYPE), "STRING").getAsString())
                .commodityTypeName(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_TYPE), "STRING").getAsString())
                .commodityName(FgCtUtils.checkJo(jsonObject.get(COL_COMMODITY_NAME), "STRING").getAsString())
                .unitName(FgCtUtils.checkJo(jsonObject.get(COL_UNIT_NAME), "STRING").getAsString())
                .packageTotal(FgCtUtils.checkJo(jsonObject.get(COL_TOTAL_PACKAGE), "INT").getAsInt())
                .grossWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_GROSS), "INT").getAsInt())
                .bagWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_BAG), "INT").getAsInt())
                .cuttingWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_CUTTING), "INT").getAsInt())
                .nettWeight(FgCtUtils.checkJo(jsonObject.get(COL_WEIGHT_NET), "INT").getAsInt())
                .invoiceNumber(FgCtUtils.checkJo(jsonObject.get(COL_INVOICE_NUMBER), "STRING").getAsString())
                .price(FgCtUtils.checkJo(jsonObject.get(COL_PRICE), "DOUBLE").getAsDouble())
                .netPrice(FgCtUtils.checkJo(jsonObject.get(COL_PRICE_NET), "DOUBLE").getAsDouble())
                .totalPayment(FgCtUtils.checkJo(jsonObject.get(COL_TOTAL_PAYMENT), "INT").getAsInt())
                .collector(FgCtUtils.checkJo(jsonObject.get(COL_COLLECTOR), "STRING").getAsString())
                .regID(FgCtUtils.checkJo(jsonObject.get(COL_REG_ID), "INT").getAsInt())
                .village(FgCtUtils.checkJo(jsonObject.get(COL_VILLAGE), "STRING").getAsString())
                .subDistrict(FgCtUtils.checkJo(jsonObject.get(COL_SUB_DISTRICT), "STRING").getAsString())
                .district(FgCtUtils.checkJo(jsonObject.get(COL_DISTRICT), "STRING").getAsString())
                .province(FgCtUtils.checkJo(jsonObject.get(COL_PROVINCE), "STRING").getAsString())
                .isSync(FgCtUtils.checkJo(jsonObject.get(COL_IS_SYNC), "STRING").getAsString())
                .farmerNoHp(FgCtUtils.checkJo(jsonObject.get(COL_FARMER_NOHP), "STRING").getAsString())
                .purchaseSelect(FgCtUtils.checkJo(jsonObject.get(COL_PURCHASE_SELECT), "STRING").getAsString())
                .build();
    }

    /**
     * Builds a value from the cursor's current row, so the caller must first move the cursor onto
     * a row. Columns are found by name with getColumnIndexOrThrow, so any projection works as long
     * as it includes every column read here. A missing column throws IllegalArgumentException.
     * Unlike the JSON readers, this method also fills id.
     */
    public static FgCtTransReportTable parseCursor(Cursor cursor) {
        FgCtTransReportTable.Builder builder = FgCtTransReportTable.builder();
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        // getInt and getDouble return primitives, so the @Nullable Integer and Double properties
        // filled this way are never null after this method.
        builder.supplyTransId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SUPPLY_TRANS_ID)));
        builder.supplyTransNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_TRANS_NUMBER)));
        builder.supplyTypeID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SUPPLY_TYPE_ID)));
        builder.dateTransaction(cursor.getString(cursor.getColumnIndexOrThrow(COL_TRANS_DATE)));
        builder.transTypeName(cursor.getString(cursor.getColumnIndexOrThrow(COL_TRANS_TYPE_NAME)));
        builder.farmerID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_FARMER_ID)));
        builder.farmerCode(cursor.getString(cursor.getColumnIndexOrThrow(COL_FARMER_CODE)));
        builder.farmer(cursor.getString(cursor.getColumnIndexOrThrow(COL_FARMER)));
        builder.beanType(cursor.getString(cursor.getColumnIndexOrThrow(COL_BEAN_TYPE)));
        builder.commodityTypeName(cursor.getString(cursor.getColumnIndexOrThrow(COL_COMMODITY_TYPE)));
        builder.commodityName(cursor.getString(cursor.getColumnIndexOrThrow(COL_COMMODITY_NAME)));
        builder.unitName(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_NAME)));

        builder.packageTotal(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TOTAL_PACKAGE)));

        builder.grossWeight(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WEIGHT_GROSS)));
        builder.bagWeight(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WEIGHT_BAG)));
        builder.cuttingWeight(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WEIGHT_CUTTING)));
        builder.nettWeight(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WEIGHT_NET)));

        builder.invoiceNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_INVOICE_NUMBER)));
        builder.price(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE)));
        builder.netPrice(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE_NET)));
        builder.totalPayment(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT)));
        builder.collector(cursor.getString(cursor.getColumnIndexOrThrow(COL_COLLECTOR)));
        builder.regID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_REG_ID)));

        builder.village(cursor.getString(cursor.getColumnIndexOrThrow(COL_VILLAGE)));
        builder.subDistrict(cursor.getString(cursor.getColumnIndexOrThrow(COL_SUB_DISTRICT)));
        builder.village(cursor.getString(cursor.getColumnIndexOrThrow(COL_VILLAGE)));
        builder.district(cursor.getString(cursor.getColumnIndexOrThrow(COL_DISTRICT)));
        builder.province(cursor.getString(cursor.getColumnIndexOrThrow(COL_PROVINCE)));
        builder.isSync(cursor.getString(cursor.getColumnIndexOrThrow(COL_IS_SYNC)));
        builder.farmerNoHp(cursor.getString(cursor.getColumnIndexOrThrow(COL_FARMER_NOHP)));
        builder.purchaseSelect(cursor.getString(cursor.getColumnIndexOrThrow(COL_PURCHASE_SELECT)));

        return builder.build();
    }

    /**
     * Maps every property except id to its column. An insert therefore lets AUTOINCREMENT assign
     * the key, and an update with these values leaves the key untouched. Null properties such as
     * invoiceNumber are put as null values, which the database stores as NULL.
     */
    public static ContentValues toContentValues(final FgCtTransReportTable transReportTable) {
        ContentValues values = new ContentValues();
        values.put(COL_SUPPLY_TRANS_ID, transReportTable.supplyTransId());
        values.put(COL_SUPPLY_TRANS_NUMBER, transReportTable.supplyTransNumber());
        values.put(COL_SUPPLY_TYPE_ID, transReportTable.supplyTypeID());
        values.put(COL_TRANS_DATE, transReportTable.dateTransaction());
        values.put(COL_TRANS_TYPE_NAME, transReportTable.transTypeName());
        values.put(COL_FARMER_ID, transReportTable.farmerID());
        values.put(COL_FARMER_CODE, transReportTable.farmerCode());
        values.put(COL_FARMER, transReportTable.farmer());
        values.put(COL_BEAN_TYPE, transReportTable.beanType());
        values.put(COL_COMMODITY_TYPE, transReportTable.commodityTypeName());
        values.put(COL_COMMODITY_NAME, transReportTable.commodityName());
        values.put(COL_UNIT_NAME, transReportTable.unitName());

        values.put(COL_TOTAL_PACKAGE, transReportTable.packageTotal());

        values.put(COL_WEIGHT_GROSS, transReportTable.grossWeight());
        values.put(COL_WEIGHT_BAG, transReportTable.bagWeight());
        values.put(COL_WEIGHT_CUTTING, transReportTable.cuttingWeight());
        values.put(COL_WEIGHT_NET, transReportTable.nettWeight());

        values.put(COL_INVOICE_NUMBER, transReportTable.invoiceNumber());
        values.put(COL_PRICE, transReportTable.price());
        values.put(COL_PRICE_NET, transReportTable.netPrice());
        values.put(COL_TOTAL_PAYMENT, transReportTable.totalPayment());
        values.put(COL_COLLECTOR, transReportTable.collector());
        values.put(COL_REG_ID, transReportTable.regID());
        values.put(COL_VILLAGE, transReportTable.village());
        values.put(COL_SUB_DISTRICT, transReportTable.subDistrict());
        values.put(COL_DISTRICT, transReportTable.district());
        values.put(COL_PROVINCE, transReportTable.province());
        values.put(COL_IS_SYNC, transReportTable.isSync());
        values.put(COL_FARMER_NOHP, transReportTable.farmerNoHp());
        values.put(COL_PURCHASE_SELECT, transReportTable.purchaseSelect());
        return values;
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer value);
        public abstract Builder supplyTransId(Integer value);
        public abstract Builder isSync(String value);
        public abstract Builder supplyTransNumber(String value);
        public abstract Builder supplyTypeID(Integer value);
        public abstract Builder dateTransaction(String value);
        public abstract Builder transTypeName(String value);
        public abstract Builder farmerID(Integer value);
        public abstract Builder farmerCode(String value);
        public abstract Builder farmer(String value);
        public abstract Builder beanType(String value);
        public abstract Builder commodityTypeName(String value);
        public abstract Builder commodityName(String value);
        public abstract Builder unitName(String value);

        public abstract Builder packageTotal(Integer value);
        public abstract Builder grossWeight(Integer value);
        public abstract Builder bagWeight(Integer value);
        public abstract Builder cuttingWeight(Integer value);
        public abstract Builder nettWeight(Integer value);

        public abstract Builder invoiceNumber(String value);
        public abstract Builder price(Double value);
        public abstract Builder netPrice(Double value);
        public abstract Builder totalPayment(Integer value);
        public abstract Builder collector(String value);
        public abstract Builder regID(Integer value);
        public abstract Builder village(String value);
        public abstract Builder subDistrict(String value);
        public abstract Builder district(String value);
        public abstract Builder province(String value);
        public abstract Builder farmerNoHp(String value);
        public abstract Builder purchaseSelect(String value);

        public abstract FgCtTransReportTable build();
    }
}
