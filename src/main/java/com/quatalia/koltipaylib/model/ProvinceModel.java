/*
 * Gson fills the code, status and message fields and a Data wrapper whose province list holds id
 * and name pairs. Province can also be built in code through its two-argument constructor. Its
 * toString returns the name, so a list widget that renders items by toString shows it.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Province list of MyntCompany/getProvinceCode: {"data": {"province": [{"id", "province_name"}]}}.
 */
public class ProvinceModel {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("response_code")
    @Expose
    private String responseCode;

    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data")
    @Expose
    private Data data;

    public String getCode() {
        return code;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("province")
        @Expose
        private List<Province> province;

        public List<Province> getProvince() {
            return province;
        }

        public static class Province {

            /**
             * Declared because the two-argument constructor removes Java's implicit default one,
             * and Gson uses a no-arg constructor when one exists.
             */
            public Province() {
            }

            public Province(String id, String province_name) {
                this.id = id;
                this.province_name = province_name;
            }

            @SerializedName("id")
            @Expose
            private String id;

            @SerializedName("province_name")
            @Expose
            private String province_name;

            public String getId() {
                return id;
            }

            public String getProvince_name() {
                return province_name;
            }

            /**
             * Returns null when province_name was absent, and an ArrayAdapter would then show an
             * empty row. The id is not part of the text.
             */
            @Override
            public String toString() {
                return province_name;
            }
        }
    }
}
