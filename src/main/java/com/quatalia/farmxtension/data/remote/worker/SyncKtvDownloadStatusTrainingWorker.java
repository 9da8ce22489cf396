/*
 * Applies per-record sync results from a downloaded server response to local status records for
 * either farmer SOC entries or farmer trainings, chosen by the "extra_info" input value. doWork
 * takes the stored response text for the input "key" and walks its "data" array. It maps each
 * item's sync_uid to a local training_id, then marks that record "synced" or "to_post". For synced
 * records that carry a secondary id, it also writes a "SYNCED" state detail. Parse errors end the
 * work as a failure carrying a localized message.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.ExceptionConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncKtvDownloadStatusTrainingWorker  extends Worker {


    public static final String TAG = SyncKtvDownloadStatusTrainingWorker.class.getSimpleName();
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";
    public static final String EXTRA_INFO = "extra_info";

    private Context mContext;

    private long lastProgressUpdate = 0;

    public SyncKtvDownloadStatusTrainingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        mContext = context;
    }

    /**
     * Publishes progress at most once per 100 ms, using lastProgressUpdate as the throttle. The
     * percentage is the integer part of i*100/total plus the fractional step spread over total.
     * For example, i=2, total=4 and progressText=20 give 200/4 = 50 plus 20/4 = 5, so 55.
     */
    private void updateProgress(int i, int total, double progressText, String msg){
        if(System.currentTimeMillis() -  lastProgressUpdate > 100){
            Data progressData = new Data.Builder()
                    .putString(PROGRESS_TEXT, msg)
                    .putInt(PROGRESS, (int)((i*100/total) + progressText/total ))
                    .build();
            setProgressAsync(progressData);
            lastProgressUpdate = System.currentTimeMillis();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        Data data = getInputData();
        String key = data.getString("key");
        // A null result means no response is stored under this key. The worker then succeeds with
        // empty output and touches no records.
        String result  = DownloadDataWorker.takeResult(key);
        String extra_info  = data.getString(EXTRA_INFO);

        if (result == null){
            Data outData = new Data.Builder().build();

            return Result.success(outData);
        }


        try {


            KtvDbHelper dbhelper = KtvDbHelper.getInstance();

            JSONObject response = new JSONObject(result);
            // A missing or false "success", or a missing "data" array, also skips every update,
            // yet the method still falls through to a successful result.
            boolean success = response.optBoolean("success", false);
            if (success) {
                JSONArray data_array = response.optJSONArray("data");
                if (data_array != null) {

                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject  item = data_array.optJSONObject(i);
                        if (item != null) {

                            String sync_uid = item.optString("sync_uid", "");
                            // An item without "status" reads as false, so its record is marked
                            // "to_post" rather than "synced".
                            boolean status_sync = item.optBoolean("status");

                            // Items with a missing or empty sync_uid are ignored, because the
                            // lookup below needs it to find the local row.
                            if (!TextUtils.isEmpty(sync_uid)) {
                                // Any extra_info other than the two handled modes matches neither
                                // branch, so every item is skipped.
                                if ("PULL_SOC".equals(extra_info)) {
                                    String soz_id = null;
                                    //update soz
                                    String sql = "SELECT training_id FROM ktv_farmer_soz WHERE sync_uid = '" + sync_uid.replace("'", "''") + "'";
                                    // Finds the local SOC row's training_id by sync_uid. Single
                                    // quotes are doubled so the value stays a valid SQL string
                                    // literal; an empty result skips the item.
                                    soz_id = KtvDbHelper.getInstance().getValue(sql);

                                    if (!TextUtils.isEmpty(soz_id)) {
                                        KtvDbHelper.getInstance().insertOrUpdateSocStatus(soz_id, status_sync ? "synced" : "to_post");

                                        // The second lookup goes through the training_id just
                                        // found. The state detail is written only when the item is
                                        // synced and an IMSSocID value exists.
                                        String ims_soz_id = KtvDbHelper.getInstance().getValue("SELECT IMSSocID FROM ktv_farmer_soz WHERE training_id = '" + soz_id.replace("'", "''") + "'");
                                        if (status_sync && !TextUtils.isEmpty(ims_soz_id)) {
                                            KtvDbHelper.getInstance().insertStateDetail(ims_soz_id, "SYNCED", "Pull to Refresh", "");
                                        }
                                    }
                                } else if ("PULL_TRAINING".equals(extra_info)) {
                                    String training_id = null;
                                    // Same flow as the SOC branch, but against
                                    // ktv_farmer_training, with training_id2 as the secondary id.
                                    String sql = "SELECT training_id FROM ktv_farmer_training WHERE sync_uid = '" + sync_uid.replace("'", "''") + "'";
                                    training_id = KtvDbHelper.getInstance().getValue(sql);

                                    if (!TextUtils.isEmpty(training_id)) {
                                        KtvDbHelper.getInstance().insertOrUpdateTrainingStatus(training_id, status_sync ? "synced" : "to_post");

                                        String ims_tra_id = KtvDbHelper.getInstance().getValue("SELECT training_id2 FROM ktv_farmer_training WHERE training_id = '" + training_id.replace("'", "''") + "'");
                                        if (status_sync && !TextUtils.isEmpty(ims_tra_id)) {
                                            KtvDbHelper.getInstance().insertStateDetail(ims_tra_id, "SYNCED", "Pull to Refresh", "");
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }





            Data outData = new Data.Builder()
                    .build();

            return Result.success(outData);




        } catch (JSONException ex){

            // Only JSON parse errors are caught here. They are turned into a formatted, localized
            // message returned under "error" with a failure result.
            ExceptionModel exceptionDetail = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, ex);

            Data outData = new Data.Builder()
                    .putString("error", exceptionDetail.getFormattedMessage())
                    .build();

            return Result.failure(outData);
        }
    }
}
