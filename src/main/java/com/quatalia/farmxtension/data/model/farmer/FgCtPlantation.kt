/*
 * Parcelable plantation record mapped to JSON by Gson; parse builds one from a JSON uid plus a
 * caller-given name and location.
 */
package com.quatalia.farmxtension.data.model.farmer

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quatalia.farmxtension.util.FgCtUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtPlantation(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName(NAME)
    val name: String?,
    @SerializedName(LOCATION)
    val location: String?
) : Parcelable {

    companion object {
        const val NAME = "name"
        const val LOCATION = "location"
        const val UID = "uId"
        /**
         * Only the uid is read from json, under the UID key; garden fills name and point fills
         * location.
         */
        fun parse(
            json: JsonObject?,
            garden: String,
            point: String
        ): FgCtPlantation {
            return FgCtPlantation(
                FgCtUtils.checkJo(json?.get(UID), "STRING").asString,
                garden,
                point

            )

        }
    }
}
