// Stand-in for the Freshchat SDK (not served by any registry): thrown by user calls made before
// Freshchat.init or with unusable arguments.
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends Exception {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
