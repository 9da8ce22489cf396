/*
 * Shows a list of titled values as read-only, grayed fields. addList swaps in the given list
 * without copying it, and each bind writes the row's value into its field and then disables the
 * field.
 */
package com.quatalia.farmxtension.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.databinding.LayoutItemFieldEdittextBinding

class FieldEdittextAdapterSecond(

) :
    RecyclerView.Adapter<ViewBindingVH>() {

    var mutableList : List<FieldEdittextModel> = mutableListOf()

    fun addList(listField : List<FieldEdittextModel>){
        mutableList = listField
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun onBindViewHolder(holder: ViewBindingVH, position: Int) {
        val item = mutableList[position]
        val binding = holder.binding as LayoutItemFieldEdittextBinding
        binding.tvItemTitleEdittext.text = item.titleEdittext
        // The text is set before this bind's watcher is added, so the initial value is not written
        // back by it.
        binding.edItemEditext.setText(item.valueEdittext)

        binding.edItemEditext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Copies any later text change into the row model at the holder's current
                // position.
                mutableList[holder.adapterPosition].valueEdittext = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.edItemEditext.setBackgroundResource(R.drawable.bg_rounded_gray)
        // Padding is set after the background, which can replace the view's padding with the
        // drawable's own; the values are in pixels.
        binding.edItemEditext.setPadding(40, 40, 40, 40)
        // Disabling the field and removing its focus keeps users from editing it or moving focus
        // into it.
        binding.edItemEditext.isEnabled = false
        binding.edItemEditext.isFocusable = false
        binding.edItemEditext.isFocusableInTouchMode = false
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingVH =
        ViewBindingVH(
            LayoutItemFieldEdittextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
