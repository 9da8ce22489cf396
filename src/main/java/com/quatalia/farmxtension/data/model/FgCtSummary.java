/*
 * Carries a four-value summary: one string and three numbers, named only val0 to val3. Values come
 * from a Cursor through parseCursor, from explicit arguments through create, or from empty as a
 * zero placeholder. The same names serve both as JSON keys and as the column names a query must
 * return.
 */
package com.quatalia.farmxtension.data.model;

import android.database.Cursor;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FgCtSummary implements Parcelable {

    // --------------------------------------------
    // getter
    // --------------------------------------------
    @SerializedName("val0") @Nullable public abstract String val0();

    @SerializedName("val1") @Nullable public abstract Long val1();

    @SerializedName("val2") @Nullable public abstract Long val2();

    @SerializedName("val3") @Nullable public abstract Integer val3();

    // --------------------------------------------
    // builder - mini constructor
    // --------------------------------------------
    public static Builder builder() {
        return new AutoValue_FgCtSummary.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder val0(String val0);
        public abstract Builder val1(Long val1);
        public abstract Builder val2(Long val2);
        public abstract Builder val3(Integer val3);

        public abstract FgCtSummary build();
    }

    // --------------------------------------------
    // methods - action
    // --------------------------------------------

    public static FgCtSummary empty(){
        // Gives a non-null default of "" and zeros for use when no summary row exists. Callers can
        // read every field without null checks.
        return builder()
                .val0("")
                .val1(0L)
                .val2(0L)
                .val3(0)
                .build();
    }

    public static FgCtSummary create(String val0, Long val1, Long val2, Integer val3){
        return builder()
                .val0(val0)
                .val1(val1)
                .val2(val2)
                .val3(val3)
                .build();

    }

    /**
     * The query must alias its columns val0 to val3, otherwise getColumnIndexOrThrow throws
     * IllegalArgumentException. The numbers are read as primitive long and int values and then
     * boxed into the builder.
     */
    public static FgCtSummary parseCursor(Cursor cursor) {
        FgCtSummary.Builder builder = FgCtSummary.builder();
        builder.val0(cursor.getString(cursor.getColumnIndexOrThrow("val0")));
        builder.val1(cursor.getLong(cursor.getColumnIndexOrThrow("val1")));
        builder.val2(cursor.getLong(cursor.getColumnIndexOrThrow("val2")));
        builder.val3(cursor.getInt(cursor.getColumnIndexOrThrow("val3")));
        return builder.build();
    }
}
