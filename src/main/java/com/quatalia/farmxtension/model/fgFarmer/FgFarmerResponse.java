/*
 * Holds the parsed reply that carries a list of member records. Gson maps the top-level keys auth,
 * error_code, error_message, results and success onto the outer class. Each element of the results
 * array becomes an FgFarmerResults inner object, whose fields take the JSON key names given in
 * @SerializedName. Callers read isSuccess, isAuth and the error fields first, then walk
 * getResults. No field is validated or converted; the setters let code build or change a response
 * by hand.
 */
package com.quatalia.farmxtension.model.fgFarmer;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class FgFarmerResponse {

    /**
     * Gson leaves a field at its Java default when its key is missing, so a reply without auth
     * reads as false here.
     */
    @SerializedName("auth")
    private boolean auth;
    /**
     * Stored as an int, so an absent error_code reads as 0. A literal 0 sent by the server looks
     * exactly the same.
     */
    @SerializedName("error_code")
    private int errorCode;
    @SerializedName("error_message")
    private String errorMessage;
    /**
     * Stays null, not empty, when the reply has no results key or sends null, so callers must
     * check it before iterating. An empty JSON array gives an empty list.
     */
    @SerializedName("results")
    private List<FgFarmerResults> results;
    @SerializedName("success")
    private boolean success;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * response.
     */
    public List<FgFarmerResults> getResults() {
        return results;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public void setResults(List<FgFarmerResults> results) {
        this.results = results;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Non-static inner class: each instance holds a reference to an enclosing FgFarmerResponse, so
     * code outside the class must create it as response.new FgFarmerResults() rather than with
     * plain new.
     */
    public class FgFarmerResults {

        @SerializedName("Address")
        @Nullable
        private String Address;
        @SerializedName("Alias")
        @Nullable
        private String Alias;
        @SerializedName("CertProgName")
        @Nullable
        private String CertProgName;
        @SerializedName("CollectingID")
        @Nullable
        private String CollectingID;
        @SerializedName("CollectingLocation")
        @Nullable
        private String CollectingLocation;
        /**
         * Kept as raw text with no date parsing here, so its format is whatever the server sends
         * and callers must parse it themselves.
         */
        @SerializedName("DateOfBirth")
        @Nullable
        private String DateOfBirth;
        @SerializedName("District")
        @Nullable
        private String District;
        @SerializedName("DistrictID")
        @Nullable
        private String DistrictID;
        @SerializedName("FarmerGroupID")
        @Nullable
        private String FarmerGroupID;
        @SerializedName("FarmerStatus")
        private String FarmerStatus;
        @SerializedName("GapoktanID")
        @Nullable
        private String GapoktanID;
        @SerializedName("GapoktanName")
        @Nullable
        private String GapoktanName;
        @SerializedName("Gender")
        @Nullable
        private String Gender;
        @SerializedName("GroupName")
        @Nullable
        private String GroupName;
        @SerializedName("Handphone")
        @Nullable
        private String Handphone;
        @SerializedName("MemberDisplayID")
        @Nullable
        private String MemberDisplayID;
        /**
         * Held as a String, so IDs compare as text: "07" and "7" are different values. The same
         * holds for every ID field in this class.
         */
        @SerializedName("MemberID")
        private String MemberID;
        @SerializedName("MemberName")
        @Nullable
        private String MemberName;
        @SerializedName("Nin")
        @Nullable
        private String Nin;
        @SerializedName("Photo")
        @Nullable
        private String Photo;
        @SerializedName("PlotManager")
        @Nullable
        private String PlotManager;
        @SerializedName("PlotOwner")
        @Nullable
        private String PlotOwner;
        @SerializedName("Province")
        private String Province;
        @SerializedName("ProvinceID")
        private String ProvinceID;
        @SerializedName("SubDistrict")
        @Nullable
        private String SubDistrict;
        @SerializedName("SubDistrictID")
        @Nullable
        private String SubDistrictID;
        @SerializedName("Village")
        @Nullable
        private String Village;
        @SerializedName("VillageID")
        private String VillageID;


        /**
         * Getters return fields unchanged. A null means the key was missing or was sent as null,
         * and the two cases cannot be told apart.
         */
        public String getAddress() {
            return Address;
        }

        public String getAlias() {
            return Alias;
        }

        public String getCertProgName() {
            return CertProgName;
        }

        public String getCollectingID() {
            return CollectingID;
        }

        public String getCollectingLocation() {
            return CollectingLocation;
        }

        public String getDateOfBirth() {
            return DateOfBirth;
        }

        public String getDistrict() {
            return District;
        }

        public String getDistrictID() {
            return DistrictID;
        }

        public String getFarmerGroupID() {
            return FarmerGroupID;
        }

        public String getFarmerStatus() {
            return FarmerStatus;
        }

        public String getGapoktanID() {
            return GapoktanID;
        }

        public String getGapoktanName() {
            return GapoktanName;
        }

        public String getGender() {
            return Gender;
        }

        public String getGroupName() {
            return GroupName;
        }

        public String getHandphone() {
            return Handphone;
        }

        public String getMemberDisplayID() {
            return MemberDisplayID;
        }

        public String getMemberID() {
            return MemberID;
        }

        public String getMemberName() {
            return MemberName;
        }

        public String getNin() {
            return Nin;
        }

        public String getPhoto() {
            return Photo;
        }

        public String getPlotManager() {
            return PlotManager;
        }

        public String getPlotOwner() {
            return PlotOwner;
        }

        public String getProvince() {
            return Province;
        }

        public String getProvinceID() {
            return ProvinceID;
        }

        public String getSubDistrict() {
            return SubDistrict;
        }

        public String getSubDistrictID() {
            return SubDistrictID;
        }

        public String getVillage() {
            return Village;
        }

        public String getVillageID() {
            return VillageID;
        }

        /**
         * Setters assign without checks, so null or empty strings are accepted and overwrite
         * parsed values.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public void setAlias(String alias) {
            Alias = alias;
        }

        public void setCertProgName(String certProgName) {
            CertProgName = certProgName;
        }

        public void setCollectingID(String collectingID) {
            CollectingID = collectingID;
        }

        public void setCollectingLocation(String collectingLocation) {
            CollectingLocation = collectingLocation;
        }

        public void setDateOfBirth(String dateOfBirth) {
            DateOfBirth = dateOfBirth;
        }

        public void setDistrict(String district) {
            District = district;
        }

        public void setDistrictID(String districtID) {
            DistrictID = districtID;
        }

        public void setFarmerGroupID(String farmerGroupID) {
            FarmerGroupID = farmerGroupID;
        }

        public void setFarmerStatus(String farmerStatus) {
            FarmerStatus = farmerStatus;
        }

        public void setGapoktanID(String gapoktanID) {
            GapoktanID = gapoktanID;
        }

        public void setGapoktanName(String gapoktanName) {
            GapoktanName = gapoktanName;
        }

        public void setGender(String gender) {
            Gender = gender;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }

        public void setHandphone(String handphone) {
            Handphone = handphone;
        }

        public void setMemberDisplayID(String memberDisplayID) {
            MemberDisplayID = memberDisplayID;
        }

        public void setMemberID(String memberID) {
            MemberID = memberID;
        }

        public void setMemberName(String memberName) {
            MemberName = memberName;
        }

        public void setNin(String nin) {
            Nin = nin;
        }

        public void setPhoto(String photo) {
            Photo = photo;
        }

        public void setPlotManager(String plotManager) {
            PlotManager = plotManager;
        }

        public void setPlotOwner(String plotOwner) {
            PlotOwner = plotOwner;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public void setProvinceID(String provinceID) {
            ProvinceID = provinceID;
        }

        public void setSubDistrict(String subDistrict) {
            SubDistrict = subDistrict;
        }

        public void setSubDistrictID(String subDistrictID) {
            SubDistrictID = subDistrictID;
        }

        public void setVillage(String village) {
            Village = village;
        }

        public void setVillageID(String villageID) {
            VillageID = villageID;
        }

    }
}
