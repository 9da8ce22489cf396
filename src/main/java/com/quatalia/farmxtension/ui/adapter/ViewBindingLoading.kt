/*
 * ViewHolder for loading rows, built from any ViewBinding inflate function passed as block, for
 * example a generated Binding::inflate reference.
 */
package com.quatalia.farmxtension.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingLoading(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup, block: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding): ViewBindingLoading {
            // false leaves attaching the view to RecyclerView.
            val binding = block(LayoutInflater.from(parent.context), parent, false)
            return ViewBindingLoading(binding = binding )

        }
    }
}
