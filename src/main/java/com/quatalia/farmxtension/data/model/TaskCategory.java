/*
 * Immutable AutoValue record for a task category with an id, a categoryName and two optional text
 * values, poin and persenBobot, that moves between JSON, the task_category table and
 * ContentValues. There are two JSON paths. The Gson adapter from typeAdapter follows the
 * @SerializedName keys, while fromJson reads fixed keys by hand. As a result the same value
 * arrives as category_bobot through the adapter and as persen_bobot through fromJson.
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
public abstract class TaskCategory implements Parcelable {

    public static final String TABLE_NAME = "task_category";

    public static final String COL_ID = "id";
    public static final String COL_CATEGORY_NAME = "category_name";
    public static final String COL_POIN = "poin";
    public static final String COL_PERSEN_BOBOT = "persen_bobot";

    /**
     * CREATE already includes poin and persen_bobot. The ALTER statements add them only to a table
     * made without them, since SQLite rejects adding a column that already exists.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " (" + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
            + COL_CATEGORY_NAME + " text,"
            + COL_POIN + " text,"
            + COL_PERSEN_BOBOT + " text);";
    public static final String ALTER_ADD_POIN = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COL_POIN + " text";
    public static final String ALTER_ADD_PERSEN_BOBOT = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + COL_PERSEN_BOBOT + " text";

    public static TaskCategory create(int id, String categoryName) {
        return builder()
                .id(id)
                .categoryName(categoryName)
                .build();
    }

    /**
     * The generated adapter reads category_id, or id as the alternate, into id, and reads
     * category_bobot into persenBobot.
     */
    public static TypeAdapter<TaskCategory> typeAdapter(Gson gson) {
        return new $AutoValue_TaskCategory.GsonTypeAdapter(gson);
    }

    /**
     * Returns an empty builder. id and categoryName must be set before build().
     */
    public static Builder builder() {
        return new $$AutoValue_TaskCategory.Builder();
    }

    /**
     * id and category_name have no fallback, and a JSON null counts as missing. JSON lacking
     * either value makes build() throw IllegalStateException.
     */
    public static TaskCategory fromJson(JsonObject object) {
        Builder builder = TaskCategory.builder();
        if (object.has("id") && !object.get("id").isJsonNull()) {
            builder.id(object.get("id").getAsInt());
        }

        if (object.has("category_name") && !object.get("category_name").isJsonNull()) {
            builder.categoryName(object.get("category_name").getAsString());
        }

        if (object.has("poin") && !object.get("poin").isJsonNull()) {
            builder.poin(object.get("poin").getAsString());
        }

        if (object.has("persen_bobot") && !object.get("persen_bobot").isJsonNull()) {
            builder.persenBobot(object.get("persen_bobot").getAsString());
        }

        return builder.build();
    }

    /**
     * Every column is read with getColumnIndexOrThrow, so the cursor must include all four,
     * including the two that the ALTER statements add.
     */
    public static TaskCategory parseCursor(Cursor cursor) {
        Builder builder = TaskCategory.builder();

        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.categoryName(cursor.getString(cursor.getColumnIndexOrThrow(COL_CATEGORY_NAME)));
        builder.poin(cursor.getString(cursor.getColumnIndexOrThrow(COL_POIN)));
        builder.persenBobot(cursor.getString(cursor.getColumnIndexOrThrow(COL_PERSEN_BOBOT)));

        return builder.build();
    }

    /**
     * Writes all four columns including id, so an insert keeps the record's own id instead of
     * taking a new AUTOINCREMENT value.
     */
    public static ContentValues toContentValues(TaskCategory category) {
        ContentValues values = new ContentValues();
        values.put(TaskCategory.COL_ID, category.id());
        values.put(TaskCategory.COL_CATEGORY_NAME, category.categoryName());
        values.put(TaskCategory.COL_POIN, category.poin());
        values.put(TaskCategory.COL_PERSEN_BOBOT, category.persenBobot());

        return values;
    }

    /**
     * Gson accepts either category_id or id for this field when parsing.
     */
    @SerializedName(value = "category_id", alternate = "id")
    public abstract int id();

    @SerializedName("category_name")
    public abstract String categoryName();

    @Nullable
    @SerializedName("poin")
    public abstract String poin();

    /**
     * The Gson key category_bobot differs from both the column and the fromJson key, persen_bobot.
     */
    @Nullable
    @SerializedName("category_bobot")
    public abstract String persenBobot();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(int id);

        public abstract Builder categoryName(String categoryName);

        public abstract Builder poin(String poin);

        public abstract Builder persenBobot(String pBobot);

        public abstract TaskCategory build();

    }
}
