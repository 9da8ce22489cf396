/*
 * Parcelable farmer record with nullable uid and name, filled by Gson through the SerializedName
 * keys or by parse from a JsonObject using the UID and NAME constants.
 */
package com.quatalia.farmxtension.data.model.farmer

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quatalia.farmxtension.util.FgCtUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtNameFarmer(
        @SerializedName("uid")
        val uid: String?,

        @SerializedName("name")
        val name: String?
) : Parcelable {

    companion object {
        const val UID = "uid"
        const val NAME = "name"

        /**
         * With a null json, json?.get gives null, and checkJo receives that null for both keys.
         */
        fun parse(json: JsonObject?): FgCtNameFarmer {
                return FgCtNameFarmer(
                        FgCtUtils.checkJo(json?.get(UID), "STRING").asString,
                        FgCtUtils.checkJo(json?.get(NAME), "STRING").asString
                )

        }
    }
}
