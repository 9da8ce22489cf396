/*
 * Callback handing back an EditText paired with a QualityItem.
 */
package com.quatalia.farmxtension.listener

import android.widget.EditText
import com.quatalia.farmxtension.data.model.setting.QualityItem

interface OnGetDataQualityTypeListener {
    fun getData(editText: EditText, qualityItem: QualityItem)
}
