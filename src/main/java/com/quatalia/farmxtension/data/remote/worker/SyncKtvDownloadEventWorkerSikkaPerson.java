package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the person (produsen) events downloaded from the Sikka sync server by DownloadDataWorkerSikka (chained
 * before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaPerson extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaPerson.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaPerson(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikka.takeResult(key);
    }
}
