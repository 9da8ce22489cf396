/*
 * Immutable AutoValue value for a task status. create() and fromJson() build it from values or a
 * server JSON object, parseCursor() reads a task_status row, and toContentValues() writes one, all
 * through the COL_ names that CREATE defines. fromJson reads only the keys id and status_name,
 * while the Gson adapter writes status_id and reads either status_id or id.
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

/**
 * A status of an agri-calendar task (table task_status).
 */
@AutoValue
public abstract class TaskStatus implements Parcelable {

    public static final String TABLE_NAME = "task_status";

    public static final String COL_ID = "id";
    public static final String COL_NAME = "status_name";

    /**
     * The id is AUTOINCREMENT, but toContentValues always supplies one, so SQLite assigns an id
     * only for inserts made without it.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_NAME + " text);";

    public static TaskStatus create(int id, String name) {
        return builder()
                .id(id)
                .statusName(name)
                .build();
    }

    /** Reads the keys "id" and "status_name"; a missing id makes build() throw. */
    public static TaskStatus fromJson(JsonObject jsonObject) {
        final TaskStatus.Builder builder = TaskStatus.builder();
        // Each key is checked for presence and JSON null before it is read, since get() on a
        // missing key returns null and getAsInt on JsonNull throws.
        if (jsonObject.has(COL_ID) && !jsonObject.get(COL_ID).isJsonNull()) {
            builder.id(jsonObject.get(COL_ID).getAsInt());
        }
        if (jsonObject.has(COL_NAME) && !jsonObject.get(COL_NAME).isJsonNull()) {
            builder.statusName(jsonObject.get(COL_NAME).getAsString());
        }
        return builder.build();
    }

    public static TaskStatus parseCursor(Cursor cursor) {
        final TaskStatus.Builder builder = TaskStatus.builder();
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks either column;
        // a NULL id reads as 0 through getInt.
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.statusName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
        return builder.build();
    }

    /** The id is written too, so rows keep the ids of the server list. */
    public static ContentValues toContentValues(final TaskStatus value) {
        final ContentValues values = new ContentValues();
        values.put(COL_ID, value.id());
        values.put(COL_NAME, value.statusName());
        return values;
    }

    public static Builder builder() {
        return new AutoValue_TaskStatus.Builder();
    }

    public static TypeAdapter<TaskStatus> typeAdapter(Gson gson) {
        return new AutoValue_TaskStatus.GsonTypeAdapter(gson);
    }

    /**
     * This is the only primitive, non-nullable property, so every way of building a value must set
     * it.
     */
    @SerializedName(value = "status_id", alternate = {"id"})
    public abstract int id();

    @Nullable
    @SerializedName(value = "status_name", alternate = {"statusName"})
    public abstract String statusName();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder statusName(@Nullable String statusName);

        public abstract TaskStatus build();
    }
}
