/*
 * Downloads a URL's response body in the background with WorkManager and hands the text to a
 * follow-up worker. The static request methods build a OneTimeWorkRequest that waits for a network
 * connection. They fill its input with the URL and Basic-auth credentials, taken either from the
 * caller or from DataManager. They then enqueue it alone or chain a caller-given next worker after
 * it. doWork fetches the URL with OkHttp, reports percent progress, and parks the body in a static
 * in-memory map under its own work id. It returns that id as "key" so the next worker can pass it
 * to takeResult. In per-program mode the input holds a base URL and a semicolon-separated list of
 * program uids; each run downloads the first program and carries the rest forward.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadDataWorker extends Worker {

    public static String TAG = DownloadDataWorker.class.getSimpleName();

    /**
     * Input and output key for the semicolon-separated program uids still to download; each
     * per-program run consumes the first uid and passes on the remainder.
     */
    public static final String TASK_PROGRAMS = "programs";
    /**
     * Key for the value that is appended to the "PER_PROGRAM" tag, so that every request of one
     * per-program sequence shares a tag; doWork only passes it through.
     */
    public static final String TASK_MILLIS = "millis";
    public static final String EXTRA_TAG = "extra_tag";
    /**
     * Caller-supplied text copied into both success and failure output, so an observer can tell
     * which request a result belongs to.
     */
    public static final String EXTRA_INFO = "extra_info";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
    /**
     * Progress key holding a percentage from 0 to 100; PROGRESS_TEXT carries the label shown with
     * it.
     */
    public static final String PROGRESS = "PROGRESS";

    public static final String PULL_TRAINING = "PULL_TRAINING";
    public static final String PULL_SOC = "PULL_SOC";

    private Context mContext;

    public static final String URL = "url";
    public static final String BASE_URL = "base_url";
    public static final String AUTH_USER = "auth_user";
    public static final String AUTH_PWD = "auth_pwd";
    /**
     * Input key under which the overloads hand their optional param to the chained next worker,
     * not to this downloader.
     */
    public static final String TASK_PARAM = "task_param";

    public DownloadDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        // Publishes 0 at once so observers see a progress value before doWork starts.
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    }

    @NonNull
    @Override
    public Result doWork() {
        // In per-program mode this URL is ignored and rebuilt from BASE_URL below.
        String url = getInputData().getString(URL);
        String base_url = getInputData().getString(BASE_URL);
        String taskPrograms = getInputData().getString(TASK_PROGRAMS);
        String taskMillis = getInputData().getString(TASK_MILLIS);
        String extraInfo = getInputData().getString(EXTRA_INFO);

        String program = "";
        // Example: base_url "…?a=1" and taskPrograms "A;B;" give url "…?a=1&ProgramUid=A", leave
        // "B;" to carry forward, and set program to the name looked up for uid A, used only in the
        // progress label.
        if (!TextUtils.isEmpty(base_url) && !TextUtils.isEmpty(taskPrograms)){
            String[] taskArray = taskPrograms.split(";");
            url = base_url+"&ProgramUid="+taskArray[0];
            // String.replace removes every occurrence of the first uid followed by ";", not just
            // the leading one.
            taskPrograms = taskPrograms.replace(taskArray[0]+";", "");
            program = KtvDbHelper.getUidtoName(taskArray[0]);
        }

        String auth_user = getInputData().getString(AUTH_USER);
        String auth_pwd = getInputData().getString(AUTH_PWD);

        // The label is the download_data string plus the program name; in single-URL mode the name
        // is empty.
        setProgressAsync(new Data.Builder().putString(DownloadDataWorker.PROGRESS_TEXT, mContext.getString(R.string.download_data) +" "+program).putInt(PROGRESS, 0).build());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream inputStream = null;
        try {
            Request request = new Request.Builder()
                    .url(url.replace("+"," "))
                    .build(); // defaults to GET

            // A Basic-auth interceptor is built only when both user and password are non-empty;
            // otherwise null is passed to getHttpsClient.
            BasicAuthInterceptor interceptor = null;
            if (auth_user.length() > 0 && auth_pwd.length() > 0){
                interceptor = new BasicAuthInterceptor(auth_user, auth_pwd);
            }

            OkHttpClient client = BoilerplateApplication.get(mContext).getHttpsClient(interceptor);
            Response response = client.newCall(request).execute();
            // Only status exactly 200 counts as success; any other status goes to the failure
            // branch.
            if (response.code() == 200) {
                inputStream = response.body().byteStream();
            } else {

                // Progress is forced to 100 so a progress display finishes, and the output carries
                // "error" as "code : message", e.g. "404 : Not Found".
                setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
                Data outputData = new Data.Builder()
                        .putString(DownloadDataWorker.EXTRA_INFO, extraInfo)
                        .putString("error", response.code()+" : "+response.message())
                        .build();
                // WorkManager fails every dependent of failed work, so the chained next task will
                // not run; re-enqueueing the remaining program list here lets later programs still
                // download.
                executeNextRequest(base_url,taskPrograms, taskMillis);
                return Result.failure(outputData);
            }

            byte[] buffer = new byte[4096];
            // contentLength is -1 when the server sends no length; the fallback available() counts
            // only bytes readable without blocking, so it can be smaller than the body.
            double total = response.body().contentLength();
            if (total == -1) {
                total = inputStream.available();
            }
            double count = 0;
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                count += read;
                out.write(buffer, 0, read);
                // Example: 8192 of 16384 bytes gives 50. If total is below count the ratio passes
                // 1 and is clamped to 100; a total of 0 gives Infinity, which the int cast turns
                // into Integer.MAX_VALUE, also clamped to 100.
                int progress = (int) (count / total * 100);
                if (progress < 0){
                    progress = 0;
                }
                if (progress > 100){
                    progress = 100;
                }
                setProgressAsync(new Data.Builder().putInt(PROGRESS, progress).build());
            }

            // Bytes are decoded with the platform default charset.
            String output = out.toString();

            // Stores the body under this work's id; the "key" output below is how the chained
            // worker finds it.
            putResult(getId().toString(), output);
            setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
            Data.Builder outputBuilder = new Data.Builder();
            outputBuilder.putString("key", getId().toString());
            // Carries the remaining list, base URL, millis and extra info forward only when
            // non-empty, so once the last program is done TASK_PROGRAMS is absent from the output.
            if (!TextUtils.isEmpty(taskPrograms)) outputBuilder.putString(TASK_PROGRAMS, taskPrograms);
            if (!TextUtils.isEmpty(base_url)) outputBuilder.putString(BASE_URL, base_url);
            if (!TextUtils.isEmpty(taskMillis)) outputBuilder.putString(TASK_MILLIS, taskMillis);
            if (!TextUtils.isEmpty(extraInfo)) outputBuilder.putString(EXTRA_INFO, extraInfo);
            Data outputData = outputBuilder.build();
            return Result.success(outputData);

        } catch (Exception ex) {
            // Any exception from building the request, the call or the read lands here and is
            // turned into a localized message by ExceptionConverter, returned as "error".
            setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
            ExceptionModel exceptionModel = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, ex);
            Data outputData = new Data.Builder()
                    .putString(DownloadDataWorker.EXTRA_INFO, extraInfo)
                    .putString("error", exceptionModel.getFormattedMessage())
                    .build();
            // Continues the per-program sequence for the same reason as the non-200 branch.
            executeNextRequest(base_url, taskPrograms, taskMillis);
            return Result.failure(outputData);
        } finally {
            // Runs on every return path; close errors are ignored so they cannot replace the
            // result already chosen.
            try {
                out.close();
            } catch (IOException ignored) {
            }
            // close the inputstream
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Enqueues the next per-program download with SyncKtvDownloadEventWorker as its follow-up and
     * no param, reusing taskMillis so the new requests share the run's tag; single-URL requests
     * and an exhausted list stop here.
     */
    private void executeNextRequest(String base_url, String taskPrograms, String taskMillis){
        if (!TextUtils.isEmpty(base_url) && !TextUtils.isEmpty(taskPrograms)){
            requestPerProgram(base_url, taskPrograms, taskMillis, SyncKtvDownloadEventWorker.class, null);
        }
    }

    /**
     * Process-wide map from work id string to downloaded body; it lives only in memory, so a body
     * is lost if the process ends before takeResult reads it.
     */
    private static HashMap<String, String> RESULT = new HashMap<>();

    private static void putResult(String key, String result) {
        RESULT.put(key, result);
    }

    /**
     * Returns null for an unknown or already taken key; removing the entry makes each body
     * readable only once and frees its memory.
     */
    public static String takeResult(String key) {
        String result = RESULT.get(key);
        RESULT.remove(key);
        return result;
    }

    /**
     * Uses the credentials given by the caller and adds no tags; when chained it returns the next
     * task's id so callers observe the end of the chain, otherwise the downloader's id.
     */
    public static UUID request(String url, @Nullable Class<? extends ListenableWorker> nextTask, String authUser, String authPwd) {

        // NetworkType.CONNECTED keeps the request pending until a network is available.
        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, authUser)
                .putString(AUTH_PWD, authPwd)
                .build();

        OneTimeWorkRequest downloader = new OneTimeWorkRequest.Builder(DownloadDataWorker.class)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build();

        if (nextTask != null) {

            // The next task gets no input of its own; WorkManager merges the downloader's output,
            // including "key", into its input.
            OneTimeWorkRequest parser = new OneTimeWorkRequest.Builder(nextTask)
                    .setConstraints(constraint)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginWith(downloader)
                    .then(parser)
                    .enqueue();
            return parser.getId();
        }
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .enqueue(downloader);
        return downloader.getId();
    }

    public static UUID request(String url, @Nullable Class<? extends ListenableWorker> nextTask) {

        // Passes a null param, so credentials come from DataManager and the next task gets no
        // TASK_PARAM.
        return request(url, nextTask, null);
    }

    public static UUID request(String url, @Nullable Class<? extends ListenableWorker> nextTask, String param) {

        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, DataManager.username)
                .putString(AUTH_PWD, DataManager.password)
                .build();

        OneTimeWorkRequest.Builder downloaderBuilder = new OneTimeWorkRequest.Builder(DownloadDataWorker.class)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(inputData);
        if (nextTask != null) {
            // Tagging the downloader with the follow-up class's simple name lets callers observe
            // or cancel downloads by that name.
            downloaderBuilder.addTag(nextTask.getSimpleName());
        }
        OneTimeWorkRequest downloader = downloaderBuilder.build();

        if (nextTask != null) {

            OneTimeWorkRequest.Builder nextTaskBuilder = new OneTimeWorkRequest.Builder(nextTask)
                    .setConstraints(constraint)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

            // The param reaches the next task under TASK_PARAM only when non-null.
            if (param != null) {
                Data paramData = new Data.Builder().putString(TASK_PARAM, param).build();
                nextTaskBuilder.setInputData(paramData);
            }

            OneTimeWorkRequest parser = nextTaskBuilder.build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginWith(downloader)
                    .then(parser)
                    .enqueue();
            return parser.getId();
        }
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .enqueue(downloader);
        return downloader.getId();
    }

    /**
     * Same chaining as the overload above, but the downloader receives the base URL, program list
     * and millis instead of a URL, so doWork builds the URL of the first program itself.
     */
    public static UUID requestPerProgram(String baseurl, String programs, String millis, @Nullable Class<? extends ListenableWorker> nextTask, String param) {
        Log.e("SYNC", "PROGRAMS: "+programs+" - "+millis);

        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString(BASE_URL, baseurl)
                .putString(TASK_PROGRAMS, programs)
                .putString(TASK_MILLIS, millis)
                .putString(AUTH_USER, DataManager.username)
                .putString(AUTH_PWD, DataManager.password)
                .build();

        OneTimeWorkRequest.Builder downloaderBuilder = new OneTimeWorkRequest.Builder(DownloadDataWorker.class)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(inputData);
        if (nextTask != null) {
            downloaderBuilder.addTag(nextTask.getSimpleName());
        }
        // Both requests are tagged "PER_PROGRAM" plus millis, e.g. millis "42" gives
        // "PER_PROGRAM42", which also covers requests re-enqueued by executeNextRequest.
        OneTimeWorkRequest downloader = downloaderBuilder
                .addTag("PER_PROGRAM" + millis)
                .build();

        if (nextTask != null) {

            OneTimeWorkRequest.Builder nextTaskBuilder = new OneTimeWorkRequest.Builder(nextTask)
                    .addTag("PER_PROGRAM" + millis)
                    .setConstraints(constraint)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

            if (param != null) {
                Data paramData = new Data.Builder().putString(TASK_PARAM, param).build();
                nextTaskBuilder.setInputData(paramData);
            }

            OneTimeWorkRequest parser = nextTaskBuilder.build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginWith(downloader)
                    .then(parser)
                    .enqueue();
            return parser.getId();
        }
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .enqueue(downloader);
        return downloader.getId();
    }

    /**
     * Runs as unique work named extraTag with REPLACE, so enqueueing the same tag again cancels
     * the unfinished chain of that name and starts anew; extraTag is also stored as EXTRA_INFO and
     * added as a tag.
     */
    public static UUID requestPullToRefresh(String url, String extraTag, @Nullable Class<? extends ListenableWorker> nextTask) {

        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, DataManager.username)
                .putString(AUTH_PWD, DataManager.password)
                .putString(EXTRA_INFO, extraTag)
                .build();

        OneTimeWorkRequest downloader = new OneTimeWorkRequest.Builder(DownloadDataWorker.class)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(inputData)
                .addTag(extraTag)
                .build();

        if (nextTask != null) {

            // The next task gets no param here, only the merged downloader output.
            OneTimeWorkRequest.Builder nextTaskBuilder = new OneTimeWorkRequest.Builder(nextTask)
                    .setConstraints(constraint)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

            OneTimeWorkRequest parser = nextTaskBuilder.build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(extraTag, ExistingWorkPolicy.REPLACE, downloader)
                    .then(parser)
                    .enqueue();
            return parser.getId();
        }
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginUniqueWork(extraTag, ExistingWorkPolicy.REPLACE, downloader)
                .enqueue();
        return downloader.getId();
    }

    /**
     * Like requestPullToRefresh but with separate extraInfo; with a next task the unique name is
     * extraTag plus extraInfo, e.g. "news" and "7" give "news7", so requests differing only in
     * info do not replace each other.
     */
    public static UUID requestWithTagAndInfo(String url, String extraTag, String extraInfo, @Nullable Class<? extends ListenableWorker> nextTask) {

        Constraints constraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data inputData = new Data.Builder()
                .putString(URL, url)
                .putString(AUTH_USER, DataManager.username)
                .putString(AUTH_PWD, DataManager.password)
                .putString(EXTRA_INFO, extraInfo)
                .build();

        OneTimeWorkRequest downloader = new OneTimeWorkRequest.Builder(DownloadDataWorker.class)
                .setConstraints(constraint)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .setInputData(inputData)
                .addTag(extraTag)
                .build();

        if (nextTask != null) {

            OneTimeWorkRequest.Builder nextTaskBuilder = new OneTimeWorkRequest.Builder(nextTask)
                    .setConstraints(constraint)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);

            OneTimeWorkRequest parser = nextTaskBuilder.build();

            WorkManager.getInstance(BoilerplateApplication.mContext)
                    .beginUniqueWork(extraTag+extraInfo, ExistingWorkPolicy.REPLACE, downloader)
                    .then(parser)
                    .enqueue();
            return parser.getId();
        }
        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginUniqueWork(extraTag, ExistingWorkPolicy.REPLACE, downloader)
                .enqueue();
        return downloader.getId();
    }
}
