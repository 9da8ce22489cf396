/*
 * Uploads files listed in the ktv_resource_stateflow table to S3 and records each outcome in the
 * local database. request() enqueues the job without input, so doWork() selects every row whose
 * action is TO_POST or ERROR; an "events" string array in the input limits the query to those
 * event UIDs. For each row, the file is looked up on disk and handed to S3Util, and a
 * TransferListener updates the row's status and writes a state detail when the transfer settles. A
 * CountDownLatch sized to the row count blocks doWork until each row has reported or been found
 * missing, and the totals are then returned as output.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.os.Build;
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

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.ExceptionConverter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.S3Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class S3UploaderWorker extends Worker {

    /**
     * Progress keys published through setProgressAsync for observers of the work.
     */
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
    private static HashMap<String, String> RESULT = new HashMap<>();

    public static String TAG = S3UploaderWorker.class.getSimpleName();

    public S3UploaderWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Publishing progress 0 in the constructor gives observers a starting value before doWork
        // runs.
        Data.Builder builderProgress1 = new Data.Builder()
                .putInt(PROGRESS, 0 );
        setProgressAsync(builderProgress1.build());
    }

    @NonNull
    @Override
    public Result doWork() {
        // Counters shared with the transfer listeners: index 0 is the row count, 1 completed
        // uploads, 2 failures, and 3 rows whose file is missing.
        final  int[] arrayStatus = {0,0,0,0};;

        Data.Builder builderProgressText = new Data.Builder()
                .putString(PROGRESS_TEXT, "uploading file ");
        setProgressAsync(builderProgressText.build());

        Data.Builder builderProgress = new Data.Builder()
                .putInt(PROGRESS, 0 );
        setProgressAsync(builderProgress.build());

        String[] events = getInputData().getStringArray("events");
        Log.e("S3WORKER", "Events: "+ Arrays.toString(events));
        String sql = null;
        if (events == null){
            sql = "SELECT * FROM ktv_resource_stateflow WHERE `action` IN ('TO_POST', 'ERROR')";
        }else{
            StringBuilder eventStr = new StringBuilder();
            // For events {"a","b"} the loop builds 'a','b', with a trailing comma that the check
            // below trims; a null entry becomes the literal 'null'.
            for(String item : events )
            {
                // quotes are doubled so an event uid cannot break out of the SQL literal
                eventStr.append("'").append(item == null ? null : item.replace("'", "''")).append("',");
            }
            if (eventStr.length() > 0 && eventStr.toString().endsWith(",")){
                eventStr.setLength(eventStr.length() - 1);
            }
            sql = "SELECT * FROM ktv_resource_stateflow WHERE event_uid IN ("+eventStr.toString()+") AND `action` IN ('TO_POST', 'ERROR')";
        }

        try {

            ArrayList<HashMap<String, Object>> listRows = KtvDbHelper.getInstance().execSql2(sql);
            arrayStatus[0] = listRows.size();
            // The latch holds one count per row; with no rows it starts at 1, and the empty branch
            // counts it down itself before returning.
            CountDownLatch latch = new CountDownLatch(( arrayStatus[0] > 0) ? arrayStatus[0] : 1);
            if ( listRows.size() > 0 ){
                for (int i=0; i < listRows.size(); i++) {

                    HashMap<String, Object> detail = listRows.get(i);

                    // Concatenating with "" turns a missing column into the text "null" rather
                    // than a null reference.
                    final String event_uid      = ""+detail.get("event_uid");
                    final String resource_uid   = ""+detail.get("dataelement_uid");
                    String bucket               = ""+detail.get("bucket");
                    String fileName             = ""+detail.get("filename");
                    String deName = KtvDbHelper.getUidtoName(resource_uid);

                    File imagePath;
                    // From API 30 files are read under the app directory, and on earlier versions
                    // under the download directory, in both cases with the bucket name as the
                    // subfolder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        imagePath = new File(FileUtils.getAppDir()+"/"+bucket, fileName);
                    }else{
                        imagePath = new File(FileUtils.getDirDownload()+"/"+bucket, fileName);
                    }

                    if ( imagePath.exists() ) {

                        // The upload starts asynchronously; for this row, the listener below is
                        // the only place the latch is counted down.
                        TransferObserver mTransferObserver = S3Util.getInstance().upload(bucket, fileName, imagePath, 60);

                        CountDownLatch syncLatch = latch;
                        mTransferObserver.setTransferListener(new TransferListener() {
                            private boolean reported = false;

                            private void report() {
                                if (!reported) {
                                    reported = true;
                                    syncLatch.countDown();
                                }
                            }

                            @Override
                            public void onStateChanged(int id, TransferState state) {

                                // Each row counts down the latch at most once; COMPLETED, FAILED,
                                // CANCELED, PAUSED and WAITING_FOR_NETWORK report it, other states
                                // pass through without touching the latch.
                                if (TransferState.COMPLETED == state) {
                                    arrayStatus[1]++;
                                    report();
                                    KtvDbHelper.getInstance().updateStatusResource(event_uid, resource_uid, "SYNCED", state.toString(), System.currentTimeMillis(), id);
                                    KtvDbHelper.getInstance().insertStateDetail(event_uid, "UPLOADED", "Upload: "+deName, "-");
                                } else if (TransferState.FAILED == state) {
                                    arrayStatus[2]++;
                                    report();
                                    KtvDbHelper.getInstance().updateStatusResource(event_uid, resource_uid, "ERROR", state.toString(), System.currentTimeMillis(), id);
                                    KtvDbHelper.getInstance().insertStateDetail(event_uid, "FAILED", "Upload: "+deName, "-");

                                } else if ((TransferState.CANCELED == state || TransferState.PAUSED == state
                                        || TransferState.WAITING_FOR_NETWORK == state) && !reported) {
                                    arrayStatus[2]++;
                                    report();
                                    KtvDbHelper.getInstance().updateStatusResource(event_uid, resource_uid, "ERROR", state.toString(), System.currentTimeMillis(), id);
                                    KtvDbHelper.getInstance().insertStateDetail(event_uid, "FAILED", "Upload: "+deName, "-");
                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                                // For 512 of 2048 bytes this logs 25%; the value is used only for
                                // logging.
                                float amountDone = ((float) bytesCurrent / (float) bytesTotal) * 100.0f;
                                Log.e("UPLOAD-S3", "ID:" + id + "|bytesCurrent: " + bytesCurrent + "|bytesTotal: " + bytesTotal + "|" + ((int) amountDone) + "%");
                            }

                            @Override
                            public void onError(int id, Exception ex) {

                                // onError counts a failure, marks the row ERROR and stores the
                                // localized exception text in the state detail.
                                arrayStatus[2]++;
                                report();
                                KtvDbHelper.getInstance().updateStatusResource(event_uid, resource_uid, "ERROR", "ERROR", System.currentTimeMillis(), id);
                                KtvDbHelper.getInstance().insertStateDetail(event_uid, "ERROR", "Upload: "+deName, ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, ex).getFormattedMessage());
                            }

                        });

                    } else {
                        // A missing file cannot be uploaded, so its latch count is released at
                        // once and the row's status is left unchanged.
                        arrayStatus[3]++;
                        latch.countDown();
                    }

                }

                // Blocks the worker thread until every row has reported; a transfer that never
                // reaches a reporting state keeps doWork waiting here.
                latch.await();


            }else{
                latch.countDown();
                // With no pending rows the job succeeds with all counters at zero.
                return Result.success( new Data.Builder().putInt("total", 0)
                        .putInt("success", 0)
                        .putInt("failed", 0)
                        .putInt("missing", 0)
                        .build());
            }

        } catch (Exception e) {
            // An exception from the query or from await is only logged; the job still returns
            // success with whatever counts were reached.
            e.printStackTrace();
        }


        // The result is success even when every upload failed, so callers must read the counters
        // to learn the outcome.
        return Result.success(new Data.Builder()
                .putInt("total", arrayStatus[0])
                .putInt("success", arrayStatus[1])
                .putInt("failed", arrayStatus[2])
                .build());

    }

    /**
     * Enqueues unique work named SYNC_IMAGE_S3 with REPLACE and no input data, so the run covers
     * every TO_POST or ERROR row and a new call replaces a pending one. The job runs only with a
     * network connection.
     */
    public static UUID request (){


        Constraints.Builder builderConstraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        Constraints constraints = builderConstraints.build();

        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(S3UploaderWorker.class)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build();

        WorkManager.getInstance(BoilerplateApplication.mContext)
                .beginUniqueWork("SYNC_IMAGE_S3", ExistingWorkPolicy.REPLACE, work)
                .enqueue();

        return work.getId();
    }
}
