/*
 * Declares Retrofit endpoints that POST a caller-built JSON string with a caller-supplied
 * Authorization value and get back a JsonObject through an RxJava Observable. Creator.newService()
 * picks the host from the app mode and builds a client with debug tooling. A network interceptor
 * adds Accept, Content-Type, target and Jwt headers to each outgoing request. Each call to
 * newService() creates a separate client and proxy.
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
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CoffeeFarmGateCmsService3 {
    /**
     * Like the other two endpoints, this sends the body string unchanged through the scalars
     * converter, so the caller must pass already-serialized JSON.
     */
    @Headers("Accept: application/json")
    @POST("farmer-apps/news")
    Observable<JsonObject> getNews(
            @Header("Authorization") String token,
            @Body String req
    );

    @Headers("Accept: application/json")
    @POST("farmer-apps/manual")
    Observable<JsonObject> getManual(
            @Header("Authorization") String token,
            @Body String req
    );

    @Headers("Accept: application/json")
    @POST("farmer-apps/video")
    Observable<JsonObject> getVideos(
            @Header("Authorization") String token,
            @Body String req
    );

    class Creator {
        public static CoffeeFarmGateCmsService3 newService() {
            // Only devel and live are matched exactly; any other mode, for example "qa", falls to
            // the staging2 host. A null mode would throw on equals.
            String mode = AppHelper.appMode();
            String apiBase = "";
            if(mode.equals("devel")) {
                apiBase = "https://dev.cms-host.example/";
            } else if(mode.equals("live")) {
                apiBase = "https://prod.cms-host.example/";
            }  else {
                apiBase = "https://staging2.cms-host.example/";
            }

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
            // BODY level also prints headers, so outside live both the Authorization and Jwt
            // values appear in debug logs.
            logging.setLevel(mode.equals("live") ? HttpLoggingInterceptor.Level.NONE : HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            if (!mode.equals("live")) {
                // BoilerplateApplication.mContext has to be set before newService() is called in
                // any non-live mode.
                httpClient.addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext));
            }
            httpClient.addInterceptor(logging);
            // This runs at the network layer, after OkHttp has filled in default headers, so its
            // Content-Type overrides the text/plain type that scalars gives String bodies.
            httpClient.networkInterceptors().add(chain -> {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.addHeader("Accept", "application/json");
                if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
                    requestBuilder.header("Content-Type", "application/json");
                }

                AppHelper.appMode();
                AppHelper.getCognitoJwtToken();

                // This replaces the Accept value appended above, leaving a single header.
                requestBuilder.header("Accept", "application/json");
                // Both values are read from AppHelper on every request, so changes to the mode or
                // the token show up on the next call without rebuilding the service.
                requestBuilder.header("target", AppHelper.appMode());
                requestBuilder.header("Jwt", AppHelper.getCognitoJwtToken());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            });

            httpClient.connectTimeout(10L, TimeUnit.SECONDS);
            httpClient.writeTimeout(10L, TimeUnit.SECONDS);
            httpClient.readTimeout(30L, TimeUnit.SECONDS);
            // RetrofitUrlManager adds its own interceptor to the builder before it is built, so
            // hosts can be swapped at runtime.
            OkHttpClient okClient = RetrofitUrlManager.getInstance().with(httpClient).build();

            Gson gson = new GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .generateNonExecutableJson()
                    .create();

            // The base URL is used exactly as chosen above, without passing through
            // AppHelper.onServer. It ends with a slash, which Retrofit requires for relative
            // paths.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(apiBase)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okClient)
                    .build();

            return     retrofit.create(CoffeeFarmGateCmsService3.class);
        }
    }
}
