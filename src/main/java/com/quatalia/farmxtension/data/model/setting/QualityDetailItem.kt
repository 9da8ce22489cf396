/*
 * Gson maps the JSON keys id, name, value and type onto this quality detail, and any absent key
 * stays null.
 */
package com.quatalia.farmxtension.data.model.setting

import com.google.gson.annotations.SerializedName

data class QualityDetailItem(

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("value")
    val value: String? = null,

    @field:SerializedName("type")
    val type: String? = null
)
