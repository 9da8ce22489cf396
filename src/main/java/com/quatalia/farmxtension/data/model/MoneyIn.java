/*
 * Holds one money transaction as an immutable AutoValue record that moves between three forms:
 * server JSON through fromJson, SQLite rows through parseCursor and toContentValues, and in-app
 * values through create, empty or builder. The string constants name the money_in table and its
 * columns. CREATE and the ALTER statements build or extend that table, so a column name must match
 * across the schema, the cursor reader and the writer. A moneyType of MONEY_IN or MONEY_OUT tells
 * whether commodityOrTypeId holds a commodity id or a type id. The four name columns are read from
 * a cursor but never written by toContentValues.
 */
package com.quatalia.farmxtension.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.JsonObject;

@AutoValue
public abstract class MoneyIn implements Parcelable {

    public static final String TABLE_NAME = "money_in";

    /**
     * parseCursor looks columns up by name, so the order of columns in CREATE can change freely.
     */
    public static final String COL_ID = "id";
    public static final String COL_UID = "uid";
    public static final String COL_CATEGORY_ID = "category_id";
    /**
     * This column stores commodityOrTypeId, which holds either a commodity id or a type id
     * depending on moneyType.
     */
    public static final String COL_COMMODITY_ID = "commodity_type_id";
    public static final String COL_UNIT_ID = "unit_id";
    public static final String COL_MONEY_TYPE = "money_type";
    public static final String COL_QUANTITY = "quantity";
    public static final String COL_PRICE = "price";
    public static final String COL_PRICE_PER_UNIT = "price_per_unit";
    public static final String COL_NR_OF_DAYS = "number_of_days";
    public static final String COL_FARM_NUMBER = "farm_number";
    /**
     * Receives inDate, which fromJson fills from transaction_date for both money in and money out.
     */
    public static final String COL_IN_DATE = "in_out_date";
    public static final String COL_NOTES = "notes";
    public static final String COL_STATUS_CODE = "status_code";
    public static final String COL_ACTION = "action";
    public static final String COL_CREATED_BY = "created_by";
    public static final String COL_DATE_CREATED = "date_created";
    public static final String COL_MODIFIED_BY = "modified_by";
    public static final String COL_DATE_MODIFIED = "date_modified";
    /**
     * parseCursor reads the four name columns whenever the cursor has them, but toContentValues
     * never writes them.
     */
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_COMMODITY_NAME = "commodity_name";
    public static final String COL_UNIT_NAME = "unit_name";
    public static final String COL_MONEY_TYPE_NAME = "type_name";

    /**
     * Adds a column to a money_in table created without it. CREATE already includes all three
     * ALTER columns, and SQLite rejects ADD COLUMN for a column that exists, so these apply only
     * to tables made without them.
     */
    public static final String ALTER_ADD_NR_OF_DAYS = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + COL_NR_OF_DAYS + " integer";

    public static final String ALTER_ADD_FARM_NUMBER = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + COL_FARM_NUMBER + " integer";

    public static final String ALTER_ADD_PRICE_UNIT = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN "
            + COL_PRICE_PER_UNIT + " double";

    /**
     * SQLite affinity applies: quantity is declared double although the model keeps it as a
     * String. A quantity of "5" is therefore stored as 5.0 and read back by parseCursor as "5.0".
     * An insert with a NULL id gets a new AUTOINCREMENT key.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
            + COL_UID + " text,"
            + COL_CATEGORY_ID + " integer,"
            + COL_COMMODITY_ID + " integer,"
            + COL_UNIT_ID + " integer,"
            + COL_MONEY_TYPE + " integer,"
            + COL_QUANTITY + " double,"
            + COL_PRICE_PER_UNIT + " double,"
            + COL_NR_OF_DAYS + " integer,"
            + COL_FARM_NUMBER + " integer,"
            + COL_PRICE + " double,"
            + COL_IN_DATE + " text,"
            + COL_ACTION + " text,"
            + COL_STATUS_CODE + " text,"
            + COL_NOTES + " text,"
            + COL_CREATED_BY + " text,"
            + COL_DATE_CREATED + " text,"
            + COL_MODIFIED_BY + " text,"
            + COL_DATE_MODIFIED + " text,"
            + COL_CATEGORY_NAME + " text,"
            + COL_COMMODITY_NAME + " text,"
            + COL_UNIT_NAME + " text,"
            + COL_MONEY_TYPE_NAME + " text);";

    public static int CATEGORY_IN_FARM = 1;
    public static int CATEGORY_OUT_FARM = 2;
    /**
     * MONEY_IN and MONEY_OUT are the moneyType values fromJson assigns. empty and parseCursor use
     * 0 when the type is not known.
     */
    public static int MONEY_IN = 1;
    public static int MONEY_OUT = 2;

    public static MoneyIn create(Integer id, String uid, int categoryId, int commodityId, Integer unitId, String quantity, Double pricePerUnit,
                                 Integer numberDays, int farmNumber, Double price, String inDate, String notes, String action,
                                 String statusCode, String createdBy, String dateCreated, String modifiedBy, String dateModified,
                                 String categoryName, String typeName, String commodityName, String unitName, int moneyType) {
        return MoneyIn.builder()
                .id(id)
                .uid(uid)
                .categoryId(categoryId)
                .commodityOrTypeId(commodityId)
                .unitId(unitId)
                .quantity(quantity)
                .pricePerUnit(pricePerUnit)
                .numberOfDays(numberDays)
                .farmNumber(farmNumber)
                .price(price)
                .inDate(inDate)
                .notes(notes)
                .action(action)
                .statusCode(statusCode)
                .createdBy(createdBy)
                .dateCreated(dateCreated)
                .modifiedBy(modifiedBy)
                .dateModified(dateModified)
                .categoryName(categoryName)
                .typeName(typeName)
                .commodityName(commodityName)
                .unitName(unitName)
                .moneyType(moneyType)
                .build();
    }

    /**
     * Fills every required field with zero or empty text, and numberOfDays with 1, the same
     * default fromJson uses. modifiedBy, dateModified and the four name fields stay null.
     */
    public static MoneyIn empty() {
        return builder()
                .id(0)
                .uid("")
                .categoryId(0)
                .commodityOrTypeId(0)
                .unitId(0)
                .quantity("")
                .pricePerUnit(0.0d)
                .numberOfDays(1)
                .price(0.0d)
                .farmNumber(0)
                .inDate("")
                .notes("")
                .action("")
                .statusCode("")
                .createdBy("")
                .moneyType(0)
                .dateCreated("")
                .build();
    }

    /**
     * Reads each key only when it is present and not JSON null. Several keys differ from the
     * column names: transaction_uid goes to uid, quantity_id to quantity, transaction_date to
     * inDate, and note to notes.
     */
    public static MoneyIn fromJson(JsonObject object) {
        Builder builder = builder();
        if (object.has("id") && !object.get("id").isJsonNull())
            builder.id(object.get("id").getAsInt());

        if (object.has("transaction_uid") && !object.get("transaction_uid").isJsonNull())
            builder.uid(object.get("transaction_uid").getAsString());
        else builder.uid("");

        if (object.has("category_id") && !object.get("category_id").isJsonNull())
            builder.categoryId(object.get("category_id").getAsInt());
        else builder.categoryId(0);

        // a commodity id marks money in, a type id marks money out
        if (object.has("commodity_id") && !object.get("commodity_id").isJsonNull()) {
            builder.commodityOrTypeId(object.get("commodity_id").getAsInt());
            builder.moneyType(MONEY_IN);
        } else if (object.has("type_id") && !object.get("type_id").isJsonNull()) {
            builder.commodityOrTypeId(object.get("type_id").getAsInt());
            builder.moneyType(MONEY_OUT);
        }

        if (object.has("unit_id") && !object.get("unit_id").isJsonNull())
            builder.unitId(object.get("unit_id").getAsInt());
        else builder.unitId(0);

        // getAsString turns a JSON number into its text, so a quantity_id of 5 becomes "5".
        if (object.has("quantity_id") && !object.get("quantity_id").isJsonNull())
            builder.quantity(object.get("quantity_id").getAsString());
        else builder.quantity("");

        // Gson's getAsDouble also parses numeric strings, so "2.5" and 2.5 both give 2.5.
        if (object.has("price_per_unit") && !object.get("price_per_unit").isJsonNull())
            builder.pricePerUnit(object.get("price_per_unit").getAsDouble());
        else builder.pricePerUnit(0.0d);

        if (object.has("number_of_days") && !object.get("number_of_days").isJsonNull())
            builder.numberOfDays(object.get("number_of_days").getAsInt());
        else builder.numberOfDays(1);

        if (object.has("farm_number") && !object.get("farm_number").isJsonNull())
            builder.farmNumber(object.get("farm_number").getAsInt());
        else builder.farmNumber(0);

        if (object.has("price") && !object.get("price").isJsonNull())
            builder.price(object.get("price").getAsDouble());
        else builder.price(0.0d);

        if (object.has("transaction_date") && !object.get("transaction_date").isJsonNull())
            builder.inDate(object.get("transaction_date").getAsString());
        else builder.inDate("");

        if (object.has("note") && !object.get("note").isJsonNull())
            builder.notes(object.get("note").getAsString());
        else builder.notes("");

        // action is set to SYNCED whatever the JSON holds. A missing status_code becomes Active.
        builder.action("SYNCED");

        if (object.has("status_code") && !object.get("status_code").isJsonNull())
            builder.statusCode(object.get("status_code").getAsString());
        else builder.statusCode("Active");

        // createdBy is required by build() yet has no fallback, so JSON without created_by makes
        // build() throw. The three fields after it are @Nullable and simply stay null when absent.
        if (object.has("created_by") && !object.get("created_by").isJsonNull())
            builder.createdBy(object.get("created_by").getAsString());

        if (object.has("date_created") && !object.get("date_created").isJsonNull())
            builder.dateCreated(object.get("date_created").getAsString());

        if (object.has("modified_by") && !object.get("modified_by").isJsonNull())
            builder.modifiedBy(object.get("modified_by").getAsString());

        if (object.has("date_modified") && !object.get("date_modified").isJsonNull())
            builder.dateModified(object.get("date_modified").getAsString());

        return builder.build();
    }

    /**
     * Reads the row at the cursor's current position, so the caller must first move the cursor
     * onto a row. Columns read with getColumnIndexOrThrow must be in the query or an
     * IllegalArgumentException follows. Columns checked first with getColumnIndex may be missing
     * and fall back to 0 or null.
     */
    public static MoneyIn parseCursor(Cursor cursor) {
        Builder builder = builder();

        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.uid(cursor.getString(cursor.getColumnIndexOrThrow(COL_UID)));
        builder.categoryId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_CATEGORY_ID)));
        builder.commodityOrTypeId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_COMMODITY_ID)));
        builder.unitId(cursor.getInt(cursor.getColumnIndexOrThrow(COL_UNIT_ID)));
        builder.quantity(cursor.getString(cursor.getColumnIndexOrThrow(COL_QUANTITY)));
        // SQLite cursors return 0 from getInt and getDouble for SQL NULL, so a NULL price_per_unit
        // or number_of_days arrives as 0.0 or 0, not null.
        builder.price(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE)));
        builder.pricePerUnit(cursor.getDouble(cursor.getColumnIndexOrThrow(COL_PRICE_PER_UNIT)));
        builder.numberOfDays(cursor.getInt(cursor.getColumnIndexOrThrow(COL_NR_OF_DAYS)));

        // getColumnIndex returns -1 when the cursor lacks the column, and farmNumber then defaults
        // to 0.
        if (cursor.getColumnIndex(COL_FARM_NUMBER) > -1)
            builder.farmNumber(cursor.getInt(cursor.getColumnIndexOrThrow(COL_FARM_NUMBER)));
        else builder.farmNumber(0);

        builder.inDate(cursor.getString(cursor.getColumnIndexOrThrow(COL_IN_DATE)));
        builder.notes(cursor.getString(cursor.getColumnIndexOrThrow(COL_NOTES)));

        // Without this column action stays null, which the @Nullable accessor allows.
        if (cursor.getColumnIndex(COL_ACTION) > -1)
            builder.action(cursor.getString(cursor.getColumnIndexOrThrow(COL_ACTION)));

        builder.statusCode(cursor.getString(cursor.getColumnIndexOrThrow(COL_STATUS_CODE)));
        builder.createdBy(cursor.getString(cursor.getColumnIndexOrThrow(COL_CREATED_BY)));
        builder.dateCreated(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_CREATED)));
        builder.modifiedBy(cursor.getString(cursor.getColumnIndexOrThrow(COL_MODIFIED_BY)));
        builder.dateModified(cursor.getString(cursor.getColumnIndexOrThrow(COL_DATE_MODIFIED)));

        // The name fields are filled only when the query supplies them. Otherwise they stay null.
        if (cursor.getColumnIndex(COL_CATEGORY_NAME) > -1)
            builder.categoryName(cursor.getString(cursor.getColumnIndexOrThrow(COL_CATEGORY_NAME)));

        if (cursor.getColumnIndex(COL_COMMODITY_NAME) > -1)
            builder.commodityName(cursor.getString(cursor.getColumnIndexOrThrow(COL_COMMODITY_NAME)));

        if (cursor.getColumnIndex(COL_UNIT_NAME) > -1)
            builder.unitName(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT_NAME)));

        // moneyType falls back to 0, meaning neither MONEY_IN nor MONEY_OUT.
        if (cursor.getColumnIndex(COL_MONEY_TYPE) > -1)
            builder.moneyType(cursor.getInt(cursor.getColumnIndexOrThrow(COL_MONEY_TYPE)));
        else builder.moneyType(0);

        if (cursor.getColumnIndex(COL_MONEY_TYPE_NAME) > -1)
            builder.typeName(cursor.getString(cursor.getColumnIndexOrThrow(COL_MONEY_TYPE_NAME)));

        return builder.build();
    }


    /**
     * Writes 19 of the 23 columns and skips the four name columns. A new row inserted from these
     * values has NULL names, and an update leaves the names unchanged. A null id is put as NULL.
     */
    public static ContentValues toContentValues(MoneyIn registered) {
        ContentValues values = new ContentValues();

        values.put(COL_ID, registered.id());
        values.put(COL_UID, registered.uid());
        values.put(COL_CATEGORY_ID, registered.categoryId());
        values.put(COL_COMMODITY_ID, registered.commodityOrTypeId());
        values.put(COL_UNIT_ID, registered.unitId());
        values.put(COL_QUANTITY, registered.quantity());
        values.put(COL_PRICE_PER_UNIT, registered.pricePerUnit());
        values.put(COL_NR_OF_DAYS, registered.numberOfDays());
        values.put(COL_FARM_NUMBER, registered.farmNumber());
        values.put(COL_PRICE, registered.price());
        values.put(COL_IN_DATE, registered.inDate());
        values.put(COL_STATUS_CODE, registered.statusCode());
        values.put(COL_ACTION, registered.action());
        values.put(COL_NOTES, registered.notes());
        values.put(COL_MONEY_TYPE, registered.moneyType());
        values.put(COL_CREATED_BY, registered.createdBy());
        values.put(COL_DATE_CREATED, registered.dateCreated());
        values.put(COL_MODIFIED_BY, registered.modifiedBy());
        values.put(COL_DATE_MODIFIED, registered.dateModified());

        return values;
    }

    public static Builder builder() {
        return new $AutoValue_MoneyIn.Builder();
    }

    /**
     * Null when the caller passes none or the source JSON had no id.
     */
    @Nullable
    public abstract Integer id();

    public abstract String uid();

    public abstract int categoryId();

    /**
     * Holds a commodity id when moneyType is MONEY_IN and a type id when it is MONEY_OUT, as
     * fromJson assigns them.
     */
    public abstract int commodityOrTypeId();

    @Nullable
    public abstract Integer unitId();

    /**
     * Kept as text even though the column is declared double.
     */
    public abstract String quantity();

    @Nullable
    public abstract Double pricePerUnit();

    @Nullable
    public abstract Integer numberOfDays();

    public abstract int farmNumber();

    public abstract Double price();

    public abstract String inDate();

    public abstract String notes();

    @Nullable
    public abstract String action();

    public abstract String statusCode();

    public abstract String createdBy();

    @Nullable
    public abstract String dateCreated();

    @Nullable
    public abstract String modifiedBy();

    @Nullable
    public abstract String dateModified();

    @Nullable
    public abstract String categoryName();

    @Nullable
    public abstract String commodityName();

    @Nullable
    public abstract String typeName();

    @Nullable
    public abstract String unitName();

    /**
     * Holds MONEY_IN, MONEY_OUT, or 0 when unknown.
     */
    public abstract int moneyType();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(Integer id);

        public abstract Builder uid(String uid);

        public abstract Builder categoryId(int categoryId);

        public abstract Builder commodityOrTypeId(int commodityId);

        public abstract Builder unitId(Integer unitId);

        public abstract Builder quantity(String quantity);

        public abstract Builder pricePerUnit(Double pricePerUnit);

        public abstract Builder numberOfDays(Integer nrDays);

        public abstract Builder farmNumber(int farmNumber);

        public abstract Builder price(Double price);

        public abstract Builder inDate(String inDate);

        public abstract Builder notes(String description);

        public abstract Builder action(String action);

        public abstract Builder statusCode(String statusCode);

        public abstract Builder createdBy(String createdBy);

        public abstract Builder dateCreated(String dateCreated);

        public abstract Builder modifiedBy(String modifiedBy);

        public abstract Builder dateModified(String dateModified);

        public abstract Builder categoryName(String categoryName);

        public abstract Builder typeName(String typeName);

        public abstract Builder commodityName(String commodityName);

        public abstract Builder unitName(String unitName);

        public abstract Builder moneyType(int type);

        /**
         * Throws IllegalStateException naming each required property left unset.
         */
        public abstract MoneyIn build();

    }

}
