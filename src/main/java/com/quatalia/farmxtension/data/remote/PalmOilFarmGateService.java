/*
 * Declares Retrofit endpoints for a traceability gateway: farmer, SME and plantation downloads,
 * delivery, batch, reception and transaction submission and deletion, e-payment listings, file
 * download, and a loan workflow. Almost every call takes a caller-built header map, so
 * authentication is entirely up to the caller. login() instead takes a trace-id header and returns
 * the token response as an Observable. Creator.newService() chooses the host from the app mode and
 * builds a client with long timeouts, without RetrofitUrlManager, Chucker or a header-injecting
 * interceptor.
 */
package com.quatalia.farmxtension.data.remote;

import android.util.Log;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.model.collections.FgCtCollectionsResponse;
import com.quatalia.farmxtension.data.model.farmer.FgCtFarmerResponse;
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantationResponses;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceptionResponse;
import com.quatalia.farmxtension.data.model.sme.FgCtSmeResponses;
import com.quatalia.farmxtension.data.model.userdetail.FgCtUserDetailResponse;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface PalmOilFarmGateService {
    @GET("api/traceabilityx/get-farmer?")
    @Headers("Accept: application/json")
    Call<FgCtFarmerResponse> getFgCtFarmer(@HeaderMap Map<String, String> header);

    @GET("api/traceabilityx/get-sme")
    Call<FgCtSmeResponses> getFgCtSme(@HeaderMap Map<String, String> header);

    @GET("api/traceabilityx/get-plantation-farmer")
    Call<FgCtPlantationResponses> getFgCtPlantation(@HeaderMap Map<String, String> header);

    @Headers("Accept: application/json")
    @POST("api/traceabilityx/submit-delivery")
    Call<JsonObject> submitDelivery(@HeaderMap Map<String,String> header, @Body String body);

    /**
     * The uid is sent as a URL-encoded query parameter; Retrofit leaves the parameter out if uid
     * is null.
     */
    @DELETE("api/traceabilityx/supplychain/delete-batch-processing")
    Call<JsonObject> deleteProcessStep(@HeaderMap Map<String,String> header, @Query("uid") String uid);

    @DELETE("api/traceabilityx/supplychain/delete-transaction-detail")
    Call<JsonObject> deleteTrans(@HeaderMap Map<String,String> header, @Query("uid") String uid);

    @GET("api/traceabilityx/get-batch")
    Call<JsonObject> getFgCtDownloadBatch(@HeaderMap Map<String,String> header);

    @GET("api/traceabilityx/get-delivery")
    Call<JsonObject> getFgCtDownloadDelivery(@HeaderMap Map<String,String> header);

    @GET("api/traceabilityx/get-reception")
    Call<FgCtReceptionResponse> getFgCtReceipt(@HeaderMap Map<String,String> header);

    @GET("api/traceabilityx/get-collecting")
    Call<FgCtCollectionsResponse> downloadCollections(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @POST("api/traceabilityx/supplychain/submit-reception")
    Call<JsonObject> submitReceiption(@HeaderMap Map<String,String> header, @Body String body);

    /**
     * This method and submitTransactionNew build identical requests to the same path.
     */
    @Headers("Accept: application/json")
    @POST("api/traceabilityx/submit-transaction")
    Call<JsonObject> submitTransaction(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Accept: application/json")
    @POST("api/traceabilityx/submit-transaction")
    Call<JsonObject> submitTransactionNew(@HeaderMap Map<String,String> header, @Body String body);

    @GET("api/traceabilityx/auth/setting")
    Call<JsonObject> authSetting(@HeaderMap Map<String,String> header);

    @GET("api/traceabilityx/user-detail")
    Call<FgCtUserDetailResponse> authUserDetail(@HeaderMap Map<String,String> header);

    @Headers("Content-Type: application/json")
    @POST("api/generate-token")
    Observable<JsonObject> login(
            @Header("trace-id") String traceId,
            @Body String req
    );

    @GET("api/payment/list")
    Call<JsonObject> getEPaymentList(@HeaderMap Map<String,String> header);

    @GET("api/payment/bulky")
    Call<JsonObject> getEPaymentBulkyList(@HeaderMap Map<String,String> header);

    /**
     * An absolute targetUrl replaces the base URL, while a relative one resolves against it.
     */
    @GET
    Call<JsonObject> getEPaymentReference(
            @Url String targetUrl,
            @HeaderMap Map<String,String> header
    );

    @GET("api/traceabilityx/get-transaction")
    Call<JsonObject> downloadTransaction(@HeaderMap Map<String,String> header);

    /**
     * The caller supplies the full or relative URL, the headers and a pre-serialized body. The
     * body goes out as text/plain because no Content-Type is declared.
     */
    @POST
    Call<JsonObject> syncData(
            @Url String targetUrl,
            @HeaderMap Map<String,String> header,
            @Body String req
    );


    /**
     * DateStart and DateEnd are passed through as given, so the caller must format them the way
     * the server expects.
     */
    @GET("api/traceabilityx/get-report-sales-transaction")
    Call<JsonObject> getFgCtDownloadReport(
            @HeaderMap Map<String,String> header,
            @Query("DateStart") String dateStart,
            @Query("DateEnd") String dateEnd);

    @GET
    Call<ResponseBody> getFgCtDownloadFile(@Url String url);

    @Headers("Accept: application/json")
    @POST("api/traceabilityx/submit-batch")
    Call<JsonObject> submitProcessing(@HeaderMap Map<String,String> header, @Body String body);

    /**
     * The loan endpoints return Observables and take their identifiers as query parameters.
     */
    @GET("api/traceabilityx/loan/list-loan")
    Observable<JsonObject> getListLoan(@HeaderMap Map<String,String> header, @Query("username") String username);

    @GET("api/traceabilityx/loan/list-loan-status")
    Observable<JsonObject> getListLoanStatus(@HeaderMap Map<String,String> header, @Query("username") String username);

    @GET("api/traceabilityx/loan/loan-package")
    Observable<JsonObject> getLoanPackage(@HeaderMap Map<String,String> header, @Query("org") String orgId);

    @GET("api/traceabilityx/loan/list-of-value")
    Observable<JsonObject> getLoanListOfValue(@HeaderMap Map<String,String> header);

    @GET("api/traceabilityx/loan/list-of-bank")
    Observable<JsonObject> getLoanListOfBank(@HeaderMap Map<String,String> header);

    /**
     * The declared Content-Type makes this String body application/json instead of text/plain.
     */
    @Headers("Content-Type: application/json")
    @POST("api/traceabilityx/loan/submit-loan")
    Observable<JsonObject> submitLoanApplication(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Content-Type: application/json")
    @POST("api/traceabilityx/loan/resubmit-loan")
    Observable<JsonObject> resubmitLoanApplication(@HeaderMap Map<String,String> header, @Body String body);

    @GET("api/traceabilityx/loan/status-loan")
    Observable<JsonObject> getLoanStatus(@HeaderMap Map<String,String> header, @Query("loanId") String loanId);

    @GET("api/traceabilityx/loan/detail-loan")
    Observable<JsonObject> getLoanDetail(@HeaderMap Map<String,String> header, @Query("loanId") String loanId);

    class Creator {
        public static PalmOilFarmGateService newService() {
            // Only live is matched, and every other mode, devel and staging included, uses the dev
            // host. A null mode would throw on equals.
            String mode = AppHelper.appMode();
            String apiBase = "";
            if (mode.equals("live")) {
                apiBase = "https://prod.gateway-api.example/";
            } else {
                apiBase = "https://dev.gateway-api.example/";
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
            // Level BODY would log full headers and bodies in every mode, live included.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

            OkHttpClient.Builder requestBuilder = new OkHttpClient.Builder().addInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                if (response.code() == 401) {
                }
                return response;
            });

            // Every phase, connect, write and read, may wait up to 10 minutes, so a stalled
            // request can hold its calling thread that long.
            requestBuilder.connectTimeout(10, TimeUnit.MINUTES);
            requestBuilder.writeTimeout(10, TimeUnit.MINUTES);
            requestBuilder.readTimeout(10, TimeUnit.MINUTES);

            // LOWER_CASE_WITH_UNDERSCORES maps snake_case keys such as farmer_name onto camelCase
            // fields such as farmerName in the typed responses.
            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .generateNonExecutableJson()
                    .create();

            // The base URL passes through AppHelper.onServer. The client given to Retrofit is the
            // one built from requestBuilder, with its single pass-through interceptor and
            // 10-minute timeouts.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppHelper.onServer(apiBase))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(requestBuilder.build())
                    .build();

            return retrofit.create(PalmOilFarmGateService.class);
        }
    }
}
