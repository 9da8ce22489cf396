/*
 * Builds a dashboard of summary counts from the local database and lets the user push every
 * unsynced record to the server, one record at a time. onCreate injects dependencies, sets the
 * layout and calls delayQueryData, which fills each summary section and wires the refresh icon to
 * checkSyncAll. A sync runs as a chain. syncOneForOne picks the head entity by type. A
 * type-specific method builds a JSON payload and enqueues a WorkManager job. uuidWorker observes
 * that job and, on success, removes index 0 of the shared mutable list and calls syncOneForOne
 * again, so records go strictly in list order. A failure, a missing network while the job is
 * queued, or an empty list ends the chain and closes the progress dialog.
 */
package com.quatalia.farmxtension.ui.dashboard

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import androidx.work.WorkManager
import butterknife.Unbinder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.orZero
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.KtvSyncEvent
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.FgCtAllUnSyncEntity
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.delivery.FgCtRequestDelivery
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.data.remote.worker.FgCtBatchSubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtDeliverySubmitWorker
import com.quatalia.farmxtension.data.remote.worker.FgCtTransSubmitWorker
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.DateUtils
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.NetworkUtil
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.checkIsNullInt
import com.quatalia.farmxtension.util.checkIsNullString
import com.quatalia.farmxtension.util.checkNullObjectIntSplit
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.hideView
import io.gsonfire.builders.JsonObjectBuilder
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import org.json.JSONObject

class CtDashboardActivity : BaseActivity() {
    @Inject
    @JvmField
    var mPresenter: CtDashboardPresenter? = null

    private var mUnbinder: Unbinder? = null
    private var mIntent: Intent? = null

    /**
     * Source of every dashboard count and every unsynced record. It is filled by
     * activityComponent().inject(this) in onCreate before delayQueryData runs, and the summary
     * builders dereference it with !!, so calling them before injection would throw.
     */
    @Inject
    @JvmField
    var mDataManager: DataManager? = null

    /**
     * Entry point of a manual sync, called from the refresh icon. A null result from the unsynced
     * query ends here with a toast and no dialog. A non-null list, even an empty one, opens the
     * dialog and starts the chain; syncOneForOne then handles the empty case by showing the same
     * message and closing the dialog again.
     */
    @SuppressLint("CheckResult")
    private fun checkSyncAll() {
        val unSyncAll = mDataManager?.dbCheckAllUnSyncDashboard()
        if (unSyncAll != null) {

            // The progress dialog stays up across the whole chain. It is closed only when the list
            // is drained, a worker fails, the network is missing, or a delivery query errors or
            // completes without emitting rows.
            showDialogProgress()
            // The same list instance is passed down the whole chain, and each success trims it
            // from index 0, so its head is always the record currently being synced.
            syncOneForOne(unSyncAll)

        } else {
            Toast.makeText(this, "Semua data sudah di sinkron", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the summary sections in a fixed order. setLayoutSumSeaweed runs first because it also
     * hides the page progress bar and fills the farmer counts. The batch, collection, delivery,
     * farm and transaction builders each clear their container and add one row, so calling this
     * again replaces those rows rather than appending. An exception from any builder propagates
     * out before the refresh icon gets its listener.
     */
    private fun delayQueryData() {
        setLayoutSumSeaweed()
        setLayoutSumFarmsFarmer()
        setLayoutSumCollections()
        setLayoutSumTransaction()
        setLayoutSumBatch()
        setLayoutSumDelivery()

        val imgReloadUsimm = findViewById<ImageView>(R.id.imgRefreshSync)

        // Each tap calls checkSyncAll again, which re-reads the unsynced list from the database
        // instead of reusing the previous list.
        imgReloadUsimm.setOnClickListener {
            printH("ON CLICK TOOLBAR REFRESH DASHBOARD")
            checkSyncAll()
        }

    }


    /**
     * Handles entities whose type is not 1, 2 or 3. It queries the unsynced delivery rows for this
     * uid. Then it either submits one of them through syncWorkerDelivery, or, when the query emits
     * an empty list, drops the head entity and moves on to the next.
     */
    private fun getCheckDelivery(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        // Counts handled emissions so that a second emission from the observable cannot submit the
        // same delivery again.
        var ref = 0

        try {

            // The query runs on the io scheduler, but results are delivered on the main thread.
            // The callbacks show toasts, close the dialog and continue the chain, which ends in
            // LiveData.observe, and that must be called on the main thread.
            mDataManager?.deliveryListUnsyced(" where uid = '$uid' ", "")
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribe(object : Observer<List<FgCtDelivery>> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    // Stops the chain. The entities left in unSyncAll are not processed until the
                    // user taps refresh again.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        hideDialogProgress()
                        Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                    }

                    // Example: a first emission [d1, d2] sets ref to 1 and submits only d1, and
                    // any later emission is ignored. A first emission [] also sets ref to 1, but
                    // it drops the head entity and continues with the rest.
                    override fun onNext(t: List<FgCtDelivery>) {
                        if (!t.isEmpty()) {
                            // only the first delivery of the first emission is submitted
                            if (ref == 0) {
                                for (fgCtDelivery in t) {
                                    ref++
                                    syncWorkerDelivery(uid, fgCtDelivery, unSyncAll)
                                    break
                                }
                            }
                        } else if (ref == 0) {
                            // An empty first result means this entity has no unsynced delivery
                            // row, so it is treated as done without enqueuing any work.
                            ref++
                            if (unSyncAll.isNotEmpty()) unSyncAll.removeAt(0)
                            syncOneForOne(unSyncAll)
                        }
                    }

                    // ref is still 0 here only when onNext never ran, so the stream finished
                    // without anything to submit or skip.
                    override fun onComplete() {
                        if (ref == 0) {
                            hideDialogProgress()
                            Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                        }
                    }
                })

        } catch (ex: Throwable) {
            // This catch only sees exceptions thrown while setting up the subscription; errors
            // emitted by the stream go to onError instead.
            findViewById<SwipeRefreshLayout>(R.id.swipe_layout).isRefreshing = false
            ex.printStackTrace()
        }

    }

    /**
     * Picks the row icon by exact match on the given text. setLayoutSumSeaweed passes an
     * uppercased type name, and every other summary row passes "0" to get the delivery icon. Any
     * text not listed falls back to the default icon.
     */
    private fun setImageBean(img: ImageView, s: String) {
        when (s) {
            "GELIDIUM" -> img.setImageResource(R.mipmap.ic_gelidium_dashboard)
            "SPINOSUM" -> img.setImageResource(R.mipmap.ic_spinosum_dashboard)
            "GRACILARIA" -> img.setImageResource(R.mipmap.ic_gracilaria_dashboard)
            "COTONII" -> img.setImageResource(R.mipmap.ic_cottonii_dashboard)
            "0" -> img.setImageResource(R.mipmap.ic_delivery_dashboard)
            else -> img.setImageResource(R.mipmap.ic_cherries_dashboard)
        }
    }

    /**
     * Shows one row with the total, open and closed batch counts, in the total, trans and weight
     * columns. The three counts are read before the container check, so they are queried even when
     * the layout lacks llListBatch and the method returns early.
     */
    private fun setLayoutSumBatch() {
        val batchDownload = mDataManager!!.batchDownload
        val batchDownloadOpen = mDataManager!!.batchDownloadOpen
        val batchDownloadClosed = mDataManager!!.batchDownloadClosed

        if (findViewById<LinearLayout>(R.id.llListBatch) == null) {
            return
        } else {
            findViewById<LinearLayout>(R.id.llListBatch)!!.removeAllViews()
        }
        // Inflating with a null root drops the row root's own layout attributes. addView later
        // gives the row the container's default layout parameters.
        val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }
        val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

        val imgBean = view.findViewById<ImageView>(R.id.img_bean)
        val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
        val lblTotal = view.findViewById<TextView>(R.id.lbl_total)
        val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
        val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

        val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
        val tvValTotalUnit = view.findViewById<TextView>(R.id.tv_val_total_unit)
        val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
        val tvValTransUnit = view.findViewById<TextView>(R.id.tv_val_trans_unit)
        val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
        val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

        val tvCurrency2 = view.findViewById<TextView>(R.id.tv_currency2)
        val viewLine = view.findViewById<View>(R.id.viewLine)
        // The divider and the second currency label are hidden because this row shows plain
        // counts, not money.
        hideView(viewLine)
        tvCurrency2.visibility = View.GONE

        setImageBean(imgBean, "0")
        lblTotal.text = getString(R.string.total)
        lblBean.text = getString(R.string.batching)
        lblTrans.text = getString(R.string.lbl_opt_open)
        lblWeight.text = getString(R.string.close)

        try {
            tvValTotal.text = batchDownload.toString()
            tvValTrans.text = batchDownloadOpen.toString()
            tvValWeight.text = batchDownloadClosed.toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Added only after all texts are set, and into a container cleared above, so the container
        // ends up holding exactly this one row.
        findViewById<LinearLayout>(R.id.llListBatch)!!.addView(view)

    }

    /**
     * Shows the total number of collection points and a count per collection type. Type "1" goes
     * to the column labelled with the farmer string, "2" to the collective column and "3" to the
     * agent column. The agent block exists only in this row and is made visible inside the try
     * block.
     */
    private fun setLayoutSumCollections() {
        val totalCollections = mDataManager!!.totalCollections

        if (findViewById<LinearLayout>(R.id.llListCollection) == null) {
            return
        } else {
            findViewById<LinearLayout>(R.id.llListCollection)!!.removeAllViews()
        }
        val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }
        val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

        val imgBean = view.findViewById<ImageView>(R.id.img_bean)
        val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
        val lblTotal = view.findViewById<TextView>(R.id.lbl_total)
        val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
        val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

        val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
        val tvValTotalUnit = view.findViewById<TextView>(R.id.tv_val_total_unit)
        val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
        val tvValTransUnit = view.findViewById<TextView>(R.id.tv_val_trans_unit)
        val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
        val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

        val tvCurrency2 = view.findViewById<TextView>(R.id.tv_currency2)
        val llTypeAgentCollections = view.findViewById<LinearLayout>(R.id.llTypeAgentCollections)
        val tvValAgentCollections = view.findViewById<TextView>(R.id.tvValAgentCollections)
        val tvNameAgentTypeCollections = view.findViewById<TextView>(R.id.tvNameAgentTypeCollections)
        tvCurrency2.visibility = View.GONE

        setImageBean(imgBean, "0")
        lblTotal.text = getString(R.string.total)
        lblBean.text = getString(R.string.text_collecting_point)
        lblTrans.text = getString(R.string.farmer)
        lblWeight.text = getString(R.string.text_collective)
        tvNameAgentTypeCollections.text = getString(R.string.text_agent)


        try {
            ViewUtil.showView(llTypeAgentCollections)

            tvValTotal.text = totalCollections.toString()
            tvValTrans.text = mDataManager?.getTotalCollectionsType("1").toString()
            tvValWeight.text = mDataManager?.getTotalCollectionsType("2").toString()
            tvValAgentCollections.text = mDataManager?.getTotalCollectionsType("3").toString()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        findViewById<LinearLayout>(R.id.llListCollection)!!.addView(view)

    }

    /**
     * Shows the total, sent and delivered delivery weights from the map returned by
     * queryDeliverySum, read under the keys total_weight_total, total_weight_sent and
     * total_weight_delivered. Unlike the other builders, nothing here is wrapped in try, so an
     * exception propagates straight out of delayQueryData.
     */
    private fun setLayoutSumDelivery() {
        val mutableList = mDataManager!!.queryDeliverySum()

        if (findViewById<LinearLayout>(R.id.llListDelivery) == null) {
            return
        } else {
            findViewById<LinearLayout>(R.id.llListDelivery)!!.removeAllViews()
        }
        val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }
        val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

        val imgBean = view.findViewById<ImageView>(R.id.img_bean)
        val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
        val lblTotal = view.findViewById<TextView>(R.id.lbl_total)
        val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
        val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

        val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
        val tvValTotalUnit = view.findViewById<TextView>(R.id.tv_val_total_unit)
        val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
        val tvValTransUnit = view.findViewById<TextView>(R.id.tv_val_trans_unit)
        val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
        val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

        val tvCurrency2 = view.findViewById<TextView>(R.id.tv_currency2)
        tvCurrency2.visibility = View.GONE

        setImageBean(imgBean, "0")
        lblTotal.text = "Total"
        lblBean.text = KtvDbHelper.getTranslation(this, R.string.delivery)
        lblTrans.text = getString(R.string.lbl_opt_sent)
        lblWeight.text = getString(R.string.lbl_opt_delivered)

        tvValTotal.text = mutableList.get("total_weight_total").toString()
        tvValTrans.text = mutableList.get("total_weight_sent").toString()
        tvValWeight.text = mutableList.get("total_weight_delivered").toString()

        findViewById<LinearLayout>(R.id.llListDelivery)!!.addView(view)

    }

    /**
     * Puts the farm count in the total column and the total garden area in the second column. It
     * then hides the row's llNetWeight block, which the other summary rows leave visible.
     */
    private fun setLayoutSumFarmsFarmer() {
        val totalFarms = mDataManager!!.totalFarms
        val totalAreaGarden = mDataManager!!.totalAreaGarden

        if (findViewById<LinearLayout>(R.id.llLisFarms) == null) {
            return
        } else {
            findViewById<LinearLayout>(R.id.llLisFarms)!!.removeAllViews()
        }

        val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }
        val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

        val imgBean = view.findViewById<ImageView>(R.id.img_bean)
        val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
        val lblTotal = view.findViewById<TextView>(R.id.lbl_total)
        val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
        val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

        val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
        val tvValTotalUnit = view.findViewById<TextView>(R.id.tv_val_total_unit)
        val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
        val tvValTransUnit = view.findViewById<TextView>(R.id.tv_val_trans_unit)
        val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
        val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

        val tvCurrency2 = view.findViewById<TextView>(R.id.tv_currency2)
        val llNetWeight = view.findViewById<LinearLayout>(R.id.llNetWeight)
        val viewLine = view.findViewById<View>(R.id.viewLine)
        hideView(viewLine)

        tvCurrency2.visibility = View.GONE

        setImageBean(imgBean, "0")
        lblTotal.text = getString(R.string.total)
        lblBean.text = "Kebun"
        lblTrans.text = "Luas Kebun (ha)"
        lblWeight.text = getString(R.string.close)

        try {
            tvValTotal.text = totalFarms.toString()
            tvValTrans.text = totalAreaGarden.toString()
            ViewUtil.hideView(llNetWeight)
        } catch (e: Throwable) {
            e.printStackTrace()
        }


        findViewById<LinearLayout>(R.id.llLisFarms)!!.addView(view)
    }

    /**
     * For each bean type, runs querySeaweedSum filtered on that type's SeaweedTypeID and reads
     * total_pay, total_weight and count_pay from the first result row. total_pay is grouped with
     * thousands separators under DecimalFormat's default half-even rounding, so 1234567.5 becomes
     * 1,234,568.
     */
    @SuppressLint("SetTextI18n")
    private fun setLayoutSumSeaweed() {

        val idrFormat = DecimalFormat("#,###")
        var TotalPayment = "0";
        var TotalWeight = "0";
        var TotalTrans = "0"

        val decimalFormat = DecimalFormat("#,###")

        val list = mDataManager!!.beanTypeList()
        if (list != null) {
            for (item in list.indices) {
                try {
                    val query = "WHERE SeaweedTypeID = '" + list.get(item).beanTypeID() + "'"
                    // Only the HashMap type is checked at runtime, not its generic arguments. An
                    // empty result makes get(0) throw, and the catch below absorbs it.
                    val item1 = DataManager.querySeaweedSum(query).get(0) as HashMap<String, Any>

                    val id = item1.get("id").toString()
                    // BigDecimal throws NumberFormatException for a missing or non-numeric
                    // total_pay, and the catch absorbs it.
                    TotalPayment = idrFormat.format(BigDecimal(item1.get("total_pay").toString()))
                    TotalWeight = item1.get("total_weight").toString()
                    TotalTrans = item1.get("count_pay").toString()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }
                val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

                val imgBean = view.findViewById<ImageView>(R.id.img_bean)
                val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
                val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
                val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

                val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
                val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
                val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
                val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

                val v = list[item].beanTypeName()
                // Uppercased so that names stored in any case can match the uppercase keys in
                // setImageBean.
                setImageBean(imgBean, v.uppercase(Locale.getDefault()))
                lblBean.text = list[item]?.beanTypeName()
                lblTrans.text = KtvDbHelper.getTranslation(this, R.string.trans_total)
                lblWeight.text = KtvDbHelper.getTranslation(this, R.string.weight)

                tvValTotal.text = TotalPayment
                tvValTrans.text = TotalTrans
                tvValWeight.text = TotalWeight
            }
        }


        // Runs after the loop whether or not any type's query failed. The null check covers
        // layouts that have no progressbar view.
        if (findViewById<ProgressBar>(R.id.progressbar) != null) {
            findViewById<ProgressBar>(R.id.progressbar).visibility = View.GONE
        }

        // The farmer counts are filled here, so they are part of the first step of delayQueryData.
        setUiDataFarmer()
    }

    /**
     * Builds the buying row with the total payment, the transaction count and the combined weight.
     * A null map, a missing key or a non-numeric value throws inside the try. The catch absorbs
     * it, and the row is still added with whatever texts were set before the throw.
     */
    @SuppressLint("SetTextI18n")
    private fun setLayoutSumTransaction() {

        val map = mDataManager!!.queryTransactionSum()
        val totalTransDownload = mDataManager!!.totalTransDownload

        if (findViewById<LinearLayout>(R.id.llListTransaction) == null) {
            return
        } else {
            findViewById<LinearLayout>(R.id.llListTransaction)?.removeAllViews()
        }

        val inflater = LAYOUT_INFLATER_SERVICE.let { getSystemService(it) as LayoutInflater }

        val view = inflater.inflate(R.layout.row_dash_summary_bean, null, false)

        val imgBean = view.findViewById<ImageView>(R.id.img_bean)
        val lblBean = view.findViewById<TextView>(R.id.lbl_bean)
        val lblTotal = view.findViewById<TextView>(R.id.lbl_total)
        val lblTrans = view.findViewById<TextView>(R.id.lbl_trans)
        val lblWeight = view.findViewById<TextView>(R.id.lbl_weight)

        val tvValTotal = view.findViewById<TextView>(R.id.tv_val_total)
        val tvValTotalUnit = view.findViewById<TextView>(R.id.tv_val_total_unit)
        val tvValTrans = view.findViewById<TextView>(R.id.tv_val_trans)
        val tvValTransUnit = view.findViewById<TextView>(R.id.tv_val_trans_unit)
        val tvValWeight = view.findViewById<TextView>(R.id.tv_val_weight)
        val tvValWeightUnit = view.findViewById<TextView>(R.id.tv_val_weight_unit)

        val tvCurrency2 = view.findViewById<TextView>(R.id.tv_currency2)
        val viewLine = view.findViewById<View>(R.id.viewLine)
        hideView(viewLine)

        tvCurrency2.visibility = View.GONE

        setImageBean(imgBean, "0")
        lblTotal.text = getString(R.string.total)
        lblBean.text = getString(R.string.buying)
        lblTrans.text = getString(R.string.total_purchase)
        lblWeight.text = getString(R.string.weight)

        try {
            // Only the integer part of total_payment is formatted. For example, "1500000.75"
            // splits into ["1500000", "75"], and "1500000" is what reaches toRupiah.
            val totalPayment = map!!["total_payment"].toString().split(".")

            tvValTotal.text = ConvertToRupiah().toRupiah("IDR ", totalPayment[0], false)
            tvValTrans.text = totalTransDownload.toString()

            // Each weight is parsed as a double and truncated to Int before the two are added. For
            // example, brondolanweight 12.9 and ffbweight 100.4 give 12 + 100 = 112, and that sum
            // is then formatted with decimalFormat.
            tvValWeight.text = (orZero(map["brondolanweight"].toString().toDouble().toInt()) +
                    orZero(map["ffbweight"].toString().toDouble().toInt())).toString().decimalFormat()


        } catch (e: Throwable) {
            e.printStackTrace()
        }
        findViewById<LinearLayout>(R.id.llListTransaction)!!.addView(view)
    }

    /**
     * Writes the registered count from getTotalFarmerCert(1), the non-registered count from
     * getTotalFarmerCert(0), and the overall total.
     */
    @SuppressLint("SetTextI18n")
    private fun setUiDataFarmer() {

        try {
            KtvDbHelper.getTranslation(this, R.string.dashboard_btn_transactions)
            findViewById<TextView>(R.id.lbl_regfarmer).setText(KtvDbHelper.getTranslation(this, R.string.farmer_reg))
            findViewById<TextView>(R.id.lbl_nonregfarmer).setText(KtvDbHelper.getTranslation(this, R.string.farmer_reg_non))

            val totalFarmerCert1 = mDataManager!!.getTotalFarmerCert(1)
            val totalFarmerCert = mDataManager!!.getTotalFarmerCert(0)
            val totfarmer = mDataManager!!.totfarmer

            // When the total is 0, none of the three counts is written and pbTotalFarmer stays
            // visible.
            if (totfarmer != 0) {
                ViewUtil.hideView(findViewById<ProgressBar>(R.id.pbTotalFarmer))
                findViewById<TextView>(R.id.tv_farmer_reg).text = totalFarmerCert1.toString()
                findViewById<TextView>(R.id.tv_farmer_nonreg).text = totalFarmerCert.toString()

                findViewById<TextView>(R.id.tv_farmer_total).text = totfarmer.toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Dispatches on the head entity's type. Type 1 goes through KtvSyncEvent, 2 to transactions
     * and 3 to batches; any other value is treated as a delivery. The cast to MutableList always
     * succeeds at runtime for a java.util.List. Removal only works if the list passed in supports
     * it, because later steps call removeAt(0) on it.
     */
    internal fun syncOneForOne(unSyncAll: List<FgCtAllUnSyncEntity>) {
        printH("syncOneForOne : unSyncAll SIZE : " + unSyncAll.size + " ========================= ")
        if (unSyncAll.isNotEmpty()) {
            // only the first pending entity is synced; the next one follows once its worker succeeds
            for (entity in unSyncAll) {
                when (entity.type) {
                    1 -> {
                        syncWorkerFX(entity.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                    2 -> {
                        syncWorkerTrans(entity.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }

                    3 -> {
                        syncWorkerBatch(entity.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                    else -> {
                        getCheckDelivery(entity.uid, unSyncAll as MutableList<FgCtAllUnSyncEntity>)
                    }
                }
                break
            }
        } else {
            // Reached when the chain starts with an empty list or when a skipped delivery empties
            // it; uuidWorker handles its own empty case.
            Toast.makeText(this, "Semua data sudah di sinkron.", Toast.LENGTH_SHORT).show()
            hideDialogProgress()
        }
    }

    /**
     * Loads the unsynced batch row for uid and the transactions linked to it. It builds the batch
     * request with the supply chain id, using orZero when that id is null. The request is wrapped
     * as a JSON object under the key "data". Unlike the transaction and delivery paths, the batch
     * worker receives this whole wrapper, not just the inner object.
     */
    @SuppressLint("CheckResult")
    private fun syncWorkerBatch(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        var uuid: UUID? = null

        mDataManager?.batchListResponseUnsyced("where uid = '$uid'")?.let {
            for (item in it) {
                // Transactions belong to the batch through uidBatch equal to the batch's uid.
                val trans = mDataManager?.transListResponseUnsycedBatchTrans(" where uidBatch = '$uid'")
                trans?.let {
                    for (transItem in it) {
                        // The comparison ignores case, so every Nonfarmer variant gets its
                        // supplyID rewritten through getIdWithUid before the request is built.
                        if ("Nonfarmer".equals(transItem.supplyType, ignoreCase = true)) {
                            transItem.supplyID = transItem.supplyID.toString().getIdWithUid()
                        }
                    }
                }

                val data: FgCtBatchRequest? = trans?.let {
                    FgCtBatchNewResponse.submitBatchRequestSynced(item, orZero(mDataManager?.supplyChainId), it)
                }

                val build = JsonObjectBuilder()
                val element = Gson().toJsonTree(data)
                build["data"] = element
                val body = JSONObject(build.build().toString())

                printH("Batch Submit : START : " + data?.uid)
                uuid = FgCtBatchSubmitWorker.submitWorkerBatch(body.toString(), false)
                // Type 3 makes uuidWorker write the server's SupplyBatchID and SupplyBatchNumber
                // back to the batch table once the work succeeds. The break then limits this call
                // to one batch row.
                uuidWorker(uuid!!, unSyncAll, 3)
                break
            }
        }
    }

    /**
     * Builds the delivery request from the stored header and its detail rows, then enqueues the
     * delivery worker. The header's StatusDelivery text is sent twice: once mapped to a numeric
     * code and once unchanged. The fourth constructor argument is the current time, formatted as
     * yyyy-MM-dd HH:mm.
     */
    @SuppressLint("CheckResult")
    internal fun syncWorkerDelivery(uid: String, fgCtDelivery: FgCtDelivery, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        var uuid: UUID? = null

        // Detail rows are matched to this delivery through uidParent. The helper returns an empty
        // array when the query fails, and then the request carries no details.
        val getDeliveryDetail: JsonArray = getDeliveryDetail(fgCtDelivery.uid().toString())

        val deliveryDetail: MutableList<FgCtRequestDelivery.DeliveryDetail>
        deliveryDetail = ArrayList()

        for (i in 0 until getDeliveryDetail.size()) {
            // Integer columns are read through checkNullObjectIntSplit and converted with toInt.
            // DateCreated and uidBatch are read directly with asString, which throws when the key
            // is absent or holds JSON null.
            val size = getDeliveryDetail[i].asJsonObject


            val brondolanWeight = size.checkNullObjectIntSplit("BrondolanWeight").toInt()
            val createdBy = size.checkNullObjectIntSplit("CreatedBy").toInt()
            val dateCreated = size["DateCreated"].asString.checkIsNullString()
            val deliveryIDApp = size.checkNullObjectIntSplit("DeliveryIDApp").toInt()
            val ffbWeight = size.checkNullObjectIntSplit("FFBWeight").toInt()
            val statusCode = FgCtUtils.checkNullObjectString(size, "StatusCode")
            val supplyBatchID = size.checkNullObjectIntSplit("SupplyBatchID").toInt()
            val weight = size.checkNullObjectIntSplit("Weight").toInt()
            val uidBatch = size["uidBatch"].asString.checkIsNullString()


            deliveryDetail.add(
                FgCtRequestDelivery.DeliveryDetail(
                    brondolanWeight,
                    createdBy,
                    dateCreated,
                    deliveryIDApp,
                    ffbWeight,
                    statusCode,
                    supplyBatchID,
                    weight,
                    uidBatch
                )
            )

        }

        val currentDate = DateUtils.getCurrentDate("yyyy-MM-dd HH:mm")
        // Example: a stored status "Delivered" matches case-insensitively and gives 4, while
        // "Sent" gives 3.
        var statusDelivery = 0

        // delivery status code sent to the server; unknown statuses count as new (0)
        when {
            "new".equals(fgCtDelivery.StatusDelivery(), ignoreCase = true) -> {
                statusDelivery = 0
            }
            "open".equals(fgCtDelivery.StatusDelivery(), ignoreCase = true) -> {
                statusDelivery = 1
            }
            "close".equals(fgCtDelivery.StatusDelivery(), ignoreCase = true) -> {
                statusDelivery = 2
            }
            "sent".equals(fgCtDelivery.StatusDelivery(), ignoreCase = true) -> {
                statusDelivery = 3
            }
            "delivered".equals(fgCtDelivery.StatusDelivery(), ignoreCase = true) -> {
                statusDelivery = 4
            }
        }

        // All arguments are positional except uid, so adding or moving a field means matching
        // FgCtRequestDelivery's parameter order exactly.
        val delivery = FgCtRequestDelivery(
            fgCtDelivery.ArrivalEstimation(),
            fgCtDelivery.CreatedBy().checkIsNullInt(),
            fgCtDelivery.DateCreated(),
            currentDate,
            fgCtDelivery.DeliveryDate(),
            deliveryDetail,
            0,
            fgCtDelivery.DeliveryNumber(),
            statusDelivery,
            fgCtDelivery.DestDriver().checkIsNullString(),
            fgCtDelivery.DestPo().checkIsNullString(),
            fgCtDelivery.DestTransportID().checkIsNullInt(),
            fgCtDelivery.DestTransportNumber().checkIsNullString(),
            fgCtDelivery.DestWeight().checkIsNullInt(),
            fgCtDelivery.ExternalCode().checkIsNullString(),
            fgCtDelivery.FinalCapacity().checkIsNullString(),
            0,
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
            mDataManager!!.supplyChainId,
            fgCtDelivery.DestWeight().checkIsNullInt(),
            "",
            fgCtDelivery.vehicleTypeID().toString().checkIsNullString(),
            fgCtDelivery.fuelTypeID().toString().checkIsNullString(),
            fgCtDelivery.distance().toString().checkIsNullString(),
            uid = uid
        )


        val build = JsonObjectBuilder()
        val element = Gson().toJsonTree(delivery)
        build["data"] = element
        val body = JSONObject(build.build().toString())

        // Only the inner object is handed to the worker, so the request fields sit at the top
        // level of the worker's input.
        val jsonObject = body.get("data") as JSONObject
        printH("Delivery Submit : START : " + delivery.uid)
        uuid = FgCtDeliverySubmitWorker.submitWorkerDelivery(jsonObject.toString(), false)
        uuidWorker(uuid!!, unSyncAll, 4)


    }

    /**
     * Type 1 records are synced through KtvSyncEvent, which returns the work id that uuidWorker
     * observes. The !! makes a null id throw here, in the middle of the chain.
     */
    private fun syncWorkerFX(uid: String, list: MutableList<FgCtAllUnSyncEntity>) {
        printH("syncWorkerFX START : " + uid)
        val uuid = KtvSyncEvent.getInstance().sync(uid)
        uuidWorker(uuid!!, list, 1)
    }

    /**
     * Submits the unsynced transaction row with this uid, using that row's own supplychainID. The
     * return after uuidWorker ends the method after the first row, so at most one worker is
     * enqueued per call.
     */
    private fun syncWorkerTrans(uid: String, unSyncAll: MutableList<FgCtAllUnSyncEntity>) {
        var uuid: UUID? = null
        mDataManager?.transListResponseUnsyced("where uid = '$uid'")?.let {
            for (item in it) {

                if ("Nonfarmer".equals(item.supplyType, ignoreCase = true)) {
                    item.supplyID = item.supplyID.toString().getIdWithUid()
                }

                val data: FgCtTransRequest = FgCtTransResponse.submitSyncAll(
                    item,
                    item.supplychainID.toString()
                )

                val build = JsonObjectBuilder()
                val element = Gson().toJsonTree(data)
                build["data"] = element
                val body = JSONObject(build.build().toString()).get("data")
                printH("Trans Submit : START : " + data.uid)

                uuid = FgCtTransSubmitWorker.submitWorkerTrans(body.toString(), false)
                uuidWorker(uuid!!, unSyncAll, 2)

                return
            }
        }
    }

    /**
     * Parses the worker's output and writes the server-assigned SupplyBatchID and
     * SupplyBatchNumber, plus IsSync = 1, onto the batch row whose uid is list[0].uid. It must run
     * before uuidWorker removes the head, because list[0] is the batch that just succeeded. The
     * output must contain both keys, or asString is called on null and throws.
     */
    @SuppressLint("CheckResult")
    private fun updateDBBatchSuccess(data: String, list: MutableList<FgCtAllUnSyncEntity>) {
        val gson = Gson().fromJson(data, JsonObject::class.java)
        val SupplyBatchID = gson["SupplyBatchID"].asString
        val SupplyBatchNumber = gson["SupplyBatchNumber"].asString

        val values = ContentValues()
        values.put("SupplyBatchID", SupplyBatchID)
        values.put("SupplyBatchNumber", SupplyBatchNumber)
        values.put("IsSync", "1")

        mDataManager?.dbTransUpdate(values, "ktv_ct_batch_download", " uid = '" + list[0].uid + "'")
    }

    /**
     * Observes the job's state with this activity as lifecycle owner, so updates arrive on the
     * main thread and stop when the activity is destroyed. Example with list [A, B]: A succeeds,
     * the list becomes [B], and syncOneForOne starts B. B succeeds, the list becomes empty, and
     * the dialog closes with the success toast.
     */
    private fun uuidWorker(uuid: UUID, list: MutableList<FgCtAllUnSyncEntity>, type: Int) {
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(uuid).observe(this) { workInfo: WorkInfo ->
            val status = workInfo.state

            if (workInfo.state.isFinished) {
                val data = workInfo.outputData

                when (status) {
                    WorkInfo.State.SUCCEEDED -> {
                        // This write must happen before removeAt(0) below, since
                        // updateDBBatchSuccess identifies the batch row by list[0].uid.
                        if (type == 3) updateDBBatchSuccess(data.getString("data").toString(), list)

                        if (list.isNotEmpty()) list.removeAt(0)
                        printH("uuidWorker : SUCCEEDED : " + type + " : SIZE : " + list.size)
                        if (list.isEmpty()) {

                            // cancelAllWork cancels every unfinished WorkManager request of the
                            // app, not only the sync workers.
                            WorkManager.getInstance(this).cancelWorkById(uuid)
                            WorkManager.getInstance(this).cancelAllWork()

                            hideDialogProgress()
                            Toast.makeText(this, "Semua data sudah di sinkron.", Toast.LENGTH_SHORT).show()
                        } else {
                            syncOneForOne(list)
                        }
                    }
                    // Stops the chain without removing the failed head, so it stays first in the
                    // list.
                    WorkInfo.State.FAILED -> {
                        printH("uuidWorker : FAILED : " + type)
                        hideDialogProgress()
                        Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
            } else {
                val status = workInfo.state
                // The device is checked only while the job waits in ENQUEUED. If the device is
                // offline then, the job and all other work are cancelled and the dialog closes.
                // RUNNING and the other unfinished states are ignored.
                if (status === WorkInfo.State.ENQUEUED) {
                    printH("uuidWorker : ENQUEUED : " + type)
                    if (!NetworkUtil.isNetworkConnected(this)) {
                        printH("uuidWorker : NOT INTERNET : " + type)

                        WorkManager.getInstance(this).cancelWorkById(uuid)
                        WorkManager.getInstance(this).cancelAllWork()

                        hideDialogProgress()
                        Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Loads every detail row of a delivery with a raw query and converts the result to a Gson
     * JsonArray. The result is an empty array when the query returns null. If the query or the
     * conversion throws, the result is also empty, and the progress dialog is closed with a
     * failure toast.
     */
    @SuppressLint("CheckResult")
    fun getDeliveryDetail(getUidDelivery: String): JsonArray {
        var arrClear = JsonArray()

        try {
            val qDelivery = "select * from ktv_ct_delivery_detail where uidParent = '$getUidDelivery'"
            val list = KtvDbHelper.getInstance().execSql2(qDelivery)

            if (list != null) {
                arrClear = Gson().toJsonTree(list).asJsonArray
            }
        } catch (ex: Exception) {
            hideDialogProgress()
            Toast.makeText(applicationContext, getString(R.string.sync_failed), Toast.LENGTH_SHORT).show()
            ex.printStackTrace()
        }
        return arrClear
    }

    /**
     * Injection must come before delayQueryData, which reads mDataManager with !!. setContentView
     * must come before it too, because the builders look up their containers by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_ct_dashboard)
        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.dashboard_btn_dashboard))

        delayQueryData()

        BoilerplateApplication.get(this).getPreferences().get("user", "")
    }

    /**
     * Every menu item, including the toolbar's up arrow, just closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, CtDashboardActivity::class.java)
        }
    }
}
