package com.quatalia.farmxtension.ui.transaction.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.storage.CollectionsPresenter
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.ui.transaction.activity.TransactionActivity
import com.quatalia.farmxtension.util.UidAndIdKt
import com.quatalia.farmxtension.util.ViewUtil
import com.quatalia.koltipaylib.KoltiPayApp
import com.quatalia.koltipaylib.ui.payment.KpPaymentActivity
import com.quatalia.koltipaylib.ui.payment.KpPaymentInstructionActivity
import com.quatalia.koltipaylib.ui.payment.KpPaymentSplitActivity
import com.quatalia.koltipaylib.ui.payment.model.KpPayment
import com.quatalia.koltipaylib.util.KpDialogFactory
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    var isEditCheck: Boolean = false
        private set
    var typeBuy = 1
        private set
    var typeBatch = 0
        private set
    var isStatusDeduction = 0
        private set
    var isStatusEditTbs = 0
        private set
    var isStatusEditBrondolan = 0
        private set
    var isStatusBack: Boolean = false
        private set
    var isSurvey = 0
        private set
    var isSelectDO: Boolean = false
        private set
    lateinit var isChoiceFarmer: String
        private set
    lateinit var isChoiceTypeItem: String
        private set
    var isAllSync: Boolean = false
        private set
    lateinit var collectingId: String
        private set
    lateinit var supplyId: String
        private set
    lateinit var plantationNr: String
        private set
    lateinit var getEventUid: String
        private set
    lateinit var transFromBatch: MutableList<FgCtBatchNewResponse.Data>
        private set
    lateinit var transFromDbBatch: MutableList<FgCtTransResponse.DataTrans>
        private set
    lateinit var transList: MutableList<FgCtTransRequest>
        private set
    lateinit var transListForDb: MutableList<FgCtTransRequest>
        private set
    lateinit var getPaymentMethodId: String
        private set
    lateinit var getPaymentMethodStatusId: String
        private set
    lateinit var getPaymentStatus: String
        private set
    var mIntent: Intent? = null
    @Inject
    @JvmField
    var mPresenter: CollectionsPresenter? = null

    // Fills the form from the event chosen in the screen started with the matching request code.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only when the result code equals the request code. Any other result,
        // such as a cancel, leaves the form untouched.
        if (requestCode == 1005 && resultCode == 1005) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            // supplyId starts as the event UID and is replaced by a non-empty value of either
            // supplier element below; if both are present, the one later in the event's data wins.
            supplyId = getEventUid
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)!!
            for (index in 0 until ktvEvent.dataSize) {
                ViewUtil.showView(binding.llFormFarmerTransaction)
                if (ktvEvent.getDataelementUid(index) == "PlHXCnPekD0") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        binding.edNumberFarmerTransaction.setText(
                            UidAndIdKt.getWebIDWithEvent(
                                ktvEvent.getDataValue(
                                    index
                                )
                            )
                        )
                    }
                } else if (ktvEvent.getDataelementUid(index) == "hgRo1qiF4rQ") binding.edFarmerNameTransaction.setText(
                    ktvEvent.getDataValue(index)
                ) else if (ktvEvent.getDataelementUid(index) == "WSgxCBozxdW") {
                    when {
                        ktvEvent.getDataValue(index)!!.isNotEmpty() -> {
                            supplyId = ktvEvent.getDataValue(index).toString()
                            // This fills the number field only when an earlier element has not
                            // already filled it.
                            if (binding.edNumberFarmerTransaction.text.isEmpty()) binding.edNumberFarmerTransaction.setText(
                                UidAndIdKt.getWebIDWithEvent(ktvEvent.getDataValue(index))
                            )
                        }
                    }
                } else if (ktvEvent.getDataelementUid(index) == "N3mOHozcJqX") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        ViewUtil.showView(binding.edVillageTransaction)
                        binding.edVillageTransaction.setText(ktvEvent.getDataValue(index))
                    }
                } else if (ktvEvent.getDataelementUid(index) == "UaGtgyPm2MH") {
                    if (ktvEvent.getDataValue(index)!!.isNotEmpty()) {
                        supplyId = ktvEvent.getDataValue(index).toString()
                        if (binding.edNumberFarmerTransaction.text.isEmpty()) binding.edNumberFarmerTransaction.setText(
                            UidAndIdKt.getWebIDWithEvent(ktvEvent.getDataValue(index))
                        )
                    }
                }
            }
            // A supplier value of "0" counts as no ID, so the event UID is used and shown in its
            // web ID form.
            if (supplyId == "0") {
                supplyId = getEventUid
                binding.edNumberFarmerTransaction.setText(UidAndIdKt.getWebIDWithEvent(supplyId))
            }
            // When no element produced a number, the raw supplyId is shown as it is.
            if (binding.edNumberFarmerTransaction.text.toString().isEmpty()) binding.edNumberFarmerTransaction.setText(
                supplyId
            )
            // Choosing a farmer clears the farm and location fields and resets plantationNr to
            // "0", so a plantation picked for the previous farmer is not carried over.
            binding.edFarmsFarmerTransaction.setText("")
            binding.edLocationTransaction.setText("")
            plantationNr = "0"
        } else if (requestCode == 1006 && resultCode == 1006) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            supplyId = getEventUid
            var dbEvent = KtvDbHelper.getInstance().getEvent(getEventUid)!!
            for (index in 0 until dbEvent.dataSize) {
                ViewUtil.showView(binding.llFormNonFarmerTransaction)
                if (dbEvent.getDataelementUid(index) == "R93uJuISWP5") binding.edNameNonFarmer.setText(
                    dbEvent.getDataValue(index)
                ) else if (dbEvent.getDataelementUid(index) == "N3mOHozcJqX") {
                    if (dbEvent.getDataValue(index)!!.isNotEmpty()) {
                        ViewUtil.showView(binding.edVillageNonFarmer)
                        binding.edVillageNonFarmer.setText(dbEvent.getDataValue(index))
                    }
                }
            }
            // Tracked entity values are read only when the event data left the supplier ID empty,
            // and the name is taken from them only if it is still blank.
            if (binding.edIdPemasokNonFarmer.text.isEmpty()) {
                for (item in mDataManager.dbEventTrackedEntityDataValueFlow(getEventUid)) {
                    if (item.dataElement == "R93uJuISWP5") {
                        if (binding.edNameNonFarmer.text.isEmpty()) binding.edNameNonFarmer.setText(
                            item.value
                        )
                    } else if (item.dataElement == "HjXLzhOhAbI") {
                        if (item.value != null) {
                            if (item.value!!.isNotEmpty()) binding.edIdPemasokNonFarmer.setText(
                                item.value
                            )
                        }
                    } else if (item.dataElement == "dyJsyaRCMOt") {
                        if (item.value != null) {
                            if (item.value!!.isNotEmpty()) if (binding.edIdPemasokNonFarmer.text.isEmpty()) binding.edIdPemasokNonFarmer.setText(
                                item.value
                            )
                        }
                    }
                }
            }
            // supplyId is never changed in this branch before this check, so it holds only when
            // the event UID itself is "0".
            if (supplyId == "0") {
                supplyId = getEventUid
                binding.edIdPemasokNonFarmer.setText(UidAndIdKt.getWebIDWithEvent(supplyId))
            }
        } else if (requestCode == 1007 && resultCode == 1007) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                // collectingId keeps its previous value when the event has no hsjszBnGp94 element.
                if (ktvEvent.getDataelementUid(index) == "hsjszBnGp94") collectingId =
                    ktvEvent.getDataValue(index).ifEmpty { "" }
                else if (ktvEvent.getDataelementUid(index) == "lFNzd5H4H7W") binding.edGatheringPlace.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        } else if (requestCode == 1008 && resultCode == 1008) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                if (ktvEvent.getDataelementUid(index) == "JWNChiKMf6J") {
                    plantationNr = ktvEvent.getDataValue(index)!!
                    binding.edFarmsFarmerTransaction.setText(ktvEvent.getDataValue(index))
                } else if (ktvEvent.getDataelementUid(index) == "bAZC8rl3pnN") binding.edLocationTransaction.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        } else if (requestCode == 1009 && resultCode == 1009) {
            setEdit()
            getEventUid = data?.getStringExtra("eventUid").toString()
            val ktvEvent = KtvDbHelper.getInstance().getEvent(getEventUid)
            for (index in 0 until ktvEvent!!.dataSize) {
                if (ktvEvent.getDataelementUid(index) == "JWNChiKMf6J") {
                    // This does the same as 1008 but fills the non-farmer farm field. Both
                    // branches write plantationNr and the same location field.
                    plantationNr = ktvEvent.getDataValue(index)!!
                    binding.edFarmsNonFarmerTransaction.setText(ktvEvent.getDataValue(index))
                } else if (ktvEvent.getDataelementUid(index) == "bAZC8rl3pnN") binding.edLocationTransaction.setText(
                    ktvEvent.getDataValue(index)
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back presses reach this fragment only when the host is a BaseActivity.
        if (context is BaseActivity) {
            context.setOnBackPressedCallback(this)
        }
    }

    override fun onBackPressed(): Boolean {
        // While isStatusBack is set, the dialog handles the press and the activity is not finished
        // here. Both paths return false.
        if (isStatusBack) showDialogAlert()
        else requireActivity().finish()
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter?.detachView()
    }

    override fun onErrorPaymentStatus(throwable: Throwable) {
        (activity as BaseActivity).hideDialogProgress()
        ViewUtil.showToast(requireContext(), "Terjadi kesalahan")
    }

    override fun onResume() {
        super.onResume()
        // Without KoltiPay, the payment fields are reset to "1", "1" and "Paid" on every resume.
        // With KoltiPay they keep whatever was set elsewhere.
        if (!mDataManager.isKoltiPayment) {
            getPaymentMethodId = "1"
            getPaymentMethodStatusId = "1"
            getPaymentStatus = "Paid"
        }
    }

    override fun onSuccesPaymentStatus(payment: Any, frombtn: Boolean) {
        KpDialogFactory.hideProgressDialog()
        (activity as BaseActivity).hideDialogProgress()
        // This local mDataManager is KoltiPay's data manager and shadows the fragment's own field;
        // the payment is kept there as JSON in returnPayment.
        val mDataManager = KoltiPayApp.getComponent().dataManager()
        val getPayment = Gson().toJson(payment as KpPayment?)
        mDataManager.returnPayment = getPayment
        // Both back targets point at TransactionActivity, so the payment screens lead back to it.
        mDataManager.classActivityToBack = TransactionActivity::class.java
        mDataManager.classActivityndToBack = TransactionActivity::class.java
        try {
            // Status 0 opens the payment screen with the transaction value, method 99 has its own
            // routing below, and every other method opens the instructions.
            if (payment.paymentStatusID == 0) {
                activity?.let {
                    mIntent = Intent(it, KpPaymentActivity::class.java).apply {
                        putExtra("valueTransaksi", kpTransPayment)
                    }
                    it.startActivity(mIntent)
                }
            } else if (payment.paymentMethodID == 99) {
                if (payment.paymentStatusID == 1) {
                    activity?.let {
                        mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                        startActivity(mIntent)
                    }
                } else if (payment!!.paymentDetail!!.size > 1) {
                    if (payment!!.paymentDetail!![1].paymentMethodID.toInt() > 0) {
                        activity?.let {
                            mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                            startActivity(mIntent)
                        }
                    } else {
                        activity?.let {
                            mIntent = Intent(it, KpPaymentSplitActivity::class.java).apply {
                                putExtra("paymethod_id", payment.paymentMethodID)
                                putExtra("pay_uid", payment.uid)
                                putExtra("valueTransaksi", kpTransPayment)
                            }
                            startActivity(mIntent)
                        }
                    }
                }
            } else activity?.let {
                mIntent = Intent(it, KpPaymentInstructionActivity::class.java)
                startActivity(mIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as BaseActivity?)?.activityComponent()?.inject(this)
        mPresenter?.attachView(this)
        // mDataManager is assigned before initial() runs.
        mDataManager = BoilerplateApplication.get(context).component.dataManager()
        initial()
    }

}
