/*
 * Screen that lets a merchant choose between a bank transfer and a transfer to a member. The bank
 * card opens the withdrawal screen directly. The member card shows a progress dialog and asks the
 * presenter to check membership using the merchant token read in onCreate. The presenter then
 * calls back into this activity: each callback hides the dialog, and the result either opens the
 * transfer screen or offers registration.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.registration.intro.KpIntroKoltipayActivity;
import com.quatalia.koltipaylib.ui.transfermerchanttomember.KpTransferMerchantToMemberActivity;
import com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal.KpMerchantWithdrawalActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpTransferOptionActivity extends KpBaseActivity implements KpTransferOptionMvpView {

    @Inject
    KpTransferOptionPresenter presenter;
    /**
     * Read once in onCreate and sent as the token for every membership check.
     */
    String merchantToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView, because the presenter field is null until then.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_transfer_option);

        presenter.attachView(this);
        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_transfer));
        // Reads the stored token under the key token_Merchant.
        merchantToken = KoltiPayApp.getComponent().dataManager().getKoltipayToken("token_Merchant");
    }

    @OnClick(R2.id.cvTransferBank)
    void gotoTransferBank() {
        Intent intent = new Intent(this, KpMerchantWithdrawalActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.cvTransferKoltipayMember)
    void gotoTransferKoltipayMember() {
        // The dialog stays up until one of the view callbacks below hides it, and each of those
        // callbacks does that first.
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));
        presenter.checkKoltipayMember(merchantToken);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so that late responses find no view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes to whatever activity class the manager returns. NEW_TASK and
        // CLEAR_TOP are set, and then this screen finishes.
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        Intent intent = new Intent(this, dataManager.getClassActivityToBack());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button uses the same back handling, and the call still falls
            // through to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showConnectionError(String message, int type) {
        KpDialogFactory.hideProgressDialog();
        // The dialog shows the fixed connection-error title and description from resources.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), getResources().getString(R.string.error_connection_desc), null).show();
    }

    @Override
    public void failedMessages(String message) {
        KpDialogFactory.hideProgressDialog();
        // The server message is shown under the connection-error title.
        KpDialogFactory.createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title), message, null).show();
    }

    @Override
    public void successCheckKoltipayMember(CheckAccountMemberResponse data) {
        KpDialogFactory.hideProgressDialog();
        Intent intent = new Intent(this, KpTransferMerchantToMemberActivity.class);
        Gson gson = new Gson();
        // The member data is passed as a JSON string under the key data, for the transfer screen
        // to parse back.
        intent.putExtra("data", gson.toJson(data));
        startActivity(intent);
    }

    @Override
    public void failedCheckKoltipayMember(String message) {
        KpDialogFactory.hideProgressDialog();
        // Shows the unregistered-member dialog. Its click listener opens the registration intro
        // screen.
        KpDialogFactory.createUnregisteredKoltipayMemberDialog(this, "Nomor telfon belum terdaftar di KoltiPay Beli", "Daftarkan nomor handphone Anda di KoltiPay Beli terlebih dahulu untuk melakukan transfer.", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KpTransferOptionActivity.this, KpIntroKoltipayActivity.class);
                String dataValue = "dataValue";
                intent.putExtra("TITLE", dataValue);
                // ACTION set to MEMBER tells the intro screen which flow this is.
                intent.putExtra("ACTION", "MEMBER");
                KpTransferOptionActivity.this.startActivity(intent);
            }
        }).show();
    }
}
