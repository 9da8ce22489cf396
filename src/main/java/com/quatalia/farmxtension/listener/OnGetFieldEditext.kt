/*
 * Callback passing an EditText, a text string and an arbitrary associated item.
 */
package com.quatalia.farmxtension.listener

import android.widget.EditText

interface OnGetFieldEditext {
    fun getFieldEditext(textField : EditText, getTextField: String, any:Any)
}
