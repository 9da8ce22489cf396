/*
 * Describes a dashboard menu entry with a string uId, a numeric id, an icon int and a display
 * name. Database rows come in through parseCursor, and in-code entries come from two create
 * overloads, one keyed by uId and one by id. Every factory here goes through builder(). toString
 * returns the name so an entry can be shown directly as text.
 */
package com.quatalia.farmxtension.data.model;

import android.database.Cursor;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DashMenu implements Parcelable {

    // --------------------------------------------
    // getter
    // --------------------------------------------
    public abstract String uId();

    public abstract int id();

    public abstract int icon();

    public abstract String name();

    // --------------------------------------------
    // builder - mini constructor
    // --------------------------------------------
    public static Builder builder() {
        return new AutoValue_DashMenu.Builder();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder id(int id);

        public abstract Builder uId(String uId);

        public abstract Builder icon(int icon);

        public abstract Builder name(String name);

        public abstract DashMenu build();
    }

    // --------------------------------------------
    // methods - action
    // --------------------------------------------
    public static DashMenu parseCursor(Cursor cursor) {
        DashMenu.Builder builder = DashMenu.builder();
        // The id column is required. uId falls back to the id as text when the cursor has no uId
        // column, so id 12 gives uId "12".
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String uId = String.valueOf(id);
        if (cursor.getColumnIndex("uId") > -1)
            uId = cursor.getString(cursor.getColumnIndex("uId"));

        builder.id(id);
        builder.uId(uId);
        // A missing name column or an SQL NULL name both become an empty string, so name() is
        // never null for parsed rows.
        if (cursor.getColumnIndex("name") > -1 && !cursor.isNull(cursor.getColumnIndex("name"))) {
            builder.name(cursor.getString(cursor.getColumnIndexOrThrow("name")));
        } else {
            builder.name("");
        }

        // Rows carry no icon, so parsed entries always get icon 0.
        builder.icon(0);

        return builder.build();
    }

    /**
     * Entries keyed by uId get id fixed at 0.
     */
    public static DashMenu create(String uId, int icon, String menuName) {
        return builder()
                .uId(uId)
                .id(0)
                .icon(icon)
                .name(menuName)
                .build();
    }

    /**
     * Entries keyed by id get uId set to an empty string, so only the id tells them apart.
     */
    public static DashMenu create(int id, int icon, String menuName) {
        return builder()
                .id(id)
                .uId("")
                .icon(icon)
                .name(menuName)
                .build();
    }

    @Override
    public String toString() {
        return name();
    }
}
