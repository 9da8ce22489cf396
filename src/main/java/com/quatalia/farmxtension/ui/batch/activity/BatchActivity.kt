/*
 * Shows a BatchFragment in the frame layout under a translated toolbar title, and forwards the
 * toolbar's navigation click to the ClickBackListener registered through setClickBack, so the
 * hosted fragment decides what going back means.
 */
package com.quatalia.farmxtension.ui.batch.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.batch.fragment.BatchFragment

class BatchActivity : BaseActivity() {

    private fun loadFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, BatchFragment())
            .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_batch)
        loadFragment()

        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.batching))
        (findViewById(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
            // Until a listener has been registered, the null-safe call makes the navigation click
            // do nothing.
            clickBackListener?.goBack()
        }
    }

    /**
     * Set from outside through setClickBack; it stays null until then.
     */
    var clickBackListener: ClickBackListener? = null

    fun setClickBack(getclickBackListener: ClickBackListener) {
        clickBackListener = getclickBackListener
    }


    interface ClickBackListener {
        fun goBack()
    }
}
