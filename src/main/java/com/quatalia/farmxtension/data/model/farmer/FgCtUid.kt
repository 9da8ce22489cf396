/*
 * Gson model wrapping one uid, serialized under the uId key.
 */
package com.quatalia.farmxtension.data.model.farmer

import com.google.gson.annotations.SerializedName

data class FgCtUid(@SerializedName("uId") val uId: String)
