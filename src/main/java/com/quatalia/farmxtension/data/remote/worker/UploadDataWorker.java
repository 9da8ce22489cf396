/*
 * Uploads a payload to a server as a WorkManager background job and records which events the
 * server rejected. The static request methods build the job's input Data: URL, credentials taken
 * from DataManager, and either a payload key or an event uid. They then enqueue the upload,
 * usually behind a token-refresh worker and before optional follow-up workers. For a payload key,
 * the payload is first stashed in a static map and in a file so the worker can take it back.
 * doWork POSTs the payload, marks each failed event in the stateflow table, and keeps the raw
 * response in a static map under its own work id. Its output Data names the surviving and failed
 * event uids, and downstream code reads the response once through takeResult.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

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
import com.quatalia.farmxtension.KtvSyncEvent;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs synchronously on WorkManager's background thread, so the blocking HTTP call in doWork is
 * allowed here.
 */
public class UploadDataWorker extends Worker {

    public static String TAG = UploadDataWorker.class.getSimpleName();
    /**
     * Progress Data keys: PROGRESS carries a 0–100 integer percentage, PROGRESS_TEXT a short
     * status line.
     */
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

    /**
     * Input Data keys shared by the request methods and doWork; a job carries either PAYLOAD_KEY
     * or EVENT_UID, and that decides where its payload comes from.
     */
    public static final String URL = "url";
    public static final String EVENT_UID = "event_uid";
    public static final String PAYLOAD_KEY = "payload_key";
    public static final String AUTH_USER = "auth_user";
    public static final String AUTH_PWD = "auth_pwd";
    public static final String CONTENT_TYPE = "content_type";
    /**
     * Tags set by the event-uid request method, each also combined with "_" and the event uid so
     * observers can look up the jobs for one event.
     */
    public static final String KEY_UPLOAD_TAG = "UPLOAD_DATA";
    public static final String KEY_RESULT_TAG = "SYNC_RESULT";

    private Context mContext;

    public UploadDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        // Starts each run with progress 0 so an observer does not see a previous job's value.
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    }

    private String escapeJson(String text){
        return text.replace("\\", "\\\\")
                .replace("\b", "\\\\b")
                .replace("\f", "\\\\f")
                .replace("\n", "\\\\n")
                .replace("\r", "\\\\r")
                .replace("\t", "\\\\t")
                .replace("/", "\\/");
    }

    /**
     * Collects the "event" field of every element of the top-level "events" array, e.g.
     * {"events":[{"event":"A"},{"event":"B"}]} gives [A, B]. A missing "events" key gives an empty
     * list. A JSON error, including an element without "event", ends the loop and returns the uids
     * gathered so far.
     */
    public static ArrayList<String> parseEventFromPayloadString(String payload){
        ArrayList<String > result = new ArrayList<>();

        try {
            JSONObject jsonObj = new JSONObject(payload);
            if(jsonObj.has("events")) {
                JSONArray arrayEvents = jsonObj.getJSONArray("events");
                for (int a=0;a<arrayEvents.length();a++){
                    JSONObject jsonEvent = arrayEvents.getJSONObject(a);
                    String uId = jsonEvent.getString("event");
                    result.add (uId);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Maps a work id to the raw response body; held only in process memory and filled by doWork.
     */
    private static HashMap<String,String> RESULT = new HashMap<>();
    /**
     * Payloads by key; each non-null value is also written to disk, so a job that runs in a new
     * process can still read it from the file.
     */
    private static HashMap<String,String> PAYLOAD = new HashMap<>();

    private static File payloadFile(String key){
        // One file per key, named upload_payload_<key> in the app's private files directory; needs
        // BoilerplateApplication.mContext to be set.
        return new File(BoilerplateApplication.mContext.getFilesDir(), "upload_payload_" + key);
    }

    static void putPayload(String key, String value){
        PAYLOAD.put(key,value);
        // A null payload is kept in the map only; no file is written for it.
        if (value == null) return;
        try (FileOutputStream out = new FileOutputStream(payloadFile(key))) {
            out.write(value.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void putResult(String key, String value){
        RESULT.put(key,value);
    }

    /**
     * Returns the id of the last request in the chain, so a caller watching that id learns when
     * the whole chain ends.
     */
    public static UUID request(String url, Class<? extends ListenableWorker> nextClass, String contentType, String payload){
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The current time in milliseconds serves as the payload key and travels to the worker as
        // a string.
        long payloadKey = System.currentTimeMillis();
        String usernameUploadDataWorker = DataManager.usernameUploadDataWorker;
        String passwordUploadDataWorker = DataManager.passwordUploadDataWorker;
        Data inputData = new Data.Builder()
                .putString(UploadDataWorker.URL, url)
                .putString(UploadDataWorker.AUTH_USER,usernameUploadDataWorker)
                .putString(UploadDataWorker.AUTH_PWD,passwordUploadDataWorker)
                .putString(UploadDataWorker.CONTENT_TYPE,contentType)
                .putString(UploadDataWorker.PAYLOAD_KEY,""+payloadKey)
                .build();
        // Stored before enqueueing, so the payload is in place before doWork can run and call
        // takePayload.
        putPayload(payloadKey+"", payload);
        OneTimeWorkRequest sync =
                new OneTimeWorkRequest.Builder(UploadDataWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .setInputData(inputData)
                        .build();

        // Token refresh, then upload, then the follow-up worker; WorkManager passes each finished
        // worker's output Data on as the next one's input, and a failure stops the rest of the
        // chain.
        if (nextClass != null){
            OneTimeWorkRequest nextWork =
                    new OneTimeWorkRequest.Builder(nextClass)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                            .build();
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginWith(RefreshTokenWorker.getTokenWorker(constraints))
                    .then(sync)
                    .then(nextWork)
                    .enqueue();
            return nextWork.getId();
        } else{
            // Without a follow-up class the upload is enqueued alone, with no token-refresh step
            // in front.
            WorkManager.getInstance(BoilerplateApplication.mContext).enqueue(sync);
            return sync.getId();
        }

    }

    /**
     * Reads a payload once: the entry is removed from memory and the file is deleted whether or
     * not it was read. The file is used only when memory has no entry, as after a process restart.
     * The result is null when neither source has the payload.
     */
    static String takePayload(String key){
        String result = PAYLOAD.get(key);
        PAYLOAD.remove(key);
        File file = payloadFile(key);
        if (result == null && file.exists()) {
            try {
                result = new String(FileUtils.readBytesFromFile(file.getPath()), "UTF-8");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        file.delete();
        return result;
    }

    /**
     * One-time read: the stored response is removed, so a second call with the same key returns
     * null.
     */
    public static String takeResult(String key){
        String result = RESULT.get(key);
        RESULT.remove(key);
        return result;
    }

    @Override
    public @NonNull
    Result doWork() {
        String urlStr = getInputData().getString(URL);
        String userName = getInputData().getString(AUTH_USER);
        String password = getInputData().getString(AUTH_PWD);
        String eventUid = getInputData().getString(EVENT_UID);
        String contentType = getInputData().getString(CONTENT_TYPE);
        String payloadKey = getInputData().getString(PAYLOAD_KEY);

        // Payload-key jobs read their stashed payload; event-uid jobs ask KtvSyncEvent to build
        // the payload for that event.
        String payloadData = "";
        if (payloadKey!= null){
            payloadData = takePayload(payloadKey);
        } else {
            payloadData = KtvSyncEvent.getInstance().getPayload(eventUid);
        }

        // The app mode is sent as the "target" header.
        String targetVal = AppHelper.appMode();

        Log.d("UploadDataWorker", "= "+ payloadData);
        if ("devel".equalsIgnoreCase(targetVal)) {
        }

        try {
            // Turns every run of CR/LF characters into a single comma, e.g. "a\r\nb" becomes
            // "a,b". A null payload throws here and is only logged.
            payloadData = payloadData.replaceAll("(\\r|\\n|\\r\\n)+", ",");
        } catch (Exception ex){
            ex.printStackTrace();
        }

        LogUtil.info(AppHelper.getCurrUser() + " # "+eventUid+" # sync event "+payloadData);
        int totalEventSend = 0;
        // Counts the events in the outgoing payload; doWork later compares this count with the
        // number of failures to choose the final result.
        ArrayList<String> events = parseEventFromPayloadString(payloadData);
        totalEventSend = events.size();

        setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, "uploading data ").build());
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());

        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();

        InputStream inputStream = null;

        String responseString = "";

        try {
            // Falls back to application/json when no content type was given, and always adds a
            // utf-8 charset.
            MediaType mediaType = MediaType.parse((contentType != null ? contentType : "application/json") + "; charset=utf-8");
            RequestBody body = RequestBody.create(payloadData,mediaType);
            Request request = new Request.Builder()
                    .addHeader("Content-Type",contentType != null ? contentType : "application/json")
                    .addHeader("target",targetVal)
                    .addHeader("version_code","253")
                    .addHeader("version_name","1.13.53")
                    .url(urlStr.replace("+", " "))
                    .post(body)
                    .build();

            Response response = null;

            // Basic auth is added only when both user name and password are non-empty; otherwise
            // no interceptor is passed to the client.
            BasicAuthInterceptor basicAuthInterceptor = userName.length()>0&&password.length()>0 ? new BasicAuthInterceptor(userName,password): null;
            response = BoilerplateApplication.get(mContext).getHttpClient(basicAuthInterceptor).newCall(request).execute();
            int status = response.code();
            // Only exactly 200 counts as success; any other code, including other 2xx codes, goes
            // to the error branch.
            if (status == 200) {
                inputStream = response.body().byteStream();
                // setup total size of what we downloading
                byte[] byteBuffer = new byte[4096];
                // Progress is bytes read over the declared body length, e.g. 2048 of 4096 bytes
                // gives 50.
                double totalSize = response.body().contentLength();
                double downloadedSize = 0;

                // read and update upload progress
                int bytes;

                while ((bytes = inputStream.read(byteBuffer)) != -1) {
                    // add current bytes to downloadedSize
                    downloadedSize += bytes;
                    // write readed bytes to outputStream
                    byteOut.write(byteBuffer, 0, bytes);

                    setProgressAsync(new Data.Builder().putInt(PROGRESS,(int) (downloadedSize / totalSize * 100)).build());
                }

                // covert byteOutputStream to String for future use
                responseString = byteOut.toString();
                String failedUid = "";
                ArrayList<String > failedEvents = new ArrayList<>();
                int failedCount = 0;
                String failedMessage = null;
                try {
                    JSONObject jsonObj = new JSONObject(responseString);
                    // The top-level "result" text becomes the notification message for failed
                    // events.
                    failedMessage = jsonObj.optString("result", "");
                    if(jsonObj.has("events")){
                        JSONArray arrayEvents = jsonObj.getJSONArray("events");
                        for(int a=0;a<arrayEvents.length();a++){
                            JSONObject jsonEvent = arrayEvents.getJSONObject(a);
                            // optString turns both a JSON false and the string "false" into
                            // "false", so both count as failed.
                            if("false".equals(jsonEvent.optString("success", ""))) {
                                failedUid = jsonEvent.optString("uid");
                                // Failed entries without a uid are neither counted nor recorded.
                                if (!TextUtils.isEmpty(failedUid)) {
                                    failedCount++;
                                    // failedCount counts every failed entry, while failedEvents
                                    // drops duplicates, so the count can exceed the list size.
                                    if (!failedEvents.contains(failedUid))
                                        failedEvents.add(failedUid);
                                    String message = jsonEvent.optString("message", "Unknown Error");
                                    // Single quotes are doubled so the message fits inside the SQL
                                    // string literal below.
                                    message = message.replace("'", "''");
                                    LogUtil.info(AppHelper.getCurrUser() + " # " + failedUid + " # sync event err" + message);
                                    KtvDbHelper.getInstance().execMultiSql("update stateflow set action = '" + ReportEntity.Status.ERROR + "', description = '" + message + "' " +
                                            " where eventUid = '" + failedUid.replace("'", "''") + "'");
                                    KtvDbHelper.getInstance().insertStateDetail(failedUid, "ERROR", "Sync Survey (API)", message);
                                    // Removes the failed uid from the sent list, so "events" ends
                                    // up holding only the uids the server did not reject.
                                    events.remove(failedUid);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A response that is not valid JSON is only logged; failures counted before
                    // the error still apply and the job goes on to report them.
                    e.printStackTrace();
                }

                // A notification is shown only when something failed and the server also sent a
                // "result" message.
                if(failedCount>0&&!TextUtils.isEmpty(failedMessage))
                    WorkerUtils.syncFailedNotification(BoilerplateApplication.mContext,TextUtils.join(",",failedEvents),failedMessage);

                Log.e("UPLOADDATA", String.format(Locale.US, "Failed/Total: %d / %d", failedCount, totalEventSend));

                // Stored under this work's id, which the output also carries as "key", so the next
                // worker can fetch the body through takeResult.
                putResult(getId().toString(),responseString);
                setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
                Data output = new Data.Builder()
                        .putString("key", getId().toString())
                        .putStringArray("events", events.toArray(new String[0]))
                        .putStringArray("failed_events", failedEvents.toArray(new String[0]))
                        .build();

                // Fails only when every sent event failed, e.g. 3 of 3 gives failure and the chain
                // stops. 2 of 3 still succeeds, with the two uids in failed_events.
                if (failedCount > 0 && failedCount == totalEventSend) {
                    return Result.failure(output);
                }
                return Result.success(output);

            } else {
                // Server returned HTTP error code.
                LogUtil.info(AppHelper.getCurrUser() + " # "+eventUid+" # sync event err http "+response.code()+" : "+response.message());
                // Maps the HTTP code and message to a localized text, which the error Data carries
                // back to observers.
                ExceptionModel em = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext,response.code(),response.message());
                Data errData = new Data.Builder().putString("error", em.getFormattedMessage()).build();
                // Payload-key jobs have no event uid, so only event-uid jobs get their stateflow
                // row marked ERROR.
                if(eventUid!=null) {
                    try {
                        String errMessage = errData.getString("error");
                        if (TextUtils.isEmpty(errMessage))
                            errMessage = "";
                        errMessage = errMessage.replace("'", "''");
                        KtvDbHelper.getInstance().execMultiSql("update stateflow set action = '" + ReportEntity.Status.ERROR + "', description = '" + errMessage + "' " +
                                " where eventUid = '" + eventUid + "'");
                        KtvDbHelper.getInstance().insertStateDetail(eventUid, "ERROR", "Sync Survey (API)", errData.getString("error"));
                    }catch (Exception exp){
                    }
                }
                return Result.failure(errData);
            }
        } catch (Exception e) {
            // Any exception thrown while building the request, calling the server or reading the
            // body ends here as a failure with a localized message.
            ExceptionModel em = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext,e);
            Data errData = new Data.Builder().putString("error", em.getFormattedMessage()).build();

            // As in the HTTP-error branch, the stateflow row is marked only when an event uid is
            // known, and database errors are ignored.
            if(eventUid!=null) {
                try {
                    LogUtil.info(AppHelper.getCurrUser() + " # "+eventUid+" # sync event exc "+errData.getString("error"));
                    String errMessage = String.valueOf(errData.getString("error")).replace("'", "''");
                    KtvDbHelper.getInstance().execMultiSql("update stateflow set action = '" + ReportEntity.Status.ERROR + "', description = '" + errMessage + "' " +
                            " where eventUid = '" + eventUid + "'");
                    KtvDbHelper.getInstance().insertStateDetail(eventUid, "ERROR", "Sync Survey (API)", errData.getString("error"));
                }catch (Exception exp){
                }
            }
            return Result.failure(errData);

        } finally {
            // close inputStream and byteOutputStream
            try {
                // Runs on every path, including the early returns above; close errors are ignored.
                byteOut.close();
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
     * Uploads one stored event, identified by its uid, and returns the id of the follow-up work if
     * one is given, else the id of the upload itself.
     */
    public static UUID request(String url, Class<? extends ListenableWorker> nextClass, String eventUid) {
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        String usernameUploadDataWorker = DataManager.usernameUploadDataWorker;
        String passwordUploadDataWorker = DataManager.passwordUploadDataWorker;
        BoilerplateApplication app = BoilerplateApplication.get(BoilerplateApplication.mContext);
        app.getComponent().dataManager();

        Data inputData = new Data.Builder()
                .putLong("sync_time", System.currentTimeMillis())
                .putString(UploadDataWorker.URL, url)
                .putString(UploadDataWorker.AUTH_USER, usernameUploadDataWorker)
                .putString(UploadDataWorker.AUTH_PWD, passwordUploadDataWorker)
                .putString(UploadDataWorker.EVENT_UID, eventUid)
                .build();
        // Tagged with KEY_UPLOAD_TAG and with the event-specific variant, so the upload can be
        // looked up per event.
        OneTimeWorkRequest sync =
                new OneTimeWorkRequest.Builder(UploadDataWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .setInputData(inputData)
                        .addTag(KEY_UPLOAD_TAG)
                        .addTag(KEY_UPLOAD_TAG+"_"+eventUid)
                        .build();

        // The S3 uploader is built on every call but is enqueued only in the branch with a
        // follow-up class.
        OneTimeWorkRequest sync3 =
                new OneTimeWorkRequest.Builder(S3UploaderWorker.class)
                        .setConstraints(constraints)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                        .addTag(KEY_RESULT_TAG)
                        .addTag(KEY_RESULT_TAG+"_"+eventUid)
                        .build();

        if (nextClass != null) {
            OneTimeWorkRequest nextWork =
                    new OneTimeWorkRequest.Builder(nextClass)
                            .setConstraints(constraints)
                            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                            .addTag(KEY_RESULT_TAG)
                            .addTag(KEY_RESULT_TAG+"_"+eventUid)
                            .build();
            // All uploads share the unique name KEY_UPLOAD_TAG, and APPEND_OR_REPLACE queues a new
            // chain behind unfinished ones. If the existing chain has failed or been cancelled,
            // the new chain replaces it.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(KEY_UPLOAD_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE,RefreshTokenWorker.getTokenWorker(constraints))
                    .then(sync)
                    .then(nextWork)
                    .then(sync3)
                    .enqueue();
            return nextWork.getId();
        } else {
            // Without a follow-up class only token refresh and the upload run, under the same
            // unique name.
            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(KEY_UPLOAD_TAG, ExistingWorkPolicy.APPEND_OR_REPLACE,RefreshTokenWorker.getTokenWorker(constraints))
                    .then(sync)
                    .enqueue();
            return sync.getId();
        }
    }
}
