/*
 * Lets a user confirm a sign-up with a code from the Cognito user pool, or ask for the code to be
 * sent again. The username can arrive in the "name" intent extra, and "destination" and
 * "deliveryMed" describe where an earlier code went. Both actions validate the username field,
 * hide the buttons and show the loader, then call the user pool in the background. The handlers
 * restore the buttons or keep them hidden, and they report the result in a dialog. After a
 * successful confirmation, pressing OK finishes the activity with RESULT_OK and the username in
 * "name".
 */
package com.quatalia.farmxtension.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GenericHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.VerificationHandler;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;

public class SignUpConfirm extends BaseActivity {
    @BindView(R.id.editTextConfirmUserId) EditText username;
    @BindView(R.id.editTextConfirmCode) EditText confCode;
    @BindView(R.id.pb_loader) ProgressBar loader;
    @BindView(R.id.confirm_button) Button confirm;
    @BindView(R.id.resend_confirm_req) TextView reqCode;
    @BindView(R.id.textViewConfirmSubtext_1) TextView screenSubtext;
    @BindView(R.id.layoutConfirmUserId) TextInputLayout layoutConfirmUserId;
    @BindView(R.id.layoutConfirmCode) TextInputLayout layoutConfirmCode;
    private AlertDialog userDialog;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);

        setContentView(R.layout.activity_sign_up_confirm);

        // Binding has to follow setContentView, because the annotated views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(R.string.confirmation_title);
        }

        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home-as-up, is treated as back navigation.
        onBackPressed();
        return true;
    }

    private void init(){

        //get any passed in data
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // The username is prefilled and focus moves to the code field only when "name" is
            // present. Without extras at all, the subtext keeps its layout default.
            if (extras.containsKey("name")) {
                userName = extras.getString("name");
                username.setText(userName);
                confCode.requestFocus();

                if (extras.containsKey("destination")) {
                    String dest = extras.getString("destination");
                    String deliveryMed = extras.getString("deliveryMed");
                    // Both values must be non-empty to name them. For example, a destination with
                    // no "deliveryMed" extra falls back to the generic message.
                    if(dest != null && deliveryMed != null && dest.length() > 0 && deliveryMed.length() > 0)
                        screenSubtext.setText(getString(R.string.confirmation_sent_to,dest,deliveryMed));
                    else
                        screenSubtext.setText(getString(R.string.confirmation_was_sent));

                }
            }else{
                screenSubtext.setText(getString(R.string.request_for_code));
            }
        }

        //events
        username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The last argument is the count of inserted characters, so the error is cleared
                // when text is added but not on pure deletion.
                if(i2 > 0)
                    layoutConfirmUserId.setError(""); //clear error
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        confCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(i2 > 0)
                    layoutConfirmCode.setError(""); //clear error
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( final View v ) {

                sendConfCode();
            }
        });

        reqCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick( final View v ) {

                reqConfCode();
            }
        });
    }

    private void exit() {
        Intent intent = new Intent();
        // A null username becomes "", so the caller always receives a non-null "name" extra.
        if(userName == null) userName = "";
        intent.putExtra("name",userName);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void reqConfCode(){
        // Overwrites userName with the field's text, so exit returns whatever was last typed, not
        // the extra that first arrived.
        userName = username.getText().toString();

        if(TextUtils.isEmpty(userName)) {
            layoutConfirmUserId.setError(getString(R.string.username_cannot_empty));
            return;
        }

        // Hiding both actions while the request runs stops duplicate requests; each
        // verificationHandler branch shows them again.
        reqCode.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        AppHelper.getPool().getUser(userName).resendConfirmationCodeInBackground(verificationHandler);
    }

    /**
     * Both branches restore the buttons and hide the loader before showing their dialog, and
     * neither closes the screen.
     */
    VerificationHandler verificationHandler = new VerificationHandler() {
        @Override
        public void onSuccess(final CognitoUserCodeDeliveryDetails verificationCodeDeliveryMedium) {

            confCode.requestFocus(); //set focus to confirmation edittext

            reqCode.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);

            // The body combines the delivery details from Cognito, in the form "<code_sent_to>
            // <destination> via <medium>.".
            showDialogMessage(getString(R.string.confirmation_code_sent), getString(R.string.code_sent_to) + " " + verificationCodeDeliveryMedium.getDestination() + " via " + verificationCodeDeliveryMedium.getDeliveryMedium() + ".",false);
        }

        @Override
        public void onFailure(final Exception exception) {

            reqCode.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);

            showDialogMessage(getString(R.string.confirmation_code_req_failed), AppHelper.formatException(exception),false);
        }
    };


    private void sendConfCode() {
        // Disabled first and re-enabled on a validation or confirmation failure. After success it
        // stays disabled and hidden, because the screen is about to exit.
        confirm.setEnabled(false);
        userName = username.getText().toString();
        String code = confCode.getText().toString();
        // Both fields are checked before returning, so both error messages can appear together.
        boolean cancel = false;

        //validate all the fields before attempting confirmation
        if(TextUtils.isEmpty(userName)) {
            layoutConfirmUserId.setError(getString(R.string.username_cannot_empty));
            cancel = true;
        }

        if(TextUtils.isEmpty(code)){
            layoutConfirmCode.setError(getString(R.string.code_cannont_empty));
            cancel = true;
        }

        if(cancel) {
            confirm.setEnabled(true);
            return;
        }

        reqCode.setVisibility(View.GONE);
        confirm.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);

        //confirm code
        AppHelper.getPool().getUser(userName).confirmSignUpInBackground(code,true,signUpHandler);
    }

    GenericHandler signUpHandler = new GenericHandler() {
        @Override
        public void onSuccess() {
            // On success the loader stays visible and the buttons stay hidden; passing true makes
            // OK finish the activity.
            showDialogMessage(getString(R.string.success_title),userName + " " + getString(R.string.has_been_confirmed),true);
        }

        @Override
        public void onFailure(Exception exception) {
            confirm.setEnabled(true);
            reqCode.setVisibility(View.VISIBLE);
            confirm.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);

            showDialogMessage(getString(R.string.confirmation_failed), AppHelper.formatException(exception),false);
        }
    };

    /**
     * userDialog always holds the most recently created dialog, and the OK handler dismisses that
     * one. If dismissing throws, exit runs even when the exit flag is false.
     */
    private void showDialogMessage(String title, final String body, final boolean exit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpConfirm.this);
        builder.setTitle(title)
                .setMessage(body)
                .setPositiveButton("OK", (dialog, which) -> {
                    try{
                        userDialog.dismiss();
                        if(exit){
                            exit();
                        }
                    }catch (Exception e){
                        exit();
                    }
                });
        // If creating or showing the dialog fails, the error is only printed, so no OK press
        // follows and the activity does not exit by itself.
        try {
            userDialog = builder.create();
            userDialog.show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
