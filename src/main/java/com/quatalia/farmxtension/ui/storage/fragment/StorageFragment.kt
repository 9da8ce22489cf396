/*
 * Shows a storage summary screen and lets the user close the current storage batch and open a new
 * one. On each resume it loads the open batches and their transactions from the data manager, then
 * fills two two-column grids: one with ffb figures (purchase count, purchased weight, delivery
 * count, remaining) and one with brondolan figures (purchased weight, remaining). Closing runs as
 * a chain. A confirmation dialog leads to a "Closed" batch request sent through a WorkManager job.
 * On success a new "Open" batch is saved locally and sent, and the server IDs it gets back are
 * written to the open rows before the host activity finishes. The progress dialog shown at the
 * start of the chain is hidden on each failure path or in that final database update.
 */
package com.quatalia.farmxtension.ui.storage.fragment

import android.content.ContentValues
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.storage.FgCtStorage
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtCollectionWorker
import com.quatalia.farmxtension.databinding.FragmentCollectionsBinding
import com.quatalia.farmxtension.ui.adapter.AdapterCollections
import com.quatalia.farmxtension.ui.adapter.AdapterStorage
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import io.gsonfire.builders.JsonObjectBuilder
import org.json.JSONObject

/**
 * Expects its host to be a BaseActivity: several paths cast activity to it to show or hide the
 * progress dialog, and onViewCreated injects through its component.
 */
class StorageFragment : Fragment(R.layout.fragment_collections) {

    private var param1: String? = null
    private var param2: String? = null

    private var limit = 10
    private var offset = 0

    lateinit var adapterCollections: AdapterCollections
    /**
     * Both grid builders assign a new AdapterStorage here. After onResume the field points to the
     * brondolan adapter, while the ffb grid keeps its own instance through its RecyclerView.
     */
    lateinit var adapterStorage: AdapterStorage

    var mDataManager: DataManager? = null

    val fragmentBinding: FragmentCollectionsBinding by FragmentViewBindingDelegate(FragmentCollectionsBinding::class.java, this)

    /**
     * Open storage batches read in initial(); closeStorageAutoBatch turns them into close
     * requests.
     */
    var listBatchDownload: MutableList<FgCtBatchNewResponse.Data> = arrayListOf()

    /**
     * Transactions of the batch read last in initial(). Both grids sum their weights from it, and
     * the close request sends it as its transaction list.
     */
    var listTransBatch: MutableList<FgCtTransResponse.DataTrans> = arrayListOf()

    /**
     * Cards for the ffb grid; cleared before refilling so it holds only the four current cards.
     */
    val mutableList = mutableListOf<FgCtStorage>()
    /**
     * Holds the uid generated for the newest open batch in saveDataAutoBatch.
     */
    var getUid = "0"
    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            StorageFragment()
    }

    /**
     * initial() must run first because it loads listTransBatch, which both grid builders read.
     * Running on every resume also refreshes the figures when submitWorkerBatch calls onResume
     * directly after a successful close.
     */
    override fun onResume() {
        super.onResume()
        initial()
        initAdapterFbb()
        initAdapterBrondolan()
    }

    /**
     * First step of the close chain, reached only from the dialog's positive button. With open
     * batches it submits a "Closed" request; without any it skips straight to opening a new batch.
     */
    private fun closeStorageAutoBatch(){
        (activity as BaseActivity).showDialogProgress()
        val currentDatetime = FgCtUtils.getCurrentDatetime()

        runCatching {
            if (listBatchDownload.isNotEmpty()) {
                var fgCtRequest: FgCtBatchRequest? = null
                // fgCtRequest is overwritten on each pass, so only the request built for the last
                // batch in listBatchDownload reaches submitWorkerBatch.
                for (item in listBatchDownload) {
                    // A null data manager turns supplyChainId into the text "null", whose toInt()
                    // throws; onFailure below then hides the dialog and shows the error toast.
                    fgCtRequest = FgCtBatchRequest(
                        item.autoBatchNumber,
                        0,
                        currentDatetime,
                        currentDatetime,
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
                        0,
                        0,
                        0,
                        "",
                        "dealer",
                        currentDatetime,
                        item.supplyBatchID,
                        0,
                        item.supplyBatchNumber,
                        "Closed",
                        "",
                        0,
                        0,
                        "",
                        "",
                        "",
                        mDataManager?.supplyChainId.toString().toInt(),
                        listTransBatch,
                        0,
                        "",
                        mDataManager?.supplyChainId.toString(),
                        item.uid.toString(),
                    )
                }
                fgCtRequest?.let { submitWorkerBatch(it) }
            } else {
                saveDataAutoBatch()
            }
        }.onFailure {
            (activity as BaseActivity).hideDialogProgress()
            // Any exception thrown while building or submitting ends the chain here, after the
            // progress dialog opened above has been hidden.
            it.printStackTrace()
            ViewUtil.showToast(requireContext(), "Terjadi Kesalahan")
        }
    }

    /**
     * Builds the two-card brondolan grid: purchased weight summed from listTransBatch, and
     * remaining weight taken from the first row of queryTotalBatch.
     */
    private fun initAdapterBrondolan() {
        val list = arrayListOf<FgCtStorage>()
        adapterStorage = AdapterStorage()
        list.clear()
        fragmentBinding.rvListBrondolanStorage.apply {
            adapter = adapterStorage
            layoutManager = GridLayoutManager(requireContext(), 2)
            hasFixedSize()
        }

        var remaingBrondolan = "0"
        var brondolanTransBatch = 0
        runCatching {
            for (item in listTransBatch) {
                // Example: weights "12", "" and "30" give 42, with the blank one skipped. A
                // non-numeric weight throws, leaving remaingBrondolan at "0" and the sum at
                // whatever was added before.
                if (item.brondolanGrossWeight?.isNotEmpty() == true) {
                    brondolanTransBatch += item.brondolanGrossWeight.toString().toInt()
                }
            }
            // An empty query result, a null data manager or a row that is not a map throws here;
            // runCatching catches it and the card shows "0".
            val totalBatch = mDataManager?.queryTotalBatch()?.get(0) as HashMap<String, String>
            remaingBrondolan = totalBatch["remainingbrondolanweight"].toString()
        }.onFailure {
            it.printStackTrace()
        }
        list.addAll(mutableListOf(
            FgCtStorage(1, R.drawable.brondolan, "Berat Pembelian", brondolanTransBatch.toString()),
            FgCtStorage(2, R.drawable.stockbrondolan, "Tersisa", remaingBrondolan)
        ))
        adapterStorage.addListStorage(list)
    }

    /**
     * Builds the four-card ffb grid from listTransBatch, the data manager's delivery count and the
     * first row of queryTotalBatch.
     */
    private fun initAdapterFbb() {
        mutableList.clear()
        adapterStorage = AdapterStorage()
        fragmentBinding.rvListFbbStorage.apply {
            adapter = adapterStorage
            layoutManager = GridLayoutManager(requireContext(), 2)
            hasFixedSize()
        }

        var remaingFfb = "0"
        var beratPembelian = 0
        var countDelivered = "0"
        runCatching {
            for (item in listTransBatch) {
                // Blank weights are skipped, as in the brondolan sum. A non-numeric weight throws,
                // which sets countDelivered to "0" and leaves remaingFfb at "0".
                // beratPembelian keeps whatever was summed before the failure.
                if (item.ffbGrossWeight != null) {
                    beratPembelian += item.ffbGrossWeight.toString().toInt()
                }
            }

            // If mDataManager is null the safe call yields null, and its toString() puts the text
            // "null" on the card.
            countDelivered = mDataManager?.deliveryCount().toString()

            // The inner runCatching keeps a failed total lookup from resetting countDelivered;
            // only remaingFfb stays "0".
            runCatching {
                val totalBatch = mDataManager?.queryTotalBatch()?.get(0) as HashMap<String, String>
                remaingFfb = totalBatch["remaingffbweight"].toString()
            }.onFailure {
                it.printStackTrace()
            }
        }.onFailure {
            countDelivered = "0"
            it.printStackTrace()
        }
        mutableList.addAll(
            listOf(
                FgCtStorage(1,R.drawable.purchase, getString(R.string.buying), listTransBatch.size.toString()),
                FgCtStorage(2,R.drawable.ffb, "Berat Pembelian", beratPembelian.toString()),
                FgCtStorage(3,R.drawable.delivered, getString(R.string.delivery), countDelivered),
                FgCtStorage(4,R.drawable.stock, "Tersisa", remaingFfb)
            )
        )
        adapterStorage.addListStorage(mutableList)
    }

    /**
     * Registers the close button. The positive button starts the closing chain, and the negative
     * one only dismisses the dialog.
     */
    private fun initOnCLick() {
        fragmentBinding.btnCLoseStorage.setOnClickListener {
            val dialog = AlertDialog.Builder(requireContext())
                .setTitle("Attention")
                .setMessage("Have you dumped your remaining stock from yesterday ?")
                .setPositiveButton(R.string.yes) { dialogInterface, _ ->
                    closeStorageAutoBatch()
                }
                .setNegativeButton(R.string.no) { dialog, which ->
                    dialog.dismiss()
                }.create()
            dialog.show()
        }
    }

    private fun initial() {
        // The cast to a non-null list throws if the data manager is null or returns null, before
        // any grid is filled.
        listBatchDownload = mDataManager?.dbAllBatchOpenStorage as MutableList<FgCtBatchNewResponse.Data>
        // Each pass replaces listTransBatch, so after the loop it holds only the last batch's
        // transactions. With no open batch it keeps whatever it held before.
        for (item in listBatchDownload) {
            listTransBatch = mDataManager?.getDbListTransBatchAll(item.supplyBatchID.toString()) as MutableList<FgCtTransResponse.DataTrans>
        }
        initOnCLick()
    }

    /**
     * Creates the next open batch with an empty batch number, status "Open", a fresh uid and no
     * transactions. It is stored locally before it is sent, so a local open row exists for
     * updateDbSubmitBatch to fill in.
     */
    private fun saveDataAutoBatch() {
        val dataTrans = arrayListOf<FgCtTransResponse.DataTrans>()
        val suplyId = mDataManager?.supplyChainId
        val today = FgCtUtils.getCurrentDatetime()

        getUid = CodeGenerator.generateCode()
        val fgCtBatch = FgCtBatchRequest(
            "",
            0,
            today,
            today,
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
            0,
            0,
            0,
            "",
            "dealer",
            today,
            0,
            0,
            "",
            "Open",
            "",
            0,
            0,
            "",
            "",
            "",
            suplyId?.toInt(),
            dataTrans,
            0,
            "",
            suplyId,
            getUid
        )

        mDataManager?.dbAddDataBuilderAutoBatchStorage(fgCtBatch, "1", "0", "0", "0", null)
        submitWorkerBatchOpen(fgCtBatch, getUid)
    }

    /**
     * Sends a close request and reacts to the work state. On success the server's batch ID and
     * number are saved against the request, the screen is reloaded through onResume, and
     * saveDataAutoBatch opens the next batch.
     */
    private fun submitWorkerBatch(fgCtTransRequest: FgCtBatchRequest) {
        // Wraps the request under a "data" key; passing it through JSONObject yields the string
        // handed to the worker.
        val builder = JsonObjectBuilder()
        builder.set("data", Gson().toJsonTree(fgCtTransRequest))
        val jsonObject = JSONObject(builder.build().toString())
        println("respon Job submit $jsonObject")

        // Returns the work id. The observer is bound to viewLifecycleOwner, so it stops once the
        // fragment's view is destroyed.
        val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(jsonObject.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner) { workInfo: WorkInfo? ->
                val state = workInfo!!.state
                if (workInfo.state.isFinished) {
                    val outputData = workInfo.outputData
                    if (state === WorkInfo.State.SUCCEEDED) {
                        val respon = outputData.getString("data")
                        val json = Gson().fromJson(respon, JsonObject::class.java)
                        val supplyBatchId = json["SupplyBatchID"].asString
                        val numberBatch = json["SupplyBatchNumber"].asString
                        mDataManager?.dbEditDataBuilderAutoBatch(fgCtTransRequest, "", supplyBatchId, numberBatch, "", null)
                        onResume()
                        saveDataAutoBatch()
                    } else if (state === WorkInfo.State.CANCELLED) {
                        ViewUtil.showToastFailure401(requireContext())
                        BoilerplateApplication.doLogout(requireContext())
                    } else {
                        (activity as BaseActivity).hideDialogProgress()
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    }
                } else if (state === WorkInfo.State.ENQUEUED) {
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        (activity as BaseActivity).hideDialogProgress()
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    }
                }
            }
    }

    /**
     * Same submission and state handling as submitWorkerBatch. Here success passes the returned
     * IDs to updateDbSubmitBatch, which ends the chain.
     */
    private fun submitWorkerBatchOpen(fgCtTransRequest: FgCtBatchRequest, getUid: String) {
        val builder = JsonObjectBuilder()
        builder.set("data", Gson().toJsonTree(fgCtTransRequest))
        val jsonObject = JSONObject(builder.build().toString())
        println("respon Job submit $jsonObject")

        val uuid = FgCtBatchSubmitWorker.submitWorkerBatch(jsonObject.toString(), false)
        WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(uuid)
            .observe(viewLifecycleOwner) { workInfo: WorkInfo? ->
                val state = workInfo!!.state
                if (workInfo.state.isFinished) {
                    val outputData = workInfo.outputData
                    if (state === WorkInfo.State.SUCCEEDED) {
                        val respon = outputData.getString("data")
                        val json = Gson().fromJson(respon, JsonObject::class.java)
                        val supplyBatchId = json["SupplyBatchID"].asString
                        val numberBatch = json["SupplyBatchNumber"].asString

                        updateDbSubmitBatch(supplyBatchId, numberBatch)
                    } else if (state === WorkInfo.State.CANCELLED) {
                        ViewUtil.showToastFailure401(requireContext())
                        BoilerplateApplication.doLogout(requireContext())
                    } else {
                        (activity as BaseActivity).hideDialogProgress()
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    }
                } else if (state === WorkInfo.State.ENQUEUED) {
                    if (!NetworkUtil.isNetworkConnected(requireContext())) {
                        (activity as BaseActivity).hideDialogProgress()
                        ViewUtil.showToast(requireContext(), getString(R.string.sync_failed))
                    }
                }
            }
    }

    /**
     * Copies the server's batch ID and number into every local ktv_ct_batch_download row whose
     * status is 'Open', then hides the progress dialog and finishes the host activity.
     */
    private fun updateDbSubmitBatch(
        supplyBatchId: String,
        numberBatch: String
    ) {
        val values = ContentValues()
        values.put("SupplyBatchID", supplyBatchId)
        values.put("SupplyBatchNumber", numberBatch)

        mDataManager?.dbTransUpdate(values, "ktv_ct_batch_download", "SupplyBatchStatus = 'Open'")
        (activity as BaseActivity).hideDialogProgress()
        requireActivity().finish()
    }

    /**
     * Runs before onResume in the fragment lifecycle, so mDataManager is set by the time initial()
     * reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityComponent = (activity as BaseActivity?)?.activityComponent()
        activityComponent?.inject(this)
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
    }

    /**
     * Starts the collection download work and acts only once it has finished: success does nothing
     * visible, a failed job shows the 401 message and logs the user out, and a cancelled one shows
     * a toast.
     */
    fun downloadCollections() {
        val uuid = FgCtCollectionWorker.downloadWorkerCollections()
        val workManager = WorkManager.getInstance(requireContext())

        workManager.getWorkInfoByIdLiveData(uuid).observe(viewLifecycleOwner) { workInfo: WorkInfo? ->
            if (workInfo!!.state.isFinished) {
                when (workInfo.state) {
                    WorkInfo.State.SUCCEEDED -> {

                    }
                    WorkInfo.State.FAILED -> {
                        ViewUtil.showToastFailure401(requireContext())
                        BoilerplateApplication.doLogout(requireContext())
                    }
                    else -> Toast.makeText(requireContext(), "berhasil simpan & gagal sync", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
