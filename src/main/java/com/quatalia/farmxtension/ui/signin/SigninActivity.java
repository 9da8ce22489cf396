/*
 * Runs the sign-in screen: it checks the entered credentials, asks for runtime permissions and
 * passes the username and password to SigninPresenter, which reports back through
 * showRequestSuccess, showRequestFailed or showAuthChallenge. A NEW_PASSWORD_REQUIRED challenge is
 * kept in newPasswordContinuation, NewPasswordActivity is started for a result, and
 * onActivityResult then calls continueWithFirstTimeSignIn, so that field must be set by
 * showAuthChallenge first. Success plays a circular reveal and moves on to SyncActivity. Choosing
 * a language stores the locale and recreates the activity. onCreate hides the inline form and
 * shows a bottom button that opens Signin2StepActivity.
 */
package com.quatalia.farmxtension.ui.signin;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChooseMfaContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.elconfidencial.bubbleshowcase.BubbleShowCase;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.ui.barcode.BarcodeActivity;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.register.RegisterActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.ui.terms.TermsActivity;
import com.quatalia.farmxtension.ui.webview.WebViewActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Map;

import javax.inject.Inject;

public class SigninActivity extends BaseActivity implements SigninMvpView, View.OnClickListener{

    private ChooseMfaContinuation mfaOptionsContinuation;
    /**
     * Set only in showAuthChallenge for NEW_PASSWORD_REQUIRED and read by
     * continueWithFirstTimeSignIn, so it stays null until that challenge arrives.
     */
    private NewPasswordContinuation   newPasswordContinuation;
    /**
     * Intent extra key for an optional message that onCreate shows as a long toast.
     */
    private static final String PARAM_INFO = "info";

    @BindView(R.id.edittext_username)
    TextInputEditText mInputEmail;
    @BindView(R.id.edittext_password)
    TextInputEditText mInputPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tx_login)
    TextView mTxtLogin;
    @BindView(R.id.txt_forgot_password)
    TextView mForgetPassword;
    @BindView(R.id.txt_versi)
    TextView mTxtVersi;
    @BindView(R.id.txt_terms)
    TextView mTxtTerms;
    @BindView(R.id.txt_privacy)
    TextView mTxtPrivacy;
    @BindView(R.id.txt_language)
    TextView mTxtLanguage;
    @BindView(R.id.img_lang)
    ImageView mImgLanguage;
    @BindView(R.id.img_logo_quatalia)
    ImageView mImgLogoQuatalia;
    @BindView(R.id.txt_register)
    TextView mTxtRegister;
    @BindView(R.id.txt_greeting)
    TextView mTxtGreeting;
    @BindView(R.id.tv_lang)
    TextView mTxtLang;
    @BindView(R.id.progress_bar_circular)
    ProgressBar mProgressBar;
    /**
     * The login button; onClick recognises it by reference, hides it while a request is running,
     * and showRequestFailed shows it again.
     */
    @BindView(R.id.button_log_in)
    ImageView mFrameLogin;
    @BindView(R.id.cv_form)
    CardView mForm;
    @BindView(R.id.view2)
    View mView;
    @BindView(R.id.lay_language)
    LinearLayout mLayLanguage;
    @BindView(R.id.lin_lang)
    LinearLayout mBtnLang;

    @BindView(R.id.rlSignin)
    RelativeLayout rlSignin;

    @BindView(R.id.btn_login_bottom)
    TextView mbtn_login_bottom;

    @BindView(R.id.scan_qrcode)
    TextView scanQRCode;

    @Inject
    SigninPresenter presenter;

    @Inject
    TrackingPresenter trackingPresenter;

    /**
     * Both come from intent extras and may be null; onCreate compares them with the string literal
     * as the receiver, so null simply matches nothing.
     */
    private String source;
    private String action;

    /**
     * Counts taps on the logo image; it resets to zero on the fifth tap, and recreate() also
     * starts it again from zero.
     */
    private int mCounterMode;

    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell the returning
     * screens apart; the barcode scan uses the literal 999 instead.
     */
    private int REQUEST_REGISTER_AND_LOGIN = 109;
    private int REQUEST_SET_NEW_PASSWORD = 106;
    private int REQUEST_RESET_PASSWORD = 108;

    /**
     * Delegates with a null info, so no info extra is added and onCreate shows no toast.
     */
    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null);
    }

    /**
     * The extra is added only when info is non-null, which makes the null check in onCreate
     * reliable.
     */
    public static Intent getStartIntent(Context context, String info) {
        Intent intent = new Intent(context, SigninActivity.class);

        if (info != null) {
            intent.putExtra(PARAM_INFO, info);
        }

        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_REGISTER_AND_LOGIN) {
            if (resultCode == RESULT_OK) {
                String name = data.getStringExtra("name");
                if(!TextUtils.isEmpty(name)) mInputEmail.setText(name);
                String password = data.getStringExtra("password");
                if(!TextUtils.isEmpty(password)) mInputPassword.setText(password);

                // Sign-in starts on its own only when both values came back; for example, a
                // returned name with an empty password fills the field and waits for the user.
                if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(password)){
                    presenter.signin(name, password);
                }
            }
        } else if (requestCode == REQUEST_SET_NEW_PASSWORD) {
            // Defaults to false, so a cancelled screen or a missing extra leaves the Cognito
            // challenge unanswered.
            boolean continueSignIn = false;
            if (resultCode == RESULT_OK) {
                continueSignIn = data.getBooleanExtra("continueSignIn", false);
            }

            if (continueSignIn) {
                continueWithFirstTimeSignIn();
            }
        } else if(requestCode == 999 && resultCode == RESULT_OK && data != null) {
            // The scan started by scan() with code 999 returns a FarmerId, which MainActivity2
            // turns into a certificate URL opened in the web view.
            WebViewActivity.startActivity(this, "Detail Certified", MainActivity2.certificateUrl(this, data.getStringExtra("FarmerId")));
        }
    }

    /**
     * One listener serves several views and tells them apart by reference; the QR code view, the
     * language button and the bottom login button have their own handlers.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onClick(View v) {
        if (v == mFrameLogin) {
            String email = mInputEmail.getText().toString();
            // Each empty field stops the method, so at most one error shows, and the email is
            // checked first.
            if (TextUtils.isEmpty(email)) {
                mInputEmail.setError(getString(R.string.enter_your_email_message));
                return;
            }

            String pasword = mInputPassword.getText().toString();
            if (TextUtils.isEmpty(pasword)) {
                mInputPassword.setError(getString(R.string.enter_password_hint));
                return;
            }

            ViewUtil.hideKeyboard(this);

            // The request emits a single combined boolean, true only when all three permissions
            // are granted; only then does the sign-in call run.
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(granted -> {
                        if (granted) {
                            // The spinner takes the button's place until the presenter answers
                            // through showRequestFailed or showRequestSuccess.
                            mProgressBar.setVisibility(View.VISIBLE);
                            mFrameLogin.setVisibility(View.GONE);

                            // The fields are read again when the permission result arrives rather
                            // than reusing the values validated above.
                            String name = mInputEmail.getText().toString();
                            String password = mInputPassword.getText().toString();
                            presenter.signin(name, password);
                        } else {
                            // Oups permission denied
                            Toast.makeText(SigninActivity.this, R.string.allow_storage_warning, Toast.LENGTH_SHORT).show();
                        }
                    });
        } else if(v == mLayLanguage){
            // Two-language chooser: Indonesian maps to "in" and any other selection falls back to
            // "en".
            DialogFactory.MyPopupDialogListener myPopupDialogListener = selected -> {
                if(getString(R.string.lang_indonesia).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "in");
                } else {
                    LocaleHelper.setLocale(this, "en");
                }

                // The label follows what LocaleHelper reports after setLocale, not the raw
                // selection.
                if("in".equalsIgnoreCase(LocaleHelper.getLanguage(this))) {
                    mTxtLanguage.setText(R.string.lang_indonesia);
                    mImgLanguage.setImageResource(R.drawable.ic_indonesian_language);
                } else {
                    mTxtLanguage.setText(R.string.lang_english);
                    mImgLanguage.setImageResource(R.drawable.ic_english_language);
                }
                // Recreating after 500 ms rebuilds the screen so every string loads in the new
                // locale; fields such as mCounterMode start fresh.
                new Handler().postDelayed(() -> {
                    recreate();
                }, 500);
            };

            String[] strArray = new String[]{
                    getString(R.string.lang_indonesia),
                    getString(R.string.lang_english)
            };
            DialogFactory.showPopupDialog(mLayLanguage, R.drawable.bg_select_dialog, strArray, myPopupDialogListener);

        } else if (v == mForgetPassword) {
            startActivity(ForgetPasswordActivity.getStartIntent(this));
        } else if (v == mTxtRegister) {
            showRegistrationForm();
        } else if (v == mImgLogoQuatalia) {
            // tapping the logo five times opens the server prompt
            if (++mCounterMode == 5) {
                // The pre-increment makes the fifth tap trigger the prompt, and resetting to zero
                // lets another five taps open it again.
                Dialog dialog = DialogFactory.createServerPrompt(this,"");
                dialog.show();
                mCounterMode = 0;
            }
        } else if (v == mTxtTerms) {
            // Terms and privacy share TermsActivity and differ only in the raw resource they pass.
            startActivity(TermsActivity.getStartIntent(getApplicationContext(), R.raw.terms));
        } else if (v == mTxtPrivacy) {
            startActivity(TermsActivity.getStartIntent(getApplicationContext(), R.raw.privacy));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the presenter fields are used further down.
        activityComponent().inject(this);

        setContentView(R.layout.activity_signin2);
        // Binding must come before any view field is touched, including by presenter callbacks
        // after attachView.
        ButterKnife.bind(this);

        presenter.attachView(this);
        trackingPresenter.attachView(this);

        BoilerplateApplication.initAppHelper();

        source = getIntent().getStringExtra("source");
        action = getIntent().getStringExtra("action");
        Log.e("LOGIN", "Source: " + source + " - " + action);

        // Runs before KtvDbHelper.getKtvSetting is read below.
        KtvDbHelper.getInstance().createTable();

        // Clicks on these views all go to onClick.
        mFrameLogin.setOnClickListener(this);
        mTxtRegister.setOnClickListener(this);
        mImgLogoQuatalia.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mLayLanguage.setOnClickListener(this);
        mTxtTerms.setOnClickListener(this);
        mTxtPrivacy.setOnClickListener(this);

        mTxtVersi.setText(getString(R.string.app_version, "1.13.53"));

        // Maps the stored language code to its display label; a code not listed here leaves the
        // label as the layout set it.
        String lang = KtvDbHelper.getKtvSetting("lang");
        if(lang.equals("in")){
            mTxtLang.setText(getString(R.string.lang_indonesia));
        } else if(lang.equals("en")){
            mTxtLang.setText(getString(R.string.lang_english));
        } else if(lang.equals("es")){
            mTxtLang.setText(getString(R.string.lang_spanish));
        } else if(lang.equals("fr")){
            mTxtLang.setText(getString(R.string.lang_french));
        } else if(lang.equals("pt")){
            mTxtLang.setText(getString(R.string.lang_portuguese));
        } else if(lang.equals("vi")){
            mTxtLang.setText(getString(R.string.lang_vietnamese));
        } else if(lang.equals("zh")){
            mTxtLang.setText(getString(R.string.lang_china));
        } else if(lang.equals("ph")){
            mTxtLang.setText(getString(R.string.lang_philipines));
        }

        mProgressBar.setVisibility(View.GONE);
        // The selected label is matched against strings in the current locale to find the code; an
        // unmatched label sets no locale, but the label text still changes before the recreate 300
        // ms later.
        mBtnLang.setOnClickListener(view -> {

            DialogFactory.MyPopupDialogListener myPopupDialogListener = selected -> {
                if(getString(R.string.lang_indonesia).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "in");
                } else if(getString(R.string.lang_english).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "en");
                } else if(getString(R.string.lang_spanish).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "es");
                } else if(getString(R.string.lang_french).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "fr");
                } else if(getString(R.string.lang_portuguese).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "pt");
                } else if(getString(R.string.lang_vietnamese).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "vi");
                } else if(getString(R.string.lang_china).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "zh");
                } else if(getString(R.string.lang_philipines).equalsIgnoreCase(selected)){
                    LocaleHelper.setLocale(this, "ph");
                }

                mTxtLang.setText(selected);
                new Handler().postDelayed(() -> recreate(), 300);
            };

            // Six languages are offered, in this order.
            String[] strArray = new String[]{
                    getString(R.string.lang_indonesia),
                    getString(R.string.lang_english),
                    getString(R.string.lang_french),
                    getString(R.string.lang_spanish),
                    getString(R.string.lang_vietnamese),
                    getString(R.string.lang_china)};
            DialogFactory.showPopupDialog(mBtnLang, R.drawable.bg_select_dialog, strArray, myPopupDialogListener);
        });
        // Hour buckets: 0–11 morning, 12–15 afternoon, 16–20 evening and 21–23 night; for example,
        // 15:59 gives hour 15 (afternoon) and 16:00 gives evening. Together they cover every value
        // HOUR_OF_DAY returns.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour >= 0 && hour < 12) {
            mTxtGreeting.setText(R.string.greeting_morning);
        } else if (hour >= 12 && hour < 16) {
            mTxtGreeting.setText(R.string.greeting_afternoon);
        } else if (hour >= 16 && hour < 21) {
            mTxtGreeting.setText(R.string.greeting_evening);
        } else if (hour >= 21 && hour < 24) {
            mTxtGreeting.setText(R.string.greeting_night);
        }

        BoilerplateApplication.get(this).getPreferences().getBoolean("first_time_login", true);

        // The header language badge shows Indonesian only for "in" and English for every other
        // locale.
        if ("in".equalsIgnoreCase(LocaleHelper.getLanguage(this))) {
            mTxtLanguage.setText(R.string.lang_indonesia);
            mImgLanguage.setImageResource(R.drawable.ic_indonesian_language);
        } else {
            mTxtLanguage.setText(R.string.lang_english);
            mImgLanguage.setImageResource(R.drawable.ic_english_language);
        }

        String info = getIntent().getStringExtra(PARAM_INFO);

        if (info != null) {
            Toast.makeText(this, info, Toast.LENGTH_LONG).show();
        }

        final RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.root_view);
        // Runs on every layout pass; for example, with a root height of 2000 px and a visible
        // bottom of 1200 px, the difference of 800 exceeds 300, so the logo is hidden.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootLayout.getWindowVisibleDisplayFrame(r);
            int heightDiff = rootLayout.getRootView().getHeight() - (r.bottom);
            if (heightDiff > rootLayout.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                mImgLogo.setVisibility(View.GONE);
            } else {
                mImgLogo.setVisibility(View.VISIBLE);
            }
        });


        // With source "greeting", action "confirm" opens RegisterActivity; any other action goes
        // to showRegistrationForm.
        if("greeting".equalsIgnoreCase(source)) {
            if("confirm".equalsIgnoreCase(action)){
                showConfirmationForm();
            } else {
                showRegistrationForm();
            }
        }

        // The inline card and the sign-in layout are hidden and only the bottom button shows; it
        // starts Signin2StepActivity without finishing this activity.
        ViewUtil.hideView(mForm);
        ViewUtil.hideView(rlSignin);
        ViewUtil.showView(mbtn_login_bottom);
        mbtn_login_bottom.setOnClickListener(view -> {
            startActivity(Signin2StepActivity.getStartIntent(this));
        });

        TranslationUtil.setUpTranslationActivity(this);
    }

    /**
     * Dismisses the showcase and stores false under first_time_login, the same key that onCreate
     * reads with a default of true.
     */
    final void dismissAndSave(PreferencesHelper prefHelper, BubbleShowCase bsc) {
        bsc.dismiss();
        prefHelper.put("first_time_login", false);
    }

    /**
     * Passes source and action on so RegisterActivity receives the same routing extras this screen
     * got.
     */
    private void showConfirmationForm(){
        Intent intent = RegisterActivity.getStartIntent(this);
        intent.putExtra("source", source);
        intent.putExtra("action", action);
        startActivity(intent);
    }

    private void showRegistrationForm(){

    }

    /**
     * setUser false goes to BarcodeActivity in a bundle, and code 999 routes its result to the
     * certificate branch of onActivityResult.
     */
    @OnClick(R.id.scan_qrcode)
    void scan(){
        Bundle bundle = new Bundle();
        bundle.putBoolean("setUser", false);

        Intent intent = BarcodeActivity.getStartIntent(this);
        intent.putExtras(bundle);
        startActivityForResult(intent, 999);
    }

    /**
     * Widens the login button from the collapsed dp_40 width to its parent's width over 250 ms;
     * for example, a 600 px parent and a 120 px collapsed size animate 120 to 600. A parent that
     * is neither a LinearLayout nor a RelativeLayout gives an end width of 0.
     */
    private void resetButtonLogin(){
        int startWidth = this.getButtonWidth();

        ViewParent root = mFrameLogin.getParent();
        int endWidth = 0;
        if(root instanceof LinearLayout){
            endWidth = ((LinearLayout)root).getWidth();
        } else if(root instanceof RelativeLayout){
            endWidth = ((RelativeLayout)root).getWidth();
        }


        final ValueAnimator animator = ValueAnimator.ofInt(startWidth, endWidth);
        // Each frame writes the animated width into the layout params and requests a layout,
        // because changing the params alone does not resize the view on screen.
        animator.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mFrameLogin.getLayoutParams();
            layoutParams.width = val;
            mFrameLogin.setLayoutParams(layoutParams);
            mFrameLogin.requestLayout();
        });
        animator.setDuration(250);
        animator.start();
    }

    /**
     * The dimension resolves to pixels and is truncated to an int; it is also the reveal's start
     * radius and the offset to its centre.
     */
    private int getButtonWidth(){
        return (int) (this.getResources().getDimension(R.dimen.dp_40));
    }

    /**
     * The reverse of resetButtonLogin: it shrinks from the current measured width to the dp_40
     * width over 250 ms.
     */
    private void animateButtonLogin() {
        int initialWidth = mFrameLogin.getMeasuredWidth();
        int finalWidth = getButtonWidth();
        final ValueAnimator animator = ValueAnimator.ofInt(initialWidth, finalWidth);
        animator.addUpdateListener(animation -> {
            int val = (Integer) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mFrameLogin.getLayoutParams();
            layoutParams.width = val;
            mFrameLogin.setLayoutParams(layoutParams);
            mFrameLogin.requestLayout();
        });
        animator.setDuration(250);
        animator.start();
    }

    /**
     * The spinner is tinted white, and alpha is reset to 1 because fadeOutProgressBar leaves it at
     * 0.
     */
    private void showProgressBar() {
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        mProgressBar.setAlpha(1f);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * The progress bar appears only when the 250 ms label fade ends, so the two never overlap.
     */
    private void fadeOutText() {
        mTxtLogin.animate().alpha(0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showProgressBar();
            }
        });

    }

    /**
     * Same sequence as fadeOutText, but it fades the bottom login button.
     */
    private void fadeOutTextSeaweed() {
        mbtn_login_bottom.animate().alpha(0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showProgressBar();
            }
        });

    }



    /**
     * Fades the spinner to 0 and then calls showSignInText once the fade ends.
     */
    private void fadeOutProgressBar() {
        mProgressBar.animate().alpha(0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showSignInText();
            }
        });
    }

    /**
     * Hides the label and the spinner, and restores the label's alpha to 1 so a later fade starts
     * from fully opaque.
     */
    private void showSignInText() {
        mTxtLogin.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mTxtLogin.setAlpha(1f);
    }


    /**
     * The result comes back as REQUEST_SET_NEW_PASSWORD; a continueSignIn extra of true leads to
     * continueWithFirstTimeSignIn.
     */
    private void firstTimeSignIn() {
        Intent intent = new Intent(this, NewPasswordActivity.class);
        startActivityForResult(intent, REQUEST_SET_NEW_PASSWORD);
    }

    /**
     * Requires newPasswordContinuation from showAuthChallenge. It sets the password from AppHelper
     * and then each changed attribute, and a null map sets only the password. An exception from
     * continueTask is formatted by AppHelper and shown through showRequestFailed.
     */
    private void continueWithFirstTimeSignIn() {

        newPasswordContinuation.setPassword(AppHelper.getPasswordForFirstTimeLogin());
        Map<String, String> attributesChanged = AppHelper.getUserAttributesForFirstTimeLogin();
        if (attributesChanged != null) {
            for (Map.Entry<String, String> attr : attributesChanged.entrySet()) {
                newPasswordContinuation.setUserAttribute(attr.getKey(), attr.getValue());
            }
        }
        try {

            newPasswordContinuation.continueTask();
        } catch (Exception ex) {

            showRequestFailed(AppHelper.formatException(ex));
        }
    }

    /**
     * Detaches both presenters, matching the attachView calls in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        trackingPresenter.detachView();
        presenter.detachView();
    }

    /**
     * Restarts the app: an RTC alarm opens MainActivity2 100 ms later, and then System.exit(0)
     * ends the process at once; the scheduled alarm is what relaunches the app.
     */
    final void restartApp() {

        LogUtil.info(AppHelper.getCurrUser() + " # # restart aplication");
        Log.e("LOGIN", "restartApp");
        Intent mainStartActivity = new Intent(this, MainActivity2.class);

        int mPendingIntentId = 654321;

        int mgPendingIntentFlag;

        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_CANCEL_CURRENT alone,
        // which replaces any pending intent that has the same request code.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            mgPendingIntentFlag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        } else {

            mgPendingIntentFlag = PendingIntent.FLAG_CANCEL_CURRENT;
        }

        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mainStartActivity, mgPendingIntentFlag);
        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent); System.exit(0);

    }

    /**
     * On success it hides progress and, from API 21 where createCircularReveal exists, reveals
     * mView from the login button before starting SyncActivity and finishing. Older versions skip
     * the animation.
     */
    private void revealScreen() {
        LogUtil.info(AppHelper.getCurrUser() + " # # login success");
        mProgressBar.setVisibility(View.GONE);
        hideDialogProgress();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mFrameLogin.setElevation(0);
            mForm.setAlpha(0.0f);
            mView.setVisibility(View.VISIBLE);

            int width = mView.getWidth();
            int height = mView.getHeight();
            int[] loc = new int[2];
            mFrameLogin.getLocationOnScreen(loc);
            // The centre is the button's on-screen top-left corner plus half the collapsed width.
            int cx = loc[0] + this.getButtonWidth() / 2;
            int cy = loc[1] + this.getButtonWidth() / 2;
            // The end radius is 1.2 times the larger side; for example, a 1080×1920 view gives
            // 2304 px.
            float radius = (float) Math.max(width, height) * 1.2f;

            Animator anim = ViewAnimationUtils.createCircularReveal(mView, cx, cy, this.getButtonWidth(), radius);
            anim.setDuration(550);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    Intent intent = SyncActivity.getSyncMetadataIntent(SigninActivity.this);
                    startActivity(intent);
                    finish();
                }
            });
            anim.start();
        } else {
            startActivity(SyncActivity.getSyncMetadataIntent(SigninActivity.this));
            finish();
        }
    }

    /**
     * Failure messages are mapped: null becomes "Invalid server response", ERR_NOT_REGISTERED (any
     * case) becomes the wrong user or password text, and text containing "unable to resolve" or
     * "timeout" becomes the connection message. For example, "SocketTimeoutException: timeout"
     * becomes the connection message, and any other text is shown unchanged.
     */
    @Override
    public void showRequestFailed(String errorMsg) {
        LogUtil.info(AppHelper.getCurrUser() + " # # login failed " + errorMsg);
        hideDialogProgress();
        if (errorMsg == null) {
            errorMsg = "Invalid server response";
        }else if (errorMsg.equalsIgnoreCase("ERR_NOT_REGISTERED")){
            errorMsg = getString(R.string.signin_wrong_user_password);
        } else if (errorMsg.toLowerCase().indexOf("unable to resolve") >= 0 ||
                errorMsg.toLowerCase().indexOf("timeout") >= 0){
            errorMsg = getString(R.string.failed_establishing_connection);
        }

        // The factory may return null, hence the check; the button is restored either way.
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, errorMsg);
        if (dialog != null) {
            dialog.show();
        }

        mProgressBar.setVisibility(View.GONE);
        mFrameLogin.setVisibility(View.VISIBLE);
    }

    /**
     * The argument is ignored; every success goes straight to the reveal.
     */
    @Override
    public void showRequestSuccess(String startBusinessRegistration) {
        revealScreen();
    }

    /**
     * Dispatches on the challenge name; a name not listed below, like SELECT_MFA_TYPE, does
     * nothing, so the progress stays on screen.
     */
    @Override
    public void showAuthChallenge(ChallengeContinuation continuation) {

        if ("NEW_PASSWORD_REQUIRED".equals(continuation.getChallengeName())) {

            // Keeps the continuation and stores its current and required attributes in AppHelper
            // before NewPasswordActivity opens.
            newPasswordContinuation = (NewPasswordContinuation) continuation;
            AppHelper.setUserAttributeForDisplayFirstLogIn(newPasswordContinuation.getCurrentUserAttributes(),
                    newPasswordContinuation.getRequiredAttributes());
            firstTimeSignIn();
        } else if ("RESET_REQUIRED".equals(continuation.getChallengeName())) {
            // RESET_REQUIRED opens ForgetPasswordActivity for a result with
            // REQUEST_RESET_PASSWORD.
            startActivityForResult(ForgetPasswordActivity.getStartIntent(this), REQUEST_RESET_PASSWORD);
        } else if("SELECT_MFA_TYPE".equals(continuation.getChallengeName())){
            // MFA type selection is not handled
        } else if("CUSTOM_CHALLENGE".equals(continuation.getChallengeName())){
            // The custom challenge uses a dialog that can't be cancelled: OK sends the typed text
            // as ANSWER and continues the task, while cancel only restores the login button and
            // sends no answer.
            final EditText answerInput = new EditText(this);
            new AlertDialog.Builder(this)
                    .setView(answerInput)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        continuation.setChallengeResponse("ANSWER", answerInput.getText().toString());
                        continuation.continueTask();
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> {
                        hideDialogProgress();
                        mProgressBar.setVisibility(View.GONE);
                        mFrameLogin.setVisibility(View.VISIBLE);
                    })
                    .show();
        }
    }
}
