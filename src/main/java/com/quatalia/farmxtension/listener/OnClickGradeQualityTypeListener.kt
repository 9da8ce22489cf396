/*
 * Callback for a grade click, carrying the position, the QualityItem and an EditText input field.
 */
package com.quatalia.farmxtension.listener

import android.widget.EditText
import com.quatalia.farmxtension.data.model.setting.QualityItem

interface OnClickGradeQualityTypeListener {
    fun onClickItemGrade(pos: Int, qualityItem: QualityItem, editText: EditText)
}
