/*
 * Downloads data-element values for one event and writes them into the local tracked-entity data
 * value table. doWork takes the stored response for the input "key" and uses "task_param" as the
 * event uid. It walks the response's "rows" object, where each key holds an array of row objects.
 * Each non-reserved field becomes an insert or update statement collected in a buffer. That buffer
 * is run in batches at most about once a second, and any remainder is flushed at the end. Progress
 * is reported per row, labelled with a readable name for the current row group.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.Iterator;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncKtvInitEventWorker extends Worker {


    public static String TAG = SyncKtvInitEventWorker.class.getSimpleName();
    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";


    private Context mContext;

    private long lastProgressUpdate = 0;

    public SyncKtvInitEventWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        mContext = context;
    }



    /**
     * Throttled to one update per 100 ms. The value is i*100/total in integer math plus
     * progressText/total, truncated to int.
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

        BoilerplateApplication.get(mContext).getComponent().dataManager();

        Data data = getInputData();
        String key = data.getString("key");
        String task_param = data.getString("task_param");
        // task_param is the event uid. Null becomes empty, and quotes are doubled because the
        // value is placed inside every SQL string built below.
        String result  = DownloadDataWorker.takeResult(key);
        if(task_param == null){
            task_param = "";
        }
        task_param = task_param.replace("'", "''");
        // No stored response means nothing to import, so the worker succeeds with empty output.
        if(result == null){
            Data outData = new Data.Builder().build();

            return Result.success(outData);
        }




        try {



            JSONObject response = new JSONObject(result);
            KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
            // Looks up the display description of a program indicator for this event's program,
            // matching a fixed expression. The CASE uses the program's parent uid when one is set,
            // and the program's own uid when parent_uid is empty. Any field whose key equals this
            // value is skipped later.
            String displayArea = ktvDbHelper.getValue("select displayDescription from ProgramIndicatorFlow pif where pif.program = \n(select CASE kp.parent_uid\n" +
                    "           WHEN '' \n" +
                    "               THEN kp.programuid\n" +
                    "           ELSE kp.parent_uid\n" +
                    "       END puid\n" +
                    " from ktv_programs kp where kp.programuid  = (select ef.program from EventFlow ef where ef.uid = '" + task_param + "')) and pif.expression = 'C{iEykQdDyO3G}'\n");
            // getInt throws when "success" is missing, which lands in the outer catch as a
            // failure. Only the value 1 continues.
            int success = response.getInt("success");
            // Collects SQL statements separated by newlines until the next batch run.
            StringBuffer sb = new StringBuffer();
            if(success == 1){

                try{
                    // A response without "rows" ends successfully with no output and no writes.
                    if(response.has("rows")){
                        JSONObject rows = response.getJSONObject("rows");



                        Iterator<String> keys = rows.keys();

                        KtvDbHelper dbhelper = KtvDbHelper.getInstance();
                        // Starting at 0 makes the first timing check pass, so the first row's
                        // statements are run right away.
                        long last_exec = 0;
                        while(keys.hasNext()){
                            String key_row = keys.next();
                            JSONArray rowArray = rows.getJSONArray(key_row);
                            // Converts the group key into a readable name that is used only in the
                            // progress text.
                            String column_init = KtvDbHelper.getUidtoName(key_row);

                            for (int j = 0; j < rowArray.length(); j++) {



                                // With i=0 and total=1, progress equals j*100/length. For example,
                                // row 3 of 12 shows 25.
                                updateProgress(0, 1, j * 100.0 / rowArray.length(), mContext.getString(R.string.inserting_data) + " " + column_init);
                                JSONObject init = rowArray.getJSONObject(j);
                                Iterator<String> init_keys = init.keys();
                                String elm_key = "";
                                String elm_username = "";
                                String elm_synceddate = "";
                                String elm_created = "";
                                String elm_cuid = "";
                                String elm_last_update = "";
                                String elm_eventDate = "";
                                String elm_program = "";
                                String elm_programStage = "";

                                // Fields are sorted into reserved metadata keys, which are kept in
                                // locals and not written as values, and data-element keys, which
                                // become value rows.
                                while (init_keys.hasNext()) {
                                    elm_key = init_keys.next();
                                    if ("id".equals(elm_key) || "uid".equals(elm_key)) {
                                        // id and uid are not stored as data values
                                    }
                                    else if ("cuid".equals(elm_key)) {
                                        elm_cuid = init.getString(elm_key);
                                    } else if ("username".equals(elm_key)) {
                                        elm_username = init.getString(elm_key).replace("'", "''");
                                    } else if ("created".equals(elm_key)) {
                                        elm_created = init.getString(elm_key);
                                    } else if ("lastupdate".equals(elm_key)) {
                                        elm_last_update = init.getString(elm_key);
                                        if("".equals(elm_last_update)){
                                            elm_last_update = "";
                                        }
                                    } else if ("eventdate".equals(elm_key)) {
                                        elm_eventDate = init.getString(elm_key);
                                    } else if ("program".equals(elm_key)) {
                                        elm_program = init.getString(elm_key);
                                    } else if ("programstage".equals(elm_key)) {
                                        elm_programStage = init.getString(elm_key);
                                    } else {
                                        // Any other key is treated as a data element uid whose
                                        // value belongs to this event.
                                        String elm_value2 = init.getString(elm_key);

                                        // The field matching the display-area description is left
                                        // out of the stored values.
                                        if (elm_key.equals(displayArea)){
                                            continue;
                                        }
                                        try {
                                            if (elm_value2.contains("'")) {
                                                elm_value2 = elm_value2.replace("'", "''");
                                            }

                                            String elm_key_sql = elm_key.replace("'", "''");
                                            // A count of "0" for this event and data element
                                            // queues an insert; any other count queues an update
                                            // of storedby and value. For example, a count of "1"
                                            // yields an update statement.
                                            String coex = dbhelper.getValue("select count(*) from trackedentitydatavalueflow where event='" + task_param + "' and dataelement='" + elm_key_sql + "'");
                                            if (coex.equalsIgnoreCase("0")) {
                                                sb.append("insert into trackedentitydatavalueflow (event,dataelement,storedby,value) values('" + task_param + "','" + elm_key_sql + "','" + elm_username + "','" + elm_value2 + "');\n");
                                            } else {

                                                sb.append("update trackedentitydatavalueflow  set storedby='" + elm_username +
                                                        "',value='" + elm_value2 + "' where event='" + task_param + "' and dataelement='" + elm_key_sql + "';\n");

                                            }
                                        } catch (Exception ex) {
                                            // A failure here skips just this field and continues
                                            // with the rest of the row.
                                            System.out.println("EXCEPTION in insert data: " + ex);
                                        }
                                    }
                                }

                                try {

                                    String is = dbhelper.getValue("select count(*) from eventflow where uid='" + task_param + "'");

                                    if (is.equalsIgnoreCase("0")) {
                                        if(TextUtils.isEmpty(elm_eventDate) && TextUtils.isEmpty(elm_created)){

                                            elm_synceddate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");


                                        }
                                    }

                                    // Runs the buffer only when more than 1000 ms have passed
                                    // since the last run, then clears it. Rows processed within
                                    // that window keep accumulating.
                                    if (System.currentTimeMillis() - last_exec > 1000) {
                                        last_exec = System.currentTimeMillis();
                                        dbhelper.execMultiSql(sb.toString());
                                        sb.setLength(0);
                                    }
                                } catch (Exception ex) {
                                    System.out.println("EXCEPTION in insert data: " + ex);
                                }

                            }
                        }

                        try{
                            // Runs whatever is left after the last timed batch. Errors are only
                            // printed, and the worker still reports success.
                            dbhelper.execMultiSql(sb.toString());
                        }catch (Exception ex){
                            System.out.println(ex);
                        }
                        dbhelper.closeDb();

                        Data outData = new Data.Builder()
                                .build();

                        return Result.success(outData);
                    }else return Result.success();

                }catch(JSONException ex){
                    // JSON errors while walking rows return failure with the exception message.
                    Data outData = new Data.Builder()
                            .putString("error", ex.getMessage())
                            .build();

                    return Result.failure(outData);
                }

            }else {
                //error

                Data outData = new Data.Builder()
                        .putString("error", "success false")
                        .build();
                return Result.failure(outData);
            }






        }  catch (JSONException ex){

            // Catches parse errors of the response itself and the missing "success" field.
            Data outData = new Data.Builder()
                    .putString("error", ex.getMessage())
                    .build();

            return Result.failure(outData);
        }
    }
}
