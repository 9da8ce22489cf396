/*
 * Sends one receipt submission in the background. submitWorker cancels work tagged
 * "SUBMITRECEIPT", packs the submission string into the request's input data under "DATASUBMIT",
 * enqueues a network-constrained request and returns its ID. doWork reads the string back and
 * posts it with submitReceiption. Only a successful response with a body returns success; every
 * other path returns failure, so the 30 s backoff set on the request is never used.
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

public class FgCtReceiptSubmitWorker extends Worker {

    public static String TAG = FgCtReceiptSubmitWorker.class.getSimpleName();
    /**
     * Static and set by each worker's constructor; submitWorker's enqueue call reads it.
     */
    private static Context mContext;

    public FgCtReceiptSubmitWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    public static UUID submitWorker(String dataSubmit, boolean isAlreadySucceed) {

        // Cancelling by tag drops any earlier submission still waiting, so only the newest
        // submission string will be sent.
        WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("SUBMITRECEIPT");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        Data.Builder builder = new Data.Builder();
        // WorkManager caps Data at 10 KB, so build throws IllegalStateException for a larger
        // submission string.
        Data inputData = builder.putString("DATASUBMIT", dataSubmit)
                .build();


        OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(FgCtReceiptSubmitWorker.class)
                .addTag("SUBMITRECEIPT")
                .setConstraints(constraints)
                .setInputData(inputData)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(mContext).beginWith(mRequest).enqueue();
        return mRequest.getId();
    }


    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {

            // getString returns null when the key is absent, and that null is passed on to
            // submitReceiption.
            String dataSubmit = getInputData().getString("DATASUBMIT");

            Response<JsonObject> response = dataManager.getPalmOilTraceService().submitReceiption(dataManager.userHeader(), dataSubmit).execute();

            if (response.isSuccessful()) {
                if (response.body() != null) {


                    return Result.success();
                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                // The error body is read without a null check; a null body throws into the catch,
                // which also returns failure.
                String message = response.errorBody().string();
                Log.e(TAG, message);
                Exception e = new Exception(message);
                FirebaseCrashlytics.getInstance().recordException(e);
                return Result.failure();
            }
        } catch (Exception e) {
            // Network and parsing errors end as failure, so this request does not send the
            // submission string again.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return Result.failure();
        }
    }
}
