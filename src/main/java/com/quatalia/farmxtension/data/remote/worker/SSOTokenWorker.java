/*
 * Exchanges a JWT for an SSO token by calling a JSON endpoint in the background. request()
 * enqueues a one-time job that carries the URL and the JWT. doWork() sends the JWT in an
 * AuthorizationSSO header through the application's HTTPS client, without basic auth, and returns
 * the "token" field as output on success. A non-200 status, a body containing "errors" or any
 * exception ends as a failure with an "error" string.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class SSOTokenWorker extends Worker {

    public static final String URL = "url";
    public static final String AUTH_JWT = "auth_jwt";
    /**
     * Kept so doWork can obtain the application's HTTPS client.
     */
    private Context mContext;

    public SSOTokenWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        String url = getInputData().getString(URL);
        String auth_jwt = getInputData().getString(AUTH_JWT);

        Request request;


        // The JWT travels in a custom AuthorizationSSO header rather than the standard
        // Authorization header.
        request = new Request.Builder()
                .addHeader("Accept", "application/json")
                .addHeader("AuthorizationSSO", auth_jwt)
                .url(url)
                .get()
                .build();


        OkHttpClient httpsClient;

        httpsClient = BoilerplateApplication.get(mContext).getHttpsClient(null);

        try {

            Response mresponse = httpsClient.newCall(request).execute();

            // Only status 200 is parsed; other codes fail with text such as "401 : Unauthorized".
            if (mresponse.code() == 200) {

                String res = mresponse.body().string();


                // A body that is not a JSON object makes the JSONObject constructor throw, which
                // the catch turns into a failure.
                JSONObject jbody = new JSONObject(res);
                if ( jbody.has("errors") ){
                    return Result.failure(new Data.Builder()
                            .putString("error", jbody.optString("error"))
                            .build());
                }else{
                    // optString yields an empty string when "token" is absent, so a success can
                    // carry an empty token.
                    return Result.success(new Data.Builder()
                            .putString("token", jbody.optString("token"))
                            .build());
                }

            } else {

                return Result.failure(new Data.Builder()
                        .putString("error", mresponse.code()+" : "+mresponse.message())
                        .build());
            }

        } catch (Exception e) {

            // e.toString() includes the exception class name along with its message.
            return Result.failure(new Data.Builder()
                    .putString("error", e.toString())
                    .build());
        } finally {
            try {
                baos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Uses beginWith rather than unique work, so each call enqueues an independent job. The job
     * needs a network connection and has exponential backoff from 30 seconds. The parameter order
     * is JWT first, then URL.
     */
    public static java.util.UUID request(String auth_jwt, String url){


        Constraints.Builder builderConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);
        Data.Builder builderData = new Data.Builder()
                .putString(SSOTokenWorker.URL, url)
                .putString(SSOTokenWorker.AUTH_JWT, auth_jwt);

        Constraints constraints = builderConstraints.build();
        Data data = builderData.build();

        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(SSOTokenWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(data)
                .build();

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginWith(work)
                .enqueue();

        return work.getId();
    }
}
