/*
 * Models a JSON reply that lists collection points and makes it Parcelable so it can be passed
 * between Android components. Gson fills each property from the key named in its SerializedName
 * annotation. The outer class carries the success flag, message, total and the list, and each Data
 * entry holds one point's location, ownership and audit fields. Every property is nullable, so a
 * key missing from the JSON leaves null.
 */
package com.quatalia.farmxtension.data.model.collections

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Parcelize generates the parcel writing and the CREATOR from the constructor properties, and the
 * Data list is written through Data's own Parcelable code.
 */
@Parcelize
data class FgCtCollectionsResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?,
) : Parcelable {
    /**
     * Properties typed Any? are marked RawValue, so Parcelize writes them with Parcel.writeValue
     * and not with a generated type-specific call. Gson fills them with whatever the JSON holds
     * there, such as a string, number, map or list. Latitude and longitude arrive as strings, so
     * callers must parse them before using them as numbers.
     */
    @Parcelize
    data class Data(
        @SerializedName("CollectpointAddress")
        val collectpointAddress: String?,

        @SerializedName("CollectpointDisplayID")
        val collectpointDisplayID: String?,

        @SerializedName("CollectpointID")
        val collectpointID: Int?,

        @SerializedName("CollectpointName")
        val collectpointName: String?,

        @SerializedName("CollectpointUID")
        val collectpointUID: @RawValue Any?,

        @SerializedName("CreatedBy")
        val createdBy: Int?,

        @SerializedName("DateCreated")
        val dateCreated: String?,

        @SerializedName("DateSync")
        val dateSync: @RawValue Any?,

        @SerializedName("DateUpdated")
        val dateUpdated: String?,

        @SerializedName("DistrictID")
        val districtID: Int?,

        @SerializedName("LastModifiedBy")
        val lastModifiedBy: Int?,

        @SerializedName("Latitude")
        val latitude: String?,

        @SerializedName("Longitude")
        val longitude: String?,

        @SerializedName("OrgID")
        val orgID: Int?,

        @SerializedName("OrgType")
        val orgType: String?,

        @SerializedName("PlantationNr")
        val plantationNr: @RawValue Any?,

        @SerializedName("ProvinceID")
        val provinceID: Int?,

        @SerializedName("Remarks")
        val remarks: @RawValue Any?,

        @SerializedName("StatusCode")
        val statusCode: String?,

        @SerializedName("SubDistrictID")
        val subDistrictID: Int?,

        @SerializedName("uid")
        val uid: @RawValue Any?,

        @SerializedName("VillageID")
        val villageID: Long?,

        @SerializedName("collectionType")
        val collectionType: String?,

        @SerializedName("Farmers")
        val Farmers: String?
    ) : Parcelable
}
