package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the "my products" list downloaded from the retail marketplace by DownloadDataWorkerSikkaProduct
 * (chained before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaMyProduct extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaMyProduct.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaMyProduct(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikkaProduct.takeResult(key);
    }
}
