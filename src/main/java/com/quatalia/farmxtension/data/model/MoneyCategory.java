/*
 * Keeps money categories in SQLite and as JSON. fromJson turns server objects into values,
 * toContentValues writes them into the table that CREATE defines, and parseCursor reads one row
 * back. typeAdapter is a second JSON route with its own key names. Only id is required, so every
 * path that builds a value must supply it.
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
 * A money in/out category (table money_category).
 */
@AutoValue
public abstract class MoneyCategory implements Parcelable {

    public static final String TABLE_NAME = "money_category";

    public static final String COL_ID = "id";
    public static final String COL_NAME = "category_name";

    /**
     * IF NOT EXISTS lets this statement run on every database setup without error once the table
     * exists.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_NAME + " text);";

    /**
     * Shortcut for a value built in code; for example, create(2, "Seeds") gives id 2 with that
     * name.
     */
    public static MoneyCategory create(int id, String name) {
        return builder()
                .id(id)
                .categoryName(name)
                .build();
    }

    /** Reads the keys "id" and "category_name"; a missing id makes build() throw. */
    public static MoneyCategory fromJson(JsonObject jsonObject) {
        final MoneyCategory.Builder builder = MoneyCategory.builder();
        // has() alone is not enough: a key present with JSON null is skipped too, so {"id": null}
        // leaves id unset just like a missing key. A non-numeric id such as "abc" makes getAsInt
        // throw instead.
        if (jsonObject.has(COL_ID) && !jsonObject.get(COL_ID).isJsonNull()) {
            builder.id(jsonObject.get(COL_ID).getAsInt());
        }
        if (jsonObject.has(COL_NAME) && !jsonObject.get(COL_NAME).isJsonNull()) {
            builder.categoryName(jsonObject.get(COL_NAME).getAsString());
        }
        return builder.build();
    }

    public static MoneyCategory parseCursor(Cursor cursor) {
        final MoneyCategory.Builder builder = MoneyCategory.builder();
        // Needs a cursor already moved onto a row whose projection holds both columns, since
        // getColumnIndexOrThrow throws otherwise. A NULL name comes back as null.
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.categoryName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
        return builder.build();
    }

    /** The id is written too, so rows keep the ids of the server list. */
    public static ContentValues toContentValues(final MoneyCategory value) {
        final ContentValues values = new ContentValues();
        // Because the primary key is given, a second insert of the same id collides with the
        // existing row instead of getting a new id.
        values.put(COL_ID, value.id());
        values.put(COL_NAME, value.categoryName());
        return values;
    }

    public static Builder builder() {
        return new AutoValue_MoneyCategory.Builder();
    }

    public static TypeAdapter<MoneyCategory> typeAdapter(Gson gson) {
        return new AutoValue_MoneyCategory.GsonTypeAdapter(gson);
    }

    /**
     * The adapter reads "category_id" or "id", while fromJson reads only "id". So {"category_id":
     * 5} works through typeAdapter but leaves fromJson without an id.
     */
    @SerializedName(value = "category_id", alternate = {"id"})
    public abstract int id();

    @Nullable
    @SerializedName(value = "category_name", alternate = {"categoryName"})
    public abstract String categoryName();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder categoryName(@Nullable String categoryName);

        public abstract MoneyCategory build();
    }
}
