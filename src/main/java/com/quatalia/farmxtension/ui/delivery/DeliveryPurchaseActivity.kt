/*
 * Shows the batches that can be added to one delivery, or that already belong to it, and lets the
 * user add or remove them and edit the delivery's shipping weight. onCreate reads the ACT, UID and
 * DELIVERYNUMBER extras, builds the list adapter and fills the weight fields. onResume rebuilds
 * the adapter and asks the presenter to load batches with a SQL query chosen by the storage flag
 * and the view mode; the presenter answers through onSuccessListBatch. Choosing a batch in the
 * bottom dialog inserts a delivery detail row through onItemClick, and deleting one from the list
 * moves its weights back to the batch row and drops its detail rows; these paths and saving the
 * shipping weight call finish once their work succeeds.
 */
package com.quatalia.farmxtension.ui.delivery

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.DatabaseUtils
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail
import com.quatalia.farmxtension.ui.adapter.DeliveryPurchaseAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.DialogBottomDelivery
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.checkIsNullString
import com.quatalia.farmxtension.util.checkNullObjectString
import com.quatalia.farmxtension.util.hideView
import com.quatalia.farmxtension.util.showView
import io.gsonfire.builders.JsonObjectBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_delivery_purchase.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements DeliveryMpvView to receive presenter results and
 * DialogBottomDelivery.ItemClickListener to receive the batch chosen in the bottom dialog.
 */
class DeliveryPurchaseActivity : BaseActivity(), DeliveryMpvView, DialogBottomDelivery.ItemClickListener {

    /**
     * Filled by activityComponent().inject in onCreate; it is dereferenced with !!, so injection
     * must happen before attachView or any load.
     */
    @Inject
    @JvmField
    var mPresenter: DeliveryPresenter? = null
    /**
     * Turns the value into an escaped, single-quoted SQL literal through toString(), so a null
     * becomes the quoted text "null", not SQL NULL.
     */
    private fun sqlQuote(value: Any?): String = DatabaseUtils.sqlEscapeString(value.toString())

    /**
     * Returns the ktv_ct_batch_trans rows for one SupplyBatchID as a JSON array by serialising
     * whatever execSql2 returns with Gson; a null result or any exception yields an empty array.
     */
    private fun getBatchTransDetail(SupplyBatchID: String): JsonArray {
        val sql = "select * from ktv_ct_batch_trans where SupplyBatchID = ${sqlQuote(SupplyBatchID)}"
        var jArray = JsonArray()
        try {
            val mDb = KtvDbHelper.getInstance().execSql2(sql)
            if (mDb != null) {
                // asJsonArray throws if the result does not serialise to an array; the catch then
                // leaves jArray empty.
                val  jsonBatchEntity = Gson().toJsonTree(mDb).asJsonArray
                jArray = jsonBatchEntity
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jArray
    }

    /**
     * Rebuilt on each storage-mode load in onSuccessListBatch; one batch can add two entries here,
     * one for FFB and one for Brondolan weight.
     */
    val listBatchDelivery: MutableList<FgCtDeliveryBatch> = ArrayList()

    /**
     * Read from the "ACT" extra; the value "TRANS_KEY_VIEW" in any case switches the queries and
     * adapter to view mode.
     */
    private var fromAct: String? = ""
    private var uidDelivery: String? = ""
    private var deliveryNumber: String? = ""
    private var nofragment = 1

    /**
     * Builds the non-storage query and, as a side effect, sets isView and replaces mAdapter
     * through setupRecyclerProduk. In view mode it lists closed batches joined by uid to this
     * delivery's detail rows; otherwise it lists closed batches whose RemainingWeight is above
     * zero, newest SupplyBatchDate first.
     */
    private fun getQuery(): String {
        // Reset before the branch so a view-mode value from an earlier call does not reach the
        // adapter built below.
        isView = false
        val query = if (fromAct.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
            isView = true
            (" SELECT t1.SupplyBatchID, t1.SupplyBatchDate, t1.SupplyBatchNumber, t1.SupplyBatchStatus, "
                    + "t1.SupplyBatchCategory, t1.RemainingWeight, t1.RemainingWeightPick, "
                    + "t1.DestWeight, t1.VolumeBruto, t1.uid, t1.IsSync, t1.VolumeNetto  FROM ktv_ct_batch_download\t t1  "
                    + "LEFT JOIN ktv_ct_delivery_detail\t t2  ON t1.uid = t2.uidBatch  WHERE t1.SupplyBatchStatus = 'Closed'  AND t2.uidParent = "
                    + sqlQuote(uidDelivery) + " ORDER BY t1.SupplyBatchDate DESC ")
        } else {
            (" SELECT SupplyBatchID, SupplyBatchDate, SupplyBatchNumber, SupplyBatchStatus, "
                    + "SupplyBatchCategory, RemainingWeight, RemainingFFBWeight, RemainingBrondolanWeight, RemainingWeightPick, "
                    + "DestWeight, VolumeBruto, uid, IsSync, VolumeNetto  FROM ktv_ct_batch_download  WHERE SupplyBatchStatus = 'Closed'  AND cast(RemainingWeight as Integer) > 0 ORDER BY SupplyBatchDate DESC ")
        }
        // setupRecyclerProduk reads isView, so it has to run after the branch has set it.
        setupRecyclerProduk()
        return query

    }

    /**
     * Storage variant of getQuery: no Closed status filter, the view-mode join matches on
     * SupplyBatchID rather than uid, and rows are ordered by id descending. It has the same isView
     * and adapter side effects.
     */
    private fun getQueryIsStorage(): String {
        isView = false
        val query = if (fromAct.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
            isView = true
            (" SELECT t1.SupplyBatchID, t1.SupplyBatchDate, t1.SupplyBatchNumber, t1.SupplyBatchStatus, "
                    + "t1.SupplyBatchCategory, t1.RemainingWeight, t1.RemainingWeightPick, "
                    + "t1.DestWeight, t1.VolumeBruto, t1.VolumeNetto  FROM ktv_ct_batch_download\t t1  "
                    + "LEFT JOIN ktv_ct_delivery_detail\t t2  ON t1.SupplyBatchID = t2.SupplyBatchID  WHERE  t2.uidParent = "
                    + sqlQuote(uidDelivery) + " ORDER BY t1.id DESC ")
        } else {
            (" SELECT SupplyBatchID, SupplyBatchDate, SupplyBatchNumber, SupplyBatchStatus, "
                    + "SupplyBatchCategory, RemainingWeight, RemainingWeightPick, "
                    + "DestWeight, VolumeBruto, VolumeNetto  FROM ktv_ct_batch_download  WHERE  cast(RemainingWeight as Integer) > 0 ORDER BY id DESC ")
        }
        setupRecyclerProduk()
        return query

    }

    private var mUnbinder: Unbinder? = null
    var mAdapter: DeliveryPurchaseAdapter? = null

    /**
     * Reads one column of the ktv_ct_batch_download row with the given uid. The column name is
     * placed in the SQL unquoted, so field must be a column name chosen by code; only uidBatch is
     * escaped.
     */
    private fun getValue(field: String?, uidBatch: String): String {
        val sql =
            "SELECT $field FROM ktv_ct_batch_download  WHERE uid = ${sqlQuote(uidBatch)};"
        return KtvDbHelper.getInstance().getValue(sql)
    }

    private var seaweedTypeId = 0
    private var mFragmentTransactionsAllowed = false
    /**
     * Filled in onCreate by initCallDataBatch and read by onSuccessListBatch in storage mode
     * outside view mode.
     */
    var listBatchDownload: MutableList<FgCtBatchNewResponse.Data> = ArrayList()
    var mDataManager: DataManager? = null

    private fun initCallDataBatch() {
        // mDataManager is set earlier in onCreate; a null result here would make the cast to a
        // non-null list throw.
        listBatchDownload = this.mDataManager?.dbAllBatchOpenStorage as MutableList<FgCtBatchNewResponse.Data>
    }

    /**
     * Fills the total label with the summed detail weight of this delivery and pre-fills the
     * shipping weight; a delivery whose status is sent or close, in any case, gets the field
     * disabled and the update button hidden.
     */
    private fun initGetWeightShipping() {

        val map = mDataManager!!.deliveryDetailSum(uidDelivery)
        // map["Weight"] is turned into text with toString(), so a missing key reaches
        // emptyStringNolIfNull as "null".
        tvTotalWeightPurchase.text = getString(R.string.total_weight)+" : "+FgCtUtils.emptyStringNolIfNull(map["Weight"].toString())

        val ssDetail = mDataManager?.getDeliveryData(uidDelivery)
        if (ssDetail?.StatusDelivery().equals("sent", ignoreCase = true) ||
            ssDetail?.StatusDelivery().equals("close", ignoreCase = true)
        ) {
            edShippingWeightPurchase.isEnabled = false
            hideView(btnUpdateShippingWeight)
        }


      val  getWeightShipping = checkIsNullString(ssDetail?.DestWeight())
        // When the stored DestWeight reads "0", the summed detail weight is offered instead:
        // DestWeight "0" with a detail sum of 120 shows 120, while DestWeight 95 shows 95.
        if(getWeightShipping == "0") {
            edShippingWeightPurchase.setText(checkIsNullString(FgCtUtils.emptyStringNolIfNull(map["Weight"].toString())))
        }else{
            edShippingWeightPurchase.setText(getWeightShipping)
        }

        // An empty field is saved as "0"; any other text is saved as typed.
        btnUpdateShippingWeight.setOnClickListener {
            val getWeightShipping = edShippingWeightPurchase.text.toString()
            if (getWeightShipping.isNotEmpty()) {
                updateDbDestWeight(getWeightShipping)
            } else {
                updateDbDestWeight("0")
            }
        }
    }


    /**
     * Chooses the query by isStorage == "1" and hands it to the presenter, which answers in
     * onSuccessListBatch. Building the query replaces mAdapter, so the clear above acts on the
     * previous adapter. Any exception, for example from a null mDataManager or mPresenter, only
     * hides the progress dialog.
     */
    private fun loadFirstData() {
        try {
            mAdapter?.clear()

            if (mDataManager!!.isStorage == "1") {
                mPresenter!!.getDeliveryListBatch(getQueryIsStorage())
            } else {
                mPresenter!!.getDeliveryListBatch(getQuery())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideDialogProgress()
        }
    }

    /**
     * Set only by the two query builders; setupRecyclerProduk passes it to the adapter and uses it
     * to show or hide the total-weight row.
     */
    private var isView = false

    /**
     * Passes the batch under key "R" and the delivery uid to the bottom dialog; the batch the user
     * chooses there comes back through onItemClick.
     */
    private fun openDialogRemaining(data: FgCtDeliveryBatch?) {
        val bundle = Bundle()
        bundle.putParcelable("R", data)
        bundle.putString("uidDelivery", uidDelivery)

        val dialogBottomDelivery = DialogBottomDelivery.newInstance()
        dialogBottomDelivery.arguments = bundle
        dialogBottomDelivery.show(supportFragmentManager, "DialogBottomFarmer")
    }

    /**
     * Loads the ktv_ct_batch_download row for the batch's uidBatch, takes the integer part of its
     * remaining FFB, Brondolan and total weights, builds an FgCtBatchRequest from them, then hides
     * progress and finishes. A failure, such as no row or a non-numeric batchId or SupplyOrgID, is
     * caught and only hides progress, so the activity stays open.
     */
    private fun prepareBatch(batchDelivery: FgCtDeliveryBatch?) {
        showDialogProgress()
        try {
            val gson = Gson()
            var batchRemaining = JsonObject()

            try {
                val sql = "select * from ktv_ct_batch_download where uid = " + sqlQuote(batchDelivery?.uidBatch())
                val mDb = KtvDbHelper.getInstance().execSql2(sql)
                if (mDb != null) {
                    // get(0) throws when the query returns no rows; the catch below handles it.
                    batchRemaining = gson.toJsonTree(mDb).asJsonArray.get(0).asJsonObject
                }

                // If the value's text is "12.5", splitting on "." gives ["12", "5"], and index 0
                // becomes 12 in the request.
                val fff = FgCtUtils.checkNullObjectIntSplit(batchRemaining, "RemainingFFBWeight").toString()
                    .split(".").toTypedArray()

                val brondolan = FgCtUtils.checkNullObjectIntSplit(batchRemaining, "RemainingBrondolanWeight").toString()
                    .split(".").toTypedArray()

                val remaining = FgCtUtils.checkNullObjectIntSplit(batchRemaining, "RemainingWeight").toString()
                    .split(".").toTypedArray()

                val datetime = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss")

                val batchRequest = FgCtBatchRequest(
                    "",
                    0,
                    FgCtUtils.checkNullObjectString(batchRemaining, "DateCreated"),
                    datetime,
                    "",
                    "",
                    "",
                    0,
                    "",
                    0, kotlin.String(),
                    0, 0, "",
                    "",
                    fff[0].toInt(),
                    brondolan[0].toInt(),
                    remaining[0].toInt(),
                    "",
                    "dealer",
                    FgCtUtils.checkNullObjectString(batchRemaining, "DateCreated"),
                    batchDelivery?.batchId().toString().toInt(),
                    0,
                    FgCtUtils.checkNullObjectString(batchRemaining, "SupplyBatchNumber"),
                    FgCtUtils.checkNullObjectString(batchRemaining, "SupplyBatchStatus"),
                    "",
                    0,
                    0,
                    "",
                    "",
                    "",
                    FgCtUtils.checkNullObjectString(batchRemaining, "SupplyOrgID").toInt(),
                    ArrayList(),
                    0, "", "", checkNullObjectString(batchRemaining, "uid")
                )

                hideDialogProgress()
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                hideDialogProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideDialogProgress()
        }
    }

    /**
     * Creates a new layout manager and adapter on every call, so rows held by the old adapter are
     * dropped; it runs from onCreate, onResume and both query builders. Clicks tagged "isDelete"
     * remove the batch, and any other tag opens the remaining-weight dialog. It also toggles the
     * total-weight row by view mode and starts a weather request.
     */
    private fun setupRecyclerProduk() {
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = DeliveryPurchaseAdapter(this, isView)
        mAdapter?.setUidDelivery(uidDelivery ?: "")
        rv!!.layoutManager = mLayoutManager

        rv!!.adapter = mAdapter
        mAdapter?.setClickListener(object : DeliveryPurchaseAdapter.onButtonClickListener {
            override fun onClick(itemId: Int, trans: FgCtDeliveryBatch?, isClickFrom: String?) {
                if (isClickFrom == "isDelete") {
                    updateDeleteData(itemId, trans)
                } else {
                    openDialogRemaining(trans)
                }

            }

        })



        if (isView) {
            showView(rlTotalWeight)
        } else {
            hideView(rlTotalWeight)
        }

        weather()

    }

    /**
     * Returns the given ACT value with fixed edit extras to the caller as result code 1, then
     * finishes.
     */
    fun redirectIntent(fromAct: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra("ACT", fromAct)
        resultIntent.putExtra("KEYFROMEDIT", false)
        resultIntent.putExtra("KEYDATAPARAM", "")
        setResult(1, resultIntent)
        finish()
    }

    /**
     * Moves a batch's delivered weight back to its download row: RemainingWeight becomes the
     * integer part of remaining plus the integer part of pick, e.g. "40.0" and "60.5" give 40 + 60
     * = 100, while pick and DestWeight are reset to zero. The detail delete matches on uidBatch
     * alone. After two seconds prepareBatch runs and the activity finishes.
     */
    private fun updateDeleteData(itemId: Int, c: FgCtDeliveryBatch?) {
        showDialogProgress()
        val remaining = c?.batchRemaining()?.split(".")
        // an empty pick weight counts as zero
        val remainingPick = c?.batchRemainingPick()?.ifEmpty { "0" }?.split(".")

        // A null batch throws here through !!, before any database write.
        val a = remaining!![0].toInt()
        val b = remainingPick!![0].toInt()
        val total = a + b
        val cV = ContentValues()
        cV.put("RemainingWeight", total)
        cV.put("DestWeight", "0")
        cV.put("RemainingWeightPick", "0")
        mDataManager?.dbTransUpdate(cV, "ktv_ct_batch_download", "uid = " + sqlQuote(c!!.uidBatch()))
        mDataManager?.dbTransDelete("ktv_ct_delivery_detail", "uidBatch = " + sqlQuote(c.uidBatch()))
        mAdapter?.remove(itemId)
        // delay suspends on lifecycleScope without blocking the UI; if the activity is destroyed
        // first, the coroutine is cancelled and prepareBatch does not run.
        lifecycleScope.launch {
            delay(2000)
            prepareBatch(c)
            hideDialogProgress()
            finish()
        }

    }

    var fragmentTransaction: FragmentTransaction? = null
    var fragmentManager2: FragmentManager? = null
    var fragment: Fragment? = null

    /**
     * Injection must come before attachView, and setContentView with ButterKnife.bind must come
     * before setupRecyclerProduk, which uses rv. initCallDataBatch must run before a storage-mode
     * onSuccessListBatch reads listBatchDownload. A missing UID extra reaches the SQL as the
     * quoted text "null".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_delivery_purchase)
        mUnbinder = ButterKnife.bind(this)
        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        mPresenter!!.attachView(this)
        nofragment = 1
        fromAct = intent.getStringExtra("ACT")
        uidDelivery = intent.getStringExtra("UID")
        deliveryNumber = intent.getStringExtra("DELIVERYNUMBER")
        setupToolbarWithSubtitle(
            KtvDbHelper.getTranslation(this, R.string.list_of_purchase),
            deliveryNumber
        )
        // Tints the close icon white and uses it as the up indicator; onOptionsItemSelected
        // finishes on any item.
        val upArrow = resources.getDrawable(R.drawable.ic_close)
        upArrow.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(upArrow)
        setupRecyclerProduk()
        initCallDataBatch()
        initGetWeightShipping()
    }


    /**
     * mUnbinder is set in onCreate; unbinding releases the ButterKnife bindings made there.
     */
    override fun onDestroy() {
        super.onDestroy()
        mUnbinder!!.unbind()
    }

    /**
     * Each resume rebuilds the adapter and reloads from the database, so rows changed in the
     * bottom dialog show when the screen returns.
     */
    override fun onResume() {
        super.onResume()
        setupRecyclerProduk()
        loadFirstData()
    }

    /**
     * Inserts a detail row linking the chosen batch to this delivery only when no row with the
     * same uidParent and uidBatch exists, so choosing the same batch twice adds nothing. The
     * weights copy the batch's current pick, Brondolan and FFB values, and CreatedBy is the
     * SupplychainID that getValue reads from ktv_ct_user_detail. prepareBatch runs whether the
     * insert happened, was skipped or failed.
     */
    override fun onItemClick(item: FgCtDeliveryBatch?) {
        showDialogProgress()
        val query = KtvDbHelper.getInstance().getValue("SELECT SupplychainID FROM ktv_ct_user_detail")
        val querySql = (" SELECT COUNT(id) FROM ktv_ct_delivery_detail  WHERE uidParent = " + sqlQuote(uidDelivery)
                + " AND uidBatch = " + sqlQuote(item?.uidBatch()) + ";")
        try {
            val  countSql = KtvDbHelper.getInstance().getValue(querySql)
            // getValue returns the count as text; "0" means this batch is not yet in the delivery.
            if (countSql.equals("0", ignoreCase = true)) {
                val mData = JsonObjectBuilder()
                    .set("uidParent", uidDelivery)
                    .set("uid", CodeGenerator.generateCode())
                    .set("DeliveryIDApp", 0)
                    .set("DeliveryID", 0)
                    .set("DeliveryDetailID", 0)
                    .set("SupplyBatchID", item?.batchId().toString())
                    .set("CreatedBy", query)
                    .set("uidBatch", item?.uidBatch().toString())
                    .set("DateCreated", FgCtUtils.getCurrentDatetime())
                    .set("StatusCode", "ACTIVE")
                    .set("Weight",FgCtUtils.emptyStringNolIfNull( getValue("RemainingWeightPick", item?.uidBatch().toString())) )
                    .set("BrondolanWeight", FgCtUtils.emptyStringNolIfNull(getValue("RemainingBrondolanWeight", item?.uidBatch().toString())) )
                    .set("FFBWeight", FgCtUtils.emptyStringNolIfNull(getValue("RemainingFFBWeight", item?.uidBatch().toString())) )
                    .build()

                KtvDbHelper.getInstance().execMultiSql(FgCtDeliveryDetail.insertTableData(mData))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            hideDialogProgress()
            showToast2("Terjadi Kesalahan")
        }

        prepareBatch(item)
    }

    /**
     * Any menu item, including the close arrow, ends the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * The list and detail callbacks are not used by this screen.
     */
    override fun onEmptyList(isFrom: String?) {}

    override fun onErrorList(reason: String) {}

    override fun onSuccessList(data: List<FgCtDelivery>?, isFrom: String?) {}

    override fun onSuccessDetail(data1: FgCtDelivery, data: List<FgCtDeliveryDetail>) {}

    /**
     * In storage mode outside view mode, the presenter's rows are set aside and the list is built
     * from listBatchDownload: a batch adds an FFB entry when remainingFFBWeight is non-zero and a
     * Brondolan entry when remainingBrondolanWeight is non-zero, so FFB 30 with Brondolan 0 gives
     * one row, and 30 with 5 gives two. In every other case the presenter's rows are shown as they
     * are.
     */
    override fun onSuccessListBatch(data: List<FgCtDeliveryBatch>) {
        try {
            mAdapter!!.clear()
            if (mDataManager?.isStorage.equals("1")) {
                if (fromAct.equals("TRANS_KEY_VIEW", ignoreCase = true)) {
                    mAdapter!!.addAll(data)
                } else {
                    listBatchDelivery.clear()
                    for (x in listBatchDownload.indices) {
                        val batch = listBatchDownload[x]
                        if (batch.remainingFFBWeight != 0) {
                            val delivery = FgCtDeliveryBatch.create(
                                    batch.supplyBatchID.toString(), batch.supplyBatchDate,
                                    batch.supplyBatchNumber, batch.supplyBatchStatus,
                                    "FFB", batch.remainingFFBWeight.toString(), batch.remainingWeight,
                                    batch.destWeight.toString(), batch.volumeBruto, batch.volumeBruto, batch.isSync, batch.uid)
                            listBatchDelivery.add(delivery)
                        }
                        if (batch.remainingBrondolanWeight != 0) {
                            // Passes "0" where the FFB entry passes batch.remainingWeight.
                            val delivery = FgCtDeliveryBatch.create(
                                batch.supplyBatchID.toString(), batch.supplyBatchDate,
                                batch.supplyBatchNumber, batch.supplyBatchStatus,
                                "Brondolan", batch.remainingBrondolanWeight.toString(), "0",
                                batch.destWeight.toString(), batch.volumeBruto, batch.volumeBruto,
                                batch.isSync, batch.uid)

                            listBatchDelivery.add(delivery)
                        }

                    }
                    mAdapter!!.addAll(listBatchDelivery)
                }
            } else {
                mAdapter!!.addAll(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Writes DestWeight to this delivery's ktv_ct_delivery_download row, matched by uid, then
     * closes the screen.
     */
    private fun updateDbDestWeight(destWeight: String) {
        val cV = ContentValues()
        cV.put("DestWeight", destWeight)
        mDataManager?.dbTransUpdate(cV, "ktv_ct_delivery_download", "uid = ${sqlQuote(uidDelivery)}")
        finish()
    }

    /**
     * getStartIntent sets no extras, so ACT, UID and DELIVERYNUMBER read in onCreate stay null
     * unless added to the intent.
     */
    companion object {
        private const val ARG_PROGRAM_UID = "arg:programUid"
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, DeliveryPurchaseActivity::class.java)
        }
    }

    /**
     * Requests weather for "Jakarta" on the io scheduler and delivers on the main thread; for a
     * response with "main" and a non-empty "weather" array it reads the first description. Errors
     * are only printed.
     */
    fun weather() {
        mDataManager!!.requestWeather("Jakarta").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(object : Observer<JsonObject> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(respons: JsonObject) {
                    try {
                        // The check on "weather" runs only when "main" exists; if that array is
                        // absent, the call throws into the catch below.
                        if (respons.has("main")
                            && respons.getAsJsonArray("weather").size() > 0
                        ) {
                            val sWeather = respons.getAsJsonArray("weather").get(0).asJsonObject["description"].asString

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })

    }
}
