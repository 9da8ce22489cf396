/*
 * Shows a transaction or delivery receipt on screen, builds a matching off-screen print layout and
 * sends it as one bitmap to a Bluetooth printer. onCreate loads the record named by the uid
 * extras, and the setUI* methods fill the screen while collecting labels and values into shared
 * lists (jaHead, jaBody with strBody, listItem with strItem, listPayment with strPayment).
 * setPrintBody later reads those lists into inflatedFramePrint, so it must run after them. Paired
 * devices and devices found by the broadcast receiver are added to btDevices and mArrayAdapter
 * side by side, so a chooser index maps to a device. Choosing one runs startConnect, which opens
 * an RFCOMM socket on a background thread, renders the print frame and writes it. The "FROM" extra
 * equal to "TRANS", ignoring case, selects the transaction layout; any other value, or none,
 * selects the delivery layout.
 */
package com.quatalia.farmxtension.ui.printer

import android.Manifest.permission.BLUETOOTH
import android.Manifest.permission.BLUETOOTH_ADMIN
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import butterknife.Unbinder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse.DataTrans
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.delivery.DeliveryActivity
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity
import com.quatalia.farmxtension.util.ConvertToRupiah
import com.quatalia.farmxtension.util.FgCtUtils
import com.quatalia.farmxtension.util.LocaleHelper
import com.quatalia.farmxtension.util.PrintUtils
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.farmxtension.util.getIdWithUid
import com.quatalia.farmxtension.util.getWebIDWithEvent
import com.quatalia.farmxtension.util.splitDouble
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.IOException
import java.io.OutputStream
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject

/**
 * Acts as the MVP view for the permission results and as the single click listener for every
 * button, dispatching on view id in onClick.
 */
class FgPrinterActivity : BaseActivity(), FgPrinterMvpView, View.OnClickListener {
    /**
     * Filled by activityComponent().inject in onCreate; used for permission requests and detached
     * in onDestroy.
     */
    @Inject
    @JvmField
    var mPresenter: FgPrinterPresenter? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var ctx : Context? = null
    /**
     * Kept in step with mArrayAdapter: index i holds the device whose "name - address" label is at
     * index i there, and startConnect indexes this list with the chooser's position. Created
     * lazily by the receiver or onActivityResult, and set back to null by flushData.
     */
    private var btDevices: ArrayAdapter<BluetoothDevice>? = null
    private var mArrayAdapter: ArrayAdapter<String>? = null
    private var mUnbinder: Unbinder? = null
    /**
     * Held so dialogSelectPrinter can tell whether a chooser is already on screen.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Set on the connection thread after a successful connect and shown by
     * socketConnectedRunnable; savePrinter reuses printerAddress to reconnect.
     */
    private var printerName: String? = null
    private var printerAddress: String? = null
    /**
     * Read from the "uidTrans" and "uidDelivery" extras in onCreate; setDataTrans uses them to
     * load dataTrans and dataDelivery.
     */
    var getUidTrans: String? = ""
    var getUidDelivery: String? = ""
    var dataTrans: DataTrans? = null
    var dataDelivery: FgCtDelivery? = null
    /**
     * Localized label for the record's supplyType, chosen in setUIBody and passed to
     * getDataPrintTrans.
     */
    private var transactionType = ""
    /**
     * Default text that setUIBody replaces with the mill name when supplyType is Batch.
     */
    private var batchDirection = "Batch Direction"
    /**
     * Written by the connection thread and closed from the UI thread in savePrinter, flushData and
     * onStop; null means there is no open connection.
     */
    private var mbtSocket: BluetoothSocket? = null
    private var outputStream: OutputStream? = null
    /**
     * Only REQUEST_ENABLE_BT is checked in onActivityResult.
     */
    private val REQUEST_ENABLE_BT = 1000
    private val REQUEST_CONNECT_BT = 2300
    private val TAG = PrinterSettingActivity::class.java.simpleName
    /**
     * Standard Bluetooth Serial Port Profile service UUID, used for every connection attempt.
     */
    private val SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    private var rxPermissions: RxPermissions? = null
    private var mDataManager: DataManager? = null
    var transList : List<DataTrans>? = null
    /**
     * Captured once when the activity is created; setPrintHead formats "today" from it, so the
     * printed date is the day the screen opened.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Replaced in onCreate by the app locale; "in" selects day-first date formats and a different
     * value passed to the photo printer.
     */
    var language = "en"
    /**
     * Filled by setUIHead with five entries in this order: bracketed title, code label, code
     * value, date label, time value. setPrintBody reads indexes 0 to 4.
     */
    var jaHead : MutableList<String> =  mutableListOf<String>()
    /**
     * Index i is a JSON object keyed by strBody[i], so both must come from the same setUIBody
     * call.
     */
    var jaBody = JsonArray()
    var jaBodyPrint : MutableList<String> =  mutableListOf<String>()
    var strBody : Array<String> = arrayOf()
    /**
     * Parallel value and label lists; showLayoutBodyTypeItem fills them only for palm type 1 or 2,
     * and showLayoutBodyTotalPayment adds the paid total to the payment pair.
     */
    var listItem : MutableList<String> =  mutableListOf<String>()
    var strItem : MutableList<String> =  mutableListOf<String>()
    var listPayment : MutableList<String> =  mutableListOf<String>()
    var strPayment : MutableList<String> =  mutableListOf<String>()
    /**
     * invoiceNumber and numberPO are taken from body rows in setUIBody; numberExternal is the
     * delivery external code set in setUIHead.
     */
    var invoiceNumber = ""
    var numberPO = ""
    var numberExternal = ""
    /**
     * Inflated in onCreate with no parent before setPrintBody fills it; getBitmapBody renders it
     * at print time.
     */
    lateinit var inflatedFramePrint : View
    /**
     * Set by setUIHead: true for a transaction, false for a delivery.
     */
    var isSizePrintTrans = true

    @SuppressLint("MissingPermission")
    private val socketErrorRunnable = Runnable {
        Toast.makeText(
            applicationContext,
            R.string.printer_setting_failed_connect,
            Toast.LENGTH_SHORT
        ).show()
        mBluetoothAdapter!!.startDiscovery()
    }

    /**
     * Shows the connected printer; savePrinter later reads tv_printer_address to decide whether to
     * reconnect or open the chooser.
     */
    private val socketConnectedRunnable = Runnable {
        val tvPrinterName: TextView = findViewById(R.id.tv_printer_name)
        tvPrinterName.setText(printerName)

        val tvPrinterAddress: TextView = findViewById(R.id.tv_printer_address)
        tvPrinterAddress.setText(printerAddress)
    }

    private fun dialogSelectPrinter() {
        // The receiver calls this for every found device, so this early return keeps a single
        // chooser open instead of stacking one per device.
        if (alertDialog != null && alertDialog!!.isShowing) {
            return
        }
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle(R.string.select_printer_prompt)
        builder.setNegativeButton(R.string.dialog_action_cancel) { dialog, i -> dialog.dismiss() }
        // Shows mArrayAdapter's labels; the clicked position is passed unchanged to startConnect,
        // which reads the device at the same index in btDevices.
        builder.setAdapter(mArrayAdapter) { dialog, which ->
            val name = mArrayAdapter!!.getItem(which)
            Log.e(TAG, "selected: $name")
            printH("dialogSelectPrinter : $name")
            startConnect(which)
        }
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    @SuppressLint("MissingPermission")
    private fun flushData() {
        try {
            if (mbtSocket != null) {
                mbtSocket!!.close()
                mbtSocket = null
            }
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter!!.cancelDiscovery()
            }
            if (btDevices != null) {
                btDevices!!.clear()
                // Nulling the adapter makes the receiver or onActivityResult create a fresh one on
                // the next device.
                btDevices = null
            }
            if (mArrayAdapter != null) {
                mArrayAdapter!!.clear()
                mArrayAdapter!!.notifyDataSetChanged()
                // Both notifications are sent so any bound list view refreshes before the adapter
                // reference is dropped.
                mArrayAdapter!!.notifyDataSetInvalidated()
                mArrayAdapter = null
            }
        } catch (ee: java.lang.Exception) {
            ee.printStackTrace()
        } catch (eex: Throwable) {
            eex.printStackTrace()
        }
    }

    /**
     * inflatedFramePrint is inflated without a parent and never attached to the window. It is
     * measured at the printer's paper width, as tall as its content, and laid out by hand here so
     * the drawing cache has content to print. Called from startConnect's background thread.
     */
    private fun getBitmapBody():Bitmap {
        val frame = inflatedFramePrint.findViewById(R.id.screen_custom) as FrameLayout
        frame.isDrawingCacheEnabled = true
        val heightOfFrameLayout = inflatedFramePrint.height
        val heightSpec = View.MeasureSpec.makeMeasureSpec(heightOfFrameLayout, View.MeasureSpec.getSize(20))
        // The width is pinned exactly to the printer's dot width so the rendered bitmap matches
        // the paper.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(PrintUtils.MAX_WIDTH_DOTS, View.MeasureSpec.EXACTLY)
        frame.measure(widthSpec, heightSpec)
        frame.layout(0, 0, frame.measuredWidth, frame.measuredHeight)
        frame.buildDrawingCache(true)
        // This is the frame's own drawing cache, not a copy, so it is rebuilt by the next
        // buildDrawingCache call on the same frame.
        val b: Bitmap = frame.drawingCache
        return b
    }

    /**
     * Splits on a single space, for example "<day> <time>" becomes ["<day>", "<time>"]. An empty
     * string, or an exception from the split, returns null, and two spaces in a row produce an
     * empty middle element.
     */
    private fun getDateTrans(dateStr:String): Array<String>? {
        val separator = " "
        try {
            if(dateStr.length!=0){
                return dateStr.split(Regex(separator)).toTypedArray()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Builds a 300x300 QR code bitmap for the given data.
     */
    private fun getQrCode(data: String): Bitmap? {
        var bitmap: Bitmap? = null
        val hintMap = java.util.HashMap<EncodeHintType, ErrorCorrectionLevel>()
        hintMap[EncodeHintType.DATA_MATRIX_SHAPE] = ErrorCorrectionLevel.H

        // Returns null when encoding throws, because CreateQRCode catches the exception and keeps
        // its null default.
        bitmap = CreateQRCode(data, "UTF-8", hintMap, 300, 300)

        return bitmap
    }

    @SuppressLint("MissingPermission")
    private fun initDevicesList():Int {
        // Clearing first ensures that no old socket or stale device labels survive into the new
        // search.
        flushData()
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (mBluetoothAdapter == null) {
            Toast.makeText(
                this,
                R.string.printer_setting_bt_not_available_message,
                Toast.LENGTH_SHORT
            ).show()
            return -1
        }
        if (mBluetoothAdapter!!.isDiscovering) {
            mBluetoothAdapter!!.cancelDiscovery()
        }
        // Created empty here; paired devices are added in onActivityResult and found devices in
        // the receiver.
        mArrayAdapter = ArrayAdapter(applicationContext, R.layout.layout_list_device)
        val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
        try {
            startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return -2
        }

        Toast.makeText(
            this,
            R.string.printer_setting_scanning_devices,
            Toast.LENGTH_SHORT
        ).show()
        return 0
    }

    /**
     * Every view here is handled by onClick, which switches on the view id.
     */
    fun initOnClick()
    {
        val btn = findViewById(R.id.tv_pair_printer) as TextView
        btn.setOnClickListener(this)
        val btn_cancel = findViewById(R.id.tv_pair_printer) as TextView
        btn_cancel.setOnClickListener(this)

        val tvSetBluetoothOn=findViewById(R.id.tv_set_bluetooth_on) as TextView
        tvSetBluetoothOn.setOnClickListener(this)
        val tvSelectPrinter=findViewById(R.id.tv_select_printer) as TextView
        tvSelectPrinter.setOnClickListener(this)

        val btButtonCancel = findViewById(R.id.btn_cancel) as Button
        btButtonCancel.setOnClickListener(this)

        val btButtonPrint = findViewById(R.id.btn_print) as Button
        btButtonPrint.setOnClickListener(this)
    }

    /**
     * The receiver is registered only when the enable request was launched, and onStop unregisters
     * it. The method runs from onCreate and again from the select-printer button.
     */
    private fun initPrinter() {
        try {
            if(initDevicesList()!=0){
                return
            }
        }
        catch (ex:Exception)
        {
            return
        }
        // set the Broadcast Receiver class listener
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        registerReceiver(mBTReceiver, filter)

    }

    /**
     * Picks the permission set by API level: S and above ask for the runtime BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT, M up to R ask for BLUETOOTH and BLUETOOTH_ADMIN, and below M nothing is
     * requested. The answer comes back through onPermissionBluetoothSuccess or
     * onPermissionBluetoothError.
     */
    private fun permissionme(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.Q) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val permissionG = arrayOf(
                        BLUETOOTH_SCAN,
                        BLUETOOTH_CONNECT
                    )
                    mPresenter!!.permissionBluetooth(rxPermissions, permissionG)
                } else {
                    val permissionG = arrayOf(
                        BLUETOOTH,
                        BLUETOOTH_ADMIN
                    )
                    mPresenter!!.permissionBluetooth(rxPermissions, permissionG)
                }
            } else {
                val permissionG = arrayOf(
                    BLUETOOTH,
                    BLUETOOTH_ADMIN
                )
                mPresenter!!.permissionBluetooth(rxPermissions, permissionG)
            }
        }
    }

    /**
     * Kotlin's nullable equals returns false for a missing extra, so only FROM equal to "TRANS",
     * ignoring case, goes to the transaction list; anything else goes to deliveries. The activity
     * finishes either way.
     */
    private fun redirectBack()
    {
        if ((intent.getStringExtra("FROM")).equals("TRANS", true)) {
            startActivity(
                TransactionActivity.getStartIntent(this)
            )
        } else {
            startActivity(
                DeliveryActivity.getStartIntent(this)
            )
        }
        finish()
    }

    /**
     * An empty address label, or a connection closed since, means there is no printer to print
     * on, so the printer chooser opens. Otherwise the connected printer is connected again. The
     * actual printing happens in startConnect right after connecting.
     */
    private fun savePrinter()
    {
        val tvPrinterAddress: TextView = findViewById(R.id.tv_printer_address)

        if (TextUtils.isEmpty(tvPrinterAddress.text.toString()) || mbtSocket == null){
            dialogSelectPrinter()
        } else {
            // The old socket is closed before reconnecting, and the device position is found by
            // asking btDevices where the remote device for printerAddress sits.
            mbtSocket!!.close()
            startConnect(btDevices!!.getPosition(mBluetoothAdapter!!.getRemoteDevice(printerAddress)))
        }
    }

    /**
     * Builds the printed receipt rows in order: one head row from jaHead, one row per jaBody
     * entry, the item rows, the payment rows and a footer. It reads only lists filled by
     * setUIHead, setUIBody and showLayoutBodyTypeItem, so it must run after them.
     */
    private fun setPrintBody(inflatedFrame : View){
        val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_trans_foot_palm)
        // The translation is a comma-separated list whose entries 1 and 2 become the footer, so it
        // needs at least three entries; "a,b,c" gives footer texts "b" and "c".
        val arrayHeadQty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
        val llRowBody = inflatedFrame.findViewById(R.id.ll_row_body_custom) as LinearLayout
        // Clearing first keeps a rebuild from appending a second copy of every row.
        llRowBody.removeAllViews()

        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // The first row shows only its head section and the top rule.
        var view = inflater.inflate(R.layout.row_print_body_custom, llRowBody, false)
        view.findViewById<LinearLayout>(R.id.id_head_print_custom).visibility = View.VISIBLE
        view.findViewById<LinearLayout>(R.id.id_body_print_custom).visibility = View.GONE
        view.findViewById<View>(R.id.idLineTop_custom).visibility = View.VISIBLE
        val tvHead = view.findViewById<TextView>(R.id.tv_tittle_custom)
        val tvLblKode = view.findViewById<TextView>(R.id.tv_lbl_kode_custom)
        val tvValKode = view.findViewById<TextView>(R.id.tv_val_kode_custom)
        val tvDate = view.findViewById<TextView>(R.id.tv_date_custom)
        val tvTime = view.findViewById<TextView>(R.id.tv_time_custom)

        tvHead.setText(jaHead.get(0))
        tvLblKode.setText(jaHead.get(1))
        tvValKode.setText(jaHead.get(2))
        tvDate.setText(jaHead.get(3))
        tvTime.setText(jaHead.get(4))

        llRowBody.addView(view)

        for (i in 0 until jaBody.size()) {
            view = inflater.inflate(R.layout.row_print_body_custom, llRowBody, false)
            val tvLabel = view.findViewById<TextView>(R.id.lbl_custom)
            val tvValue = view.findViewById<TextView>(R.id.val_custom)
            val jo = jaBody.get(i).asJsonObject
            // The value is looked up by its own label key, which works because jaBody and strBody
            // share indexes.
            val getWebID = jo.get(strBody[i]).asString

            // Any value containing "agen", ignoring case, is printed as "Agen". Otherwise the "ID
            // Petani" row is formatted with getWebIDWithEvent, and every other row prints its raw
            // text.
            if(getWebID.contains("agen", true)){
                tvValue.setText("Agen")
            }else{
                if(strBody[i] == "ID Petani"){
                    tvValue.setText(jo.get(strBody[i]).asString.getWebIDWithEvent())
                }else{
                    tvValue.setText(jo.get(strBody[i]).asString)
                }
            }

            tvLabel.setText(strBody[i])
            printH("body print : "+tvLabel.text + " and "+ tvValue.text)

            llRowBody.addView(view)
        }
        // item
        for (i in 0 until listItem.size) {
            view = inflater.inflate(R.layout.row_print_body_custom, llRowBody, false)
            val tvLabel = view.findViewById<TextView>(R.id.lbl_custom)
            val tvValue = view.findViewById<TextView>(R.id.val_custom)
            val idLineTopCustom = view.findViewById<View>(R.id.idLineTop_custom)

            // Only the first item row gets the separator line above it.
            if(i == 0){idLineTopCustom.visibility = View.VISIBLE}
            // A row whose label matches the invoice-number string is still added, but its label
            // and value are left blank.
            if (!strItem[i].equals(getString(R.string.invoice_number), true)){
                tvLabel.setText(strItem[i])
                tvValue.setText(listItem[i])
            }

            llRowBody.addView(view)
        }
        // payment
        for (i in 0 until listPayment.size) {
            view = inflater.inflate(R.layout.row_print_body_custom, llRowBody, false)
            val tvLabel = view.findViewById<TextView>(R.id.lbl_custom)
            val tvValue = view.findViewById<TextView>(R.id.val_custom)
            val idLineTopCustom = view.findViewById<View>(R.id.idLineTop_custom)

            // Separators frame the payment block: a top line on the first row and a bottom line on
            // the last. With one payment entry, as showLayoutBodyTotalPayment adds, that single
            // row gets both lines.
            if(i == 0){
                idLineTopCustom.visibility = View.VISIBLE
            }else{
                idLineTopCustom.visibility = View.GONE
            }

            tvLabel.setText(strPayment[i])
            tvValue.setText(listPayment[i])
            val idLineBottom = view.findViewById<View>(R.id.idLineBottom_custom)
            if(i == listPayment.size-1){
                idLineBottom.visibility = View.VISIBLE
            }

            llRowBody.addView(view)
        }

        // The closing row hides the body section and shows the footer section.
        view = inflater.inflate(R.layout.row_print_body_custom, llRowBody, false)
        view.findViewById<LinearLayout>(R.id.id_body_print_custom).visibility = View.GONE
        view.findViewById<LinearLayout>(R.id.id_body_footer_custom).visibility = View.VISIBLE
        val tvThks = view.findViewById<TextView>(R.id.tv_license_custom)
        val tvLicense = view.findViewById<TextView>(R.id.tv_thks_custom)

        // tvThks is bound to tv_license_custom and receives entry 1; tvLicense is bound to
        // tv_thks_custom and receives entry 2.
        tvThks.setText(arrayHeadQty[1])
        tvLicense.setText(arrayHeadQty[2])

        llRowBody.addView(view)
    }

    /**
     * Fills ll_row_head_custom of the given frame with a head row. For a transaction the stored
     * "yyyy-MM-dd HH:mm:ss" date is reformatted day-first when language is "in"; for a delivery
     * the date text stays empty.
     */
    private fun setPrintHead(inflatedFrame : View){
        val llRowBody = inflatedFrame.findViewById<LinearLayout>(R.id.ll_row_head_custom)
        // Heading Print

        val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var view = inflater.inflate(R.layout.row_print_head_custom, llRowBody, false)

        val fontSizeSmall = DataManager.pxFromDp(8f, ctx)
        val dateToday = SimpleDateFormat("dd-MM-yyyy").format(calendar.time)
        val jsonHead = JsonArray()

        // binding view
        val tvHead = view.findViewById<TextView>(R.id.tv_tittle)
        val tvLblKode = view.findViewById<TextView>(R.id.tv_lbl_kode)
        val tvValKode = view.findViewById<TextView>(R.id.tv_val_kode)
        val tvDate = view.findViewById<TextView>(R.id.tv_date)
        val tvTime = view.findViewById<TextView>(R.id.tv_time)

        tvHead.setTextSize(DataManager.pxFromDp(10f, ctx))
        tvLblKode.setTextSize(fontSizeSmall)
        tvTime.setTextSize(DataManager.pxFromDp(7f, ctx))

        val arrayHeadQty: Array<String>
        // when come from FG Transaction
        val dateTrans = if ((intent.getStringExtra("FROM")).equals("TRANS", true)) {
            val formatD = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dTrans: String = if(language == "in"){
                FgCtUtils.getParseDate(formatD.parse(dataTrans?.dateTransaction), "dd-MM-yyyy HH:mm:ss")
            }else{
                FgCtUtils.getParseDate(formatD.parse(dataTrans?.dateTransaction), "yyyy-MM-dd HH:mm:ss")
            }
            val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_trans_head)
            arrayHeadQty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            val jsonArraySendHead = JsonArray()
            jsonArraySendHead.add("-")
            jsonArraySendHead.add(dataTrans!!.transNumber)
            jsonArraySendHead.add(dTrans)
            jsonArraySendHead.add(dateToday)
            mDataManager!!.getFgResource(arrayHeadQty, jsonArraySendHead)
            dTrans
        } else {
            // when come from FG Delivery
            val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_dlvry_head)
            arrayHeadQty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            val jsonArraySendHead2 = JsonArray()
            jsonArraySendHead2.add("-")
            jsonArraySendHead2.add(dataDelivery?.ExternalCode())
            jsonArraySendHead2.add(dateToday)
            mDataManager!!.getFgResource(arrayHeadQty, jsonArraySendHead2)
            ""
        }

        val gson = Gson()
        gson.fromJson(mDataManager!!.dbUser, JsonArray::class.java).get(0).asJsonObject

        tvHead.setText("[" + arrayHeadQty[0] + "]")
        // Shows the invoice number when setUIBody captured one, otherwise the PO number, so
        // setUIBody must run first.
        tvLblKode.setText(if (invoiceNumber.isNotEmpty()) getString(R.string.invoice_number) else getString(R.string.number_po))
        tvValKode.setText(if (invoiceNumber.isEmpty()) numberPO else invoiceNumber)

        try {
            tvDate.setTextSize(DataManager.pxFromDp(9f, ctx))
            tvTime.setTextSize(DataManager.pxFromDp(9f, ctx))

            tvDate.setText(arrayHeadQty[2])
            // A delivery has an empty dateTrans, so its time slot shows the external code instead.
            tvTime.setText(if (dateTrans.isEmpty()) numberExternal else dateTrans)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        llRowBody.addView(view)
    }

    /**
     * Chooses the body label list, builds the body values through DataManager and draws one screen
     * row per value. When supplyType is neither Farmer nor Nonfarmer (ignoring case), the batch
     * label list is used.
     */
    private fun setUIBody() {
        if (intent.getStringExtra("FROM").equals("TRANS", true)) {
            if (!"Farmer".equals(dataTrans?.supplyType, true)&&!"Nonfarmer".equals(dataTrans?.supplyType, true))
            {
                val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_trans_body_batch)
                strBody = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            }else{
                val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_trans_body)
                strBody = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            }
            val transDirection : MutableList<String> =  mutableListOf<String>()
            // For Batch records, the mill name comes from the org list when millID is set and not
            // "0" after splitDouble, otherwise from millOther. transDirection then gets the DO
            // name followed by the agent name, or the free-text alternatives. A null free-text
            // field becomes the text "null" through toString.
            if ("Batch".equals(dataTrans?.supplyType,true)) {
                var names=""
                var batchDirection_name=""
                if(dataTrans?.millID!=null&&dataTrans?.millID.toString().splitDouble()!="0"){
                    names=mDataManager?.getOrgListName(dataTrans?.millID.toString().splitDouble()).orEmpty()
                }else{
                    names=dataTrans?.millOther.toString()
                }
                batchDirection_name=names
                batchDirection=batchDirection_name
                if(dataTrans?.dOID!=null&&dataTrans?.dOID.toString()!="0"){
                    val developerName: String =
                        mDataManager?.getOrgListName(dataTrans?.dOID.toString().splitDouble()).orEmpty()
                    transDirection.add(developerName)
                    if(dataTrans?.agentID!=null&&dataTrans?.agentID.toString()!="0"){
                        val names: String =
                            mDataManager?.getOrgListName(dataTrans?.agentID.toString().splitDouble())
                                ?: ""
                        transDirection.add(names)
                    }else{
                        transDirection.add(dataTrans?.agentOther.toString())
                    }
                }else if(dataTrans?.dOOther!=null&&dataTrans?.dOOther.toString().isNotEmpty()){
                    transDirection.add(dataTrans?.dOOther.toString())
                    if(dataTrans?.agentID!=null&&dataTrans?.agentID.toString()!="0"){
                        val names: String =
                            mDataManager?.getOrgListName(dataTrans?.agentID.toString().splitDouble())
                                ?: ""
                        transDirection.add(names)
                    }else{
                        transDirection.add(dataTrans?.agentOther.toString())
                    }
                }

            }
            // Matched case-sensitively: "Farmer" maps to farmer, both "NonFarmer" and "Nonfarmer"
            // map to non_farmer, and anything else, including null, maps to batch_aja.
            transactionType = when (dataTrans?.supplyType) {
                "Farmer" ->{
                    getString(R.string.farmer)
                }
                "NonFarmer" ->{
                   getString(R.string.non_farmer)
                }
                "Nonfarmer" ->{
                    getString(R.string.non_farmer)
                }
                else->{
                    getString(R.string.batch_aja)
                }
            }
            val json = mDataManager!!.getDataPrintTrans(dataTrans, transactionType, batchDirection,transDirection)
            jaBody = mDataManager!!.getFgResource(strBody, json)
            // Only the transaction branch fills the item and payment lists, so a delivery print
            // has no item or payment rows.
            showLayoutBodyTypeItem(dataTrans)
        } else {
            val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_dlvry_body)
            strBody = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            val json = mDataManager!!.getDataPrintDelivery(dataDelivery, getUidDelivery)
            jaBody = mDataManager!!.getFgResource(strBody, json)
        }

        val llRowBody = findViewById<LinearLayout>(R.id.ll_row_body)
        llRowBody?.removeAllViews()

        // Draws one on-screen row per jaBody entry, labelled by the strBody entry at the same
        // index.
        for (i in 0 until jaBody.size()) {
            val jo = jaBody.get(i).asJsonObject
            val llBody = LinearLayout(this)

            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(
                R.layout.row_print_body,
                findViewById<LinearLayout>(R.id.ll_row_body),
                false
            )

            (findViewById(R.id.ll_row_body) as LinearLayout).orientation = LinearLayout.VERTICAL
            val tvLabel = view.findViewById<TextView>(R.id.lbl)
        val tvValue = view.findViewById<TextView>(R.id.`val`)
        var strTitle = strBody[i]
        val strValue = jo.get(strBody[i]).asString

            // For transactions, the label at index 6 gets the unit name of the unit setting with
            // id 11 appended; if that lookup throws, the label is left unchanged.
            if (intent.getStringExtra("FROM").equals("TRANS", true) && i==6) {
                try {
                    strTitle = strTitle +" " + mDataManager!!.settingUnitTypeByid(11).unitName()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Captures the invoice and PO values by matching the row label, for later use by
            // setPrintHead.
            if(strTitle.equals(getString(R.string.invoice_number),true)){
                invoiceNumber = strValue
            }
            if(strTitle.equals(getString(R.string.number_po),true)){
                numberPO = strValue
            }

        tvLabel.setText(strTitle)

            // For non-Batch records, the value at index 2 is reformatted with getWebIDWithEvent
            // only when getIdWithUid returns non-null; otherwise it is shown as is.
            if (!"Batch".equals(dataTrans?.supplyType,true)&&i==2) {
               val check_iduid=strValue.getIdWithUid()
               if(check_iduid!=null){
                   var modId=strValue.getWebIDWithEvent()
                   tvValue.setText(modId)
               }else{
                   tvValue.setText(strValue)
               }
            }else{
                tvValue.setText(strValue)
            }

        (findViewById(R.id.ll_row_body) as LinearLayout).addView(view)
        }
    }

    /**
     * Head values are "-", transaction number, formatted date and "" for a transaction, or "-",
     * delivery number, external code and "-" for a delivery. The result is read back as entry 1
     * keyed by label qty[1] and entry 2 keyed by label qty[2]. With labels "T,K,D", the title
     * shows "[T]", K shows the transaction number and D shows the date.
     */
    private fun setUIHead() {
        val headData = JsonArray()
        val qty =
        if ((intent.getStringExtra("FROM")).equals("TRANS", true)) {
            val formatD = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val dateTransaction = if (language=="in"){
                FgCtUtils.getParseDate(formatD.parse(dataTrans?.dateTransaction), "dd-MM-yyyy HH:mm:ss")
            }else{
                FgCtUtils.getParseDate(formatD.parse(dataTrans?.dateTransaction), "yyy-MM-dd HH:mm:ss")
            }
            val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_trans_head)
            val arrayHeadQty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            headData.add("-")
            headData.add(this.dataTrans!!.transNumber)
            headData.add(dateTransaction)
            headData.add("")
            isSizePrintTrans = true
            arrayHeadQty
        } else {
            isSizePrintTrans = false
            val kodeIfoodKepemilikan = KtvDbHelper.getTranslation(ctx, R.string.print_dlvry_head)
            val arrayHeadQty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()
            headData.add("-")
            headData.add(dataDelivery?.DeliveryNumber())
            headData.add(dataDelivery?.ExternalCode())
            headData.add("-")
            numberExternal = dataDelivery?.ExternalCode() ?: ""
            arrayHeadQty
        }

        val json =mDataManager!!.getFgResource(qty, headData)
        val gson = Gson()
        // The header text is objName from the first object of the stored user JSON array.
        val json_user = gson.fromJson(mDataManager!!.dbUser, JsonArray::class.java).get(0).asJsonObject
        val jsonData = json.get(1).asJsonObject
        val jsonTime = json.get(2).asJsonObject


        (findViewById(R.id.text_header) as TextView).text = FgCtUtils.checkJo(json_user.get(
            "objName"), "STRING").asString

        (findViewById(R.id.text_sub_header) as TextView).text = ""
        (findViewById(R.id.text_sub_header1) as TextView).text = ""

        (findViewById(R.id.tv_tittle) as TextView).text = "[" + qty[0] + "]"
        (findViewById(R.id.tv_lbl_kode) as TextView).text = qty[1]
        (findViewById(R.id.tv_val_kode) as TextView).text = jsonData.get(qty[1]).asString
        // Wrapped so a failure reading the date label or time value leaves those two views
        // unchanged instead of aborting the screen.
        try {
            (findViewById(R.id.tv_date) as TextView).text = qty[2]
            (findViewById(R.id.tv_time) as TextView).text = jsonTime.get(qty[2]).asString
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // This order must match the indexes 0 to 4 that setPrintBody reads.
        jaHead.add("[" + qty[0] + "]")
        jaHead.add(qty[1])
        val valKodeHead = jsonData.get(qty[1]).asString
        jaHead.add(valKodeHead)
        jaHead.add(qty[2])
        val timeHead = jsonTime.get(qty[2]).asString
        jaHead.add(timeHead)
    }

    /**
     * Uses the comma-separated foot translation: entry 0 in brackets becomes the QR title and
     * entry 2 the thanks text, so it needs at least three entries.
     */
    private fun setUIFoot() {
        val transQty = JsonArray()
        val kodeIfoodKepemilikan =
            KtvDbHelper.getTranslation(ctx, R.string.print_trans_foot)
        val qty = kodeIfoodKepemilikan.split(Regex(",")).toTypedArray()

        (findViewById(R.id.tv_title_qr) as TextView).text = "[" + qty[0] + "]"
        (findViewById(R.id.tv_thks) as TextView).text = qty[2]
    }

    /**
     * Formats received, deducted and paid amounts with the active currency prefix plus a space.
     * Only the paid total is added to listPayment, so the print has one payment row.
     */
    private fun showLayoutBodyTotalPayment(dataTrans: DataTrans) {
        ViewUtil.showView(findViewById(R.id.llBodyTotalPayment));

        val tvMoneyReceivedPrinter = findViewById(R.id.tvMoneyReceivedPrinter) as TextView
        tvMoneyReceivedPrinter.text = ConvertToRupiah().toRupiah(mDataManager?.getActiveCurrencySetting()+" ",
            dataTrans.totalPayment.toString(),false)
        val tvPayOtherPrinter = findViewById(R.id.tvPayOtherPrinter) as TextView
        tvPayOtherPrinter.text = ConvertToRupiah().toRupiah(
            mDataManager?.getActiveCurrencySetting()+" ",
            dataTrans.paymentReduction.toString(),
            false
        )
        val tvTotalPaymentPrinter = findViewById(R.id.tvTotalPaymentPrinter) as TextView
        tvTotalPaymentPrinter.text = ConvertToRupiah().toRupiah(""+mDataManager?.getActiveCurrencySetting()+" ",
            dataTrans.paymentPaid.toString(),false)

        listPayment.add(tvTotalPaymentPrinter.text.toString())
        strPayment.add(getString(R.string.text_pay_total))

    }

    /**
     * palmTypeID 1 shows the FFB fields, 2 shows the brondolan fields, and anything else or null
     * shows both blocks with an "Rp " prefix and adds nothing to the item lists. Weights get a "
     * Kg" suffix only in the first two cases.
     */
    private fun showLayoutBodyTypeItem(dataTrans: DataTrans?) {
        ViewUtil.showView(findViewById(R.id.llBodyTypeItem));

        if (dataTrans!=null&&dataTrans?.palmTypeID!=null&&dataTrans?.palmTypeID.toString().toInt() == 1) {
            ViewUtil.showView(findViewById(R.id.llFfbType));
            ViewUtil.hideView(findViewById(R.id.llBrondolanType));

            val tvFfbWeighNettPrinter = findViewById(R.id.tvFfbWeighNettPrinter) as TextView
            tvFfbWeighNettPrinter.text = ConvertToRupiah().toRupiah("", dataTrans.ffbNetWeight.toString(),false)+" Kg"
            val tvFfbWeightGrossPrinter = findViewById(R.id.tvFfbWeightGrossPrinter) as TextView
            tvFfbWeightGrossPrinter.text = ConvertToRupiah().toRupiah("", dataTrans.ffbGrossWeight.toString(),false)+" Kg"
            val tvFfbPriceperkgPrinter = findViewById(R.id.tvFfbPriceperkgPrinter) as TextView
            tvFfbPriceperkgPrinter.text = ConvertToRupiah().toRupiah(""+mDataManager?.getActiveCurrencySetting()+" ",
                dataTrans.ffbPrice.toString(),false)

            // Added as gross, net, then price, with labels in the same order; setPrintBody prints
            // them in this order.
            listItem.add(tvFfbWeightGrossPrinter.text.toString())
            listItem.add(tvFfbWeighNettPrinter.text.toString())
            listItem.add(tvFfbPriceperkgPrinter.text.toString())
            strItem.add(getString(R.string.tbs_bruto_print))
            strItem.add(getString(R.string.tbs_netto_print))
            strItem.add(getString(R.string.price_per_kg))

        }else if(dataTrans!=null&&dataTrans?.palmTypeID!=null&&dataTrans?.palmTypeID.toString().toInt() == 2){
            ViewUtil.showView(findViewById(R.id.llBrondolanType));
            ViewUtil.hideView(findViewById(R.id.llFfbType));

            val tvBrondolanWeightPrinter = findViewById(R.id.tvBrondolanWeightPrinter) as TextView
            tvBrondolanWeightPrinter.text = ConvertToRupiah().toRupiah("", dataTrans.brondolanGrossWeight.toString(),false) +" Kg"
            val tvBrondolanNettWeightPrinter = findViewById(R.id.tvBrondolanNettWeightPrinter) as TextView
            tvBrondolanNettWeightPrinter.text = ConvertToRupiah().toRupiah("", dataTrans.brondolanNetWeight.toString(),false) +" Kg"
            val tvBrondolanPriceKgPrinter = findViewById(R.id.tvBrondolanPriceKgPrinter) as TextView
            tvBrondolanPriceKgPrinter.text = ConvertToRupiah().toRupiah(""+mDataManager?.getActiveCurrencySetting()+" ",
                dataTrans.brondolanPrice.toString(),false)

            listItem.add(tvBrondolanWeightPrinter.text.toString())
            listItem.add(tvBrondolanNettWeightPrinter.text.toString())
            listItem.add(tvBrondolanPriceKgPrinter.text.toString())
            strItem.add(getString(R.string.brondolan_bruto_print))
            strItem.add(getString(R.string.brondolan_netto_print))
            strItem.add(getString(R.string.price_per_kg))

        } else {
            ViewUtil.showView(findViewById(R.id.llFfbType));
            ViewUtil.showView(findViewById(R.id.llBrondolanType));

            val tvFfbWeightGrossPrinter = findViewById(R.id.tvFfbWeightGrossPrinter) as TextView
            tvFfbWeightGrossPrinter.text = ConvertToRupiah().toRupiah("",dataTrans?.ffbGrossWeight.toString(),false)
            val tvFfbPriceperkgPrinter = findViewById(R.id.tvFfbPriceperkgPrinter) as TextView
            tvFfbPriceperkgPrinter.text = ConvertToRupiah().toRupiah("Rp ",dataTrans?.ffbPrice.toString(),false)
            val tvFfbTotalPaymentPrinter = findViewById(R.id.tvFfbTotalPaymentPrinter) as TextView
            tvFfbTotalPaymentPrinter.text = ConvertToRupiah().toRupiah("Rp ",dataTrans?.ffbTotalPayment.toString(),false)
            val tvBrondolanWeightPrinter = findViewById(R.id.tvBrondolanWeightPrinter) as TextView
            tvBrondolanWeightPrinter.text = ConvertToRupiah().toRupiah("",dataTrans?.brondolanGrossWeight.toString(),false)
            val tvBrondolanPriceKgPrinter = findViewById(R.id.tvBrondolanPriceKgPrinter) as TextView
            tvBrondolanPriceKgPrinter.text = ConvertToRupiah().toRupiah("Rp ",dataTrans?.brondolanPrice.toString(),false)
            val tvBrondlanTotalPaymentPrinter = findViewById(R.id.tvBrondlanTotalPaymentPrinter) as TextView
            tvBrondlanTotalPaymentPrinter.text = ConvertToRupiah().toRupiah("Rp ",dataTrans?.brondolanTotalPayment.toString(),false)
        }

        // The payment section and its print row are added only for a non-null record.
        if (dataTrans!=null) {
            showLayoutBodyTotalPayment(dataTrans)
        }
    }

    /**
     * On each ACTION_FOUND, a device is added only when btDevices does not already hold it, and
     * its label is added to mArrayAdapter at the same moment so indexes stay paired. The chooser
     * is then requested, which does nothing while one is already showing.
     */
    private val mBTReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val deviceExtra = BluetoothDevice.EXTRA_DEVICE
            if (action != null && action.equals(BluetoothDevice.ACTION_FOUND, ignoreCase = true)) {
                val device: BluetoothDevice? = intent.getParcelableExtra(deviceExtra)
                try {
                    if (null == btDevices) {
                        btDevices = ArrayAdapter(
                            applicationContext, R.layout.layout_list_device, R.id.tv
                        )
                    }
                    if (btDevices!!.getPosition(device) < 0) {
                        btDevices!!.add(device)
                        mArrayAdapter!!.add(device!!.name.toString() + " - " + device!!.address)
                        mArrayAdapter!!.notifyDataSetInvalidated()
                    }
                } catch (exx: java.lang.Exception) {
                    exx.fillInStackTrace()
                }
                dialogSelectPrinter()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startConnect(position: Int) {
        if (mBluetoothAdapter == null) {
            return
        }
        if (mBluetoothAdapter!!.isDiscovering) {
            mBluetoothAdapter!!.cancelDiscovery()
        }
        val device: BluetoothDevice? = btDevices!!.getItem(position)
        if (device == null) {
            return
        }
        val name: String? = device.name
        val address: String? = device.address
        Toast.makeText(
            this,
            "Connecting $name-$address",
            Toast.LENGTH_SHORT
        ).show()
        // connect() blocks, so the whole connect-and-print sequence runs on a new thread.
        val runnable = java.lang.Runnable {
            try {
                // Always connects to the serial port service, whatever UUIDs the device has
                // cached.
                val uuid = SPP_UUID
                Log.e(TAG, "uuid: \$uuid")

                mbtSocket = device.createRfcommSocketToServiceRecord(uuid)
                if (mbtSocket != null) {
                    mbtSocket!!.connect()
                    if (mbtSocket!!.isConnected) {
                        printerName = name
                        printerAddress = address

                        // The labels are views, so their update is posted to the UI thread.
                        this.runOnUiThread(socketConnectedRunnable)

                        try {
                            try {
                                // Waits one second after connecting before any bytes are written
                                // to the printer.
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }

                            // Copied to a local because the UI thread can close and null the field
                            // during the wait.
                            val socket = mbtSocket
                            if (socket != null) {
                                outputStream = socket.outputStream
                                if(language == "in"){
                                    // The frame is rendered here on the connection thread; the
                                    // only difference between languages is the third value passed
                                    // to printfgPhoto.
                                    PrintUtils.printfgPhoto(outputStream, getBitmapBody(), 350)
                                }else{
                                    PrintUtils.printfgPhoto(outputStream, getBitmapBody(), 347)
                                }
                                outputStream?.flush()
                            } else {
                                this@FgPrinterActivity.runOnUiThread {
                                    Toast.makeText(
                                        this@FgPrinterActivity,
                                        "Somehow the printer is disconnected, please try again",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (exi: IOException) {
                //if catch here, must close socket
                this@FgPrinterActivity.runOnUiThread(socketErrorRunnable)
                try {
                    if (mbtSocket != null) {
                        mbtSocket!!.close()
                    }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                mbtSocket = null
            }
        }
        Thread(runnable).start()
    }

    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == RESULT_OK) {
                if (mBluetoothAdapter != null) {
                    val pairedDevices: Set<BluetoothDevice> = mBluetoothAdapter!!.bondedDevices
                    Log.e(TAG, "device: " + pairedDevices.size)
                    try {
                        if (pairedDevices.size > 0) {
                            if (null == btDevices) {
                                btDevices = ArrayAdapter(
                                    this, R.layout.layout_list_device, R.id.tv
                                )
                            }

                            // A bonded device found again during discovery is not added twice,
                            // because the receiver checks getPosition first.
                            btDevices?.addAll(pairedDevices)
                            for (device in pairedDevices) {
                                mArrayAdapter?.add(device.name.toString() + " - " + device.address)
                                mArrayAdapter?.notifyDataSetInvalidated()
                            }
                            dialogSelectPrinter()
                        }
                    } catch (ee: java.lang.Exception) {
                        Log.e(TAG, "ex: " + ee.message)
                    }
                }
            }
        }
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter!!.startDiscovery()
        }
    }

    /**
     * The default handling finishes this screen, and redirectBack then opens the list it came
     * from.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        redirectBack()
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_pair_printer -> startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            R.id.btn_cancel -> {
                redirectBack()
            }
            R.id.btn_print -> savePrinter()
            // The Bluetooth button asks for permissions; when they are granted,
            // onPermissionBluetoothSuccess requests enabling Bluetooth.
            R.id.tv_set_bluetooth_on -> permissionme()
            R.id.tv_select_printer -> initPrinter()
        }
    }

    /**
     * Order matters: injection and setContentView come before any view or presenter use; language
     * is read before setUIHead formats dates; setDataTrans loads the records before the setUI*
     * methods use them; and setPrintBody runs last because it reads the lists the earlier steps
     * filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_fg_printer)
        ctx = this

        mDataManager = BoilerplateApplication.get(this).component.dataManager()
        setupToolbar2(this.getResources().getString(R.string.printer_setting_label))

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        rxPermissions = RxPermissions(this)

        permissionme()
        initPrinter()

        getUidTrans = intent.getStringExtra("uidTrans")
        getUidDelivery = intent.getStringExtra("uidDelivery")
        language = LocaleHelper.getLanguage(this)


        inflatedFramePrint = layoutInflater.inflate(R.layout.fg_layout_print_custom, null)
        setDataTrans()
        setUIHead()
        setUIBody()
        setUIFoot()
        initOnClick()
        setPrintBody(inflatedFramePrint)

    }

    /**
     * Detaches the presenter injected in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPresenter!!.detachView()
    }

    /**
     * Every menu item, including the toolbar's up button, leaves through redirectBack.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        redirectBack()
        return true
    }

    override fun onPermissionBluetoothError(reason: String) {
    }

    @SuppressLint("MissingPermission")
    override fun onPermissionBluetoothSuccess(granted: Boolean) {
        if (!granted) {
            Toast.makeText(
                this,
                R.string.printer_setting_permission_denied_message,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val enableBTIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            try {
                startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT)
            } catch (ex: java.lang.Exception) {
                Toast.makeText(
                    this,
                    R.string.printer_setting_bt_not_available_message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * unregisterReceiver throws if the receiver was never registered, which the catch absorbs; the
     * open socket is then closed so the printer is released while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        try {
            unregisterReceiver(mBTReceiver)
            if (mbtSocket != null) {
                mbtSocket!!.close()
                mbtSocket = null
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both lookups run whichever screen opened this one; the uid extra that was not sent arrives
     * as null.
     */
    private fun setDataTrans() {
        dataTrans = mDataManager!!.getTransDownloadUid(getUidTrans)
        dataDelivery = mDataManager?.getDeliveryData(getUidDelivery)
    }

    /**
     * The data is encoded to bytes in the given charset and decoded back as UTF-8, so with "UTF-8"
     * the text is unchanged. The matrix is copied row by row (offset y*width): dark modules get
     * the black color resource and light ones get -1, which is opaque white. A 300 by 300 matrix
     * fills 90,000 pixels. Any exception returns null.
     */
    fun CreateQRCode(
        qrCodeData: String?,
        charset: String?,
        hintMap: Map<EncodeHintType, ErrorCorrectionLevel>?,
        qrCodeheight: Int,
        qrCodewidth: Int
    ): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val matrix = MultiFormatWriter().encode(
                String(qrCodeData!!.toByteArray(Charset.forName(charset!!)), Charsets.UTF_8),
                BarcodeFormat.QR_CODE, qrCodewidth, qrCodeheight, hintMap
            )
            val width = matrix.width
            val height = matrix.height
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix[x, y]) ResourcesCompat.getColor(resources, R.color.md_black_1000, null) else -1
                }
            }
            val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            val overlay = BitmapFactory.decodeResource(resources, R.drawable.icon_circle_quatalia)
            val alpha = 190
            makeTransparentBitmap(overlay, alpha)
            bitmap = qrBitmap
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Draws the source onto a new ARGB bitmap through a paint with the given alpha (0 to 255); 190
     * gives about 75 percent opacity.
     */
    private fun makeTransparentBitmap(bmp: Bitmap, alpha: Int): Bitmap {
        val transBitmap = Bitmap.createBitmap(
            bmp.width,
            bmp.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(transBitmap)
        val paint = Paint()
        paint.alpha = alpha
        canvas.drawBitmap(bmp, 0f, 0f, paint)
        return transBitmap
    }

    companion object {

        @JvmStatic
        fun getStartIntent(context: Context?): Intent {
            return Intent(context, FgPrinterActivity::class.java)
        }
    }

}
