/*
 * Shows one row per payment status, labelled with the status name and a count of matching rows in
 * the local ktv_ct_trans_download table, queried each time a row is bound. Tapping a row stores
 * its position as the selection and rebinds every row, so only that row is drawn highlighted. The
 * tapped item is then passed to the registered listener. While the all flag is set, every row is
 * drawn in the plain style. swapData and the flag setter each trigger a full rebind.
 */
package com.quatalia.farmxtension.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.transaction.FgCtFilterTransaction
import com.quatalia.farmxtension.databinding.RowCategoryBeanBinding
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem

import javax.inject.Inject

class TransactionFilterAdapter @Inject constructor() : RecyclerView.Adapter<TransactionFilterAdapter.MyViewHolder>() {
    private var mProduct: List<KpPaymentStatusItem> = ArrayList()

    private var mDataManager: DataManager? = null
    private var mContext: Context? = null
    private var listStatusFilter : List<FgCtFilterTransaction>? = null
    private var KpPaymentStatusItemUid = ""
    private var listener: onButtonClickListener? = null
    /**
     * -1 matches no position, so every row is drawn unselected until the first tap.
     */
    private var lastSelectedIndex = -1
    /**
     * Takes priority over lastSelectedIndex. The index is kept while this is true, so clearing the
     * flag brings the earlier highlight back.
     */
    private var isAll = false

    interface onButtonClickListener {
        fun onClick(itemId: Int, product : KpPaymentStatusItem)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        mContext = parent.context
        mDataManager = BoilerplateApplication.get(parent.context).component.dataManager()
        val binding =  RowCategoryBeanBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)

    }

    override fun getItemCount(): Int {
        return mProduct.size
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // position must be within mProduct, which only swapData replaces, always followed by a
        // full rebind.
        val cms = mProduct[position]
        holder.binding.apply {

            // Any failure from the count lookup is printed and swallowed, and the button keeps
            // whatever text it already had.
            try {
                val countTrx = KtvDbHelper.getInstance()
                val query = "SELECT IFNULL(COUNT(id),0) count FROM ktv_ct_trans_download WHERE PaymentStatusID  = '${cms.paymentStatusID}'"
                val count = countTrx.getValue(query)

                // For example, a status "Paid" with three matching rows shows "Paid 3".
                btnCatgory.text = "${cms.paymentStatus.toString()} ${count.toInt()}"
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }

            // The listener is set again on every bind so the lambda captures this row's current
            // item and position.
            holder.binding.llBtnCatgory.setOnClickListener { it -> clicked(it, cms, position) }
            // Branch order matters: the all flag is checked first, then the single selected
            // position, and every other row falls back to the plain style.
            if (isAll){
                holder.binding.btnCatgory.setTextColor(Color.parseColor("#000000"))
                holder.binding.llBtnCatgory.setBackgroundResource(R.drawable.rounded_bg_corner_gray)

            }else if (lastSelectedIndex == position) {
                holder.binding.btnCatgory.setTextColor(Color.parseColor("#319c4c"))
                holder.binding.llBtnCatgory.setBackgroundResource(R.drawable.rounded_bg_corner_green)
            }else{
                holder.binding.btnCatgory.setTextColor(Color.parseColor("#000000"))
                holder.binding.llBtnCatgory.setBackgroundResource(R.drawable.rounded_bg_corner_gray)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun clicked(view: View, cms: KpPaymentStatusItem, position: Int) {

        // Every change rebinds all rows, so the position captured at bind time matches the current
        // list.
        lastSelectedIndex = position
        notifyDataSetChanged()
        // The id passed is the tapped container's id. With no listener set, a tap only moves the
        // highlight.
        if (listener != null) listener?.onClick(view.id, cms)
    }

    inner class MyViewHolder(val binding: RowCategoryBeanBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(cms: List<KpPaymentStatusItem>){
        /**
         * lastSelectedIndex is not reset, so the same position stays highlighted in the new list.
         */
        mProduct = cms
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun filterListStatusTransaction(listStatusId : List<FgCtFilterTransaction>) {
        listStatusFilter  = listStatusId
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun isSetAll(all : Boolean) {
        isAll = all
        notifyDataSetChanged()
    }

    fun setClickListener(onClickListener: onButtonClickListener?) {
        listener = onClickListener
    }

    fun setKpPaymentStatusItemUid(uid: String) {
        this.KpPaymentStatusItemUid = uid
    }

}
