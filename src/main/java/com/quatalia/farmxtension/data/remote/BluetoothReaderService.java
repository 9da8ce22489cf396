package com.quatalia.farmxtension.data.remote;

import android.content.Context;

/**
 * Application-wide handle for the Bluetooth readers (scale, printer) the app talks to. It is
 * built once by ApplicationModule and handed to DataManager together with the REST services. The
 * device work itself lives in util.bluetooth_le and the printer screens; this object only carries
 * the application context they are opened with.
 */
public class BluetoothReaderService {

    private final Context mContext;

    public BluetoothReaderService(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
