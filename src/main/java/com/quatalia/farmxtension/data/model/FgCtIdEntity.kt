/*
 * Gson-mapped wrapper around a single string id, read from the key id.
 */
package com.quatalia.farmxtension.data.model

import com.google.gson.annotations.SerializedName

data class FgCtIdEntity(
    @SerializedName("id")
    val id: String
)
