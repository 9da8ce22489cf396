/*
 * Shows titled numeric input fields, optionally pre-filled from a transaction, and reports their
 * values to an OnGetFieldEditext listener. Each bind swaps in a fresh TextWatcher that reformats
 * typed text, stores it in the row model and reports it. The shared flag first separates the first
 * full binding pass, which fills ids 1 to 5 from dataItemTrans, from later binds, which reset
 * fields to "0"; clearEdittext relies on that.
 */
package com.quatalia.farmxtension.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.resetFormat
import com.quatalia.farmxtension.data.model.FieldEdittextModel
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.LayoutItemFieldEdittextBinding
import com.quatalia.farmxtension.listener.OnGetFieldEditext
import com.quatalia.farmxtension.util.ConvertToRupiah

class FieldEditextAdapter(
    val onGetFieldEditext : OnGetFieldEditext,
    val dataItemTrans: FgCtTransResponse.DataTrans?
) :
    RecyclerView.Adapter<ViewBindingVH>() {

    /**
     * Rows shown; addList replaces its contents in place, and both bind and the watcher copy each
     * field's text into valueEdittext.
     */
    var mutableList : MutableList<FieldEdittextModel> = mutableListOf()
    /**
     * The field whose watcher last reported a value; clearEdittext sets only this field directly.
     */
    var getEdittext : EditText?= null
    /**
     * Row and formatted text of the last reported change; the watcher skips a change whose text
     * and bind position both match these.
     */
    var posAfter = 0
    var afterValue = "0"
    var firstValue = "0"
    var first = true

    fun addList(listField : List<FieldEdittextModel>){
        mutableList.clear()
        mutableList.addAll(listField)
        notifyDataSetChanged()
    }

    fun clearEdittext(){
        // Setting "0" passes through that field's zero branch; the rebind then sets each bound row
        // to "0", since first is already false.
        getEdittext?.setText("0")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableList.size
    }

    override fun onBindViewHolder(holder: ViewBindingVH, position: Int) {
        val item = mutableList[position]
        val binding = holder.binding as LayoutItemFieldEdittextBinding
        binding.tvItemTitleEdittext.text = item.titleEdittext
        (binding.edItemEditext.tag as? TextWatcher)?.let { binding.edItemEditext.removeTextChangedListener(it) }

        // Prefill runs only in the first pass and before the watcher is attached, so it is neither
        // reformatted nor reported; for example, id 3 shows ffbPrice through toRupiah, and ids
        // outside 1 to 5 keep the view's existing text.
        if(dataItemTrans != null && first){
            when(item.id){
                1 -> { binding.edItemEditext.setText(ConvertToRupiah().toRupiah("",dataItemTrans.ffbCount.toString(),false))  }
                2 -> { binding.edItemEditext.setText(ConvertToRupiah().toRupiah("",dataItemTrans.ffbGrossWeight.toString(),false))  }
                3 -> { binding.edItemEditext.setText(ConvertToRupiah().toRupiah("",dataItemTrans.ffbPrice.toString(),false))  }
                4 -> { binding.edItemEditext.setText(ConvertToRupiah().toRupiah("",dataItemTrans.brondolanGrossWeight.toString(),false))  }
                5 -> { binding.edItemEditext.setText(ConvertToRupiah().toRupiah("",dataItemTrans.brondolanPrice.toString(),false))  }
            }
        }

        // Reformats the typed number and reports it; empty or zero input resets the field to "0".
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // resetFormat's result must parse as a Long or toLong throws; the watcher is
                // detached around setText("0") so it does not re-enter, and setSelection(1) puts
                // the cursor after the zero.
                if (s == null || s.isEmpty() || resetFormat(s.toString()).toLong() == 0L) {
                    binding.edItemEditext.removeTextChangedListener(this)
                    binding.edItemEditext.setText("0")
                    binding.edItemEditext.setSelection(1)
                    binding.edItemEditext.addTextChangedListener(this)
                } else {
                    if (!mutableList.isNullOrEmpty()) {
                        if (afterValue != s.toString() || position != posAfter) {
                            posAfter = position
                            binding.edItemEditext.removeTextChangedListener(this)
                            val v = decimalFormat(
                                resetFormat(
                                    s.toString()
                                )
                            )
                            afterValue = v
                            mutableList[holder.adapterPosition].valueEdittext = v
                            binding.edItemEditext.setText(v)
                            binding.edItemEditext.addTextChangedListener(this)
                            onGetFieldEditext.getFieldEditext(
                                binding.edItemEditext, mutableList[holder.adapterPosition].valueEdittext,
                                item
                            )

                            getEdittext = binding.edItemEditext
                        }
                    }
                }

            }

        }
        // The tag lets the next bind of this recycled view remove this watcher, so an old watcher
        // does not keep writing to another row.
        binding.edItemEditext.tag = watcher
        binding.edItemEditext.addTextChangedListener(watcher)

        if(!mutableList.isNullOrEmpty()) {
            if(!first){
                // The watcher is already attached, so this "0" goes through its zero branch.
                binding.edItemEditext.setText("0")
            }
            // Reports the model's stored value rather than the prefilled text, and after the first
            // pass it reports a copy of the item with value "0"; the model is then updated to the
            // shown text.
            onGetFieldEditext.getFieldEditext(
                binding.edItemEditext, mutableList[holder.adapterPosition].valueEdittext , if(!first){
                    FieldEdittextModel(item.id, item.titleEdittext, "0")
                } else item
            )
            mutableList[holder.adapterPosition].valueEdittext = binding.edItemEditext.text.toString()
        }

        // With five rows, binding position 4 clears first, so every later bind of any row resets
        // its field.
        if(position == (mutableList.size -1)) first = false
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
