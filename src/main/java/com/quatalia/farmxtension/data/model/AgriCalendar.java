/*
 * Defines an immutable agricultural calendar task record and converts it between the local SQLite
 * table, JSON objects, Parcels and ContentValues. Instances are built only through the AutoValue
 * builder. create and empty fill every required property, fromJson copies whichever column-named
 * JSON keys are present, and parseCursor reads one cursor row. toContentValues goes the other way,
 * for inserts or updates of the same table. typeAdapter serializes with the @SerializedName keys
 * on the accessors, which differ from the column names for several properties. The CREATE string,
 * the ALTER statements and all four converters share the COL_ constants, so a column change must
 * reach all of them.
 */
package com.quatalia.farmxtension.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class AgriCalendar implements Parcelable {

    public static final String TABLE_NAME = "agri_calendar";

    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_TASK_CATEGORY_ID = "task_category_id";
    public static final String COL_LOCATION_ID = "location_id";
    public static final String COL_COMMODITY_ID = "commodity_id";
    public static final String COL_QUANTITY = "quantity";
    public static final String COL_UNIT_ID = "unit_id";
    public static final String COL_PRICE_PER_UNIT = "price_per_unit";
    public static final String COL_PRICE = "price";
    public static final String COL_START_DATE = "start_date";
    public static final String COL_END_DATE = "end_date";
    public static final String COL_TASK_STATUS_ID = "task_status_id";
    public static final String COL_NOTES = "notes";
    public static final String COL_ACTION = "action";
    public static final String COL_STATUS_CODE = "status_code";
    public static final String COL_CREATED_BY = "created_by";
    public static final String COL_DATE_CREATED = "date_created";
    public static final String COL_MODIFIED_BY = "modified_by";
    public static final String COL_DATE_MODIFIED = "date_modified";
    public static final String COL_REMINDER = "reminder";

    /**
     * These four names are not created by CREATE, so they appear only when a query adds them to
     * its result; parseCursor reads them only when the cursor has them, and toContentValues never
     * writes them.
     */
    public static final String COL_TASK_CATEGORY_NAME = "task_category_name";
    public static final String COL_TASK_STATUS_NAME = "task_status_name";
    public static final String COL_COMMODITY_NAME = "commodity_name";
    public static final String COL_UNIT_NAME = "unit_name";

    public static final String COL_PERSEN_BOBOT = "persen_bobot";
    /**
     * Not a table column; when a cursor or JSON object carries it, it takes precedence over
     * persen_bobot as the source of persenBobot.
     */
    public static final String COL_CATEGORY_BOBOT = "task_category_bobot";

    public static final String COL_POIN = "poin";
    public static final String COL_NR_OF_DAYS = "number_of_days";


    /**
     * IF NOT EXISTS makes running this again harmless once the table exists. It already declares
     * the four columns the ALTER statements add, and SQLite rejects ADD COLUMN for a name that
     * already exists, so a table made from this string must not also receive those ALTERs.
     * quantity is declared double although the model keeps it as a String.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_UID + " text," +
            COL_TASK_CATEGORY_ID + " integer," +
            COL_LOCATION_ID + " integer," +
            COL_COMMODITY_ID + " integer," +
            COL_QUANTITY + " double," +
            COL_UNIT_ID + " integer," +
            COL_PRICE_PER_UNIT + " double," +
            COL_NR_OF_DAYS + " integer," +
            COL_PRICE + " double," +
            COL_START_DATE + " text," +
            COL_END_DATE + " text," +
            COL_TASK_STATUS_ID + " integer," +
            COL_REMINDER + " text," +
            COL_NOTES + " text," +
            COL_ACTION + " text," +
            COL_STATUS_CODE + " text," +
            COL_CREATED_BY + " text," +
            COL_DATE_CREATED + " text," +
            COL_MODIFIED_BY + " text," +
            COL_DATE_MODIFIED + " text," +
            COL_POIN + " text," +
            COL_PERSEN_BOBOT + " text" +
            ");";

    /**
     * Each ALTER adds a single column and suits only a table created without it; rows that existed
     * before the ALTER read NULL in the new column.
     */
    public static final String ALTER_ADD_PRICE_UNIT = "ALTER TABLE " + TABLE_NAME +
            " ADD COLUMN " + COL_PRICE_PER_UNIT + " double";

    public static final String ALTER_ADD_NR_OF_DAYS = "ALTER TABLE " + TABLE_NAME +
            " ADD COLUMN " + COL_NR_OF_DAYS + " integer";

    public static final String ALTER_ADD_POIN = "ALTER TABLE " + TABLE_NAME +
            " ADD COLUMN " + COL_POIN + " text";

    public static final String ALTER_ADD_PERSEN_BOBOT = "ALTER TABLE " + TABLE_NAME +
            " ADD COLUMN " + COL_PERSEN_BOBOT + " text";

    public static Builder builder() {
        return new AutoValue_AgriCalendar.Builder();
    }

    public static TypeAdapter<AgriCalendar> typeAdapter(Gson gson) {
        return new AutoValue_AgriCalendar.GsonTypeAdapter(gson);
    }

    /**
     * Sets every property including the four names, but leaves poin and persenBobot null.
     * Arguments for required properties (taskUid, quantity, price, startDate, endDate, notes,
     * createdBy) must be non-null or the builder throws.
     */
    public static AgriCalendar create(
            Integer id,
            String taskUid,
            int taskCategoryId,
            int locationId,
            int commodityId,
            String quantity,
            int unitId,
            Double price,
            String startDate,
            String endDate,
            int taskStatusId,
            String notes,
            String action,
            String status,
            String reminder,
            String createdBy,
            String dateCreated,
            String lastModifiedBy,
            String lastModifiedDate,
            Double pricePerUnit,
            Integer days,
            String taskCategoryName,
            String taskStatusName,
            String commodityName,
            String unitName
    ) {
        return AgriCalendar.builder()
                .id(id)
                .uid(taskUid)
                .taskCategoryId(taskCategoryId)
                .locationId(locationId)
                .commodityId(commodityId)
                .quantity(quantity)
                .unitId(unitId)
                .price(price)
                .startDate(startDate)
                .endDate(endDate)
                .taskStatusId(taskStatusId)
                .notes(notes)
                .action(action)
                .statusCode(status)
                .reminder(reminder)
                .createdBy(createdBy)
                .dateCreated(dateCreated)
                .modifiedBy(lastModifiedBy)
                .dateModified(lastModifiedDate)
                .pricePerUnit(pricePerUnit)
                .numberOfDays(days)
                .taskCategoryName(taskCategoryName)
                .taskStatusName(taskStatusName)
                .commodityName(commodityName)
                .unitName(unitName)
                .build();
    }

    /**
     * Blank record with every required property set: zeros for ids and prices, empty strings for
     * text, and numberOfDays 1, the same default fromJson uses. modifiedBy, dateModified, the
     * names, poin and persenBobot stay null; action and statusCode are empty strings, so
     * toContentValues stores them as empty rather than applying its null defaults.
     */
    public static AgriCalendar empty() {
        return AgriCalendar.builder()
                .id(0)
                .uid("")
                .taskCategoryId(0)
                .locationId(0)
                .commodityId(0)
                .quantity("")
                .unitId(0)
                .numberOfDays(1)
                .pricePerUnit(0d)
                .price(0d)
                .startDate("")
                .endDate("")
                .taskStatusId(0)
                .action("")
                .statusCode("")
                .reminder("")
                .createdBy("")
                .dateCreated("")
                .notes("")
                .build();
    }

    /**
     * Reads keys named after the table columns. A missing key or JSON null leaves its property
     * unset, so an object lacking a required key such as uid makes build() throw. Gson's getAsInt
     * also parses numeric strings, so "id":"7" gives 7, while a non-numeric string throws
     * NumberFormatException.
     */
    public static AgriCalendar fromJson(JsonObject obj) {
        AgriCalendar.Builder builder = AgriCalendar.builder();

        if (obj.has(COL_ID) && !obj.get(COL_ID).isJsonNull()) {
            builder.id(obj.get(COL_ID).getAsInt());
        }

        if (obj.has(COL_UID) && !obj.get(COL_UID).isJsonNull()) {
            builder.uid(obj.get(COL_UID).getAsString());
        }

        if (obj.has(COL_TASK_CATEGORY_ID) && !obj.get(COL_TASK_CATEGORY_ID).isJsonNull()) {
            builder.taskCategoryId(obj.get(COL_TASK_CATEGORY_ID).getAsInt());
        }

        if (obj.has(COL_LOCATION_ID) && !obj.get(COL_LOCATION_ID).isJsonNull()) {
            builder.locationId(obj.get(COL_LOCATION_ID).getAsInt());
        }

        if (obj.has(COL_COMMODITY_ID) && !obj.get(COL_COMMODITY_ID).isJsonNull()) {
            builder.commodityId(obj.get(COL_COMMODITY_ID).getAsInt());
        }

        if (obj.has(COL_QUANTITY) && !obj.get(COL_QUANTITY).isJsonNull()) {
            builder.quantity(obj.get(COL_QUANTITY).getAsString());
        }

        if (obj.has(COL_UNIT_ID) && !obj.get(COL_UNIT_ID).isJsonNull()) {
            builder.unitId(obj.get(COL_UNIT_ID).getAsInt());
        }

        if (obj.has(COL_PRICE) && !obj.get(COL_PRICE).isJsonNull()) {
            builder.price(obj.get(COL_PRICE).getAsDouble());
        }

        if (obj.has(COL_START_DATE) && !obj.get(COL_START_DATE).isJsonNull()) {
            builder.startDate(obj.get(COL_START_DATE).getAsString());
        }

        if (obj.has(COL_END_DATE) && !obj.get(COL_END_DATE).isJsonNull()) {
            builder.endDate(obj.get(COL_END_DATE).getAsString());
        }

        if (obj.has(COL_TASK_STATUS_ID) && !obj.get(COL_TASK_STATUS_ID).isJsonNull()) {
            builder.taskStatusId(obj.get(COL_TASK_STATUS_ID).getAsInt());
        }

        if (obj.has(COL_NOTES) && !obj.get(COL_NOTES).isJsonNull()) {
            builder.notes(obj.get(COL_NOTES).getAsString());
        }

        if (obj.has(COL_ACTION) && !obj.get(COL_ACTION).isJsonNull()) {
            builder.action(obj.get(COL_ACTION).getAsString());
        }

        if (obj.has(COL_STATUS_CODE) && !obj.get(COL_STATUS_CODE).isJsonNull()) {
            builder.statusCode(obj.get(COL_STATUS_CODE).getAsString());
        }

        if (obj.has(COL_CREATED_BY) && !obj.get(COL_CREATED_BY).isJsonNull()) {
            builder.createdBy(obj.get(COL_CREATED_BY).getAsString());
        }

        if (obj.has(COL_DATE_CREATED) && !obj.get(COL_DATE_CREATED).isJsonNull()) {
            builder.dateCreated(obj.get(COL_DATE_CREATED).getAsString());
        }

        if (obj.has(COL_MODIFIED_BY) && !obj.get(COL_MODIFIED_BY).isJsonNull()) {
            builder.modifiedBy(obj.get(COL_MODIFIED_BY).getAsString());
        }

        if (obj.has(COL_DATE_MODIFIED) && !obj.get(COL_DATE_MODIFIED).isJsonNull()) {
            builder.dateModified(obj.get(COL_DATE_MODIFIED).getAsString());
        }

        if (obj.has(COL_TASK_CATEGORY_NAME) && !obj.get(COL_TASK_CATEGORY_NAME).isJsonNull()) {
            builder.taskCategoryName(obj.get(COL_TASK_CATEGORY_NAME).getAsString());
        }

        if (obj.has(COL_TASK_STATUS_NAME) && !obj.get(COL_TASK_STATUS_NAME).isJsonNull()) {
            builder.taskStatusName(obj.get(COL_TASK_STATUS_NAME).getAsString());
        }

        if (obj.has(COL_COMMODITY_NAME) && !obj.get(COL_COMMODITY_NAME).isJsonNull()) {
            builder.commodityName(obj.get(COL_COMMODITY_NAME).getAsString());
        }

        if (obj.has(COL_UNIT_NAME) && !obj.get(COL_UNIT_NAME).isJsonNull()) {
            builder.unitName(obj.get(COL_UNIT_NAME).getAsString());
        }

        // Unlike the other properties, pricePerUnit and numberOfDays get defaults when absent or
        // null: 0.0 and 1.
        if (obj.has(COL_PRICE_PER_UNIT) && !obj.get(COL_PRICE_PER_UNIT).isJsonNull()) {
            builder.pricePerUnit(obj.get(COL_PRICE_PER_UNIT).getAsDouble());
        } else {
            builder.pricePerUnit(0d);
        }

        if (obj.has(COL_NR_OF_DAYS) && !obj.get(COL_NR_OF_DAYS).isJsonNull()) {
            builder.numberOfDays(obj.get(COL_NR_OF_DAYS).getAsInt());
        } else {
            builder.numberOfDays(1);
        }

        if (obj.has(COL_POIN) && !obj.get(COL_POIN).isJsonNull()) {
            builder.poin(obj.get(COL_POIN).getAsString());
        }

        // task_category_bobot wins: with "task_category_bobot":"30" and "persen_bobot":"20",
        // persenBobot becomes "30"; with neither key it stays null.
        if (obj.has(COL_CATEGORY_BOBOT) && !obj.get(COL_CATEGORY_BOBOT).isJsonNull()) {
            builder.persenBobot(obj.get(COL_CATEGORY_BOBOT).getAsString());
        } else if (obj.has(COL_PERSEN_BOBOT) && !obj.get(COL_PERSEN_BOBOT).isJsonNull()) {
            builder.persenBobot(obj.get(COL_PERSEN_BOBOT).getAsString());
        }

        return builder.build();
    }

    /**
     * Reads the current row, so the caller must first move the cursor onto a row. Every column
     * from id through number_of_days, plus reminder, must be in the projection, or
     * getColumnIndexOrThrow throws IllegalArgumentException. Text values behind required
     * properties (uid, quantity, dates, notes, created_by) must be non-null, because the builder
     * rejects null.
     */
    public static AgriCalendar parseCursor(Cursor cursor) {
        AgriCalendar.Builder builder = AgriCalendar.builder();

        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.uid(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID)));
        builder.taskCategoryId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TASK_CATEGORY_ID)));
        builder.locationId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_LOCATION_ID)));
        builder.commodityId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_COMMODITY_ID)));
        builder.quantity(cursor.getString(cursor.getColumnIndexOrThrow(COL_QUANTITY)));
        builder.unitId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_UNIT_ID)));
        builder.price(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE)));
        builder.startDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_START_DATE)));
        builder.endDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_END_DATE)));
        builder.taskStatusId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TASK_STATUS_ID)));
        builder.notes(cursor.getString(cursor.getColumnIndexOrThrow(COL_NOTES)));
        builder.action(cursor.getString(cursor.getColumnIndexOrThrow(COL_ACTION)));
        builder.statusCode(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS_CODE)));
        builder.createdBy(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_BY)));
        builder.dateCreated(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_CREATED)));
        builder.modifiedBy(cursor.getString(cursor.getColumnIndexOrThrow(COL_MODIFIED_BY)));
        builder.dateModified(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_MODIFIED)));
        builder.pricePerUnit(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE_PER_UNIT)));
        builder.numberOfDays(cursor.getInt(cursor.getColumnIndexOrThrow(COL_NR_OF_DAYS)));

        // getColumnIndex returns -1 for an absent column, so these properties, poin included, stay
        // null for a result that omits them, such as a plain SELECT * on this table for the names.
        if (cursor.getColumnIndex(COL_TASK_CATEGORY_NAME) > -1) {
            builder.taskCategoryName(cursor.getString(cursor.getColumnIndexOrThrow(COL_TASK_CATEGORY_NAME)));
        }
        if (cursor.getColumnIndex(COL_TASK_STATUS_NAME) > -1) {
            builder.taskStatusName(cursor.getString(cursor.getColumnIndexOrThrow(COL_TASK_STATUS_NAME)));
        }
        if (cursor.getColumnIndex(COL_COMMODITY_NAME) > -1) {
            builder.commodityName(cursor.getString(cursor.getColumnIndexOrThrow(COL_COMMODITY_NAME)));
        }
        if (cursor.getColumnIndex(COL_UNIT_NAME) > -1) {
            builder.unitName(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_NAME)));
        }
        if (cursor.getColumnIndex(COL_POIN) > -1) {
            builder.poin(cursor.getString(cursor.getColumnIndexOrThrow(COL_POIN)));
        }
        // A task_category_bobot column in the result overrides the stored persen_bobot, matching
        // the precedence in fromJson.
        if (cursor.getColumnIndex(COL_CATEGORY_BOBOT) > -1) {
            builder.persenBobot(cursor.getString(cursor.getColumnIndexOrThrow(COL_CATEGORY_BOBOT)));
        } else if (cursor.getColumnIndex(COL_PERSEN_BOBOT) > -1) {
            builder.persenBobot(cursor.getString(cursor.getColumnIndexOrThrow(COL_PERSEN_BOBOT)));
        }

        builder.reminder(cursor.getString(cursor.getColumnIndexOrThrow(COL_REMINDER)));

        return builder.build();
    }

    /**
     * Writes every stored column and none of the name-only ones. Nullable properties other than
     * action and statusCode are stored as SQL NULL.
     */
    public static ContentValues toContentValues(AgriCalendar agriCalendar) {
        ContentValues values = new ContentValues();

        // A null id is put as NULL, which lets the AUTOINCREMENT key assign a new id on insert.
        values.put(COL_ID, agriCalendar.id());
        values.put(COL_UID, agriCalendar.uid());
        values.put(COL_TASK_CATEGORY_ID, agriCalendar.taskCategoryId());
        values.put(COL_LOCATION_ID, agriCalendar.locationId());
        values.put(COL_COMMODITY_ID, agriCalendar.commodityId());
        values.put(COL_QUANTITY, agriCalendar.quantity());
        values.put(COL_UNIT_ID, agriCalendar.unitId());
        values.put(COL_PRICE, agriCalendar.price());
        values.put(COL_START_DATE, agriCalendar.startDate());
        values.put(COL_END_DATE, agriCalendar.endDate());
        values.put(COL_TASK_STATUS_ID, agriCalendar.taskStatusId());
        values.put(COL_NOTES, agriCalendar.notes());
        // Only null is replaced: a null action is stored as SYNCED and a null statusCode as
        // Active, for example for a record from fromJson without those keys; an empty string is
        // stored unchanged.
        if (agriCalendar.action() == null) {
            values.put(COL_ACTION, "SYNCED");
        } else {
            values.put(COL_ACTION, agriCalendar.action());
        }

        if (agriCalendar.statusCode() == null) {
            values.put(COL_STATUS_CODE, "Active");
        } else {
            values.put(COL_STATUS_CODE, agriCalendar.statusCode());
        }

        values.put(COL_PRICE_PER_UNIT, agriCalendar.pricePerUnit());
        values.put(COL_NR_OF_DAYS, agriCalendar.numberOfDays());
        values.put(COL_CREATED_BY, agriCalendar.createdBy());
        values.put(COL_DATE_CREATED, agriCalendar.dateCreated());
        values.put(COL_MODIFIED_BY, agriCalendar.modifiedBy());
        values.put(COL_DATE_MODIFIED, agriCalendar.dateModified());
        values.put(COL_REMINDER, agriCalendar.reminder());
        values.put(COL_POIN, agriCalendar.poin());
        values.put(COL_PERSEN_BOBOT, agriCalendar.persenBobot());

        return values;
    }

    @SerializedName(COL_ID)
    @Nullable
    public abstract Integer id();

    /**
     * Serialized as task_uid by typeAdapter but read from the uid key by fromJson and stored in
     * the uid column.
     */
    @SerializedName("task_uid")
    public abstract String uid();

    /**
     * JSON key category_id for typeAdapter, versus task_category_id for fromJson and the table.
     */
    @SerializedName("category_id")
    public abstract int taskCategoryId();

    /**
     * Set only by create or by JSON or a cursor that supplies task_category_name; never written by
     * toContentValues.
     */
    @Nullable
    public abstract String taskCategoryName();

    @SerializedName(COL_LOCATION_ID)
    public abstract int locationId();

    @SerializedName(COL_COMMODITY_ID)
    public abstract int commodityId();

    @Nullable
    public abstract String commodityName();

    /**
     * Kept as a String though the column is double; typeAdapter uses the key quantity_id.
     */
    @SerializedName("quantity_id")
    public abstract String quantity();

    @SerializedName(COL_UNIT_ID)
    public abstract int unitId();

    @Nullable
    public abstract String unitName();

    /**
     * Required despite the boxed type, so a null price is rejected by the builder.
     */
    @SerializedName(COL_PRICE)
    public abstract Double price();

    @SerializedName(COL_START_DATE)
    public abstract String startDate();

    @SerializedName(COL_END_DATE)
    public abstract String endDate();

    /**
     * JSON key status_id for typeAdapter, versus task_status_id for fromJson and the table.
     */
    @SerializedName("status_id")
    public abstract int taskStatusId();

    @Nullable
    public abstract String taskStatusName();

    /**
     * JSON key note for typeAdapter, versus notes for fromJson and the table.
     */
    @SerializedName("note")
    public abstract String notes();

    @Nullable
    @SerializedName(COL_ACTION)
    public abstract String action();

    @Nullable
    @SerializedName(COL_STATUS_CODE)
    public abstract String statusCode();

    @SerializedName(COL_PRICE_PER_UNIT)
    @Nullable
    public abstract Double pricePerUnit();

    @SerializedName(COL_REMINDER)
    @Nullable
    public abstract String reminder();

    /**
     * Boxed and nullable, but empty() and fromJson both default it to 1.
     */
    @SerializedName("number_of_days")
    @Nullable
    public abstract Integer numberOfDays();

    /**
     * Required, unlike dateCreated, modifiedBy and dateModified.
     */
    @SerializedName(COL_CREATED_BY)
    public abstract String createdBy();

    @SerializedName(COL_DATE_CREATED)
    @Nullable
    public abstract String dateCreated();

    @SerializedName(COL_MODIFIED_BY)
    @Nullable
    public abstract String modifiedBy();

    @SerializedName(COL_DATE_MODIFIED)
    @Nullable
    public abstract String dateModified();

    @SerializedName(COL_POIN)
    @Nullable
    public abstract String poin();

    /**
     * Read from either task_category_bobot or persen_bobot, but toContentValues writes it only to
     * persen_bobot.
     */
    @SerializedName(COL_PERSEN_BOBOT)
    @Nullable
    public abstract String persenBobot();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer value);

        public abstract Builder uid(String value);

        public abstract Builder taskCategoryId(int value);

        public abstract Builder locationId(int value);

        public abstract Builder commodityId(int value);

        public abstract Builder quantity(String value);

        public abstract Builder unitId(int value);

        public abstract Builder price(Double value);

        public abstract Builder startDate(String value);

        public abstract Builder endDate(String value);

        public abstract Builder taskStatusId(int value);

        public abstract Builder notes(String value);

        public abstract Builder action(String value);

        public abstract Builder statusCode(String value);

        public abstract Builder reminder(String value);

        public abstract Builder createdBy(String value);

        public abstract Builder dateCreated(String value);

        public abstract Builder modifiedBy(String value);

        public abstract Builder dateModified(String value);

        public abstract Builder pricePerUnit(Double pricePerUnit);

        public abstract Builder numberOfDays(Integer numberOfDays);

        public abstract Builder taskCategoryName(String taskCategoryName);

        public abstract Builder taskStatusName(String taskStatusName);

        public abstract Builder commodityName(String commodityName);

        public abstract Builder unitName(String unitName);

        public abstract Builder poin(String poin);

        public abstract Builder persenBobot(String persenBobot);

        public abstract AgriCalendar build();
    }
}
