/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks, remembers the
 * latest active activity, and passes data to two listener lists. init creates the single instance
 * from the Application, and get returns it afterwards. A pause schedules the switch to background
 * BACKGROUND_DELAY ms later, and a resume within that window cancels it, so moving between
 * activities does not count as going to the background. setData pushes a JsonObject to
 * onBecameForeground, the background switch sends the stored object to onBecameBackground, and
 * setDataFromClient pushes a string to the client listeners.
 */
package com.quatalia.koltipaylib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class KpBackgroundManager implements Application.ActivityLifecycleCallbacks {

    /**
     * Delay in milliseconds between a pause and the switch to background. A resume inside this
     * window keeps the app in the foreground.
     */
    public static final long BACKGROUND_DELAY = 500;

    private static KpBackgroundManager sInstance;


    /* registering activity life cycle */
    public static KpBackgroundManager init(Application application) {
        // After the first call, later calls ignore their application argument and return the same
        // instance.
        if (sInstance == null) {
            sInstance = new KpBackgroundManager(application);
        }
        return sInstance;
    }

    /* uses to check is app in background or not and to register listener to listen background change */
    public static KpBackgroundManager get() {
        if (sInstance == null) {
            throw new RuntimeException("Use BackgroundManager.init before");
        } else {
            return sInstance;
        }
    }


    /**
     * The no-argument Handler binds to the calling thread's Looper, so init must run on a thread
     * that has one.
     */
    private final Handler mBackgroundDelayHandler;
    /**
     * Non-null only while a switch to background is scheduled and not yet run or cancelled.
     */
    private Runnable mBackgroundTransition;

    private Activity mActivity;
    /**
     * Starts true, so the first resume flips it to false.
     */
    private boolean mInBackground = true;
    /**
     * Last string given to setDataFromClient.
     */
    private String resultClient = "";



    private final List<Listener> listeners = new ArrayList<>();
    private final List<ListenerFromClient> listenerFromClients = new ArrayList<>();
    /**
     * The object given to both listener callbacks. clearData swaps in an empty one.
     */
    private JsonObject data;

    private KpBackgroundManager(Application application) {
        data = new JsonObject();
        mBackgroundDelayHandler = new Handler();
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * A listener already in the list, judged by equals, is not added twice, so it is called once
     * per event.
     */
    public void registerListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }


    public boolean isInBackground() {
        return mInBackground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }


    @Override
    public void onActivityPreDestroyed(@NonNull Activity activity) {
        // Clears the reference only if it points to this activity, so a newer activity recorded by
        // another callback is kept.
        if (mActivity == activity) {
            mActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mActivity = activity;
        if (mBackgroundTransition != null) {

            // Example: activity A pauses, and B resumes 100 ms later. The pending runnable is
            // removed before it fires, and mInBackground stays false.
            mBackgroundDelayHandler.removeCallbacks(mBackgroundTransition);
            mBackgroundTransition = null;
        }
        if (mInBackground) {
            mInBackground = false;
            notifyOnBecameForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        mActivity = activity;
        // Schedules only from the foreground and only when nothing is pending, so repeated pauses
        // do not stack runnables.
        if (!mInBackground && mBackgroundTransition == null) {
            mBackgroundTransition = new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's looper once BACKGROUND_DELAY passes without a resume.
                    mInBackground = true;
                    mBackgroundTransition = null;
                    notifyOnBecameBackground();
                }
            };
            mBackgroundDelayHandler.postDelayed(mBackgroundTransition, BACKGROUND_DELAY);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public Activity mGetActivity(){
        return this.mActivity;
    }

    private void notifyOnBecameForeground() {

    }

    private void notifyOnBecameBackground() {
        // A listener that throws is skipped, and the remaining listeners are still called.
        for (Listener listener : listeners) {
            try {
                listener.onBecameBackground(data);
            } catch (Exception ignored) {
            }
        }
    }

    // passes the stored client result to the registered client listeners
    private void notifyOnClient(){
        try {
            if (this.listenerFromClients != null) {
                for (ListenerFromClient listener : listenerFromClients) {
                    try {
                        listener.onSuccessFromClient(resultClient);
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the object and calls onBecameForeground on every listener at once, whatever the
     * current foreground state.
     */
    public void setData(JsonObject data) {
        this.data = data;
        for (Listener listener : listeners) {
            try {
                listener.onBecameForeground(data);
            } catch (Exception ignored) {
            }
        }
    }

    // stores the client result and passes it to the registered client listeners
    public void setDataFromClient(String resultClient) {
        this.resultClient=resultClient;
        for (ListenerFromClient listener : listenerFromClients) {
            try {
                listener.onSuccessFromClient(this.resultClient);
            } catch (Exception ignored) {
            }
        }
    }

    public void registerListenerFromClient(ListenerFromClient listenerFromClient) {
        if (!listenerFromClients.contains(listenerFromClient)) {
            listenerFromClients.add(listenerFromClient);
        }
    }

    public void unregisterListenerFromClient(ListenerFromClient listenerFromClient) {
        listenerFromClients.remove(listenerFromClient);
    }

    /**
     * Only replaces the stored object. Listeners are not told.
     */
    public void clearData() {
        this.data = new JsonObject();
    }


    public interface Listener {
        void onBecameForeground(JsonObject body);

        void onBecameBackground(JsonObject body);
    }

    public interface ListenerFromClient {
        void onSuccessFromClient(String data);
    }
}
