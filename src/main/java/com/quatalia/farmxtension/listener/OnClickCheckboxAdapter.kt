/*
 * Functional callback reporting a checkbox toggle with position, item and new checked state.
 */
package com.quatalia.farmxtension.listener

fun interface OnClickCheckboxAdapter {
    fun clickItem(position: Int, any: Any, isChecked: Boolean)
}
