/*
 * Declares Retrofit endpoints for a supply-chain API: login, password and registration, library
 * content, download and submit calls for deliveries, receptions, batches and transactions, plus a
 * direct POST to any URL. Most supply-chain calls return a Retrofit Call that the caller executes,
 * and their auth headers come from a caller-built map. Account and library calls return
 * Observables, and several use absolute URLs that skip the mode-based base URL.
 * Creator.newService() builds the client; its network interceptor sets only Accept and
 * Content-Type, so it adds no token header.
 */
package com.quatalia.farmxtension.data.remote;

import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.model.batch.BatchResponseApi;
import com.quatalia.farmxtension.data.model.delivery.DeliveryResponseApi;
import com.quatalia.farmxtension.data.model.receipt.ReceiptResponseApi;
import com.quatalia.farmxtension.data.model.transaction.TransResponseApi;
import com.quatalia.farmxtension.model.CtLogin;
import com.quatalia.farmxtension.model.fgFarmer.FgFarmerResponse;
import com.quatalia.farmxtension.model.fgUser.FgUserResponse;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CoffeeFarmGateService {

    /**
     * The Authorization header carries the value passed as username. A RequestBody skips the
     * converters, but this client's network interceptor still sets Content-Type to
     * application/json because the method is POST.
     */
    @POST("login")
    Call<CtLogin> getCtLogin(@Header("Authorization") String username, @Body RequestBody req);


    /**
     * An absolute URL in the annotation replaces the base URL entirely, so these account calls go
     * to one fixed host whatever the app mode.
     */
    @Headers("Content-Type: application/json")
    @POST("https://legacy-api.example:8280/api/change-password")
    Observable<JsonObject> requestChangePasswordJson(@Header("Authorization") String token, @Body String req);

    /**
     * There is no Authorization parameter; only the caller's JSON string is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("https://legacy-api.example:8280/api/forgot-password")
    Observable<JsonObject> requestForgetPasswordJson(@Body String req);

    @Headers("Content-Type: application/json")
    @POST("https://legacy-api.example:8280/api/registration-post")
    Observable<JsonObject> requestRegisterJson(@Body String req);


    /**
     * These library endpoints use plain http, which the app's network security config must allow
     * for cleartext on newer Android versions.
     */
    @Headers("Accept: application/json")
    @GET("http://legacy-api.example:8280/api/fbs/coffeetrace/library/news")
    Observable<JsonObject> getNews();

    @Headers("Accept: application/json")
    @GET("http://legacy-api.example:8280/api/fbs/coffeetrace/library/document")
    Observable<JsonObject> getManuals();

    @Headers("Accept: application/json")
    @GET("http://legacy-api.example:8280/api/fbs/coffeetrace/library/video")
    Observable<JsonObject> getVideos();

    @Headers("Accept: application/json")
    @GET("http://legacy-api.example:8280/api/fbs/coffeetrace/training/1")
    Observable<JsonObject> getTrainings();

    /**
     * Typed responses are parsed with this file's Gson. LOWER_CASE_WITH_UNDERSCORES maps a JSON
     * key such as delivery_date onto a Java field deliveryDate, unless the model names it another
     * way.
     */
    @Headers("Accept: application/json")
    @GET("supplychain/download-delivery")
    Call<DeliveryResponseApi> getFgCtDownloadDelivery(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @GET("supplychain/download-reception")
    Call<ReceiptResponseApi> getFgCtReceipt(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @GET("supplychain/download-batch")
    Call<BatchResponseApi> getFgCtDownloadBatch(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @GET("supplychain/download-transaction")
    Call<TransResponseApi> getFgCtDownloadTrans(@HeaderMap Map<String,String> header);

    /**
     * This returns a JsonObject rather than a model, so the caller reads the settings fields by
     * name.
     */
    @Headers("Accept: application/json")
    @GET("auth/setting")
    Call<JsonObject> getUserSetting(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @GET("supplychain/report-transaction")
    Call<JsonObject> getFgCtReport(@HeaderMap Map<String,String> header);

    @Headers("Accept: application/json")
    @GET("farmer/download")
    Call<FgFarmerResponse> getFgCtFarmer(@HeaderMap Map<String, String> header);

    /**
     * The submit calls take a pre-serialized JSON string that scalars writes verbatim. Because
     * each is a POST, the network interceptor labels it application/json.
     */
    @Headers("Accept: application/json")
    @POST("supplychain/submit-delivery")
    Call<JsonObject> submitDelivery(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Accept: application/json")
    @POST("supplychain/submit-batch")
    Call<JsonObject> submitProcessing(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Accept: application/json")
    @POST("supplychain/submit-reception")
    Call<JsonObject> submitReceiption(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Accept: application/json")
    @POST("supplychain/transaction")
    Call<JsonObject> submitTransaction(@HeaderMap Map<String,String> header, @Body String body);

    @Headers("Accept: application/json")
    @GET("auth/user-detail")
    Call<FgUserResponse> getFgCtUser(@HeaderMap Map<String, String> header);


    /**
     * The caller's URL overrides the base URL. Domain-Name is the header name RetrofitUrlManager
     * reads when choosing a host.
     */
    @Headers({"Content-Type: application/json", "Domain-Name: "})
    @POST
    Observable<JsonObject> requestDirect(
            @Url String targetUrl,
            @Header("Authorization") String auth,
            @Body String req
    );

    class Creator {
        public static CoffeeFarmGateService newService() {
            // Any mode other than devel or live selects the staging host. The mode must be
            // non-null, since equals is called on it.
            String mode = AppHelper.appMode();
            String apiBase = "";
            if (mode.equals("devel")) {
                apiBase = "https://dev.supply-api.example/v1/public/";
            } else if (mode.equals("live")) {
                apiBase = "https://prod.supply-api.example/v1/public/";
            } else {
                apiBase = "https://staging.supply-api.example/v1/public/";
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
            // Outside live, BODY level logs every header map, auth values included.
            logging.setLevel(mode.equals("live") ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            if (!mode.equals("live")) {
                // Chucker needs BoilerplateApplication.mContext to be initialised before the first
                // newService() outside live.
                httpClient.addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext));
            }
            httpClient.addInterceptor(logging);
            // Unlike a client that also injects tokens, this interceptor adds no target or Jwt
            // header, so each call's auth comes only from its own header map or Authorization
            // parameter.
            httpClient.networkInterceptors().add(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                // addHeader appends a value, so a request whose method already declares Accept is
                // sent with that value twice.
                requestBuilder.addHeader("Accept", "application/json");
                if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
                    requestBuilder.header("Content-Type", "application/json");
                }

                Request request = requestBuilder.build();
                return chain.proceed(request);
            });

            // Requests wait up to 10 seconds to connect or write and 30 seconds between reads
            // before failing with an IOException.
            httpClient.connectTimeout(10L, TimeUnit.SECONDS);
            httpClient.writeTimeout(10L, TimeUnit.SECONDS);
            httpClient.readTimeout(30L, TimeUnit.SECONDS);
            // with() returns the same builder, so this interceptor is appended after Chucker,
            // logging and RetrofitUrlManager's interceptor. It returns the response it receives.
            OkHttpClient okClient = RetrofitUrlManager.getInstance().with(httpClient).addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());

                    if (response.code() == 401) {
                    }
                    return response;
                }
            }).build();

            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .generateNonExecutableJson()
                    .create();

            // The chosen base URL passes through AppHelper.onServer before Retrofit parses it.
            // Scalars is placed before Gson so that String bodies are not re-encoded as quoted
            // JSON strings.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppHelper.onServer(apiBase))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient)
                    .build();
            return retrofit.create(CoffeeFarmGateService.class);
        }
    }
}
