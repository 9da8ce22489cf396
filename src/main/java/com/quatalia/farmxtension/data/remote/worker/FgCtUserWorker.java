/*
 * Fetches the signed-in user's details from the server and stores them locally. doWork calls the
 * user-detail endpoint. On a 2xx reply with a body, setDbLocal saves the user id in
 * SharedPreferences and inserts one row into ktv_ct_user_detail. Other non-2xx replies are
 * retried, while a null body or an exception ends in failure.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.model.userdetail.FgCtUserDetailResponse;

import retrofit2.Response;

public class FgCtUserWorker extends Worker {

    public static String TAG = "FgCtUserWorker";

    private Context mContext;

    public FgCtUserWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
        mContext = context;

    }

    /**
     * Turns any value into a quoted SQL literal with embedded quotes doubled, so O'Brien becomes
     * 'O''Brien'. A null value becomes the quoted text 'null', not SQL NULL.
     */
    private static String sqlValue(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * The user id is stored before the try block. If getData() returns null, the
     * NullPointerException leaves this method, and doWork's catch returns failure.
     */
    private void setDbLocal(FgCtUserDetailResponse data){
        SharedPreferences sharedPreferences = BoilerplateApplication.mContext.getSharedPreferences("com.quatalia.palmoiltraceabilityx",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
        // apply() writes the preference asynchronously.
        prefsEditor.putString("userid", String.valueOf(data.getData().getUserID())).apply();

        KtvDbHelper dbHelper = KtvDbHelper.getInstance();

        try {
            Gson gson = new Gson();
            // Transport is stored as a single Gson JSON string in one column.
            String json = gson.toJson(data.getData().getTransport());
            // The row always has id '1'. The remaining columns take the reply's fields in the
            // order the column list names them.
            String query = "insert into ktv_ct_user_detail(id,RealName,UserID,SME,SupplychainID,ActiveCurrency,PartnerID,Transport,lastbatch,lasttrans) values('1'" +
                    ", " + sqlValue(data.getData().getRealName()) + ", " + sqlValue(data.getData().getUserID()) + ", " + sqlValue(data.getData().getSME()) + ", " + sqlValue(data.getData().getSupplychainID()) + ", " +
                    sqlValue(data.getData().getActiveCurrency()) + ", " + sqlValue(data.getData().getPartnerID()) + ", " + sqlValue(json) + ", " +
                    sqlValue(data.getData().getLastbatch()) + ", " + sqlValue(data.getData().getLasttrans()) + ");";

            // An error here is caught and only printed, so doWork still returns success even when
            // no row is stored.
            dbHelper.execMultiSql(query);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {
            Response<FgCtUserDetailResponse> res = dataManager.getPalmOilTraceService()
                    .authUserDetail(dataManager.userheaderToken())
                    .execute();
            if (res.isSuccessful()) {
                if (res.body() != null) {
                    Log.e(TAG, "SUCCESS");
                    FgCtUserDetailResponse response = res.body();
                    Log.d("respon User detail ", " " + res.body());
                    setDbLocal(response);
                    return Result.success();
                } else {
                    Log.e(TAG, "FAILURE");
                    // A 2xx reply without a body fails and is not retried.
                    return Result.failure();
                }
            } else {
                // Non-2xx replies are retried even when there is no error body. The error text is
                // sent to Crashlytics only when a body is present.
                if (res.errorBody() != null) {
                    String error = res.errorBody().string();
                    Log.e(TAG, error);
                    FirebaseCrashlytics.getInstance().recordException(new Exception(error));
                }
                return Result.retry();
            }

        } catch (Exception e) {
            // Network exceptions land here and end in failure rather than retry.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            System.out.println("FGUSER:"+e.getMessage());
        }
        return Result.failure();
    }

}
