/*
 * Models one transaction detail as an immutable AutoValue Parcelable and converts it between three
 * forms: a JsonObject keyed by the COL_ names, a row of the ktv_ct_trans_detail table read through
 * a Cursor, and ContentValues for writing that table. fromDb and parseCursor both build the nested
 * package, unit and weight objects first and then fill a Builder, while toContentValues flattens
 * those nested objects back into separate columns. The same COL_ constants name the SQLite columns
 * and the JSON keys that fromDb reads, whereas the Gson type adapter uses the @SerializedName keys
 * instead. The quality list travels as JSON text in the QualityID column and is parsed back with
 * Gson. fromDb, parseCursor and toContentValues each catch and print their own exceptions instead
 * of throwing, and each signals failure differently.
 */
package com.quatalia.farmxtension.data.model.transaction;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class FgCtTransDetail implements Parcelable {

    /**
     * Column names, also used as the JSON keys fromDb reads and as ContentValues keys; renaming
     * one changes the table schema, the written keys and the expected JSON key all at once.
     */
    public static final String COL_ID="id";
    public static final String COL_UID="uid";
    public static final String COL_UID_TRANS="uidTrans";
    public static final String COL_DETAIL_NUMBER="detailNumber";

    /**
     * Package columns flattened from FgCtTransPackage; PackageID is stored as text and rebuilt as
     * a BigDecimal, not an integer.
     */
    public static final String COL_PACKAGE_TOTAL="PackageTotal";
    public static final String COL_PACKAGE_WEIGHT="PackageWeight";
    public static final String COL_PACKAGE_ID="PackageID";
    public static final String COL_CUTTING_WEIGHT="CuttingWeight";



    /**
     * Unit columns from FgCtTransUnit; UnitID is declared text here but is read back with getInt
     * and JSON "INT".
     */
    public static final String COL_UNIT_ID="UnitID";
    public static final String COL_UNIT_TOTAL="UnitTotal";
    public static final String COL_UNIT_NAME="UnitName";

    /**
     * Weight columns from FgCtTransWeight; WeightCutting is a separate column from the package's
     * CuttingWeight, and both are written and read independently.
     */
    public static final String COL_WEIGHT_CUTTING="WeightCutting";
    public static final String COL_WEIGHT_GROSS="WeightGroos";
    public static final String COL_WEIGHT_NET="WeightNett";
    public static final String COL_WEIGHT_PACK="WeightPack";

    public static final String COL_QUALITY_ID="QualityID";
    public static final String COL_MOISTURE="Moisture";
    public static final String COL_RECEIVE_CODE="ReceiveCode";
    public static final String COL_PRICE_PER_KG="PricePerKg";
    public static final String COL_TOTAL_PAYMENT="TotalPayment";
    public static final String COL_TOTAL_PAYMENT_REMAINING = "TotalPaymentRemaining";
    public static final String COL_TOTAL_PAYMENT_REMAINING_ADD = "TotalPaymentRemainingAdd";
    public static final String COL_PURCHASE_SELECT="PurchaseSelect";
    public static final String COL_SEAWEED_TYPE_ID="SeaweedTypeID";
    public static final String COL_SUPPLY_BATCH_ID="SupplyBatchID";
    public static final String COL_TRANS_DETAIL_ID="transDetailId";
    public static final String COL_IS_PROCESS="isProcess";
    public static final String COL_IS_DELIVERY="IsDelivery";
    public static final String COL_IS_SYNC="IsSync";
    public static final String COL_SUPPLY_TRANS_ID = "SupplyTransID";
    /**
     * remaining holds Remaining() as BigDecimal text; remainingAdd is written as "0" by
     * toContentValues whatever RemainingAdd() holds.
     */
    public static final String COL_REMAINING= "remaining";
    public static final String COL_REMAINING_ADD= "remainingAdd";
    public static final String COL_PACK_DELIVERY= "PackDelivery";
    public static final String COL_TECH_NUMBER="TechNumber";
    public static final String COL_FARM_ID = "FarmID";

    /**
     * Amounts and weights are declared text, so the BigDecimal.toString value, including forms
     * like 1E+3, is stored as written and new BigDecimal parses it back without rounding; IF NOT
     * EXISTS makes this a no-op on an existing table, so editing the string does not change a
     * table already created.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS "
            + "ktv_ct_trans_detail"
            + " ("
            + COL_ID+ " integer PRIMARY KEY AUTOINCREMENT, "
            + COL_UID+ " text,"
            + COL_UID_TRANS+ " text,"
            + COL_MOISTURE+ " text,"
            + COL_RECEIVE_CODE+ " text,"
            + COL_DETAIL_NUMBER+ " text,"
            + COL_PACKAGE_ID+ " text,"
            + COL_PACKAGE_WEIGHT+ " text,"
            + COL_CUTTING_WEIGHT+ " text,"
            + COL_PACKAGE_TOTAL+ " text,"
            + COL_UNIT_ID+ " text,"
            + COL_UNIT_TOTAL+ " text,"
            + COL_UNIT_NAME+ " text,"
            + COL_WEIGHT_GROSS+ " text,"
            + COL_WEIGHT_PACK+ " text,"
            + COL_WEIGHT_CUTTING+ " text,"
            + COL_WEIGHT_NET+ " text,"
            + COL_SEAWEED_TYPE_ID+ " integer,"
            + COL_QUALITY_ID+ " text,"
            + COL_PRICE_PER_KG+ " text,"
            + COL_TOTAL_PAYMENT + " text,"
            + COL_TOTAL_PAYMENT_REMAINING + " text,"
            + COL_TOTAL_PAYMENT_REMAINING_ADD + " text,"
            + COL_PURCHASE_SELECT+ " text,"
            + COL_SUPPLY_BATCH_ID+ " integer,"
            + COL_TRANS_DETAIL_ID+ " integer,"
            + COL_SUPPLY_TRANS_ID+ " integer,"
            + COL_IS_PROCESS+ " integer,"
            + COL_IS_DELIVERY+ " integer,"
            + COL_PACK_DELIVERY+ " text,"
            + COL_IS_SYNC+ " text,"
            + COL_REMAINING+ " text,"
            + COL_TECH_NUMBER+ " text,"
            + COL_FARM_ID+ " text,"
            + COL_REMAINING_ADD + " text"
            + ");";

    /**
     * Builds a detail from a JsonObject keyed by the COL_ names and returns null if any read,
     * conversion or BigDecimal parse fails; only remaining and remainingAdd are optional and fall
     * back to zero.
     */
    public static FgCtTransDetail fromDb(JsonObject js){
        FgCtTransDetail fgCtTransDetail = null;
        try {

            // Defaults kept when the keys are JSON null, absent (js.get returns null, isJsonNull
            // then throws and the inner catch swallows it) or unparseable.
            BigDecimal baki = BigDecimal.ZERO;
            Double bakiAdd = 0.0d;

            // Both optional reads share one try, so a failure in the first skips the second: if
            // remaining is "abc", the BigDecimal constructor throws and bakiAdd stays 0.0 even
            // when remainingAdd holds 2.5.
            try {
                // isJsonNull is checked first so a JSON null keeps the zero default rather than
                // reaching the parser.
                if (!js.get(COL_REMAINING).isJsonNull()) {
                    baki = new BigDecimal(FgCtUtils.checkJo(js.get(COL_REMAINING),"STRING").getAsString());
                }
                if (!js.get(COL_REMAINING_ADD).isJsonNull()) {
                    bakiAdd = FgCtUtils.checkJo(js.get(COL_REMAINING_ADD),"DOUBLE").getAsDouble();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Nested objects are built before the builder; any exception here, such as a weight
            // string that is not a number, jumps to the outer catch, so the result is null rather
            // than partly filled.
            final FgCtTransPackage fgCtTransPackage = FgCtTransPackage.create(
                    FgCtUtils.checkJo(js.get(COL_PACKAGE_TOTAL),"STRING").getAsString(),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_CUTTING_WEIGHT),"STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_PACKAGE_WEIGHT),"STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_PACKAGE_ID),"STRING").getAsString())
            );

            final FgCtTransUnit fgCtTransUnit = FgCtTransUnit.create(
                    FgCtUtils.checkJo(js.get(COL_UNIT_ID),"INT").getAsInt(),
                    FgCtUtils.checkJo(js.get(COL_UNIT_TOTAL),"STRING").getAsString(),
                    FgCtUtils.checkJo(js.get(COL_UNIT_NAME),"STRING").getAsString()
            );

            FgCtTransWeight fgCtTransWeight = FgCtTransWeight.create(
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_WEIGHT_GROSS),"STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_WEIGHT_CUTTING),"STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_WEIGHT_PACK),"STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(js.get(COL_WEIGHT_NET),"STRING").getAsString())
            );


            // QualityID comes from validateQuality's string parse; Remaining and RemainingAdd take
            // the values computed above instead of reading their keys again.
            fgCtTransDetail = FgCtTransDetail.builder()
                    .uid(FgCtUtils.checkJo(js.get(COL_UID),"STRING").getAsString())
                    .uidTrans(FgCtUtils.checkJo(js.get(COL_UID_TRANS),"STRING").getAsString())
                    .Moisture(FgCtUtils.checkJo(js.get(COL_MOISTURE),"STRING").getAsString())
                    .Code(FgCtUtils.checkJo(js.get(COL_RECEIVE_CODE),"STRING").getAsString())
                    .DetailNumber(FgCtUtils.checkJo(js.get(COL_DETAIL_NUMBER),"STRING").getAsString())
                    .seaweedTypeID(FgCtUtils.checkJo(js.get(COL_SEAWEED_TYPE_ID),"INT").getAsInt())
                    .QualityID(validateQuality(js))
                    .pricePerKg(FgCtUtils.checkJo(js.get(COL_PRICE_PER_KG),"STRING").getAsString())
                    .totalPayment(FgCtUtils.checkJo(js.get(COL_TOTAL_PAYMENT),"STRING").getAsString())
                    .TotalPaymentRemaining(FgCtUtils.checkJo(js.get(COL_TOTAL_PAYMENT_REMAINING),"STRING").getAsString())
                    .TotalPaymentRemainingAdd(FgCtUtils.checkJo(js.get(COL_TOTAL_PAYMENT_REMAINING_ADD),"STRING").getAsString())
                    .purchaseSelect(FgCtUtils.checkJo(js.get(COL_PURCHASE_SELECT),"STRING").getAsString())
                    .supplyBatchID(FgCtUtils.checkJo(js.get(COL_SUPPLY_BATCH_ID),"INT").getAsInt())
                    .SupplyTransID(FgCtUtils.checkJo(js.get(COL_SUPPLY_TRANS_ID),"STRING").getAsString())
                    .transDetailID(FgCtUtils.checkJo(js.get(COL_TRANS_DETAIL_ID),"INT").getAsInt())
                    .IsProcess(FgCtUtils.checkJo(js.get(COL_IS_PROCESS),"INT").getAsInt())
                    .IsDelivery(FgCtUtils.checkJo(js.get(COL_IS_DELIVERY),"INT").getAsInt())
                    .PackDelivery(FgCtUtils.checkJo(js.get(COL_PACK_DELIVERY),"STRING").getAsString())
                    .IsSync(FgCtUtils.checkJo(js.get(COL_IS_SYNC),"STRING").getAsString())
                    .Remaining(baki)
                    .RemainingAdd(bakiAdd)
                    .fgCtTransPackage(fgCtTransPackage)
                    .fgCtTransUnit(fgCtTransUnit)
                    .fgCtTransWeight(fgCtTransWeight)
                    .TechNumber(FgCtUtils.checkJo(js.get(COL_TECH_NUMBER),"STRING").getAsString())
                    .FarmID(FgCtUtils.checkJo(js.get(COL_FARM_ID),"INT").getAsInt())
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null whenever the outer catch ran; callers must handle it.
        return fgCtTransDetail;
    }

    /**
     * Reads the row at the cursor's current position; the caller must position the cursor first
     * and keeps ownership of it, since nothing here moves or closes it.
     */
    public static FgCtTransDetail parseCursor(Cursor cursor){
        // Created outside the try so build() still runs after a failure; because every property is
        // nullable, the result then holds every property set before the failure and null for the
        // rest.
        Builder builder = FgCtTransDetail.builder();
        FgCtTransPackage fgCtTransPackage;
        FgCtTransUnit fgCtTransUnit;
        FgCtTransWeight fgCtTransWeight;

        try {

            // Zero is kept when the column is null, missing or not a number; the inner catch stops
            // that from cancelling the rest of the row.
            BigDecimal baki = BigDecimal.ZERO;
            try {
                if (cursor.getString(cursor.getColumnIndexOrThrow(COL_REMAINING))!=null) {
                    baki = new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_REMAINING)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // new BigDecimal(null) throws, so a null package or weight column ends parsing here;
            // no builder setter has run yet, so the returned detail then has every property null.
            fgCtTransPackage = FgCtTransPackage.create(
                    cursor.getString(cursor.getColumnIndexOrThrow(COL_PACKAGE_TOTAL)),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_CUTTING_WEIGHT))),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_PACKAGE_WEIGHT))),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_PACKAGE_ID)))
            );

            fgCtTransUnit = FgCtTransUnit.create(
                    cursor.getInt(cursor.getColumnIndexOrThrow(COL_UNIT_ID)),
                    cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_TOTAL)),
                    cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_NAME))
            );

            fgCtTransWeight = FgCtTransWeight.create(
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_GROSS))),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_CUTTING))),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_PACK))),
                    new BigDecimal(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_NET)))
            );

            // Setters run in this order, so a later failure, such as a bad quality string, still
            // leaves uid, uidTrans, code, moisture, detail number and seaweed type filled.
            builder.uid(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID)));
            builder.uidTrans(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID_TRANS)));
            builder.Code(cursor.getString(cursor.getColumnIndexOrThrow(COL_RECEIVE_CODE)));
            builder.Moisture(cursor.getString(cursor.getColumnIndexOrThrow(COL_MOISTURE)));
            builder.DetailNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_DETAIL_NUMBER)));
            builder.seaweedTypeID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SEAWEED_TYPE_ID)));
            // The column holds the text toContentValues received as its quality argument; Gson
            // turns it back into an ArrayList of AddQualityItem, and malformed text throws a
            // JsonSyntaxException that skips every later setter.
            String quality = cursor.getString(cursor.getColumnIndexOrThrow(COL_QUALITY_ID));
            builder.QualityID(new Gson().fromJson(quality, new TypeToken<ArrayList<AddQualityItem>>() {
            }.getType()));
            builder.pricePerKg(cursor.getString(cursor.getColumnIndexOrThrow(COL_PRICE_PER_KG)));
            builder.totalPayment(cursor.getString(cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT)));
            builder.TotalPaymentRemaining(cursor.getString(cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_REMAINING)));
            builder.TotalPaymentRemainingAdd(cursor.getString(cursor.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_REMAINING_ADD)));
            builder.purchaseSelect(cursor.getString(cursor.getColumnIndexOrThrow(COL_PURCHASE_SELECT)));
            builder.supplyBatchID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)));
            builder.transDetailID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TRANS_DETAIL_ID)));
            builder.IsProcess(cursor.getInt(cursor.getColumnIndexOrThrow(COL_IS_PROCESS)));
            builder.IsDelivery(cursor.getInt(cursor.getColumnIndexOrThrow(COL_IS_DELIVERY)));
            builder.PackDelivery(cursor.getString(cursor.getColumnIndexOrThrow(COL_PACK_DELIVERY)));
            builder.IsSync(cursor.getString(cursor.getColumnIndexOrThrow(COL_IS_SYNC)));
            builder.SupplyTransID(cursor.getString(cursor.getColumnIndexOrThrow(COL_SUPPLY_TRANS_ID)));
            // Uses the zero default from above when the remaining column was unusable.
            builder.Remaining(baki);
            // toContentValues always stores "0" in this column, and SQLite converts that text to
            // 0.0 for getDouble.
            builder.RemainingAdd(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_REMAINING_ADD)));
            builder.fgCtTransPackage(fgCtTransPackage);
            builder.fgCtTransUnit(fgCtTransUnit);
            builder.fgCtTransWeight(fgCtTransWeight);
            builder.TechNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_TECH_NUMBER)));
            builder.FarmID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_FARM_ID)));
        } catch (Exception e) {
            // Errors are only printed; the partly filled builder is still built below.
            e.printStackTrace();
        }

        return builder.build();
    }

    /**
     * Flattens a detail into table columns; uidTrans, isSync and the quality JSON text come from
     * the parameters, not from the object, so the caller decides the parent transaction, the sync
     * flag and how the quality list is serialized.
     */
    public static ContentValues toContentValues(FgCtTransDetail fgCtTransDetail, String uidTrans, String isSync, String quality){
        ContentValues cv = new ContentValues();
        // The six values computed below each fall back to "0" both when the getter returns null
        // and when reaching it throws; for example a null fgCtTransWeight() makes all four weights
        // "0" instead of aborting.
        String packDelivery = "";
        try {
            try {
                packDelivery = fgCtTransDetail.PackDelivery()!= null ? fgCtTransDetail.PackDelivery() : "0";
            } catch (Exception e) {
                e.printStackTrace();
                packDelivery = "0";
            }

            String remainingAdd = "";
            try {
                remainingAdd = fgCtTransDetail.TotalPaymentRemainingAdd() != null ? fgCtTransDetail.TotalPaymentRemainingAdd() : "0";
            } catch (Exception e) {
                e.printStackTrace();
                remainingAdd = "0";
            }

            String grossWeight = "";
            try {
                grossWeight = fgCtTransDetail.fgCtTransWeight().grossWeight()!=null?fgCtTransDetail.fgCtTransWeight().grossWeight().toString():"0";
            } catch (Exception e) {
                e.printStackTrace();
                grossWeight = "0";
            }
            String packageWeight = "";
            try {
                packageWeight = fgCtTransDetail.fgCtTransWeight().packageWeight()!=null?fgCtTransDetail.fgCtTransWeight().packageWeight().toString():"0";
            } catch (Exception e) {
                e.printStackTrace();
                packageWeight = "0";
            }
            String cuttingWeight = "";
            try {
                cuttingWeight = fgCtTransDetail.fgCtTransWeight().cuttingWeight()!=null?fgCtTransDetail.fgCtTransWeight().cuttingWeight().toString():"0";
            } catch (Exception e) {
                e.printStackTrace();
                cuttingWeight = "0";
            }
            String nettWeight = "";
            try {
                nettWeight = fgCtTransDetail.fgCtTransWeight().nettWeight()!=null?fgCtTransDetail.fgCtTransWeight().nettWeight().toString():"0";
            } catch (Exception e) {
                e.printStackTrace();
                nettWeight = "0";
            }



            // From here on nothing is guarded: a null package, unit or Remaining() throws a
            // NullPointerException into the outer catch and the ContentValues keeps only the
            // columns put before it; a null fgCtTransPackage() leaves just uid, uidTrans, detail
            // number, receive code and moisture.
            cv.put(COL_UID, fgCtTransDetail.uid());
            cv.put(COL_UID_TRANS, uidTrans);
            cv.put(COL_DETAIL_NUMBER, fgCtTransDetail.DetailNumber());
            cv.put(COL_RECEIVE_CODE, fgCtTransDetail.Code());
            cv.put(COL_MOISTURE, fgCtTransDetail.Moisture());
            // Package values are stored through toString so parseCursor can rebuild them with new
            // BigDecimal.
            cv.put(COL_PACKAGE_ID, fgCtTransDetail.fgCtTransPackage().packageID().toString());
            cv.put(COL_PACKAGE_WEIGHT, fgCtTransDetail.fgCtTransPackage().packageWeight().toString());
            cv.put(COL_CUTTING_WEIGHT, fgCtTransDetail.fgCtTransPackage().cuttingWeight().toString());
            cv.put(COL_PACKAGE_TOTAL, fgCtTransDetail.fgCtTransPackage().packageTotal());
            cv.put(COL_UNIT_ID, fgCtTransDetail.fgCtTransUnit().unitID());
            cv.put(COL_UNIT_TOTAL, fgCtTransDetail.fgCtTransUnit().unitTotal());
            cv.put(COL_UNIT_NAME, fgCtTransDetail.fgCtTransUnit().unitName());
            cv.put(COL_WEIGHT_GROSS, grossWeight);
            cv.put(COL_WEIGHT_PACK, packageWeight);
            cv.put(COL_WEIGHT_CUTTING, cuttingWeight);
            cv.put(COL_WEIGHT_NET, nettWeight);
            cv.put(COL_SEAWEED_TYPE_ID, fgCtTransDetail.seaweedTypeID());
            // Stored as given; parseCursor expects a Gson JSON array of AddQualityItem here.
            cv.put(COL_QUALITY_ID, quality);
            cv.put(COL_PRICE_PER_KG, fgCtTransDetail.pricePerKg());
            cv.put(COL_TOTAL_PAYMENT, fgCtTransDetail.totalPayment());
            cv.put(COL_TOTAL_PAYMENT_REMAINING, fgCtTransDetail.TotalPaymentRemaining());
            cv.put(COL_TOTAL_PAYMENT_REMAINING_ADD, remainingAdd);
            cv.put(COL_PURCHASE_SELECT, fgCtTransDetail.purchaseSelect());
            cv.put(COL_SUPPLY_BATCH_ID, fgCtTransDetail.supplyBatchID());
            cv.put(COL_SUPPLY_TRANS_ID, fgCtTransDetail.SupplyTransID());
            cv.put(COL_TRANS_DETAIL_ID, fgCtTransDetail.transDetailID());
            cv.put(COL_IS_PROCESS, fgCtTransDetail.IsProcess());
            cv.put(COL_IS_DELIVERY, fgCtTransDetail.IsDelivery());
            cv.put(COL_PACK_DELIVERY, packDelivery);
            cv.put(COL_IS_SYNC, isSync);
            cv.put(COL_REMAINING, fgCtTransDetail.Remaining().toString());
            // Written as "0" regardless of the object; only TotalPaymentRemainingAdd, at its own
            // column, carries an add value from the detail.
            cv.put(COL_REMAINING_ADD,"0");
            // These three keys were already put above with the same values; ContentValues keeps
            // one value per key, so the result is unchanged.
            cv.put(COL_IS_DELIVERY, fgCtTransDetail.IsDelivery());
            cv.put(COL_PACK_DELIVERY, packDelivery);
            cv.put(COL_IS_SYNC, isSync);
            cv.put(COL_TECH_NUMBER, fgCtTransDetail.TechNumber());
            cv.put(COL_FARM_ID, fgCtTransDetail.FarmID());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when the outer catch ran, with no signal that it may be partly filled.
        return cv;
    }

    public static Builder builder(){
        return new AutoValue_FgCtTransDetail.Builder();
    }

    /**
     * Positional factory over the builder; several parameter names differ from the properties they
     * fill (remainingPayment fills TotalPaymentRemaining, remainingAddPayment fills
     * TotalPaymentRemainingAdd, baki fills Remaining, bakiAdd fills RemainingAdd, quality fills
     * QualityID), and many neighbouring parameters share a type, so the compiler will not catch
     * swapped arguments.
     */
    public static FgCtTransDetail create(
            String pricePerKg,
            String uid,
            String uidTrans,
            Integer seaweedTypeID,
            String supplyTransID,
            Integer supplyBatchID,
            Integer transDetailID,
            Integer isProcess,
            Integer isDelivery,
            String packDelivery,
            String purchaseSelect,
            List<AddQualityItem> quality,
            String totalPayment,
            String remainingPayment,
            String remainingAddPayment,
            FgCtTransPackage fgCtTransPackage,
            FgCtTransUnit fgCtTransUnit,
            FgCtTransWeight fgCtTransWeight,
            BigDecimal baki,
            Double bakiAdd,
            String Code,
            String Moisture,
            String DetailNumber,
            String isSync,
            String techNumber,
            Integer farmID
    ) {
        return builder()
                .pricePerKg(pricePerKg)
                .uid(uid)
                .uidTrans(uidTrans)
                .seaweedTypeID(seaweedTypeID)
                .SupplyTransID(supplyTransID)
                .supplyBatchID(supplyBatchID)
                .transDetailID(transDetailID)
                .IsProcess(isProcess)
                .IsDelivery(isDelivery)
                .PackDelivery(packDelivery)
                .purchaseSelect(purchaseSelect)
                .QualityID(quality)
                .totalPayment(totalPayment)
                .TotalPaymentRemaining(remainingPayment)
                .TotalPaymentRemainingAdd(remainingAddPayment)
                .fgCtTransPackage(fgCtTransPackage)
                .fgCtTransUnit(fgCtTransUnit)
                .fgCtTransWeight(fgCtTransWeight)
                .Remaining(baki)
                .RemainingAdd(bakiAdd)
                .Code(Code)
                .Moisture(Moisture)
                .DetailNumber(DetailNumber)
                .IsSync(isSync)
                .TechNumber(techNumber)
                .FarmID(farmID)
                .build();
    }

    @SerializedName("uid")
    @Nullable
    public abstract String uid();

    @SerializedName("SupplyTransID")
    @Nullable
    public abstract String SupplyTransID();

    @Nullable
    public abstract String uidTrans();

    @SerializedName("Moisture")
    @Nullable
    public abstract String Moisture();

    @SerializedName("Code")
    @Nullable
    public abstract String Code();

    @SerializedName("DetailNumber")
    @Nullable
    public abstract String DetailNumber();

    @SerializedName("SeaweedTypeID")
    @Nullable
    public abstract Integer seaweedTypeID();

    /**
     * Arrives as JSON text in both the table and fromDb's input and is parsed into this list in
     * each case.
     */
    @SerializedName("QualityID")
    @Nullable
    public abstract List<AddQualityItem> QualityID();

    @SerializedName("PricePerKg")
    @Nullable
    public abstract String pricePerKg();

    @SerializedName("TotalPayment")
    @Nullable
    public abstract String totalPayment();

    @SerializedName("TotalPaymentRemaining")
    @Nullable
    public abstract String TotalPaymentRemaining();

    @Nullable
    public abstract String TotalPaymentRemainingAdd();

    @Nullable
    public abstract String purchaseSelect();

    @SerializedName("SupplyBatchID")
    @Nullable
    public abstract Integer supplyBatchID();

    @SerializedName("TransDetailID")
    @Nullable
    public abstract Integer transDetailID();

    @SerializedName("IsProcess")
    @Nullable
    public abstract Integer IsProcess();

    @SerializedName("IsDelivery")
    @Nullable
    public abstract Integer IsDelivery();

    @Nullable
    public abstract String PackDelivery();

    /**
     * Package, Unit and Weight are nested objects in the Gson form but flattened into separate
     * columns in the table.
     */
    @SerializedName("Package")
    @Nullable
    public abstract FgCtTransPackage fgCtTransPackage();

    @SerializedName("Unit")
    @Nullable
    public abstract FgCtTransUnit fgCtTransUnit();

    @SerializedName("Weight")
    @Nullable
    public abstract FgCtTransWeight fgCtTransWeight();

    /**
     * Kept as an exact BigDecimal, whereas RemainingAdd is a Double.
     */
    @SerializedName("Remaining")
    @Nullable
    public abstract BigDecimal Remaining();

    @Nullable
    public abstract Double RemainingAdd();

    @Nullable
    public abstract String IsSync();

    @SerializedName("TechNumber")
    @Nullable
    public abstract String TechNumber();

    @SerializedName("FarmID")
    @Nullable
    public abstract Integer FarmID();

    /**
     * Reads the quality key with getAsString, so the list must arrive as a JSON string value
     * rather than a nested array; a missing key or a JSON null throws, which makes fromDb return
     * null.
     */
    private static List<AddQualityItem> validateQuality(JsonObject js) {
        String mOrigin = js.get(COL_QUALITY_ID).getAsString();
        // The stored quality list may contain escaped quotes; strip the backslashes before parsing
        mOrigin = mOrigin.replace("\\", "");
        // Every backslash is removed, including any inside item text; for example [{\"k\":1}]
        // becomes [{"k":1}], which Gson then parses into a one-item list.
        Type type = new TypeToken<List<AddQualityItem>>(){}.getType();
        return new Gson().fromJson(mOrigin, type);
    }

    /**
     * Setter names must match the accessors exactly for AutoValue to generate the builder; adding
     * a property means adding it in both places and, for storage, in CREATE, fromDb, parseCursor
     * and toContentValues.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder uid(String uid);
        public abstract Builder SupplyTransID(String supplyTransID);
        public abstract Builder uidTrans(String uidTrans);
        public abstract Builder Moisture(String Moisture);
        public abstract Builder Code(String Code);
        public abstract Builder DetailNumber(String DetailNumber);
        public abstract Builder seaweedTypeID(Integer seaweedTypeID);
        public abstract Builder QualityID(List<AddQualityItem> qualityId);
        public abstract Builder pricePerKg(String pricePerKg);
        public abstract Builder totalPayment(String totalPayment);
        public abstract Builder TotalPaymentRemaining(String TotalPaymentRemaining);
        public abstract Builder TotalPaymentRemainingAdd(String TotalPaymentRemainingAdd);
        public abstract Builder purchaseSelect(String purchaseSelect);
        public abstract Builder supplyBatchID(Integer supplyBatchID);
        public abstract Builder transDetailID(Integer transDetailID);
        public abstract Builder IsProcess(Integer IsProcess);
        public abstract Builder IsDelivery(Integer IsDelivery);
        public abstract Builder PackDelivery(String PackDelivery);
        public abstract Builder Remaining(BigDecimal Remaining);
        public abstract Builder RemainingAdd(Double RemainingAdd);
        public abstract Builder IsSync(String IsSync);
        public abstract Builder fgCtTransPackage(FgCtTransPackage fgCtTransPackage);
        public abstract Builder fgCtTransUnit(FgCtTransUnit fgCtTransUnit);
        public abstract Builder fgCtTransWeight(FgCtTransWeight fgCtTransWeight);
        public abstract Builder TechNumber(String TechNumber);
        public abstract Builder FarmID(Integer FarmID);

        public abstract FgCtTransDetail build();
    }

    public static TypeAdapter<FgCtTransDetail> typeAdapter(Gson gson) {
        return new AutoValue_FgCtTransDetail.GsonTypeAdapter(gson);
    }
}
