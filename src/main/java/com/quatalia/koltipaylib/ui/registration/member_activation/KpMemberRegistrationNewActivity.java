/*
 * Hosts the member registration flow: it sets the layout, attaches itself to the injected
 * presenter, sets the toolbar title and places the data fragment in the frame on first creation.
 * Back and toolbar-up navigation pop the registration fragments one at a time and leave the flow
 * once none is left on the back stack. As the presenter's view it shows dialogs for connection and
 * request errors, and its check callbacks do nothing.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMemberRegistrationNewActivity extends KpBaseActivity implements KpMemberRegistrationNewMvpView{
    @Inject
    KpMemberRegistrationNewPresenter memberPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_emoney_registration_new);
        ButterKnife.bind(this);

        memberPresenter.attachView(this);
        setupToolbarTitle(getString(R.string.kp_register_lbl_toolbar_member));

        // On recreation the fragment manager restores the existing fragment, so the initial one is
        // only added when there is no saved state.
        if (savedInstanceState == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Added without the back stack, so while this fragment is showing the back stack count
            // is 0.
            fragmentTransaction.replace(R.id.frameLayout, new KpMemberRegistrationDataNewFragment());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onDestroy() {
        memberPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // A count of 0 means the first step is showing, so back leaves to the activity class named
        // by the data manager instead of popping.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            KoltipayManager mDataManager = KoltiPayApp.getComponent().dataManager();

            Intent intent = new Intent(KpMemberRegistrationNewActivity.this, mDataManager.getClassActivityToBack());
            // CLEAR_TOP brings an existing instance of that activity forward and closes the
            // activities above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button takes the same path as the system back button; the superclass
        // call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String errCode, int errType) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                KpMemberRegistrationNewActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null
        ).show();
    }

    @Override
    public void showRequestFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(
                KpMemberRegistrationNewActivity.this,
                getResources().getString(R.string.error_connection_title),
                message,
                null
        ).show();
    }

    @Override
    public void showRequestSuccess(String message) {

    }

    @Override
    public void successCheckIdMember(String message) {

    }

    @Override
    public void failedCheckIdMember(String message) {

    }

    @Override
    public void successCheckPhoneMember(String idKoltipay, String message) {

    }

    @Override
    public void failedCheckPhoneMember(String idKoltipay, String message) {

    }
}
