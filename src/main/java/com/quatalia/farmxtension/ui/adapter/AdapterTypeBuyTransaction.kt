/*
 * Shows FgCtTypeBuy entries as rows where only one can be marked chosen: the row whose position
 * equals selection gets a check icon and an orange background, and the others get gray. A tap on a
 * row, or a call to setSelectionItem, stores the position and redraws the list. A tap also passes
 * the position and item to onClickItemAdapter.
 */
package com.quatalia.farmxtension.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.FgCtTypeBuy
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.LayoutItemTypeBuyBinding
import com.quatalia.farmxtension.listener.OnClickItemAdapter

class AdapterTypeBuyTransaction(val mutableList: List<FgCtTypeBuy>, val onClickItemAdapter: OnClickItemAdapter, val dataItemTrans: FgCtTransResponse.DataTrans?): RecyclerView.Adapter<ViewBindingVH>() {

    /**
     * -1 matches no position, so no row is highlighted until a tap or a setSelectionItem call.
     */
    var selection: Int = -1

    override fun getItemCount(): Int {
        return mutableList.size
    }

    fun setSelectionItem(position: Int){
        selection = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(itemHolder: ViewBindingVH, position: Int) {
        val _item = mutableList[position]
        val holder = (itemHolder.binding as LayoutItemTypeBuyBinding)
        holder.tvItemTypeBuy.text = _item.name
        itemHolder.itemView.setOnClickListener {
            selection = position
            // Rebinding every row is what clears the highlight from the row chosen before, and the
            // order means the listener runs after the new choice is stored.
            notifyDataSetChanged()
            onClickItemAdapter.clickItem(position, _item)
        }

        // Both branches set the image and background, so a recycled row never keeps its previous
        // item's look.
        if (selection == position){
            holder.imgTypeBuy.setImageResource(R.drawable.ic_check_circle_green_24dp)
            holder.llTypeBuy.setBackgroundResource(R.drawable.bg_rounded_corner_orange)
        }else{
            holder.imgTypeBuy.setImageResource(R.drawable.bg_circle_corner_shadow)
            holder.llTypeBuy.setBackgroundResource(R.drawable.bg_rounded_corner_gray)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH {
        return ViewBindingVH(LayoutItemTypeBuyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
