/*
 * Lists storage entries, each row showing a title, a value and an image resource id from one
 * FgCtStorage. The host passes entries to addListStorage, and each bind then reads the item at its
 * position.
 */
package com.quatalia.farmxtension.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatalia.farmxtension.data.model.storage.FgCtStorage
import com.quatalia.farmxtension.databinding.LayoutItemStorageBinding

class AdapterStorage : RecyclerView.Adapter<ViewBindingVH>() {

    val mutableList : MutableList<FgCtStorage> = mutableListOf<FgCtStorage>()
    /**
     * Clears the adapter's own list and copies the entries into it, so later changes to the passed
     * list are not shown until this is called again.
     */
    fun addListStorage(listStorage : MutableList<FgCtStorage>) {
        mutableList.clear()
        this.mutableList.addAll(listStorage)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
     return mutableList.size
    }

    override fun onBindViewHolder(holder: ViewBindingVH, position: Int) {
       val storage = mutableList.get(position)
        val binding = holder.binding as LayoutItemStorageBinding
        binding.tvItemNameStorage.text = storage.title
        binding.tvItemValueStorage.text = storage.value
        binding.imgItemStorage.setImageResource(storage.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH {
       val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemStorageBinding.inflate(inflater, parent, false)
        return  ViewBindingVH(binding)
    }
}
