/*
 * Wraps the Gson-parsed "Quality" list; the list and its entries may be null.
 */
package com.quatalia.farmxtension.data.model.setting

import com.google.gson.annotations.SerializedName

data class FgCtSettingQualityNew(

	@field:SerializedName("Quality")
	val quality: List<QualityItem?>? = null
)
