/*
 * Implements OnGetDataDialogList with an empty getDataDialogList, so picking a dialog list item
 * through this listener does nothing.
 */
package com.quatalia.farmxtension.ui.transaction.fragment

import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.listener.OnGetDataDialogList

class QueryGetListFarmerNameListener internal constructor() :
    OnGetDataDialogList {
    override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
    }

}
