/*
 * Drives a sign-in screen with two routes: email and password through SigninPresenter, and an SSO
 * route started from the SSO button whose redirect URI arrives in onNewIntent. Both routes first
 * ask for camera, phone-state and storage permissions and record the chosen AuthType in shared
 * preferences before starting. Presenter challenges come back through showAuthChallenge, and SSO
 * results through AuthCallbackHandler, which swaps the ID token via SSOTokenWorker; setUserDetails
 * then builds the stored user from the returned JWT and waits for a settings sync. Every failure
 * path ends in showRequestFailed or resetButtons, which re-enable the buttons disabled when a
 * request began.
 */
package com.quatalia.farmxtension.ui.signin;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChooseMfaContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.NewPasswordContinuation;
import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SSOTokenWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvSettingWorker;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.forget_password.ForgetPasswordActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.quatalia.farmxtension.util.ViewUtil;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.gsonfire.builders.JsonObjectBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class Signin2StepActivity extends BaseActivity implements SigninMvpView, View.OnClickListener {

    @Inject
    SigninPresenter signinPresenter;
    @Inject
    TrackingPresenter trackingPresenter;

    @BindView(R.id.btn_login_bottom)
    TextView mTxtLogin;

    @BindView(R.id.txt_forgot_password)
    TextView mForgetPassword;

    @BindView(R.id.progress_bar_circular)
    ProgressBar mProgressBar;

    @BindView(R.id.progress_bar_circular_sso)
    ProgressBar mProgressBarSSO;

    @BindView(R.id.edittext_username)
    TextInputEditText mInputEmail;
    @BindView(R.id.edittext_password)
    TextInputEditText mInputPassword;
    @BindView(R.id.btn_back)
    ImageView mbtn_back;
    @BindView(R.id.lay_sso_button)
    LinearLayout lay_sso_button;
    @BindView(R.id.lay_sso_container)
    LinearLayout lay_sso_container;

    private static final String PARAM_INFO = "info";

    /**
     * Set only by a NEW_PASSWORD_REQUIRED challenge; continueWithFirstTimeSignIn reads it after
     * NewPasswordActivity returns, so it must be non-null by then.
     */
    private NewPasswordContinuation newPasswordContinuation;
    private ChooseMfaContinuation mfaOptionsContinuation;

    /**
     * Request codes that onActivityResult matches against; each launch for result must use one of
     * these to be handled.
     */
    private int REQUEST_REGISTER_AND_LOGIN = 109;
    private int REQUEST_SET_NEW_PASSWORD = 106;
    private int REQUEST_RESET_PASSWORD = 108;

    /**
     * Tracks whether the password is shown; flipped on each tap of the field's right-hand icon.
     */
    private boolean showPassword = false;

    @BindView(R.id.rl_help)
    RelativeLayout rl_help;

    /**
     * Shrinks the login button from its current measured width to getButtonWidth over 250 ms by
     * rewriting its layout width on every animation frame.
     */
    private void animateButtonLogin() {
        ValueAnimator anim = ValueAnimator.ofInt(mTxtLogin.getMeasuredWidth(), getButtonWidth());
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mTxtLogin.getLayoutParams();
            layoutParams.width = val;
            mTxtLogin.setLayoutParams(layoutParams);
            mTxtLogin.requestLayout();
        });
        anim.setDuration(250);
        anim.start();
    }

    /**
     * Precondition: newPasswordContinuation is set. Feeds it the password and attributes held by
     * AppHelper, skipping attributes when the map is null, then resumes the challenge; any
     * exception is formatted and shown as a failed request.
     */
    private void continueWithFirstTimeSignIn() {
        newPasswordContinuation.setPassword(AppHelper.getPasswordForFirstTimeLogin());
        Map<String, String> userAttributes = AppHelper.getUserAttributesForFirstTimeLogin();
        if (userAttributes != null) {
            for (Map.Entry<String, String> attr : userAttributes.entrySet()) {
                newPasswordContinuation.setUserAttribute(attr.getKey(), attr.getValue());
            }
        }

        try {
            newPasswordContinuation.continueTask();
        } catch (Exception e) {
            showRequestFailed(AppHelper.formatException(e));
        }
    }

    /**
     * Fades the spinner to transparent, then swaps the login text back in once the fade ends;
     * paired with fadeOutText for the reverse step.
     */
    private void fadeOutProgressBar() {
        mProgressBar.animate().alpha(0.0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showSignInText();
            }
        });
    }

    /**
     * Fades the login text out and only shows the spinner in the end callback, so the two never
     * appear at once.
     */
    private void fadeOutText() {
        mTxtLogin.animate().alpha(0.0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showProgressBar();
            }
        });
    }

    private void firstTimeSignIn() {
        Intent firstTimeSignInActivity = new Intent(this, NewPasswordActivity.class);
        startActivityForResult(firstTimeSignInActivity, REQUEST_SET_NEW_PASSWORD);
    }

    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null);
    }

    /**
     * The dimension resource is already in pixels; the cast truncates, so a value of 105.6 px
     * becomes 105.
     */
    private int getButtonWidth() {
        return (int) getResources().getDimension(R.dimen.dp_40);
    }

    /**
     * Grows the button back to its parent's width; for a parent that is neither LinearLayout nor
     * RelativeLayout, width stays 0 and the button animates down to zero width.
     */
    private void resetButtonLogin() {
        int width = 0;

        if (mTxtLogin.getParent() instanceof LinearLayout) {
            width = ((LinearLayout) mTxtLogin.getParent()).getWidth();
        } else if (mTxtLogin.getParent() instanceof RelativeLayout) {
            width = ((RelativeLayout) mTxtLogin.getParent()).getWidth();
        }
        ValueAnimator anim = ValueAnimator.ofInt(getButtonWidth(), width);
        anim.addUpdateListener(valueAnimator -> {
            int val = (Integer) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mTxtLogin.getLayoutParams();
            layoutParams.width = val;
            mTxtLogin.setLayoutParams(layoutParams);
            mTxtLogin.requestLayout();
        });
        anim.setDuration(250);
        anim.start();
    }

    /**
     * Restores the SSO entry point: re-enables both buttons and swaps the SSO spinner back for the
     * SSO button.
     */
    private void resetButtons() {
        mTxtLogin.setEnabled(true);
        lay_sso_button.setEnabled(true);

        mProgressBarSSO.setVisibility(View.GONE);
        lay_sso_button.setVisibility(View.VISIBLE);
    }

    private void revealScreen() {
        LogUtil.info(AppHelper.getCurrUser() + " # # login success");

        Intent i = SyncActivity.getSyncMetadataIntent(this);
        // Clearing the task removes this screen from the back stack, so Back from the sync screen
        // cannot return to sign-in.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Precondition: jwtToken has at least two dot-separated parts, or indexing the payload fails.
     * Only JSONException is caught, so a payload that is not valid Base64 throws out of this
     * method.
     */
    private void setUserDetails(String jwtToken){
        String[] tokenAttrs = jwtToken.split("\\.");
        // JWT payload is base64url encoded
        String encodeString = new String(Base64.decode(tokenAttrs[1], Base64.URL_SAFE | Base64.NO_WRAP));

        try {
            JSONObject jObjectToken = new JSONObject(encodeString);

            // Missing claims become empty strings through optString; only name, email and
            // phone_number come from the token, every other attribute is left empty.
            JsonObjectBuilder eob = new JsonObjectBuilder();
            eob.set("name", jObjectToken.optString("name"));
            eob.set("fullname", jObjectToken.optString("name"));
            eob.set("email", jObjectToken.optString("email"));
            eob.set("handphone", jObjectToken.optString("phone_number"));
            eob.set("farmerid", "");
            eob.set("partnerid", "");
            eob.set("ProvinceName", "");
            eob.set("DistrictName", "");
            eob.set("SubDistrictName", "");
            eob.set("VillageName", "");
            eob.set("nik", "");
            eob.set("birthDate", "");
            eob.set("gender", "");
            eob.set("SupplierType", "");

            JsonObjectBuilder dob = new JsonObjectBuilder();
            dob.set("id", AppHelper.getCurrUser());
            dob.set("attributes", eob);

            final JsonObjectBuilder mapper = new JsonObjectBuilder();
            mapper.set("token", "HelloWorld");
            mapper.set("data", dob);
            // The same shape is stored twice: as a JSON string under "user" in preferences and as
            // a User2 in DataManager; build() is called separately for each.
            BoilerplateApplication.get(BoilerplateApplication.mContext).getPreferences().put("user", mapper.build().toString());

            DataManager dataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager();
            dataManager.setUser(User2.Builder.fromJson(mapper.build()));
            dataManager.postAnalytics("Login SSO", null);

            // Settings sync must finish before sign-in completes; the observer below waits for its
            // terminal state.
            UUID workTagId = DownloadDataWorker.request(KtvSettingModule.getServerUrl(), SyncKtvSettingWorker.class);
            // Observing with this activity as lifecycle owner stops updates once it is destroyed;
            // non-terminal states such as RUNNING are ignored by the isFinished check.
            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workTagId).observe(this, workInfo -> {
                if(workInfo != null && workInfo.getState().isFinished()) {
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        String href = dataManager.getUserName();
                        // The chat account is registered asynchronously; its result is only logged
                        // and does not block the screen change below.
                        QiscusCore.setUser(href, "farmX:" + href)
                                .withUsername(dataManager.getUser().name())
                                .withAvatarUrl(dataManager.getUser().foto())
                                .save(new QiscusCore.SetUserListener() {
                                    @Override
                                    public void onSuccess(final QiscusAccount qiscusAccount) {
                                        Log.e("SSO", qiscusAccount.toString());
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        throwable.printStackTrace();
                                    }
                                });
                        // Reached right after starting the chat registration, so sign-in proceeds
                        // whether or not that registration later succeeds.
                        showRequestSuccess("");
                    }else{
                        // FAILED and CANCELLED both land here; a missing "error" output gives
                        // null, which showRequestFailed turns into its generic message.
                        showRequestFailed(workInfo.getOutputData().getString("error"));
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a support conversation tagged with tag. A tag equal to "ERROR" in any case starts the
     * message with the trouble text; any other, e.g. "Login Form", gives "Event Details Cannot
     * Login, Android <release>, App version <version>".
     */
    private void showCustomTicketForm(String tag) {
        String appVersion = "1.13.53";
        String deviceInfo = String.format("Android %s, App version %s", Build.VERSION.RELEASE, appVersion);

        String msg = "";
        if("ERROR".equalsIgnoreCase(tag))
            msg = "User has trouble with event";
        else
            msg = "Event Details";

        msg += " Cannot Login, " + deviceInfo;

        Freshchat.sendMessage(this, new FreshchatMessage().setTag(tag).setMessage(msg));

        List<String> tags = new ArrayList<>();
        tags.add(tag);

        // The conversation list is filtered to the same single tag the message was sent with, so
        // the user lands on that thread.
        Freshchat.showConversations(this, new ConversationOptions().filterByTags(tags, "Login Issue"));
    }

    private void showProgressBar() {
        // Tints the spinner white and resets alpha, since fadeOutProgressBar may have left it at
        // 0.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        mProgressBar.setAlpha(1.0f);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private void showSignInText() {
        mTxtLogin.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mTxtLogin.setAlpha(1.0f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Registration result: each returned field fills its input only when non-empty, and
        // sign-in starts automatically only when both name and password came back.
        if (requestCode == REQUEST_REGISTER_AND_LOGIN) {
            if (resultCode == RESULT_OK) {
                // fill the sign-in fields with the returned user name and password
                String userName = data.getStringExtra("name");
                if (!TextUtils.isEmpty(userName)) {
                    mInputEmail.setText(userName);
                }
                String userPassword = data.getStringExtra("password");
                if (!TextUtils.isEmpty(userPassword)) {
                    mInputPassword.setText(userPassword);
                }
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(userPassword)) {
                    signinPresenter.signin(userName, userPassword);
                }
            }
        } else if (requestCode == REQUEST_SET_NEW_PASSWORD) {

            // Stays false unless the new-password screen returned RESULT_OK with continueSignIn
            // set, so a cancel leaves the pending challenge unresumed.
            Boolean continueSignIn = false;
            if (resultCode == RESULT_OK){
                continueSignIn = data.getBooleanExtra("continueSignIn", false);
            }
            if (continueSignIn) {
                continueWithFirstTimeSignIn();
            }
        } else if (requestCode == 49281) {
            Log.v("SSO", "result: " + resultCode);
            if (resultCode == RESULT_CANCELED && data == null) {
                resetButtons();
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Dispatches by view identity, so each branch matches exactly one bound view.
        if (view == mbtn_back) {
            finish();

        }else if (view == mTxtLogin) {

            // Email is checked before password; the first empty field gets the error and no
            // request or permission prompt starts.
            if (TextUtils.isEmpty(mInputEmail.getText().toString())) {
                mInputEmail.setError(getString(R.string.enter_your_email_message));
                return;
            }

            if (TextUtils.isEmpty(mInputPassword.getText().toString())) {
                mInputPassword.setError(getString(R.string.enter_password_hint));
                return;
            }

            ViewUtil.hideKeyboard(this);
            RxPermissions rxPermissions = new RxPermissions(this);
            // The emitted boolean is true only when every requested permission is granted; one
            // denial shows the warning toast and no sign-in starts.
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            mTxtLogin.setVisibility(View.GONE);
                            mProgressBar.setVisibility(View.VISIBLE);

                            String strEmail = mInputEmail.getText().toString();
                            String strPassword = mInputPassword.getText().toString();
                            // send login request
                            BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                                    .putString("AuthType", AppHelper.AUTH_TYPE.COGNITO_IDP.name())
                                    .apply();

                            // Both buttons stay disabled until showRequestFailed, a cancelled
                            // custom challenge or resetButtons re-enables them, which blocks a
                            // second parallel request.
                            mTxtLogin.setEnabled(false);
                            lay_sso_button.setEnabled(false);
                            signinPresenter.signin(strEmail, strPassword);
                        } else {
                            Toast.makeText(this, R.string.allow_storage_warning, Toast.LENGTH_SHORT).show();
                        }
                    });
        }else if (view == mForgetPassword){
            final Intent intent = ForgetPasswordActivity.getStartIntent(this);
            startActivity(intent);
        }else if (view == rl_help){
            showCustomTicketForm("Login Form");
        }else if (view == lay_sso_button){
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Same permission gate as the login branch, but marks the SSO route
                            // and hides the SSO button behind its spinner.
                            BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                                    .putString("AuthType", AppHelper.AUTH_TYPE.COGNITO_AUTH.name())
                                    .apply();

                            lay_sso_button.setVisibility(View.GONE);
                            mProgressBarSSO.setVisibility(View.VISIBLE);

                            // Only starts the session request; its outcome is not handled in this
                            // branch.
                            AppHelper.getAuth().getSession();
                        } else {
                            Toast.makeText(this, R.string.allow_storage_warning, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before bind and attachView so both presenters exist when the view is
        // attached.
        activityComponent().inject(this);

        setContentView(R.layout.activity_signin_step2);
        ButterKnife.bind(this);


        signinPresenter.attachView(this);
        trackingPresenter.attachView(this);

        // Table creation happens before any sign-in path can write settings such as the jwtToken
        // stored by AuthCallbackHandler.
        KtvDbHelper.getInstance().createTable();

        BoilerplateApplication.useLibKoltipay();

        lay_sso_container.setVisibility(View.GONE);

        mForgetPassword.setOnClickListener(this);
        mTxtLogin.setOnClickListener(this);
        rl_help.setOnClickListener(this);
        mbtn_back.setOnClickListener(this);

        // Precondition: the field has a right-hand compound drawable, index 2 of the left, top,
        // right, bottom array, or the width lookup fails.
        mInputPassword.setOnTouchListener((v, event) -> {
            final int DRAWABLE_RIGHT = 2;

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (mInputPassword.getRight() - mInputPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                    // a tap on the right-hand icon toggles password visibility
                    showPassword = !showPassword;
                    Drawable drawableRight;
                    if (showPassword){
                        drawableRight = getResources().getDrawable(R.drawable.ic_visibility_off_hint_24dp);
                        mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }else{
                        drawableRight = getResources().getDrawable(R.drawable.ic_visibility_hint_24dp);
                        mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }

                    // The lock icon is set again because this call replaces all four compound
                    // drawables at once.
                    mInputPassword.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_lock_black_24dp), null,
                            drawableRight, null);
                    // Consuming the event stops the tap on the icon from also being handled by the
                    // field itself.
                    return true;
                }
            }
            return false;
        });

        final RelativeLayout layout = (RelativeLayout) findViewById(R.id.root_view);
        layout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                final Rect rect = new Rect();
                layout.getWindowVisibleDisplayFrame(rect); // get the visible frame of the layout
                final int heightDiff = layout.getRootView().getHeight() - (rect.bottom);
            });


        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching both presenters stops them calling back into a destroyed view.
        super.onDestroy();
        trackingPresenter.detachView();
        signinPresenter.detachView();
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles the SSO redirect that arrives as a new intent: only a URI with a host, whose
        // form without its query equals uri1, disables both buttons and hands the full URI, query
        // included, to getTokens.
        Uri uri = intent.getData();
        Uri uri1 = Uri.parse("");

        if(uri != null && uri.getHost() != null) {
            Log.v("SSO", "ON NEW INTENT " + uri);
            if(Uri.parse(uri.toString()).buildUpon().clearQuery().build().equals(uri1)){
                lay_sso_button.setEnabled(false);
                mTxtLogin.setEnabled(false);

                AppHelper.getAuth().getTokens(uri);
            }
        }
    }

    @Override
    public void showAuthChallenge(ChallengeContinuation continuation) {
        // Dispatches on challenge name; any name not listed here falls through with no UI change,
        // leaving the buttons as they were.
        String challenge = continuation.getChallengeName();

        if ("NEW_PASSWORD_REQUIRED".equals(challenge)) {
            // The continuation is kept so continueWithFirstTimeSignIn can resume it once
            // NewPasswordActivity returns through onActivityResult.
            newPasswordContinuation = (NewPasswordContinuation) continuation;
            AppHelper.setUserAttributeForDisplayFirstLogIn(newPasswordContinuation.getCurrentUserAttributes(),
                    newPasswordContinuation.getRequiredAttributes());
            firstTimeSignIn();
        } else if ("RESET_REQUIRED".equals(challenge)) {
            // password reset required: navigate to the reset password activity
            Intent resetPasswordActivity = ForgetPasswordActivity.getStartIntent(this);
            startActivityForResult(resetPasswordActivity, REQUEST_RESET_PASSWORD);
        } else if ("SELECT_MFA_TYPE".equals(challenge)) {
            // MFA type selection is not handled
        } else if ("CUSTOM_CHALLENGE".equals(challenge)) {
            final EditText answerInput = new EditText(this);
            // Not cancelable, so the user must answer or press Cancel; OK sends the text under the
            // "ANSWER" key and resumes, Cancel restores the login button without resuming.
            new AlertDialog.Builder(this)
                    .setView(answerInput)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (d, w) -> {
                        continuation.setChallengeResponse("ANSWER", answerInput.getText().toString());
                        continuation.continueTask();
                    })
                    .setNegativeButton(android.R.string.cancel, (d, w) -> {
                        mProgressBar.setVisibility(View.GONE);
                        mTxtLogin.setVisibility(View.VISIBLE);
                        mTxtLogin.setEnabled(true);
                        lay_sso_button.setEnabled(true);
                    })
                    .show();
        }
    }

    @Override
    public void showRequestFailed(String error) {
        // The raw error is logged before it is mapped to a user message.
        LogUtil.info(AppHelper.getCurrUser() + " # # login failed " + error);
        // Matching is case-insensitive: "ERR_NOT_REGISTERED" becomes the wrong-credentials text,
        // and any message containing "unable to resolve" or "timeout", e.g.
        // "SocketTimeoutException: timeout", becomes the connection-failure text; other messages
        // are shown as they are.
        if(error == null)
            error = "Invalid server response";
        else if(error.equalsIgnoreCase("ERR_NOT_REGISTERED"))
            error = getString(R.string.signin_wrong_user_password);
        else if(error.toLowerCase().indexOf("unable to resolve") >= 0 || error.toLowerCase().indexOf("timeout") >= 0)
            error = getString(R.string.failed_establishing_connection);

        Dialog dialog = DialogFactory.createGenericErrorDialog(this, error);
        if(dialog != null)
            dialog.show();

        // Restores the state that onClick changed when the request began, whether or not a dialog
        // could be built.
        mProgressBar.setVisibility(View.GONE);
        mTxtLogin.setVisibility(View.VISIBLE);

        mTxtLogin.setEnabled(true);
        lay_sso_button.setEnabled(true);
    }

    @Override
    public void showRequestSuccess(String message) {
        // The message is ignored; success always leads to the sync screen.
        revealScreen();
    }

    public static Intent getStartIntent(Context context, String param) {
        Intent intent = new Intent(context, Signin2StepActivity.class);
        // The "info" extra is added only for a non-null param, so the one-argument overload gives
        // an intent with no extras.
        if(param != null)
            intent.putExtra(PARAM_INFO, param);
        return intent;
    }

    /**
     * Receives SSO session results and routes them back into activity's UI and token handling.
     */
    class AuthCallbackHandler implements AuthHandler {

        /**
         * Must be assigned before any callback runs; it is both the lifecycle owner for the worker
         * observer and the target of every UI call.
         */
        Signin2StepActivity activity;

        @Override
        public void onSuccess(AuthUserSession userSession) {
            AppHelper.setAuthSession(userSession);

            // Exchanges the ID token through the worker; the token it returns must itself be a
            // JWT, because setUserDetails decodes its payload.
            UUID workTagId = SSOTokenWorker.request(userSession.getIdToken().getJWTToken(), KtvSettingModule.getSSOServerUrl());
            WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(workTagId).observe(activity, workInfo -> {
                if(workInfo != null && workInfo.getState().isFinished()) {
                    if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                        String token = workInfo.getOutputData().getString("token");
                        // The exchanged token is saved under "jwtToken" before the user is built,
                        // so it persists even if the later sync fails.
                        KtvDbHelper.putKtvSetting("jwtToken", token);

                        activity.setUserDetails(token);
                    }else{
                        String errstr = workInfo.getOutputData().getString("error");
                        activity.showToast2(errstr);

                        activity.resetButtons();
                    }
                }
            });


        }

        @Override
        public void onFailure(Exception exception) {
            activity.resetButtons();

            // Signing out on failure discards the partial session so the next SSO attempt starts
            // fresh.
            AppHelper.getAuth().signOut(true);
            activity.showToast2(exception.getMessage());
        }

        @Override
        public void onSignout() {
            activity.resetButtons();
        }
    }

}
