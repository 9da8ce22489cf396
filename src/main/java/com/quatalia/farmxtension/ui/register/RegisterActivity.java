/*
 * Drives a two-step farmer sign-up screen: the first panel collects full name, birth date and
 * gender, and the Next button slides it away to reveal the phone, email and password panel.
 * Register validates those inputs, takes the part of the email before the at sign as the user
 * name, asks for storage permission and submits a sign-up to the user pool. The pool's handler
 * either finishes the activity or opens SignUpConfirm so the user can enter a code. Results from
 * SignUpConfirm come back through onActivityResult, and results from the presenter come back
 * through the RegisterMvpView callbacks. Confirmed, already existing and code-confirmed sign-ups
 * end in exit, which returns the name and password to the caller. A hidden tap counter and a
 * long-press mode picker let the server be switched and the app restarted.
 */
package com.quatalia.farmxtension.ui.register;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserAttributes;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserCodeDeliveryDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.SignUpHandler;
import com.amazonaws.services.cognitoidentityprovider.model.CodeDeliveryDetailsType;
import com.amazonaws.services.cognitoidentityprovider.model.SignUpResult;
import com.amazonaws.services.cognitoidentityprovider.model.UsernameExistsException;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.ibotta.android.support.pickerdialogs.SupportedDatePickerDialog;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.DialogPickServer;
import com.quatalia.farmxtension.util.ViewUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class RegisterActivity extends BaseActivity implements RegisterMvpView, View.OnClickListener {

    /**
     * Filled by activityComponent().inject in onCreate, before attachView is called on it.
     */
    @Inject
    RegisterPresenter registerPresenter;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;
    @BindView(R.id.layout_reg_basic)
    LinearLayout mLayoutBasic;
    @BindView(R.id.layout_reg_info)
    LinearLayout mLayoutInfo;
    @BindView(R.id.btn_back)
    ImageButton mBtnBack;
    @BindView(R.id.btn_next)
    AppCompatButton mBtnNext;
    @BindView(R.id.img_logo_quatalia)
    ImageView mImgLogoQuatalia;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.input_phone)
    TextInputEditText mInputPhone;
    @BindView(R.id.input_email)
    TextInputEditText mInputEmail;
    @BindView(R.id.input_password)
    EditText mInputPassword;
    @BindView(R.id.txt_terms)
    TextView mTxtTerms;
    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mLoader;
    @BindView(R.id.txt_greeting)
    TextView mTxtGreeting;
    @BindView(R.id.txt_confirm_account)
    TextView mTxtConfirm;

    @BindView(R.id.layout_fullname)
    TextInputLayout mLayoutFullname;
    @BindView(R.id.input_fullname)
    TextInputEditText mInputFullName;
    @BindView(R.id.input_birthdate)
    TextInputEditText mInputBirthDate;
    @BindView(R.id.rg_gender)
    RadioGroup mRgGender;


    @BindView(R.id.txt_powered)
    TextView txt_powered;




    private static final int REQUEST_CONFIRM_CODE = 100;
    private static final int REQUEST_CONFIRM_ACCOUNT = 101;
    private static final int REQUEST_DPR = 900;

    /**
     * Local part of the email, set by the Register click; it is used as the Cognito user name and
     * as the name returned by exit, and stays empty until Register is pressed.
     */
    private String userName = "";
    /**
     * Starts at the current date so the picker first opens on today; later only its date part is
     * replaced.
     */
    private DateTime mTanggalLahir = DateTime.now();
    /**
     * Counts taps on the lower logo; the fifth tap opens the server prompt and resets it to zero.
     */
    private int mCounterMode;

    /**
     * Filled from the phone-check response when the keys are present, otherwise left empty.
     */
    private String farmerId = "";
    private String farmerName = "";

    /**
     * Extras from the launching intent; a source of greeting with an action of confirm makes
     * onCreate open the confirmation screen at once.
     */
    private String source;
    private String action;

    /**
     * Called with the presenter's phone-check reply; FarmerID and FarmerName are optional keys,
     * and sign-up starts whether or not they exist.
     */
    @Override
    public void checkPhoneSuccess(JsonObject response) {
        if (response.has("FarmerID")) {
            farmerId = response.get("FarmerID").getAsString();
        }
        if (response.has("FarmerName")) {
            farmerName = response.get("FarmerName").getAsString();
        }
        signUpInBackground();
    }


    /**
     * Non-OK results are ignored, so the user stays on this screen. REQUEST_CONFIRM_CODE follows a
     * fresh sign-up, so the typed password goes back with the name. REQUEST_CONFIRM_ACCOUNT
     * returns only the name. REQUEST_DPR retries the sign-up.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONFIRM_CODE) {
            if (resultCode == RESULT_OK) {
                String name = null;
                if (data.hasExtra("name")) {
                    name = data.getStringExtra("name");
                }
                exit(name, mInputPassword.getText().toString());
            }
        } else if (requestCode == REQUEST_CONFIRM_ACCOUNT) {
            if (resultCode == RESULT_OK) {
                String name = null;
                if (data.hasExtra("name")) {
                    name = data.getStringExtra("name");
                }
                exit(name);
            }
        } else if (requestCode == REQUEST_DPR) {
            if (resultCode == RESULT_OK) {
                signUpInBackground();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Register path: phone and password rules are checked first, then the email checks,
        // because the user name is cut from the email.
        if (view == mBtnRegister) {
            ViewUtil.hideKeyboard(this);
            if (!validateInput()) return;

            if (TextUtils.isEmpty(mInputEmail.getText().toString())) {
                mInputEmail.setError(getString(R.string.enter_your_email_message));
                return;
            }

            if (!mInputEmail.getText().toString().contains("@")) {
                mInputEmail.setError(getString(R.string.valid_email_message));
                return;
            }

            // An email that does not split into exactly two pieces yields an empty name, which
            // triggers the warning below.
            userName = getUserNameFromEmail(mInputEmail.getText().toString());
            if (TextUtils.isEmpty(userName)) {
                showWarningMessage(getString(R.string.invalid_username_message) + " " + userName);
                return;
            }

            signUpInBackground();

        } else if (view == mBtnNext) {

            // Next path: name and birth date must be filled before the info panel is left; gender
            // is not checked here.
            if (TextUtils.isEmpty(mInputFullName.getText().toString())) {
                mInputFullName.setError(getString(R.string.please_fill_name));
                return;
            }

            if (TextUtils.isEmpty(mInputBirthDate.getText().toString())) {
                mInputBirthDate.setError(getString(R.string.please_fill_birthdate));
                return;
            }

            // Slides the info panel left by its own width while fading it out over 500 ms. The
            // swap to the basic panel waits for the end action so both panels never show at once,
            // while the buttons switch immediately.
            mLayoutInfo.animate()
                    .translationX(-mLayoutInfo.getWidth())
                    .setInterpolator(new FastOutLinearInInterpolator())
                    .alpha(0f)
                    .setDuration(500)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            mLayoutInfo.setVisibility(View.GONE);
                            mLayoutBasic.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
            mBtnNext.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);
        } else if (view == mBtnBack) {
            onBackPressed();
        } else if (view == mImgLogoQuatalia) {
            // Taps one to four only count; tap five shows the prompt and starts the count again.
            mCounterMode++;
            if (mCounterMode == 5) {
                DialogFactory.createServerPrompt(this, "").show();
                mCounterMode = 0;
            }
        } else if (view == mTxtTerms) {
            startActivity(TermsActivity.getStartIntent(getApplicationContext(), R.raw.terms));
        } else if (view == mTxtPrivacy) {
            startActivity(TermsActivity.getStartIntent(getApplicationContext(), R.raw.privacy));
        } else if (view == mTxtConfirm) {
            confirmSignUpClick();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before any use of registerPresenter. ButterKnife.bind must follow
        // setContentView because it looks up views in the inflated layout.
        activityComponent().inject(this);

        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        source = getIntent().getStringExtra("source");
        action = getIntent().getStringExtra("action");
        Log.e("REG","Source: " + source + " - " + action);

        mBtnNext.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        mImgLogoQuatalia.setOnClickListener(this);
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);
        mTxtConfirm.setOnClickListener(this);

        // Ties the phone field to the country picker, so getFullNumberWithPlus and
        // isValidFullNumber read its digits with the selected country code.
        ccp.registerCarrierNumberEditText(mInputPhone);

        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // For Indonesia the country code is already selected, so a typed prefix is cleared
                if (ccp.getSelectedCountryCodeAsInt() == 62) {

                    // A leading 0, +62 or 62 empties the whole field rather than stripping the
                    // prefix, so the number has to be retyped without it.
                    if (s.toString().startsWith("0") ||
                            s.toString().startsWith("+62") ||
                            s.toString().startsWith("62")) {
                        mInputPhone.setText("");
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Returning true consumes the long press so no ordinary click follows.
        mImgLogo.setOnLongClickListener(view -> {
            showModePicker();
            return true;
        });

        registerPresenter.attachView(this);

        // Buckets the hour into 0-11 morning, 12-15 afternoon, 16-20 evening and 21-23 night. The
        // ranges don't overlap, so exactly one text is set; for example, 14 gives afternoon.
        final int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 12) mTxtGreeting.setText(R.string.greeting_morning);
        if (hour >= 12 && hour < 16) mTxtGreeting.setText(R.string.greeting_afternoon);
        if (hour >= 16 && hour < 21) mTxtGreeting.setText(R.string.greeting_evening);
        if (hour >= 21 && hour < 24) mTxtGreeting.setText(R.string.greeting_night);

        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.root_view);
        // Runs on every layout pass and detects the soft keyboard from the gap between the root
        // height and the bottom of the visible frame.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                layout.getWindowVisibleDisplayFrame(r);

                int screenHeight = layout.getRootView().getHeight();

                // Example: a 2000 px root with the visible bottom at 1200 gives 800 px, which is
                // above the 300 px threshold, so the keyboard counts as open.
                int keypadHeight = screenHeight - r.bottom;

                // Hide the logos while the soft keyboard is shown
                if (keypadHeight > screenHeight * 0.15) {

                    mBtnBack.setVisibility(View.INVISIBLE);
                    mImgLogo.setVisibility(View.GONE);
                    txt_powered.setVisibility(View.GONE);
                    mImgLogoQuatalia.setVisibility(View.GONE);

                } else {

                    mBtnBack.setVisibility(View.VISIBLE);
                    mImgLogo.setVisibility(View.VISIBLE);
                    txt_powered.setVisibility(View.VISIBLE);
                    mImgLogoQuatalia.setVisibility(View.VISIBLE);
                }
            }
        });


        // Entry from the greeting screen skips the form and goes straight to account confirmation.
        if ("greeting".equalsIgnoreCase(source) && "confirm".equalsIgnoreCase(action)) {
            confirmSignUpClick();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter from calling back into a destroyed view.
        registerPresenter.detachView();
    }

    /**
     * Bound through ButterKnife to taps on the birth date field.
     */
    @OnClick(R.id.input_birthdate)
    void showDatePicker() {
        SupportedDatePickerDialog dpd =
                new SupportedDatePickerDialog(this,
                        R.style.SimpleDatePickerDialogTheme,
                        (view, year, month, dayOfMonth) -> {
                            // The dialog's month is zero-based while Joda's is one-based: picking
                            // March delivers 2, which is stored as 3. The initial month below
                            // subtracts one for the same reason.
                            mTanggalLahir = mTanggalLahir.withDate(year, month + 1, dayOfMonth);
                            mInputBirthDate.setText(mTanggalLahir.toString("dd/MM/yyyy"));
                        },
                        mTanggalLahir.getYear(),
                        mTanggalLahir.getMonthOfYear() - 1,
                        mTanggalLahir.getDayOfMonth());

        dpd.show();

    }


    /**
     * Presenter callback that hides the loader and restores the Register button before showing the
     * error.
     */
    @Override
    public void showRequestFailed(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        DialogFactory.createGenericErrorDialog(this, message).show();
    }

    /**
     * finish runs from the dialog's listener rather than right away.
     */
    @Override
    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        DialogFactory.createGenericInfoDialog(this, message, v -> {
            finish();
        }).show();
    }

    /**
     * Returns the text before the at sign only when the split gives exactly two pieces. For
     * example, farmer@host gives farmer, while farmer@ or a@b@c give an empty string.
     */
    private String getUserNameFromEmail(String email) {
        String[] strings = email.split("@");
        if (strings.length == 2)
            return strings[0];
        else
            return "";
    }


    /**
     * Shows the loader in place of the Register button and hands the full international number to
     * the presenter.
     */
    private void checkPhoneNumber() {
        mLoader.setVisibility(View.VISIBLE);
        mBtnRegister.setVisibility(View.GONE);
        String phone_number = ccp.getFullNumberWithPlus();
        registerPresenter.checkPhoneNumber(phone_number);
    }

    private void showWarningMessage(String message) {
        DialogFactory.createGenericWarningDialog(this, message, null).show();
    }

    /**
     * Sign-up callbacks: each branch either leaves through exit or the confirm screen, or restores
     * the Register button so the user can retry.
     */
    SignUpHandler signUpHandler = new SignUpHandler() {
        @Override
        public void onSuccess(CognitoUser user, boolean userConfirmed, CognitoUserCodeDeliveryDetails codeDeliveryDetails) {
            mLoader.setVisibility(View.GONE);
            mBtnRegister.setVisibility(View.VISIBLE);

            // A confirmed user needs no code, so the name is returned at once; otherwise the
            // delivery details tell SignUpConfirm where the code was sent.
            if (userConfirmed) {
                showInfoMessage(userName + " " + getString(R.string.has_been_confirmed));
                exit(userName);
            } else {
                confirmSignUp(codeDeliveryDetails);
            }
        }

        @Override
        public void onFailure(Exception exception) {
            // An already registered name is treated as done and returned to the caller; the loader
            // stays up because the activity finishes.
            if (exception instanceof UsernameExistsException) {
                exit(userName);
            } else {
                mLoader.setVisibility(View.GONE);
                mBtnRegister.setVisibility(View.VISIBLE);

                showWarningMessage(AppHelper.formatException(exception));
            }
        }
    };

    @SuppressLint("CheckResult")
    private void signUpInBackground() {

        // Storage permission gates the sign-up. A refusal only shows a toast, so the user must
        // press Register again.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(granted -> {
                    if (granted) {

                        mLoader.setVisibility(View.VISIBLE);
                        mBtnRegister.setVisibility(View.GONE);

                        // given_name gets a code from CodeGenerator rather than user input.
                        String giviname = CodeGenerator.generateCode();

                        CognitoUserAttributes userAttributes = new CognitoUserAttributes();
                        String password = mInputPassword.getText().toString();
                        userAttributes.addAttribute("email", mInputEmail.getText().toString());
                        userAttributes.addAttribute("name", mInputFullName.getText().toString());
                        // This is the same full international number that validateInput checked.
                        userAttributes.addAttribute("phone_number", ccp.getFullNumberWithPlus());
                        // Sent as yyyy-MM-dd, unlike the dd/MM/yyyy shown in the field.
                        userAttributes.addAttribute("birthdate", mTanggalLahir.toString("yyyy-MM-dd"));
                        // Any selection other than rb_male, including none, is sent as f.
                        userAttributes.addAttribute("gender", mRgGender.getCheckedRadioButtonId() == R.id.rb_male ? "m" : "f");

                        userAttributes.addAttribute("given_name", giviname);
                        userAttributes.addAttribute("custom:objecttype", "Farmer");
                        userAttributes.addAttribute("custom:partnerid", "4");
                        userAttributes.addAttribute("custom:iscoffeetrace", "1");

                        // userName holds the value last set by the Register click; the outcome
                        // arrives in signUpHandler.
                        AppHelper.getPool().signUpInBackground(userName, password, userAttributes, null, signUpHandler);

                    } else {
                        Toast.makeText(this, R.string.allow_storage_warning, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Passes the user name and the code's destination, medium and attribute so SignUpConfirm can
     * ask for it; its result returns under REQUEST_CONFIRM_CODE.
     */
    private void confirmSignUp(CognitoUserCodeDeliveryDetails cognitoUserCodeDeliveryDetails) {
        Intent intent = new Intent(RegisterActivity.this, SignUpConfirm.class);
        intent.putExtra("source", "signup");
        intent.putExtra("name", userName);
        intent.putExtra("destination", cognitoUserCodeDeliveryDetails.getDestination());
        intent.putExtra("deliveryMed", cognitoUserCodeDeliveryDetails.getDeliveryMedium());
        intent.putExtra("attribute", cognitoUserCodeDeliveryDetails.getAttributeName());
        startActivityForResult(intent, REQUEST_CONFIRM_CODE);
    }

    /**
     * Opens SignUpConfirm without user data, marked as coming from main; its result returns under
     * REQUEST_CONFIRM_ACCOUNT.
     */
    private void confirmSignUpClick() {
        Intent intent = new Intent(RegisterActivity.this, SignUpConfirm.class);
        intent.putExtra("source", "main");
        startActivityForResult(intent, REQUEST_CONFIRM_ACCOUNT);
    }

    private void showInfoMessage(String message) {
        DialogFactory.createGenericInfoDialog(this, message, null).show();
    }

    private void exit(String userName) {
        exit(userName, null);
    }

    /**
     * A null name or password becomes an empty string, so the caller always finds both extras.
     * RESULT_OK is set before finish so that it is delivered.
     */
    private void exit(String userName, String password) {
        Intent intent = new Intent();
        if (password == null) {
            password = "";
        }

        intent.putExtra("name", userName == null ? "" : userName);
        intent.putExtra("password", password);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, marking only that field. The password
     * needs at least 8 non-whitespace characters with a digit, a lowercase and an uppercase
     * letter, and one of @#$%^&+=!?. For example, Farm2024! passes, while farm2024! fails for
     * lacking an uppercase letter.
     */
    private boolean validateInput() {

        if (!ccp.isValidFullNumber()) {
            mInputPhone.setError(getString(R.string.phone_number_inter_message));
            return false;
        }
        if (TextUtils.isEmpty(mInputPassword.getText().toString())) {
            mInputPassword.setError(getString(R.string.enter_password_hint));
            return false;
        }
        if (!mInputPassword.getText().toString().matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!?])(?=\\S+$).{8,}$")) {
            mInputPassword.setError(getString(R.string.password_minimum_message));
            return false;
        }

        return true;
    }


    /**
     * Returns the given name under the email key, then finishes.
     */
    private void setResult(String name) {
        Intent intent = new Intent();
        intent.putExtra("email", name);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Carries no extras, so source and action are null and no confirmation opens at start.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    /**
     * Production is saved as live and Devel as devel, lowercased, under the key mode in a private
     * preferences file; the app then restarts 500 ms later.
     */
    private void showModePicker() {
        final SharedPreferences sharedPref = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
        final String mode = AppHelper.appMode();
        Log.e("Register", "MODE: " + mode);
        DialogPickServer dialogPickServer = DialogPickServer.newInstance(mode);
        List<String> items = new ArrayList<>();
        items.add("Devel");
        items.add("Production");
        dialogPickServer.setModes(items);
        dialogPickServer.setOnItemSelectedListener(item -> {
            String updateMode = item;
            if ("production".equalsIgnoreCase(item)) {
                updateMode = "live";
            }
            sharedPref.edit().putString("mode", updateMode.toLowerCase()).apply();
            new Handler().postDelayed(this::restartApp, 500);
        });
        dialogPickServer.show(getSupportFragmentManager(), "TAG_SHOW_MODES");
    }

    /**
     * Schedules MainActivity2 to launch 100 ms ahead through AlarmManager, then ends the process.
     * FLAG_IMMUTABLE is added only on API 23 and later, and FLAG_CANCEL_CURRENT replaces any
     * earlier pending intent with the same request code.
     */
    private void restartApp() {
        Log.e("LOGIN", "restartApp");
        Intent mStartActivity = new Intent(this, MainActivity2.class);
        int flag = PendingIntent.FLAG_CANCEL_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            flag = flag | PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, 654321, mStartActivity, flag);

        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
        System.exit(0);
    }
}
