/*
 * Shows the transaction entry form. onCreate injects the presenter, sets the layout and fetches
 * the DataManager from the application component. It then places an empty TransAddFragment in
 * frameLayout and sets the toolbar title.
 */
package com.quatalia.farmxtension.ui.transaction.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quatalia.farmxtension.BoilerplateApplication
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.DataManager
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.transaction.TransactionFormPresenter
import com.quatalia.farmxtension.ui.transaction.fragment.TransAddFragment

import javax.inject.Inject

import kotlin.jvm.JvmField

class TransactionFormActivity : BaseActivity() {

    @Inject
    @JvmField
    var mPresenter: TransactionFormPresenter? = null
    var mDataManager: DataManager? = null
    var fg: FgCtTrans? = null
    var chooseUnit: Int = 0

    companion object {
        fun getStartIntent(context: Context?): Intent =
            Intent(context, TransactionFormActivity::class.java)
    }

    private fun initFrameLayout() {
        // Passing null gives the fragment no existing transaction, unlike the detail screen, which
        // passes a parceled one.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, TransAddFragment(null))
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent().inject(this)
        setContentView(R.layout.activity_transaction_form)

        // This is taken straight from the application component, not injected like mPresenter.
        mDataManager = BoilerplateApplication.get(this).component.dataManager()

        initFrameLayout()
        setupToolbar2(resources.getString(R.string.buying_detail))
    }
}
