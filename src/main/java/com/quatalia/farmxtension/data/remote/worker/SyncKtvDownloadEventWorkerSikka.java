/*
 * Parses one downloaded JSON text and mirrors its events into eventflow, stateflow and
 * trackedentitydatavalueflow within a single database transaction. doWork obtains the text through
 * the subclass's takeResult and checks the success flag. It then walks each program's event array
 * and hands each event to importEvent. importEvent upserts the event's data values first, then the
 * event row and its state row, and uses exists for every existence check. Progress goes out
 * through setProgressAsync, throttled by the per-instance lastProgressUpdate.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;

import java.util.Iterator;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common part of the SyncKtvDownloadEventWorkerSikka* workers: takes the result their download
 * worker left under the "key" output and writes it into the local flow tables the way
 * SyncKtvDownloadEventWorker does: {"success": 1, "rows": {programUid: [event, ...]}}, where each
 * event has uid, cuid, username, created, lastupdate, eventdate, programstage and one key per data
 * element. New events are stored COMPLETED and SYNCED, known ones are updated. Each subclass only
 * says where its download result is kept.
 */
public abstract class SyncKtvDownloadEventWorkerSikka extends Worker {

    public static final String PROGRESS = "PROGRESS";
    public static final String PROGRESS_TEXT = "PROGRESS_TEXT";

    /**
     * Fixed values written to every imported or updated event row.
     */
    private static final String STATUS = "COMPLETED";
    private static final String DUE_DATE = "2050-12-31";

    private final Context mContext;
    /**
     * Time of the last progress report in milliseconds. It starts at 0, so the first report always
     * goes out.
     */
    private long lastProgressUpdate = 0;

    protected SyncKtvDownloadEventWorkerSikka(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    /**
     * The downloaded text stored under key by this worker's download worker, removed from the
     * store; null when nothing is stored.
     */
    protected abstract String takeResult(String key);

    @NonNull
    @Override
    public Result doWork() {
        // A missing key, or a result that was already taken, gives null. That counts as nothing to
        // import and still succeeds.
        String result = takeResult(getInputData().getString("key"));
        if (result == null) {
            return Result.success();
        }

        try {
            JSONObject jsonRes = new JSONObject(result);
            // "success" may arrive as a number or a boolean. Given {"success": true}, getInt
            // throws and getBoolean yields 1. An absent flag leaves 0, which fails with "message"
            // or with "success false".
            int isSuccess = 0;
            String errorMessage = "";
            if (jsonRes.has("success")) {
                try {
                    isSuccess = jsonRes.getInt("success");
                } catch (JSONException e) {
                    isSuccess = jsonRes.getBoolean("success") ? 1 : 0;
                }
            }
            if (isSuccess != 1) {
                errorMessage = jsonRes.optString("message", "success false");
                return Result.failure(new Data.Builder().putString("error", errorMessage).build());
            }
            // A successful reply without "rows" succeeds and writes nothing.
            if (!jsonRes.has("rows")) {
                return Result.success();
            }

            JSONObject rows = jsonRes.getJSONObject("rows");
            KtvDbHelper ktvDbHelper = KtvDbHelper.getInstance();
            SQLiteDatabase db = ktvDbHelper.getDb();
            // If any event throws, setTransactionSuccessful is skipped. endTransaction then rolls
            // back every program's writes, and the outer catch reports the failure. The database
            // is closed only after the transaction ends.
            db.beginTransaction();
            try {
                Iterator<String> programs = rows.keys();
                while (programs.hasNext()) {
                    String program = programs.next();
                    JSONArray events = rows.getJSONArray(program);
                    String progressText = mContext.getString(R.string.inserting_data) + " " + KtvDbHelper.getUidtoName(program);
                    for (int i = 0; i < events.length(); i++) {
                        // Progress restarts at 0 for each program. For example, 50 events at i =
                        // 25 report 50. The last event reports 98, and 100 is only sent after the
                        // commit.
                        updateProgress((i * 100) / events.length(), progressText);
                        importEvent(db, program, events.getJSONObject(i));
                    }
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                ktvDbHelper.closeDb();
            }
            setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());
            return Result.success();
        } catch (Exception e) {
            return Result.failure(new Data.Builder().putString("error", e.toString()).build());
        }
    }

    private void updateProgress(int progress, String progressText) {
        // At most one report goes out per 100 ms. Calls inside that window are dropped, including
        // any new program's text.
        if (System.currentTimeMillis() - lastProgressUpdate > 100) {
            setProgressAsync(new Data.Builder()
                    .putString(PROGRESS_TEXT, progressText)
                    .putInt(PROGRESS, Math.min(progress, 100))
                    .build());
            lastProgressUpdate = System.currentTimeMillis();
        }
    }

    private static void importEvent(SQLiteDatabase db, String program, JSONObject obj) throws JSONException {
        String eventUid = obj.optString("uid", "");
        // An event without a uid is skipped entirely. A missing lastupdate falls back to created.
        if (TextUtils.isEmpty(eventUid)) return;
        String cuid = obj.optString("cuid", "");
        String cuser = obj.optString("username", "");
        String created = obj.optString("created", "");
        String lastupdate = obj.optString("lastupdate", "");
        if (TextUtils.isEmpty(lastupdate)) lastupdate = created;
        String eventdate = obj.optString("eventdate", "");
        String programstage = obj.optString("programstage", "");

        Iterator<String> keys = obj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // These keys are event fields, not data values, so they never reach
            // trackedentitydatavalueflow. The event's program comes from its position in "rows",
            // not from a "program" key.
            switch (key) {
                case "id":
                case "uid":
                case "cuid":
                case "username":
                case "created":
                case "lastupdate":
                case "eventdate":
                case "program":
                case "programstage":
                    break;
                default:
                    // Any other key is a data element uid with its value; &#39; stands for an
                    // apostrophe.
                    String value = obj.getString(key).replace("&#39;", "'");
                    // The value is upserted per event and data element, with the event's username
                    // stored as storedby.
                    if (exists(db, "select count(*) from trackedentitydatavalueflow where event = ? and dataelement = ?", eventUid, key)) {
                        db.execSQL("update trackedentitydatavalueflow set storedby = ?, value = ? where event = ? and dataelement = ?",
                                new Object[]{cuser, value, eventUid, key});
                    } else {
                        db.execSQL("insert into trackedentitydatavalueflow (event, dataelement, storedby, value) values (?, ?, ?, ?)",
                                new Object[]{eventUid, key, cuser, value});
                    }
            }
        }

        // For a known event, only lastupdated, status, coordinates and due date are rewritten;
        // created, eventdate, program and orgunit keep their stored values. Its state row is then
        // marked SYNCED.
        if (exists(db, "select count(*) from eventflow where uid = ?", eventUid)) {
            db.execSQL("update eventflow set lastupdated = ?, status = ?, latitude = 0, longitude = 0, duedate = ? where uid = ?",
                    new Object[]{lastupdate, STATUS, DUE_DATE, eventUid});
            db.execSQL("update stateflow set action = ? where eventUid = ?",
                    new Object[]{ReportEntity.Status.SYNCED.toString(), eventUid});
        } else {
            // A new event without an eventdate takes created as its date. If created is empty too,
            // both get the current time formatted as "yyyy-MM-dd HH:mm:ss".
            if (TextUtils.isEmpty(eventdate)) {
                eventdate = !TextUtils.isEmpty(created) ? created : DateTime.now().toString("yyyy-MM-dd HH:mm:ss");
                created = eventdate;
            }
            // The event's cuid is stored as its orgunit, and the username fills both createdBy and
            // modifiedBy.
            db.execSQL("insert into eventflow (uid, created, createdBy, modifiedBy, lastupdated, status, program, programstage, orgunit, eventdate, latitude, longitude, duedate)"
                            + " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 0, ?)",
                    new Object[]{eventUid, created, cuser, cuser, lastupdate, STATUS, program, programstage, cuid, eventdate, DUE_DATE});
            db.execSQL("insert into stateflow (eventUid, itemtype, action) values (?, ?, ?)",
                    new Object[]{eventUid, "org.hisp.dhis.client.sdk.models.event.Event", ReportEntity.Status.SYNCED.toString()});
        }
    }

    /**
     * True only when the count query returns a row whose first column is above zero. The cursor is
     * closed on every path.
     */
    private static boolean exists(SQLiteDatabase db, String countSql, String... args) {
        try (Cursor cursor = db.rawQuery(countSql, args)) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }
}
