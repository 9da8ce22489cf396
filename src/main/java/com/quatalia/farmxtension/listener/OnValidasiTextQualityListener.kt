/*
 * Callback passing quality text to be checked, alongside its QualityItem.
 */
package com.quatalia.farmxtension.listener

import com.quatalia.farmxtension.data.model.setting.QualityItem

interface OnValidasiTextQualityListener {
    fun onValidasi(textQuality: String, qualityItem: QualityItem)
}
