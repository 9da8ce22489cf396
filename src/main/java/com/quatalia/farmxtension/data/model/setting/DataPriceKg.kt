/*
 * Price for one seaweed type; Price is text, defaulting to empty.
 */
package com.quatalia.farmxtension.data.model.setting

class DataPriceKg(
    val SeaweedTypeID: Int? = 0,
    val Price: String = "",
    val SeaweedTypeName: String = ""
)
