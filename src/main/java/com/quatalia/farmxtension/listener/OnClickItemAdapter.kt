/*
 * Callback reporting a clicked item together with its list position.
 */
package com.quatalia.farmxtension.listener

interface OnClickItemAdapter {
    fun clickItem(position:Int, any: Any)
}
