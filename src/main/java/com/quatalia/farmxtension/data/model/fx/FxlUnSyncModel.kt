/*
 * Gson model pairing a non-null uId string with a program string.
 */
package com.quatalia.farmxtension.data.model.fx

import com.google.gson.annotations.SerializedName

data class FxlUnSyncModel(
    @SerializedName("uId")
    val uId: String,
    @SerializedName("program")
    val program: String
)
