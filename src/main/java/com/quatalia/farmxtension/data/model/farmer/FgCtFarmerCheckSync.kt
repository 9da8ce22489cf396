/*
 * One nullable action string, which Gson maps from key action.
 */
package com.quatalia.farmxtension.data.model.farmer

import com.google.gson.annotations.SerializedName

data class FgCtFarmerCheckSync(
        @SerializedName("action")
        val action: String?)
