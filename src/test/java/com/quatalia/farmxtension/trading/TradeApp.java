package com.quatalia.farmxtension.trading;

import com.quatalia.farmxtension.LocalServerApp;

/**
 * The test host app, with Retrofit set up as on a device before the app first builds a client:
 * enqueue() callbacks answered on the main thread (the screens update views and show dialogs from
 * them). Retrofit decides this once, from the VM's name.
 */
public class TradeApp extends LocalServerApp {

    @Override
    public void onCreate() {
        try {
            TradeFlow.androidRetrofit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
