/*
 * Hosts the merchant withdrawal flow and always opens on the detail-bank fragment. onCreate
 * injects the presenter, attaches this activity to it, sets the toolbar title and then replaces
 * the content frame. Both the back key and the toolbar home arrow leave for the activity class
 * supplied by the data manager and finish this one. Of the presenter callbacks only
 * showConnectionError does anything here; the add-bank fragment attaches its own injected
 * presenter and handles the list and register results.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMerchantWithdrawalActivity extends KpBaseActivity implements KpMerchantWithdrawalKpMvpView {

    @Inject
    KpMerchantWithdrawalPresenter presenter;

    private void setLayoutFragment() {
        // Clearing the whole back stack (null name with POP_BACK_STACK_INCLUSIVE) leaves the
        // detail fragment as the only screen. The transaction is not added to the back stack, so
        // back never returns to a previous fragment.
        final FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentTransaction.replace(R.id.frameLayout, new KpMerchantWithdrawalDetailBankFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        // Does not call super: it starts the data manager's target activity with NEW_TASK and
        // CLEAR_TOP, so an existing instance is brought forward with the activities above it
        // cleared. This one is then finished.
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        Intent intent = new Intent(this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, or presenter is still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_withdrawal);
        presenter.attachView(this);
        // Binding needs the views, so it must come after setContentView.
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_withdrawl_lbl_toolbar_merchant));
        setLayoutFragment();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops the presenter from calling back into an activity that is
        // being destroyed.
        presenter.detachView();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow uses the same exit as the back key, but super is still called and
        // its result returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * The activity does nothing with these presenter results.
     */
    @Override
    public void successSettlement(SettlementModel settlementModel) {

    }

    @Override
    public void successMessage(String message) {

    }

    @Override
    public void failedMessage(String code, String message) {

    }

    @Override
    public void failedMessage(String message) {

    }

    @Override
    public void successGetProfile(MerchantModel response) {

    }

    @Override
    public void listBank(JsonObject response) {

    }

    @Override
    public void listCity(JsonObject response) {

    }


    @Override
    public void listProvince(JsonObject response) {

    }

    @Override
    public void getSuccesRegisteredBank(RegisteredBankModel response) {

    }

    @Override
    public void showConnectionError(String message, final int statusCode) {
        // The progress dialog is hidden first so it does not stay over the error. The message and
        // statusCode are not shown; the user sees the fixed connection-error title and text.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(KpMerchantWithdrawalActivity.this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }
}
