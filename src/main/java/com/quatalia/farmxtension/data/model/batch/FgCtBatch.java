/*
 * Maps one supply-chain batch record between four shapes: server JSON, Gson's reflective adapter,
 * a SQLite row in ktv_ct_batch, and an immutable AutoValue object that is also Parcelable. Objects
 * come from the builder, the positional create factory, fromJson for a parsed JsonObject plus a
 * separately loaded transaction list, or parseCursor for a stored row. toContentValues goes the
 * other way and writes the row. Nested lists do not survive the database round trip: transactions
 * are stored only as a bracketed uid string, and parseCursor leaves the quality, process and
 * transaction lists unset.
 */
package com.quatalia.farmxtension.data.model.batch;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmxtension.data.model.setting.AddQualityItem;
import com.quatalia.farmxtension.util.FgCtUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class FgCtBatch implements Parcelable {

  /**
   * Column names below must match the CREATE statement at the end of the file, because parseCursor
   * looks each one up with getColumnIndexOrThrow and fails on any mismatch.
   */
  public static final String COL_ID = "id";
  public static final String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
  public static final String COL_SUPPLY_CHAIN_ID = "SupplychainID";
  public static final String COL_SUPPLY_BATCH_STATUS_ID = "SupplyBatchStatusID";
  public static final String COL_SUPPLY_BATCH_STATUS_NAME = "SupplyBatchStatusName";
  public static final String COL_SUPPLY_BATCH_NUMBER = "SupplyBatchNumber";
  public static final String COL_SUPPLY_BATCH_DATE = "SupplyBatchDate";
  public static final String COL_EXT_BATCH_CODE = "ExternalBatchCode";
  public static final String BATCH_TYPE_ID = "BatchTypeID";
  public static final String COL_SEAWEED_TYPE_ID = "SeaweedTypeID";
  /**
   * toContentValues writes this column as a Gson JSON array of the quality items, but parseCursor
   * never reads it back.
   */
  public static final String COL_QUALITY_TYPE_ID = "QualityID";
  public static final String COL_REMARK = "Remark";
  /**
   * The lowercase local column differs from the "Remaining" key used by the Gson adapter, so
   * database rows and adapter JSON name this value differently.
   */
  public static final String COL_REMAINING = "remaining";
  public static final String COL_REMAINING_ADD = "remainingAdd";
  public static final String COL_ISFINAL_PRODUCT = "IsFinalProduct";

  public static final String COL_TOTAL_WEIGHT = "TotalWeight";
  public static final String COL_TOTAL_WEIGHT_BEFORE = "TotalWeightBefore";
  public static final String COL_TOTAL_PACKAGE = "TotalPackage";
  public static final String COL_PROCESS_START_DATE = "ProcessStartDate";
  public static final String COL_PROCESS_END_DATE = "ProcessEndDate";
  public static final String COL_FINISH_DATE = "FinishDate";
  public static final String COL_FINAL_SEAWEED_TYPE_ID = "FinalSeaweedTypeID";
  public static final String COL_FINAL_WEIGHT = "FinalWeight";
  public static final String COL_DATE_CREATED = "DateCreated";
  public static final String COL_CREATED_BY = "CreatedBy";
  public static final String COL_DATE_UPDATE = "DateUpdated";
  public static final String COL_LAST_MODIFIED_BY = "LastModifiedBy";
  public static final String COL_UID = "uid";
  /**
   * Holds the transaction uids as List.toString text, for example "[a1, b2]"; parseCursor restores
   * it into transListUid, not into transactionList.
   */
  public static final String COL_TRANS_LIST = "transList";
  public static final String COL_PROC_LIST = "processList";
  public static final String COL_PURCHASE_SELECT = "PurchaseSelect";
  public static final String COL_SYNC = "isSync";
  public static final String COL_UNIT_NAME = "unitName";
  public static final String COL_UNIT_NAME_FINAL = "unitNameFinal";
  public static final String COL_TOTAL_PAYMENT_BATCH = "TotalPaymentBatch";
  public static final String COL_TOTAL_PAYMENT_BATCH_REMAINING = "TotalPaymentBatchRemaining";
  public static final String COL_TOTAL_PAYMENT_BATCH_REMAINING_ADD = "TotalPaymentBatchRemainingAdd";

  public static final String COL_PACK_DELIVERY = "PackDelivery";

  public static Builder builder() {
    return new $$AutoValue_FgCtBatch.Builder();
  }
  @SerializedName("uid")
  @Nullable
  public abstract String uid();
  @SerializedName("SupplyBatchID")
  @Nullable
  public abstract Integer supplyBatchID();

  @SerializedName("SupplychainID")
  @Nullable
  public abstract Integer supplychainID();

  @SerializedName("SupplyBatchStatusID")
  @Nullable
  public abstract Integer supplyBatchStatusID();

  @SerializedName("SupplyBatchStatusName")
  @Nullable
  public abstract String supplyBatchStatusName();

  @SerializedName("SupplyBatchNumber")
  @Nullable
  public abstract String supplyBatchNumber();

  @SerializedName("SupplyBatchDate")
  @Nullable
  public abstract String supplyBatchDate();

  @SerializedName("ExternalBatchCode")
  @Nullable
  public abstract String externalBatchCode();

  @SerializedName("BatchTypeID")
  @Nullable
  public abstract Integer batchTypeID();

  @SerializedName("SeaweedTypeID")
  @Nullable
  public abstract Integer SeaweedTypeID();

  @SerializedName("QualityID")
  @Nullable
  public abstract List<AddQualityItem> QualityID();

  @Nullable
  public abstract String QualityString();

  @SerializedName("TotalPaymentBatch")
  @Nullable
  public abstract String TotalPaymentBatch();

  @SerializedName("TotalPaymentBatchRemaining")
  @Nullable
  public abstract String TotalPaymentBatchRemaining();

  @Nullable
  public abstract String TotalPaymentBatchRemainingAdd();

  @SerializedName("TotalWeight")
  @Nullable
  public abstract String totalWeight();

  @SerializedName("TotalWeightBefore")
  @Nullable
  public abstract String totalWeightBefore();

  @SerializedName("TotalPackage")
  @Nullable
  public abstract String totalPackage();

  @SerializedName("ProcessStartDate")
  @Nullable
  public abstract String processStartDate();

  @SerializedName("ProcessEndDate")
  @Nullable
  public abstract String processEndDate();

  @SerializedName("FinishDate")
  @Nullable
  public abstract String finishDate();

  @SerializedName("FinalSeaweedTypeID")
  @Nullable
  public abstract Integer FinalSeaweedTypeID();

  @SerializedName("FinalWeight")
  @Nullable
  public abstract String finalWeight();

  @SerializedName("Remark")
  @Nullable
  public abstract String remark();

  @SerializedName("DateCreated")
  @Nullable
  public abstract String dateCreated();

  @SerializedName("CreatedBy")
  @Nullable
  public abstract Integer createdBy();

  @SerializedName("DateUpdated")
  @Nullable
  public abstract String dateUpdated();

  @SerializedName("LastModifiedBy")
  @Nullable
  public abstract Integer lastModifiedBy();

  /**
   * Filled by fromJson from the "Processing" array; parseCursor does not restore it, so objects
   * read from the database hold null here.
   */
  @SerializedName("Processing")
  @Nullable
  public abstract List<FgCtBatchProcess> processList();

  @Nullable
  public abstract String isSync();

  @SerializedName("Transaction")
  @Nullable
  public abstract List<FgCtBatchTransaction> transactionList();

  /**
   * Stores the transaction uid list as text and is populated only from the database; fromJson
   * never sets it.
   */
  @Nullable
  public abstract String transListUid();

  @Nullable
  public abstract String purchaseSelect();

  @SerializedName("Remaining")
  @Nullable
  public abstract String remaining();

  /**
   * The only Double property; fromJson defaults it to 0.0, and toContentValues always writes 0
   * whatever value the object holds.
   */
  @Nullable
  public abstract Double remainingAdd();

  @Nullable
  public abstract String isFinalProduct();

  @SerializedName("UnitName")
  @Nullable
  public abstract String unitName();

  @SerializedName("UnitNameFinal")
  @Nullable
  public abstract String unitNameFinal();

  @Nullable
  public abstract String PackDelivery();

  /**
   * All 39 setters are optional; create calls every one of them, fromJson skips only transListUid,
   * and parseCursor skips the four list or quality properties.
   */
  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder uid(String value);
    public abstract Builder supplyBatchID(Integer value);
    public abstract Builder supplychainID(Integer value);
    public abstract Builder supplyBatchStatusID(Integer value);
    public abstract Builder supplyBatchStatusName(String value);
    public abstract Builder supplyBatchNumber(String value);
    public abstract Builder supplyBatchDate(String value);
    public abstract Builder externalBatchCode(String value);
    public abstract Builder batchTypeID(Integer value);
    public abstract Builder SeaweedTypeID(Integer value);
    public abstract Builder QualityID(List<AddQualityItem> value);
    public abstract Builder QualityString(String value);
    public abstract Builder totalWeight(String value);
    public abstract Builder totalWeightBefore(String value);
    public abstract Builder totalPackage(String value);
    public abstract Builder processStartDate(String value);
    public abstract Builder processEndDate(String value);
    public abstract Builder finishDate(String value);
    public abstract Builder FinalSeaweedTypeID(Integer value);
    public abstract Builder finalWeight(String value);
    public abstract Builder remark(String value);
    public abstract Builder remaining(String value);
    public abstract Builder remainingAdd(Double value);
    public abstract Builder dateCreated(String value);
    public abstract Builder createdBy(Integer value);
    public abstract Builder dateUpdated(String value);
    public abstract Builder lastModifiedBy(Integer value);
    public abstract Builder processList(List<FgCtBatchProcess> value);
    public abstract Builder isSync(String value);
    public abstract Builder transactionList(List<FgCtBatchTransaction> value);
    public abstract Builder transListUid(String value);
    public abstract Builder purchaseSelect(String value);
    public abstract Builder unitName(String value);
    public abstract Builder unitNameFinal(String value);
    public abstract Builder TotalPaymentBatch(String value);
    public abstract Builder TotalPaymentBatchRemaining(String value);
    public abstract Builder TotalPaymentBatchRemainingAdd(String value);
    public abstract Builder isFinalProduct(String value);
    public abstract Builder PackDelivery(String value);
    public abstract FgCtBatch build();
  }

  public static TypeAdapter<FgCtBatch> typeAdapter(Gson gson) {
    return new $AutoValue_FgCtBatch.GsonTypeAdapter(gson);
  }

  /**
   * Takes positional arguments in an order that differs from both the property order and the
   * builder order: batchTypeID and totalWeightBefore come late, and the two payment strings sit
   * between qualityTypeID and totalWeight. Callers must match this exact order, because many
   * neighbouring parameters share a type and a swap would not be caught at compile time.
   */
  public static FgCtBatch create(Integer supplyBatchID, Integer supplyChainID, Integer supplyBatchStatusID,
                                 String supplyBatchStatusName, String supplyBatchNumber, String supplyBatchDate,
                                 String externalBatchCode, Integer seaweedTypeID, List<AddQualityItem> qualityTypeID, String totalPaymentBatch, String totalPaymentBatchRemaining,
                                 String totalPaymentBatchRemainingAdd,String totalWeight, String totalPackage, String pStartDate, String pEndDate,
                                 String finishDate, Integer finalSeaweedTypeID, String finalWeight, String remark,
                                 String remaining,Double remainingAdd, String dateCreated, Integer createdBy, String dateUpdated,
                                 Integer lastModifiedBy, String uid , List<FgCtBatchTransaction> transaction,
                                 List<FgCtBatchProcess> processList, String unitName, String unitNameFinal, Integer batchTypeID, String totalWeightBefore,
                                 String syncStatus, String tUid,
                                 String purchaseSelect, String isFinalProduct, String packDelivery, String qString) {
    return builder().supplyBatchID(supplyBatchID)
      .supplychainID(supplyChainID)
      .supplyBatchStatusID(supplyBatchStatusID)
      .supplyBatchStatusName(supplyBatchStatusName)
      .supplyBatchNumber(supplyBatchNumber)
      .supplyBatchDate(supplyBatchDate)
      .externalBatchCode(externalBatchCode)
      .SeaweedTypeID(seaweedTypeID)
      .QualityID(qualityTypeID)
      .TotalPaymentBatch(totalPaymentBatch)
      .TotalPaymentBatchRemaining(totalPaymentBatchRemaining)
      .TotalPaymentBatchRemainingAdd(totalPaymentBatchRemainingAdd)
      .totalWeight(totalWeight)
      .totalPackage(totalPackage)
      .processStartDate(pStartDate)
      .processEndDate(pEndDate)
      .finishDate(finishDate)
      .FinalSeaweedTypeID(finalSeaweedTypeID)
      .finalWeight(finalWeight)
      .remark(remark)
      .remaining(remaining)
      .remainingAdd(remainingAdd)
      .dateCreated(dateCreated)
      .createdBy(createdBy)
      .dateUpdated(dateUpdated)
      .lastModifiedBy(lastModifiedBy)
      .uid(uid)
      .transactionList(transaction)
      .processList(processList)
      .unitName(unitName)
      .unitNameFinal(unitNameFinal)
      .batchTypeID(batchTypeID)
      .totalWeightBefore(totalWeightBefore)
      .isSync(syncStatus)
      .transListUid(tUid)
      .purchaseSelect(purchaseSelect)
      .isFinalProduct(isFinalProduct)
      .PackDelivery(packDelivery)
      .QualityString(qString)
      .build();
  }

  /**
   * Builds a batch from a server JsonObject in four separately guarded stages. Quality, processing
   * and remainingAdd each fall back to their defaults on failure, but a failure in any scalar
   * field makes the whole method return null. The caller supplies the transaction list already
   * parsed, and it is stored as given.
   */
  public static FgCtBatch fromJson(JsonObject jo, List<FgCtBatchTransaction> trxList) {

    // Starting with empty lists means a missing "Processing" array yields an empty list instead of
    // null. A failure partway through still keeps the entries already added.
    List<FgCtBatchProcess> batchProcessList = new ArrayList<>();
    List<AddQualityItem> qualityType = new ArrayList<>();

    // Stays 0.0 unless the JSON holds a nonzero value. For example, remainingAdd 12.5 gives 12.5,
    // while a missing or zero value gives 0.0.
    Double remainingAdd = 0.0;

    Log.d("respon Job sss "," "+jo);
    try {
      // "QualityID" arrives as a string holding escaped JSON, not as a nested array;
      // validateQuality unescapes and parses it. A missing key makes validateQuality throw, which
      // leaves qualityType as the empty list.
      JsonElement qSip = jo.get("QualityID");
      Log.d("respon Quality job"," sip dan "+qSip);
      qualityType = validateQuality(qSip);
    }catch (Exception e){
      e.printStackTrace();
    }

    try {
      // Converts each element with FgCtBatchProcess.fromDb, which must accept a JsonObject. A
      // non-array or missing key throws here and is caught below.
      JsonArray bpArr = jo.get("Processing").getAsJsonArray();
      for (int i = 0; i < bpArr.size(); i++) {
        batchProcessList.add(FgCtBatchProcess.fromDb(bpArr.get(i).getAsJsonObject()));
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    try {
      // The same key is read twice, once for the test and once for the value, so checkJo must
      // return the same result on both calls.
      if (FgCtUtils.checkJo(jo.get("remainingAdd"), "DOUBLE").getAsDouble() != 0.0) {
        remainingAdd = FgCtUtils.checkJo(jo.get("remainingAdd"), "DOUBLE").getAsDouble();
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    try {
      // Each value passes through FgCtUtils.checkJo with a type tag before getAsInt or
      // getAsString, and the int results are autoboxed into the Integer properties. Keys such as
      // uid, isSync, remaining and unitName use the lowercase database column spelling, not the
      // @SerializedName spelling.
      return FgCtBatch.builder()
        .supplyBatchID(FgCtUtils.checkJo(jo.get("SupplyBatchID"), "INT").getAsInt())
        .supplychainID(FgCtUtils.checkJo(jo.get("SupplychainID"), "INT").getAsInt())
        .supplyBatchStatusID(FgCtUtils.checkJo(jo.get("SupplyBatchStatusID"), "INT").getAsInt())
        .supplyBatchStatusName(FgCtUtils.checkJo(jo.get("SupplyBatchStatusName"), "STRING").getAsString())
        .supplyBatchNumber(FgCtUtils.checkJo(jo.get("SupplyBatchNumber"), "STRING").getAsString())
        .supplyBatchDate(FgCtUtils.checkJo(jo.get("SupplyBatchDate"), "STRING").getAsString())
        .externalBatchCode(FgCtUtils.checkJo(jo.get("ExternalBatchCode"), "STRING").getAsString())
        .batchTypeID(FgCtUtils.checkJo(jo.get("BatchTypeID"), "INT").getAsInt())
        .SeaweedTypeID(FgCtUtils.checkJo(jo.get("SeaweedTypeID"), "INT").getAsInt())
        .QualityID(qualityType)
        .QualityString("")
        .totalWeight(FgCtUtils.checkJo(jo.get("TotalWeight"), "STRING").getAsString())
        .totalWeightBefore(FgCtUtils.checkJo(jo.get("TotalWeightBefore"), "STRING").getAsString())
        .totalPackage(FgCtUtils.checkJo(jo.get("TotalPackage"), "STRING").getAsString())
        .processStartDate(FgCtUtils.checkJo(jo.get("ProcessStartDate"), "STRING").getAsString())
        .processEndDate(FgCtUtils.checkJo(jo.get("ProcessEndDate"), "STRING").getAsString())
        .finishDate(FgCtUtils.checkJo(jo.get("FinishDate"), "STRING").getAsString())
        .finalWeight(FgCtUtils.checkJo(jo.get("FinalWeight"), "STRING").getAsString())
        .remark(FgCtUtils.checkJo(jo.get("Remark"), "STRING").getAsString())
        .FinalSeaweedTypeID(FgCtUtils.checkJo(jo.get("FinalSeaweedTypeID"), "INT").getAsInt())
        .dateCreated(FgCtUtils.checkJo(jo.get("DateCreated"), "STRING").getAsString())
        .createdBy(FgCtUtils.checkJo(jo.get("CreatedBy"), "INT").getAsInt())
        .dateUpdated(FgCtUtils.checkJo(jo.get("DateUpdated"), "STRING").getAsString())
        .lastModifiedBy(FgCtUtils.checkJo(jo.get("LastModifiedBy"), "INT").getAsInt())
        .uid(FgCtUtils.checkJo(jo.get("uid"), "STRING").getAsString())
        .isSync(FgCtUtils.checkJo(jo.get("isSync"), "STRING").getAsString())
        .transactionList(trxList)
        .processList(batchProcessList)
        .purchaseSelect(FgCtUtils.checkJo(jo.get("PurchaseSelect"), "STRING").getAsString())
        .remaining(FgCtUtils.checkJo(jo.get("remaining"),"STRING").getAsString())
        .remainingAdd(remainingAdd)
        .unitName(FgCtUtils.checkJo(jo.get("unitName"), "STRING").getAsString())
        .unitNameFinal(FgCtUtils.checkJo(jo.get("unitNameFinal"), "STRING").getAsString())
        .TotalPaymentBatch(FgCtUtils.checkJo(jo.get("TotalPaymentBatch"), "STRING").getAsString())
        .TotalPaymentBatchRemaining(FgCtUtils.checkJo(jo.get("TotalPaymentBatchRemaining"), "STRING").getAsString())
        .TotalPaymentBatchRemainingAdd(FgCtUtils.checkJo(jo.get("TotalPaymentBatchRemainingAdd"), "STRING").getAsString())
        .isFinalProduct(FgCtUtils.checkJo(jo.get("IsFinalProduct"), "STRING").getAsString())
        .PackDelivery(FgCtUtils.checkJo(jo.get("PackDelivery"), "STRING").getAsString())
        .build();
    }catch (Exception e){
      // Any exception while reading a scalar field is only printed, so callers must handle a null
      // result.
      e.printStackTrace();
    }
    return null;
  }

  /**
   * The cursor must already be positioned on a row of ktv_ct_batch. Every column is looked up with
   * getColumnIndexOrThrow, so a projection missing any listed column throws
   * IllegalArgumentException instead of giving a partial object.
   */
  public static FgCtBatch parseCursor(Cursor c){
    Builder builder = FgCtBatch.builder();
    builder
      .supplyBatchID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)))
      .supplychainID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_CHAIN_ID)))
      .supplyBatchStatusID(c.getInt(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_STATUS_ID)))
      .supplyBatchStatusName(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_STATUS_NAME)))
      .supplyBatchNumber(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_NUMBER)))
      .supplyBatchDate(c.getString(c.getColumnIndexOrThrow(COL_SUPPLY_BATCH_DATE)))
      .externalBatchCode(c.getString(c.getColumnIndexOrThrow(COL_EXT_BATCH_CODE)))
      .batchTypeID(c.getInt(c.getColumnIndexOrThrow(BATCH_TYPE_ID)))
      .SeaweedTypeID(c.getInt(c.getColumnIndexOrThrow(COL_SEAWEED_TYPE_ID)))
      .totalWeight(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_WEIGHT)))
      .totalWeightBefore(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_WEIGHT_BEFORE)))
      .totalPackage(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PACKAGE)))
      .processStartDate(c.getString(c.getColumnIndexOrThrow(COL_PROCESS_START_DATE)))
      .processEndDate(c.getString(c.getColumnIndexOrThrow(COL_PROCESS_END_DATE)))
      .finishDate(c.getString(c.getColumnIndexOrThrow(COL_FINISH_DATE)))
      .FinalSeaweedTypeID(c.getInt(c.getColumnIndexOrThrow(COL_FINAL_SEAWEED_TYPE_ID)))
      .finalWeight(c.getString(c.getColumnIndexOrThrow(COL_FINAL_WEIGHT)))
      .dateCreated(c.getString(c.getColumnIndexOrThrow(COL_DATE_CREATED)))
      .createdBy(c.getInt(c.getColumnIndexOrThrow(COL_CREATED_BY)))
      .dateUpdated(c.getString(c.getColumnIndexOrThrow(COL_DATE_UPDATE)))
      .lastModifiedBy(c.getInt(c.getColumnIndexOrThrow(COL_LAST_MODIFIED_BY)))
      .uid(c.getString(c.getColumnIndexOrThrow(COL_UID)))
      .isSync(c.getString(c.getColumnIndexOrThrow(COL_SYNC)))
      .transListUid(c.getString(c.getColumnIndexOrThrow(COL_TRANS_LIST)))
      .purchaseSelect(c.getString(c.getColumnIndexOrThrow(COL_PURCHASE_SELECT)))
      .remark(c.getString(c.getColumnIndexOrThrow(COL_REMARK)))
      .remaining(c.getString(c.getColumnIndexOrThrow(COL_REMAINING)))
      .remainingAdd(c.getDouble(c.getColumnIndexOrThrow(COL_REMAINING_ADD)))
      .unitName(c.getString(c.getColumnIndexOrThrow(COL_UNIT_NAME)))
      .unitNameFinal(c.getString(c.getColumnIndexOrThrow(COL_UNIT_NAME_FINAL)))
      .TotalPaymentBatch(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_BATCH)))
      .TotalPaymentBatchRemaining(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_BATCH_REMAINING)))
      .TotalPaymentBatchRemainingAdd(c.getString(c.getColumnIndexOrThrow(COL_TOTAL_PAYMENT_BATCH_REMAINING_ADD)))
      .isFinalProduct(c.getString(c.getColumnIndexOrThrow(COL_ISFINAL_PRODUCT)))
      .PackDelivery(c.getString(c.getColumnIndexOrThrow(COL_PACK_DELIVERY)));
    // QualityID, QualityString, processList and transactionList are never set above, so they are
    // null on the returned object.
    return builder.build();
  }

  /**
   * Flattens a batch into a ktv_ct_batch row. The sync flag comes from the caller, not from
   * d.isSync(). Several columns are derived or fixed: IsFinalProduct from the status ID,
   * PurchaseSelect always "0", remainingAdd always 0, and nulls in PackDelivery and
   * TotalPaymentBatchRemainingAdd become "0".
   */
  public static ContentValues toContentValues(FgCtBatch d, String sync) {
    ContentValues cc = new ContentValues();
    List<String> tList = new ArrayList<>();

    try {
      // A null transactionList throws here; the catch leaves tList empty, so the column is stored
      // as "[]".
      if (d.transactionList().size() > 0) {
        for (FgCtBatchTransaction ft : d.transactionList()) {
          tList.add(ft.uid());
        }
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    // Defaults to "0" so the column never holds NULL when the object has no PackDelivery value.
    String packDeliv = "0";
    try {
      if (d.PackDelivery() != null) {
        packDeliv = d.PackDelivery();
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    String trbRemAdd = "0";
    try {
      if (d.TotalPaymentBatchRemainingAdd() != null) {
        trbRemAdd = d.TotalPaymentBatchRemainingAdd();
      }
    }catch (Exception e){
      e.printStackTrace();
    }

    String isFinal = "0";
    // Derives the final-product flag from the status instead of from d.isFinalProduct(). For
    // example, status 5 stores "1" and status 4 stores "0". The status ID must be non-null,
    // because unboxing a null Integer throws here outside any try block.
    if (d.supplyBatchStatusID() > 4) {
      isFinal = "1";
    }


    cc.put(COL_SUPPLY_BATCH_ID, d.supplyBatchID());
    cc.put(COL_SUPPLY_CHAIN_ID, d.supplychainID());
    cc.put(COL_SUPPLY_BATCH_STATUS_ID, d.supplyBatchStatusID());
    cc.put(COL_SUPPLY_BATCH_STATUS_NAME, d.supplyBatchStatusName());
    cc.put(COL_SUPPLY_BATCH_NUMBER, d.supplyBatchNumber());
    cc.put(COL_SUPPLY_BATCH_DATE, d.supplyBatchDate());
    cc.put(COL_EXT_BATCH_CODE, d.externalBatchCode());
    cc.put(BATCH_TYPE_ID, d.batchTypeID());
    cc.put(COL_SEAWEED_TYPE_ID, d.SeaweedTypeID() );
    // Gson writes a null list as the literal text "null" and a list as a JSON array. fromJson
    // expects this column's text shape when it reads "QualityID" back as a string.
    cc.put(COL_QUALITY_TYPE_ID, new Gson().toJson(d.QualityID()));
    cc.put(COL_TOTAL_WEIGHT, d.totalWeight());
    cc.put(COL_TOTAL_WEIGHT_BEFORE, d.totalWeightBefore());
    cc.put(COL_TOTAL_PACKAGE, d.totalPackage());
    cc.put(COL_PROCESS_START_DATE, d.processStartDate());
    cc.put(COL_PROCESS_END_DATE, d.processEndDate());
    cc.put(COL_FINISH_DATE, d.finishDate());
    cc.put(COL_FINAL_SEAWEED_TYPE_ID, d.FinalSeaweedTypeID());
    cc.put(COL_FINAL_WEIGHT, d.finalWeight());
    cc.put(COL_DATE_CREATED, d.dateCreated());
    cc.put(COL_CREATED_BY, d.createdBy());
    cc.put(COL_DATE_UPDATE, d.dateUpdated());
    cc.put(COL_LAST_MODIFIED_BY, d.lastModifiedBy());
    cc.put(COL_UID, d.uid());
    cc.put(COL_SYNC, sync);
    cc.put(COL_PURCHASE_SELECT, "0");
    // For uids a1 and b2 this produces "[a1, b2]", the List.toString format with comma-space
    // separators.
    cc.put(COL_TRANS_LIST, tList.toString());
    cc.put(COL_REMARK, d.remark());
    cc.put(COL_REMAINING, d.remaining());
    cc.put(COL_REMAINING_ADD, 0);
    cc.put(COL_UNIT_NAME,d.unitName());
    cc.put(COL_UNIT_NAME_FINAL,d.unitNameFinal());
    cc.put(COL_TOTAL_PAYMENT_BATCH,d.TotalPaymentBatch());
    cc.put(COL_TOTAL_PAYMENT_BATCH_REMAINING,d.TotalPaymentBatchRemaining());
    cc.put(COL_TOTAL_PAYMENT_BATCH_REMAINING_ADD,trbRemAdd);
    cc.put(COL_ISFINAL_PRODUCT, isFinal);
    cc.put(COL_PACK_DELIVERY, packDeliv);
    return cc;
  }

  /**
   * Expects a JSON primitive holding serialized JSON text, because getAsString on a JSON array or
   * object element throws. All backslashes are removed before parsing, so input like [{\"x\":1}]
   * becomes [{"x":1}]. Gson then reads that as a List of AddQualityItem through the TypeToken
   * type.
   */
  private static List<AddQualityItem> validateQuality(JsonElement eQ){
    String json = eQ.getAsString();
    Type mType = new TypeToken<List<AddQualityItem>>() {}.getType();
    String newStr = json.replace("\\","");
    Gson gson = new Gson();
    return  gson.fromJson(newStr, mType);

  }

  /**
   * Column names and order here must stay in sync with the COL_ constants. QualityID and transList
   * hold serialized text, and id is the autoincrement key that the mapping methods never set.
   */
  public static final String CREATE = "CREATE TABLE IF NOT EXISTS ktv_ct_batch (id integer PRIMARY KEY AUTOINCREMENT,SupplyBatchID integer,"
    + "SupplychainID integer,SupplyBatchStatusID integer,SupplyBatchStatusName text,SupplyBatchNumber text,SupplyBatchDate text,"
    + "ExternalBatchCode text,BatchTypeID integer,SeaweedTypeID integer,QualityID text,TotalWeight text,"
    + "TotalWeightBefore text,TotalPackage text,ProcessStartDate text,ProcessEndDate text,"
    + "FinishDate text,FinalSeaweedTypeID integer,FinalWeight text,DateCreated text,CreatedBy integer,"
    + "DateUpdated text,LastModifiedBy text,uid text,isSync text,transList text,PurchaseSelect text,IsFinalProduct text,PackDelivery text,Remark text"
    + ",remaining text,remainingAdd text,unitName text,unitNameFinal text,TotalPaymentBatch text,TotalPaymentBatchRemaining text"
    + ",TotalPaymentBatchRemainingAdd text);";

}
