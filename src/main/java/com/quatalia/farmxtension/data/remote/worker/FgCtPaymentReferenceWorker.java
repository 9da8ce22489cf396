/*
 * Fetches the e-payment reference data from the payment service and stores it locally, first
 * saving the payment-module endpoint URLs into local settings. doWork adds language and
 * application headers to the user token headers. It builds endpoints on two base URLs, one read
 * from kpRequestHeader under "kp_baseURL" and one chosen by app mode, and writes seven of them
 * with KtvDbHelper.putKtvSetting. It then calls getEPaymentReference synchronously and passes the
 * response's "data" object to KpEPaymentReference.insertTableData. A successful response with a
 * body returns success; an empty body, an error status or any exception returns failure, never
 * retry.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;

import java.util.Map;

import retrofit2.Response;

public class FgCtPaymentReferenceWorker extends Worker {

    public static String TAG = FgCtPaymentReferenceWorker.class.getSimpleName();
    private Context mContext;

    public FgCtPaymentReferenceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        // The DataManager comes from the application component reached through the context passed
        // to the constructor, and is fetched anew on each run.
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        try {

            /*----------------KP MODUL START--------------*/
            Map<String, String> headers = dataManager.userheaderToken();
            // The language ID is converted with String.valueOf, so the header carries its text
            // form.
            headers.put("language-id", String.valueOf(KpEPaymentReference.findPaymentLanguageID()));
            headers.put("application-id", "YOUR_APPLICATION_ID");
            Map<String, String> kpEndpoint = dataManager.kpRequestHeader();
            // If the map has no "kp_baseURL" entry, baseUrl is null and the concatenations below
            // yield endpoints beginning with the text "null".
            String baseUrl = kpEndpoint.get("kp_baseURL");
            // App mode "live" selects the production host and any other mode selects the
            // development host; the chosen host then goes through AppHelper.onServer.
            String baseUrlTraceability = AppHelper.onServer(AppHelper.appMode().equals("live") ?  "https://service.example/" : "https://service-devel.example/");
            // Paths are appended with no leading slash, so each base URL must end with "/" for the
            // endpoints to form.
            String paymentReference = baseUrl + "api/payment/get-payment-reference";
            String payBulkyEndPoint = baseUrl + "api/payment/submit-payment-bulky";
            String paymentList = baseUrlTraceability + "api/payment/list";
            String paymentBulky = baseUrlTraceability + "api/payment/bulky";
            String bankAccount = baseUrlTraceability + "api/traceabilityx/get-bank-account";
            String statusBulky = baseUrl + "api/payment/check-payment-bulky-status";
            String chargeBulky = baseUrl + "api/payment/check-service-charge";
            String billerCancel = baseUrl + "api/payment/cancel-payment-bulky";

            // Settings are written before the request, so they are saved even when the fetch below
            // fails; the reference endpoint itself is not stored and is used only by this worker's
            // call.
            KtvDbHelper.putKtvSetting("url_lib_payment_bank_account", bankAccount);
            KtvDbHelper.putKtvSetting("url_lib_payment_submit_bulky", payBulkyEndPoint);
            KtvDbHelper.putKtvSetting("url_lib_payment_list", paymentList);
            KtvDbHelper.putKtvSetting("url_lib_payment_list_bulky", paymentBulky);
            KtvDbHelper.putKtvSetting("url_lib_payment_status_bulky", statusBulky);
            KtvDbHelper.putKtvSetting("url_lib_payment_charge_bulky", chargeBulky);
            KtvDbHelper.putKtvSetting("url_lib_payment_cancel_bulky", billerCancel);
            /*-------------KP MODUL END-------------*/

            Response<JsonObject> response = dataManager.getPalmOilTraceService().getEPaymentReference(paymentReference, headers).execute();

            if (response.isSuccessful()) {
                if (response.body() != null) {
                    // Gson's getAsJsonObject returns null when "data" is absent and throws when it
                    // is not an object, which the catch below turns into failure.
                    JsonObject data = response.body().getAsJsonObject("data");

                    if (data != null) {
                        KpEPaymentReference.insertTableData(data);
                    }
                    // Success is returned even when no "data" object arrived and nothing was
                    // inserted.
                    return Result.success();
                } else {
                    Log.e(TAG, "FAILURE");
                    return Result.failure();
                }
            } else {
                if (response.errorBody() != null) {
                    // string() consumes the error body, so it is read once and reused for both the
                    // log line and the Crashlytics report.
                    String message = response.errorBody().string();
                    Log.e(TAG, message);
                    Exception e = new Exception(message);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                return Result.failure();
            }
        } catch (Exception e) {
            // Exceptions, including network I/O errors from execute, are reported and mapped to
            // failure, so WorkManager does not run this work again.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            System.out.println("FGPAYMENT:" + e.getMessage());
            return Result.failure();
        }
    }
}
