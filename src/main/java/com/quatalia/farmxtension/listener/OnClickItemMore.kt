/*
 * Callback with two actions per item: a plain click and a separate more action.
 */
package com.quatalia.farmxtension.listener

interface OnClickItemMore {
    fun clickItem(pos: Int, any:Any)
    fun clickMore(pos: Int, any:Any)
}
