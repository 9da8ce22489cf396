/*
 * Sends one delete-transactions request to the server as background work. submitWorker cancels any
 * pending request tagged with the same payload, then queues a new one that waits for a network.
 * doWork posts the payload and maps the reply to success, failure carrying an error message, or
 * retry.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class FgCtTransDeleteWorker extends Worker {

    public static String TAG = "FgCtTransDeleteWorker";
    /**
     * This field is static, so every new instance overwrites it and it holds the context of the
     * most recently created worker. doWork reads it to reach the DataManager.
     */
    private static Context mContext;

    public FgCtTransDeleteWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        mContext = context;
    }

    /**
     * Queues the delete and returns its id. The request is tagged DELETE plus the payload, and
     * that tag is cancelled first, so submitting the same payload twice leaves only the newer
     * request pending. The plain DELETE tag groups all deletes. Retries back off exponentially
     * from 35 seconds.
     */
    public static UUID submitWorker(String datasubmit) {
        WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("DELETE" + datasubmit);

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Data.Builder build = new Data.Builder();
        Data job = build.putString("DATASUBMIT", datasubmit)
                .build();

        // build.build() makes a fresh Data from the same builder, so the input still carries the
        // DATASUBMIT value set above.
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FgCtTransDeleteWorker.class)
                .addTag("DELETE")
                .addTag("DELETE" + datasubmit)
                .setConstraints(constraints)
                .setInputData(build.build())
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        35,
                        TimeUnit.SECONDS
                )
                .build();


        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(oneTimeWorkRequest).enqueue();


        return oneTimeWorkRequest.getId();
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {

            String datasubmit = getInputData().getString("DATASUBMIT");

            Response<JsonObject> res = dataManager.getPalmOilTraceService().deleteTrans(dataManager.userHeader(), datasubmit).execute();
            if (res.isSuccessful()) {
                // isSuccessful is true for every 2xx code, but only 200 is handled here; any other
                // 2xx code ends in failure with no output.
                if (res.code() == 200) {
                    Data output = new Data.Builder()
                            .putString("data", res.body().toString())
                            .build();

                    // An empty error_message means success, and the whole body goes out as data.
                    // Any other text is sent as error with a failure result. A body without
                    // error_message throws, and the catch below turns that into failure.
                    if (res.body().get("error_message").getAsString().equalsIgnoreCase("")) {
                        return Result.success(output);
                    } else {

                        Data output2 = new Data.Builder()
                                .putString("error", res.body().get("error_message").getAsString())
                                .build();
                        return Result.failure(output2);
                    }

                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                // Non-2xx replies are reported to Crashlytics and retried with the backoff set in
                // submitWorker.
                String error = res.errorBody().string();
                Log.e(TAG, error);
                FirebaseCrashlytics.getInstance().recordException(new Exception(error));
                return Result.retry();
            }

        } catch (Exception e) {
            // Exceptions, including network IOExceptions, end in failure and are not retried.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        return Result.failure();
    }


}
