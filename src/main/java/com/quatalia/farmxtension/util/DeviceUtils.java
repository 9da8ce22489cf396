/*
 * Collects a few device facts for display and builds a per-install pseudo identifier. The
 * constructor measures storage and memory and resolves a market name through the DeviceName
 * library. It stores all three in static fields, so the instance getters return whatever the
 * latest constructor call measured, and empty strings before any instance exists. uniqueId is
 * static and synchronized and needs no instance: it reads and writes a private preferences file
 * through the application context.
 */
package com.quatalia.farmxtension.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import com.jaredrummler.android.device.DeviceName;
import com.quatalia.farmxtension.BoilerplateApplication;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {
    public static final String PREF_UNIQUE_ID = "uniqueId2";
    public static final String PREF_INSTALL_ID = "installId2";
    /**
     * Static, so every instance shares the values written by the most recent constructor call.
     */
    private static String deviceName = "";
    private static String pseudoId;
    private static String memorySize = "";
    private static String storageSize = "";
    private static String installId;
    private Context context;

    public DeviceUtils(Context context) {
        storageSize = getInternalStorageSize(context);
        memorySize = getTotalMemorySize(context);
        DeviceName.DeviceInfo deviceInfo = DeviceName.getDeviceInfo(context, Build.DEVICE, Build.MODEL);
        deviceName = StringUtils.capitalize(Build.MANUFACTURER) + " " + deviceInfo.marketName;
        this.context = context;
    }

    /**
     * Returns the id held in memory or in preferences if there is one. Otherwise it builds a UUID
     * whose high 64 bits are the hash of a digit string derived from build properties.
     * Synchronization keeps two first calls from both building and storing an id.
     */
    public synchronized static String uniqueId() {
        if (pseudoId == null) {
            SharedPreferences prefs = BoilerplateApplication.get(BoilerplateApplication.mContext).getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);
            pseudoId = prefs.getString(PREF_UNIQUE_ID, null);
            if (pseudoId == null) {
                // "00" followed by seven digits, each the last digit of one build property's
                // length: a brand of length 6 adds "6", and a model of length 12 adds "2".
                String dev = "00" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.SUPPORTED_ABIS[0].length() % 10 + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;

                try {
                    // Read by reflection. Any failure, such as a missing field or a refused read,
                    // goes to the catch branch, and only that branch writes the result to
                    // preferences.
                    String serial = Build.class.getField("SERIAL").get(null).toString();
                    return new UUID(dev.hashCode(), serial.hashCode()).toString();
                } catch (Exception e) {
                    pseudoId = new UUID(dev.hashCode(), 2561773).toString();
                    prefs.edit().putString(PREF_UNIQUE_ID, pseudoId).apply();
                }
            }
        }
        return pseudoId;
    }


    public String getDeviceName() {
        return deviceName;
    }

    public boolean isTablet() {
        return false;
    }

    public String getInternalStorageSize() {
        return storageSize;
    }

    public String getTotalMemorySize() {
        return memorySize;
    }

    private String getInternalStorageSize(Context context) {
        // This is null when shared storage is unavailable, which gives the fallback text below.
        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (path != null) {
            StatFs stat = new StatFs(path.getPath());
            // Bytes to GiB as a float: 64424509440 bytes gives 60.0, formatted as "60.00GB".
            float blockSize = (float) stat.getTotalBytes() / 1024 / 1024 / 1024;
            Log.e("STORAGE", "TOTAL " + blockSize);
            // Locale.US keeps a dot as the decimal separator whatever the device locale is.
            return String.format(Locale.US, "%.2fGB", blockSize);
        }
        return "Unknown Storage Size";
    }

    private String getTotalMemorySize(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();

            activityManager.getMemoryInfo(memoryInfo);
            // Same conversion as for storage: a totalMem of 4294967296 bytes gives "4.00GB".
            float blockSize = (float) memoryInfo.totalMem / 1024 / 1024 / 1024;
            Log.e("MEMORY", "TOTAL " + blockSize);


            return String.format(Locale.US, "%.2fGB", blockSize);
        }
        return "Unknown Memory Size";
    }


}
