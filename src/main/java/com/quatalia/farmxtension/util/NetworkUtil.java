/*
 * Checks connectivity and supplies current weather as a JsonObject. A copy cached in the local
 * settings table is served unless it is at least six hours old. checkweather returns a cold
 * Observable: nothing is read or requested until subscription. The HTTP call then runs
 * synchronously on the subscribing thread, so callers choose the scheduler. Every path that does
 * not throw emits one value and then completes, with an empty JsonObject standing for a failed
 * request. isHttpStatusCode lets callers tell Retrofit HTTP errors apart by status.
 */
package com.quatalia.farmxtension.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.remote.WeatherService;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import retrofit2.Response;

public class NetworkUtil {

    // check network connection
    public static boolean isNetworkConnected(Context mContext) {
        // Connecting counts as connected, so a link that is still being set up returns true.
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }
    public static Observable<JsonObject> checkweather( WeatherService mService, String apiKey, String units, double latitude, double longitude, String lang) {
        return Observable.create(e -> {
            // check weather
            try {
                // The cached value is the raw body of the last successful response, stored under
                // the key "weather".
                String IsDataKtvSetting = KtvDbHelper.getKtvSetting("weather");
                boolean isWeather_save = !TextUtils.isEmpty(IsDataKtvSetting);
                Log.e("isWeather_save", "=" + isWeather_save);
                if (isWeather_save) {
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    JsonElement result = gson.fromJson(IsDataKtvSetting, JsonElement.class);
                    JsonObject objWeather = result.getAsJsonObject();
                    // dt is taken as seconds since the epoch. SQLite turns it into a local
                    // "yyyy-MM-dd HH:mm:ss" string, so it compares with timeNow in the same time
                    // zone.
                    long dt = objWeather.get("dt").getAsLong();
                    String sqlhours = "SELECT datetime(" + dt + ", 'unixepoch', 'localtime') AS dt";
                    Log.d("hours","="+KtvDbHelper.getInstance().getValue(sqlhours));

                     // Defaults to more than the six-hour threshold, so an empty conversion result
                     // forces a refresh.
                     long hours= 7;
                    String timeNow = WeatherService.Creator.getDateformat(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss");
                    String getvalue= KtvDbHelper.getInstance().getValue(sqlhours);
                    if (!TextUtils.isEmpty(getvalue)) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = simpleDateFormat.parse(timeNow);
                        Date date2 = simpleDateFormat.parse(getvalue);
                        // toHours truncates. For a reading cached at 10:00, a check at 15:59 gives
                        // 5 and serves the cache, while one at 16:00 gives 6 and refetches.
                        long diff = date.getTime() - date2.getTime(); // (date: dari yg lebih skrang : db yg lebih lama)
                        // Full age of the cached reading in hours.
                        hours = TimeUnit.MILLISECONDS.toHours(diff);


                    }
                    Log.d("hours","="+hours);
// if hours more 6
                    if(hours>= 6){
                        // execute() blocks until the response arrives. A successful body replaces
                        // the cache before it is emitted.
                        Response<JsonObject>  weatherResult =  mService.requestWeatherByLatLon_change(apiKey, units,  latitude,  longitude, lang).execute( );
                        if (weatherResult.isSuccessful()) {
                            KtvDbHelper.putKtvSetting("weather", weatherResult.body().toString());
                            e.onNext( weatherResult.body());

                        }else{
                            e.onNext(new JsonObject()); // in case null value
                        }
                        e.onComplete();

                    }else{
                        e.onNext( objWeather);
                        e.onComplete();
                    }
                } else {
                    // call API

                    Response<JsonObject>  weatherResult =  mService.requestWeatherByLatLon_change(apiKey, units,  latitude,  longitude, lang).execute( );

                    if (weatherResult.isSuccessful()) {
                        KtvDbHelper.putKtvSetting("weather", weatherResult.body().toString());
                        e.onNext( weatherResult.body());

                    }else{
                        e.onNext(new JsonObject()); // in case null value
                    }
                    e.onComplete();
                }


            } catch (IOException e1) {
                // Network I/O failures emit an empty object instead of an error. Other exceptions,
                // such as a date ParseException, escape the lambda and reach subscribers through
                // onError.
                e1.printStackTrace();
                e.onNext(new JsonObject()); // in case null value
                e.onComplete();

            }
        });
    }


    /**
     * True only for a Retrofit HttpException whose status matches, for example code 401 with
     * statusCode 401; any other throwable gives false.
     */
    public static boolean isHttpStatusCode(Throwable throwable, int statusCode) {
        return throwable instanceof HttpException
                && ((HttpException) throwable).code() == statusCode;
    }


}
