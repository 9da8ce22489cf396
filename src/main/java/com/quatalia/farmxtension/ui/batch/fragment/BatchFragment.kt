/*
 * Lists the locally stored supply batches page by page and pushes unsynced local records to the
 * server through WorkManager workers. Each step is chained by observing the worker's WorkInfo
 * LiveData. A pull refresh runs in stages. First, pending master records go through syncWorker and
 * updateIdResponseSubmit, which calls onRefresh again, so this stage repeats until none remain.
 * Next, unsynced transactions are sent one at a time by checkTransUnSynced and submitTransWorker.
 * Last, unsynced batches are sent one at a time by submitBatchLooping and submitWorkerBatchAgain.
 * The per-item menu instead submits a single batch from a dialog whose bar follows the worker's
 * reported progress, while shared fields carry paging counters, the current sync step, the last
 * server ids and the bulk-run counters between callbacks.
 */
package com.quatalia.farmxtension.ui.batch.fragment

import android.app.Dialog
import android.content.ContentValues
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.google.gson.Gson
import com.google.gson.JsonObject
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
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.databinding.FragmentBatchBinding
import com.quatalia.farmxtension.listener.OnClickItemMore
import com.quatalia.farmxtension.ui.adapter.AdapterBatch
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.batch.BatchPresenter
import com.quatalia.farmxtension.ui.batch.IBatchView
import com.quatalia.farmxtension.ui.batch.activity.BatchActivity
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.PaginScrollListener
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.hideView
import com.quatalia.farmxtension.util.setSwipeRefresh
import com.quatalia.koltipaylib.util.KpDialogFactory

import io.gsonfire.builders.JsonObjectBuilder

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Acts both as the presenter's view, receiving list pages in onSuccesListBatch, and as the swipe
 * layout's refresh listener. It must be hosted by a BatchActivity, since initial casts the host to
 * that type.
 */
class BatchFragment : Fragment(R.layout.fragment_batch), IBatchView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Assigned in onViewCreated before initial() runs; the adapter and every DB query read it, so
     * nothing may touch it earlier.
     */
    lateinit var mDataManager: DataManager
    val fragmentBinding: FragmentBatchBinding by FragmentViewBindingDelegate(FragmentBatchBinding::class.java, this)
    /**
     * Filled by the activity component injection in onViewCreated; while it is null, the safe
     * calls turn list loads into no-ops.
     */
    @Inject
    @JvmField
    var batchPresenter: BatchPresenter? = null
    lateinit var adapterBatch: AdapterBatch
    lateinit var dialogSync: Dialog
    lateinit var btnSyncAll: Button
    var getIsStorage = ""
    /**
     * Page size for the DB query; together with currentPage it fixes the offset of the next page.
     */
    var limit = 10
    var isAllSync = false
    /**
     * 1-based number of the next page to load; onResume resets it to 1 and onSuccesListBatch
     * advances it after each non-empty page.
     */
    var currentPage = 1
    /**
     * Row offset passed to the DB query; 0 for the first page, recomputed from currentPage when
     * the list is scrolled.
     */
    var offset = 0
    var plantationUId = ""
    var collectingUId = ""
    /**
     * Step code chosen in checkIsSyncData and read by syncWorker's observer when its worker
     * finishes, so it holds the latest assignment at that moment, not the one made when that
     * worker started.
     */
    var stepWorkerSync = 1
    var checkFarmerSync = true
    var checkPlantationSync = true
    var checkCollectingSync = true
    var checkSMESync = true
    /**
     * Last FarmerID returned by a step-1 sync; a step-2 completion writes this stored value
     * instead of reading worker output.
     */
    var supplyId = "0"
    var plantationNr = "1"
    /**
     * Number of batch submissions that have succeeded in the current bulk run; set to 0 before
     * each run starts.
     */
    var totalBatch = 0
    /**
     * Number of batches queued in the current bulk run; e.g. with 3 queued, totalBatch reaches 3
     * on the third success and the list reloads.
     */
    var totalSubmitBatch = 0

    /**
     * Detaches the presenter so it stops delivering results to this fragment after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        batchPresenter?.detachView()
    }

    /**
     * Swipe handler and also the re-entry point of the sync chain, since updateIdResponseSubmit
     * and step 4 of syncWorker call it. Offline it only stops the spinner and shows a toast, which
     * is also how checkIsSyncData's offline branch ends.
     */
    override fun onRefresh() {
        if (NetworkUtil.isNetworkConnected(requireContext())) {
            submitPullRefresh()
        } else {
            fragmentBinding.swipeRefresh.setSwipeRefresh(false)
            ViewUtil.showToast(requireContext(), getString(R.string.no_internet))
        }
    }

    /**
     * Runs on every resume and is also called from the sync observers to refresh the list.
     * Resetting currentPage and offset makes the 'first' load clear the adapter instead of
     * appending.
     */
    override fun onResume() {
        super.onResume()
        ViewUtil.showView(fragmentBinding.progressBar)
        currentPage = 1
        offset = 0
        initCallDataDb("first")
    }

    /**
     * Injection and presenter attachment happen here, before onResume issues the first load, so
     * that load reaches an attached view. The host must be a BaseActivity for the injection cast.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.activityComponent()?.inject(this)
        if (batchPresenter != null) batchPresenter?.attachView(this)
        // Fetched before initial() because initAdapterBatch hands the DataManager to the adapter.
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
        this.getIsStorage = mDataManager.isStorage
        fragmentBinding.swipeRefresh.setOnRefreshListener(this)
        initial()
    }

    /**
     * Receives one page of batches. A non-empty page advances currentPage. On a 'first' load the
     * adapter list is cleared before the page is added; on 'scroll' the page is appended. An empty
     * page shows the no-data text only when the adapter holds nothing, so reaching the end of a
     * filled list leaves it untouched.
     */
    override fun onSuccesListBatch(fgCtBatchNewResponse: List<FgCtBatchNewResponse.Data>, isFrom: String) {
        fragmentBinding.progressBar.hideView()
        if (fgCtBatchNewResponse.isNotEmpty()) {
            currentPage++
            if (isFrom.equals("first", true))
                adapterBatch.mutableListBatch.clear()
            adapterBatch.addListBatch(fgCtBatchNewResponse.toMutableList())
            fragmentBinding.tvNoData.hideView()
        } else if (adapterBatch.mutableListBatch.size == 0) {
            ViewUtil.showView(fragmentBinding.tvNoData)
        }
        // Stopped in both branches, so a refresh that triggered this reload also ends its spinner
        // here.
        fragmentBinding.swipeRefresh.setSwipeRefresh(false)

    }

    override fun onFailureBatch(throwable: Throwable) {

    }

    /**
     * Registers the host's back handler, then builds the list, the add button and the reusable
     * sync dialog. It needs mDataManager, so it must run after that field is set.
     */
    private fun initial() {
        (activity as BatchActivity).setClickBack(object : BatchActivity.ClickBackListener {
            override fun goBack() {
                requireActivity().finish()
            }
        })
        initAdapterBatch()
        initOnClick()
        initDialogSync()
    }

    private fun initAdapterBatch() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        adapterBatch = AdapterBatch(object : OnClickItemMore {
            // Opens the batch form for the tapped item; the add button opens the same fragment
            // with null instead of an item.
            override fun clickItem(position: Int, any: Any) {
                val data = any as FgCtBatchNewResponse.Data
                ViewUtil.navigateFragment(requireActivity(), BatchAddFragment(data), R.id.frameLayout)
            }

            // Opens the single-batch sync dialog only when a network is available; offline it
            // shows a toast instead.
            override fun clickMore(pos: Int, any: Any) {
                val data = any as FgCtBatchNewResponse.Data
                if (NetworkUtil.isNetworkConnected(requireContext())) {
                    showDialogSyncAll(data)
                } else {
                    ViewUtil.showToast(requireContext(), getString(R.string.no_internet))
                }
            }

        }, mDataManager)
        fragmentBinding.rvListBatch.apply {
            adapter = adapterBatch
            layoutManager = linearLayoutManager
            hasFixedSize()
            addOnScrollListener(
                PaginScrollListener(linearLayoutManager) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The offset is derived from the page counter. After the first page loads,
                        // currentPage is 2, so the next scroll requests offset (2-1)*10 = 10.
                        offset = (currentPage - 1) * limit
                        printH("currens page : $currentPage dan offset : $offset")
                        initCallDataDb("scroll")
                    }
                }
            )
        }
    }

    private fun initOnClick() {
        fragmentBinding.btnAddToBatch.setOnClickListener {
            ViewUtil.navigateFragment(requireActivity(), BatchAddFragment(null), R.id.frameLayout)
        }
    }

    /**
     * Built once and reused for each item sync; it spans the screen width and wraps its content
     * height.
     */
    private fun initDialogSync() {
        dialogSync = Dialog(requireContext()).also {
            it.setContentView(R.layout.layout_dialog_sync_all)
            val window = it.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun getBatchServer() {
        printH("getBatchServer")
        val mWorkRequestTripDetail: WorkRequest = OneTimeWorkRequest
            .Builder(FgCtBatchWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(mWorkRequestTripDetail as OneTimeWorkRequest).enqueue()
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(mWorkRequestTripDetail.id)
            .observe(this) { workInfo ->
                val stateWorker = workInfo.state
                if (workInfo.state.isFinished) {
                    fragmentBinding.swipeRefresh.isRefreshing = false
                    if (stateWorker == WorkInfo.State.SUCCEEDED) {
                        printH("test success")
                        this.onResume()
                    }
                } else if (stateWorker == WorkInfo.State.ENQUEUED) {
                    printH("test ENQUEUED")
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        fragmentBinding.swipeRefresh.isRefreshing = false
                        printH("test offline")
                    }
                }
            }

    }

    internal fun initCallDataDb(isFrom: String) {
        // Selects open batches, plus closed batches whose RemainingWeight is non-zero and whose
        // text holds no minus sign. Rows come back newest SupplyBatchDate first, limit rows per
        // page.
        val whereClause = " where SupplyBatchStatus = 'Open' or (SupplyBatchStatus = 'Closed' and (RemainingWeight != 0 and RemainingWeight not like '%-%')) "
        batchPresenter?.getBatchDownloadList(whereClause, offset, limit, " order by SupplyBatchDate ", " desc ", isFrom)
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so the button is the user's way
     * out. btnSyncAll is kept in a field because showTextProgressBar reveals it when its animation
     * reaches the target.
     */
    private fun showDialogSyncAll(dataItem: FgCtBatchNewResponse.Data) {
        dialogSync.show()
        btnSyncAll = dialogSync.findViewById<Button>(R.id.btnSyncAll)
        val pbSyncAll = dialogSync.findViewById<ProgressBar>(R.id.pbSyncAll)
        val tvProgress = dialogSync.findViewById<TextView>(R.id.tvProgressBar)
        dialogSync.setCancelable(false)

        syncAllData(dataItem, pbSyncAll, tvProgress)

        btnSyncAll.setOnClickListener {
            dialogSync.dismiss()
        }

    }

    /**
     * Animates the bar from 0 to the given percentage on a background thread, one step every 10
     * ms, posting each step to the main looper. For example, a target of 40 takes about 400 ms.
     * The sync button is shown when the posted value reaches the target. Each call restarts from
     * 0, and a target of 0 never enters the loop, so that call does not show the button.
     */
    private fun showTextProgressBar(pbSyncAll: ProgressBar, progress: Int, tvProgress: TextView) {
        var inProgress = 0
        pbSyncAll.progress = 0
        val handler = Handler(Looper.getMainLooper())
        Thread {
            while (inProgress < progress) {
                inProgress += 1
                // The posted block reads the shared counter when it runs on the main thread, not
                // when it was posted.
                handler.post {
                    pbSyncAll.progress = inProgress
                    tvProgress.text = inProgress.toString() + " %"
                    if (inProgress >= progress) {
                        println("finiishh")
                        ViewUtil.showView(btnSyncAll)
                    }
                }
                try {
                    Thread.sleep(10)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Gathers the batch's transactions from the DB and rewrites supplier ids of non-farmer rows
     * with getIdWithUid. It then builds the submit request with the stored supply chain id. Any
     * exception while building or submitting shows a generic error toast rather than propagating.
     */
    private fun syncAllData(dataItem: FgCtBatchNewResponse.Data, pbSyncAll: ProgressBar, tvProgress: TextView) {
        val dbListTransUidBatch = mDataManager.getDbListTransUidBatch(dataItem.uid)
        dbListTransUidBatch.forEach {
            if (it.supplyType.equals("Nonfarmer", true)) {
                it.supplyID = it.supplyID.toString().getIdWithUid()
            }
        }


        try {
            val supplyChainId = (mDataManager.supplyChainId)
            val data = FgCtBatchNewResponse.submitBatchRequestSynced(dataItem, supplyChainId, dbListTransUidBatch)
            if (NetworkUtil.isNetworkConnected(requireContext())) {
                submitWorkerBatch(data, pbSyncAll, tvProgress)
            } else {
                ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ViewUtil.showToast(requireContext(), "Terjadi kesalahan")
        }
    }

    /**
     * Submits one batch and mirrors the worker in the dialog. RUNNING updates animate the bar; any
     * finished state stops the spinner and hides the host's progress dialog; success writes the
     * server ids back to the local batch row.
     */
    private fun submitWorkerBatch(fgCtBatchRequest: FgCtBatchRequest, pbSyncAll: ProgressBar, tvProgress: TextView) {
        // Sent wrapped as a 'data' object, unlike submitTransWorker, which passes only the inner
        // object to its worker.
        val jb = JsonObjectBuilder()
        jb.set("data", Gson().toJsonTree(fgCtBatchRequest))
        val data = JSONObject(jb.build().toString())
        val submitWorkerBatch = FgCtBatchSubmitWorker.submitWorkerBatch(data.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(submitWorkerBatch).observe(viewLifecycleOwner, { workInfo ->
            val stateWorker = workInfo.state
            // Each RUNNING update starts a fresh animation from 0 to the reported value; a missing
            // 'progress' key counts as 0.
            if (WorkInfo.State.RUNNING == workInfo.state) {
                val respProgress = workInfo.progress.getInt("progress", 0)
                println("respon Progress $respProgress")
                showTextProgressBar(pbSyncAll, respProgress, tvProgress)
            }
            if (workInfo.state.isFinished) {
                fragmentBinding.swipeRefresh.isRefreshing = false
                val outputData = workInfo.outputData
                (activity as BaseActivity).hideDialogProgress()

                when (stateWorker) {
                    WorkInfo.State.SUCCEEDED -> {
                        // The output 'data' string is parsed as a JSON object, and its
                        // SupplyBatchID and SupplyBatchNumber are stored against the local batch
                        // uid.
                        val string = outputData.getString("data")
                        val jsonParse = Gson().fromJson(string, JsonObject::class.java)
                        val batchId = jsonParse.get("SupplyBatchID").asString
                        val batchNumber = jsonParse.get("SupplyBatchNumber").asString
                        viewLifecycleOwner.lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                try {
                                    updateDbBatchWhenSuccess(batchId, batchNumber, fgCtBatchRequest.uid)
                                } catch (e: Throwable) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    }
                    // Of the worker states, only FAILED closes the dialog; after success it stays
                    // open until the user taps the button.
                    WorkInfo.State.FAILED -> {
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                        dialogSync.dismiss()
                    }
                    else -> {
                        // The only other finished state is CANCELLED, which gets the failure toast
                        // but leaves the dialog open.
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    }
                }
            } else if (stateWorker == WorkInfo.State.ENQUEUED) {
                // While the work waits in the queue, a lost connection only triggers a toast; the
                // work is not cancelled.
                if (!NetworkUtil.isNetworkConnected(requireContext())) {
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                }
            }
        })
    }

    /**
     * Marks a local batch row as synced with the server's id and number. Both counters are 0 until
     * a bulk run sets them, so a single submission made before any bulk run also reloads the list.
     * In a bulk run the reload comes after the last batch, because submitWorkerBatchAgain
     * increments totalBatch before calling this.
     */
    internal fun updateDbBatchWhenSuccess(batchId: String, batchNumber: String, uid: String?) {
        val csv = ContentValues()
        csv.put("SupplyBatchID", batchId)
        csv.put("SupplyBatchNumber", batchNumber)
        csv.put("IsSync", "1")
        mDataManager.dbTransUpdate(csv, "ktv_ct_batch_download", "uid = '${uid}'")
        if (this.totalBatch == this.totalSubmitBatch) {
            currentPage = 1
            offset = 0
            initCallDataDb("first")
        }
    }

    /**
     * First stage of a pull refresh. For each unsynced transaction it fetches the pending master
     * records and starts a sync for the first one. The record's program code maps to a step: '1'
     * to 1, '2' to 4, '3' to 2, anything else to 3. When no pending record remains, it moves on to
     * checkTransUnSynced. Offline it calls onRefresh, which, still offline, stops the spinner with
     * a no-internet toast.
     */
    internal fun checkIsSyncData(listTransUnsyced: List<FgCtTransResponse.DataTrans>, data: FgCtBatchNewResponse.Data) {
        fragmentBinding.swipeRefresh.isRefreshing = true
        try {
            if (NetworkUtil.isNetworkConnected(requireContext())) {

                for (trans in listTransUnsyced) {
                    val listSyncDatas = mDataManager.dbCheckUnSyncFx()
                    if (listSyncDatas != null && listSyncDatas.isNotEmpty()) {
                        // Only the first pending record is synced for each transaction
                        for (result in listSyncDatas) {
                            when (result.program) {
                                "1" -> {
                                    stepWorkerSync = 1
                                    syncWorker(result.uId, trans)
                                }
                                "2" -> {
                                    stepWorkerSync = 4
                                    syncWorker(result.uId, trans)
                                }
                                "3" -> {
                                    stepWorkerSync = 2
                                    syncWorker(result.uId, trans)
                                }
                                else -> {
                                    stepWorkerSync = 3
                                    syncWorker(result.uId, trans)
                                }

                            }
                            break
                        }
                    } else {
                        // No pending master data: hand over to the transaction stage and leave, so
                        // the outer loop does not repeat for the remaining transactions.
                        checkTransUnSynced(listTransUnsyced, data)
                        return
                    }
                }

            } else {
                this.onRefresh()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            fragmentBinding.swipeRefresh.isRefreshing = false
        }

    }

    /**
     * Sends the first row of the Sync = '0' query and returns; submitTransWorker calls back here
     * on success, so transactions go one worker at a time until the query is empty. Then every
     * batch with IsSync = '0' is submitted as one bulk run. The return inside the inline forEach
     * exits this method, so the passed list only has to be non-empty. With an empty list nothing
     * is sent.
     */
    private fun checkTransUnSynced(listTrans: List<FgCtTransResponse.DataTrans>, data: FgCtBatchNewResponse.Data) {
        listTrans.forEach { transUn ->
            val listUnsynced = mDataManager.transListResponseUnsycedBatchTrans(" where Sync = '0'")
            if (listUnsynced.isNotEmpty()) {
                val itemTrans = listUnsynced.first()
                val supplyChainId = (mDataManager.supplyChainId)
                val dataX = FgCtTransResponse.submitSyncAll(itemTrans, supplyChainId)
                if (dataX.supplyType.equals("Nonfarmer", true)) {
                    dataX.supplyID = dataX.supplyID.toString().getIdWithUid()
                }
                this.submitTransWorker(listTrans, dataX, data)
                return
            } else {
                val listBatch = mDataManager.batchListResponseUnsyced("where IsSync = '0'")
                if (listBatch.isNotEmpty()) {
                    this.totalBatch = 0
                    this.totalSubmitBatch = listBatch.size
                    submitBatchLooping(listBatch)
                    return
                }
            }
        }

    }

    /**
     * Builds the request for the head batch from its own transactions, found by uidBatch, with
     * non-farmer supplier ids rewritten. The same mutable list is passed on so the success handler
     * can drop the head and continue.
     */
    internal fun submitBatchLooping(listBatch: MutableList<FgCtBatchNewResponse.Data>) {
        // Only the head of the list is submitted; the rest follows once its worker succeeds
        if (listBatch.isNotEmpty()) {
            val dataBatch = listBatch[0]
            val whereClause = " where uidBatch = '${dataBatch.uid}'"
            val listTransBatch = mDataManager.transListResponseUnsycedBatchTrans(whereClause)

            listTransBatch.forEach {
                if (it.supplyType.equals("Nonfarmer", true)) {
                    it.supplyID = it.supplyID.toString().getIdWithUid()
                }
            }
            val supplyChainId = (mDataManager.supplyChainId)
            val dataB = FgCtBatchNewResponse.submitBatchRequestSynced(dataBatch, supplyChainId, listTransBatch)
            submitWorkerBatchAgain(dataB, listBatch)

        }
    }

    /**
     * Starts the staged sync. Unsynced batches are loaded first; with none, the spinner stops and
     * nothing else is sent, even if transactions or master data are pending. The loop runs the
     * same transaction query for every batch, so it either breaks on the first pass or runs
     * through. For example, 3 batches and no unsynced transactions leave i = 3, equal to the list
     * size, which starts the bulk batch submission.
     */
    private fun submitPullRefresh() {
        fragmentBinding.swipeRefresh.isRefreshing = true
        val listBatch = mDataManager.batchListResponseUnsyced("where IsSync = '0'")
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    if (listBatch != null && listBatch.isNotEmpty()) {
                        var i = 0
                        for (batch in listBatch) {
                            val listTransUnsynced = mDataManager.transListResponseUnsycedBatchTrans(" where Sync = '0'")
                            if (listTransUnsynced.isNotEmpty()) {
                                checkIsSyncData(listTransUnsynced, batch)
                                break
                            }
                            i++
                        }
                        if (i == listBatch.size) {
                            this@BatchFragment.totalBatch = 0
                            this@BatchFragment.totalSubmitBatch = listBatch.size
                            submitBatchLooping(listBatch)
                        }
                    } else {
                        fragmentBinding.swipeRefresh.isRefreshing = false
                    }
                } catch (e: Throwable) {
                    fragmentBinding.swipeRefresh.isRefreshing = false
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Submits one batch of a bulk run and, on success, chains the next. The head is removed from
     * the shared list and submitBatchLooping is called before this batch's ids are written back. A
     * failure stops the chain, and the remaining batches keep IsSync = '0' for a later refresh.
     */
    private fun submitWorkerBatchAgain(fgCtBatchRequest: FgCtBatchRequest, list: MutableList<FgCtBatchNewResponse.Data>) {
        val jb = JsonObjectBuilder()
        jb.set("data", Gson().toJsonTree(fgCtBatchRequest))
        val data = JSONObject(jb.build().toString())
        val submitWorkerBatch = FgCtBatchSubmitWorker.submitWorkerBatch(data.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(submitWorkerBatch).observe(viewLifecycleOwner, { workInfo ->
            val stateWorker = workInfo.state
            if (workInfo.state.isFinished) {
                val outputData = workInfo.outputData
                when (stateWorker) {
                    WorkInfo.State.SUCCEEDED -> {
                        if (list.size > 1) {
                            list.removeAt(0)
                            this.submitBatchLooping(list)
                            printH("LOOPING")
                        }
                        // The spinner stops once the successes reach the number queued, e.g. on
                        // the third success of a 3-batch run.
                        this.totalBatch++
                        if (this.totalBatch == this.totalSubmitBatch) {
                            fragmentBinding.swipeRefresh.isRefreshing = false
                        }

                        val string = outputData.getString("data")
                        val jsonParse = Gson().fromJson(string, JsonObject::class.java)
                        val batchId = jsonParse.get("SupplyBatchID").asString
                        val batchNumber = jsonParse.get("SupplyBatchNumber").asString
                        viewLifecycleOwner.lifecycleScope.launch {
                            withContext(Dispatchers.Main) {
                                updateDbBatchWhenSuccess(batchId, batchNumber, fgCtBatchRequest.uid)
                            }
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        fragmentBinding.swipeRefresh.isRefreshing = false
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                        dialogSync.dismiss()
                    }
                    else -> {

                    }
                }
            } else if (stateWorker == WorkInfo.State.ENQUEUED) {
                if (!NetworkUtil.isNetworkConnected(requireContext())) {
                    // Unlike the single-batch dialog path, queued work is cancelled here when the
                    // connection is gone.
                    WorkManager.getInstance(requireContext()).cancelWorkById(submitWorkerBatch)
                    fragmentBinding.swipeRefresh.setSwipeRefresh(false)
                    ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                }
            }
        })
    }

    /**
     * Sends one transaction. The request is wrapped in a 'data' object and the inner object is
     * taken back out, so the worker receives the bare transaction JSON. Success returns to
     * checkTransUnSynced for the next row. Failure, or a lost connection while queued, shows an
     * info dialog and ends the transaction stage.
     */
    private fun submitTransWorker(listTrans: List<FgCtTransResponse.DataTrans>, fgCtTransRequest: FgCtTransRequest, data: FgCtBatchNewResponse.Data) {
        val jb = JsonObjectBuilder()
        jb.set("data", Gson().toJsonTree(fgCtTransRequest))
        val jsonParse = JSONObject(jb.build().toString()).get("data")
        val submitWorker = FgCtTransSubmitWorker.submitWorkerTrans(jsonParse.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(submitWorker).observe(viewLifecycleOwner, { workInfo ->
            val stateWorker = workInfo.state
            if (workInfo.state.isFinished) {
                val outputData = workInfo.outputData
                when (stateWorker) {
                    WorkInfo.State.SUCCEEDED -> {
                        this.checkTransUnSynced(listTrans, data)
                    }
                    WorkInfo.State.FAILED -> {
                        KpDialogFactory.createInfoDialog(requireContext(), "Opps, Data transaksi yang anda pick masih ada yg gagal") {

                        }
                    }
                    else -> {

                    }
                }
            } else if (stateWorker == WorkInfo.State.ENQUEUED) {
                if (!NetworkUtil.isNetworkConnected(requireContext())) {
                    WorkManager.getInstance(requireContext()).cancelWorkById(submitWorker)
                    KpDialogFactory.createInfoDialog(requireContext(), "Opps, Data transaksi yang anda pick masih ada yg gagal") {

                    }
                }
            }
        })
    }


    /**
     * Starts the sync worker for one pending master record and marks its flow status 1. Failure,
     * or a lost connection while queued, resets that status to 0. On success, stepWorkerSync
     * decides how the result is used. Steps 1 and 3 read FarmerID or CollectingID from the output,
     * and step 2 reuses the stored supplyId. These three steps write through
     * updateIdResponseSubmit, which restarts the refresh; step 4 restarts it directly.
     */
    private fun syncWorker(uId: String, dataTrans: FgCtTransResponse.DataTrans) {
        printH("syncWorker : $uId  ===============================")
        val fgCtSyncData = KtvSyncEvent.getInstance().sync(uId)
        mDataManager.dbUpdateStateFlowStatus(uId, 1)
        // This observer is tied to the fragment view's lifecycle, so it stops receiving updates
        // once the view is destroyed.
        WorkManager.getInstance(requireContext()).getWorkInfoByIdLiveData(fgCtSyncData).observe(viewLifecycleOwner, { workInfo ->
            val stateWorker = workInfo.state
            if (workInfo.state.isFinished) {
                when (stateWorker) {
                    WorkInfo.State.SUCCEEDED -> {
                        printH("Step SUCCEEDED " )
                        when (this.stepWorkerSync) {
                            1 -> {
                                printH("Step SUCCEEDED 1 " )
                                val string = workInfo.outputData.getString("data")
                                val jsonParse = Gson().fromJson(string, JsonObject::class.java)
                                val uId_ = jsonParse.get("FarmerID").asString
                                supplyId = uId_
                                updateIdResponseSubmit(uId_, dataTrans, this.stepWorkerSync)

                            }
                            2 -> {
                                printH("Step SUCCEEDED 2 " )
                                updateIdResponseSubmit(supplyId, dataTrans, this.stepWorkerSync)
                            }
                            3 -> {
                                printH("Step SUCCEEDED 3 " )
                                val string = workInfo.outputData.getString("data")
                                val jsonParse = Gson().fromJson(string, JsonObject::class.java)
                                val uId_ = jsonParse.get("CollectingID").asString
                                collectingUId = uId_
                                updateIdResponseSubmit(uId_, dataTrans, this.stepWorkerSync)

                            }
                            4 -> {
                                printH("Step SUCCEEDED 4 " )
                                onRefresh()
                            }
                            else -> {
                                printH("Step SUCCEEDED else " )
                                this.onResume()

                            }
                        }

                    }
                    WorkInfo.State.FAILED -> {
                        printH("Work syncFarmerWorker FAILED : $uId ")
                        mDataManager.dbUpdateStateFlowStatus(uId, 0)
                        this.onResume()
                        // Only this sync is cancelled, not the app's other jobs.
                        WorkManager.getInstance(requireContext()).cancelWorkById(fgCtSyncData)

                    }
                    else -> {

                    }
                }
            } else if (stateWorker == WorkInfo.State.ENQUEUED) {
                printH("Work State : ${workInfo.state}")
                if (!NetworkUtil.isNetworkConnected(requireContext())) {
                    this.onResume()
                    // Offline while queued cancels every WorkManager job of the app, not just this
                    // sync, before resetting the flow status.
                    WorkManager.getInstance(requireContext()).cancelAllWork()
                    mDataManager.dbUpdateStateFlowStatus(uId, 0)
                }
            }

        }
        )
    }

    /**
     * Writes a server-assigned id into the transaction's rows in the download, batch-pick and
     * batch transaction tables. Steps 1 and 4 set SupplyID, step 3 sets CollectpointID, and step 2
     * adds no column. It then calls onRefresh, which re-runs the staged sync so the next pending
     * record is handled.
     */
    private fun updateIdResponseSubmit(idResponse: String, dataTrans: FgCtTransResponse.DataTrans, stepWorker: Int) {
        val csv = ContentValues()
        when (stepWorker) {
            1 -> {
                csv.put("SupplyID", idResponse)
            }
            3 -> {
                csv.put("CollectpointID", idResponse)
            }
            4 -> {
                csv.put("SupplyID", idResponse)
            }
        }
        mDataManager.dbTransUpdate(csv, "ktv_ct_trans_download", "uid = '${dataTrans.uid}'")
        mDataManager.dbTransUpdate(csv, "ktv_ct_batch_pick_trans", "uid = '${dataTrans.uid}'")
        mDataManager.dbTransUpdate(csv, "ktv_ct_batch_trans", "uid = '${dataTrans.uid}'")
        onRefresh()
    }
}
