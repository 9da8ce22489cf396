/*
 * Shows transaction records as rows in a RecyclerView, each with date, number, palm type, gross
 * weight, supply type, counterparty name, paid total and sync state, plus a coloured
 * payment-status badge when isEpayment is set. Callers append records through addListTransaction
 * or filterTransaction, and each call redraws the whole list. onCreateViewHolder captures the
 * parent context and reloads org data from the application's data manager; onBindViewHolder
 * depends on that context being set first. Row taps and the popup's sync entry go to the
 * OnClickItemMore listener with the bound position and record.
 */
package com.quatalia.farmxtension.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.databinding.FgItemLoadBinding
import com.quatalia.farmxtension.databinding.LayoutItemTransactionListBinding
import com.quatalia.farmxtension.listener.OnClickItemMore
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.LocaleHelper
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getUidWithId
import com.quatalia.farmxtension.util.hideView
import com.quatalia.farmxtension.util.splitDouble
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The constructor's mDataManager is used for the currency prefix and for org-name lookups in
 * getListOrgRel. Because those calls use safe calls, a null manager makes getListOrgRel fall back
 * to the raw IDs.
 */
class TransactionListAdapter(
    val isFrom: String,
    val onClickItemAdapter: OnClickItemMore,
    val isEpayment: Boolean,
    val mDataManager: DataManager?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder builds the matching
     * holder for each. Any other value makes onCreateViewHolder throw.
     */
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Assigned in onCreateViewHolder. onBindViewHolder reads it for strings and the locale, which
     * works because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context
    /**
     * These fields are reloaded from the application's data manager every time a view holder is
     * created.
     */
    var listOrg: List<FgCtSettingResponse.DataSetting.Org> = ArrayList()
    var listOrgRel: List<FgCtSettingResponse.DataSetting.OrgRel> = ArrayList()
    var getSupplyChainId: String = ""
    /**
     * Backing list for every position. Both add methods only append to it and never clear it.
     */
    var mutableListTrans: MutableList<FgCtTransResponse.DataTrans> = ArrayList()

    fun addListTransaction(
        mutableList: List<FgCtTransResponse.DataTrans>?
    ) {
        // A null list is ignored, and no redraw happens.
        mutableList?.let { it1 ->
            mutableListTrans.addAll(it1)
            notifyDataSetChanged()
        }
    }

    /**
     * Appends in the same way as addListTransaction, but takes a non-null list.
     */
    fun filterTransaction(mutableList: List<FgCtTransResponse.DataTrans>) {
        mutableListTrans.addAll(mutableList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableListTrans.size.orZero()
    }

    /**
     * Chooses the view type for each position, which onCreateViewHolder then maps to a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mutableListTrans[position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * Read only when binding a loading holder. setLoadingProgress changes it and then redraws
     * every row.
     */
    var isLoading = false

    fun setLoadingProgress(isShow: Boolean) {
        isLoading = isShow
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        var trans = mutableListTrans!![position]

        if (holder is MyHolder) {
            val binding: LayoutItemTransactionListBinding = holder.binding

            // dateTransaction must match "yyyy-MM-dd HH:mm:ss". SimpleDateFormat.parse throws
            // ParseException on text that doesn't match, and this happens outside the try block
            // below.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

            val date: Date = df.parse(trans.dateTransaction)

            // The Indonesian locale shows the date before the time. Every other language shows the
            // time first.
            if (LocaleHelper.getLanguage(context) == "in") {
                binding.tvItemDateTransaction.text =
                    FgCtUtils.getParseDate(date, "dd-MM-yyyy HH:mm:ss")
            } else {
                binding.tvItemDateTransaction.text =
                    FgCtUtils.getParseDate(date, "HH:mm:ss dd-MM-yyyy")
            }

            binding.tvItemTransNumberTransaction.text = trans.transNumber

            // A palmTypeID of 1 shows the TBS label and ffbGrossWeight. Any other value shows the
            // brondolan label and brondolanGrossWeight.
            if (trans.palmTypeID.toString() == "1") {
                binding.tvItemPalmOilType.text = context.getString(R.string.text_tbs)

                // Non-empty text is passed through decimalFormat, and empty text shows "0".
                binding.tvItemGrossWeight.text =
                    if (trans.ffbGrossWeight.toString().length > 0) trans.ffbGrossWeight.toString()
                        .decimalFormat() else "0"

            } else {
                binding.tvItemPalmOilType.text = context.getString(R.string.text_brondolan)

                // Besides empty text, this branch also shows "0" when the field holds the literal
                // string "null".
                binding.tvItemGrossWeight.text =
                    if (trans.brondolanGrossWeight.toString().length > 0 && trans.brondolanGrossWeight != "null") trans.brondolanGrossWeight.decimalFormat() else "0"
            }

            // In Indonesian, "Farmer" and "Nonfarmer" are matched ignoring case and shown with
            // localized labels, and any other value gets the batch label. Other languages show
            // supplyType unchanged.
            if (LocaleHelper.getLanguage(context) == "in") {
                binding.tvItemTypeBuy.text =
                    if (trans.supplyType.equals(
                            "Farmer",
                            true
                        )
                    ) context.getString(R.string.farmer) else if (trans.supplyType.equals(
                            "Nonfarmer",
                            true
                        )
                    ) context.getString(R.string.nonfarmer) else context.getString(R.string.batch)
            } else {
                binding.tvItemTypeBuy.text =
                    trans.supplyType
            }

            binding.tvNameObjTypeTrans.text = getNameTransaction(trans)

            // Only the integer part is kept. For example, a paymentPaid of 150000.0 splits into
            // "150000" and "0", and "150000" is formatted with the active currency setting and a
            // trailing space as the prefix.
            val amountNPK = trans.paymentPaid.toString().split(".")

            binding.tvTotalPaymentTrans.text =
                ConvertToRupiah().toRupiah(
                    "${mDataManager?.getActiveCurrencySetting()} ",
                    amountNPK[0]!!, false
                )


            // A sync value of "0" gives red "unsynced" text and shows the more icon. Any other
            // value gives black "synced" text and hides the icon.
            when (trans.sync) {
                "0" -> {
                    binding.tvItemSyncedTransfer.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.red
                        )
                    )

                    binding.tvItemSyncedTransfer.text =
                        holder.itemView.context.getString(R.string.unsynced)

                    ViewUtil.showView(binding.imgMore)

                }
                else -> {
                    binding.tvItemSyncedTransfer.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.black
                        )
                    )
                    binding.tvItemSyncedTransfer.text =
                        holder.itemView.context.getString(R.string.synced)

                    hideView(binding.imgMore)

                }
            }

            // This runs after the sync block, so it overrides that block. A transNumber of "0", or
            // an empty or null one, always shows the row as unsynced with the more icon, even when
            // sync is not "0".
            if (trans.transNumber?.isNotEmpty() == true) {
                if (trans.transNumber == "0") {
                    binding.tvItemSyncedTransfer.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.red
                        )
                    )

                    binding.tvItemSyncedTransfer.text =
                        holder.itemView.context.getString(R.string.unsynced)
                    ViewUtil.showView(binding.imgMore)

                }

            } else {
                binding.tvItemSyncedTransfer.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.red
                    )
                )

                binding.tvItemSyncedTransfer.text =
                    holder.itemView.context.getString(R.string.unsynced)
                ViewUtil.showView(binding.imgMore)

            }

            // Any exception while styling the badge is printed and swallowed, so the badge may be
            // left partly styled.
            try {
                if (isEpayment) {

                    // The badge starts green. Payment method IDs "2", "3" and "5" switch it to
                    // orange, and "0", "99" and "6" switch it to red. For example, "99" sets the
                    // red background with text colour #890514, while an unlisted ID such as "1"
                    // keeps the green style.
                    var paymentID = FgCtUtils.emptyStringNolIfNull(trans.paymentMethodID)
                    var paymentStatus = FgCtUtils.emptyStringIfNull(trans.paymentStatus)

                    var bg: Drawable = holder.itemView.context.getDrawable(R.drawable.rounded_bg_corner_green)!!
                    binding.btnPaymentStatus.setTextColor(Color.parseColor("#319c4c"));

                    if (paymentID.equals("2")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_orange_soft)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#f5a623"));
                    } else if (paymentID.equals("3")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_orange_soft)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#f5a623"));
                    } else if (paymentID.equals("5")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_orange_soft)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#f5a623"));
                    } else if (paymentID.equals("0")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_red)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#890514"));
                    } else if (paymentID.equals("99")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_red)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#890514"));
                    } else if (paymentID.equals("6")) {
                        bg = holder.itemView.context.resources.getDrawable(R.drawable.rounded_bg_red)
                        binding.btnPaymentStatus.setTextColor(Color.parseColor("#890514"));
                    }
                    binding.rlBtnPaystatus.visibility = View.VISIBLE
                    binding.btnPaymentStatus.background = bg
                    binding.btnPaymentStatus.text = paymentStatus
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The lambda captures the position and record from this bind. The listener receives
            // those values, not a position looked up at tap time.
            binding.root.setOnClickListener {
                onClickItemAdapter.clickItem(position, trans)
            }

            // The popup inflates the shared transaction menu but leaves only the sync entry
            // visible. Choosing it calls clickMore with the captured position and record, and
            // every selection returns true so the click is consumed.
            binding.imgMore.setOnClickListener {
                // Click sync here
                val wrapper =
                    ContextThemeWrapper(holder.itemView.context, R.style.MyPopupTheme)
                val popup = PopupMenu(wrapper, binding.imgMore)
                popup.inflate(R.menu.fg_menu_transaction_list)
                popup.menu.findItem(R.id.action_sync_expense).isVisible = true
                popup.menu.findItem(R.id.action_edit_expense).isVisible = false
                popup.menu.findItem(R.id.action_print_expense).isVisible = false
                popup.menu.findItem(R.id.action_view_expense).isVisible = false
                popup.show()

                popup.setOnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.action_sync_expense) {

                        onClickItemAdapter.clickMore(position, trans)
                    }
                    true
                }


            }
        }

        // The loading row's progress bar follows isLoading: it is hidden when isLoading is false
        // and shown when it is true.
        if (holder is MyLoadingHolder) {

            val binding: FgItemLoadBinding = holder.binding

            if (!isLoading) {
                hideView(binding.progressBar)
            } else
                ViewUtil.showView(binding.progressBar)

        }
    }

    /**
     * Besides inflating the layout, every call refreshes listOrg, getSupplyChainId and listOrgRel,
     * so these fields hold whatever the data manager returned at the latest holder creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        println("respon ViewType ${viewType}")

        context = parent.context

        // This local variable shadows the constructor's mDataManager. Only the lookups in this
        // method use the application component's manager.
        var mDataManager =
            BoilerplateApplication.get(context).getComponent().dataManager()

        listOrg = mDataManager.getOrgList("")

        getSupplyChainId = mDataManager.getSupplyChainId()

        listOrgRel = mDataManager.getOrgRelList()

        // VIEW_TYPE_ITEM builds a full transaction row, and VIEW_TYPE_LOADING builds the progress
        // row.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = LayoutItemTransactionListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            MyHolder(binding)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val binding = FgItemLoadBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            MyLoadingHolder(binding)
        } else {
            throw IllegalArgumentException("Error view type")
        }
    }

    inner class MyHolder(val binding: LayoutItemTransactionListBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MyLoadingHolder(val binding: FgItemLoadBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Farmers and nonfarmers, matched ignoring case, are named from a locally stored event.
     * supplyID is cut at the first dot (for example "12.0" becomes "12") and turned into a uid
     * with getUidWithId. The event's data elements are then scanned in order, and the first one
     * matching either of the two element IDs supplies the name. An empty value there, a missing
     * event or no matching element falls back to the full supplyID text, such as "12.0". All other
     * supply types are named by getListOrgRel.
     */
    private fun getNameTransaction(dataTans: FgCtTransResponse.DataTrans): String {
        if (dataTans.supplyType.equals("farmer", true) || dataTans.supplyType.equals(
                "nonfarmer",
                true
            )
        ) {
            val trim = dataTans.supplyID.toString().split(".")
            val uid = trim[0]!!.getUidWithId()
            val event = KtvDbHelper.getInstance().getEvent(uid)
            if (event != null && event.dataSize > 0) {
                for (i in 0 until event.dataSize) {
                    if (event.getDataelementUid(i) == "hgRo1qiF4rQ") {
                        val re = event.getDataValue(i)
                        return if (re.isNotEmpty()) re else dataTans.supplyID.toString()
                    } else if (event.getDataelementUid(i) == "R93uJuISWP5") {
                        val re = event.getDataValue(i)
                        return if (re.isNotEmpty()) re else dataTans.supplyID.toString()
                    }
                }
            }
            // Reached when no event element matched, so the result is always the supplyID text.
            val re = ""
            return if (re.isNotEmpty()) re else dataTans.supplyID.toString()
        } else {
            return getListOrgRel(dataTans)
        }
    }

    /**
     * Names are chosen in this order: a mill looked up by millID when it is non-null and not "0",
     * then millOther text, then dOOther text, then a lookup by dOID. Each lookup passes the ID
     * through splitDouble and falls back to the raw ID text when no name comes back.
     */
    private fun getListOrgRel(dataTans: FgCtTransResponse.DataTrans): String {
        //check if supply id is mill
        if (dataTans.millID != null && dataTans.millID != "0") {

            var millName: String? =
                mDataManager?.getOrgListName(dataTans.millID.toString().splitDouble())
            return millName ?: dataTans.millID.toString()

        } else {
            if (dataTans.millOther != null && dataTans.millOther != "") {
                return dataTans.millOther.toString()
            } else if (dataTans.dOOther != null && dataTans.dOOther != "") {
                return dataTans.dOOther.toString()
            } else if (dataTans.dOID != null && dataTans.dOID != "0" && dataTans.dOID.toString().length > 0) {

                var doName: String? =
                    mDataManager?.getOrgListName(dataTans.dOID.toString().splitDouble())

                return doName ?: dataTans.dOID.toString()

            }
        }
        // Returned when no mill or DO field is set, for example when millID is "0" and every other
        // field is null or empty.
        return ""
    }
}
