/*
 * Gson label/value pair read from the capitalized Label and Value keys; both default to null.
 */
package com.quatalia.farmxtension.data.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentInfoItem(

    @SerializedName("Label")
    val label: String? = null,

    @SerializedName("Value")
    val value: String? = null
)
