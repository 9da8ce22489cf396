/*
 * Lets the user pick locally stored transactions and attach them to one batch, which is identified
 * by the "uidBatch" intent extra. On create it injects the presenter, loads the batch row and its
 * linked transactions, and builds two tabs. It then selects the second tab, which fires a
 * presenter query and creates the adapter. Each checkbox toggle writes an ISelected flag to the
 * database, adjusts running weight sums and refreshes the selected count from the database. The
 * add button links every flagged row to the batch, clears the flags set in this session, returns
 * the batch uid and finishes.
 */
package com.quatalia.farmxtension.ui.processing.activity

import android.content.ContentValues
import android.content.Intent
import android.database.DatabaseUtils
import android.os.Bundle
import android.viewbinding.library.activity.ActivityViewBindingDelegate
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse.DataTrans
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.databinding.ActivityProcessingPickTransBinding
import com.quatalia.farmxtension.listener.OnClickCheckboxAdapter
import com.quatalia.farmxtension.listener.OnClickDeleteBatchTrans
import com.quatalia.farmxtension.ui.adapter.AdapterBatchTrans
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.transaction.TransactionMvpView
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getIdWithUid
import io.gsonfire.builders.JsonObjectBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID
import javax.inject.Inject

class ProcessingPickTransActivity : BaseActivity(), TransactionMvpView {

    /**
     * Injected in onCreate; callListFfb and callListBrondolan dereference it with !!, so no tab
     * may be selected before injection.
     */
    @JvmField
    @Inject
    var mPresenter: TransactionPresenter? = null
    val activityBinding: ActivityProcessingPickTransBinding by ActivityViewBindingDelegate(
        ActivityProcessingPickTransBinding::class.java
    )
    lateinit var mDataManager: DataManager
    /**
     * Seeded with the batch's existing transactions, then grows and shrinks with each checkbox
     * toggle.
     */
    var transList: MutableList<DataTrans> = mutableListOf()
    /**
     * Transactions already linked to this batch; the adapter receives this list as its starting
     * content on every tab switch.
     */
    var transFromBatch: MutableList<DataTrans> = mutableListOf()
    lateinit var adapterBatchTrans: AdapterBatchTrans
    /**
     * Holds the string "null" when the "from" extra is absent, because toString on a null String?
     * yields that text.
     */
    var isFrom = ""

    /**
     * Each of these three lists holds the last non-empty result of its own presenter query.
     */
    var transListFFb: MutableList<DataTrans> = mutableListOf()
    var transListBrondolan: MutableList<DataTrans> = mutableListOf()
    var transListAll: MutableList<DataTrans> = mutableListOf()

    var dataBatch: FgCtBatchNewResponse.Data? = null
    var dateCreated = ""
    var dateUpdate = ""
    /**
     * These defaults stand until initGetDataTransBatch copies values from a stored batch row.
     */
    var batchStatus: String = "Open"
    var batchId = "0"
    var autoBatchNumber = "0"
    var remainingWeight: String = "0"
    var getSupplyChainId = "0"
    var getBatchNumber: String = ""
    var getUidBatch = "0"
    var getIdTrans = "0"
    /**
     * Stays "0" until a tab is selected, then becomes "ffb" or "brondolan".
     */
    var tabPick = "0"
    var listIsSelected: List<DataTrans> = mutableListOf()
    /**
     * Rows checked during this visit; resetCheckItem clears the database flag only for these, so
     * rows flagged before entry keep their flag.
     */
    var transListAddNew: MutableList<DataTrans> = mutableListOf()

    override fun onSuccessDetail(fg: DataTrans?) {

    }

    override fun onSuccessEdit(fg: DataTrans?) {

    }

    override fun onErrorEdit(reason: String?) {

    }

    override fun onSuccessDetailError(reason: String?) {

    }

    /**
     * A null or empty result leaves the adapter unchanged; otherwise the list is cast to
     * MutableList and appended to whichever adapter is current.
     */
    override fun onSuccessListDownload(list: List<DataTrans>?) {
        if (!list.isNullOrEmpty()) {
            transListAll = list as MutableList<DataTrans>
            adapterBatchTrans.addListTransaction(transListAll)
        }
    }

    override fun onSuccessListDownloadFfb(list: List<DataTrans>?) {
        if (!list.isNullOrEmpty()) {
            transListFFb = list as MutableList<DataTrans>
            adapterBatchTrans.addListTransaction(transListFFb)
        }
    }

    override fun onSuccessListDownloadBrondolan(list: List<DataTrans>?) {
        if (!list.isNullOrEmpty()) {
            transListBrondolan = list as MutableList<DataTrans>
            adapterBatchTrans.addListTransaction(transListBrondolan)
        }
    }

    override fun onEmpty(isFrom: String) {

    }

    override fun onError(reason: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        mPresenter?.attachView(this)
        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        initial()
    }

    private fun initial() {
        // A missing extra gives the text "null", so getUidBatch is never empty here and the lookup
        // below runs with that text.
        isFrom = (intent.getStringExtra("from") as String?).toString()
        getUidBatch = (intent.getStringExtra("uidBatch") as String?).toString()
        getSupplyChainId = mDataManager.supplyChainId.toString()

        // Null when no stored batch has this uid; initGetDataTransBatch then keeps the field
        // defaults.
        dataBatch = mDataManager.getDataBatchWithUid(getUidBatch)
        // Must run before initTabLayout, because selecting a tab builds the adapter from
        // transFromBatch.
        initGetDataTransBatch()
        initTabLayout()
        initOnClick()
        findViewById<Toolbar>(R.id.toolbar).title =
            KtvDbHelper.getTranslation(this, R.string.transaction_label)
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            // Clears this session's selection flags before leaving, so the flags do not persist
            // into later screens.
            resetCheckItem()
            finish()
        }
    }

    private fun initTabLayout() {
        activityBinding.tabLayoutProcessing.addTab(
            activityBinding.tabLayoutProcessing.newTab().setText(getString(R.string.text_tbs))
        )
        activityBinding.tabLayoutProcessing.addTab(
            activityBinding.tabLayoutProcessing.newTab().setText(getString(R.string.text_brondolan))
        )
        // The listener is attached after both tabs exist, so the automatic selection of the first
        // added tab does not trigger it.
        activityBinding.tabLayoutProcessing.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Each selection issues a fresh query and builds a new adapter; results arrive
                // later through the onSuccessListDownload callbacks, which append to the adapter
                // current at that moment.
                if (tab?.position == 0) {
                    callListFfb()
                    tabPick = "ffb"
                    initAdapterTransFromBatch(tabPick)
                } else if (tab?.position == 1) {
                    callListBrondolan()
                    tabPick = "brondolan"
                    initAdapterTransFromBatch(tabPick)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Selecting index 1 changes the selection and fires onTabSelected, so the brondolan list
        // loads first.
        val tab = activityBinding.tabLayoutProcessing.getTabAt(1)
        tab?.select()
    }

    private fun initOnClick() {
        activityBinding.btnAddToBatch.setOnClickListener {
            pickDataTrans()
        }
    }

    private fun initGetDataTransBatch() {
        if (dataBatch != null) {
            // toString on a null field stores the text "null" rather than an empty string.
            getBatchNumber = dataBatch?.supplyBatchNumber.toString()
            batchId = dataBatch?.supplyBatchID.toString()
            getUidBatch = dataBatch?.uid.toString()
            dateCreated = dataBatch?.supplyBatchDate.toString()
            batchStatus = dataBatch?.supplyBatchStatus.toString()
            autoBatchNumber = dataBatch?.autoBatchNumber.toString()
            remainingWeight = dataBatch?.remainingWeight.toString()
        }

        if (getUidBatch.isNotEmpty()) {
            // Loads transactions already linked to this batch uid and copies them into transList,
            // so those rows start out counted as picked.
            transFromBatch = mDataManager.getDbListTransUidBatch(getUidBatch) as MutableList<DataTrans>
            println("respon Dapat transformbatch " + Gson().toJson(transFromBatch))
            transFromBatch.forEach {
                transList.add(it)
            }
        }
    }

    private fun initAdapterTransFromBatch(typePeck: String) {
        // Rebuilt on every tab change with the tab type and the batch's own transactions; the
        // delete callback does nothing.
        adapterBatchTrans = AdapterBatchTrans("$typePeck", "closed", transFromBatch, isFrom,
            object : OnClickDeleteBatchTrans {
                override fun clickDelete(position: Int, any: Any) {

                }
            },
            object : OnClickCheckboxAdapter {
                // Updates the in-memory lists and the database flag, then the totals; remove drops
                // only the first matching element.
                override fun clickItem(position: Int, any: Any, selecting: Boolean) {
                    val mData = any as DataTrans
                    if (selecting) {
                        transList.add(mData)
                        transListAddNew.add(mData)
                        updateSelectItem(mData, "1")
                    } else {
                        transList.remove(mData)
                        transListAddNew.remove(mData)
                        updateSelectItem(mData, "0")
                    }
                    // The direction of the weight change is read from dataItem.isSelect inside
                    // updateTotalWeight, not from the selecting argument.
                    updateTotalWeight(mData, "$typePeck")
                }
            })
        with(activityBinding) {
            rvListPickTrans.adapter = adapterBatchTrans
            rvListPickTrans.layoutManager =
                LinearLayoutManager(this@ProcessingPickTransActivity, RecyclerView.VERTICAL, false)
            rvListPickTrans.hasFixedSize()
        }
    }

    /**
     * Persists the flag so that transIsSelectedItem and the count query can read the selection
     * from the database.
     */
    private fun updateSelectItem(dataItem: DataTrans, iSselected: String) {
        val values = ContentValues()
        values.put("ISelected", iSselected)
        mDataManager.updateTransFfbBrondolan(dataItem.uid, values)
    }

    /**
     * Running sums kept across toggles and tabs; they are never reset when the tab changes.
     */
    var getRemainingBrondolanWeight = 0
    var getRemainingFfbWeight = 0
    /**
     * Adds the item's weights when isSelect is "1" and subtracts them otherwise. For palmTypeID
     * "3" only the weight matching the current tab counts; for any other type both weights count.
     * Example: an item with ffb 120 and brondolan "30". As type 3 on the ffb tab, selecting it
     * gives "120". As another type, selecting it gives "150", and deselecting it returns to "0".
     */
    private fun updateTotalWeight(dataItem: DataTrans, peckType: String) {
        if (dataItem.isSelect == "1") {
            if (dataItem.palmTypeID.toString() == "3") {
                if (peckType.equals("ffb", true)) {
                    if (dataItem.ffbGrossWeight != 0) {
                        getRemainingFfbWeight += dataItem.ffbGrossWeight!!
                    }
                } else {
                    // The brondolan weight is a string: an empty value is skipped, and any other
                    // value is parsed as an integer.
                    dataItem.brondolanGrossWeight?.let {
                        if (it.isNotEmpty()) {
                            getRemainingBrondolanWeight += it.toString().toInt()
                        }
                    }
                }
                remainingWeight = (getRemainingBrondolanWeight + getRemainingFfbWeight).toString()
            } else {
                dataItem.brondolanGrossWeight?.let {
                    if (it.isNotEmpty()) {
                        getRemainingBrondolanWeight += it.toString().toInt()
                    }
                }
                if (dataItem.ffbGrossWeight != 0) {
                    getRemainingFfbWeight += dataItem.ffbGrossWeight!!
                }
                remainingWeight = (getRemainingBrondolanWeight + getRemainingFfbWeight).toString()
            }
        } else {
            if (dataItem.palmTypeID.toString() == "3") {
                if (peckType.equals("ffb", true)) {
                    if (dataItem.ffbGrossWeight != 0) {
                        getRemainingFfbWeight -= dataItem.ffbGrossWeight!!
                    }
                } else {
                    dataItem.brondolanGrossWeight?.let {
                        if (it.isNotEmpty()) {
                            getRemainingBrondolanWeight -= it.toString().toInt()
                        }
                    }
                }
                remainingWeight = (getRemainingBrondolanWeight + getRemainingFfbWeight).toString()
            } else {
                dataItem.brondolanGrossWeight?.let {
                    if (it.isNotEmpty()) {
                        getRemainingBrondolanWeight -= it.toString().toInt()
                    }
                }
                if (dataItem.ffbGrossWeight != 0) {
                    getRemainingFfbWeight -= dataItem.ffbGrossWeight!!
                }
                remainingWeight = (getRemainingBrondolanWeight + getRemainingFfbWeight).toString()
            }
        }
        activityBinding.tvWeightTotal.text = "$remainingWeight Kg"
        // The count comes from the database and covers both tabs, so the button stays enabled
        // while any row anywhere is flagged.
        val map: HashMap<String, String> = mDataManager.totalCountSelectedTransFfbBrondolan()
        activityBinding.tvTotalSelectPick.text = map["total"].toString()
        activityBinding.btnAddToBatch.isEnabled = map["total"].toString() != "0"


    }

    private fun pickDataTrans() {
        showDialogProgress()
        // Reloaded so that a server id assigned since the screen opened is used for linking.
        dataBatch = mDataManager.getDataBatchWithUid(getUidBatch)
        if (remainingWeight.isEmpty())
            remainingWeight = "0"
        var brondolanGross = 0
        var ffbGross = 0
        // Recomputes the weight from every flagged row in the database, ignoring the running sums.
        // Example: rows with ffb 100 and brondolan "", plus ffb 0 and brondolan "40", give "140".
        listIsSelected = mDataManager.transIsSelectedItem()
        listIsSelected.let {
            listIsSelected.forEach {
                if (it.isSelect == "1") {
                    it.brondolanGrossWeight?.let { weightBrondolan ->
                        if (weightBrondolan.isNotEmpty()) {
                            brondolanGross += weightBrondolan.toString().toInt()
                        }
                    }
                    if (it.ffbGrossWeight != 0) {
                        ffbGross += it.ffbGrossWeight!!
                    }
                    remainingWeight = (brondolanGross + ffbGross).toString()
                }
            }
        }

        // Stays "0" unless the batch has a non-zero server id; the "null" check covers a missing
        // batch row or id.
        var getIdBatch = "0"
        val checkBatchID = dataBatch?.supplyBatchID.toString()
        if (checkBatchID != "null" && dataBatch?.supplyBatchID != 0) {
            getIdBatch = dataBatch?.supplyBatchID.toString()
        }
        // a batch not yet synced (id 0) is referenced by its uid
        val supplyBatchIdValue =
            if (dataBatch?.supplyBatchID == 0) getUidBatch else dataBatch?.supplyBatchID.toString()

        // Each flagged row gets a batch-pick entry and then has its SupplyBatchID set to the id
        // chosen above.
        listIsSelected.let {
            listIsSelected.forEach {
                val contentValues = ContentValues()
                contentValues.put("SupplyBatchID", supplyBatchIdValue)
                contentValues.put("TypePackage", it.typePackage)
                // Receives the batch status, the server id or "0", and the batch uid.
                mDataManager.addBatchTrans(it, batchStatus, getIdBatch, getUidBatch)

                val updateContentValues = ContentValues()
                updateContentValues.put("SupplyBatchID", supplyBatchIdValue)
                // sqlEscapeString quotes the uid, so it is embedded as an SQL string literal.
                mDataManager.dbTransUpdate(
                    updateContentValues, "ktv_ct_batch_pick_trans",
                    "uid = " + DatabaseUtils.sqlEscapeString(it.uid.toString())
                )
            }
        }

        // Only changes the in-memory objects after the database writes above. For example, a
        // Nonfarmer supplyID of "12.0" is cut to "12" before getIdWithUid is applied.
        for (i in listIsSelected) {
            if (i.supplyType.equals("Nonfarmer", ignoreCase = true)) {
                i.supplyID = i.supplyID.toString().split(".")[0].getIdWithUid()
                printH("SupplyId Pick : ${i.supplyID}")
            }
        }

        // Writes the batch's current IsSync value back to its download row; the coroutine below
        // then sets its sync status to "0".
        updateUnsycedData(dataBatch?.isSync.toString())

        // Runs on the main thread after a short delay; lifecycleScope cancels it if the activity
        // is destroyed first.
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                delay(100)
                resetCheckItem()
                hideDialogProgress()
                val returnIntent = Intent()
                returnIntent.putExtra("uidBatch", getUidBatch)
                // Result code 2002 plus the batch uid tell the caller which batch changed.
                setResult(2002, returnIntent)
                mDataManager.dbUpdateStatusSyncBatch(getUidBatch, "0")
                // The toast appears only when there is no network connection; a connected device
                // shows no message.
                if (!NetworkUtil.isNetworkConnected(this@ProcessingPickTransActivity))
                    ViewUtil.showToast(this@ProcessingPickTransActivity, "Berhasil simpan")

                finish()
            }
        }
    }

    /**
     * Wraps the request under a "data" key, enqueues the worker with that JSON text and follows
     * its state.
     */
    private fun submitWorkerBatch(
        fgCtTransRequest: FgCtBatchRequest
    ) {
        val postContentBuilderDinamic: JsonObjectBuilder
        postContentBuilderDinamic = JsonObjectBuilder()
        //POST CONTENT DATA
        postContentBuilderDinamic.set("data", Gson().toJsonTree(fgCtTransRequest))

        // Round-trips the Gson tree through org.json, so the worker receives a plain JSON string.
        val postContentJson = JSONObject(postContentBuilderDinamic.build().toString())

        val enqueueId: UUID = FgCtBatchSubmitWorker.submitWorkerBatch(
            postContentJson.toString(),
            false
        )

        val workInfoLiveData =
            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(
                enqueueId
            )
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        workInfoLiveData.observe(this) { workInfo ->
            val stat = workInfo.state
            // The finished states are SUCCEEDED, FAILED and CANCELLED; CANCELLED falls into the
            // else branch, which shows a failure toast and closes the screen.
            if (workInfo.state.isFinished) {
                hideDialogProgress()
                val mOutput: Data = workInfo.outputData
                when (stat) {
                    WorkInfo.State.SUCCEEDED -> {
                        //SUCCESS
                        val outputData = mOutput.getString("data")
                        val jsonObject = Gson().fromJson(outputData, JsonObject::class.java)

                        ViewUtil.showToast(this, getString(R.string.save_and_sync))
                    }
                    WorkInfo.State.FAILED -> {
                        // A failed worker is reported as an authorisation failure, and the user is
                        // logged out.
                        ViewUtil.showToastFailure401(this)
                        BoilerplateApplication.doLogout(this)
                    }
                    else -> {
                        ViewUtil.showToast(this, getString(R.string.sync_failed))
                        finish()
                    }
                }
            } else {
                // Every ENQUEUED update while offline shows the failure toast again.
                if (stat == WorkInfo.State.ENQUEUED) {
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        ViewUtil.showToast(this, getString(R.string.sync_failed))
                    }
                }
            }
        }
    }

    /**
     * Writes the given IsSync value to the ktv_ct_batch_download row whose uid matches the current
     * batch.
     */
    private fun updateUnsycedData(isSync: String) {
        val values = ContentValues()
        values.put("IsSync", isSync)
        mDataManager.dbTransUpdate(values, "ktv_ct_batch_download", "uid = " + DatabaseUtils.sqlEscapeString(getUidBatch))
    }

    /**
     * Resets only rows checked in this session, leaving flags that existed before entry untouched.
     */
    fun resetCheckItem() {
        transListAddNew.forEach { item ->
            val values = ContentValues()
            values.put("ISelected", "0")
            mDataManager.updateTransFfbBrondolan(item.uid, values)
        }
    }

    override fun onBackPressed() {
        // super finishes the activity first; the reset still runs because the object stays alive
        // until this method returns.
        super.onBackPressed()
        resetCheckItem()
    }

    /**
     * Requests unlinked rows (SupplyBatchID '0') with a non-zero, non-null brondolan weight,
     * excluding SupplyType 'Batch', newest first. In SQLite a bare column in WHERE is true only
     * when its value is non-zero.
     */
    fun callListBrondolan() {
        mPresenter!!.getTransactionDownloadListBrondolan(
            " where SupplyBatchID = '0' and BrondolanGrossWeight and SupplyType not in ('Batch')",
            0, 1000000, " ORDER BY DateTransaction ", " DESC "
        )
    }

    /**
     * Uses the same filter as callListBrondolan, but tests FfbGrossWeight instead.
     */
    fun callListFfb() {
        mPresenter!!.getTransactionDownloadListFfb(
            " where SupplyBatchID = '0' and FfbGrossWeight and SupplyType not in ('Batch')",
            0, 1000000, " ORDER BY DateTransaction ", " DESC "
        )
    }
}
