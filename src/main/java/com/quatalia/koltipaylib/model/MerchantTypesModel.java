/*
 * Gson fills the code, status and message fields and a list of Datas entries, each a code and
 * display-name pair. The list keeps the server's order and is null when data is absent.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of MyntCompany/merchantType: the merchant types a merchant can register as.
 */
public class MerchantTypesModel {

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
    private List<Datas> datas;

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

    public List<Datas> getDatas() {
        return datas;
    }

    public static class Datas {

        /**
         * This is the entry's own code. It is separate from the top-level code field even though
         * both use the JSON key code, because each sits at a different nesting level.
         */
        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("name")
        @Expose
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
