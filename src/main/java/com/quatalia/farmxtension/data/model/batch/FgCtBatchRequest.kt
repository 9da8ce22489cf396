/*
 * Carries one batch record between JSON and Android components: Gson maps each JSON key named in
 * @SerializedName onto the property beneath it, and @Parcelize generates the Parcelable code so
 * the same object can travel in an Intent or Bundle. Every property is nullable, so a key absent
 * from the JSON leaves its property null instead of failing. Only trans is a var, so it alone can
 * be replaced after construction; as a data class, equality and copy cover all properties.
 */
package com.quatalia.farmxtension.data.model.batch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class FgCtBatchRequest(
    @SerializedName("AutoBatchNumber")
    val autoBatchNumber: String?,
    @SerializedName("CreatedBy")
    val createdBy: Int?,
    @SerializedName("DateCreated")
    val dateCreated: String?,
    @SerializedName("DateUpdated")
    val dateUpdated: String?,
    @SerializedName("DeliveryDate")
    val deliveryDate: String?,
    @SerializedName("DestContainerNumber")
    val destContainerNumber: String?,
    @SerializedName("DestDriver")
    val destDriver: String?,
    @SerializedName("DestNumberPackage")
    val destNumberPackage: Int?,
    @SerializedName("DestPO")
    val destPO: String?,
    @SerializedName("DestTransportID")
    val destTransportID: Int?,
    @SerializedName("DestTransportNumber")
    val destTransportNumber: String?,
    @SerializedName("DestWeight")
    val destWeight: Int?,
    @SerializedName("LastModifiedBy")
    val lastModifiedBy: Int?,
    @SerializedName("ReceivedDate")
    val receivedDate: String?,
    @SerializedName("ReceivedWeight")
    val receivedWeight: String?,
    @SerializedName("RemainingFFBWeight")
    val remainingFfbWeight: Int?,
    @SerializedName("RemainingBrondolanWeight")
    val remainingBrondolanWeight: Int?,
    @SerializedName("RemainingWeight")
    val remainingWeight: Int?,
    @SerializedName("SMESPCodeID")
    val sMESPCodeID: @RawValue Any?,
    @SerializedName("SupplyBatchCategory")
    val supplyBatchCategory: String?,
    @SerializedName("SupplyBatchDate")
    val supplyBatchDate: String?,
    @SerializedName("SupplyBatchID")
    val supplyBatchID: Int?,
    @SerializedName("SupplyBatchIDApp")
    val supplyBatchIDApp: Int?,
    @SerializedName("SupplyBatchNumber")
    val supplyBatchNumber: String?,
    @SerializedName("SupplyBatchStatus")
    val supplyBatchStatus: String?,
    @SerializedName("SupplyBatchTypeID")
    val supplyBatchTypeID: String?,
    @SerializedName("SupplyDestDoOrgID")
    val supplyDestDoOrgID: Int?,
    @SerializedName("SupplyDestMillOrgID")
    val supplyDestMillOrgID: Int?,
    @SerializedName("SupplyDestMillOtherName")
    val supplyDestMillOtherName: String?,
    @SerializedName("SupplyDestProcessType")
    val supplyDestProcessType: String?,
    @SerializedName("SupplyDestType")
    val supplyDestType: String?,
    @SerializedName("SupplyOrgID")
    val supplyOrgID: Int?,
    @SerializedName("trans")
    var trans: @RawValue List<Any?>?,
    @SerializedName("VolumeNetto")
    val volumeNetto: Int?,
    @SerializedName("Weather")
    val weather: String?,
    @SerializedName("Notes")
    val notes: String?,
    @SerializedName("uid")
    val uid: String?
) : Parcelable
