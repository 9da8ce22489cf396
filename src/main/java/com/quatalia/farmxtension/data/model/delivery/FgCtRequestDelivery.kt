/*
 * Holds one delivery record that Gson parses from JSON and Android passes between components as a
 * Parcelable. Gson matches each JSON key through the SerializedName on the backing field, so a
 * property name can differ from its key, as GHGFuelTypeID fills fueldTypeID. The nested
 * DeliveryDetail rows travel inside the deliveryDetail list and are parcelled with the parent.
 * Every property is nullable, so a key missing from the JSON leaves null.
 */
package com.quatalia.farmxtension.data.model.delivery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * Parcelize generates writeToParcel and CREATOR from the constructor properties in declaration
 * order. The four RawValue Any? fields go through Parcel.writeValue, so they carry whatever Gson
 * built for that JSON value, such as a Double for a number or a String for text, and parcelling
 * needs that runtime type to be one Parcel supports.
 */
@Parcelize
data class FgCtRequestDelivery(

	@field:SerializedName("ArrivalEstimation")
	val arrivalEstimation: String?,

	@field:SerializedName("CreatedBy")
	val createdBy: Int?,

	@field:SerializedName("DateCreated")
	val dateCreated: String?,

	@field:SerializedName("DateUpdated")
	val dateUpdated: String?,

	@field:SerializedName("DeliveryDate")
	val deliveryDate: String?,

	@field:SerializedName("DeliveryDetail")
	val deliveryDetail: List<DeliveryDetail?>?,

	@field:SerializedName("DeliveryID")
	val deliveryID: Int?,

	@field:SerializedName("DeliveryNumber")
	val deliveryNumber: String?,

	@field:SerializedName("DeliveryStatusID")
	val deliveryStatusID: Int?,

	@field:SerializedName("DestDriver")
	val destDriver: String?,

	@field:SerializedName("DestPO")
	val destPO: String?,

	@field:SerializedName("DestTransportID")
	val destTransportID: Int?,

	@field:SerializedName("DestTransportNumber")
	val destTransportNumber: String?,

	@field:SerializedName("DestWeight")
	val destWeight: Int?,

	@field:SerializedName("ExternalCode")
	val externalCode: String?,

	@field:SerializedName("FinalCapacity")
	val finalCapacity: @RawValue Any?,

	@field:SerializedName("LastModifiedBy")
	val lastModifiedBy: Int?,

	@field:SerializedName("Notes")
	val notes: String?,

	@field:SerializedName("PaymentDelivery")
	val paymentDelivery: @RawValue Any?,

	@field:SerializedName("ReceivedWeight")
	val receivedWeight: @RawValue Any?,

	@field:SerializedName("SMESPCodeID")
	val sMESPCodeID: Int?,

	@field:SerializedName("ShippingDate")
	val shippingDate: String?,

	@field:SerializedName("Status")
	val status: String?,

	@field:SerializedName("SupplyDestDoOrgID")
	val supplyDestDoOrgID: Int?,

	@field:SerializedName("SupplyDestMillOrgID")
	val supplyDestMillOrgID: Int?,

	@field:SerializedName("SupplyDestMillOtherName")
	val supplyDestMillOtherName: String?,

	@field:SerializedName("SupplyDestOrgID")
	val supplyDestOrgID: @RawValue Any?,

	@field:SerializedName("SupplyDestProcessType")
	val supplyDestProcessType: String?,

	@field:SerializedName("SupplyDestType")
	val supplyDestType: String?,

	@field:SerializedName("SupplychainID")
	val supplychainID: String?,

	@field:SerializedName("TotalWeight")
	val totalWeight: Int?,

	@field:SerializedName("Weather")
	val weather: String?,

	@field:SerializedName("GHGVehicleTypeID")
	val vehicleTypeID: String?,

	@field:SerializedName("GHGFuelTypeID")
	val fueldTypeID: String?,

	@field:SerializedName("GHGDistance")
	val distance: String?,

	@field:SerializedName("uid")
	val uid: String?
): Parcelable{
	// Each row ties one supply batch to the delivery by weights and uidBatch. The enclosing list
	// may be null and may hold null entries, and both are written to the parcel as they are.
	@Parcelize
	data class DeliveryDetail(

		@field:SerializedName("BrondolanWeight")
		val brondolanWeight: Int?,

		@field:SerializedName("CreatedBy")
		val createdBy: Int?,

		@field:SerializedName("DateCreated")
		val dateCreated: String?,

		@field:SerializedName("DeliveryIDApp")
		val deliveryIDApp: Int?,

		@field:SerializedName("FFBWeight")
		val ffbWeight: Int?,

		@field:SerializedName("StatusCode")
		val statusCode: String?,

		@field:SerializedName("SupplyBatchID")
		val supplyBatchID: Int?,

		@field:SerializedName("Weight")
		val weight: Int?,

		@field:SerializedName("uidBatch")
		val uidBatch: String?
	) : Parcelable
}
