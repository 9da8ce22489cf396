/*
 * Lists the receive-detail rows stored for one receipt and lets the user add, edit or delete rows
 * and save a total payment. The receipt comes in through the constructor, is stored in the
 * arguments and is read back in onCreate. onViewCreated gets the DataManager, and from then on
 * setDataUi reloads the title, header and list on view creation, on resume, on swipe refresh and
 * after a delete. Adding or editing swaps this fragment for a ReceiveFormFragment on the back
 * stack. Calculate fills the payment field from a sum query, and save writes that amount to every
 * row of the receipt before going back.
 */
package com.quatalia.farmxtension.ui.reception.receive

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.viewbinding.library.fragment.viewBinding
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiveDetail
import com.quatalia.farmxtension.data.model.setting.FgCtSettingUnitItem
import com.quatalia.farmxtension.databinding.FragmentReceiveListBinding
import com.quatalia.farmxtension.ui.adapter.ReceiveListAdapter
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.util.NumberTextWitcher
import com.quatalia.farmxtension.util.StringUtils
import kotlinx.android.synthetic.main.fragment_receive_list.*

class ReceiveListFragment(rec: FgCtReceipt) : Fragment(R.layout.fragment_receive_list),
    SwipeRefreshLayout.OnRefreshListener {
    private var mAdapter: ReceiveListAdapter? = null
    // Assigned in onViewCreated, and every helper below dereferences it with !!, so none of them
    // can run before the view exists.
    private var mDataManager: DataManager? = null
    val fragmentBinding: FragmentReceiveListBinding by viewBinding()
    // The add button passes this detail to ReceiveFormFragment, while editing passes the tapped
    // row's own detail instead.
    var receiveDetail = FgCtReceiveDetail.empty()

    var receipt = FgCtReceipt.empty()

    // The receipt is kept in the arguments, so a fragment the system recreates reads it back.
    init {
        arguments = Bundle().apply { putParcelable("receipt", rec) }
    }

    // The system uses this no-argument constructor when it recreates the fragment, and it then
    // restores the saved arguments, which onCreate reads.
    constructor() : this(FgCtReceipt.empty())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The receipt is taken from the arguments rather than the constructor parameter, so a
        // recreated fragment gets the saved receipt and not the empty one.
        receipt = requireArguments().getParcelable("receipt")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.activityComponent()?.inject(this)
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
        swipe_layout.setOnRefreshListener(this)
        setDataUi()
        initOnClick()
    }

    // Loads every detail row whose uidReceipt matches this receipt and writes the payment text to
    // each row with commas and dots removed, so "1.250.000" is stored as "1250000". Any exception
    // is only printed, and the back navigation is then skipped.
    private fun bindSubmit() {
        try {
            val dt = mDataManager!!.receiveDetails("WHERE uidReceipt = '" + receipt.uid() + "'")
            for (i in 0 until dt.size){
                mDataManager!!.receiveUpdatePayment(dt[i].uid(), et_total_payment.text.toString().replace(",","").replace(".",""))
            }
            requireActivity().onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun calculateReceive() {
        // receiveDetailSum is queried over this receipt's rows, and its "total_pay" entry is
        // formatted as currency into the payment field.
        val result = mDataManager!!.receiveDetailSum(" WHERE uidReceipt ='" + receipt.uid() + "'")
        try {
            val pay = result["total_pay"].toString()
            if (pay != null) {
                // A value that does not parse as a number throws here and is only printed, and
                // checkEnable still runs afterwards.
                et_total_payment.setText(StringUtils.formatCurrency(pay.toDouble(), false))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        checkEnable()
    }

    private fun checkEnable() {
        // This runs after every edit of the payment field and after calculating, so save stays
        // enabled only while the field holds text.
        btn_save_pack.isEnabled = et_total_payment.text.toString().isNotEmpty()
    }

    private fun getPaymentCalculate(et: String?): String? {
        var payment = et
        if (payment != null) {
            try {
                if (payment.length > 3) {
                    payment = payment.replace(",", "").replace(".", "")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            payment = ""
        }
        return payment
    }

    private fun initOnClick() {
        fragmentBinding.btnAddTransaction.setOnClickListener {
            val transaction = requireActivity().supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.frameLayout,
                ReceiveFormFragment(this.receipt, this.receiveDetail)
            )
            // Putting the form on the back stack lets back return to this list, and its onResume
            // then reloads the rows.
            transaction.addToBackStack(null)
            transaction.commit()
        }

        fragmentBinding.btnCalculate.setOnClickListener {
            calculateReceive()
        }

        fragmentBinding.btnSavePack.setOnClickListener {
            bindSubmit()
        }
    }

    // The dialog cannot be dismissed by touching outside it or by pressing back. OK removes the
    // row from the adapter, deletes it in the database and then reloads everything through
    // removeList.
    private fun openDialogDelete(position: Int, uid: String) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.fg_dialog_print)
        val btnClose: TextView = dialog.findViewById<TextView>(com.quatalia.palmoiltraceabilityx.R.id.btn_close)
        val btnOk: TextView = dialog.findViewById<TextView>(R.id.btn_ok)
        val tvTitle: TextView = dialog.findViewById<TextView>(R.id.tv_title)
        val tvDesc: TextView = dialog.findViewById(R.id.tv_description)
        tvTitle.text = "Info"
        tvDesc.text = KtvDbHelper.getTranslation(this.activity, R.string.delete_confirmation_message)
        btnClose.setOnClickListener { dialog.dismiss() }
        btnOk.setOnClickListener {
            dialog.dismiss()
            mAdapter!!.remove(position)
            removeList(uid)
        }
        dialog.setOnCancelListener { dialog: DialogInterface -> dialog.dismiss() }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun removeList(id: String) {
        // The condition matches the single detail row with this uid in ktv_ct_receive_detail.
        val wheres = " uid = '$id'"
        mDataManager!!.dbTransDelete("ktv_ct_receive_detail", wheres)
        setDataUi()
    }

    override fun onRefresh() {
        setDataUi()
    }

    override fun onResume() {
        super.onResume()
        setDataUi()
    }

    private fun setDataUi() {
        // The title is set only while the fragment is attached to a ReceiveDetailActivity, with
        // the delivery number as the subtitle.
        val activity: ReceiveDetailActivity? = activity as ReceiveDetailActivity?;
        if (activity != null) {
            activity.setUpTitle(R.string.receipt_detail, true, receipt.DeliveryNumber())
        }
        setLayoutHeader()
        setLayoutList()
        // The refresh spinner is stopped only after the header and list are rebuilt.
        if (swipe_layout.isRefreshing) swipe_layout.isRefreshing = false
    }

    private fun setLayoutHeader() {
        tv_sub_head1.text = receipt.DeliveryNumber()
        // The header shows the delivery number, the bean type name looked up by SeaweedTypeID
        // parsed as an Int, and destWeight followed by the first configured unit name. This code
        // sits outside any try, so a null or non-numeric ID throws here.
        tv_sub_head2.text =
            mDataManager!!.beanTypeById(receipt.SeaweedTypeID()!!.toInt())
                .beanTypeName()
        tv_sub_head3.text = receipt.destWeight()
            .toString() + " " + (mDataManager!!.settingUnitType()[0] as FgCtSettingUnitItem).unitName()
    }

    private fun setLayoutList() {
        et_total_payment!!.inputType = InputType.TYPE_CLASS_NUMBER
        // NumberTextWitcher handles the field's number formatting, and the second watcher
        // re-checks the save button on every change.
        et_total_payment!!.addTextChangedListener(NumberTextWitcher(et_total_payment))
        et_total_payment!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkEnable()
            }

            override fun afterTextChanged(edt: Editable) {}
        })
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // A new adapter is built on every reload, so the list shows only the rows returned by the
        // query below.
        mAdapter = ReceiveListAdapter(activity)
        rv.layoutManager = layoutManager
        rv.adapter = mAdapter
        // action 0 asks to delete the item, action 1 opens it for editing
        mAdapter?.setClickListener { position: Int, action: Int, data: FgCtReceiveDetail ->
            if (action == 0) {
                openDialogDelete(
                    position,
                    data.uid()!!
                )
            } else if (action == 1) {
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.frameLayout,
                    ReceiveFormFragment(this.receipt, data)
                )
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
        try {
            // The calculate section is hidden first and shown only when the receipt has at least
            // one detail row, so a receipt with no rows shows an empty list and no payment
            // controls.
            ll_calculate.visibility = View.GONE
            val data = mDataManager!!.receiveDetails("WHERE uidReceipt = '" + receipt.uid() + "'")
            if (data.isNotEmpty()) {
                ll_calculate.visibility = View.VISIBLE
                mAdapter?.clear()
                mAdapter?.addAll(data)
                mAdapter?.notifyDataSetChanged()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
