/*
 * Holds one optional quality entry that can be passed between Android components as a Parcelable.
 */
package com.quatalia.farmxtension.data.model.setting

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddQualityItem(
	val id: Int? = null,
	val value: String? = null,
	val type: String? = null,
	val name: String? = null
) : Parcelable
