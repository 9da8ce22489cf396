// Stand-in for App Center Analytics (see AppCenter): tracked events are kept in memory and logged.
package com.microsoft.appcenter.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Analytics {

    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Analytics() {
    }

    public static void trackEvent(String name, Map<String, String> properties) {
        Log.d("Analytics", name + " " + properties);
        events.add(name);
    }

    /** The names of the events tracked so far. */
    public static List<String> trackedEvents() {
        return new ArrayList<>(events);
    }
}
