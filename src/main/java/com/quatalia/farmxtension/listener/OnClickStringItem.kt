/*
 * Callback passing the clicked item first, then its position.
 */
package com.quatalia.farmxtension.listener

interface OnClickStringItem {
    fun onClick(any : Any, pos:Int)
}
