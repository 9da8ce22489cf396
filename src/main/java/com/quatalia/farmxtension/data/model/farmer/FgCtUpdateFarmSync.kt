/*
 * Gson model carrying a nullable event string, serialized as event.
 */
package com.quatalia.farmxtension.data.model.farmer

import com.google.gson.annotations.SerializedName

data class FgCtUpdateFarmSync(
    @SerializedName("event")
    val event: String?
)
