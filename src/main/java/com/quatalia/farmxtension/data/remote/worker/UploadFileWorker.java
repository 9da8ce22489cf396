/*
 * Uploads one file from the app directory as a multipart POST inside WorkManager and keeps the
 * server's reply text in a static map keyed by this work's id. doWork sends the input data as
 * request headers, adds basic auth when both credentials are non-empty, and reads the response
 * body while reporting percentage progress. On HTTP 200 it parses the reply as JSON and returns
 * success only when its "success" flag is true. The static request overloads build the
 * network-constrained one-time request and can chain a second worker after it; when they do, they
 * return that worker's id.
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
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class UploadFileWorker extends Worker {

  public static final String PROGRESS = "PROGRESS";
  public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
  public static final String URL = "url";
  public static final String AUTH_USER = "auth_user";
  public static final String AUTH_PWD = "auth_pwd";
  public static final String FILE_NAME = "file";
  public static final String UPLOAD_TAG = "tag";
  public static final String UPLOAD_ID = "training_id";
  public static final String OLD_SYNC_UID = "old_sync_uid";

  private Context mContext;

  /**
   * Process-wide store shared by every instance: doWork writes the raw reply under its work id and
   * takeResult reads it back. Entries live only in memory, so they are gone if the process dies
   * before they are taken.
   */
  private static HashMap<String, String> RESULT = new HashMap<>();

  private static void putResult(String key, String message) {
    RESULT.put(key, message);
  }

  /**
   * Reads and removes in one call, so only the first caller gets the reply; a second call with the
   * same key, or an unknown key, returns null.
   */
  public static String takeResult(String key) {
    String result = RESULT.get(key);
    RESULT.remove(key);

    return result;
  }

  public static String TAG = UploadFileWorker.class.getSimpleName();

  public UploadFileWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
    this.mContext = context;
    // Publishes 0 before doWork runs, so observers see a defined progress value from the start.
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
  }

  @NonNull
  @Override
  public Result doWork() {

    String url = getInputData().getString(URL);
    String authUser = getInputData().getString(AUTH_USER);
    String authPwd = getInputData().getString(AUTH_PWD);
    String file = getInputData().getString(FILE_NAME);
    getInputData().getString(OLD_SYNC_UID);

    setProgressAsync(new Data.Builder().putString(PROGRESS_TEXT, "uploading file ").build());
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    LogUtil.info(AppHelper.getCurrUser() + " # # upload file: " + file + " " + url);
    BasicAuthInterceptor interceptor = null;
    ByteArrayOutputStream bais = new ByteArrayOutputStream();
    InputStream is = null;

    try {
      AppHelper.appMode();
      PreferencesHelper.getInstance().getString("fcmId", "");

      RequestBody requestBody = new MultipartBody.Builder()
              .setType(MultipartBody.FORM)
              .addFormDataPart("file", file,
                      RequestBody.create(MediaType.parse("application/octet-stream"),
                              new File(FileUtils.getAppDir(), file)))
              .build();

      Request.Builder builder = new Request.Builder()
              .url(url.replace("+", " "))
      .post(requestBody);

      // every input data entry except the credentials is sent as a request header
      for (String key: getInputData().getKeyValueMap().keySet()) {
        // Besides tag and ids, the url and file name keys are also sent as headers, since only the
        // two credential keys are skipped.
        if (AUTH_USER.equals(key) || AUTH_PWD.equals(key)) {
          continue;
        }
        builder.addHeader(key,getInputData().getKeyValueMap().get(key).toString());
      }

      Request request = builder.build();

      // Both credentials must be present in the input; an empty one skips basic auth, and a
      // missing one throws here and ends in the catch as a failure.
      if (authUser.length() > 0 && authPwd.length() > 0) {
        interceptor = new BasicAuthInterceptor(authUser, authPwd);
      }

      Response response = BoilerplateApplication.get(mContext).getHttpClient(interceptor).newCall(request).execute();

      // Any status other than 200 skips parsing and falls through to the failure below, carrying
      // the localized status message.
      if (response.code() == 200) {

        is = response.body().byteStream();
        final byte[] buff = new byte[4096];
        int read;
        double len = 0;
        // The progress loop measures how much of the reply body has been read, not how much of the
        // file has been sent.
        double total = response.body().contentLength();

        while ((read = is.read(buff)) != -1) {
          len += read;
          bais.write(buff, 0, read);

          // Running percentage of bytes read, e.g. 2048 of 4096 gives 50.
          double pct = len / total * 100;

          setProgressAsync(new Data.Builder().putInt(PROGRESS, (int) pct).build());
        }

        String res = bais.toString();

        // Stored before parsing, so the raw reply is available through takeResult even when it is
        // not valid JSON or reports success as false.
        putResult(getId().toString(), res);

        JSONObject resultJson = new JSONObject(res);
        boolean success = resultJson.getBoolean("success");


        if (success) {
          setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
          // The output key "key" holds this work's id, which is the key a chained worker or caller
          // passes to takeResult.
          return Result.success(new Data.Builder().putString("key", getId().toString()).build());
        } else {
          ExceptionModel err = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, response.code(), response.message());
          return Result.failure(new Data.Builder().putString("error", err.getFormattedMessage()).build());
        }
      }

      return Result.failure(new Data.Builder().putString("error", ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, response.code(), response.message()).getFormattedMessage()).build());

    } catch (Exception e) {
      // Any exception, such as a missing file, a network error or unparseable JSON, becomes a
      // failure. No path returns retry, so the backoff criteria set by request do not come into
      // play for this worker.
      ExceptionModel err = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, e);
      return Result.failure(new Data.Builder().putString("error", err.getFormattedMessage()).build());
    } finally {
      // Close errors are ignored so that they cannot replace the result already returned.
      try {
        bais.close();
      } catch (IOException e) {

      }
      if (is != null) {

        try {
          is.close();
        } catch (IOException e) {

        }
      }

    }
  }

  /**
   * Takes prepared input data as is. When clazz is given, that worker runs only after the upload
   * succeeds and receives the upload's output data, including the "key" id. The returned id is the
   * follow-up's id, so watching it follows the whole chain.
   */
  public static UUID request(Class<? extends ListenableWorker> clazz, Data data) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadFileWorker.class)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
        .setInputData(data)
        .build();

    if (clazz != null) {
      OneTimeWorkRequest parseJson = new OneTimeWorkRequest.Builder(clazz)
          .setConstraints(constraints)
          .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
          .build();

      WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(request).then(parseJson).enqueue();

      return parseJson.getId();
    } else {
      WorkManager.getInstance(BoilerplateApplication.mContext)
          .enqueue(request);

      return request.getId();
    }
  }

  /**
   * Same chaining and return rules as the data overload, with the input built from the four
   * arguments.
   */
  public static UUID request(String url, Class<? extends ListenableWorker> clazz, String file, String authUser, String authPwd) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Data mData = new Data.Builder()
        .putString(URL, url)
        .putString(AUTH_USER, authUser)
        .putString(AUTH_PWD, authPwd)
        .putString(FILE_NAME, file)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadFileWorker.class)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
        .setInputData(mData)
        .build();

    if (clazz != null) {
      OneTimeWorkRequest parseJson = new OneTimeWorkRequest.Builder(clazz)
          .setConstraints(constraints)
          .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
          .build();

      WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(request).then(parseJson).enqueue();

      return parseJson.getId();
    } else {
      WorkManager.getInstance(BoilerplateApplication.mContext)
          .enqueue(request);

      return request.getId();
    }
  }

  /**
   * Uses the static API credentials held by DataManager as the basic auth pair.
   */
  public static UUID request(String url, Class<? extends ListenableWorker> clazz, String file) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Data mData = new Data.Builder()
        .putString(URL, url)
        .putString(AUTH_USER, DataManager.userNameApiWs)
        .putString(AUTH_PWD, DataManager.passwordApiWs)
        .putString(FILE_NAME, file)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadFileWorker.class)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
        .setInputData(mData)
        .build();
    OneTimeWorkRequest parseJson = null;

    if (clazz != null) {
      parseJson = new OneTimeWorkRequest.Builder(clazz)
          .setConstraints(constraints)
          .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
          .build();

      WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(request).then(parseJson).enqueue();

      return parseJson.getId();
    } else {
      WorkManager.getInstance(BoilerplateApplication.mContext)
          .enqueue(request);

      return request.getId();
    }
  }

  /**
   * Enqueues under the unique name tag + trainingId with REPLACE, so a new upload for the same tag
   * and id, e.g. "photo" and "12" giving "photo12", cancels any unfinished chain of that name and
   * starts over. The two tags let callers observe either one record's upload or all uploads with
   * that tag.
   */
  public static UUID request(String url, Class<? extends ListenableWorker> clazz, String filename, String tag, String trainingId, String oldSyncUid, String authUser, String authPwd) {
    Constraints constraints = new Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build();

    Data mData = new Data.Builder()
        .putString(URL, url)
        .putString(AUTH_USER, authUser)
        .putString(AUTH_PWD, authPwd)
        .putString(FILE_NAME, filename)
        .putString(UPLOAD_TAG, tag)
        .putString(UPLOAD_ID, trainingId)
        .putString(OLD_SYNC_UID, oldSyncUid)
        .build();

    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadFileWorker.class)
        .setConstraints(constraints)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
        .setInputData(mData)
        .addTag(tag + trainingId)
        .addTag(tag)
        .build();
    OneTimeWorkRequest parseJson = null;

    if (clazz != null) {
      parseJson = new OneTimeWorkRequest.Builder(clazz)
          .setConstraints(constraints)
          .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
          .build();

      WorkManager.getInstance(BoilerplateApplication.mContext)
          .beginUniqueWork(tag + trainingId, ExistingWorkPolicy.REPLACE, request)
          .then(parseJson)
          .enqueue();

      return parseJson.getId();
    } else {
      WorkManager.getInstance(BoilerplateApplication.mContext)
          .beginUniqueWork(tag + trainingId, ExistingWorkPolicy.REPLACE, request)
          .enqueue();

      return request.getId();
    }
  }

}
