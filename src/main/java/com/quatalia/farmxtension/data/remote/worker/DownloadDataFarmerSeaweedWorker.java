/*
 * Downloads farmer data from a host chosen by the app mode and returns the body through a static
 * in-memory map instead of through WorkManager output. request() picks the host and server id,
 * reads the user token, and enqueues network-constrained work. It can chain a follow-up worker
 * after the download. doWork streams the response while publishing percent progress, stores the
 * text in RESULT under its own work id, and returns that id as "key". A consumer calls takeResult
 * with that key once to collect the text.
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

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.util.AppHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadDataFarmerSeaweedWorker extends Worker {

  /**
   * Input and progress keys shared by request(), doWork() and anyone observing the work.
   */
  public static final String URL = "url";
  public static final String TOKEN = "token";
  public static final String SERVER_ID = "server_id";
  public static final String PROGRESS = "PROGRESS";
  public static final String PROGRESS_TEXT = "PROGRESS_TEXT";


  /**
   * Keyed by the work id string and held only in memory, so a result is gone if the process dies
   * before takeResult is called. The HashMap is not synchronized.
   */
  private static HashMap<String, String> RESULT = new HashMap<>();

  private static void putResult(String key, String value) {
    RESULT.put(key, value);
  }

  /**
   * With a non-null cls, the download is chained before a request for that worker and the
   * follow-up's id is returned. WorkManager passes the download's output, including "key", on as
   * the follow-up's input. With a null cls, only the download runs and its own id is returned.
   */
  public static UUID request( Class<? extends ListenableWorker> cls) {
    String pointUrl = "";
    String serverId = "";
    final String appMode = AppHelper.appMode();
    // Any mode other than live or devel uses the devel host, with the demo server id.
    if (appMode.equals("live")) {
      pointUrl = "api-live.farmsync.example";

      serverId = "SERVER_ID_LIVE_PLACEHOLDER";

    } else if (appMode.equals("devel")) {
      pointUrl = "api-demo.farmsync.example";
      serverId = "SERVER_ID_DEVEL_PLACEHOLDER";

    } else {
      pointUrl = "api-demo.farmsync.example";
      serverId = "SERVER_ID_DEMO_PLACEHOLDER";
    }

    // The user's token is read now, when the work is queued, so doWork sends the token that was
    // current at that moment; getUser() must not return null.
    DataManager dataManager
            = BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager();

    Constraints constraints = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

    Data inputData = new Data.Builder()
            .putString(URL, "https://" + pointUrl + "/get-farmer")
            .putString(TOKEN, dataManager.getUser().token())
            .putString(SERVER_ID, serverId)
            .build();

    // Needs a connection before running, and backs off exponentially from 30 seconds between
    // retries.
    OneTimeWorkRequest onetimeWorkerRequest =
            new OneTimeWorkRequest.Builder(DownloadDataFarmerSeaweedWorker.class)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            30,
                            TimeUnit.SECONDS)
                    .setInputData(inputData)
                    .build();

    if (cls != null) {
      OneTimeWorkRequest continueRequest =
              new OneTimeWorkRequest.Builder(cls)
                      .setConstraints(constraints)
                      .setBackoffCriteria(
                              BackoffPolicy.EXPONENTIAL,
                              30,
                              TimeUnit.SECONDS)
                      .build();
      WorkManager
              .getInstance(BoilerplateApplication.mContext)
              .beginWith(onetimeWorkerRequest)
              .then(continueRequest).enqueue();

      return continueRequest.getId();
    } else {
      WorkManager
              .getInstance(BoilerplateApplication.mContext)
              .enqueue(onetimeWorkerRequest);

      return onetimeWorkerRequest.getId();
    }
  }

  /**
   * Removes the entry as it reads it, so a second call with the same key, or a call with an
   * unknown key, returns null.
   */
  public static String takeResult(String key) {
    String result = RESULT.get(key);
    RESULT.remove(key);
    return result;
  }

  private Context mContext;


  public DownloadDataFarmerSeaweedWorker(@NonNull Context context,
                                         @NonNull WorkerParameters params) {
    super(context, params);
    mContext = context;
    // Publishes 0 percent as soon as the worker is created.
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
  }


  @NonNull
  @Override
  public Result doWork() {

    String pointUrl = this.getInputData().getString(URL);
    String serverId = this.getInputData().getString(SERVER_ID);
    String token = this.getInputData().getString(TOKEN);

    setProgressAsync(new Data.Builder()
            .putString(PROGRESS_TEXT, mContext.getString(R.string.download_data)).build());
    setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    InputStream is = null;
    try {
      // A null token or server id makes addHeader throw, and the catch below turns that into
      // failure.
      Request request = new Request.Builder()
              .addHeader("accept", " */*")
              .addHeader("token", token)
              .addHeader("server_id", serverId)
              .url(pointUrl)
              .build();
      // Builds a separate client for each run, with Chucker and connect, read and write timeouts
      // of 100 seconds each (20 × 5).
      OkHttpClient client = new OkHttpClient();
      OkHttpClient.Builder newBuilder = client.newBuilder();
      newBuilder.addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext));

      newBuilder.connectTimeout(20 * 5, TimeUnit.SECONDS);
      newBuilder.readTimeout(20 * 5, TimeUnit.SECONDS);
      newBuilder.writeTimeout(20 * 5, TimeUnit.SECONDS);

      client = newBuilder.build();
      Call call = client.newCall(request);
      Response response = call.execute();
      // Only exactly 200 is read as data; any other status fails with "code : message".
      if (response.code() == 200) {
        double total = 0;
        is = response.body().byteStream();
        byte[] buf = new byte[4096];
        int len;
        // Progress is bytes read so far over the declared length. For example, with a length of
        // 16384, two full 4096-byte reads give 8192 / 16384 × 100 = 50.
        double max = response.body().contentLength();
        while ((len = is.read(buf)) != -1) {
          total += len;
          stream.write(buf, 0, len);
          setProgressAsync(new Data.Builder().putInt(PROGRESS, (int) (total / max * 100)).build());
        }
        // The bytes are decoded with the platform's default charset.
        String responseText = stream.toString();
        // The text is stored before success is returned, so anyone reacting to the "key" output
        // finds it. The output Data carries only the key, which keeps it under WorkManager's 10 KB
        // limit.
        putResult(this.getId().toString(), responseText);
        setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
        Data outputData = new Data.Builder()
                .putString("key", this.getId().toString())
                .build();
        return Result.success(outputData);
      } else {
        return Result.failure(new Data.Builder()
                .putString("error", response.code() + " : " + response.message())
                .build());
      }
    } catch (
            Exception ex) {
      // Any exception is turned into failure, with its text under "error".
      return Result.failure(new Data.Builder()
              .putString("error", ex.toString())
              .build());
    } finally {
      // Both streams are closed even after a failure, and errors while closing are ignored.
      try {
        stream.close();
      } catch (IOException e2) { /* intentionally left blank */ }
      try {
        if (is != null) {
          is.close();
        }
      } catch (IOException e2) { /* intentionally left blank */ }
    }

  }

}
