/*
 * Callback delivering a chosen CustomDataDialogList entry and its position.
 */
package com.quatalia.farmxtension.listener

import com.quatalia.farmxtension.data.model.CustomDataDialogList

interface OnGetDataDialogList {
    fun getDataDialogList(customDataDialogList:CustomDataDialogList, position:Int)
}
