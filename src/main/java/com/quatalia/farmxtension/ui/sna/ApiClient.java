/*
 * Builds a Retrofit client for a given base URL, with a new OkHttp client that waits at most 60
 * seconds to connect and to read, and Gson conversion of responses.
 */
package com.quatalia.farmxtension.ui.sna;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for the SNA farmer lookup service, whose base URL is a setting
 * (download_sna_alter).
 */
public final class ApiClient {
    private static final int TIMEOUT_SECONDS = 60;

    private ApiClient() {
    }

    public static Retrofit getRetrofitClient(String baseUrl) {
        String url = baseUrl == null ? "" : baseUrl.trim();
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
