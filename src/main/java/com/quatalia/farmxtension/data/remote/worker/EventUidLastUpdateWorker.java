/*
 * Turns one event uid and a base URL into a single status-check call, and turns the reply into the
 * worker's output Data. request() is the entry point: it packs both values into the input under
 * EVENT_UID and URL, then queues a one-time request that waits for a network, is tagged with TAG,
 * and returns its id. doWork later reads the same two keys and completes the query string. It then
 * makes a blocking call and ends in success with the raw body, or in failure with a readable
 * reason.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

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
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the sync server for the server-side state of one event (ktv_setting "event_status_check",
 * e.g. ".../sync_data/event_status?"): GET url + "eventUid=" + the uid, with the sync server's
 * basic auth. On success the response body ({"success", "message", "events": [{event_uid,
 * last_updated, farmerid, farmercode, program, status}]}) is the "data" output; otherwise the
 * "error" output says why.
 */
public class EventUidLastUpdateWorker extends Worker {

    public static String TAG = EventUidLastUpdateWorker.class.getSimpleName();

    /**
     * Input keys that request() writes and doWork reads back, so the two must stay in step.
     */
    public static final String EVENT_UID = "event_uid";
    public static final String URL = "url";

    private final Context mContext;

    public EventUidLastUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String eventUid = getInputData().getString(EVENT_UID);
        String url = getInputData().getString(URL);
        // A null or empty URL fails at once, before any network call. A failure result is final,
        // so the work is not retried.
        if (TextUtils.isEmpty(url)) {
            return Result.failure(new Data.Builder().putString("error", "event_status_check is not set").build());
        }
        // Picks the separator so that the uid is always added as a query parameter. For example,
        // ".../event_status" becomes ".../event_status?" and ".../event_status?a=1" becomes
        // ".../event_status?a=1&". A URL that already ends in "?" or "&" is left as it is.
        if (!url.endsWith("?") && !url.endsWith("&")) {
            url += url.contains("?") ? "&" : "?";
        }
        // Uri.encode percent-escapes reserved characters, so a uid containing "&" or "=" cannot
        // break the query.
        url += "eventUid=" + Uri.encode(eventUid);

        try {
            Request request = new Request.Builder()
                    .addHeader("Accept", "application/json")
                    .url(url)
                    .build();
            // Every call carries basic auth built from the current DataManager credentials, read
            // at run time rather than when the work was queued.
            OkHttpClient client = BoilerplateApplication.get(mContext)
                    .getHttpsClient(new BasicAuthInterceptor(DataManager.username, DataManager.password));
            // try-with-resources closes the response on every path. Any status other than 200, or
            // a missing body, becomes a "code : message" failure.
            try (Response response = client.newCall(request).execute()) {
                if (response.code() != 200 || response.body() == null) {
                    return Result.failure(new Data.Builder()
                            .putString("error", response.code() + " : " + response.message())
                            .build());
                }
                // The body is read once, in full, as text, and returned unparsed; callers parse
                // the JSON themselves.
                return Result.success(new Data.Builder()
                        .putString("data", response.body().string())
                        .build());
            }
        } catch (Exception ex) {
            // Any exception thrown while building the request or making the call ends up here,
            // including a malformed URL or an I/O error. ExceptionConverter turns it into a
            // localized message for the "error" output.
            ExceptionModel exceptionModel = ExceptionConverter.getLocalizedMessage(mContext, ex);
            return Result.failure(new Data.Builder()
                    .putString("error", exceptionModel.getFormattedMessage())
                    .build());
        }
    }

    /**
     * Queues the check for eventUid against url (runs once a network is available) and returns
     * the work id to observe.
     */
    public static UUID request(String eventUid, String url) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data input = new Data.Builder()
                .putString(EVENT_UID, eventUid)
                .putString(URL, url)
                .build();

        // The shared TAG lets observers find all pending status checks without keeping each id.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(EventUidLastUpdateWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(input)
                .addTag(TAG)
                .build();
        WorkManager.getInstance(BoilerplateApplication.mContext).enqueue(request);
        return request.getId();
    }
}
