package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the ordered products downloaded from the retail marketplace by DownloadDataWorkerSikkaProduct
 * (chained before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaOrderProduct extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaOrderProduct.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaOrderProduct(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikkaProduct.takeResult(key);
    }
}
