/*
 * Queues and runs a network download whose text is handed over in process memory rather than in
 * WorkManager Data. request() builds a download needing a connected network, with the URL and the
 * DataManager credentials as input, and optionally chains a post-processor after it. doWork()
 * fetches the URL, streams the body into a buffer while reporting progress, and stores the text in
 * the static map under its own work id. It then returns that id as output "key". The chained
 * worker receives that output as its input and takes the text out exactly once through takeResult.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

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

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a URL of the Sikka sync server (getPersonProfile, getSME, getApplication) into memory
 * and hands the text to callers through a static map keyed by the work id, not through the output
 * Data. Same form as DownloadDataWorkerSikkaProduct; the sync server takes basic auth only.
 */
public class DownloadDataWorkerSikka extends Worker {
    public static String TAG = DownloadDataWorkerSikka.class.getSimpleName();
    public static final String URL = "url";
    public static final String AUTH_USER = "auth_user";
    public static final String AUTH_PWD = "auth_pwd";
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
    /**
     * Keyed by the work id string; an entry stays until takeResult removes it and lives only in
     * this process's memory.
     */
    private static HashMap<String, String> RESULT = new HashMap<>();

    private static void putResult(String id,  String value) {
        RESULT.put(id, value);
    }

    /**
     * Removes the entry on read, so a second call for the same id, or a call for an unknown id,
     * returns null.
     */
    public static String takeResult(String id) {
        String value = RESULT.get(id);
        RESULT.remove(id);
        return value;
    }

    private Context mContext;

    public DownloadDataWorkerSikka(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
        // Reported at construction so observers see 0 before doWork starts.
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        String strUrl = getInputData().getString(URL);
        String auth_user_url = getInputData().getString(AUTH_USER);
        String auth_pwd_url = getInputData().getString(AUTH_PWD);

        setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, "downloading data ").build());
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            Request request = new Request.Builder()
                    .addHeader("Accept", "application/json")
                    .url(strUrl)
                    .build();

            // Basic auth is added only when both strings are non-empty; otherwise a null
            // interceptor goes to getHttpsClient. A missing (null) credential throws here and ends
            // in the catch below as a failure.
            BasicAuthInterceptor basicInterceptor = auth_user_url.length() > 0 && auth_pwd_url.length() > 0 ? new BasicAuthInterceptor(auth_user_url, auth_pwd_url) : null;
            OkHttpClient httpsClient = BoilerplateApplication.get(mContext).getHttpsClient(basicInterceptor);
            Response response = httpsClient.newCall(request).execute();
            // Only code 200 is treated as success; any other code, including other 2xx codes,
            // fails with "code : message".
            if (response.code() == 200) {
                inputStream = response.body().byteStream();
                byte data[] = new byte[4096];
                double total = 0;
                // contentLength() is -1 when the server sends no length; then progress stays 0
                // until the final 100.
                double size = response.body().contentLength();
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    outputStream.write(data, 0, count);
                    // Example: with size 10000, after one 4096-byte read total/size*100 is 40.96,
                    // reported as 40.
                    int progress = size > 0 ? (int) (total / size * 100.0) : 0;
                    setProgressAsync(new Data.Builder().putInt(PROGRESS, progress).build());
                }
                String result = outputStream.toString();
                // The text is stored before success is returned, so a chained worker that starts
                // after this one finds it.
                putResult(getId().toString(), result);

                setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
                // The output carries only the key; the body itself stays in the map.
                return Result.success(new Data.Builder().putString("key", getId().toString()).build());
            }
            return Result.failure(new Data.Builder().putString("error", response.code() + " : " + response.message()).build());
        } catch (Exception e) {
            // Any exception, such as an I/O error or a null URL, becomes a failure; WorkManager
            // then also fails any chained post-processor.
            return Result.failure(new Data.Builder().putString("error", e.toString()).build());
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                /*do nothing*/
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                /*do nothing*/
            }
        }
    }

    /**
     * Returns the post-processor's id when one is given, so the caller can observe the end of the
     * whole chain; otherwise it returns the download's id.
     */
    public static UUID request(String strUrl, Class<? extends ListenableWorker> postProcessorClass) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The credentials are read from DataManager's static fields at the moment of the call.
        Data input = new Data.Builder().putString(URL, strUrl).
                putString(AUTH_USER, DataManager.username).
                putString(AUTH_PWD, DataManager.password).
                build();

        OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest
                .Builder(DownloadDataWorkerSikka.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(input)
                .build();

        if (postProcessorClass != null) {
            // This request sets no input of its own; WorkManager passes it the download's output,
            // including "key".
            OneTimeWorkRequest cleanupRequest = new OneTimeWorkRequest
                    .Builder(postProcessorClass)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .build();
            WorkManager
                    .getInstance(BoilerplateApplication.mContext)
                    .beginWith(downloadRequest)
                    .then(cleanupRequest)
                    .enqueue();
            return cleanupRequest.getId();
        } else {
            WorkManager.getInstance(BoilerplateApplication.mContext).enqueue(downloadRequest);
            return downloadRequest.getId();
        }
    }
}
