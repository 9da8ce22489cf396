/*
 * Gson model of a sales reply nested three levels deep: the envelope with status and message, a
 * data object, and inside it the list of sale rows. Each row keeps its ids, customer, quantity,
 * prices and creation time as strings, so numbers and dates are parsed, if at all, by the caller.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of farm-cloud/transaction-retail: the retail sales waiting for an e-money payment.
 */
public class KpSale {

    /**
     * False when the member is missing.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null when data is absent, and the list inside can be null as well, so getData().getSales()
     * needs a null check at each level.
     */
    @SerializedName("data")
    @Expose
    private Data data;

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
         * Public and also returned by getSales; both give the same list object.
         */
        @SerializedName("sales")
        @Expose
        public List<Sales> sales;

        public List<Sales> getSales() {
            return sales;
        }

        public static class Sales {

            @SerializedName("sales_id")
            @Expose
            private String sales_id;

            @SerializedName("customer_id")
            @Expose
            private String customer_id;

            @SerializedName("customer_name")
            @Expose
            private String customer_name;

            /**
             * Quantity and prices are strings; Gson's String adapter also reads a JSON number into
             * them as text.
             */
            @SerializedName("qty_buy")
            @Expose
            private String qty_buy;

            @SerializedName("selling_price")
            @Expose
            private String selling_price;

            /**
             * total_price is kept as received; nothing here checks it against qty_buy times
             * selling_price.
             */
            @SerializedName("total_price")
            @Expose
            private String total_price;

            /**
             * Raw text from the reply; no date format is applied here.
             */
            @SerializedName("created_at")
            @Expose
            private String created_at;

            public String getSales_id() {
                return sales_id;
            }

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getQty_buy() {
                return qty_buy;
            }

            public String getSelling_price() {
                return selling_price;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
