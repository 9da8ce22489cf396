/*
 * Holds one state action value, which Gson reads from the key action.
 */
package com.quatalia.farmxtension.data.model

import com.google.gson.annotations.SerializedName

data class ActionStateFlow(
    @SerializedName("action")
    val action: String?
)
