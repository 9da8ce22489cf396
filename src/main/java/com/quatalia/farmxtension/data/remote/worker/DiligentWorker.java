package com.quatalia.farmxtension.data.remote.worker;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * The midnight job scheduled by WorkerManager.scheduleDiligentWorker (the "anak_rajin" work): it
 * queues a forecast download (SyncForecastWorker, tag "downloadForecast", which waits for a
 * network) and, when its "repeat" input is true, schedules itself again for the next midnight
 * under the same tag.
 */
public class DiligentWorker extends Worker {

    public static String TAG = DiligentWorker.class.getSimpleName();

    public static final String FORECAST_TAG = "downloadForecast";

    private final Context mContext;

    public DiligentWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String mode = getInputData().getString("tag");
        int time = getInputData().getInt("time", 0);
        boolean repeat = getInputData().getBoolean("repeat", false);
        Log.d(TAG, "run " + mode + ", planned " + getInputData().getString("next_run"));

        WorkerManager manager = new WorkerManager((Application) mContext.getApplicationContext());
        manager.addWork("", FORECAST_TAG, "", "", SyncForecastWorker.class);

        // Rescheduling replaces this (finishing) run under the same unique name, so it is the
        // last step.
        if (repeat && mode != null) {
            manager.scheduleDiligentWorker(mode, time, true);
        }
        return Result.success();
    }
}
