/*
 * Shows collection points as list rows, each with the name, display ID, organisation type and
 * address of one FgCtCollectionsResponse.Data item. The host fills the list through
 * addListCOllections, and RecyclerView then calls onCreateViewHolder to inflate rows and
 * onBindViewHolder to fill them.
 */
package com.quatalia.farmxtension.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse
import com.quatalia.farmxtension.databinding.LayoutItemCollectionsBinding

class AdapterCollections : RecyclerView.Adapter<ViewBindingVH>() {

    var mutableListCollections: MutableList<FgCtCollectionsResponse.Data> =
        mutableListOf<FgCtCollectionsResponse.Data>()

    /**
     * Adopts the caller's list by reference rather than copying it, then refreshes every row, so
     * the caller's later changes show up on the next bind.
     */
    fun addListCOllections(mutableList: MutableList<FgCtCollectionsResponse.Data>) {
        this.mutableListCollections = mutableList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
       return mutableListCollections.size
    }

    override fun onBindViewHolder(holder: ViewBindingVH, position: Int) {
        val col= mutableListCollections.get(position)
        val binding = holder.binding as LayoutItemCollectionsBinding
        binding.tvItemNameCollections.text = col.collectpointName
        binding.tvItemNumberCollections.text = col.collectpointDisplayID
        binding.tvItemTypeNameCollections.text = col.orgType
        binding.tvItemAddressColelctions.text = col.collectpointAddress


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemCollectionsBinding.inflate(inflater, parent, false)
        return ViewBindingVH(binding)
    }

}
