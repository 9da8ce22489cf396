/*
 * Turns failures into an ExceptionModel of code, title and description, or into a single message
 * string. A Throwable that is a retrofit HttpException is routed to the code-based overload by its
 * HTTP status. Network and file IOExceptions get fixed texts with negative codes. Anything else
 * keeps its own message with code -1. getMessage is a separate path that builds one string and,
 * for HTTP errors, reads the response's error body.
 */
package com.quatalia.farmxtension.util;

import android.content.Context;

import com.quatalia.farmxtension.data.model.ExceptionModel;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public class ExceptionConverter {
    /**
     * Result codes: -2 for an unknown host or a timeout, -3 for a missing file, -4 for a TLS
     * handshake failure, and -1 otherwise. For an HttpException, the HTTP status is returned
     * instead.
     */
    public static ExceptionModel getLocalizedMessage(Context context, Throwable throwable) {
        String description = "";
        String title = throwable.getMessage();
        int code = -1;
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            // An empty title is passed, so a status with no case in the switch, such as 418, comes
            // back with title "" and description "-".
            return getLocalizedMessage(context, exception.code(), "");
        } else if (throwable instanceof IOException) {
            // These subclasses are tested in sequence inside the IOException branch.
            // SSLHandshakeException is itself an IOException, which is why it is caught here.
            if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
                title = "Device not connected to the network";
                description = "Please check your network and try again later.";
                code = -2;
            }else if (throwable instanceof FileNotFoundException){
                title = "Failed to open file";
                description = "Download failed or the file is not found on this device.";
                code = -3;
            } else if (throwable instanceof SSLHandshakeException) {
                title = "Client and Server error";
                description = "Client and server could not negotiate desired level of security.";
                code = -4;
            } else {
                // For other IOExceptions, the title stays the exception's message, the description
                // stays "", and the code stays -1.
                title = throwable.getMessage();
            }
        }

        return new ExceptionModel(code, title, description);
    }

    /**
     * For an HTTP error with a body, the result combines the status and the raw body. For example,
     * status 400 with body "bad" gives "400: bad".
     */
    public static String getMessage(Throwable throwable) {
        String message;
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            try {
                ResponseBody errorBody = exception.response().errorBody();
                if (errorBody != null) {
                    // errorBody.string() reads the response stream, so it can throw the
                    // IOException handled below.
                    message = exception.code() + ": " + errorBody.string();
                } else {
                    message = throwable.getMessage();
                }
            } catch (IOException e) {
                // If reading the body fails, the read error's message replaces the HTTP message.
                message = e.getMessage();
            }
        } else if (throwable instanceof IOException) {
            message = "Can not connect to qiscus server!";
        } else {
            message = throwable.getMessage();
        }

        return message;
    }

    /**
     * Maps an HTTP-style code to a fixed title and description. An unlisted code keeps the
     * caller's title and gets "-" as its description; for example, 418 with title "x" yields (418,
     * "x", "-").
     */
    public static ExceptionModel getLocalizedMessage(Context context, int code, String title) {
        String description = "-";

        switch (code) {
            case 202:
                title = "Accepted";
                description = "Data accepted, but maybe not processed by server.";
                break;
            case 400:
                title = "Bad Request";
                description = "Client error. Malformed or invalid request.";
                break;
            case 401:
                title = "Unauthorized";
                description = "Client error. Invalid authentication.";
                break;
            case 403:
                title = "Forbidden";
                description = "Client error. Cannot access request resource.";
                break;
            case 404:
                title = "Not Found";
                description = "Client error. The requested resource is not found.";
                break;
            case 500:
                title = "Internal server error";
                description = "Server doesn't know how to handle this request.";
                break;
            case 501:
                title = "Not Implemented";
                description = "The request method is not supported by the server.";
                break;
            case 502:
                title = "Bad Gateway";
                description = "Invalid response from upstream server.";
                break;
            case 503:
                title = "Service Unavailable";
                description = "Server is not ready to handle the request.";
                break;
            case 504:
                title = "Gateway Timeout";
                description = "Cannot get response from upstream server.";
                break;
            // Code 900 sets only a description, so the title passed in by the caller is kept.
            case 900:
                description = "Please wait a few moments before sync. Or try pull to refresh";
                break;
        }

        return new ExceptionModel(code, title, description);
    }
}
