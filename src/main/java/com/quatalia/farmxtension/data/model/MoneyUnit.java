/*
 * Keeps money units in SQLite and as JSON. Server objects become values through fromJson, go into
 * the table from CREATE through toContentValues, and come back one row at a time through
 * parseCursor. typeAdapter reads and writes JSON under its own keys. The int id is the only
 * required property.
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
 * A unit of a money entry (table money_unit).
 */
@AutoValue
public abstract class MoneyUnit implements Parcelable {

    public static final String TABLE_NAME = "money_unit";

    public static final String COL_ID = "id";
    public static final String COL_NAME = "unit_name";

    /**
     * IF NOT EXISTS makes repeated setup runs harmless once the table exists; id is the integer
     * primary key.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_NAME + " text);";

    /**
     * Builds a value in code; for example, create(1, "kg") gives id 1 named "kg".
     */
    public static MoneyUnit create(int id, String name) {
        return builder()
                .id(id)
                .unitName(name)
                .build();
    }

    /** Reads the keys "id" and "unit_name"; a missing id makes build() throw. */
    public static MoneyUnit fromJson(JsonObject jsonObject) {
        final MoneyUnit.Builder builder = MoneyUnit.builder();
        // Both the missing and the JSON-null case skip the setter, so {"unit_name": "kg"} or
        // {"id": null} reach build() with no id. A non-numeric id makes getAsInt throw.
        if (jsonObject.has(COL_ID) && !jsonObject.get(COL_ID).isJsonNull()) {
            builder.id(jsonObject.get(COL_ID).getAsInt());
        }
        if (jsonObject.has(COL_NAME) && !jsonObject.get(COL_NAME).isJsonNull()) {
            builder.unitName(jsonObject.get(COL_NAME).getAsString());
        }
        return builder.build();
    }

    public static MoneyUnit parseCursor(Cursor cursor) {
        final MoneyUnit.Builder builder = MoneyUnit.builder();
        // The cursor must already sit on a row that has both columns, or getColumnIndexOrThrow
        // throws. A NULL id cell reads as 0 through getInt, and a NULL name reads as null.
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.unitName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
        return builder.build();
    }

    /** The id is written too, so rows keep the ids of the server list. */
    public static ContentValues toContentValues(final MoneyUnit value) {
        final ContentValues values = new ContentValues();
        // Writing the given id means a repeated insert of the same unit meets the primary key of
        // the existing row.
        values.put(COL_ID, value.id());
        values.put(COL_NAME, value.unitName());
        return values;
    }

    public static Builder builder() {
        return new AutoValue_MoneyUnit.Builder();
    }

    public static TypeAdapter<MoneyUnit> typeAdapter(Gson gson) {
        return new AutoValue_MoneyUnit.GsonTypeAdapter(gson);
    }

    /**
     * The adapter accepts "unit_id" or "id", but fromJson accepts only "id". An object such as
     * {"unit_id": 7} therefore parses only through typeAdapter.
     */
    @SerializedName(value = "unit_id", alternate = {"id"})
    public abstract int id();

    @Nullable
    @SerializedName(value = "unit_name", alternate = {"unitName"})
    public abstract String unitName();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder unitName(@Nullable String unitName);

        public abstract MoneyUnit build();
    }
}
