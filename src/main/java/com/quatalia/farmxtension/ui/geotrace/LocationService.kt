/*
 * Runs a started service that tracks the device location in the background and publishes each fix
 * on the EventBus. onCreate prepares the notification channel and builder. onStartCommand then
 * copies the intent extras into fields and, depending on the action, either starts updates and
 * goes to the foreground or removes updates and stops the service. Each location result is posted
 * as a sticky SendDataLatLng event, so subscribers that register later still receive the most
 * recent fix.
 */
package com.quatalia.farmxtension.ui.geotrace

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.quatalia.farmxtension.R
import com.quatalia.farmxtension.data.model.SendDataLatLng
import org.greenrobot.eventbus.EventBus

class LocationService : Service(){

    lateinit var notificationCompatBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    val NOTIFICATION_ID= 12345678
    val NOTIFICATION_CHANNEL_ID="_channel_arba_50"
    private var intentLat: String? = null
     private var intentLng: String? = null
    private var eventUid: String?=""

    private var dataElementUid: String?=""
    var is_get_coordinate_only:String=""

    /**
     * Needs notificationManager to be set first. The extras put on the tap intent below come from
     * the fields at the time this runs; when called from onCreate, that is before onStartCommand
     * has read any extras. FLAG_UPDATE_CURRENT with request code 0 replaces the extras of any
     * matching pending intent that already exists.
     */
    fun createNotifyChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "cakep",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        notificationCompatBuilder = NotificationCompat.Builder(
            applicationContext,
            NOTIFICATION_CHANNEL_ID
        )
        val notificationIntent= Intent(this,GeoTraceActivity::class.java)
        notificationIntent.putExtra("GET_COORDINATE_ONLY","true")
        notificationIntent.putExtra("GEOTRACE_LATITUDE",intentLat)
        notificationIntent.putExtra("GEOTRACE_LONGITUDE",intentLng)
        notificationIntent.putExtra("GEOTRACE_DATAELEMENT", dataElementUid)
        notificationIntent.putExtra("GEOTRACE_EVENT", eventUid)
        notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(this,0,notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT))
        notificationCompatBuilder
            .setContentTitle("GeoTrace")
            .setContentText("Record polygon on background")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

    }


    override fun onBind(intent: Intent?): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        // This must come before createNotifyChannel, because that method uses this lateinit field.
        notificationManager= getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotifyChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action=intent?.action
        // When the extra is absent, toString on the null result stores the literal text "null",
        // not an empty string.
        is_get_coordinate_only= intent?.getStringExtra("GET_COORDINATE_ONLY").toString()
        intentLat = intent?.getStringExtra("GEOTRACE_LATITUDE")
        intentLng = intent?.getStringExtra("GEOTRACE_LONGITUDE")
        eventUid = intent?.getStringExtra("GEOTRACE_EVENT")
        dataElementUid = intent?.getStringExtra("GEOTRACE_DATAELEMENT")
        System.out.println("respon Send "+is_get_coordinate_only )
        // The comparison is case-sensitive. A null action or any other action goes to the stop
        // branch, so a redelivered intent with no action shuts the service down.
        if(action.equals("START_SERVICE",false)){
            startLocService()

        } else{
            stopLocService()
        }
        return super.onStartCommand(intent, flags, startId)
    }
    fun startLocService(){

        // Requests fixes about every 4000 ms, accepts them as often as every 2000 ms, and uses the
        // high-accuracy priority.
        val locationRequest= LocationRequest.create()
        locationRequest.interval=4000
        locationRequest.fastestInterval=2000
        locationRequest.priority=LocationRequest.PRIORITY_HIGH_ACCURACY
        // Without any location permission no updates are requested
        if(ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )!=PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,Manifest.permission.ACCESS_COARSE_LOCATION
            )!=PackageManager.PERMISSION_GRANTED){
            return
        }
        val fusedLocationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // Callbacks run on the main thread. The same locationCallback instance must later be
        // passed to removeLocationUpdates for them to stop.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
        // This is reached only after updates were requested. If permission was missing, the
        // earlier return skips both the updates and the foreground notification.
        startForeground(1002,notificationCompatBuilder.build())
    }
    fun stopLocService(){
        val fusedLocationClient : FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // A fresh client is enough here, because updates are removed by matching the callback
        // object, not by the client.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        // Passing true also removes the ongoing notification.
        stopForeground(true)
        stopSelf()
    }

    val locationCallback=object : LocationCallback(){
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Log.d("respo mylog", "Lat is: "+locationResult.lastLocation.latitude +", Lng is: "+ locationResult.lastLocation.longitude)
            // postSticky keeps this latest event in the bus, so a new subscriber immediately gets
            // the last position and not only future ones.
            EventBus.getDefault().postSticky(SendDataLatLng(locationResult.lastLocation))
        }
    }
}
