/*
 * Checks the server's online metadata version in the background and alerts the user when the
 * device's local metadata does not match. request() packs the URL and the DataManager credentials
 * into the work input and enqueues one unique job. doWork() later reads that input and fetches the
 * JSON through the application's HTTPS client. It stores the online version and description in
 * ktv_setting, compares the online version with local_metadata_version, and posts a notification
 * that opens SyncActivity when they differ. The raw response body is returned under "data"; a
 * non-200 status or any exception ends as a failure with a localized "error" message.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MetadataVersionWorker extends Worker {

    public static final String URL = "url";
    public static final String VERSION = "version";
    public static final String DESCRIPTION = "description";
    public static final String AUTH_USER = "auth_user";
    public static final String AUTH_PWD = "auth_pwd";
    /**
     * Kept from the constructor so doWork can resolve string resources and reach the application's
     * HTTPS client.
     */
    private Context mContext;

    public MetadataVersionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // All three values come from the Data built in request().
        String url = getInputData().getString(URL);
        String auth_user = getInputData().getString(AUTH_USER);
        String auth_pwd = getInputData().getString(AUTH_PWD);

        Request request;


        request = new Request.Builder()
                .addHeader("Accept", "application/json")
                .url(url)
                .get()
                .build();


        OkHttpClient httpsClient;

        BasicAuthInterceptor basicAuth = null;
        // Basic auth is attached only when both user and password are non-empty; otherwise
        // getHttpsClient receives null.
        if ( !TextUtils.isEmpty(auth_user) && !TextUtils.isEmpty(auth_pwd)){
            basicAuth = new BasicAuthInterceptor(auth_user, auth_pwd);
        }

        httpsClient = BoilerplateApplication.get(mContext).getHttpsClient(basicAuth);

        try {

            Response mresponse = httpsClient.newCall(request).execute();

            // Only status 200 counts as success; any other code, including other 2xx codes, fails
            // with a localized message built from the code and reason phrase.
            if (mresponse.code() == 200) {

                String res = mresponse.body().string();

                Data output = new Data.Builder()
                        .putString("data", res)
                        .build();

                // A body Gson cannot read as a JSON object makes this line or the following has()
                // calls throw, and the catch turns that into a failure.
                JsonObject jbody = new Gson().fromJson(res, JsonObject.class);
                String verMetadata = "";
                if ( jbody.has("version") ){
                    verMetadata = jbody.get("version").getAsString();
                }

                String description = "";
                if ( jbody.has("description") ){
                    description = jbody.get("description").getAsString();
                }

                // Both settings are written only when version and description are both non-empty,
                // so a response missing either leaves the previously stored online values as they
                // were.
                if(!TextUtils.isEmpty(verMetadata) && !TextUtils.isEmpty(description)) {
                    KtvDbHelper.putKtvSetting("online_metadata_version", verMetadata);
                    KtvDbHelper.putKtvSetting("metadata_desciption", description);
                }

                // The local version is read straight from ktv_setting; even an empty online
                // version is still passed to checkMetadata.
                String localMeta = KtvDbHelper.getInstance().getValue("SELECT setting_value FROM ktv_setting WHERE setting_key = 'local_metadata_version'");

                if(!KtvDbHelper.checkMetadata(localMeta, verMetadata) ){
                    String message = mContext.getString(R.string.please_update_metadata);
                    // When a description exists it goes ahead of the update prompt, separated by a
                    // blank line.
                    if(!TextUtils.isEmpty(description)) {
                        message = description + ". \n\n" + mContext.getString(R.string.please_update_metadata);
                    }

                    String textMessage;
                    // Html.fromHtml strips markup from the description; API 24 and later use the
                    // flags overload, older versions only have the single-argument one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        textMessage = Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).toString();
                    } else {
                        textMessage = Html.fromHtml(message).toString();
                    }

                    // The title joins the localized notice with the version, so version 12 gives a
                    // title ending in " v12".
                    WorkerUtils.showNotification(mContext, SyncActivity.class, WorkerUtils.METADATA_NOTIFICATION_ID, "Metadata",
                            mContext.getString(R.string.new_metadata_available) + " v" + verMetadata   , textMessage);
                }


                // Success is returned whether or not a notification was shown, and observers
                // receive the raw JSON under "data".
                return Result.success(output);
            } else {

                return Result.failure(new Data.Builder()
                        .putString("error", ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, mresponse.code(), mresponse.message()).getFormattedMessage())
                        .build());
            }

        } catch (Exception e) {

            return Result.failure(new Data.Builder()
                    .putString("error", ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, e).getFormattedMessage())
                    .build());
        } finally {
            try {
                baos.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Enqueues the check as unique work named METADATA_VERSION_CHECK with REPLACE, so a new call
     * replaces a pending one. The job runs only with a network connection and has exponential
     * backoff from 30 seconds. Credentials are read from DataManager at enqueue time, and the
     * returned ID lets callers observe the work's output.
     */
    public static java.util.UUID request(String url){


        Constraints.Builder builderConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);
        Data.Builder builderData = new Data.Builder()
                .putString(MetadataVersionWorker.URL, url)
                .putString(MetadataVersionWorker.AUTH_USER, DataManager.username)
                .putString(MetadataVersionWorker.AUTH_PWD, DataManager.password);

        Constraints constraints = builderConstraints.build();
        Data data = builderData.build();

        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(MetadataVersionWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(data)
                .build();

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginUniqueWork("METADATA_VERSION_CHECK", ExistingWorkPolicy.REPLACE, work)
                .enqueue();

        return work.getId();
    }
}
