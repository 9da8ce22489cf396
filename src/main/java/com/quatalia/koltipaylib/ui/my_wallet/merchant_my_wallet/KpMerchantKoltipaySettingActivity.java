/*
 * Shows the merchant's wallet settings screen. On creation it shows a progress dialog, reads the
 * stored merchant token and asks the injected presenter for the merchant profile. The answer comes
 * back through the view callbacks below. showDataMerchant, showDataFailed and showConnectionError
 * each hide the progress dialog, so one of them must arrive before the dialog goes away. Taps on
 * the four settings rows open the terms, change-password, forgot-PIN or change-PIN screen, and
 * pass an extra that marks the caller as a merchant.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMerchantKoltipaySettingActivity extends KpBaseActivity implements KpMerchantMyWalletMvpView{

    /**
     * Reused for each navigation tap; it only ever holds the last intent started.
     */
    private Intent mIntent;
    private KoltipayManager mKoltipayManager;
    private String koltipayToken;

    @Inject
    KpMerchantMyWalletPresenter presenter;

    @BindView(R2.id.accNumber)
    TextView accNumber;

    /**
     * One handler serves all four rows, and the tapped row's id picks the target screen; an id
     * outside these four does nothing.
     */
    @OnClick({R2.id.lyTor, R2.id.lyChangePassword, R2.id.lyForgotPIn, R2.id.lyChangePin})
    public void onclick(View view){
        int id = view.getId();
        if (id == R.id.lyTor) {
            mIntent = new Intent( this,KpMemberTermsAndConditionActivity.class);
            startActivity(mIntent);
        } else if (id == R.id.lyChangePassword) {
            mIntent = new Intent(this, KpChangePasswordActivity.class);
            // The extra differs from the PIN branches below: ACTION=MERCHANT here, against
            // role=merchant there.
            mIntent.putExtra("ACTION","MERCHANT");
            startActivity(mIntent);
        } else if (id == R.id.lyForgotPIn) {
            mIntent = new Intent(this, KpPinForgotActivity.class);
            mIntent.putExtra("role", "merchant");
            startActivity(mIntent);
        } else if (id == R.id.lyChangePin) {
            mIntent = new Intent(this, KpPinChangeActivity.class);
            mIntent.putExtra("role", "merchant");
            startActivity(mIntent);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below; until then presenter is null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_koltipay_setting);

        ButterKnife.bind(this);
        // The view is attached before getMerchantProfile is called, because the presenter returns
        // without making a request when getMvpView is null.
        presenter.attachView(this);

        setupToolbarTitle(getResources().getString(R.string.kp_setting_lbl_toolbar));
        KpDialogFactory.showProgressDialog(this, getResources().getString(R.string.kp_dialog_load_ambil));

        mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        // The token is read under the merchant key and handed to the presenter's profile request.
        koltipayToken = mKoltipayManager.getKoltipayToken("token_Merchant");

        presenter.getMerchantProfile(koltipayToken);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void showConnectionError(final String message, int statusCode) {
        // The message and status code are ignored; a fixed connection-error title and description
        // are shown instead.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory.createInfoSimpleDialog(this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void showDataFailed(String message) {
        // Unlike the connection error, the server's own message becomes the dialog body.
        KpDialogFactory.hideProgressDialog();
        KpDialogFactory
                .createInfoSimpleDialog(this, getResources().getString(R.string.error_connection_title),
                        message, null)
                .show();
    }

    /**
     * Left empty because this screen only requests the profile and never the e-money terms.
     */
    @Override
    public void showDataSuccess(String string) {

    }

    @Override
    public void showDataMerchant(MerchantModel merchantModel) {
        KpDialogFactory.hideProgressDialog();
        // Of the whole profile, only the account number from its data block is shown.
        accNumber.setText(merchantModel.getDatas().getAccount_number());
    }
}
