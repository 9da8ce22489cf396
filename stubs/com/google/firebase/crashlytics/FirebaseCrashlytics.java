// Stand-in for Firebase Crashlytics: its crash-report service can't be had here. It keeps the
// exceptions the app records in memory and writes them to the log, so nothing leaves the machine.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) return;
        Log.e("Crashlytics", "recorded" + (collectionEnabled ? "" : " (collection off)"), throwable);
        recorded.add(throwable);
    }

    /** What the app has recorded so far. */
    public List<Throwable> recorded() {
        return new ArrayList<>(recorded);
    }
}
