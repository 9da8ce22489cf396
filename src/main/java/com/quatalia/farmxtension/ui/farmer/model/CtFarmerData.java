/*
 * Holds one farmer's profile as plain strings and carries it between Android components as a
 * Parcelable. The profile covers identity, contact, coordinates, administrative area ids and
 * names, partner and group, bean type, quotas and certification. writeToParcel writes all 28
 * strings in one fixed order, and the protected Parcel constructor reads them back in exactly that
 * order. CREATOR is the entry point Android uses to rebuild an instance from a Parcel. Because no
 * public constructor exists, code outside the package or a subclass obtains instances through
 * CREATOR.
 */
package com.quatalia.farmxtension.ui.farmer.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CtFarmerData implements Parcelable {
    /**
     * Every value is held as a String, including coordinates, quotas and the certification flag,
     * so callers must parse numbers or flags themselves. Any of these fields may be null.
     */
    private String id;
    private String photo;
    private String farmerID;
    private String farmerName;
    private String quota;
    private String salesQuota;
    private String longitude;
    private String latitude;
    private String gender;
    private String handphone;
    private String handphoneType;
    private String areaCode;
    private String address;
    private String districtID;
    private String district;
    private String subDistrictID;
    private String subDistrict;
    private String villageID;
    private String village;
    private String partnerID;
    private String cPGid;
    private String groupName;
    private String beanType;
    private String certificationHolder;
    private String certificationLabel;
    private String isCertified;
    private String certificationStart;
    private String certificationEnd;

    /**
     * A Parcel carries no field names, so this read order must match writeToParcel string for
     * string. For example, if gender were dropped only from writeToParcel, gender would receive
     * the certificationStart value, certificationStart would receive latitude, and every later
     * field would shift by one. A null written for a field reads back as null.
     */
    protected CtFarmerData(Parcel in) {
        gender = in.readString();
        certificationStart = in.readString();
        latitude = in.readString();
        farmerName = in.readString();
        certificationEnd = in.readString();
        beanType = in.readString();
        farmerID = in.readString();
        handphone = in.readString();
        districtID = in.readString();
        handphoneType = in.readString();
        quota = in.readString();
        id = in.readString();
        partnerID = in.readString();
        village = in.readString();
        villageID = in.readString();
        longitude = in.readString();
        address = in.readString();
        salesQuota = in.readString();
        isCertified = in.readString();
        photo = in.readString();
        subDistrictID = in.readString();
        cPGid = in.readString();
        groupName = in.readString();
        areaCode = in.readString();
        district = in.readString();
        certificationLabel = in.readString();
        subDistrict = in.readString();
        certificationHolder = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field by name when unparcelling, so it must
     * keep exactly this name and these modifiers.
     */
    public static final Creator<CtFarmerData> CREATOR = new Creator<CtFarmerData>() {
        @Override
        public CtFarmerData createFromParcel(Parcel in) {
            return new CtFarmerData(in);
        }

        @Override
        public CtFarmerData[] newArray(int size) {
            // Returns an array of the requested size with every slot null; Android fills it when
            // unparcelling a typed array.
            return new CtFarmerData[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBeanType() {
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

    public String getId() {
        return id;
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

    public String getVillageID() {
        return villageID;
    }

    public String getcPGid() {
        return cPGid;
    }

    /**
     * The setters assign without any checks, so null or empty strings are stored exactly as given.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBeanType(String beanType) {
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

    public void setId(String id) {
        this.id = id;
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

    public void setVillageID(String villageID) {
        this.villageID = villageID;
    }

    public void setcPGid(String cPGid) {
        this.cPGid = cPGid;
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The order of writes below is the whole wire format, and the constructor
     * above reads it back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gender);
        dest.writeString(certificationStart);
        dest.writeString(latitude);
        dest.writeString(farmerName);
        dest.writeString(certificationEnd);
        dest.writeString(beanType);
        dest.writeString(farmerID);
        dest.writeString(handphone);
        dest.writeString(districtID);
        dest.writeString(handphoneType);
        dest.writeString(quota);
        dest.writeString(id);
        dest.writeString(partnerID);
        dest.writeString(village);
        dest.writeString(villageID);
        dest.writeString(longitude);
        dest.writeString(address);
        dest.writeString(salesQuota);
        dest.writeString(isCertified);
        dest.writeString(photo);
        dest.writeString(subDistrictID);
        dest.writeString(cPGid);
        dest.writeString(groupName);
        dest.writeString(areaCode);
        dest.writeString(district);
        dest.writeString(certificationLabel);
        dest.writeString(subDistrict);
        dest.writeString(certificationHolder);
    }
}
