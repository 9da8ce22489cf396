/*
 * Describes the JSON reply of an SME listing call, which Gson reads into these classes and which
 * can be written to an Android Parcel. Gson matches each property by the key in its SerializedName
 * annotation, not by its Kotlin name, so changing a key string changes which JSON field fills that
 * property. The outer wrapper holds a success flag, a total value and a list of Data records.
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check
 * before use.
 */
package com.quatalia.farmxtension.data.model.sme

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties, so any property
 * added to the constructor is parcelled with no further code. The data list can be null, and it
 * can also hold null entries.
 */
@Parcelize
data class FgCtSmeResponses(

    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {
    /**
     * Holds one SME member record. Coordinates, dates and the founding year arrive as strings, so
     * callers must parse them. DealerType is the only numeric field, and Plantation is a nested
     * list of records that is parcelled together with this one.
     */
    @Parcelize
    data class Data(
        @SerializedName("SmeID")
        val smeID: String?,
        @SerializedName("SupplychainID")
        val supplychainID: String?,
        @SerializedName("MemberUid")
        val memberUid: String?,
        @SerializedName("MemberDisplayID")
        val memberDisplayID: String?,
        @SerializedName("MemberName")
        val memberName: String?,
        @SerializedName("DateOfBirth")
        val dateOfBirth: String?,
        @SerializedName("Gender")
        val gender: String?,
        @SerializedName("Address")
        val address: String?,
        @SerializedName("Handphone")
        val handphone: String?,
        @SerializedName("Nin")
        val nin: String?,
        @SerializedName("Email")
        val email: String?,
        @SerializedName("Latitude")
        val latitude: String?,
        @SerializedName("Longitude")
        val longitude: String?,
        @SerializedName("EducationID")
        val educationID: String?,
        @SerializedName("Education")
        val education: String?,
        @SerializedName("Village")
        val village: String?,
        @SerializedName("VillageID")
        val villageID: String?,
        @SerializedName("SubDistrict")
        val subDistrict: String?,
        @SerializedName("SubDistrictID")
        val subDistrictID: String?,
        @SerializedName("Province")
        val province: String?,
        @SerializedName("ProvinceID")
        val provinceID: String?,
        @SerializedName("District")
        val district: String?,
        @SerializedName("DistrictID")
        val districtID: String?,
        @SerializedName("agLegalStatusCompanyID")
        val agLegalStatusCompanyID: String?,
        @SerializedName("CompanyEmail")
        val companyEmail: String?,
        @SerializedName("agLegalStatusCompany")
        val agLegalStatusCompany: String?,
        @SerializedName("agCompanyName")
        val agCompanyName: String?,
        @SerializedName("agYearEstablished")
        val agYearEstablished: String?,
        @SerializedName("MRoleID")
        val mRoleID: String?,
        @SerializedName("RoleName")
        val roleName: String?,
        @SerializedName("SPCodeID")
        val sPCodeID: String?,
        @SerializedName("CreatedBy")
        val createdBy: String?,
        @SerializedName("DateCreated")
        val dateCreated: String?,
        @SerializedName("DateUpdated")
        val dateUpdated: String?,
        @SerializedName("LastModifiedBy")
        val lastModifiedBy: String?,
        @SerializedName("ageId")
        val ageId: String?,
        @SerializedName("DealerType")
        val dealerType: Int?,
        @SerializedName("Plantation")
        val plantation: List<FgCtSmePlantationResponses?>?

    ) : Parcelable
}
