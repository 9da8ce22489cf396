/*
 * Gson fills the code, status and message fields and a Data object whose only content is the token
 * product list. Unlike PpobMobileModel there is no operator, and entries have no label or
 * data-package field. The outer and Data fields are public as well as reachable through getters,
 * while each ProductList keeps its values private and read-only.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of ppobMobile/getProduct for PLN prepaid tokens.
 */
public class PpobPlnPrepaidModel {

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("response_code")
    @Expose
    public String responseCode;

    @SerializedName("status")
    @Expose
    public boolean status;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("data")
    @Expose
    public Data data;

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

        /**
         * Null when product_list is missing, and getData() is null when data is missing. A caller
         * must check both before iterating.
         */
        @SerializedName("product_list")
        @Expose
        public List<ProductList> productList;

        public List<ProductList> getProductList() {
            return productList;
        }

        public static class ProductList {

            @SerializedName("product_id")
            @Expose
            private String product_id;

            /**
             * The token's face value as a string, kept separate from the price charged; parsing is
             * left to callers.
             */
            @SerializedName("nominal")
            @Expose
            private String nominal;

            @SerializedName("price")
            @Expose
            private String price;

            @SerializedName("fee")
            @Expose
            private String fee;

            /**
             * A text flag as sent; its meaning is not interpreted here.
             */
            @SerializedName("enable")
            @Expose
            private String enable;

            public String getProduct_id() {
                return product_id;
            }

            public String getNominal() {
                return nominal;
            }

            public String getPrice() {
                return price;
            }

            public String getFee() {
                return fee;
            }

            public String getEnable() {
                return enable;
            }
        }
    }
}
