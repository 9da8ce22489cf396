/*
 * Sets up the process-wide services of the Android app and owns session teardown. onCreate runs a
 * fixed start-up sequence: event bus, crash reporting, a thread pool and main-thread handler, the
 * security provider, chat and support SDKs, database password and database open-or-import, the
 * payment library, the locale and the event listeners. The static mContext is assigned in
 * onCreate, and the static helpers here read it, so they work only after onCreate has run. The
 * class also builds the two OkHttp clients with their header-injecting interceptors, reacts to a
 * global sign-out event by notifying the user and logging out, and copies a backup database over
 * the live file when a stored flag asks for it.
 */
package com.quatalia.farmxtension;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.CursorWindow;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.os.HandlerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.work.WorkManager;

import ch.qos.logback.classic.android.BasicLogcatConfigurator;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatNotificationConfig;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.injection.component.ApplicationComponent;
import com.quatalia.farmxtension.injection.component.DaggerApplicationComponent;
import com.quatalia.farmxtension.injection.module.ApplicationModule;
import com.quatalia.farmxtension.ui.chat.CustomNotificationClick;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.signin.SigninActivity;
import com.quatalia.farmxtension.util.AESCrypt;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.BasicAuthInterceptor;
import com.quatalia.farmxtension.util.CustomTimeFormatter;
import com.quatalia.farmxtension.util.FileUtils;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.LogUtil;
import com.quatalia.farmxtension.util.ProgressDialogTask;
import com.quatalia.farmxtension.util.S3Util;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.util.KpServiceGenerator;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.qiscus.sdk.Qiscus;
import com.qiscus.sdk.data.model.QiscusDeleteCommentConfig;
import com.qiscus.sdk.data.model.QiscusMentionConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.channels.FileChannel;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import ktv.persistence.KtvActionEvent;
import ktv.persistence.RxBus;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * Serves both as the Application object and as a KtvModuleInterface, so the RxBus listener and the
 * table hooks can be reached through the application instance.
 */
public class BoilerplateApplication extends Application implements KtvModuleInterface {

    static {
        // The static initializer runs when the class is loaded, before attachBaseContext and
        // onCreate, so logback output goes to logcat from the very first log call.
        BasicLogcatConfigurator.configureDefaultContext();
    }

    /**
     * Set once in onCreate to the application context. Static members such as initAppHelper,
     * useLibKoltipay, clearLibDBKoltipay and the HTTP interceptors read it, and it stays null
     * until onCreate runs.
     */
    public static Context mContext;
    /**
     * Built lazily by getComponent. setComponent can replace it, for example with a test
     * component, as long as that happens before the first getComponent call.
     */
    ApplicationComponent applicationComponent;
    /**
     * Decrypted once in onCreate. getDbPassword returns it only when no override setting is
     * stored.
     */
    private String dbPassword;
    private KtvModuleInterface ktvModule;
    private ExecutorService executorService;
    private Handler mainThreadHandler;
    private Freshchat freshchat;
    /**
     * Read when the class loads and used as the fixed pool size in onCreate. On an 8-core device
     * the executor keeps 8 threads.
     */
    private static int NUMBER_OF_CORES =
            Runtime.getRuntime().availableProcessors();
    /**
     * The cast succeeds only when the application object of the given context is this class.
     * Otherwise it throws ClassCastException.
     */
    public static BoilerplateApplication get(Context context) {
        return (BoilerplateApplication) context.getApplicationContext();
    }

    /**
     * The SDK is initialised with the config first, and the notification config is applied after
     * that. A receiver is then registered for the SDK's restore-id broadcast, so the id can be
     * persisted when the SDK generates it.
     */
    private void initFreshDesk(Context context) {
        FreshchatConfig freshchatConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
        freshchatConfig.setDomain("msdk.freshchat.com");
        freshchatConfig.setCameraCaptureEnabled(true);
        freshchatConfig.setGallerySelectionEnabled(true);
        freshchatConfig.setResponseExpectationEnabled (true);
        //disable sound notification
        getFreshchatInstance(getApplicationContext()).init(freshchatConfig);
        FreshchatNotificationConfig freshchatNotificationConfig = new FreshchatNotificationConfig().setNotificationSoundEnabled(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(R.mipmap.ic_launcher)
                .launchActivityOnFinish(MainActivity2.class.getName())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                ;

        getFreshchatInstance(getApplicationContext()).setNotificationConfig(freshchatNotificationConfig);

        // The broadcast is local (LocalBroadcastManager), so only in-process senders reach
        // restoreIdReceiver. onTerminate unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(restoreIdReceiver,intentFilter);
    }

    /**
     * When the restore id is generated, reads it from the current Freshchat user and stores it
     * under "restoreId" in a private SharedPreferences file. apply() writes to disk
     * asynchronously.
     */
    BroadcastReceiver restoreIdReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String restoreId = Freshchat.getInstance(getApplicationContext()).getUser().getRestoreId();
            getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE).edit()
                    .putString("restoreId", restoreId)
                    .apply();
        }
    };
    /**
     * Caches the first instance it gets. Later calls return that cached instance whatever context
     * they pass.
     */
    private Freshchat getFreshchatInstance(Context context) {
        if(freshchat == null)
            freshchat = Freshchat.getInstance(context);
        return freshchat;
    }
    public KtvModuleInterface getCustomModule() {
        return this.ktvModule;
    }
    public ExecutorService getExecutorService() {
        return this.executorService;
    }

    @Override
    public Handler getMainThreadHandler() {
        return this.mainThreadHandler;
    }

    /**
     * MultiDex.install must run after super.attachBaseContext, because it needs the base context.
     * It must also run before onCreate, so that classes in secondary dex files can be loaded
     * during start-up.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Creates the Dagger component on the first call, from an ApplicationModule bound to this
     * application, and returns the same object on every later call.
     */
    public ApplicationComponent getComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .applicationModule(new ApplicationModule(this))
                    .build();
        }
        return applicationComponent;
    }

    /**
     * Order matters here. mContext must be set before initFreshDesk, useLibKoltipay and
     * initAppHelper read it. The database must be opened or imported before useLibKoltipay hands
     * its handle to the payment library.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // suppress the event bus warning when an event has no subscriber
        EventBus.builder()
                .logNoSubscriberMessages(false)
                .installDefaultEventBus();

        // Turns on Crashlytics collection before the rest of start-up, so a crash later in
        // onCreate can still be reported.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        mContext = getApplicationContext();
        // Shared pool returned by getExecutorService for background work. It is created here and
        // never shut down by this class.
        executorService = Executors.newFixedThreadPool(NUMBER_OF_CORES);
        // An async handler posts messages to the main looper without the vsync barrier delay that
        // synchronous messages can hit.
        mainThreadHandler = HandlerCompat.createAsync(Looper.getMainLooper());
        // Runs before any network client is built, so the updated security provider is in place
        // for the first TLS connection.
        initializeSSLContext(mContext);
        // FileUtils keeps its own static context and needs it before any of its file operations
        // run.
        FileUtils.context = getApplicationContext();

        FirebaseApp.initializeApp(this);
        initFreshDesk(mContext);
        //init db password
        try {
            // Decrypts one string resource using another string resource. If decryption throws for
            // any reason, the password becomes empty and start-up continues.
            dbPassword = AESCrypt.decrypt(
                    this.getString(R.string.pass_phrase),
                    this.getString(R.string.key_db_pwd)
            );
        } catch (Exception e) {
            dbPassword = "";
        }
        // end init db password

        /* EXEC IMPORT DB TO PROPER LOCATION OR DEFAULT LOCATION*/
        boolean needImportDB = PreferencesHelper.getInstance().getBoolean("execImportDB", false);
        String importDatabaseDir = PreferencesHelper.getInstance().getString("execImportDBPath", "");
        if (needImportDB) {
            checkExecImport(importDatabaseDir);
        } else {
            // On the normal path the database is opened, or created if absent, eagerly, so later
            // calls in onCreate find it ready.
            getComponent().databaseHelper().triggerOpenOrCreate();
        }
        /* EXEC IMPORT DB TO PROPER LOCATION OR DEFAULT LOCATION*/

        useLibKoltipay();

        //log start application
        LogUtil.info("com.quatalia.palmoiltraceabilityx# # start application, App Mode: " + AppHelper.appMode() + ", App version: 1.13.53, OS version: " + Build.VERSION.RELEASE + ", Device model: " + Build.MODEL);

        AppCenter.start(this, "YOUR_APPCENTER_APP_SECRET",
                Analytics.class, Crashes.class);

        // Uses the language stored in the "lang" setting. When that setting is empty or null, it
        // falls back to the language LocaleHelper already reports for this context.
        String lang = KtvDbHelper.getKtvSetting("lang");
        LocaleHelper.setLocale(this, TextUtils.isEmpty(lang) ? LocaleHelper.getLanguage(this) : lang);
        // Two separate RxBus subscriptions are made: one handled by this class and one by
        // KtvCustomModule. Each receives every event independently.
        listenforAction(this);
        this.ktvModule = new KtvCustomModule();
        this.ktvModule.listenforAction(this);


        // The file-provider path given here has to match a path the app's FileProvider exposes.
        // Otherwise photo capture URIs cannot be created.
        RxPaparazzo.register(this)
                .withFileProviderPath("FarmRetail");

        // Runs after mContext is set, because initAppHelper passes mContext to every part getter.
        initAppHelper();
        S3Util.init(getApplicationContext());
        // Chat setup and its long configuration chain sit in one try block. Any exception is
        // printed and skips the remaining chat settings, but onCreate itself still completes.
        try {
                Qiscus.setup(this, "YOUR_QISCUS_APP_ID");
                QiscusDeleteCommentConfig deleteCommentConfig = new QiscusDeleteCommentConfig();
                deleteCommentConfig.setEnableDeleteComment(true);
                deleteCommentConfig.setEnableHardDelete(true);
            QiscusMentionConfig mentionConfig = new QiscusMentionConfig();
            mentionConfig.setEnableMention(true);

            Qiscus.getChatConfig()
                        .setTimeFormat(new CustomTimeFormatter())
                        .setNotificationClickListener(new CustomNotificationClick()) // customClass
                        .setOnlyEnablePushNotificationOutsideChatRoom(true)
                        .setEnableFcmPushNotification(true)
                        .setNotificationSmallIcon(R.mipmap.ic_notification)
                        .setNotificationBigIcon(R.mipmap.ic_notification)
                        .setDeleteCommentConfig(deleteCommentConfig)
                        .setMentionConfig(mentionConfig)
                        .setSwipeRefreshColorScheme(R.color.colorPrimary, R.color.colorAccent)
                        .setLeftBubbleColor(R.color.leftBubble)
                        .setLeftBubbleTextColor(R.color.primary_text)
                        .setLeftBubbleTimeColor(R.color.secondary_text)
                        .setLeftLinkTextColor(R.color.primary_text)
                        .setLeftProgressFinishedColor(R.color.colorPrimary)
                        .setRightBubbleColor(R.color.rightBubble)
                        .setRightProgressFinishedColor(R.color.colorPrimaryLight)
                        .setSelectedBubbleBackgroundColor(R.color.colorPrimaryLight)
                        .setReadIconColor(R.color.readColor)
                        .setAppBarColor(R.color.colorPrimary)
                        .setStatusBarColor(R.color.colorPrimaryDark)
                        .setAccentColor(R.color.colorAccent)
                        .setAccountLinkingTextColor(R.color.colorPrimary)
                        .setAccountLinkingBackground(R.color.accountLinkingBackground)
                        .setButtonBubbleTextColor(R.color.colorPrimary)
                        .setButtonBubbleBackBackground(R.color.accountLinkingBackground)
                        .setReplyBarColor(R.color.colorPrimary)
                        .setReplySenderColor(R.color.colorPrimary)
                        .setSendButtonIcon(R.drawable.ic_chat_send)
                        .setEmptyRoomImageResource(R.drawable.il_empty_chat)
                        .setEmptyRoomTitle(getString(R.string.chat_empty_title))
                        .setEmptyRoomSubtitle(getString(R.string.chat_empty_subtitle))
                        .setReplyBarColor(R.color.colorPrimary)
                        .setInlineReplyColor(R.color.colorPrimary)
                        .setInlineReplyColor(R.color.colorPrimaryLight)
                        .setSystemMessageTextColor(R.color.chat_system_text)
                        .setSystemMessageBubbleColor(R.color.chat_system_bubble);
            // Reply from the notification is enabled only on API 24 and above, where notifications
            // support direct reply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Qiscus.getChatConfig()
                        .setEnableReplyNotification(true);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Removes the restore-id receiver registered in initFreshDesk.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(restoreIdReceiver);
    }

    public void setComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    public PreferencesHelper getPreferences() {
        return getComponent().preferencesHelper();
    }

    /**
     * Returns two specs in order. The first allows only TLS 1.2 and 1.3 with the listed AEAD
     * cipher suites. The second is CLEARTEXT, so plain http URLs are still allowed when a client
     * is given this list.
     */
    public static List<ConnectionSpec> getConnectionSpecs() {
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_3)
            .cipherSuites(
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,
                CipherSuite.TLS_AES_128_GCM_SHA256,
                CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                CipherSuite.TLS_AES_256_GCM_SHA384,
                CipherSuite.TLS_CHACHA20_POLY1305_SHA256,
                CipherSuite.TLS_AES_128_CCM_SHA256
            )
            .build();

        List<ConnectionSpec> specs = new ArrayList<>();
        specs.add(spec);
        specs.add(ConnectionSpec.CLEARTEXT);

        return specs;
    }

    /**
     * Request flow: Chucker, then body-level logging, then the optional basic-auth interceptor run
     * as application interceptors in the order added. The lambda runs as a network interceptor
     * just before the request goes on the wire. The client is wrapped by RetrofitUrlManager so
     * base URLs can be switched at runtime. Any exception while building returns null, so callers
     * must handle a null client.
     */
    public OkHttpClient getHttpsClient(final BasicAuthInterceptor basicAuthClient) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((message) -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Read once when the client is built. A later change to the setting does not reach
        // requests made with this client.
        final String metadata_version = KtvDbHelper.getKtvSetting("online_metadata_version");
       try{
           // networkInterceptors() returns the builder's mutable list, so add() registers the
           // lambda there. The chain ends with the list rather than the builder, which is why
           // builder is used again below.
           builder
                   .addInterceptor(new ChuckerInterceptor(mContext))
                   .addInterceptor(interceptor)
                   .networkInterceptors()
                   .add(chain -> {
                       Request originalRequest = chain.request();
                       Request.Builder builderInterceptor = originalRequest.newBuilder();
                       String apiTokenString = AppHelper.getCognitoJwtToken();
                       // addHeader appends, so a request that already has an Accept header ends up
                       // with two Accept values. The token header is added only when a token is
                       // present.
                       builderInterceptor.addHeader("Accept", "application/json");
                       if (!TextUtils.isEmpty(apiTokenString)) {
                           builderInterceptor.addHeader("token", apiTokenString);
                       }

                       // A JSON Content-Type is supplied only for POST or PUT requests that have
                       // none, compared case-insensitively. Other methods keep whatever headers
                       // they had.
                       if (originalRequest.method().equalsIgnoreCase("post") || originalRequest.method().equalsIgnoreCase("put")) {
                           if (TextUtils.isEmpty(originalRequest.headers().get("Content-Type")))
                               builderInterceptor.header("Content-Type", "application/json");
                       }

                       // A caller can set its own metadata_version header. The stored value fills
                       // in only when that header is missing or empty.
                       if (TextUtils.isEmpty(originalRequest.headers().get("metadata_version")))
                           builderInterceptor.header("metadata_version", metadata_version);

                       // Copies the original method and body back, so the rebuilt request differs
                       // from the original only in headers.
                       builderInterceptor.method(originalRequest.method(), originalRequest.body());
                       Request request = builderInterceptor.build();
                       return chain.proceed(request);
                   });



           // Reads are allowed up to 300 seconds and writes up to 100 seconds, which suits long
           // uploads and downloads. Connecting must still succeed within 10 seconds.
           builder
               .connectTimeout(10, TimeUnit.SECONDS)
               .writeTimeout(100, TimeUnit.SECONDS)
               .readTimeout(300, TimeUnit.SECONDS);
           // Added after Chucker and logging, so those two record the request before basic auth
           // changes it.
           if(basicAuthClient != null){
               builder.addInterceptor(basicAuthClient);
           }
           return RetrofitUrlManager
               .getInstance()
               .with(builder)
               .build();
       } catch (Exception e) {
           e.printStackTrace();
       }

        return null;
    }

    /**
     * Builds a plain OkHttp client without URL-manager wrapping. Chucker and logging come first,
     * then the header interceptor, then the optional extra interceptor, all as application
     * interceptors. Its timeouts (10/10/30 seconds) are much shorter than those of getHttpsClient.
     */
    public OkHttpClient getHttpClient(final Interceptor basicAuthClient) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor((message) -> Log.d(HttpLoggingInterceptor.class.getSimpleName(), message));
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Fixed when the client is built, as prefix-mode-user-uniqueId. It forms the mqtt part of
        // the sender header, giving "mqtt:<clientId>|fcm:<fcmId>".
        final String clientId = "com.quatalia.palmoiltraceabilityx" + "-" + AppHelper.appMode() + "-" + AppHelper.getCurrUser() + "-" + AppHelper.appUniqID();
        final String metadata_version = KtvDbHelper.getKtvSetting("online_metadata_version");
        builder
                .addInterceptor(new ChuckerInterceptor(mContext))
                .addInterceptor(interceptor)
            .addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // Read on each request, so an FCM id stored after the client was built is
                    // still sent. When none is stored, the fcm part is empty.
                    String fcm = PreferencesHelper.getInstance().getString("fcmId","");
                    Request.Builder builderInterceptor = original.newBuilder();
                    String apiTokenString = AppHelper.getCognitoJwtToken();

                    // header() replaces any existing token header, so the current token always
                    // wins. When the token is null, OkHttp's header() rejects it with an
                    // exception.
                    builderInterceptor.header("token", apiTokenString);
                    // When no basicAuthClient is given, the token is also sent as Authorization.
                    // When one is given, that interceptor runs after this one and supplies
                    // Authorization itself.
                    if(basicAuthClient == null)
                        builderInterceptor.header("Authorization", apiTokenString);

                    // Unlike getHttpsClient, the JSON Content-Type default applies to every method
                    // that lacks one, GET included.
                    if (TextUtils.isEmpty(original.headers().get("Content-Type"))) {
                        builderInterceptor.header("Content-Type", "application/json");
                    }

                    if (TextUtils.isEmpty(original.headers().get("metadata_version"))) {
                        builderInterceptor.header("metadata_version", metadata_version);
                    }

                    // Accept and sender are set with header(), which replaces any value the caller
                    // set.
                    Request request = builderInterceptor.header("Accept", "application/json")
                            .header("sender", "mqtt:" + clientId + "|fcm:" + fcm)
                            .method(original.method(), original.body()).build();

                    // Both the URL and the headers print to stdout. The token and Authorization
                    // headers are removed from a copy of the headers, so they are not printed.
                    System.out.println("REQUEST: "+request.url());
                    // credentials are left out of the printed headers
                    System.out.println("HEADERS: "+"\n"+request.headers().newBuilder()
                            .removeAll("token")
                            .removeAll("Authorization")
                            .build());
                    return chain.proceed(request);
                }
            });
        builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS);
        if (basicAuthClient != null) {
            builder.addInterceptor(basicAuthClient);
        }
        return builder.build();
    }

    /**
     * Subscribes to the shared RxBus and handles only KtvActionEvent with the action
     * "global_sign_out", compared case-insensitively. When a user is stored, it posts a sign-out
     * notification and logs out; with no user it only logs an error. The subscription is never
     * unsubscribed, so it lives as long as the process.
     */
    @Override
    public void listenforAction(Context context) {
        // distinctUntilChanged() passes only events not equal to the one just before, so an
        // event repeated in a row that compares equal is delivered once.
        RxBus.getRxBus()
                .toObserverable()
                .distinctUntilChanged()
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object event) {
                        if (event instanceof KtvActionEvent) {
                            String action = ((KtvActionEvent) event).getAction();
                            if ("global_sign_out".equalsIgnoreCase(action)) {
                                // A missing user means there is no session to end, so repeated
                                // sign-out events after logout do nothing.
                                if (BoilerplateApplication.get(context).getComponent().dataManager().getUser() != null) {

                                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
                                    // Both the notification and the logout depend on a non-null
                                    // NotificationManager. If the service is unavailable, the user
                                    // stays signed in.
                                    if (notificationManager != null) {
                                        String channelId = "DEFAULT_CHANNEL";
                                        String channelName = "AppDefaultChannel";
                                        // Notifications on API 26 and above must name an existing
                                        // channel, so the channel is created before the first
                                        // notify.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
                                        }

                                        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                        String message = getString(R.string.global_sign_out_message);

                                        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                                                .setSmallIcon(R.mipmap.ic_notification)
                                                .setContentTitle(context.getString(R.string.account_btn_logout))
                                                .setContentText(message)
                                                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                                                .setAutoCancel(true)
                                                .setSound(soundUri);

                                        LogUtil.info(AppHelper.getCurrUser()+" # # receive MQTT message global_sign_out doLogout");
                                        // Uses a fixed notification id, so a second sign-out
                                        // notification replaces the first instead of stacking.
                                        notificationManager.notify(404 /* ID of notification */, notificationBuilder.build());
                                        BoilerplateApplication.doLogout(context);
                                    }
                                }else{
                                    Log.e("APP" , "NO USER LOGGED IN");
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Signs out the current user of the AWS Cognito user pool held by AppHelper, then runs the
     * shared local cleanup in continueLogout.
     */
    public static void doLogout(Context context) {
        /**
         * sign out
         */
        AppHelper.getPool().getCurrentUser().signOut(); // clear cognito
        BoilerplateApplication.continueLogout(context);
    }

    /**
     * Clears the chat and support SDK users, cancels background work, resets the session
     * preferences and the IoT and token state, and logs out of the payment library. After 500 ms
     * it opens the sign-in screen on a fresh task. It can be called without doLogout when no
     * Cognito sign-out is wanted.
     */
    public static void continueLogout(Context context) {
        Log.d("pantau_logout", "continueLogout");

        if(Qiscus.hasSetupUser()) {
            Qiscus.clearUser();
        }
        Log.d("pantau_logout", "resetUser");
        Freshchat.resetUser(context);
        // Tag-specific cancels go through mContext, while cancelAllWork below uses the passed
        // context. Both reach the same WorkManager singleton.
        WorkManager.getInstance(mContext).cancelAllWorkByTag("UPLOAD_DATA");
        WorkManager.getInstance(mContext).cancelAllWorkByTag("SYNC_RESULT");

        // Resets session keys to their logged-out defaults. "user" is set to an empty value, which
        // clears the stored session user.
        PreferencesHelper p = BoilerplateApplication.get(context).getPreferences();
        p.put("user","");
        p.put("profile","");
        p.put("isCoffee",true);
        p.put("initialData",false);
        p.put("latlon","NONE");
        WorkManager.getInstance(context)
                .cancelAllWork();
        BoilerplateApplication.get(context).getComponent().dataManager().unregisterAwsIOT();
        AppHelper.clearInternalToken();
        logoutKoltipay();

        // new Handler() binds to the calling thread's Looper. Calling this from a thread without a
        // Looper throws, so the method is meant for the main thread.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            ProgressDialogTask.dismisDialog();
            // The database helper instance is discarded before the sign-in screen opens, so the
            // next user gets a fresh helper.
            KtvDbHelper.setinstancenull();
            Intent intent = SigninActivity.getStartIntent(context);

            // CLEAR_TASK with NEW_TASK makes the sign-in activity the only one left in the new
            // task. NEW_TASK also lets a non-activity context start it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);

            // Only a MainActivity2 context is finished explicitly. The task flags above already
            // remove other activities.
            if (context instanceof MainActivity2)
                ((MainActivity2) context).finish();
        }, 500);
    }

    /**
     * Errors from the payment library are printed and swallowed, so logout continues even if
     * clearing its data fails.
     */
    private static void logoutKoltipay() {
        try {
            KoltiPayApp.getComponent().dataManager().clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the whole source file through channels, starting at position 0 of the destination,
     * for fromChannel.size() bytes. The nested finally closes toChannel even if closing
     * fromChannel throws.
     */
    private static void copyFileNew(FileInputStream fromFile, FileOutputStream toFile) throws IOException {
        FileChannel fromChannel = null;
        FileChannel toChannel = null;
        try {
            fromChannel = fromFile.getChannel();
            toChannel = toFile.getChannel();
            toChannel.transferFrom(fromChannel, 0, fromChannel.size());
        } finally {
            try {
                if (fromChannel != null) {
                    fromChannel.close();
                }
            } finally {
                if (toChannel != null) {
                    toChannel.close();
                }
            }
        }
    }

    /**
     * Returns false without touching anything when the source file is missing. Otherwise it
     * deletes the target's SQLite -shm and -wal sidecar files before copying, so SQLite does not
     * apply a write-ahead log left from the old database to the copied file. IO errors during the
     * copy propagate to the caller.
     */
    private static boolean importDatabase(String fromDir, String outFileName) throws IOException {
        Log.e("importDatabase", "From: " + fromDir + " To: " + outFileName);
        File dbFileTmp = new File(fromDir);

        File dbFile = new File(outFileName);

        if (dbFileTmp.exists()) {
            File shm = new File(dbFile.getAbsolutePath() + "-shm");
            File wal = new File(dbFile.getAbsolutePath() + "-wal");

            Log.e("importDatabase", shm.getAbsolutePath());
            Log.e("importDatabase", wal.getAbsolutePath());

            if (shm.exists()) {
                boolean deleted = shm.delete();
                Log.e("importDatabase", "delete1 " + deleted);
            }
            if (wal.exists()) {
                boolean deleted = wal.delete();
                Log.e("importDatabase", "delete2 " + deleted);
            }
            copyFileNew(new FileInputStream(dbFileTmp), new FileOutputStream(dbFile));
            LogUtil.info(AppHelper.getCurrUser()+ " # # imported backup database file: " + fromDir);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs only on API 28 and above. Both paths end in "dhis.db", and the execImportDB flag is
     * cleared after success, failure and exceptions alike, so the import is tried once. Below API
     * 28 the flag stays set, and onCreate neither imports nor opens the database there.
     */
    private void checkExecImport(String dbPath) {
        if (Build.VERSION.SDK_INT >= 28) {
            //apply for android 9 or greater
            Log.e("importDb", "android 28, import db");
            String deviceDbPath = KtvDbHelper.getDbFiledir();
            Log.e("importDatabase", deviceDbPath);
            String realDevicePath = deviceDbPath;
            // Avoids a doubled suffix. A device path of "/data/db/" becomes "/data/db/dhis.db",
            // while one already ending in "dhis.db" is kept as it is.
            if (!realDevicePath.endsWith("dhis.db"))
                realDevicePath = realDevicePath + "dhis.db";
            // dbPath is used as given, so it needs a trailing separator. "/backup/" gives
            // "/backup/dhis.db", but "/backup" would give "/backupdhis.db".
            String realFromBackupPath = dbPath + "dhis.db";
            try {
                boolean isSuccess = importDatabase(realFromBackupPath, realDevicePath);
                if (isSuccess) {
                    Log.e("importDatabase", "DONE");
                    PreferencesHelper.getInstance().put("execImportDB", false);
                } else {
                    Log.e("importDatabase", "ERROR");
                    PreferencesHelper.getInstance().put("execImportDB", false);
                }
            } catch (Exception ex){
                PreferencesHelper.getInstance().put("execImportDB", false);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Each of the three values is joined from four parts, taken alternately from AppHelper and
     * LocaleHelper for the current app mode. The results go to AppHelper.init. The method reads
     * mContext, so it must run after onCreate has set it.
     */
    public static void initAppHelper() {
        String appMode = AppHelper.appMode();
        String pid = AppHelper.getpid1(mContext, appMode) + LocaleHelper.getpid2(mContext, appMode) + AppHelper.getpid3(mContext, appMode) + LocaleHelper.getpid4(mContext, appMode);
        String cid = AppHelper.getcid1(mContext, appMode) + LocaleHelper.getcid2(mContext, appMode) + AppHelper.getcid3(mContext, appMode) + LocaleHelper.getcid4(mContext, appMode);
        String cse = AppHelper.getcse1(mContext, appMode) + LocaleHelper.getcse2(mContext, appMode) + AppHelper.getcse3(mContext, appMode) + LocaleHelper.getcse4(mContext, appMode);
        AppHelper.init(mContext, pid, cid, cse);
    }

    private void initializeSSLContext(Context mContext) {
        try {
            SSLContext.getInstance("TLSv1.2");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        try {
            // Asks Google Play services to update the platform security provider. If Play services
            // is missing or needs repair, the exception is printed and start-up goes on with the
            // existing provider.
            ProviderInstaller.installIfNeeded(mContext.getApplicationContext());
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the library context and calls KoltiPayApp.init again with this application. Exceptions
     * are logged and swallowed. Like useLibKoltipay, it needs mContext to be set.
     */
    public static void clearLibDBKoltipay() {
        try {
            KoltiPayApp.setContext(mContext);
            KoltiPayApp.init(BoilerplateApplication.get(mContext));
            LogUtil.info(" finish koltipay lib : nullLibDB ok");
        } catch (Exception e) {
            LogUtil.info(" finish clearLibDBKoltipay lib : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Initialises the payment library and hands it the already open app database, so both share
     * one connection. It then switches its environment and base URL to the current app mode and
     * sets its preference name and mode. Any exception is logged and swallowed, and start-up
     * continues.
     */
    public static void useLibKoltipay() {
        try {
            KoltiPayApp.setContext(mContext);
            KoltiPayApp.init(BoilerplateApplication.get(mContext));
            // KtvDbHelper must already hold an open database here, which is why onCreate calls
            // this method after the database step.
            KpDbHelper.getInstance().setDb(KtvDbHelper.getInstance().getDb());
            KpServiceGenerator.changeEnv(AppHelper.appMode());
            KpServiceGenerator.changeApiBaseUrl();

            LogUtil.info(" change env lib : " + KpServiceGenerator.getKpEnv());
            KoltipayManager manager = KoltiPayApp.getComponent().dataManager();
            manager.setPref("com.quatalia.palmoiltraceabilityx");
            manager.setKpAppMode(AppHelper.appMode());

            LogUtil.info(" finish koltipay lib : ok");
        } catch (Exception e) {
            LogUtil.info(" finish koltipay lib : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Uses reflection to set the static CursorWindow size field to 100 * 1024 * 1024 = 104,857,600
     * bytes, which affects cursor windows created afterwards. If the field is absent or
     * inaccessible on a platform version, the exception is printed and the default size stays.
     */
    public static void fixDbCursorSizeIssue() {
        try {
            Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
            field.setAccessible(true);
            field.set(null, 100 * 1024 * 1024); //the 100MB is the new size
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-empty "email_db_password" setting takes priority. Otherwise the value decrypted in
     * onCreate is returned.
     */
    public String getDbPassword() {
        String overrideDBPassword = KtvDbHelper.getKtvSetting("email_db_password");
        if(overrideDBPassword.length() > 0) return overrideDBPassword;
        return dbPassword;
    }

    @Override
    public List<UUID> syncDownloadCustomMetadata() {
        return null;
    }

    @Override
    public void createTable() {

    }

    @Override
    public void clearTable() {

    }

}
