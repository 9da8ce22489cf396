/*
 * Turns a server response into local sync state for a batch of uploaded events. doWork gets the
 * response text from UploadDataWorker.takeResult using the input "key", and reads the event uids
 * from the input "events" array. It then branches on the JSON: a "sync_result" array is handed to
 * processSyncResult, a "result" string marks each listed event IN_PROCESS, and anything else marks
 * them ERROR. Every branch writes stateflow rows and detail records through the shared KtvDbHelper
 * singleton. Each returns a WorkManager Result whose output Data carries "events", "success" or
 * "error" keys.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.ExceptionModel;
import com.quatalia.farmxtension.util.ExceptionConverter;

import java.util.ArrayList;
import java.util.Iterator;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;
import org.json.JSONArray;
import org.json.JSONObject;

public class SyncKtvUploadEventWorker extends Worker {

    public static String TAG = "SyncKtvUploadEventWorker";
    /**
     * Kept from the constructor so doWork can look up the application component.
     */
    private Context mContext;

    public SyncKtvUploadEventWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    // Doubles single quotes so a value can be embedded in a quoted SQL literal.
    private static String escapeSql(String value) {
        // A null value passes through as null, which string concatenation then writes as the text
        // null.
        return value == null ? null : value.replace("'", "''");
    }

    @NonNull
    @Override
    public Result doWork() {
        BoilerplateApplication
                .get(mContext)
                .getComponent()
                .dataManager();

        Data data = getInputData();

        String key = data.getString("key");

        // The input key only names the response text to fetch; the response itself is not in the
        // input Data.
        String result = UploadDataWorker.takeResult(key);
        String[] myEvents = data.getStringArray("events");

        try {
            // A parse error, or any exception in the branches below, falls through to the catch,
            // which records ERROR for every input event.
            JSONObject respObj = new JSONObject(result);
            // "sync_result" is checked first, so a response that has both keys goes to
            // processSyncResult, and the input event list is then ignored.
            if (respObj.has("sync_result")) {
                return processSyncResult(respObj.getJSONArray("sync_result"), "Sync Survey (API)");
            } else if (respObj.has("result")) {
                String value = respObj.getString("result");
                Data output;
                Data.Builder dataBuilder = new Data.Builder()
                        .putString("success", value);
                // With a null or empty event list, only the "success" value goes into the output.
                if (myEvents != null && myEvents.length > 0) {
                    for (String event : myEvents){
                        // A failed update is only printed, and the loop carries on, so the
                        // IN_PROCESS detail record below is still written for that event.
                        try {
                            // The NOT IN guard leaves rows already SYNCED or TO_DELETE unchanged.
                            String SQL_UPDATE = "update stateflow set action = '"+ReportEntity.Status.IN_PROCESS+"', description = '' where `action` NOT IN ('SYNCED', 'TO_DELETE') AND eventUid = '"+escapeSql(event)+"'";
                            KtvDbHelper.getInstance().execMultiSql(SQL_UPDATE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        KtvDbHelper.getInstance().insertStateDetail(event, "IN_PROCESS", "Sync Survey (API)", "Success: " + value);
                    }
                    dataBuilder.putStringArray("events", myEvents);
                }
                output = dataBuilder.build();
                return Result.success(output);
            } else {
                // Reached when the response has neither key; the whole response JSON is stored as
                // each event's error detail.
                if (myEvents != null && myEvents.length > 0) {
                    for (String event : myEvents){
                        KtvDbHelper.getInstance().insertStateDetail(event, "ERROR", "Sync Survey (API)", respObj.toString());
                    }
                }

                Data output = new Data.Builder()
                        .putString("error", "success false")
                        .build();
                return Result.failure(output);
            }
        }catch (Exception e) {
            // The message is built with the application's static context, not the worker's own
            // context.
            ExceptionModel errorModel = ExceptionConverter.getLocalizedMessage(BoilerplateApplication.mContext, e);

            if (myEvents != null && myEvents.length > 0) {
                for (String event : myEvents){

                    KtvDbHelper.getInstance().insertStateDetail(event, "ERROR", "Sync Survey (API)", errorModel.getFormattedMessage());
                }
            }

            Data output = new Data.Builder()
                    .putString("error", errorModel.getFormattedMessage())
                    .build();
            return Result.failure(output);
        }
    }

    /**
     * Reads only the first element of myArr, which must hold an "error" array and a "valid" array.
     * Failed events get ERROR state with a readable HTML description, and valid events get
     * IN_PROCESS. type labels the detail records, so callers other than doWork can reuse this
     * method.
     */
    public static Result processSyncResult(JSONArray myArr, String type) {
        try {
            StringBuilder returnMsg = new StringBuilder();
            StringBuilder returnMsgDetail = new StringBuilder();

            if (myArr.length() > 0) {
                JSONObject myRow = myArr.getJSONObject(0);
                // A missing "error" or "valid" array throws, and the method returns failure.
                JSONArray error = myRow.getJSONArray("error");
                returnMsg.setLength(0);
                returnMsgDetail.setLength(0);

                KtvDbHelper db = KtvDbHelper.getInstance();

                // For two failed events A and B, returnMsg becomes "Error Event<br/><br/>eventUid:
                // A<br/> ...detail A...<br/><br/>eventUid: B<br/> ...detail B...".
                for (int ii = 0; ii < error.length(); ii++) {
                    if (ii == 0) {
                        returnMsg.append("Error Event");
                    }
                    JSONObject obj = error.getJSONObject(ii);
                    String uid = obj.getString("eventuid");
                    returnMsg.append("<br/><br/>eventUid: ");
                    returnMsg.append(uid);
                    returnMsg.append("<br/> ");
                    JSONArray errArr = obj.getJSONArray("error");
                    // Cleared for each event, so each event's stored description holds only its
                    // own problems, while returnMsg collects the text for all of them.
                    returnMsgDetail.setLength(0);
                    for (int jj=0; jj< errArr.length(); jj++) {
                        JSONObject obj1 = errArr.getJSONObject(jj);
                        Iterator<?> keys = obj1.keys();

                        while (keys.hasNext() ) {
                            String key = (String) keys.next();
                            // An "error" key carries plain message text. Any other key is taken as
                            // a data element uid, and its value as the problem with that element.
                            if(key.equalsIgnoreCase("error")){
                                returnMsgDetail.append(obj1.getString(key));
                                returnMsgDetail.append("<br/>");
                            }else{

                                // Finds the program stage section that holds this data element in
                                // the event's program, so the message can name both the section
                                // and the element.
                                String section = db.getValue("SELECT pss.uId\n" +
                                        "FROM ProgramStageDataElementFlow psde \n" +
                                        "JOIN ProgramStageSectionFlow pss ON pss.uId = psde.programStageSection\n" +
                                        "JOIN ProgramStageFlow ps ON ps.uId = pss.programStage AND psde.programStage = pss.programStage\n" +
                                        "JOIN EventFlow e ON e.program = ps.program\n" +
                                        "WHERE dataElement = '" + escapeSql(key) + "' AND e.uId = '" + escapeSql(uid) + "'");
                                String de_name = KtvDbHelper.getUidtoName(key);
                                String pss_name = KtvDbHelper.getUidtoName(section);

                                returnMsgDetail.append(pss_name);
                                returnMsgDetail.append(" - ");
                                returnMsgDetail.append(de_name);
                                returnMsgDetail.append(": ");

                                returnMsgDetail.append("[<b>");
                                returnMsgDetail.append(obj1.getString(key));
                                returnMsgDetail.append("</b>] ");
                            }
                        }
                    }
                    returnMsg.append(returnMsgDetail);
                    // Only the detail text is stored in the description, not the "eventUid:"
                    // heading.
                    String SQL_UPDATE =    "update stateflow set action = '"+ ReportEntity.Status.ERROR +"', description = '"+escapeSql(returnMsgDetail.toString())+"' where `action` NOT IN ('SYNCED', 'TO_DELETE') AND eventUid = '"+escapeSql(uid)+"'";
                    db.execMultiSql( SQL_UPDATE);
                    db.insertStateDetail(uid, "ERROR", type, returnMsgDetail.toString());
                }

                JSONArray valid = myRow.getJSONArray("valid");
                StringBuffer strEventUid = new StringBuffer();
                Data output;
                Data.Builder dataBuilder = new Data.Builder();
                ArrayList<String> arrListEventUid= new ArrayList<String>();
                // For valid uids a and b, strEventUid becomes "'a','b'", ready for the IN clauses
                // below.
                for (int ii=0; ii< valid.length(); ii++) {
                    JSONObject obj = valid.getJSONObject(ii);
                    String uidStr = obj.getString("eventuid");

                    // An empty uid is left out of the output array but still appears in the IN
                    // list.
                    if(!TextUtils.isEmpty(uidStr))
                        arrListEventUid.add(uidStr);

                    strEventUid.append("'");
                    strEventUid.append(escapeSql(uidStr));
                    strEventUid.append("'");

                    db.insertStateDetail(uidStr, "IN_PROCESS", type, "Survey is Valid");

                    if (ii < (valid.length() - 1))
                        strEventUid.append(",");
                }
                // When "valid" is empty, the IN list would be empty too, so both updates are
                // skipped.
                if (strEventUid.length() > 0){
                    String SQL_UPDATE_STATE = "update StateFlow set action = '"+ReportEntity.Status.IN_PROCESS+"', description='' where `action` NOT IN ('SYNCED', 'TO_DELETE') AND eventUid in ("+strEventUid.toString()+")";
                    SQL_UPDATE_STATE += ";\n";
                    // Appended after a semicolon so that the single execMultiSql call also sets a
                    // fixed dueDate on the valid events.
                    SQL_UPDATE_STATE += "UPDATE EventFlow SET dueDate = '2090-12-31' WHERE uId IN (" + strEventUid.toString() + ");";
                    Log.e("SYNC_API", "SQL UPDATE: " + SQL_UPDATE_STATE);
                    db.execMultiSql(SQL_UPDATE_STATE);
                }

                String[] arrStr = arrListEventUid.toArray(new String[0]);
                dataBuilder.putStringArray("events", arrStr);

                // Success is returned even when some events failed; the "error" key tells the next
                // step that the batch was only partly valid.
                if (returnMsg.length() > 0) {
                    dataBuilder.putString("error", "success false");
                }

                output = dataBuilder.build();
                return Result.success(output);
            } else {
                Data output = new Data.Builder()
                        .putString("error", "success false")
                        .build();
                return Result.failure(output);
            }
        } catch (Exception e) {
            // Rows already written before the exception stay as they are; the output carries only
            // the exception text.
            e.printStackTrace();
            Data output = new Data.Builder()
                    .putString("error", e.toString())
                    .build();
            return Result.failure(output);
        }
    }
}
