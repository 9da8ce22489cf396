package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

/**
 * Stores the published (listed) products downloaded from the retail marketplace by DownloadDataWorkerSikkaProduct
 * (chained before it in SyncActivity).
 */
public class SyncKtvDownloadEventWorkerSikkaPublishProduct extends SyncKtvDownloadEventWorkerSikka {

    public static String TAG = SyncKtvDownloadEventWorkerSikkaPublishProduct.class.getSimpleName();

    public SyncKtvDownloadEventWorkerSikkaPublishProduct(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected String takeResult(String key) {
        return DownloadDataWorkerSikkaProduct.takeResult(key);
    }
}
