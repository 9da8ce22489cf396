package com.quatalia.farmxtension.ui.processing.fragment

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.databinding.FragmentProcessingPickTransBinding
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * These keys are shared by newInstance and onCreate, so both must use the same names.
 */
private  val ARG_PARAM1 = "param1"
private  val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [ProcessingPickTransFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ProcessingPickTransFragment :  Fragment(R.layout.fragment_processing_pick_trans) {
    val fragmentBinding by viewBinding<FragmentProcessingPickTransBinding>()
    lateinit var mDataManager: DataManager
    /**
     * A public, non-private field is needed for field injection. It stays null until injection
     * runs.
     */
    @JvmField
    @Inject
    var mPresenter : TransactionPresenter? = null
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built without newInstance. In that case both
        // params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null activity yields null, but an activity that is not a BaseActivity throws
        // ClassCastException.
        val baseActivity =  activity as BaseActivity?
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment ProcessingPickTransFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ProcessingPickTransFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
