/*
 * Gives the checkbox click callback an empty body, so checkbox clicks routed here change nothing.
 */
package com.quatalia.farmxtension.ui.batch.fragment

import com.quatalia.farmxtension.listener.OnClickCheckboxAdapter

class BatchAddFragmentClickCheckbox :
    OnClickCheckboxAdapter {
    override fun clickItem(position: Int, any: Any, isChecked: Boolean) {
    }
}
