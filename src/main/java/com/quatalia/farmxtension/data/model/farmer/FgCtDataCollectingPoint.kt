/*
 * Parcelable pair of nullable uId and name; Parcelize writes the parcel code, Gson maps same-named
 * keys.
 */
package com.quatalia.farmxtension.data.model.farmer

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FgCtDataCollectingPoint(
        @SerializedName("uId")
        val uId: String?,

        @SerializedName("name")
        val name: String?
) : Parcelable
