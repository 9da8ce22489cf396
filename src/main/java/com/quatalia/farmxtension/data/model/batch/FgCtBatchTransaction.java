/*
 * Holds one line of a batch as an immutable AutoValue object: who created and last changed it, its
 * transaction, batch and detail ids, its weights, package, unit, quality list and price. The same
 * object also has a Gson adapter for JSON and a hand-written mapping onto the ktv_ct_batch_trans
 * SQLite table. Lines come in three ways: fromTransDetail copies a transaction detail and adds
 * user and batch values from a map, fromDb reads a JsonObject keyed by column names, and
 * parseCursor reads a Cursor row. toContentValues is the write side. The COL_ constants tie the
 * readers, the writer and the CREATE statement together by column name.
 */
package com.quatalia.farmxtension.data.model.batch;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@AutoValue
public abstract class FgCtBatchTransaction {
    @SerializedName("LastModifiedBy")
    @Nullable
    public abstract Integer lastModifiedBy();

    @SerializedName("CreatedBy")
    @Nullable
    public abstract Integer createdBy();

    /**
     * In JSON this is DateUpdated, but in the table it is the DateUpdate column, as
     * COL_DATE_UPDATE spells it.
     */
    @SerializedName("DateUpdated")
    @Nullable
    public abstract String dateUpdated();

    @SerializedName("DateCreated")
    @Nullable
    public abstract String dateCreated();

    @SerializedName("uid")
    @Nullable
    public abstract String uid();

    @Nullable
    public abstract String uidBatch();

    @SerializedName("SupplyTransID")
    @Nullable
    public abstract Integer supplyTransID();

    @SerializedName("SupplyBatchID")
    @Nullable
    public abstract Integer supplyBatchID();

    @Nullable
    public abstract Double remainingAdd();

    /**
     * Whatever the model holds, toContentValues stores "0" for this, so a line read back through
     * parseCursor or fromDb carries "0".
     */
    @Nullable
    public abstract String purchaseSelect();

    @SerializedName("SeaweedTypeID")
    @Nullable
    public abstract Integer seaweedTypeID();

    @SerializedName("TransDetailID")
    @Nullable
    public abstract Integer transDetailID();

    @Nullable
    @SerializedName("Weight")
    public abstract FgCtBatchWeight batchWeight();

    @Nullable
    @SerializedName("Package")
    public abstract FgCtBatchPackage batchPackage();

    @Nullable
    @SerializedName("Unit")
    public abstract FgCtBatchUnit batchUnit();

    /**
     * In the table the whole list is one JSON array string in the QualityId column, rebuilt with
     * Gson on every read.
     */
    @Nullable
    @SerializedName("QualityID")
    public abstract List<AddQualityItem> QualityID();

    /**
     * Price and total payment stay text in both the model and the table; nothing here parses them
     * as numbers.
     */
    @Nullable
    @SerializedName("PricePerKg")
    public abstract String pricePerKg();

    @SerializedName("TotalPayment")
    @Nullable
    public abstract String totalPayment();

    /**
     * Properties left unset on the returned builder come out as null.
     */
    public static FgCtBatchTransaction.Builder builder() {
        return new AutoValue_FgCtBatchTransaction.Builder();
    }

    /**
     * Takes eighteen positional arguments in an order that differs from the getter order, and
     * several neighbours share a type (Integer or String), so swapping two of them still compiles.
     */
    public static FgCtBatchTransaction create(
            Integer lastModifiedBy,
            Integer createdBy,
            String dateUpdated,
            Integer seaweedTypeID,
            FgCtBatchWeight batchWeight,
            FgCtBatchPackage batchPackage,
            FgCtBatchUnit batchUnit,
            String dateCreated,
            List<AddQualityItem>  QualityID,
            String pricePerKg,
            String uid,
            Integer supplyTransId,
            Integer transDetailId,
            Integer supplyBatchId,
            String totalPayment,
            String uidBatch,
            Double remainingAdd,
            String purchaseSelect) {
        return builder()
                .lastModifiedBy(lastModifiedBy)
                .createdBy(createdBy)
                .dateUpdated(dateUpdated)
                .seaweedTypeID(seaweedTypeID)
                .batchWeight(batchWeight)
                .batchPackage(batchPackage)
                .batchUnit(batchUnit)
                .dateCreated(dateCreated)
                .QualityID(QualityID)
                .pricePerKg(pricePerKg)
                .uid(uid)
                .supplyTransID(supplyTransId)
                .transDetailID(transDetailId)
                .supplyBatchID(supplyBatchId)
                .totalPayment(totalPayment)
                .uidBatch(uidBatch)
                .remainingAdd(remainingAdd)
                .purchaseSelect(purchaseSelect)
                .build();
    }

    /**
     * The id column is generated by SQLite and never mapped into the model; the other names are
     * looked up as exact strings, so each must match the CREATE statement, spellings such as
     * WeightGroos included.
     */
    public static final String COL_ID = "id";
    public static final String COL_LAST_MODIF = "LastModifiedBy";
    public static final String COL_CREATE_BY = "CreatedBy";
    public static final String COL_DATE_UPDATE = "DateUpdate";
    public static final String COL_DATE_CREATED = "DateCreated";
    public static final String COL_UID = "uid";
    public static final String COL_UID_BATCH = "uidBatch";
    public static final String COL_SUPPLY_TRANS_ID = "SupplyTransID";
    public static final String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
    /**
     * remaining receives the model's remainingAdd, while the remainingAdd column only ever
     * receives 0 from toContentValues.
     */
    public static final String COL_REMAINING = "remaining";
    public static final String COL_REMAINING_ADD = "remainingAdd";
    public static final String COL_PURCHASE_SELECT = "PurchaseSelect";
    public static final String COL_SEAWEED_TYPE = "SeaweedTypeID";

    public static final String COL_WEIGHT_GROSS = "WeightGroos";
    public static final String COL_WEIGHT_PACK = "WeightPack";
    public static final String COL_WEIGHT_CUTTING = "WeightCutting";
    public static final String COL_WEIGHT_NET = "WeightNett";
    public static final String COL_PACKAGE_ID = "PackageID";
    public static final String COL_PACKAGE_WEIGHT = "PackageWeight";
    public static final String COL_CUTTING_WEIGHT = "CuttingWeight";
    public static final String COL_PACKAGE_TOTAL = "PackageTotal";
    public static final String COL_UNIT_ID = "UnitID";
    public static final String COL_UNIT_TOTAL = "UnitTotal";
    /**
     * Both flags are written by toContentValues and never read into the model.
     */
    public static final String COL_IS_PROCESS = "isProcess";
    public static final String COL_IS_DELIVERY = "isDelivery";
    public static final String COL_QUALITY_ID = "QualityId";
    public static final String COL_PRICE_PERKG = "PricePerKg";
    public static final String COL_TRANS_DETAIL_ID = "TransDetailId";
    public static final String COL_TOTAL_PAYMENT = "TotalPayment";

    /**
     * Builds a new batch line from a transaction detail, taking ids and dates from the raw user
     * map under the keys lastModifiedBy, dateCreated, uidBatch and supplyBatchId; each key must be
     * present, because toString on a missing entry throws.
     */
    public static FgCtBatchTransaction fromTransDetail(FgCtTransDetail transDetail, HashMap user) {

        try {
            // A null package, unit or weight part on the detail throws here and ends in the catch.
            FgCtBatchPackage fgCtBatchPackage = FgCtBatchPackage.create(
                    transDetail.fgCtTransPackage().packageTotal(),
                    transDetail.fgCtTransPackage().cuttingWeight(),
                    transDetail.fgCtTransPackage().packageWeight(),
                    transDetail.fgCtTransPackage().packageID());
            FgCtBatchUnit fgCtBatchUnit = FgCtBatchUnit.create(
                    transDetail.fgCtTransUnit().unitID(),
                    transDetail.fgCtTransUnit().unitTotal());
            FgCtBatchWeight fgCtBatchWeight = FgCtBatchWeight.create(
                    transDetail.fgCtTransWeight().grossWeight(),
                    transDetail.fgCtTransWeight().cuttingWeight(),
                    transDetail.fgCtTransWeight().packageWeight(),
                    transDetail.fgCtTransWeight().nettWeight()
            );

            // Both user ids come from the map's lastModifiedBy entry and both dates from its
            // dateCreated entry, so the line's created and updated values start equal.
            return FgCtBatchTransaction.builder()
                    .lastModifiedBy(Integer.valueOf(user.get("lastModifiedBy").toString()))
                    .dateCreated(user.get("dateCreated").toString())
                    .createdBy(Integer.valueOf(user.get("lastModifiedBy").toString()))
                    .dateUpdated(user.get("dateCreated").toString())
                    .uid(transDetail.uid())
                    .uidBatch(user.get("uidBatch").toString())
                    .supplyTransID(Integer.valueOf(transDetail.SupplyTransID()))
                    .supplyBatchID(Integer.valueOf(user.get("supplyBatchId").toString()))
                    .remainingAdd(transDetail.RemainingAdd())
                    .purchaseSelect(transDetail.purchaseSelect())
                    .seaweedTypeID(transDetail.seaweedTypeID())
                    .QualityID(transDetail.QualityID())
                    .pricePerKg(transDetail.pricePerKg())
                    .transDetailID(transDetail.transDetailID())
                    .totalPayment(transDetail.totalPayment())
                    .batchUnit(fgCtBatchUnit)
                    .batchPackage(fgCtBatchPackage)
                    .batchWeight(fgCtBatchWeight)
                    .build();
        } catch (Exception e) {
            // Any failure is printed and turned into a null result, so callers must check for
            // null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rebuilds a line from a JsonObject whose keys are the table's column names; failures are
     * printed and give null, as in fromTransDetail.
     */
    public static FgCtBatchTransaction fromDb(JsonObject transDetail) {

        try {
            // Package weight and id are read straight from the object; a missing key makes get
            // return null, the call throws, and the catch returns null. Cutting weight is zero
            // here and in the weight object, so this path never carries a cutting weight.
            FgCtBatchPackage fgCtBatchPackage = FgCtBatchPackage.create(
                    FgCtUtils.checkJo(transDetail.get(COL_PACKAGE_TOTAL), "STRING").getAsString(),
                    BigDecimal.ZERO,
                    transDetail.get(COL_PACKAGE_WEIGHT).getAsBigDecimal(),
                    transDetail.get(COL_PACKAGE_ID).getAsBigDecimal());
            FgCtBatchUnit fgCtBatchUnit = FgCtBatchUnit.create(
                    FgCtUtils.checkJo(transDetail.get(COL_UNIT_ID), "INT").getAsInt(),
                    FgCtUtils.checkJo(transDetail.get(COL_UNIT_TOTAL), "STRING").getAsString());
            // The weight object reads its package weight from the WeightPack column.
            FgCtBatchWeight fgCtBatchWeight = FgCtBatchWeight.create(
                    new BigDecimal(FgCtUtils.checkJo(transDetail.get(COL_WEIGHT_GROSS), "STRING").getAsString()),

                    BigDecimal.ZERO,
                    new BigDecimal(FgCtUtils.checkJo(transDetail.get(COL_WEIGHT_PACK), "STRING").getAsString()),
                    new BigDecimal(FgCtUtils.checkJo(transDetail.get(COL_WEIGHT_NET), "STRING").getAsString())
            );

            return FgCtBatchTransaction.builder()
                    .lastModifiedBy(FgCtUtils.checkJo(transDetail.get(COL_LAST_MODIF), "INT").getAsInt())
                    .dateCreated(FgCtUtils.checkJo(transDetail.get(COL_DATE_CREATED), "STRING").getAsString())
                    .createdBy(FgCtUtils.checkJo(transDetail.get(COL_CREATE_BY), "INT").getAsInt())
                    .dateUpdated(FgCtUtils.checkJo(transDetail.get(COL_DATE_UPDATE), "STRING").getAsString())
                    .uid(FgCtUtils.checkJo(transDetail.get(COL_UID), "STRING").getAsString())
                    .uidBatch(FgCtUtils.checkJo(transDetail.get(COL_UID_BATCH), "STRING").getAsString())
                    .supplyTransID(FgCtUtils.checkJo(transDetail.get(COL_SUPPLY_TRANS_ID), "INT").getAsInt())
                    .supplyBatchID(FgCtUtils.checkJo(transDetail.get(COL_SUPPLY_BATCH_ID), "INT").getAsInt())
                    .remainingAdd(FgCtUtils.checkJo(transDetail.get(COL_REMAINING), "DOUBLE").getAsDouble())
                    .purchaseSelect(FgCtUtils.checkJo(transDetail.get(COL_PURCHASE_SELECT), "STRING").getAsString())
                    .seaweedTypeID(FgCtUtils.checkJo(transDetail.get(COL_SEAWEED_TYPE), "INT").getAsInt())
                    .QualityID(new Gson().fromJson(FgCtUtils.checkJo(transDetail.get(COL_QUALITY_ID), "STRING").getAsString(),
                            new TypeToken<ArrayList<AddQualityItem>>() {}.getType()))
                    .pricePerKg(FgCtUtils.checkJo(transDetail.get(COL_PRICE_PERKG), "STRING").getAsString())
                    .transDetailID(FgCtUtils.checkJo(transDetail.get(COL_TRANS_DETAIL_ID), "INT").getAsInt())
                    .totalPayment(FgCtUtils.checkJo(transDetail.get(COL_TOTAL_PAYMENT), "STRING").getAsString())
                    .batchUnit(fgCtBatchUnit)
                    .batchPackage(fgCtBatchPackage)
                    .batchWeight(fgCtBatchWeight)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the row the cursor is on, so the caller must first move it to a row. There is no catch
     * here: a missing column makes getColumnIndexOrThrow throw, and a NULL in any column fed to
     * new BigDecimal throws, both to the caller.
     */
    public static FgCtBatchTransaction parseCursor(Cursor c) {

        FgCtBatchTransaction.Builder builder = FgCtBatchTransaction.builder();
        // The text columns go through new BigDecimal, which parses what toContentValues wrote with
        // BigDecimal.toString, e.g. "12.5" back to 12.5; unlike fromDb, both cutting weights are
        // read from their columns.
        FgCtBatchPackage fgCtBatchPackage = FgCtBatchPackage.create(
                c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_TOTAL)),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_CUTTING_WEIGHT))),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_WEIGHT))),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_PACKAGE_ID))));
        FgCtBatchUnit fgCtBatchUnit = FgCtBatchUnit.create(
                c.getInt(c.getColumnIndexOrThrow(COL_UNIT_ID)),
                c.getString(c.getColumnIndexOrThrow(COL_UNIT_TOTAL)));
        FgCtBatchWeight fgCtBatchWeight = FgCtBatchWeight.create(
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_GROSS))),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_CUTTING))),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_PACK))),
                new BigDecimal(c.getString(c.getColumnIndexOrThrow(COL_WEIGHT_NET)))
        );

        builder.lastModifiedBy(c.getInt(c.getColumnIndexOrThrow(COL_LAST_MODIF)));
        builder.dateCreated(c.getString(c.getColumnIndexOrThrow(COL_DATE_CREATED)));
        builder.createdBy(c.getInt(c.getColumnIndexOrThrow(COL_CREATE_BY)));
        builder.dateUpdated(c.getString(c.getColumnIndexOrThrow(COL_DATE_UPDATE)));
        builder.uid(c.getString(c.getColumnIndexOrThrow(COL_UID)));
        builder.uidBatch(c.getString(c.getColumnIndexOrThrow(COL_UID_BATCH)));
        builder.supplyTransID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_TRANS_ID)));
        builder.supplyBatchID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)));
        // Reads the remaining column, which is where toContentValues stores the model's
        // remainingAdd value.
        builder.remainingAdd(c.getDouble(c.getColumnIndexOrThrow(COL_REMAINING)));
        builder.purchaseSelect(c.getString(c.getColumnIndexOrThrow(COL_PURCHASE_SELECT)));
        builder.seaweedTypeID(c.getInt(c.getColumnIndexOrThrow(COL_SEAWEED_TYPE)));

        String json = c.getString(c.getColumnIndexOrThrow(COL_QUALITY_ID));
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<AddQualityItem>>() {}.getType();
        // Gson returns null for a null string, so a NULL QualityId gives a null list; a null list
        // saved by toContentValues is the text null, which also reads back as null.
        List<AddQualityItem> quality = gson.fromJson(json, type);

        builder.QualityID(quality);
        builder.pricePerKg(c.getString(c.getColumnIndexOrThrow(COL_PRICE_PERKG)));
        builder.transDetailID(c.getInt(c.getColumnIndexOrThrow(COL_TRANS_DETAIL_ID)));
        builder.totalPayment(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT)));
        builder.batchWeight(fgCtBatchWeight);
        builder.batchPackage(fgCtBatchPackage);
        builder.batchUnit(fgCtBatchUnit);
        return builder.build();
    }

    /**
     * Builds the values for one ktv_ct_batch_trans row, with uidBatch naming the batch the row
     * belongs to; id is left out so SQLite assigns it. Errors are printed, not thrown: with a null
     * data the first put after the weight block throws, and an empty ContentValues is returned.
     */
    public static ContentValues toContentValues(FgCtBatchTransaction data, String uidBatch) {
        ContentValues values = new ContentValues();

        try {
            // Each weight starts at zero and is replaced only when present; the separate try
            // blocks absorb the exception from a null batchWeight(), so a line without weights
            // stores "0" in all four columns, and gross 12.5 with no cutting weight stores "12.5"
            // and "0".
            BigDecimal tempGross = BigDecimal.ZERO;
            BigDecimal tempCutting = BigDecimal.ZERO;
            BigDecimal tempNet = BigDecimal.ZERO;
            BigDecimal tempPackage = BigDecimal.ZERO;

            try {
                if (data.batchWeight().grossWeight()!=null) tempGross = data.batchWeight().grossWeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (data.batchWeight().cuttingWeight()!=null) tempCutting = data.batchWeight().cuttingWeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (data.batchWeight().packageWeight()!=null) tempPackage = data.batchWeight().packageWeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (data.batchWeight().nettWeight()!=null) tempNet = data.batchWeight().nettWeight();
            } catch (Exception e) {
                e.printStackTrace();
            }

            values.put(COL_LAST_MODIF, data.lastModifiedBy());

            values.put(COL_CREATE_BY, data.createdBy());
            values.put(COL_DATE_UPDATE, data.dateUpdated());
            values.put(COL_DATE_CREATED, data.dateCreated());
            values.put(COL_UID, data.uid());
            // Uses the argument rather than data.uidBatch(), so the caller decides the batch;
            // parseCursor later reads this back as the model's uidBatch.
            values.put(COL_UID_BATCH, uidBatch);
            values.put(COL_SUPPLY_TRANS_ID, data.supplyTransID());

            values.put(COL_SUPPLY_BATCH_ID, data.supplyBatchID());
            values.put(COL_REMAINING, data.remainingAdd());
            // A newly written row always starts with 0 in remainingAdd and "0" in PurchaseSelect,
            // whatever the model holds.
            values.put(COL_REMAINING_ADD, 0);
            values.put(COL_PURCHASE_SELECT, "0");
            values.put(COL_SEAWEED_TYPE, data.seaweedTypeID());
            values.put(COL_WEIGHT_GROSS,
                    tempGross.toString());
            values.put(COL_WEIGHT_PACK,
                    tempPackage.toString());
            values.put(COL_WEIGHT_CUTTING,
                    tempCutting.toString());
            values.put(COL_WEIGHT_NET,
                    tempNet.toString());
            // A line without a package or unit keeps its later columns: a missing package id or
            // weight is stored as "0", like the weights above, and a missing unit or package total
            // as null.
            FgCtBatchPackage pack = data.batchPackage();
            FgCtBatchUnit unit = data.batchUnit();
            values.put(COL_PACKAGE_ID, pack != null && pack.packageID() != null ? pack.packageID().toString() : "0");
            values.put(COL_PACKAGE_WEIGHT, pack != null && pack.packageWeight() != null ? pack.packageWeight().toString() : "0");
            values.put(COL_CUTTING_WEIGHT, pack != null && pack.cuttingWeight() != null ? pack.cuttingWeight().toString() : "0");
            values.put(COL_PACKAGE_TOTAL, pack != null ? pack.packageTotal() : null);
            values.put(COL_UNIT_ID, unit != null ? unit.unitID() : null);
            values.put(COL_UNIT_TOTAL, unit != null ? unit.unitTotal() : null);
            // Both flags start as empty strings.
            values.put(COL_IS_PROCESS, "");
            values.put(COL_IS_DELIVERY, "");
            // The list becomes a JSON array string, the form both readers parse back.
            Gson gson = new Gson();
            String json = gson.toJson(data.QualityID());
            values.put(COL_QUALITY_ID, json);
            values.put(COL_PRICE_PERKG, data.pricePerKg());
            values.put(COL_TRANS_DETAIL_ID, data.transDetailID());
            values.put(COL_TOTAL_PAYMENT, data.totalPayment());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return values;
    }

    public static TypeAdapter<FgCtBatchTransaction> typeAdapter(Gson gson) {
        return new AutoValue_FgCtBatchTransaction.GsonTypeAdapter(gson);
    }

    private static List<AddQualityItem> validateQuality(JsonObject transDetail) {
        String json = transDetail.get("QualityID").getAsString().replace("\\", "");
        Gson gson = new Gson();
        Type type = new TypeToken<List<AddQualityItem>>(){}.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Creates the table only when absent, so changing a column here does not alter a table that
     * already exists. remaining and remainingAdd are text columns, though the model keeps a
     * Double.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_batch_trans " +
            "(" +
            "id integer PRIMARY KEY AUTOINCREMENT," +
            "LastModifiedBy integer," +
            "CreatedBy integer," +
            "DateUpdate text," +
            "DateCreated text," +
            "uid text," +
            "uidBatch text," +
            "SupplyTransID integer," +
            "SupplyBatchID integer," +
            "remaining text," +
            "remainingAdd text," +
            "PurchaseSelect text," +
            "SeaweedTypeID integer," +
            "WeightGroos text," +
            "WeightPack text," +
            "WeightCutting text," +
            "WeightNett text," +
            "PackageID integer," +
            "PackageWeight text," +
            "CuttingWeight text," +
            "PackageTotal text," +
            "UnitID integer," +
            "UnitTotal text," +
            "isProcess integer," +
            "isDelivery integer, " +
            "QualityId text," +
            "PricePerKg text," +
            "TransDetailId integer," +
            "TotalPayment text" +
            ");";
    /**
     * AutoValue generates the implementation; each setter returns the builder for chaining, and
     * build() makes the immutable value.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        public abstract FgCtBatchTransaction.Builder lastModifiedBy(Integer data);
        public abstract FgCtBatchTransaction.Builder createdBy(Integer data);
        public abstract FgCtBatchTransaction.Builder dateUpdated(String data);
        public abstract FgCtBatchTransaction.Builder dateCreated(String data);
        public abstract FgCtBatchTransaction.Builder uid(String data);
        public abstract FgCtBatchTransaction.Builder uidBatch(String data);
        public abstract FgCtBatchTransaction.Builder supplyTransID(Integer data);
        public abstract FgCtBatchTransaction.Builder supplyBatchID(Integer data);
        public abstract FgCtBatchTransaction.Builder remainingAdd(Double data);
        public abstract FgCtBatchTransaction.Builder purchaseSelect(String data);
        public abstract FgCtBatchTransaction.Builder seaweedTypeID(Integer data);
        public abstract FgCtBatchTransaction.Builder transDetailID(Integer data);
        public abstract FgCtBatchTransaction.Builder batchWeight(FgCtBatchWeight data);
        public abstract FgCtBatchTransaction.Builder batchPackage(FgCtBatchPackage data);
        public abstract FgCtBatchTransaction.Builder batchUnit(FgCtBatchUnit data);
        public abstract FgCtBatchTransaction.Builder QualityID(List<AddQualityItem> data);
        public abstract FgCtBatchTransaction.Builder pricePerKg(String data);
        public abstract FgCtBatchTransaction.Builder totalPayment(String data);

        public abstract FgCtBatchTransaction build();
    }

}
