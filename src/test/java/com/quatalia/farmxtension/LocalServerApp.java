package com.quatalia.farmxtension;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.quatalia.farmxtension.util.AppHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import local.backend.CognitoStandIn;
import local.backend.LocalBackend;

/**
 * The app as the Android host starts it, with its server setting (the one the server prompt saves)
 * already pointing at the local backend of stubs/, started once per test JVM.
 */
public class LocalServerApp extends BoilerplateApplication {

    public static LocalBackend backend;

    /** Hosts other than this machine that the app tried to reach (HTTP clients and plain sockets). */
    public static final Set<String> outsideHosts = new ConcurrentSkipListSet<>();

    /**
     * The route to the network, as the JDK's clients and sockets look it up: direct, and anything
     * bound for a host other than this machine is noted in {@link #outsideHosts} (tests run offline).
     */
    private static final ProxySelector OUTSIDE_GUARD = new ProxySelector() {
        @Override
        public List<Proxy> select(URI uri) {
            String host = uri.getHost();
            if (host != null && !host.equals("localhost") && !host.startsWith("127.") && !host.equals("::1")
                    && !host.equals("[::1]") && !host.equals("0:0:0:0:0:0:0:1")) {
                if (outsideHosts.add(host)) System.err.println("LocalServerApp: the app tried to reach " + uri);
            }
            return Collections.singletonList(Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        }
    };

    @Override
    public void onCreate() {
        try {
            // each test is a fresh install against a fresh server (seeded anew), at the same address:
            // clients the previous test built keep pointing at the server
            int port = backend == null ? 0 : backend.port();
            if (backend != null) backend.stop();
            backend = LocalBackend.start(port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        String server = backend.baseUrl().substring(0, backend.baseUrl().length() - 1);
        getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                .putString("server", server).commit();
        freshProcess();
        deviceRetrofit();
        hostProcessAndNetwork();
        ProxySelector.setDefault(OUTSIDE_GUARD);
        startWorkManager();
        super.onCreate();
        // the SDK's device-data collector, which tells the pool id to the service, does not run here
        CognitoStandIn.setUserPoolId(AppHelper.getPool().getUserPoolId());
    }

    /**
     * Each test starts the app as a new process would: Robolectric keeps the classes (and so their
     * static fields) from one test to the next, so what the app keeps once a process is let go
     * here: the default EventBus (installed once a process), the event bus with the previous
     * application's subscribers, the open database of the previous test's data folder and the
     * helpers bound to it, the wallet library's component built on the previous application, the S3 client and transfer
     * service of the previous test's server, WorkManager's constraint trackers (bound to the previous
     * application, and holding the network state that its unfinished work last saw), the
     * signed-in user and session of the previous test (the SDK keeps its tokens in memory here).
     */
    private static void freshProcess() {
        clearStatic("org.greenrobot.eventbus.EventBus", "defaultInstance");
        // ButterKnife's taps are off until its re-enable runs on the main looper, which a test ending on a tap never runs
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        clearStatic("ktv.persistence.RxBus", "rxBus");
        clearStatic("androidx.work.impl.constraints.trackers.Trackers", "sInstance");
        com.quatalia.farmxtension.data.local.KtvDbHelper.setinstancenull();
        clearStatic("com.quatalia.farmxtension.KtvSyncEvent", "INSTACE");
        clearStatic("com.quatalia.koltipaylib.core.KpDbHelper", "instance");
        clearStatic("com.quatalia.koltipaylib.KoltiPayApp", "mApplicationComponent");
        clearStatic("com.quatalia.koltipaylib.util.KpBackgroundManager", "sInstance");
        // the S3 client built on the previous test's server, and the AWS transfer service's singletons
        clearStatic("com.quatalia.farmxtension.util.S3Util", "instance");
        String transfer = "com.amazonaws.mobileconnectors.s3.transferutility.";
        clearStatic(transfer + "TransferStatusUpdater", "transferStatusUpdater");
        clearStatic(transfer + "TransferStatusUpdater", "dbUtil");
        clearStatic(transfer + "TransferDBUtil", "transferDBBase");
        clearStatic(transfer + "TransferNetworkLossHandler", "transferNetworkLossHandler");
        for (String f : new String[]{"user", "currSession", "authSession", "userDetails", "newDevice"}) {
            clearStatic("com.quatalia.farmxtension.util.AppHelper", f);
        }
        // the Cognito SDK's token store, kept in memory here (no Android key store to persist it)
        try {
            Field f = Class.forName("com.amazonaws.internal.keyvaluestore.AWSKeyValueStore").getDeclaredField("cacheFactory");
            f.setAccessible(true);
            ((java.util.Map<?, ?>) f.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void clearStatic(String owner, String field) {
        try {
            Field f = Class.forName(owner).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(owner + "." + field, e);
        }
    }

    /**
     * What a device gives the app and Robolectric leaves out: the process is named after the package
     * (WorkManager runs work only in the app's default process), and the active network is validated
     * (WorkManager's CONNECTED constraint asks for it from Android 8 on).
     */
    private void hostProcessAndNetwork() {
        ShadowApplication.setProcessName(getPackageName());
        getApplicationInfo().processName = getPackageName();
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        Network active = cm.getActiveNetwork();
        NetworkCapabilities caps = new NetworkCapabilities(cm.getNetworkCapabilities(active));
        ShadowNetworkCapabilities shadowCaps = Shadows.shadowOf(caps);
        shadowCaps.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowCaps.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(active, caps);
    }

    /**
     * Retrofit picks its platform once, from the VM's name, when its class is first loaded: on a
     * device ("Dalvik") it answers enqueue() callbacks on the main thread, as the screens expect (they
     * update views and show dialogs from them); on the JVM it would answer on OkHttp's threads. The
     * first app of a test run loads it as on a device, and all later tests keep it.
     */
    private static void deviceRetrofit() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, LocalServerApp.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The previous test's process ends: its workers stop, so none writes into this test's app. */
    private static void endWork(WorkManagerImpl previous) {
        if (previous == null) return;
        Executor e = previous.getConfiguration().getExecutor();
        if (!(e instanceof ExecutorService)) return;
        ((ExecutorService) e).shutdownNow();
        try {
            ((ExecutorService) e).awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
        }
    }

    /** What the host does through androidx.startup's provider before the app starts: a fresh WorkManager. */
    private void startWorkManager() {
        try {
            for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                endWork((WorkManagerImpl) f.get(null));
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WorkManager.initialize(this, new Configuration.Builder().build());
    }
}
