/*
 * Holds a reply whose results key is a single FgUserResults object rather than a list, alongside
 * the auth, error_code, error_message and success keys. Gson fills the fields by their
 * @SerializedName keys, and since neither class has setters, the values come only from
 * deserialization.
 */
package com.quatalia.farmxtension.model.fgUser;

import com.google.gson.annotations.SerializedName;

public class FgUserResponse {

    @SerializedName("auth")
    private boolean auth;
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * A single object that stays null when the reply omits results or sends null, so check it
     * before calling its getters.
     */
    @SerializedName("results")
    private FgUserResults results;
    @SerializedName("success")
    private boolean success;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public FgUserResults getResults() {
        return results;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isSuccess() {
        return success;
    }


    /**
     * Non-static inner class, so each instance is bound to an enclosing FgUserResponse. Its four
     * int IDs read 0 when their keys are missing.
     */
    public class FgUserResults {

        @SerializedName("ObjID")
        private int objID;
        @SerializedName("ObjName")
        private String objName;
        @SerializedName("ObjTypeName")
        private String objTypeName;
        @SerializedName("PartnerID")
        private int partnerID;
        @SerializedName("SupplychainID")
        private int supplychainID;
        @SerializedName("UserID")
        private int userID;
        @SerializedName("UserRealName")
        private String userRealName;

        public int getObjID() {
            return objID;
        }

        public String getObjName() {
            return objName;
        }

        public String getObjTypeName() {
            return objTypeName;
        }

        public int getPartnerID() {
            return partnerID;
        }

        public int getSupplychainID() {
            return supplychainID;
        }

        public int getUserID() {
            return userID;
        }

        public String getUserRealName() {
            return userRealName;
        }
    }
}
