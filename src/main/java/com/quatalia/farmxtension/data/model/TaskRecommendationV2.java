/*
 * Holds one task recommendation row, keyed by kecamatan, month, curah_hujan and fase_tanaman, and
 * moves it between JSON, a SQLite table and Parcelable form. Values are made only through the
 * AutoValue builder. fromJson fills the builder from a JsonObject, parseCursor fills it from a
 * Cursor row, and toContentValues turns an instance back into column values. The COL_ constants,
 * the CREATE statement, the @SerializedName keys and the keys read in fromJson use the same
 * strings, so renaming a column means changing all four places.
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
import com.quatalia.farmxtension.util.FgCtUtils;

@AutoValue
public abstract class TaskRecommendationV2 implements Parcelable {
    public static final String TABLE_NAME = "task_recommendation_v2";

    /**
     * parseCursor looks each of these names up with getColumnIndexOrThrow, so a name that differs
     * from the table's column makes it throw IllegalArgumentException.
     */
    public static final String COL_ID = "id";
    public static final String COL_KECAMATAN = "kecamatan";
    public static final String COL_MONTH = "month";
    public static final String COL_CURAH_HUJAN = "curah_hujan";
    public static final String COL_FASE_TANAMAN = "fase_tanaman";
    public static final String COL_TASK_RECOMMENDATION = "task_recommendation";
    public static final String COL_TASK_GROUP = "task_group";
    public static final String COL_PERSEN_BOBOT = "persen_bobot";
    public static final String COL_TYPE = "type";
    public static final String COL_POIN = "poin";
    public static final String COL_DESCRIPTION = "description";

    /**
     * Inserting a NULL id into this INTEGER PRIMARY KEY AUTOINCREMENT column lets SQLite assign
     * the id. IF NOT EXISTS makes this a no-op on an existing table, even one that lacks columns.
     */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS task_recommendation_v2 (" +
            "id integer PRIMARY KEY AUTOINCREMENT," +
            "kecamatan text," +
            "month integer," +
            "curah_hujan text," +
            "fase_tanaman text," +
            "task_recommendation text," +
            "task_group text," +
            "persen_bobot text," +
            "type text," +
            "poin text," +
            "description text);";

    /**
     * Because CREATE leaves an existing table untouched, only these statements add the four
     * trailing columns to a table that lacks them. SQLite rejects ADD COLUMN for a column that
     * already exists, and rows already in the table get NULL in the new column.
     */
    public static final String ALTER_ADD_PERSEN_BOBOT = "ALTER TABLE task_recommendation_v2 ADD COLUMN persen_bobot text";
    public static final String ALTER_ADD_TYPE = "ALTER TABLE task_recommendation_v2 ADD COLUMN type text";
    public static final String ALTER_ADD_POIN = "ALTER TABLE task_recommendation_v2 ADD COLUMN poin text";
    public static final String ALTER_ADD_DESCRIPTION = "ALTER TABLE task_recommendation_v2 ADD COLUMN description text";

    public static TaskRecommendationV2 create(Integer id, String kecamatan, int month, String curahHujan, String faseTanaman,
                                              String taskRecommendation, String taskGroup) {
        return builder()
                .id(id)
                .kecamatan(kecamatan)
                .month(month)
                .curahHujan(curahHujan)
                .faseTanaman(faseTanaman)
                .taskRecommendation(taskRecommendation)
                .taskGroup(taskGroup)
                .persenBobot("")
                .type("")
                .poin("")
                .description("")
                .build();
    }

    public static TypeAdapter<TaskRecommendationV2> typeAdapter(Gson gson) {
        return new $AutoValue_TaskRecommendationV2.GsonTypeAdapter(gson);
    }

    public static TaskRecommendationV2 fromJson(JsonObject item) {
        Builder builder = builder();
        if (item.has("id") && !item.get("id").isJsonNull()) {
            builder.id(item.get("id").getAsInt());
        }
        if (item.has("kecamatan") && !item.get("kecamatan").isJsonNull()) {
            builder.kecamatan(item.get("kecamatan").getAsString());
        }
        if (item.has("month") && !item.get("month").isJsonNull()) {
            builder.month(item.get("month").getAsInt());
        }
        if (item.has("curah_hujan") && !item.get("curah_hujan").isJsonNull()) {
            builder.curahHujan(item.get("curah_hujan").getAsString());
        }
        if (item.has("fase_tanaman") && !item.get("fase_tanaman").isJsonNull()) {
            builder.faseTanaman(item.get("fase_tanaman").getAsString());
        }
        if (item.has("task_recommendation") && !item.get("task_recommendation").isJsonNull()) {
            builder.taskRecommendation(item.get("task_recommendation").getAsString());
        }
        if (item.has("task_group") && !item.get("task_group").isJsonNull()) {
            builder.taskGroup(item.get("task_group").getAsString());
        }
        if (item.has("persen_bobot") && !item.get("persen_bobot").isJsonNull()) {
            builder.persenBobot(item.get("persen_bobot").getAsString());
        }
        if (item.has("type") && !item.get("type").isJsonNull()) {
            builder.type(item.get("type").getAsString());
        }
        if (item.has("poin") && !item.get("poin").isJsonNull()) {
            builder.poin(item.get("poin").getAsString());
        }
        if (item.has("description") && !item.get("description").isJsonNull()) {
            builder.description(item.get("description").getAsString());
        }
        return builder.build();
    }

    /**
     * The cursor must already sit on a row and must expose all eleven columns. A query that omits
     * any of them fails at getColumnIndexOrThrow.
     */
    public static TaskRecommendationV2 parseCursor(Cursor cursor) {
        Builder builder = builder();

        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.kecamatan(cursor.getString(cursor.getColumnIndexOrThrow(COL_KECAMATAN)));
        builder.month(cursor.getInt(cursor.getColumnIndexOrThrow(COL_MONTH)));
        builder.curahHujan(cursor.getString(cursor.getColumnIndexOrThrow(COL_CURAH_HUJAN)));
        builder.faseTanaman(cursor.getString(cursor.getColumnIndexOrThrow(COL_FASE_TANAMAN)));
        builder.taskRecommendation(cursor.getString(cursor.getColumnIndexOrThrow(COL_TASK_RECOMMENDATION)));
        builder.taskGroup(cursor.getString(cursor.getColumnIndexOrThrow(COL_TASK_GROUP)));
        // Only the four columns added by ALTER go through FgCtUtils.emptyStringIfNull. The other
        // string columns go straight to setters that, under AutoValue, throw NullPointerException
        // when the column holds SQL NULL.
        builder.persenBobot(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_PERSEN_BOBOT))));
        builder.type(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_TYPE))));
        builder.poin(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_POIN))));
        builder.description(FgCtUtils.emptyStringIfNull(cursor.getString(cursor.getColumnIndexOrThrow(COL_DESCRIPTION))));

        return builder.build();
    }

    /**
     * All eleven columns are written, including id. A null id is put as NULL, so an insert gets an
     * id assigned by SQLite, while a non-null id is written as that exact key.
     */
    public static ContentValues toContentValues(TaskRecommendationV2 data) {
        ContentValues cv = new ContentValues();
        cv.put(COL_ID, data.id());
        cv.put(COL_KECAMATAN, data.kecamatan());
        cv.put(COL_MONTH, data.month());
        cv.put(COL_CURAH_HUJAN, data.curahHujan());
        cv.put(COL_FASE_TANAMAN, data.faseTanaman());
        cv.put(COL_TASK_RECOMMENDATION, data.taskRecommendation());
        cv.put(COL_TASK_GROUP, data.taskGroup());
        cv.put(COL_PERSEN_BOBOT, data.persenBobot());
        cv.put(COL_TYPE, data.type());
        cv.put(COL_POIN, data.poin());
        cv.put(COL_DESCRIPTION, data.description());
        return cv;
    }

    @SerializedName("id")
    @Nullable
    public abstract Integer id();

    @SerializedName("kecamatan")
    public abstract String kecamatan();

    @SerializedName("month")
    public abstract int month();

    @SerializedName("curah_hujan")
    public abstract String curahHujan();

    @SerializedName("fase_tanaman")
    public abstract String faseTanaman();

    @SerializedName("task_recommendation")
    public abstract String taskRecommendation();

    @SerializedName("task_group")
    public abstract String taskGroup();

    @SerializedName("persen_bobot")
    public abstract String persenBobot();

    @SerializedName("type")
    public abstract String type();

    @SerializedName("poin")
    public abstract String poin();

    @SerializedName("description")
    public abstract String description();

    /**
     * Every property except id must be set on the returned builder before build() is called.
     */
    public static Builder builder() {
        return new $$AutoValue_TaskRecommendationV2.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(Integer value);

        @SuppressWarnings("unused")
        public abstract Builder kecamatan(String value);

        @SuppressWarnings("unused")
        public abstract Builder month(int value);

        @SuppressWarnings("unused")
        public abstract Builder curahHujan(String curahHujan);

        @SuppressWarnings("unused")
        public abstract Builder faseTanaman(String faseTanaman);

        @SuppressWarnings("unused")
        public abstract Builder taskRecommendation(String taskRecommendation);

        @SuppressWarnings("unused")
        public abstract Builder taskGroup(String taskGroup);

        @SuppressWarnings("unused")
        public abstract Builder persenBobot(String persenBobot);

        @SuppressWarnings("unused")
        public abstract Builder type(String type);

        @SuppressWarnings("unused")
        public abstract Builder poin(String poin);

        @SuppressWarnings("unused")
        public abstract Builder description(String description);

        public abstract TaskRecommendationV2 build();
    }
}
