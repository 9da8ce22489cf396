package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the application events downloaded from the Sikka sync server by DownloadDataWorkerSikka (chained
 * before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaApplication extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaApplication.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaApplication(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikka.takeResult(key);
    }
}
