/*
 * Functional, no-argument callback for the dialog's yes action.
 */
package com.quatalia.farmxtension.listener

fun interface OnClickInvoke {
    fun clickYesDialog()
}
