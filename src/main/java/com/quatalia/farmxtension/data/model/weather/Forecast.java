/*
 * Holds one forecast entry both as it arrives in JSON and as a row of the forecast table, and
 * converts between the two. toContentValues flattens the nested main block and the first weather
 * condition into columns and stamps the download time. parseCursor rebuilds the nested values from
 * a row and tolerates columns the query did not select. The CREATE statement and the COL_
 * constants are shared by both directions, so a new column needs a constant, a CREATE entry and a
 * line in each converter.
 */
package com.quatalia.farmxtension.data.model.weather;

import android.content.ContentValues;
import android.database.Cursor;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * One 3-hour entry of an OpenWeatherMap forecast, also kept in the forecast table. created_at,
 * dt_local and day_part are only set for rows read back from the table.
 */
@AutoValue
public abstract class Forecast {

    public static final String TABLE_NAME = "forecast";

    public static final String COL_ID = "id";
    public static final String COL_DT = "dt";
    public static final String COL_DT_TXT = "dt_txt";
    public static final String COL_TEMP = "temp";
    public static final String COL_TEMP_MIN = "temp_min";
    public static final String COL_TEMP_MAX = "temp_max";
    public static final String COL_PRESSURE = "pressure";
    public static final String COL_HUMIDITY = "humidity";
    public static final String COL_WEATHER_ID = "weather_id";
    public static final String COL_WEATHER_MAIN = "weather_main";
    public static final String COL_WEATHER_DESCRIPTION = "weather_description";
    public static final String COL_WEATHER_ICON = "weather_icon";
    public static final String COL_CREATED_AT = "created_at";
    /** Added by the forecast query: dt_txt in local time, and "morning" or "noon". */
    public static final String COL_DT_LOCAL = "dt_local";
    public static final String COL_DAY_PART = "day_part";

    /** dt_txt is the UTC time text of the API ("2024-01-31 06:00:00"); created_at is the download time in millis. */
    public static final String CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
            + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
            + COL_DT + " integer,"
            + COL_DT_TXT + " text,"
            + COL_TEMP + " real,"
            + COL_TEMP_MIN + " real,"
            + COL_TEMP_MAX + " real,"
            + COL_PRESSURE + " real,"
            + COL_HUMIDITY + " real,"
            + COL_WEATHER_ID + " integer,"
            + COL_WEATHER_MAIN + " text,"
            + COL_WEATHER_DESCRIPTION + " text,"
            + COL_WEATHER_ICON + " text,"
            + COL_CREATED_AT + " integer);";

    /**
     * The row of one API entry, stamped with createdAt. Only the first weather condition is kept.
     */
    public static ContentValues toContentValues(Forecast forecast, long createdAt) {
        // A column is put only when its source exists. A skipped key is simply absent, so an
        // insert leaves it NULL and parseCursor later reads it as 0 or null.
        ContentValues values = new ContentValues();
        // dt is a boxed Long and may be null; it then goes in as an explicit null.
        values.put(COL_DT, forecast.dt());
        values.put(COL_DT_TXT, forecast.dt_txt());
        Main main = forecast.main();
        if (main != null) {
            values.put(COL_TEMP, main.temp());
            values.put(COL_TEMP_MIN, main.temp_min());
            values.put(COL_TEMP_MAX, main.temp_max());
            values.put(COL_PRESSURE, main.pressure());
            values.put(COL_HUMIDITY, main.humidity());
        }
        List<Weather> weather = forecast.weather();
        // Only weather.get(0) is stored, and later conditions of the same entry are not kept. An
        // empty or null list leaves all four weather columns unset.
        if (weather != null && !weather.isEmpty()) {
            values.put(COL_WEATHER_ID, weather.get(0).id());
            values.put(COL_WEATHER_MAIN, weather.get(0).main());
            values.put(COL_WEATHER_DESCRIPTION, weather.get(0).description());
            values.put(COL_WEATHER_ICON, weather.get(0).icon());
        }
        values.put(COL_CREATED_AT, createdAt);
        return values;
    }

    /**
     * Reads a forecast row. dt_local and day_part exist only in the rows of the forecast query; a
     * missing column gives null.
     */
    public static Forecast parseCursor(Cursor cursor) {
        // Main is always built, even for a row that had no main block. Its NULL columns come back
        // as 0, so a temp of 0 here can mean either a real 0 or no data.
        Main main = Main.builder()
                .temp(getDouble(cursor, COL_TEMP))
                .temp_min(getDouble(cursor, COL_TEMP_MIN))
                .temp_max(getDouble(cursor, COL_TEMP_MAX))
                .pressure(getDouble(cursor, COL_PRESSURE))
                .humidity(getDouble(cursor, COL_HUMIDITY))
                .build();
        List<Weather> weather = new ArrayList<>();
        // A condition is rebuilt only when weather_main is non-null, so a row whose first
        // condition had a null main yields an empty list. weather_id is narrowed from long to int,
        // and a NULL id becomes 0.
        if (getString(cursor, COL_WEATHER_MAIN) != null) {
            weather.add(Weather.builder()
                    .id((int) getLong(cursor, COL_WEATHER_ID))
                    .main(getString(cursor, COL_WEATHER_MAIN))
                    .description(getString(cursor, COL_WEATHER_DESCRIPTION))
                    .icon(getString(cursor, COL_WEATHER_ICON))
                    .build());
        }
        // Numeric columns go through getLong, so a NULL dt or created_at comes back as 0, not
        // null. dt_local and day_part stay null for rows not produced by the forecast query.
        return builder()
                .dt(getLong(cursor, COL_DT))
                .dt_txt(getString(cursor, COL_DT_TXT))
                .main(main)
                .weather(weather)
                .created_at(getLong(cursor, COL_CREATED_AT))
                .dt_local(getString(cursor, COL_DT_LOCAL))
                .day_part(getString(cursor, COL_DAY_PART))
                .build();
    }

    /**
     * getColumnIndex gives -1 when the cursor has no such column. These helpers treat that like a
     * NULL value: null for text, 0 for numbers.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static double getDouble(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getDouble(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    public static Builder builder() {
        return new AutoValue_Forecast.Builder();
    }

    public static TypeAdapter<Forecast> typeAdapter(Gson gson) {
        return new AutoValue_Forecast.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("dt")
    public abstract Long dt();

    @Nullable
    @SerializedName("main")
    public abstract Main main();

    @Nullable
    @SerializedName("weather")
    public abstract List<Weather> weather();

    @Nullable
    @SerializedName("dt_txt")
    public abstract String dt_txt();

    /**
     * Set only from table rows. toContentValues takes the download time as a separate argument
     * instead of reading this.
     */
    @Nullable
    @SerializedName("created_at")
    public abstract Long created_at();

    @Nullable
    @SerializedName("dt_local")
    public abstract String dt_local();

    @Nullable
    @SerializedName("day_part")
    public abstract String day_part();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder dt(@Nullable Long dt);
        public abstract Builder main(@Nullable Main main);
        public abstract Builder weather(@Nullable List<Weather> weather);
        public abstract Builder dt_txt(@Nullable String dt_txt);
        public abstract Builder created_at(@Nullable Long created_at);
        public abstract Builder dt_local(@Nullable String dt_local);
        public abstract Builder day_part(@Nullable String day_part);

        public abstract Forecast build();
    }
}
