/*
 * Gson-mapped pair of a uid string and a mutable integer type.
 */
package com.quatalia.farmxtension.data.model

import com.google.gson.annotations.SerializedName

data class FgCtAllUnSyncEntity (
    @SerializedName("uid")
    val uid: String,

    @SerializedName("type")
    var type: Int
)
