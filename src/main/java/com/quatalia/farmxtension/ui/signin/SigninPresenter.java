/*
 * Signs a user in to the Cognito pool by user name and password and reports the outcome to the
 * attached view. The SDK drives the attempt through one AuthenticationHandler: it asks for the
 * credentials, may pass a challenge to the view, and ends in onSuccess or onFailure. On success
 * the session and device go to AppHelper, then the user record is built from the ID token, then a
 * login analytics event is posted. Success is reported only after a settings sync worker finishes.
 * Every callback checks getMvpView first, so a result that arrives after the view detached is
 * dropped.
 */
package com.quatalia.farmxtension.ui.signin;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.services.cognitoidentityprovider.model.NotAuthorizedException;
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.KtvSettingModule;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.data.remote.worker.DownloadDataWorker;
import com.quatalia.farmxtension.data.remote.worker.SyncKtvSettingWorker;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.inject.Inject;

import io.gsonfire.builders.JsonObjectBuilder;

/**
 * Signs a user in to the Cognito user pool with user name and password. On success the session is
 * kept in AppHelper and the user record (the "user" preference and DataManager.setUser) is built
 * from the claims of the ID token. One instance is shared by SigninActivity, Signin2StepActivity
 * and AuthDetailActivity.
 */
@ConfigPersistent
public class SigninPresenter extends BasePresenter<SigninMvpView> {

    private static final String TAG = "SigninPresenter";
    /**
     * Public so callers can compare the text passed to showRequestFailed against it.
     */
    public static final String ERR_NOT_REGISTERED = "ERR_NOT_REGISTERED";

    /**
     * Receives the built user record and the login analytics event.
     */
    private final DataManager mDataManager;

    @Inject
    public SigninPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SigninMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Starts the sign-in; the result comes to the view on the main thread.
     */
    public void signin(String username, final String password) {
        checkViewAttached();
        // A null user name becomes "" and whitespace is trimmed, so " bob " and "bob" reach the
        // same pool user. The trimmed name is also used for the credentials, the stored record and
        // the success callback.
        final String userName = username == null ? "" : username.trim();
        LogUtil.info(userName + " # # do login");
        // When the pool has no valid cached session, the SDK calls getAuthenticationDetails for
        // the password; otherwise it goes straight to onSuccess.
        AppHelper.getPool().getUser(userName).getSessionInBackground(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
                // The session and device are kept before the user record is built, so they stay in
                // AppHelper even if storeUser throws below.
                AppHelper.setCurrSession(userSession);
                AppHelper.newDevice(newDevice);
                try {
                    // A token payload that is not JSON makes storeUser throw; the sign-in is then
                    // reported as failed and no settings sync starts.
                    storeUser(userName, userSession);
                } catch (Exception e) {
                    Log.e(TAG, "cannot store user", e);
                    if (getMvpView() != null) getMvpView().showRequestFailed(AppHelper.formatException(e));
                    return;
                }
                // An analytics failure is only logged and does not stop the sign-in.
                try {
                    mDataManager.postAnalytics("Login", null);
                } catch (Exception e) {
                    Log.w(TAG, "postAnalytics: " + e.getMessage());
                }
                // The view hears of success only when the sync finishes, not here.
                if (getMvpView() != null) syncSettingsThenReveal(userName);
            }

            @Override
            public void getAuthenticationDetails(AuthenticationContinuation continuation, String userId) {
                // The password captured from signin is sent with no validation data (null).
                continuation.setAuthenticationDetails(new AuthenticationDetails(userName, password, null));
                continuation.continueTask();
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                // The continuation is neither given a code nor continued; the view only gets the
                // failure text.
                if (getMvpView() != null) {
                    getMvpView().showRequestFailed("Multi-factor authentication is not supported by this app");
                }
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                // The view must answer through the continuation for the sign-in to go on.
                if (getMvpView() != null) getMvpView().showAuthChallenge(continuation);
            }

            @Override
            public void onFailure(Exception exception) {
                if (getMvpView() == null) return;
                // Both exceptions end as ERR_NOT_REGISTERED, so an unknown user and a wrong
                // password look the same to the view.
                if (exception instanceof NotAuthorizedException || exception instanceof UserNotFoundException) {
                    getMvpView().showRequestFailed(ERR_NOT_REGISTERED);
                } else {
                    getMvpView().showRequestFailed(AppHelper.formatException(exception));
                }
            }
        });
    }

    /**
     * As the SSO sign-in of Signin2StepActivity does: the user's settings (ktv_setting, with the
     * metadata and sync URLs the next screen reads) finish syncing before the screen moves on.
     */
    private void syncSettingsThenReveal(final String userName) {
        // The returned id names the enqueued sync work and is used to follow its state.
        UUID id = DownloadDataWorker.request(KtvSettingModule.getServerUrl(), SyncKtvSettingWorker.class);
        final LiveData<WorkInfo> work = WorkManager.getInstance(BoilerplateApplication.mContext).getWorkInfoByIdLiveData(id);
        // The presenter has no lifecycle owner, so observeForever is used and the observer removes
        // itself once the work ends.
        work.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                // isFinished is true for SUCCEEDED, FAILED and CANCELLED; ENQUEUED, RUNNING and
                // BLOCKED updates are ignored, and so is a null WorkInfo.
                if (workInfo == null || !workInfo.getState().isFinished()) return;
                // Removing the observer at the first finished state means the view is told exactly
                // once.
                work.removeObserver(this);
                if (getMvpView() == null) return;
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    getMvpView().showRequestSuccess(userName);
                } else {
                    // FAILED and CANCELLED both end here; the text is the worker's "error" output,
                    // which is null when the worker set none.
                    getMvpView().showRequestFailed(workInfo.getOutputData().getString("error"));
                }
            }
        });
    }

    /**
     * Writes the signed-in user in the shape the rest of the app reads from the "user" preference:
     * {token, data: {id, attributes: {name, fullname, username, email, handphone, farmerid, partnerid, ...}}}.
     */
    private void storeUser(String userName, CognitoUserSession session) throws JSONException {
        // An empty object by default, so with no ID token every optString below falls back to its
        // default.
        JSONObject claims = new JSONObject();
        String idToken = session.getIdToken() != null ? session.getIdToken().getJWTToken() : null;
        if (!TextUtils.isEmpty(idToken)) {
            // A JWT is header.payload.signature, so for "a.b.c" the claims are the Base64url text
            // "b", decoded without padding or line wrapping.
            String[] parts = idToken.split("\\.");
            if (parts.length > 1) {
                String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING),
                        StandardCharsets.UTF_8);
                // Invalid JSON throws JSONException out to the catch in onSuccess.
                claims = new JSONObject(payload);
            }
        }
        // The "name" claim when present, else the sign-in user name; it fills both name and
        // fullname.
        String name = claims.optString("name", userName);

        JsonObjectBuilder attributes = new JsonObjectBuilder();
        attributes.set("name", name);
        attributes.set("fullname", name);
        attributes.set("username", userName);
        // optString gives "" for each claim the token lacks.
        attributes.set("email", claims.optString("email"));
        attributes.set("handphone", claims.optString("phone_number"));
        attributes.set("farmerid", claims.optString("custom:farmerid"));
        attributes.set("partnerid", claims.optString("custom:partnerid"));
        attributes.set("objecttype", claims.optString("custom:objecttype"));
        // The remaining attributes are written as "" so that every key in the shape described
        // above is present.
        attributes.set("ProvinceName", "");
        attributes.set("DistrictName", "");
        attributes.set("SubDistrictName", "");
        attributes.set("VillageName", "");
        attributes.set("nik", "");
        attributes.set("birthDate", "");
        attributes.set("gender", "");
        attributes.set("SupplierType", "");

        JsonObjectBuilder data = new JsonObjectBuilder();
        data.set("id", userName);
        data.set("attributes", attributes);

        JsonObjectBuilder mapper = new JsonObjectBuilder();
        // An absent ID token is stored as "".
        mapper.set("token", idToken == null ? "" : idToken);
        mapper.set("data", data);
        JsonObject userJson = mapper.build();

        // The same JSON is written to the preference and turned into the in-memory user, so both
        // agree.
        mDataManager.getPreferencesHelper().put("user", userJson.toString());
        mDataManager.setUser(User2.Builder.fromJson(userJson));
    }
}
