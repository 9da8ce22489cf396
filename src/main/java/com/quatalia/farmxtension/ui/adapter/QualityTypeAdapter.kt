/*
 * Binds one quality setting to a row with a label, unit, input field and range hint, as a Groupie
 * item. bind picks visibility from isFrom and sets the field up as a picker for "combobox" or as
 * typed input otherwise. It then hands the field to OnGetDataQualityTypeListener and attaches a
 * watcher that sends each edit to OnValidasiTextQualityListener. The watcher is kept in
 * textWatcher so unbind can detach it before the view is reused.
 */
package com.quatalia.farmxtension.ui.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.setting.QualityItem
import com.quatalia.farmxtension.listener.OnClickGradeQualityTypeListener
import com.quatalia.farmxtension.listener.OnGetDataQualityTypeListener
import com.quatalia.farmxtension.listener.OnValidasiTextQualityListener
import com.quatalia.farmxtension.util.ViewUtil
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.layout_item_qualitytype.view.*

class QualityTypeAdapter (
    val qualityItem : QualityItem,
    val onClickGradeQualityTypeListener: OnClickGradeQualityTypeListener,
    val onValidasiTextQualityListener : OnValidasiTextQualityListener,
    val onGetDataQualityTypeListener : OnGetDataQualityTypeListener,
    val isFrom : String) : com.xwray.groupie.kotlinandroidextensions.Item(){

    // Set by bind and cleared by unbind; holds the one watcher this item added to etQualityType.
    private var textWatcher: TextWatcher? = null

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
            when {
                // The group is shown only when the matching flag is 1 and hidden otherwise, and
                // other isFrom values leave it as the layout sets it.
                isFrom == "transaction" -> if(null != qualityItem.isTransaction && qualityItem.isTransaction == 1) ViewUtil.showView(view.llGroupQualityType) else ViewUtil.hideView(view.llGroupQualityType)
                isFrom == "processing" -> if(null != qualityItem.isProcessing && qualityItem.isProcessing == 1) ViewUtil.showView(view.llGroupQualityType) else ViewUtil.hideView(view.llGroupQualityType)
            }


            // A combobox cannot be typed into; taps report the position, item and field to the
            // grade click listener instead.
            if(qualityItem.type == "combobox") {
                view.etQualityType.hint = qualityItem.label
                view.etQualityType.isFocusable = false
                view.etQualityType.isFocusableInTouchMode = false

                view.etQualityType.setOnClickListener {
                    onClickGradeQualityTypeListener.onClickItemGrade(
                        position,
                        qualityItem,
                        view.etQualityType
                    )
                }
            } else {
                // Focus and the click listener are reset here because a recycled view may have
                // been set up as a combobox.
                view.etQualityType.isFocusable = true
                view.etQualityType.isFocusableInTouchMode = true
                view.etQualityType.setOnClickListener(null)
            }

            if(qualityItem.type == "numberfield") {
                // Only numberfield changes inputType; other types keep the input type the view
                // already had.
                view.etQualityType.inputType = InputType.TYPE_CLASS_NUMBER
            }

            view.tvIconQualityType.text = qualityItem.unit
            view.tvLblQualityType.text = qualityItem.label

            // Called before the watcher is attached, so any text change made during this call is
            // not passed to onValidasi.
            onGetDataQualityTypeListener.getData(view.etQualityType, qualityItem)

            view.etQualityType.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Sends the full current text, including an empty string after the field is
                    // cleared, together with the item.
                    onValidasiTextQualityListener.onValidasi(s.toString(), qualityItem)
                }

            }.also { textWatcher = it })


            // Shows the allowed range (integer part only) below non-combobox fields.
            if(qualityItem.type != "combobox") {
                // Keeps the text before the first dot: limitmin "10.5" and limitmax "90.00" show
                // "min : 10, max : 90" using the text_min and text_max strings, and empty strings
                // count as absent.
                if (qualityItem.limitmin != null && qualityItem.limitmin.length != 0 && qualityItem.limitmax != null && qualityItem.limitmax.length != 0) {
                    ViewUtil.showView(view.tvErrorField)
                    val min = qualityItem.limitmin.split(".")
                    val max = qualityItem.limitmax.split(".")
                    view.tvErrorField.text =
                        view.context.getString(R.string.text_min) + " : " + min[0] + ", " + view.context.getString(
                            R.string.text_max
                        ) + " : " + max[0]
                } else if (qualityItem.limitmin != null && qualityItem.limitmin.length != 0) {
                    ViewUtil.showView(view.tvErrorField)
                    val min = qualityItem.limitmin.split(".")
                    view.tvErrorField.text = view.context.getString(R.string.text_min) + " : " + min[0]
                } else if (qualityItem.limitmax != null && qualityItem.limitmax.length != 0) {
                    ViewUtil.showView(view.tvErrorField)
                    val max = qualityItem.limitmax.split(".")
                    view.tvErrorField.text = view.context.getString(R.string.text_max) + " : " + max[0]
                } else ViewUtil.hideView(view.tvErrorField)
            } else ViewUtil.hideView(view.tvErrorField)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        // Without this removal, a reused view would keep sending its edits for this item to
        // onValidasi.
        textWatcher?.let { viewHolder.itemView.etQualityType.removeTextChangedListener(it) }
        textWatcher = null
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int {
        return R.layout.layout_item_qualitytype
    }


}
