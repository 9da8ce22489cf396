/*
 * Fetches the user's e-payment list and hands it to KpEPayment.setDbPayment for local storage.
 * doWork adds the same language and application headers as the payment reference worker to the
 * user token headers. It calls getEPaymentList synchronously and stores the "data" array only when
 * the array holds at least one item. Success needs a successful response with a body; an empty
 * body, an error status or any exception returns failure, never retry.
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
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPayment;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;

import java.util.Map;

import retrofit2.Response;

public class FgCtPaymentWorker extends Worker {

    public static String TAG = FgCtPaymentWorker.class.getSimpleName();
    private Context mContext;

    public FgCtPaymentWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {

            /*----------------KP MODUL----------------*/
            Map<String, String> headers = dataManager.userheaderToken();
            headers.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
            headers.put("application-id", "YOUR_APPLICATION_ID");
            /*-------------END KP MODUL----------------*/

            Response<JsonObject> response = dataManager.getPalmOilTraceService().getEPaymentList(headers).execute();

            if (response.isSuccessful()) {
                if (response.body() != null) {
                    // A missing "data" key makes getAsJsonArray return null, so size() below
                    // throws and the catch returns failure.
                    JsonArray data = response.body().getAsJsonArray("data");

                    // An empty array skips setDbPayment, so previously stored payments are not
                    // touched by this run, yet the result is still success.
                    if (data.size() > 0){
                        KpEPayment.setDbPayment(data);
                    }
                    return Result.success();
                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                if (response.errorBody() != null) {
                    // The error body is consumed by string() and reused for both the log line and
                    // the Crashlytics report.
                    String message = response.errorBody().string();
                    Log.e(TAG, message);
                    Exception e = new Exception(message);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return Result.failure();
            }
        } catch (Exception e) {
            // Network and parsing errors end as failure rather than retry, so the list is fetched
            // again only when this work is enqueued anew.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            System.out.println("FGPAYMENT:" + e.getMessage());
            return Result.failure();
        }
    }
}
