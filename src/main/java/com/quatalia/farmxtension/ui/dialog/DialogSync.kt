/*
 * Uploads the records returned by dbCheckAllUnSyncDashboard one at a time while this dialog is
 * open, showing progress and reporting the outcome through SuccessSyncInterface. onCreateView
 * starts checkSyncAll when online, and syncOneForOne sends the head of one shared mutable list to
 * a type-specific submit method that enqueues a WorkManager job. uuidWorker observes that job; on
 * success it removes the head and calls syncOneForOne again, so the list works as a queue with one
 * job in flight. A failed job, a query error or lost network ends the run with isSuccess(false)
 * and dismiss, while an emptied list ends it with isSuccess(true). The listener has to be set
 * through setStatusSync before the dialog is shown.
 */
package com.quatalia.farmxtension.ui.dialog

import android.content.ContentValues
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtAllUnSyncEntity
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtRequestDelivery
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtDeliverySubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.checkIsNullInt
import com.quatalia.farmxtension.util.checkIsNullString
import com.quatalia.farmxtension.util.checkNullObjectIntSplit
import com.quatalia.farmxtension.util.getIdWithUid
import io.gsonfire.builders.JsonObjectBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class DialogSync : DialogFragment() {

    val TAG = DialogSync::class.java.simpleName
    /**
     * Counts calls to syncOneForOne and serves as the 1-based position in the progress text; with
     * three entries the text reads 1, 2 and then 3 of 3.
     */
    var totalSync : Int = 0
    /**
     * Set once from the size of the loaded list and not reduced as entries are removed, so it
     * stays the denominator of the progress text.
     */
    var totalData : Int = 0
    /**
     * Inflated root, kept so syncOneForOne can update the progress TextView from worker and query
     * callbacks.
     */
    lateinit var v : View

    /**
     * Receives true when the queue empties and false on any failure; while it is null, results are
     * only shown as toasts.
     */
    var mSuccessListener: SuccessSyncInterface? = null
    /**
     * Resolved in onCreateView before any sync starts; every query, update and supply chain id
     * lookup below goes through it.
     */
    var mDataManager: DataManager? = null

    interface SuccessSyncInterface {
        fun isSuccess(isSuccess: Boolean)
    }

    /**
     * Sync starts while the view is being created. When offline, the dialog reports false and
     * dismisses without loading anything, yet still returns the inflated view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        v = inflater.inflate(R.layout.dialog_sync, container, false)
        mDataManager = BoilerplateApplication.get(requireContext()).component.dataManager()
        if(NetworkUtil.isNetworkConnected(requireActivity())){
            checkSyncAll()
        }else{
            Toast.makeText(requireActivity(), "Tidak ada jaringan internet !", Toast.LENGTH_LONG).show()
            mSuccessListener?.isSuccess(false)
            dismiss()
        }

        return v
    }

    /**
     * Loads the pending entries inside the fragment's lifecycle scope, then starts the chain with
     * the whole list. A null result only shows a toast: the listener is not called and the dialog
     * stays open.
     */
    private fun checkSyncAll() {
        lifecycleScope.launch {
            val listAll = mDataManager?.dbCheckAllUnSyncDashboard()
            delay(10)
            if(listAll != null){
                totalData = listAll.size
                syncOneForOne(listAll)
            }else{
                Toast.makeText(requireContext(),"Semua data sudah di sinkron", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Resolves a delivery-type entry. It submits the first unsynced delivery row for uid, or, when
     * there is none, drops the entry and advances the chain itself, because no worker will do it.
     */
    private fun getCheckDelivery(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        // Blocks a second non-empty onNext emission from enqueuing the same delivery again; only
        // the first one submits.
        var countCheckDelivery = 0
        try {
            // The query runs on the io scheduler and results are delivered on the main thread,
            // where the view, toasts and dismiss are touched.
            mDataManager?.deliveryListUnsyced(" where uid = '$uid' ", "")
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<FgCtDelivery>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onNext(dataDelivery: List<FgCtDelivery>) {
                        if(dataDelivery.isNotEmpty()){
                            // Only the first delivery is submitted for this entry
                            if(countCheckDelivery == 0){
                                for (getDelivery in dataDelivery){
                                    countCheckDelivery += 1
                                    syncWorkerDelivery(uid, getDelivery, unSyncAll)
                                    break
                                }
                            }

                        }else{
                            // When the uid has no unsynced delivery, its entry is dropped and the
                            // chain moves on to the next one.
                            if (unSyncAll.isNotEmpty()) unSyncAll.removeAt(0)
                            syncOneForOne(unSyncAll)
                        }
                    }

                    // A query error ends the whole run as a failure, and no further entries are
                    // tried.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        mSuccessListener?.isSuccess(false)
                        dismiss()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: Throwable) {
            // Reached only if setting up the subscription throws; it clears the refresh indicator
            // of the swipe layout in the fragment's view.
            view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing =  false
            e.printStackTrace()
        }
    }

    // Syncs the first pending entry; the next one starts after its worker succeeds
    fun syncOneForOne(unSyncAll: List<FgCtAllUnSyncEntity>) {

        printH("syncOneForOne : unSyncAll SIZE : "+ unSyncAll.size+" ========================= ")
        // Incremented before the emptiness check, so an empty-list call from the delivery path
        // also bumps the counter before dismissing.
        totalSync += 1
        v.findViewById<TextView>(R.id.id_text_progress).text = "Sinkron Data ke $totalSync dari $totalData"

        if(unSyncAll.isNotEmpty()){
            // The loop only reads the head and breaks after it. Each branch passes on the same
            // list cast to MutableList so that a later callback can remove that head.
            for (data in unSyncAll){
                // Type 1 goes through KtvSyncEvent, 2 through transactions and 3 through batches,
                // and any other value is handled as a delivery. uuidWorker receives the same
                // codes, with 4 for deliveries.
                when (data.type) {
                    1 -> {
                        printH("SYNC FX")
                        syncWorkerFX(data.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                    2 -> {
                        printH("SYNC TRANS")
                        syncWorkerTrans(data.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                    3 -> {
                        printH("SYNC BATCH")
                        syncWorkerBatch(data.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                    else -> {
                        printH("SYNC DELIVERY")
                        getCheckDelivery(data.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                }
                break
            }
        }else{
            // An empty list ends the run as a success.
            Toast.makeText(requireContext(),"Semua data sudah di sinkron.", Toast.LENGTH_SHORT).show()
            mSuccessListener?.isSuccess(true)
            dismiss()
        }

    }

    /**
     * Submits the first unsynced batch row for uid together with its unsynced transactions linked
     * by uidBatch. Unlike the transaction and delivery paths, the body sent keeps the outer data
     * wrapper. If the batch query returns null, nothing is enqueued.
     */
    private fun syncWorkerBatch(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        val getDataBatch = mDataManager?.batchListResponseUnsyced("where uid = '$uid'")
        if (getDataBatch != null) {
            for (data in getDataBatch) {

                val getDataTransBatch = mDataManager?.transListResponseUnsycedBatchTrans(" where uidBatch = '$uid'")
                if (getDataTransBatch != null) {
                    for (trans in getDataTransBatch){
                        // Nonfarmer suppliers, matched case-insensitively, have supplyID rewritten
                        // with getIdWithUid before the payload is built; other supply types are
                        // sent unchanged.
                        if (trans.supplyType.equals("Nonfarmer",true)){
                            trans.supplyID = trans.supplyID.toString().getIdWithUid()
                        }
                    }
                }


                // Without transaction rows the payload is null, and Gson turns it into a JSON null
                // under data.
                val dataPushBatch = if(getDataTransBatch == null){
                    null
                }else{
                    // The supply chain id comes from DataManager here, with orZero turning a
                    // missing value into zero, whereas transactions use the id stored on their own
                    // row.
                    FgCtBatchNewResponse.submitBatchRequestSynced(data, mDataManager?.supplyChainId.orZero(), getDataTransBatch)
                }

                val jsonObjectBuilderBatch = JsonObjectBuilder()
                jsonObjectBuilderBatch.set("data", Gson().toJsonTree(dataPushBatch))
                val transBodyBatch = JSONObject(jsonObjectBuilderBatch.build().toString())

                printH("Batch Submit : START : "+dataPushBatch?.uid)

                // The returned work id is observed under type 3, which also writes the server's
                // batch id back on success.
                val BuuidB = FgCtBatchSubmitWorker.submitWorkerBatch(transBodyBatch.toString(), false)
                uuidWorker(BuuidB, unSyncAll, 3)

                // Only the first batch row returned is sent in this call.
                break
            }
        }

    }


    /**
     * Builds the delivery request from the row and its detail rows, submits it and observes the
     * job as type 4.
     */
    fun syncWorkerDelivery(
        uid: String,
        fgCtDelivery: FgCtDelivery,
        unSyncAll: MutableList<FgCtAllUnSyncEntity>
    ) {
        val getDeliveryDetail = getDeliveryDetail(fgCtDelivery.uid().toString())

        val listDetail = ArrayList<FgCtRequestDelivery.DeliveryDetail>()
        var getExtId = 0

        // Each detail row is read with the null-tolerant helpers, except DateCreated and uidBatch,
        // which are read directly with asString.
        for (x in 0 until getDeliveryDetail.size()) {
            val rest = getDeliveryDetail[x].asJsonObject

            listDetail.add(
                FgCtRequestDelivery.DeliveryDetail(
                    rest.checkNullObjectIntSplit("BrondolanWeight").toInt(),
                    rest.checkNullObjectIntSplit("CreatedBy").toInt(),
                    rest["DateCreated"].asString.checkIsNullString(),
                    rest.checkNullObjectIntSplit("DeliveryIDApp").toInt(),
                    rest.checkNullObjectIntSplit("FFBWeight").toInt(),
                    FgCtUtils.checkNullObjectString(rest, "StatusCode"),
                    rest.checkNullObjectIntSplit("SupplyBatchID").toInt(),
                    rest.checkNullObjectIntSplit("Weight").toInt(),
                    rest["uidBatch"].asString.checkIsNullString()
                )
            )
        }

        val currentDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm")
        // Both the external id and the delivery id are sent as zero.
        val getDeliveryID = 0

        var getStatusDevStatus = 0
        val paramStatusDelivery = fgCtDelivery.StatusDelivery()
        // The status text maps case-insensitively to a code: for example, "Sent" gives 3. Any
        // unlisted value keeps 0, the same code as new.
        when {
            paramStatusDelivery.equals("new", true) -> getStatusDevStatus = 0 //new
            paramStatusDelivery.equals("open", true) -> getStatusDevStatus = 1 //open
            paramStatusDelivery.equals("close", true) -> getStatusDevStatus = 2 //closed
            paramStatusDelivery.equals("sent", true) -> getStatusDevStatus = 3 //Sent
            paramStatusDelivery.equals("delivered", true) -> getStatusDevStatus = 4 //Delivered
        }

        // Arguments are positional, so their order has to match the FgCtRequestDelivery
        // constructor. StatusDelivery is sent both as a code and as text, and DestWeight and
        // SupplyDestOrgID each appear twice.
        val dataPush = FgCtRequestDelivery(
            fgCtDelivery.ArrivalEstimation(),
            fgCtDelivery.CreatedBy().checkIsNullInt(),
            fgCtDelivery.DateCreated(),
            currentDate,
            fgCtDelivery.DeliveryDate(),
            listDetail,
            getExtId,
            fgCtDelivery.DeliveryNumber(),
            getStatusDevStatus,
            fgCtDelivery.DestDriver().checkIsNullString(),
            fgCtDelivery.DestPo().checkIsNullString(),
            fgCtDelivery.DestTransportID().checkIsNullInt(),
            fgCtDelivery.DestTransportNumber().checkIsNullString(),
            fgCtDelivery.DestWeight().checkIsNullInt(),
            fgCtDelivery.ExternalCode().checkIsNullString(),
            fgCtDelivery.FinalCapacity().checkIsNullString(),
            getDeliveryID,
            fgCtDelivery.Notes().checkIsNullString(),
            fgCtDelivery.PaymentDelivery().checkIsNullString(),
            "",
            fgCtDelivery.SMESPCodeID().checkIsNullInt(),
            fgCtDelivery.ReceivedDate(),
            fgCtDelivery.StatusDelivery(),
            fgCtDelivery.SupplyDestOrgID().checkIsNullInt(),
            fgCtDelivery.SupplyDestMillOrgID().checkIsNullInt(),
            fgCtDelivery.SupplyDestMillOtherName().checkIsNullString(),
            fgCtDelivery.SupplyDestOrgID().checkIsNullString(),
            fgCtDelivery.SupplyDestProcessType().checkIsNullString(),
            fgCtDelivery.SupplyDestType().checkIsNullString(),
            mDataManager!!.getSupplyChainId(),
            fgCtDelivery.DestWeight().checkIsNullInt(),
            "",
            fgCtDelivery.vehicleTypeID().toString().checkIsNullString(),
            fgCtDelivery.fuelTypeID().toString().checkIsNullString(),
            fgCtDelivery.distance().toString().checkIsNullString(),
            uid
        )

        val jsonObjectBuilder = JsonObjectBuilder()
        jsonObjectBuilder.set("data", Gson().toJsonTree(dataPush))
        val transBody = JSONObject(jsonObjectBuilder.build().toString())
        // The request is wrapped under data and then unwrapped, so the worker receives only the
        // inner object as serialized by org.json.
        val finalBody = transBody["data"] as JSONObject


        printH("Delivery Submit : START : "+dataPush.uid)
        val Duuid = FgCtDeliverySubmitWorker.submitWorkerDelivery(finalBody.toString(), false)

        uuidWorker(Duuid, unSyncAll, 4)


    }



    /**
     * Type 1 entries are handed to KtvSyncEvent, and the work id it returns is observed like the
     * others.
     */
    private fun syncWorkerFX(uid: String, list: MutableList<FgCtAllUnSyncEntity>) {
        printH("syncWorkerFX START : $uid")
        val Fuuid = KtvSyncEvent.getInstance().sync(uid)
        uuidWorker(Fuuid, list, 1)
    }

    /**
     * Sends only the first unsynced transaction row for uid, with the same Nonfarmer supplyID
     * rewrite as batches, and unwraps the data object before submitting. Nothing is enqueued when
     * the query returns null or no rows.
     */
    private fun syncWorkerTrans(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        val getDataTrans = mDataManager?.transListResponseUnsyced("where uid = '$uid'")
        if (getDataTrans != null) {
            if (getDataTrans.isNotEmpty()) {
                for (data in getDataTrans) {
                    if (data.supplyType.equals("Nonfarmer",true)){
                        data.supplyID = data.supplyID.toString().getIdWithUid()
                    }

                    val dataPush = FgCtTransResponse.submitSyncAll(data, "${data.supplychainID}")

                    val jsonObjectBuilder = JsonObjectBuilder()
                    jsonObjectBuilder.set("data", Gson().toJsonTree(dataPush))
                    val transBody = JSONObject(jsonObjectBuilder.build().toString())
                    val finalBody = transBody["data"]


                    printH("Trans Submit : START : "+dataPush.uid)
                    val Tuuid = FgCtTransSubmitWorker.submitWorkerTrans(finalBody.toString(), false)
                    uuidWorker(Tuuid, unSyncAll, 2)

                    break
                }
            }
        }
    }

    /**
     * Copies the batch id and number from the worker's output into the local batch row and marks
     * that row synced. It targets list[0].uid, so it has to run before the finished entry is
     * removed.
     */
    private fun updateDBBatchSuccess(resultWorker: String?, list: MutableList<FgCtAllUnSyncEntity>) {
        val output = Gson().fromJson(resultWorker, JsonObject::class.java)
        val SupplyBatchID = output["SupplyBatchID"].asString
        val SupplyBatchNumber = output["SupplyBatchNumber"].asString

        val values = ContentValues()
        values.put("SupplyBatchID", SupplyBatchID)
        values.put("SupplyBatchNumber", SupplyBatchNumber)
        values.put("IsSync", "1")
        mDataManager?.dbTransUpdate(
            values,
            "ktv_ct_batch_download",
            " uid = '${list[0].uid}'"
        )
    }

    /**
     * Observes one job's WorkInfo with the fragment as lifecycle owner and drives the chain from
     * its state; type only selects the batch write-back and tags log lines.
     */
    private fun uuidWorker(uuidInput: UUID, list: MutableList<FgCtAllUnSyncEntity>, type: Int) {

        WorkManager.getInstance(requireContext())
            .getWorkInfoByIdLiveData(uuidInput)
            .observe(
                this
            ) { info ->

                when {
                    info.state.isFinished -> {
                        // Read for both finished outcomes, but used only by the batch write-back.
                        val myResult: String? = info.outputData.getString("data")

                        when {
                            info.state == WorkInfo.State.SUCCEEDED -> {

                                // Order matters here: the batch write-back reads list[0] before
                                // removeAt(0) drops the finished entry.
                                if (type == 3) updateDBBatchSuccess(myResult, list)
                                if (list.isNotEmpty()) list.removeAt(0)

                                printH("uuidWorker : SUCCEEDED : $type : SIZE : ${list.size}")

                                if (list.isEmpty()) {
                                    WorkManager.getInstance(requireContext()).cancelWorkById(uuidInput)
                                    // cancelAllWork cancels every unfinished WorkManager job of
                                    // the app, not only the jobs of this sync.
                                    WorkManager.getInstance(requireContext()).cancelAllWork()
                                    Toast.makeText(requireContext(), "Semua data sudah di sinkron.", Toast.LENGTH_SHORT).show()
                                    mSuccessListener?.isSuccess(true)
                                    dismiss()
                                }else{
                                    // Continues with the new head. For example, with 3 entries the
                                    // first success leaves 2, and the progress text moves to 2 of
                                    // 3.
                                    syncOneForOne(list)
                                }


                            }
                            // A failed job ends the run, and the remaining entries are not
                            // attempted.
                            info.state == WorkInfo.State.FAILED -> {
                                printH("uuidWorker : FAILED : $type")
                                Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                                mSuccessListener?.isSuccess(false)
                                dismiss()
                            }
                        }
                    }
                    info.state == WorkInfo.State.ENQUEUED -> {
                        printH("uuidWorker : ENQUEUED : $type")
                        // Connectivity is checked only while the job is reported as enqueued;
                        // being offline at that point cancels work and ends the run as a failure.
                        if (!NetworkUtil.isNetworkConnected(requireContext())) {
                            printH("uuidWorker : NOT INTERNET : $type")
                            WorkManager.getInstance(requireContext()).cancelWorkById(uuidInput)
                            WorkManager.getInstance(requireContext()).cancelAllWork()
                            Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                            mSuccessListener?.isSuccess(false)
                            dismiss()
                        }
                    }
                }
            }
    }

    /**
     * Has to be called before the dialog is shown, because onCreateView can report a result
     * immediately when offline.
     */
    fun setStatusSync(listener: SuccessSyncInterface){
        mSuccessListener = listener
    }


    /**
     * Returns the delivery's detail rows as a JSON array, which is empty when the query yields
     * null. On an exception it reports failure and dismisses, yet still returns the empty array,
     * and the caller goes on building the request.
     */
    fun getDeliveryDetail(getUidDelivery: String): JsonArray
    {
        var result = JsonArray()
        try {
            val tempResult = KtvDbHelper.getInstance()
                .execSql2("select * from ktv_ct_delivery_detail where uidParent = '$getUidDelivery'")


            tempResult?.let {
                val gson = Gson()
                result = gson.toJsonTree(it).asJsonArray
            }


        } catch (e: Exception) {
            mSuccessListener?.isSuccess(false)
            Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
            dismiss()
            e.printStackTrace()
        }
        return result
    }







}
