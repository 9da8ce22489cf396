/*
 * Shows delivery batches as rows of a RecyclerView, with null entries in the list drawn as loading
 * rows. Callers fill the list through add, addAll, remove or swapData and set the parent delivery
 * uid with setUidDelivery. onCreateViewHolder picks a layout from getItemViewType, and
 * populateItemRows fills each item row from the batch and from DataManager lookups keyed by that
 * uid. Button and checkbox taps go back to the registered listeners with the bound position, the
 * batch and a tag string. mDataManager is only set once an ItemViewHolder is built, and until then
 * every lookup through it yields null.
 */
package com.quatalia.farmxtension.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.dorralin.upilipil.orZero
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.ViewUtil

import java.util.Locale

import org.hisp.dhis.client.sdk.ui.views.FontTextView

class DeliveryPurchaseAdapter constructor(

    private val mContext: Context,
    private val isEdit: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType: a null list element maps to VIEW_TYPE_LOADING,
     * any other element to VIEW_TYPE_ITEM.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    /**
     * getItemCount treats a null list as empty, but add, getItem, getItemViewType,
     * populateItemRows and remove dereference it with !! and throw if swapData has set it to null.
     */
    var mItemList: MutableList<FgCtDeliveryBatch?>? = ArrayList()
    lateinit var context: Context
    var mItemCheck: List<FgCtDeliveryBatch?>? = null
    private var listener: onButtonClickListener? = null
    private var listenerCheckbox: onCheckBoxClickListener? = null
    /**
     * Uid of the parent delivery, "0" until setUidDelivery runs; each bind passes it to
     * getDeliveryData and getRemainingPickBatch.
     */
    var getDataUidParent = "0"
    private var isSelectAll: Boolean = false
    /**
     * Assigned in ItemViewHolder's init from the application component, so it is null until the
     * first item row is created.
     */
    private var mDataManager: DataManager? = null

    /**
     * Appends at the end and announces the insert at the new last index, so adding null appends a
     * loading row.
     */
    fun add(data: FgCtDeliveryBatch?) {
        mItemList!!.add(data)
        notifyItemInserted(mItemList!!.size - 1)
    }

    /**
     * Each element goes through add, and each one is followed by a full notifyDataSetChanged.
     */
    fun addAll(data: List<FgCtDeliveryBatch?>) {
        for (trans in data) {
            add(trans)
            notifyDataSetChanged()
        }
    }

    /**
     * Notifies only when there was something to remove, so clearing an empty list triggers no
     * refresh.
     */
    fun clear() {
        if (mItemList!!.size > 0) {
            mItemList!!.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Throws if the list is null or the position is out of range.
     */
    fun getItem(position: Int): FgCtDeliveryBatch? {
        return mItemList!![position]
    }

    override fun getItemCount(): Int {
        return if (mItemList == null) 0 else mItemList!!.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mItemList!![position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    /**
     * Stores the flag in isSelectAll and returns it unchanged.
     */
    fun isJustView(isCheck: Boolean) : Boolean{
        this.isSelectAll = isCheck
        return isCheck
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is ItemViewHolder) {
            populateItemRows(viewHolder, position)
        } else if (viewHolder is LoadingViewHolder) {
            showLoadingView(viewHolder, position)
        }
    }

    /**
     * Also records the parent's context in the adapter-wide context field. Any view type other
     * than VIEW_TYPE_ITEM gets the loading layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        context = parent.context
        if (viewType == VIEW_TYPE_ITEM) {
            val v1 = LayoutInflater.from(parent.context)
                .inflate(R.layout.row_delivery_purchase, parent, false)
            viewHolder = ItemViewHolder(v1)
        } else {
            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.fg_item_load, parent, false)
            viewHolder = LoadingViewHolder(v2)
        }
        return viewHolder
    }

    /**
     * A row inflated with attachToRoot false has no parent, so its rootView is the row itself.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView.rootView) {

        init {
            ButterKnife.bind(this, itemView)
            mDataManager = BoilerplateApplication.get(mContext).component.dataManager()
        }
    }

    /**
     * The whole bind runs inside a try, so any exception is printed and the row is left with
     * whatever was set before the failure.
     */
    private fun populateItemRows(holder: RecyclerView.ViewHolder, position: Int) {

        val batch: FgCtDeliveryBatch? = mItemList!![position]
        var datastatusdelivery: FgCtDelivery? = null

        try {
            with(holder.itemView) {
                findViewById<LinearLayout>(R.id.ll_checkbox).visibility = View.GONE

                findViewById<TextView>(R.id.tv_date).text =
                    FgCtUtils.emptyStringIfNull(batch?.batchDate())
                findViewById<TextView>(R.id.tv_id_trans).text =
                    FgCtUtils.emptyStringIfNull(batch?.batchNumber())
                findViewById<TextView>(R.id.tv_lbl_frm_two).text =
                    mContext.getString(R.string.categories) + " : " + FgCtUtils.emptyStringIfNull(
                        batch?.batchCategory()
                    )

                // One DataManager lookup per bind. A status of "close" or "sent", matched without
                // case, hides the sync button. Any other status, or no delivery, leaves its
                // visibility as it already was.
                datastatusdelivery = mDataManager?.getDeliveryData(getDataUidParent)
                if (datastatusdelivery?.StatusDelivery().equals("close", true)) {
                    ViewUtil.hideView(findViewById<Button>(R.id.btn_sync))
                } else if (datastatusdelivery?.StatusDelivery().equals("sent", true)) {
                    ViewUtil.hideView(findViewById<Button>(R.id.btn_sync))
                }

                // In edit mode the button deletes and reports "isDelete". tv_val_2 cuts the
                // remaining stock to a whole number, e.g. "12.7" becomes 12.7, then 12, then "12
                // Kg".
                if (isEdit) {
                    // button text and color
                    findViewById<Button>(R.id.btn_sync).text =
                        holder.itemView.context.getString(R.string.delete)
                    findViewById<Button>(R.id.btn_sync).setBackgroundResource(R.drawable.bg_button_green)
                    // The position is captured at bind time, so it is only accurate until the list
                    // changes and the row is bound again.
                    holder.itemView.findViewById<Button>(R.id.btn_sync).setOnClickListener {
                        if (this@DeliveryPurchaseAdapter.listener != null) {
                            this@DeliveryPurchaseAdapter.listener?.onClick(position, batch, "isDelete")
                        }
                    }
                    findViewById<TextView>(R.id.tv_lbl_1).text =
                        context.getString(R.string.weight)
                    findViewById<TextView>(R.id.tv_lbl_2).text =
                        context.getString(R.string.stock_remaining)
                    findViewById<TextView>(R.id.tv_val_1).text =
                        FgCtUtils.emptyStringNolIfNull(
                            mDataManager?.getRemainingPickBatch(
                                batch?.uidBatch(),
                                getDataUidParent
                            ) + " Kg"
                        )
                    findViewById<TextView>(R.id.tv_val_2).text =
                        (batch?.batchRemaining()?.toDouble()?.toInt()
                            .orZero()).toString() + " Kg"
                } else {
                    findViewById<Button>(R.id.btn_sync).text =
                        holder.itemView.context.getString(R.string.add)
                    findViewById<Button>(R.id.btn_sync).setOnClickListener {
                        if (this@DeliveryPurchaseAdapter.listener != null) {
                            this@DeliveryPurchaseAdapter.listener?.onClick(position, batch, "isAdd")
                        }
                    }

                    findViewById<TextView>(R.id.tv_lbl_1).text =
                        context.getString(R.string.weight)
                    findViewById<TextView>(R.id.tv_lbl_2).text =
                        context.getString(R.string.stock_remaining)
                    // Double.toString always has a dot, so check[1] exists. For 25.0 this gives
                    // "25.0", then ["25","0"], and the row shows "25 Kg". For 12.5 it shows "12.5
                    // Kg".
                    val remaining = batch?.batchRemaining()?.toDouble().orZero().toString()
                    var check = remaining.split(".")

                    // drop the fraction when it is zero
                    findViewById<TextView>(R.id.tv_val_2).text =
                        (if((check[1].all { it == '0' })) check[0] + " Kg" else remaining + " Kg")

                    val updateStock =
                        mDataManager?.getSumWeightBatch(batch?.uidBatch()) as java.util.HashMap<Any?, Any?>

                    var sum = updateStock["ffb"].toString().toDouble().orZero() + updateStock["brondolan"].toString().toDouble().orZero()
                    var check1 = sum.toString().split(".")
                    findViewById<TextView>(R.id.tv_val_1).text = (if((check1[1].all { it == '0' })) check1[0] + " Kg" else "$sum Kg")
                }

                // Reads the state the tap produced and applies it again. Checked rows turn green
                // and show ll_detail, unchecked rows turn white and hide it. The new state is then
                // passed to listenerCheckbox.
                findViewById<CheckBox>(R.id.cb_purchase).setOnClickListener {
                    findViewById<CheckBox>(R.id.cb_purchase).isChecked.apply {
                        if (this == true) {
                            findViewById<CheckBox>(R.id.cb_purchase).isChecked = true
                            findViewById<LinearLayout>(R.id.root_row).setBackgroundColor(Color.parseColor("#b9e6c2"))
                            findViewById<LinearLayout>(R.id.ll_detail).visibility = View.VISIBLE
                        } else {
                            findViewById<CheckBox>(R.id.cb_purchase).isChecked = false
                            findViewById<LinearLayout>(R.id.root_row).setBackgroundColor(Color.parseColor("#ffffff"))
                            findViewById<LinearLayout>(R.id.ll_detail).visibility = View.GONE
                        }

                        listenerCheckbox?.onClickCheckBox(position, batch, this)
                    }
                }

                // The status is upper-cased and then compared without case. Only "OPEN" selects
                // the label and shows the open text. "CLOSE", any other value and null all show
                // the close text, unselected and enabled.
                if (batch?.batchStatus()?.toUpperCase(Locale.ROOT).equals("OPEN", true)) {
                    findViewById<FontTextView>(R.id.tv_status).isSelected = true
                    findViewById<FontTextView>(R.id.tv_status).text =
                        context.getString(R.string.text_open).toUpperCase(Locale.ROOT)
                } else if (batch?.batchStatus()?.toUpperCase(Locale.ROOT).equals("CLOSE", true)) {
                    findViewById<FontTextView>(R.id.tv_status).isSelected = false
                    findViewById<FontTextView>(R.id.tv_status).isEnabled = true
                    findViewById<FontTextView>(R.id.tv_status).text =
                        context.getString(R.string.text_close).toUpperCase(Locale.ROOT)
                } else {
                    findViewById<FontTextView>(R.id.tv_status).text =
                        context.getString(R.string.text_close).toUpperCase(Locale.ROOT)
                    findViewById<FontTextView>(R.id.tv_status).isSelected = false
                    findViewById<FontTextView>(R.id.tv_status).isEnabled = true
                }

                // Reports the same "isAdd" tag as the add button in view mode, so the listener
                // cannot tell the two apart.
                findViewById<Button>(R.id.btn_add_detail).setOnClickListener {
                    if (this@DeliveryPurchaseAdapter.listener != null) {
                        this@DeliveryPurchaseAdapter.listener?.onClick(position, batch, "isAdd")
                    }
                }

                // An isStorage value of exactly "1" hides the remaining-delivery block. Any other
                // value shows it.
                if (mDataManager?.isStorage == "1") {
                    ViewUtil.hideView(findViewById<RelativeLayout>(R.id.rlRemainingDelivery))
                } else {
                    ViewUtil.showView(findViewById<RelativeLayout>(R.id.rlRemainingDelivery))
                }

                val context: Context = holder.itemView.context
                // Only an isSync of "0" shows red "unsynced". Any other value, including a null
                // batch or a null flag, shows green "synced", because null.equals("0") is false.
                if (batch?.isSync().equals("0")) {
                    findViewById<TextView>(R.id.tvItemStatusDeliveryPurchase).text =
                        context.getString(R.string.unsynced)
                    findViewById<TextView>(R.id.tvItemStatusDeliveryPurchase).setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.red
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tvItemStatusDeliveryPurchase).text =
                        context.getString(R.string.synced)
                    findViewById<TextView>(R.id.tvItemStatusDeliveryPurchase).setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.green_header_text
                        )
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    /**
     * Binds nothing, so loading rows show their inflated layout unchanged.
     */
    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {
    }

    /**
     * Throws if the position is out of range. The full refresh afterwards rebinds every row, so
     * captured positions are refreshed too.
     */
    fun remove(position: Int) {
        mItemList!!.removeAt(position)
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    fun setClickListener(listener: onButtonClickListener?) {
        this.listener = listener
    }

    fun setCheckBoxListener(listener: onCheckBoxClickListener?) {
        listenerCheckbox = listener
    }

    /**
     * The isClickFrom tag passed to onClick is "isAdd" or "isDelete".
     */
    interface onButtonClickListener {
        fun onClick(itemId: Int, trans: FgCtDeliveryBatch?, isClickFrom: String?)
    }

    interface onCheckBoxClickListener {
        fun onClickCheckBox(itemId: Int, data: FgCtDeliveryBatch?, isCheck: Boolean)
    }

    fun setCheckedData(checkdata: List<FgCtDeliveryBatch?>?) {
        mItemCheck = checkdata
    }

    /**
     * No refresh is triggered here, so rows that are already bound keep their old lookups until
     * they are bound again.
     */
    fun setUidDelivery(uidDelivery: String){
        getDataUidParent = uidDelivery
    }

    //swap data
    fun swapData(cms: MutableList<FgCtDeliveryBatch?>?) {
        // The adapter keeps the caller's list object itself, so later changes the caller makes to
        // it show up here without any notify. Passing null makes getItemCount return 0.
        mItemList = cms
        notifyDataSetChanged()
    }

}
