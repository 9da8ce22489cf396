/*
 * Decides where the app goes after launch. It starts by asking the Cognito user pool for its
 * current user, and if there is one it refreshes that user's session in the background through
 * authHandler. A successful refresh, or having no signed-in user at all, leads to showAfterSplash.
 * That method rebuilds the cached User2 from the "user" preference and opens MainActivity2, or
 * falls back to GreetingActivity. Any refresh that needs credentials again, or that fails, goes to
 * doLogout instead. doLogout wipes the stored user state and sends the app to SigninActivity.
 */
package com.quatalia.farmxtension.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.greeting.GreetingActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.signin.SigninActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.qiscus.sdk.Qiscus;

import javax.inject.Inject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    @Inject
    SplashPresenter presenter;

    /**
     * User id of the pool's current user, set by findCurrent; null means nobody is signed in and
     * the session refresh is skipped.
     */
    String currentUserId;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView so that presenter is non-null when it is used.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        presenter.attachView(this);
        // Runs last, once the presenter is attached, because its callbacks can reach
        // showAfterSplash and start another activity.
        findCurrent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so the presenter holds no reference to this activity after it is
        // destroyed.
        presenter.detachView();
    }

    /**
     * Called when the stored session cannot be renewed without the user signing in again.
     */
    private void doLogout() {
        Qiscus.clearUser();
        PreferencesHelper preferencesHelper = BoilerplateApplication.get(this).getPreferences();
        // Emptying "user" makes a later showAfterSplash take the GreetingActivity branch instead
        // of rebuilding a User2.
        preferencesHelper.put("user","");

        preferencesHelper.put("latlon", "");
        preferencesHelper.put("initialData", false);

        Intent intent = SigninActivity.getStartIntent(this);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the back button
        // cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Callbacks for getSessionInBackground, which decide between moving on (onSuccess) and logging
     * out (credentials requested, or failure).
     */
    AuthenticationHandler authHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession userSession, CognitoDevice newDevice) {
            // Stores the refreshed session and device in AppHelper before navigating, so screens
            // opened by showAfterSplash can read them.
            AppHelper.setCurrSession(userSession);
            AppHelper.newDevice(newDevice);
            showAfterSplash();
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
            // The saved session could not be renewed on its own and a password is being asked for,
            // so the user is signed out rather than prompted here.
            doLogout();
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation continuation) {

        }

        @Override
        public void authenticationChallenge(ChallengeContinuation continuation) {

        }

        @Override
        public void onFailure(Exception e) {
            e.printStackTrace();
            // Any refresh error is handled like an expired session: local user data is cleared and
            // sign-in is shown.
            doLogout();
        }
    };

    // Refreshes the stored Cognito session when a user is signed in.
    private void findCurrent() {
        // The pool returns a CognitoUser object even when nobody is signed in; only its user id
        // tells the two cases apart.
        CognitoUser user = AppHelper.getPool().getCurrentUser();
        currentUserId = user.getUserId();


        if(currentUserId != null) {
            user.getSessionInBackground(authHandler);
        }else{
            showAfterSplash();
        }



    }

    @Override
    public void showAfterSplash() {
        PreferencesHelper _preferences = BoilerplateApplication.get(this).getPreferences();
        // The default "" and the "" written by doLogout both count as no saved user, which leads
        // to GreetingActivity.
        String userJson = _preferences.getString("user","");

        if(!TextUtils.isEmpty(userJson)){
            try {
                DataManager dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
                // If the stored JSON cannot be parsed, or any later step throws, the catch below
                // opens GreetingActivity instead of the main screen.
                User2 currentUser = User2.typeAdapter(new Gson()).fromJson(userJson);
                Log.e("TAG", "typeAdapter "+currentUser);
                // The parsed user is put into the shared DataManager before MainActivity2 starts,
                // so that screen can read it.
                dataManager.setUser(currentUser);
                startActivity(MainActivity2.getStartIntent(SplashActivity.this));
                finish();
            } catch (Exception e) {
               e.printStackTrace();
                Intent intent = GreetingActivity.getStartIntent(SplashActivity.this);
                // finish() is not called on this path; clearing the task removes this activity
                // anyway.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }else{
            Intent intent = GreetingActivity.getStartIntent(SplashActivity.this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
