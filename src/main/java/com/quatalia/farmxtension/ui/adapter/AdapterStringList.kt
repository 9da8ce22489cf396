/*
 * A Groupie item for one seaweed type: bind puts the type's name into the tvString view of
 * layout_item_stringlist and makes the whole row report the type and its position to the click
 * listener. Groupie inflates the layout returned by getLayout before calling bind.
 */
package com.quatalia.farmxtension.ui.adapter

import android.widget.TextView

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.transaction.FgCtTransSeawedTypeFarmer
import com.quatalia.farmxtension.listener.OnClickStringItem
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class AdapterStringList(
    val fgCtTransSeawedTypeFarmer: FgCtTransSeawedTypeFarmer,
    val onClickStringItem: OnClickStringItem
) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemView = viewHolder.itemView
        itemView.findViewById<TextView>(R.id.tvString).text =
            fgCtTransSeawedTypeFarmer.seaweedTypeName
        itemView.setOnClickListener {
            onClickStringItem.onClick(fgCtTransSeawedTypeFarmer, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_stringlist
    }
}
