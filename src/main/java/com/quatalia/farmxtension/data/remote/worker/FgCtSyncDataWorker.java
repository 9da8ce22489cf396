/*
 * Uploads one locally recorded event to the server in the background and, once the server accepts
 * it, rewrites the local database to match the reply. downloadWorker packs the url, body and event
 * uid into WorkManager input data and queues one request. doWork later reads those same keys,
 * posts the body, and chooses what to rewrite by looking up the event's program in EventFlow. The
 * StateFlow status for the event is set to 1 before the post and back to 0 when the post throws an
 * IOException, the reply is rejected or the local rewrite throws. For two of the programs the
 * local uid is then replaced by the server-issued id across several tables, so later lookups for
 * that record must use the new id.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.event.StateFlow;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.NetworkUtil;

import java.io.IOException;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class FgCtSyncDataWorker extends Worker {

    public static String TAG = "FgCtSyncDataWorker";
    private final Context mContext;
    private Calendar calendar;
    /**
     * Input-data keys read by doWork. downloadWorker writes the same literal strings rather than
     * these constants, so renaming a key means changing both places.
     */
    public static final String URL = "url";
    public static final String BODY = "body";

    public static final String EVENT_UID = "eventUid";

    public FgCtSyncDataWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        mContext = context;
    }

    /**
     * Queues one upload and returns its WorkManager id. The request waits for a connected network.
     * When doWork asks for a retry, it backs off exponentially from 60 seconds, so successive
     * retries wait about 60, 120, then 240 seconds. The EVENTUPLOAD tag lets callers find or
     * cancel all uploads together.
     */
    public static UUID downloadWorker(String url, String body, String event_uid) {
        Data.Builder build = new Data.Builder();
        Data job = build.putString("url", url)
                .putString("body", body)
                .putString("eventUid", event_uid)
                .build();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(FgCtSyncDataWorker.class)
                .addTag("EVENTUPLOAD")
                .setConstraints(constraints)
                .setInputData(job)
                .setBackoffCriteria(
                        BackoffPolicy.EXPONENTIAL,
                        60,
                        TimeUnit.SECONDS
                )
                .build();

        WorkManager.getInstance(BoilerplateApplication.mContext).beginWith(oneTimeWorkRequest).enqueue();
        // Checked only after enqueueing. If the device is offline at this moment, the request just
        // queued is cancelled by id instead of waiting for a network, and the returned id then
        // refers to cancelled work.
        boolean netActive = NetworkUtil.isNetworkConnected(BoilerplateApplication.mContext);
        if (!netActive) {
            Log.d("WFH", "SYNC FX: CANCEL WORKER");
            WorkManager.getInstance(BoilerplateApplication.mContext).cancelWorkById(oneTimeWorkRequest.getId());
        }
        return oneTimeWorkRequest.getId();
    }


    @NonNull
    @Override
    public Result doWork() {
        String url = getInputData().getString(URL);
        String body = getInputData().getString(BODY);
        String eventUid = getInputData().getString(EVENT_UID);

        Log.i("WFH SYNC_DATA_WORKER FX", "================> " + eventUid + ", url : " + url);

        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();

        Response<JsonObject> response = null;


        try {


            // Status 1 is set before the blocking call. Each handled failure path below sets it
            // back to 0.
            StateFlow.Companion.setStateFlowStatus(eventUid, 1);
            Log.i("WFH SYNC_DATA_WORKER FX", "post body : " + body);
            // execute() runs the Retrofit call synchronously on the worker thread. A network
            // IOException lands in the catch below.
            response = dataManager.getPalmOilTraceService().syncData(url, dataManager.userHeader(), body).execute();

        } catch (IOException e) {
            StateFlow.Companion.setStateFlowStatus(eventUid, 0);
            Log.i("WFH SYNC_DATA_WORKER FX", "post error : " + e.getMessage());
            e.printStackTrace();
            // Network errors retry using the backoff set in downloadWorker, whereas an HTTP error
            // or a failed local update ends in failure.
            return Result.retry();
        }

        if (response.isSuccessful()) {


            Log.i("WFH SYNC_DATA_WORKER FX", "SUCCESS : " + response.toString());

            JsonObject data;
            int id;
            String event;
            String farmerCode;
            boolean success;

            try {
                data = response.body();

                // The event's program decides which reply fields are read and which rows are
                // rewritten. If this lookup yields null, switching on it throws, and the outer
                // catch returns failure.
                String programID = KtvDbHelper.getInstance().getValue("select program from EventFlow where uid = '" + eventUid + "'");
                String sqlPlantation;
                // A program id that matches none of the four cases changes nothing locally and
                // still reaches the success return below.
                switch (programID) {
                    case "w7yJZihCl4r":
                        //FARMER
                            data = data.get("data").getAsJsonObject();
                        if (data.get("success").getAsBoolean()){
                            id = data.get("FarmerID").getAsInt();
                            event = eventUid;
                            farmerCode = data.get("FarmerDisplayID").getAsString();
                            // Upsert pattern used throughout. When exactly one row exists for this
                            // event and data element, its value is updated; any other count,
                            // including 0 or 2, inserts a new row. The same string also marks the
                            // stateFlow action SYNCED, and execMultiSql runs both statements.
                            // Example: a count of 1 with FarmerID 42 sets that row's value to
                            // '42'.
                            sqlPlantation = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'WSgxCBozxdW'"))) ? "update TrackedEntityDataValueFlow set value = '" + id + "' where event = '" + event + "' and dataElement = 'WSgxCBozxdW';update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'" : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'WSgxCBozxdW', '" + AppHelper.getCurrUser() + "', '" + id + "');update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'";
                            KtvDbHelper.getInstance().execMultiSql(sqlPlantation);
                            String sqlCode = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'PlHXCnPekD0'"))) ? "update TrackedEntityDataValueFlow set value = '" + farmerCode + "' where event = '" + event + "' and dataElement = 'PlHXCnPekD0';update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'" : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'PlHXCnPekD0', '" + AppHelper.getCurrUser() + "', '" + farmerCode + "');update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'";
                            KtvDbHelper.getInstance().execMultiSql(sqlCode);


                            // This must run before the next statement, because it still matches
                            // rows by the local uid. Once the rows move to the server id, it would
                            // match nothing.
                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '" + id + "' where event = '" + event + "' and dataElement = 'UaGtgyPm2MH'");
                            // From here the local uid is replaced by the server id in the event's
                            // data rows, its stateflow and StateDetailFlow rows, and its EventFlow
                            // row. For example, a local uid 'abc' with FarmerID 42 becomes '42' in
                            // each of these tables.
                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set event = '" + id + "' where event = '" + event + "'");
                            KtvDbHelper.getInstance().execSql2("update stateflow set eventUid = '" + id + "' where eventUid = '" + eventUid + "'");
                            KtvDbHelper.getInstance().execSql2("update StateDetailFlow set eventUid = '" + id + "' where eventUid = '" + eventUid + "'");
                            KtvDbHelper.getInstance().execSql2("update eventflow set uId = '" + id + "' where uId = '" + event + "'");
                            // Any data value equal to the local uid, in any event, is replaced by
                            // the server id as well.
                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '" + id + "' where value = '" + event + "'");


                            // Transaction rows whose SupplyID held the local uid are moved to the
                            // server id in the same way.
                            KtvDbHelper.getInstance().execSql2("update ktv_ct_trans_download set SupplyID = '" + id + "' where SupplyID = '" + event + "' ");
                            KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_pick_trans set SupplyID = '" + id + "' where SupplyID = '" + event + "' ");
                            KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_trans set SupplyID = '" + id + "' where SupplyID = '" + event + "' ");

                            // data is already the inner object here, so this reads CollectingID
                            // from one level below it. The target row is matched by event = id
                            // because the rows were moved above.
                            String cpid = data.get("data").getAsJsonObject().get("CollectingID").getAsString();
                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '" + cpid + "' where event = '" + id + "' and dataElement = 'M1fbMr3VDPG'");

                            Log.i("WFH", "FARMER SUCCESS UPDATE id : " + id + ", EVENT UID : " + eventUid+"===================================== SUCCESS");
                        }

                        //CODE = PlHXCnPekD0
                        //FARMER ID = WSgxCBozxdW
                        break;
                    case "A6mQfuKq1Ni":
                        //COLLECTING
                        if (data.get("success").getAsBoolean()) {
                            // Unlike the first case, data still holds the whole reply, so the id
                            // comes from data.data.CollectingID.
                            id = data.get("data").getAsJsonObject().get("CollectingID").getAsInt();
                            event = eventUid;
                            sqlPlantation = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'hsjszBnGp94'"))) ? "update TrackedEntityDataValueFlow set value = '" + id + "' where event = '" + event + "' and dataElement = 'hsjszBnGp94';update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'" : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'hsjszBnGp94', '" + AppHelper.getCurrUser() + "', '" + id + "');update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'";
                            KtvDbHelper.getInstance().execMultiSql(sqlPlantation);

                            try {
                                // The display id sits one level deeper still. If it is missing,
                                // the error is only printed and the renaming below still runs.
                                String cpid = data.get("data").getAsJsonObject().get("data").getAsJsonObject().get("CollectpointDisplayID").getAsString();
                                String sqlPlantation1 = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'pDy39OPiUrc'"))) ? "update TrackedEntityDataValueFlow set value = '" + cpid + "' where event = '" + event + "' and dataElement = 'pDy39OPiUrc'" : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'pDy39OPiUrc', '" + AppHelper.getCurrUser() + "', '" + cpid + "')";
                                KtvDbHelper.getInstance().execMultiSql(sqlPlantation1);
                            }catch (Exception e) {
                                System.out.println(e);
                            }

                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set value = '" + id + "' where event = '" + event + "' and dataElement = 'hsjszBnGp94'");
                            // This is the same renaming as the first case, but without
                            // StateDetailFlow and without replacing values that equal the local
                            // uid. The transaction tables are matched on CollectpointID instead of
                            // SupplyID.
                            KtvDbHelper.getInstance().execSql2("update trackedentitydatavalueflow set event = '" + id + "' where event = '" + event + "'");
                            KtvDbHelper.getInstance().execSql2("update stateflow set eventUid = '" + id + "' where eventUid = '" + eventUid + "'");
                            KtvDbHelper.getInstance().execSql2("update eventflow set uId = '" + id + "' where uId = '" + event + "'");

                            KtvDbHelper.getInstance().execSql2("update ktv_ct_trans_download set CollectpointID = '" + id + "' where CollectpointID = '" + event + "' ");
                            KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_pick_trans set CollectpointID = '" + id + "' where CollectpointID = '" + event + "' ");
                            KtvDbHelper.getInstance().execSql2("update ktv_ct_batch_trans set CollectpointID = '" + id + "' where CollectpointID = '" + event + "' ");

                            Log.i("WFH", "collecting point SUCCESS UPDATE id: " + id + ", EVENT UID : " + eventUid);
                        }

                        break;
                    case "ACKvO7JxdCu":
                        // Both the outer and the inner success flag must be true. This case writes
                        // the id and display code but renames nothing, so the event keeps its
                        // local uid. Only the first statement marks the event SYNCED.
                        if (data.get("success").getAsBoolean() && data.get("data").getAsJsonObject().get("success").getAsBoolean()) {
                            id = data.get("data").getAsJsonObject().get("MemberID").getAsInt();
                            farmerCode = data.get("data").getAsJsonObject().get("MemberDisplayID").getAsString();
                            event = eventUid;
                            sqlPlantation = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'f2OAuyghTK9'")))
                                    ? "update TrackedEntityDataValueFlow set value = '" + id + "' where event = '" + event + "' and dataElement = 'f2OAuyghTK9';update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'"
                                    : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'f2OAuyghTK9', '" + AppHelper.getCurrUser() + "', '" + id + "');update stateFlow set action = 'SYNCED' where eventuid = '" + event + "'";
                            KtvDbHelper.getInstance().execMultiSql(sqlPlantation);
                            String sqlCode1 = "1".equals(String.valueOf(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + event + "' and dataElement = 'HjXLzhOhAbI'")))
                                    ? "update TrackedEntityDataValueFlow set value = '" + farmerCode + "' where event = '" + event + "' and dataElement = 'HjXLzhOhAbI';"
                                    : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + event + "', 'HjXLzhOhAbI', '" + AppHelper.getCurrUser() + "', '" + farmerCode + "');";
                            KtvDbHelper.getInstance().execMultiSql(sqlCode1);
                            Log.i("WFH", "SME SUCCESS UPDATE id: " + id + ", EVENT UID : " + eventUid);
                        }
                        break;
                    case "e5u8kDjncav":
                         // This case only marks the event SYNCED; no id is read and no row is
                         // renamed.
                         success = data.get("success").getAsBoolean();
                        if (success) {
                            KtvDbHelper.getInstance().execSql("update stateFlow set action = 'SYNCED' where eventuid = '" + eventUid + "'");
                            Log.i("WFH", "plantation SUCCESS UPDATE id: " + success + ", EVENT UID : " + eventUid);
                        }
                        break;
                }


            } catch (Exception e) {
                // Any exception while reading the reply or writing the database ends as failure
                // rather than retry, so the post is not sent again. The status is also set back to
                // 0.
                Log.e("WFH" , "plantation Error 1 : " + e.getMessage());
                System.out.println(e);
                StateFlow.Companion.setStateFlowStatus(eventUid, 0);
                return Result.failure();
            }


            // The body is read again because the first case rebinds data to the inner object. At
            // this point the raw body must contain a data object, whatever the program.
            data = response.body();
            Data outputs = new Data.Builder().putString("data", data.getAsJsonObject("data").toString()).build();
            Log.i("wfh return success", "doWork: Background "+ outputs);
            return Result.success(outputs);
        }



        JsonObject jsonObject =response.body();
        // An unsuccessful reply has no body (its text is in errorBody), so "data" is left out then
        // and the record is still set back to be synced below.
        Data outputs = new Data.Builder().putString("data", jsonObject == null ? null : jsonObject.getAsJsonObject("data").toString()).build();
        Log.e("WFH response return" , "doWork Error 2 : " + outputs);
        // HTTP errors fail without a retry, unlike the network exceptions above.
        StateFlow.Companion.setStateFlowStatus(eventUid, 0);
        return Result.failure(outputs);
    }
}
