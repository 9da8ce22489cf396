/*
 * Presents a full-screen search sheet for delivery numbers, reusing a shared search layout with
 * its farmer, filter and date controls hidden. Apply stores the typed number and reset clears it;
 * both then call searchData. searchData either queries the DataManager on an IO thread and passes
 * the matches to the registered OnClickSearch, or, with an empty number, reports a reset with an
 * empty list. Without setFilterListener, results are dropped. onStart sizes the window to 75% of
 * the screen width, pinned bottom-right.
 */
package com.quatalia.farmxtension.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.text.InputType
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.DialogFragment

import com.dorralin.upilipil.printH
import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dialog_search_trans.view.*

class DialogSearchDelivery() : DialogFragment() {

    val TAG: String = DialogSearchTrans::class.java.simpleName

    private var mFilterListener: OnClickSearch? = null
    var mDataManager: DataManager? = null
    // Holds the last submitted number; a non-empty value given to the secondary constructor is
    // prefilled into the input field by initView.
    var numberSearch: String = ""

    constructor(isNumberSearch: String) : this() {
        this.numberSearch  = isNumberSearch
    }

    interface OnClickSearch {
        /**
         * reset is true only on the empty-query path, which passes "" and an empty list; otherwise
         * the query and its matching deliveries are passed.
         */
        fun onClickSearchApplied(reset: Boolean, numberSearch: String,listFilter: List<FgCtDelivery>?)
    }

    fun setFilterListener(listener: OnClickSearch?) {
        mFilterListener = listener
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView(view: View) {
        if (numberSearch.length > 0) {
            view.id_name_dialog_search.setText(numberSearch)
        }
        view.id_search_title_dialog_search.setText("Cari Nomor Pengiriman")

        view.id_name_dialog_search.inputType = InputType.TYPE_CLASS_NUMBER
        view.tvFarmerNameId.visibility = View.GONE
        view.id_l_search_by_filter.visibility = View.GONE
        view.id_date_title_first_dialog_search.visibility = View.GONE
        view.id_date_pick_first_dialog_search.visibility = View.GONE
        view.id_date_title_second_dialog_search.visibility = View.GONE
        view.id_date_pick_second_dialog_search.visibility = View.GONE
    }

    private fun searchData() {
        if (numberSearch.length > 0) {
            printH("search")
            // Exceptions thrown while building the query are caught and discarded; errors emitted
            // by the stream go to onError instead.
            runCatching {
                // The query runs on the IO scheduler while results and errors arrive on the main
                // thread, so the listener and the Toast run on the UI thread.
                mDataManager?.dbSearchDelivery(numberSearch)
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribeOn(Schedulers.io())
                    ?.subscribe(object : Observer<List<FgCtDelivery>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onError(e: Throwable) {
                            Toast.makeText(requireContext(), "Filter error !", Toast.LENGTH_SHORT).show()
                        }

                        override fun onNext(listFilter: List<FgCtDelivery>) {
                            // Each emitted list reaches the listener with reset false.
                            mFilterListener?.onClickSearchApplied(false, numberSearch,listFilter)
                        }

                        override fun onComplete() {
                        }

                    })
            }
        } else {
            mFilterListener?.onClickSearchApplied(true, "", emptyList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_search_trans, container, false)

        val btnClose = view.id_close_dialog_search
        view.tvSearch.orientation = LinearLayout.VERTICAL

        val btnApply = view.btnApply
        val btnReset = view.btnReset
        // Until this runs, mDataManager is null and searchData skips the query without any notice.
        mDataManager = BoilerplateApplication.get(requireContext()).component.dataManager()

        btnApply.setOnClickListener {
            // Empty text takes the same branch in searchData as reset.
            numberSearch = view.id_name_dialog_search.text.toString()
            searchData()
        }
        btnReset.setOnClickListener {
            numberSearch = ""
            searchData()
        }

        btnClose.setOnClickListener {
            dismiss()
        }

        initView(view)
        if (view.canScrollVertically(-1))
        else if (view.canScrollVertically(1));

        return view
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialog = dialog
            val window = dialog!!.window
            val size = Point()
            // Store dimensions of the screen in `size`
            val display: Display = window!!.windowManager.defaultDisplay
            display.getSize(size)
            // Set the width of the dialog proportional to 75% of the screen width
            window.setLayout((size.x * 0.75).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
            window.setGravity(Gravity.BOTTOM or Gravity.RIGHT)
        }
    }
}
