/*
 * Marks events that are already stored as synced, using a downloaded status response. doWork takes
 * the result that DownloadDataWorker stored under the input key and, for each event under each
 * program in "rows", reads only its uid and lastupdate. Each event found in eventflow gets its
 * lastupdated, status, coordinates and due date overwritten and its stateflow action set to
 * SYNCED; these statements run at once for that event, and a state detail row is added through
 * insertStateDetail. Events not yet stored locally are left alone, and no further batch is
 * requested.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.Iterator;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncKtvDownloadStatusEventWorker extends Worker {

    public static String TAG = SyncKtvDownloadStatusEventWorker.class.getSimpleName();

    private Context mContext;

    /**
     * Epoch millis of the last published progress; 0 lets the first call publish.
     */
    private long lastProgressUpdate = 0;
    public final static String PROGRESS = "PROGRESS";
    public final static String PROGRESS_TEXT = "PROGRESS_TEXT";

    public SyncKtvDownloadStatusEventWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    private static String escapeSql(String text) {
        return String.valueOf(text).replace("'", "''");
    }

    /**
     * Publishes progress at most once per 100 ms. doWork passes 0 and 1 for index and length, so
     * the percent is progress truncated; because i stays below the array length it stays under
     * 100, e.g. event 1 of 4 gives 25.
     */
    private void updateProgress(int currentIndex, int dataLength, double progress, String progressText) {

        if (System.currentTimeMillis() - lastProgressUpdate > 100) {
            int final_progress = (int)((currentIndex * 100/dataLength) + (progress / dataLength));

            Data progressData = new Data.Builder()
                    .putString(PROGRESS_TEXT, progressText)
                    .putInt(PROGRESS, final_progress)
                    .build();
            setProgressAsync(progressData);
            lastProgressUpdate = System.currentTimeMillis();
        }
    }

    @NonNull
    @Override
    public Result doWork() {

        BoilerplateApplication application = BoilerplateApplication.get(mContext);
        application.getComponent().dataManager();

        Data data = getInputData();
        // Only the result key is read; this worker takes no base URL or programs.
        String key = data.getString("key");

        String result = DownloadDataWorker.takeResult(key);

        // If nothing is stored under the key, the worker succeeds with nothing to do.
        if (result == null) {
            return Result.success(new Data.Builder().build());
        }

        try {
            JSONObject jsonRes = new JSONObject(result);

            // success must be an integer here; a missing or boolean value throws a JSONException,
            // and the worker fails with the exception text.
            int isSuccess = jsonRes.getInt("success");
            StringBuffer sbSql = new StringBuffer();

            if (isSuccess == 1) {

                // A successful response without rows succeeds before the database helper is
                // touched.
                if (!jsonRes.has("rows")) {
                    return Result.success(new Data.Builder().build());
                }
                JSONObject rows = jsonRes.getJSONObject("rows");

                KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();

                Iterator<String> iterRows = rows.keys();
                while(iterRows.hasNext()) {

                    /*
                     * Program UID
                     */
                    String program = iterRows.next();
                    JSONArray dataValues = rows.getJSONArray(program);

                    String programName = KtvDbHelper.getUidtoName(program);

                    for (int i = 0; i < dataValues.length(); i ++) {

                        // The buffer is cleared for each event, so each event's statements are
                        // executed on their own.
                        sbSql.setLength(0);

                        double progress = (i * 100.0)/dataValues.length();

                        String progressText = mContext.getString(R.string.inserting_data) + " " + programName;
                        updateProgress(0, 1, progress, progressText);

                        JSONObject obj = dataValues.getJSONObject(i);

                        Iterator iterator = obj.keys();
                        String eventUid = "";
                        String lastupdate = "";

                        // Only uid and lastupdate are kept; other listed keys are read and
                        // ignored, and unknown keys are skipped. An empty lastupdate is stored as
                        // is, with no fallback to created.
                        while(iterator.hasNext()) {

                            String key_name = (String) iterator.next();
                            if ("id".equals(key_name)) {
                                // the server id is not stored
                            } else if ("uid".equals(key_name)) {
                                eventUid = obj.getString(key_name);
                            } else if ("cuid".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("username".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("created".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("lastupdate".equals(key_name)) {
                                lastupdate = obj.getString(key_name);
                            } else if ("eventdate".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("program".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("programstage".equals(key_name)) {
                                obj.getString(key_name);
                            }
                        }

                        try {

                            String sql = "select count(*) from eventflow where uid='"+escapeSql(eventUid)+"'";
                            // Only events already present in eventflow are updated; unknown uids
                            // are skipped, not inserted.
                            if (!ktvDbHelper.getValue(sql).equalsIgnoreCase("0")) {
                                String status = "COMPLETED";
                                String due_date = "2050-12-31";

                                String update_sql = "update eventflow set lastupdated='"+escapeSql(lastupdate)+"',status='"+status+"',latitude="+"0"+",longitude="+"0"+", duedate='"+due_date+"' where uid='"+escapeSql(eventUid)+"';";
                                sbSql.append(update_sql);

                                sbSql.append("update stateflow set action='"+ ReportEntity.Status.SYNCED +"' where eventUid='"+escapeSql(eventUid)+"';");

                                // The two updates run at once, and insertStateDetail records a
                                // Sync Status entry with the text success for the event.
                                ktvDbHelper.execMultiSql(sbSql.toString());
                                ktvDbHelper.insertStateDetail(eventUid, ReportEntity.Status.SYNCED.toString(), "Sync Status", "success");
                            }

                        } catch (Exception e) {
                            // A failure on one event is printed, and the loop moves on to the next
                            // event.
                            System.out.println("EXCEPTION in insert data: " + e);
                        }
                    }
                }
                ktvDbHelper.closeDb();
                return Result.success(new Data.Builder().build());
            }
        } catch (JSONException e) {
            return Result.failure(new Data.Builder()
                    .putString("error", e.toString())
                    .build());
        }

        // Reached when success is any value other than 1.
        return Result.failure(new Data.Builder()
                .putString("error", "success false")
                .build());
    }
}
