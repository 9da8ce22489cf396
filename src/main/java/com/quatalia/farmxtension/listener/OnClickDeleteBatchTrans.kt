/*
 * Callback reporting a delete request for an item at a given position.
 */
package com.quatalia.farmxtension.listener

interface OnClickDeleteBatchTrans {
    fun clickDelete(position: Int, any: Any)
}
