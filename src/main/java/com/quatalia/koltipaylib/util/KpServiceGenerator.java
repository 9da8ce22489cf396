package com.quatalia.koltipaylib.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.KpEmoneyService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the e-money service for the current environment.
 *
 * <p>The host sets the environment with {@link #changeEnv(String)} (its own app mode: live, demo,
 * demolive, ...) and then calls {@link #changeApiBaseUrl()}. The base URL is taken, first match
 * wins, from the system property {@value #PROP_BASE_URL}, the ktv_setting row
 * {@code kp_api_base_url_<env>}, the ktv_setting row {@value #SETTING_BASE_URL}, the host app's
 * server setting (preference {@value #HOST_PREF_SERVER} in {@value #HOST_PREF_NAME}, scheme://host[:port]),
 * and otherwise {@value #DEFAULT_BASE_URL} (the local stand-in server).
 */
public class KpServiceGenerator {

    private static final String TAG = "KpServiceGenerator";

    public static final String PROP_BASE_URL = "koltipay.api.base_url";
    public static final String SETTING_BASE_URL = "kp_api_base_url";
    public static final String DEFAULT_BASE_URL = "http://localhost:8089/";
    /** The host app's preferences file and its server key, as its server prompt saves them. */
    public static final String HOST_PREF_NAME = "com.quatalia.palmoiltraceabilityx";
    public static final String HOST_PREF_SERVER = "server";

    private static String kpEnv = "live";
    private static String apiBaseUrl;
    private static KpEmoneyService emoneyService;

    /**
     * Selects the environment used by the next changeApiBaseUrl(). A null or empty mode keeps the
     * current one.
     */
    public static void changeEnv(String mode) {
        if (!TextUtils.isEmpty(mode)) {
            kpEnv = mode.trim().toLowerCase();
        }
    }

    public static String getKpEnv() {
        return kpEnv;
    }

    public static String getApiBaseUrl() {
        if (apiBaseUrl == null) {
            apiBaseUrl = resolveBaseUrl();
        }
        return apiBaseUrl;
    }

    /**
     * Resolves the base URL for the current environment again and builds a new service against it.
     * The new service is also kept as the one returned by {@link #getService()}.
     */
    public static KpEmoneyService changeApiBaseUrl() {
        apiBaseUrl = resolveBaseUrl();
        Log.d(TAG, "env " + kpEnv + " base url " + apiBaseUrl);
        emoneyService = createService(apiBaseUrl);
        return emoneyService;
    }

    /**
     * The service built by the last changeApiBaseUrl(), built on first use if there was none.
     */
    public static KpEmoneyService getService() {
        if (emoneyService == null) {
            return changeApiBaseUrl();
        }
        return emoneyService;
    }

    private static String resolveBaseUrl() {
        String url = System.getProperty(PROP_BASE_URL);
        if (TextUtils.isEmpty(url)) {
            url = readSetting(SETTING_BASE_URL + "_" + kpEnv);
        }
        if (TextUtils.isEmpty(url)) {
            url = readSetting(SETTING_BASE_URL);
        }
        if (TextUtils.isEmpty(url) || url.trim().isEmpty()) {
            url = KoltipayManager.getHostPref(HOST_PREF_NAME, HOST_PREF_SERVER, "");
        }
        if (TextUtils.isEmpty(url) || url.trim().isEmpty()) {
            url = DEFAULT_BASE_URL;
        }
        url = url.trim();
        // Retrofit requires the base URL to end with a slash.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    private static String readSetting(String key) {
        try {
            return KpDbHelper.getInstance().getValue(
                    "select setting_value from ktv_setting where setting_key = '" + key.replace("'", "''") + "'");
        } catch (Exception e) {
            // No database yet (library not initialised by the host): fall back to the next source.
            return "";
        }
    }

    private static KpEmoneyService createService(String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> Log.d(TAG, message));
        logging.setLevel(Log.isLoggable(TAG, Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new KpErrorMessageInterceptor())
                .addInterceptor(logging)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .build();

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(KpMyGsonTypeAdapterFactory.create())
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .create();

        // Scalars first: the String bodies are sent as they are (already JSON), and a Gson converter
        // would quote them again.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        return retrofit.create(KpEmoneyService.class);
    }
}
