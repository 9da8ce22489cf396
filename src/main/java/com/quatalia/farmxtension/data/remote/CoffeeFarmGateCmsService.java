/*
 * Declares Retrofit endpoints for a content service that return raw Gson JsonObject trees wrapped
 * in RxJava Observables, plus two endpoints whose full URL the caller supplies.
 * Creator.newService() is the only way to get an implementation, and each call builds a new HTTP
 * client. It chooses a base URL from the app mode and adds debug inspection and logging. A network
 * interceptor then stamps Accept, Content-Type, target and Jwt headers on every request before it
 * leaves.
 */
package com.quatalia.farmxtension.data.remote;

import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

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

public interface CoffeeFarmGateCmsService {
    /**
     * The relative path resolves against the base URL chosen in Creator, so it ends up under the
     * index.php prefix of that host.
     */
    @Headers("Accept: application/json")
    @GET("services/api_ktv/coffeatrace/getCoffeaNews")
    Observable<JsonObject> getNews();

    /**
     * The token is sent exactly as the caller passes it. The String body is written as-is by the
     * scalars converter, and the network interceptor then forces its Content-Type to
     * application/json.
     */
    @Headers("Accept: application/json")
    @POST("farmer-apps/manual")
    Observable<JsonObject> getManuals(
            @Header("Authorization") String token,
            @Body String req
    );

    @Headers("Accept: application/json")
    @POST("farmer-apps/video")
    Observable<JsonObject> getVideos(
            @Header("Authorization") String token,
            @Body String req
    );

    @Headers("Accept: application/json")
    @GET("api/fbs/coffeetrace/training/1")
    Observable<JsonObject> getTrainings();

    @Headers({"Content-Type: application/json", "Domain-Name: "})
    @POST
    Observable<JsonObject> requestDirect(@Url String targetUrl, @Header("Authorization") String auth, @Body String req);

    /**
     * No fixed headers are declared here; the caller's map supplies them, and the network
     * interceptor adds Accept, target and Jwt.
     */
    @GET
    Observable<JsonObject> getCharUserName(@Url String targetUrl, @HeaderMap Map<String, String> headers);

    class Creator {
        public static CoffeeFarmGateCmsService newService() {
            // The mode controls the base URL, the log level and whether Chucker is added. It must
            // not be null, because equals is called on it. Any mode other than devel or live, for
            // example "test", falls through to the staging host.
            String mode = AppHelper.appMode();
            String apiBase = "";
            if(mode.equals("devel")) {
                apiBase = "https://dev.cms-host.example/api/index.php/";
            } else if(mode.equals("live")) {
                apiBase = "https://prod.cms-host.example/api/index.php/";
            }  else {
                apiBase = "https://staging.cms-host.example/api/index.php/";
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
            // With live, nothing is logged. In every other mode BODY logs full headers and bodies,
            // Jwt values included.
            logging.setLevel(mode.equals("live") ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            if (!mode.equals("live")) {
                // Chucker runs only outside live. It needs BoilerplateApplication.mContext to be
                // set before newService() runs.
                httpClient.addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext));
            }
            httpClient.addInterceptor(logging);
            // Network interceptors run after OkHttp's bridge step, so the headers set here are
            // what actually goes on the wire. They replace the text/plain type that the scalars
            // converter gives String bodies.
            httpClient.networkInterceptors().add(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
                    requestBuilder.header("Content-Type", "application/json");
                }

                AppHelper.appMode();
                AppHelper.getCognitoJwtToken();

                // header() replaces every Accept value added above, so exactly one Accept header
                // is sent.
                requestBuilder.header("Accept", "application/json");
                // Mode and token are read on each request rather than at build time, so a
                // refreshed token reaches an existing service without rebuilding it.
                requestBuilder.header("target", AppHelper.appMode());
                requestBuilder.header("Jwt", AppHelper.getCognitoJwtToken());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            });

            httpClient.connectTimeout(10L, TimeUnit.SECONDS);
            httpClient.writeTimeout(10L, TimeUnit.SECONDS);
            httpClient.readTimeout(30L, TimeUnit.SECONDS);
            // Wrapping the builder lets RetrofitUrlManager rewrite request hosts at runtime. The
            // builder is built right here, so any interceptor added to it later would not apply.
            OkHttpClient okClient = RetrofitUrlManager.getInstance().with(httpClient).build();

            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .generateNonExecutableJson()
                    .create();

            // Scalars is registered before Gson so that String bodies are sent verbatim; Gson
            // would otherwise encode them as a quoted JSON string literal.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(AppHelper.onServer(apiBase))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient)
                    .build();

            return retrofit.create(CoffeeFarmGateCmsService.class);
        }
    }
}
