package com.quatalia.farmxtension;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.quatalia.farmxtension.util.AppHelper;

import java.lang.reflect.Field;

import local.backend.CognitoStandIn;
import local.backend.LocalBackend;

/**
 * The app as the Android host starts it, with its server setting (the one the server prompt saves)
 * already pointing at the local backend of stubs/, started once per test JVM.
 */
public class LocalServerApp extends BoilerplateApplication {

    public static LocalBackend backend;

    @Override
    public void onCreate() {
        try {
            if (backend == null) backend = LocalBackend.start(0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String server = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                .putString("server", server).commit();
        startWorkManager();
        super.onCreate();
        // the SDK's device-data collector, which tells the pool id to the service, does not run here
        CognitoStandIn.setUserPoolId(AppHelper.getPool().getUserPoolId());
    }

    /** What the host does through androidx.startup's provider before the app starts: a fresh WorkManager. */
    private void startWorkManager() {
        try {
            for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManager.initialize(this, new Configuration.Builder().build());
    }
}
