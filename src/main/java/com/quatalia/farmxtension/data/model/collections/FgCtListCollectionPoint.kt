/*
 * Parcelable collection point holding a non-null uid and name, built either by Gson through the
 * SerializedName keys or by parse from a JsonObject.
 */
package com.quatalia.farmxtension.data.model.collections

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quatalia.farmxtension.util.FgCtUtils
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtListCollectionPoint(
        @SerializedName("uid")
        val uid:String,
        @SerializedName("name")
        val name:String
) : Parcelable{
    companion object {
        /**
         * Reads uid, then name, passing each through checkJo with "STRING" before calling
         * asString.
         */
        fun parse(json: JsonObject): FgCtListCollectionPoint {
            val uid = FgCtUtils.checkJo(json["uid"], "STRING").asString
            val name = FgCtUtils.checkJo(json["name"], "STRING").asString
             return FgCtListCollectionPoint(uid,name)
        }
    }
}
