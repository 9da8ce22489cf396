package com.quatalia.farmxtension.trading;

import com.quatalia.farmxtension.LocalServerApp;

/**
 * The test host app, with Retrofit set up as on a device before the app first builds a client:
 * enqueue() callbacks answered on the main thread (the screens update views and show dialogs from
 * them). Retrofit decides this once, from the VM's name.
 */
public class TradeApp extends LocalServerApp {

    /** The platform tests of other areas got (Retrofit's JVM one when one of them loaded it first). */
    private Object previousPlatform;

    @Override
    public void onCreate() {
        try {
            previousPlatform = TradeFlow.androidRetrofit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** The test ends: the next tests (of other areas) get the platform they had. */
    @Override
    public void onTerminate() {
        super.onTerminate();
        try {
            TradeFlow.setPlatform(previousPlatform);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
