/*
 * Gson model wrapping a single nullable string under the value key.
 */
package com.quatalia.farmxtension.data.model.farmer

import com.google.gson.annotations.SerializedName

data class FgCtValue(@SerializedName("value") val value: String?)
