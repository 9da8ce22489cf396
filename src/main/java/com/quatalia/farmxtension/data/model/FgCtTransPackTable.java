/*
 * Maps rows of the ktv_ct_weighpack SQLite table to an immutable value and back. CREATE defines
 * the schema from the COL_ constants, parseCursor reads a row by those same names, and
 * toContentValues turns a value into a map for insert or update. Adding a column therefore means
 * changing the constant, CREATE, the getter, the builder, parseCursor, create and toContentValues
 * together. Each row holds a transaction number, unit, unit count, waste, weight and price per
 * kilogram.
 */
package com.quatalia.farmxtension.data.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FgCtTransPackTable implements Parcelable {


    // --------------------------------------------
    // constant
    // --------------------------------------------
    public static final String TABLE_NAME = "ktv_ct_weighpack";
    /**
     * This is the AUTOINCREMENT primary key, and the only column that may be null in a value.
     */
    public static final String COL_ID = "id";
    public static final String COL_TRANS_NUMBER = "transNumber";
    public static final String COL_UNIT = "unit";
    public static final String COL_TOTAL_UNIT = "totalUnit";
    public static final String COL_WASTE = "waste";
    public static final String COL_WEIGHT = "weight";
    /**
     * The column is spelled pricePerkg while the property is pricePerKg. Cursor reads and
     * ContentValues writes both go through this constant, so the two spellings never need to
     * match.
     */
    public static final String COL_PRICE_PER_KG = "pricePerkg";

    // --------------------------------------------
    // sql statement
    // --------------------------------------------
    public static final String CREATE =
            "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                    + COL_ID + " integer PRIMARY KEY AUTOINCREMENT,"
                    + COL_TRANS_NUMBER + " text,"
                    + COL_UNIT + " text,"
                    + COL_TOTAL_UNIT + " integer,"
                    + COL_WASTE + " text,"
                    + COL_WEIGHT + " integer,"
                    + COL_PRICE_PER_KG + " integer"
                    + ");";

    // --------------------------------------------
    // getter
    // --------------------------------------------

    @Nullable
    public abstract Integer id();

    public abstract String transNumber();

    public abstract String unit();

    public abstract Integer totalUnit();

    public abstract String waste();

    public abstract Integer weight();

    public abstract Integer pricePerKg();

    // --------------------------------------------
    // builder - mini constructor
    // --------------------------------------------
    public static Builder builder() {
        return new AutoValue_FgCtTransPackTable.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(Integer id);

        public abstract Builder transNumber(String transNumber);

        public abstract Builder unit(String unit);

        public abstract Builder totalUnit(Integer totalUnit);

        public abstract Builder waste(String waste);

        public abstract Builder weight(Integer weight);

        public abstract Builder pricePerKg(Integer pricePerKg);

        public abstract FgCtTransPackTable build();
    }

    // --------------------------------------------
    // methods - action
    // --------------------------------------------

    public static FgCtTransPackTable parseCursor(Cursor cursor) {
        FgCtTransPackTable.Builder builder = FgCtTransPackTable.builder();
        // id is read with getInt, so every parsed value carries a non-null id.
        builder.id(cursor.getInt(cursor.getColumnIndexOrThrow(COL_ID)));
        builder.transNumber(cursor.getString(cursor.getColumnIndexOrThrow(COL_TRANS_NUMBER)));
        builder.unit(cursor.getString(cursor.getColumnIndexOrThrow(COL_UNIT)));
        builder.totalUnit(cursor.getInt(cursor.getColumnIndexOrThrow(COL_TOTAL_UNIT)));
        builder.waste(cursor.getString(cursor.getColumnIndexOrThrow(COL_WASTE)));
        builder.weight(cursor.getInt(cursor.getColumnIndexOrThrow(COL_WEIGHT)));
        // The row's pricePerkg column fills the pricePerKg property, through COL_PRICE_PER_KG.
        builder.pricePerKg(cursor.getInt(cursor.getColumnIndexOrThrow(COL_PRICE_PER_KG)));
        return builder.build();
    }

    /**
     * With a null id, SQLite assigns a new key when the map from toContentValues is inserted. This
     * works because a NULL stored in an INTEGER PRIMARY KEY column is replaced with a fresh rowid.
     */
    public static FgCtTransPackTable create(Integer id,
                                    String transNumber,
                                    String unit,
                                    Integer totalUnit,
                                    String waste,
                                    Integer weight,
                                    Integer pricePerKg) {
        return builder()
                .id(id)
                .transNumber(transNumber)
                .unit(unit)
                .totalUnit(totalUnit)
                .waste(waste)
                .weight(weight)
                .pricePerKg(pricePerKg)
                .build();
    }

    public static ContentValues toContentValues(FgCtTransPackTable weighpackTable) {
        final ContentValues values = new ContentValues();

        // id is put even when it is null, which leaves key assignment to SQLite on insert. With a
        // non-null id, an insert uses that exact key.
        values.put(COL_ID, weighpackTable.id());
        values.put(COL_TRANS_NUMBER, weighpackTable.transNumber());
        values.put(COL_UNIT, weighpackTable.unit());
        values.put(COL_TOTAL_UNIT, weighpackTable.totalUnit());
        values.put(COL_WASTE, weighpackTable.waste());
        values.put(COL_WEIGHT, weighpackTable.weight());
        values.put(COL_PRICE_PER_KG, weighpackTable.pricePerKg());

        return values;
    }
}
