/*
 * Declares Retrofit endpoints for current-weather and forecast queries against the OpenWeatherMap
 * 2.5 API, plus a Creator that builds the client behind them. Lookups by city name return an
 * RxJava Observable of raw JSON, and lookups by coordinates return a Retrofit Call. Forecast
 * responses are parsed into the OpenWeatherMap model. Creator.newWeatherService wires OkHttp with
 * Chucker and body logging, a Gson set up with the app's type adapter factory, and a base URL
 * passed through AppHelper.onServer. Callers supply the units and the appid token on every call.
 */
package com.quatalia.farmxtension.data.remote;

import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.model.weather.OpenWeatherMap;
import com.quatalia.farmxtension.util.MyGsonTypeAdapterFactory;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {
  /**
   * Sends units, appid and q as query parameters; the Observable return type can only be adapted
   * because Creator registers RxJava2CallAdapterFactory.
   */
  @GET("weather")
  Observable<JsonObject> requestWeather(@Query("units") String isMetric,
                                        @Query("appid") String token,
                                        @Query("q") String query);

  /**
   * Latitude and longitude are doubles written into the query string, and lang selects the
   * language of the response text.
   */
  @GET("weather")
  Call<JsonObject> requestWeatherByLatLon(@Query("units") String units,
                                              @Query("appid") String token,
                                          @Query("lat") double lat,
                                          @Query("lon") double lon,
                                          @Query("lang") String langCode);

  /**
   * Sends the same query shape to the same endpoint as requestWeatherByLatLon.
   */
  @GET("weather")
  Call<JsonObject> requestWeatherByLatLon_change(@Query("units") String units,
                                          @Query("appid") String token,
                                          @Query("lat") double lat,
                                          @Query("lon") double lon,
                                          @Query("lang") String langCode);

  /**
   * The body is converted into OpenWeatherMap by the Gson converter, so its field mapping follows
   * that model and MyGsonTypeAdapterFactory.
   */
  @GET("forecast")
  Call<OpenWeatherMap> requestForcecastByLatLon(@Query("units") String units,
                                                @Query("appid") String token,
                                             @Query("lat") double lat,
                                             @Query("lon") double lon,
                                             @Query("lang") String langCode);

  @GET("forecast")
  Call<OpenWeatherMap> requestForcecastByCity(@Query("units") String units,
                                                   @Query("appid") String token,
                                                   @Query("q") String city);

  class Creator {
    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone; a null
     * date throws a NullPointerException.
     */
    public static String getDateformat(Date date, String format) {
      java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(format);
      return sdf.format(date.getTime());
  }

    /**
     * Each call builds a new OkHttp client, Gson and Retrofit instance, so callers should keep the
     * returned service rather than recreate it per request.
     */
    public static WeatherService newWeatherService() {
      OkHttpClient okClient = null;
      // Sends each logged request and response line to Logcat at debug level, tagged with the
      // interceptor's class name.
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
          Log.d(HttpLoggingInterceptor.class.getSimpleName(), message);
        }
      });
// set your desired log level
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);

      // Relative paths such as "weather" and "forecast" are resolved against whatever onServer
      // returns for this address.
      String server = "https://api.openweathermap.org/data/2.5/";
      if (server.toLowerCase().startsWith("https")) {
        try {
          // ChuckerInterceptor reads BoilerplateApplication.mContext, so this must run after that
          // context is set; if building throws, okClient stays null and only the stack trace is
          // printed.
          okClient = new OkHttpClient().newBuilder()
                  .addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext))
                  .addInterceptor(logging)
                  .build();
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        okClient = new OkHttpClient().newBuilder()
                .addInterceptor(new ChuckerInterceptor(BoilerplateApplication.mContext))
                .addInterceptor(logging)
                .build();
      }

      // The date pattern treats T and Z as literal characters. generateNonExecutableJson only
      // prefixes JSON that Gson writes, which these GET calls never send.
      Gson gson = new GsonBuilder()
              .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
              .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
              .generateNonExecutableJson()
              .create();

      // The Gson converter and RxJava2 adapter set here are what make the JsonObject,
      // OpenWeatherMap and Observable return types above work.
      Retrofit retrofit = new Retrofit.Builder()
              .baseUrl(com.quatalia.farmxtension.util.AppHelper.onServer(server))
              .addConverterFactory(GsonConverterFactory.create(gson))
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
              .client(okClient)
              .build();

      return retrofit.create(WeatherService.class);
    }


  }
}
