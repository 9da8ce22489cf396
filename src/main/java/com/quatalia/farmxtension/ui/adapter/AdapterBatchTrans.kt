/*
 * Binds one list row per batch transaction: date and number, a supply type label, weight and price
 * chosen by palm type and tab, payment total, sync status and a farmer name looked up in the local
 * event database. Delete clicks and checkbox toggles go back to the host through the two listener
 * interfaces, and removeItem and addListTransaction let the host change the shown rows. tabPick,
 * statusBatch and isFrom are fixed at construction and steer every bind. The context field is
 * filled in onCreateViewHolder and read in onBindViewHolder, so binding relies on a holder having
 * been created first.
 */
package com.quatalia.farmxtension.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.LayoutItemBatchTransBinding
import com.quatalia.farmxtension.listener.OnClickCheckboxAdapter
import com.quatalia.farmxtension.listener.OnClickDeleteBatchTrans
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.LocaleHelper
import com.quatalia.farmxtension.util.getWebIDWithEvent
import com.quatalia.farmxtension.util.ViewUtil

import java.text.SimpleDateFormat

import org.hisp.dhis.client.sdk.ui.models.ReportEntity

class AdapterBatchTrans(
    val tabPick: String,
    val statusBatch: String,
    val listBatchTrans: List<FgCtTransResponse.DataTrans>?,
    val isFrom: String,
    val onClickDeleteBatchTrans: OnClickDeleteBatchTrans,
    val onClickCheckboxAdapter: OnClickCheckboxAdapter
) :
    RecyclerView.Adapter<ViewBindingVH>() {
    /**
     * The rows actually shown; it starts empty, so nothing appears until addListTransaction
     * supplies data.
     */
    var mutableListTrans : MutableList<FgCtTransResponse.DataTrans> = mutableListOf<FgCtTransResponse.DataTrans>()

    /**
     * Set from the parent in onCreateViewHolder; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    override fun getItemCount(): Int {
        return mutableListTrans.size
    }

    /**
     * Drops the row at position; position must lie in 0 until size or removeAt throws. The
     * item-level notifications are followed by a full refresh, so every visible row binds again
     * with its current position.
     */
    fun removeItem(position: Int) {
        mutableListTrans.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, mutableListTrans.size)
        notifyDataSetChanged()
    }

    /**
     * A null or empty argument keeps the current rows but still triggers a full refresh. A
     * non-empty list is taken by reference, not copied, so the caller's later changes to it show
     * up on the next bind.
     */
    fun addListTransaction(mutableList: MutableList<FgCtTransResponse.DataTrans>?){
        if (!mutableList.isNullOrEmpty()) {
            this.mutableListTrans = mutableList
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewBindingVH, position: Int) {
        val trans = mutableListTrans.get(position)
        val binding = holder.binding as LayoutItemBatchTransBinding
        // The date must follow yyyy-MM-dd HH:mm:ss, and it is shown as dd MMM yyyy HH:mm:ss; text
        // outside that pattern makes parse throw. When the date is null or empty, the transaction
        // number is not set either, so the row keeps whatever text was already there.
        if (!trans.dateTransaction.isNullOrEmpty()) {
            val dateParse = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(trans.dateTransaction)
            binding.tvItemDateBatch.text = FgCtUtils.getParseDate(dateParse, "dd MMM yyyy HH:mm:ss")
            binding.tvItemTransNumberBatch.text = trans.transNumber
        }

        // Only for language code "in" is the supply type mapped, case-insensitively, to string
        // resources, and any value other than Farmer or Nonfarmer gets the batch label; every
        // other language shows the raw supplyType.
        if (LocaleHelper.getLanguage(context) == "in") {
            binding.tvItemTitleBatchTrans.text =
                if (trans.supplyType.equals("Farmer",true)){
                    context.getString(R.string.farmer)
                }else if (trans.supplyType.equals("Nonfarmer",true)){
                    context.getString(R.string.nonfarmer)
                } else{
                    context.getString(R.string.batch)
                }
        } else {
            binding.tvItemTitleBatchTrans.text = trans.supplyType
        }
        // The click reports the position captured at bind time together with the transaction.
        binding.imgDeleteBatchTrans.setOnClickListener {
            onClickDeleteBatchTrans.clickDelete(position, trans)
        }

        // Defaults for the summed case: an empty brondolan weight or a zero FFB weight counts as
        // 0. brondolanGrossWeight must hold an integer string, since it is later passed through
        // toInt.
        var brondolan = "0"
        var ffb = "0"
        if (!trans.brondolanGrossWeight.isNullOrEmpty()){
            brondolan = trans.brondolanGrossWeight.toString()
        }
        if(trans.ffbGrossWeight != 0){
            ffb = trans.ffbGrossWeight.toString()
        }

        var onlyBrondolanOrFFB = false
        // When palmTypeID reads as 3, one commodity's weight and price are shown instead of a sum.
        if(trans.palmTypeID.toString() == "3"){
            onlyBrondolanOrFFB = true
        }

        if(onlyBrondolanOrFFB){
            if(tabPick.equals("ffb",true)){
                binding.tvItemWeightTransBatch.text = "${trans.ffbGrossWeight} Kg"
                binding.tvItemPricepkgBatchTrans.text =trans.ffbPrice.toString()
            } else if(tabPick.equals("brondolan",true)){
                binding.tvItemWeightTransBatch.text = "${trans.brondolanGrossWeight} Kg"
                binding.tvItemPricepkgBatchTrans.text =trans.brondolanPrice.toString()
            } else {
                if(trans.ffbGrossWeight != 0){
                    binding.tvItemWeightTransBatch.text = "${trans.ffbGrossWeight} Kg"
                    binding.tvItemPricepkgBatchTrans.text = trans.ffbPrice.toString()
                } else {
                    binding.tvItemWeightTransBatch.text = "${trans.brondolanGrossWeight} Kg"
                    binding.tvItemPricepkgBatchTrans.text =trans.brondolanPrice.toString()
                }
            }
        }else{
            // Example: brondolan "12" and ffb 30 give "42 Kg".
            val totalWeight = brondolan.toInt() + ffb.toInt()
            binding.tvItemWeightTransBatch.text = "${totalWeight} Kg"

            var brondolanPrice = "0"
            var ffbPrice = "0"
            if(trans.brondolanPrice != 0){
                brondolanPrice = trans.brondolanPrice.toString()
            }
            if(trans.ffbPrice != 0){
                ffbPrice = trans.ffbPrice.toString()
            }
            // Prices add the same way: brondolanPrice 1500 and ffbPrice 2000 show 3500.
            val totalPrice = brondolanPrice.toInt() + ffbPrice.toInt()
            binding.tvItemPricepkgBatchTrans.text = totalPrice.toString()
        }

        binding.tvItemJmlBayarBatchTrans.text = trans.totalPayment.toString()

        // isFrom "batch" (any case) shows the checkbox and hides delete, any other non-empty value
        // does the reverse, and an empty value leaves both views as they were.
        if (isFrom.isNotEmpty()){
            if (isFrom.equals("batch",true)){
                ViewUtil.showView(binding.cbCheckBatch)
                ViewUtil.hideView(binding.imgDeleteBatchTrans)
            } else{
                ViewUtil.showView(binding.imgDeleteBatchTrans)
                ViewUtil.hideView(binding.cbCheckBatch)
            }
        }
        // A closed batch never shows delete, which overrides the isFrom choice above.
        if (statusBatch.equals("closed", true)){
            ViewUtil.hideView(binding.imgDeleteBatchTrans)
        }
        // The click writes isSelect back into the transaction object, so the choice survives
        // rebinding, then passes position, transaction and the new checked state to the listener.
        binding.cbCheckBatch.setOnClickListener {
            if (binding.cbCheckBatch.isChecked) {
                trans.isSelect = "1"
                binding.cbCheckBatch.isChecked = true
            } else  if (!binding.cbCheckBatch.isChecked) {
                trans.isSelect = "0"
                binding.cbCheckBatch.isChecked = false
            }
            onClickCheckboxAdapter.clickItem(
                position,
                trans,
                binding.cbCheckBatch.isChecked
            )
        }
        // Restores the stored selection on recycled rows; setting isChecked in code does not fire
        // the click listener above.
        binding.cbCheckBatch.isChecked = trans.isSelect == "1"

        // Lookup errors are printed and swallowed so the rest of the row still binds. The name
        // text is cleared first and only filled when a matching data element is found.
        binding.tvItemFarmerPickTransBatch.text = ""
        // Single quotes in supplyID are doubled so it stays one SQL string literal, and the query
        // takes the first event holding that value in either of two fixed programs. The ID line is
        // set even when no event is found. If several data values carry the matching element uid,
        // the last one becomes the name.
        runCatching {
            if (trans.supplyType.equals("farmer",true)){
                val eventSql = "select a.event from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on a.event = b.uId\n" +
                        "\n" +
                        "where value = '" + trans.supplyID.toString().replace("'", "''") + "' and (b.program = 'ACKvO7JxdCu' or b.program = 'w7yJZihCl4r') limit 1"
                val event: ReportEntity? = KtvDbHelper.getInstance()
                    .getEvent(KtvDbHelper.getInstance().getValue(eventSql))
                binding.tvItemIdFarmerPickTransBatch.text =
                    context.getString(R.string.farmer_id) + " : " + trans.supplyID.toString().getWebIDWithEvent()
                if (event != null && event.dataSize > 0) {
                    for (j in 0 until event.dataSize) {
                        if (event.getDataelementUid(j).equals("hgRo1qiF4rQ")) {
                            binding.tvItemFarmerPickTransBatch.text =
                                holder.itemView.context.getString(R.string.farmer_name) + " : " + event.getDataValue(
                                    j
                                )
                        }
                    }
                }
            }else{
                // Non-farmer suppliers run the same query but read the name from a different data
                // element uid.
                val eventSql = "select a.event from trackedentitydatavalueflow a\n" +
                        "left join eventflow b on a.event = b.uId\n" +
                        "\n" +
                        "where value = '" + trans.supplyID.toString().replace("'", "''") + "' and (b.program = 'ACKvO7JxdCu' or b.program = 'w7yJZihCl4r') limit 1"
                val event: ReportEntity? = KtvDbHelper.getInstance()
                    .getEvent(KtvDbHelper.getInstance().getValue(eventSql))
                binding.tvItemIdFarmerPickTransBatch.text =
                    context.getString(R.string.farmer_id) + " : " + trans.supplyID.toString().getWebIDWithEvent()
                if (event != null && event.dataSize > 0) {
                    for (j in 0 until event.dataSize) {
                        if (event.getDataelementUid(j).equals("R93uJuISWP5")) {
                            binding.tvItemFarmerPickTransBatch.text =
                                holder.itemView.context.getString(R.string.farmer_name) + " : " + event.getDataValue(
                                    j
                                )
                        }
                    }
                }
            }
        }.onFailure { it.printStackTrace() }


        // Only a sync value of exactly "0" shows as unsynced in red; any other value, null
        // included, shows as synced in black.
        if (trans.sync == "0". toString()){
            binding.tvItemSyncedTransfer.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.red))
             binding.tvItemSyncedTransfer.text = holder.itemView.context.getString(R.string.unsynced)
        } else{
            binding.tvItemSyncedTransfer.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.black))
            binding.tvItemSyncedTransfer.text = holder.itemView.context.getString(R.string.synced)
        }
    }

    /**
     * Stores the parent's context for onBindViewHolder and inflates a fresh row binding without
     * attaching it to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingVH {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemBatchTransBinding.inflate(inflater, parent, false)
        return ViewBindingVH(binding)
    }

}
