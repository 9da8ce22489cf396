/*
 * Lists locally stored transactions page by page, with invoice search, sorting and payment-status
 * filters, and syncs pending local data with the server through WorkManager jobs when the user
 * pulls to refresh. onCreate injects the presenter and reads the intent, and onResume rebuilds the
 * adapter and requests the first page, whose rows arrive asynchronously through
 * onSuccessListDownload, onEmpty or onError. A refresh runs checkIsSyncDataTransaction, which
 * syncs one unsynced event through syncWorker, whose observer calls it again on success until none
 * remain. Then submitAgain submits every transaction with Sync '0', or starts downloadTransWorker
 * when there are none, and each path reloads the first page on success. The paging fields offset,
 * limit, currentSize and TOTAL_PAGES are shared by loadFirstData, getQuery and loadMore, while
 * stepWorkerSync and failedSync carry state from checkIsSyncDataTransaction into the syncWorker
 * observer.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.viewbinding.library.activity.ActivityViewBindingDelegate
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.databinding.ActivityTransactionBinding
import com.quatalia.farmxtension.listener.OnClickItemMore
import com.quatalia.farmxtension.ui.adapter.AdapterBatchTrans
import com.quatalia.farmxtension.ui.adapter.TransactionFilterAdapter
import com.quatalia.farmxtension.ui.adapter.TransactionListAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.dialog.DialogSearchTrans
import com.quatalia.farmxtension.ui.dialog.DialogSort
import com.quatalia.farmxtension.ui.transaction.TransactionMvpView
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.PaginScrollListener
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.hideView
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem

import io.gsonfire.builders.JsonObjectBuilder

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class TransactionActivity : BaseActivity(), TransactionMvpView,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the total row count from getTotalTransDownload, not a number of pages; loadMore
     * compares the adapter's item count against it to decide whether another query is worth
     * sending.
     */
    private var TOTAL_PAGES: Int = 0

    val binding: ActivityTransactionBinding by ActivityViewBindingDelegate(ActivityTransactionBinding::class.java)

    /**
     * Read from the "from" extra and handed to TransactionListAdapter; because a null String?
     * turns into "null" through toString, a missing extra gives the text "null", not an empty
     * string.
     */
    var isFrom : String = ""
    /**
     * Seeded in initGetIntent with the transactions of the opened batch and passed to
     * DialogSearchTrans as the list it searches in.
     */
    var transList :MutableList<FgCtTransResponse.DataTrans> = mutableListOf()
    var transFromBatch :MutableList<FgCtTransResponse.DataTrans> = mutableListOf()
    var dateCreated : String = ""
    var dateUpdate : String = ""
    var batchStatus : String = "Open"
    /**
     * This and the fields around it keep these defaults when the activity is opened without a
     * "dataBatch" extra, and are overwritten from that batch in initGetIntent when one is present.
     */
    var batchId = "0"
    var autoBatchNumber: String = "0"
    var remainingWeight: String = "0"
    var getSupplyChainId = "0"
    var getBatchNumber : String  = ""
    var getUidBatch :String = "0"
    var getDataAllUnsynced :MutableList<FgCtTransResponse.DataTrans> = mutableListOf()
    /**
     * Loaded once in initOnCreate with an empty search text; initAutoCompleteSearch takes the
     * invoice numbers from it for the suggestion list.
     */
    var getDataAllSearch :MutableList<FgCtTransResponse.DataTrans> = mutableListOf()
    var getListTrans :MutableList<FgCtTransResponse.DataTrans> = mutableListOf()

    /**
     * offset and limit go straight into every presenter list query; loadFirstData resets them to 0
     * and 10, and loadMore raises limit while offset stays where it was.
     */
    internal var offset: Int = 0
    internal var limit: Int = 10

    /**
     * Set by the injection in initOnCreate and used with !! everywhere, so no list query or detach
     * may happen before initOnCreate has run.
     */
    @JvmField
    @Inject
    var mPresenter: TransactionPresenter? = null

    /**
     * Counts FAILED callbacks for the current syncWorker call; syncWorker sets it back to 0 at the
     * start of each call.
     */
    var failedSync: Int = 0

    private var mIntent : Intent? = null
    /**
     * Remembers the last choice so DialogSort opens with it already selected the next time.
     */
    var choiceSort : Int = 0
    var dataBatch: FgCtBatchNewResponse.Data? = null

    /* Adapter */
    lateinit var adapterTransaction: TransactionListAdapter
    lateinit var adapterBatchTrans : AdapterBatchTrans
    /**
     * Taken from the application component in initOnCreate; initGetIntent and the search list read
     * it right after, so it must be assigned first.
     */
    var mDataManager : DataManager? = null

    /* Dialog */
    lateinit var dialogSync: Dialog
    /**
     * Both dialogs are created anew on every show, so any state they keep between openings has to
     * come in through their constructor arguments.
     */
    private var dialogSearch : DialogSearchTrans ?= null
    private var dialogSort : DialogSort? = null

    /* Activity */
    private var currentSize = 0

    /**
     * Tied to the looper of the thread that constructs the activity, which is the main thread, and
     * myLooper()!! would throw on a thread without one. loadMore posts onto it and onDestroy
     * clears it.
     */
    private val handler: Handler = Handler(Looper.myLooper()!!)
    var buttonFilterAllClick = true
    /**
     * Read by showTextProgressBar, which shows it once the animated progress reaches its target;
     * as a lateinit it has to be assigned before that point is reached.
     */
    lateinit var btnSyncAll: Button
    /**
     * The two counters belong to one submitAgain run: it sets the total and zeroes the successes,
     * and submitWorkerAgain reloads the list only when they become equal.
     */
    var totalTransSubmit = 0
    var totalTransSuccess = 0

    /**
     * onSuccessListDownload clears the adapter before adding rows only while this is below 2;
     * getQuery and onResume set it to 1.
     */
    var currentPage = 1

    /**
     * Kept between openings so the search dialog starts with the filters applied last; an empty
     * filter from the dialog resets it.
     */
    var filterSearchString: List<String> = ArrayList()

    /**
     * Works through the unsynced events one at a time: it starts a sync for the first event only
     * and returns, and the success branch in syncWorker calls this method again, so the chain ends
     * once dbCheckUnSyncFx returns nothing and submitAgain takes over.
     */
    private fun checkIsSyncDataTransaction() {
        val getAllUnSynced = mDataManager?.dbCheckUnSyncFx()
        if (NetworkUtil.isNetworkConnected(this)) {
            if (!getAllUnSynced.isNullOrEmpty()) {
                for (dataUnSynced in getAllUnSynced) {
                    // The program code chooses the step the observer will run: "1" gives step 1,
                    // "3" gives 2, "2" gives 4 and any other value gives 3. For example, an event
                    // with program "2" sets step 4, whose success only rechecks for more events.
                    when (dataUnSynced.program) {
                        "1" -> {
                            stepWorkerSync = 1
                            syncWorker(dataUnSynced.uId)
                        }
                        "3" -> {
                            stepWorkerSync = 2
                            syncWorker(dataUnSynced.uId)
                        }
                        "2" -> {
                            stepWorkerSync = 4
                            syncWorker(dataUnSynced.uId)
                        }
                        else -> {
                            stepWorkerSync = 3
                            syncWorker(dataUnSynced.uId)
                        }
                    }
                    // Returning after the first loop pass keeps a single sync job in flight; the
                    // next event is started only when this one succeeds.
                    return
                }
            } else {
                // With no unsynced events left, pending transactions are submitted next, and only
                // after that is a fresh download started.
                submitAgain()
            }
        } else {
            // Offline, nothing is started; the spinner that onRefresh turned on is stopped here
            // and a failure toast is shown.
            binding.swipeLayout.isRefreshing = false
            Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Enqueues the download job and observes it for the activity's lifetime. On success the
     * spinner stops and the first page is queried again. A FAILED result is handled as an
     * authorisation failure: a 401 toast is shown and the user is logged out. Any other finished
     * state only shows a toast.
     */
    internal fun downloadTransWorker() {
        try {
            val uuid = FgCtTransDownloadWorker.downloadTransWorker()
            WorkManager.getInstance(BoilerplateApplication.mContext)
                .getWorkInfoByIdLiveData(uuid).observe(this) { workInfo ->
                val status = workInfo.state
                if (workInfo.state.isFinished) {
                    binding.swipeLayout.isRefreshing = false

                    when (status) {
                        WorkInfo.State.SUCCEEDED -> {
                            loadFirstData()
                            printH("tr downloadTransWorker : SUCCEEDED")
                        }
                        WorkInfo.State.FAILED -> {
                            ViewUtil.showToastFailure401(applicationContext)
                            BoilerplateApplication.doLogout(applicationContext)
                            printH("tr downloadTransWorker : FAILED")
                        }
                        else -> {
                            Toast.makeText(
                                applicationContext,
                                KtvDbHelper.getTranslation(applicationContext, R.string.sync_failed),
                                Toast.LENGTH_SHORT
                            ).show()
                            printH("tr downloadTransWorker : ELSE")
                        }
                    }

                } else if (status == WorkInfo.State.ENQUEUED) {
                    printH("tr downloadTransWorker : ENQUEUED")
                    // Offline while the job is still queued, the spinner is stopped and a toast
                    // shown, but the job itself stays enqueued and the observer keeps listening.
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        binding.swipeLayout.isRefreshing = false
                        printH("tr downloadTransWorker : OFFLINE")
                    }
                }
            }
        } catch (e : Exception) {
            // Any exception while enqueuing or observing ends the refresh with a failure toast
            // instead of leaving the spinner running.
            e.printStackTrace()
            Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
            binding.swipeLayout.isRefreshing = false
        }
    }

    /**
     * Always restarts from the top: currentPage 1 makes onSuccessListDownload replace the rows,
     * and offset 0 with the current limit reads the newest transactions first, ordered by
     * DateTransaction descending. The "false" flag makes an empty result show the no-data view in
     * onEmpty.
     */
    private fun getQuery(isFrom: String, getPaymentStatusId: String) {
        currentPage = 1
        offset = 0
        mPresenter!!.getTransactionDownloadList("", offset, limit, " ORDER BY a.DateTransaction ", " DESC ", "false", mDataManager!!.isKoltiPayment())
    }

    /**
     * Uses whatever offset and limit loadMore has set; loadMore passes "true", so an empty answer
     * to a scroll query leaves the list on screen in onEmpty.
     */
    internal fun getQueryScroll(isFrom: String, getPaymentStatusId: String, scrolling : String) {
        mPresenter!!.getTransactionDownloadList("", offset, limit, " ORDER BY a.DateTransaction ", " DESC ", scrolling, mDataManager!!.isKoltiPayment())
    }

    /*Initialize adapter*/
    private fun initAdapterTrans() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // A tap opens TransactionDetailActivity with "pos" set to 1 and the tapped row under
        // "CT_DATA_TRANS". The payment flag falls back to true when mDataManager is null.
        adapterTransaction = TransactionListAdapter(isFrom, object : OnClickItemMore {
            override fun clickItem(position: Int, any: Any) {
                // Every item the adapter hands back is expected to be a DataTrans; any other type
                // makes this cast throw.
                val data = any as FgCtTransResponse.DataTrans
                val intent =
                    Intent(this@TransactionActivity, TransactionDetailActivity::class.java)
                        .putExtra("pos", 1)
                intent.putExtra("CT_DATA_TRANS", data)
                startActivity(intent)
            }

            override fun clickMore(pos: Int, any: Any) {
            }
        }, mDataManager?.isKoltiPayment()?: true, mDataManager)
        with(binding.rvTransaction) {
            layoutManager = mLayoutManager
            adapter = adapterTransaction
            // PaginScrollListener calls the lambda when paging should go on; loadMore itself only
            // posts work to the handler, so the coroutine finishes almost at once.
            addOnScrollListener(PaginScrollListener(mLayoutManager) {
                lifecycleScope.launch {
                    loadMore()
                }
            })
        }
        adapterTransaction.setLoadingProgress(false)
    }

    private fun initGetIntent() {
        // The cast to String? followed by toString gives "null" for a missing extra.
        isFrom = (intent.getStringExtra("from") as String?).toString()
        dataBatch = intent.getParcelableExtra("dataBatch")
        // A newly generated code is the default uid, and it is used only when no batch was passed;
        // with a batch, the batch's own uid replaces it.
        getUidBatch = CodeGenerator.generateCode()
        if (dataBatch!= null) {
            getBatchNumber = dataBatch?.supplyBatchNumber.toString()
            batchId = dataBatch?.supplyBatchID.toString()
            getUidBatch = dataBatch?.uid.toString()
            dateCreated = dataBatch?.supplyBatchDate.toString()
            batchStatus = dataBatch?.supplyBatchStatus.toString()
            autoBatchNumber = dataBatch?.autoBatchNumber.toString()
            remainingWeight = dataBatch?.remainingWeight.toString()
            // The cast needs a non-null list, which is why initOnCreate assigns mDataManager
            // before calling this. The batch's rows are then copied into transList for the search
            // dialog.
            transFromBatch = mDataManager?.getDbListTransBatch(dataBatch?.supplyBatchID.toString()) as MutableList<FgCtTransResponse.DataTrans>
            transFromBatch.forEach { (transList.add(it)) }
        } else {
            // Without a batch object the number comes from a plain extra, and a missing extra
            // turns into "null" in the same way as isFrom.
            getBatchNumber = (intent.getStringExtra("batchNumber") as String?).toString()
        }
    }

    private fun initOnCreate(){
        // Injection has to come first because every later step and callback dereferences
        // mPresenter with !!.
        activityComponent()?.inject(this)
        mPresenter!!.attachView(this)

        mIntent = Intent()
        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        binding.swipeLayout.setOnRefreshListener(this)
        getSupplyChainId = mDataManager?.getSupplyChainId().toString()
        // Taken once at creation, so it holds the time the screen was opened, not the time of a
        // later edit.
        dateUpdate = FgCtUtils.getCurrentDatetime()

        initGetIntent()

        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.dashboard_btn_transactions))
        binding.idImgSearchTrans.setOnClickListener {
            showDialogSearchAll()
        }
        binding.idImgSortTrans.setOnClickListener {
            showDialogSort()
        }
        // An empty search text asks for all transactions; the unchecked cast needs a non-null
        // result, which makes a set mDataManager a precondition here as well.
        getDataAllSearch = mDataManager?.transListResponseSearch("") as MutableList<FgCtTransResponse.DataTrans>
        initAutoCompleteSearch()
    }

    /**
     * Clears the filter flag, reads the total row count for loadMore's bound, puts paging back to
     * offset 0 and limit 10, then queries the first page. An exception is only printed, so the
     * rows already shown stay as they are.
     */
    private fun loadFirstData() {
        isFilter = false
        try {
            TOTAL_PAGES = mDataManager!!.getTotalTransDownload()
            limit = 10
            offset = 0
            currentSize = 0

            getQuery("all", 0.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turns off pull-to-refresh while a page loads, and onSuccessListDownload or the delayed block
     * turns it back on. A null row is posted first as the loading placeholder, and the query
     * itself runs one second later on the same handler.
     */
    private fun loadMore() {
        if (binding.swipeLayout.isRefreshing) {
            binding.swipeLayout.isRefreshing = false
            binding.swipeLayout.isEnabled = false
        }

        handler.post(Runnable {
            adapterTransaction.addListTransaction(null)
            adapterTransaction.notifyItemInserted(adapterTransaction.itemCount - 1)
        })

        handler.postDelayed({
            currentSize = adapterTransaction.itemCount
            adapterTransaction.notifyItemRemoved(adapterTransaction.itemCount - 1)

            // nextLimit equals currentSize going into the loop, so the loop body runs exactly
            // once. Example: with 11 items, currentSize becomes 12 and limit 21. offset stays 0
            // and currentPage stays 1, so the reply replaces the list with up to 21 rows from the
            // top.
            val nextLimit: Int = currentSize
            val size: Int = adapterTransaction.itemCount

            while (currentSize - 1 < nextLimit) {
                currentSize++
                limit =  currentSize+ 9
                // No query is sent once the adapter holds at least TOTAL_PAGES items. Both
                // branches send the same query; actPayStatus only changes the label argument.
                if (size < TOTAL_PAGES) {
                    if (actPayStatus != 0) {
                        getQueryScroll("scrolling", actPayStatus.toString(), "true")
                    } else {
                        getQueryScroll("all", actPayStatus.toString(), "true")
                    }
                }
            }
            binding.swipeLayout.isEnabled = true
        }, 1000)
    }

    private fun resetDataDetail() {
        // Runs on every resume, so a "CT_TRANS_FARMER" value stored by another screen does not
        // outlive the return to this list.
        mDataManager!!.preferencesHelper.removeByKey("CT_TRANS_FARMER")
    }

    private fun searchTrans(textSearch: String) {
        // quotes are doubled so the text stays inside the SQL literal
        val getTransaction = " where InvoiceNumber = '${textSearch.replace("'", "''")}' "
        // An exact invoice match with offset 0 and a limit of 1000000 returns all matches in one
        // reply. The "false" flag lets onEmpty show the no-data view when nothing matches.
        mPresenter!!.getTransactionDownloadList(getTransaction, 0, 1000000, " ORDER BY DateTransaction ", " DESC ", "false", mDataManager!!.isKoltiPayment())
        // The list stays hidden behind the progress bar until onSuccessListDownload, onEmpty or
        // onError handles the reply.
        ViewUtil.showView(binding.progressbar)
        binding.rvTransaction.hideView()
    }

    /*UI KOLTIPAYMENT*/
    private fun setLayoutIsKoltipAyment() {
        // Hides the default filter row and puts a horizontal list of payment statuses in its
        // place; when findListPaymentStatus returns null, nothing replaces it.
        findViewById<RelativeLayout>(R.id.rl_filter).visibility = View.GONE

        KoltiPayApp.getComponent().dataManager()

        val paymentStatuses = KpEPaymentReference.findListPaymentStatus()
        val mLayoutManagerPayment = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if (paymentStatuses != null) {
            findViewById<RecyclerView>(R.id.rv_filter).layoutManager = mLayoutManagerPayment
            mAdapterFilter = TransactionFilterAdapter()
            findViewById<RecyclerView>(R.id.rv_filter).adapter = mAdapterFilter
            val statuses = paymentStatuses.toList()
            mAdapterFilter.swapData(statuses)
            mAdapterFilter.isSetAll(true)
            findViewById<RecyclerView>(R.id.rv_filter).adapter = mAdapterFilter
            // Picking a status clears the shown rows, stores its id in actPayStatus for loadMore,
            // queries the first page again and greys out the "All" button.
            mAdapterFilter.setClickListener(object : TransactionFilterAdapter.onButtonClickListener {
                override fun onClick(itemId: Int, product: KpPaymentStatusItem) {
                    adapterTransaction.mutableListTrans.clear()
                    buttonFilterAllClick = false
                    mAdapterFilter.isSetAll(false)
                    if (product.getPaymentStatusID() != null) {
                        actPayStatus = product.getPaymentStatusID()!!
                    }
                    getQuery("adapter",  product.getPaymentStatusID()!!.toString())

                    findViewById<TextView>(R.id.tv_btn_all).setTextColor(Color.parseColor("#000000"))
                    val all = findViewById<LinearLayout>(R.id.btn_all)
                    all.setBackgroundResource(R.drawable.rounded_bg_corner_gray)
                }
            })
        }

        KtvDbHelper.getInstance().getValue("SELECT COUNT(*) FROM ktv_ct_trans_download")
    }

    /**
     * Set to true when search or sort results replace the list, and back to false by
     * loadFirstData.
     */
    var isFilter: Boolean = false
    lateinit var mAdapterFilter: TransactionFilterAdapter
    /**
     * 0 stands for "no status chosen"; loadMore reads it to pick the label it passes to
     * getQueryScroll.
     */
    internal var actPayStatus = 0
    var getRemainingFfbWeight = 0

    /**
     * The dialog filters transList itself and returns matching rows. A non-empty filter list
     * replaces the adapter contents with those rows and chooses between the list and the no-data
     * view; an empty filter list clears the saved filters and reloads the first page from the
     * database.
     */
    private fun showDialogSearchAll() {
        dialogSearch = DialogSearchTrans(filterSearchString, transList)
        if (dialogSearch != null) {
            dialogSearch!!.show(supportFragmentManager, dialogSearch?.TAG)
        }

        dialogSearch?.setFilterListener(object : DialogSearchTrans.OnClickSearch {
            override fun onClickSearchApplied(filterString: List<String>, filterValue: List<FgCtTransResponse.DataTrans>) {
                if (filterString.isNotEmpty()) {
                    filterSearchString = filterString
                    isFilter = true

                    adapterTransaction.mutableListTrans.clear()
                    // The dialog has to return a mutable list at runtime, because this cast is
                    // unchecked.
                    adapterTransaction.filterTransaction(filterValue as MutableList<FgCtTransResponse.DataTrans>)

                    if (filterValue.isNullOrEmpty()) {
                        ViewUtil.showView(binding.tvNodata)
                        binding.rvTransaction.hideView()
                    } else {
                        ViewUtil.showView(binding.rvTransaction)
                        binding.tvNodata.hideView()
                    }
                    dialogSearch?.dismiss()
                } else {
                    filterSearchString = emptyList()
                    binding.tvNodata.hideView()
                    ViewUtil.showView(binding.rvTransaction)
                    loadFirstData()
                }
            }
        })
    }

    private fun showDialogSort() {
        dialogSort = DialogSort("transaction", choiceSort, "")
        // Not cancelable, so the dialog closes only through its own buttons or the dismiss in the
        // applied callback.
        dialogSort!!.isCancelable = false
        if (dialogSort != null)
            dialogSort!!.show(supportFragmentManager, dialogSort?.TAG)

        dialogSort?.setSortListener(object : DialogSort.OnClickSort {
            // Like search, a sort replaces the adapter contents with the rows the dialog returns,
            // not with a new database query, and the choice is saved for the next opening.
            override fun onClickSortTransApplied(choice: Int, sortValue: List<FgCtTransResponse.DataTrans>) {
                adapterTransaction.mutableListTrans.clear()

                isFilter = true
                choiceSort = choice
                adapterTransaction.filterTransaction(sortValue as MutableList<FgCtTransResponse.DataTrans>)

                if (sortValue.isNullOrEmpty()) {
                    ViewUtil.showView(binding.tvNodata)
                    binding.rvTransaction.hideView()
                } else {
                    ViewUtil.showView(binding.rvTransaction)
                    binding.tvNodata.hideView()
                }

                dialogSort?.dismiss()
            }

            override fun onClickSortDeliverApplied(choice: Int, sort: String) {
            }
        })

    }

    /**
     * Animates the bar from 0 up to getProgress on a background thread, one step every 100 ms,
     * posting each step to the main looper. For example, 40 takes about four seconds and ends with
     * "40 %". A target of 0 never enters the loop, so btnSyncAll stays hidden. Each call starts
     * its own thread from 0.
     */
    private fun showTextProgressBar(pbSyncAll: ProgressBar, getProgress: Int, tvProgress: TextView) {
        var progress = 0
        pbSyncAll.progress = 0
        val handler = Handler(Looper.getMainLooper())
        Thread(Runnable {
            while (progress < getProgress) {
                progress += 1
                handler.post {
                    pbSyncAll.progress = progress
                    tvProgress.text = "$progress %"
                    if (progress >= getProgress) {
                        ViewUtil.showView(btnSyncAll)
                    }
                }
                try {
                    Thread.sleep(100)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }

    private fun submitAgain() {
        binding.swipeLayout.isRefreshing = true
        // The query runs on the calling thread before the coroutine starts, and the launch keeps
        // the main dispatcher.
        val getTransToSubmit:MutableList<FgCtTransResponse.DataTrans>? = mDataManager?.transListResponseUnsyced(" where Sync = '0'")
        lifecycleScope.launch {
            if (!getTransToSubmit.isNullOrEmpty()) {
                // The counters are reset for this batch before any job is enqueued, so every
                // success callback compares against this run's total.
                totalTransSubmit = getTransToSubmit.size
                totalTransSuccess = 0
                for (transaction in getTransToSubmit) {
                    submitWorkerAgain(FgCtTransResponse.submitSyncAll(transaction, getSupplyChainId))
                }
            } else {
                // With nothing to submit, the refresh goes straight on to downloading server data.
                downloadTransWorker()
            }
        }
    }

    /* submit a transaction through the worker */
    internal fun submitWorkerAgain(fgCtTransRequest: FgCtTransRequest) {
        // Putting the request under "data" and reading "data" back yields the JSON text of
        // fgCtTransRequest itself, and that text is what the submit worker receives.
        val requestSubmit = JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtTransRequest)).build()
        val dataRequest = JSONObject(requestSubmit.toString()).get("data").toString()
        // Each call enqueues one job and adds its own lifecycle-bound observer, so a batch of n
        // transactions has n observers updating the same counters.
        WorkManager
            .getInstance(BoilerplateApplication.mContext)
            .getWorkInfoByIdLiveData(FgCtTransSubmitWorker.submitWorkerTrans(dataRequest, false))
            .observe(this, Observer { workInfo ->
                val status = workInfo.state
                if (workInfo.state.isFinished) {
                    when (status) {
                        WorkInfo.State.SUCCEEDED -> {
                            totalTransSuccess += 1
                            // The list reloads only after as many successes as were submitted.
                            // Earlier successes leave the spinner as it is until the rest
                            // finish.
                            if (totalTransSubmit == totalTransSuccess) {
                                binding.swipeLayout.isRefreshing = false
                                loadFirstData()
                            }
                            printH("tr submit worker again : SUCCEEDED")

                        }
                        // After a failure totalTransSuccess can no longer reach totalTransSubmit,
                        // so this batch never triggers the reload; the isInitialized check covers
                        // runs where the sync dialog was never created.
                        WorkInfo.State.FAILED -> {
                            printH("tr submit worker again : FAILED")
                            ViewUtil.showToast(this, getString(R.string.sync_failed))
                            if (::dialogSync.isInitialized) dialogSync.dismiss()
                            binding.swipeLayout.isRefreshing = false
                        }
                        else -> {
                            printH("tr submit worker again : ELSE")

                        }
                    }
                } else if (status == WorkInfo.State.ENQUEUED) {
                    printH("tr submit worker again : ENQUEUED")
                    // Offline while queued, the spinner stops and a toast appears, but the job
                    // stays queued.
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        printH("tr submit worker again : OFFLINE")
                        ViewUtil.showToast(this, getString(R.string.sync_failed))
                        binding.swipeLayout.isRefreshing = false
                    }
                }
            })
    }

    /* submit a transaction through the worker and show its progress */
    private fun submitWorkerTrans(
        fgCtTransRequest: FgCtTransRequest,
        pbSyncAll: ProgressBar,
        tvProgress: TextView
    ) {
        // Builds the worker input the same way as submitWorkerAgain, but this observer also
        // reports progress while the job runs.
        val requestSubmit = JsonObjectBuilder().set("data", Gson().toJsonTree(fgCtTransRequest))
            .build()
        val dataRequest = JSONObject(requestSubmit.toString()).get("data").toString()

        WorkManager
            .getInstance(BoilerplateApplication.mContext)
            .getWorkInfoByIdLiveData(FgCtTransSubmitWorker.submitWorkerTrans(dataRequest, false))
            .observe(this, Observer { workInfo ->
                val status = workInfo.state

                if (WorkInfo.State.RUNNING == workInfo.state) {
                    var progress = 0
                    // The worker reports progress under the "progress" key, which reads as 0 when
                    // missing; each RUNNING update starts a new animation towards that value.
                    progress = workInfo.progress.getInt("progress", 0)
                    System.out.println("respon Progress " + progress)
                    showTextProgressBar(pbSyncAll, progress, tvProgress)
                }
                if (workInfo.state.isFinished) {
                    val outPutData: Data = workInfo.outputData
                    when (status) {
                        WorkInfo.State.SUCCEEDED -> {
                            binding.swipeLayout.isRefreshing = false
                            try {
                                // The success output carries a JSON object whose SupplyTransID and
                                // TransNumber are written into both local tables on the IO
                                // dispatcher, linking the local row to its server ids.
                                val objTrxID = outPutData.getString("data")
                                val session: JsonObject =
                                    Gson().fromJson(objTrxID, JsonObject::class.java)
                                val getSupplyTransId = session.get("SupplyTransID").asString
                                val getTrxNumber = session.get("TransNumber").asString

                                lifecycleScope.launch {
                                    withContext(Dispatchers.IO) {
                                        mDataManager?.dbUpdateTransactionSubmitSync(
                                            getSupplyTransId,
                                            getTrxNumber
                                        )
                                        mDataManager?.updateTransDownloadSync(
                                            getTrxNumber,
                                            getSupplyTransId
                                        )
                                    }
                                }
                            } catch (e: Throwable) {
                                // Any parsing or missing-field error is only printed; the list is
                                // still reloaded below.
                                e.printStackTrace()
                            }
                            loadFirstData()
                        }
                        WorkInfo.State.FAILED -> {
                            val objString = outPutData.getString("failure")
                            val session: JsonObject =
                                Gson().fromJson(objString, JsonObject::class.java)
                            ViewUtil.showToast(this, getString(R.string.sync_failed))
                            dialogSync.dismiss()
                        }
                        else -> {
                            dialogSync.dismiss()
                            ViewUtil.showToast(this, getString(R.string.sync_failed))
                        }
                    }
                } else if (status == WorkInfo.State.ENQUEUED) {
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        ViewUtil.showToast(this, getString(R.string.sync_failed))
                        dialogSync.dismiss()
                    }
                }
            })
    }

    private fun syncAllData(
        dataItem: FgCtTransResponse.DataTrans,
        pbSyncAll: ProgressBar,
        tvProgress: TextView
    ) {
        try {
            for (unSync in getDataAllUnsynced) {
                val fgCtTransRequest = FgCtTransResponse.submitSyncAll(dataItem, getSupplyChainId)
                submitWorkerTrans(fgCtTransRequest, pbSyncAll, tvProgress)
            }
        } catch (e: Throwable) {
            // Any throwable stops the remaining submissions in this loop and shows a generic
            // toast.
            e.printStackTrace()
            ViewUtil.showToast(this, "Terjadi kesalahan")

        }
    }

    /**
     * Written by checkIsSyncDataTransaction just before syncWorker runs and read by its observer
     * when the job finishes. Steps 1 and 3 store the server id returned by the job before going
     * on; steps 2 and 4 just check for the next event.
     */
    var stepWorkerSync = 1
    /**
     * Starts the sync job for one event uid, sets that event's flow status to 1 and shows the
     * spinner. The observer either continues the chain through checkIsSyncDataTransaction or stops
     * it with a toast.
     */
    private fun syncWorker(oldEvent: String) {
        printH("sync worker step : $stepWorkerSync and uid : $oldEvent")
        failedSync = 0
        val mUUID = KtvSyncEvent.getInstance().sync(oldEvent)
        mDataManager?.dbUpdateStateFlowStatus(oldEvent, 1)
        binding.swipeLayout.isRefreshing = true
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(mUUID).observe(this, Observer { workInfo ->
            val status = workInfo.state
            if (workInfo.state.isFinished) {

                when (status) {
                    WorkInfo.State.SUCCEEDED -> {
                        printH("Work Sync Success")
                        when (stepWorkerSync) {
                            1 -> {
                                printH("Work Sync Success 1")

                                // The step 1 output is a JSON object with a boolean "success" and,
                                // on success, a "FarmerID". A false success shows a toast and ends
                                // the chain, and the rest of the events wait for the next refresh.
                                val objFarmer = workInfo.outputData.getString("data")
                                val objJson: JsonObject =
                                    Gson().fromJson(objFarmer, JsonObject::class.java)
                                if (objJson["success"].asBoolean) {
                                    val getIdNonFarmerOrFarmer = objJson.get("FarmerID").asString

                                    // Local transactions that pointed at the event's uid are
                                    // rewritten to point at the server FarmerID, and only then is
                                    // the next event checked.
                                    mDataManager?.dbUpdateTransactionFarmerAndNonFarmerSync(
                                        oldEvent,
                                        getIdNonFarmerOrFarmer
                                    )

                                    checkIsSyncDataTransaction()

                                } else {
                                    ViewUtil.showToast(this, "Data petani kurang lengkap !")
                                }
                            }
                            2 -> {
                                printH("Work Sync Success 2")
                                checkIsSyncDataTransaction()
                            }
                            3 -> {
                                printH("Work Sync Success 3")
                                val objCollecting = workInfo.outputData.getString("data")
                                val session: JsonObject =
                                    Gson().fromJson(objCollecting, JsonObject::class.java)

                                // Step 3 follows the same pattern with "CollectingID", rewriting
                                // the transactions linked to this uid before the chain continues.
                                if (session["success"].asBoolean) {
                                    val getIdCollecting = session.get("CollectingID").asString
                                    mDataManager?.dbUpdateTransactionCollectionSync(
                                        oldEvent,
                                        getIdCollecting
                                    )
                                    checkIsSyncDataTransaction()
                                } else {
                                    ViewUtil.showToast(this, "Data titik pengumpul kurang lengkap !")
                                }
                            }
                            4 -> {
                                printH("Work Sync Success 4")
                                checkIsSyncDataTransaction()
                            }
                            else -> {
                                printH("Step SUCCEEDED step else ")
                            }
                        }
                    }
                    WorkInfo.State.FAILED -> {
                        printH("Work Sync FAILED")
                        // This counts FAILED callbacks seen since this syncWorker call began. On
                        // the third one, this sync is cancelled, not the app's other jobs.
                        failedSync += 1
                        binding.swipeLayout.isRefreshing = false
                        Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        if (failedSync == 3) {
                            WorkManager.getInstance(this).cancelWorkById(mUUID)
                        }
                    }
                    else -> {
                    }
                }
            } else if (status == WorkInfo.State.ENQUEUED) {
                printH("Work Sync ENQUEUED")
                if (!NetworkUtil.isNetworkConnected(this)) {
                    // Offline while queued, every WorkManager job of the app is cancelled, not
                    // only this sync, and the spinner stops.
                    WorkManager.getInstance(this).cancelAllWork()
                    binding.swipeLayout.isRefreshing = false
                    Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Suggestions are built once from the invoice numbers in getDataAllSearch and appear after one
     * typed character. Picking one runs an exact invoice search through searchTrans.
     */
    fun initAutoCompleteSearch() {
        val arrayList = ArrayList<String>()
        for (i in  getDataAllSearch.indices) { arrayList.add(getDataAllSearch[i].invoiceNumber.toString()) }
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, arrayList)
        binding.edSearchTrans.setAdapter(adapter)
        binding.edSearchTrans.threshold = 1
        binding.edSearchTrans.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            val selection = adapterView.getItemAtPosition(i).toString()
            showToast2("Search $selection")
            searchTrans(selection)
        }
    }

    fun initOnClick() {
        binding.btnAddTransaction.setOnClickListener {
            // Opens the form in add mode, marked by "ACT" set to "TRANS_KEY_ADD".
            mIntent = TransactionFormActivity.getStartIntent(this)
            mIntent?.putExtra("ACT", "TRANS_KEY_ADD")
            startActivity(mIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup has to come before the click handlers; the first list query waits for onResume,
        // which runs after onCreate.
        initOnCreate()
        initOnClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After detaching, paging goes back to its defaults and pending loadMore posts are
        // removed, so they cannot touch the adapter or binding of a destroyed activity.
        mPresenter!!.detachView()
        limit = 10
        offset = 0
        currentSize = 0
        handler.removeCallbacksAndMessages(null)
    }

    override fun onEmpty(isFrom: String) {
        // isFrom here carries the scrolling flag of the query. Only "false", sent by first-page
        // and search queries, switches to the no-data view; an empty scroll query leaves the rows
        // in place.
        if (isFrom == "false") {
            ViewUtil.hideView(binding.progressbar)
            findViewById<RecyclerView>(R.id.rvTransaction).visibility = View.INVISIBLE
            ViewUtil.showView(binding.tvNodata)
        }
        System.out.println("respon Empty " )
    }

    override fun onError(reason: String?) {
        // Whatever the reason, the list is replaced by the no-data view; the swipe spinner is left
        // in its current state.
        binding.progressbar.hideView()
        binding.rvTransaction.hideView()
        ViewUtil.showView(binding.tvNodata)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's home button, acts as back.
        onBackPressed()
        return true
    }

    override fun onRefresh() {
        // Offline, the spinner is switched on and straight off again and no sync starts; online,
        // the whole sync chain begins with pending events.
        binding.swipeLayout.isRefreshing = true
        if(NetworkUtil.isNetworkConnected(this)){
            checkIsSyncDataTransaction()
        } else {
            binding.swipeLayout.isRefreshing = false
        }
    }

    override fun onResume() {
        super.onResume()
        printH("ON RESUME TRANS")
        currentPage = 1
        // The adapter is rebuilt and the first page requested on every resume, so rows added or
        // changed in the form or detail screens appear on return.
        initAdapterTrans()
        loadFirstData()
        resetDataDetail()
    }

    override fun onSuccessDetail(fg: FgCtTransResponse.DataTrans?) {
    }

    override fun onSuccessDetailError(reason: String?) {
    }

    override fun onSuccessEdit(fg: FgCtTransResponse.DataTrans?) {
    }

    override fun onSuccessListDownload(list: List<FgCtTransResponse.DataTrans>?) {
        binding.progressbar.hideView()
        ViewUtil.showView(binding.rvTransaction)
        binding.tvNodata.hideView()

        // Rows are appended, but on the first page the old rows are cleared first, so a first-page
        // reply replaces the list. An empty reply keeps any rows already shown and shows no-data
        // only when the adapter is empty.
        if (!list.isNullOrEmpty()) {
            ViewUtil.hideView(binding.tvNodata)
            if (currentPage < 2) {
                adapterTransaction.mutableListTrans.clear()
            }
            adapterTransaction.addListTransaction(list as MutableList<FgCtTransResponse.DataTrans>)

        } else {
            if (adapterTransaction.mutableListTrans.size == 0) {
                ViewUtil.showView(binding.tvNodata)
            }
        }
        ViewUtil.hideView(binding.progressbar)
        // Turns pull-to-refresh back on after loadMore disabled it, and stops any running spinner.
        binding.swipeLayout.isEnabled= true
        binding.swipeLayout.isRefreshing= false
    }

    override fun onSuccessListDownloadBrondolan(list: List<FgCtTransResponse.DataTrans>?) {
    }

    override fun onSuccessListDownloadFfb(list: List<FgCtTransResponse.DataTrans>?) {
    }

    override fun onErrorEdit(reason: String?) {
    }

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            // Builds an explicit intent with no extras; callers add "from", "dataBatch" or
            // "batchNumber" themselves when they need them.
            return Intent(context, TransactionActivity::class.java)
        }
    }
}
