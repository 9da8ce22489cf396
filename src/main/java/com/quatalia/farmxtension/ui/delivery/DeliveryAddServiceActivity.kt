/*
 * Lets the user edit one locally stored delivery, identified by the "UID" intent extra, and write
 * the changes back to the local database. onCreate loads the row through setLayoutUi, and
 * validationTransactionType turns the stored destination type into a screen mode. The picker
 * dialogs then fill shared fields: objType, typeSupplyObject, dealerId, partnerId,
 * destinationTypeId, transPortType, categoryType and the two dates. On submit, bindSubmit reads
 * these fields into SQL statements for the delivery row and the user's open batch and runs them
 * together. When isStorage is true, prepareBatch then posts the open batch as JSON and closes the
 * screen only after the server accepts it; otherwise the screen finishes at once.
 */
package com.quatalia.farmxtension.ui.delivery

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.DialogFactory
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.ProgressDialogTask
import com.quatalia.farmxtension.util.ViewUtil

import io.gsonfire.builders.JsonObjectBuilder

import java.math.BigDecimal
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_delivery_add_service.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One click handler serves every selectable row and the submit button, so all routing goes through
 * the when block in onClick.
 */
class DeliveryAddServiceActivity : BaseActivity(), View.OnClickListener {

    /**
     * Updates the delivery row, then the open batch row, and optionally a detail row, all in one
     * execMultiSql call. The current user comes from the UserID value of ktv_ct_user_detail, and
     * the open batch is the one whose Notes column holds that id.
     */
    private fun bindSubmit() {
        val queryUser = "SELECT UserID FROM ktv_ct_user_detail"
        var assignedTo = KtvDbHelper.getInstance().getValue(queryUser)
        val queryBatch = "select SupplyBatchID from ktv_ct_batch_download " +
                "where Notes = '$assignedTo'  AND SupplyBatchStatus ='Open';"
        var batchId = KtvDbHelper.getInstance().getValue(queryBatch)

        // In mode 3 both the dealer row and the destination row are visible, and tapping either
        // one sets objType to "agent" or "mill" in onClick. This line restores "do" so the last
        // tap does not decide the stored type.
        if (typeSupplyObject == 3) objType = "do"

        // single quotes are doubled so typed text stays inside its SQL literal
        val destPo = FgCtUtils.emptyStringIfNull(et_val_po_number.text.toString())?.replace("'", "''")
        val destDriver = FgCtUtils.emptyStringIfNull(et_val_driver_name.text.toString())?.replace("'", "''")
        val destTransport = FgCtUtils.emptyStringIfNull(et_val_nopol.text.toString())?.replace("'", "''")
        // toString on the nullable id gives the text that is stored in SupplyDestMillOrgID; "0"
        // means no mill was chosen or the other-name checkbox cleared it.
        val supplyDestMillOrgId = destinationTypeId.toString()
        val supplyDestMillOtherName = FgCtUtils.emptyStringIfNull(et_val_other.text.toString())?.replace("'", "''")
        // 0 means no transport type was picked; checkBtnEnabled keeps submit disabled in that
        // case.
        val destTransportId = transPortType.toString()

        // Writes the same objType into both SupplyDestType and SupplyDestProcessType, and records
        // the current user id in ChangeLog; the statement ends with ';' so it can be joined to the
        // next one.
        val ql = "UPDATE ktv_ct_delivery_download SET ArrivalEstimation = '$dateEstimate'," +
                "ReceivedDate = '$dateSendDelivery',DateUpdated = '${FgCtUtils.getCurrentDatetime()}'," +
                "DestPo = '$destPo', DestDriver = '$destDriver', DestTransportNumber = '$destTransport'," +
                " SupplyDestType = '$objType', SupplyDestProcessType = '$objType', " +
                "DestTransportID = '$destTransportId', SupplyDestOrgID = '$dealerId', " +
                "SupplyDestMillOrgID = '$supplyDestMillOrgId', " +
                "SupplyDestMillOtherName = '$supplyDestMillOtherName', " +
                "ChangeLog = '$assignedTo', SupplyBatchCategory = '$categoryType' " +
                " WHERE uid = '$uidDelivery';"

        // DestWeight and RemainingWeight both get the sum from getRemainingWeight. For example, a
        // Brondolan entry of 12.5 and a TBS entry of 30 store 42.5 in both columns. The per-kind
        // columns go through weightSqlValue, so non-numeric text is stored as 0.
        val updateBatch = "UPDATE ktv_ct_batch_download SET DateUpdated = '${FgCtUtils.getCurrentDatetime()}'," +
                "DeliveryDate = '${FgCtUtils.getCurrentDatetime()}'," +
                "DestWeight = '${getRemainingWeight()}',RemainingWeight = '${getRemainingWeight()}'," +
                "RemainingBrondolanWeight = '${weightSqlValue(FgCtUtils.emptyStringNolIfNull(et_val_brondolan.text.toString()))}'," +
                "RemainingFFBWeight = '${weightSqlValue(FgCtUtils.emptyStringNolIfNull(et_val_tbs.text.toString()))}' " +
                " WHERE SupplyBatchID = '$batchId';"

        // The statements are plain strings joined end to end, so each one must keep its trailing
        // ';' for execMultiSql to run them one after another.
        var query = ql + updateBatch
        if (isStorage) {
            // The count of detail rows for this delivery decides whether a new detail row is
            // inserted or the existing ones are updated.
            val checkQl = " SELECT COUNT(id) FROM ktv_ct_delivery_detail " +
                    " WHERE uidParent = '$uidDelivery';"
            try {
                val dbValue = KtvDbHelper.getInstance().getValue(checkQl)
                val queryDetail: String
                // getValue returns text, so the count is compared with the string "0".
                if (dbValue.equals("0", ignoreCase = true)) {
                    // Builds an insert statement with a fresh uid and zero ids. Here the two
                    // weights are the field texts as returned by emptyStringNolIfNull, not passed
                    // through weightSqlValue.
                    queryDetail = FgCtDeliveryDetail.insertTableData(
                        JsonObjectBuilder().set("uidParent", uidDelivery)
                            .set("uid", CodeGenerator.generateCode())
                            .set("DeliveryIDApp", 0)
                            .set("DeliveryID", 0)
                            .set("DeliveryDetailID", 0)
                            .set("SupplyBatchID", 0)
                            .set("CreatedBy", assignedTo)
                            .set("DateCreated", FgCtUtils.getCurrentDatetime())
                            .set("StatusCode", "ACTIVE")
                            .set("Weight", getRemainingWeight())
                            .set("BrondolanWeight", FgCtUtils.emptyStringNolIfNull(et_val_brondolan.text.toString()))
                            .set("FFBWeight", FgCtUtils.emptyStringNolIfNull(et_val_tbs.text.toString()))
                            .build()
                    )
                } else {
                    val weight = getRemainingWeight().toString()
                    val brondolanWeight = weightSqlValue(FgCtUtils.emptyStringNolIfNull(et_val_brondolan.text.toString()))
                    val ffbWeight = weightSqlValue(FgCtUtils.emptyStringNolIfNull(et_val_tbs.text.toString()))
                    // The weights are unquoted in this statement; weightSqlValue turns them into
                    // plain decimals first, so "1e3" is written as 1000.
                    queryDetail = " UPDATE ktv_ct_delivery_detail SET Weight = $weight, BrondolanWeight = $brondolanWeight, " +
                            "FFBWeight = $ffbWeight " +
                            " WHERE uidParent = '$uidDelivery' ;"
                }
                // If the count or the statement building throws, query keeps only the delivery and
                // batch updates.
                query += queryDetail

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A failure here is only logged, and the code below still runs, so the screen proceeds
        // either way.
        try {
            KtvDbHelper.getInstance().execMultiSql(query)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // With storage, finishing waits for the server call in submitBatchWorker; without it, the
        // activity closes right after the local write.
        if (isStorage) {
            prepareBatch()
        } else {
            finish()
        }
    }

    /**
     * Sets categoryType, which bindSubmit stores as SupplyBatchCategory, and shows only the weight
     * fields for the chosen kind. It also hides ll_group_destination, which only sellingType shows
     * again.
     */
    private fun categoryType() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.choose_transport))
        val animals = arrayOf("TBS", "Brondolan", "TBS and Brondolan")
        builder.setItems(animals) { dialog, which ->

            tv_val_category.text = animals[which]
            // The label stored here is replaced in each branch below, so the third option ends up
            // saved as "all" and not as its label.
            categoryType = animals[which]
            ll_group_destination.visibility = View.GONE
            if (which == 0) {
                categoryType = "TBS"

                ll_field_tbs.visibility = View.VISIBLE
                ll_field_brondolan.visibility = View.GONE
            } else if (which == 1) {
                categoryType = "Brondolan"
                ll_field_tbs.visibility = View.GONE
                ll_field_brondolan.visibility = View.VISIBLE
            } else if (which == 2) {
                categoryType = "all"
                ll_field_tbs.visibility = View.VISIBLE
                ll_field_brondolan.visibility = View.VISIBLE
            }
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private var mUnbinder: Unbinder? = null

    private var mIntent: Intent? = null

    private var transType =""

    /**
     * Used only as the toolbar subtitle.
     */
    private var deliveryNumber :String?= ""

    /**
     * Key of the delivery row in every query on this screen, and uidParent of its detail rows.
     */
    private var uidDelivery :String?= ""

    /**
     * Screen mode: 1 = agent only, 2 = mill only, 3 = "do" with both dealer and mill. It chooses
     * which rows are visible and how destinationType builds its list.
     */
    var typeSupplyObject = 0

    /**
     * Shared by both date pickers; each pick overwrites every field from year down to minute
     * before it is formatted.
     */
    val calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_add_service)
        mUnbinder = ButterKnife.bind(this)
        // Must be assigned before setLayoutUi, because every lookup there and in the pickers
        // dereferences mDataManager with !!.
        mDataManager = BoilerplateApplication.get(this).component.dataManager()

        deliveryNumber = intent.getStringExtra("DELIVERYNUMBER")
        uidDelivery = intent.getStringExtra("UID")
        // Both extras can be null when the starter intent lacks them; uidDelivery then appears in
        // the SQL as the text null and matches no row.
        setupToolbarWithSubtitle(resources.getString(R.string.delivery_add), deliveryNumber)

        // Tints the close icon white and uses it as the up indicator.
        val drawable = resources.getDrawable(R.drawable.ic_close)
        drawable.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(drawable)

        setLayoutUi()

        // The watchers are attached after setLayoutUi has filled the fields, so the loaded text
        // does not call checkBtnEnabled; the button state changes only once the user edits a field
        // or picks a transport.
        initTextWatcher()
        initOnClick()

    }

    private var mDataManager: DataManager? = null

    /**
     * "0" means no choice; dealerId is saved as SupplyDestOrgID and sent as SupplyDestDoOrgID, and
     * partnerId (from the chosen dealer) limits the mill list in mode 3.
     */
    private var dealerId = "0"
    private var partnerId = "0"
    private var destinationTypeId :String?= "0"
    /**
     * Both dates hold "yyyy-MM-dd HH:mm:ss" text after a pick, or the text loaded from the row.
     */
    private var dateEstimate: String = ""
    var dateSendDelivery: String? = ""

    fun initOnClick() {
        ll_delivery_date.setOnClickListener(this)
        ll_estimated_date.setOnClickListener(this)
        ll_selling_type.setOnClickListener(this)
        ll_dealer.setOnClickListener(this)
        ll_destination.setOnClickListener(this)
        ll_transport_type.setOnClickListener(this)
        ll_item_type.setOnClickListener(this)

        btn_submit.setOnClickListener(this)
    }

    private var transPortType: Int = 0

    /**
     * Dealer and destination taps set objType before the dialog opens. That changes the filter
     * built by getQueryDest, so the dealer list shows agent relations and the destination list
     * shows mill relations.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.quatalia.palmoiltraceabilityx.R.id.ll_delivery_date ->
                pickupDate(tv_val_date_delivery, "delivery")
            com.quatalia.palmoiltraceabilityx.R.id.ll_estimated_date ->
                pickupDate(tv_val_date_estimated, "estimate")
            com.quatalia.palmoiltraceabilityx.R.id.ll_selling_type ->
                sellingType()

            com.quatalia.palmoiltraceabilityx.R.id.ll_dealer -> {
                objType = "agent"
                dealerType()
            }
            com.quatalia.palmoiltraceabilityx.R.id.ll_destination -> {
                objType = "mill"
                destinationType()
            }
            com.quatalia.palmoiltraceabilityx.R.id.ll_transport_type ->{
                pickTransportType()
            }
            com.quatalia.palmoiltraceabilityx.R.id.ll_item_type ->{
                categoryType()
            }

            com.quatalia.palmoiltraceabilityx.R.id.btn_submit ->{
                bindSubmit()
            }
        }
    }

    /**
     * listTrans is filled in the same order as transportList, so the tapped index maps straight
     * back to its DestTransportID. After a pick, the button check runs again because the transport
     * type is one of its conditions.
     */
    private fun pickTransportType() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.choose_transport))
        val transportList = mDataManager!!.settingTransportType()
        val listTrans = arrayOfNulls<String>(transportList.size)
        for (i in listTrans.indices) listTrans[i] = transportList[i].DestTransportName
        builder.setItems(listTrans) { dialog, which ->
            transPortType = transportList[which].DestTransportID!!
            tv_val_transport_type.text = listTrans[which]
            dialog.dismiss()
            checkBtnEnabled()
        }
        val dialog = builder.create()
        dialog.show()

    }


    /**
     * Maps the three labels to objType and typeSupplyObject 1, 2 or 3 and shows the matching rows.
     * resetDataType clears the dealer and mill picks, so ids from the previous mode are not saved.
     */
    private fun sellingType() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.text_delivery_type))
        val animals = arrayOf("Agent", "Mill", "Do dan Mill")
        builder.setItems(animals) { dialog, which ->
            tv_val_sell_type.text = animals[which]
            transType = animals[which]
            ll_group_destination.visibility = View.GONE
            if (which == 0) {
                objType = "agent"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.VISIBLE
                ll_destination.visibility = View.GONE
                typeSupplyObject = 1
                resetDataType()
            } else if (which == 1) {
                objType = "mill"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.GONE
                ll_destination.visibility = View.VISIBLE
                typeSupplyObject = 2
                resetDataType()

            } else if (which == 2) {
                objType = "do"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.VISIBLE
                ll_destination.visibility = View.VISIBLE
                typeSupplyObject = 3
                resetDataType()
            }
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Saved as the destination type and used by getQueryDest as the ObjType filter; "do" removes
     * the filter.
     */
    private var objType = ""

    /**
     * Stays "" if categoryType() is never opened, and is saved that way.
     */
    private var categoryType = ""

    /**
     * Fills the form from the stored delivery row and wires the other-destination checkbox.
     */
    private fun setLayoutUi(){
        // IFNULL turns SQL nulls into '' so the toString calls below yield empty text and not
        // "null".
        val query = "SELECT IFNULL(SupplyDestOrgID, '') SupplyDestOrgID\n" +
                "                    ,IFNULL(ReceivedDate,'') ReceivedDate\n" +
                "                    ,IFNULL(ArrivalEstimation,'') ArrivalEstimation\n" +
                "                    ,IFNULL(DestDriver,'') DestDriver\n" +
                "                    ,IFNULL(DestPo,'') DestPo\n" +
                "                    ,IFNULL(SupplyDestType,'') SupplyDestType\n" +
                "                    ,IFNULL(DestTransportNumber,'') DestTransportNumber\n" +
                "                    ,IFNULL(DestTransportID,'') DestTransportID\n" +
                "                    ,IFNULL(SupplyDestMillOrgID,'') SupplyDestMillOrgID\n" +
                "                    ,IFNULL(SupplyDestMillOtherName,'') SupplyDestMillOtherName\n" +
                "                      from ktv_ct_delivery_download WHERE uid = '$uidDelivery'"

        try {
            val dataList = KtvDbHelper.getInstance().execSql2(query)
            // Only the first row is read; an empty result makes dataList[0] throw, and the outer
            // catch leaves the form blank.
            if (dataList != null) {
                val hm = dataList[0] as HashMap<*, *>
                var level2: String? = ""
                var surveyDate: String = ""
                try {
                    val distId = hm["DestTransportID"].toString()
                    val distIdDecode = FgCtUtils.emptyStringNolIfNull(distId)
                    transPortType = distIdDecode.toInt()
                    // An unknown transport id gives an empty transport label while transPortType
                    // keeps the loaded number.
                    level2 = if (mDataManager!!.settingTransportTypeById(transPortType) != null)
                        mDataManager!!.settingTransportTypeById(transPortType).DestTransportName else ""

                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
                surveyDate = hm["ReceivedDate"].toString()

                // A delivery with no ReceivedDate starts with the current time, so submit always
                // has a delivery date.
                dateSendDelivery = if ( surveyDate.isEmpty())FgCtUtils.getCurrentDatetime()else  surveyDate

                tv_val_date_delivery.text = dateSendDelivery

                tv_val_date_estimated.text = hm["ArrivalEstimation"].toString()
                et_val_driver_name.setText(hm["DestDriver"].toString())
                et_val_po_number.setText(hm["DestPo"].toString())
                et_val_nopol.setText(hm["DestTransportNumber"].toString())
                tv_val_transport_type.text = level2
                et_val_other.setText(hm["SupplyDestMillOtherName"].toString())
                // Seeded from the loaded text, so submitting without re-picking writes back the
                // stored estimate.
                dateEstimate = tv_val_date_estimated.text.toString()
                validationTransactionType(hm)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Checking the box disables the destination dropdown, shows the free-text field and resets
        // the mill id to "0"; unchecking re-enables the dropdown and hides the field.
        cb_other.setOnCheckedChangeListener { _, isChecked ->
            ll_destination_other.visibility = View.GONE
            ll_destination.isEnabled = !isChecked
            if (isChecked){
                ll_destination_other.visibility = View.VISIBLE
                ll_destination.isEnabled = false
                tv_val_destination.text = ""
                destinationTypeId = "0"
            }

        }
        ll_storage_sell.visibility = View.GONE
    }

    /**
     * For "agent" this returns " WHERE ObjType = 'agent' AND Name IS NOT NULL AND SupplychainID IS
     * NOT NULL ". For "do" it returns "", so settingRelation gets no filter.
     */
    private fun getQueryDest() : String{
        return if (objType.equals("do", ignoreCase = true)){
            ""
        } else
            " WHERE ObjType = '$objType' " +
            "AND Name IS NOT NULL " +
            "AND SupplychainID IS NOT NULL "

    }

    /**
     * In mode 3 the list holds the mills whose PartnerID matches the dealer picked earlier, read
     * through getOrgList; partnerId is "0" until a dealer is chosen. The other modes list
     * relations filtered by getQueryDest. A null list shows a not-found toast and no dialog.
     */
    private fun destinationType() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.choose_destinaton))
        if (typeSupplyObject == 3){
            val queryFind = "where ObjType = 'mill' and PartnerID = '$partnerId'"
            val dataList = mDataManager!!.getOrgList(queryFind)
            if (dataList != null) {
                val dataToShow = arrayOfNulls<CharSequence>(dataList.size)
                for (i in 0 until dataList.size) {
                    dataToShow[i] = dataList[i].Name
                }
                builder.setItems(dataToShow) { dialog, j ->
                    destinationTypeId =  dataList[j].SupplychainID.toString()
                    tv_val_destination.text = dataToShow[j]
                    if (typeSupplyObject == 2){
                        dealerId = "0"
                        tv_val_dealer.text = ""
                    }
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()

            } else {
                showToast2(getString(R.string.text_not_found_data))
            }
        } else{
            val data = mDataManager!!.settingRelation(getQueryDest())
            if (data != null) {
                val dataToShow = arrayOfNulls<CharSequence>(data.size)
                for (i in data.indices) {
                    dataToShow[i] = data[i].Name
                }
                builder.setItems(dataToShow) { dialog, j ->
                    destinationTypeId = data[j].SupplyChainID
                    tv_val_destination.text = dataToShow[j]
                    // In the mill-only mode, choosing a mill also clears any dealer choice,
                    // keeping only one destination.
                    if (typeSupplyObject == 2){
                        dealerId = "0"
                        tv_val_dealer.text = ""
                    }
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()

            } else {
                showToast2(getString(R.string.text_not_found_data))
            }
        }
    }

    /**
     * Picking a dealer records its SupplyChainID and PartnerID and clears the mill choice, because
     * the mode-3 mill list depends on partnerId.
     */
    private fun dealerType() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(KtvDbHelper.getTranslation(this, R.string.select))
        val data = mDataManager!!.settingRelation(getQueryDest())

        if (data != null) {
            val dataToShow = arrayOfNulls<CharSequence>(data.size)
            for (i in data.indices) {
                dataToShow[i] = data[i].Name
            }
            builder.setItems(dataToShow) { dialog, j ->
                dealerId = data[j].SupplyChainID.toString()
                partnerId = data[j].PartnerID.toString()
                tv_val_dealer.text = dataToShow[j]
                destinationTypeId = "0"
                tv_val_destination.text = ""
                dialog.dismiss()
            }

            val dialog = builder.create()
            dialog.show()

        } else {
            showToast2(getString(R.string.text_not_found_data))
        }

    }

    /**
     * Submit is enabled only when the PO, driver and plate fields pass checkEditText and a
     * transport type has been picked.
     */
    fun checkBtnEnabled(){

        btn_submit.isEnabled =
        FgCtUtils.checkEditText(et_val_po_number,"!")
                && FgCtUtils.checkEditText(et_val_driver_name,"!")
                && FgCtUtils.checkEditText(et_val_nopol,"!")
                && transPortType != 0

    }

    /**
     * Each watcher runs the button check only for non-empty text, so clearing a field completely
     * leaves the button state unchanged.
     */
    private fun initTextWatcher() {
        et_val_po_number.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    checkBtnEnabled()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        et_val_driver_name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    checkBtnEnabled()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        et_val_nopol.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (charSequence.toString().isNotEmpty()) {
                    checkBtnEnabled()
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /**
     * Opens a date dialog and then a time dialog. The combined value is formatted as "yyyy-MM-dd
     * HH:mm:ss" and stored in dateSendDelivery when fromPick is "delivery" (any case), otherwise
     * in dateEstimate, and it is also shown in tv.
     */
    private fun pickupDate(tv: TextView?, fromPick:String) {
        DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
                TimePickerDialog(
                    this,
                    TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                        calendar.set(year, month, day, hour, minute)
                        if (fromPick.equals("delivery",ignoreCase = true)){
                            dateSendDelivery = FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                        }else{
                            dateEstimate = FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                        }
                        tv!!.text = FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                    },
                    Calendar.getInstance().get(Calendar.HOUR),
                    Calendar.getInstance().get(Calendar.MINUTE),
                    android.text.format.DateFormat.is24HourFormat(this)
                ).show()
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DATE)
        ).show()

    }

    /**
     * Finds the open batch by the user's SupplychainID; bindSubmit used UserID instead. The first
     * matching row becomes a JSON object, gets its "trans" rows attached, is overlaid with this
     * form's values, is wrapped as {"data": ...} and is posted.
     */
    private fun prepareBatch() {
        val queryUser = "SELECT SupplychainID FROM ktv_ct_user_detail"
        val assignedTo = KtvDbHelper.getInstance().getValue(queryUser)

        try {
            val building = Gson()
            var newJObj = JsonObject()
            var newJArr = JsonArray()
            val queryBT = "select * from ktv_ct_batch_download " +
                    "where Notes = '$assignedTo'  AND SupplyBatchStatus ='Open';"
            try {
                val list = KtvDbHelper.getInstance().execSql2(queryBT)
                if (list != null) {
                    // Gson serialises the list of row maps into an array of JSON objects whose
                    // keys are the column names.
                    val jArray = building.toJsonTree(list).asJsonArray
                    newJObj = jArray[0].asJsonObject
                    try {
                        val supplyBatchId =
                            newJObj["SupplyBatchID"].asString
                        // If the batch id is missing or the lookup fails, newJArr stays an empty
                        // array, so "trans" is still sent.
                        newJArr = getBatchTransDetail(supplyBatchId)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    try {
                        newJObj.add("trans", newJArr)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            // If no open batch was found, newJObj is still the empty object, and only the
            // properties below are sent.
            newJObj.addProperty("SupplyDestDoOrgID", dealerId)
            newJObj.addProperty("SupplyDestMillOrgID", destinationTypeId)
            newJObj.addProperty("ReceivedWeight", "")
            newJObj.addProperty("Weather", "Rain")
            newJObj.addProperty(
                "DestDriver",
                FgCtUtils.emptyStringIfNull(et_val_driver_name.text.toString())
            )
            newJObj.addProperty("SMESPCodeID", "")
            newJObj.addProperty("DestTransportID", transPortType)
            newJObj.addProperty("CreatedBy", assignedTo)
            newJObj.addProperty("DateUpdated", FgCtUtils.getCurrentDatetime())
            newJObj.addProperty("SupplyDestProcessType", "")
            // The local row's "id" column is sent as SupplyBatchIDApp.
            newJObj.addProperty("SupplyBatchIDApp", FgCtUtils.checkNullObjectIntSplit(newJObj, "id").toInt())

            val jsonObject = JsonObjectBuilder()
                .set("data", newJObj).build()

            submitBatchWorker(jsonObject)

        } catch (es: java.lang.Exception) {
            es.printStackTrace()
            ProgressDialogTask.dismisDialog()
        }
    }
    /**
     * Posts the payload asynchronously with the user header. Retrofit delivers these callbacks on
     * the main thread, so they can update the UI. The progress dialog is dismissed on every path,
     * but the activity finishes only on a successful response. A failed response or a network
     * error shows a dialog and keeps the screen open.
     */
    private fun submitBatchWorker(jo: JsonObject){
        val palmOilFarmGateService = mDataManager!!.palmOilTraceService

        palmOilFarmGateService.submitProcessing(
            mDataManager!!.userHeader(),
            jo.toString()
        ).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                ProgressDialogTask.dismisDialog()
                val mErrorDialog =
                    DialogFactory.createGenericErrorDialog(
                        this@DeliveryAddServiceActivity,
                        getString(R.string.no_data_found)
                    )
                mErrorDialog.show()
            }

            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                if (response.isSuccessful) {
                    ProgressDialogTask.dismisDialog()
                    finish()
                } else {
                    ProgressDialogTask.dismisDialog()

                    val mErrorDialog =
                        DialogFactory.createGenericInfoDialog(
                            this@DeliveryAddServiceActivity,
                            getString(R.string.no_data_found)
                        )
                    mErrorDialog.show()
                }
            }
        })

    }

    /**
     * Returns every ktv_ct_batch_trans row of the batch as JSON objects, or an empty array when
     * the query gives null or throws.
     */
    private fun getBatchTransDetail(batchId: String): JsonArray {
        val transDetail = "select * from ktv_ct_batch_trans where SupplyBatchID = '$batchId'"
        var newJArr = JsonArray()
        try {
            val list = KtvDbHelper.getInstance().execSql2(transDetail)
            if (list != null) {
                val building = Gson()
                val jArray = building.toJsonTree(list).asJsonArray
                newJArr = jArray.asJsonArray
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return newJArr
    }

    /**
     * Starts false; it gates both the detail-row write in bindSubmit and the server post in
     * prepareBatch.
     */
    private var isStorage = false
    /**
     * Restores the mode from the stored SupplyDestType. "agent" and "mill" (any case) give modes 1
     * and 2, and anything else, including "", gives mode 3. The label shows "Do dan Mill" for "do"
     * and the raw stored text otherwise.
     */
    private fun validationTransactionType(hm: HashMap<*, *>){

        val tvSumberBarang = hm["SupplyDestType"].toString()
        val otherName = hm["SupplyDestMillOtherName"].toString()

            if (tvSumberBarang.equals("do", ignoreCase = true)){
                tv_val_sell_type.text = "Do dan Mill"
            }else{
                tv_val_sell_type.text = tvSumberBarang
            }
            val isAgent = tvSumberBarang.equals("agent", ignoreCase = true)
            if (isAgent){
                objType = "agent"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.VISIBLE
                ll_destination.visibility = View.GONE
                typeSupplyObject = 1
            } else if(tvSumberBarang.equals("mill", ignoreCase = true)){
                objType = "mill"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.GONE
                ll_destination.visibility = View.VISIBLE
                typeSupplyObject = 2
            } else{
                objType = "do"
                ll_group_destination.visibility = View.VISIBLE
                ll_dealer.visibility = View.VISIBLE
                ll_destination.visibility = View.VISIBLE
                typeSupplyObject = 3
            }

            // The free-text destination stays hidden when the stored name is empty or is the
            // literal text "null".
            if (otherName.isEmpty() || otherName.equals("null",ignoreCase = true)){
                ViewUtil.hideView(ll_destination_other)
            }else{
                ViewUtil.showView(ll_destination_other)
            }



        // The stored ids are restored before the lookups so the dealer and mill labels can be
        // matched by id.
        destinationTypeId = hm["SupplyDestMillOrgID"].toString()
        dealerId = hm["SupplyDestOrgID"].toString()

        val data = mDataManager!!.settingRelation(getQueryDest())

        // Shows the name of the first relation whose SupplyChainID equals dealerId, ignoring case;
        // with no match the label stays as it was.
        for (dta in data){
            if (dealerId.isNotEmpty()){
                if (dta.SupplyChainID.equals(dealerId,ignoreCase = true)){
                    tv_val_dealer.text = dta.Name
                    break
                }
            }
        }
        // In mode 3 the mill name comes from the organisation list by SupplychainID, matching how
        // destinationType lists mills in that mode. The other modes search the relation list.
        if (typeSupplyObject == 3){
            if (!destinationTypeId.isNullOrEmpty()){
                val queryCheck = " where SupplychainID = '${destinationTypeId}'"
                val listData = mDataManager?.getOrgList(queryCheck)
                if (listData != null && listData.isNotEmpty()){
                    tv_val_destination.text = listData[0].Name
                }
            }
        }else{

            if (!destinationTypeId.isNullOrEmpty()){
                val data1 = mDataManager!!.settingRelation(getQueryDest())

                for (dta in data1){
                    if (dta.SupplyChainID.equals(destinationTypeId,ignoreCase = true)){
                        tv_val_destination.text = dta.Name
                        break
                    }
                }
            }
        }
    }
    /**
     * Clears the dealer and mill choices and the other-name text. Unchecking cb_other runs its
     * listener only if it was checked, which re-enables the destination row and hides the
     * free-text field.
     */
    fun resetDataType() {
        dealerId =  "0"
        destinationTypeId = "0"
        tv_val_destination.text = ""
        tv_val_dealer.text = ""
        cb_other.isChecked = false
        et_val_other.setText("")
    }

    /**
     * Normalises a weight for SQL: "007.50" becomes "7.50", while null, "" or non-numeric text
     * becomes "0".
     */
    private fun weightSqlValue(text: String?): String {
        return try {
            BigDecimal(text ?: "").toPlainString()
        } catch (ex: Exception) {
            "0"
        }
    }

    /**
     * Adds the Brondolan and TBS entries; "12.5" and "30" give 42.5. If either value fails to
     * parse, the whole result is 0, not just that part.
     */
    private fun getRemainingWeight() : BigDecimal{
        return try {
            val weight = FgCtUtils.emptyStringNolIfNull(et_val_brondolan.text.toString())
            val dueBig = BigDecimal(weight)
            val paidWeight = FgCtUtils.emptyStringNolIfNull(et_val_tbs.text.toString())
            val paidBig = BigDecimal(paidWeight)
            dueBig.add(paidBig)
        }catch (ex: Exception){
            ex.printStackTrace()
            BigDecimal("0")
        }
    }

    companion object {
        /**
         * The intent has no extras; callers must add "DELIVERYNUMBER" and "UID", which onCreate
         * reads to pick the delivery.
         */
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, DeliveryAddServiceActivity::class.java)
        }
    }
}
