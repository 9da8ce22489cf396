/*
 * Shows supply batches as cards with date, open or closed status, sync state and weights. Callers
 * append pages through addListBatch, which adds them to mutableListBatch and has RecyclerView
 * rebind every row. Binding a row looks up that batch's transactions and weight rows through
 * DataManager by the batch uid, so the weights shown come from these lookups rather than from the
 * batch object. Row taps and the sync menu entry are reported through OnClickItemMore with the row
 * position and the batch.
 */
package com.quatalia.farmxtension.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorralin.upilipil.orZero
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.FgItemLoadBinding
import com.quatalia.farmxtension.databinding.LayoutItemBatchBinding
import com.quatalia.farmxtension.listener.OnClickItemMore
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.hideView
import java.text.SimpleDateFormat

/**
 * Both collaborators come in through the constructor; dataManager is called twice on every bind,
 * once for transactions and once for weights.
 */
class AdapterBatch(
    val onClickItemMore: OnClickItemMore,
    val dataManager: DataManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder from the parent; onBindViewHolder reads it for the status
     * strings, which works because RecyclerView creates a holder before binding one.
     */
    lateinit var context: Context
    /**
     * Holds every row's data; its size is the item count, and addListBatch appends to it.
     */
    val mutableListBatch: MutableList<FgCtBatchNewResponse.Data> = mutableListOf()
    private var isLoading = false
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0

    /**
     * Appends rather than replaces, so passing the same page twice lists those batches twice;
     * notifyDataSetChanged rebinds all rows, not just the new range.
     */
    fun addListBatch(listBatch: MutableList<FgCtBatchNewResponse.Data>) {
        mutableListBatch.addAll(listBatch)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableListBatch.size
    }

    /**
     * A position equal to the list size selects the loading type; any position inside the list
     * selects the batch card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == mutableListBatch.size) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    fun isLoading(): Boolean {
        return isLoading
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mutableListBatch[position]
        if (holder is MyHolder) {
            val binding = holder.binding
            binding.tvItemTransNumberBatch.text =
                item.supplyBatchNumber.toString().let { if (it.isEmpty()) { "-" } else { it } }
            // Both date views get supplyBatchDate parsed as yyyy-MM-dd HH:mm:ss and passed to
            // FgCtUtils.getParseDate with the display pattern; if parsing throws, runCatching
            // swallows it and both views keep their current text.
            runCatching {
                val inputBatch = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.supplyBatchDate)
                val inputBatchKelompok = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.supplyBatchDate)
                binding.tvItemDateBatch.text = FgCtUtils.getParseDate(inputBatch, "dd MMM yyyy | HH:mm:ss")
                binding.tvItemDateKelompokBatch.text = FgCtUtils.getParseDate(inputBatchKelompok, "dd MMM yyyy | HH:mm:ss")
            }

            // Accent blue when the status equals "open" ignoring case; red for any other value.
            if (item.supplyBatchStatus.equals("open", true)) {
                binding.tvStatusBatch.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.accent_blue)
                )
            } else {
                binding.tvStatusBatch.setTextColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.red)
                )
            }
            var weightTtpBrondolan = "0"
            var weightTbsBrondolan = "0"
            var totalWeight = "0"
            // The number of transactions linked to this batch becomes the count shown; listWeight
            // holds rows of column-name-to-value maps read for the same uid.
            var listTBS: List<FgCtTransResponse.DataTrans> =
                dataManager.getDbListTransUidBatch(item.uid)
            var listWeight = dataManager.queryWeightBatch(item.uid)
            binding.tvStatusBatch.text = if (item.supplyBatchStatus.equals("open", true)) {
                context.getString(R.string.text_open)
            } else {
                context.getString(R.string.text_close)
            }
            binding.tvItemStatusBatch.text = item.supplyBatchStatus

            // With no transactions all three figures show zero and the weight rows are not read.
            if (listTBS.isNotEmpty()) {
                listTBS.forEach { db ->

                    // Weights always come from the first row of the batch weight query
                    val i = listWeight[0]
                    // Each weight goes String, Double, then Int, so a stored "12.7" shows as "12"
                    // with the fraction dropped; a missing column shows "0".
                    weightTtpBrondolan = if (i["brondolanGrossWeight"] != null) {
                        i["brondolanGrossWeight"].toString().toDouble().toInt().orZero().toString()
                    } else {
                        "0"
                    }
                    weightTbsBrondolan = if (i["ffbGrossWeight"] != null) {
                        i["ffbGrossWeight"].toString().toDouble().toInt().orZero().toString()
                    } else {
                        "0"
                    }

                    binding.tvItemWeightBrondolan.text =
                        "${weightTtpBrondolan} Kg "
                    binding.tvItemFfbWeightBatch.text =
                        "${weightTbsBrondolan} Kg "
                    binding.tvItemTotalTransBatch.text = listTBS.size.toString()
                    totalWeight =
                        ((weightTtpBrondolan.toInt() + weightTbsBrondolan.toInt()).toString())

                }
            } else {
                binding.tvItemWeightBrondolan.text =
                    "0 Kg "

                binding.tvItemFfbWeightBatch.text =
                    "0 Kg "
                binding.tvItemTotalTransBatch.text = "0"
            }
            // A null remainingWeight stringifies to "null", so the text falls back to the computed
            // sum: with 12 Kg brondolan and 300 Kg FFB the row shows "312 Kg". Any non-null value
            // is shown as it is.
            binding.tvItemRemainingBatch.text = if (!item.remainingWeight.toString().equals("null", true)) {
                "${item.remainingWeight} Kg"
            } else {
                "${weightTtpBrondolan.toInt() + weightTbsBrondolan.toInt()} Kg"
            }
            // Only the exact string "0" marks the batch unsynced in red; every other value shows
            // as synced in green.
            if (item.isSync.equals("0")) {
                binding.tvItemSyncedTransfer.text = holder.itemView.context.getString(R.string.unsynced)
                binding.tvItemSyncedTransfer.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.red
                    )
                )
            } else {
                binding.tvItemSyncedTransfer.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.green_header_text
                    )
                )
                binding.tvItemSyncedTransfer.text = holder.itemView.context.getString(R.string.synced)
            }
            binding.imgMore.hideView()
            // The lambda captures the position from this bind, so it reports the row index as it
            // was when the row was bound.
            holder.itemView.setOnClickListener {
                onClickItemMore.clickItem(position, item)
            }
            binding.imgMore.setOnClickListener {
                val contextThemeWrapper = ContextThemeWrapper(holder.itemView.context, R.style.MyPopupTheme)
                val popup = PopupMenu(contextThemeWrapper, binding.imgMore)
                popup.inflate(R.menu.fg_menu_transaction_list)

                // Of the inflated menu only the sync entry stays visible; choosing it calls
                // clickMore, and the listener returns true for every item so each click counts as
                // handled.
                popup.menu.findItem(R.id.action_sync_expense).isVisible = true
                popup.menu.findItem(R.id.action_edit_expense).isVisible = false
                popup.menu.findItem(R.id.action_print_expense).isVisible = false
                popup.menu.findItem(R.id.action_view_expense).isVisible = false

                popup.show()

                popup.setOnMenuItemClickListener { menuItem ->
                    if (menuItem.itemId == R.id.action_sync_expense) {
                        onClickItemMore.clickMore(position, item)
                    }
                    true
                }
            }
        }
    }

    /**
     * Refreshes the shared context field before inflating; the item type gets the batch card and
     * any other type gets the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding =
                LayoutItemBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyHolder(binding)
        } else {
            val binding =
                FgItemLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyLoadingHolder(binding)
        }
    }

    /**
     * Only stores the flag for isLoading() to return; the binding code does not read it.
     */
    fun setLoading(isLoad: Boolean) {
        isLoading = isLoad
    }

    /**
     * onBindViewHolder fills only holders of this type, so loading rows stay as inflated.
     */
    inner class MyHolder(val binding: LayoutItemBatchBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MyLoadingHolder(val binding: FgItemLoadBinding) :
        RecyclerView.ViewHolder(binding.root)
}
