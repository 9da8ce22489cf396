/*
 * Hosts the merchant registration screens. It sets the toolbar, places
 * KpMerchantRegistrationDataNewFragment in frameLayout on first creation, and decides what back
 * does. It also implements the registration view for its own presenter, but only the connection
 * error and request failure callbacks show anything here. The step-by-step check results are
 * handled by the fragment.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMerchantRegistrationNewActivity extends KpBaseActivity implements KpMerchantRegistrationNewMvpView {


    @Inject
    KpMerchantRegistrationNewPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before presenter.attachView below, because that is what sets presenter.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_emoney_registration_new);

        ButterKnife.bind(this);

        presenter.attachView(this);

        setupToolbarTitle(getString(R.string.kp_register_lbl_toolbar_merchant));

        // On recreation the FragmentManager restores the fragment already shown, so adding it
        // again would create a second copy. This first fragment is not put on the back stack.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frameLayout, new KpMerchantRegistrationDataNewFragment());
            fragmentTransaction.commit();
        }

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showConnectionError(String message, int errorCode) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void showRequestFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void showRequestSuccess(String message) {
    }

    @Override
    public void successCheckIdMerchant(String message) {
        //do nothing
    }

    @Override
    public void failedCheckIdMerchant(String message) {
        //do nothing
    }

    @Override
    public void successCheckPhoneMerchant(String code, String message) {
        //do nothing
    }

    @Override
    public void failedCheckPhoneMerchant(String code, String message) {
        //do nothing
    }

    @Override
    public void showMerchantTypeSuccess(MerchantTypesModel merchantTypesModel) {

    }

    @Override
    public void showMerchantTypeFailed(String message) {
        //do nothing
    }

    @Override
    public void onBackPressed() {

        // On the data form the back stack is empty, so back leaves the flow. It starts the
        // activity class returned by the data manager with NEW_TASK and CLEAR_TOP, then finishes
        // this one. On the password step the count is 1 and back pops to the data form.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0){
            KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
            Intent intent = new Intent(this, dataManager.getClassActivityToBack());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            this.finish();
        }else{
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar up arrow gets the same handling as back, and super still runs
            // afterwards.
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
