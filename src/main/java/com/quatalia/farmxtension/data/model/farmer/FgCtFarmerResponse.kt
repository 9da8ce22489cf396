/*
 * Models a JSON response that lists farmer records. Gson deserializes it by the SerializedName
 * keys, and Parcelize makes it Parcelable so Android components can pass it along. The outer type
 * carries the list with a message, a success flag and a total, and each Data entry holds one
 * member's identity, contact, region and group fields. Every property is nullable, so a key
 * missing from the JSON leaves null instead of failing the parse.
 */
package com.quatalia.farmxtension.data.model.farmer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

/**
 * The field target puts SerializedName on the backing Java field, which is what Gson reads. A JSON
 * null inside the data array becomes a null list element.
 */
@Parcelize
data class FgCtFarmerResponse(

	@field:SerializedName("data")
	val data: List<Data?>?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("success")
	val success: Boolean?,

	@field:SerializedName("total")
	val total: Int?
) : Parcelable {

	/**
	 * Values typed RawValue Any? take whatever JSON shape arrives, such as a string, a Double or a
	 * map, and Parcelize writes them with Parcel.writeValue. VillageID is a Long, so it can hold
	 * values beyond the Int range used for the other region IDs.
	 */
	@Parcelize
	data class Data(

		@field:SerializedName("FarmerUID")
		val FarmerUID: String?,

		@field:SerializedName("MemberID")
		val memberID: String?,

		@field:SerializedName("MemberDisplayID")
		val memberDisplayID: String?,

		@field:SerializedName("MemberName")
		val memberName: String?,

		@field:SerializedName("Nin")
		val nin: String?,

		@field:SerializedName("DateOfBirth")
		val dateOfBirth: String?,

		@field:SerializedName("Gender")
		val gender: String?,

		@field:SerializedName("Address")
		val address: String?,

		@field:SerializedName("Handphone")
		val handphone: String?,

		@field:SerializedName("Photo")
		val photo: String?,

		@field:SerializedName("GapoktanID")
		val gapoktanID: @RawValue Any?,

		@field:SerializedName("GapoktanName")
		val gapoktanName: @RawValue Any?,

		@field:SerializedName("FarmerGroupID")
		val farmerGroupID: @RawValue Any?,

		@field:SerializedName("GroupName")
		val groupName: @RawValue Any?,

		@field:SerializedName("Province")
		val province: String?,

		@field:SerializedName("ProvinceID")
		val provinceID: Int?,

		@field:SerializedName("District")
		val district: String?,

		@field:SerializedName("DistrictID")
		val districtID: Int?,

		@field:SerializedName("SubDistrict")
		val subDistrict: String?,

		@field:SerializedName("SubDistrictID")
		val subDistrictID: Int?,

		@field:SerializedName("Village")
		val village: String?,

		@field:SerializedName("VillageID")
		val villageID: Long?,

		@field:SerializedName("CertProgName")
		val certProgName: @RawValue Any?,

		@field:SerializedName("Alias")
		val alias: @RawValue Any?,

		@field:SerializedName("FarmerStatus")
		val farmerStatus: String?,

		@field:SerializedName("PlotOwner")
		val plotOwner: @RawValue Any?,

		@field:SerializedName("PlotManager")
		val plotManager: @RawValue Any?,

		@field:SerializedName("CollectingLocation")
		val collectingLocation: @RawValue Any?,

		@field:SerializedName("CollectingID")
		val collectingID: @RawValue Any?
	) : Parcelable
}
