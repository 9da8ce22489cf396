/*
 * Holds one plantation record that Gson fills from JSON, with each key bound by its
 * @SerializedName. It can be passed between Android components as a Parcelable.
 */
package com.quatalia.farmxtension.data.model.sme

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field is a nullable String, so a missing JSON key leaves null. Numeric-looking values such
 * as Latitude, GardenAreaHa and PlantingYear must be parsed by callers, who should handle null or
 * non-numeric text. The annotations map the keys "TBM", "TM" and "TR" to Tbm, Tm and Tr; renaming
 * a property without its annotation would break that match.
 */
@Parcelize
data class FgCtSmePlantationResponses(
        @SerializedName("SmeUID")
        val SmeUID:String?,
        @SerializedName("PlantationNr")
        val PlantationNr:String?,
        @SerializedName("SurveyNr")
        val SurveyNr:String?,
        @SerializedName("VillageID")
        val VillageID:String?,
        @SerializedName("Latitude")
        val Latitude:String?,
        @SerializedName("Longitude")
        val Longitude:String?,
        @SerializedName("GardenAreaHa")
        val GardenAreaHa:String?,
        @SerializedName("SoilType")
        val SoilType:String?,
        @SerializedName("PlantingYear")
        val PlantingYear:String?,
        @SerializedName("Production")
        val Production:String?,
        @SerializedName("LandLegality")
        val LandLegality:String?,
        @SerializedName("TBM")
        val Tbm:String?,
        @SerializedName("TM")
        val Tm:String?,
        @SerializedName("TR")
        val Tr:String?,
        @SerializedName("Village")
        val Village:String?,
        @SerializedName("ProvinceID")
        val ProvinceID:String?,
        @SerializedName("DistrictID")
        val DistrictID:String?,
        @SerializedName("SubDistrictID")
        val SubDistrictID:String?
) : Parcelable
