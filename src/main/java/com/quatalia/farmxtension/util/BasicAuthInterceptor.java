/*
 * Puts a Basic Authorization header, encoded once in the constructor, on each request passing
 * through the OkHttp chain; header() replaces any Authorization value the request already had.
 */
package com.quatalia.farmxtension.util;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds HTTP basic authentication with a fixed user and password to every request.
 */
public class BasicAuthInterceptor implements Interceptor {

    private final String credentials;

    public BasicAuthInterceptor(String user, String password) {
        this.credentials = Credentials.basic(user, password);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request authenticatedRequest = request.newBuilder()
                .header("Authorization", credentials)
                .build();
        // The caller's original request is left unchanged; only the rebuilt copy goes on down the
        // chain.
        return chain.proceed(authenticatedRequest);
    }
}
