/*
 * Queues an authenticated JSON POST and performs it in the background through WorkManager.
 * request() resolves a JWT, fills the {SUBDOMAIN} placeholder in the URL from the app mode, and
 * enqueues one-time work that needs a network connection. It passes the URL, token and payload
 * through the key constants. doWork later reads those keys, posts with the application's shared
 * OkHttp client, and turns the JSON reply into success or failure Data.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.util.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AnalyticsWorker extends Worker {

  /**
   * Input keys written by request() and read back by doWork(); both sides must use the same names.
   */
  public static final String URL = "url";
  public static final String PAYLOAD = "payload";
  public static final String AUTH_JWT = "auth_jwt";
  private Context mContext;

  public AnalyticsWorker(@NonNull Context context,
                         @NonNull WorkerParameters params) {
    super(context, params);
    mContext = context;
  }

  /**
   * The token comes from the stored Cognito JWT first and falls back to the current session's id
   * token when that is empty. If neither exists, auth_jwt stays empty or null.
   */
  public static UUID request( String payload, String url) {
    final String appMode = AppHelper.appMode();
    String auth_jwt = AppHelper.getCognitoJwtToken();
    if (TextUtils.isEmpty(auth_jwt) && AppHelper.getCurrSession() != null) {
      if (AppHelper.getCurrSession().getIdToken() != null) {
        auth_jwt = AppHelper.getCurrSession().getIdToken().getJWTToken();
      }
    }

    String pointUrl = url;
    // Fills the placeholder according to the mode: "{SUBDOMAIN}/track" becomes "devel/track" in
    // devel mode, and any mode other than live or devel gets "demo". appMode must not be null, or
    // equals throws.
    if (appMode.equals("live")) {
      pointUrl = url.replace("{SUBDOMAIN}", "app");
    } else if (appMode.equals("devel")) {
      pointUrl = url.replace("{SUBDOMAIN}", "devel");
    } else {
      pointUrl = url.replace("{SUBDOMAIN}", "demo");
    }
    Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

    // WorkManager caps Data at 10 KB, so a payload larger than that makes build() throw here, on
    // the caller's thread.
    Data inputData = new Data.Builder()
            .putString(URL, pointUrl)
            .putString(AUTH_JWT, auth_jwt)
            .putString(PAYLOAD, payload)
            .build();

    // Waits for network connectivity before running. The backoff starts at 30 seconds and grows
    // exponentially between retries.
    OneTimeWorkRequest uploadWorkerRequest =
            new OneTimeWorkRequest.Builder(AnalyticsWorker.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            30,
                            TimeUnit.SECONDS)
                    .setInputData(inputData)
                    .build();
    WorkManager
            .getInstance(BoilerplateApplication.mContext)
            .beginWith(uploadWorkerRequest)
            .enqueue();

    // The returned id lets callers watch the work's state and output through WorkManager.
    return uploadWorkerRequest.getId();
  }

  @NonNull
  @Override
  public Result doWork() {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    String pointUrl = getInputData().getString(URL);
    String payload = getInputData().getString(PAYLOAD);
    String auth_jwt = getInputData().getString(AUTH_JWT);

    // Uses the OkHttp 4 argument order for RequestBody.create, which takes the content first and
    // then the media type.
    final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    RequestBody body = RequestBody.create(payload, MEDIA_TYPE);
    // The JWT is sent as the whole Authorization value, with no scheme prefix.
    Request request = new Request.Builder()
            .addHeader("Accept", "application/json")
            .addHeader("Authorization", auth_jwt)
            .url(pointUrl)
            .method("POST", body)
            .build();
    // Uses the application's shared client instead of building one, so its interceptors and
    // timeouts apply here.
    final OkHttpClient httpClient = BoilerplateApplication.get(mContext).getHttpClient(null);
    try {
      Response response = httpClient.newCall(request).execute();
      // Only exactly 200 counts as delivered. For example, a 201 or 204 returns failure with "code
      // : message" under "error".
      if (response.code() != 200) {
        return Result.failure(new Data.Builder()
                .putString("error", response.code() + " : " + response.message())
                .build());
      } else {
        // The reply must be a JSON object. An "errors" object yields its "detail" string as the
        // failure message. A "data" object whose "type" equals "analytics", ignoring case, yields
        // success with the raw reply under "data". Anything else fails with "Unknown Error".
        final String responseText = response.body().string();
        Data outputData = new Data.Builder()
                .putString("data", responseText)
                .build();
        JsonObject jsonObject = (new Gson()).fromJson(outputData.getString("data"), JsonObject.class);
        if (jsonObject.has("errors")) {
          // If "errors" is not an object or has no "detail", the call here throws and the catch
          // below reports that exception instead.
          JsonObject errorObject = jsonObject.get("errors").getAsJsonObject();
          String errorString = errorObject.get("detail").getAsString();
          return Result.failure(new Data.Builder()
                  .putString("error", errorString)
                  .build());
        } else if (jsonObject.has("data")) {
          JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
          String type = dataObject.get("type").getAsString();
          if (type.equalsIgnoreCase("analytics")) {
            return Result.success(outputData);
          } else {
            return Result.failure(new Data.Builder()
                    .putString("error", "Unknown Error")
                    .build());
          }
        } else {
          return Result.failure(new Data.Builder()
                  .putString("error", "Unknown Error")
                  .build());
        }
      }
    } catch (Exception ex) {
      // Network errors, unparsable JSON and oversized output Data all end here as failure, with
      // the exception's text under "error".
      return Result.failure(new Data.Builder()
              .putString("error", ex.toString())
              .build());
    } finally {
      try { stream.close(); } catch (IOException e2) { /* intentionally left blank */ }
    }

  }

}
