/*
 * Shows a storage screen by injecting dependencies, inflating the layout, setting a translated
 * toolbar title and then placing a new StorageFragment in the frameLayouts container.
 */
package com.quatalia.farmxtension.ui.storage.activity

import android.os.Bundle
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.local.KtvDbHelper
import com.quatalia.farmxtension.ui.base.BaseActivity
import com.quatalia.farmxtension.ui.storage.fragment.StorageFragment

class StorageActivity : BaseActivity() {


    private fun initFragment() {
        // This runs on every onCreate, so after the activity is recreated a fresh fragment
        // replaces any restored one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayouts, StorageFragment(), "")
                .commit()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        activityComponent()?.inject(this)
        setContentView(R.layout.activity_collections)
        setupToolbar2(KtvDbHelper.getTranslation(this, R.string.text_gathering_place))
        initFragment()
    }


}
