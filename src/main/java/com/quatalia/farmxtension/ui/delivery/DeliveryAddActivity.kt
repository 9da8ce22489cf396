/*
 * Creates or edits one delivery stored in ktv_ct_delivery_download, with its batch rows in
 * ktv_ct_delivery_detail, and uploads it through WorkManager workers. onCreate reads the uid and
 * number from the intent. Each onResume, including the direct onResume calls made after workers
 * finish, redraws the screen from the database. An online submit runs a chain: checkBatchUnSynced
 * finds the first unsynced batch, checkIsSyncData syncs its farmer, SME, plantation or collecting
 * point, and checkTransUnSynced uploads its transactions and then the batch; each of these uploads
 * restarts checkBatchUnSynced on success. Once no batch is pending, bindSubmit saves the form and
 * submits the delivery, and submitDone stores the returned ids.
 */
package com.quatalia.farmxtension.ui.delivery

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.dorralin.upilipil.replacePointCommaWithEmptyString
import com.dorralin.upilipil.resetFormat
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.CustomDataDialogList
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail
import com.quatalia.farmxtension.data.model.delivery.FgCtRequestDelivery
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse.DataTrans
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtDeliverySubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.listener.OnGetDataDialogList
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.dialog.CustomShowListDialog
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.DialogFactory
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.checkIsNullInt
import com.quatalia.farmxtension.util.checkIsNullString
import com.quatalia.farmxtension.util.checkNullObjectIntSplit
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.hideView
import com.quatalia.farmxtension.util.showView
import com.quatalia.koltipaylib.util.KpDialogFactory
import io.gsonfire.builders.JsonObjectBuilder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_delivery_add.*
import org.json.JSONObject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Delivery Add Screen Activity
 */
@SuppressLint("NonConstantResourceId")
class DeliveryAddActivity : BaseActivity(), View.OnClickListener {

    /**
     * Status id that picks the button layout in setStatusDelivery. In onClick it decides whether
     * Save submits (value 1) or only saves, and it chooses the screen branch after bindSubmit
     * builds its request. It starts at 1 and is reassigned by setStatusDelivery and bindSubmit.
     */
    private var deliveryStatusId = 1
    /**
     * Creation and delivery timestamps in yyyy-MM-dd HH:mm:ss for the database. setDataUi resets
     * both to now, and setDeliveryDataUi overwrites them from the stored row when one exists.
     */
    private var dateCreate = ""
    private var dateDelivery = ""
    /**
     * The same delivery time in dd-MM-yyyy HH:mm, used only for tv_trans_date.
     */
    private var dateView = ""
    /**
     * Local uid of the delivery row. Null or empty means no row exists yet; updateDB then
     * generates one, so every later query keyed on this uid relies on updateDB having run first.
     */
    private var uidDelivery: String? = ""
    /**
     * Delivery number from the intent, replaced by the server value in submitDone.
     */
    private var deliveryNumber: String? = ""
    /**
     * Total batch weight text taken from the deliveryDetailSum cursor; it stays "0" until a batch
     * exists.
     */
    private var totWeight = "0"
    /**
     * Holds the date and time picked in pickupDate. Calendar.set with five fields leaves seconds
     * and milliseconds as they were when this instance was created, so those seconds end up in
     * dateDelivery.
     */
    val calendar = Calendar.getInstance()
    /**
     * Filled in onCreate from the application component. Most methods dereference it with !!, so
     * they must not run before onCreate.
     */
    private var mDataManager: DataManager? = null
    private var mIntent = Intent()
    /**
     * Set in setLayoutUi when the isStorage setting equals "1".
     */
    private var isStorage = false
    /**
     * Delivery row loaded in onCreate and reloaded in every setDeliveryDataUi; null for a delivery
     * that has not been saved yet.
     */
    var fgCtDelivery: FgCtDelivery? = null

    var isAllSync = false
    /**
     * Setting lists for fuel and vehicle types, loaded in initCallDataDb and shown by the two
     * picker dialogs.
     */
    var getDbSettingTypeFuelList: MutableList<FgCtSettingResponse.DataSetting.TypeFuel> = ArrayList()
    var getDbSettingTypeTransactionList: MutableList<FgCtSettingResponse.DataSetting.TypeTransportation> = ArrayList()
    /**
     * Selected vehicle and fuel type ids. They stay "0" until getDataEmisi loads the stored ones
     * or the user picks an entry, and updateDbEmisi writes them as they are.
     */
    var idTypeTransport: String = "0"
    var idTypeFuel: String = "0"
    /**
     * Identifiers taken from the first pending transaction in checkIsSyncData. syncWorker replaces
     * supplyId with the returned FarmerID and collectingUId with the returned CollectingID.
     */
    var plantationUId = ""
    var collectingUId = ""
    /**
     * Which entity the running syncWorker job uploads: 1 farmer, 2 plantation, 3 collecting point,
     * 4 SME. Its success callback branches on this value, so it must be set before syncWorker is
     * called.
     */
    var stepWorkerSync = 1
    /**
     * Results of the DataManager sync checks for the current transaction. They are nullable
     * because mDataManager is, and checkIsSyncData reads them with !!.
     */
    var checkFarmerSync: Boolean? = true
    var checkPlantationSync: Boolean? = true
    var checkCollectingSync: Boolean? = true
    var checkSMESync: Boolean? = true
    var supplyId = "0"
    var plantationNr = "1"
    /**
     * Every updateDB call writes this as "false" into the header row; only submitDone sets the
     * column to "true".
     */
    var isSync = "false"
    /**
     * Opens DeliveryAddServiceActivity in add mode with this delivery's uid and number. When it
     * returns, onResume redraws from the database.
     */
    private fun addDeliveryInfo() {
        mIntent = DeliveryAddServiceActivity.getStartIntent(this).apply {
            putExtra("ACT", "TRANS_KEY_ADD")
            putExtra("UID", uidDelivery)
            putExtra("DELIVERYNUMBER", deliveryNumber)
            printH("UID DELIVERY : $uidDelivery and $deliveryNumber")
        }
        startActivity(mIntent)
    }

    /**
     * Opens DeliveryPurchaseActivity in add mode so batches can be attached to this delivery uid.
     */
    private fun addPurchase() {
        mIntent = DeliveryPurchaseActivity.getStartIntent(this).apply {
            putExtra("ACT", "TRANS_KEY_ADD")
            putExtra("UID", uidDelivery)
            putExtra("DELIVERYNUMBER", deliveryNumber)
            printH("UID DELIVERY : $uidDelivery and $deliveryNumber")
        }
        startActivity(mIntent)
    }

    /**
     * Status 2 updates the buttons and deliveryStatusId, updateDB writes that status name into the
     * row, and then the screen finishes.
     */
    private fun bindClose() {
        setStatusDelivery(2)
        updateDB()
        finish()
    }

    /**
     * Saves the form, then submits the delivery header with its batch rows. The three writes run
     * first so the row read back below already holds the confirmation, emission and header values;
     * for a new delivery, updateDB also creates uidDelivery, which the query depends on. Any
     * exception inside the coroutine hides the progress and shows a toast.
     */
    private fun bindSubmit() {
        showDialogProgress()
        updateDbConfirmation()
        updateDbEmisi()
        updateDB()
        // Declared outside the row loop, so entries from every returned row are collected into the
        // same list.
        val cs = mutableListOf<FgCtRequestDelivery.DeliveryDetail>()
        lifecycleScope.launch {
            delay(100)
            JsonObject()
            try {
                val fgCtSubmitDeliveryTrans =
                    KtvDbHelper.getInstance()
                        .execSql2("select * from ktv_ct_delivery_download where uid = '$uidDelivery'")
                // serializeNulls keeps columns whose value is null in the tree instead of dropping
                // them.
                val jsonString = GsonBuilder().serializeNulls().create()
                    .toJsonTree(fgCtSubmitDeliveryTrans)
                val submitdeliveryTransactionJsonArray = jsonString.asJsonArray
                for (y in 0 until submitdeliveryTransactionJsonArray.size()) {
                    val data1 = submitdeliveryTransactionJsonArray[y].asJsonObject
                    var detail: JsonArray = JsonArray()
                    // If reading the details fails, the array stays empty and the delivery is
                    // still submitted with no detail entries.
                    try {
                        detail = getDeliveryDetail()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // A stored status of sent becomes "Sent" with id 3 only while the delivery
                    // info panel is visible. In that state updateDB has already saved a close
                    // status as "Sent", so a close followed by submit ends up here.
                    var status = data1.get("StatusDelivery").asString
                    val lnInfo = findViewById<View>(R.id.ll_delivery_info) as LinearLayout
                    if (lnInfo.visibility == View.VISIBLE) {
                        if (status.equals("sent", true)) {
                            status = "Sent"
                            deliveryStatusId = 3
                        }
                    }

                    // Each detail row becomes a request entry. Numeric columns go through
                    // checkNullObjectIntSplit and toInt, and the date used is the header's
                    // dateCreate, not the row's own.
                    for (j in 0 until detail.size()) {
                        val js = detail[j].asJsonObject
                        var d =
                            checkNullObjectIntSplit(js, "BrondolanWeight").toInt()

                        var c = FgCtRequestDelivery.DeliveryDetail(
                            d,
                            checkNullObjectIntSplit(js, "CreatedBy").toInt(),
                            dateCreate,
                            checkNullObjectIntSplit(js, "DeliveryIDApp").toInt(),
                            checkNullObjectIntSplit(js, "FFBWeight").toInt(),
                            FgCtUtils.checkNullObjectString(js, "StatusCode"),
                            checkNullObjectIntSplit(js, "SupplyBatchID").toInt(),
                            checkNullObjectIntSplit(js, "Weight").toInt(),
                            checkIsNullString(js.get("uidBatch").asString)
                        )
                        cs.add(c)
                    }
                    // dateNow becomes the request's update time, while dateCreate stays the
                    // original creation time.
                    val dateNow = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
                    var deliveryId = 0
                    // The id from the loaded fgCtDelivery is preferred; the row's DeliveryID is
                    // used only when no delivery was loaded.
                    deliveryId = if (fgCtDelivery != null) {
                        checkIsNullInt(fgCtDelivery?.DeliveryID())
                    } else {
                        checkIsNullInt(data1.get("DeliveryID").asString)
                    }
                    // The arrival estimate is read from the screen text, not from the row.
                    val estimateText = findViewById<TextView>(R.id.tv_estimate_time).text.toString()
                    val destDestTransportId =
                        FgCtUtils.checkNullObjectIntSplit(data1, "DestTransportID")

                    // Arguments are positional and the trailing comments name only some of them,
                    // so their order must match the FgCtRequestDelivery constructor.
                    val fgCtSubmitDelivery =
                        FgCtRequestDelivery(
                            estimateText,                           //arrivalEstimation
                            data1.get("CreatedBy").asInt,             //createdBy
                            dateCreate,               //dateCreated
                            dateNow,                          //dateUpdate
                            data1.get("DeliveryDate").asString,       //deliveryDate
                            cs,                    //deliveryDetail
                            deliveryId,           //deliveryID
                            data1.get("DeliveryNumber").asString,     //deliveryNumber
                            deliveryStatusId,                        //deliveryStatusID
                            FgCtUtils.checkNullObjectString(data1, "DestDriver"),             //destDriver
                            FgCtUtils.checkNullObjectString(data1, "DestPo"),                 //destPO
                            destDestTransportId.toInt(),
                            FgCtUtils.checkNullObjectString(data1, "DestTransportNumber"),
                            FgCtUtils.checkNullObjectIntSplit(data1, "DestWeight").toInt(),
                            FgCtUtils.checkNullObjectString(data1, "ExternalCode"),
                            FgCtUtils.checkNullObjectString(data1, "FinalCapacity"),
                            0,
                            FgCtUtils.checkNullObjectString(data1, "Notes"),             //Notes
                            FgCtUtils.checkNullObjectString(data1, "PaymentDelivery"),
                            "",
                            FgCtUtils.checkNullObjectIntSplit(data1, "SMESPCodeID").toInt(),
                            FgCtUtils.checkNullObjectString(data1, "ReceivedDate"),
                            status,
                            FgCtUtils.checkNullObjectIntSplit(data1, "SupplyDestOrgID").toInt(),
                            FgCtUtils.checkNullObjectIntSplit(data1, "SupplyDestMillOrgID").toInt(),
                            FgCtUtils.checkNullObjectString(data1, "SupplyDestMillOtherName"),
                            FgCtUtils.checkNullObjectString(data1, "SupplyDestOrgID"),
                            FgCtUtils.checkNullObjectString(data1, "SupplyDestProcessType"),
                            FgCtUtils.checkNullObjectString(data1, "SupplyDestType"),
                            mDataManager!!.supplyChainId,
                            FgCtUtils.checkNullObjectIntSplit(data1, "DestWeight").toInt(),
                            "",
                            FgCtUtils.checkNullObjectString(data1, "TypeTransportation"),
                            FgCtUtils.checkNullObjectString(data1, "TypeFuel"),
                            FgCtUtils.checkNullObjectString(data1, "Distance"),
                            uidDelivery
                        )
                    // Round-trips the Gson tree through an org.json JSONObject and takes the
                    // "data" member back out. The result is the plain request object that
                    // submitDeliveryWorker receives as a string.
                    val jsonObjectBuilder =
                        JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtSubmitDelivery))
                    val json = JSONObject(jsonObjectBuilder.build().toString())
                        .get("data") as JSONObject
                    // Screen update after the request is built. Above status 1, a sent delivery
                    // offers printing, and a closed one reveals the info card plus the emission
                    // card when isGhgEmissions is "1".
                    if (deliveryStatusId > 1) {
                        if (status.equals("sent", true)) {
                            showPopupPinter(uidDelivery.toString())
                        } else {
                            if (status.equals("close", true)) {
                                ViewUtil.showView(cv_delivery_info)
                                if (mDataManager?.isGhgEmissions == "1") {
                                    ViewUtil.showView(cvEmisiDelivery)
                                } else {
                                    cvEmisiDelivery.hideView()
                                }
                            }
                        }

                    } else {
                        // At status 1 or below, a stored status other than open raises
                        // deliveryStatusId by one. The request was already built with the old
                        // value, so this only affects the screen and later clicks.
                        if (!status.equals("open", true)) {
                            deliveryStatusId++
                        }
                        // The batching card and Add Batch appear, then setLayoutUi reapplies the
                        // storage rule, which can hide batching again.
                        cv_batching.showView()
                        btnAddBatch.showView()
                        setLayoutUi(uidDelivery)
                    }
                    // Offline, nothing is sent: the saved row keeps isSync "false" and the screen
                    // is redrawn.
                    if (NetworkUtil.isNetworkConnected(this@DeliveryAddActivity)) {
                        submitDeliveryWorker(json.toString())
                    } else {
                        onResume()
                        hideDialogProgress()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                hideDialogProgress()
                showToast2(getString(R.string.error_message_something_wrong))
            }
        }
    }

    /**
     * Checks each batch of this delivery and starts the upload for the first one whose batch row
     * still has isSync '0'. Every started upload ends in a worker callback that calls this method
     * again, so batches are handled one per pass while the progress stays shown.
     */
    private fun checkBatchUnSynced() {
        showDialogProgress()

        var listBatch: List<FgCtDeliveryDetail>? = null
        mDataManager?.apply {
            listBatch = deliveryDetails("where uidParent = '${fgCtDelivery?.uid()}' ")
        }

        try {
            listBatch?.apply {
                if (this.isNotEmpty()) {
                    // batches without unsynced data are counted; when all are, the delivery is submitted
                    var countInvalid = 0
                    // Set once a batch upload starts, so the outer loop ends after the first
                    // pending batch.
                    var isSyncStarted = false
                    for (fgCtDeliveryDetail in this) {
                        mDataManager?.apply {
                            val fgCtBatches: List<FgCtBatchNewResponse.Data>? =
                                batchListResponseUnsyced("where uid = '${fgCtDeliveryDetail.uidBatch()}' and isSync = '0'")
                            // A detail whose batch has no row with isSync '0' counts as already
                            // synced.
                            if (fgCtBatches?.isNotEmpty() == true) {
                                for (fgCtBatch in fgCtBatches) {
                                    val listTransUnsynced = getDbListTransUidBatch(fgCtBatch.uid)
                                    // Pending transactions route the batch through checkIsSyncData
                                    // first.
                                    if (listTransUnsynced?.isNotEmpty() == true){
                                        checkIsSyncData(listTransUnsynced,fgCtBatch,)
                                    } else {
                                        // a batch with no transactions is submitted as it is
                                        submitBatchWorker(FgCtBatchNewResponse.submitBatchRequestSynced(fgCtBatch, supplyChainId.toString(), listTransUnsynced))
                                    }
                                    // Only the first unsynced batch is processed before both loops
                                    // are left.
                                    isSyncStarted = true
                                    break
                                }

                            } else {
                                countInvalid++
                            }
                        }
                        if (isSyncStarted) break
                    }

                    // Example: with three batches where the second is unsynced, countInvalid is 1
                    // when the loop stops, so the delivery waits. Once all three are synced,
                    // countInvalid is 3 and bindSubmit runs.
                    if (countInvalid == this.size) {
                        bindSubmit()
                    }
                }

                // With no batches there is nothing to upload, so only the progress is hidden; the
                // delivery is not submitted from here.
                if (this.isEmpty()) {
                    hideDialogProgress()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            hideDialogProgress()
        }
    }

    /**
     * Handles only the first transaction of the batch, because the loop breaks at the end of its
     * body. Dependencies are checked in a fixed order (farmer, SME, plantation, collecting point),
     * and the first unsynced one is uploaded through syncWorker. The transactions themselves go up
     * only when all four are synced.
     */
    private fun checkIsSyncData(listTransUnsyced: List<DataTrans>,fgCtBatch: FgCtBatchNewResponse.Data,) {
        for (m in listTransUnsyced) {
            supplyId = m.supplyID.toString()
            plantationUId = m.plantationNr.toString()
            collectingUId = m.collectpointID.toString()

            // plantation
            val listPlantation: List<FgCtPlantation>? =
                mDataManager?.getListPlantationFarmer(supplyId.getIdWithUid())
            // The plantation is matched by name against the transaction's plantationNr; no match
            // gives "0".
            val plantationId =
                listPlantation?.find { it.name == plantationUId }?.let { it.uid.orZero() } ?: "0"

            checkFarmerSync = mDataManager?.dbCheckFarmerIsSync(supplyId)
            checkPlantationSync = mDataManager?.dbCheckPlantationIsSync(plantationId)
            checkCollectingSync = mDataManager?.dbCheckCollectingIsSync(collectingUId)
            checkSMESync = mDataManager?.dbCheckSmeIsSync(supplyId)
            if (NetworkUtil.isNetworkConnected(this)) {
                // stepWorkerSync is set before each syncWorker call because the success callback
                // reads it to know which id came back. Plantation sync passes the plantation uid,
                // collecting sync the collecting uid, and farmer and SME sync the supplyId.
                if (!checkFarmerSync!!) {
                    stepWorkerSync = 1
                    syncWorker(supplyId, m)
                } else if (!checkSMESync!!) {
                    stepWorkerSync = 4
                    syncWorker(supplyId, m)
                } else if (!checkPlantationSync!!) {
                    stepWorkerSync = 2
                    syncWorker(plantationId, m)
                } else if (!checkCollectingSync!!) {
                    stepWorkerSync = 3
                    syncWorker(collectingUId, m)
                } else {
                    checkTransUnSynced(listTransUnsyced, fgCtBatch)
                }
            } else {
                // Offline: redraws and hides the progress without uploading anything.
                onResume()
                hideDialogProgress()
            }
            break
        }
    }

    /**
     * Uploads the first transaction whose row still has Sync '0'. Its success calls
     * checkBatchUnSynced, which comes back here for the next one. When every transaction is
     * synced, the batch itself is submitted with this list.
     */
    private fun checkTransUnSynced(listTrans: List<DataTrans>?, fgCtBatch: FgCtBatchNewResponse.Data) {
        // check trans
        listTrans?.apply {
            if (this.isNotEmpty()) {
                // the first unsynced transaction is submitted; when none is left, the batch is submitted
                var countInvalid = 0

                for (ptrans in this) {
                    val check = " where uid = '${ptrans.uid}' and Sync = '0'"
                    val transUnsyced = mDataManager?.transListResponseUnsycedBatchTrans(check)
                    // A null or empty query result counts the transaction as already synced.
                    if(transUnsyced.isNullOrEmpty()){
                        countInvalid++
                    }else{
                        val pTransformed = FgCtTransResponse.submitSyncAll(ptrans, mDataManager?.supplyChainId.toString())
                        // Non-farmer supply ids go through getIdWithUid before sending; the same
                        // conversion is applied to the list entries before the batch request
                        // below.
                        if (pTransformed.supplyType.equals("Nonfarmer", true)) {
                            pTransformed.supplyID = pTransformed.supplyID.toString().getIdWithUid()
                        }
                        submitTransWorker(pTransformed)
                        break
                    }
                }

                if(countInvalid == this.size){
                    // Entries are changed in place, so the list passed to submitBatchRequestSynced
                    // carries the converted ids.
                    for (ptrans in this) {
                        if (ptrans.supplyType.equals("Nonfarmer", true)) {
                            ptrans.supplyID = ptrans.supplyID.toString().getIdWithUid()
                        }
                    }
                    submitBatchWorker(
                        FgCtBatchNewResponse.submitBatchRequestSynced(
                            fgCtBatch,
                            mDataManager?.supplyChainId.toString(),
                            this
                        )
                    )
                }

            }
        }
    }

    /**
     * Fills the emission fields from the stored delivery. Distance keeps only the part before the
     * first dot, and "0" leaves the field empty: 12.5 shows 12, and 0.0 shows nothing. The stored
     * vehicle and fuel ids are copied into idTypeTransport and idTypeFuel, so a later
     * updateDbEmisi without a new pick keeps them.
     */
    private fun getDataEmisi(fgCtDelivery: FgCtDelivery?) {
        try {
            val stvoer = fgCtDelivery?.distance().toString()
            val cdvoer: List<String> = stvoer.split(".")
            val cvdrivevoer = cdvoer[0]
            if (cvdrivevoer == "0") edJarakTransaction.setText("") else edJarakTransaction.setText(
                cvdrivevoer
            )
            idTypeTransport = fgCtDelivery?.vehicleTypeID().toString()
            idTypeFuel = fgCtDelivery?.fuelTypeID().toString()
            // A non-numeric id makes toInt throw; the catch below then leaves the type fields
            // unchanged.
            edTypeTransportationTransaction.setText(mDataManager?.getNameTypeVehicle(idTypeTransport.toInt()))
            edTypeBahanBakarTransaction.setText(mDataManager?.getNameTypeFuel(idTypeFuel.toInt()))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Returns this delivery's detail rows as a JsonArray, or an empty array when the query returns
     * null or throws.
     */
    private fun getDeliveryDetail(): JsonArray {
        val no = JsonArray()
        try {
            val prdtAdapNuList =
                KtvDbHelper.getInstance()
                    .execSql2("select * from ktv_ct_delivery_detail where uidParent = '$uidDelivery'")
            if (prdtAdapNuList != null) {
                val jsonString = GsonBuilder().serializeNulls().create()
                    .toJsonTree(prdtAdapNuList)
                return jsonString.asJsonArray
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return no
    }

    /**
     * Both lists are cast to MutableList, and the picker dialogs iterate them.
     */
    private fun initCallDataDb() {
        getDbSettingTypeFuelList =
            mDataManager?.settingTypeFuel as MutableList<FgCtSettingResponse.DataSetting.TypeFuel>
        getDbSettingTypeTransactionList =
            mDataManager?.settingTypeTransport as MutableList<FgCtSettingResponse.DataSetting.TypeTransportation>
    }

    /**
     * All buttons route to onClick, while the two type fields open their picker dialogs directly.
     */
    private fun initOnClick() {
        btnAddBatch.setOnClickListener(this)
        btn_add_delivery.setOnClickListener(this)
        btn_close.setOnClickListener(this)
        btn_save.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        tv_edit_purchase.setOnClickListener(this)
        tv_trans_date.setOnClickListener(this)
        edTypeTransportationTransaction.setOnClickListener { view: View -> showDialogListTypeTransport() }
        edTypeBahanBakarTransaction.setOnClickListener { view: View -> showDialogListTypeFuel() }
    }

    private fun initTextWatcher() {
        edPaymentBuyDelivery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
        edJarakTransaction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Asks for a date, then a time, and stores the result in calendar, dateDelivery (database
     * format) and dateView (screen format). DatePicker and Calendar both count months from 0, so
     * the picked month passes through unchanged. The dialogs start from the current date, hour and
     * minute.
     */
    private fun pickupDate() {
        DatePickerDialog(
            this,
            { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                TimePickerDialog(
                    this,
                    { _, hourOfDay, minute ->
                        calendar[year, month, dayOfMonth, hourOfDay] = minute
                        // The indexed assignment above is Calendar.set(year, month, day, hour,
                        // minute). getDateformat renders that instant in both formats, so hour 14
                        // and minute 5 show as 14:05.
                        dateDelivery = FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                        dateView = FgCtUtils.getDateformat(calendar.time, "dd-MM-yyyy HH:mm")
                        tv_trans_date.setText(dateView)
                    },
                    Calendar.getInstance().get(Calendar.HOUR),
                    Calendar.getInstance().get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(this)
                ).show()
            },
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Redraws the whole screen from the database on every onResume. It first applies defaults for
     * a new delivery (status from deliveryStatusId, current time, batch panel hidden), then
     * setDeliveryDataUi overwrites them from the stored row, and finally the batch summary decides
     * which batch controls show. Any exception is printed and leaves the screen as far as it got.
     */
    private fun setDataUi() {
        try {
            tv_delivery_number.text = FgCtUtils.emptyStringIfNull(deliveryNumber)
            // The status id is read back from the settings for deliveryStatusId, and the label is
            // forced to Open until setDeliveryDataUi sets the stored one.
            val s = FgCtUtils.emptyIntIfNull(
                mDataManager!!.settingDeliveryStatusByid(deliveryStatusId).StatusID
            )
            setStatusDelivery(s.toInt())
            setStatusTextDelivery("Open")
            val currentDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")
            dateCreate = currentDate
            dateDelivery = currentDate
            dateView = DateUtils.getCurrentDate("dd-MM-yyyy HH:mm")
            tv_trans_date.setText(dateView)
            ll_batch_info.visibility = View.GONE

            // Holds count_id and Weight for this delivery's batch rows; it is read after
            // setDeliveryDataUi.
            val cursor = mDataManager!!.deliveryDetailSum(uidDelivery)
            setDeliveryDataUi()

            if (!uidDelivery.isNullOrEmpty()) {
                btnAddBatch.showView()
            }
            // Batch count from count_id. A value toInt cannot parse throws and ends the method
            // through the catch below.
            val rowCount = FgCtUtils.emptyStringNolIfNull(cursor["count_id"].toString()).toInt()

            // With batches present, the status moves to the second entry of the status settings,
            // and the batch controls follow the stored status: open keeps Add Batch, while close
            // or sent shows the list but hides Add Batch.
            if (rowCount > 0) {
                ll_batch_info.visibility = View.VISIBLE
                tv_weight.text = FgCtUtils.emptyStringNolIfNull(cursor["Weight"].toString())
                totWeight = FgCtUtils.emptyStringNolIfNull(cursor["Weight"].toString())
                val sd = mDataManager!!.settingDeliveryStatus()
                // Reads index 1 of the settings list, so the list needs at least two entries;
                // otherwise the catch below ends the redraw.
                val ship = sd[1].StatusID
                setStatusDelivery(ship!!)
                val count = mDataManager?.totalDeliveryDetail(uidDelivery).toString()
                tv_tot_purchase.text = count
                if (count != "0") {
                    if (fgCtDelivery?.StatusDelivery().equals("open", true)) {
                        cv_batching.showView()
                        btnAddBatch.showView()
                    } else {
                        if (count != "0") {
                            if (fgCtDelivery?.StatusDelivery()
                                    .equals("close", true) ||
                                fgCtDelivery?.StatusDelivery()
                                    .equals("sent", true)
                            ) {
                                cv_batching.showView()
                                btnAddBatch.hideView()
                            }
                        }
                    }
                }
            } else {
                if (tv_delivery_number.text.toString().isNotEmpty()) {
                    if (fgCtDelivery?.StatusDelivery().equals("open", true)) {
                        cv_batching.showView()
                        btnAddBatch.showView()
                    }
                }
            }

            // setOnClickListener replaces the previous listener, so running this on every onResume
            // does not stack handlers.
            val btnBatchConfirm = findViewById<Button>(R.id.btnConfirmDelivery)
            btnBatchConfirm.setOnClickListener {
                bindSubmit()

            }

        } catch (ex: Exception) {
            ex.printStackTrace()

        }
    }

    /**
     * Loads the stored delivery and copies its fields to the views; it does nothing when no row
     * exists for uidDelivery. A DeliveryDate not in yyyy-MM-dd HH:mm:ss makes parse throw, and the
     * outer catch then hides the delivery info panel.
     */
    private fun setDeliveryDataUi() {
        try {
            fgCtDelivery = mDataManager?.getDeliveryData(uidDelivery)
            fgCtDelivery?.apply {
                val btnAddDelivery = findViewById<Button>(R.id.btn_add_delivery)
                btnAddDelivery.text = getString(R.string.add)
                dateCreate = fgCtDelivery?.DateCreated().toString()
                dateDelivery = fgCtDelivery?.DeliveryDate().toString()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = sdf.parse(dateDelivery)
                dateView = FgCtUtils.getParseDate(date, "dd-MM-yyyy HH:mm")
                tv_trans_date.setText(dateView)
                var shipping = checkIsNullString(fgCtDelivery?.DestWeight())
                if (shipping == "0") {
                    tvShippingWeight.text = checkIsNullString(tv_weight.text.toString())
                } else {
                    tvShippingWeight.text = shipping
                }
                tvShippingWeight.text = checkIsNullString(shipping)

                tv_destination.text = fgCtDelivery?.DestPo()
                tv_delivery_date.text = fgCtDelivery?.ReceivedDate()
                tv_estimate_time.text = fgCtDelivery?.ArrivalEstimation()
                tv_driver_name.text = fgCtDelivery?.DestDriver()
                tv_license_nopol.text = fgCtDelivery?.DestTransportNumber()
                val statusDelivery = fgCtDelivery?.StatusDelivery().toString()
                setStatusTextDelivery(statusDelivery)
                // The info card shows for close, sent and delivered; the emission card also needs
                // isGhgEmissions "1".
                if (statusDelivery.equals("close", true)
                    || statusDelivery.equals("sent", true)
                    || statusDelivery.equals("delivered", true)
                ) {
                    ViewUtil.showView(cv_delivery_info)
                    if (mDataManager?.isGhgEmissions == "1") {
                        ViewUtil.showView(cvEmisiDelivery)
                    } else {
                        cvEmisiDelivery.hideView()
                    }
                } else {
                    cv_delivery_info.hideView()
                }

                // Only the integer part before the first dot is shown: a stored 1500.75 becomes
                // 1500 before replacePointCommaWithEmptyString.
                val resultDecimal =
                    replacePointCommaWithEmptyString(
                        checkIsNullString(fgCtDelivery?.FinalCapacity())
                            .split(".")[0]
                    )
                println("respon Ext code ${fgCtDelivery?.ExternalCode()}")
                et_ext_code.setText(fgCtDelivery?.ExternalCode().toString())
                // Payment also keeps only its integer part, then goes through resetFormat and
                // decimalFormat for display.
                val resultCurrency =
                    resetFormat(checkIsNullString(fgCtDelivery?.PaymentDelivery()).split(".")[0])
                        .decimalFormat()
                edFinalCapacity.setText(resultDecimal)
                edPaymentBuyDelivery.setText(resultCurrency)

                // The delivery info panel, whose visibility bindSubmit and updateDB check, is
                // shown only when a destination is stored.
                if (tv_destination.text.toString().isNotEmpty()) {
                    ViewUtil.showView(ll_delivery_info)
                } else {
                    ViewUtil.hideView(ll_delivery_info)
                }
                // Close: batches are visible but no new ones can be added. Sent or delivered: the
                // confirmation card shows, Add Delivery becomes View, and Submit becomes print.
                if (fgCtDelivery?.StatusDelivery().equals("close", true)) {
                    cv_batching.showView()
                    btnAddBatch.hideView()
                } else if (statusDelivery.equals("sent", true)
                    || statusDelivery.equals("delivered", true)
                ) {
                    cvConfirmDelivery.showView()
                    btnAddBatch.hideView()
                    ViewUtil.showView(btn_add_delivery)
                    cv_delivery_info.showView()
                    cv_batching.showView()
                    btn_add_delivery.text = getString(R.string.view)
                    btn_submit.text = getString(R.string.delivery_print_this)
                } else {
                    ViewUtil.hideView(cvConfirmDelivery)
                }

                getDataEmisi(fgCtDelivery)
                // btnConfirmDelivery is hidden only when a FinalCapacity other than "0" is stored
                // and isSync is "true". A null or "0" capacity, or an unsynced row, keeps it
                // visible.
                if (fgCtDelivery?.FinalCapacity() != null) {
                    if (fgCtDelivery?.FinalCapacity() != "0" ) {
                        if (fgCtDelivery?.isSync().equals("true", true)) {
                            btnConfirmDelivery.hideView()
                        } else {
                            btnConfirmDelivery.showView()
                        }
                    } else {
                        btnConfirmDelivery.showView()
                    }
                } else {
                    btnConfirmDelivery.showView()
                }

                // Looks up the transport type name by DestTransportID. A lookup that throws is
                // caught here, so the fields set above stay filled.
                try {
                    val destTransID = FgCtUtils.emptyStringNolIfNull(fgCtDelivery?.DestTransportID())
                    val settingTransType = FgCtUtils.emptyStringIfNull(
                        mDataManager!!.settingTransportTypeById(destTransID.toInt()).DestTransportName
                    )
                    tv_transport_type.text = settingTransType
                }catch (ex: java.lang.Exception){
                    ex.printStackTrace()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            ll_delivery_info.visibility = View.GONE
        }

    }

    /**
     * Sets the toolbar title. When the isStorage setting is "1", batching is hidden, delivery info
     * is shown and isStorage is set; a failure reading the setting is printed and ignored.
     */
    private fun setLayoutUi(uidpack: String?) {
        setupToolbar2(getString(R.string.delivery_add))

        try {
            if (mDataManager!!.isStorage == "1") {
                cv_batching.visibility = View.GONE
                cv_delivery_info.visibility = View.VISIBLE
                isStorage = true
            }
        } catch (s: java.lang.Exception) {
            s.printStackTrace()
        }

        if ("ACT".equals("TRANS_KEY_VIEW", true)) {
            btn_add_delivery.visibility = View.GONE
            btnAddBatch.visibility = View.GONE
            ll_bottom.visibility = View.GONE
        }
    }

    /**
     * Stores id in deliveryStatusId, shows the status name from settings and sets the bottom
     * buttons. 0 or 1 disable Close, enable Save and hide Submit; 2 and 3 show only Submit; 4
     * shows Submit labelled print; 5 and 6 hide the bottom bar. Returns the name, or "" when the
     * lookup throws; deliveryStatusId is assigned before the lookup, so it changes even then.
     */
    private fun setStatusDelivery(id: Int): String {
        var statusdelivery = ""
        try {
            deliveryStatusId = id
            statusdelivery = mDataManager!!.settingDeliveryStatusByid(id).StatusName!!
            setStatusTextDelivery(statusdelivery)
            when (id) {
                0, 1 -> {
                    btn_close.isEnabled = false
                    btn_save.isEnabled = true
                    btn_submit.visibility = View.GONE
                }
                2 -> {
                    btn_close.visibility = View.GONE
                    btn_save.visibility = View.GONE
                    btn_submit.isEnabled = true
                    btn_submit.visibility = View.VISIBLE
                }
                3 -> {
                    btn_close.visibility = View.GONE
                    btn_save.visibility = View.GONE
                    btn_submit.isEnabled = true
                    btn_submit.visibility = View.VISIBLE
                }
                4 -> {
                    btn_close.visibility = View.GONE
                    btn_save.visibility = View.GONE
                    btn_submit.isEnabled = true
                    btn_submit.text = getString(R.string.print)
                    btn_submit.visibility = View.VISIBLE
                }
                5,6 -> {
                    ll_bottom.visibility = View.GONE
                }
            }
        } catch (s: java.lang.Exception) {
            s.printStackTrace()
        }
        if ("ACT".equals("TRANS_KEY_VIEW", true)) {
            btn_add_delivery.visibility = View.GONE
            btnAddBatch.visibility = View.GONE
            ll_bottom.visibility = View.GONE
        }
        return statusdelivery
    }

    /**
     * Maps a status name, ignoring case, to its label; any other value, including "", shows the
     * new label.
     */
    private fun setStatusTextDelivery(status: String) {
        tv_status_delivery.text =
            when {
                status.equals("Sent", true) -> {
                    getString(R.string.text_send)
                }
                status.equals("Close", true) -> {
                    getString(R.string.text_close)
                }
                status.equals("Delivered", true) -> {
                    getString(R.string.text_delivered)
                }
                status.equals("Open", true) -> {
                    getString(R.string.text_open)
                }
                else -> getString(R.string.text_new)
            }
    }

    /**
     * Yes opens FgPrinterActivity with the delivery uid and FROM set to DELIVERY, and keeps this
     * screen open; no finishes this screen.
     */
    private fun showPopupPinter(uid: String) {
        AlertDialog.Builder(this)
            .setTitle("Perhatian")
            .setMessage("Apakah anda ingin mencetak ?")
            .setPositiveButton(R.string.yes) { di, i ->
                startActivity(Intent(this, FgPrinterActivity::class.java).apply {
                    putExtra("uidDelivery", uid)
                    putExtra("FROM", "DELIVERY")
                })
                di.dismiss()
            }
            .setNegativeButton(R.string.no) { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    /**
     * Sends a batch request in a worker, observed with this activity as lifecycle owner. On
     * success the returned SupplyBatchID and SupplyBatchNumber are stored and checkBatchUnSynced
     * runs again, now finding this batch synced. A job still enqueued with no network is
     * cancelled.
     */
    private fun submitBatchWorker(fgCtBatchRequest: FgCtBatchRequest) {
        val jsonObjectBuilder =
            JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtBatchRequest))
        val json = JSONObject(jsonObjectBuilder.build().toString())
        val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(json.toString(), false)
        val workManager = WorkManager.getInstance(BoilerplateApplication.mContext)
        workManager.getWorkInfoByIdLiveData(uuid).observe(this, { workInfo: WorkInfo ->
            val progress = workInfo.state
            // A CANCELLED state also counts as finished and takes neither branch.
            if (workInfo.state.isFinished) {
                if (progress == WorkInfo.State.SUCCEEDED) {
                    val results = workInfo.outputData
                    val dataBatchString = results.getString("data")
                    val dataBatchResult =
                        Gson().fromJson(dataBatchString, JsonObject::class.java)
                    val supplyBatchId = dataBatchResult.get("SupplyBatchID").asString
                    val supplyBatchNumber = dataBatchResult.get("SupplyBatchNumber").asString
                    updateDbBatchWhenSuccess(supplyBatchId, supplyBatchNumber, fgCtBatchRequest.uid)
                    checkBatchUnSynced()
                } else if (progress == WorkInfo.State.FAILED) {
                    ViewUtil.showToast(this, getString(R.string.sync_failed))
                    hideDialogProgress()
                }
            } else if (progress == WorkInfo.State.ENQUEUED) {
                // An enqueued job with no network is cancelled instead of waiting, and the sync is
                // reported as failed.
                if (!NetworkUtil.isNetworkConnected(this)) {
                    WorkManager.getInstance(this)
                        .cancelWorkById(uuid)
                    ViewUtil.showToast(this, getString(R.string.sync_failed))
                    hideDialogProgress()
                }
            }
        })
    }

    /**
     * Submits the delivery request JSON in a worker. Success passes the returned "data" object to
     * submitDone; failure cancels the job and shows an error dialog; an enqueued job with no
     * network is cancelled.
     */
    private fun submitDeliveryWorker(jo: String) {
        val uuid = FgCtDeliverySubmitWorker.submitWorkerDelivery(jo, false)
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(uuid)
            .observe(this, { workInfo: WorkInfo ->
                val progress = workInfo.state
                if (workInfo.state.isFinished) {
                    val results = workInfo.outputData
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                        hideDialogProgress()
                        val dataBatchString = results.getString("data")
                        val processingJsonResponse =
                            Gson().fromJson(dataBatchString, JsonObject::class.java)
                        submitDone( processingJsonResponse)
                    } else if (workInfo.state == WorkInfo.State.FAILED) {
                        WorkManager.getInstance(this).cancelWorkById(uuid)
                        hideDialogProgress()
                        DialogFactory.createGenericErrorDialog(this,getString(R.string.error_message_something_wrong)).show()
                    }
                } else if (progress == WorkInfo.State.ENQUEUED) {
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        WorkManager.getInstance(this).cancelWorkById(uuid)
                        ViewUtil.showToast(this, getString(R.string.sync_failed))
                        hideDialogProgress()
                    }
                }
            })
    }

    /**
     * Writes the server response back: DeliveryID, DeliveryNumber and isSync "true" go to the
     * header row, and DeliveryID and DeliveryDetailID go to this delivery's detail rows, then
     * onResume redraws. Each write has its own catch, so a failing detail update still leaves the
     * header written.
     */
    private fun submitDone( joNew: JsonObject?) {
        joNew?.let {
            try {
                val deliveryID = FgCtUtils.emptyStringIfNull(it.get("DeliveryID").asString)
                deliveryNumber = FgCtUtils.emptyStringIfNull(it.get("DeliveryNumber").asString)
                val fgCtUpdateDeliverySubmit = ContentValues().apply {
                    put("DeliveryID", deliveryID)
                    put("DeliveryNumber", deliveryNumber)
                    put("isSync", "true")
                }
                tv_delivery_number.text = deliveryNumber
                try {
                    mDataManager?.dbTransUpdate(
                        fgCtUpdateDeliverySubmit,
                        "ktv_ct_delivery_download",
                        StringBuilder().apply { append("uid").append(" = '").append(uidDelivery).append("'") }.toString()
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                try {
                    // A missing or non-array DeliveryDetail throws and skips only the detail
                    // updates.
                    val deliveryDetail = it.get("DeliveryDetail").asJsonArray
                    if (deliveryDetail.size() > 0) {
                        for (i in 0 until deliveryDetail.size()) {
                            val joDetail = deliveryDetail[i].asJsonObject
                            val deliveryDetailID = FgCtUtils.emptyStringIfNull(joDetail.get("DeliveryDetailID").asString)
                            val fgCtUpdateDeliveryDetailSubmit = ContentValues().apply {
                                put("DeliveryID", deliveryID)
                                put("DeliveryDetailID", deliveryDetailID)
                            }
                            try {
                                mDataManager?.dbTransUpdate(
                                    fgCtUpdateDeliveryDetailSubmit,
                                    "ktv_ct_delivery_detail",
                                    StringBuilder().apply { append("uidParent").append(" = '").append(uidDelivery).append("'") }.toString()
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
                onResume()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Uploads one transaction in a worker. Success restarts checkBatchUnSynced, which returns to
     * checkTransUnSynced for the next pending transaction or the batch. Failure, or an enqueued
     * job with no network, shows an info dialog, cancels the job and hides the progress.
     */
    private fun submitTransWorker(fgCtTransRequest: FgCtTransRequest) {
        val jsonObjectBuilder =
            JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtTransRequest))
        // Only the inner "data" object is sent, whereas submitBatchWorker sends the whole wrapper.
        val body = JSONObject(jsonObjectBuilder.build().toString())["data"]
        val strJo = body.toString()
        val uuid = FgCtTransSubmitWorker.submitWorkerTrans(strJo, false)
        val workManager = WorkManager.getInstance(BoilerplateApplication.mContext)
        workManager.getWorkInfoByIdLiveData(uuid).observe(this, { workInfo: WorkInfo ->
            val progress = workInfo.state
            if (workInfo.state.isFinished) {
                if (progress == WorkInfo.State.SUCCEEDED) {
                    checkBatchUnSynced()
                } else if (progress == WorkInfo.State.FAILED) {
                    KpDialogFactory.createInfoDialog(this@DeliveryAddActivity,"Opps, Data transaksi yang anda pick masih ada yg gagal") {
                    }

                    WorkManager.getInstance(this).cancelWorkById(uuid)
                    hideDialogProgress()
                }
            } else if (progress == WorkInfo.State.ENQUEUED) {
                if (!NetworkUtil.isNetworkConnected(this)) {
                    WorkManager.getInstance(this)
                        .cancelWorkById(uuid)
                    KpDialogFactory.createInfoDialog(this@DeliveryAddActivity,"Opps, Data transaksi yang anda pick masih ada yg gagal") {
                    }
                    hideDialogProgress()
                }
            }
        })
    }

    /**
     * Runs a KtvSyncEvent sync for one entity id and reacts according to stepWorkerSync. Steps 1
     * and 3 read the new FarmerID or CollectingID from the output, step 2 reuses supplyId, and all
     * three store it through updateIdResponseSubmit; step 4 only restarts checkBatchUnSynced. The
     * flow status of id is set to 1 at start and to 0 on failure or when the job is dropped
     * offline.
     */
    private fun syncWorker(id: String, dataTrans: DataTrans) {
        printH("syncWorker : $id  ============================================================= Dwt0m9YnhYg")
        val uuid = KtvSyncEvent.getInstance().sync(id)
        mDataManager?.dbUpdateStateFlowStatus(id, 1)
        showDialogProgress()
        val workManager = WorkManager.getInstance(this)
        workManager.getWorkInfoByIdLiveData(uuid).observe(this, { workInfo: WorkInfo ->
            val progress = workInfo.state
            if (workInfo.state.isFinished) {
                if (progress == WorkInfo.State.SUCCEEDED) {
                    printH("Step SUCCEEDED ")
                    when (stepWorkerSync) {
                        1 -> {
                            printH("Step SUCCEEDED 1 ")
                            val results = workInfo.outputData
                            val dataString = results.getString("data")
                            supplyId =
                                Gson().fromJson(dataString, JsonObject::class.java)
                                    .get("FarmerID").asString
                            updateIdResponseSubmit(
                                supplyId,
                                dataTrans,
                                stepWorkerSync
                            )
                        }
                        2 -> {
                            printH("Step SUCCEEDED 2 ")
                            updateIdResponseSubmit(
                                supplyId,
                                dataTrans,
                                stepWorkerSync
                            )
                        }
                        3 -> {
                            printH("Step SUCCEEDED 3 ")
                            val results = workInfo.outputData
                            val dataString = results.getString("data")
                            collectingUId =
                                Gson().fromJson(dataString, JsonObject::class.java)
                                    .get("CollectingID").asString
                            updateIdResponseSubmit(
                                collectingUId, dataTrans, stepWorkerSync
                            )
                        }
                        4 -> {
                            printH("Step SUCCEEDED 4 ")
                            checkBatchUnSynced()
                        }
                        else -> {
                            printH("Step SUCCEEDED else ")
                            onResume()
                            hideDialogProgress()
                        }
                    }
                } else if (progress == WorkInfo.State.FAILED) {
                    printH("Work syncFarmerWorker FAILED : $id ")
                    onResume()
                    hideDialogProgress()
                    WorkManager.getInstance(this).cancelWorkById(uuid)
                    mDataManager?.dbUpdateStateFlowStatus(id, 0)
                }
            } else if (progress == WorkInfo.State.ENQUEUED) {
                printH("Work State : " + workInfo.state)
                if (!NetworkUtil.isNetworkConnected(this)) {
                    onResume()
                    // Unlike the other observers, this cancels all of the app's WorkManager work,
                    // not just this id.
                    WorkManager.getInstance(this).cancelAllWork()
                    mDataManager?.dbUpdateStateFlowStatus(id, 0)
                    hideDialogProgress()
                }
            }
        })
    }

    /**
     * Writes the header row. Without uidDelivery it generates a uid and inserts a new row with id
     * 0, the current user and supply chain, both dates, the external code and the shipping weight.
     * Otherwise it updates date, number, status, update time, weight and external code for that
     * uid. isSync is always reset to "false", so any edit marks the row for another submit.
     */
    private fun updateDB() {
        isSync = "false"
        try {
            val supplyChainId = KtvDbHelper.getInstance()
                .getValue("select supplychainID from ktv_ct_user_detail")
            val userId =
                KtvDbHelper.getInstance().getValue("select userID from ktv_ct_user_detail")
            if (uidDelivery.isNullOrEmpty()) {
                val uid = CodeGenerator.generateCode()
                uidDelivery = uid
                val builderJson = JsonObjectBuilder()
                    .set("uid", uid)
                    .set("SupplychainID", supplyChainId)
                    .set("CreatedBy", userId)
                    .set("LastModifiedBy", userId)
                    .set("DeliveryID", 0)
                    .set(
                        "DeliveryNumber",
                        deliveryNumber
                    )
                    .set(
                        "StatusDelivery", mDataManager!!.settingDeliveryStatusByid(deliveryStatusId)
                            .StatusName
                    )
                    .set("DateCreated", dateCreate)
                    .set("DeliveryDate", dateDelivery)
                    .set("DateUpdated", FgCtUtils.getCurrentDatetime())
                    .set("ExternalCode", et_ext_code.text.toString())
                    .set(
                        "DestWeight",
                        replacePointCommaWithEmptyString(
                            resetFormat(tvShippingWeight.text.toString())
                        )
                    )
                    .set("isSync", isSync)

                val json = builderJson.build()
                KtvDbHelper.getInstance().execSql(FgCtDelivery.insertTableData(json))
            } else {
                // While the info panel is visible, a close status is saved as Sent, which
                // bindSubmit then reads as status id 3.
                var status = mDataManager!!.settingDeliveryStatusByid(deliveryStatusId)
                    .StatusName
                val lnInfo = findViewById<View>(R.id.ll_delivery_info)
                if (lnInfo.visibility == View.VISIBLE) {
                    assert(status != null)
                    if (status.equals("close", true)) {
                        status = "Sent"
                    }
                }
                val number = deliveryNumber.toString()
                status = status.toString()
                val date = FgCtUtils.getCurrentDatetime().toString()

                val updateQuery = StringBuilder().apply {
                    append("UPDATE ").append("ktv_ct_delivery_download")
                    append(" SET ")
                    append("DeliveryDate").append(" = '").append(dateDelivery).append("',")
                    append("isSync").append(" = '").append(isSync).append("',")
                    append("DeliveryNumber").append(" = '").append(number).append("',")
                    append("StatusDelivery").append(" = '").append(status).append("',")
                    append("DateUpdated").append(" = '").append(date).append("',")
                    // Shipping weight goes through resetFormat and
                    // replacePointCommaWithEmptyString before saving, as in the insert branch.
                    append("DestWeight").append(" = '").append(replacePointCommaWithEmptyString(resetFormat(tvShippingWeight.text.toString()))).append("',")
                    // quotes in the typed code are doubled so they stay inside the SQL literal
                    append("ExternalCode").append(" = '").append(et_ext_code.text.toString().replace("'", "''")).append("' ")
                    append(" WHERE ")
                    append("uid").append(" = ").append("'").append(uidDelivery).append("';")
                }.toString()
                try {
                    KtvDbHelper.getInstance().execMultiSql(updateQuery)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs after a batch upload. The batch row gets the server id and number plus IsSync "1", so
     * the isSync = '0' query in checkBatchUnSynced no longer finds it. Delivery detail rows
     * pointing at this batch get SupplyBatchID, which bindSubmit later sends.
     */
    private fun updateDbBatchWhenSuccess(
        batchId: String,
        batchNumber: String,
        uid: String?
    ) {
        // batch
        ContentValues().apply {
            put("SupplyBatchID", batchId)
            put("SupplyBatchNumber", batchNumber)
            put("IsSync", "1")
            mDataManager?.dbTransUpdate(
                this,
                "ktv_ct_batch_download",
                StringBuilder().apply { append("uid").append(" = '").append(uid).append("'") }.toString()
            )
        }
        // deliveryDetail
        ContentValues().apply {
            put("SupplyBatchID", batchId)
            mDataManager?.dbTransUpdate(
                this,
                "ktv_ct_delivery_detail",
                StringBuilder().apply { append("uidBatch").append(" = '").append(uid).append("'") }.toString()
            )
        }
    }

    /**
     * Saves final capacity and payment for this delivery; an empty field is stored as "0".
     */
    private fun updateDbConfirmation() {

        val resultFinalCapacity = if (edFinalCapacity.text.toString().isNotEmpty()) {
            replacePointCommaWithEmptyString(edFinalCapacity.text.toString())
        } else {
            "0"
        }

        val resultPaymentDelivery = if (edPaymentBuyDelivery.text.toString().isNotEmpty()) {
            replacePointCommaWithEmptyString(edPaymentBuyDelivery.text.toString())
        } else {
            "0"
        }

        ContentValues().apply {
            put("FinalCapacity", resultFinalCapacity)
            put("PaymentDelivery", resultPaymentDelivery)
            mDataManager!!.updateConfirmDelivery(this, uidDelivery)
        }
    }

    /**
     * Stores the id passed by syncWorker in the transaction's rows of three transaction tables,
     * keyed by the transaction uid, then restarts checkBatchUnSynced. Steps 1 and 4 set SupplyID,
     * step 3 sets CollectpointID, and step 2 adds no column. Step 4 never arrives here from
     * syncWorker, which handles it directly.
     */
    private fun updateIdResponseSubmit(
        idResponse: String, dataTrans: DataTrans,
        stepWorker: Int
    ) {
        val cv = ContentValues()
        when (stepWorker) {
            1, 4 -> cv.put("SupplyID", idResponse)
            3 -> cv.put("CollectpointID", idResponse)
        }
        mDataManager?.dbTransUpdate(
            cv,
            "ktv_ct_trans_download",
            StringBuilder().apply { append("uid").append(" = '").append(dataTrans.uid).append("'") }
                .toString()
        )
        mDataManager?.dbTransUpdate(
            cv,
            "ktv_ct_batch_pick_trans",
            StringBuilder().apply { append("uid").append(" = '").append(dataTrans.uid).append("'") }
                .toString()
        )
        mDataManager?.dbTransUpdate(
            cv,
            "ktv_ct_batch_trans",
            StringBuilder().apply { append("uid").append(" = '").append(dataTrans.uid).append("'") }
                .toString()
        )
        // The restart re-runs the whole check from the first unsynced batch.
        checkBatchUnSynced()
    }

    /**
     * onCreate reads the UID and DELIVERYNUMBER extras, so callers of getStartIntent add them to
     * the returned intent.
     */
    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, DeliveryAddActivity::class.java)
        }
    }

    /**
     * Routes button clicks. Edit purchase opens the purchase list in view mode; Save submits at
     * status 1 and otherwise saves and finishes; Submit on a sent and synced delivery only offers
     * printing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.quatalia.palmoiltraceabilityx.R.id.tv_trans_date -> {
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    pickupDate()
                }

            }
            com.quatalia.palmoiltraceabilityx.R.id.tv_edit_purchase -> {
                mIntent = DeliveryPurchaseActivity.getStartIntent(this).apply {
                    putExtra("ACT", "TRANS_KEY_VIEW")
                    putExtra("UID", uidDelivery)
                    putExtra("DELIVERYNUMBER", deliveryNumber)
                    printH("UID DELIVERY : $uidDelivery and $deliveryNumber")
                }
                startActivity(mIntent)
            }
            com.quatalia.palmoiltraceabilityx.R.id.btnAddBatch -> {
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    addPurchase()
                }
            }
            com.quatalia.palmoiltraceabilityx.R.id.btn_add_delivery -> {
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    addDeliveryInfo()
                }

            }
            com.quatalia.palmoiltraceabilityx.R.id.btn_close -> {
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    bindClose()
                }
            }
            com.quatalia.palmoiltraceabilityx.R.id.btn_save -> {
                showDialogProgress()
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    if (deliveryStatusId == 1) {
                        bindSubmit()
                    } else {
                        updateDB()
                        finish()
                    }
                }
            }
            com.quatalia.palmoiltraceabilityx.R.id.btn_submit -> {
                if(!"ACT".equals("TRANS_KEY_VIEW", true)){
                    showDialogProgress()
                    if (fgCtDelivery?.StatusDelivery().equals("sent", true)) {
                        if (fgCtDelivery?.isSync().equals("true", true)) {
                            hideDialogProgress()
                            showPopupPinter(fgCtDelivery?.uid().toString())
                            return
                        }
                    }
                    // Online, the batches and their dependencies are uploaded first, and
                    // bindSubmit runs at the end of that chain. Offline, bindSubmit saves locally
                    // and skips sending.
                    if (NetworkUtil.isNetworkConnected(this)) {
                        checkBatchUnSynced()
                    } else {
                        bindSubmit()
                    }
                }
            }
        }
    }

    /**
     * mDataManager must be set before the delivery is loaded and before initCallDataDb, and the
     * layout and listeners are ready before onResume redraws through setDataUi.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_add)

        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        deliveryNumber = intent.getStringExtra("DELIVERYNUMBER")
        uidDelivery = intent.getStringExtra("UID")
        fgCtDelivery = mDataManager?.getDeliveryData(uidDelivery)
        setLayoutUi(uidDelivery)
        initTextWatcher()
        initCallDataDb()
        initOnClick()

    }

    /**
     * Every menu item, including the toolbar up arrow, acts as Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Also called directly after workers finish, to redraw from the database.
     */
    override fun onResume() {
        super.onResume()
        setDataUi()
    }

    /**
     * Lists the fuel types from settings with id, coefficient and name. The picked entry's id goes
     * to idTypeFuel and its title to the field, and updateDbEmisi later saves them.
     */
    fun showDialogListTypeFuel() {
        val customDataDialogLists: MutableList<CustomDataDialogList> = mutableListOf()
        for (item in getDbSettingTypeFuelList) {
            customDataDialogLists.addAll(
                mutableListOf(
                    CustomDataDialogList(
                        item.GHGFuelTypeID.toString(),
                        item.FuelTypeCoefficient.toString(),
                        item.FuelTypeName.toString()
                    )
                )
            )
        }

        CustomShowListDialog.showDialogList(this,customDataDialogLists,object :OnGetDataDialogList{
            override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                idTypeFuel = customDataDialogList.id
                edTypeBahanBakarTransaction.setText(customDataDialogList.title)
            }
        })

    }

    /**
     * Works like the fuel picker but for vehicle types, with fuel consumption as the middle value;
     * the pick sets idTypeTransport.
     */
    fun showDialogListTypeTransport() {
        val customDataDialogLists: MutableList<CustomDataDialogList> = mutableListOf()
        for (item in getDbSettingTypeTransactionList) {
            customDataDialogLists.addAll(
                mutableListOf(
                    CustomDataDialogList(
                        item.GHGVehicleTypeID.toString(),
                        item.FuelConsumption.toString(),
                        item.VehicleTypeName.toString()
                    )
                )
            )
        }

        CustomShowListDialog.showDialogList(this,customDataDialogLists,object :OnGetDataDialogList{
            override fun getDataDialogList(customDataDialogList: CustomDataDialogList, position: Int) {
                idTypeTransport = customDataDialogList.id
                edTypeTransportationTransaction.setText(customDataDialogList.title)

            }
        })
    }

    /**
     * Called by bindSubmit; saves vehicle type, fuel type and distance for this delivery, storing
     * an empty distance as "0".
     */
    fun updateDbEmisi() {
        val jarakTrans = if (edJarakTransaction.text.toString().isNotEmpty()) {
            edJarakTransaction.text.toString()
        } else {
            "0"
        }
        ContentValues().apply {
            put("TypeTransportation", idTypeTransport)
            put("TypeFuel", idTypeFuel)
            put("Distance", jarakTrans)
            mDataManager!!.updateEmisiDelivery(this, uidDelivery)
        }
    }

}
