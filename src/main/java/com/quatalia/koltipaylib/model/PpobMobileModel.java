/*
 * Gson maps a product-catalogue reply onto the code, status and message fields and one Data object
 * holding the operator name and its product list. Fields of the outer class and of Data are public
 * as well as reachable through getters, so callers can read or overwrite them directly.
 * ProductList keeps its fields private. Every product value, including price, fee and enable, is a
 * string left for callers to parse.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of ppobMobile/getProduct for phone credit, data packages, postpaid and BPJS: the
 * operator and its products. Some screens read data.productList directly.
 */
public class PpobMobileModel {

    /**
     * Public, so any holder of the object can change it; the getter returns whatever was last
     * stored.
     */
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

        @SerializedName("operator")
        @Expose
        public String operator;

        @SerializedName("product_list")
        @Expose
        public List<ProductList> productList;

        public String getOperator() {
            return operator;
        }

        public List<ProductList> getProductList() {
            return productList;
        }

        public static class ProductList {

            @SerializedName("product_id")
            @Expose
            private String product_id;

            @SerializedName("label")
            @Expose
            private String label;

            /**
             * This field and price below are separate strings that this class does not relate, so
             * any difference between them is computed by callers.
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
             * A string rather than a boolean, so callers compare its text; this class defines no
             * accepted values.
             */
            @SerializedName("enable")
            @Expose
            private String enable;

            /**
             * Null for any entry whose JSON omits the key.
             */
            @SerializedName("field_paket_data")
            @Expose
            private String field_paket_data;

            public String getProduct_id() {
                return product_id;
            }

            public String getLabel() {
                return label;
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

            public String getField_paket_data() {
                return field_paket_data;
            }
        }
    }
}
