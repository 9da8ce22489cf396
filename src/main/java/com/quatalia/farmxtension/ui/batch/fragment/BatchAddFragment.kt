/*
 * Builds or edits a locally stored batch of picked purchase transactions and sends it to the
 * server through WorkManager jobs. onViewCreated runs initial to set defaults and wire the views,
 * and each onResume reloads the batch row and its transactions by the uid held in getUid. The save
 * button goes through saveDataDbBatch, which inserts or updates the batch row and, when online,
 * starts a loop in checkIsSyncDataTrans. In that loop checkIsSyncDataFX syncs a transaction's
 * farmer, SME, plantation or collecting point, or the transaction itself, and each job's
 * completion calls back into checkIsSyncDataTrans until no unsynced transaction is left and
 * submitWorkerBatch sends the batch. The steps share mutable fields (getUid, batchStatus,
 * requestBatch, stepWorkerSync, supplyId), so requestBatch must be built by a save before any sync
 * callback runs.
 */
package com.quatalia.farmxtension.ui.batch.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.databinding.FragmentBatchAddBinding
import com.quatalia.farmxtension.listener.OnClickDeleteBatchTrans
import com.quatalia.farmxtension.ui.adapter.AdapterBatchTrans
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.batch.activity.BatchActivity
import com.quatalia.farmxtension.ui.processing.activity.ProcessingPickTransActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.DialogUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.koltipaylib.util.KpDialogFactory
import io.gsonfire.builders.JsonObjectBuilder
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The empty primary constructor lets the framework recreate the fragment; the batch passed to the
 * secondary constructor travels in the arguments bundle and is read back in onCreate.
 */
class BatchAddFragment() : Fragment(R.layout.fragment_batch_add) {

    /**
     * Null means a new batch; non-null means an existing batch, which initRvBatchTrans replaces
     * with the row read again from the local database.
     */
    var dataBatchItem: FgCtBatchNewResponse.Data? = null

    /**
     * Stores the item under the key "dataBatchItem", the same key onCreate reads, so a recreated
     * fragment still gets it.
     */
    constructor(dataBatchItem: FgCtBatchNewResponse.Data?) : this() {
        arguments = Bundle().apply { putParcelable("dataBatchItem", dataBatchItem) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the fragment was built with the empty constructor or was given a null
        // item.
        dataBatchItem = arguments?.getParcelable("dataBatchItem")
    }

    val fragmentBinding by FragmentViewBindingDelegate(FragmentBatchAddBinding::class.java, this)
    /**
     * Set in initial(); onCreate does not touch it, so it is only read once the view exists.
     */
    lateinit var mDataManager: DataManager
    lateinit var adapterBatchTrans: AdapterBatchTrans

    /**
     * Holds the date in storage form "yyyy-MM-dd HH:mm:ss"; set in initial, by pickupDate, or from
     * the stored batch's supplyBatchDate.
     */
    var dateCreated = ""
    var dateUpdate = ""
    /**
     * Takes "Open", "Closed" or the marker "delete"; saveDataDbBatch stores "delete" as "Open".
     */
    var batchStatus = "Open"
    /**
     * Filled by a string template, so a null supplyBatchID becomes the text "null", which
     * saveDataDbBatch maps to "0".
     */
    var batchId = "0"
    var autoBatchNumber = "0"
    /**
     * Parsed after removing dots, e.g. "1.250" becomes 1250; text that is still not an integer
     * makes toInt() throw NumberFormatException.
     */
    var remainingWeight = "0"
    /**
     * Parsed with toInt() when the request is built, so it must hold digits only.
     */
    var getSupplyChainId = "0"
    var getRemainingFfbWeight = 0
    var getRemainingBrondolanWeight = 0
    /**
     * Compared in checkIsSyncDataTrans to decide whether the batch itself can be submitted.
     */
    var totalTrans = 0
    var totalTransSync = 0
    /**
     * Mirrors the transactions loaded for getUid; its size decides whether the save button is
     * enabled and whether saving closes the batch.
     */
    var transList = mutableListOf<FgCtTransResponse.DataTrans>()
    var getBatchNumber = ""
    /**
     * Key for every local query in this screen; a fresh generated code for a new batch, replaced
     * by the stored item's uid or by the uid returned from the pick screen.
     */
    var getUid = "0"
    /**
     * uid of the transaction the user confirmed to remove; read by the delete branch of
     * saveDataDbBatch.
     */
    var getUidTrans = ""
    var getTypePackage = ""
    var plantationUId = ""
    var collectingUId = ""
    var positionItem = 0
    /**
     * Built by saveDataDbBatch; the sync callbacks read it with !!, so they must not run before a
     * save.
     */
    var requestBatch: FgCtBatchRequest? = null

    //SYNC
    var stepWorkerSync = 1
    /**
     * The four flags are rewritten for each transaction checked in checkIsSyncDataFX.
     */
    var checkFarmerSync = true
    var checkPlantationSync = true
    var checkCollectingSync = true
    var checkSMESync = true
    /**
     * Holds the transaction's supplier id, or the FarmerID returned after a farmer sync.
     */
    var supplyId = "0"
    var plantationNr = "1"
    /**
     * "1" or "0", written to the batch row and passed with every save.
     */
    var isSync = "0"
    var isAllSync = false

    /**
     * Sets defaults for a new batch; initRvBatchTrans, run later from onResume, overwrites them
     * when an existing batch was passed in.
     */
    private fun initial() {
        val injectComponent = BoilerplateApplication.get(context).component
        // Fetched first, since the rest of initial and every later step reads it.
        mDataManager = injectComponent.dataManager()

        getSupplyChainId = mDataManager.supplyChainId
        dateUpdate = FgCtUtils.getCurrentDatetime()
        // A new uid on each view creation; kept only when no stored batch is being edited.
        getUid = CodeGenerator.generateCode()

        (activity as BatchActivity).setClickBack(object : BatchActivity.ClickBackListener {
            override fun goBack() {
                requireActivity().onBackPressed()
            }
        })

        // The adapter must exist before onResume, because initRvBatchTrans refreshes it through
        // updateListBatchTrans.
        initStepView()
        initOnClick()
        initAdapterTransBatch()
        // dateCreated keeps the storage format while the field below shows the display format.
        DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss").also { date ->
            dateCreated = date
        }
        fragmentBinding.edDateBuyTransaction.setText(DateUtils.getCurrentDate("dd-MM-yyyy HH:mm:ss"))
    }


    private fun initOnClick() {
        fragmentBinding.btnAddListTrans.setOnClickListener {
            // Uses request code 2002; onActivityResult reacts only when the pick screen also
            // returns 2002 as its result code, and uses the uid it sends back.
            startActivityForResult(
                Intent(activity, ProcessingPickTransActivity::class.java).putExtra(
                    "from",
                    "batch"
                ).putExtra("dataBatch", dataBatchItem).putExtra("batchNumber", getBatchNumber)
                    .putExtra("uidBatch", getUid), 2002
            )
        }

        fragmentBinding.edDateBuyTransaction.setOnClickListener { pickupDate() }

        // Saving closes the batch only when it already has transactions; with none it keeps its
        // current status, e.g. "Open".
        fragmentBinding.btnSavePengelompokan.setOnClickListener {
            val date = fragmentBinding.edDateBuyTransaction.text.toString()

            if (transList.size != 0) {
                batchStatus = "Closed"
            }
            // Only emptiness of the displayed date is checked; the text itself is never parsed.
            if (date.isNotEmpty()) {
                saveDataDbBatch(batchId)
            } else {
                ViewUtil.showToast(requireContext(), "Date not to be empty")
            }
        }

    }

    /**
     * The string arguments are handed to the adapter unchanged; a null batch gives the text "null"
     * as its status.
     */
    private fun initAdapterTransBatch() {
        adapterBatchTrans = AdapterBatchTrans("batch", "${dataBatchItem?.supplyBatchStatus}", null, "addbatch", object :
            OnClickDeleteBatchTrans {
            override fun clickDelete(position: Int, item: Any) {
                // On confirmation, the "delete" marker sends saveDataDbBatch down its detach
                // branch for this transaction.
                DialogUtils.showAlertDialog(requireContext(), "Apakah anda yakin ingin menghapus data ini !") {
                    // removes the confirmed transaction from this batch
                    positionItem = position
                    // Items reaching this listener must be FgCtTransResponse.DataTrans, or the
                    // cast throws ClassCastException.
                    getUidTrans = "${(item as FgCtTransResponse.DataTrans).uid}"
                    batchStatus = "delete"
                    saveDataDbBatch(batchId)
                }
            }
        }) { _, _, _ -> }

        // Shows picked transactions in a horizontal list.
        fragmentBinding.rvListAddTrans.apply {
            adapter = adapterBatchTrans
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            hasFixedSize()
        }

    }

    /**
     * Runs on each onResume and after the pick screen returns, so the screen follows the stored
     * row rather than the object first passed in.
     */
    private fun initRvBatchTrans() {
        if (dataBatchItem != null) {
            // The status comes from the item as it was before the reload just below replaces it.
            batchStatus = dataBatchItem?.supplyBatchStatus ?: "Open"
            getUid = "${dataBatchItem?.uid}"
            // Re-read by uid so values changed by saves or sync jobs are shown.
            dataBatchItem = mDataManager.getDataBatchWithUid(getUid)
            batchId = "${dataBatchItem?.supplyBatchID}"
            dateCreated = "${dataBatchItem?.supplyBatchDate}"
            autoBatchNumber = "${dataBatchItem?.autoBatchNumber}"
            remainingWeight = "${dataBatchItem?.remainingWeight}"

            fragmentBinding.edDateBuyTransaction.setText("${dataBatchItem?.supplyBatchDate}")
            // Step 1 is the open state; a closed batch moves on to step 2 below.
            fragmentBinding.stepView.go(1, true)
            ViewUtil.showView(fragmentBinding.cvPengelompokan)
            ViewUtil.showView(fragmentBinding.llDatePengelompokan)
            fragmentBinding.edNumberTransaction.setText(dataBatchItem?.supplyBatchNumber)
            // A closed batch becomes read-only: save hidden, adding and date editing disabled.
            if (dataBatchItem?.supplyBatchStatus.equals("closed", true)) {
                ViewUtil.hideView(fragmentBinding.llBtnSave)
                fragmentBinding.btnAddListTrans.isEnabled = false
                fragmentBinding.stepView.go(2, true)
                fragmentBinding.edDateBuyTransaction.isEnabled = false
            } else {
                // Uses transList from the previous load; updateListBatchTrans below sets the
                // button again from fresh data.
                fragmentBinding.btnSavePengelompokan.apply {
                    text = getString(R.string.close)
                    isEnabled = transList.size != 0
                }
            }

        }
        // Runs for new batches too; errors are printed and the screen stays as it was.
        try {
            updateListBatchTrans()
        }catch (e: Throwable){
            e.printStackTrace()
        }

    }

    //#region STEP VIEW
    private fun initStepView() {
        // Steps 0, 1 and 2 stand for new, open and closed.
        val steps: MutableList<String> = ArrayList()
        steps.add(resources.getString(R.string.text_new))
        steps.add(resources.getString(R.string.text_open))
        steps.add(resources.getString(R.string.text_close))
        fragmentBinding.stepView.state.steps(steps).animationType(1).commit()
        // Taps do not move freely: they snap back to the step matching the batch, 2 when closed, 1
        // when stored but not closed, 0 when new.
        fragmentBinding.stepView.setOnStepClickListener { newState ->
            when (newState) {
                1 -> {
                    val detilBatch = dataBatchItem
                    if (detilBatch != null) {
                        if (dataBatchItem?.supplyBatchStatus.equals("Closed", true)) {
                            fragmentBinding.stepView.go(2, true)
                        } else {
                            fragmentBinding.stepView.go(1, true)
                        }
                        ViewUtil.showView(fragmentBinding.cvPengelompokan)
                        ViewUtil.showView(fragmentBinding.llDatePengelompokan)
                    } else {
                        ViewUtil.showView(fragmentBinding.cvPengelompokan)
                        ViewUtil.hideView(fragmentBinding.llDatePengelompokan)
                    }
                }
                // Tapping the last step returns to open; closing happens only through the save
                // button.
                2 -> {
                    fragmentBinding.stepView.go(1, true)
                }
                0 -> {
                    val detilBatch = dataBatchItem
                    if (detilBatch != null) {
                        if (dataBatchItem?.supplyBatchStatus.equals("Closed", true)) {
                            fragmentBinding.stepView.go(2, true)
                        } else {
                            fragmentBinding.stepView.go(1, true)
                        }
                        ViewUtil.showView(fragmentBinding.cvPengelompokan)
                        ViewUtil.showView(fragmentBinding.llDatePengelompokan)
                    } else {
                        // A new batch stays on step 0 with the grouping card hidden and only the
                        // date row visible.
                        fragmentBinding.stepView.go(0, true)
                        ViewUtil.hideView(fragmentBinding.cvPengelompokan)
                        ViewUtil.showView(fragmentBinding.llDatePengelompokan)
                    }
                }
            }
        }
    }

    /**
     * Chains a date dialog into a time dialog; both start at the current moment.
     */
    private fun pickupDate() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->

                TimePickerDialog(
                    requireContext(),
                    { _, hour, minute ->
                        calendar.set(year, month, dayOfMonth, hour, minute)

                        FgCtUtils.getDateformat(calendar.time, "yyyy-MM-dd HH:mm:ss")
                            .also { date ->
                                dateCreated = date
                            }

                        // The displayed order "HH:mm:ss dd-MM-yyyy" differs from initial's
                        // "dd-MM-yyyy HH:mm:ss"; only dateCreated is sent and stored.
                        FgCtUtils.getDateformat(calendar.time, "HH:mm:ss dd-MM-yyyy").also { date ->
                            fragmentBinding.edDateBuyTransaction.setText(date)
                        }

                    },
                    Calendar.getInstance().get(Calendar.HOUR_OF_DAY),
                    Calendar.getInstance().get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(requireContext())
                ).show()


            },
            Calendar.getInstance().get(Calendar.YEAR), // Initial year selection
            Calendar.getInstance().get(Calendar.MONTH), // Initial month selection
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH), // Initial day selection
        ).show()
    }


    /**
     * Central write: builds requestBatch from fragment state, inserts, updates or detaches
     * locally, then starts the online sync chain or handles the offline case. The progress dialog
     * shown first is hidden here or by the sync chain.
     */
    internal fun saveDataDbBatch(batchId: String) {
        (activity as BaseActivity).showDialogProgress()
        // Read from the batch number field, which is empty until a stored batch or the batch
        // worker's response fills it.
        val dateTransaction = fragmentBinding.edNumberTransaction.text.toString()
        // Keeps the parse in the request from failing on an empty string.
        if (remainingWeight.isEmpty()) {
            remainingWeight = "0"
        }
        var newBatchId = "0"
        try {
            newBatchId = if (batchId.equals("null")) "0" else batchId
        }catch (e: Throwable){
            e.printStackTrace()
        }
        // The "delete" marker is never stored; the batch stays open after a transaction is
        // removed.
        val batchStatusFinal = if (batchStatus.equals("delete", ignoreCase = true)) "Open" else batchStatus

        // Transactions linked to this batch uid, attached to the request.
        val listBatchStatus = mDataManager.getDbListTransUidBatch(getUid)

        dateUpdate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

        // Positional arguments; besides the empty and zero constants, only the auto number, dates,
        // weights, ids, number, status, transaction list and uid come from fragment state.
        requestBatch = FgCtBatchRequest(
            autoBatchNumber,
            0,
            dateCreated,
            dateUpdate,
            "",
            "",
            "",
            0,
            "",
            0,
            "",
            0,
            0,
            "",
            "",
            getRemainingFfbWeight,
            getRemainingBrondolanWeight,
            remainingWeight.replace(".", "").toInt(),
            "",
            "dealer",
            dateCreated,
            newBatchId.toInt(),
            0,
            dateTransaction,
            batchStatusFinal,
            "",
            0,
            0,
            "",
            "",
            "",
            getSupplyChainId.toInt(),
            listBatchStatus,
            0,
            "",
            "",
            getUid
        )


        printH("batch request batch : $requestBatch")

        // isSync is recomputed only once the batch has a number; otherwise it keeps its previous
        // value, "0" at start, even when online.
        if (fragmentBinding.edNumberTransaction.text.toString().isNotEmpty()) {
            isSync = if (NetworkUtil.isNetworkConnected(requireContext())) {
                "1"
            } else {
                "0"
            }
        }

        // A non-zero count means the batch row exists and is updated; zero means it is inserted.
        val countBatch = mDataManager.countBatch(getUid)

        // Detaches one transaction: its SupplyBatchID is set to "0" in the transaction tables, its
        // batch link row is deleted, and the batch row is rewritten.
        if (batchStatus.equals("delete", true)) {
            val values = ContentValues()
            values.put("SupplyBatchID", "0")
            mDataManager.updateTrans(getUidTrans, values)
            val valuesBatchTrans = ContentValues()
            valuesBatchTrans.put("SupplyBatchID", "0")
            mDataManager.updateBatchTrans(getUidTrans, valuesBatchTrans)
            mDataManager.dbTransUpdate(valuesBatchTrans, "ktv_ct_batch_pick_trans", "uid = '$getUidTrans'")
            mDataManager.dbTransDelete("ktv_ct_batch_trans", "uid = '$getUidTrans'")

            mDataManager.updateBatch(requestBatch, isSync, batchId, dateTransaction)

            (activity as BaseActivity).hideDialogProgress()

        } else {
            // An existing row is updated through content values built from the request; a new one
            // is inserted.
            if (countBatch != 0) {
                FgCtBatchNewResponse.createContentValuesSaving(
                    requestBatch, isSync, dateTransaction, batchId
                ).also { values ->
                    mDataManager.dbTransUpdate(values, "ktv_ct_batch_download", "uid = '$getUid'")
                }
            } else {
                mDataManager.saveDataBuildeBatch(requestBatch, isSync, dateTransaction, batchId)
            }
            // After a save the batch is shown in the open state with its grouping card and date
            // row.
            fragmentBinding.stepView.go(1, true)
            ViewUtil.showView(fragmentBinding.cvPengelompokan)
            ViewUtil.showView(fragmentBinding.llDatePengelompokan)

            fragmentBinding.tvTotalTransBatch.text =
                "${transList.size} ${resources.getString(R.string.buying)}"

            // Writes the IsSync flag on the batch row by uid.
            updateUnSyncedData(isSync)

            // For an open batch, online starts the sync chain, which hides progress when done;
            // offline just reloads the screen.
            if (batchStatus.equals("open", ignoreCase = true)) {
                printH("BATCH OPEN SAVE")
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    checkIsSyncDataTrans(requestBatch!!, batchStatus)
                } else {
                    (activity as BaseActivity).hideDialogProgress()
                    onResume()
                }
            } else if (batchStatus.equals(
                    "delete",
                    ignoreCase = true
                )
            ) {
                (activity as BaseActivity).hideDialogProgress()
                onResume()
                printH("BATCH OPEN DELETE")
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    checkIsSyncDataTrans(requestBatch!!, batchStatus)
                }
            } else if (batchStatus.equals(
                    "closed",
                    ignoreCase = true
                )
            ) {
                // A closed batch is sent when online; offline it is kept locally and the screen is
                // left.
                printH("BATCH OPEN CLOSED")
                try {
                    if (NetworkUtil.isNetworkConnected(requireContext())) {
                        checkIsSyncDataTrans(requestBatch!!, batchStatus)
                    } else {
                        (activity as BaseActivity).hideDialogProgress()
                        requireActivity().onBackPressed()
                    }
                }catch (e: Throwable){
                    e.printStackTrace()
                }
            } else {
                (activity as BaseActivity).hideDialogProgress()
                // Any other status stored on the batch ends here with the sync-failed message.
                ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
            }
        }
        // Refreshes list, weights and button after any branch; errors are printed only.
        try {
            updateListBatchTrans()
        }catch (e: Throwable){
            e.printStackTrace()
        }
    }


    // BATCH
    private fun submitWorkerBatch(fgCtBatchRequest: FgCtBatchRequest, getBatchStatus: String) {
        // Sends the batch with its attached transactions as one job and follows it until it ends
        // or is cancelled.
        try {
            // serializeNulls sends null fields as explicit nulls; the tree is wrapped under "data"
            // and turned into a string through JSONObject.
            val requestData = GsonBuilder().serializeNulls().create().toJsonTree(fgCtBatchRequest)
            val json = JsonObjectBuilder().set("data", requestData).build()
            val jsondata = JSONObject(json.toString())
            println("wfh response Job batch : $jsondata")

            // Updates the save button before the job is queued.
            buttonStatusOpen(getBatchStatus)
            val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(jsondata.toString(), false)
            // Observed with the view lifecycle, so callbacks stop once the view is destroyed.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uuid)
                .observe(viewLifecycleOwner) {
                    // Finished covers succeeded, failed and cancelled; any of them ends the
                    // progress dialog.
                    if (it.state.isFinished) {
                        val result = it.outputData
                        (activity as BaseActivity).hideDialogProgress()
                        when (it.state) {
                            WorkInfo.State.SUCCEEDED -> {
                                // The worker's "data" output is JSON; its SupplyBatchNumber fills
                                // the number field, which later saves send and which lets isSync
                                // be recomputed.
                                val resultString = result.getString("data")

                                val outputData =
                                    Gson().fromJson(resultString, JsonObject::class.java)
                                try {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        withContext(Dispatchers.Main) {
                                            // a closed batch leaves the screen once it has been sent
                                            if (getBatchStatus.equals("closed", true)) {
                                                requireActivity().onBackPressed()
                                            }
                                        }
                                    }
                                    fragmentBinding.edNumberTransaction.setText(
                                        outputData?.get("SupplyBatchNumber")?.asString
                                    )
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }

                            // Failure changes nothing locally; a closed batch still leaves the
                            // screen.
                            WorkInfo.State.FAILED -> {

                                when {
                                    batchStatus.equals(
                                        "closed",
                                        true
                                    ) -> {
                                        requireActivity().onBackPressed()
                                    }
                                }

                            }
                            else -> {
                                // Reached when the job was cancelled; handled like a failure.
                                when {
                                    batchStatus.equals(
                                        "closed",
                                        true
                                    ) -> {
                                        requireActivity().onBackPressed()
                                    }
                                }

                            }

                        }
                    } else if (it.state == WorkInfo.State.ENQUEUED) {
                        // A job still queued while offline is cancelled so it does not run later
                        // without the screen.
                        if (!NetworkUtil.isNetworkConnected(requireContext())) {
                            WorkManager.getInstance(requireContext()).cancelWorkById(uuid)
                            (activity as BaseActivity).hideDialogProgress()
                            ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                            when {
                                batchStatus.equals("closed", true) -> {
                                    requireActivity().onBackPressed()
                                }
                            }

                        }
                    }
                }
        } catch (ex: Throwable) {
            (activity as BaseActivity).hideDialogProgress()
            // Any failure while building or queuing the job ends with the sync-failed message.
            ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
            ex.printStackTrace()
        }
    }

    // TRANS
    private fun getDataSubmit(batchId: String) {
        // Keeps the last batch returned for the id; an empty result leaves dataBatchItem
        // unchanged.
        mDataManager.getDbAllBatchId(batchId).forEach { batch ->
            dataBatchItem = batch
        }
    }

    private fun buttonStatusOpen(status: String) {
        // Only an open batch gets the close label; it is enabled once it holds transactions.
        if (status.equals("Open", true)) {
            fragmentBinding.btnSavePengelompokan.apply {
                text = getString(R.string.close)
                isEnabled = transList.size != 0
            }
        }
    }

    /**
     * Sends one transaction as its own job; every outcome leads back to checkIsSyncDataTrans,
     * which picks the next unsynced transaction.
     */
    private fun submitTransWorker(
        fgCtTransRequest: FgCtTransRequest, requestBatch: FgCtBatchRequest, getBatchStatus: String
    ) {
        // Plain Gson leaves out null fields, unlike the batch request.
        val requestData = Gson().toJsonTree(fgCtTransRequest)

        val json = JsonObjectBuilder().set("data", requestData).build()
        // Wraps the tree under "data" and then takes it back out, so the worker receives the bare
        // transaction object.
        val jsondataObject = JSONObject(json.toString()).get("data")

        val uuid = FgCtTransSubmitWorker.submitWorkerTrans(jsondataObject.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner) {
                if (it.state.isFinished) {
                    when (it.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            // A success continues the loop with the same batch request and status.
                            checkIsSyncDataTrans(requestBatch, getBatchStatus)
                        }

                        WorkInfo.State.FAILED -> {
                            // After the info dialog's callback the loop goes on; a transaction
                            // still marked unsynced is picked again.
                            KpDialogFactory.createInfoDialog(
                                requireContext(),
                                "Opps, Data transaksi yang anda pick masih ada yg gagal"
                            ) {
                                checkIsSyncDataTrans(requestBatch, getBatchStatus)
                            }
                        }

                        else -> {
                        }
                    }
                } else if (it.state == WorkInfo.State.ENQUEUED) {
                    // Offline while queued, the job is cancelled and the user is told before the
                    // loop is re-entered.
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        WorkManager.getInstance(requireContext()).cancelWorkById(uuid)
                        KpDialogFactory.createInfoDialog(
                            requireContext(),
                            "Opps, Data transaksi yang anda pick masih ada yg gagal"
                        ) {
                            checkIsSyncDataTrans(requestBatch, getBatchStatus)
                        }
                    }
                }
            }

    }

    // SYNC
    private fun checkIsSyncDataTrans(requestBatch: FgCtBatchRequest, getBatchStatus: String) {
        // Hub of the sync loop, entered after a save and again after each job; it submits the
        // batch only when this batch has no unsynced transaction left.
        val listTransCheckData = mDataManager.getDbListTransUidBatch(getUid)
        (activity as BaseActivity).showDialogProgress()

        if (NetworkUtil.isNetworkConnected(requireContext())) {
            if (listTransCheckData.isNotEmpty()) {
                // Selects picked transactions of this batch whose Sync column is '0'.
                val query = " where uidBatch = '$getUid' and Sync = '0'"
                val mutableListSync = mDataManager.transListResponseUnsycedBatchTrans(query)

                // With any unsynced transaction, checkIsSyncDataFX handles it and this call
                // returns; with none, both counters are 0 and the batch is submitted. E.g. 3
                // unsynced: return at once; later 0 == 0.
                totalTrans = 0
                totalTransSync = mutableListSync.size

                if (mutableListSync.isNotEmpty()) {
                    mutableListSync.forEach { _ ->
                        if (mutableListSync.isNotEmpty()) {
                            checkIsSyncDataFX(mutableListSync)
                            return
                        } else {
                            totalTrans += 1
                        }
                    }
                }

                if (totalTrans == totalTransSync) {
                    listTransCheckData.forEach { trans ->
                        if (trans.supplyType.equals("Nonfarmer", ignoreCase = true)) {
                            // Nonfarmer supplier ids keep only the part before the first dot, e.g.
                            // "12.0" gives "12", before getIdWithUid is applied.
                            trans.supplyID = "${trans.supplyID}".split(".")[0].getIdWithUid()
                        }
                    }
                    requestBatch.trans = listTransCheckData
                    submitWorkerBatch(requestBatch, getBatchStatus)
                }

            } else {
                // A batch without transactions is sent on its own.
                submitWorkerBatch(requestBatch, getBatchStatus)
            }
        } else {
            (activity as BaseActivity).hideDialogProgress()

        }
    }

    /**
     * Works on the first transaction: each online branch starts one job and returns. Offline it
     * hides progress and reloads the screen for each transaction.
     */
    private fun checkIsSyncDataFX(listTransUnsyced: MutableList<FgCtTransResponse.DataTrans>) {
        listTransUnsyced.forEach { trans ->
            supplyId = "${trans.supplyID}"
            plantationUId = "${trans.plantationNr}"
            collectingUId = "${trans.collectpointID}"

            // Matches the transaction's plantationNr to a plantation name; without a match the id
            // stays "0".
            var getPlantationId: String = "0"
            for (plantation in mDataManager.getListPlantationFarmer(supplyId.getIdWithUid())) {
                if (plantation.name == plantationUId) {
                    getPlantationId = plantation.uid.orZero()
                    break
                }
            }

            // The four checks run before choosing which job to start.
            checkFarmerSync = mDataManager.dbCheckFarmerIsSync(supplyId)
            checkPlantationSync = mDataManager.dbCheckPlantationIsSync(getPlantationId)
            checkCollectingSync = mDataManager.dbCheckCollectingIsSync(collectingUId)
            checkSMESync = mDataManager.dbCheckSmeIsSync(supplyId)

            if (NetworkUtil.isNetworkConnected(requireContext())) {
                // Priority is farmer, then SME, then plantation, then collecting point; only when
                // all are synced is the transaction itself sent.
                if (!checkFarmerSync) {
                    stepWorkerSync = 1
                    syncWorker(supplyId, trans)
                    return
                } else if (!checkSMESync) {
                    stepWorkerSync = 4
                    syncWorker(supplyId, trans)
                    return
                } else if (!checkPlantationSync) {
                    stepWorkerSync = 2
                    syncWorker(getPlantationId, trans)
                    return
                } else if (!checkCollectingSync) {
                    stepWorkerSync = 3
                    syncWorker(collectingUId, trans)
                    return
                } else {
                    // Builds the transaction sync request with the supply chain id; Nonfarmer
                    // supplier ids go through getIdWithUid.
                    val request =
                        FgCtTransResponse.submitSyncAll(trans, getSupplyChainId)

                    if (request.supplyType.equals("Nonfarmer", true)) {
                        request.supplyID = "${request.supplyID}".getIdWithUid()
                    }
                    // Passes the fragment's stored requestBatch and batchStatus, so the loop keeps
                    // the status chosen at save time.
                    submitTransWorker(request ,requestBatch!! , batchStatus)

                    return
                }
            } else {
                (activity as BaseActivity).hideDialogProgress()

                onResume()
            }
        }
    }

    /**
     * Copies a server id returned by a sync job into the same transaction in all three transaction
     * tables, then re-enters the loop.
     */
    private fun updateIdResponseSubmit(
        idResponse: String, dataTrans: FgCtTransResponse.DataTrans, stepWorker: Int
    ) {
        val values = ContentValues()
        // Farmer and SME results set SupplyID and collecting point results set CollectpointID;
        // steps 2 and others add no column.
        when (stepWorker) {
            1 -> {
                values.put("SupplyID", idResponse)

            }
            3 -> {
                values.put("CollectpointID", idResponse)
            }
            4 -> {
                values.put("SupplyID", idResponse)
            }
        }

        mDataManager.dbTransUpdate(values, "ktv_ct_trans_download", "uid = '${dataTrans.uid}'")
        mDataManager.dbTransUpdate(values, "ktv_ct_batch_pick_trans", "uid = '${dataTrans.uid}'")
        mDataManager.dbTransUpdate(values, "ktv_ct_batch_trans", "uid = '${dataTrans.uid}'")

        // Re-checks with the stored request so the next missing dependency or transaction is
        // handled.
        checkIsSyncDataTrans(requestBatch!!, batchStatus)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned uid replaces getUid; a missing extra becomes the text "null" through the
        // string template.
        if (requestCode == 2002 && resultCode == 2002) {
            getUid = "${data?.getStringExtra("uidBatch")}"
            initRvBatchTrans()
        }
    }

    /**
     * Rebuilds the list from the database by getUid and recomputes weights and the save button.
     */
    private fun updateListBatchTrans() {
        adapterBatchTrans.mutableListTrans.clear()
        transList.clear()

        val transListLocal = mDataManager.getDbListTransUidBatch(getUid)
        // Weights are queried on the calling thread; the coroutine below only uses the result.
        val transInQuery = mDataManager.queryWeightBatch(getUid)

        if (transListLocal.isNotEmpty()) {
            fragmentBinding.btnSavePengelompokan.apply {
                text = getString(R.string.close)
                isEnabled = true
            }
            // transList takes the database list, so later size checks reflect stored links.
            transList = transListLocal
            adapterBatchTrans.addListTransaction(transListLocal)

            try {
                viewLifecycleOwner.lifecycleScope.launch {
                    // computes the totals of the picked transactions from the weight query, shows
                    // them and stores them on the batch
                    updateListBatchTrans(transInQuery as ArrayList<Any>, this@BatchAddFragment, transListLocal)
                }
            }catch (e: Throwable){
                e.printStackTrace()
            }

        } else {
            // With no transactions, weights are reset to zero on screen and in the stored batch.
            getRemainingFfbWeight = 0
            getRemainingBrondolanWeight = 0

            remainingWeight = "0"
            fragmentBinding.tvWeightBatch.text = remainingWeight
            fragmentBinding.tvTotalTransBatch.text =
                "${transListLocal.size} ${resources.getString(R.string.buying)}"
            updateBatch(
                remainingWeight, getRemainingBrondolanWeight, getRemainingFfbWeight, getUid
            )
        }

        // Final button rule: a visible grouping card with no transactions disables saving; any
        // other case enables it.
        if (fragmentBinding.cvPengelompokan.visibility == View.VISIBLE && transList.size == 0) {
            fragmentBinding.btnSavePengelompokan.apply {
                text = getString(R.string.close)
                isEnabled = false
            }
        } else {
            fragmentBinding.btnSavePengelompokan.isEnabled = true
        }

    }


    private fun updateUnSyncedData(isSync: String) {
        // Marks the batch row's sync flag by uid.
        val values = ContentValues()
        values.put("IsSync", isSync)

        mDataManager.dbTransUpdate(values, "ktv_ct_batch_download", "uid = '$getUid'")
    }

    /**
     * Starts a sync job for one entity id, marks its flow status 1 meanwhile, and on success
     * stores returned ids and re-enters the loop.
     */
    private fun syncWorker(s: String, dataTrans: FgCtTransResponse.DataTrans) {

        val uidSyncWorker = KtvSyncEvent.getInstance().sync(s)
        mDataManager.dbUpdateStateFlowStatus(s, 1)
        (activity as BaseActivity).showDialogProgress()
        // Observed against the activity's lifecycle, not the view's.
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(uidSyncWorker)
            .observe(requireActivity()) { it ->
                if (it.state.isFinished) {
                    (activity as BaseActivity).hideDialogProgress()
                    when (it.state) {
                        WorkInfo.State.SUCCEEDED -> {
                            printH("Step SUCCEEDED ")
                            // stepWorkerSync is read when the job ends, so it must still hold the
                            // value set just before this job started.
                            when (stepWorkerSync) {
                                1 -> {
                                    printH("Step SUCCEEDED 1 ")

                                    val result = it.outputData
                                    val resultString = result.getString("data")

                                    // A farmer sync returns FarmerID, which replaces supplyId and
                                    // is written to the transaction.
                                    val idResponse = Gson().fromJson(resultString, JsonObject::class.java).get("FarmerID").asString
                                    supplyId = idResponse

                                    updateIdResponseSubmit(idResponse, dataTrans, stepWorkerSync)
                                }
                                2 -> {
                                    printH("Step SUCCEEDED 2 ")

                                    // A plantation sync writes no column, so this only leads back
                                    // into the loop.
                                    val idResponse = supplyId
                                    updateIdResponseSubmit(idResponse, dataTrans, stepWorkerSync)
                                }
                                3 -> {
                                    printH("Step SUCCEEDED 3 ")

                                    val result = it.outputData
                                    val resultString = result.getString("data")

                                    // A collecting point sync returns CollectingID, written as the
                                    // transaction's CollectpointID.
                                    val idResponse = Gson().fromJson(resultString, JsonObject::class.java).get("CollectingID").asString
                                    collectingUId = idResponse

                                    updateIdResponseSubmit(idResponse, dataTrans, stepWorkerSync)
                                }
                                4 -> {
                                    printH("Step SUCCEEDED 4 ")
                                    // An SME sync writes nothing here; the loop simply re-checks.
                                    checkIsSyncDataTrans(requestBatch!!, batchStatus)
                                }
                                else -> {
                                    printH("Step SUCCEEDED else ")
                                    checkIsSyncDataTrans(requestBatch!!, batchStatus)
                                }
                            }
                        }
                        WorkInfo.State.FAILED -> {
                            printH("Work syncFarmerWorker FAILED : $s ")
                            // The check loop is not re-entered: the screen is reloaded, and only
                            // this sync is cancelled, not the app's other jobs.
                            onResume()

                            // Resets the entity's flow status so a later attempt can start again.
                            mDataManager.dbUpdateStateFlowStatus(s, 0)
                            WorkManager.getInstance(requireContext()).cancelWorkById(uidSyncWorker)
                            Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        }
                        else -> {}
                    }
                } else if (it.state == WorkInfo.State.ENQUEUED) {
                    printH("Work State : ${it.state}")
                    // Offline while queued: the loop is re-entered (it only hides progress
                    // offline), the flow status reset and the job cancelled.
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        checkIsSyncDataTrans(requestBatch!!, batchStatus)
                        mDataManager.dbUpdateStateFlowStatus(s, 0)
                        WorkManager.getInstance(requireContext()).cancelWorkById(uidSyncWorker)
                        Toast.makeText(requireContext(), getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        (activity as BaseActivity).hideDialogProgress()
                    }
                }
            }
    }

    /**
     * Stores the three weight totals on the batch row found by uid.
     */
    internal fun updateBatch(remainingWeight: String, getRemainingBrondolanWeight: Int, getRemainingFfbWeight: Int, uidBatch: String) {
        val values = ContentValues()
        values.put("RemainingWeight", remainingWeight)
        values.put("RemainingBrondolanWeight", getRemainingBrondolanWeight)
        values.put("RemainingFFBWeight", getRemainingFfbWeight)
        mDataManager.updateBatchContentValues(values, uidBatch)
    }

    /**
     * Reloads the batch on each resume; saveDataDbBatch and the sync callbacks also call it
     * directly to refresh the screen.
     */
    override fun onResume() {
        super.onResume()
        initRvBatchTrans()
    }

    /**
     * initial must run here so that the data manager and adapter exist before onResume reloads the
     * batch.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initial()
    }


}
