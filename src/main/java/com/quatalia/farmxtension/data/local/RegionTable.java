/*
 * Maps one region row, holding province, district, sub-district and village ids and names side by
 * side, to a Region value and back. All ids are read and written as text through TableColumns, so
 * absent or NULL columns become null.
 */
package com.quatalia.farmxtension.data.local;

import android.content.ContentValues;
import android.database.Cursor;

import com.quatalia.farmxtension.data.model.Region;

/**
 * Row mapping of the table region for DatabaseHelper: a cursor row to Region and back.
 */
public final class RegionTable {

    private RegionTable() {
    }

    /**
     * Every id column is read with getString, not getInteger, so an id stored as a number still
     * comes back as its text form.
     */
    public static Region parseCursor(Cursor cursor) {
        return Region.builder()
                .id(TableColumns.getInteger(cursor, "id"))
                .provinceId(TableColumns.getString(cursor, "province_id"))
                .provinceName(TableColumns.getString(cursor, "province_name"))
                .districtId(TableColumns.getString(cursor, "district_id"))
                .districtName(TableColumns.getString(cursor, "district_name"))
                .subDistrictId(TableColumns.getString(cursor, "sub_district_id"))
                .subDistrictName(TableColumns.getString(cursor, "sub_district_name"))
                .villageId(TableColumns.getString(cursor, "village_id"))
                .villageName(TableColumns.getString(cursor, "village_name"))
                .build();
    }

    public static ContentValues toContentValues(Region value) {
        ContentValues values = new ContentValues();
        // A null id is left out of the map. All eight level columns are always put, so the whole
        // hierarchy is rewritten on each update.
        if (value.id() != null) values.put("id", value.id());
        values.put("province_id", value.provinceId());
        values.put("province_name", value.provinceName());
        values.put("district_id", value.districtId());
        values.put("district_name", value.districtName());
        values.put("sub_district_id", value.subDistrictId());
        values.put("sub_district_name", value.subDistrictName());
        values.put("village_id", value.villageId());
        values.put("village_name", value.villageName());
        return values;
    }
}
