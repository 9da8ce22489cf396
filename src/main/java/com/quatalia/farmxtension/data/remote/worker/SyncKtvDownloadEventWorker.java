/*
 * Applies one downloaded batch of per-program events to the local database, then asks for the next
 * batch. doWork takes the response string that DownloadDataWorker stored under the input key and
 * parses it. For each program in "rows", and each event in that program's array, it builds insert
 * or update statements for eventflow, stateflow, trackedentitydatavalueflow and, for polygon
 * values, ktv_geotrace_trackeddata. The statements collect in one buffer that is written through
 * KtvDbHelper about once a second and once more at the end, and then the database is closed.
 * Progress goes out through setProgressAsync, at most once per 100 ms. Each return from doWork
 * first calls executeNextRequest with the same base URL, programs and since value.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.app.Activity;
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

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncKtvDownloadEventWorker extends Worker {

    public static String TAG = SyncKtvDownloadEventWorker.class.getSimpleName();

    public static final String WORKER_TAG = "PER_PROGRAM";

    private Context mContext;

    /**
     * Epoch millis of the last published progress; starting at 0 makes the first updateProgress
     * call always publish.
     */
    private long lastProgressUpdate = 0;
    /**
     * Keys of the progress Data: PROGRESS holds an int percent, PROGRESS_TEXT the label and
     * PROGRAM_UID the program being inserted.
     */
    public final static String PROGRESS = "PROGRESS";
    public final static String PROGRESS_TEXT = "PROGRESS_TEXT";
    public final static String PROGRAM_UID = "PROGRAM_UID";

    /**
     * Public and static, so any code may set it and every instance of this worker reads the same
     * value; nothing in this class assigns it.
     */
    public static Activity activity;

    public SyncKtvDownloadEventWorker(@NonNull Context context,
                                                 @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        mContext = context;
    }

    /**
     * Doubles each single quote so the text can sit inside a single-quoted SQL literal, e.g.
     * O'Neil becomes O''Neil; String.valueOf turns null into the four letters null instead of
     * failing.
     */
    private static String escapeSql(String text) {
        return String.valueOf(text).replace("'", "''");
    }

    /**
     * Passes the same base URL, programs and since value to DownloadDataWorker.requestPerProgram,
     * naming this class as the worker; does nothing if baseUrl or programs is null or empty.
     */
    private void executeNextRequest(String baseUrl, String programs, String since) {

        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(programs))
            return;

        DownloadDataWorker.requestPerProgram(baseUrl, programs, since,
                SyncKtvDownloadEventWorker.class, null);
    }

    /**
     * Publishes a percent and label at most once per 100 ms and drops calls in between. The
     * percent is currentIndex*100/dataLength in integer division plus progress/dataLength, capped
     * at 100; doWork passes currentIndex 0 and dataLength 1, so event 3 of 8 gives progress 37.5
     * and publishes 37.
     */
    private void updateProgress(String programUID, int currentIndex, int dataLength, double progress, String progressText) {

        if (System.currentTimeMillis() - lastProgressUpdate > 100) {
            int final_progress = (int)((currentIndex * 100/dataLength) + (progress / dataLength));
            if (final_progress > 100) final_progress = 100;
            Data progressData = new Data.Builder()
                    .putString(PROGRAM_UID, programUID)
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

        // "key" names the stored download result, while base_url, programs and millis are only
        // passed on to the next request.
        Data data = getInputData();
        String key = data.getString("key");
        String baseUrl = data.getString("base_url");
        String programs = data.getString("programs");
        String since = data.getString("millis");

        // A null result means nothing was stored under this key, so the worker only chains the
        // next request and succeeds.
        String result = DownloadDataWorker.takeResult(key);

        if (result == null) {

            executeNextRequest(baseUrl, programs, since);

            return Result.success(new Data.Builder().build());
        }

        try {

            JSONObject jsonRes = new JSONObject(result);

            String errorMessage = "";
            // success may be an int or a boolean. getInt fails on a boolean, so the fallback maps
            // true to 1 and also requires a message field; if that field is absent, a
            // JSONException reaches the outer catch. A response without success leaves isSuccess
            // at 0 and takes the failure branch with an empty error.
            int isSuccess = 0;
            if (jsonRes.has("success")) {
                try {
                    isSuccess = jsonRes.getInt("success");
                } catch (Exception e) {
                    isSuccess = jsonRes.getBoolean("success") ? 1 : 0;
                    errorMessage = jsonRes.getString("message");
                }
            }

            // One buffer of SQL statements shared across all programs and events, emptied only
            // after a successful flush.
            StringBuffer sbSql = new StringBuffer();

            if (isSuccess == 1) {

                // A success response without rows has nothing to store but still chains the next
                // request.
                if (!jsonRes.has("rows")) {
                    executeNextRequest(baseUrl, programs, since);

                    return Result.success(new Data.Builder().build());
                }

                // Starts at 0, so the first finished event flushes the buffer at once; after that,
                // a flush happens only when more than 1000 ms have passed.
                long lastTimeInsert = 0;

                // rows maps each program UID to an array of event objects.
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

                        double progress = (i * 100.0)/dataValues.length();

                        // The static activity, when a screen set it, else the worker's own context.
                        String progressText = (activity != null ? activity : mContext).getString(R.string.inserting_data) + " " + programName;
                        updateProgress(program, 0, 1, progress, progressText);

                        JSONObject obj = dataValues.getJSONObject(i);

                        Iterator iterator = obj.keys();
                        String eventUid = "";
                        String cuid = "";
                        String cuser = "";
                        String created = "";
                        String lastupdate = "";
                        String eventdate = "";
                        String programstage = "";

                        // Known keys fill the event fields; any other key is taken as a data
                        // element UID whose string value is stored for this event.
                        while(iterator.hasNext()) {

                            String key_name = (String) iterator.next();
                            if ("id".equals(key_name)) {
                                // the server id is not stored
                            } else if ("uid".equals(key_name)) {
                                eventUid = obj.getString(key_name);
                            } else if ("cuid".equals(key_name)) {
                                cuid = obj.getString(key_name);
                            } else if ("username".equals(key_name)) {
                                cuser = obj.getString(key_name);
                            } else if ("created".equals(key_name)) {
                                created = obj.getString(key_name);
                            } else if ("lastupdate".equals(key_name)) {
                                lastupdate = obj.getString(key_name);
                                // The fallback to created only works if created came earlier in
                                // the object's key order; otherwise created is still empty here.
                                if ("".equals(lastupdate))
                                    lastupdate = created;
                            } else if ("eventdate".equals(key_name)) {
                                eventdate = obj.getString(key_name);
                            } else if ("program".equals(key_name)) {
                                obj.getString(key_name);
                            } else if ("programstage".equals(key_name)) {
                                programstage = obj.getString(key_name);
                            } else {

                                // Escaped once here and reused in every statement for this data
                                // element.
                                String dataelement = escapeSql(key_name);
                                String value= obj.getString(key_name);
                                // Both a literal quote and the entity &#39; become a doubled
                                // quote, so both are stored as an apostrophe.
                                String value_for_compare = value.replaceAll("'", "''").replaceAll("&#39;", "''");
                                try {

                                    // polygon values are additionally stored point by point
                                    if (value_for_compare.startsWith("POLYGON((")) {

                                        // Only values starting with exactly POLYGON(( take this
                                        // path. Existing trace rows for this event and element are
                                        // deleted immediately, while the new point inserts wait in
                                        // the buffer until the next flush.
                                        int nGeoTraceCount = Integer.parseInt(KtvDbHelper.getInstance()
                                                .getValue("SELECT COUNT(*) FROM ktv_geotrace_trackeddata WHERE event = '" + escapeSql(eventUid) + "' AND dataElement = '" + dataelement + "' "));

                                        if (nGeoTraceCount > 0)
                                            KtvDbHelper.getInstance()
                                                    .execMultiSql("DELETE FROM ktv_geotrace_trackeddata WHERE event = '" + escapeSql(eventUid) + "' AND dataElement = '" + dataelement + "'");

                                        // The POLYGON word and parentheses are stripped, the rest
                                        // is split on commas, and each point is split on a space,
                                        // with the first number as latitude, the second as
                                        // longitude, altitude 0 and accuracy 1; e.g. POLYGON((10
                                        // 20, 11 21)) yields rows (10, 20) and (11, 21).
                                        String datastr = value_for_compare.replace("POLYGON", "").replace("(", "").replace(")", "");

                                        String[] datas = datastr.split(",");

                                        for (String data_one : datas) {
                                            data_one = data_one.trim();
                                            String[] latlon = data_one.split(" ");
                                            StringBuilder sbGeoStr = new StringBuilder().append("insert into ktv_geotrace_trackeddata(event, dataelement, latitude, longitude, altitude, accuracy) values('")
                                                    .append(escapeSql(eventUid)).append("','")
                                                    .append(dataelement).append("','")
                                                    .append(latlon[0]).append("','")
                                                    .append(latlon[1]).append("',")
                                                    .append('0').append(",")
                                                    .append(1).append(");\n");
                                            sbSql.append(sbGeoStr.toString());
                                        }
                                    }

                                    // Insert or update is chosen by querying the database, so
                                    // statements still in the buffer are not counted. Polygon
                                    // values are also stored here whole, in their quote-doubled
                                    // form.
                                    String count_sql = "select count(*) from trackedentitydatavalueflow where event='"+escapeSql(eventUid)+"' and dataelement='"+dataelement+"'";
                                    if (ktvDbHelper.getValue(count_sql).equalsIgnoreCase("0")) {
                                        String insert_sql = "insert into trackedentitydatavalueflow (event,dataelement,storedby,value) values('"+escapeSql(eventUid)+"','"+dataelement+"','"+escapeSql(cuser)+"','"+value_for_compare+"');\n";
                                        sbSql.append(insert_sql);
                                    } else {
                                        String update_sql = "update trackedentitydatavalueflow  set storedby='"+escapeSql(cuser)+"',value='"+value_for_compare+"' where event='"+escapeSql(eventUid)+"' and dataelement='"+dataelement+"';\n";
                                        sbSql.append(update_sql);
                                    }

                                } catch (Exception e) {
                                    // A failure on one data element is printed and skipped; the
                                    // event's remaining keys are still processed.
                                    System.out.println("EXCEPTION in insert data: " + e);
                                }
                            }
                        }

                        try {
                            String sql = "select count(*) from eventflow where uid='"+escapeSql(eventUid)+"'";
                            // A new event gets an eventflow row and a stateflow row with action
                            // SYNCED. An existing one has its lastupdated, status, coordinates and
                            // due date overwritten and its stateflow action set to SYNCED, and its
                            // other columns keep their stored values.
                            if (ktvDbHelper.getValue(sql).equalsIgnoreCase("0")) {

                                // Without an eventdate, the date comes from created or, if that is
                                // empty too, from the current time as yyyy-MM-dd HH:mm:ss; created
                                // is then set to the same value.
                                if (TextUtils.isEmpty(eventdate)) {

                                    if (!TextUtils.isEmpty(created))
                                        eventdate = created;
                                    else
                                        eventdate = DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                                    created = eventdate;
                                }

                                String status = "COMPLETED";
                                String due_date = "2050-12-31";

                                // The program column comes from the rows key, not from the event's
                                // own program field, and the orgunit column takes cuid.
                                String insert_sql = "insert into eventflow (uid,created,createdBy,modifiedBy,lastupdated,status,program,programstage,orgunit,eventdate,latitude,longitude,duedate) values('"+escapeSql(eventUid)+"','"+escapeSql(created)+"','"+escapeSql(cuser)+"','"+escapeSql(cuser)+"','"+escapeSql(lastupdate)+"','"+status+"','"+escapeSql(program)+"','"+escapeSql(programstage)+"','"+escapeSql(cuid)+"','"+escapeSql(eventdate)+"',"+"0"+","+"0"+",'"+due_date+"');\n";
                                sbSql.append(insert_sql);

                                sbSql.append("insert into stateflow (eventUid,itemtype,action)\n" +
                                        "values('"+escapeSql(eventUid)+"','org.hisp.dhis.client.sdk.models.event.Event','SYNCED');");

                            } else {

                                String status = "COMPLETED";
                                String due_date = "2050-12-31";

                                String update_sql = "update eventflow set lastupdated='"+escapeSql(lastupdate)+"',status='"+status+"',latitude="+"0"+",longitude="+"0"+", duedate='"+due_date+"' where uid='"+escapeSql(eventUid)+"';";
                                sbSql.append(update_sql);

                                sbSql.append("update stateflow set action='"+ ReportEntity.Status.SYNCED +"' where eventUid='"+escapeSql(eventUid)+"';");
                            }

                            // The buffer is emptied only after execMultiSql returns; if it throws,
                            // the statements stay and are sent again with the next flush.
                            if (System.currentTimeMillis() - lastTimeInsert > 1000) {
                                lastTimeInsert = System.currentTimeMillis();

                                ktvDbHelper.execMultiSql(sbSql.toString());
                                sbSql.setLength(0);
                            }
                        } catch (Exception e) {
                            // An error here skips only this event's eventflow and stateflow
                            // statements; data value statements already buffered for the event
                            // remain.
                            System.out.println("EXCEPTION in insert data: " + e);
                        }
                    }
                }

                try {
                    // Writes whatever the last timed flush left behind, then closes the database
                    // before the next request is chained.
                    ktvDbHelper.execMultiSql(sbSql.toString());
                } catch (Exception e) {
                    System.out.println(e);
                }
                ktvDbHelper.closeDb();

                executeNextRequest(baseUrl, programs, since);

                return Result.success(new Data.Builder().build());
            } else {
                // A success value other than 1 still chains the next request, but the worker fails
                // with the server message, which is empty unless success was a boolean.
                executeNextRequest(baseUrl, programs, since);

                return Result.failure(new Data.Builder()
                        .putString("error", errorMessage)
                        .build());
            }
        } catch (JSONException e) {
            // Unparseable JSON or a missing required field also chains the next request before
            // failing with the parser's message.
            executeNextRequest(baseUrl, programs, since);

            return Result.failure(new Data.Builder()
                    .putString("error", e.getMessage())
                    .build());
        }
    }
}
