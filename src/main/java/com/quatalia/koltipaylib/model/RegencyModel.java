/*
 * Gson fills the code, status and message fields and a Data wrapper whose city list holds four
 * strings per entry: city name, area code, regency and regency code. City can also be built in
 * code from all four values. Its toString returns the regency, not the city name. A list widget
 * that renders entries by toString therefore shows regency names, and two cities sharing a regency
 * appear with the same text.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * City list of MyntCompany/getCityCode:
 * {"data": {"city": [{"city_name", "area_code", "regency", "regency_code"}]}}.
 */
public class RegencyModel {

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

        @SerializedName("city")
        @Expose
        private List<City> city;

        public List<City> getCity() {
            return city;
        }

        public static class City {

            /**
             * Needed beside the four-argument constructor, which removes Java's implicit default
             * one; Gson uses a no-arg constructor when one is present.
             */
            public City() {
            }

            /**
             * Arguments follow the order of the fields below: name, area code, regency, regency
             * code. All four are strings, so swapping two still compiles.
             */
            public City(String city_name, String area_code, String regency, String regency_code) {
                this.city_name = city_name;
                this.area_code = area_code;
                this.regency = regency;
                this.regency_code = regency_code;
            }

            @SerializedName("city_name")
            @Expose
            private String city_name;

            @SerializedName("area_code")
            @Expose
            private String area_code;

            @SerializedName("regency")
            @Expose
            private String regency;

            @SerializedName("regency_code")
            @Expose
            private String regency_code;

            public String getCity_name() {
                return city_name;
            }

            public String getArea_code() {
                return area_code;
            }

            public String getRegency() {
                return regency;
            }

            public String getRegency_code() {
                return regency_code;
            }

            @Override
            public String toString() {
                return regency;
            }
        }
    }
}
