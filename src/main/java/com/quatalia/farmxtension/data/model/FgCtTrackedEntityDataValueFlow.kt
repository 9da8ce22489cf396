/*
 * Holds an event's data element and value for Gson; every field is nullable and defaults to null.
 */
package com.quatalia.farmxtension.data.model

import com.google.gson.annotations.SerializedName

data class FgCtTrackedEntityDataValueFlow(

    @SerializedName("id")
    val id: Int?=null,

    @SerializedName("event")
    val event: String? = null,

    @SerializedName("dataElement")
    val dataElement: String? = null,

    @SerializedName("value")
    val value: String? = null
)
