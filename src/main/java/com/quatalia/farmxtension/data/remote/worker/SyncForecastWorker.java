/*
 * Fetches a weather forecast for the device's coordinates and stores it through DataManager.
 * doWork asks WorkManager to retry when the latitude is 666. It fails when either coordinate is
 * zero or the reply lacks a forecast list, and saves the list on success.
 */
package com.quatalia.farmxtension.data.remote.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.maps.model.LatLng;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.weather.OpenWeatherMap;

import retrofit2.Response;

public class SyncForecastWorker extends Worker {

    private Context mContext;
    public static String TAG = "SyncForecastWorker";
    public SyncForecastWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        DataManager dataManager = BoilerplateApplication.get(mContext).getComponent().dataManager();
        //get coordinate
        LatLng coordinates = dataManager.getCoordinate(mContext, false);
        try {
            double lat = coordinates.latitude;
            double lon = coordinates.longitude;
            Response<OpenWeatherMap> response = null;
            // sentinel latitude: try again later
            if(lat == 666){
                return Result.retry();
            }
            // A zero in either coordinate skips the network call entirely and falls through to
            // failure.
            if(lat != 0 && lon != 0) {
                response = dataManager.requestForecastByLatLon(lat, lon).execute();
                if (response.isSuccessful() && response.body() != null && response.body().list() != null) {
                    dataManager.initForecastFromAPI(response.body().list());
                    return Result.success();
                }
            }
            return Result.failure();
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return Result.failure();
    }
}
