/*
 * Sends one delete request for a submitted payload in the background and maps the server's answer
 * onto a WorkManager result. submitWorker() cancels work tagged with the same payload, then
 * enqueues a worker that carries the payload under "DATASUBMIT" and needs a network connection.
 * doWork() fetches the DataManager from the app component and passes the payload with the user
 * header to deleteProcessStep. A 200 reply with an empty "error_message" succeeds with the body
 * under "data", and a non-empty message fails with that text under "error". Other 2xx codes and
 * exceptions fail, while non-2xx replies log the error body to Crashlytics and ask for a retry.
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

public class FgCtBatchDeleteWorker extends Worker {
    public static String TAG = FgCtBatchDeleteWorker.class.getSimpleName();

    /**
     * Static, so each constructed worker overwrites it; doWork() only uses it to reach the app
     * component.
     */
    private static Context mContext;

    public FgCtBatchDeleteWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager mDataManager = BoilerplateApplication.get(mContext)
                .getComponent()
                .dataManager();

        try {
            // The payload string from submitWorker(), passed unchanged to deleteProcessStep.
            String data = getInputData().getString("DATASUBMIT");

            Response<JsonObject> response = mDataManager.getPalmOilTraceService()
                    .deleteProcessStep(mDataManager.userHeader(), data).execute();

            // check for success or failure
            if (response.isSuccessful()) {
                // isSuccessful() accepts any 2xx, but only 200 goes on; e.g. 201 takes the failure
                // branch below.
                if (response.code()==200) {
                    Data outputData = new Data.Builder()
                            .putString("data", response.body().toString())
                            .build();
                    // The body must contain "error_message"; if it is missing, get() returns null
                    // and getAsString() throws, which lands in the catch as a failure.
                    if (response.body().get("error_message").getAsString().equalsIgnoreCase("")){
                        return Result.success(outputData);
                    }
                    else{
                        return Result.failure(new Data.Builder().putString("error", response.body().get("error_message").getAsString()).build());

                    }

                } else {
                    // log failure
                    Log.e(TAG, "FAILURE");

                    // failure, drop job
                    return Result.failure();
                }
            } else {
                // log error message
                String errorMessage = response.errorBody().string();
                Log.e(TAG, errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                // Retry makes WorkManager rerun the job after the exponential backoff set in
                // submitWorker(), starting at 35 seconds.
                return Result.retry();
            }
        } catch (Exception error) {
            // Any exception, including a network error from execute(), is reported and drops the
            // job without retry.
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            return Result.failure();
            // drop job on errors
        }
    }

    /**
     * Returns the id of the enqueued request. The "DELETE" tag lets callers act on all deletes at
     * once, and "DELETE" plus the payload targets just this one.
     */
    public static UUID submitWorker(String dataSubmit) {
        // Cancels any pending or running work for this same submission, so it is sent only once.
        WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("DELETE" + dataSubmit);
        // Create a Constraints object that defines when the task should run
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data.Builder builder = new Data.Builder();

        // This build() result is discarded; the builder is built again for setInputData, so the
        // input still holds the key.
        builder.putString("DATASUBMIT", dataSubmit).build();

        // Build the request.
        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(FgCtBatchDeleteWorker.class)
                .addTag("DELETE")
                .addTag("DELETE" + dataSubmit)
                .setConstraints(constraints)
                .setInputData(builder.build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 35, TimeUnit.SECONDS)
                .build();


        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(syncRequest).enqueue();
        return syncRequest.getId();
    }
}
