/*
 * Feeds a RecyclerView with a list of deliveries, where a null entry becomes a loading row and any
 * other entry becomes a delivery row. Callers fill the list with addAll or add, and RecyclerView
 * then calls getItemViewType, onCreateViewHolder and onBindViewHolder in turn. Binding a delivery
 * row reads its sync flag, status, date and destination from the item, and asks the data manager
 * for weight sums, detail counts and organisation names. The data manager is fetched when a
 * delivery row holder is built, so it is set before populateItemRows reads it. Each row's popup
 * menu reports the chosen action back through the button listener.
 */
package com.quatalia.farmxtension.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.databinding.FgItemLoadBinding
import com.quatalia.farmxtension.databinding.RowDeliveryBinding
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.checkIsNullString
import java.text.SimpleDateFormat

class DeliveryListAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder checks only for
     * VIEW_TYPE_ITEM, so any other value yields a loading row.
     */
    private val VIEW_TYPE_LOADING = 1
    private var VIEW_TYPE_ITEM = 0
    private var isSelectAll = false

    /**
     * Shared by all rows; assigned in ItemViewHolder's init block and read while binding a row.
     */
    private var mDataManager: DataManager? = null

    /**
     * Taken from the parent in onCreateViewHolder and used for the status strings in
     * populateItemRows; being lateinit, reading it before any holder is created throws.
     */
    lateinit var context: Context
    /**
     * A null entry here marks a loading row, see getItemViewType.
     */
    var mItemList: MutableList<FgCtDelivery?>? = ArrayList()
    var mItemCheck: List<FgCtDelivery?>? = null

    private var listener: onButtonClickListener? = null
    private var listenerCheckbox: onCheckBoxClickListener? = null

    /**
     * Appends the deliveries and redraws the whole list; if mItemList is null the data is dropped
     * but the redraw still runs.
     */
    fun addAll(data: List<FgCtDelivery>) {

        if (mItemList != null)
            mItemList!!.addAll(data)

        notifyDataSetChanged()
    }

    // Add the new item to current list
    fun add(data: FgCtDelivery?) {
        // No notify call is made here, so the caller must notify RecyclerView for the new row to
        // appear; a null argument adds a loading row.
        mItemList!!.add(data)
    }

    // Clear all data on View
    fun clear() {
        // Notifies only when something was removed, so clearing an empty list triggers no redraw.
        if (mItemList!!.size > 0) {
            mItemList!!.clear()
            notifyDataSetChanged()
        }
    }

    // Get the data from the current position
    fun getItem(position: Int): FgCtDelivery? {

        // Returns null for a loading entry and throws for a position outside the list.
        return mItemList!![position]
    }

    // Get total of items
    override fun getItemCount(): Int {
        return if (mItemList == null) 0 else mItemList!!.size
    }

    // Check view on the current position
    override fun getItemViewType(position: Int): Int {
        // A null entry, such as one appended with add(null), is shown as a loading row.
        return if (mItemList!![position] == null) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolder -> populateItemRows(viewHolder, position)
            is LoadingViewHolder -> showLoadingView(viewHolder, position)
        }
    }

    // Create one of the row view either Normal view or Loading view depend on viewType
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Stored for populateItemRows, which reads the status strings from it.
        context = parent.context
        val viewHolder : RecyclerView.ViewHolder

        if (viewType == VIEW_TYPE_ITEM) {
            val binding = RowDeliveryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ItemViewHolder(binding)
        } else {
            val binding = FgItemLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = LoadingViewHolder(binding)
        }
        return viewHolder
    }

    /**
     * notifyItemRemoved updates just that row; entries after it shift down by one position.
     */
    fun remove(position: Int) {
        mItemList!!.removeAt(position)
        notifyItemRemoved(position)
    }

    fun selectAll(isCheck: Boolean): Boolean {
        isSelectAll = isCheck
        return isSelectAll
    }

    fun setCheckBoxListener(listener: onCheckBoxClickListener?) {
        this.listenerCheckbox = listener
    }

    fun setCheckedData(checkdata: List<FgCtDelivery>?) {
        mItemCheck = checkdata
    }

    fun setClickListener(listener: onButtonClickListener?) {
        this.listener = listener
    }

    /**
     * Loading rows carry no delivery, so nothing is bound to them.
     */
    private fun showLoadingView(viewHolder: LoadingViewHolder, position: Int) {}

    private fun getQueryDest(objType: String):String{
        var wheretype  = ""
        wheretype = if (objType.equals("do",true)){
            " "
        }else{
            // Quotes are doubled so the value stays inside the SQL string literal
            " WHERE ObjType = '"+objType.replace("'", "''")+"' AND Name IS NOT NULL AND SupplychainID IS NOT NULL "
        }

        return wheretype
    }

    /**
     * MenuBuilder and MenuPopupHelper are restricted AppCompat APIs, which is what the lint
     * suppression covers.
     */
    @SuppressLint("RestrictedApi")
    private fun populateItemRows(holder: ItemViewHolder, position: Int) {
        val item = mItemList!![position]
        val itemF = holder.binding


        // An exception anywhere in binding, such as an unparsable date or a non-numeric
        // destination id, is printed and the remaining fields are not set, so they keep whatever
        // the recycled view showed before.
        try {
            // The sync flag is a string compared ignoring case; any other value, null included,
            // shows as unsynced.
            if (item!!.isSync().equals("true",true)){
                itemF.tvItemSyncedDelivery.isEnabled = true
                itemF.tvItemSyncedDelivery.setText(R.string.synced)
                itemF.tvItemSyncedDelivery.setTextColor(Color.parseColor("#358f45"))
                itemF.tvItemSyncedDelivery.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.resources.getDrawable(R.mipmap.ic_synchronize_grey),null,null,null
                )

            }else {
                itemF.tvItemSyncedDelivery.isEnabled = false
                itemF.tvItemSyncedDelivery.setText(R.string.unsynced)
                itemF.tvItemSyncedDelivery.setTextColor(Color.parseColor("#d02630"))
                itemF.tvItemSyncedDelivery.setCompoundDrawablesWithIntrinsicBounds(
                    mContext.resources.getDrawable(R.mipmap.ic_not_synced),null,null,null
                )

            }


            // Each known status picks its own label and colour; a value matching none of them,
            // null included, falls to the last branch and is labelled as new.
            val statusdel : String? = item.StatusDelivery()

            itemF.tvItemExtCode.setText(if (item.ExternalCode().toString().isNullOrEmpty()) "-" else item.ExternalCode().toString())

            if (statusdel.equals("sent",true)){
                itemF.tvItemStatusDelivery.setText(context.getString(R.string.text_send))
                itemF.tvItemStatusDelivery.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.blue_default
                    )
                )
            } else if (statusdel.equals("close",true)){
                itemF.tvItemStatusDelivery.setText(context.getString(R.string.text_close))
                itemF.tvItemStatusDelivery.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.red
                    )
                )
            } else if (statusdel.equals("delivered",true)){
                itemF.tvItemStatusDelivery.setText(context.getString(R.string.text_delivered))
                itemF.tvItemStatusDelivery.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.accent_orange
                    )
                )
            } else if (statusdel.equals("open",true)){
                itemF.tvItemStatusDelivery.setText(context.getString(R.string.text_open))
                itemF.tvItemStatusDelivery.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
            }else {
                itemF.tvItemStatusDelivery.setText(context.getString(R.string.text_new))
                itemF.tvItemStatusDelivery.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.black
                    )
                )
            }

            itemF.tvItemTransNumberDelivery.setText(if (item.DeliveryNumber().toString().isNullOrEmpty()) "-" else item.DeliveryNumber().toString())
            // A non-empty date is parsed with the yyyy-MM-dd HH:mm:ss pattern and handed to
            // FgCtUtils.getParseDate with a day-first pattern; a null or empty date leaves the
            // field blank, and a value not fitting the pattern throws into the catch below.
            itemF.tvItemDateDelivery.setText(if (item.DeliveryDate() != null && item.DeliveryDate()?.length!! > 0) FgCtUtils.getParseDate(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(item.DeliveryDate()),"dd-MM-yyyy HH:mm:ss") else "")
            // Summary looked up by the delivery's uid; its "Weight" value is shown with a Kg
            // suffix.
            val itemres = mDataManager!!.deliveryDetailSum(item.uid())

            itemF.tvItemTotalWeight.setText("${checkIsNullString(itemres.get("Weight").toString())} Kg")
            // A "do" destination type shows a fixed label; any other type shows its raw text, or
            // "-" when empty.
            if (item.SupplyDestType().equals("do",true)){
                itemF.tvItemDeliveryType.setText("Do dan Mill")
            }else {
                itemF.tvItemDeliveryType.setText(if (item.SupplyDestType().toString().isNullOrEmpty()) "-" else item.SupplyDestType().toString())
            }
            // Count of detail records for this delivery's uid.
            itemF.tvItemTotalTransDelivery.setText(mDataManager?.totalDeliveryDetail(item.uid()).toString())


            // Each bind sets a fresh click listener, replacing the one left by the recycled row's
            // previous item, so the popup acts on the item bound now.
            itemF.imgMore.setOnClickListener {view->

                val wrapper = ContextThemeWrapper(
                    mContext,
                    R.style.MyPopupTheme
                )
                val popup = PopupMenu(wrapper, view)
                popup.inflate(R.menu.fg_menu_transaction_list)

                // Menu titles come from the translation lookup rather than from the menu resource.
                val viewexp = KtvDbHelper.getTranslation(mContext, R.string.delivery_view_this)
                val editThis = KtvDbHelper.getTranslation(mContext, R.string.delivery_edit_this)
                val printThis = KtvDbHelper.getTranslation(mContext, R.string.delivery_print_this)

                popup.menu.findItem(R.id.action_view_expense).setTitle(viewexp)
                popup.menu.findItem(R.id.action_edit_expense).setTitle(editThis)
                popup.menu.findItem(R.id.action_print_expense).setTitle(printThis)
                // Sync is offered only for items not yet marked synced.
                popup.menu.findItem(R.id.action_sync_expense).setVisible(!item.isSync().equals("true",true))

                // A sent delivery can be printed but not edited; every other status can be edited
                // but not printed.
                if (item.StatusDelivery().equals("sent",true)){
                    popup.menu.findItem(R.id.action_print_expense).setVisible(true)
                    popup.menu.findItem(R.id.action_edit_expense).setVisible(false)

                }else{
                    popup.menu.findItem(R.id.action_print_expense).setVisible(false)
                    popup.menu.findItem(R.id.action_edit_expense).setVisible(true)

                }

                // Action codes passed on: 1 edit, 2 print, 3 sync, and 0 for view or any other
                // item; returning true marks the click as handled.
                popup.setOnMenuItemClickListener { menuItem ->
                    var type = 0

                    when (menuItem.itemId) {
                        R.id.action_edit_expense -> type = 1
                        R.id.action_print_expense -> type = 2
                        R.id.action_sync_expense -> type = 3
                    }

                    listener?.onClick(type, item)

                    true
                }

                // PopupMenu hides icons by default; this helper wraps the same menu, forces icons
                // on and shows it in place of popup.show().
                val menuHelper = MenuPopupHelper(wrapper, (popup.menu as MenuBuilder), view)
                menuHelper.setForceShowIcon(true)
                menuHelper.show()

            }

            when {
                // For agent destinations the shown name is that of the first organisation in the
                // full list whose SupplychainID equals the item's destination id.
                item.SupplyDestType().equals("agent",true) -> {
                    // Shows the name of the first organisation matching the destination id
                    itemF.tvItemDestinationDelivery.setText("-")
                    for (data in mDataManager!!.getOrgList("")) {

                        // The destination id is parsed as an Int. A non-numeric id throws, which
                        // the outer catch absorbs. If no organisation matches, the destination
                        // text stays "-".
                        if (!item.SupplyDestOrgID().isNullOrEmpty() && data.SupplychainID==item.SupplyDestOrgID().toString().toInt()){
                            itemF.tvItemDestinationDelivery.setText(if (data.Name.toString().isNullOrEmpty()) "-" else data.Name.toString())
                            break
                        }

                    }
                }
                // Mill destinations show the free-text mill name when present, otherwise the
                // organisation name looked up by the mill organisation id, or "-" when that lookup
                // gives an empty string.
                item.SupplyDestType().equals("mill",true) -> {
                    if (!item.SupplyDestMillOtherName().isNullOrEmpty() && item.SupplyDestMillOtherName()?.length!! > 0){
                        itemF.tvItemDestinationDelivery.setText(if (item.SupplyDestMillOtherName().toString().isNullOrEmpty()) "-" else item.SupplyDestMillOtherName())
                    }else{

                        val orgName = mDataManager?.getOrgListName(item.SupplyDestMillOrgID()).toString()
                        itemF.tvItemDestinationDelivery.setText(if (orgName.isEmpty()) "-" else orgName)

                    }
                }

                else -> {
                    // Any other destination type follows the same rule as mill.
                    if (!item.SupplyDestMillOtherName().isNullOrEmpty() && item.SupplyDestMillOtherName()?.length!! > 0){
                        itemF.tvItemDestinationDelivery.setText(if (item.SupplyDestMillOtherName().toString().isNullOrEmpty()) "-" else item.SupplyDestMillOtherName())
                    }else{

                        val orgName = mDataManager?.getOrgListName(item.SupplyDestMillOrgID()).toString()
                        itemF.tvItemDestinationDelivery.setText(if (orgName.isEmpty()) "-" else orgName)

                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Receives the action code built in the popup listener together with the row's delivery.
     */
    interface onButtonClickListener {
        fun onClick(itemId: Int, trans: FgCtDelivery?)
    }

    interface onCheckBoxClickListener {
        fun onClickCheckBox(itemId: Int, data: FgCtDelivery?, isCheck: Boolean)
    }

    inner class ItemViewHolder(val binding: RowDeliveryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Every item holder writes the same shared mDataManager, taken from the application
            // component.
            mDataManager = BoilerplateApplication.get(mContext).getComponent().dataManager()
        }
    }

    private inner class LoadingViewHolder(itemView: FgItemLoadBinding) : RecyclerView.ViewHolder(itemView.root)
}
