/*
 * Keeps kinds of spending in SQLite and as JSON, each optionally tied to a money category by
 * category_id. fromJson turns server objects into values, toContentValues writes them into the
 * table from CREATE, and parseCursor reads one row back. typeAdapter gives a Gson route with other
 * key names. Only id is required.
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
 * A kind of spending within a money category (table money_out_type).
 */
@AutoValue
public abstract class MoneyOutType implements Parcelable {

    public static final String TABLE_NAME = "money_out_type";

    public static final String COL_ID = "id";
    public static final String COL_NAME = "type_name";
    public static final String COL_CATEGORY_ID = "category_id";

    /**
     * category_id is a plain integer column with no foreign key, so the link to a money category
     * is kept only by value.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_CATEGORY_ID + " integer," +
            COL_NAME + " text);";

    /**
     * Leaves categoryId unset, so the value has no category; use the builder to set one.
     */
    public static MoneyOutType create(int id, String name) {
        return builder()
                .id(id)
                .typeName(name)
                .build();
    }

    /** Reads the keys "id" and "type_name"; a missing id makes build() throw. */
    public static MoneyOutType fromJson(JsonObject jsonObject) {
        final MoneyOutType.Builder builder = MoneyOutType.builder();
        if (jsonObject.has(COL_ID) && !jsonObject.get(COL_ID).isJsonNull()) {
            builder.id(jsonObject.get(COL_ID).getAsInt());
        }
        if (jsonObject.has(COL_NAME) && !jsonObject.get(COL_NAME).isJsonNull()) {
            builder.typeName(jsonObject.get(COL_NAME).getAsString());
        }
        // Optional, unlike id: {"id": 4, "type_name": "Fuel"} without category_id still builds,
        // with categoryId null. A present non-numeric value makes getAsInt throw.
        if (jsonObject.has(COL_CATEGORY_ID) && !jsonObject.get(COL_CATEGORY_ID).isJsonNull()) {
            builder.categoryId(jsonObject.get(COL_CATEGORY_ID).getAsInt());
        }
        return builder.build();
    }

    public static MoneyOutType parseCursor(Cursor cursor) {
        final MoneyOutType.Builder builder = MoneyOutType.builder();
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.typeName(cursor.getString(cursor.getColumnIndexOrThrow(COL_NAME)));
        // getColumnIndex returns -1 rather than throwing when the projection lacks the column, so
        // this one column is optional. The isNull test matters: getInt on a NULL cell gives 0,
        // which would turn "no category" into category 0.
        int categoryIdIndex = cursor.getColumnIndex(COL_CATEGORY_ID);
        if (categoryIdIndex >= 0 && !cursor.isNull(categoryIdIndex)) {
            builder.categoryId(cursor.getInt(categoryIdIndex));
        }
        return builder.build();
    }

    /** The id is written too, so rows keep the ids of the server list. */
    public static ContentValues toContentValues(final MoneyOutType value) {
        final ContentValues values = new ContentValues();
        values.put(COL_ID, value.id());
        values.put(COL_NAME, value.typeName());
        // A null categoryId is stored as NULL, which parseCursor reads back as null.
        values.put(COL_CATEGORY_ID, value.categoryId());
        return values;
    }

    public static Builder builder() {
        return new AutoValue_MoneyOutType.Builder();
    }

    public static TypeAdapter<MoneyOutType> typeAdapter(Gson gson) {
        return new AutoValue_MoneyOutType.GsonTypeAdapter(gson);
    }

    /**
     * Adapter keys are "type_id" or "id" and "type_name" or "typeName", whereas fromJson reads
     * only "id" and "type_name". The key category_id is the same on both routes.
     */
    @SerializedName(value = "type_id", alternate = {"id"})
    public abstract int id();

    @Nullable
    @SerializedName(value = "type_name", alternate = {"typeName"})
    public abstract String typeName();

    @Nullable
    @SerializedName("category_id")
    public abstract Integer categoryId();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);
        public abstract Builder typeName(@Nullable String typeName);
        public abstract Builder categoryId(@Nullable Integer categoryId);

        public abstract MoneyOutType build();
    }
}
