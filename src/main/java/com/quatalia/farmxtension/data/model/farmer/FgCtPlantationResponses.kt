/*
 * Holds a JSON response listing plantation records, which Gson decodes by matching the
 * @SerializedName keys, and is Parcelable so it can be passed between Android components in an
 * Intent or Bundle. The outer object carries the list, a success flag and a total count, and each
 * list entry is a nested Data record. Every field is nullable, so a key missing from the JSON
 * leaves null instead of failing.
 */
package com.quatalia.farmxtension.data.model.farmer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtPlantationResponses(
    @SerializedName("data")
    val `data`: List<Data?>?,
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("total")
    val total: Int?
) : Parcelable {
    /**
     * Numbers and coordinates such as Latitude, GardenAreaHa and PlantingYear arrive as strings,
     * so callers must parse them and handle null or malformed text. Tbm, Tm and Tr differ from
     * their JSON keys only in case, and their annotations keep the mapping if the properties are
     * renamed.
     */
    @Parcelize
    data class Data(
        @SerializedName("FarmerID")
        val FarmerID: String?,
        @SerializedName("PlantationNr")
        val PlantationNr: String?,
        @SerializedName("FarmerUID")
        val FarmerUID: String?,
        @SerializedName("SurveyNr")
        val SurveyNr: String?,
        @SerializedName("VillageID")
        val VillageID: String?,
        @SerializedName("Latitude")
        val Latitude: String?,
        @SerializedName("Longitude")
        val Longitude: String?,
        @SerializedName("GardenAreaHa")
        val GardenAreaHa: String?,
        @SerializedName("SoilType")
        val SoilType: String?,
        @SerializedName("OwnerOfTheGarden")
        val OwnerOfTheGarden: String?,
        @SerializedName("FarmManager")
        val FarmManager: String?,
        @SerializedName("TahunTanam")
        val TahunTanam: String?,
        @SerializedName("PlantingYear")
        val PlantingYear: String?,
        @SerializedName("Address")
        val Address: String?,
        @SerializedName("Production")
        val Production: String?,
        @SerializedName("LandLegality")
        val LandLegality: String?,
        @SerializedName("RecipientDealer")
        val RecipientDealer: String?,
        @SerializedName("TBM")
        val Tbm: String?,
        @SerializedName("TM")
        val Tm: String?,
        @SerializedName("TR")
        val Tr: String?,
        @SerializedName("Village")
        val Village: String?,
        @SerializedName("UseAsCollectingPoint")
        val UseAsCollectingPoint: String?,
        @SerializedName("CollectingID")
        val CollectingID: String?,
        @SerializedName("ProvinceID")
        val ProvinceID: String?,
        @SerializedName("DistrictID")
        val DistrictID: String?,
        @SerializedName("SubDistrictID")
        val SubDistrictID: String?
    ) : Parcelable
}
