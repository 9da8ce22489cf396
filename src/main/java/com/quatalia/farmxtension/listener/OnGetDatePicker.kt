/*
 * Callback receiving a picked date as separate year, month and day integers.
 */
package com.quatalia.farmxtension.listener

interface OnGetDatePicker {
    fun getPickerDialog(year: Int, month: Int, day: Int)
}
