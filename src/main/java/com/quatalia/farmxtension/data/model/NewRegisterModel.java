/*
 * Mutable holder of registration and account values, all Strings, each with a plain getter and
 * setter and no checks, so any field may be null until it is set. Nothing links fields to each
 * other: for example, phoneNumberOld and phoneNumberNew, or countryCode and phoneCountryCode, are
 * stored and read separately.
 */
package com.quatalia.farmxtension.data.model;

/**
 * No constructor is declared, so the default one leaves every field null.
 */
public class NewRegisterModel {

    /**
     * These fields are package-private, so classes in the same package can read or write them
     * directly and bypass the setters. ObjectID and ObjectPartnerIDname begin with a capital
     * letter, unlike the rest.
     */
    String ObjectID,ObjectPartnerIDname,phoneNumberWtihoutCode,partnerId,countryCode,entityId,name,commodityId,commodityValue,otp,userName,phoneNumberOld,phoneNumberNew,farmerId,commodityName,password,
    phoneCountryCode,province,district,subDistrict,email;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityValue() {
        return commodityValue;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null until setObjectID is called.
     */
    public String getObjectID() {
        return ObjectID;
    }

    public String getObjectPartnerIDname() {
        return ObjectPartnerIDname;
    }

    public String getOtp() {
        return otp;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhoneNumberNew() {
        return phoneNumberNew;
    }

    public String getPhoneNumberOld() {
        return phoneNumberOld;
    }

    public String getPhoneNumberWtihoutCode() {
        return phoneNumberWtihoutCode;
    }

    public String getProvince() {
        return province;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityValue(String commodityValue) {
        this.commodityValue = commodityValue;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Setters accept null, empty or untrimmed values alike, so an email or phone number is kept
     * exactly as passed.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter differs from the field only in letter case, so the assignment reaches the
     * field without this.
     */
    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    /**
     * Works the same way as setObjectID: the lower-case parameter is assigned to the capitalised
     * field.
     */
    public void setObjectPartnerIDname(String objectPartnerIDname) {
        ObjectPartnerIDname = objectPartnerIDname;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setPhoneNumberNew(String phoneNumberNew) {
        this.phoneNumberNew = phoneNumberNew;
    }

    public void setPhoneNumberOld(String phoneNumberOld) {
        this.phoneNumberOld = phoneNumberOld;
    }

    /**
     * Stores the number as given. Nothing here combines it with countryCode or phoneCountryCode.
     */
    public void setPhoneNumberWtihoutCode(String phoneNumberWtihoutCode) {
        this.phoneNumberWtihoutCode = phoneNumberWtihoutCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
