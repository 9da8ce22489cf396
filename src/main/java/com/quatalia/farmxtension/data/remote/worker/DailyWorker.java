package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

/**
 * The daily job of WorkerManager.addRecurringWork (unique work "SyncForecast"): it downloads the
 * weather forecast (SyncForecastWorker, under the job's tag) and, when its "repeat" input is
 * "true", plans its next run 24 hours later.
 */
public class DailyWorker extends Worker {

    public static String TAG = DailyWorker.class.getSimpleName();

    private static final String UNIQUE_NAME = "SyncForecast";

    private final Context mContext;

    public DailyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        Data input = getInputData();
        String tag = input.getString("tag");
        Log.d(TAG, "run " + tag + " at " + input.getString("time") + ":00");

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        WorkManager workManager = WorkManager.getInstance(mContext);

        OneTimeWorkRequest.Builder forecast = new OneTimeWorkRequest.Builder(SyncForecastWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS);
        if (tag != null) forecast.addTag(tag);
        workManager.enqueue(forecast.build());

        if ("true".equals(input.getString("repeat"))) {
            // Appended to this run's unique work, so it starts once this run has finished; the
            // delay counts from then.
            OneTimeWorkRequest.Builder next = new OneTimeWorkRequest.Builder(DailyWorker.class)
                    .setInitialDelay(24, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .setInputData(input)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES);
            if (tag != null) next.addTag(tag);
            workManager.enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, next.build());
        }
        return Result.success();
    }
}
