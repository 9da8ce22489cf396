/*
 * Shows each CustomDataDialogList title as a plain text row and passes every tap to
 * onClickItemAdapter with the row's position and item. It keeps no selection state, so rows look
 * the same whether or not they were tapped.
 */
package com.quatalia.farmxtension.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.databinding.LayoutTextDialogListBinding
import com.quatalia.farmxtension.listener.OnClickItemAdapter

class CustomDialogListAdapter(val mutableList: List<CustomDataDialogList>, val onClickItemAdapter: OnClickItemAdapter): RecyclerView.Adapter<ViewBindingVH>() {
    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun onBindViewHolder(itemHolder: ViewBindingVH, position: Int) {
        val _item = mutableList[position]
        val holder = (itemHolder.binding as LayoutTextDialogListBinding)
        holder.tvItemTextDialog.text = _item.title
        // The listener is set again on every bind, replacing the one from the item this view
        // showed before.
        itemHolder.itemView.setOnClickListener {
            onClickItemAdapter.clickItem(position, _item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH {
        return ViewBindingVH(LayoutTextDialogListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }
}
