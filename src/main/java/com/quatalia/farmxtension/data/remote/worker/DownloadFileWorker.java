/*
 * Downloads a URL into a new file in the app directory in the background and returns the file's
 * absolute path in its output. request() packs the URL and the DataManager credentials into the
 * input Data and enqueues the worker with a network-connected constraint. doWork() names the file
 * "temp_" plus the current epoch milliseconds plus ".dat", streams the body into it through Okio
 * in 8 KiB reads while publishing percent progress, and finishes with the path under FILE_NAME. A
 * non-200 status or any exception becomes a failure whose "error" text comes from
 * ExceptionConverter.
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
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.FileUtils;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class DownloadFileWorker extends Worker {
    /**
     * URL and the two auth keys are input written by request(); FILE_NAME is only used for the
     * output path.
     */
    public static final String URL = "url";
    public static final String AUTH_USER = "auth_user";
    public static final String AUTH_PWD = "auth_pwd";
    public static final String FILE_NAME = "file_name";
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

    private Context mContext;

    public DownloadFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String strUrl = getInputData().getString(URL);
        String auth_user_url = getInputData().getString(AUTH_USER);
        String auth_pwd_url = getInputData().getString(AUTH_PWD);
        // Built from the current time, so each run writes to a fresh name rather than overwriting
        // an earlier download.
        String strFileName = "temp_" + System.currentTimeMillis() + ".dat";

        setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, "downloading file " + strFileName).build());
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());

        // The file sits directly under FileUtils.getAppDir(), joined with a slash.
        File file = new File(FileUtils.getAppDir() + "/" + strFileName);

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            Request request = new Request.Builder()
                    .url(strUrl.replace("+", " "))
                    .build();
            // Basic auth is added only when both user and password are non-empty; otherwise null
            // is passed to getHttpsClient.
            BasicAuthInterceptor basicInterceptor = auth_user_url.length() > 0 && auth_pwd_url.length() > 0 ? new BasicAuthInterceptor(auth_user_url, auth_pwd_url) : null;
            OkHttpClient httpsClient = BoilerplateApplication.get(mContext).getHttpsClient(basicInterceptor);
            okhttp3.Response response = httpsClient.newCall(request).execute();
            ResponseBody body = response.body();

            // Only exactly 200 is treated as success; every other code goes to the localized error
            // branch.
            if (response.code() == 200) {
                double total = 0;
                int bufferSize = 8 * 1024;
                double size = body.contentLength();
                long bytesRead = 0;

                // source.read writes straight into the sink's own buffer and emit() pushes those
                // bytes to the file each round, so at most about one 8 KiB chunk is held in
                // memory.
                Source source = body.source();
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                Buffer sinkBuffer = sink.buffer();

                while ((bytesRead = source.read(sinkBuffer, bufferSize)) != -1) {
                    sink.emit();
                    total += bytesRead;
                    // Percent done, e.g. 4096 of 10240 bytes gives 100 * 4096 / 10240 = 40.
                    int progress = (int) (100.0 * total / size);
                    setProgressAsync(new Data.Builder().putInt(PROGRESS, progress).build());
                }

                // Flush then close so the last buffered bytes reach the file before the path is
                // reported.
                sink.flush();
                sink.close();
                source.close();

                setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
                return Result.success(new Data.Builder().putString(FILE_NAME, file.getAbsolutePath()).build());
            } else {
                // Status code and message are turned into a localized text by ExceptionConverter
                // and returned under "error".
                ExceptionModel error = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, response.code(), response.message());
                return Result.failure(new Data.Builder().putString("error", error.getFormattedMessage()).build());
            }
        } catch (Exception e) {
            // Exceptions, including network errors from execute(), are also converted to localized
            // text and end as failure without retry.
            return Result.failure(new Data.Builder().putString("error", ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, e).getFormattedMessage()).build());
        }
    }

    /**
     * Enqueues one download of strUrl and returns its id; observers read the saved path from the
     * FILE_NAME output once the work succeeds.
     */
    public static UUID request(String strUrl) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data input = new Data.Builder().putString(URL, strUrl).
                putString(AUTH_USER, DataManager.username).
                putString(AUTH_PWD, DataManager.password).
                build();

        OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(DownloadFileWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(input)
                .build();
        WorkManager.getInstance(BoilerplateApplication.mContext).enqueue(downloadRequest);
        return downloadRequest.getId();
    }

}
