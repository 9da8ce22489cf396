/*
 * Fetches the delivery list from the server in the background and saves it locally.
 * downloadWorkerDelivery() cancels any work tagged "DELIVERYDOWNLOAD" and enqueues a fresh request
 * that needs a network connection, replacing any earlier one still pending or running. doWork()
 * gets the DataManager from the app component, calls getFgCtDownloadDelivery with the user header,
 * and hands a non-empty "data" array to FgCtDelivery.saveAll. Parse or save errors are printed but
 * still end as success; a null body or any exception fails, and a non-2xx reply is logged to
 * Crashlytics and retried.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryResponse;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

public class FgCtDeliveryDownloadWorker extends Worker {
    public static String TAG = FgCtDeliveryDownloadWorker.class.getSimpleName();

    /**
     * Static, so every new worker overwrites it; doWork() uses it to reach the app component.
     */
    private static Context mContext;

    /**
     * Set at the start of doWork(); setSaveLocalDb depends on it, so it must only run after that
     * assignment.
     */
    DataManager dataManager;

    /**
     * The injectable constructor lets the factory build the worker from a Context and
     * WorkerParameters.
     */
    @Inject
    public FgCtDeliveryDownloadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
    }

    /**
     * Cancel first, then enqueue, so only the newest download request stays active; the returned
     * id belongs to that new request.
     */
    public static UUID downloadWorkerDelivery() {
        WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("DELIVERYDOWNLOAD");
        // Create a Constraints object that defines when the task should run
        final Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // Build the request.
        OneTimeWorkRequest syncRequest = new OneTimeWorkRequest.Builder(FgCtDeliveryDownloadWorker.class)
                .addTag("DELIVERYDOWNLOAD")
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .build();


        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(syncRequest).enqueue();

        return syncRequest.getId();
    }

    /**
     * Converts each item to ContentValues and inserts it into "ktv_ct_delivery_download". An
     * exception ends the loop at the failing item, and rows inserted before it stay.
     */
    private void setSaveLocalDb(List<FgCtDeliveryResponse.Data> fgCtDelivery) {
        try {
            for (FgCtDeliveryResponse.Data fgCtDeliveries : fgCtDelivery) {
                ContentValues data = FgCtDeliveryResponse.Companion.createContentValues(fgCtDeliveries);
                dataManager.dbTransInsert(data,"ktv_ct_delivery_download");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // Must be assigned before the request, since both the service and the user header come
        // from it.
        dataManager = BoilerplateApplication.get(mContext)
                .getComponent()
                .dataManager();

        try {
            Response<JsonObject> response = dataManager.getPalmOilTraceService()
                    .getFgCtDownloadDelivery(dataManager.userHeader()).execute();

            // check for success or failure
            if (response.isSuccessful()) {
                if (null != response.body()) {
                    try {
                        Log.d("respon Jo  ", " deliverydownload " + response.body().toString());
                        // getAsJsonArray returns null when "data" is absent, and a non-array value
                        // throws, which the inner catch absorbs.
                        JsonArray fgCtDeliveryResponse = response.body().getAsJsonArray("data");

                        if (fgCtDeliveryResponse != null) {
                            if (fgCtDeliveryResponse.size() > 0) {
                                FgCtDelivery.saveAll(fgCtDeliveryResponse);
                            }
                        }

                    } catch (Exception e) {
                        // Parse and save errors are only printed; the job still reports success,
                        // so WorkManager will not run it again.
                        e.printStackTrace();
                    }
                    return Result.success();

                } else {
                    Log.e(TAG, "FAILURE");
                    // failure, drop job
                    return Result.failure();
                }
            } else {
                // log error message
                String errorMessage = response.errorBody().string();
                Log.e(TAG, errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                // Non-2xx replies retry after exponential backoff starting at 10 seconds.
                return Result.retry();
            }
        } catch (Exception error) {
            // Exceptions, including network errors, drop the job without retry.
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            System.out.println(String.valueOf("DELIVERY:" + error.getMessage()));
            return Result.failure();
            // drop job on errors
        }

    }
}
