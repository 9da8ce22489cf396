/*
 * Holds one farmer record from the "data" list of the response envelope, filled by Gson from
 * capitalized JSON keys through @SerializedName. The fields mirror those of CtFarmerData, with two
 * differences. BeanType arrives as a list of id and name pairs rather than a single string, and
 * VillageID is typed Object so its JSON type is not fixed. Every field has a plain getter and
 * setter and nothing is validated.
 */
package com.quatalia.farmxtension.ui.farmer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CtFarmerList {

    @SerializedName("CPGid")
    private String cPGid;
    @SerializedName("AreaCode")
    private String areaCode;
    @SerializedName("PartnerID")
    private String partnerID;
    @SerializedName("FarmerID")
    private String farmerID;
    @SerializedName("FarmerName")
    private String farmerName;
    @SerializedName("Address")
    private String address;
    @SerializedName("Gender")
    private String gender;
    @SerializedName("Handphone")
    private String handphone;
    @SerializedName("HandphoneType")
    private String handphoneType;
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    @SerializedName("SubDistrict")
    private String subDistrict;
    @SerializedName("SubDistrictID")
    private String subDistrictID;
    @SerializedName("Village")
    private String village;
    /**
     * Declared as Object so any JSON value is accepted. Gson turns a number into a Double, so a
     * VillageID of 12 comes back as 12.0 and String.valueOf gives "12.0", while a JSON string
     * stays a String.
     */
    @SerializedName("VillageID")
    private Object villageID;
    @SerializedName("District")
    private String district;
    @SerializedName("DistrictID")
    private String districtID;
    /**
     * A list of id and name pairs, unlike the single String bean type in CtFarmerData. It is null
     * if the key is absent and empty if the JSON array is empty.
     */
    @SerializedName("BeanType")
    private List<BeanTypeFarmer> beanType;
    @SerializedName("Photo")
    private String photo;
    @SerializedName("IsCertified")
    private String isCertified;
    @SerializedName("CertificationLabel")
    private String certificationLabel;
    @SerializedName("CertificationHolder")
    private String certificationHolder;
    @SerializedName("CertificationStart")
    private String certificationStart;
    @SerializedName("CertificationEnd")
    private String certificationEnd;
    @SerializedName("Quota")
    private String quota;
    @SerializedName("SalesQuota")
    private String salesQuota;
    @SerializedName("GroupName")
    private String groupName;

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this record.
     */
    public List<BeanTypeFarmer> getBeanType() {
        return beanType;
    }

    public String getCertificationEnd() {
        return certificationEnd;
    }

    public String getCertificationHolder() {
        return certificationHolder;
    }

    public String getCertificationLabel() {
        return certificationLabel;
    }

    public String getCertificationStart() {
        return certificationStart;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getFarmerID() {
        return farmerID;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getGender() {
        return gender;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHandphone() {
        return handphone;
    }

    public String getHandphoneType() {
        return handphoneType;
    }

    public String getIsCertified() {
        return isCertified;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQuota() {
        return quota;
    }

    public String getSalesQuota() {
        return salesQuota;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubDistrictID() {
        return subDistrictID;
    }

    public String getVillage() {
        return village;
    }

    /**
     * Callers must check the runtime type before using this value, since it may be a String, a
     * Double or null.
     */
    public Object getVillageID() {
        return villageID;
    }

    public String getcPGid() {
        return cPGid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBeanType(List<BeanTypeFarmer> beanType) {
        this.beanType = beanType;
    }

    public void setCertificationEnd(String certificationEnd) {
        this.certificationEnd = certificationEnd;
    }

    public void setCertificationHolder(String certificationHolder) {
        this.certificationHolder = certificationHolder;
    }

    public void setCertificationLabel(String certificationLabel) {
        this.certificationLabel = certificationLabel;
    }

    public void setCertificationStart(String certificationStart) {
        this.certificationStart = certificationStart;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setFarmerID(String farmerID) {
        this.farmerID = farmerID;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHandphone(String handphone) {
        this.handphone = handphone;
    }

    public void setHandphoneType(String handphoneType) {
        this.handphoneType = handphoneType;
    }

    public void setIsCertified(String isCertified) {
        this.isCertified = isCertified;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setSalesQuota(String salesQuota) {
        this.salesQuota = salesQuota;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubDistrictID(String subDistrictID) {
        this.subDistrictID = subDistrictID;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageID(Object villageID) {
        this.villageID = villageID;
    }

    public void setcPGid(String cPGid) {
        this.cPGid = cPGid;
    }

    /**
     * One element of the BeanType array, pairing BeanTypeID with BeanTypeName. The entries keep
     * the order of the JSON array.
     */
    public class BeanTypeFarmer{
        @SerializedName("BeanTypeID")
        private String beanTypeID;
        @SerializedName("BeanTypeName")
        private String beanTypeName;

        public String getBeanTypeID() {
            return beanTypeID;
        }

        public String getBeanTypeName() {
            return beanTypeName;
        }

        public void setBeanTypeID(String beanTypeID) {
            this.beanTypeID = beanTypeID;
        }

        public void setBeanTypeName(String beanTypeName) {
            this.beanTypeName = beanTypeName;
        }
    }
}
