/*
 * Refreshes the signed-in user's Cognito session in the background and stores the new ID token as
 * the jwtToken setting. getTokenWorker() builds the tagged one-time request for callers to
 * enqueue. doWork() first asks KtvDbHelper whether a refresh is due and, if so, calls getSession
 * on the pool's current user. The anonymous AuthenticationHandler records the outcome in a shared
 * one-element flag and an output builder. The missing-details and failure callbacks also post a
 * notification to the user.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class RefreshTokenWorker extends Worker {

    /**
     * Tag added to every request built by getTokenWorker, so callers can find or cancel these jobs
     * by tag.
     */
    public static final String KEY_REFRESH_TOKEN = "REFRESH_TOKEN";

    public RefreshTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Builds but does not enqueue the request; the caller supplies the constraints. A
     * Result.retry() from doWork is rescheduled with exponential backoff starting at 60 seconds.
     */
    public static OneTimeWorkRequest getTokenWorker(Constraints constraints){
        return new OneTimeWorkRequest.Builder(RefreshTokenWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 60, TimeUnit.SECONDS)
                .addTag(KEY_REFRESH_TOKEN)
                .build();
    }
    @NonNull
    @Override
    public Result doWork() {

        Data.Builder output = new Data.Builder();
        // When no refresh is due the job finishes as success without contacting Cognito.
        boolean shouldRefresh = KtvDbHelper.getInstance().shouldRefreshToken();
        if( !shouldRefresh ){
            return Result.success();
        }

        // A one-element array lets the anonymous handler record the outcome, since captured locals
        // must be effectively final.
        final boolean[] success = {false};
        CountDownLatch latch = new CountDownLatch(1);
        CognitoUser tempUser = AppHelper.getPool().getCurrentUser();
        tempUser.getSession(new AuthenticationHandler() {
            @Override
            public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
                final String jwtToken = cognitoUserSession.getIdToken().getJWTToken();
                Log.d("TOKEN-WORKER", "SUCCESS: "+cognitoUserSession.getUsername());
                // The new ID token is persisted, and the session and device are handed to
                // AppHelper so the rest of the app sees the refreshed credentials.
                KtvDbHelper.putKtvSetting("jwtToken", jwtToken);
                AppHelper.setCurrSession(cognitoUserSession);
                AppHelper.newDevice(device);

                latch.countDown();
                success[0] = true;
            }

            @Override
            public void authenticationChallenge(ChallengeContinuation continuation) {
                Log.e("TOKEN-WORKER", "CHALLENGE");
                output.putString("error", "Auth Challenge Not implemented");
                latch.countDown();
                success[0] = false;
            }

            // Cognito asking for credentials means the session cannot be refreshed without the
            // user, so authDetailNotification tells them.
            @Override
            public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String UserId) {
                Log.e("TOKEN-WORKER","AUTH DETAIL "+UserId);
                output.putString("error", "Authentication details required");
                latch.countDown();
                success[0] = false;
                WorkerUtils.authDetailNotification(BoilerplateApplication.mContext);
            }

            @Override
            public void getMFACode(MultiFactorAuthenticationContinuation continuation) {
                output.putString("error", "MFA Challenge not implemented");
                latch.countDown();
                success[0] = false;
            }


            @Override
            public void onFailure(Exception e) {
                Log.e("TOKEN-WORKER", "FAILURE "+e.getMessage());
                // When the exception has no message, the error string stays empty instead of
                // containing "null".
                StringBuilder errStr = new StringBuilder();
                if (e.getMessage() != null) {
                    errStr.append(e.getMessage() );
                }
                output.putString("error", errStr.toString());
                latch.countDown();
                success[0] = false;
                WorkerUtils.authFailedNotification(BoilerplateApplication.mContext, errStr.toString());
            }
        });

        // Unless onSuccess has set the flag, the result is retry, so WorkManager reschedules the
        // job with the backoff from getTokenWorker.
        return (success[0]) ? Result.success():Result.retry();
    }
}
