/*
 * Shows the shipment status layout under a toolbar titled "Shipment Status" and closes on any menu
 * item. The ButterKnife binding is made in onCreate after the layout is set and released in
 * onDestroy.
 */
package com.quatalia.farmxtension.ui.shipment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;

public class ShipmentActivity extends BaseActivity {

    private Unbinder mUnbinder;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ShipmentActivity.class);
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(R.layout.activity_shipment);
        // Bound after setContentView so the views exist; mUnbinder must be set for onDestroy.
        mUnbinder = ButterKnife.bind(this);
        setupToolbar2("Shipment Status");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return true;
    }
}
