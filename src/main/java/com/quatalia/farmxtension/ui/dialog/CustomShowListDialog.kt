/*
 * Shows a one-shot pick list: a new dialog hosts a vertical RecyclerView over the given items, and
 * tapping a row hands that item and its position to the caller's callback, then closes the dialog.
 */
package com.quatalia.farmxtension.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.listener.OnClickItemAdapter
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.adapter.CustomDialogListAdapter

class CustomShowListDialog {

    companion object {
        fun showDialogList(context: Context, mutableList: MutableList<CustomDataDialogList>, onGetDataDialogList: OnGetDataDialogList) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.layout_dialog_custom_list)
            val window = dialog.window
            // Width stretches to the screen and height follows the content, so a short list gives
            // a short dialog.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            val rvListDialogCustom  = dialog.findViewById<RecyclerView>(R.id.rvListDialogCustom)
            val customListDialogAdapter = CustomDialogListAdapter(mutableList, object : OnClickItemAdapter{
                override fun clickItem(position: Int, data: Any) {
                    // The adapter's item is cast back; any other type would throw here.
                    val d = data as CustomDataDialogList
                    // The callback runs before dismissal, so it runs while the dialog is still
                    // open.
                    onGetDataDialogList.getDataDialogList(d, position)
                    dialog.dismiss()
                }

            })

            rvListDialogCustom.apply {
                adapter = customListDialogAdapter
                layoutManager = LinearLayoutManager(context)
                hasFixedSize()
            }

        }
    }
}
