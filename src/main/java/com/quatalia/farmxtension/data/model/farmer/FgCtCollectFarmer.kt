/*
 * Nullable uid/value pair; Gson fills uid from the JSON key uId.
 */
package com.quatalia.farmxtension.data.model.farmer

import com.google.gson.annotations.SerializedName

data class FgCtCollectFarmer(

    @SerializedName("uId")
    val uid: String?= null,

    @SerializedName("value")
    val value: String? = null
)
