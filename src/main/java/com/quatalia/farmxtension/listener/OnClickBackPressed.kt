/*
 * Callback contract for a single back-press action with no arguments.
 */
package com.quatalia.farmxtension.listener

interface OnClickBackPressed {
    fun clickBack()
}
