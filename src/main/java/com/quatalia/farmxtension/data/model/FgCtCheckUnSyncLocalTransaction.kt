/*
 * Row shape that Gson fills from the unsynced-transaction queries, matched by their column
 * aliases.
 */
package com.quatalia.farmxtension.data.model

import com.google.gson.annotations.SerializedName

/**
 * supplyType is a var so a row can be relabelled after mapping.
 */
class FgCtCheckUnSyncLocalTransaction(
    @SerializedName("uIdTrans")
    val uIdTrans: String,

    @SerializedName("supplyType")
    var supplyType: String,

    @SerializedName("uIdEvent")
    val uIdEvent: String,

    @SerializedName("status")
    val status: String
)
