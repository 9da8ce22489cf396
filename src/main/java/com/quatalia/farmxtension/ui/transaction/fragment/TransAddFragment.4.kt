package com.quatalia.farmxtension.ui.transaction.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.dorralin.upilipil.decimalFormat
import com.dorralin.upilipil.resetFormat
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.ui.main_events.MainEventsActivity
import com.quatalia.farmxtension.ui.storage.TransactionMvpView
import com.quatalia.farmxtension.util.NumberTextWitcher
import com.quatalia.farmxtension.util.ViewUtil
import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback

class TransAddFragment : Fragment(), TransactionMvpView, OnBackPressedCallback {

    private var isSurvey = 0
    /**
     * Reading any of these lateinit properties before assignment throws
     * UninitializedPropertyAccessException. The three ids are set only in the checked branches
     * below.
     */
    private lateinit var isChoiceFarmer: String
    private lateinit var supplyTypeSme: String
    var textWitcherWeightInside: TextWatcher? = null
    var textWitcherPercentInside: TextWatcher? = null
    private lateinit var idPabrikBuy: String
    private lateinit var idDoBuy: String
    private lateinit var idAgentBuy: String

    companion object {
        @JvmStatic
        fun newInstance(

        ) {

        }

    }

    private fun initToolbar() {
        binding.toolbar.setNavigationOnClickListener { view ->
            onToolbarNavigationClick(this, view)
        }
        binding.toolbar.setTitle(getString(R.string.transaction_detail))
        binding.imgMoreFormTrans.setOnClickListener { view ->
            onMoreOptionsClick(this, view)
        }
    }

    /**
     * setEdit runs on every toggle, in both directions, before the views change.
     */
    private fun onPabrikCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()

        // While checked, the picker is disabled and emptied and the id set to "0", so no picked
        // entry survives next to the shown section.
        if (onOff){
            ViewUtil.showView(binding.llPabrikTransaction)

            binding.edPabrikTransaction.setEnabled(false)
            binding.edPabrikTransaction.setText("")

            idPabrikBuy = "0"
        }else {
            binding.edPabrikTransaction.setEnabled(true)

            ViewUtil.hideView(binding.llPabrikTransaction)

        }
    }

    private fun onDoCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()


        // Checking DO also resets the agent id and checks the agent alternative. Both pickers are
        // disabled and emptied.
        if (onOff){
            ViewUtil.showView(binding.llDoTransaction)

            binding.edDoTransaction.setEnabled(false)
            binding.edDoTransaction.setText("")

            idDoBuy = "0"

            idAgentBuy = "0"

            binding.cbAgentOther.setChecked(true)

            ViewUtil.showView(binding.llAgentTransaction)

            binding.edAgentTransaction.setEnabled(false)
            binding.edAgentTransaction.setText("")
        }else{
            // On uncheck, only the agent text is cleared. The agent checkbox stays as it is.
            binding.edAgentTransaction.setText("")

            ViewUtil.hideView(binding.llDoTransaction)

            binding.edDoTransaction.setEnabled(true)
        }
    }

    private fun onAgentCheckedChange(button: CompoundButton, onOff: Boolean) {

        setEdit()

        if (onOff){
            ViewUtil.showView(binding.llAgentTransaction)

            binding.edAgentTransaction.setEnabled(false)
            binding.edAgentTransaction.setText("")
            binding.edAgentOtherNikTransaction.setText("")

            idAgentBuy = "0"
        }else{
            binding.edAgentTransaction.setText("")
            binding.edAgentOtherNikTransaction.setText("")

            binding.edAgentTransaction.setEnabled(true)
            // Unchecking the agent alternative also unchecks its survey box and clears both agent
            // text fields.
            binding.cbSurveyAgentOther.setChecked(false)

            ViewUtil.hideView(binding.llAgentTransaction)

        }
    }

    /**
     * Mirrors the checkbox as 1 or 0.
     */
    private fun onSurveyCheckedChange(button: CompoundButton, onOff: Boolean) {
        if (onOff){
            isSurvey = 1
        }else {
            isSurvey = 0
        }
    }

    private fun onFarmerButtonClick(view: View) {
        // Both comparisons ignore case, and supplyTypeSme is checked first. If neither matches,
        // the click does nothing. isChoiceFarmer and supplyTypeSme are lateinit, so reading either
        // before assignment throws.
        if(isChoiceFarmer.equals(supplyTypeSme, true)){
                val intent = MainEventsActivity.getStartIntent(context, "ACKvO7JxdCu")
                intent!!.putExtra("from", "sme")
                // The request code tells the two flows apart when their results come back.
                startActivityForResult(intent, 1006)

            }
        else if(isChoiceFarmer.equals("farmer", true)){
                val intent = MainEventsActivity.getStartIntent(context, "w7yJZihCl4r")
                intent!!.putExtra("from", "trans")
                startActivityForResult(intent, 1005)
            }
    }

    private fun onTransportClick(view: View) {
        showDialogListTypeTransport()
    }

    private fun onFuelClick(view: View) {
        showDialogListTypeFuel()
    }

    private fun initTextWatcher() {
        binding.edPabrikOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
               setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.edAgentOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.edDoOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // These watchers keep the numeric fields in display format. The calculations below call
        // resetFormat before parsing because of it.
        binding.edJmlPayTransaction.addTextChangedListener(NumberTextWitcher(binding.edJmlPayTransaction))
        binding.edPayOtherTransaction.addTextChangedListener(NumberTextWitcher(binding.edPayOtherTransaction))
        binding.edFfbPricePaymentTrans.addTextChangedListener(NumberTextWitcher(binding.edFfbPricePaymentTrans))

        binding.edFfbPricekiloTrans.addTextChangedListener(NumberTextWitcher(binding.edFfbPricekiloTrans))

        binding.edFbbWeightInfoTrans.addTextChangedListener(NumberTextWitcher(binding.edFbbWeightInfoTrans))

        // The weight and percent watchers detach each other before editing, so they do not loop.
        textWitcherWeightInside = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
              // The percent watcher is attached again only when the percent field gains focus.
              binding.edInsidePercentTrans.removeTextChangedListener(textWitcherPercentInside)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // When the inside weight reaches or passes the FFB weight, percent is pinned to
                // 100 and nett weight to 0. Below that, with FFB weight 1,000 and inside weight
                // 250, percent is 25 and nett weight is 750.
                if (s != null && s.isNotEmpty() && s.toString().resetFormat().toLong()>=getFfbWeightField.toLong()){
                        binding.edInsidePercentTrans.setText("100")
                        binding.edNettWeightTrans.setText("0")
                }else{
                    if (s != null && s.isNotEmpty()) {
                        try {
                            val ffbPercentage =
                                (s.toString().toDouble() / getFfbWeightField.toDouble()) * 100
                            // Keeps only the whole-number part of the percentage, so 33.33 becomes
                            // "33" rather than being rounded.
                            val resultFfb = ffbPercentage.toString().split(".")
                            binding.edInsidePercentTrans.setText(resultFfb[0])

                            val nettWeight =
                                (getFfbWeightField.toLong() - s.toString().resetFormat()
                                    .toLong()).toString()
                            binding.edNettWeightTrans.setText(nettWeight.decimalFormat())


                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.edInsidePercentTrans.setText("")
                        binding.edNettWeightTrans.setText(getFfbWeightField.toString().decimalFormat())


                    }
                }
            }


            override fun afterTextChanged(s: Editable?) {
            }

        }

        textWitcherPercentInside = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An exact "100" zeroes nett weight without calculating. Any other value goes
                // through the integer formula below.
                if (s.toString().toString()=="100"){
                    binding.edInsideWeightTrans.setText(s.toString())
                    binding.edNettWeightTrans.setText("0")
                }else {
                    if (s != null && s.isNotEmpty()) {
                        try {
                            // Uses integer division, so the result truncates. FFB weight 1,000 at
                            // 33 percent gives 330 inside and 670 nett.
                            val ffboInsideWeight =
                                (getFfbWeightField.toLong() * s.toString().resetFormat()
                                    .toLong()) / 100
                            binding.edInsideWeightTrans.setText("${ffboInsideWeight.toString()}")

                            val nettWeight =
                                (getFfbWeightField.toLong() - binding.edInsideWeightTrans.text.toString()
                                    .resetFormat()
                                    .toLong()).toString()
                            binding.edNettWeightTrans.setText(nettWeight.decimalFormat())

                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.edInsideWeightTrans.setText("")
                        binding.edNettWeightTrans.setText(getFfbWeightField.toString().decimalFormat())

                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                binding.edInsideWeightTrans.removeTextChangedListener(textWitcherWeightInside)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }

        // Only the focused field keeps its watcher attached. Text that one watcher writes into the
        // other field therefore never starts a calculation there.
        binding.edInsideWeightTrans.setOnFocusChangeListener { view, b ->
            if (b) {
                setEdit()
                binding.edInsideWeightTrans.addTextChangedListener(textWitcherWeightInside)
            } else {
                binding.edInsideWeightTrans.removeTextChangedListener(textWitcherWeightInside)
            }
        }

        binding.edInsidePercentTrans.setOnFocusChangeListener { view, b ->
            if (b) {
                setEdit()
                binding.edInsidePercentTrans.addTextChangedListener(textWitcherPercentInside)
            } else {
                binding.edInsidePercentTrans.removeTextChangedListener(textWitcherPercentInside)
            }
        }


        // Nett weight drives the payment chain. It goes to the info weight field and then to FFB
        // payment, which is price per kg times nett weight (2,000 × 670 = 1,340,000).
        binding.edNettWeightTrans.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 0) {
                    binding.edFbbWeightInfoTrans.setText(s.toString())

                    if (getFfbPricePerkg.length > 0) {
                        // resetFormat strips the display formatting before toLong. Without it, a
                        // grouped value would not parse.
                        val ffbPrice =
                            (getFfbPricePerkg.toLong() * s.toString().resetFormat().toLong())
                        binding.edFfbPricePaymentTrans.setText(ffbPrice.toString().decimalFormat())
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // This watcher also overwrites the total to pay, so whichever of brondolan or FFB payment
        // changed last sets it.
        binding.edBrondolanPricePayTrans.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()?: false){
                    binding.edJmlPayTransaction.setText(s)

                    if (binding.edPayOtherTransaction.text.toString().isNotEmpty() && binding.edJmlPayTransaction.text.toString().resetFormat().toLong()>0){

                        val resultFinal =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - binding.edPayOtherTransaction.text.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultFinal.toString().decimalFormat())

                    }else{

                        binding.edJmlPaymentPaidTransaction.setText(s.toString().resetFormat().decimalFormat())

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        binding.edInvoiceNumberTrans.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setEdit()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })



        // FFB payment becomes the total to pay. Paid is the total minus the other payment
        // (1,340,000 − 40,000 = 1,300,000). If the other payment is empty or the total is zero,
        // paid equals the payment.
        binding.edFfbPricePaymentTrans.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()?: false){
                    binding.edJmlPayTransaction.setText(s)

                    if (binding.edPayOtherTransaction.text.toString().isNotEmpty() && binding.edJmlPayTransaction.text.toString().resetFormat().toLong()>0){

                        val resultFinal =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - binding.edPayOtherTransaction.text.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultFinal.toString().decimalFormat())

                    }else{

                        binding.edJmlPaymentPaidTransaction.setText(s.toString().resetFormat().decimalFormat())

                    }
                }
            }
        })

        binding.edDoTransaction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // Any non-empty DO text selects the DO entry. Clearing the text does not deselect it.
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.isNotEmpty()) {
                    setSelectDO(true)
                }
            }
        })

        binding.edPayOtherTransaction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the field leaves the last paid amount in place rather than
                // recalculating it.
                if (s?.toString()!!.isNotEmpty()){

                    try {
                        // The result is not clamped, so a deduction larger than the total shows as
                        // a negative paid amount.
                        resultTotalPayOther =
                            binding.edJmlPayTransaction.text.toString().resetFormat().toLong() - s.toString().resetFormat().toLong()
                        binding.edJmlPaymentPaidTransaction.setText(resultTotalPayOther.toString().decimalFormat())
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {
               setEdit()
            }
        })
    }

}
