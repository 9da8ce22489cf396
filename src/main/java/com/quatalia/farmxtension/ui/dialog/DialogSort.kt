/*
 * Shows a sort dialog in one of two modes, picked by fromActivity. In transaction mode, tapping an
 * option stores it in choice, asks the DataManager for transactions sorted by that choice and
 * hands the list to the listener. In delivery mode, the radio buttons only update choice and
 * sortBy and redraw the checks, and the apply button passes both values to the listener.
 * onCreateView reloads the fields from the arguments and sets mDataManager, which filterAsc needs,
 * so the dialog must be shown before any apply.
 */
package com.quatalia.farmxtension.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse

class DialogSort : DialogFragment {
    val TAG: String = DialogSearchTrans::class.java.simpleName
    var fromActivity = ""
    /**
     * Only "ASC" or "DESC" is ever stored here by the order buttons, and "DESC" is the default
     * when no arguments exist.
     */
    var sortBy = "DESC"
    /**
     * 0 selects the first option of a pair and 1 the second; in delivery mode these are labelled
     * delivery date and shipping date.
     */
    var choice = 0
    var mDataManager: DataManager? = null

    /**
     * The listener is not kept in the arguments, so a recreated dialog has none until
     * setSortListener is called again, and applying then only dismisses.
     */
    private var mClickListener: OnClickSort? = null

    constructor() {}

    /**
     * These values are also kept in the arguments, so a fragment recreated through the empty
     * constructor reads them back in onCreateView. An empty fromActivity selects delivery mode.
     */
    constructor(isActivity: String, isChoice: Int, IsSortBy: String) {
        fromActivity = isActivity
        choice = isChoice
        this.sortBy = IsSortBy
        arguments = Bundle().apply {
            putString("fromActivity", isActivity)
            putInt("choice", isChoice)
            putString("sortBy", IsSortBy)
        }
    }

    /**
     * Sends the current selection to the listener: transaction mode passes a sorted list fetched
     * for choice, and any other mode passes choice and sortBy unchanged.
     */
    private fun filterAsc() {
        if (fromActivity == "transaction") {
            try {

                val sortValue: List<FgCtTransResponse.DataTrans>? = mDataManager?.dbSortTransaction(choice)

                // A null result, such as when mDataManager is unset, skips the callback but the
                // dialog is still dismissed.
                if (sortValue != null) {
                    mClickListener?.onClickSortTransApplied(choice, sortValue)
                }

                dismiss()
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } else {
            mClickListener?.onClickSortDeliverApplied(choice, sortBy)
            dismiss()
        }
    }

    /**
     * Resets both pairs to delivery1 and Order1 (ascending), then flips each pair from the current
     * state so exactly one button per pair ends checked. Example: choice = 1 and sortBy = "ASC"
     * leave delivery2 and Order1 checked.
     */
    fun deliveryFilter(view: View){
        (view.findViewById(R.id.radioButtondelivery1) as RadioButton).setChecked(true)
        (view.findViewById(R.id.radioButtondelivery2) as RadioButton).setChecked(false)
        (view.findViewById(R.id.radioButtonOrder2) as RadioButton).setChecked(false)
        (view.findViewById(R.id.radioButtonOrder1) as RadioButton).setChecked(true)
        (view.findViewById(R.id.radioButtonOrder2) as RadioButton).setChecked(false)

        if (choice == 1) {
            (view.findViewById(R.id.radioButtondelivery1) as RadioButton).setChecked(false)
            (view.findViewById(R.id.radioButtondelivery2) as RadioButton).setChecked(true)
        }

        if(sortBy == "DESC"){
            (view.findViewById(R.id.radioButtonOrder1) as RadioButton).setChecked(false)
            (view.findViewById(R.id.radioButtonOrder2) as RadioButton).setChecked(true)

        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Argument values replace any field values, and a missing choice reads as 0.
        arguments?.let {
            fromActivity = it.getString("fromActivity", "")
            choice = it.getInt("choice")
            sortBy = it.getString("sortBy", "DESC")
        }
        val mDialog = inflater.inflate(R.layout.dialog_sort, container, false)
        // The DataManager comes from the application component and must be set before filterAsc
        // runs.
        mDataManager = BoilerplateApplication.get(requireContext()).component.dataManager()

        val arrayFilter = resources.getStringArray(R.array.sort_options)

        val sortToFilter = arrayFilter.toList()

        if (fromActivity == "transaction") {

            (mDialog.findViewById(R.id.ll_trans_filter) as LinearLayout).setVisibility(View.VISIBLE)
            (mDialog.findViewById(R.id.ll_delivery_filter) as LinearLayout).setVisibility(View.GONE)

            // With fewer than two entries in sort_options, the labels from the layout are kept.
            if (sortToFilter.size > 1) {
                (mDialog.findViewById(R.id.radioButton1) as RadioButton).setText(sortToFilter[0])
                (mDialog.findViewById(R.id.radioButton2) as RadioButton).setText(sortToFilter[1])
            }
            // Any nonzero choice checks the second button.
            if (choice == 0) {
                (mDialog.findViewById(R.id.radioButton1) as RadioButton).setChecked(true)
            } else {
                (mDialog.findViewById(R.id.radioButton2) as RadioButton).setChecked(true)
            }

            (mDialog.findViewById(R.id.radioButton1) as RadioButton).setOnClickListener {
                // In transaction mode, a tap applies and closes at once, with no separate apply
                // step.
                choice = 0
                filterAsc()
            }

            (mDialog.findViewById(R.id.radioButton2) as RadioButton).setOnClickListener {
                choice = 1
                filterAsc()
            }
        } else {
            (mDialog.findViewById(R.id.ll_trans_filter) as LinearLayout).setVisibility(View.GONE)
            (mDialog.findViewById(R.id.ll_delivery_filter) as LinearLayout).setVisibility(View.VISIBLE)

            (mDialog.findViewById(R.id.radioButtondelivery1) as RadioButton).setText(resources.getString(R.string.delivery_date))
            (mDialog.findViewById(R.id.radioButtondelivery2) as RadioButton).setText(resources.getString(R.string.shipping_date))

            // Draws the checks for the initial choice and sortBy before any tap.
            deliveryFilter(mDialog)

            (mDialog.findViewById(R.id.radioButtondelivery1) as RadioButton).setOnClickListener {
                choice = 0
                deliveryFilter(mDialog)
            }

            (mDialog.findViewById(R.id.radioButtondelivery2) as RadioButton).setOnClickListener {
                choice = 1
                deliveryFilter(mDialog)
            }

            (mDialog.findViewById(R.id.radioButtonOrder1) as RadioButton).setOnClickListener {
                sortBy = "ASC"
                deliveryFilter(mDialog)
            }

            (mDialog.findViewById(R.id.radioButtonOrder2) as RadioButton).setOnClickListener {
                sortBy = "DESC"
                deliveryFilter(mDialog)
            }

            (mDialog.findViewById(R.id.btn_apply_filter) as Button).setOnClickListener {
                // Delivery mode applies only here, so taps on the radio buttons can change the
                // selection freely before the result is sent.
                filterAsc()
            }
        }

        (mDialog.findViewById(R.id.btnClose) as ImageView).setOnClickListener {
            dismiss()
        }

        return mDialog
    }

    interface OnClickSort {
        fun onClickSortTransApplied(choice: Int, sortValue: List<FgCtTransResponse.DataTrans>)
        fun onClickSortDeliverApplied(choice: Int, sortBy: String)
    }


    /**
     * Can be called before or after showing, since the listener is read only when a sort is
     * applied.
     */
    fun setSortListener(listener: OnClickSort?) {
        this.mClickListener = listener
    }
}
