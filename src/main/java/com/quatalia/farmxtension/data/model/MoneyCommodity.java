/*
 * Immutable AutoValue record of a commodity id and an optional name. It converts to and from a
 * local SQLite table and a Gson JsonObject, and supplies a Gson TypeAdapter for direct
 * serialization. fromJson and parseCursor fill a builder, while toContentValues writes both
 * columns, id included.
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
public abstract class MoneyCommodity implements Parcelable {

    public static final String TABLE_NAME = "money_commodity";

    public static final String COL_ID = "id";
    public static final String COL_COMMODITY_NAME = "commodity_name";

    public static Builder builder() {
        return new $$AutoValue_MoneyCommodity.Builder();
    }

    /**
     * The Gson adapter writes commodity_name and also accepts commodityName when reading; fromJson
     * reads only the commodity_name key.
     */
    @SerializedName(alternate = {"commodityName"}, value = "commodity_name")
    public abstract @Nullable
    String commodityName();

    /**
     * A primitive int, so build() fails if id was never set; the Gson name is commodity_id, with
     * id accepted as an alternate.
     */
    @SerializedName(alternate = {"id"}, value = "commodity_id")
    public abstract int id();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract MoneyCommodity build();

        public abstract Builder commodityName(String commodityName);
        public abstract Builder id(int id);
    }

    public static TypeAdapter<MoneyCommodity> typeAdapter(Gson gson) {
        return new $AutoValue_MoneyCommodity.GsonTypeAdapter(gson);
    }

    public static MoneyCommodity create(int commodityId, String commodityName) {
        return builder()
                .id(commodityId)
                .commodityName(commodityName)
                .build();
    }

    /**
     * Each key is read only when it is present and not JSON null. A missing or null id leaves id
     * unset, so build() throws IllegalStateException; a missing name just leaves it null.
     */
    public static MoneyCommodity fromJson(JsonObject jsonObject) {
        final MoneyCommodity.Builder builder = MoneyCommodity.builder();
        if (jsonObject.has(COL_ID) && !jsonObject.get(COL_ID).isJsonNull()) {
            builder.id(jsonObject.get(COL_ID).getAsInt());
        }

        if (jsonObject.has(COL_COMMODITY_NAME) && !jsonObject.get(COL_COMMODITY_NAME).isJsonNull()) {
            builder.commodityName(jsonObject.get(COL_COMMODITY_NAME).getAsString());
        }
        return builder.build();
    }

    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " +
            TABLE_NAME + " (" +
            COL_ID + " integer PRIMARY KEY AUTOINCREMENT," +
            COL_COMMODITY_NAME + " text);";

    /**
     * Reads the current row by column name, so the cursor must already be on a row.
     */
    public static MoneyCommodity parseCursor(Cursor cursor) {
        final MoneyCommodity.Builder builder = MoneyCommodity.builder();
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.commodityName(cursor.getString(cursor.getColumnIndexOrThrow(COL_COMMODITY_NAME)));
        return builder.build();
    }

    /**
     * The id is written too, so an insert keeps the given id instead of an AUTOINCREMENT value,
     * and inserting an id already in the table conflicts with the primary key.
     */
    public static ContentValues toContentValues(final MoneyCommodity moneyCommodity) {
        final ContentValues values = new ContentValues();
        values.put(COL_ID, moneyCommodity.id());
        values.put(COL_COMMODITY_NAME, moneyCommodity.commodityName());
        return values;
    }
}
