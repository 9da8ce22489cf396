/*
 * Member settings screen. onCreate binds views, attaches itself to the injected presenter, shows a
 * progress dialog and requests the member profile. The presenter later answers through
 * showDataMember, showDataFailed or showConnectionError, and each of these hides the dialog before
 * showing the account number or an error dialog. Taps on four rows open the terms, password
 * change, forgot-PIN or PIN change screens, and the toolbar home item opens the wallet screen. The
 * presenter is detached in onDestroy.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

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
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.login.KpChangePasswordActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinChangeActivity;
import com.quatalia.koltipaylib.ui.pin.KpPinForgotActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;

import javax.inject.Inject;

public class KpMemberKoltipaySettingActivity extends KpBaseActivity implements KpMemberMyWalletMvpView {
    @BindView(R2.id.accNumber)
    TextView accNumber;
    private String koltipayToken;
    @Inject
    KpMemberMyWalletKpPresenter presenter;
    /**
     * Reused for every navigation and only ever holds the most recently built intent.
     */
    private Intent mIntent;
    private KoltipayManager mKoltipayManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_koltipay_setting);
        ButterKnife.bind(this);
        // attachView must run before getMemberProfile, which checks for an attached view and
        // returns early without one.
        presenter.attachView(this);
        setupToolbarTitle(getResources().getString(R.string.kp_setting_lbl_toolbar));
        // The dialog stays up until one of the presenter's three result callbacks hides it.
        KpDialogFactory.showProgressDialog(KpMemberKoltipaySettingActivity.this, getResources().getString(R.string.kp_dialog_load_ambil));
        mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        koltipayToken = mKoltipayManager.getKoltipayToken("token_Member");
        presenter.getMemberProfile();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy also lets the presenter dispose a subscription it
        // holds, if any.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Opens a new wallet screen rather than finishing this one, and
                // super.onOptionsItemSelected still runs afterwards.
                mIntent = new Intent(KpMemberKoltipaySettingActivity.this, KpMemberMyWalletActivity.class);
                startActivity(mIntent);
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
    @OnClick({R2.id.lyChangePin, R2.id.lyTor, R2.id.lyChangePassword, R2.id.lyForgotPIn})
    public void onclick(View view){
        int id = view.getId();
        if (id == R.id.lyTor) {
            mIntent = new Intent(KpMemberKoltipaySettingActivity.this, KpMemberTermsAndConditionActivity.class);
            startActivity(mIntent);
        } else if (id == R.id.lyChangePassword) {
            mIntent = new Intent(KpMemberKoltipaySettingActivity.this, KpChangePasswordActivity.class);
            // The password screen gets the member role under the key "ACTION" in upper case, while
            // the PIN screens below use the key "role" in lower case. Keep each pair as it is when
            // changing these targets.
            mIntent.putExtra("ACTION", "MEMBER");
            startActivity(mIntent);
        } else if (id == R.id.lyForgotPIn) {
            mIntent = new Intent(KpMemberKoltipaySettingActivity.this, KpPinForgotActivity.class);
            mIntent.putExtra("role","member");
            startActivity(mIntent);
        } else if (id == R.id.lyChangePin) {
            mIntent = new Intent(KpMemberKoltipaySettingActivity.this, KpPinChangeActivity.class);
            mIntent.putExtra("role","member");
            startActivity(mIntent);
        }
    }

    @Override
    public void showConnectionError(String message, int code) {
        KpDialogFactory.hideProgressDialog();
        // The message and code arguments are not shown; the dialog always uses the fixed
        // connection-error strings.
        KpDialogFactory.createInfoSimpleDialog(
                KpMemberKoltipaySettingActivity.this,
                getResources().getString(R.string.error_connection_title),
                getResources().getString(R.string.error_connection_desc),
                null).show();
    }

    @Override
    public void showDataFailed(String message) {
        KpDialogFactory.hideProgressDialog();
        // Unlike showConnectionError, this shows the message returned by the server, under the
        // same title.
        KpDialogFactory.createInfoSimpleDialog(
                KpMemberKoltipaySettingActivity.this,
                getResources().getString(R.string.error_connection_title),
                message,
                null).show();
    }

    @Override
    public void showDataSuccess(String message) {

    }

    @Override
    public void showDataMember(MemberModel Data) {
        KpDialogFactory.hideProgressDialog();
        // Requires Data.getDatas() to be non-null; the account number is read from that nested
        // object.
        accNumber.setText(Data.getDatas().getAccount_number());
    }
}
