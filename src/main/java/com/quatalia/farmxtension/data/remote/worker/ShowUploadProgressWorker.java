/*
 * Queues and runs a one-shot WorkManager job that POSTs a body to a URL with optional basic auth
 * and publishes the response download as a percentage. The two static request overloads put the
 * URL, credentials and either a payload key or an event uid into the work input. Either overload
 * can chain a second worker that runs only if the upload succeeds and receives the upload's output
 * data. doWork reads that input and sends the request with OkHttp. On a non-200 reply or any
 * exception it marks the event's stateflow row as ERROR and adds a state detail before failing.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowUploadProgressWorker extends Worker {

    public static String TAG = "ShowUploadProgressWorker";

    public static final String URL = "url";

    public static final String AUTH_USER = "auth_user";

    public static final String AUTH_PWD = "auth_pwd";

    public static final String CONTENT_TYPE = "content_type";

    /**
     * Input key holding the timestamp string under which the body is stored with
     * UploadDataWorker.putPayload. This keeps the body itself out of the work Data, which
     * WorkManager limits in size.
     */
    public static final String PAYLOAD_KEY = "payload_key";

    /**
     * Progress key for the integer percentage published while the response body is read.
     */
    public static final String PROGRESS = "PROGRESS";

    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

    public static final String EVENT_UID = "event_uid";

    /**
     * Tags are added only by the event-uid overload. A second copy of each tag, suffixed with the
     * event uid, lets callers observe either all uploads or a single event's chain.
     */
    public static final String KEY_UPLOAD_TAG = "UPLOAD_DATA";

    public static final String KEY_RESULT_TAG = "SYNC_RESULT";

    private Context mContext;

    public ShowUploadProgressWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        // Publishes 0 before doWork runs, so an observer has a progress value from the start.
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    }

    /**
     * Payload variant: it enqueues plain, non-unique work, so repeated calls each run. It returns
     * the id of the last request in the chain, which is the result worker when one is given, so
     * callers track the whole chain.
     */
    public static UUID request(String url, Class<? extends ListenableWorker> resultWorker, String contentType, String payload) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        long payloadKey = System.currentTimeMillis();

        Data data = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, DataManager.usernameUploadDataWorker)
                .putString(AUTH_PWD, DataManager.passwordUploadDataWorker)
                .putString(CONTENT_TYPE, contentType)
                .putString(PAYLOAD_KEY, String.valueOf(payloadKey))
                .build();
        // The body must be stored before the request is enqueued, because doWork takes it back by
        // this key.
        UploadDataWorker.putPayload(String.valueOf(payloadKey), payload);

        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(ShowUploadProgressWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .setInputData(data)
                        .build();


        // Chaining with then means the result worker runs only after the upload returns success.
        // It gets the upload's output data (key and events) as its input.
        if (resultWorker != null) {
            OneTimeWorkRequest resultWorkRequest =
                    new OneTimeWorkRequest.Builder(resultWorker)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                            .build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginWith(uploadWorkRequest)
                    .then(resultWorkRequest)
                    .enqueue();
            return resultWorkRequest.getId();
        } else {
            WorkManager.getInstance(BoilerplateApplication.mContext).enqueue(uploadWorkRequest);
            return uploadWorkRequest.getId();
        }
    }

    /**
     * Event variant: it passes no payload key, so doWork posts an empty body and reports no event
     * ids.
     */
    public static UUID request(String url, Class<? extends ListenableWorker> resultWorker, String eventUid) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        String username = DataManager.usernameUploadDataWorker;
        String password = DataManager.passwordUploadDataWorker;
        DataManager dataManager = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager();

        Data data = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, username)
                .putString(AUTH_PWD, password)
                .putString(EVENT_UID, eventUid)
                .build();

        OneTimeWorkRequest uploadWorkRequest =
                new OneTimeWorkRequest.Builder(ShowUploadProgressWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .setInputData(data)
                        .addTag(KEY_UPLOAD_TAG)
                        .addTag(KEY_UPLOAD_TAG + "_" + eventUid)
                        .build();


        if (resultWorker != null) {
            OneTimeWorkRequest resultWorkRequest =
                    new OneTimeWorkRequest.Builder(resultWorker)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                            .addTag(KEY_RESULT_TAG)
                            .addTag(KEY_RESULT_TAG + "_" + eventUid)
                            .build();
            // Unique work is named by the event uid with REPLACE. Enqueuing the same event again
            // cancels any pending or running chain for it and starts this one instead.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(eventUid, ExistingWorkPolicy.REPLACE, uploadWorkRequest)
                    .then(resultWorkRequest)
                    .enqueue();
            return resultWorkRequest.getId();
        } else {
            // Without a result worker the same unique name still applies, so at most one upload
            // per event uid is queued.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(eventUid, ExistingWorkPolicy.REPLACE, uploadWorkRequest)
                    .enqueue();
            return uploadWorkRequest.getId();
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        ArrayList<String> eventsArrayList = new ArrayList<>();
        String fcmID = "";
        String url = getInputData().getString(URL);
        String username = getInputData().getString(AUTH_USER);
        String password = getInputData().getString(AUTH_PWD);
        String eventUid = getInputData().getString(EVENT_UID);
        String content_type = getInputData().getString(CONTENT_TYPE);

        String payloadKey = getInputData().getString(PAYLOAD_KEY);

        // With no payload key the body is the empty string. Parsing it below then fails inside
        // parseEventFromPayloadString and yields an empty event list.
        String payload = payloadKey != null ? UploadDataWorker.takePayload(payloadKey) : "";
        // Collapses each run of CR and LF characters into one comma before the text is parsed and
        // posted, e.g. "a\r\n\nb" becomes "a,b".
        payload = payload.replaceAll("(\\r|\\n|\\r\\n)+", ",");

        eventsArrayList = parseEventFromPayloadString(payload);

        // Each setProgressAsync replaces the whole progress Data. After the next line only
        // PROGRESS 0 is visible, and the text is no longer present.
        setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, "uploading data ").build());
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
        Data outputData;
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            String writableStr = AppHelper.appMode();

            String currUser = AppHelper.getCurrUser();

            String uniqIDs = "com.quatalia.palmoiltraceabilityx-" + writableStr + "-" + currUser + "-" + AppHelper.appUniqID();

            fcmID = PreferencesHelper.getInstance().getString("fcmId", "");


            MediaType mediaType;

            // Without a content type the body is sent as JSON. The same default fills the
            // content-type header below.
            if (content_type != null){
                mediaType =MediaType.parse(content_type + "; charset=utf-8");
            }else {
                mediaType =MediaType.parse("application/json" + "; charset=utf-8");
            }

            RequestBody params = RequestBody.create(payload,mediaType);
            // The target header carries the app mode, and both version headers are sent as fixed
            // strings. Plus signs in the URL are turned into spaces before the request is built.
            Request request = new Request.Builder()
                    .addHeader("content-type", content_type == null ? "application/json":content_type)
                    .addHeader("target", writableStr)
                    .addHeader("version_code", "253")
                    .addHeader("version_name", "1.13.53")
                    .url(url.replace("+", " "))
                    .post(params)
                    .build();

            BasicAuthInterceptor interceptor = null;
            // Basic auth is added only when both credentials are non-empty; otherwise the client
            // is built with a null interceptor. A credential missing from the input throws here
            // and ends in the failure path below.
            if (username.length() > 0 && password.length() > 0) {
                interceptor = new BasicAuthInterceptor(username, password);
            }

            BoilerplateApplication app = BoilerplateApplication.get(mContext);
            OkHttpClient httpClient = app.getHttpClient(interceptor);
            Response response = httpClient.newCall(request).execute();
            int responseCode = response.code();
            // Only exactly 200 counts as success. Any other code, including other 2xx codes, takes
            // the error path.
            if (responseCode == 200) {
                inputStream = response.body().byteStream();
                byte[] buffer = new byte[4096];
                double read =0;
                double progress =0;
                long contentLength = response.body().contentLength();
                // The percentage is the bytes read so far over the declared body length. For
                // example, after the first 4096 bytes of an 8192-byte body it is 50. 100 is
                // published once the loop ends.
                while ((read = inputStream.read(buffer)) != -1) {
                    progress += read;
                    byteArrayOutputStream.write(buffer, 0, (int) read);
                    int percentage = (int)((progress/contentLength)*100);
                    setProgressAsync(new Data.Builder().putInt(PROGRESS, percentage).build());
                }
                String responsePayload =  byteArrayOutputStream.toString();
                setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
                // Output for a chained worker: this worker's id under "key" and the event ids
                // parsed from the payload under "events".
                outputData = new Data.Builder()
                        .putString("key", getId().toString())
                        .putStringArray("events", eventsArrayList.toArray(new String[0]))
                        .build();

                return Result.success(outputData);
            } else {
                outputData = new Data.Builder()
                        .putString("error", responseCode + " : " + response.message())
                        .build();

                // Only the event-uid variant records the failure locally, by setting the stateflow
                // row's action to ERROR with the error text as its description and adding a detail
                // entry. Database errors are swallowed so the failure result is still returned.
                if (eventUid != null) {
                    try {
                        // quotes are doubled so the values stay SQL string literals
                        KtvDbHelper.getInstance().execMultiSql("update stateflow set action = '" + ReportEntity.Status.ERROR + "', description = '" + String.valueOf(outputData.getString("error")).replace("'", "''") + "'  where eventUid = '" + eventUid.replace("'", "''") + "'");
                        KtvDbHelper.getInstance().insertStateDetail(eventUid, "ERROR", "Sync Survey (API)", outputData.getString("error"));
                    } catch (Exception ex) {
                    }
                }

                return Result.failure(outputData);
            }
        } catch (Exception ex) {
            // Any exception, such as a network error or missing input, ends as failure carrying
            // the exception text. It is recorded for the event the same way as an HTTP error.
            outputData = new Data.Builder()
                    .putString("error", ex.toString())
                    .build();

            if (eventUid != null) {
                try {
                    // quotes are doubled so the values stay SQL string literals
                    KtvDbHelper.getInstance().execMultiSql("update stateflow set action = '" + ReportEntity.Status.ERROR + "', description = '" + String.valueOf(outputData.getString("error")).replace("'", "''") + "'  where eventUid = '" + eventUid.replace("'", "''") + "'");
                    KtvDbHelper.getInstance().insertStateDetail(eventUid, "ERROR", "Sync Survey (API)", outputData.getString("error"));
                } catch (Exception exception) {
                }
            }

            return Result.failure(outputData);
        } finally {
            // Both streams are closed whichever way the method returns, and errors while closing
            // are ignored.
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
    }


    /**
     * Reads a JSON object of the form {"events":[{"event":id},...]} and returns the ids in order.
     * An object without "events" gives an empty list, as does text that is not a JSON object. If
     * an entry lacks an "event" string, the ids read before it are kept and the rest are dropped.
     */
    public static ArrayList<String> parseEventFromPayloadString(String payload) {

        ArrayList<String> arryObject = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(payload);
            if (json.has("events")) {
                JSONArray events = json.getJSONArray("events");
                for (int i = 0; i < events.length(); i++) {
                    JSONObject event = events.getJSONObject(i);
                    arryObject.add(event.getString("event"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arryObject;
    }
}
