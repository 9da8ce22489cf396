/*
 * Passes each OkHttp request through unchanged. When the call fails with a timeout, connect or
 * unknown-host error, it throws a new exception of the same type whose message is the localized
 * no-connection text. Any other IOException passes through unchanged, so callers can show
 * getMessage directly for these three failures.
 */
package com.quatalia.koltipaylib.util;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class KpErrorMessageInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // This fixed text is kept if the app context or the resource lookup throws.
        String errorMessage = "Tidak ada koneksi jaringan. Mohon dicoba kembali";
        try {
            errorMessage = KoltiPayApp.getmContext().getString(R.string.message_no_internet_connection_please_try_again);
        } catch (Exception e) {

        }

        Request request = chain.request();



        try {
            // The new exceptions do not carry the original as their cause. They keep its type, so
            // the instanceof checks in KpMessageUtil.getMessageException still match.
            return chain.proceed(request);
		} catch (SocketTimeoutException e) {
            throw new SocketTimeoutException(errorMessage);
        } catch (ConnectException e) {
            throw new ConnectException(errorMessage);
        } catch (UnknownHostException e) {
            throw new UnknownHostException(errorMessage);
        }

    }
}
