/*
 * Mirrors the server's receipt list into local tables in the background. downloadTransWorker
 * cancels work tagged "RECEIPTDOWNLOAD", enqueues a new network-constrained request and returns
 * its ID. doWork fetches receipts synchronously with the user header. A non-empty list replaces
 * the stored receipts through setSaveLocalDb, and an empty list just clears them. An error status
 * returns retry, so WorkManager runs the work again under the exponential backoff, while an empty
 * body or an exception returns failure.
 */
package com.quatalia.farmxtension.data.remote.worker;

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
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;
import com.quatalia.farmxtension.data.model.receipt.ReceiptResponseApi;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Downloads receipts into the ktv_ct_receipt table, one row per receipt, and their delivery
 * details into ktv_ct_receipt_detail. dataManager is set only in doWork, so
 * setSaveLocalDb is valid only after doWork has started.
 */
public class FgCtReceiptDownloadWorker extends Worker {

    DataManager dataManager;
    public static String TAG = FgCtReceiptDownloadWorker.class.getSimpleName();
    /**
     * Static, so each new worker instance overwrites it; doWork reads whichever context was set
     * last.
     */
    private static Context mContext;

    /**
     * The injectable constructor lets FgCtReceiptDownloadWorker_Factory build this worker from
     * providers.
     */
    @Inject
    public FgCtReceiptDownloadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    public static UUID downloadTransWorker() {
        // Cancelling by tag first leaves the new request as the only pending download with this
        // tag.
        WorkManager.getInstance(BoilerplateApplication.mContext).cancelAllWorkByTag("RECEIPTDOWNLOAD");
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The 10 s exponential backoff applies only when doWork returns retry; WorkManager then
        // waits about 10, 20, 40 s and so on between attempts.
        OneTimeWorkRequest mRequest = new OneTimeWorkRequest.Builder(FgCtReceiptDownloadWorker.class)
                .addTag("RECEIPTDOWNLOAD")
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(mRequest).enqueue();
        // The returned request ID lets a caller observe this run's state through WorkManager.
        return mRequest.getId();
    }

    private void setSaveLocalDb(List<FgCtReceipt> data) {
        // The downloaded list replaces the stored one, so a repeated download does not double it.
        dataManager.receiptDeleteAll();
        // Each receipt row is inserted before its details; for example, two receipts carrying
        // three and zero details give two receipt rows and three detail rows.
        for (FgCtReceipt receipt : data) {
            dataManager.dbTransInsert(FgCtReceipt.toContentValues(receipt), "ktv_ct_receipt");
            if (receipt.DeliveryDetail() == null) continue;
            for (FgCtReceiptDetail detail : receipt.DeliveryDetail()) {
                // Detail rows are linked to their receipt through receipt.uid(), passed into
                // toContentValues.
                dataManager.dbTransInsert(FgCtReceiptDetail.toContentValues(detail, receipt.uid()), "ktv_ct_receipt_detail");
            }
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {
            Response<ReceiptResponseApi> response = dataManager.getFarmGateService().getFgCtReceipt(dataManager.userHeader()).execute();

            if (response.isSuccessful()) {
                if (response.body() != null) {
                    // A null list from getFgCtReceiptList would make size() throw, which the catch
                    // turns into failure.
                    List<FgCtReceipt> data = response.body().getFgCtReceiptList();
                    if (data.size() > 0) {
                        setSaveLocalDb(data);
                        return Result.success();
                    } else {
                        // An empty server list clears the local receipts so the device matches the
                        // server.
                        dataManager.receiptDeleteAll();
                        return Result.success();
                    }

                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                // The error body is read here without a null check; a null body throws into the
                // catch and returns failure instead of retry.
                String message = response.errorBody().string();
                Log.e(TAG, message);
                Exception e = new Exception(message);
                FirebaseCrashlytics.getInstance().recordException(e);
                // Returning retry hands the request back to WorkManager's backoff instead of
                // ending it.
                return Result.retry();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            System.out.println("RECEIPT:" + e.getMessage());
            return Result.failure();
        }
    }
}
