/*
 * Runs one screen that creates, edits or shows a farmer transaction, with the mode taken from the
 * "ACT" intent extra: TRANS_KEY_ADD, TRANS_KEY_EDIT or TRANS_KEY_VIEW. onCreate injects and
 * attaches the presenter and builds the cancel dialog. onResume asks the presenter for the
 * transaction details and the farmer, keyed by uidTrans and idFarmer, and the presenter's
 * callbacks fill the cards. The detail callback also loads the stored payment row. The payment
 * step then decides whether the signature card is shown. Submit sends the fields through
 * presenter.submitTrans, and a successful submit uploads a freshly drawn signature to S3.
 * updateTransDb and downloadTransWorker both end in workerDone, which closes the progress dialog
 * and offers printing.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.viewbinding.library.activity.ActivityViewBindingDelegate
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.Glide
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPayment
import com.quatalia.farmxtension.data.remote.worker.FgCtTransDownloadWorker
import com.quatalia.farmxtension.databinding.ActivityTransactionAddBinding
import com.quatalia.farmxtension.listener.OnClickSigantureTtd
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.printer.FgPrinterActivity
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerMvpView
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerPresenter
import com.quatalia.farmxtension.util.AppHelper
import com.quatalia.farmxtension.util.BitmapToFile
import com.quatalia.farmxtension.util.CodeGenerator
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.ProgressDialogTask
import com.quatalia.farmxtension.util.S3Util
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.core.KoltipayManager
import com.quatalia.koltipaylib.model.KpTransaksiPayment
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity

import java.io.File
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.hisp.dhis.client.sdk.ui.models.ReportEntity
import org.hisp.dhis.client.sdk.ui.views.FontTextView
import org.hisp.dhis.client.sdk.ui.views.SignatureViewTtdDialog

import rx.subscriptions.CompositeSubscription

/**
 * The class is both the MVP view that the presenter reports back to and the one click listener for
 * every control, so onClick dispatches by view id.
 */
class TransactionAddActivity :BaseActivity(), TransactionFarmerMvpView, View.OnClickListener{

  /**
   * This is null until activityComponent().inject runs in onCreate. Every use dereferences it with
   * !!, so nothing may call the presenter before that point.
   */
  @Inject
  @JvmField
  var mPresenter: TransactionFarmerPresenter? = null
  var btnPayment:Button? = null
  /**
   * Becomes true only after setFieldPayment has rendered a stored payment row, and is reset to
   * false at the start of each render.
   */
  var ispay:Boolean = false
  var ispack:Boolean = false

  /**
   * The binding and findViewById calls below read the same inflated layout, so either can be used
   * for a view.
   */
  val activityBinding: ActivityTransactionAddBinding by ActivityViewBindingDelegate(ActivityTransactionAddBinding::class.java)

  /**
   * These are scratch references to the row most recently inflated by setFieldPayment or
   * onSuccessTransDetail. Each loop pass overwrites them.
   */
  private var lbl: TextView? = null
  private var valu: TextView? = null
  private var vp: View? = null
  private var vw: View? = null

  private var inten: Intent? = null
  /**
   * Holds the transaction date. pickerDate writes the chosen day into it, and setFieldTransaction
   * formats it for tv_val_2 and dateTrans.
   */
  val calendar = Calendar.getInstance()
  /**
   * Holds the beanTypeID chosen in seaweedType. It stays 0 until a type is picked and is passed as
   * the BEANTYPE extra when adding a farmer.
   */
  var chooseBeanType: Int = 0
  /**
   * Starts as "0". It is replaced by the farmer entity's eventUid, or in onResume by a non-empty
   * id from the presenter.
   */
  var idFarmer = "0"
  /**
   * Uses the "yyyy-MM-dd HH:mm:ss" format. btn_submit replaces it with the current time just
   * before sending.
   */
  var dateTrans = ""
  /**
   * This is the key used in every WHERE clause here: detail and payment lookups, the edit-mode
   * reload and the deletes in resetData.
   */
  var uidTrans: String? = ""
  var transTypeId = 0
  var transNumber: String? = ""
  var mAct: String? = ""

  /**
   * The stored transaction. It supplies farmer fields when no farmer entity is given, the
   * warehouse total unit and the stored signature file name.
   */
  var ftrans: FgCtTrans? = null
  /**
   * A value of 1 from UseFarmerSignatureTransaction() turns the signature card on. A null setting
   * counts as off.
   */
  var fgCtSettingTransaction: FgCtSettingTransaction? = null
  /**
   * The cancel-confirmation dialog, built once in onCreate. onBackPressed relies on it being
   * non-null.
   */
  var dialog: Dialog? = null

  private var subscription: CompositeSubscription? = null
  var mDataManager: DataManager? = null

  /**
   * Each detail list handed to onSuccessTransDetail is appended here.
   */
  private var arrTransDetail: MutableList<FgCtTransDetail> = ArrayList()
  /**
   * The signature drawn in this session. While it is null, a successful submit uploads nothing.
   */
  var bitmap: Bitmap? = null
  /**
   * First set to the signature folder by initCreateFolder, then overwritten with the PNG written
   * for upload.
   */
  var photo: File? = null
  val path = "Signature"
  /**
   * Set to a generated code plus ".png" when a signature is accepted, or to the stored
   * SignatureEnc in edit mode. The same name is sent to submitTrans and used as the S3 object
   * name.
   */
  var fileName = ""
  /**
   * Mirrors the last status passed to isFieldFarmer.
   */
  var isfarmer = false
  var objectTypeName: String? = ""

  /**
   * Starts the download worker and observes its WorkInfo by id through LiveData tied to this
   * activity's lifecycle. Only finished states act: SUCCEEDED shows a success toast, FAILED shows
   * the 401 toast and logs out, and any other finished state, such as CANCELLED, shows the
   * sync-failed toast. All three then call workerDone. An exception while starting is only
   * printed.
   */
  @SuppressLint("SetTextI18n")

  private fun downloadTransWorker(fg:FgCtTrans){
    try {
      val workerId = FgCtTransDownloadWorker.downloadTransWorker()
      WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workerId).observe(this, Observer { workInfo ->
        val status: WorkInfo.State? = workInfo?.state
        if (workInfo.state.isFinished) {
          if (status === WorkInfo.State.SUCCEEDED) {
            Toast.makeText(this@TransactionAddActivity.applicationContext, KtvDbHelper.getTranslation(applicationContext,R.string.sync_succes), Toast.LENGTH_SHORT).show()
          } else if (status === WorkInfo.State.FAILED) {
            ViewUtil.showToastFailure401(this@TransactionAddActivity.applicationContext)
            BoilerplateApplication.doLogout(this@TransactionAddActivity.applicationContext)
          } else {
            Toast.makeText(this@TransactionAddActivity.applicationContext, KtvDbHelper.getTranslation(applicationContext,R.string.sync_failed), Toast.LENGTH_SHORT).show()
          }
          workerDone(fg)
        }
      })
    } catch (e: Exception) {
      e.printStackTrace()

    }
  }

  /**
   * The scroll is posted 500 ms later so it runs after the cards just made visible have been laid
   * out. Scrolling at once would stop short of the new bottom.
   */
  private fun goToBottom() {
    findViewById<ScrollView>(R.id.scrollView)!!.postDelayed({
      findViewById<ScrollView>(R.id.scrollView)!!.fullScroll(ScrollView.FOCUS_DOWN)
    },500)
  }

  /**
   * SDK_INT > Q means API 30 and up, which uses the app's external cache directory. Older versions
   * use the public Downloads folder. In both cases the "Signature" subfolder is created when
   * missing.
   */
  private fun initCreateFolder() {
    photo = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
      File("${externalCacheDir}/$path")
    } else{
      File("${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}" + "/" + path)
    }
    if (!photo!!.exists()) {
      photo?.mkdirs()
    }
  }


  private fun initOnClick() {
    activityBinding.llField2.setOnClickListener(this)
    activityBinding.llField3.setOnClickListener(this)
    activityBinding.btnAddTransaction.setOnClickListener(this)
    activityBinding.btnChangeFarmer.setOnClickListener(this)
    activityBinding.cvTransDetail.setOnClickListener(this)
    activityBinding.cvPayment.setOnClickListener(this)
    activityBinding.btnSubmit.setOnClickListener(this)
    activityBinding.btnPayment.setOnClickListener(this)
    activityBinding.cvSignatureTtd.setOnClickListener(this)
  }

  /**
   * true shows the farmer, detail and total-payment views and hides the choose-farmer card; false
   * does the reverse. The grade card is hidden either way.
   */
  private fun isFieldFarmer(status:Boolean) {

    if (status){
      findViewById<CardView>(R.id.cv_farmer)!!.visibility = View.VISIBLE
      findViewById<CardView>(R.id.cv_grade)!!.visibility = View.GONE
      findViewById<CardView>(R.id.cv_trans_detail)!!.visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.ll_tot_payment)!!.visibility = View.VISIBLE
      findViewById<CardView>(R.id.cv_choose_farmer)!!.visibility = View.GONE
    } else {
      findViewById<CardView>(R.id.cv_farmer)!!.visibility = View.GONE
      findViewById<CardView>(R.id.cv_grade)!!.visibility = View.GONE
      findViewById<CardView>(R.id.cv_trans_detail)!!.visibility = View.GONE
      findViewById<LinearLayout>(R.id.ll_tot_payment)!!.visibility = View.GONE
      findViewById<CardView>(R.id.cv_choose_farmer)!!.visibility = View.VISIBLE
    }
    isfarmer = status

  }

  /**
   * Builds the leave-screen dialog without showing it; onBackPressed shows it. Confirm deletes
   * add-mode rows via resetData and closes the screen, while the other button only dismisses. Back
   * and outside touches cannot cancel it, so the cancel listener fires only when onBackPressed
   * calls cancel(), and that also finishes.
   */
  private fun openDialog(){
    dialog = Dialog(this)
    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog!!.setContentView(R.layout.fg_dialog_condition)

    // the dialog texts come as one translation, separated by '|' or ','
    val translation = KtvDbHelper.getTranslation(this@TransactionAddActivity, R.string.fg_dialog)
    // After this step "a|b,c" splits into ["a","b","c"]. This dialog uses parts 2 to 4, and the
    // print dialog uses parts 5 and 6.
    val str: String = translation.replace("|", ",")
    val tras = str.split(",".toRegex()).toTypedArray()

    val titleLayout: TextView = dialog!!.findViewById(R.id.tv_title)
    val txtDialog: TextView = dialog!!.findViewById(R.id.tv_description)
    // btn_close is the button that leaves the screen, and btn_ok is the one that stays.
    val btnConfirm: Button = dialog!!.findViewById<View>(com.quatalia.palmoiltraceabilityx.R.id.btn_close) as Button
    val btnCancel: Button = dialog!!.findViewById<View>(R.id.btn_ok) as Button
    // If the translation has fewer than five parts, the index error is caught here and the buttons
    // keep their layout texts.
    try {
      titleLayout.text = getString(R.string.text_title_cancel_trans)
      txtDialog.text = tras[2]
      btnConfirm.text = tras[3]
      btnCancel.text = tras[4]
    } catch (e: Exception) {
      e.printStackTrace()
    }

    btnConfirm.setOnClickListener {
      resetData()
      dialog!!.dismiss()
      finish()
    }

    btnCancel.setOnClickListener {
      dialog!!.dismiss()
    }
    dialog!!.setOnCancelListener {
      finish()
    }
    dialog!!.setCancelable(false)
    dialog!!.setCanceledOnTouchOutside(false)


  }

  /**
   * Shows parts 6 and 5 of the split fg_dialog translation as the title and description. btn_ok
   * opens the printer screen with the transaction as DATA_PRINT and FROM set to "TRANS".
   */
  private fun openDialogPrint(data:FgCtTrans){
    val dialogData = Dialog(this)
    dialogData.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialogData.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogData.setContentView(R.layout.fg_dialog_print)
    val btnCancel: TextView = dialogData.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close)
    val btnCopy: TextView = dialogData.findViewById(R.id.btn_ok)

    val translation = KtvDbHelper.getTranslation(this@TransactionAddActivity, R.string.fg_dialog)
    val str: String = translation.replace("|", ",")
    val tras = str.split(",".toRegex()).toTypedArray()

    val titleLayout: TextView = dialogData.findViewById(R.id.tv_title)
    val txtDialog: TextView = dialogData.findViewById(R.id.tv_description)
    titleLayout.text = tras[6]
    txtDialog.text = tras[5]

    Log.d("respon Fg", " $data")

    btnCancel.setOnClickListener {
      dialogData.dismiss()
    }

    btnCopy.setOnClickListener {
      dialogData.dismiss()
        val intent = FgPrinterActivity.getStartIntent(this@TransactionAddActivity)
          // NEW_TASK together with CLEAR_TASK clears the current task, so this screen and the ones
          // beneath it are gone once printing starts.
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
          intent.putExtra("DATA_PRINT",data)
          intent.putExtra("FROM","TRANS")
          startActivity(intent)
       }

    dialogData.setOnCancelListener {
      finish()
    }
    dialogData.setCancelable(false)
    dialogData.setCanceledOnTouchOutside(false)
    dialogData.show()
    // The payment button becomes usable only once this dialog appears, which means only after a
    // worker or database update has finished.
    activityBinding.btnPayment.isEnabled = true
  }

  /**
   * The picker always opens on today's date. calendar[year, month] = day is Calendar.set(year,
   * month, day) and keeps the current time of day. For example, picking 5 March sets month index 2
   * and day 5, then refreshes tv_val_2 and dateTrans.
   */
  private fun pickerDate() {
    DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, day ->
              calendar[year, month] = day
              val tvSetDate = findViewById<FontTextView>(R.id.tv_val_2)
              tvSetDate!!.text = FgCtUtils.getDateStringFromDateTime(calendar.time)
              val formatDashDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
              val dashDate = formatDashDate.format(calendar.time)
              dateTrans = dashDate
            },
            Calendar.getInstance()[Calendar.YEAR],
            Calendar.getInstance()[Calendar.MONTH],
            Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    ).show()

  }

  /**
   * Runs only in add mode. It removes the CT_TRANS_FARMER preference and deletes the header,
   * payment and detail rows for uidTrans, so an abandoned new transaction leaves no rows behind.
   * Edit and view modes keep their rows.
   */
  private fun resetData(){
    if (intent.getStringExtra("ACT").equals("TRANS_KEY_ADD",true)){
      mDataManager!!.preferencesHelper.removeByKey("CT_TRANS_FARMER")

      mDataManager!!.dbTransDelete(
        "ktv_ct_trans_download",
        "uid = '$uidTrans'"
      )
      mDataManager!!.dbTransDelete(
        "ktv_ct_trans_payment",
        "uidTrans = '$uidTrans'"
      )
      mDataManager!!.dbTransDelete(
        "ktv_ct_trans_detail",
        "uidTrans = '$uidTrans'"
      )
    }
  }

  /**
   * Lists the bean types from DataManager by name. A choice at index which stores that item's
   * beanTypeID and shows its name in tv_val_3. With an empty list the picker has no items.
   */
  private fun seaweedType(){
    val dialog: AlertDialog.Builder = AlertDialog.Builder(this)
    dialog.setTitle(KtvDbHelper.getTranslation(this@TransactionAddActivity, R.string.choose_seaweed))
    dialog.setTitle(getString(R.string.choose_seaweed))

    val beans: MutableList<FgCtSettingBeanTypeItem> = mDataManager!!.beanTypeList()
    val beanType = arrayOfNulls<String>(beans.size)
    for (i in beanType.indices) {
      beanType[i] = beans[i].beanTypeName()
    }
    dialog.apply {
      setItems(beanType) { dialogInterface, which ->
        chooseBeanType = beans[which].beanTypeID()
        val tvSetDate = findViewById<FontTextView>(R.id.tv_val_3)
        tvSetDate!!.setText(beanType[which])
        dialogInterface.dismiss()
      }
    }.create().show()
  }


  /**
   * With a null entity in a non-add mode, the fields come from ftrans's farmer and the seaweed ids
   * from its stored details. With an entity, the values are read by index: 0 is the display name,
   * 1 the ID, 2 the name, 3 the phone and 4 the address. Either way the id list feeds
   * setLayoutBean. Any exception skips the remaining steps, but the view still scrolls down.
   */
  private fun setFieldFarmer(fit: ReportEntity?) {
    var SeaweedTypeID = ArrayList<String>()
    try {
      if (fit == null) {

        if (!mAct.equals("TRANS_KEY_ADD", true)){
          if (ftrans != null) {

            findViewById<TextView>(R.id.tv_farmerID).setText(ftrans!!.fgCtTransFarmer().farmerCode())
            findViewById<TextView>(R.id.tvFarmerName).setText(ftrans?.fgCtTransFarmer()?.FarmerName())
            findViewById<TextView>(R.id.tv_farmerAddress).setText(ftrans?.fgCtTransFarmer()?.FarmerAddress())
            findViewById<TextView>(R.id.tv_farmerPhone).setText(ftrans?.fgCtTransFarmer()?.handphone())
            findViewById<TextView>(R.id.tvNameFarmer).setText(ftrans?.fgCtTransFarmer()?.FarmerName())
            findViewById<TextView>(R.id.tv_farmerGroup).text = ""
            findViewById<TextView>(R.id.tv_farmerGroup).visibility = View.GONE
            isFieldFarmer(true)

            // Each stored detail's seaweed type id is turned into a string and collected for the
            // bean layout below.
            val transDet: MutableList<FgCtTransDetail> = mDataManager!!.transListDetail(" WHERE uidTrans='${ftrans?.uid()}'")
            val size = transDet.size
            for (i in 0 until size){
              if (SeaweedTypeID.isEmpty()){
                SeaweedTypeID.add("${transDet[i].seaweedTypeID()}")
              } else {
                val size = SeaweedTypeID.size
                for (x in 0 until size) {
                if (!SeaweedTypeID[x].contains("${transDet[i].seaweedTypeID()}")) {
                  SeaweedTypeID.add("${transDet[i].seaweedTypeID()}")
                }
              }
              }
            }

          }
        }
      } else {

        // Taking eventUid here means a later submit in add mode sends this farmer.
        idFarmer = fit.eventUid
        isFieldFarmer(true)
        findViewById<TextView>(R.id.tv_farmerID).setText(fit.getDataValue(1))
        findViewById<TextView>(R.id.tvFarmerName).setText(fit.getDataValue(2))
        findViewById<TextView>(R.id.tvNameFarmer).setText(fit.getDataValue(0))
        // A missing value comes back as the text "null"; in that case the previous address or
        // phone text is left in place.
        if (fit.getDataValue(4) != "null") {
          findViewById<TextView>(R.id.tv_farmerAddress).setText(fit.getDataValue(4))
        }
        if (fit.getDataValue(3) != "null") {
          findViewById<TextView>(R.id.tv_farmerPhone).setText(fit.getDataValue(3))
        }
        try {
          // The query groups by SeaweedTypeID, which gives one id per type. With no ftrans, the
          // template renders the text 'null' inside the quotes.
          val transDet: MutableList<FgCtTransDetail> = mDataManager!!.transListDetail("WHERE uidTrans ='${if (ftrans!=null) ftrans!!.uid() else null}' GROUP BY SeaweedTypeID")
          SeaweedTypeID = ArrayList()
          transDet?.forEach {
            SeaweedTypeID.add("${it.seaweedTypeID()}")
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
       }

      mDataManager!!.setLayoutBean(
        this,
        activityBinding.llBeanCategory,
        SeaweedTypeID
      )

    } catch (e: Exception) {
      e.printStackTrace()
    }
    goToBottom()
  }


  /**
   * Clears and hides the payment block first, so a payment without a uid leaves it hidden and
   * ispay false. Otherwise it formats totalPayment with "#,###", for example 1500000 becomes
   * 1,500,000 with the default locale's separator, and adds five rows. Only in that case does it
   * run the signature check.
   */
  private fun setFieldPayment(fg: FgCtTransPayment){

    findViewById<LinearLayout>(R.id.ll_pay)!!.removeAllViews()

    findViewById<View>(R.id.line_pay)!!.visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_pay)!!.visibility = View.GONE

    ispay = false

    try {
      if (fg.uid() != null){

      val dum = DecimalFormat("#,###")
      findViewById<View>(R.id.line_pay)!!.visibility = View.VISIBLE
      findViewById<LinearLayout>(R.id.ll_pay)!!.visibility = View.VISIBLE
      val final = dum.format(BigDecimal(fg.totalPayment()))
      findViewById<TextView>(R.id.tv_tot_payment)!!.text = "${mDataManager!!.getCurrency()} $final"
      // There are always five row slots: 0 is the invoice, 3 the final price and 4 the payout
      // time. Rows 1 and 2 are inflated but hidden.
      for (i in 0 until  5 ){
        vp = layoutInflater.inflate(
                R.layout.row_field_textview,
                findViewById<LinearLayout>(R.id.ll_pay),
                false
        )
        val linearLayout = vp?.findViewById<LinearLayout>(R.id.ll_content)
        lbl = vp?.findViewById<TextView>(R.id.tv_label)
        valu = vp?.findViewById<TextView>(R.id.tv_value)


        lbl?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        valu?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)

        when (i) {

          0 -> {
            lbl?.text = KtvDbHelper.getTranslation(this, R.string.invoice_number)
            valu?.text = fg.invoiceNumber()
          }
          1 -> {
            linearLayout?.visibility = View.GONE
          }
          2 -> {
            linearLayout?.visibility = View.GONE
          }
          3 -> {
            lbl?.text = KtvDbHelper.getTranslation(this, R.string.final_price)
            valu?.text = dum.format(BigDecimal(fg.totalPayment()))
          }
          4 -> {
            lbl?.text = resources.getString(R.string.payout_time)
            valu?.text = fg.paymentTime()
          }

        }
        findViewById<LinearLayout>(R.id.ll_pay)!!.addView(vp)
      }
        ispay = true

        checkStatusSignatureTrans()
      }
    } catch (e:Exception){
      e.printStackTrace()
    }

  }

  /**
   * Only field 1, the transaction number, stays visible. The date is still written into the hidden
   * tv_val_2 and into dateTrans from calendar. The toolbar title switches to trans_view in view
   * mode, and a white-tinted close icon replaces the up arrow.
   */
  private fun setFieldTransaction() {

    findViewById<LinearLayout>(R.id.ll_field_1)!!.visibility = View.VISIBLE
    findViewById<LinearLayout>(R.id.ll_field_2)!!.visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_field_3)!!.visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_field_4)!!.visibility = View.GONE
    findViewById<LinearLayout>(R.id.ll_field_5)!!.visibility = View.GONE
    try {
      findViewById<FontTextView>(R.id.tv_val_1)!!.text = transNumber
      findViewById<FontTextView>(R.id.tv_val_2)!!.text = FgCtUtils.getDateStringFromDateTime(calendar.time)
      val formatDashDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      val dashDate = formatDashDate.format(calendar.time)
      dateTrans = dashDate
      var addTrans: String = KtvDbHelper.getTranslation(this, R.string.add_transaction)

      if (intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)){
        addTrans = KtvDbHelper.getTranslation(this, R.string.trans_view)
      }

      setupToolbarWithSubtitle(addTrans, transNumber)
      val backArrow = resources.getDrawable(R.drawable.ic_close)
      backArrow.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
      supportActionBar!!.setHomeAsUpIndicator(backArrow)
    } catch (e: Exception) {
      println(e)
    }
  }

  /**
   * Fills the static labels from the translation table rather than from string resources.
   */
  private fun setLabelUi() {
    activityBinding.tvLbl1.text = KtvDbHelper.getTranslation(this, R.string.trans_number)
    activityBinding.tvLbl2.text = KtvDbHelper.getTranslation(this, R.string.trans_date)
    activityBinding.tvLbl3.text = KtvDbHelper.getTranslation(this, R.string.trans_type)
    activityBinding.lblPhone.text = KtvDbHelper.getTranslation(this, R.string.lbl_phone_number)
    activityBinding.lblFarmerGroup.text = KtvDbHelper.getTranslation(this, R.string.farmer_lbl_farmer_group)
    activityBinding.lblAddress.text = KtvDbHelper.getTranslation(this, R.string.farmer_lbl_address)
    activityBinding.btnChangeFarmer.text = KtvDbHelper.getTranslation(this, R.string.farmer_change)
    activityBinding.lblWeightPack.text = KtvDbHelper.getTranslation(this, R.string.trans_detail)
    activityBinding.lblPayment.text = KtvDbHelper.getTranslation(this, R.string.payment)
  }

  /**
   * Cancel leaves any earlier bitmap and fileName unchanged, and clear only wipes the pad. Only an
   * accepted signature changes what submit sends.
   */
  private fun showSignatureTtd(){
    val onCLickSign = object : OnClickSigantureTtd {
      override fun onClickCancel(signaturePad: SignaturePad, dialog: Dialog) {
        dialog.dismiss()
      }

      override fun onClickClear(signaturePad: SignaturePad, dialog: Dialog) {
        signaturePad.clear()
      }

      override fun onClickDone(signaturePad: SignaturePad, mDialog: Dialog) {
        // An empty pad keeps the dialog open and disables submit. A drawn signature is kept in
        // bitmap, under a new file name, for upload after a successful submit.
        if (!signaturePad.isEmpty){
          bitmap = signaturePad.signatureBitmap
          fileName = "${CodeGenerator.generateCode()}.png"
          activityBinding.imgSetSignatureTtd.setImageBitmap(bitmap)
          mDialog.dismiss()
          ViewUtil.showView(findViewById<ImageView>(R.id.imgSetSignatureTtd))
          checkStatusSignatureTrans()
          findViewById<Button>(R.id.btn_submit).isEnabled = true
        } else {
          findViewById<Button>(R.id.btn_submit).isEnabled = false
        }
      }

      override fun onTitleDialog(titleLayout: TextView) {
        titleLayout.text = getString(R.string.please_sign_here)
      }

    }
    SignatureViewTtdDialog(this,onCLickSign).show()
  }

  /**
   * Reads results.SupplyTransID from the response JSON, for example
   * {"results":{"SupplyTransID":42}} gives 42. A parse failure leaves it at 0. The extra columns
   * are merged by FgCtTrans.toContentValues, the header row is updated by uid, and workerDone then
   * offers printing.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  private fun updateTransDb(data:FgCtTrans, event:String) {
    var supplyTransID = 0

    try {
      var resp: JsonObject = Gson().fromJson(event, JsonObject::class.java)
      val json: JsonObject = resp.get("results").asJsonObject
      supplyTransID = json.get("SupplyTransID").asInt

    } catch (e:Exception) {
      e.printStackTrace()
    }

    var regisData = HashMap<String, String>()
    // The string template turns a null name or address into the text "null" in the stored values.
    regisData.put("FARMER_NAME", "${data.fgCtTransFarmer().FarmerName()}")
    regisData.put("FARMER_ADDRESS", "${data.fgCtTransFarmer().FarmerAddress()}")
    regisData.put("ISSYNC", "true")
    regisData.put("ISPURCHASE", "false")
    regisData.put("supplyTransID", "${supplyTransID}")
    regisData.put("isProcess", "0")
    regisData.put("IsDelivery", "0")
    val values = FgCtTrans.toContentValues(data,regisData)


    mDataManager!!.dbTransUpdate(
      values,"ktv_ct_trans_download"," uid = '${data.uid()}'"
    )

    workerDone(data)
  }
  /**
   * Writes the bitmap to a file named fileName and uploads it under the signature prefix with that
   * same name. That matches the SignatureEnc value checkStatusSignatureTrans later loads. The
   * listener only logs; nothing here waits for the transfer or retries it.
   */
  private fun uploadS3File(bitmap: Bitmap?, fileName: String) {
    photo = BitmapToFile.bitmapToFile(this, bitmap, fileName)
    val observer = S3Util.getInstance().upload("images/traceability/transaction/signature/", fileName, photo)
    println("respon file name $fileName")
    observer.setTransferListener(object : TransferListener {
      override fun onStateChanged(id: Int, state: TransferState?) {
        if (state === TransferState.COMPLETED) {
          println("respon State  complete $id")
        } else if (state === TransferState.FAILED) {
          println("respon State  failed $id")
        }
      }

      override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
      }

      override fun onError(id: Int, ex: Exception?) {
        if (ex != null) {
          ex.printStackTrace()
        }
      }
    })
  }
  /**
   * Closes the progress dialog opened by btn_submit, then offers printing of the given
   * transaction.
   */
  private fun workerDone(fg: FgCtTrans){
    ProgressDialogTask.dismisDialog()
    openDialogPrint(fg)
  }
  /**
   * The image base path depends on AppHelper.appMode(): "live" picks the first one, any other mode
   * the demo one. With the setting off, the card hides and submit is enabled here. With it on,
   * submit is enabled only by an accepted signature.
   */
  fun checkStatusSignatureTrans(){
    val s3bucket: String?
    if (AppHelper.appMode() == "live") {
      s3bucket = "https://storage.example/app/images/traceability/transaction/signature/"
    } else {
      s3bucket = "https://storage.example/demo/images/traceability/transaction/signature/"
    }
    val statusSignature = if (fgCtSettingTransaction?.UseFarmerSignatureTransaction()  == 1) true else false

    if (statusSignature) {
      // A null ftrans makes this compare null with "", which counts as different, so the card is
      // shown for drawing. Only a stored empty name hides it.
      if (ftrans?.SignatureEnc() != ""){
        if (intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)) {
          ViewUtil.showView(activityBinding.cvSignatureTtd)
          ViewUtil.showView(activityBinding.imgSetSignatureTtd)
          // In view mode the stored image is loaded from the base path plus the file name. The
          // card is then disabled so it cannot be signed again.
          Glide.with(this).load(s3bucket + ftrans?.SignatureEnc()).into(activityBinding.imgSetSignatureTtd)
          activityBinding.cvSignatureTtd.isEnabled = false
        } else {
          ViewUtil.showView(activityBinding.cvSignatureTtd)
        }
      } else {
        ViewUtil.hideView(activityBinding.cvSignatureTtd)
      }
    } else {
      ViewUtil.hideView(activityBinding.cvSignatureTtd)
      findViewById<Button>(R.id.btn_submit).isEnabled = true
    }
  }

  companion object {

    private val ARG_PROGRAM_UID = "arg:programUid"
    @JvmStatic
    fun getStartIntent(context: Context?): Intent {
      return Intent(context, TransactionAddActivity::class.java)
    }
  }

  /**
   * In add and edit mode, the first back press shows the cancel dialog. A second press while it
   * shows calls cancel(), whose listener finishes the screen. View mode finishes at once.
   */
  override fun onBackPressed() {
    if (!mAct.equals("TRANS_KEY_VIEW")){
      if (dialog!!.isShowing){
        dialog!!.cancel()
      } else {
        dialog!!.show()
      }
    } else {
      finish()
    }
  }

  /**
   * The date, seaweed, submit and farmer handlers each check ACT first, so they do nothing in view
   * mode.
   */
  override fun onClick(v: View?) {
    when (v?.id){
      com.quatalia.palmoiltraceabilityx.R.id.ll_field_2->{
        if (!intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)){ pickerDate() }
      }
      com.quatalia.palmoiltraceabilityx.R.id.ll_field_3->{
        if (!intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)){
          seaweedType()
          }
      }
      com.quatalia.palmoiltraceabilityx.R.id.btn_submit->{

        // The progress dialog opened here is closed by workerDone.
        ProgressDialogTask.showDialog(this, getString(R.string.rule_check_processing), getString(R.string.rule_check_please_wait))

        val currentDate = Date(System.currentTimeMillis())
        val formatDashDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val dashDate = formatDashDate.format(currentDate.time)

        dateTrans = dashDate

        if (!intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)) {

          // Disabling the button before the presenter call blocks a second submit while the first
          // one is pending. onSuccessTransSubmit keeps it disabled.
          findViewById<Button>(R.id.btn_submit)!!.isEnabled = false

          // Edit mode resubmits the values already stored for uidTrans, including the stored
          // signature file name. Add mode uses this screen's fields, fixed supply values and the
          // file name given to the drawn signature.
          if (intent.getStringExtra("ACT").equals("TRANS_KEY_EDIT", true)){
            val trans = mDataManager!!.transqueryOne("WHERE uid = '$uidTrans'")
            fileName = "${trans.SignatureEnc()}"
            mPresenter!!.submitTrans(
              trans.transNumber(),
              dateTrans,
              trans.uid(),
              "${trans.fgCtTransFarmer().farmerID()}",
              trans.supplyID(),
              trans.supplyType(),
              trans.supplyTransID(),
              fileName,
              trans.transTypeID()
            )
          } else {
            mPresenter!!.submitTrans(
              transNumber,
              dateTrans,
              uidTrans,
              idFarmer,
              1,
              "Farmer",
              9,
              fileName,
              transTypeId
            )
          }

        }
      }
      // Reloads the stored header by uidTrans and hands it to the presenter. The answer comes back
      // through onSuccesPaymentDetail.
      R.id.btn_Payment->{
        val trans = mDataManager!!.transqueryOne("WHERE uid = '$uidTrans'")
        mPresenter!!.gotoPayment(this,trans)

      }
      // Both buttons open the add-farmer screen with string extras. For example, BEANTYPE is "0"
      // when no seaweed type has been picked.
      com.quatalia.palmoiltraceabilityx.R.id.btn_add_transaction, com.quatalia.palmoiltraceabilityx.R.id.btn_change_farmer -> {
        if (!intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)) {
                inten = TransactionAddFarmerActivity.getStartIntent(this)
                inten?.putExtra("IDFARMER", idFarmer)
                inten?.putExtra("BEANTYPE", "$chooseBeanType")
                startActivity(inten)
              }

      }
      com.quatalia.palmoiltraceabilityx.R.id.cv_trans_detail->{
      }

      R.id.cvSignatureTtd -> {
        showSignatureTtd()
      }

      R.id.cv_payment->{
        if (intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)){

        }
      }
    }
  }
  /**
   * Injection must come before attachView because mPresenter is null until then. openDialog runs
   * here so that onBackPressed always finds a dialog.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activityComponent().inject(this)
    subscription = CompositeSubscription()
    mPresenter!!.attachView(this)

    mDataManager = BoilerplateApplication.get(this).component.dataManager()
    mAct = intent.getStringExtra("ACT")
    openDialog()
  }
  override fun onDestroy() {
    super.onDestroy()
    mPresenter!!.detachView()
  }

  override fun onEmptyTransDetail() {

  }

  /**
   * When no farmer is found, the choose-farmer card is shown instead of the farmer details.
   */
  override fun onEmptyTransFarmer() {
    isFieldFarmer(false)
  }

  override fun onSuccessTransFarmerList(transactionFarmer: List<ReportEntity>?) {

  }

  private fun submitWorker(fg:FgCtTrans){
  }

  override fun onErrorTransDetail(reason: String?) {

  }

  override fun onErrorTransFarmer(reason: String?) {
    isFieldFarmer(false)
  }

  override fun onErrorTransSubmit(reason: String?) {
    Toast.makeText(applicationContext, reason, Toast.LENGTH_SHORT).show()
  }

  /**
   * Rebuilds the detail card with two rows, total package and total weight, then loads the payment
   * for uidTrans into setFieldPayment. If transCtPayment returns null, the !! throws and the catch
   * leaves the payment block as it was.
   */
  override fun onSuccessTransDetail(transDetail: List<FgCtTransDetail>) {
    try {
      activityBinding.llTransDetail.removeAllViews()
      val query = "WHERE uidTrans = '${uidTrans}'"
      val transDetailSum = mDataManager!!.transDetailSum(transDetail)
      findViewById<View>(R.id.line_wp)!!.visibility = View.VISIBLE
      ViewUtil.showView(activityBinding.cvTransDetail)
      ViewUtil.showView(activityBinding.cvFarmer)
      ViewUtil.showView(activityBinding.cvPayment)
      ViewUtil.showView(activityBinding.llTransDetail)

      for (i in 0 until 2) {

        vw =
          layoutInflater.inflate(R.layout.row_field_textview, activityBinding.llTransDetail, false)

        lbl = vw?.findViewById<TextView>(R.id.tv_label)
        valu = vw?.findViewById<TextView>(R.id.tv_value)
        lbl?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        valu?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        when (i) {
          0 -> {
              lbl?.text = KtvDbHelper.getTranslation(this, R.string.total_package)
              val gson = Gson()
              // dbUser is read as a JSON array. The first entry's objTypeName decides the package
              // source: for "warehouse" (any case) it is ftrans.totalUnit(), otherwise the summed
              // total_sack.
              val objectObj = FgCtUtils.checkJo(gson.fromJson(mDataManager?.dbUser, JsonArray::class.java).get(0).asJsonObject.get("objTypeName"),"STRING").asString
              if (objectObj.equals("warehouse",true)) {
                valu?.text = "${ftrans?.totalUnit()}"
              } else {
                valu?.text = "${transDetailSum["total_sack"]}"
              }

          }
          1 -> {
            lbl?.text = KtvDbHelper.getTranslation(this, R.string.total_weight)
            valu?.text = "${transDetailSum["total_weight"]} Kg"
          }

        }


        activityBinding.llTransDetail.addView(vw)
      }
      arrTransDetail.addAll(transDetail!!)

      setFieldPayment(mDataManager!!.transCtPayment(query)!!)
    } catch (e:Exception){
      e.printStackTrace()

    }
  }

  override fun onSuccessTransFarmer(detailFarmer: ReportEntity?) {
    setFieldFarmer(detailFarmer)
  }

  /**
   * Registers TransactionActivity and this class as the payment library's return screens, then
   * opens its payment screen with the payment as valueTransaksi.
   */
  override fun onSuccesPaymentDetail(kpTransaksiPayment: KpTransaksiPayment?) {
    val koltiPayApp: KoltipayManager = KoltiPayApp.getComponent().dataManager()

    koltiPayApp.setClassActivityToBack(TransactionActivity::class.java)
    koltiPayApp.setClassActivityndToBack(TransactionAddActivity::class.java)

    val intent = Intent(this@TransactionAddActivity, KpPaymentActivity::class.java)
    intent.putExtra("valueTransaksi",kpTransaksiPayment)

    startActivity(intent)
  }

  /**
   * An upload happens only for a signature drawn in this session. Edit mode reuses the stored name
   * and leaves bitmap null.
   */
  override fun onSuccessTransSubmit(respons: FgCtTrans?) {
    findViewById<Button>(R.id.btn_submit)!!.isEnabled = false
    if (bitmap != null) {
      uploadS3File(bitmap, fileName)
    }
    if (respons != null) {
      submitWorker(respons)
    }
  }

  /**
   * Every menu item, including the close icon in the toolbar, goes through the same back handling.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    onBackPressed()
    return true
  }

  /**
   * Runs on each return to the screen, such as back from the add-farmer screen, so details and the
   * farmer are fetched again. View mode hides the add, change and submit buttons. A non-empty
   * farmer id from the presenter replaces idFarmer before the farmer is requested.
   */
  override fun onResume() {
    super.onResume()
    try {
      if (intent.getStringExtra("ACT").equals("TRANS_KEY_VIEW", true)){
        findViewById<Button>(R.id.btn_add_transaction)!!.visibility = View.GONE
        findViewById<Button>(R.id.btn_change_farmer)!!.visibility = View.GONE
        findViewById<Button>(R.id.btn_submit)!!.visibility = View.GONE
      }

      val act = "WHERE uidTrans = '${uidTrans}'"
      mPresenter!!.getTransDetail(act)
      mDataManager!!.transCtPayment(act)
      if (!mPresenter!!.getIdFarmer().equals("",true)) idFarmer = mPresenter!!.getIdFarmer()
      mPresenter!!.getTransactionFarmer(idFarmer)
    } catch (e:Exception){
      e.printStackTrace()

    }


  }

}
