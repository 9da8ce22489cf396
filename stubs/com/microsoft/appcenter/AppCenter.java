// Stand-in for Visual Studio App Center: its analytics and crash services can't be had here.
// start() only remembers which services the app asked for; events stay on the machine.
package com.microsoft.appcenter;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppCenter {

    private static final List<Class<?>> started = new ArrayList<>();

    private AppCenter() {
    }

    public static synchronized void start(Application application, String appSecret, Class<?>... services) {
        started.addAll(Arrays.asList(services));
    }

    public static synchronized boolean isStarted(Class<?> service) {
        return started.contains(service);
    }
}
