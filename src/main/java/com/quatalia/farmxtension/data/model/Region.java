package com.quatalia.farmxtension.data.model;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One village with its sub-district, district and province (table region). The province and
 * district pickers read rows with the lower levels left empty.
 */
@AutoValue
public abstract class Region implements Parcelable {

    public static final String TABLE_NAME = "region";

    public static final String COL_ID = "id";
    public static final String COL_PROVINCE_ID = "province_id";
    public static final String COL_PROVINCE_NAME = "province_name";
    public static final String COL_DISTRICT_ID = "district_id";
    public static final String COL_DISTRICT_NAME = "district_name";
    public static final String COL_SUB_DISTRICT_ID = "sub_district_id";
    public static final String COL_SUB_DISTRICT_NAME = "sub_district_name";
    public static final String COL_VILLAGE_ID = "village_id";
    public static final String COL_VILLAGE_NAME = "village_name";

    /** A value with every property unset, the default of single-row queries that find nothing. */
    public static Region empty() {
        return builder().build();
    }

    public static Builder builder() {
        return new AutoValue_Region.Builder();
    }

    public static TypeAdapter<Region> typeAdapter(Gson gson) {
        return new AutoValue_Region.GsonTypeAdapter(gson);
    }

    @Nullable
    @SerializedName("id")
    public abstract Integer id();

    @Nullable
    @SerializedName("province_id")
    public abstract String provinceId();

    @Nullable
    @SerializedName("province_name")
    public abstract String provinceName();

    @Nullable
    @SerializedName("district_id")
    public abstract String districtId();

    @Nullable
    @SerializedName("district_name")
    public abstract String districtName();

    @Nullable
    @SerializedName("sub_district_id")
    public abstract String subDistrictId();

    @Nullable
    @SerializedName("sub_district_name")
    public abstract String subDistrictName();

    @Nullable
    @SerializedName("village_id")
    public abstract String villageId();

    @Nullable
    @SerializedName("village_name")
    public abstract String villageName();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(@Nullable Integer id);
        public abstract Builder provinceId(@Nullable String provinceId);
        public abstract Builder provinceName(@Nullable String provinceName);
        public abstract Builder districtId(@Nullable String districtId);
        public abstract Builder districtName(@Nullable String districtName);
        public abstract Builder subDistrictId(@Nullable String subDistrictId);
        public abstract Builder subDistrictName(@Nullable String subDistrictName);
        public abstract Builder villageId(@Nullable String villageId);
        public abstract Builder villageName(@Nullable String villageName);

        /**
         * Builds a value from a server JSON object. Each property is read under its JSON key (or the
         * alternate keys the Gson adapter accepts); a missing or JSON-null key leaves it unset.
         */
        public static Region fromJson(JsonObject json) {
            return Region.typeAdapter(new Gson()).fromJsonTree(json);
        }

        public abstract Region build();
    }
}
