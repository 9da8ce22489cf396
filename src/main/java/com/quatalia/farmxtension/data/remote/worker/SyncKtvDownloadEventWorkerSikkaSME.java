package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the SME events downloaded from the Sikka sync server by DownloadDataWorkerSikka (chained
 * before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaSME extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaSME.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaSME(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikka.takeResult(key);
    }
}
