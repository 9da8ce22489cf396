/*
 * Models one processing step of a supply batch and moves it between several forms: the Gson JSON
 * shape, a Parcelable value, a row of the local SQLite table ktv_ct_batch_process, and a
 * JsonObject keyed by the table's column names. CREATE defines the table, and the COL_ constants
 * name its columns. toContentValues turns a value into an insertable row, parseCursor reads a row
 * back, and fromDb builds a value from a JsonObject keyed the same way. The uidBatch and unit
 * columns are filled from arguments to toContentValues rather than from the value, and
 * processingStepName has no column.
 */
package com.quatalia.farmxtension.data.model.batch;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.quatalia.farmxtension.util.FgCtUtils;

/**
 * Processing Step batch model ktv_ct_batch_process
 */
@AutoValue
public abstract class FgCtBatchProcess implements Parcelable {

  /**
   * The weight columns are declared integer, so under SQLite type affinity numeric text such as
   * "250" is stored as an integer, "12.5" as a real, and non-numeric text stays text. The id
   * column is assigned by AUTOINCREMENT, so rows written by toContentValues leave it out.
   */
  public static final String CREATE =
      "CREATE TABLE IF NOT EXISTS ktv_ct_batch_process " + "(" + "id integer PRIMARY KEY AUTOINCREMENT," + "ProcessingStepID integer," + "ProcessorID integer," + "LastModifiedBy integer," + "CreatedBy integer," + "DateUpdated text," + "DateCreated text," + "Remark text," + "ProcessStartDate text," + "uid text," + "uidBatch text," + "ProcessEndDate text," + "WeightBefore integer," + "SupplyBatchProcessingID integer," + "SupplyBatchID integer," + "WeightAfter integer," + "unitAfter text," + "unitBefore text" + ");";

  /**
   * These names also serve as the keys fromDb reads from its JsonObject, so renaming one changes
   * both the table and that input.
   */
  public static final String COL_ID = "id";
  public static final String COL_PROCESSING_STEP_ID = "ProcessingStepID";
  public static final String COL_PROCESSOR_ID = "ProcessorID";
  public static final String COL_LAST_MODIF_BY = "LastModifiedBy";
  public static final String COL_CREATE_BY = "CreatedBy";
  public static final String COL_DATE_UPDATE = "DateUpdated";
  public static final String COL_DATE_CREATED = "DateCreated";
  public static final String COL_REMARK = "Remark";
  public static final String COL_PROCESSING_START_DATE = "ProcessStartDate";
  public static final String COL_UID = "uid";
  public static final String COL_PROCESSING_END_DATE = "ProcessEndDate";
  public static final String COL_WEIGHT_BEFORE = "WeightBefore";
  public static final String COL_SUPPLY_BATCH_PROCESSING_ID = "SupplyBatchProcessingID";
  public static final String COL_SUPPLY_BATCH_ID = "SupplyBatchID";
  public static final String COL_WEIGHT_AFTER = "WeightAfter";
  public static final String COL_PROCESSING_STEP_NAME = "ProcessingStepName";

  public static final String COL_UNIT_AFTER = "unitAfter";
  public static final String COL_UNIT_BEFORE = "unitBefore";
  public static final String COL_UID_BATCH = "uidBatch";

  @SerializedName("ProcessingStepID") public abstract int processingStepID();

  @SerializedName("ProcessorID") @Nullable public abstract Integer processorID();

  @SerializedName("LastModifiedBy") @Nullable public abstract Integer lastModifiedBy();

  @SerializedName("CreatedBy") public abstract int createdBy();

  @SerializedName("DateUpdated") @Nullable public abstract String dateUpdated();

  @SerializedName("DateCreated") public abstract String dateCreated();

  @SerializedName("Remark") public abstract String remark();

  @SerializedName("ProcessStartDate") public abstract String processStartDate();

  @SerializedName("uid") @Nullable public abstract String uid();

  @SerializedName("ProcessEndDate") public abstract String processEndDate();

  @SerializedName("WeightBefore") @Nullable public abstract String weightBefore();

  @SerializedName("WeightAfter") @Nullable public abstract String weightAfter();

  @SerializedName("SupplyBatchProcessingID") public abstract int supplyBatchProcessingID();

  @SerializedName("SupplyBatchID") public abstract int supplyBatchID();

  @Nullable public abstract String uidBatch();

  @Nullable public abstract String unitAfter();

  @Nullable public abstract String unitBefore();

  @Nullable public abstract String processingStepName();

  @AutoValue.Builder public abstract static class Builder {
    public abstract Builder processingStepID(int processingStepID);

    public abstract Builder processorID(Integer processorID);

    public abstract Builder lastModifiedBy(Integer lastModifiedBy);

    public abstract Builder createdBy(int createdBy);

    public abstract Builder dateUpdated(String dateUpdated);

    public abstract Builder dateCreated(String dateCreated);

    public abstract Builder remark(String remark);

    public abstract Builder processStartDate(String processStartDate);

    public abstract Builder processingStepName(String processingStepName);

    public abstract Builder uid(String uid);

    public abstract Builder processEndDate(String processEndDate);

    public abstract Builder weightBefore(String weightBefore);

    public abstract Builder weightAfter(String weightAfter);

    public abstract Builder supplyBatchProcessingID(int supplyBatchProcessingID);

    public abstract Builder supplyBatchID(int supplyBatchID);

    public abstract Builder uidBatch(String uidBatch);

    public abstract Builder unitAfter(String unitAfter);

    public abstract Builder unitBefore(String unitBefore);

    public abstract FgCtBatchProcess build();
  }

  public static Builder builder() {
    return new $$AutoValue_FgCtBatchProcess.Builder();
  }

  /**
   * The parameter order differs from the accessor order (processorID is seventh), so positional
   * callers must follow this signature exactly. dateCreated, remark, processStartDate and
   * processEndDate must be non-null.
   */
  public static FgCtBatchProcess create(int processingStepID, Integer lastModifiedBy,
      int createdBy, String dateUpdated, String dateCreated, String remark, Integer processorID,
      String processStartDate, String uid, String processEndDate, String weightBefore,
      int supplyBatchProcessingID, int supplyBatchID, String weightAfter, String unitAfter,
      String unitBefore, String uidBatch, String processingStepName) {
    return builder().processingStepID(processingStepID)
        .processorID(processorID)
        .lastModifiedBy(lastModifiedBy)
        .createdBy(createdBy)
        .dateUpdated(dateUpdated)
        .dateCreated(dateCreated)
        .remark(remark)
        .processStartDate(processStartDate)
        .uid(uid)
        .processEndDate(processEndDate)
        .weightBefore(weightBefore)
        .supplyBatchProcessingID(supplyBatchProcessingID)
        .supplyBatchID(supplyBatchID)
        .weightAfter(weightAfter)
        .unitAfter(unitAfter)
        .unitBefore(unitBefore)
        .uidBatch(uidBatch)
        .processingStepName(processingStepName)
        .build();
  }

  public static TypeAdapter<FgCtBatchProcess> typeAdapter(Gson gson) {
    return new $AutoValue_FgCtBatchProcess.GsonTypeAdapter(gson);
  }

  /**
   * Builds a row without the id, so an insert gets a fresh AUTOINCREMENT id, and null Integer or
   * String values become SQL NULL. uidBatch, unitAfter and unitBefore come from the arguments, not
   * the value: a value whose unitAfter() is "kg", passed with unitAfter "g", is stored as "g".
   * processingStepName is not written.
   */
  public static ContentValues toContentValues(FgCtBatchProcess batchProcess, String uidBatch,
      String unitAfter, String unitBefore) {
    ContentValues contentValues = new ContentValues();
    contentValues.put(COL_PROCESSING_STEP_ID, batchProcess.processingStepID());

    contentValues.put(COL_PROCESSOR_ID, batchProcess.processorID());

    contentValues.put(COL_LAST_MODIF_BY, batchProcess.lastModifiedBy());

    contentValues.put(COL_CREATE_BY, batchProcess.createdBy());

    contentValues.put(COL_DATE_UPDATE, batchProcess.dateUpdated());

    contentValues.put(COL_DATE_CREATED, batchProcess.dateCreated());

    contentValues.put(COL_REMARK, batchProcess.remark());

    contentValues.put(COL_PROCESSING_START_DATE, batchProcess.processStartDate());

    contentValues.put(COL_UID, batchProcess.uid());

    contentValues.put(COL_PROCESSING_END_DATE, batchProcess.processEndDate());

    contentValues.put(COL_WEIGHT_BEFORE, batchProcess.weightBefore());

    contentValues.put(COL_WEIGHT_AFTER, batchProcess.weightAfter());

    contentValues.put(COL_SUPPLY_BATCH_PROCESSING_ID, batchProcess.supplyBatchProcessingID());

    contentValues.put(COL_SUPPLY_BATCH_ID, batchProcess.supplyBatchID());

    contentValues.put(COL_UID_BATCH, uidBatch);

    contentValues.put(COL_UNIT_AFTER, unitAfter);

    contentValues.put(COL_UNIT_BEFORE, unitBefore);

    return contentValues;
  }

  /**
   * Columns are looked up by name with getColumnIndexOrThrow, so the cursor must include every
   * column used here or an IllegalArgumentException is thrown; extra columns are ignored. The
   * cursor must already be positioned on a row. A NULL in DateCreated, Remark, ProcessStartDate or
   * ProcessEndDate makes the matching setter throw, since those properties are not nullable.
   */
  public static FgCtBatchProcess parseCursor(Cursor cursor) {
    Builder builder = FgCtBatchProcess.builder();
    // Weights are read back as text, e.g. a stored 250 becomes "250"; a NULL stays null.
    // processingStepName stays null.
    builder.processingStepID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_PROCESSING_STEP_ID)))
        .processorID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_PROCESSOR_ID)))
        .lastModifiedBy(cursor.getInt(cursor.getColumnIndexOrThrow(COL_LAST_MODIF_BY)))
        .createdBy(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CREATE_BY)))
        .dateUpdated(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_UPDATE)))
        .dateCreated(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_CREATED)))
        .remark(cursor.getString(cursor.getColumnIndexOrThrow(COL_REMARK)))
        .processStartDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_PROCESSING_START_DATE)))
        .uid(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID)))
        .processEndDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_PROCESSING_END_DATE)))
        .weightBefore(
            cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_BEFORE)))
        .weightAfter(cursor.getString(cursor.getColumnIndexOrThrow(COL_WEIGHT_AFTER)))
        .supplyBatchProcessingID(
            cursor.getInt(cursor.getColumnIndexOrThrow(COL_SUPPLY_BATCH_PROCESSING_ID)))
        .supplyBatchID(cursor.getInt(cursor.getColumnIndexOrThrow(COL_SUPPLY_BATCH_ID)))
        .uidBatch(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID_BATCH)))
        .unitAfter(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_AFTER)))
        .unitBefore(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_BEFORE)));

    return builder.build();
  }

  /**
   * Reads each property from a JsonObject keyed by column name. Each element passes through
   * FgCtUtils.checkJo with an "INT" or "STRING" tag before getAsInt or getAsString. Any exception
   * while reading or building is printed and swallowed, so the result is null on failure and
   * callers must check for it. The id and processingStepName keys are not read.
   */
  public static FgCtBatchProcess fromDb(JsonObject jo) {
    FgCtBatchProcess batch = null;
    try {
      // Everything is assigned through one chained build(), so a failure at any step leaves batch
      // null rather than partly built.
      batch = builder().processingStepID(
          FgCtUtils.checkJo(jo.get(COL_PROCESSING_STEP_ID), "INT").getAsInt())
          .processorID(FgCtUtils.checkJo(jo.get(COL_PROCESSOR_ID), "INT").getAsInt())
          .lastModifiedBy(FgCtUtils.checkJo(jo.get(COL_LAST_MODIF_BY), "INT").getAsInt())
          .createdBy(FgCtUtils.checkJo(jo.get(COL_CREATE_BY), "INT").getAsInt())
          .dateUpdated(FgCtUtils.checkJo(jo.get(COL_DATE_UPDATE), "STRING").getAsString())
          .dateCreated(FgCtUtils.checkJo(jo.get(COL_DATE_CREATED), "STRING").getAsString())
          .remark(FgCtUtils.checkJo(jo.get(COL_REMARK), "STRING").getAsString())
          .processStartDate(
              FgCtUtils.checkJo(jo.get(COL_PROCESSING_START_DATE), "STRING").getAsString())
          .uid(FgCtUtils.checkJo(jo.get(COL_UID), "STRING").getAsString())
          .processEndDate(
              FgCtUtils.checkJo(jo.get(COL_PROCESSING_END_DATE), "STRING").getAsString())
          .weightAfter(FgCtUtils.checkJo(jo.get(COL_WEIGHT_AFTER), "STRING").getAsString())
          .weightBefore(FgCtUtils.checkJo(jo.get(COL_WEIGHT_BEFORE), "STRING").getAsString())
          .supplyBatchProcessingID(
              FgCtUtils.checkJo(jo.get(COL_SUPPLY_BATCH_PROCESSING_ID), "INT").getAsInt())
          .supplyBatchID(FgCtUtils.checkJo(jo.get(COL_SUPPLY_BATCH_ID), "INT").getAsInt())
          .uidBatch(FgCtUtils.checkJo(jo.get(COL_UID_BATCH), "STRING").getAsString())
          .unitAfter(FgCtUtils.checkJo(jo.get(COL_UNIT_AFTER), "STRING").getAsString())
          .unitBefore(FgCtUtils.checkJo(jo.get(COL_UNIT_BEFORE), "STRING").getAsString())
          .build();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return batch;
  }
}
