/*
 * Downloads the bulk payment list in the background and hands it to KpEPaymentBulky.setDbPayment
 * for local storage. Request headers are the user token headers plus a "language-id" from
 * KpEPaymentReference and an "application-id". A non-empty "data" array is stored, and an empty
 * one still counts as success. A null body, a non-2xx reply and any exception all end as failure,
 * with no retry.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentBulky;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;

import java.util.Map;

import retrofit2.Response;

public class FgCtPaymentBulkyWorker extends Worker {
    public static String TAG = FgCtPaymentBulkyWorker.class.getSimpleName();

    private Context mContext;

    public FgCtPaymentBulkyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager mDataManager = BoilerplateApplication.get(mContext)
                .getComponent()
                .dataManager();

        try {

            // Adds two entries to the map that userheaderToken() returns before it is sent as the
            // request headers.
            Map headers = mDataManager.userheaderToken();
            headers.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
            headers.put("application-id", "YOUR_APPLICATION_ID");

            Response<JsonObject> response = mDataManager.getPalmOilTraceService().getEPaymentBulkyList(headers).execute();

            // check for success or failure
            if (response.isSuccessful()) {
                if (null != response.body()) {

                    // If "data" is missing, this is null and size() throws, so the catch below
                    // turns it into a failure.
                    JsonArray dataArray = response.body().getAsJsonArray("data");

                    if (dataArray.size() > 0) {

                        KpEPaymentBulky.setDbPayment(dataArray);

                    }
                    return Result.success();
                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                // log error message
                if (null != response.errorBody()) {

                    String errorMessage = response.errorBody().string();
                    Log.e(TAG, errorMessage);
                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                }

                // failure, drop job
                return Result.failure();

            }
        } catch (Exception error) {
            FirebaseCrashlytics.getInstance().recordException(error);
            error.printStackTrace();
            System.out.println(String.valueOf("FGPAYMENTBULKY:" + error.getMessage()));
            // drop job on errors
            return Result.failure();
        }

    }


}
