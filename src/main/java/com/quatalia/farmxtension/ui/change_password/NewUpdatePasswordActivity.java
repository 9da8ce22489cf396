/*
 * Lets the user set a new password. After checking that the current and new password fields are
 * not empty, it sends the phone number stored in the local database and the new password to
 * NewUpdatePasswordPresenter. The presenter reports back through showRequestFailed or
 * showRequestSuccess. Both presenters are attached in onCreate, where one tracking event is sent
 * per creation, and confirming the success dialog closes the screen.
 */
package com.quatalia.farmxtension.ui.change_password;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;

import javax.inject.Inject;

public class NewUpdatePasswordActivity extends BaseActivity implements NewUpdatePasswordMvpView, View.OnClickListener {

    @Inject
    NewUpdatePasswordPresenter passwordPresenter;

    @Inject
    TrackingPresenter trackingPresenter;

    @BindView(R.id.retype_password)
    EditText mTxtRetypePassword;

    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;

    @BindView(R.id.new_password)
    EditText mTxtNewPassword;

    @BindView(R.id.old_password)
    EditText mTxtOldPassword;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @BindView(R.id.logoQuatalia)
    ImageView logoQuatalia;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewUpdatePasswordActivity.class);
    }

    /**
     * Reads the stored phone number from the local database by a fixed data element id and removes
     * every space, so "12 34" becomes "1234".
     */
    public String getPhoneNumber(){
        String phoneNumber = KtvDbHelper.getInstance().getValue(" select value from TrackedEntityDataValueFlow where dataElement  =  'HPWIySnKrLy'");
        phoneNumber = phoneNumber.replace(" ", "");
        return phoneNumber;
    }

    @Override
    public void onClick(View view) {
        // Compares the clicked view by identity with the two buttons registered in onCreate.
        if(view == mBtnRegister){
            String oldPass = mTxtOldPassword.getText().toString();
            String newPass = mTxtNewPassword.getText().toString();

            // The checks run in order, so an empty current password is reported before an empty
            // new password; the request is sent only when both fields are filled, and it carries
            // the phone number and the new password.
            if(TextUtils.isEmpty(oldPass)){
                DialogFactory.createGenericErrorDialog(this, getString(R.string.enter_current_password)).show();
            }else if(TextUtils.isEmpty(newPass)){
                DialogFactory.createGenericErrorDialog(this, getString(R.string.new_password_cannot_empty)).show();
            }
            else{
                passwordPresenter.resetPassword(getPhoneNumber(), mTxtNewPassword.getText().toString());
            }

        }else if(view == mBtnBack){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);

        passwordPresenter.attachView(this);
        trackingPresenter.attachView(this);

        trackingPresenter.sendTracking("Forgot Password", null);

        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attaches the password presenter again each time the screen returns to the front, after
        // the attach already done in onCreate.
        passwordPresenter.attachView(this);
    }

    @Override
    public void showRequestFailed(String message) {
        // Hides the loader and shows the register button again so the user can retry; the dialog
        // is shown only if the factory returned one.
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
        if(dialog != null) dialog.show();
    }

    @Override
    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        // The info dialog's click listener calls finish, so confirming the success message ends
        // the screen.
        DialogFactory.createGenericInfoDialog(this, message, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }
}
