/*
 * Shows the locally stored deliveries in a paged list with search and sort. On pull-to-refresh it
 * pushes unsynced data to the server through WorkManager one step at a time. Each refresh takes
 * the first delivery still marked unsynced and walks down from it: delivery → its detail rows →
 * each detail's batch → that batch's transactions → the state-flow rows those depend on. It starts
 * work for the deepest item that is still pending. Every successful worker writes server IDs back
 * into the local tables and calls onRefresh, which runs the same walk again, so each pass moves
 * the chain one level forward until no unsynced delivery remains and the list is reloaded from the
 * first page. Paging fields (offset, limit, currentPage), the isLoading/isFilter gates,
 * stepWorkerSync and compositeDisposable are shared between these callbacks, so their resets in
 * onRefresh, onResume and loadFirstData decide what the next load or sync does.
 */
package com.quatalia.farmxtension.ui.delivery

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail
import com.quatalia.farmxtension.data.model.delivery.FgCtRequestDelivery
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtDeliverySubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.ui.adapter.DeliveryListAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.dialog.DialogSearchDelivery
import com.quatalia.farmxtension.ui.dialog.DialogSort
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.DialogFactory
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.PaginScrollListener
import com.quatalia.farmxtension.util.ProgressDialogTask
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.checkIsNullInt
import com.quatalia.farmxtension.util.checkIsNullString
import com.quatalia.farmxtension.util.checkNullObjectIntSplit
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.hideView
import com.quatalia.farmxtension.util.setSwipeRefresh
import com.quatalia.farmxtension.util.showView
import com.quatalia.koltipaylib.util.KpDialogFactory

import io.gsonfire.builders.JsonObjectBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import kotlin.jvm.JvmField

import kotlinx.android.synthetic.main.activity_delivery.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Acts as the presenter's list view, the swipe-to-refresh listener and the click listener for the
 * add, search and sort controls.
 */
@SuppressLint("NonConstantResourceId")
class DeliveryActivity : BaseActivity(), DeliveryMpvView , SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener  {

    /**
     * Set to true by onEmptyList so that an empty page stops scroll paging, and back to false when
     * onSuccessList receives a page; the scroll callback loads more only while this is false.
     */
    var isLoading = false
    /**
     * While true, scroll paging is suppressed so search results are not mixed with further pages;
     * loadFirstData clears it on every call.
     */
    var isFilter = false
    var isAllSync = false

    /**
     * Filled by activityComponent().inject in onCreate, which must run before attachView
     * dereferences it with !!.
     */
    @JvmField
    @Inject
    var mPresenter: DeliveryPresenter? = null
    /**
     * Created in setupRecyclerProduk during onCreate; onResume uses it with !!, so that setup must
     * stay ahead of the first resume.
     */
    private var mAdapter: DeliveryListAdapter? = null
    private var mDataManager: DataManager? = null
    private var mIntent: Intent = Intent()

    /**
     * Row offset of the next page, always recomputed as (currentPage - 1) * limit; for example,
     * page 3 with limit 10 gives offset 20.
     */
    var offset = 0
    var limit = 10
    private var TOTAL_PAGES = 0
    private val uid = ""
    private val shipmentCode = ""
    private var dialogSearch: DialogSearchDelivery? = null
    /**
     * Only has its pending callbacks removed in onDestroy.
     */
    private val handler = Handler()
    private var currentSize = 0
    var currentPage = 1
    /**
     * Last search text; it is handed back to DialogSearchDelivery so the dialog reopens with it,
     * and a reset clears it to empty.
     */
    var numberSearchFilter = ""
    private var dialogSort: DialogSort? = null
    /**
     * Sort choice from DialogSort: 0 sorts by DeliveryDate, any other value by ReceivedDate.
     */
    var choiceSort = 0
    /**
     * Holds the subscription opened by initCheckUnSynced; it is cleared when a delivery is picked
     * for checking, when no unsynced delivery is found, and before a delivery submit is enqueued.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    var plantationUId = ""
    /**
     * Receives the CollectingID returned by a step-3 sync worker, which is then written to the
     * transaction tables.
     */
    var collectingUId = ""
    /**
     * Step chosen in checkIsSyncData from the state row's program code and read by syncWorker's
     * observer only when the work finishes. The value used is therefore whatever was set last, not
     * necessarily the one in place when that work started.
     */
    var stepWorkerSync = 1

    //transaction
    var checkFarmerSync: Boolean? = true
    var checkPlantationSync: Boolean? = true
    var checkCollectingSync: Boolean? = true
    var checkSMESync: Boolean? = true
    /**
     * Set from FarmerID on a step-1 success and written again unchanged on a step-2 success.
     */
    var supplyId: String = "0"
    var plantationNr: String = "1"

    /**
     * Column and direction inserted into the ORDER BY of every list load; by default the newest
     * delivery date comes first.
     */
    var choiceSortName: String = "DeliveryDate"
    var choiceSortAscDesc: String = "DESC"

    /**
     * Order matters here: injection before attachView, setContentView before any synthetic view
     * access, and setupRecyclerProduk before onResume uses the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_delivery)

        setupToolbar2(KtvDbHelper.getTranslation(this,
            R.string.dashboard_btn_delivery))
        mPresenter!!.attachView(this)
        mIntent = Intent()

        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        swipe_layout.setOnRefreshListener(this)
        setLabelUi()
        initOnClick()
        setupRecyclerProduk()
    }

    /**
     * Detaches the presenter, returns paging to its initial values and drops any queued handler
     * callbacks.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter!!.detachView()
        limit = 10
        offset = 0
        currentSize = 0
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only a "first" load (matched ignoring case) switches to the no-data view; a scroll load that
     * returns nothing just ends paging through isLoading = true.
     */
    override fun onEmptyList(isFrom: String?) {
        progressbar.hideView()
        if (isFrom.equals("first",true)) {
            tv_nodata.visibility = View.VISIBLE
            rv.visibility = View.GONE
        }
        swipe_layout.isRefreshing = false
        isLoading = true
    }

    override fun onErrorList(reason: String) {
        Toast.makeText(applicationContext, reason, Toast.LENGTH_SHORT).show()
        ProgressDialogTask.dismisDialog()
    }

    override fun onSuccessDetail(data1: FgCtDelivery, data: List<FgCtDeliveryDetail>) {
    }

    /**
     * Every menu item, including the toolbar's up button, simply closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * Drives the whole sync loop, because each successful worker calls it again. It resets paging
     * to page 1, and without a network it only stops the indicator and shows a message.
     */
    override fun onRefresh() {
        currentPage = 1
        limit = 10
        offset = 0

        if (NetworkUtil.isNetworkConnected(this)) {
            initCheckUnSynced()
        } else {
            swipe_layout.setSwipeRefresh(false)
            showToast2(getString(R.string.no_internet))
        }

    }

    /**
     * Reloads page one from scratch on every return to the foreground, for example after
     * DeliveryAddActivity closes. The sync failure and offline paths also call it to restore the
     * list.
     */
    override fun onResume() {
        super.onResume()
        mAdapter!!.clear()
        progressbar.showView()
        limit = 10
        offset = 0
        currentPage = 1
        initialCallDataDb("first")
    }

    /**
     * A page tagged exactly "first" (case-sensitive here) replaces the list, and any other tag
     * appends. With limit 10, a scroll to page 2 adds rows 11 to 20 below the first ten.
     */
    override fun onSuccessList(list: MutableList<FgCtDelivery>?, isFrom: String?) {
        swipe_layout.isRefreshing = false
        try {
            tv_nodata.visibility = View.GONE
            rv.visibility = View.VISIBLE
            val from = isFrom.equals("first", false)
            if (from) {
                mAdapter!!.clear()
                if (!list.isNullOrEmpty()) {
                    mAdapter!!.addAll(list)
                }
            } else {
                if (!list.isNullOrEmpty()) {
                    mAdapter!!.addAll(list)
                }
            }

            // Re-enables the scroll listener so the next page can be requested.
            isLoading = false
            progressbar.hideView()
            swipe_layout.setSwipeRefresh(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Batch lists are not shown on this screen; only the refresh indicator is stopped.
     */
    override fun onSuccessListBatch(data: List<FgCtDeliveryBatch>) {
        swipe_layout.isRefreshing = false
    }

    //    <TransDetail>
    fun addDeliveryDetail(
        delDetail: JsonArray,
        deliveryDetailList: MutableList<FgCtRequestDelivery.DeliveryDetail>,
    ) {

        // Turns each stored detail row into a request DeliveryDetail and appends it to the
        // caller's list. It has no catch of its own, so any exception reaches submitDelivery,
        // which then sends nothing.
        for (i in 0 until delDetail.size()) {
            val jsonObject = delDetail[i].asJsonObject
            val brondolanWeight = checkNullObjectIntSplit(jsonObject, "BrondolanWeight").toInt()
            val createdBy = checkNullObjectIntSplit(jsonObject, "CreatedBy").toInt()
            // Unlike the numeric fields, DateCreated and uidBatch are read directly with
            // get(...).asString, so a row without either key, or with a JSON null there, throws
            // and aborts the whole conversion.
            val dateCreated = jsonObject.get("DateCreated").asString.checkIsNullString()
            val deliveryIDApp = checkNullObjectIntSplit(jsonObject, "DeliveryIDApp").toInt()
            val ffbWeight = checkNullObjectIntSplit(jsonObject, "FFBWeight").toInt()
            val statusCode = FgCtUtils.checkNullObjectString(jsonObject, "StatusCode")
            val supplyBatchID = checkNullObjectIntSplit(jsonObject, "SupplyBatchID").toInt()
            val weight = checkNullObjectIntSplit(jsonObject, "Weight").toInt()
            val uidBatch = jsonObject.get("uidBatch").asString.checkIsNullString()

            deliveryDetailList.add(FgCtRequestDelivery.DeliveryDetail(brondolanWeight = brondolanWeight,
                createdBy = createdBy,
                dateCreated = dateCreated,
                deliveryIDApp = deliveryIDApp,
                ffbWeight = ffbWeight,
                statusCode = statusCode,
                supplyBatchID = supplyBatchID,
                weight = weight,
                uidBatch = uidBatch)
            )
        }
    }

    /**
     * Runs for one unsynced batch that has transactions. If the state-flow table reports no
     * unsynced rows, the transactions are checked next; otherwise a sync worker is started for a
     * dependent record first.
     */
    private fun checkIsSyncData(
        listTransUnsyced: List<FgCtTransResponse.DataTrans>,
        data: FgCtBatchNewResponse.Data,
    ) {
        swipe_layout.setSwipeRefresh(true)
        try {
            if (NetworkUtil.isNetworkConnected(this)) {
                // The unsynced state list is queried again for every transaction, and only its
                // first row is acted on each time, because of the break inside the inner loop.
                for (e in listTransUnsyced) {
                    val listState = mDataManager?.dbCheckUnSyncFx()
                    if (listState.isNullOrEmpty()) {
                        checkTransUnSynced(listTransUnsyced, data)
                        break
                    } else {
                        for (fx in listState) {
                            // Maps the row's program code to the step that syncWorker later
                            // handles; for example, program "3" selects step 2, program "2"
                            // selects step 4, and any unlisted code selects step 3.
                            when (fx.program) {
                                "1" -> { // Farmer
                                    stepWorkerSync = 1
                                    syncWorker(fx.uId, e)
                                }
                                "3" -> { // Collect Center
                                    stepWorkerSync = 2
                                    syncWorker(fx.uId, e)
                                }
                                "2" -> { // Plantation
                                    stepWorkerSync = 4
                                    syncWorker(fx.uId, e)
                                }
                                else -> {
                                    stepWorkerSync = 3
                                    syncWorker(fx.uId, e)
                                }
                            }
                            break
                        }
                    }
                }
            } else {
                // Without a network, it falls back to reloading the list and stops the indicator.
                onResume()
                swipe_layout.setSwipeRefresh(false)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            swipe_layout.isRefreshing = false
        }
    }

    /**
     * Submits at most one transaction per pass. A transaction is taken as pending when a row with
     * its uid and Sync '0' still exists.
     */
    private fun checkTransUnSynced(
        listTrans: List<FgCtTransResponse.DataTrans>?,
        data: FgCtBatchNewResponse.Data,
    ) {
        swipe_layout.setSwipeRefresh(true)
        if (listTrans.isNullOrEmpty()) return
        var checkUnSynced = 0

        // The first pending transaction is sent alone and the loop stops; its success calls
        // onRefresh, so the next pass looks again. For example, with three transactions where only
        // the second is pending, the counter ends at 1, not 3, and no batch is sent.
        for (transSubmit in listTrans) {
            var whereT =
                " where uid = '" + transSubmit.uid + "' and Sync = '0'" //Sync = 0 data utk di submit
            val transListResponseUnsyced =
                mDataManager?.transListResponseUnsycedBatchTrans(whereT)
            if (transListResponseUnsyced.isNullOrEmpty()) { //klo gak ada trans_unsync
                checkUnSynced++
            } else {
                val transSubmitData =
                    FgCtTransResponse.submitSyncAll(transSubmit,
                        mDataManager?.supplyChainId.toString())
                // For Nonfarmer supply types, matched ignoring case, the supplyID is passed
                // through getIdWithUid before sending; farmer IDs are sent unchanged.
                if (transSubmitData!!.supplyType.equals("Nonfarmer", true)) {
                    transSubmitData.supplyID =
                        transSubmitData.supplyID.toString().getIdWithUid()
                }
                submitTransWorker(transSubmitData)
                break
            }
        }
        // The batch is submitted only when every transaction was counted as already synced.
        if (checkUnSynced == listTrans.size) {
            // Changes the DataTrans objects in place, so the same Nonfarmer rewrite goes into the
            // batch request.
            for (e in listTrans) {
                if (e.supplyType.equals("Nonfarmer", true)) {
                    e.supplyID = e.supplyID.toString().getIdWithUid()
                }
            }

            val request =
                FgCtBatchNewResponse.submitBatchRequestSynced(data,
                    mDataManager?.supplyChainId.toString(),
                    listTrans)
            submitBatchWorker(request)
        }
    }

//   </TransDetail>

    private fun filterDelivery() {
        // The listener clears the adapter's item list directly and then either shows the filtered
        // result or reloads.
        dialogSearch = DialogSearchDelivery(numberSearchFilter)
        dialogSearch?.show(supportFragmentManager, dialogSearch?.TAG)
        dialogSearch?.setFilterListener(object : DialogSearchDelivery.OnClickSearch {
            override fun onClickSearchApplied(
                reset: Boolean,
                numberSearch: String,
                listFilter: List<FgCtDelivery>?,
            ) {
                mAdapter?.mItemList?.clear()
                // Applied search: the list shows only the dialog's results, and isFilter stops
                // scroll paging from adding unfiltered pages.
                if (!reset) {
                    isFilter = true

                    if (listFilter != null) {
                        mAdapter?.addAll(listFilter)

                    }
                    numberSearchFilter = numberSearch
                    if (!listFilter.isNullOrEmpty()) {
                        tv_nodata.visibility = View.GONE
                        rv?.visibility = View.VISIBLE
                    } else {
                        tv_nodata.visibility = View.VISIBLE
                        rv?.visibility = View.GONE
                    }
                    dialogSearch?.dismiss()
                } else {
                    // Reset: the query is cleared and the list is reloaded with an empty isFrom,
                    // which onSuccessList treats as an append onto the list already emptied above.
                    isFilter = false
                    numberSearchFilter = ""
                    loadFirstData("", choiceSortName, choiceSortAscDesc)
                }

            }
        })
    }

    /**
     * Starts one sync pass by querying deliveries whose isSync is 'false'. subscribeOn puts the
     * query on the io scheduler wherever it sits in the chain, and observeOn delivers results on
     * the main thread so the callbacks can touch views.
     */
    @SuppressLint("CheckResult")
    private fun initCheckUnSynced() {
        swipe_layout.setSwipeRefresh(true)

        runCatching {
            mDataManager?.deliveryListUnsyced(" where isSync = 'false' ", "")
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<FgCtDelivery>> {
                    override fun onComplete() {
                        swipe_layout.isRefreshing = false
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        swipe_layout.setSwipeRefresh(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    // Only the first unsynced delivery is checked in each pass; when none remain,
                    // the loop ends by reloading the first page.
                    override fun onNext(t: List<FgCtDelivery>) {
                        if (t.isNotEmpty()) {
                            for (e in t) {
                                checkBatchUnSynced(e)
                                break
                            }
                        } else {
                            compositeDisposable.clear()
                            initialCallDataDb("first")
                        }
                    }

                })
        }.onFailure {
            swipe_layout.isRefreshing = false
            it.printStackTrace()
        }

    }

    /**
     * isFrom : 1. first, 2. scroll
     */
    fun initialCallDataDb(isFrom: String) {
        loadFirstData(isFrom, choiceSortName, choiceSortAscDesc)
    }

    /**
     * Clears isFilter on every call, so scroll paging works again after any reload, including one
     * started by sorting. With the defaults this asks the presenter for 10 rows from offset 0
     * ordered by DeliveryDate DESC, and the isFrom tag comes back in onSuccessList or onEmptyList.
     */
    private fun loadFirstData(isFrom: String, orderBy: String, sortBy: String) {
        isFilter = false
        try {
            // A failing count or list request is caught below, which stops the refresh indicator
            // and any progress dialog.
            TOTAL_PAGES = mDataManager!!.deliveryCount() - 1
            mPresenter!!.getDeliveryList(" ",
                offset,
                limit,
                " ORDER BY $orderBy ",
                sortBy,
                isFrom)
        } catch (e: Exception) {
            e.printStackTrace()
            swipe_layout.isRefreshing = false
            ProgressDialogTask.dismisDialog()
        }
    }

    private fun setLabelUi() {
        btn_submit.text = KtvDbHelper.getTranslation(this, R.string.add)
    }

    /**
     * Uses a vertical linear list whose scroll listener requests the next page.
     */
    private fun setupRecyclerProduk() {
        val layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.VERTICAL,
            false)
        mAdapter = DeliveryListAdapter(this@DeliveryActivity)
        rv.apply {
            this.layoutManager = layoutManager
            hasFixedSize()
            this.adapter = mAdapter
            addOnScrollListener(PaginScrollListener(layoutManager) {
                // Waits 100 ms on the lifecycle scope before checking the gates. It then advances
                // the page, so that, for example, page 2 with limit 10 loads from offset 10.
                lifecycleScope.launch {
                    delay(100)
                    if (!isLoading && !isFilter) {
                        currentPage += 1
                        offset = (currentPage - 1) * limit
                        initialCallDataDb("scroll")
                    }
                }
            })
        }

        mAdapter?.setClickListener(object :
            DeliveryListAdapter.onButtonClickListener {
            override fun onClick(itemId: Int, data: FgCtDelivery?) {
                // Item action codes: 1 opens DeliveryAddActivity for editing, 0 opens it
                // read-only, and 2 opens the printer screen. The edit and view intents carry the
                // delivery's uid and number under the extras UID and DELIVERYNUMBER.
                when (itemId) {
                    1 -> {

                        mIntent = DeliveryAddActivity.getStartIntent(this@DeliveryActivity)
                        mIntent.putExtra("ACT", "TRANS_KEY_EDIT")
                        mIntent.putExtra("UID", data?.uid())
                        mIntent.putExtra("DELIVERYNUMBER", data?.DeliveryNumber())
                        startActivity(mIntent)
                    }
                    0 -> {
                        val intent = Intent(this@DeliveryActivity, DeliveryAddActivity::class.java)
                        intent.putExtra("ACT", "TRANS_KEY_VIEW")
                        intent.putExtra("UID", data?.uid())
                        intent.putExtra("DELIVERYNUMBER", data?.DeliveryNumber())
                        startActivity(intent)
                    }
                    2 -> { //Print
                        // Printing identifies the delivery by uidDelivery and marks the source as
                        // DELIVERY.
                        mIntent = FgPrinterActivity.getStartIntent(this@DeliveryActivity)
                        mIntent.putExtra("uidDelivery", data?.uid())
                        mIntent.putExtra("FROM", "DELIVERY")
                        startActivity(mIntent)
                    }
                }

            }
        })
    }

    /**
     * The dialog cannot be cancelled, so it closes only through an applied sort. It is opened with
     * the current choice and direction.
     */
    private fun sortDelivery() {
        dialogSort = DialogSort("delivery", choiceSort, choiceSortAscDesc)
        dialogSort?.isCancelable = false
        dialogSort?.show(supportFragmentManager, dialogSort?.TAG)

        dialogSort?.setSortListener(object : DialogSort.OnClickSort {
            override fun onClickSortTransApplied(
                choice: Int,
                sortValue: List<FgCtTransResponse.DataTrans>,
            ) {

            }

            // Resets paging to page 1 and reloads with "first", so the old rows are replaced
            // rather than appended to.
            override fun onClickSortDeliverApplied(choice: Int, sortBy: String) {
                choiceSortAscDesc = sortBy
                this@DeliveryActivity.choiceSort = choice
                offset = 0
                currentPage = 1
                isFilter = true
                if (choice == 0) {
                    choiceSortName = "DeliveryDate"
                    loadFirstData("first", choiceSortName, choiceSortAscDesc)
                } else {
                    choiceSortName = "ReceivedDate"
                    loadFirstData("first", choiceSortName, choiceSortAscDesc)
                }
                dialogSort?.dismiss()
            }

        })
    }


    private fun resetData() {

    }

    /**
     * Sends the request to FgCtBatchSubmitWorker as the full JSON object, including its data key,
     * while the delivery and transaction submits pass only the inner object. The result is
     * observed through LiveData tied to this activity's lifecycle.
     */
    private fun submitBatchWorker(request: FgCtBatchRequest) {
        val jsonObject = JsonObjectBuilder()
            .set("data", Gson().toJsonTree(request))
            .build()
        val jsonDecode = JSONObject(jsonObject.toString())
        val workId: UUID = FgCtBatchSubmitWorker.submitWorkerBatch(jsonDecode.toString(), false)
        val activity = this

        WorkManager.getInstance(BoilerplateApplication.mContext)
            .getWorkInfoByIdLiveData(workId).observe(this) { workInfo: WorkInfo ->
                val state = workInfo.state

                // Unfinished states are ENQUEUED, RUNNING and BLOCKED; only a job still ENQUEUED
                // is cancelled when there is no network.
                if (!workInfo.state.isFinished) {
                    if (state == WorkInfo.State.ENQUEUED) {
                        val check = NetworkUtil.isNetworkConnected(activity)
                        if (!check) {
                            WorkManager.getInstance(activity).cancelWorkById(workId)
                            runCatching {
                                KpDialogFactory.createInfoDialog(activity,
                                    "Opps, Data transaksi yang anda pick masih ada yg gagal") { }

                            }.onFailure { it.printStackTrace() }

                            swipe_layout.isRefreshing = false
                            Toast.makeText(activity, getString(R.string.sync_failed), Toast.LENGTH_SHORT)
                                .show()
                        }
                    }
                } else {
                    // On success the worker's "data" output must hold SupplyBatchID and
                    // SupplyBatchNumber. They are stored locally and onRefresh then moves the
                    // chain on to the next item.
                    if (state == WorkInfo.State.SUCCEEDED) {
                        val outputData = workInfo.outputData
                        val serviceResponse = outputData.getString("data")
                        val jsonObject: JsonObject =
                            Gson().fromJson(serviceResponse, JsonObject::class.java)
                        // request.uid is dereferenced with !!, so a batch request without a uid
                        // throws here.
                        activity.updateDbBatchWhenSuccess(jsonObject.get("SupplyBatchID").asString,
                            jsonObject.get("SupplyBatchNumber").asString,
                            request.uid!!)
                        activity.onRefresh()
                    } else if (state == WorkInfo.State.FAILED) {
                        swipe_layout.setSwipeRefresh(false)
                        ViewUtil.showToast(activity, getString(R.string.sync_failed))
                    }
                }
            }
    }

    /**
     * Details are read from the local table. If reading them throws or yields no rows, nothing is
     * sent.
     */
    private fun submitDelivery(data: FgCtDelivery) {
        val deliveryDetailList: MutableList<FgCtRequestDelivery.DeliveryDetail> = arrayListOf()
        // The details are gathered on the main dispatcher after a 100 ms delay. The delivery is
        // submitted only when at least one detail was built and a network is present.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(100)
                runCatching {
                    deliveryDetailList.clear()
                    try {
                        addDeliveryDetail(getDeliveryDetail(data.uid().toString()), deliveryDetailList)
                    } catch (e: Exception) {
                        swipe_layout.isRefreshing = false
                        e.printStackTrace()
                        return@runCatching
                    }
                    if (deliveryDetailList.isEmpty()) {
                        swipe_layout.isRefreshing = false
                        return@runCatching
                    }
                    println("wfh respon deldetialList ${Gson().toJson(deliveryDetailList)}")
                    if (NetworkUtil.isNetworkConnected(this@DeliveryActivity)) {
                        swipe_layout.setSwipeRefresh(true)
                        submitDeliveryWorkerAgain(data,
                            deliveryDetailList,
                            data.uid().toString())
                    } else {
                        swipe_layout.setSwipeRefresh(false)
                    }
                }.onFailure {
                    it.printStackTrace()
                    swipe_layout.isRefreshing = false
                    Toast.makeText(this@DeliveryActivity,
                        getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Builds the delivery request from the stored record and enqueues FgCtDeliverySubmitWorker.
     * Arguments are positional, so their order must follow FgCtRequestDelivery's constructor
     * exactly.
     */
    fun submitDeliveryWorkerAgain(
        data: FgCtDelivery,
        deliveryDetailList: MutableList<FgCtRequestDelivery.DeliveryDetail>,
        uid: String,
    ) {

        // Current time at minute precision, without seconds, sent alongside the stored creation
        // date.
        val dateNow = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm")
        val arrivalEstimation = data.ArrivalEstimation()

        var statusDelivery = data.StatusDelivery()

        // Maps the status text, ignoring case, to a numeric code; for example, "Sent" becomes 3.
        // Unknown text gives 0, the same as "new", and the raw text is still sent separately as
        // statusDelivery1.
        var StatusDelivery = when {
            statusDelivery.equals("new", true) -> {
                0
            }
            statusDelivery.equals("open", true) -> {
                1
            }
            statusDelivery.equals("close", true) -> {
                2
            }
            statusDelivery.equals("sent", true) -> {
                3
            }
            statusDelivery.equals("delivered", true) -> {
                4
            }
            else -> {
                0
            }

        }

        val createdBy = data.CreatedBy().checkIsNullInt()

        val createdDate = data.DateCreated()
        val deliveryDate = data.DeliveryDate()
        val deliveryNumber = data.DeliveryNumber()
        val statusCode = StatusDelivery
        val destDriver = data.DestDriver().checkIsNullString()
        val destPo = data.DestPo().checkIsNullString()
        val destTransportID = data.DestTransportID().checkIsNullInt()
        val destTransportNumber = data.DestTransportNumber().checkIsNullString()
        val destWeight = data.DestWeight().checkIsNullInt()
        val externalCode = data.ExternalCode().checkIsNullString()
        val finalCapacity = data.FinalCapacity().checkIsNullString()
        // logisticPartnerID, offer1 and muId are fixed values, not read from the record.
        val logisticPartnerID = 0
        val notes = data.Notes().checkIsNullString()
        val offer = data.PaymentDelivery().checkIsNullString()
        val offer1 = ""
        val smespCodeID = data.SMESPCodeID().checkIsNullInt()
        val receivedDate = data.ReceivedDate()
        val statusDelivery1 = data.StatusDelivery()

        val supplyDestOrgID = data.SupplyDestOrgID().checkIsNullInt() // Company Destination
        val supplyDestMillOrgID = data.SupplyDestMillOrgID().checkIsNullInt()
        val supplyDestMillOtherName = data.SupplyDestMillOtherName().checkIsNullString()
        // supplyRefOrgID is read from the same SupplyDestOrgID field as supplyDestOrgID, but as a
        // string.
        val supplyRefOrgID = data.SupplyDestOrgID().checkIsNullString()
        val supplyDestProcessingType = data.SupplyDestProcessType().checkIsNullString()

        val supplyDestType = data.SupplyDestType().checkIsNullString()
        val supplyChainId = mDataManager!!.supplyChainId
        // The gross weight uses the same DestWeight value as destWeight.
        val weightBruto = data.DestWeight().checkIsNullInt()
        val muId = ""

        val categoryTransport =
            data.vehicleTypeID().toString().checkIsNullString() //Category Transport
        val fuelType = data.fuelTypeID().toString().checkIsNullString() //Category FuelType
        val palmHarvestDistance = data.distance().toString().checkIsNullString() //Distance

        val delivery = FgCtRequestDelivery(arrivalEstimation,
            createdBy,
            createdDate,
            dateNow,
            deliveryDate,
            deliveryDetailList,
            0,
            deliveryNumber,
            statusCode,
            destDriver,
            destPo,
            destTransportID,
            destTransportNumber,
            destWeight,
            externalCode,
            finalCapacity,
            logisticPartnerID,
            notes,
            offer,
            offer1,
            smespCodeID,
            receivedDate,
            statusDelivery1,
            supplyDestOrgID,
            supplyDestMillOrgID,
            supplyDestMillOtherName,
            supplyRefOrgID,
            supplyDestProcessingType,
            supplyDestType,
            supplyChainId,
            weightBruto,
            muId,
            categoryTransport,
            fuelType,
            palmHarvestDistance,
            uid)

        val jsonObject = JsonObjectBuilder()
            .set("data", Gson().toJsonTree(delivery))
            .build()

        // Only the object under the data key is handed to the worker.
        val jsonDecode: JSONObject = JSONObject(jsonObject.toString()).get("data") as JSONObject

        compositeDisposable.clear()
        val workId: UUID =
            FgCtDeliverySubmitWorker.submitWorkerDelivery(jsonDecode.toString(), false)
        val activity = this
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workId)
            .observe(this) { workInfo: WorkInfo ->
                val state = workInfo.state

                if (!workInfo.state.isFinished) {
                    if (state == WorkInfo.State.ENQUEUED) {
                        val check = NetworkUtil.isNetworkConnected(activity)
                        if (!check) {
                            WorkManager.getInstance(activity).cancelWorkById(workId)
                            swipe_layout.isRefreshing = false
                            ViewUtil.showToast(activity, getString(R.string.sync_failed))
                        }
                    }
                } else {
                    // On success it reloads page one and calls onRefresh. If nothing unsynced is
                    // left, that pass reloads the list once more.
                    if (workInfo.state == WorkInfo.State.SUCCEEDED) {

                        swipe_layout.isRefreshing = false
                        initialCallDataDb("first")
                        activity.onRefresh()
                    } else if (workInfo.state == WorkInfo.State.FAILED) {
                        DialogFactory.createGenericErrorDialog(activity, "Terjadi Kesalahan").show()
                        swipe_layout.isRefreshing = false
                    }
                }
            }
    }


    /**
     * Submits one transaction. The refresh indicator is stopped in any finished state, and only a
     * success continues the chain through onRefresh.
     */
    private fun submitTransWorker(request: FgCtTransRequest?) {
        val jsonObject = JsonObjectBuilder()
            .set("data", Gson().toJsonTree(request))
            .build()
        val jsonDecode = JSONObject(jsonObject.toString()).get("data")
        val workId: UUID = FgCtTransSubmitWorker.submitWorkerTrans(jsonDecode.toString(), false)
        val activity = this

        WorkManager.getInstance(BoilerplateApplication.mContext)
            .getWorkInfoByIdLiveData(workId).observe(this) { workInfo: WorkInfo ->
                val state = workInfo.state

                if (!workInfo.state.isFinished) {
                    if (state == WorkInfo.State.ENQUEUED) {
                        val check = NetworkUtil.isNetworkConnected(activity)
                        if (!check) {
                            WorkManager.getInstance(activity).cancelWorkById(workId)
                            Toast.makeText(activity, getString(R.string.sync_failed), Toast.LENGTH_SHORT)
                                .show()
                            swipe_layout.isRefreshing = false
                        }
                    }
                } else {
                    swipe_layout.isRefreshing = false
                    if (state == WorkInfo.State.SUCCEEDED) {
                        activity.onRefresh()
                    } else if (state == WorkInfo.State.FAILED) {
                        Toast.makeText(activity, getString(R.string.sync_failed), Toast.LENGTH_SHORT)
                            .show()
                        swipe_layout.isRefreshing = false
                    }
                }
            }
    }

    /**
     * Starts the sync for one state-flow record through KtvSyncEvent and marks its status 1 before
     * observing the work. The offline, failed and unknown-step paths set the status back to 0.
     */
    private fun syncWorker(uid: String, data: FgCtTransResponse.DataTrans) {


        printH("syncWorker : $uid  ==================================")
        val workId = KtvSyncEvent.getInstance().sync(uid)
        mDataManager?.dbUpdateStateFlowStatus(uid, 1)


        val activity = this
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(workId)
            .observe(this) { workInfo: WorkInfo ->
                val state = workInfo.state
                if (!workInfo.state.isFinished) {
                    if (state == WorkInfo.State.ENQUEUED) {
                        printH("Work State : " + workInfo.state)
                        val check = NetworkUtil.isNetworkConnected(activity)
                        if (!check) {
                            activity.onResume()
                            // cancelAllWork cancels every WorkManager job of the app, not just
                            // this one, before the list is reloaded.
                            WorkManager.getInstance(activity).cancelAllWork()
                            mDataManager?.dbUpdateStateFlowStatus(uid, 0)
                            Toast.makeText(activity,
                                getString(R.string.sync_failed),
                                Toast.LENGTH_SHORT)
                                .show()

                            swipe_layout.isRefreshing = false
                        }
                    }

                } else {

                    if (state == WorkInfo.State.SUCCEEDED) {
                        printH("Step SUCCEEDED ")
                        // Step 1 reads FarmerID from the output. Step 2 writes the supplyId left
                        // by an earlier step 1. Step 3 reads CollectingID. Step 4 only refreshes,
                        // and the IDs from steps 1 to 3 are written through
                        // updateIdResponseSubmit.
                        when (stepWorkerSync) {
                            1 -> {
                                printH("Step SUCCEEDED 1 ")
                                val outputData = workInfo.outputData
                                val serviceResponse = outputData.getString("data")
                                val jsonObject: JsonObject =
                                    Gson().fromJson(serviceResponse, JsonObject::class.java)
                                supplyId = jsonObject.get("FarmerID").asString
                                updateIdResponseSubmit(supplyId, data, stepWorkerSync)
                            }
                            2 -> {
                                printH("Step SUCCEEDED 2 ")
                                updateIdResponseSubmit(supplyId, data, stepWorkerSync)

                            }
                            3 -> {
                                printH("Step SUCCEEDED 3 ")
                                val outputData = workInfo.outputData
                                val serviceResponse = outputData.getString("data")
                                val jsonObject: JsonObject =
                                    Gson().fromJson(serviceResponse, JsonObject::class.java)
                                collectingUId = jsonObject.get("CollectingID").asString
                                updateIdResponseSubmit(collectingUId, data, stepWorkerSync)
                            }
                            4 -> {
                                printH("Step SUCCEEDED 4 ")
                                activity.onRefresh()
                            }
                            else -> {
                                printH("Step SUCCEEDED else ")
                                mDataManager?.dbUpdateStateFlowStatus(uid, 0)
                            }
                        }
                    } else if (state == WorkInfo.State.FAILED) {
                        printH("Work syncFarmerWorker FAILED : $uid ")
                        activity.onResume()
                        WorkManager.getInstance(activity).cancelWorkById(workId)
                        mDataManager?.dbUpdateStateFlowStatus(uid, 0)
                        Toast.makeText(activity,
                            getString(R.string.sync_failed),
                            Toast.LENGTH_SHORT)
                            .show()

                        swipe_layout.isRefreshing = false
                    }
                }
            }
    }

    /**
     * Marks the batch as synced with its server ID and number, and copies the ID onto every
     * delivery detail linked by uidBatch. As a result, the next pass no longer sees the batch as
     * pending, and the delivery request later carries the server batch ID.
     */
    private fun updateDbBatchWhenSuccess(
        supplyBatchId: String,
        supplyBatchNr: String,
        uidBatch: String,
    ) {
        val contentValues = ContentValues()
        contentValues.put("SupplyBatchID", supplyBatchId)
        contentValues.put("SupplyBatchNumber", supplyBatchNr)
        contentValues.put("IsSync", "1")
        mDataManager?.dbTransUpdate(contentValues, "ktv_ct_batch_download", "uid = '$uidBatch'")

        val values = ContentValues()
        values.put("SupplyBatchID", supplyBatchId)
        mDataManager?.dbTransUpdate(values, "ktv_ct_delivery_detail", "uidBatch = '$uidBatch'")
    }

    /**
     * Chooses the column from the step: steps 1 and 4 write SupplyID, step 3 writes
     * CollectpointID, and any other step adds no column. The same values go to the transaction row
     * with this uid in all three tables, and onRefresh then continues the loop.
     */
    private fun updateIdResponseSubmit(
        supplyId: String,
        data: FgCtTransResponse.DataTrans,
        step: Int,
    ) {
        val contentValues = ContentValues()
        when (step) {
            1 -> {
                contentValues.put("SupplyID", supplyId)
            }
            3 -> {
                contentValues.put("CollectpointID", supplyId)
            }
            4 -> {
                contentValues.put("SupplyID", supplyId)
            }
        }
        mDataManager?.dbTransUpdate(contentValues, "ktv_ct_trans_download", "uid = '${data.uid}'")
        mDataManager?.dbTransUpdate(contentValues,
            "ktv_ct_batch_pick_trans",
            "uid = '${data.uid}'")
        mDataManager?.dbTransUpdate(contentValues, "ktv_ct_batch_trans", "uid = '${data.uid}'")
        onRefresh()
    }

    /**
     * Decides whether the delivery can be sent. Every detail whose batch is still pending starts
     * work for that batch, and the delivery itself is submitted only when all details point to
     * synced batches.
     */
    fun checkBatchUnSynced(fgCtDelivery: FgCtDelivery) {
        var deliveryDetail = mDataManager?.deliveryDetails("where uidParent = '${fgCtDelivery.uid()}' ")
        runCatching {
            compositeDisposable.clear()
            if (deliveryDetail.isNullOrEmpty()) {
                swipe_layout.isRefreshing = false
            } else {
                var isVesselListOk = 0
                // The counter holds details whose batch was not found as unsynced. For example,
                // with three details and one pending batch it ends at 2, so the delivery waits;
                // the batch's success triggers onRefresh, and the next pass counts 3 and submits.
                for (dataDetail in deliveryDetail!!) {
                    val listBatch = mDataManager?.batchListResponseUnsyced("where uid = '${dataDetail.uidBatch()}' and isSync = '0'")
                    if (!listBatch.isNullOrEmpty()) {
                        // Only the first unsynced batch returned for a detail is handled in each
                        // pass, because of the break.
                        for (dataBatch in listBatch!!) {
                            val listTransUnsyced: List<FgCtTransResponse.DataTrans>? =
                                mDataManager?.getDbListTransUidBatch(dataBatch.uid)
                            if (!listTransUnsyced.isNullOrEmpty()) {
                                checkIsSyncData(listTransUnsyced, dataBatch)
                            } else {
                                // a batch with no transactions is submitted as it is
                                submitBatchWorker(FgCtBatchNewResponse.submitBatchRequestSynced(dataBatch,
                                    mDataManager?.supplyChainId.toString(), ArrayList()))
                            }
                            break
                        }
                    } else {
                        isVesselListOk += 1
                    }
                }

                if (isVesselListOk == deliveryDetail.size) {
                    submitDelivery(fgCtDelivery)
                }
            }
        }.onFailure {
            swipe_layout.isRefreshing = false
            it.printStackTrace()
        }
    }


    /**
     * Returns an empty array when the query yields null or throws. The caller then sends nothing.
     */
    fun getDeliveryDetail(getUidDelivery: String): JsonArray {
        var jsonArray = JsonArray()
        try {
            // The query result is turned into a JSON tree. A result that does not serialize as an
            // array makes asJsonArray throw, which is caught here, so an empty array is returned.
            val lidDelivery =
                KtvDbHelper.getInstance()
                    .execSql2("select * from ktv_ct_delivery_detail where uidParent = '$getUidDelivery'")

            if (lidDelivery != null) {
                jsonArray = Gson().toJsonTree(lidDelivery).asJsonArray
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonArray
    }

    /**
     * Routes the add, search and sort taps to onClick.
     */
    fun initOnClick() {
        btn_submit.setOnClickListener(this)
        id_imgSearchDelivery.setOnClickListener(this)
        id_imgSortDelivery.setOnClickListener(this)
    }

    /**
     * Matches view ids through the R class of com.quatalia.palmoiltraceabilityx rather than the
     * imported R. Add opens DeliveryAddActivity with ACT set to TRANS_KEY_ADD and an empty UID and
     * number.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.quatalia.palmoiltraceabilityx.R.id.btn_submit -> {
                mIntent = DeliveryAddActivity.getStartIntent(this)
                mIntent.putExtra("ACT", "TRANS_KEY_ADD")
                mIntent.putExtra("UID", "")
                mIntent.putExtra("DELIVERYNUMBER", "")
                startActivity(mIntent)
            }
            com.quatalia.palmoiltraceabilityx.R.id.id_imgSearchDelivery -> {
                filterDelivery()
            }
            com.quatalia.palmoiltraceabilityx.R.id.id_imgSortDelivery -> {
                sortDelivery()
            }
        }
    }

    /**
     * Intent factory used by other screens to open this list.
     */
    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, DeliveryActivity::class.java)
        }
    }
}
