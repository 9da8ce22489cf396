/*
 * Re-authentication screen: it pre-fills the current user name, asks for a password, and passes
 * both to the injected SigninPresenter. The presenter answers through SigninMvpView callbacks. On
 * failure the button is restored and an error dialog is shown; on success the caller gets
 * RESULT_OK with "continueSignIn" set to true. A global layout listener hides the logo while the
 * soft keyboard is open. In onCreate, injection must run before the presenter is attached.
 */
package com.quatalia.farmxtension.ui.signin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

import javax.inject.Inject;

public class AuthDetailActivity extends BaseActivity implements SigninMvpView, View.OnClickListener {

    @BindView(R.id.new_password)
    TextInputEditText mTxtNewPassword;
    @BindView(R.id.username)
    TextInputEditText mTxtUserName;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    /**
     * Set by activityComponent().inject in onCreate, attached to this view there, and detached in
     * onDestroy.
     */
    @Inject
    SigninPresenter presenter;

    private AlertDialog userDialog;


    /**
     * Returns the flag to the caller as a boolean extra on the result intent, then closes the
     * screen.
     */
    private void exit(Boolean continueSignIn) {
        Intent intent = new Intent();
        intent.putExtra("continueSignIn", continueSignIn);
        setResult(RESULT_OK, intent);
        finish();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AuthDetailActivity.class);
    }

    @Override
    public void onClick(View pView) {
        // Views are compared by identity, since this one listener serves both buttons.
        if (pView == mBtnRegister) {
            String strNewPass = mTxtNewPassword.getText().toString();
            // An empty password stops here before any presenter call; the user name is not
            // checked.
            if (TextUtils.isEmpty(strNewPass)) {
                DialogFactory.createGenericErrorDialog(AuthDetailActivity.this, getString(R.string.enter_password_hint)).show();
                return;
            }

            ViewUtil.hideKeyboard(this);

            // The loader replaces the button until a show callback restores it, so the user cannot
            // submit a second time while a sign-in is pending.
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);

            String strUserNmae = mTxtUserName.getText().toString();
            presenter.signin(strUserNmae, strNewPass);
        } else if (pView == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // Must come before attachView, because presenter is null until injection.
        activityComponent().inject(this);

        setContentView(R.layout.activity_reauth);
        ButterKnife.bind(this);

        presenter.attachView(this);

        mTxtUserName.setText(AppHelper.getCurrUser(true));

        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        final RelativeLayout rootLayout = ((RelativeLayout) findViewById(R.id.root_view));
        // Runs on every layout pass, so the logo follows the keyboard as it opens and closes.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);

            int screenHeight = rootLayout.getRootView().getHeight();
            // For example, a 2000 px root with the visible frame ending at 1200 gives 800 > 300,
            // so the logo is hidden; a frame ending at 1950 gives 50, so the logo is shown.
            int keypadHeight = screenHeight - r.bottom;

            // hide the logo while the soft keyboard covers a large part of the screen
            if (keypadHeight > screenHeight * 0.15) {
                mImgLogo.setVisibility(View.GONE);
            } else {
                mImgLogo.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showRequestFailed(String pMessage) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        // A wrong password comes as a code; show it as the sign-in form does.
        if (SigninPresenter.ERR_NOT_REGISTERED.equalsIgnoreCase(pMessage))
            pMessage = getString(R.string.signin_wrong_user_password);
        Dialog dlg = DialogFactory.createGenericErrorDialog(this, pMessage);
        if (dlg != null) dlg.show();
    }

    @Override
    public void showRequestSuccess(String pId) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        // The caller receives RESULT_OK with "continueSignIn" set.
        exit(true);
    }

    @Override
    public void showAuthChallenge(ChallengeContinuation challengeContinuation) {

    }
}
